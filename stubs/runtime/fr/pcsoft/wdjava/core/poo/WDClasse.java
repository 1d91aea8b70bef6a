package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library). */
public class WDClasse extends WDObjet
{
	public static class Membre
	{
		public boolean m_bAssocie;
		public boolean m_bSerialisable;
		public boolean m_bStatique;
		public int m_nOptCopie;
		public int m_nOptCopieEltTableau;
		public WDObjet m_refMembre;
		public String m_strMapping;
		public String m_strNomMembre;
		public String m_strNomMembreWL;
		public String m_strNomSerialisation;
	}
	public WDClasse()
	{
	}
	/** The member of this object by its WL name (any case); a property gives the value its getter returns. */
	public WDObjet getMembre(String sNom)
	{
		String sCle = sNom.toLowerCase(java.util.Locale.ROOT);
		WDObjet membre = getMembreByName(sCle);
		if (membre != null)
			return membre;
		WDPropriete propriete = getProprieteByName(sCle);
		if (propriete != null)
			return propriete.recuperation();
		throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("Unknown member: " + sNom + ".");
	}
	/** The members this class and its bases declare (getMembreByIndex from 0 until it answers false), in order. */
	public java.util.List<Membre> getMembres()
	{
		java.util.List<Membre> membres = new java.util.ArrayList<>();
		for (int i = 0;; i++)
		{
			Membre m = new Membre();
			if (!getMembreByIndex(i, m))
				return membres;
			membres.add(m);
		}
	}
	public WDObjet get(String p0)
	{
		return getMembre(p0);
	}
	public static void finDeclarationClasse()
	{
		WDContexte.depiler();
	}
	public void finExecConstructeurClasse()
	{
		WDContexte.depiler();
	}
	public static void finExecMethodeClasse()
	{
		WDContexte.depiler();
	}
	public static void finRecuperationValeurPropriete()
	{
		WDContexte.depiler();
	}
	protected boolean getMembreByIndex(int p0, WDClasse.Membre p1)
	{
		return false;
	}
	protected WDObjet getMembreByName(String p0)
	{
		return null;
	}
	protected WDPropriete getProprieteByIndex(int p0)
	{
		return null;
	}
	protected WDPropriete getProprieteByName(String p0)
	{
		return null;
	}
	public static void initDeclarationClasse(WDObjet p0)
	{
		WDContexte.empiler(p0);
	}
	public void initExecConstructeurClasse()
	{
		WDContexte.empiler(this);
	}
	public void initExecMethodeClasse(String p0)
	{
		WDContexte.empiler(this);
	}
	public static void initExecMethodeStatiqueClasse(String p0, WDObjet p1)
	{
		WDContexte.empiler(p0);
	}
	public void initRecuperationValeurPropriete(String p0)
	{
		WDContexte.empiler(this);
	}
	protected void destructeur()
	{

	}
	public WDDescriptionClasse getDescription()
	{
		throw new UnsupportedOperationException("WDClasse.getDescription: a hook that the app's own class answers");
	}
	public IWDEnsembleElement getEnsemble()
	{
		throw new UnsupportedOperationException("WDClasse.getEnsemble: a hook that the app's own class answers");
	}
	public int getModeContexteHF()
	{
		throw new UnsupportedOperationException("WDClasse.getModeContexteHF: a hook that the app's own class answers");
	}
	public WDProjet getProjet()
	{
		throw new UnsupportedOperationException("WDClasse.getProjet: a hook that the app's own class answers");
	}
}
