package com.miverel.esafeme_forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.miverel.esafeme_forms.wdgen.GWDCPCOL_ProceduresGlobales;
import com.miverel.esafeme_forms.wdgen.GWDCServer;
import com.miverel.esafeme_forms.wdgen.GWDCSm;
import com.miverel.esafeme_forms.wdgen.GWDFFEN_MAIN;
import com.miverel.esafeme_forms.wdgen.GWDFFEN_REGISTER_APP;
import com.miverel.esafeme_forms.wdgen.GWDPNeoForms;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** Values the app's classes and procedures compute: the server's constants and properties, the state machine's events, dates as text. */
@RunWith(RobolectricTestRunner.class)
public class ProceduresValeursTest
{
	@Test
	public void lesProprietesDuServeurLisentSesConstantes()
	{
		Pilote.projet();
		// checkType gives the project's global server object typed as GWDCServer, for the property
		// reads below.
		GWDCServer serveur = GWDPNeoForms.vWD_gclServer.checkType(GWDCServer.class);
		assertEquals(48, GWDCServer.mWD_FORM_EVENT.getInt());
		assertEquals("Invalid token", GWDCServer.mWD_SERVER_INVALID_TOKEN.getString());
		// A field type read from the XML is compared with the property, as Form_WriteOutputFields does.
		assertTrue(new WDChaineU("5").opEgal(serveur.pWD_getIdDate, 0));
		// The date id is "5". The combo id is another value, so the same text must not match it.
		assertFalse(new WDChaineU("5").opEgal(serveur.pWD_getIdCombo, 0));
		// By name, in any case, the property gives what its getter returns.
		assertEquals(10, GWDPNeoForms.vWD_gclServer.get("GETIDEMAIL").getInt());
		assertEquals("/WS_OUTDOOR_WEB/awws/WS_OutDoor.awws", GWDPNeoForms.vWD_gclServer.get("getWebserviceAddress").getString());
		try
		{
			// An unknown property name throws WDErreurNonFatale, and its message names the
			// property.
			GWDPNeoForms.vWD_gclServer.get("getIdChrono");
			fail("the server has no property getIdChrono");
		}
		catch (WDErreurNonFatale e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("getIdChrono"));
		}
	}

	private static String fenetreOuverte()
	{
		// Runs what the event posted to the main looper, so the window it opens has been started.
		// getNextStartedActivity removes what it returns, so each call sees only starts made since
		// the previous call, and null when there are none.
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	@Test
	public void unEvenementDeLaMachineAEtatsVaAuTraitementDeSonEtat()
	{
		Pilote.projet();
		GWDCSm sm = GWDPNeoForms.vWD_gclMainSM.checkType(GWDCSm.class);
		// The send thread ready: the state sends itself EVT_OPEN_FEN_MAIN, which opens FEN_MAIN.
		sm.fWD_sendEvent(GWDCSm.mWD_EVT_SEND_DATA_THREAD_READY);
		// Each window runs as its nested WDActiviteFenetre activity.
		assertEquals(GWDFFEN_MAIN.class.getName() + "$WDActiviteFenetre", fenetreOuverte());
		sm.fWD_sendEvent(GWDCSm.mWD_EVT_REGISTRATION_ID_NOK);
		assertEquals(GWDFFEN_REGISTER_APP.class.getName() + "$WDActiviteFenetre", fenetreOuverte());
		// An event the state does not know is ignored.
		sm.fWD_sendEvent(new WDEntier4(99));
		assertNull(fenetreOuverte());
	}

	private static String dateVersChaine(WDObjet date, String sPays, int nVue)
	{
		// nVue picks the layout. 0 gives date and time, 3 gives time only, and 2 gives the date
		// followed by a space.
		return GWDCPCOL_ProceduresGlobales.fWD_neo_DateVersChaine(date, new WDChaineU(sPays), new WDEntier4(nVue)).getString();
	}

	private static WDObjet dateHeure(String s)
	{
		WDDateHeure dh = new WDDateHeure();
		// The text is packed as year, month, day, hours, minutes, seconds and milliseconds, with
		// no separators.
		dh.setValeur(s);
		return dh;
	}

	@Test
	public void uneDateSEcritSelonLePaysEtLaVue()
	{
		Pilote.projet();
		assertEquals("16/01/2024 09:15", dateVersChaine(dateHeure("20240116091500000"), "FR", 0));
		// The seconds are dropped, not rounded: 59.990 seconds does not carry over to the next
		// minute.
		assertEquals("23:05", dateVersChaine(dateHeure("20241231230559990"), "GB", 3));
		// Form_WriteOutputFields passes the text of the XML field.
		assertEquals("01/16/2024 ", dateVersChaine(new WDChaineU("20240116091500000"), "US", 2));
		// An invalid date (month 13) or an empty one gives an empty text.
		assertEquals("", dateVersChaine(new WDChaineU("20241316091500000"), "FR", 0));
		assertEquals("", dateVersChaine(dateHeure(""), "FR", 0));
	}
}
