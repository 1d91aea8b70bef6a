package fr.pcsoft.wdjava.ui.champs.jauge;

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
public class WDJauge extends WDChamp
{
	public WDJauge()
	{
	}
	public WDObjet opPlus(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDJauge.opPlus: not in the stand-in yet");
	}
	public WDObjet opPlus(int p0)
	{
		throw new UnsupportedOperationException("WDJauge.opPlus: not in the stand-in yet");
	}
	public void setImage(String p0, int p1, int p2, int p3)
	{
	}
	public void setImageFond(String p0, int p1, int p2, int p3)
	{
	}
	public void setParamJauge(int p0, int p1, int p2, boolean p3, boolean p4)
	{
	}
	public void setStyleJauge(int p0, int p1, int p2, int p3, boolean p4)
	{
	}
}
