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

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): menus. */
public class WDAPIMenu
{
	public WDAPIMenu()
	{
	}
	/** Opens the context menu of the control whose code runs, else the window's first one. */
	public static void ouvreMenuContextuel()
	{
		fr.pcsoft.wdjava.ui.champs.WDChamp champ = fr.pcsoft.wdjava.core.context.WDContexte.getCourant(fr.pcsoft.wdjava.ui.champs.WDChamp.class);
		fr.pcsoft.wdjava.ui.menu.WDMenu menu = champ == null ? null : champ.getMenuContextuel();
		WDFenetre fen = fr.pcsoft.wdjava.core.context.WDContexte.getCourant(WDFenetre.class);
		if (fen == null)
			fen = WDFenetre.getFenetreEnCours();
		if (menu == null && fen != null && !fen.getMenusContextuels().isEmpty())
			menu = fen.getMenusContextuels().get(0);
		if (menu == null)
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("OuvreMenuContextuel: there is no context menu to open.");
		menu.ouvrir();
	}
}
