package fr.pcsoft.wdjava.ui.champs.layout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library). */
public class WDCellule extends WDChamp
{
	private final java.util.List<WDChamp> m_champs = new java.util.ArrayList<>();

	/** A cell shows its controls at their positions inside it. */
	protected android.view.View creerVue(android.content.Context contexte)
	{
		android.widget.FrameLayout vue = new android.widget.FrameLayout(contexte);
		for (WDChamp champ : m_champs)
			vue.addView(champ.getVue(contexte), champ.getParametresPlacement(contexte));
		return vue;
	}
	public java.util.List<WDChamp> getChamps()
	{
		return m_champs;
	}
	public java.util.List<WDChamp> getSousChamps()
	{
		return m_champs;
	}
	/** The cell's controls follow its growth. */
	protected void ancrerSousChamps(int nEcartLargeur, int nEcartHauteur)
	{
		for (WDChamp champ : m_champs)
			champ.ancrer(nEcartLargeur, nEcartHauteur);
	}
	public WDCellule()
	{
	}
	public void ajouterChamp(WDObjet p0)
	{
		m_champs.add((WDChamp) p0);
	}
}
