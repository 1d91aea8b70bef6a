package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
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
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the
 * program itself: procedures called by name or on the main thread, events run by code, the end
 * of the program, errors and the nation.
 */
public class WDAPIVM
{
	public WDAPIVM()
	{
	}
	public static WDObjet enModeTest()
	{
		// The app runs as installed, never from the editor's test mode.
		return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
	}
	public static WDObjet erreurInfo()
	{
		return new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.erreur.b_2.getDerniereErreur());
	}
	/**
	 * WL's ErreurInfo gives the detail the option names; this stub throws for any option.
	 */
	public static WDObjet erreurInfo(int p0)
	{
		throw new UnsupportedOperationException("WDAPIVM.erreurInfo: not in the stand-in yet");
	}
	public static void executeThreadPrincipal(WDObjet p0)
	{
		executeThreadPrincipal(p0, new WDObjet[0]);
	}
	/** Posts the procedure call, with the calling code's object as context, to the main thread. */
	public static void executeThreadPrincipal(WDObjet p0, WDObjet[] p1)
	{
		final String sProc = p0.getString();
		final Object contexte = WDContexte.getCourant(Object.class);
		fr.pcsoft.wdjava.ui.activite.WDActivite.posterSurThreadPrincipal(() -> appeler(sProc, contexte, p1), 0);
	}
	/** Runs a procedure by name in the given context; an error gets WL's generic handling. */
	public static void appeler(String sProc, Object contexte, WDObjet[] tabParam)
	{
		WDContexte.empiler(contexte);
		try
		{
			WDProjet.getProjetCourant().appelerProcedure(sProc, contexte, tabParam);
		}
		catch (fr.pcsoft.wdjava.core.erreur.b_2 e)
		{
			e.catch_GEN();
		}
		finally
		{
			WDContexte.depiler();
		}
	}
	/** Runs a control's event by its code (18 click, 33 row selection), with the control as MoiMeme. */
	public static void executeTraitement(WDObjet p0, int p1)
	{
		Object champ = p0.getCible();
		if (!(champ instanceof fr.pcsoft.wdjava.ui.champs.WDChamp))
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("ExecuteTraitement: " + p0 + " is not a control.");
		((fr.pcsoft.wdjava.ui.champs.WDChamp) champ).executerTraitement(p1);
	}
	/** Code 10 runs a procedure, named as "FEN_X.proc", with the parameters. */
	public static void executeTraitement(WDObjet p0, int p1, WDObjet[] p2)
	{
		if (p1 != 10)
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("ExecuteTraitement: " + p0.getString() + " has no event " + p1 + ".");
		WDProjet.getProjetCourant().appelerProcedure(p0.getString(), WDContexte.getCourant(Object.class), p2);
	}
	/** Ends the program: shows the message if there is one, then the program's end (see terminerProgramme). */
	public static void finProgramme(WDObjet[] p0)
	{
		String sMessage = p0 == null || p0.length == 0 ? "" : p0[0].getString();
		if (!sMessage.isEmpty())
			WDAPIDialogue.info(sMessage);
		terminerProgramme();
	}
	private static WDProjet s_projetTermine;

	/**
	 * The program's end, once per project: the timers stop, the project's closing code and its
	 * collections' ends run, and every window closes.
	 */
	public static void terminerProgramme()
	{
		WDProjet projet = WDProjet.getProjetCourant();
		synchronized (WDAPIVM.class)
		{
			if (projet == null || projet == s_projetTermine)
				return;
			s_projetTermine = projet;
		}
		WDAPITimer.arreterTout();
		try
		{
			projet.trtTerminaisonProjet();
			projet.terminaisonCollections();
		}
		catch (fr.pcsoft.wdjava.core.erreur.b_2 e)
		{
			e.catch_GEN();
		}
		for (WDFenetre fen : WDFenetre.getFenetresOuvertes())
			fen.fermer();
	}
	/**
	 * For a host that goes on after the program's end (the test driver behind the licence check):
	 * the program runs again, so that its end runs anew when it ends again.
	 */
	public static void reprendreProgramme()
	{
		synchronized (WDAPIVM.class)
		{
			s_projetTermine = null;
		}
	}
	/**
	 * Lets other work run: a positive duration (1/100 s) waits that long; -1 or 0 yields. On the
	 * main thread the pending display runs once the current event's code returns.
	 */
	public static void multitache(WDObjet p0)
	{
		int n = p0.getInt();
		if (n <= 0)
		{
			Thread.yield();
			return;
		}
		try
		{
			Thread.sleep(n * 10L);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}
	public static void nation(int p0)
	{
		WDChaineMultilangue.setNation(p0);
	}
}
