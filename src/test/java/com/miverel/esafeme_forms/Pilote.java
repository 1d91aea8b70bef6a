package com.miverel.esafeme_forms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.miverel.esafeme_forms.wdgen.GWDPNeoForms;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Does the host's part under Robolectric, for the start command and the tests: builds the
 * launcher, then builds each activity the app starts, runs posted work, timers and the app's
 * threads until it waits for the user; looks at the screen as a user would (texts, dialogs,
 * toasts, screenshots) and acts as one: taps, types, chooses rows and menu options, presses Back,
 * and answers the dialogs through the stand-in's queue.
 */
public class Pilote
{
	/**
	 * Controllers are kept in start order, and enAvant reads from the end to find the newest.
	 */
	private final List<ActivityController<? extends Activity>> m_activites = new ArrayList<>();
	private final List<String> m_fenetresMontrees = new ArrayList<>();
	private boolean m_bJournal = false;
	/**
	 * This holds the controllers this driver paused because another activity came in front, so
	 * none is paused twice, and only these are resumed.
	 */
	private final java.util.Set<ActivityController<? extends Activity>> m_enPause = new java.util.HashSet<>();

	/** A new run: no window of an earlier run is in front, no answer waits. */
	public Pilote()
	{
		// These static values outlive a run, so each new driver starts with no open window, no
		// current activity and no queued answer.
		WDFenetre.getFenetresOuvertes().clear();
		WDCollProcAndroid.setActiviteEnCours(null);
		WDAPIDialogue.viderReponses();
	}

	/**
	 * The project as the launcher builds it (resources, classes, collections, globals), without
	 * opening a window: for tests of the app's procedures and classes.
	 */
	public static GWDPNeoForms projet()
	{
		nouveauProcessus();
		fr.pcsoft.wdjava.core.application.WDProjet.setContexte(RuntimeEnvironment.getApplication());
		GWDPNeoForms projet = new GWDPNeoForms();
		projet.demarrer();
		return projet;
	}

	/** Starts the app from its launcher, with the server stand-in up, and runs it until it waits. */
	public Pilote demarrer()
	{
		// The server is up before the launcher starts, so the app's first call can reach it.
		wsoutdoor.ServeurOutDoor.demarrer();
		// Each start is a new process of the app: nothing of an earlier run stays in memory.
		nouveauProcessus();
		// setup() runs create, start and resume, and index 0 is always the launcher.
		m_activites.add(Robolectric.buildActivity(GWDPNeoForms.WDLanceur.class).setup());
		// The screenshot is taken before attendre(), while the splash screen is still in front.
		capturer(m_activites.get(0).get(), "00-splash");
		attendre();
		return this;
	}

	/**
	 * Starts the app, registers with the server stand-in (serial SN-ACME-0001), then, once the
	 * licence stand-in has refused, goes on as the chain does after a licence is granted: the
	 * state machine gets the licence-OK event (the licence check itself stays in force).
	 */
	public Pilote demarrerDerriereLaLicence()
	{
		demarrer();
		saisir("SAI_SerialNbr", "SN-ACME-0001");
		saisir("SAI_PhoneNbr", "2025550123");
		clic("BTN_OK");
		// The refusal has ended the program; with a licence granted, it goes on.
		repriseApresLaLicence();
		GWDPNeoForms.vWD_gclMainSM.checkType(com.miverel.esafeme_forms.wdgen.GWDCSm.class).fWD_sendEvent(com.miverel.esafeme_forms.wdgen.GWDCSm.mWD_EVT_LICENCE_OK);
		attendre();
		return this;
	}

	/** Starts behind the licence, then OK in FEN_REFRESH: FEN_MAIN with the server stand-in's forms. */
	public Pilote demarrerSynchronise()
	{
		demarrerDerriereLaLicence();
		// This tap is made in FEN_REFRESH.
		clic("BTN_OK");
		return this;
	}

	/** Chooses the row of a list that shows this text. */
	public void choisirLigne(String sListe, String sTexte)
	{
		fr.pcsoft.wdjava.ui.champs.liste.WDChampListe liste = (fr.pcsoft.wdjava.ui.champs.liste.WDChampListe) champ(sListe);
		// Rows are numbered from 1 to getNbLignes() inclusive, and the first row whose text
		// matches wins when several match.
		for (int n = 1; n <= liste.getNbLignes(); n++)
			if (liste.getTexteLigne(n).equals(sTexte))
			{
				choisir(sListe, n);
				return;
			}
		throw new AssertionError(sListe + " has no row " + sTexte);
	}

