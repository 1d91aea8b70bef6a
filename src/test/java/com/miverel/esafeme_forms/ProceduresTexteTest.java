/*
 * Checks, under Robolectric, the app's global text procedures and what the system class reads from
 * the device: the Luhn sum and key, picking the n-th part of a separated text, replacing a part by
 * rank, choosing the language from a country, and reading the country and IMEI. Each test starts
 * after Pilote.projet() has set up the project. Each test ends by resetting the language with
 * WDAPIVM.nation, because setLangage changes it for the whole process. The helpers wrap Java
 * strings and ints in WDChaineU and WDEntier4, and unwrap the result with getString.
 */
package com.miverel.esafeme_forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.util.ReflectionHelpers;

import com.miverel.esafeme_forms.wdgen.GWDCPCOL_ProceduresGlobales;
import com.miverel.esafeme_forms.wdgen.GWDCSystem;
import com.miverel.esafeme_forms.wdgen.GWDPNeoForms;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** The app's text procedures (COL_ProcéduresGlobales) and what GWDCSystem reads from the device. */
@RunWith(RobolectricTestRunner.class)
public class ProceduresTexteTest
{
	/**
	 * Runs before each test so that the procedures and the GWDPNeoForms instance that systeme()
	 * reads exist.
	 */
	@Before
	public void projet()
	{
		Pilote.projet();
	}

	@After
	public void langueDuProjet()
	{
		// setLangage changes the current language for every later call, so it is reset here;
		// otherwise a test that reads multilingual texts would see the language the previous test
		// chose.
		WDAPIVM.nation(5);
	}

	/**
	 * As the assertions show, the result is the digit sum followed by the one-digit key, as one
	 * text.
	 */
	private static String luhn(String s)
	{
		return GWDCPCOL_ProceduresGlobales.fWD_luhn(new WDChaineU(s)).getString();
	}

	@Test
	public void luhnDonneLaSommeSuivieDeLaCle()
	{
		// 7992739871: digits doubled from the right, 9*2 and 8*2 folded to one digit: sum 67, key 3.
		assertEquals("673", luhn("7992739871"));
		// A sum that ends in 0 gives the key 0.
		assertEquals("100", luhn("19"));
	}

	/**
	 * n is the rank of the part, counted from 1; a rank past the last part gives an empty text
	 * rather than an error.
	 */
	private static String extrait(String s, int n, String sSep)
	{
		return GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(new WDChaineU(s), new WDEntier4(n), new WDChaineU(sSep)).getString();
	}

	@Test
	public void neoExtraitChaineDonneLaPartieOuRienApresLaDerniere()
	{
		// Without a separator: the server's tab-separated answer.
		assertEquals("20240105101500000", GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(new WDChaineU("12\t20240105101500000\t0"), new WDEntier4(2)).getString());
		// "1;5;#FF8000" has three parts, so rank 3 is the last one and rank 4 gives nothing.
		assertEquals("#FF8000", extrait("1;5;#FF8000", 3, ";"));
		assertEquals("", extrait("1;5;#FF8000", 4, ";"));
		// A text without the separator counts as one part, so rank 1 gives it whole and rank 2
		// gives nothing.
		assertEquals("4", extrait("4", 1, ";"));
		assertEquals("", extrait("4", 2, ";"));
		// Type 1 counts the parts from the end.
		assertEquals("5", GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(new WDChaineU("1;5;#FF8000"), new WDEntier4(2), new WDChaineU(";"), new WDEntier4(1)).getString());
	}

	/**
	 * The separator is fixed to ";" here, so each case below is a semicolon list.
	 */
	private static String remplace(String s, int n, String sItem)
	{
		return GWDCPCOL_ProceduresGlobales.fWD_replaceItem(new WDChaineU(s), new WDChaineU(";"), new WDEntier4(n), new WDChaineU(sItem)).getString();
	}

