package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.WDAnalyseHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRubrique;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the HF
 * functions. Data files are the tables of the analysis (WDAnalyseHF), each with its record buffer
 * and current record; queries (hExecuteRequeteSQL) fill a WDSourceDonnees that reads like a file.
 * A file or item is named in any case, with or without accents.
 */
public class WDAPIHF
{
	public WDAPIHF()
	{
	}
	/** The data file of that name (its buffer is shared by every use of the name). */
	public static WDObjet getFichierSansCasseNiAccent(String p0)
	{
		return WDAnalyseHF.getAnalyse().getFichier(p0);
	}
	/** An item named on its own (a key argument: hLitRecherche(tforms, idtforms, ...)): its name. */
	public static WDObjet getRubriqueSansCasseNiAccent(String p0)
	{
		return new WDChaineU(p0);
	}
	/** The data source a WL argument gives: a file or query, or the name of a file. */
	public static WDSourceDonnees getSource(WDObjet p)
	{
		Object o = p.getCible();
		return o instanceof WDSourceDonnees ? (WDSourceDonnees) o : WDAnalyseHF.getAnalyse().getFichier(p.getString());
	}
	/** The name of the key a WL argument gives: an item (of any file) or an item name; null for none. */
	public static String getNomCle(WDObjet p)
	{
		if (p == null)
			return null;
		Object o = p.getCible();
		return o instanceof WDRubrique ? ((WDRubrique) o).getNom() : p.getString();
	}
	private static WDFichierHF getFichier(WDObjet p, String sFonction)
	{
		WDSourceDonnees s = getSource(p);
		if (!(s instanceof WDFichierHF))
			throw new WDErreurNonFatale(sFonction + ": " + s.getNom() + " is not a data file.");
		return (WDFichierHF) s;
	}
	public static void hAjoute(WDObjet p0)
	{
		getFichier(p0, "hAjoute").ajoute();
	}
	/** Copies the buffer's items of the source (p1) into the homonymous items of the destination (p0). */
	public static void hCopieEnreg(WDObjet p0, WDObjet p1)
	{
		WDSourceDonnees dest = getSource(p0), src = getSource(p1);
		for (int i = 0; i < dest.getNbRubriques(); i++)
		{
			int j = src.chercherRubrique(dest.getNomRubrique(i));
			if (j >= 0)
				dest.setValeurRubrique(i, src.getValeurRubrique(j));
		}
	}
	/** p0: "*" (every file of the analysis) or file names separated by commas. */
	public static void hCreationSiInexistant(WDObjet p0)
	{
		WDAnalyseHF.getAnalyse().creationSiInexistant(p0.getString());
	}
	/** Runs the SQL p2 as given; its rows fill the query p0 (no row current yet). p1 is the mode (0 default). */
	public static void hExecuteRequeteSQL(WDObjet p0, WDObjet p1, WDObjet p2)
	{
		// p1, the mode, is never read in this stub, whereas in WLanguage it changes how the query
		// is run.
		WDSourceDonnees requete = p0.checkType(WDSourceDonnees.class);
		try
		{
			requete.remplir(WDAnalyseHF.getAnalyse().requete(p2.getString()));
		}
		catch (android.database.SQLException e)
		{
			throw new WDErreurNonFatale("SQL error: " + e.getMessage(), e);
		}
	}
	/** Reads the first record in the order of the key p1. */
	public static void hLitPremier(WDObjet p0, WDObjet p1)
	{
		getSource(p0).lire(getNomCle(p1), null, false, false);
	}
	/**
	 * Reads the first record whose key p1 is p2 (a text key: that starts with p2, WL's generic
	 * search; the code searches integer keys). p3: the options the code passes through (524288).
	 */
	public static void hLitRecherche(WDObjet p0, WDObjet p1, WDObjet p2, long p3)
	{
		// p3 is never read in this stub, so the search stays generic whatever options it holds,
		// unlike WLanguage's hLitRecherche, which honours them.
		getSource(p0).lire(getNomCle(p1), valeurCherchee(p2), true, false);
	}
	/** Reads the first record whose key p1 is exactly p2; true when found. */
	public static WDObjet hLitRecherchePremier(WDObjet p0, WDObjet p1, WDObjet p2)
	{
		return new WDBooleen(getSource(p0).lire(getNomCle(p1), valeurCherchee(p2), false, false));
	}
	private static Object valeurCherchee(WDObjet p)
	{
		Object v = WDSourceDonnees.valeurJava(p);
		return v == null ? "" : v;
	}
	public static void hModifie(WDObjet p0)
	{
		getFichier(p0, "hModifie").modifie();
	}
	/** p0: "*" (every file of the analysis) or file names separated by commas. */
	public static void hModifieStructure(WDObjet p0)
	{
		WDAnalyseHF.getAnalyse().modifieStructure(p0.getString());
	}
	public static void hSupprimeTout(WDObjet p0)
	{
		getFichier(p0, "hSupprimeTout").supprimeTout();
	}
}
