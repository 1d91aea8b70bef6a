/*
 * Drives the app with Pilote up to FEN_REFRESH behind the licence check, then checks what OK and
 * Cancel leave in the database, the preferences, the saved forms and the dialogs shown. Each test
 * starts with the server reset and a new process, and ends with a new process, so threads and
 * timers from one test do not run into the next. requete reads the database through an SQL query
 * and a traversal of its result, giving each row as a "|"-joined text that can be compared with a
 * List.
 */
package com.miverel.esafeme_forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.miverel.esafeme_forms.wdgen.GWDCAppPreferences;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.champs.liste.WDChampListe;

/**
 * FEN_REFRESH, which FEN_MAIN opens behind the licence check when the server stand-in has newer
 * forms: OK brings them into the database, Cancel closes or asks to stop a synchronisation.
 */
@RunWith(RobolectricTestRunner.class)
public class SynchronisationTest
{
	/**
	 * The exact question asked before saved forms are deleted; the deletion test looks for it
	 * among the dialogs shown.
	 */
	private static final String SAUVEGARDES = "There is saved form, it will be deleted.\r\nDo you want to continue ?";

	@Before
	public void serveurEtProcessusNeufs()
	{
		wsoutdoor.ServeurOutDoor.demarrer().reinitialiser();
		Pilote.nouveauProcessus();
	}

	/** The app's threads and timers stop with the test. */
	@After
	public void finDuProcessus()
	{
		Pilote.nouveauProcessus();
	}

	/** The rows of a query on the app's database, as "a|b" texts. */
	private static List<String> requete(String sSQL)
	{
		WDSourceDonnees source = new WDSourceDonnees();
		// The query result goes into this data source, which the traversal below then reads row by
		// row.
		source.initSource("sdTest", "", false);
		WDAPIHF.hExecuteRequeteSQL(source, new WDEntier4(0), new WDChaineU(sSQL));
		List<String> lignes = new java.util.ArrayList<>();
		// pourTout walks each record of the source; finParcours in the finally block ends the walk
		// even when reading a value throws.
		fr.pcsoft.wdjava.core.parcours.IWDParcours parcours = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(source, null, true);
		try
		{
			while (parcours.testParcours())
			{
				StringBuilder ligne = new StringBuilder();
				// Columns are joined with "|" and no leading bar: id 1 and name "Acme Buildings"
				// give "1|Acme Buildings".
				for (int i = 0; i < source.getNbRubriques(); i++)
					ligne.append(i > 0 ? "|" : "").append(source.getValeurRubrique(i));
				lignes.add(ligne.toString());
			}
		}
		finally
		{
			parcours.finParcours();
		}
		return lignes;
	}

