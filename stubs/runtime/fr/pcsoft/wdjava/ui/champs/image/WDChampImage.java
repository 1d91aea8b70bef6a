package fr.pcsoft.wdjava.ui.champs.image;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): an image
 * control. Its value is a picture's path (a file on disk, or a picture the project ships, by its
 * declared name); it also takes an image in memory (WDImage) or another image control's picture.
 * It is a drawing surface between dDebutDessin and dFinDessin (WDAPIDessin draws on it, in design
 * units from its top left corner). With its move listener on, a press, a move and a release on it
 * set the mouse position (SourisPosX/Y, in design units in the control) and call
 * appuiSurBoutonGauche, survolSouris and relacheBoutonGauche; the release also taps it.
 */
public class WDChampImage extends WDChamp
{
	/** The picture shown when it is not a file: an image given in memory, or the drawing. */
	private android.graphics.Bitmap m_bitmap;
	private boolean m_bDessin;
	private boolean m_bEcouteMouvement;

	protected android.view.View creerVue(android.content.Context contexte)
	{
		android.widget.ImageView vue = new android.widget.ImageView(contexte);
		vue.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
		return vue;
	}
	/** The image is the value: a file the project ships (by its declared name) or a file on disk. */
	protected void majVue()
	{
		super.majVue();
		if (!(m_vue instanceof android.widget.ImageView))
			return;
		android.widget.ImageView vue = (android.widget.ImageView) m_vue;
		if (m_bitmap != null)
		{
			vue.setImageBitmap(m_bitmap);
			// A drawing changes in place: the view draws it again.
			vue.invalidate();
			return;
		}
		String sImage = m_valeur == null ? "" : m_valeur.getString();
		int nId = sImage.isEmpty() ? 0 : fr.pcsoft.wdjava.core.application.WDProjet.getProjetCourant().getIdFichierAssocie(sImage);
		java.io.File f = sImage.isEmpty() ? null : fr.pcsoft.wdjava.api.WDAPIFichier.getFichier(sImage);
		if (f != null && f.isFile())
			vue.setImageBitmap(fr.pcsoft.wdjava.ui.dessin.WDImage.charger(sImage));
		else if (nId != 0)
			vue.setImageResource(nId);
		else
			vue.setImageDrawable(null);
	}
	protected void ecouterVue(android.view.View vue)
	{
		super.ecouterVue(vue);
		if (m_bEcouteMouvement)
			vue.setOnTouchListener(this::toucher);
	}
	/** The finger on the control: the mouse events, the position in design units. */
	private boolean toucher(android.view.View vue, android.view.MotionEvent evt)
	{
		float fDensite = vue.getResources().getDisplayMetrics().density;
		fr.pcsoft.wdjava.api.WDAPIDivers.setPositionSouris(Math.round(evt.getX() / fDensite), Math.round(evt.getY() / fDensite));
		switch (evt.getActionMasked())
		{
			case android.view.MotionEvent.ACTION_DOWN:
				executerEvenement(this::appuiSurBoutonGauche);
				return true;
			case android.view.MotionEvent.ACTION_MOVE:
				executerEvenement(this::survolSouris);
				return true;
			case android.view.MotionEvent.ACTION_UP:
				executerEvenement(this::relacheBoutonGauche);
				if (m_bEcouteClic)
					vue.performClick();
				return true;
			case android.view.MotionEvent.ACTION_CANCEL:
				executerEvenement(this::relacheBoutonGauche);
				return true;
			default:
				return false;
		}
	}
	/** The picture the control shows: the drawing or image in memory, else its file's (null when none). */
	public android.graphics.Bitmap getImage()
	{
		if (m_bitmap != null)
			return m_bitmap;
		return fr.pcsoft.wdjava.ui.dessin.WDImage.charger(m_valeur == null ? "" : m_valeur.getString());
	}
	/** dDebutDessin: the control becomes a blank (white) drawing surface of its size. */
	public void debuterDessin()
	{
		m_bitmap = surfaceBlanche();
		m_bDessin = true;
		rafraichir();
	}
	/** dFinDessin: the drawing stays shown, nothing more is drawn on it. */
	public void finirDessin()
	{
		m_bDessin = false;
	}
	/** The surface to draw on (null when no drawing is started). */
	public android.graphics.Bitmap getSurfaceDessin()
	{
		return m_bDessin ? m_bitmap : null;
	}
	/** Shows what was just drawn. */
	public void dessinModifie()
	{
		rafraichir();
	}
	private android.graphics.Bitmap surfaceBlanche()
	{
		android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(Math.max(1, m_nLargeur), Math.max(1, m_nHauteur), android.graphics.Bitmap.Config.ARGB_8888);
		b.eraseColor(android.graphics.Color.WHITE);
		return b;
	}
	/**
	 * The value: an image (WDImage) or another image control gives its picture; a path shows that
	 * file (on a drawing surface, it replaces the drawing, blank for "").
	 */
	public void setValeur(WDObjet p0)
	{
		Object o = p0 == null ? null : p0.getCible();
		if (o instanceof fr.pcsoft.wdjava.ui.dessin.WDImage)
		{
			fr.pcsoft.wdjava.ui.dessin.WDImage image = (fr.pcsoft.wdjava.ui.dessin.WDImage) o;
			m_bitmap = fr.pcsoft.wdjava.ui.dessin.WDImage.copier(image.getBitmap());
			m_valeur = new fr.pcsoft.wdjava.core.types.WDChaineU(image.getChemin());
			rafraichir();
			return;
		}
		if (o instanceof WDChampImage && o != this)
		{
			WDChampImage autre = (WDChampImage) o;
			m_bitmap = fr.pcsoft.wdjava.ui.dessin.WDImage.copier(autre.m_bitmap);
			m_valeur = autre.m_valeur;
			rafraichir();
			return;
		}
		m_bitmap = null;
		if (m_bDessin)
		{
			String sChemin = p0 == null ? "" : p0.getString();
			android.graphics.Bitmap image = fr.pcsoft.wdjava.ui.dessin.WDImage.charger(sChemin);
			m_bitmap = surfaceBlanche();
			if (image != null)
				new android.graphics.Canvas(m_bitmap).drawBitmap(image, null, new android.graphics.Rect(0, 0, m_bitmap.getWidth(), m_bitmap.getHeight()), null);
		}
		super.setValeur(p0);
	}
	public WDChampImage()
	{
	}
	public void activerEcouteurMouvement()
	{
		m_bEcouteMouvement = true;
	}
	/** The press's code: none by default (the control's class overrides it). */
	public void appuiSurBoutonGauche()
	{
	}
	public void setAnimationInitiale(boolean p0)
	{
	}
	public void setChargementEnTacheDeFond(boolean p0)
	{
	}
	public void setOrientationExif(boolean p0)
	{
	}
	public void setParamAnimation(int p0, int p1, boolean p2, int p3, boolean p4, boolean p5)
	{
	}
	public void setParamImage(int p0, int p1, boolean p2, int p3)
	{
	}
	public void setPCodeMultitouch(boolean p0)
	{
	}
	public void setSymetrie(int p0)
	{
	}
	public void setTransparence(int p0)
	{
	}
	public void setZoneClicage(boolean p0)
	{
	}
	/** The move's code: none by default (the control's class overrides it). */
	public void survolSouris()
	{
	}
}
