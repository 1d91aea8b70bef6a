/*
 * Exercises the app's file handling without opening any window. It covers the folders made by
 * initDirectories, the preferences kept in AppPreferences.json, the registration id in id.dat, and
 * GWDCOutputBuffer turning a filled form from the forms folder into the next numbered file in the
 * output folder. Each test calls Pilote.projet first to set up the project. Preferences are
 * reloaded by resetting two private statics through reflection, as a new process would. Form files
 * are built from strings by champ and formulaire, and the empty mandatory counts they declare feed
 * the totals checked at the end.
 */
package com.miverel.esafeme_forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Element;

import com.miverel.esafeme_forms.wdgen.GWDCAppPreferences;
import com.miverel.esafeme_forms.wdgen.GWDCOutputBuffer;
import com.miverel.esafeme_forms.wdgen.GWDCPCOL_ProceduresGlobales;
import com.miverel.esafeme_forms.wdgen.GWDCStSubFormData;
import com.miverel.esafeme_forms.wdgen.GWDCSystem;
import com.miverel.esafeme_forms.wdgen.GWDPNeoForms;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;

/** The app's files: its folders, its preferences, its registration id and the forms it queues for sending. */
@RunWith(RobolectricTestRunner.class)
public class FichiersTest
{
	private static File dossierApp()
	{
		return RuntimeEnvironment.getApplication().getFilesDir();
	}

	private static GWDCSystem systeme()
	{
		// checkType gives the project's global as a GWDCSystem, so its file methods can be called
		// directly.
		return GWDPNeoForms.vWD_gclSystem.checkType(GWDCSystem.class);
	}

	@Test
	public void initDirectoriesCreeLeDossierDesSauvegardes()
	{
		Pilote.projet();
		GWDCPCOL_ProceduresGlobales.fWD_initDirectories();
		assertTrue(new File(dossierApp(), "Saved").isDirectory());
		// The forms folder is Temp under the app's files directory, with a trailing slash.
		assertEquals(dossierApp().getAbsolutePath() + "/Temp/", GWDPNeoForms.vWD_gpstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.getString());
	}

	@Test
	public void initDirectoriesSignaleUnFichierQuiPrendLaPlaceDuDossier() throws Exception
	{
		Pilote.projet();
		File bouchon = new File(dossierApp(), "Saved");
		// A one-byte file named Saved occupies the path, so the folder cannot be created there.
		Files.write(bouchon.toPath(), new byte[] { 1 });
		GWDCPCOL_ProceduresGlobales.fWD_initDirectories();
		// The app shows "Path = ..." with ErreurInfo, then goes on with its start.
		assertTrue(bouchon.isFile());
		// The error text names the blocked path, which is how the test knows the failure was
		// reported.
		assertTrue(WDAPIVM.erreurInfo().getString(), WDAPIVM.erreurInfo().getString().contains("Saved"));
	}