	private static GWDCAppPreferences preferences()
	{
		return GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class);
	}

	private static File sauvegarde()
	{
		// The path of one saved form under the app's files; the deletion test writes it and then
		// checks that its folder is gone.
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "Saved/Site inspection 1/Form.xml");
	}

	@Test
	public void okRameneLesFormulairesDuServeurEtGardeLesDatesDeMiseAJour()
	{
		Pilote pilote = new Pilote().demarrerDerriereLaLicence();
		// The start path up to this point: splash, registration, main window, then the refresh
		// window.
		assertEquals(List.of("FEN_SPLASH", "FEN_REGISTER_APP", "FEN_MAIN", "FEN_REFRESH"), pilote.getFenetresMontrees());
		// A customer of an earlier synchronisation, which the server no longer has.
		WDAPIHF.getFichierSansCasseNiAccent("tclientstag").getRubriqueSansCasseNiAccent("idclienttag").setValeur(9);
		// Customer 9 is added before OK; afterwards only 1 and 2 remain, so the import replaces
		// the table rather than adding to it.
		WDAPIHF.getFichierSansCasseNiAccent("tclientstag").getRubriqueSansCasseNiAccent("nomclient").setValeur("Old customer");
		WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tclientstag"));
		pilote.clic("BTN_OK");

		assertTrue(pilote.dialoguesMontres().contains("Synchronization is complete."));
		assertEquals("FEN_MAIN", pilote.getFenetre().getNom());
		assertEquals(List.of("1|Acme Buildings", "2|Harbour Works"), requete("SELECT idclienttag, nomclient FROM tclientstag ORDER BY idclienttag"));
		assertEquals(List.of("10|Site inspection", "11|(x) Defect details", "12|Fire extinguisher check", "20|Quay survey", "21|Crane log"),
			requete("SELECT idtforms, nomformulaire FROM tforms ORDER BY idtforms"));
		assertEquals(List.of("18"), requete("SELECT COUNT(*) FROM tformdetails"));
		// The values of detail 103, in text order, as the import stored them.
		assertEquals(List.of("Compliant;0", "Defect;11"), requete("SELECT champvalue FROM tformdetailvalues WHERE idtformdetails = 103 ORDER BY champvalue"));
		// The form and the field still without a name on the server shift no other's details or values.
		assertEquals(List.of("100|10"), requete("SELECT idtformdetails, idtforms FROM tformdetails WHERE idtformdetails IN (99, 100, 140)"));
		// Detail 100 exists but has no values.
		assertEquals(List.of("0"), requete("SELECT COUNT(*) FROM tformdetailvalues WHERE idtformdetails = 100"));
		// The temporary values table must hold as many rows as the main one after the same import.
		assertEquals("the temp tables hold the same import", requete("SELECT COUNT(*) FROM tformdetailvalues"), requete("SELECT COUNT(*) FROM tformdetailvaluestemp"));
		// The server's latest update date is stored, and the last check is dated today.
		assertEquals("20261201090000000", preferences().fWD_getDateMaj().getString());
		assertEquals(WDAPIDate.dateSys().getString(), preferences().fWD_getDateLastScrutation().getString());
		// The list shows 2 rows even though tforms holds 5.
		WDChampListe formulaires = (WDChampListe) pilote.champ("LISTE_Forms");
		assertEquals(2, formulaires.getNbLignes());
		assertEquals("Fire extinguisher check", formulaires.getTexteLigne(1));
	}

	@Test
	public void desSauvegardesSontSupprimeesSiLUtilisateurLAccepte() throws Exception
	{
		Pilote pilote = new Pilote().demarrerDerriereLaLicence();
		// A saved form must exist before OK for the question to be asked; "Yes" is queued before
		// the click so that it answers that question.
		sauvegarde().getParentFile().mkdirs();
		Files.writeString(sauvegarde().toPath(), "<form/>");
		pilote.repondre("Yes").clic("BTN_OK");

		assertTrue(pilote.dialoguesMontres().toString(), pilote.dialoguesMontres().contains(SAUVEGARDES));
		// The saved form's whole folder goes, and Saved itself is made again, empty.
		assertFalse(sauvegarde().getParentFile().exists());
		assertTrue("Saved/ is made again, empty", new File(RuntimeEnvironment.getApplication().getFilesDir(), "Saved").isDirectory());
		assertEquals(List.of("5"), requete("SELECT COUNT(*) FROM tforms"));
	}

	@Test
	public void annulerFermeSansDemanderTantQueRienNeSeSynchronise()
	{
		Pilote pilote = new Pilote().demarrerDerriereLaLicence();
		// The count is taken before Cancel so that the test can show that Cancel shows no dialog.
		int nDialogues = pilote.dialoguesMontres().size();
		pilote.clic("BTN_CANCEL");
		assertEquals("FEN_MAIN", pilote.getFenetre().getNom());
		assertEquals(nDialogues, pilote.dialoguesMontres().size());
		assertEquals(List.of("0"), requete("SELECT COUNT(*) FROM tforms"));
	}

	@Test
	public void unTelechargementEchoueRendLaFenetreEtAnnulerFermeSansDemander()
	{
		Pilote pilote = new Pilote().demarrerDerriereLaLicence();
		// The server forgets the phone: the forms' download fails, and the synchronisation ends there.
		wsoutdoor.ServeurOutDoor.demarrer().reinitialiser();
		pilote.clic("BTN_OK");
		assertEquals("FEN_REFRESH", pilote.getFenetre().getNom());
		// OK is enabled again, so the user can retry the synchronisation.
		assertTrue("OK can be pressed again", pilote.champ("BTN_OK").isActif());

		int nDialogues = pilote.dialoguesMontres().size();
		pilote.clic("BTN_CANCEL");
		assertEquals(nDialogues, pilote.dialoguesMontres().size());
		assertEquals("FEN_MAIN", pilote.getFenetre().getNom());
	}
}
