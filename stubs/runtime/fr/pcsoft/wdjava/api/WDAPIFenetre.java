package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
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
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): opening
 * and closing windows. Each window shows in its own WDActiviteFenetre activity, started from the
 * activity in front; the parameters wait in the window for its declarerGlobale.
 */
public class WDAPIFenetre
{
	/** For each window opened again while shown: the instance it hides, that the name designates again once it closes. */
	private static final java.util.Map<WDFenetre, WDFenetre> s_instancesMasquees = new java.util.concurrent.ConcurrentHashMap<>();
	/** The new instances asked for, waiting for their activity. */
	private static final java.util.List<WDFenetre> s_instancesDemandees = new java.util.concurrent.CopyOnWriteArrayList<>();

	/**
	 * A window opened while it is already shown (a form opening a sub-form in the same window)
	 * opens as a new instance of it, with its own controls and variables. Once its activity is
	 * made, and until it closes, the window's name and the project's member designate the new
	 * instance (see instancePourActivite).
	 */
	private static WDFenetre nouvelleInstance(WDFenetre fen)
	{
		try
		{
			java.lang.reflect.Constructor<? extends WDFenetre> k = fen.getClass().getDeclaredConstructor();
			k.setAccessible(true);
			WDFenetre instance = k.newInstance();
			s_instancesDemandees.add(instance);
			return instance;
		}
		catch (ReflectiveOperationException e)
		{
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The window " + fen.getNom() + " cannot open a second time.", e);
		}
	}
	/**
	 * The window an activity being made shows: fen, the window its class names, or the new
	 * instance of it that was asked for, which from now on the window's name designates.
	 */
	public static WDFenetre instancePourActivite(WDFenetre fen)
	{
		for (WDFenetre instance : s_instancesDemandees)
			if (instance.getClass() == fen.getClass())
			{
				s_instancesDemandees.remove(instance);
				designer(fen, instance);
				s_instancesMasquees.put(instance, fen);
				return instance;
			}
		return fen;
	}
	/** The window's name and the project's members that held instance "avant" now hold "apres". */
	private static void designer(WDFenetre avant, WDFenetre apres)
	{
		WDProjet projet = WDProjet.getProjetCourant();
		if (projet == null)
			return;
		if (projet.getFenetre(avant.getNom()) == avant)
			projet.ajouterFenetre(avant.getNom(), apres);
		for (Class<?> c = projet.getClass(); c != null && c != Object.class; c = c.getSuperclass())
			for (java.lang.reflect.Field f : c.getDeclaredFields())
				if (!java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType().isInstance(apres))
					try
					{
						f.setAccessible(true);
						if (f.get(projet) == avant)
							f.set(projet, apres);
					}
					catch (IllegalAccessException e)
					{
						throw new IllegalStateException(e);
					}
	}
	/** A window's activity ended: an instance opened over another gives the name back to the one it hid. */
	public static void finInstance(WDFenetre fen)
	{
		WDFenetre masquee = s_instancesMasquees.remove(fen);
		if (masquee == null)
			return;
		for (java.util.Map.Entry<WDFenetre, WDFenetre> e : s_instancesMasquees.entrySet())
			if (e.getValue() == fen)
				e.setValue(masquee);
		designer(fen, masquee);
	}
	/** Starts the activity of window fen, which builds it with these parameters. */
	public static void ouvrirFenetre(WDFenetre fen, WDObjet[] tabParam)
	{
		if (fen.isOuverte())
			fen = nouvelleInstance(fen);
		// The window's code starts once its activity is made, when the caller has gone on: a data
		// file's item is handed as its value now, as the opening reads it.
		if (tabParam != null)
		{
			tabParam = tabParam.clone();
			for (int i = 0; i < tabParam.length; i++)
				if (tabParam[i] instanceof fr.pcsoft.wdjava.database.hf.WDRubrique)
					tabParam[i] = WDObjet.nouvelleValeur(tabParam[i].getValeur());
		}
		fen.setParametresOuverture(tabParam);
		android.content.Context contexte = fr.pcsoft.wdjava.core.application.WDCollProcAndroid.getActiviteEnCours();
		if (contexte == null || ((android.app.Activity) contexte).isFinishing())
			contexte = fr.pcsoft.wdjava.core.application.WDProjet.getContexte();
		final android.content.Context ctx = contexte;
		final android.content.Intent intent;
		try
		{
			intent = new android.content.Intent(ctx, Class.forName(fen.getClass().getName() + "$WDActiviteFenetre"));
		}
		catch (ClassNotFoundException e)
		{
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The window " + fen.getNom() + " has no activity.", e);
		}
		if (!(ctx instanceof android.app.Activity))
			intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
		fr.pcsoft.wdjava.ui.activite.WDActivite.executerSurThreadPrincipal(() -> ctx.startActivity(intent));
	}
	/** The window whose code runs, else the newest window shown. */
	private static WDFenetre getFenetreCourante()
	{
		WDFenetre fen = fr.pcsoft.wdjava.core.context.WDContexte.getCourant(WDFenetre.class);
		return fen != null ? fen : WDFenetre.getFenetreEnCours();
	}
	public WDAPIFenetre()
	{
	}
	public static void ferme()
	{
		WDFenetre fen = getFenetreCourante();
		if (fen != null)
			fen.fermer();
	}
	public static void ferme(WDObjet p0)
	{
		((WDFenetre) p0.getCible()).fermer();
	}
	public static void ouvreFille(WDObjet p0)
	{
		ouvrirFenetre((WDFenetre) p0, null);
	}
	public static void ouvreFille(WDObjet p0, WDObjet[] p1)
	{
		ouvrirFenetre((WDFenetre) p0, p1);
	}
	/** The title of the next window opened only labels it: the stand-in keeps each window's own. */
	public static void titreSuivant(String p0)
	{
	}
	/** Opens the window and closes the ones shown before it. */
	public static void utilise(WDObjet p0)
	{
		for (WDFenetre fen : WDFenetre.getFenetresOuvertes())
			if (fen != p0)
				fen.fermer();
		ouvrirFenetre((WDFenetre) p0, null);
	}
}
