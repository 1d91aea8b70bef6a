package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): what a
 * WL error and a WL exception share. catch_GEN is the generic handling of a caught error: it
 * becomes the last error (ErreurInfo) and is logged.
 */
public class b_2 extends RuntimeException
{
	private static volatile String s_sDerniereErreur = "";

	public b_2()
	{
		this("");
	}
	public b_2(String sMessage)
	{
		super(sMessage);
	}
	public b_2(String sMessage, Throwable cause)
	{
		super(sMessage, cause);
	}
	/** The text of the last error handled, for ErreurInfo. */
	public static String getDerniereErreur()
	{
		return s_sDerniereErreur;
	}
	public void catch_GEN()
	{
		s_sDerniereErreur = getMessage() == null ? "" : getMessage();
		android.util.Log.w("WDErreur", s_sDerniereErreur, this);
	}
	/** A procedure stopped by an error returns NULL. */
	public WDObjet getValeurRetour()
	{
		return WDObjet.NULL;
	}
}
