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
	/** Starts the activity of window fen, which builds it with these parameters. */
	public static void ouvrirFenetre(WDFenetre fen, WDObjet[] tabParam)
	{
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
	public static void titreSuivant(String p0)
	{
		throw new UnsupportedOperationException("WDAPIFenetre.titreSuivant: not in the stand-in yet");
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
