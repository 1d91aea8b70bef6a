package com.miverel.esafeme_forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.miverel.esafeme_forms.wdgen.GWDCStSubFormData;
import com.miverel.esafeme_forms.wdgen.GWDFFEN_FormsTemplate;
import com.miverel.esafeme_forms.wdgen.GWDPNeoForms;

import android.graphics.Rect;
import android.view.View;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.liste.WDChampListe;

/**
 * Filling a form in FEN_FormsTemplate, built from the synchronised "Site inspection" (its fields
 * are clones of the window's templates): text, numeric, multi-line, combo, check boxes, radio
 * buttons and date filled then sent; a form saved then reopened from the saved forms; a combo
 * value that opens its sub-form; an empty mandatory field; a modified form cancelled; OK and
 * Cancel on the screen below every field.
 */
@RunWith(RobolectricTestRunner.class)
public class FormulaireTest
{
	@Before
	public void appareilNeuf()
	{
		// Each test begins as a new process on its own device, so no thread, timer or static value
		// left by an earlier test reaches this one.
		Pilote.nouvelAppareil();
		// The server is started and reset before each test, so a test never depends on what an
		// earlier one left there.
		wsoutdoor.ServeurOutDoor.demarrer().reinitialiser();
	}

	/** The app started, the forms synchronised, the form named sFormulaire chosen in FEN_MAIN's list. */
	private static Pilote formulaireOuvert(String sFormulaire)
	{
		Pilote pilote = new Pilote().demarrerSynchronise();
		pilote.choisirLigne("LISTE_Forms", sFormulaire);
		// Every later champ() call looks in the window in front, so the test stops here if the
		// chosen row opened another window.
		assertEquals("FEN_FormsTemplate", pilote.getFenetre().getNom());
		return pilote;
	}

	/** The text a control of the window in front shows. */
	private static String affiche(Pilote pilote, String sChamp)
	{
		// This is the text as displayed, for example the date as "01/16/2024 09:15".
		return pilote.champ(sChamp).getProp(EWDPropriete.PROP_VALEURAFFICHEE).getString();
	}

	/** The form folder (Temp/) of the form being filled. */
	private static File repertoireFormulaire()
	{
		// This is read from the global sub-form data, so it gives the folder of the form filled
		// most recently.
		return new File(GWDPNeoForms.getInstance().vWD_gpstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.getString());
	}

	@Test
	public void unFormulaireRempliEstEnvoyeAvecLaValeurDeChaqueChamp()
	{
		Pilote pilote = formulaireOuvert("Site inspection");
		// The layout timer has placed the fields and shown OK and Cancel.
		assertTrue(pilote.champ("BTN_OK").isActif());
		// Inspector is the field the mandatory-field test leaves empty, and its caption ends with
		// " *".
		assertEquals("Inspector *", pilote.champ("LIB_1").getProp(EWDPropriete.PROP_LIBELLE).getString());
		pilote.saisir("FormField_1", "J. Smith");
		pilote.saisir("FormField_2", "12");
		pilote.saisir("FormField_3", "Exits clear\nLift out of order");
		// Row 1 is "< Select >", then the values sorted: Compliant, Defect.
		pilote.choisir("FormField_4", 2);
		// Equipment: Harness (FormField_7), Helmet (FormField_8); Weather: Dry (10, the default), Rain (11).
		pilote.clic("FormField_8");
		// Tapping Rain moves the radio choice off the default, so Weather is sent with Dry 0 and
		// Rain 1.
		pilote.clic("FormField_11");
		// The date picker, then the time picker.
		pilote.repondre("OK", "20240116").repondre("OK", "0915");
		pilote.clic("DateHourButton_12");
		assertEquals("01/16/2024 09:15", affiche(pilote, "FormField_12"));

		Map<String, String> envoi = pilote.envoyerFormulaire();
		assertEquals("FEN_MAIN", pilote.getFenetre().getNom());
		assertEquals("J. Smith", envoi.get("Inspector"));
		assertEquals("12", envoi.get("Floor count"));
		assertEquals("Exits clear\nLift out of order", envoi.get("Remarks"));
		assertEquals("Compliant", envoi.get("Status"));
		// A check box group is sent as one "caption\tstate\r\n" line per box, with 1 for a ticked
		// box: only Helmet was tapped.
		assertEquals("Harness\t0\r\nHelmet\t1\r\n", envoi.get("Equipment"));
		assertEquals("Dry\t0\r\nRain\t1\r\n", envoi.get("Weather"));
		assertEquals("01/16/2024 09:15", envoi.get("Visit date"));
		// The 0_0_0 file, named like 0_4_3 below, belongs to the form itself.
		assertFalse("the sent form's folder is deleted", new File(repertoireFormulaire(), "0_0_0.xml").exists());
	}

	@Test
	public void unFormulaireSauveSeRouvreDepuisLesSauvegardes()
	{
		Pilote pilote = formulaireOuvert("Site inspection");
		pilote.saisir("FormField_1", "J. Smith");
		pilote.clic("FormField_7");
		// The date typed: its digits fill the mask, month first for the device's country (US).
		pilote.saisir("FormField_12", "01162024 0915");
		// Both answers are queued before OK: Save answers the action question, and "Visit A"
		// becomes the folder name under the saved forms.
		pilote.repondre("Save").repondre("Ok", "Visit A");
		pilote.clic("BTN_OK");
		assertEquals("FEN_MAIN", pilote.getFenetre().getNom());
		String sSauvegardes = GWDPNeoForms.vWD_gclSystem.checkType(com.miverel.esafeme_forms.wdgen.GWDCSystem.class).fWD_getSavedDirectory().getString();
		assertTrue(new File(sSauvegardes, "Visit A/0_0_0.xml").isFile());

		pilote.choisirMenu("Open");
		pilote.choisirLigne("LISTE_SavedForms", "Visit A");
		assertEquals("FEN_FormsTemplate", pilote.getFenetre().getNom());
		assertEquals("J. Smith", affiche(pilote, "FormField_1"));
		assertTrue(pilote.champ("FormField_7").getBoolean());
		assertFalse(pilote.champ("FormField_8").getBoolean());
		assertEquals("01/16/2024 09:15", affiche(pilote, "FormField_12"));
	}

