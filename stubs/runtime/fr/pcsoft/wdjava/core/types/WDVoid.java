package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the empty return of a procedure that returns nothing (named for the procedure). */
public class WDVoid extends WDObjet
{
	private final String m_sProcedure;

	public WDVoid(String p0)
	{
		m_sProcedure = p0;
	}
	public Object getValeur()
	{
		return null;
	}
}
