package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): WL
 * indirection {name, type}, the element named by a text built at run time. The app names
 * controls of the running window (type 4: "FormField_" + n, "LIB_" + n... made by ChampClone);
 * a name is looked for, in any case, among the controls of the window whose code runs (else the
 * window in front), then as "FEN_X.CONTROL", as a window, and as a global variable.
 */
public class WDIndirection
{
	public WDIndirection()
	{
	}
	/**
	 * The type p1 is ignored here; WL uses it to choose the kind of element named.
	 */
	public static WDObjet get(String p0, int p1)
	{
		String sNom = p0.trim();
		WDFenetre fen = WDContexte.getCourant(WDFenetre.class);
		if (fen == null)
			fen = WDFenetre.getFenetreEnCours();
		WDObjet res = fen == null ? null : fen.getChamp(sNom);
		WDProjet projet = WDProjet.getProjetCourant();
		int nPoint = sNom.indexOf('.');
		if (res == null && nPoint > 0 && projet != null && projet.getFenetre(sNom.substring(0, nPoint)) instanceof WDFenetre)
			res = ((WDFenetre) projet.getFenetre(sNom.substring(0, nPoint))).getChamp(sNom.substring(nPoint + 1));
		if (res == null && projet != null)
			res = projet.getFenetre(sNom);
		if (res == null && projet != null)
			res = projet.getVariableGlobale(sNom);
		if (res == null)
			throw new WDErreurNonFatale("Indirection: unknown element " + sNom + ".");
		return res;
	}
	public static WDObjet get(WDObjet p0, int p1)
	{
		return get(p0.getString(), p1);
	}
}
