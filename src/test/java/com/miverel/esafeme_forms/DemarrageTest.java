package com.miverel.esafeme_forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher builds the project and opens FEN_SPLASH, which starts the state machine. */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest
{
	@Test
	public void leLanceurOuvreFenSplashQuiMontreSonEtat()
	{
		Pilote pilote = new Pilote().demarrer();
		assertEquals("FEN_SPLASH", pilote.getFenetresMontrees().get(0));
		List<String> textes = pilote.textes();
		assertTrue(textes.toString(), textes.contains("NeoForms"));
		assertTrue(textes.toString(), textes.contains("Version : 1.4.0"));
		// The state machine's thread writes its status into LIB_Info through executeThreadPrincipal.
		assertTrue(textes.toString(), textes.stream().anyMatch(t -> t.startsWith("Initiali")));
	}
}
