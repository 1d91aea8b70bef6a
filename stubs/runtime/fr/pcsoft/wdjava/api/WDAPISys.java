package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.os.Build;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the
 * device queries, answered by Android's APIs through the project's context.
 */
public class WDAPISys
{
	public WDAPISys()
	{
	}
	private static Context contexte()
	{
		Context c = WDProjet.getContexte();
		if (c == null)
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The application has no Android context yet.");
		return c;
	}
	/**
	 * SysIMEI: the device's IMEI. Android 10 and later give it to no ordinary app: empty there;
	 * before, the telephony service's, empty with ErreurDetectee when the app may not read it.
	 */
	public static WDObjet sysIMEI(String p0)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		if (Build.VERSION.SDK_INT >= 29)
			return new WDChaineU("");
		android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) contexte().getSystemService(Context.TELEPHONY_SERVICE);
		try
		{
			String s = tm == null ? null : (Build.VERSION.SDK_INT >= 26 ? tm.getImei() : tm.getDeviceId());
			return new WDChaineU(s == null ? "" : s);
		}
		catch (SecurityException e)
		{
			WDObjet.ErreurDetectee.setValeur(true);
			return new WDChaineU("");
		}
	}
	/** SysInfoAppareil: 1 gives the device's model. */
	public static WDObjet sysInfoAppareil(int p0)
	{
		// Only 1 is answered in this stub and any other value throws, whereas SysInfoAppareil in
		// WLanguage accepts more constants.
		if (p0 != 1)
			throw new UnsupportedOperationException("WDAPISys.sysInfoAppareil(" + p0 + "): not in the stand-in yet");
		return new WDChaineU(Build.MODEL);
	}
	/** SysOrientationEcran: the screen's rotation from its natural orientation, in degrees (0, 90, 180, 270). */
	public static WDObjet sysOrientationEcran()
	{
		android.hardware.display.DisplayManager dm = (android.hardware.display.DisplayManager) contexte().getSystemService(Context.DISPLAY_SERVICE);
		return new WDEntier4(dm.getDisplay(android.view.Display.DEFAULT_DISPLAY).getRotation() * 90);
	}
	/** SysVersionAndroid: 1 gives the version of Android ("9", "14"...). */
	public static WDObjet sysVersionAndroid(int p0)
	{
		if (p0 != 1)
			throw new UnsupportedOperationException("WDAPISys.sysVersionAndroid(" + p0 + "): not in the stand-in yet");
		return new WDChaineU(Build.VERSION.RELEASE);
	}
	/** SysXRes: the screen's width in pixels, in its current orientation. */
	public static WDObjet sysXRes()
	{
		return new WDEntier4(contexte().getResources().getDisplayMetrics().widthPixels);
	}
	/** SysYRes: the screen's height in pixels, in its current orientation. */
	public static WDObjet sysYRes()
	{
		return new WDEntier4(contexte().getResources().getDisplayMetrics().heightPixels);
	}
}
