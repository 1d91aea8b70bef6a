package fr.pcsoft.wdjava.ui.champs.libelle;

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
public class WDLibelle extends WDChamp
{
	/** A label's value is its caption. */
	public Object getValeur()
	{
		return m_sLibelle;
	}
	public void setValeur(WDObjet p0)
	{
		setLibelle(p0.getString());
	}
	public WDLibelle()
	{
	}
	public void setCadrageVertical(int p0)
	{
	}
	public void setStyleLibelle(int p0, int p1, WDObjet p2, int p3, int p4, int p5, int p6)
	{
		// The first colour is the text colour; fonts and the rest only style.
		m_nCouleurTexte = p0;
	}
}
