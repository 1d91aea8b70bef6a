/*
 * Checks FEN_MAIN after the forms have been synchronised from a server that is reset before each
 * test. It covers the customer combo and its form list, the text filter, the menu entries,
 * quitting, and the progress bar shown while a form waits in Output/. Pilote.nouveauProcessus runs
 * both before and after each test, so the threads and timers of one test cannot act on the next.
 * The helpers read list rows through WDChampListe and the chosen customer through
 * GWDCAppPreferences, which is where the app stores a customer once it is picked.
 */
package com.miverel.esafeme_forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.miverel.esafeme_forms.wdgen.GWDCAppPreferences;
import com.miverel.esafeme_forms.wdgen.GWDPNeoForms;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.liste.WDChampListe;

/**
 * FEN_MAIN behind the licence check, once FEN_REFRESH has brought the server stand-in's forms:
 * the customers and their forms, the filter, the menu, quitting, and the send progress bar.
 */
@RunWith(RobolectricTestRunner.class)
public class FenetrePrincipaleTest
{
	@Before
	public void serveurEtProcessusNeufs()
	{
		wsoutdoor.ServeurOutDoor.demarrer().reinitialiser();
		// The process is renewed after the server reset, so the new start talks to a clean server.
		Pilote.nouveauProcessus();
	}

	/** The app's threads and timers stop with the test. */
	@After
	public void finDuProcessus()
	{
		Pilote.nouveauProcessus();
	}

	/** The start behind the licence, then OK in FEN_REFRESH: FEN_MAIN with the synchronised forms. */
	private static Pilote principale()
	{
		Pilote pilote = new Pilote().demarrerSynchronise();
		// Fails at once if any other window is in front, so every test begins from the same
		// FEN_MAIN.
		assertEquals("FEN_MAIN", pilote.getFenetre().getNom());
		return pilote;
	}

	private static List<String> lignes(Pilote pilote, String sNom)
	{
		WDChampListe liste = (WDChampListe) pilote.champ(sNom);
		List<String> lignes = new ArrayList<>();
		// Rows are numbered from 1 to getNbLignes, so a list with no rows gives an empty Java
		// list.
		for (int i = 1; i <= liste.getNbLignes(); i++)
			lignes.add(liste.getTexteLigne(i));
		return lignes;
	}

