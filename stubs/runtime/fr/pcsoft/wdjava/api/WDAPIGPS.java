package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the GPS,
 * read from Android's LocationManager (under Robolectric a test sets providers and locations
 * through ShadowLocationManager). The position is the provider's last fix: no fix, or a disabled
 * provider, is a failure (ErreurDetectee, ErreurInfo says why) with a position that is not valid.
 * Methods of gpsInitParametre, as the app chooses them from gpsEtat: 1 the GPS provider, 2 the
 * network provider, any other the newest fix of the enabled providers; its second parameter
 * changes nothing here.
 */
public class WDAPIGPS
{
	/** gpsEtat: the GPS provider is on. */
	public static final int ETAT_ACTIF = 1, ETAT_INACTIF = 0;
	private static volatile int s_nMethode = 0;

	public WDAPIGPS()
	{
	}
	private static android.location.LocationManager gestionnaire()
	{
		return (android.location.LocationManager) fr.pcsoft.wdjava.core.application.WDProjet.getContexte().getSystemService(android.content.Context.LOCATION_SERVICE);
	}
	private static WDObjet echec(String sMessage)
	{
		new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale(sMessage).catch_GEN();
		WDObjet.ErreurDetectee.setValeur(true);
		return new WDGeoPosition();
	}
	/** The newest fix of the given providers that are on, or null. */
	private static android.location.Location derniereLocalisation(String... tabFournisseurs)
	{
		android.location.LocationManager lm = gestionnaire();
		android.location.Location res = null;
		for (String sFournisseur : tabFournisseurs)
			if (lm.isProviderEnabled(sFournisseur))
			{
				android.location.Location l = lm.getLastKnownLocation(sFournisseur);
				if (l != null && (res == null || l.getTime() > res.getTime()))
					res = l;
			}
		return res;
	}
	private static String[] fournisseurs(int nMethode)
	{
		switch (nMethode)
		{
			case 1:
				return new String[] { android.location.LocationManager.GPS_PROVIDER };
			case 2:
				return new String[] { android.location.LocationManager.NETWORK_PROVIDER };
			default:
				return new String[] { android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER };
		}
	}
	/** The newest fix known, whatever the provider (a position that is not valid when none is). */
	public static WDObjet gpsDernierePosition()
	{
		android.location.Location l;
		try
		{
			l = derniereLocalisation(fournisseurs(0));
		}
		catch (SecurityException e)
		{
			return echec("gpsDernierePosition: the app may not read the location (" + e.getMessage() + ").");
		}
		if (l == null)
			return echec("gpsDernierePosition: no position is known.");
		WDObjet.ErreurDetectee.setValeur(false);
		return new WDGeoPosition(l);
	}
	public static WDObjet gpsEtat()
	{
		boolean bActif = gestionnaire().isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
		return new fr.pcsoft.wdjava.core.types.WDEntier4(bActif ? ETAT_ACTIF : ETAT_INACTIF);
	}
	public static void gpsInitParametre(int p0)
	{
		s_nMethode = p0;
	}
	public static void gpsInitParametre(int p0, int p1)
	{
		s_nMethode = p0;
	}
	/** The current position from the provider(s) of the method chosen. */
	public static WDObjet gpsRecuperePosition()
	{
		String[] tabFournisseurs = fournisseurs(s_nMethode);
		android.location.Location l;
		try
		{
			l = derniereLocalisation(tabFournisseurs);
		}
		catch (SecurityException e)
		{
			return echec("gpsRecuperePosition: the app may not read the location (" + e.getMessage() + ").");
		}
		if (l == null)
			return echec("gpsRecuperePosition: no position from " + String.join(", ", tabFournisseurs) + " (off, or no fix).");
		WDObjet.ErreurDetectee.setValeur(false);
		return new WDGeoPosition(l);
	}
	public static void gpsTermine()
	{
		s_nMethode = 0;
	}
}
