package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the
 * phone's photo album. A plain stand-in of a device: the picture the user "chooses" is the next
 * one a test or a run handed it (donnerImage); with none, the user chose nothing ("").
 */
public class WDAPIAlbum
{
	private static final java.util.Queue<String> s_images = new java.util.concurrent.ConcurrentLinkedQueue<>();

	public WDAPIAlbum()
	{
	}
	/** For a test or a run only: the picture (a path) the user will choose in the album next. */
	public static void donnerImage(String sChemin)
	{
		s_images.add(sChemin);
	}
	/** For a test or a run only: forgets the pictures not chosen yet. */
	public static void vider()
	{
		s_images.clear();
	}
	public static WDObjet albumSelecteur()
	{
		String sChemin = s_images.poll();
		WDObjet.ErreurDetectee.setValeur(false);
		return new fr.pcsoft.wdjava.core.types.WDChaineU(sChemin == null ? "" : sChemin);
	}
}
