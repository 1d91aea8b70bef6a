package fr.pcsoft.wdjava.database.hf;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the
 * project's analysis and its data. The analysis ships as the raw resource named after it
 * (WDProjet.getNomAnalyse(), e.g. res/raw/esafeme_forms.sql): SQL that creates one table a data
 * file, one column an item, one index a key. It is run into an in-memory SQLite database, the
 * dictionary that describes the files. The data is Android's SQLite database "<analysis>.db" in the
 * app's files directory.
 */
public class WDAnalyseHF
{
	private static WDAnalyseHF s_analyse;
	private final java.io.File m_fichierBase;
	private final SQLiteDatabase m_dico;
	private SQLiteDatabase m_base;
	private final java.util.Map<String, WDFichierHF> m_fichiers = new java.util.LinkedHashMap<>();
	private final java.util.Set<WDFichierHF> m_existants = new java.util.HashSet<>();

	/** The analysis of the running project, for its data in the current app's files directory. */
	public static synchronized WDAnalyseHF getAnalyse()
	{
		WDProjet projet = WDProjet.getProjetCourant();
		Context contexte = WDProjet.getContexte();
		if (projet == null || contexte == null)
			throw new WDErreurNonFatale("No running project: its analysis cannot be read.");
		String sNom = projet.getNomAnalyse();
		java.io.File f = new java.io.File(contexte.getFilesDir(), sNom + ".db");
		if (s_analyse == null || !s_analyse.m_fichierBase.equals(f))
		{
			if (s_analyse != null)
				s_analyse.fermer();
			s_analyse = new WDAnalyseHF(contexte, sNom, f);
		}
		return s_analyse;
	}

	private WDAnalyseHF(Context contexte, String sNom, java.io.File fichierBase)
	{
		m_fichierBase = fichierBase;
		int nId = contexte.getResources().getIdentifier(sNom, "raw", contexte.getPackageName());
		if (nId == 0)
			throw new WDErreurNonFatale("The analysis " + sNom + " is not among the app's resources.");
		String sTexte;
		try (java.io.InputStream in = contexte.getResources().openRawResource(nId))
		{
			sTexte = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		}
		catch (java.io.IOException e)
		{
			throw new WDErreurNonFatale("The analysis " + sNom + " cannot be read: " + e.getMessage(), e);
		}
		m_dico = SQLiteDatabase.create(null);
		StringBuilder sSQL = new StringBuilder();
		for (String sLigne : sTexte.split("\n"))
			if (!sLigne.trim().startsWith("--"))
				sSQL.append(sLigne).append('\n');
		for (String sInstruction : sSQL.toString().split(";"))
			if (!sInstruction.trim().isEmpty())
				m_dico.execSQL(sInstruction);
		for (String sTable : liste(m_dico, "SELECT name FROM sqlite_master WHERE type = 'table' ORDER BY rowid"))
		{
			java.util.List<String[]> rubriques = rubriques(m_dico, sTable);
			String[] tabNoms = new String[rubriques.size()], tabTypes = new String[rubriques.size()];
			for (int i = 0; i < tabNoms.length; i++)
			{
				tabNoms[i] = rubriques.get(i)[0];
				tabTypes[i] = rubriques.get(i)[1];
			}
			m_fichiers.put(WDSourceDonnees.normaliser(sTable), new WDFichierHF(this, sTable, tabNoms, tabTypes));
		}
	}
	private synchronized void fermer()
	{
		if (m_base != null)
			m_base.close();
		m_dico.close();
	}
	private static java.util.List<String> liste(SQLiteDatabase base, String sSQL, String... args)
	{
		java.util.List<String> res = new java.util.ArrayList<>();
		try (Cursor c = base.rawQuery(sSQL, args))
		{
			while (c.moveToNext())
				res.add(c.getString(0));
		}
		return res;
	}
	/** Name and declared type of each column of a table. */
	private static java.util.List<String[]> rubriques(SQLiteDatabase base, String sTable)
	{
		java.util.List<String[]> res = new java.util.ArrayList<>();
		try (Cursor c = base.rawQuery("PRAGMA table_info(\"" + sTable + "\")", null))
		{
			while (c.moveToNext())
				res.add(new String[] { c.getString(c.getColumnIndexOrThrow("name")), c.getString(c.getColumnIndexOrThrow("type")) });
		}
		return res;
	}