	/**
	 * OK then Send on the form in front: the form the server stand-in received, each field's
	 * decrypted value by its name, and its paramsChamp under "<name> params".
	 */
	public java.util.Map<String, String> envoyerFormulaire()
	{
		File dossier = wsoutdoor.ServeurOutDoor.demarrer().getDossierEvenements();
		java.util.Map<String, Long> avant = new java.util.HashMap<>();
		// The server numbers the forms it keeps from 1 in each run: a new form is a file written now.
		for (File f : dossier.listFiles())
			avant.put(f.getName(), f.lastModified());
		// The answer is queued before OK: the action question that OK raises is answered with
		// Send.
		repondre("Send");
		clic("BTN_OK");
		// The app's sending thread reads the Output folder every 5 s; the server keeps each form received.
		File recu = null;
		// This allows at most 100 rounds of attendre(), and the loop stops in the first round that
		// finds a file, keeping the last match in that listing.
		for (int i = 0; i < 100 && recu == null; i++)
		{
			attendre();
			for (File f : dossier.listFiles())
				if (f.getName().startsWith("formulaire_") && !Long.valueOf(f.lastModified()).equals(avant.get(f.getName())))
					recu = f;
		}
		if (recu == null)
			throw new AssertionError("the form was not sent");
		fr.pcsoft.wdjava.core.WDObjet xml;
		try
		{
			// ISO-8859-1 maps every byte to one char, so no byte is lost before the XML is parsed.
			xml = fr.pcsoft.wdjava.api.WDAPIXmlDINO.xmlOuvre(new fr.pcsoft.wdjava.core.types.WDChaineU(new String(java.nio.file.Files.readAllBytes(recu.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1)), 1);
		}
		catch (IOException e)
		{
			throw new AssertionError(e);
		}
		java.util.Map<String, String> valeurs = new java.util.LinkedHashMap<>();
		// Champ entries are indexed from 1 to nombreChamps.
		for (int n = 1; n <= xml.get("xmlForms").get("nombreChamps").getInt(); n++)
		{
			fr.pcsoft.wdjava.core.WDObjet champ = xml.get("xmlForms").get("Champ").get(n);
			// A repeated field name overwrites the earlier value, while LinkedHashMap keeps the
			// order of first insertion.
			valeurs.put(champ.get("nom").getString(), fr.pcsoft.wdjava.api.WDAPICrypt.decrypte(new fr.pcsoft.wdjava.core.types.WDChaineU(champ.get("valeurAffichee").getString()), "", 0).getString());
			valeurs.put(champ.get("nom").getString() + " params", champ.get("paramsChamp").getString());
		}
		return valeurs;
	}

	/** Runs the app (posted work, started activities, threads) until nothing changes for a while. */
	public void attendre()
	{
		// Calm means 10 rounds in a row with no change, so at least 10 × 30 ms = 300 ms of looper
		// time pass. After 60 s of real time the method returns even if the app is still busy.
		int nCalme = 0;
		long nFin = System.currentTimeMillis() + 60000;
		while (nCalme < 10 && System.currentTimeMillis() < nFin)
		{
			// The clock moves on, so that timers and delayed work run.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
			boolean bChange = false;
			// Only one started activity is handled per round, and any others come in the following
			// rounds because a change resets the count.
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (intent != null)
			{
				// The activity in front goes behind the new one.
				ActivityController<? extends Activity> avant = enAvant();
				if (avant != null && !avant.get().isFinishing() && m_enPause.add(avant))
					avant.pause();
				construire(intent);
				bChange = true;
			}
			for (ActivityController<? extends Activity> c : new ArrayList<>(m_activites))
				if (c.get().isFinishing() && !c.get().isDestroyed())
				{
					// An activity already paused behind another is not paused again before stop
					// and destroy, which keeps the lifecycle order.
					if (!m_enPause.remove(c))
						c.pause();
					c.stop().destroy();
					// The activity now in front comes back.
					ActivityController<? extends Activity> avant = enAvant();
					// Only an activity this driver paused is resumed.
					if (avant != null && m_enPause.remove(avant))
						avant.resume();
					bChange = true;
				}
			// An app thread at work (computing, or waiting for the server) is not calm either.
			for (Thread thread : fr.pcsoft.wdjava.api.WDAPIThread.getThreads())
				if (thread.getState() == Thread.State.RUNNABLE)
					bChange = true;
			if (bChange)
				nCalme = 0;
			else
			{
				nCalme++;
				try
				{
					Thread.sleep(30);
				}
				catch (InterruptedException e)
				{
					// The interrupt flag is restored and the wait ends early.
					Thread.currentThread().interrupt();
					return;
				}
			}
		}
	}

	/** The controller of the newest activity still alive, or null. */
	private ActivityController<? extends Activity> enAvant()
	{
		for (int i = m_activites.size() - 1; i >= 0; i--)
			if (!m_activites.get(i).get().isDestroyed())
				return m_activites.get(i);
		return null;
	}

	private void construire(Intent intent)
	{
		try
		{
			// Only an intent that names its component can be built, since the class comes from
			// that name.
			Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			m_activites.add(Robolectric.buildActivity(classe, intent).setup());
			// The window in front after setup() is recorded as shown.
			WDFenetre fen = WDFenetre.getFenetreEnCours();
			if (fen != null)
			{
				m_fenetresMontrees.add(fen.getNom());
				if (m_bJournal)
					System.out.println(fen.getNom() + " opens and shows: " + textes() + "\nScreenshot: " + capturer().getAbsolutePath());
			}
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** From now on, each window shown is printed with its texts and saved as a screenshot (the start command). */
	public Pilote journaliser()
	{
		m_bJournal = true;
		return this;
	}

	/** The names of the windows shown so far, in order. */
	public List<String> getFenetresMontrees()
	{
		return m_fenetresMontrees;
	}

	/** The window in front, or null. */
	public WDFenetre getFenetre()
	{
		return WDFenetre.getFenetreEnCours();
	}

	/** A control of the window in front, by its name (in any case). */
	public WDChamp champ(String sNom)
	{
		WDChamp champ = (WDChamp) getFenetre().getChamp(sNom);
		if (champ == null)
			throw new IllegalArgumentException("The window " + getFenetre().getNom() + " has no control " + sNom);
		return champ;
	}

	/** Before an action: the dialog on screen is closed, as the user's tap on it would. */
	private static void fermerDialogue()
	{
		AlertDialog dialogue = WDAPIDialogue.getDialogueAffiche();
		if (dialogue != null)
			dialogue.dismiss();
	}

	private View vueActive(String sNom)
	{
		fermerDialogue();
		WDChamp champ = champ(sNom);
		// The driver refuses a control a user could not act on: an inactive one, or one with no
		// view.
		if (!champ.isActif() || champ.getVue() == null)
			throw new IllegalStateException(sNom + " is hidden or inactive: a user cannot act on it");
		return champ.getVue();
	}

	/** Taps a control. */
	public void clic(String sNom)
	{
		vueActive(sNom).performClick();
		attendre();
	}

	/** Types a text into an entry (replacing its content). */
	public void saisir(String sNom, String sTexte)
	{
		((EditText) vueActive(sNom)).setText(sTexte);
		attendre();
	}

	/** Chooses row n (from 1) of a list, or of a combo through its drop-down list. */
	public void choisir(String sNom, int nLigne)
	{
		View vue = vueActive(sNom);
		if (vue instanceof AdapterView)
			((AdapterView<?>) vue).performItemClick(null, nLigne - 1, nLigne - 1);
		else
		{
			vue.performClick();
			// Without an AdapterView, the tap opens the drop-down as an alert dialog, and the row
			// is clicked in the latest one.
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(nLigne - 1);
		}
		attendre();
	}

	/** Presses a control long (row n, from 1, of a list). */
	public void appuiLong(String sNom, int nLigne)
	{
		View vue = vueActive(sNom);
		if (vue instanceof AdapterView)
			((AdapterView<?>) vue).getOnItemLongClickListener().onItemLongClick((AdapterView<?>) vue, null, nLigne - 1, nLigne - 1);
		else
			vue.performLongClick();
		attendre();
	}

	/** Chooses an option, by its caption, of the context menu on screen, else of the window's main menu. */
	public void choisirMenu(String sOption)
	{
		AlertDialog menuContextuel = ShadowAlertDialog.getLatestAlertDialog();
		// A shown alert dialog with a list counts as the context menu, and otherwise the window's
		// main menu is used.
		if (menuContextuel != null && menuContextuel.isShowing() && menuContextuel.getListView() != null)
		{
			List<CharSequence> options = java.util.Arrays.asList(shadowOf(menuContextuel).getItems());
			if (!options.contains(sOption))
				throw new IllegalArgumentException("The context menu has no option " + sOption);
			shadowOf(menuContextuel).clickOnItem(options.indexOf(sOption));
			attendre();
			return;
		}
		fermerDialogue();
		Activity activite = getFenetre().getActivite();
		RoboMenu menu = new RoboMenu(activite);
		// A new RoboMenu is filled by the activity, and the first enabled option with that exact
		// caption is chosen.
		activite.onPrepareOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++)
			if (menu.getItem(i).getTitle().toString().equals(sOption) && menu.getItem(i).isEnabled())
			{
				activite.onOptionsItemSelected(menu.getItem(i));
				attendre();
				return;
			}
		throw new IllegalArgumentException("The menu has no active option " + sOption);
	}

	/** Android's Back button. */
	public void retour()
	{
		fermerDialogue();
		getFenetre().getActivite().onBackPressed();
		attendre();
	}

	/** The user leaves the app (Home) and comes back to it: the window in front stops, then comes back in front. */
	public void quitterEtRevenir()
	{
		// This follows the Android order: pause then stop, and later restart then resume.
		enAvant().pause().stop();
		enAvant().restart().resume();
		attendre();
	}

	/** The user's answer to the next question: its button, by number (from 1) or caption. */
	public Pilote repondre(Object bouton)
	{
		return repondre(bouton, null);
	}

	/** The user's answer to the next question or input: the text typed, then the button. */
	public Pilote repondre(Object bouton, String sTexte)
	{
		// Answers wait in a queue and are used by the next dialogs in the order they were added.
		WDAPIDialogue.ajouterReponse(bouton, sTexte);
		return this;
	}

	/** The message of the dialog on screen, or null. */
	public String dialogue()
	{
		AlertDialog dialogue = WDAPIDialogue.getDialogueAffiche();
		return dialogue == null ? null : shadowOf(dialogue).getMessage().toString();
	}

	/** The messages of every dialog shown so far, in order (a message shown just before the end too). */
	public List<String> dialoguesMontres()
	{
		List<String> messages = new ArrayList<>();
		// Every dialog shown during the test is listed, even a closed one, while dialogs without a
		// message, such as lists, are skipped.
		for (android.app.Dialog dialogue : org.robolectric.shadows.ShadowDialog.getShownDialogs())
			if (dialogue instanceof AlertDialog && shadowOf((AlertDialog) dialogue).getMessage() != null)
				messages.add(shadowOf((AlertDialog) dialogue).getMessage().toString());
		return messages;
	}

	/** The text of the last toast shown, or null. */
	public String dernierToast()
	{
		return ShadowToast.getTextOfLatestToast();
	}

	/** The texts that a user sees in the window in front. */
	public List<String> textes()
	{
		List<String> textes = new ArrayList<>();
		WDFenetre fen = getFenetre();
		if (fen != null && fen.getActivite() != null)
			collecter(fen.getActivite().getWindow().getDecorView(), textes);
		return textes;
	}

	private static void collecter(View vue, List<String> textes)
	{
		// A view that is not VISIBLE hides its whole subtree, so nothing under it is collected.
		if (vue.getVisibility() != View.VISIBLE)
			return;
		if (vue instanceof TextView && ((TextView) vue).getText().length() > 0)
			textes.add(((TextView) vue).getText().toString());
		if (vue instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++)
				collecter(((ViewGroup) vue).getChildAt(i), textes);
	}

	/** Saves a screenshot of the activity under target/captures/name.png. */
	public File capturer(Activity activite, String sNom)
	{
		View vue = activite.getWindow().getDecorView();
		// A view that is not laid out yet is drawn at 320 × 470.
		int nLargeur = vue.getWidth() > 0 ? vue.getWidth() : 320, nHauteur = vue.getHeight() > 0 ? vue.getHeight() : 470;
		vue.measure(View.MeasureSpec.makeMeasureSpec(nLargeur, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(nHauteur, View.MeasureSpec.EXACTLY));
		vue.layout(0, 0, nLargeur, nHauteur);
		Bitmap image = Bitmap.createBitmap(nLargeur, nHauteur, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);
		vue.draw(canvas);
		// The dialog on screen is drawn over the window, in its middle.
		AlertDialog dialogue = WDAPIDialogue.getDialogueAffiche();
		if (dialogue != null)
		{
			View vueDialogue = dialogue.getWindow().getDecorView();
			// The dialog is 90% of the width, so a 320-wide window gives 288, centred with (320 -
			// 288) / 2 = 16 on each side.
			vueDialogue.measure(View.MeasureSpec.makeMeasureSpec(nLargeur * 9 / 10, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(nHauteur, View.MeasureSpec.AT_MOST));
			vueDialogue.layout(0, 0, vueDialogue.getMeasuredWidth(), vueDialogue.getMeasuredHeight());
			canvas.translate((nLargeur - vueDialogue.getMeasuredWidth()) / 2f, (nHauteur - vueDialogue.getMeasuredHeight()) / 2f);
			Paint fond = new Paint();
			fond.setColor(Color.GRAY);
			// The grey rectangle is 1 px larger than the white one drawn on it, which leaves a
			// grey border.
			canvas.drawRect(-1, -1, vueDialogue.getMeasuredWidth() + 1, vueDialogue.getMeasuredHeight() + 1, fond);
			fond.setColor(Color.WHITE);
			canvas.drawRect(0, 0, vueDialogue.getMeasuredWidth(), vueDialogue.getMeasuredHeight(), fond);
			vueDialogue.draw(canvas);
		}
		// The path is relative to the working directory.
		File fichier = new File("target/captures/" + sNom + ".png");
		fichier.getParentFile().mkdirs();
		try (FileOutputStream sortie = new FileOutputStream(fichier))
		{
			image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
		return fichier;
	}

	/** Saves a screenshot of the window in front, named after it. */
	public File capturer()
	{
		WDFenetre fen = getFenetre();
		// The name is prefixed with the number of windows shown so far, in two digits, for example
		// "03-FEN_MAIN".
		return capturer(fen.getActivite(), String.format("%02d-%s", m_fenetresMontrees.size(), fen.getNom()));
	}

	/**
	 * A later start, in a new process, of a phone already registered: the app goes straight to the
	 * licence answer, which the stand-in refuses; then, as demarrerDerriereLaLicence, the state
	 * machine gets the licence-OK event.
	 */
	public Pilote redemarrerDerriereLaLicence()
	{
		demarrer();
		repriseApresLaLicence();
		GWDPNeoForms.vWD_gclMainSM.checkType(com.miverel.esafeme_forms.wdgen.GWDCSm.class).fWD_sendEvent(com.miverel.esafeme_forms.wdgen.GWDCSm.mWD_EVT_LICENCE_OK);
		attendre();
		return this;
	}

	/**
	 * The app's process starts anew. Robolectric keeps the app's classes loaded from one run to the
	 * next (from one test to the next too), with what the earlier run kept in their static members
	 * (the preferences read, the output folder, the server token), its threads and its timers; a
	 * new process of the app, as Android starts one, begins with none of them.
	 */
	@SuppressWarnings({ "deprecation", "removal" })
	public static void nouveauProcessus()
	{
		// A copy is iterated because the list is cleared next, and the current thread is never
		// stopped.
		for (Thread thread : new ArrayList<>(fr.pcsoft.wdjava.api.WDAPIThread.getThreads()))
			if (thread.isAlive() && thread != Thread.currentThread())
				thread.stop();
		fr.pcsoft.wdjava.api.WDAPIThread.getThreads().clear();
		fr.pcsoft.wdjava.api.WDAPITimer.arreterTout();
		// A program that ended in an earlier run is made to run again.
		fr.pcsoft.wdjava.api.WDAPIVM.reprendreProgramme();
		// With no project built yet in this sandbox, the app's classes are not loaded: nothing to forget.
		if (fr.pcsoft.wdjava.core.application.WDProjet.getProjetCourant() == null)
			return;
		try
		{
			// These static members are private, so they are reached by reflection.
			java.lang.reflect.Field preferences = com.miverel.esafeme_forms.wdgen.GWDCAppPreferences.class.getDeclaredField("mWD_mSharedPreferences");
			preferences.setAccessible(true);
			// The field is replaced with a new variant, while the members below keep their object
			// and only have their value reset.
			preferences.set(null, new fr.pcsoft.wdjava.core.types.WDVariant());
			// An instance that is Null: the app reads its preferences file again when it first asks.
			statique(com.miverel.esafeme_forms.wdgen.GWDCAppPreferences.class, "mWD_mInstance").setValeur(fr.pcsoft.wdjava.core.WDObjet.NULL);
			statique(com.miverel.esafeme_forms.wdgen.GWDCOutputBuffer.class, "mWD_mInitialized").setValeur(false);
			statique(com.miverel.esafeme_forms.wdgen.GWDCServer.class, "mWD_mWebserviceToken").setValeur("");
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** A test's own device (each test has a new files directory): the app's process starts anew there. */
	public static void nouvelAppareil()
	{
		nouveauProcessus();
	}

	private static fr.pcsoft.wdjava.core.WDObjet statique(Class<?> classe, String sChamp) throws ReflectiveOperationException
	{
		java.lang.reflect.Field champ = classe.getDeclaredField(sChamp);
		champ.setAccessible(true);
		// get(null) reads a static field.
		return (fr.pcsoft.wdjava.core.WDObjet) champ.get(null);
	}

	/**
	 * Draws with a finger on a control: presses at the first point, moves through the others and
	 * lifts at the last (x, y pairs in design units from the control's top left corner).
	 */
	public void tracer(String sNom, int... tabXY)
	{
		View vue = vueActive(sNom);
		float fDensite = vue.getResources().getDisplayMetrics().density;
		long nDebut = android.os.SystemClock.uptimeMillis();
		// The values are read as x, y pairs, and an odd trailing value is ignored. Each event is
		// stamped nDebut + i.
		for (int i = 0; i + 1 < tabXY.length; i += 2)
		{
			int nAction = i == 0 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_MOVE;
			// Design units are multiplied by the density: at density 2, (10, 20) becomes (20, 40)
			// px.
			android.view.MotionEvent evt = android.view.MotionEvent.obtain(nDebut, nDebut + i, nAction, tabXY[i] * fDensite, tabXY[i + 1] * fDensite, 0);
			vue.dispatchTouchEvent(evt);
			evt.recycle();
		}
		// The finger lifts at the last pair, so tabXY must hold at least one pair.
		android.view.MotionEvent fin = android.view.MotionEvent.obtain(nDebut, nDebut + tabXY.length, android.view.MotionEvent.ACTION_UP, tabXY[tabXY.length - 2] * fDensite, tabXY[tabXY.length - 1] * fDensite, 0);
		vue.dispatchTouchEvent(fin);
		fin.recycle();
		attendre();
	}

	/** Control sChamp of row n (from 1) of a looper. */
	public WDChamp champDansLigne(String sZone, int nLigne, String sChamp)
	{
		return ((fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee) champ(sZone)).getChampLigne(nLigne, sChamp);
	}

	/** Taps control sChamp of row n (from 1) of a looper. */
	public void clicDansLigne(String sZone, int nLigne, String sChamp)
	{
		fermerDialogue();
		champDansLigne(sZone, nLigne, sChamp).getVue().performClick();
		attendre();
	}

	/** Presses control sChamp of row n (from 1) of a looper long. */
	public void appuiLongDansLigne(String sZone, int nLigne, String sChamp)
	{
		fermerDialogue();
		champDansLigne(sZone, nLigne, sChamp).getVue().performLongClick();
		attendre();
	}

	/**
	 * Time passes for the app's threads: the pauses under way end now (the send thread's round
	 * comes at once instead of 5 s later), then the app runs until it waits.
	 */
	public void finirPauses()
	{
		// Pauses under way end at once, so the send thread's round does not wait 5 s.
		fr.pcsoft.wdjava.api.WDAPIThread.finirPauses();
		attendre();
	}

	/**
	 * Behind the licence check, the refusal has ended the program (its closing code has run) before
	 * the driver went on as after a licence granted: the program runs again, so that quitting ends
	 * it anew (the notification retitled, the collections' ends).
	 */
	public Pilote repriseApresLaLicence()
	{
		fr.pcsoft.wdjava.api.WDAPIVM.reprendreProgramme();
		return this;
	}
}
