package fr.pcsoft.wdjava.core.types.database;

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

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library). */
public class WDSourceDonnees extends WDObjet
{
	public WDSourceDonnees()
	{
	}
	public WDObjet get(String p0)
	{
		throw new UnsupportedOperationException("WDSourceDonnees.get: not in the stand-in yet");
	}
	public void initSource(String p0, String p1, boolean p2)
	{
		throw new UnsupportedOperationException("WDSourceDonnees.initSource: not in the stand-in yet");
	}
}