	@Test
	public void uneValeurQuiPorteUnSousFormulaireLOuvreEtSonFichierResteDansLeFormulaire()
	{
		Pilote pilote = formulaireOuvert("Site inspection");
		GWDFFEN_FormsTemplate formulaire = (GWDFFEN_FormsTemplate) pilote.getFenetre();
		pilote.saisir("FormField_1", "J. Smith");
		// "Defect;11": the sub-form "(x) Defect details" opens in a new FEN_FormsTemplate, one level down.
		pilote.choisir("FormField_4", 3);
		GWDFFEN_FormsTemplate sousFormulaire = (GWDFFEN_FormsTemplate) pilote.getFenetre();
		// The form window stays open behind the sub-form, as a separate window object.
		assertNotEquals(formulaire, sousFormulaire);
		assertEquals("./(x) Defect details", sousFormulaire.getProp(EWDPropriete.PROP_TITRE).getString());
		assertEquals("Defect *", pilote.champ("LIB_1").getProp(EWDPropriete.PROP_LIBELLE).getString());
		pilote.saisir("FormField_1", "Cracked beam");
		pilote.clic("BTN_OK");

		// Back in the form, as it was; the sub-form's file is named after its parent: form 0, field 4, row 3.
		assertEquals(formulaire, pilote.getFenetre());
		assertEquals("J. Smith", affiche(pilote, "FormField_1"));
		// After the sub-form closes, the combo can be used again.
		assertTrue(pilote.champ("ComboButton_4").isActif());
		assertTrue(new File(repertoireFormulaire(), "0_4_3.xml").isFile());
		Map<String, String> envoi = pilote.envoyerFormulaire();
		assertEquals("Defect", envoi.get("Status"));
		// The sub-form's field is sent with the form, under its own caption.
		assertEquals("Cracked beam", envoi.get("Defect"));
	}

	@Test
	public void unChampObligatoireVideFaitDemanderSiLOnContinue()
	{
		Pilote pilote = formulaireOuvert("Site inspection");
		String sQuestion = "The field <Inspector> was not filled in.\r\nDo you want to continue ?";
		// The answer is queued before the tap, because the question is asked during the tap.
		pilote.repondre("No");
		pilote.clic("BTN_OK");
		assertEquals(sQuestion, pilote.dialogue());
		// No: the form stays to be filled, nothing else is asked.
		assertEquals("FEN_FormsTemplate", pilote.getFenetre().getNom());

		// Yes goes past the empty field, and Cancel answers the action question that follows, so
		// the form stays open.
		pilote.repondre("Yes").repondre("Cancel");
		pilote.clic("BTN_OK");
		List<String> dialogues = pilote.dialoguesMontres();
		// dialoguesMontres keeps every dialog of the test, including the first No round, so only
		// the last two are compared.
		assertEquals(List.of(sQuestion, "Select the action you want to do."), dialogues.subList(dialogues.size() - 2, dialogues.size()));
		assertEquals("FEN_FormsTemplate", pilote.getFenetre().getNom());
	}

	@Test
	public void annulerUnFormulaireModifieDemandeConfirmation()
	{
		Pilote pilote = formulaireOuvert("Site inspection");
		pilote.saisir("FormField_1", "J. Smith");
		// No keeps the form open with its typed value.
		pilote.repondre("No");
		pilote.clic("BTN_CANCEL");
		assertEquals("Do you want to cancel the form ?", pilote.dialogue());
		assertEquals("J. Smith", affiche(pilote, "FormField_1"));
		pilote.repondre("Yes");
		pilote.clic("BTN_CANCEL");
		assertEquals("FEN_MAIN", pilote.getFenetre().getNom());
	}

	/** On the screen, OK and Cancel follow their anchors to the bottom of the grown window: no visible field lies under them. */
	@Test
	public void okEtAnnulerNeCouvrentAucunChamp()
	{
		Pilote pilote = formulaireOuvert("Site inspection");
		for (String sBouton : new String[] { "BTN_OK", "BTN_CANCEL" })
		{
			View bouton = pilote.champ(sBouton).getVue();
			// A button with no width would have an empty rectangle, which intersects nothing, so
			// the loop below would pass without checking anything.
			assertTrue(sBouton + " is on screen", bouton.isShown() && bouton.getWidth() > 0);
			Rect rectBouton = new Rect(bouton.getLeft(), bouton.getTop(), bouton.getRight(), bouton.getBottom());
			for (WDChamp champ : pilote.getFenetre().getTousLesChamps())
			{
				View vue = champ.getVue();
				// getLeft and getTop are relative to the parent, so only views that share the
				// button's parent can be compared.
				if (vue != null && vue != bouton && vue.isShown() && vue.getParent() == bouton.getParent())
					assertFalse(champ.getNom() + " lies under " + sBouton, Rect.intersects(rectBouton, new Rect(vue.getLeft(), vue.getTop(), vue.getRight(), vue.getBottom())));
			}
		}
	}
}
