package com.miverel.esafeme_forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.miverel.esafeme_forms.wdgen.GWDCSystem;
import com.miverel.esafeme_forms.wdgen.GWDPNeoForms;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.liste.WDChampListe;

/**
 * FEN_SavedForms, opened from FEN_MAIN's menu on forms saved from FEN_FormsTemplate: a tap
 * reopens one, a long press shows the tools (copy, delete, send, and the menu's rename and
 * details), the back button hides them then closes the window.
 */
@RunWith(RobolectricTestRunner.class)
public class SauvegardesTest
{
	@Before
	public void appareilNeuf()
	{
		// Every test starts on a new device with the server's data reset, so forms saved by an
		// earlier test never show in the list.
		Pilote.nouvelAppareil();
		wsoutdoor.ServeurOutDoor.demarrer().reinitialiser();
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
		return new Pilote().demarrerSynchronise();
	}

	/** From FEN_MAIN: "Site inspection" filled with the inspector's name (or left empty: null) and saved as sNom. */
	private static void sauver(Pilote pilote, String sNom, String sInspecteur)
	{
		pilote.choisirLigne("LISTE_Forms", "Site inspection");
		// With the field left empty the app asks a question first. The answer Yes is queued for
		// it.
		if (sInspecteur != null)
			pilote.saisir("FormField_1", sInspecteur);
		else
			pilote.repondre("Yes");
		// Answers are queued before the click that raises the dialogs, and are used in the order
		// the dialogs come: Save for the choice, then Ok with sNom for the name.
		pilote.repondre("Save").repondre("Ok", sNom);
		pilote.clic("BTN_OK");
		assertEquals("FEN_MAIN", pilote.getFenetre().getNom());
	}

	/** FEN_MAIN's menu option Open: FEN_SavedForms. */
	private static void ouvrirSauvegardes(Pilote pilote)
	{
		pilote.choisirMenu("Open");
		assertEquals("FEN_SavedForms", pilote.getFenetre().getNom());
	}

	private static List<String> lignes(Pilote pilote)
	{
		WDChampListe liste = (WDChampListe) pilote.champ("LISTE_SavedForms");
		List<String> lignes = new ArrayList<>();
		// List rows are numbered from 1 to getNbLignes, both included.
		for (int i = 1; i <= liste.getNbLignes(); i++)
			lignes.add(liste.getTexteLigne(i));
		return lignes;
	}

	private static File sauvegarde(String sNom)
	{
		// A saved form is a folder named after it, under the app's saved directory.
		return new File(GWDPNeoForms.vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().getString(), sNom);
	}

	private static boolean outilsVisibles(Pilote pilote)
	{
		// BTN_Copy stands for all the tools, which show and hide together.
		return pilote.champ("BTN_Copy").getProp(EWDPropriete.PROP_VISIBLE).getBoolean();
	}

	@Test
	public void uneCopieSousUnNouveauNomSeRouvreEtUnNomPrisDemandeSiOnLEcrase()
	{
		Pilote pilote = principale();
		sauver(pilote, "Visit A", "J. Smith");
		ouvrirSauvegardes(pilote);
		assertEquals(List.of("Visit A"), lignes(pilote));
		assertFalse(outilsVisibles(pilote));
		pilote.appuiLong("LISTE_SavedForms", 1);
		assertTrue(outilsVisibles(pilote));
		// The new name is queued before the click that asks for it.
		pilote.repondre("Ok", "Visit B");
		pilote.clic("BTN_Copy");
		assertEquals(List.of("Visit A", "Visit B"), lignes(pilote));
		assertFalse(outilsVisibles(pilote));

		// The name of an existing saved form: No to the question leaves it as it is.
		pilote.appuiLong("LISTE_SavedForms", 1);
		// A name already taken raises the overwrite question, and No refuses it.
		pilote.repondre("Ok", "Visit B").repondre("No");
		pilote.clic("BTN_Copy");
		assertTrue(pilote.dialogue(), pilote.dialogue().startsWith("Delete the backup"));
		assertEquals(List.of("Visit A", "Visit B"), lignes(pilote));
		// The copy stops there with the tools still shown: a tap would only pick a row. Back hides them.
		assertTrue(outilsVisibles(pilote));
		// Back only hides the tools here, so the tap below opens the form instead of just picking
		// a row.
		pilote.retour();

		pilote.choisirLigne("LISTE_SavedForms", "Visit B");
		assertEquals("FEN_FormsTemplate", pilote.getFenetre().getNom());
		// The copy keeps the value entered in the original.
		assertEquals("J. Smith", pilote.champ("FormField_1").getProp(EWDPropriete.PROP_VALEURAFFICHEE).getString());
	}

	@Test
	public void uneSauvegardeSansSonFormulaireNExistePlus()
	{
		Pilote pilote = principale();
		sauver(pilote, "Visit A", "J. Smith");
		ouvrirSauvegardes(pilote);
		// 0_0_0.xml is the form file inside the saved folder. The folder and the list row remain
		// without it.
		assertTrue(new File(sauvegarde("Visit A"), "0_0_0.xml").delete());
		pilote.choisir("LISTE_SavedForms", 1);
		assertEquals("Saved form doesn't exist !", pilote.dialogue());
		assertEquals("FEN_SavedForms", pilote.getFenetre().getNom());
	}

