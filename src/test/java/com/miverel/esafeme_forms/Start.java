package com.miverel.esafeme_forms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): runs the app under Robolectric from its launcher as a new user
 * would; each window shown is printed with its texts on screen and saved as a screenshot under
 * target/captures/.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start()
	{
		Pilote pilote = new Pilote().journaliser().demarrer();
		// Only an unregistered device shows FEN_REGISTER_APP. Otherwise just the windows and
		// messages are printed.
		if (pilote.getFenetre() != null && pilote.getFenetre().getNom().equals("FEN_REGISTER_APP"))
		{
			// As a new user: the serial number of the server stand-in's data, and a phone number.
			System.out.println("The user registers with SN-ACME-0001 and 2025550123.");
			pilote.saisir("SAI_SerialNbr", "SN-ACME-0001");
			pilote.saisir("SAI_PhoneNbr", "2025550123");
			pilote.clic("BTN_OK");
			// Waits before printing, so the window shown is the one that follows registration.
			pilote.attendre();
			montrer(pilote);
		}
		System.out.println("Windows shown: " + pilote.getFenetresMontrees());
		System.out.println("Messages shown: " + pilote.dialoguesMontres());
	}

	private static void montrer(Pilote pilote)
	{
		// No window means the app closed its last one.
		if (pilote.getFenetre() == null)
		{
			System.out.println("No window is open: the program has ended.");
			return;
		}
		System.out.println(pilote.getFenetre().getNom() + " shows: " + pilote.textes());
		if (pilote.dialogue() != null)
			System.out.println("Dialog: " + pilote.dialogue());
		System.out.println("Screenshot: " + pilote.capturer().getAbsolutePath());
	}
}
