package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a
 * looper. Its controls are templates: each row has its own copy of them (an object of the
 * control's own class, built as designed, so the generated event code runs on the row's control,
 * which is MoiMeme there) and a value for each attribute, which that row's control shows (its
 * value, its note...). Automatic attributes (creerAttributAuto), named as the controls, hold the
 * value of the controls no attribute shows. ZR[n] is row n (from 1) and ZR[n].ATT its attribute's
 * value, which can be set. Rows are cells of the size setParamAffichage gives, side by side for a
 * horizontal looper, one below the other otherwise, in a view that scrolls.
 */
public class WDZoneRepetee extends WDChamp
{
	protected java.util.List<WDAttributZR> m_attributs = new java.util.ArrayList<>();
	/** The template controls, in the order they were added. */
	protected java.util.List<WDChamp> m_champsZR = new java.util.ArrayList<>();
	/** Each row's attribute values, in the attributes' order. */
	protected java.util.List<WDObjet[]> m_valeursLignes = new java.util.ArrayList<>();
	/** Each row's controls, by the template's name in upper case. */
	protected java.util.List<java.util.Map<String, WDChamp>> m_champsLignes = new java.util.ArrayList<>();
	protected int m_nLargeurCellule, m_nHauteurCellule;
	private android.widget.LinearLayout m_conteneur;