	/** What a new process does: the class's statics start again, in their declared order, and the instance reads the file. */
	private static GWDCAppPreferences redemarrerPreferences() throws Exception
	{
		// Both fields are private statics, so they are replaced through reflection. The shared
		// preferences are cleared first and a fresh instance is installed, so the next read loads
		// the values from the file again.
		java.lang.reflect.Field partage = GWDCAppPreferences.class.getDeclaredField("mWD_mSharedPreferences");
		java.lang.reflect.Field instance = GWDCAppPreferences.class.getDeclaredField("mWD_mInstance");
		partage.setAccessible(true);
		instance.setAccessible(true);
		partage.set(null, new WDVariant());
		instance.set(null, new WDInstance(new GWDCAppPreferences()));
		// fWD_getInstance now returns the instance just installed.
		return GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class);
	}

	@Test
	public void lesPreferencesSontReluesApresUnRedemarrage() throws Exception
	{
		Pilote.projet();
		GWDCAppPreferences prefs = redemarrerPreferences();
		// Each setter must persist at once, since the values are read back only after the statics
		// have been reset.
		prefs.fWD_setAdrServer(new WDChaineU("2.acme.example"));
		prefs.fWD_setDateMaj(new WDChaineU("20240115103000000"));
		prefs.fWD_setNBrJourMAJ(new WDEntier4(7));
		prefs.fWD_setDateLastScrutation(new WDChaineU("20240116"));
		prefs.fWD_setClientCourant(new WDEntier4(3));
		prefs.fWD_setSerialNumber(new WDChaineU("SN0001"));
		prefs = redemarrerPreferences();
		assertEquals("2.acme.example", prefs.fWD_getAdrServer().getString());
		assertEquals("20240115103000000", prefs.fWD_getDateMaj().getString());
		assertEquals(7, prefs.fWD_getNBrJourMAJ().getInt());
		assertEquals("20240116", prefs.fWD_getDateLastScrutation().getString());
		assertEquals(3, prefs.fWD_getClientCourant().getInt());
		assertEquals("SN0001", prefs.fWD_getSerialNumber().getString());
	}

	@Test
	public void sansFichierLesPreferencesPrennentLeursValeursParDefaut() throws Exception
	{
		Pilote.projet();
		// Robolectric gives each test its own application files folder, so this is what a first
		// start sees.
		assertFalse(new File(dossierApp(), "AppPreferences.json").exists());
		GWDCAppPreferences prefs = redemarrerPreferences();
		assertEquals("prefs-server.example", prefs.fWD_getAdrServer().getString());
		assertEquals("19700101010100000", prefs.fWD_getDateMaj().getString());
		assertEquals(1, prefs.fWD_getNBrJourMAJ().getInt());
		assertEquals("19000101", prefs.fWD_getDateLastScrutation().getString());
		assertEquals(1, prefs.fWD_getClientCourant().getInt());
		// The serial has no default value and reads as null.
		assertTrue(prefs.fWD_getSerialNumber().isNull());
		// The defaults are written at once, so the next start reads them from the file.
		assertTrue(new File(dossierApp(), "AppPreferences.json").isFile());
	}

	@Test
	public void lIdentifiantDEnregistrementEstEcritReluPuisEfface()
	{
		Pilote.projet();
		// The id is written as JSON, and the read returns its ID member, 42.
		systeme().fWD_writeregistrationId(new WDChaineU("{\"ID\":\"42\"}"));
		Pilote.projet();
		assertEquals("42", systeme().fWD_readregistrationId().getString());
		systeme().fWD_resetRegistrationId();
		Pilote.projet();
		assertEquals("", systeme().fWD_readregistrationId().getString());
		// The file stays, emptied, so that an IMEI read later is not written into it.
		assertTrue(new File(dossierApp(), "id.dat").isFile());
	}

	@Test
	public void sansFichierDIdentifiantLeResetNeCreeRien()
	{
		Pilote.projet();
		// Resetting with no id.dat present leaves the file absent rather than creating an empty
		// one.
		systeme().fWD_resetRegistrationId();
		assertEquals("", systeme().fWD_readregistrationId().getString());
		assertFalse(new File(dossierApp(), "id.dat").exists());
	}

	private static String champ(String sNom, int nType, String sParam, String sValeur, String sLigne)
	{
		// Builds one Field element in which only name, type, param, value and lineSelected vary.
		// In these tests, a combo (type 2) carries the sub-form id after the ';' of its param,
		// with 0 meaning none, and lineSelected holds the chosen line.
		return "<Field><name>" + sNom + "</name><param>" + sParam + "</param><type>" + nType + "</type><mandatory>0</mandatory>"
			+ "<date>20240116091400000</date><IDTFormDetailsNumber>100</IDTFormDetailsNumber><value>" + sValeur + "</value>"
			+ "<nbrOfItems>0</nbrOfItems><lineSelected>" + sLigne + "</lineSelected></Field>";
	}

	/** A form file as FEN_FormsTemplate saves it. */
	private static File formulaire(File dossier, String sNom, int nSousFormulaire, int nVidesObligatoires, String... tabChamps) throws Exception
	{
		// NbrOfField is counted from the fields passed in, but NbrOfEmptyMandatoryField is
		// whatever the caller gives, not counted from the field values.
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<xmlSubForms><idForm>10</idForm><idSubForm>" + nSousFormulaire
			+ "</idSubForm><idCustomer>1</idCustomer><FormName>Inspection</FormName><HideEmptyFields>0</HideEmptyFields>"
			+ "<Date>20240116091500000</Date><NbrOfField>" + tabChamps.length + "</NbrOfField><NbrOfEmptyMandatoryField>" + nVidesObligatoires + "</NbrOfEmptyMandatoryField>");
		for (String s : tabChamps)
			sb.append(s);
		File f = new File(dossier, sNom);
		// The folder is made first, so the forms folder does not need to exist beforehand.
		dossier.mkdirs();
		Files.write(f.toPath(), sb.append("</xmlSubForms>\n").toString().getBytes(StandardCharsets.UTF_8));
		return f;
	}

	private static String decrypte(String s)
	{
		// Reverses the encryption applied to valeurAffichee, so the tests can compare plain text.
		return WDAPICrypt.decrypte(new WDChaineU(s), "", 0).getString();
	}

	@Test
	public void unFormulaireRempliDevientLeProchainFichierDeSortie() throws Exception
	{
		Pilote.projet();
		// The source goes into the folder reported by fWD_getFormsDirectory, which writeFormFile
		// removes once the output is written, as the last assertion checks.
		File temp = new File(systeme().fWD_getFormsDirectory().getString());
		File source = formulaire(temp, "0_0_0.xml", 0, 0, champ("Comment", 1, "0;3", "All good", ""), champ("Status", 2, "Defect;0", "Defect", "3"));
		GWDCOutputBuffer sortie = GWDCOutputBuffer.fWD_getInstance().checkType(GWDCOutputBuffer.class);
		File dejaLa = new File(sortie.fWD_getFolder().getString(), "Form_0.xml");
		// With Form_0.xml already in the output folder, the new file takes the next number,
		// Form_1.xml.
		Files.write(dejaLa.toPath(), "<xmlForms/>".getBytes(StandardCharsets.UTF_8));

		// 1 is the result here when the output file has been written. The next test gets the
		// mandatory-field code instead.
		assertEquals(1, sortie.fWD_writeFormFile(new WDChaineU(source.getPath())).getInt());

		Element racine = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(dejaLa.getParentFile(), "Form_1.xml")).getDocumentElement();
		assertEquals("xmlForms", racine.getTagName());
		assertEquals("Inspection", racine.getElementsByTagName("nomFormulaire").item(0).getTextContent());
		assertEquals("20240116091500000", racine.getElementsByTagName("dateValidation").item(0).getTextContent());
		// Both fields are counted, and each Champ keeps its position as ordre: 1 for Comment, 2
		// for Status.
		assertEquals("2", racine.getElementsByTagName("nombreChamps").item(0).getTextContent());
		Element c2 = (Element) racine.getElementsByTagName("Champ").item(1);
		assertEquals("Status", c2.getElementsByTagName("nom").item(0).getTextContent());
		assertEquals("2", c2.getElementsByTagName("ordre").item(0).getTextContent());
		assertEquals("Defect", decrypte(c2.getElementsByTagName("valeurAffichee").item(0).getTextContent()));
		assertEquals("All good", decrypte(((Element) racine.getElementsByTagName("Champ").item(0)).getElementsByTagName("valeurAffichee").item(0).getTextContent()));
		// The whole forms folder is gone, not just the source file.
		assertFalse(temp.exists());
	}

	@Test
	public void unChampObligatoireVideGardeLeFormulaireSurPlace() throws Exception
	{
		Pilote.projet();
		File temp = new File(systeme().fWD_getFormsDirectory().getString());
		// The file declares one empty mandatory field, which is enough for writeFormFile to
		// refuse.
		File source = formulaire(temp, "0_0_0.xml", 0, 1, champ("Comment", 1, "0;3", "", ""));
		GWDCOutputBuffer sortie = GWDCOutputBuffer.fWD_getInstance().checkType(GWDCOutputBuffer.class);
		assertEquals(GWDCOutputBuffer.mWD_MANDATORY_FIELD_NOT_FILLED.getInt(), sortie.fWD_writeFormFile(new WDChaineU(source.getPath())).getInt());
		// On refusal the source is kept and nothing reaches the output folder.
		assertTrue(source.isFile());
		assertEquals(0, new File(sortie.fWD_getFolder().getString()).list().length);
	}

	@Test
	public void lesChampsObligatoiresVidesSontComptesAvecCeuxDesSousFormulaires() throws Exception
	{
		Pilote.projet();
		// Temp under the app folder is the forms folder that initDirectories sets up.
		File temp = new File(dossierApp(), "Temp");
		// The combo of field 2 opened sub-form 11 on its line 3: its file is <idSubForm>_<field>_<line>.xml.
		File source = formulaire(temp, "0_0_0.xml", 0, 1, champ("Comment", 1, "0;3", "", ""), champ("Status", 2, "Defect;11", "Defect", "3"));
		formulaire(temp, "0_2_3.xml", 1, 2, champ("Detail", 1, "0;3", "", ""));
		// 3 is the main form's declared 1 plus the sub-form's declared 2, so the totals come from
		// NbrOfEmptyMandatoryField and not from the field values.
		assertEquals(3, GWDCPCOL_ProceduresGlobales.fWD_form_GetTotalEmptyMandatoryField(new WDChaineU(source.getPath()), new WDBooleen(false)).getInt());
		// An empty path gives -1 instead of a count.
		assertEquals(-1, GWDCPCOL_ProceduresGlobales.fWD_form_GetTotalEmptyMandatoryField(new WDChaineU(""), new WDBooleen(false)).getInt());
	}
}
