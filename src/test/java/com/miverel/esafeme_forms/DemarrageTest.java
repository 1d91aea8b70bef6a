package com.miverel.esafeme_forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.miverel.esafeme_forms.wdgen.GWDPNeoForms;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** The start: the launcher builds the project and opens FEN_SPLASH, which starts the state machine. */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest
{
	@Test
	public void leLanceurOuvreFenSplashQuiMontreSonEtat()
	{
		Pilote pilote = new Pilote().demarrer();
		assertEquals("FEN_SPLASH", pilote.getFenetresMontrees().get(0));
		WDFenetre splash = GWDPNeoForms.getInstance().mWD_FEN_SPLASH;
		assertEquals("NeoForms", splash.getChamp("LIB_APP_NAME").getString());
		assertEquals("Version : 1.4.0", splash.getChamp("LIB_Version").getString());
		// The state machine's thread writes its status into LIB_Info through executeThreadPrincipal.
		assertFalse(splash.getChamp("LIB_Info").getString().isEmpty());
	}
}
