package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the value of a variable that nothing has allocated yet. */
public class WDVarNonAllouee extends WDObjet
{
	public static WDVarNonAllouee ref = new WDVarNonAllouee();

	public WDVarNonAllouee()
	{
	}
	public Object getValeur()
	{
		throw new WDErreurNonFatale("The variable has not been allocated.");
	}
	public boolean isNull()
	{
		return true;
	}
}
