package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): focus,
 * mouse position and ChampClone. A clone is a real copy of a control: an object of the control's
 * own class (so its generated event code runs, with the same window), holding a copy of all its
 * state (caption, value, note, size, colours, options, rows...); the controls it holds (the
 * options of a switch, the controls of a looper) are copied with it. It takes the new name and
 * the position given, joins the window and shows there, with its own view.
 */
public class WDAPIDivers
{
	public WDAPIDivers()
	{
	}
	/**
	 * ChampClone(template, name, x, y): a copy of the template control named p1, at p2, p3 in the
	 * template's window. A name the window already has is an error.
	 */
	public static void champClone(WDObjet p0, String p1, int p2, int p3)
	{
		Object o = p0 == null ? null : p0.getCible();
		if (!(o instanceof WDChamp))
			throw new WDErreurNonFatale("ChampClone: the element to copy is not a control.");
		WDChamp modele = (WDChamp) o;
		WDFenetre fen = fenetreDe(modele);
		if (fen == null)
			throw new WDErreurNonFatale("ChampClone: the control " + modele.getNom() + " is in no window.");
		if (p1 == null || p1.trim().isEmpty())
			throw new WDErreurNonFatale("ChampClone: the new control needs a name.");
		if (fen.getChamp(p1) != null)
			throw new WDErreurNonFatale("ChampClone: the window " + fen.getNom() + " already has a control " + p1 + ".");
		WDChamp clone = (WDChamp) new Copie(fen).copierChamp(modele);
		clone.setNom(p1);
		clone.setPositionInitiale(p2, p3);
		fen.ajouterChampCree(clone);
	}
	/** The window of a control: the one it was given, else the window whose code runs. */
	private static WDFenetre fenetreDe(WDChamp champ)
	{
		try
		{
			java.lang.reflect.Field f = WDChamp.class.getDeclaredField("m_fenetre");
			f.setAccessible(true);
			Object fen = f.get(champ);
			if (fen instanceof WDObjet && ((WDObjet) fen).getCible() instanceof WDFenetre)
				return (WDFenetre) ((WDObjet) fen).getCible();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		WDFenetre fen = fr.pcsoft.wdjava.core.context.WDContexte.getCourant(WDFenetre.class);
		return fen != null ? fen : WDFenetre.getFenetreEnCours();
	}

	/**
	 * One copy of a control and of what it holds. Each object is copied once (the copies of a
	 * control and of its options point at each other as the originals do); views and drawables are
	 * left out (the copy makes its own view), pictures are copied; the window, its other controls,
	 * menus and plain values are shared.
	 */
	private static final class Copie
	{
		private final java.util.IdentityHashMap<Object, Object> m_copies = new java.util.IdentityHashMap<>();
		private final WDFenetre m_fen;

		Copie(WDFenetre fen)
		{
			m_fen = fen;
		}
		/** Whether a control is one of the window's own (a sibling to share, not a part to copy). */
		private boolean isChampDeLaFenetre(Object o)
		{
			for (WDObjet champ : m_fen.getChamps())
				if (champ == o)
					return true;
			return false;
		}
		Object dupliquer(Object v)
		{
			if (v == null)
				return null;
			Object copie = m_copies.get(v);
			if (copie != null)
				return copie;
			if (v instanceof android.view.View || v instanceof android.graphics.drawable.Drawable)
				return null;
			if (v instanceof android.graphics.Bitmap)
			{
				android.graphics.Bitmap b = (android.graphics.Bitmap) v;
				return b.isRecycled() ? null : b.copy(b.getConfig() != null ? b.getConfig() : android.graphics.Bitmap.Config.ARGB_8888, true);
			}
			if (v instanceof WDChamp && !(v instanceof fr.pcsoft.wdjava.ui.menu.WDMenu) && !(v instanceof fr.pcsoft.wdjava.ui.actionbar.WDActionBar) && !isChampDeLaFenetre(v))
				return copierChamp((WDChamp) v);
			if (v instanceof java.util.Collection)
				return copierCollection((java.util.Collection<?>) v);
			if (v instanceof java.util.Map)
				return copierMap((java.util.Map<?, ?>) v);
			if (v.getClass().isArray())
				return copierTableau(v);
			// An object of a class declared in a control's class (a row of a list...) is part of the control.
			if (!(v instanceof WDObjet) && v.getClass().getEnclosingClass() != null && WDChamp.class.isAssignableFrom(v.getClass().getEnclosingClass()))
				try
				{
					return copierObjet(v, instancier(v, v.getClass()));
				}
				catch (ReflectiveOperationException | RuntimeException e)
				{
					return v;
				}
			return v;
		}
		/** A new object of the control's class (for an inner class, with the copy of its outer object), then every field copied. */
		Object copierChamp(WDChamp modele)
		{
			try
			{
				return copierObjet(modele, instancier(modele, modele.getClass()));
			}
			catch (ReflectiveOperationException | RuntimeException e)
			{
				throw new WDErreurNonFatale("ChampClone: the control " + modele.getNom() + " cannot be copied.", e);
			}
		}
		/** Each field of the model copied into its new object. */
		private Object copierObjet(Object modele, Object copie) throws ReflectiveOperationException
		{
			Class<?> c = modele.getClass();
			m_copies.put(modele, copie);
			for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass())
				for (java.lang.reflect.Field f : k.getDeclaredFields())
				{
					if (java.lang.reflect.Modifier.isStatic(f.getModifiers()))
						continue;
					f.setAccessible(true);
					f.set(copie, dupliquer(f.get(modele)));
				}
			return copie;
		}
		private Object instancier(Object modele, Class<?> c) throws ReflectiveOperationException
		{
			for (java.lang.reflect.Constructor<?> k : c.getDeclaredConstructors())
			{
				Class<?>[] tabTypes = k.getParameterTypes();
				if (tabTypes.length == 0)
				{
					k.setAccessible(true);
					return k.newInstance();
				}
				// An inner class: its constructor takes the outer object (the window, or the control that holds it).
				if (tabTypes.length == 1 && c.getEnclosingClass() != null && tabTypes[0] == c.getEnclosingClass() && !java.lang.reflect.Modifier.isStatic(c.getModifiers()))
				{
					Object externe = null;
					for (java.lang.reflect.Field f : c.getDeclaredFields())
						if (f.isSynthetic() && f.getType() == tabTypes[0])
						{
							f.setAccessible(true);
							externe = dupliquer(f.get(modele));
						}
					k.setAccessible(true);
					return k.newInstance(externe);
				}
			}
			throw new NoSuchMethodException(c.getName() + ": no constructor to copy it with");
		}
		@SuppressWarnings({ "unchecked", "rawtypes" })
		private Object copierCollection(java.util.Collection<?> v)
		{
			java.util.Collection copie;
			try
			{
				copie = v.getClass().getDeclaredConstructor().newInstance();
			}
			catch (ReflectiveOperationException | RuntimeException e)
			{
				copie = v instanceof java.util.Set ? new java.util.LinkedHashSet<>() : new java.util.ArrayList<>();
			}
			m_copies.put(v, copie);
			for (Object o : v)
				copie.add(dupliquer(o));
			return copie;
		}
		@SuppressWarnings({ "unchecked", "rawtypes" })
		private Object copierMap(java.util.Map<?, ?> v)
		{
			java.util.Map copie;
			try
			{
				copie = v.getClass().getDeclaredConstructor().newInstance();
			}
			catch (ReflectiveOperationException | RuntimeException e)
			{
				copie = new java.util.LinkedHashMap<>();
			}
			m_copies.put(v, copie);
			for (java.util.Map.Entry<?, ?> e : v.entrySet())
				copie.put(dupliquer(e.getKey()), dupliquer(e.getValue()));
			return copie;
		}
		private Object copierTableau(Object v)
		{
			int n = java.lang.reflect.Array.getLength(v);
			Object copie = java.lang.reflect.Array.newInstance(v.getClass().getComponentType(), n);
			m_copies.put(v, copie);
			for (int i = 0; i < n; i++)
				java.lang.reflect.Array.set(copie, i, v.getClass().getComponentType().isPrimitive() ? java.lang.reflect.Array.get(v, i) : dupliquer(java.lang.reflect.Array.get(v, i)));
			return copie;
		}
	}
	public static void donneFocus(WDObjet p0)
	{
		((WDChamp) p0.getCible()).donnerFocus();
	}
	/** The hourglass only shows that the app is busy: the stand-in shows nothing. */
	public static void sablier(int p0)
	{
	}
	/** The last position of the finger on a control, in design units from its top left corner (see WDChampImage). */
	private static volatile int s_nSourisX, s_nSourisY;

	public static void setPositionSouris(int nX, int nY)
	{
		s_nSourisX = nX;
		s_nSourisY = nY;
	}
	public static WDObjet sourisPosX()
	{
		return new fr.pcsoft.wdjava.core.types.WDEntier4(s_nSourisX);
	}
	public static WDObjet sourisPosY()
	{
		return new fr.pcsoft.wdjava.core.types.WDEntier4(s_nSourisY);
	}
}