	private static int clientCourant()
	{
		// Read from the preferences rather than from the combo, to show that the choice is stored
		// and not only displayed.
		return GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class).fWD_getClientCourant().getInt();
	}

	@Test
	public void leComboMontreLesClientsEtLaListeLesFormulairesDuClientChoisi()
	{
		Pilote pilote = principale();
		assertEquals(List.of("Acme Buildings", "Harbour Works"), lignes(pilote, "COMBO_TClientsTag"));
		// On a first start the first customer is shown, since the preferences default the current
		// customer to 1.
		assertEquals("Acme Buildings", pilote.champ("COMBO_TClientsTag").getProp(EWDPropriete.PROP_VALEURAFFICHEE).getString());
		// The sub-form "(x) Defect details" is left out; the rows take formparams' #RRGGBB.
		assertEquals(List.of("Fire extinguisher check", "Site inspection"), lignes(pilote, "LISTE_Forms"));
		// Rows are indexed from 1, and colours compare as 0xRRGGBB integers, so #FFCC99 becomes
		// 0xFFCC99.
		assertEquals(0xFFCC99, pilote.champ("LISTE_Forms").get(new WDEntier4(1)).getProp(EWDPropriete.PROP_COULEURFOND).getInt());
		assertEquals(0x00CCFF, pilote.champ("LISTE_Forms").get(new WDEntier4(2)).getProp(EWDPropriete.PROP_COULEURFOND).getInt());

		// Row 2 of the combo is the second customer. Choosing it refills the form list and stores
		// customer 2 in the preferences.
		pilote.choisir("COMBO_TClientsTag", 2);
		assertEquals(List.of("Crane log", "Quay survey"), lignes(pilote, "LISTE_Forms"));
		assertEquals("the user's choice is stored", 2, clientCourant());
	}

	@Test
	public void leClientChoisiEstReprisAuDemarrageSuivant()
	{
		principale().choisir("COMBO_TClientsTag", 2);
		// Restarts with the data kept, so the stored customer and forms must come back without a
		// new sync.
		Pilote suivant = new Pilote().redemarrerDerriereLaLicence();
		assertEquals("the forms are up to date: no FEN_REFRESH", "FEN_MAIN", suivant.getFenetre().getNom());
		assertEquals("Harbour Works", suivant.champ("COMBO_TClientsTag").getProp(EWDPropriete.PROP_VALEURAFFICHEE).getString());
		assertEquals(List.of("Crane log", "Quay survey"), lignes(suivant, "LISTE_Forms"));
		assertEquals(2, clientCourant());
	}

	@Test
	public void leFiltreNeGardeQueLesFormulairesQuiLeContiennentEtLaCroixLeVide()
	{
		Pilote pilote = principale();
		pilote.saisir("SAI_FILTER", "check");
		assertEquals(List.of("Fire extinguisher check"), lignes(pilote, "LISTE_Forms"));
		pilote.saisir("SAI_FILTER", "Crane");
		assertEquals("another customer's form is not shown", List.of(), lignes(pilote, "LISTE_Forms"));
		// BTN_CLEAR empties the filter, which brings back every form of the current customer.
		pilote.clic("BTN_CLEAR");
		assertEquals("", pilote.champ("SAI_FILTER").getString());
		assertEquals(List.of("Fire extinguisher check", "Site inspection"), lignes(pilote, "LISTE_Forms"));
	}

	@Test
	public void synchroniserOuvreFenRefreshSiLeServeurEstPlusRecentSinonDitQueLaBaseEstAJour()
	{
		Pilote pilote = new Pilote().demarrerDerriereLaLicence();
		// Cancel in FEN_REFRESH leads to FEN_MAIN with no forms, so the menu's Synchronize is the
		// first to fetch them.
		pilote.clic("BTN_CANCEL");
		assertEquals(List.of(), lignes(pilote, "LISTE_Forms"));
		pilote.choisirMenu("Synchronize");
		assertEquals("FEN_REFRESH", pilote.getFenetre().getNom());
		pilote.clic("BTN_OK");
		assertEquals(List.of("Fire extinguisher check", "Site inspection"), lignes(pilote, "LISTE_Forms"));

		// The second sync finds the local data as recent as the server's, so it only shows a toast
		// and stays on FEN_MAIN.
		pilote.choisirMenu("Synchronize");
		assertEquals("FEN_MAIN", pilote.getFenetre().getNom());
		assertEquals("Database updated.", pilote.dernierToast());
	}

	@Test
	public void ouvrirMontreLesSauvegardesEtAProposLaVersionEtLaLicence()
	{
		Pilote pilote = principale();
		pilote.choisirMenu("About");
		// Name, version and serial are joined with CR LF.
		assertEquals("NeoForms\r\nVersion : 1.4.0\r\nLicence : SN-ACME-0001", pilote.dialogue());
		pilote.choisirMenu("Open");
		assertEquals("FEN_SavedForms", pilote.getFenetre().getNom());
	}

	@Test
	public void quitterDemandeConfirmationPuisTermineLeProgramme()
	{
		Pilote pilote = principale();
		// The answer is set before Back, so the confirmation dialog finds it when it opens.
		pilote.repondre("No").retour();
		assertEquals("FEN_MAIN", pilote.getFenetre().getNom());
		assertEquals("Do you want to exit ?", pilote.dialogue());
		// Refusing to quit leaves the send thread's stop flag unset.
		assertFalse(GWDPNeoForms.getInstance().vWD_gpAskToExitOutputThread.getBoolean());

		pilote.repondre("Yes").retour();
		assertNull("the program has ended", pilote.getFenetre());
		assertTrue("the send thread is asked to stop", GWDPNeoForms.getInstance().vWD_gpAskToExitOutputThread.getBoolean());
	}

	@Test
	public void laJaugeDEnvoiAvanceTantQuUnFormulaireAttendDEtreEnvoye() throws Exception
	{
		Pilote pilote = principale();
		assertFalse(pilote.champ("ProgressBar_FormsToSend").getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		// A form the server refuses (it is not an event) stays in Output/, waiting to be sent.
		File sortie = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Output/Form_0.xml");
		sortie.getParentFile().mkdirs();
		Files.writeString(sortie.toPath(), "<not an event/>");
		// Polls for at most 15 s. Each attendre lets the app's timers run, until the bar appears.
		long nFin = System.currentTimeMillis() + 15000;
		while (!pilote.champ("ProgressBar_FormsToSend").getProp(EWDPropriete.PROP_VISIBLE).getBoolean() && System.currentTimeMillis() < nFin)
			pilote.attendre();
		assertTrue(pilote.champ("ProgressBar_FormsToSend").getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		// Any change counts: the test only requires the timer to move the value between two waits,
		// in either direction.
		int nAvant = pilote.champ("ProgressBar_FormsToSend").getInt();
		pilote.attendre();
		assertTrue("the timer moves the bar on", pilote.champ("ProgressBar_FormsToSend").getInt() != nAvant);
	}
}
