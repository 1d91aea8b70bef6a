package com.miverel.esafeme_forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.miverel.esafeme_forms.wdgen.GWDCPCOL_ProceduresGlobales;
import com.miverel.esafeme_forms.wdgen.GWDCServer;
import com.miverel.esafeme_forms.wdgen.GWDPNeoForms;

import fr.pcsoft.wdjava.api.WDAPIThread;

/**
 * The sending thread, started behind the licence check: each form waiting in Output/ goes to the
 * server stand-in (EVENT_SetEventToDB_JSON, the form encrypted, the last GPS fix) and leaves the
 * queue once the server answers "1"; a refused one stays, the app registers anew and sends it
 * again; the persistent notification; the thread's end once asked to stop and idle.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvoiTest
{
	/** A form as writeFormFile leaves it in Output/ (a field name with an accent, a value encrypted). */
	private static final String FORMULAIRE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<xmlForms><nomFormulaire>Site inspection</nomFormulaire>"
		+ "<dateValidation>20240116091500000</dateValidation><idForm>2</idForm><idClientTag>1</idClientTag><nombreChamps>1</nombreChamps>"
		+ "<paramsFormulaire>0;;#00CCFF</paramsFormulaire><Champ><nom>Numéro</nom><dateModification>20240116091400000</dateModification>"
		+ "<type>1</type><paramsChamp>0;3</paramsChamp><valeurAffichee>Uq3rKqI0JnB5b4a0mJ2zEw==</valeurAffichee><ordre>1</ordre></Champ></xmlForms>\n";

	/**
	 * One server is shared by every test in the class and reset before and after each test.
	 */
	private static final wsoutdoor.ServeurOutDoor SERVEUR = wsoutdoor.ServeurOutDoor.demarrer();

	@Before
	public void serveurEtProcessusNeufs()
	{
		SERVEUR.reinitialiser();
		// A new process for each test, so no send thread or timer from another test runs on.
		Pilote.nouveauProcessus();
	}

	/** The app's threads and timers stop with the test. */
	@After
	public void finDuProcessus()
	{
		// The process stops before the server is reset, so the reset is not raced by a thread
		// still mid-round.
		Pilote.nouveauProcessus();
		SERVEUR.reinitialiser();
	}

	/** A file put in the queue at once (written beside it, then moved in), as the thread may list the folder at any time. */
	private static File enAttente(String sNom, String sTexte) throws Exception
	{
		File sortie = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Output");
		sortie.mkdirs();
		// The file is written outside Output/ and then renamed in. The thread can therefore never
		// list a half-written form.
		File temporaire = new File(sortie.getParentFile(), sNom + ".tmp");
		Files.write(temporaire.toPath(), sTexte.getBytes(StandardCharsets.UTF_8));
		File fichier = new File(sortie, sNom);
		// renameTo reports failure only by returning false. Without this check a test would go on
		// with nothing queued.
		assertTrue(temporaire.renameTo(fichier));
		return fichier;
	}

	/** The send thread's rounds go on (without their 5 s pauses) until the condition holds, for at most 20 s. */
	private static void toursJusquA(Pilote pilote, BooleanSupplier condition)
	{
		// A 20 000 ms deadline. The loop stops at the deadline or once the condition holds,
		// whichever comes first.
		long nFin = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < nFin)
			pilote.finirPauses();
		// Evaluated again after the loop, so a condition that came true just at the deadline still
		// passes.
		assertTrue("the condition never held", condition.getAsBoolean());
	}

	private static String lire(File fichier, java.nio.charset.Charset jeu) throws Exception
	{
		return new String(Files.readAllBytes(fichier.toPath()), jeu);
	}

	/** The token the app got from its last registration. */
	private static String jeton()
	{
		try
		{
			// A private static field, so get takes null. Its value changes each time the app
			// registers again.
			java.lang.reflect.Field champ = GWDCServer.class.getDeclaredField("mWD_mWebserviceToken");
			champ.setAccessible(true);
			return ((fr.pcsoft.wdjava.core.WDObjet) champ.get(null)).getString();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** The notifications on screen. */
	private static List<Notification> notifications()
	{
		NotificationManager gestionnaire = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(gestionnaire).getAllNotifications();
	}

	private static boolean threadEnCours()
	{
		// A thread state of 1 is taken here as "running".
		return WDAPIThread.threadEtat("sendDataToServerThread").getInt() == 1;
	}

	@Test
	public void unFormulaireEnAttenteArriveAuServeurAvecLaDernierePositionPuisQuitteLaFile() throws Exception
	{
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		// The provider is enabled and the fix set before the start, so the first event already
		// carries this fix.
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location position = new Location(LocationManager.GPS_PROVIDER);
		position.setLatitude(48.8566);
		position.setLongitude(2.3522);
		position.setAltitude(35);
		position.setSpeed(3);
		position.setBearing(90);
		position.setTime(System.currentTimeMillis());
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, position);
		Pilote pilote = new Pilote().demarrerDerriereLaLicence();
		File fichier = enAttente("Form_0.xml", FORMULAIRE);

		// The file leaving the queue shows the server answered "1" to it.
		toursJusquA(pilote, () -> !fichier.exists());
		File dossier = SERVEUR.getDossierEvenements();
		// The copy is read as ISO-8859-1. It equals FORMULAIRE only if the accented "Numéro" comes
		// back in that single-byte form.
		assertEquals("the server decrypts the form as it was written", FORMULAIRE, lire(new File(dossier, "formulaire_1.xml"), StandardCharsets.ISO_8859_1));
		JSONObject evenement = new JSONObject(lire(new File(dossier, "evenement_1.json"), StandardCharsets.UTF_8));
		assertEquals("SN-ACME-0001", evenement.getString("sSerial"));
		assertEquals(48, evenement.getInt("nType"));
		assertEquals("FORMS", evenement.getString("sFromApp"));
		assertTrue(evenement.getBoolean("bGPSValide"));
		assertEquals(48.8566, evenement.getDouble("moLatitude"), 1e-9);
		assertEquals(2.3522, evenement.getDouble("moLongitude"), 1e-9);
		// Altitude, speed and bearing come back as whole numbers: 35, 3 and 90.
		assertEquals(List.of(35, 3, 90), List.of(evenement.getInt("nAltitude"), evenement.getInt("nVitesse"), evenement.getInt("nCap")));
		// The round after, the queue is empty: the user is told.
		toursJusquA(pilote, () -> "All forms have been sent.".equals(pilote.dernierToast()));
	}

	@Test
	public void unEnvoiRefuseGardeLeFichierEtLeRenvoieApresUnNouvelEnregistrement() throws Exception
	{
		// With events refused, every send fails, which makes the app register again.
		SERVEUR.refuserEvenements(true);
		Pilote pilote = new Pilote().demarrerDerriereLaLicence();
		// The token before any send. A different token later proves a new registration took place.
		String sJeton = jeton();
		// A file that is not a form: the server answers "-1" to it, whatever happens.
		File malforme = enAttente("Form_0.xml", "<not an event/>");
		File fichier = enAttente("Form_1.xml", FORMULAIRE);
		toursJusquA(pilote, () -> !sJeton.equals(jeton()));
		assertTrue(fichier.exists());
		// While refusals were on, nothing reached the event folder.
		assertEquals(0, SERVEUR.getDossierEvenements().list().length);

		SERVEUR.refuserEvenements(false);
		toursJusquA(pilote, () -> !fichier.exists());
		// The "-1" answer keeps the malformed file queued. The form queued after it is still sent,
		// so one bad file does not block the queue.
		assertTrue("the malformed file stays in the queue", malforme.exists());
		assertEquals(FORMULAIRE, lire(new File(SERVEUR.getDossierEvenements(), "formulaire_1.xml"), StandardCharsets.ISO_8859_1));
	}

	@Test
	public void arreterLeThreadDEnvoiAttendQuIlSeTermine()
	{
		Pilote pilote = new Pilote().demarrerDerriereLaLicence();
		assertTrue(threadEnCours());
		// The procedure blocks until the thread has stopped, so both flags can be checked as soon
		// as it returns.
		GWDCPCOL_ProceduresGlobales.fWD_stopSendDataToServerThread();
		assertTrue(GWDPNeoForms.getInstance().vWD_gpAskToExitOutputThread.getBoolean());
		assertFalse("the procedure returns once the thread has stopped", GWDPNeoForms.getInstance().vWD_gpSendDataThreadIsRunning.getBoolean());
		// The thread state may change after the flags do, so rounds are run until it reads as
		// stopped.
		toursJusquA(pilote, () -> !threadEnCours());
	}

	@Test
	public void leThreadQuOnArreteFinitLaFileSousSaNotificationPuisSArrete() throws Exception
	{
		SERVEUR.refuserEvenements(true);
		Pilote pilote = new Pilote().demarrerDerriereLaLicence();
		assertTrue(threadEnCours());
		// While the thread runs there is exactly one persistent notification.
		assertEquals(1, notifications().size());
		assertEquals("NeoForms", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
		assertTrue("a tap on it brings the app back", notifications().get(0).contentIntent != null);
		File fichier = enAttente("Form_0.xml", FORMULAIRE);
		pilote.clic("BTN_CANCEL");
		// Cancel, then Back answered with "Yes", ends the program while a form is still queued.
		pilote.repondre("Yes").retour();
		assertNull("the program has ended", pilote.getFenetre());
		assertTrue(GWDPNeoForms.getInstance().vWD_gpAskToExitOutputThread.getBoolean());

		// A form still waits: the thread goes on, its notification retitled at the program's end.
		pilote.finirPauses();
		pilote.finirPauses();
		assertTrue(threadEnCours());
		assertTrue(fichier.exists());
		assertEquals("Traitement en cours ...", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
		assertNull("a tap on it no longer brings the app back", notifications().get(0).contentIntent);

		SERVEUR.refuserEvenements(false);
		// Once the server accepts, the queue empties and the thread, already asked to stop, ends.
		toursJusquA(pilote, () -> !threadEnCours());
		assertFalse(fichier.exists());
		assertEquals("the notification goes with the thread", 0, notifications().size());
	}
}
