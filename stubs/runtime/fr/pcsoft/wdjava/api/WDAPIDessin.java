package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.dessin.WDImage;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): drawing
 * with Android's Bitmap and Canvas, on an image control (dDebutDessin .. dFinDessin, in design
 * units) or on an image in memory (WDImage): lines, resizing, rotation and JPEG files; colours.
 */
public class WDAPIDessin
{
	/** The marks around a gLien's value in a string: a list row's text, then its stored value between them. */
	public static final char DEBUT_LIEN = '\uE001', FIN_LIEN = '\uE002';

	public WDAPIDessin()
	{
	}
	/** The control that dLigne draws on: the last one dDebutDessin started. */
	private static volatile WDChampImage s_cible;

	/** The image control or the image (WDImage) that p0 names. */
	private static Object objetImage(WDObjet p0)
	{
		Object o = p0 == null ? null : p0.getCible();
		if (o instanceof WDChampImage || o instanceof WDImage)
			return o;
		throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The element is neither an image control nor an image.");
	}
	/** The image (WDImage) that p0 names. */
	private static WDImage image(WDObjet p0)
	{
		Object o = objetImage(p0);
		if (!(o instanceof WDImage))
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The element is not an image variable.");
		return (WDImage) o;
	}
	/** A failure reported without raising: ErreurInfo gives the message, the function answers False. */
	private static WDObjet echec(String sMessage)
	{
		new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale(sMessage).catch_GEN();
		return new WDBooleen(false);
	}
	public static void dDebutDessin(WDObjet p0)
	{
		Object o = objetImage(p0);
		if (!(o instanceof WDChampImage))
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("dDebutDessin: the stand-in draws on an image control.");
		s_cible = (WDChampImage) o;
		s_cible.debuterDessin();
	}
	public static void dFinDessin(WDObjet p0)
	{
		Object o = objetImage(p0);
		if (o instanceof WDChampImage)
			((WDChampImage) o).finirDessin();
		if (o == s_cible)
			s_cible = null;
	}
	/**
	 * A line from (p0, p1) to (p2, p3), in design units, in colour p4 (a WL colour), p5 units
	 * thick with round ends, so that a line of no length is a dot.
	 */
	public static void dLigne(WDObjet p0, int p1, int p2, int p3, WDObjet p4, WDObjet p5)
	{
		WDChampImage cible = s_cible;
		android.graphics.Bitmap surface = cible == null ? null : cible.getSurfaceDessin();
		if (surface == null)
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("dLigne: no drawing is started (dDebutDessin).");
		android.graphics.Paint stylo = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
		stylo.setColor(fr.pcsoft.wdjava.ui.champs.WDChamp.versCouleurAndroid(p4.getInt()));
		stylo.setStrokeWidth(Math.max(1, p5.getInt()));
		stylo.setStrokeCap(android.graphics.Paint.Cap.ROUND);
		android.graphics.Canvas canvas = new android.graphics.Canvas(surface);
		int nX1 = p0.getInt();
		if (nX1 == p2 && p1 == p3)
		{
			stylo.setStyle(android.graphics.Paint.Style.FILL);
			canvas.drawCircle(nX1, p1, Math.max(1, p5.getInt()) / 2f, stylo);
		}
		else
			canvas.drawLine(nX1, p1, p2, p3, stylo);
		cible.dessinModifie();
	}
	/** Stretches the image to p1 x p2 pixels; False when the image is empty or the size is not positive. */
	public static WDObjet dRedimensionne(WDObjet p0, int p1, int p2)
	{
		WDImage img = image(p0);
		if (img.isVide())
			return echec("dRedimensionne: the image is empty (" + (img.getChemin().isEmpty() ? "no picture loaded" : img.getChemin() + " could not be read") + ").");
		if (p1 <= 0 || p2 <= 0)
			return echec("dRedimensionne: invalid size " + p1 + " x " + p2 + ".");
		img.setBitmap(android.graphics.Bitmap.createScaledBitmap(img.getBitmap(), p1, p2, true));
		return new WDBooleen(true);
	}
	/** Turns the image by p1 degrees, clockwise as shown (the app's rotate icons turn it to the right). */
	public static WDObjet dRotation(WDObjet p0, double p1)
	{
		WDImage img = image(p0);
		if (img.isVide())
			return echec("dRotation: the image is empty (" + (img.getChemin().isEmpty() ? "no picture loaded" : img.getChemin() + " could not be read") + ").");
		android.graphics.Matrix m = new android.graphics.Matrix();
		m.postRotate((float) p1);
		android.graphics.Bitmap b = img.getBitmap();
		img.setBitmap(android.graphics.Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true));
		return new WDBooleen(true);
	}
	/** Saves at quality 80, the quality the app itself starts from when it chooses one. */
	public static WDObjet dSauveImageJPEG(WDObjet p0, String p1)
	{
		return dSauveImageJPEG(p0, p1, 80);
	}
	/** Saves the image, or the image control's picture (its drawing), as a JPEG file of quality p2 (0-100). */
	public static WDObjet dSauveImageJPEG(WDObjet p0, String p1, int p2)
	{
		Object o = objetImage(p0);
		android.graphics.Bitmap b = o instanceof WDImage ? ((WDImage) o).getBitmap() : ((WDChampImage) o).getImage();
		if (b == null || b.getWidth() == 0 || b.getHeight() == 0)
			return echec("dSauveImageJPEG: there is no picture to save.");
		java.io.File f = WDAPIFichier.getFichier(p1);
		if (f.getParentFile() != null)
			f.getParentFile().mkdirs();
		// JPEG has no transparency: the picture is laid on white.
		android.graphics.Bitmap opaque = android.graphics.Bitmap.createBitmap(b.getWidth(), b.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
		opaque.eraseColor(android.graphics.Color.WHITE);
		new android.graphics.Canvas(opaque).drawBitmap(b, 0, 0, null);
		java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
		if (!opaque.compress(android.graphics.Bitmap.CompressFormat.JPEG, Math.max(0, Math.min(100, p2)), jpeg))
			return echec("dSauveImageJPEG: the picture could not be encoded.");
		try
		{
			java.nio.file.Files.write(f.toPath(), jpeg.toByteArray());
		}
		catch (java.io.IOException e)
		{
			return echec("dSauveImageJPEG: " + p1 + ": " + e.getMessage());
		}
		return new WDBooleen(true);
	}
	/** The stored value p0, to add after a list row's text (see WDChampListe). */
	public static WDObjet gLien(String p0)
	{
		return new fr.pcsoft.wdjava.core.types.WDChaineU(DEBUT_LIEN + p0 + FIN_LIEN);
	}
	/** A WL colour: red + green * 256 + blue * 65536. */
	public static WDObjet rvb(int p0, int p1, int p2)
	{
		return new fr.pcsoft.wdjava.core.types.WDEntier4((p0 & 0xFF) | (p1 & 0xFF) << 8 | (p2 & 0xFF) << 16);
	}
}
