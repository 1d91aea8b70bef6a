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

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library). */
public class WDOptionMenu extends WDChamp
{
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
	public void activerEcouteurSelectionMenu()
	{
		throw new UnsupportedOperationException("WDOptionMenu.activerEcouteurSelectionMenu: not in the stand-in yet");
	}
	public void selectionOptionMenu()
	{
		throw new UnsupportedOperationException("WDOptionMenu.selectionOptionMenu: not in the stand-in yet");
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
	}
	public void setIconePredefinie(int p0)
	{
	}
	public void setImage(String p0)
	{
	}
	public void setNumero(int p0)
	{
	}
	public void setVisible(boolean p0)
	{
	}
}
