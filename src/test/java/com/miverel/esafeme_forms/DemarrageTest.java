/*
 * Drives the app's start-up through Pilote against a server that is reset before each test, and
 * checks which windows open, which dialogs are shown and what the preferences keep. serveurNeuf
 * runs first, so no registration from an earlier test can make a first start look like a second
 * one. enregistrer fills FEN_REGISTER_APP and submits it. The second test registers with one
 * Pilote, then starts another that must skip registration, so it relies on the serial surviving
 * into the next start.
 */
package com.miverel.esafeme_forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.miverel.esafeme_forms.wdgen.GWDCAppPreferences;
import com.miverel.esafeme_forms.wdgen.GWDPNeoForms;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The start-up chain with the server stand-in: the splash, registration on a first start, the
 * server address and serial kept, then the licence answer, which the stand-in always refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest
{
	/**
	 * Compared verbatim against the dialog texts Pilote records, including the double space before
	 * the exclamation mark.
	 */
	private static final String REFUS = "This handset is not configured to use NeoForms  !";

	@Before
	public void serveurNeuf()
	{
		// Clears the server's state before every test, so each test starts with no phone
		// registered.
		wsoutdoor.ServeurOutDoor.demarrer().reinitialiser();
	}

	/**
	 * Fills both fields before OK. The phone number is fixed and only the serial varies, because
	 * the server's answer depends on the serial, as the unknown-serial test shows.
	 */
	private static void enregistrer(Pilote pilote, String sSerie)
	{
		pilote.saisir("SAI_SerialNbr", sSerie);
		pilote.saisir("SAI_PhoneNbr", "2025550123");
		pilote.clic("BTN_OK");
	}

	@Test
	public void unPremierDemarrageEnregistreLeTelephonePuisLaLicenceEstRefusee()
	{
		Pilote pilote = new Pilote().demarrer();
		WDFenetre splash = GWDPNeoForms.getInstance().mWD_FEN_SPLASH;
		assertEquals("NeoForms", splash.getChamp("LIB_APP_NAME").getString());
		assertEquals("Version : 1.4.0", splash.getChamp("LIB_Version").getString());
		// The state machine's thread writes its status into LIB_Info through executeThreadPrincipal.
		assertFalse(splash.getChamp("LIB_Info").getString().isEmpty());
		// Registration opens only because no serial is stored yet.
		assertEquals(List.of("FEN_SPLASH", "FEN_REGISTER_APP"), pilote.getFenetresMontrees());

		enregistrer(pilote, "SN-ACME-0001");
		assertTrue(pilote.dialoguesMontres().toString(), pilote.dialoguesMontres().contains(REFUS));
		assertNull("the refusal ends the program", pilote.getFenetre());
		GWDCAppPreferences preferences = GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class);
		// The address differs from the preferences' default, so it was stored from the
		// registration answer.
		assertEquals("2.acme.example", preferences.fWD_getAdrServer().getString());
		assertEquals("SN-ACME-0001", preferences.fWD_getSerialNumber().getString());
	}

	@Test
	public void unSecondDemarrageVaDroitALaReponseDeLaLicence()
	{
		enregistrer(new Pilote().demarrer(), "SN-ACME-0001");
		// This second start finds the serial stored, so only the splash is shown before the
		// licence answer.
		Pilote second = new Pilote().demarrer();
		assertEquals(List.of("FEN_SPLASH"), second.getFenetresMontrees());
		List<String> messages = second.dialoguesMontres();
		// Only the last message is checked, so any dialog shown earlier in the start does not
		// matter.
		assertEquals(REFUS, messages.get(messages.size() - 1));
		assertNull(second.getFenetre());
	}

	@Test
	public void unNumeroDeSerieInconnuLaisseLUtilisateurRecommencer()
	{
		Pilote pilote = new Pilote().demarrer();
		enregistrer(pilote, "SN-UNKNOWN");
		// An unknown serial leaves the window open instead of ending the program, so the user can
		// type another serial.
		assertEquals("FEN_REGISTER_APP", pilote.getFenetre().getNom());
		assertTrue(pilote.dialoguesMontres().toString(), pilote.dialoguesMontres().stream().anyMatch(m -> m.contains("The serial number is unknown!")));
	}
}
