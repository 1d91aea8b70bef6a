package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier4;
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
 * blocking dialogs (Info, Erreur, OuiNon, Dialogue, Saisie). Each shows an AlertDialog over the
 * window in front, and stays until it is dismissed or the next dialog shows. The user's answer
 * to a question (the button, and the text typed in a Saisie) comes from a queue that a test or
 * run fills as a user's taps; with none queued, the question's default button is the answer.
 * Called off the main thread, a dialog is posted to it and the caller waits until it is shown.
 */
public class WDAPIDialogue
{
	/** The queued answers: {button (its number from 1, or its caption), typed text or null}. */
	private static final java.util.Queue<Object[]> s_reponses = new java.util.concurrent.ConcurrentLinkedQueue<>();
	private static android.app.AlertDialog s_dialogue;
	/** The activity of the window the dialog shows over. */
	private static android.app.Activity s_activiteDialogue;

	public WDAPIDialogue()
	{
	}
	/** Queues the user's answer to the next question: a button (number from 1 or caption), and the text to type or null. */
	public static void ajouterReponse(Object bouton, String sTexte)
	{
		s_reponses.add(new Object[] { bouton, sTexte });
	}
	public static void viderReponses()
	{
		s_reponses.clear();
	}
	/** The user's next queued answer {button, text or null} (to a picker too), or null when none is queued. */
	public static Object[] prendreReponse()
	{
		return s_reponses.poll();
	}
	/** The dialog on screen, or null. */
	public static android.app.AlertDialog getDialogueAffiche()
	{
		oublierSiDisparu();
		return s_dialogue != null && s_dialogue.isShowing() ? s_dialogue : null;
	}
	/**
	 * A dialog goes with the window it was shown over, once that one closes; and with the run of
	 * the app it belongs to (an earlier Android application, as a test's new one replaces it).
	 */
	private static void oublierSiDisparu()
	{
		if (s_dialogue == null || s_activiteDialogue == null)
			return;
		android.content.Context application = WDProjet.getContexte() == null ? null : WDProjet.getContexte().getApplicationContext();
		if (application == null || s_activiteDialogue.getApplicationContext() == application)
		{
			if (!s_activiteDialogue.isFinishing() && !s_activiteDialogue.isDestroyed())
				return;
			if (s_dialogue.isShowing())
				s_dialogue.dismiss();
		}
		s_dialogue = null;
		s_activiteDialogue = null;
	}
	/** A button's caption without its shortcut marks: "&Oui" shows "Oui", "&&" an "&". */
	private static String sansRaccourci(String s)
	{
		return s.replace("&&", "\u0000").replace("&", "").replace('\u0000', '&');
	}
	/** The message with %1, %2... replaced by the parameters. */
	private static String construire(String sMessage, String[] tabParam)
	{
		if (tabParam != null)
			for (int i = tabParam.length; i >= 1; i--)
				sMessage = sMessage.replace("%" + i, tabParam[i - 1]);
		return sMessage;
	}
	/** The lines of a message given as several parameters. */
	private static String lignes(String sPremiere, String[] tabSuite)
	{
		StringBuilder sb = new StringBuilder(sPremiere);
		if (tabSuite != null)
			for (String s : tabSuite)
				sb.append("\r\n").append(s);
		return sb.toString();
	}
	/**
	 * Shows a dialog and returns the number (from 1) of the button chosen: for a question the queued
	 * answer, else the default button. A Saisie (zone not null) receives the typed text.
	 */
	private static int afficher(String sMessage, String[] tabBoutons, int nDefaut, boolean bQuestion, boolean bErreur, WDObjet zone)
	{
		int nChoix = nDefaut;
		String sTexte = null;
		Object[] reponse = bQuestion ? s_reponses.poll() : null;
		if (reponse != null)
		{
			sTexte = (String) reponse[1];
			if (reponse[0] instanceof Number)
				nChoix = ((Number) reponse[0]).intValue();
			else if (reponse[0] != null)
			{
				nChoix = 0;
				for (int i = 0; i < tabBoutons.length; i++)
					if (tabBoutons[i].equalsIgnoreCase(sansRaccourci(reponse[0].toString())))
						nChoix = i + 1;
			}
			if (nChoix < 1 || nChoix > tabBoutons.length)
				throw new IllegalArgumentException("The answer " + reponse[0] + " names no button of the dialog \"" + sMessage + "\".");
		}
		final String sSaisie = zone == null ? null : (sTexte != null ? sTexte : zone.getString());
		Runnable montrer = () -> montrer(sMessage, tabBoutons, bErreur, sSaisie);
		if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper())
			montrer.run();
		else
		{
			java.util.concurrent.CountDownLatch montre = new java.util.concurrent.CountDownLatch(1);
			fr.pcsoft.wdjava.ui.activite.WDActivite.executerSurThreadPrincipal(() ->
			{
				try
				{
					montrer.run();
				}
				finally
				{
					montre.countDown();
				}
			});
			try
			{
				montre.await(5, java.util.concurrent.TimeUnit.SECONDS);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		}
		if (zone != null && sTexte != null)
			zone.setValeur(sTexte);
		return nChoix;
	}
	/** Shows the AlertDialog over the window in front (none when no window is shown). */
	private static void montrer(String sMessage, String[] tabBoutons, boolean bErreur, String sSaisie)
	{
		oublierSiDisparu();
		if (s_dialogue != null && s_dialogue.isShowing())
			s_dialogue.dismiss();
		s_dialogue = null;
		WDFenetre fen = WDFenetre.getFenetreEnCours();
		android.app.Activity activite = fen == null ? null : fen.getActivite();
		if (activite == null || activite.isFinishing())
			return;
		android.app.AlertDialog.Builder dialogue = new android.app.AlertDialog.Builder(activite).setMessage(sMessage);
		if (bErreur)
			dialogue.setIcon(android.R.drawable.ic_dialog_alert);
		if (tabBoutons.length > 0)
			dialogue.setPositiveButton(tabBoutons[0], null);
		if (tabBoutons.length > 1)
			dialogue.setNegativeButton(tabBoutons[1], null);
		if (tabBoutons.length > 2)
			dialogue.setNeutralButton(tabBoutons[2], null);
		if (sSaisie != null)
		{
			android.widget.EditText saisie = new android.widget.EditText(activite);
			saisie.setText(sSaisie);
			dialogue.setView(saisie);
		}
		s_dialogue = dialogue.show();
		s_activiteDialogue = activite;
	}
	private static String[] boutons(String[] tabBoutons)
	{
		String[] tab = new String[tabBoutons.length];
		for (int i = 0; i < tab.length; i++)
			tab[i] = sansRaccourci(tabBoutons[i]);
		return tab;
	}
	private static String[] ouiNon()
	{
		return new String[] { WDChaineMultilangue.getString("Oui", "Yes", "Yes"), WDChaineMultilangue.getString("Non", "No", "No") };
	}
	/**
	 * A question: message (with %1... from p10), buttons p1 returning the values p2, p3 the default
	 * button (from 0). The other parameters only style the dialog.
	 */
	public static WDObjet dialogue(String p0, String[] p1, int[] p2, int p3, int p4, int p5, String p6, int p7, int p8, WDCallback p9, String[] p10)
	{
		if (p9 != null)
			throw new UnsupportedOperationException("WDAPIDialogue.dialogue with a callback: not in the stand-in yet");
		return new WDEntier4(p2[afficher(construire(p0, p10), boutons(p1), p3 + 1, true, false, null) - 1]);
	}
	/** The project's question dialog number p0. */
	public static WDObjet dialogue(int p0)
	{
		return WDProjet.getProjetCourant().afficherDialogue(p0, null, new String[0]);
	}
	public static WDObjet dialogue(int p0, String[] p1)
	{
		return WDProjet.getProjetCourant().afficherDialogue(p0, null, p1);
	}
	public static void erreur(String p0)
	{
		erreur(p0, null);
	}
	/** An error message, each parameter on its own line. */
	public static void erreur(String p0, String[] p1)
	{
		afficher(lignes(p0, p1), new String[] { "OK" }, 1, false, true, null);
	}
	public static void erreurConstruit(String p0, String[] p1)
	{
		erreur(construire(p0, p1));
	}
	public static void info(String p0)
	{
		info(p0, null);
	}
	/** A message, each parameter on its own line. */
	public static void info(String p0, String[] p1)
	{
		afficher(lignes(p0, p1), new String[] { "OK" }, 1, false, false, null);
	}
	/** Yes (the default) returns 1, No 0. */
	public static WDObjet ouiNon(String p0)
	{
		return new WDEntier4(afficher(p0, ouiNon(), 1, true, false, null) == 1 ? 1 : 0);
	}
	/** p0 names the default button (1 Yes, 0 No); the message's lines follow. */
	public static WDObjet ouiNon(WDObjet p0, String[] p1)
	{
		String sMessage = p1.length == 0 ? "" : lignes(p1[0], java.util.Arrays.copyOfRange(p1, 1, p1.length));
		return new WDEntier4(afficher(sMessage, ouiNon(), p0.getInt() == 1 ? 1 : 2, true, false, null) == 1 ? 1 : 0);
	}
	/** As dialogue, with an entry showing p9's value; the text typed goes into p9. */
	public static WDObjet saisie(String p0, String[] p1, int[] p2, int p3, int p4, int p5, String p6, int p7, int p8, WDObjet p9, String[] p10)
	{
		return new WDEntier4(p2[afficher(construire(p0, p10), boutons(p1), p3 + 1, true, false, p9) - 1]);
	}
	/** The project's input dialog number p0, writing into p1. */
	public static WDObjet saisie(int p0, WDObjet p1)
	{
		return WDProjet.getProjetCourant().afficherSaisie(p0, p1, new String[0]);
	}
}