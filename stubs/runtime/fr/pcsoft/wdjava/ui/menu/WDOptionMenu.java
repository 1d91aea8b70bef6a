package fr.pcsoft.wdjava.ui.menu;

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

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): an
 * option of a menu, with its caption, number (its place), visibility and state; choosing it runs
 * its selection code.
 */
public class WDOptionMenu extends WDChamp
{
	private int m_nNumero;
	private boolean m_bEcouteSelectionMenu;

	public WDOptionMenu()
	{
	}
	public WDOptionMenu(boolean p0)
	{
		// The flag tells a mobile menu option; every option here is one.
	}
	public WDOptionMenu(boolean p0, boolean p1)
	{
		this(p0);
	}
	public int getNumero()
	{
		return m_nNumero;
	}
	/** The user chose the option: its selection code, with the option as MoiMeme. */
	public void choisir()
	{
		if (m_bEcouteSelectionMenu && isActif())
			executerEvenement(this::selectionOptionMenu);
	}
	public void activerEcouteurSelectionMenu()
	{
		m_bEcouteSelectionMenu = true;
	}
	public void selectionOptionMenu()
	{
	}
	public void setAffichageDansActionBar(boolean p0)
	{
	}
	public void setCochee(boolean p0)
	{
	}
	public void setConteneurMenu(WDObjet p0)
	{
	}
	public void setEtat(int p0)
	{
		m_nEtat = p0;
	}
	public void setIconePredefinie(int p0)
	{
	}
	public void setImage(String p0)
	{
	}
	public void setNumero(int p0)
	{
		m_nNumero = p0;
	}
	public void setVisible(boolean p0)
	{
		m_bVisible = p0;
	}
}