	@Test
	public void replaceItemRemplaceLaPartieDeSonRang()
	{
		// Ranks count from 1: rank 2 is the second part, "0", which becomes "1" while the other
		// parts stay as they are.
		assertEquals("2;1;0;snap.jpg", remplace("2;0;0;snap.jpg", 2, "1"));
		assertEquals("2;0;0;other.jpg", remplace("2;0;0;snap.jpg", 4, "other.jpg"));
		// A rank past the last part changes nothing; an empty text has one (empty) part.
		assertEquals("2;0;0;snap.jpg", remplace("2;0;0;snap.jpg", 5, "x"));
		assertEquals("7", remplace("", 1, "7"));
	}

	private static String francaisAnglaisAutre()
	{
		// Picks the French, English or other text of one multilingual string, so the result shows
		// which language is current.
		return WDChaineMultilangue.getString("fr", "en", "autre");
	}

	@Test
	@Config(qualifiers = "fr-rBE")
	public void setLangageChoisitLaLangueDuPaysDonneOuDeLAppareil()
	{
		// GB gives English; DE, a country that is neither French- nor English-speaking here, falls
		// to the third text.
		GWDCPCOL_ProceduresGlobales.fWD_setLangage(new WDChaineU("GB"));
		assertEquals("en", francaisAnglaisAutre());
		GWDCPCOL_ProceduresGlobales.fWD_setLangage(new WDChaineU("DE"));
		assertEquals("autre", francaisAnglaisAutre());
		// No country given: the device's (Belgium, so French).
		assertEquals("BE", systeme().fWD_getCountry().getString());
		// GB is chosen first so that a French result after the empty country can only come from
		// the device's country, not from the language already set.
		GWDCPCOL_ProceduresGlobales.fWD_setLangage(new WDChaineU("GB"));
		GWDCPCOL_ProceduresGlobales.fWD_setLangage(new WDChaineU(""));
		assertEquals("fr", francaisAnglaisAutre());
	}

	private static GWDCSystem systeme()
	{
		// checkType gives the project's system global as a GWDCSystem, whose getters read the
		// device.
		return GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class);
	}

	@Test
	@Config(qualifiers = "en-rGB")
	public void getCountryDonneLePaysDeLAppareil()
	{
		assertEquals("GB", systeme().fWD_getCountry().getString());
		// On an en-GB device, the empty country falls back to GB, so English is chosen.
		GWDCPCOL_ProceduresGlobales.fWD_setLangage(new WDChaineU(""));
		assertEquals("en", francaisAnglaisAutre());
	}

	@Test
	public void getImeiEstVideDepuisAndroid10()
	{
		// The Robolectric shadow lets the test set the IMEI that TelephonyManager reports.
		ShadowTelephonyManager telephone = shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE));
		telephone.setImei("356938035643809");
		// At the SDK level the test runs on by default, the IMEI stays empty even though one is
		// set.
		assertEquals("", systeme().fWD_getImei().getString());
		// The version fields are static and shared by later tests, so they are saved here and
		// restored in finally.
		int nSdk = Build.VERSION.SDK_INT;
		String sVersion = Build.VERSION.RELEASE;
		try
		{
			// On Android 9 the IMEI is read, if the app may read it.
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
			ReflectionHelpers.setStaticField(Build.VERSION.class, "RELEASE", "9");
			assertEquals("356938035643809", systeme().fWD_getImei().getString());
			// Without the phone-state permission, the read gives an empty text and sets
			// ErreurDetectee instead of throwing.
			telephone.setReadPhoneStatePermission(false);
			assertEquals("", systeme().fWD_getImei().getString());
			assertTrue(WDObjet.ErreurDetectee.getBoolean());
		}
		finally
		{
			// Restores the permission and the version even when an assertion above fails, so other
			// tests see the normal device.
			telephone.setReadPhoneStatePermission(true);
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", nSdk);
			ReflectionHelpers.setStaticField(Build.VERSION.class, "RELEASE", sVersion);
		}
	}
}
