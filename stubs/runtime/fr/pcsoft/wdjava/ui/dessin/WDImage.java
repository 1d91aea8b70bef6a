package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the WL
 * Image type, a picture in memory (an Android Bitmap). It takes a file (on disk, or a picture the
 * project ships, by its declared name), another image or an image control's picture, and keeps
 * the path it was loaded from. An image that could not be loaded is empty (0 x 0): the drawing
 * functions then fail and say why.
 */
public class WDImage extends WDObjet
{
	private android.graphics.Bitmap m_bitmap;
	private String m_sChemin = "";

	public WDImage()
	{
	}
	public WDImage(android.graphics.Bitmap bitmap, String sChemin)
	{
		m_bitmap = bitmap;
		m_sChemin = sChemin == null ? "" : sChemin;
	}
	/** The picture of file sChemin (a path, or a picture the project ships), or null. */
	public static android.graphics.Bitmap charger(String sChemin)
	{
		if (sChemin == null || sChemin.trim().isEmpty())
			return null;
		java.io.File f = fr.pcsoft.wdjava.api.WDAPIFichier.getFichier(sChemin);
		if (f.isFile())
			try
			{
				// Read as bytes: Robolectric's native decoder cannot close a file stream it was given.
				byte[] tab = java.nio.file.Files.readAllBytes(f.toPath());
				return android.graphics.BitmapFactory.decodeByteArray(tab, 0, tab.length);
			}
			catch (java.io.IOException e)
			{
				return null;
			}
		fr.pcsoft.wdjava.core.application.WDProjet projet = fr.pcsoft.wdjava.core.application.WDProjet.getProjetCourant();
		int nId = projet == null ? 0 : projet.getIdFichierAssocie(sChemin);
		return nId == 0 ? null : android.graphics.BitmapFactory.decodeResource(fr.pcsoft.wdjava.core.application.WDProjet.getContexte().getResources(), nId);
	}
	/** A mutable copy of a picture (null stays null). */
	public static android.graphics.Bitmap copier(android.graphics.Bitmap bitmap)
	{
		return bitmap == null ? null : bitmap.copy(android.graphics.Bitmap.Config.ARGB_8888, true);
	}
	public android.graphics.Bitmap getBitmap()
	{
		return m_bitmap;
	}
	public void setBitmap(android.graphics.Bitmap bitmap)
	{
		m_bitmap = bitmap;
	}
	public boolean isVide()
	{
		return m_bitmap == null || m_bitmap.getWidth() == 0 || m_bitmap.getHeight() == 0;
	}
	/** The path the picture was loaded from ("" for a picture made in memory). */
	public String getChemin()
	{
		return m_sChemin;
	}
	/** An independent copy: later changes to one do not show in the other. */
	public WDImage copie()
	{
		return new WDImage(copier(m_bitmap), m_sChemin);
	}
	/** Assigning: another image or an image control gives its picture, anything else is a file to load. */
	public void setValeur(WDObjet p0)
	{
		Object o = p0 == null ? null : p0.getCible();
		if (o instanceof WDImage)
		{
			m_bitmap = copier(((WDImage) o).m_bitmap);
			m_sChemin = ((WDImage) o).m_sChemin;
		}
		else if (o instanceof fr.pcsoft.wdjava.ui.champs.image.WDChampImage)
		{
			fr.pcsoft.wdjava.ui.champs.image.WDChampImage champ = (fr.pcsoft.wdjava.ui.champs.image.WDChampImage) o;
			m_bitmap = copier(champ.getImage());
			m_sChemin = champ.getString();
		}
		else
		{
			m_sChemin = p0 == null || p0.isNull() ? "" : p0.getString();
			m_bitmap = copier(charger(m_sChemin));
		}
	}
	public WDObjet getProp(EWDPropriete p0)
	{
		switch (p0)
		{
			case PROP_LARGEUR:
				return new fr.pcsoft.wdjava.core.types.WDEntier4(m_bitmap == null ? 0 : m_bitmap.getWidth());
			case PROP_HAUTEUR:
				return new fr.pcsoft.wdjava.core.types.WDEntier4(m_bitmap == null ? 0 : m_bitmap.getHeight());
			default:
				return super.getProp(p0);
		}
	}
}