	/** A data file by its name in any case, with or without accents. */
	public WDFichierHF getFichier(String sNom)
	{
		WDFichierHF f = m_fichiers.get(WDSourceDonnees.normaliser(sNom.trim()));
		if (f == null)
			throw new WDErreurNonFatale("The data file '" + sNom + "' is not in the analysis.");
		return f;
	}
	/** The files a WL list names: "*" for all, else names separated by commas. */
	private java.util.Collection<WDFichierHF> getFichiers(String sListe)
	{
		if (sListe.trim().equals("*"))
			return m_fichiers.values();
		java.util.List<WDFichierHF> res = new java.util.ArrayList<>();
		for (String s : sListe.split(","))
			res.add(getFichier(s));
		return res;
	}
	private synchronized SQLiteDatabase getBase()
	{
		if (m_base == null)
			m_base = SQLiteDatabase.openDatabase(m_fichierBase.getPath(), null, SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		return m_base;
	}
	private boolean existe(SQLiteDatabase base, WDFichierHF f)
	{
		return !liste(base, "SELECT name FROM sqlite_master WHERE type = 'table' AND name = ? COLLATE NOCASE", f.getNom()).isEmpty();
	}
	/** The data, for a file that exists: a missing file is created when the project creates data files itself. */
	synchronized SQLiteDatabase getBase(WDFichierHF f)
	{
		SQLiteDatabase base = getBase();
		if (!m_existants.contains(f))
		{
			if (!existe(base, f))
			{
				if (!WDProjet.getProjetCourant().isCreationAutoFichierDonnees())
					throw new WDErreurNonFatale("The data file " + f.getNom() + " does not exist.");
				creer(base, f);
			}
			m_existants.add(f);
		}
		return base;
	}
	/** Creates the table of a file and its keys, as the analysis describes them. */
	private void creer(SQLiteDatabase base, WDFichierHF f)
	{
		for (String sSQL : liste(m_dico, "SELECT sql FROM sqlite_master WHERE type = 'table' AND name = ?", f.getNom()))
			base.execSQL(sSQL);
		creerCles(base, f);
	}
	/** Creates the keys (indexes) of the analysis that the file's table lacks. */
	private void creerCles(SQLiteDatabase base, WDFichierHF f)
	{
		for (String sCle : liste(m_dico, "SELECT name FROM sqlite_master WHERE type = 'index' AND tbl_name = ? AND sql IS NOT NULL", f.getNom()))
			if (liste(base, "SELECT name FROM sqlite_master WHERE type = 'index' AND name = ? COLLATE NOCASE", sCle).isEmpty())
				base.execSQL(liste(m_dico, "SELECT sql FROM sqlite_master WHERE type = 'index' AND name = ?", sCle).get(0));
	}
	/** hCreationSiInexistant: creates the listed files that do not exist. */
	public synchronized void creationSiInexistant(String sListe)
	{
		SQLiteDatabase base = getBase();
		try
		{
			for (WDFichierHF f : getFichiers(sListe))
			{
				if (!existe(base, f))
					creer(base, f);
				m_existants.add(f);
			}
		}
		catch (SQLException e)
		{
			throw new WDErreurNonFatale("hCreationSiInexistant: " + e.getMessage(), e);
		}
	}
	/**
	 * hModifieStructure: brings the listed files that exist to the analysis's description. A table
	 * whose items (names or types) differ is rebuilt: the items both descriptions share keep their
	 * values, new items take their default value. Missing keys are created.
	 */
	public synchronized void modifieStructure(String sListe)
	{
		SQLiteDatabase base = getBase();
		for (WDFichierHF f : getFichiers(sListe))
		{
			if (!existe(base, f))
				continue;
			String sTable = f.getNom();
			java.util.List<String> avant = new java.util.ArrayList<>(), apres = new java.util.ArrayList<>(), communes = new java.util.ArrayList<>();
			for (String[] r : rubriques(base, sTable))
				avant.add(r[0].toLowerCase(java.util.Locale.ROOT) + " " + r[1].toUpperCase(java.util.Locale.ROOT));
			for (String[] r : rubriques(m_dico, sTable))
				apres.add(r[0].toLowerCase(java.util.Locale.ROOT) + " " + r[1].toUpperCase(java.util.Locale.ROOT));
			base.beginTransaction();
			try
			{
				if (!avant.equals(apres))
				{
					for (String[] r : rubriques(base, sTable))
						for (String[] n : rubriques(m_dico, sTable))
							if (r[0].equalsIgnoreCase(n[0]))
								communes.add('"' + n[0] + '"');
					String sAncienne = "\"" + sTable + "_wd_ancienne\"", sListeCommunes = String.join(", ", communes);
					for (String sCle : liste(base, "SELECT name FROM sqlite_master WHERE type = 'index' AND tbl_name = ? COLLATE NOCASE AND sql IS NOT NULL", sTable))
						base.execSQL("DROP INDEX \"" + sCle + "\"");
					base.execSQL("ALTER TABLE \"" + sTable + "\" RENAME TO " + sAncienne);
					creer(base, f);
					// OR REPLACE: a NULL in a NOT NULL item takes the item's default value.
					if (!communes.isEmpty())
						base.execSQL("INSERT OR REPLACE INTO \"" + sTable + "\" (" + sListeCommunes + ") SELECT " + sListeCommunes + " FROM " + sAncienne);
					base.execSQL("DROP TABLE " + sAncienne);
				}
				creerCles(base, f);
				base.setTransactionSuccessful();
			}
			catch (SQLException e)
			{
				throw new WDErreurNonFatale("hModifieStructure on " + sTable + ": " + e.getMessage(), e);
			}
			finally
			{
				base.endTransaction();
			}
			m_existants.add(f);
		}
	}
	/** Runs SQL as given on the data; every file of the analysis is there first (created when missing). */
	public synchronized Cursor requete(String sSQL)
	{
		for (WDFichierHF f : m_fichiers.values())
			getBase(f);
		try
		{
			return getBase().rawQuery(sSQL, null);
		}
		catch (SQLException e)
		{
			throw new WDErreurNonFatale("SQL error: " + e.getMessage() + " (" + sSQL.trim() + ")", e);
		}
	}
}
