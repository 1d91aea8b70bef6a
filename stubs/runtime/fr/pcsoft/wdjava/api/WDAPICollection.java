package fr.pcsoft.wdjava.api;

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
public class WDAPICollection
{
	public WDAPICollection()
	{
	}
	public static WDObjet ajoute(WDObjet p0, WDObjet p1)
	{
		throw new UnsupportedOperationException("WDAPICollection.ajoute: not in the stand-in yet");
	}
	public static WDObjet cherche(WDObjet p0, int p1, WDObjet[] p2)
	{
		throw new UnsupportedOperationException("WDAPICollection.cherche: not in the stand-in yet");
	}
	public static void supprime(WDObjet p0, WDObjet p1)
	{
		throw new UnsupportedOperationException("WDAPICollection.supprime: not in the stand-in yet");
	}
}
