package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBuffer;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): hashing
 * with a real digest of java.security. The algorithm constant the app uses, 16, is SHA-256 here;
 * a string is hashed as its bytes (see WDBuffer).
 */
public class WDAPIHash
{
	public WDAPIHash()
	{
	}
	/** The name of the digest for a WL algorithm constant. */
	public static String getAlgorithme(int nAlgo)
	{
		// Only algorithm 16 is mapped here and any other value throws, whereas HashChaîne in
		// WLanguage offers several algorithms.
		if (nAlgo == 16)
			return "SHA-256";
		throw new WDErreurNonFatale("HashChaine: algorithm " + nAlgo + " is not in the stand-in.");
	}
	/** HashChaine(algorithm, value): the digest, as a buffer. */
	public static WDObjet hashChaine(int p0, WDObjet p1)
	{
		try
		{
			return new WDBuffer(java.security.MessageDigest.getInstance(getAlgorithme(p0)).digest(WDBuffer.octets(p1)));
		}
		catch (java.security.NoSuchAlgorithmException e)
		{
			throw new WDErreurNonFatale("HashChaine: " + e.getMessage(), e);
		}
	}
}
