package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the WL math functions. */
public class WDAPIMath
{
	public WDAPIMath()
	{
	}
	/** Arrondi: the number rounded to n decimals, halves away from zero. */
	public static WDObjet arrondi(WDObjet p0, int p1)
	{
		return new WDReel(java.math.BigDecimal.valueOf(p0.getDouble()).setScale(p1, java.math.RoundingMode.HALF_UP).doubleValue());
	}
	/** PartieEntière: the largest integer not above the number. */
	public static WDObjet partieEntiere(WDObjet p0)
	{
		double d = Math.floor(p0.getDouble());
		return Math.abs(d) <= Integer.MAX_VALUE ? new WDEntier4((int) d) : new WDReel(d);
	}
}
