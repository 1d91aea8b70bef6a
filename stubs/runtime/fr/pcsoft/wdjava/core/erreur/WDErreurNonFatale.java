package fr.pcsoft.wdjava.core.erreur;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a non-fatal WL error. */
public class WDErreurNonFatale extends b_2
{
	public WDErreurNonFatale()
	{
	}
	public WDErreurNonFatale(String sMessage)
	{
		super(sMessage);
	}
	public WDErreurNonFatale(String sMessage, Throwable cause)
	{
		super(sMessage, cause);
	}
}
