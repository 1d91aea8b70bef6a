package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the
 * e-mail functions. EmailVérifieAdresse answers 0 for a valid address, 1 for a syntax error;
 * the answers of a mail server (2, 3) do not occur, as nothing is asked over the network.
 */
public class WDAPIEmail
{
	private static final java.util.regex.Pattern ADRESSE = java.util.regex.Pattern.compile(
		"[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+(\\.[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+)*@([A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?\\.)+[A-Za-z]{2,}");

	public WDAPIEmail()
	{
	}
	public static WDObjet emailVerifieAdresse(String p0)
	{
		return new WDEntier4(p0 != null && p0.length() <= 254 && ADRESSE.matcher(p0).matches() ? 0 : 1);
	}
}
