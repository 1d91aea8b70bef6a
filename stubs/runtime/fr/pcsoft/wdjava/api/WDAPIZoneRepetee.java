package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the looper functions (see WDZoneRepetee). */
public class WDAPIZoneRepetee
{
	public WDAPIZoneRepetee()
	{
	}
	private static WDZoneRepetee zone(WDObjet p0)
	{
		Object o = p0 == null ? null : p0.getCible();
		if (!(o instanceof WDZoneRepetee))
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The element is not a looper.");
		return (WDZoneRepetee) o;
	}
	/** ZoneRepeteeAjoute: a row at the end, with the attributes' values in order. */
	public static void zoneRepeteeAjouteLigne(WDObjet p0, WDObjet[] p1)
	{
		zone(p0).ajouterLigne(p1);
	}
	/** ZoneRepeteeModifie: row p1's attributes set in order. */
	public static void zoneRepeteeModifieLigne(WDObjet p0, int p1, WDObjet[] p2)
	{
		zone(p0).modifierLigne(p1, p2);
	}
}
