package fr.pcsoft.wdjava.action;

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

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the predefined actions of buttons and menus. */
public class WDActionPredefinie
{
	public WDActionPredefinie()
	{
	}
	/** Action 3 opens the window named by the first parameter as a child window. */
	public static void executeActionPredefinie(int p0, WDObjet[] p1)
	{
		if (p0 != 3)
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The predefined action " + p0 + " is not in the stand-in yet.");
		WDObjet fen = WDProjet.getProjetCourant().getFenetre(p1[0].getString());
		if (fen == null)
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("Unknown window: " + p1[0].getString() + ".");
		fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(fen);
	}
}
