package fr.pcsoft.wdjava.core.erreur;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a WL exception. */
public class WDException extends b_2
{
	public WDException()
	{
	}
	public WDException(String sMessage)
	{
		super(sMessage);
	}
	public WDException(String sMessage, Throwable cause)
	{
		super(sMessage, cause);
	}
}
