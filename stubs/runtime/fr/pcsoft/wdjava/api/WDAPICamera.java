package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the
 * camera application. A plain stand-in of a device: "taking a photo" writes a plain solid-colour
 * JPEG (1600 x 1200 unless a test or run asks another size through setFormatPhoto) into the app's
 * files (Camera/IMG_<date-time>.jpg) and returns its path, as the camera application hands back
 * the photo it took.
 */
public class WDAPICamera
{
	/** The mode the app asks: a photo (its only call, "Opens the camera application for a photo"). */
	public static final int MODE_PHOTO = 2;
	private static volatile int s_nLargeur = 1600, s_nHauteur = 1200;

	public WDAPICamera()
	{
	}
	/** For a test or a run only: the size of the next photos. */
	public static void setFormatPhoto(int nLargeur, int nHauteur)
	{
		s_nLargeur = nLargeur;
		s_nHauteur = nHauteur;
	}
	public static WDObjet videoLanceAppli(int p0)
	{
		if (p0 != MODE_PHOTO)
			throw new UnsupportedOperationException("WDAPICamera.videoLanceAppli mode " + p0 + ": the camera stand-in takes photos (mode " + MODE_PHOTO + ") only");
		java.io.File rep = WDAPIFichier.getFichier("Camera");
		rep.mkdirs();
		String sNom = "IMG_" + new java.text.SimpleDateFormat("yyyyMMdd_HHmmssSSS", java.util.Locale.ROOT).format(new java.util.Date());
		java.io.File f = new java.io.File(rep, sNom + ".jpg");
		for (int i = 1; f.exists(); i++)
			f = new java.io.File(rep, sNom + "_" + i + ".jpg");
		android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(s_nLargeur, s_nHauteur, android.graphics.Bitmap.Config.ARGB_8888);
		photo.eraseColor(android.graphics.Color.rgb(70, 110, 160));
		java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
		photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
		try
		{
			java.nio.file.Files.write(f.toPath(), jpeg.toByteArray());
		}
		catch (java.io.IOException e)
		{
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("videoLanceAppli: the photo could not be written: " + e.getMessage(), e);
		}
		WDObjet.ErreurDetectee.setValeur(false);
		return new fr.pcsoft.wdjava.core.types.WDChaineU(f.getPath());
	}
}
