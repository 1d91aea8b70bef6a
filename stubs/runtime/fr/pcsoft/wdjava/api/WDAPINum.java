package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the WL number functions. */
public class WDAPINum
{
	public WDAPINum()
	{
	}
	/** NumériqueVersChaîne: the number as text, without useless zeros ("12", "3.5"). */
	public static WDObjet numeriqueVersChaine(WDObjet p0)
	{
		Object v = p0.getValeur();
		return new WDChaineU((v instanceof Number ? p0 : WDAPIChaine.val(p0)).getString());
	}
}
