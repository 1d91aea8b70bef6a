package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.nfc.WDNFCTag;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the NFC
 * reader. A plain stand-in of a device: the tag read is the next one a test or a run brought near
 * it (approcherTag); with none, nothing is read: an empty tag, ErreurDetectee set and ErreurInfo
 * saying so.
 */
public class WDAPINFC
{
	private static final java.util.Queue<byte[]> s_tags = new java.util.concurrent.ConcurrentLinkedQueue<>();

	public WDAPINFC()
	{
	}
	/** For a test or a run only: a tag with this identifier will be read next. */
	public static void approcherTag(byte[] tabIdentifiant)
	{
		s_tags.add(tabIdentifiant.clone());
	}
	/** For a test or a run only: forgets the tags not read yet. */
	public static void vider()
	{
		s_tags.clear();
	}
	public static WDObjet NFCLitTag()
	{
		byte[] tabId = s_tags.poll();
		if (tabId == null)
		{
			new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("NFCLitTag: no tag was read.").catch_GEN();
			WDObjet.ErreurDetectee.setValeur(true);
			return new WDNFCTag();
		}
		WDObjet.ErreurDetectee.setValeur(false);
		return new WDNFCTag(tabId);
	}
}