	public WDZoneRepetee()
	{
	}
	public int getNbLignes()
	{
		return m_valeursLignes.size();
	}
	/** The control sNom (a template's name) of row n (from 1). */
	public WDChamp getChampLigne(int nLigne, String sNom)
	{
		verifierLigne(nLigne);
		WDChamp champ = m_champsLignes.get(nLigne - 1).get(sNom.toUpperCase(java.util.Locale.ROOT));
		if (champ == null)
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The looper " + m_sNom + " has no control " + sNom + ".");
		return champ;
	}
	public java.util.List<WDChamp> getSousChamps()
	{
		return java.util.Collections.unmodifiableList(m_champsZR);
	}
	private void verifierLigne(int nLigne)
	{
		if (nLigne < 1 || nLigne > m_valeursLignes.size())
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("Row " + nLigne + " of the looper " + m_sNom + " does not exist (it has " + m_valeursLignes.size() + ").");
	}
	private int indiceAttribut(String sNom)
	{
		for (int i = 0; i < m_attributs.size(); i++)
			if (m_attributs.get(i).getNom().equalsIgnoreCase(sNom.trim()))
				return i;
		throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The looper " + m_sNom + " has no attribute " + sNom + ".");
	}
	/** A value as a row keeps it: an image is copied (the variable may change later), a simple value too. */
	private static WDObjet valeurGardee(WDObjet v)
	{
		if (v == null)
			return new fr.pcsoft.wdjava.core.types.WDChaineU("");
		Object o = v.getCible();
		if (o instanceof fr.pcsoft.wdjava.ui.dessin.WDImage)
			return ((fr.pcsoft.wdjava.ui.dessin.WDImage) o).copie();
		Object s = v.getValeur();
		return s == v ? v : WDObjet.nouvelleValeur(s);
	}
	/** A new control of the template's class, built as designed (an inner class gets the looper, or the window, as its outer object). */
	private WDChamp nouveauChamp(WDChamp modele)
	{
		Class<?> c = modele.getClass();
		Object fen = m_fenetre == null ? null : m_fenetre.getCible();
		try
		{
			for (java.lang.reflect.Constructor<?> k : c.getDeclaredConstructors())
			{
				Class<?>[] tabTypes = k.getParameterTypes();
				k.setAccessible(true);
				WDChamp champ = null;
				if (tabTypes.length == 0)
					champ = (WDChamp) k.newInstance();
				else if (tabTypes.length == 1 && tabTypes[0].isInstance(this))
					champ = (WDChamp) k.newInstance(this);
				else if (tabTypes.length == 1 && tabTypes[0].isInstance(fen))
					champ = (WDChamp) k.newInstance(fen);
				if (champ != null)
				{
					champ.initialiserObjet();
					return champ;
				}
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The looper " + m_sNom + " cannot make a row of " + modele.getNom() + ".", e);
		}
		throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The looper " + m_sNom + " cannot make a row of " + modele.getNom() + ".");
	}
	/** Sets attribute i of row n and shows it in the row's control. */
	private void appliquer(int nLigne, int i, WDObjet v)
	{
		WDObjet valeur = valeurGardee(v);
		m_valeursLignes.get(nLigne - 1)[i] = valeur;
		WDAttributZR att = m_attributs.get(i);
		WDChamp modele = att.getChampAssocie();
		WDChamp champ = modele == null ? null : m_champsLignes.get(nLigne - 1).get(modele.getNom().toUpperCase(java.util.Locale.ROOT));
		if (champ == null)
			return;
		if (att.getProprieteAssociee() == EWDPropriete.PROP_VALEUR)
			champ.setValeur(valeur);
		else
			champ.setProp(att.getProprieteAssociee(), valeur);
	}
	/** ZoneRepeteeAjoute: a new row at the end, its attributes set in order from the values given (the others as designed); its number. */
	public int ajouterLigne(WDObjet[] tabValeurs)
	{
		java.util.Map<String, WDChamp> champs = new java.util.LinkedHashMap<>();
		for (WDChamp modele : m_champsZR)
			champs.put(modele.getNom().toUpperCase(java.util.Locale.ROOT), nouveauChamp(modele));
		WDObjet[] tabLigne = new WDObjet[m_attributs.size()];
		for (int i = 0; i < tabLigne.length; i++)
		{
			// An attribute not given keeps what its control shows as designed.
			WDAttributZR att = m_attributs.get(i);
			WDChamp champ = att.getChampAssocie() == null ? null : champs.get(att.getChampAssocie().getNom().toUpperCase(java.util.Locale.ROOT));
			tabLigne[i] = champ == null ? new fr.pcsoft.wdjava.core.types.WDChaineU("") : valeurGardee(champ.getProp(att.getProprieteAssociee()));
		}
		m_valeursLignes.add(tabLigne);
		m_champsLignes.add(champs);
		int nLigne = m_valeursLignes.size();
		for (int i = 0; tabValeurs != null && i < tabValeurs.length && i < tabLigne.length; i++)
			appliquer(nLigne, i, tabValeurs[i]);
		rafraichir();
		return nLigne;
	}
	/** ZoneRepeteeModifie: sets row n's attributes in order from the values given. */
	public void modifierLigne(int nLigne, WDObjet[] tabValeurs)
	{
		verifierLigne(nLigne);
		// The values are read before any is set: one may be this row's attribute itself.
		WDObjet[] tabGardees = new WDObjet[tabValeurs == null ? 0 : tabValeurs.length];
		for (int i = 0; i < tabGardees.length; i++)
			tabGardees[i] = valeurGardee(tabValeurs[i]);
		for (int i = 0; i < tabGardees.length && i < m_attributs.size(); i++)
			appliquer(nLigne, i, tabGardees[i]);
	}
	public WDObjet get(int p0)
	{
		verifierLigne(p0);
		return new Ligne(p0);
	}
	public WDObjet get(WDObjet p0)
	{
		return get(p0.getInt());
	}
	public WDObjet getProp(EWDPropriete p0)
	{
		if (p0 == EWDPropriete.PROP_OCCURRENCE)
			return new fr.pcsoft.wdjava.core.types.WDEntier4(m_valeursLignes.size());
		return super.getProp(p0);
	}
	/** Row n of the looper: its attributes by name. */
	private class Ligne extends WDObjet
	{
		private final int m_nLigne;

		Ligne(int nLigne)
		{
			m_nLigne = nLigne;
		}
		public WDObjet get(String p0)
		{
			return new ValeurAttribut(m_nLigne, indiceAttribut(p0));
		}
	}
	/** An attribute's value in a row: reads what the row keeps, setting it shows it in the row's control. */
	private class ValeurAttribut extends WDObjet
	{
		private final int m_nLigne, m_nAttribut;

		ValeurAttribut(int nLigne, int nAttribut)
		{
			m_nLigne = nLigne;
			m_nAttribut = nAttribut;
		}
		private WDObjet valeur()
		{
			verifierLigne(m_nLigne);
			return m_valeursLignes.get(m_nLigne - 1)[m_nAttribut];
		}
		public Object getValeur()
		{
			return valeur().getValeur();
		}
		public Object getCible()
		{
			return valeur().getCible();
		}
		public void setValeur(WDObjet p0)
		{
			verifierLigne(m_nLigne);
			appliquer(m_nLigne, m_nAttribut, p0);
		}
	}
	protected android.view.View creerVue(android.content.Context contexte)
	{
		m_conteneur = new android.widget.LinearLayout(contexte);
		m_conteneur.setOrientation(isHorizontale() ? android.widget.LinearLayout.HORIZONTAL : android.widget.LinearLayout.VERTICAL);
		android.widget.FrameLayout defilement = isHorizontale() ? new android.widget.HorizontalScrollView(contexte) : new android.widget.ScrollView(contexte);
		defilement.addView(m_conteneur);
		return defilement;
	}
	/** The size of a row's cell: as setParamAffichage gives it, else what its controls take (the looper's width for a vertical one). */
	private int[] tailleCellule()
	{
		int nLargeur = m_nLargeurCellule, nHauteur = m_nHauteurCellule;
		int nDroite = 0, nBas = 0;
		for (WDChamp c : m_champsZR)
		{
			nDroite = Math.max(nDroite, c.getProp(EWDPropriete.PROP_X).getInt() + c.getProp(EWDPropriete.PROP_LARGEUR).getInt());
			nBas = Math.max(nBas, c.getProp(EWDPropriete.PROP_Y).getInt() + c.getProp(EWDPropriete.PROP_HAUTEUR).getInt());
		}
		if (nLargeur <= 0)
			nLargeur = isHorizontale() ? nDroite : m_nLargeur;
		if (nHauteur <= 0)
			nHauteur = isHorizontale() ? m_nHauteur : nBas;
		return new int[] { nLargeur, nHauteur };
	}
	/** Shows the rows: each a cell with the row's controls at their design places. */
	protected void majVue()
	{
		super.majVue();
		if (m_conteneur == null)
			return;
		android.content.Context contexte = m_conteneur.getContext();
		int[] tabTaille = tailleCellule();
		m_conteneur.removeAllViews();
		for (java.util.Map<String, WDChamp> champs : m_champsLignes)
		{
			android.widget.FrameLayout cellule = new android.widget.FrameLayout(contexte);
			for (WDChamp champ : champs.values())
			{
				android.view.View vue = champ.getVue(contexte);
				if (vue.getParent() instanceof android.view.ViewGroup)
					((android.view.ViewGroup) vue.getParent()).removeView(vue);
				cellule.addView(vue, champ.getParametresPlacement(contexte));
			}
			m_conteneur.addView(cellule, new android.widget.LinearLayout.LayoutParams(versPixels(contexte, tabTaille[0]), versPixels(contexte, tabTaille[1])));
		}
	}
	public void ajouterAttributZR(WDObjet p0)
	{
		m_attributs.add((WDAttributZR) p0.getCible());
	}
	public void ajouterChamp(String p0, WDObjet p1)
	{
		WDChamp champ = (WDChamp) p1.getCible();
		if (!champ.getNom().equalsIgnoreCase(p0))
			champ.setNom(p0);
		m_champsZR.add(champ);
	}
	/** An attribute, named as the control, for the value of each control whose value no attribute shows. */
	public void creerAttributAuto()
	{
		for (WDChamp champ : m_champsZR)
		{
			boolean bLie = false;
			for (WDAttributZR att : m_attributs)
				bLie |= att.getChampAssocie() == champ && att.getProprieteAssociee() == EWDPropriete.PROP_VALEUR;
			if (bLie)
				continue;
			WDAttributZR att = new WDAttributZR();
			att.setNom(champ.getNom());
			att.setChampAssocie(champ);
			att.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
			m_attributs.add(att);
		}
	}
	/**
	 * This stub ignores the collapse/expand button setting, whereas the runtime's looper shows
	 * such a button for its rows when asked.
	 */
	public void setBtnEnrouleDeroule(boolean p0)
	{
	}
	public void setCouleurCellule(int p0, int p1, int p2, int p3, int p4)
	{
	}
	/**
	 * This stub ignores the drag-and-drop setting, so rows can never be moved by dragging, unlike
	 * in the runtime's looper.
	 */
	public void setDeplacementParDnd(int p0)
	{
	}
	public void setDessinerLigneVide(boolean p0)
	{
	}
	public void setEnregistrementSortieLigne(boolean p0)
	{
	}
	public void setImagePlusMoins(String p0)
	{
	}
	/** The last two are a row's cell width and height (0: as its controls need). */
	public void setParamAffichage(int p0, int p1, int p2, int p3, int p4)
	{
		m_nLargeurCellule = p3;
		m_nHauteurCellule = p4;
	}
	public void setRecyclageChamp(boolean p0)
	{
	}
	public void setSaisieEnCascade(boolean p0)
	{
	}
	public void setScrollRapide(boolean p0, WDObjet p1)
	{
	}
	public void setStyleSeparateurHorizontaux(int p0, int p1)
	{
	}
	public void setStyleSeparateurVerticaux(boolean p0, int p1)
	{
	}
	/**
	 * This stub ignores every swipe setting, so a row never shows swipe actions, unlike in the
	 * runtime's looper, which sets them up from these arguments.
	 */
	public void setSwipe(int p0, String p1, boolean p2, boolean p3, String p4, boolean p5, boolean p6)
	{
	}
	/** Rows one below the other unless the looper's class says it is horizontal. */
	protected boolean isHorizontale()
	{
		return false;
	}
}