	@Test
	public void lesOutilsSeCachentQuandLaFenetreRevientDevant()
	{
		Pilote pilote = principale();
		sauver(pilote, "Visit A", "J. Smith");
		ouvrirSauvegardes(pilote);
		pilote.appuiLong("LISTE_SavedForms", 1);
		// The list is read again on the way back, with no row chosen: no tool may act on one.
		pilote.quitterEtRevenir();
		assertFalse(outilsVisibles(pilote));
		pilote.choisirLigne("LISTE_SavedForms", "Visit A");
		assertEquals("FEN_FormsTemplate", pilote.getFenetre().getNom());
	}

	@Test
	public void supprimerDemandeConfirmationEtRetourCacheLesOutilsPuisFerme()
	{
		Pilote pilote = principale();
		sauver(pilote, "Visit A", "J. Smith");
		ouvrirSauvegardes(pilote);
		pilote.appuiLong("LISTE_SavedForms", 1);
		// The tools hide even when the deletion is refused.
		pilote.repondre("No");
		pilote.clic("BTN_Trash");
		assertEquals("Delete the backup \r\n Visit A ?", pilote.dialogue());
		assertEquals(List.of("Visit A"), lignes(pilote));
		assertFalse(outilsVisibles(pilote));

		// Back with the tools shown hides them; the window stays.
		pilote.appuiLong("LISTE_SavedForms", 1);
		pilote.retour();
		assertFalse(outilsVisibles(pilote));
		assertEquals("FEN_SavedForms", pilote.getFenetre().getNom());

		pilote.appuiLong("LISTE_SavedForms", 1);
		pilote.repondre("Yes");
		pilote.clic("BTN_Trash");
		assertEquals(List.of(), lignes(pilote));
		assertFalse(sauvegarde("Visit A").exists());
		// Back with no tools shown closes the window.
		pilote.retour();
		assertEquals("FEN_MAIN", pilote.getFenetre().getNom());
	}

	@Test
	public void envoyerUneSauvegardeLaMetDansLaFileDEnvoiSaufSiUnChampObligatoireEstVide()
	{
		Pilote pilote = principale();
		sauver(pilote, "Visit A", "J. Smith");
		// The mandatory field is left empty, so sending this one must fail.
		sauver(pilote, "Visit B", null);
		ouvrirSauvegardes(pilote);
		pilote.appuiLong("LISTE_SavedForms", 2);
		pilote.repondre("Yes");
		pilote.clic("BTN_Send");
		List<String> dialogues = pilote.dialoguesMontres();
		// Saving showed other dialogs earlier, so only the last three are compared.
		assertEquals(List.of("Send the backup \r\n Visit B ?", "A mandatory field of form <Site inspection> wasn't filled.", "Error during sending the form !"),
			dialogues.subList(dialogues.size() - 3, dialogues.size()));
		assertEquals(List.of("Visit A", "Visit B"), lignes(pilote));

		pilote.appuiLong("LISTE_SavedForms", 1);
		pilote.repondre("Yes");
		pilote.clic("BTN_Send");
		assertEquals(List.of("Visit B"), lignes(pilote));
		// A sent form leaves the list, and its folder is deleted at once, before the thread sends
		// it.
		assertFalse(sauvegarde("Visit A").exists());
		// The sending thread takes it from the queue to the server.
		File recu = new File(wsoutdoor.ServeurOutDoor.demarrer().getDossierEvenements(), "formulaire_1.xml");
		// The file appears asynchronously. finirPauses lets the app's waits end, for up to 20
		// seconds in all.
		long nFin = System.currentTimeMillis() + 20000;
		while (!recu.exists() && System.currentTimeMillis() < nFin)
			pilote.finirPauses();
		assertTrue("the form was not sent", recu.exists());
	}

	@Test
	public void leMenuDesOutilsDonneLesDetailsEtRenomme()
	{
		Pilote pilote = principale();
		sauver(pilote, "Visit A", null);
		ouvrirSauvegardes(pilote);
		pilote.appuiLong("LISTE_SavedForms", 1);
		pilote.clic("BTN_Menu");
		pilote.choisirMenu("Details");
		// Details shows today's date as MM/dd/yyyy followed by the time, so the pattern accepts
		// any time.
		String sJour = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"));
		assertTrue(pilote.dialogue(), pilote.dialogue().matches("Customer : Acme Buildings\r\nName : Site inspection\r\nDate : " + sJour + " \\d\\d:\\d\\d:\\d\\d\r\nNumber of field to fill : 1"));
		assertFalse(outilsVisibles(pilote));

		pilote.appuiLong("LISTE_SavedForms", 1);
		pilote.clic("BTN_Menu");
		// The new name is queued before choosing Rename, which asks for it.
		pilote.repondre("Ok", "Visit C");
		pilote.choisirMenu("Rename");
		assertEquals(List.of("Visit C"), lignes(pilote));
		assertFalse(sauvegarde("Visit A").exists());
		// Rename moves the folder with the files in it.
		assertTrue(new File(sauvegarde("Visit C"), "0_0_0.xml").isFile());
	}
}
