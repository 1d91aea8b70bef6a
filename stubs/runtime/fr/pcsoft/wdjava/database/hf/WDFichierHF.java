package fr.pcsoft.wdjava.database.hf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): an HF data
 * file of the analysis, kept as a SQLite table (see WDAnalyseHF). It has the record buffer of a data
 * source, whose items keep the type of their column, and a current record (its rowid): reads move
 * it in the order of a key, hAjoute adds the buffer as a new record that becomes current, hModifie
 * writes the buffer into the current record.
 */
public class WDFichierHF extends WDSourceDonnees
{
	private final WDAnalyseHF m_analyse;
	/** The SQLite affinity of each item: I integer, R real, N numeric, T text, B binary. */
	private final char[] m_tabAffinites;
	private long m_nEnreg = -1;

	WDFichierHF(WDAnalyseHF analyse, String sNom, String[] tabRubriques, String[] tabTypes)
	{
		m_analyse = analyse;
		m_sNom = sNom;
		m_tabRubriques = tabRubriques;
		m_tabAffinites = new char[tabTypes.length];
		for (int i = 0; i < tabTypes.length; i++)
			m_tabAffinites[i] = affinite(tabTypes[i]);
		m_tabBuffer = new Object[tabRubriques.length];
		viderBuffer();
	}
	/** SQLite's rules for the affinity of a declared type. */
	static char affinite(String sType)
	{
		String s = sType.toUpperCase(java.util.Locale.ROOT);
		if (s.contains("INT"))
			return 'I';
		if (s.contains("CHAR") || s.contains("CLOB") || s.contains("TEXT"))
			return 'T';
		if (s.isEmpty() || s.contains("BLOB"))
			return 'B';
		if (s.contains("REAL") || s.contains("FLOA") || s.contains("DOUB"))
			return 'R';
		return 'N';
	}
	protected Object convertir(int i, Object valeur)
	{
		switch (m_tabAffinites[i])
		{
		case 'I':
			long l = (long) versReel(valeur);
			return l == (int) l ? (Object) (int) l : (Object) l;
		case 'R':
			return versReel(valeur);
		case 'N':
			double d = versReel(valeur);
			return d == Math.rint(d) && Math.abs(d) <= Integer.MAX_VALUE ? (Object) (int) d : (Object) d;
		case 'B':
			return valeur instanceof byte[] ? valeur : versChaine(valeur).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
		default:
			return versChaine(valeur);
		}
	}
	protected Object valeurVide(int i)
	{
		return convertir(i, null);
	}
	private static String q(String sNom)
	{
		return '"' + sNom + '"';
	}

	public boolean lire(String sCle, Object valeur, boolean bGenerique, boolean bSuivant)
	{
		SQLiteDatabase base = m_analyse.getBase(this);
		int nCle = sCle == null ? -1 : indiceCle(sCle);
		String k = nCle < 0 ? null : q(m_tabRubriques[nCle]), t = q(m_sNom);
		StringBuilder sWhere = new StringBuilder("1");
		java.util.List<String> args = new java.util.ArrayList<>();
		if (valeur != null && nCle >= 0)
		{
			String v = versChaine(convertir(nCle, valeur));
			if (bGenerique && m_tabAffinites[nCle] == 'T')
			{
				sWhere.append(" AND substr(" + k + ", 1, length(?)) = ?");
				args.add(v);
			}
			else
				sWhere.append(" AND " + k + " = ?");
			args.add(v);
		}
		if (bSuivant)
		{
			// The record after the current one in the key's order (the current record's key as stored).
			if (m_nEnreg < 0)
				return positionner(null);
			String r = Long.toString(m_nEnreg);
			if (k == null)
				sWhere.append(" AND rowid > ?");
			else
				sWhere.append(" AND (" + k + " > (SELECT " + k + " FROM " + t + " WHERE rowid = ?) OR " + k + " = (SELECT " + k + " FROM " + t + " WHERE rowid = ?) AND rowid > ?)");
			for (int i = k == null ? 2 : 0; i < 3; i++)
				args.add(r);
		}
		try (Cursor c = base.rawQuery("SELECT rowid AS wd_enreg, * FROM " + t + " WHERE " + sWhere + " ORDER BY " + (k == null ? "" : k + ", ") + "rowid LIMIT 1", args.toArray(new String[0])))
		{
			return positionner(c.moveToFirst() ? c : null);
		}
		catch (SQLException e)
		{
			throw new WDErreurNonFatale("Reading " + m_sNom + ": " + e.getMessage(), e);
		}
	}
	private boolean positionner(Cursor c)
	{
		m_bTrouve = c != null;
		m_bEnDehors = c == null;
		m_nEnreg = c == null ? -1 : c.getLong(c.getColumnIndexOrThrow("wd_enreg"));
		if (c == null)
			viderBuffer();
		else
			m_tabBuffer = lireLigne(c, m_tabRubriques);
		return m_bTrouve;
	}
	private ContentValues valeursBuffer()
	{
		ContentValues cv = new ContentValues();
		for (int i = 0; i < m_tabRubriques.length; i++)
		{
			Object v = m_tabBuffer[i];
			if (v instanceof Integer || v instanceof Long)
				cv.put(m_tabRubriques[i], ((Number) v).longValue());
			else if (v instanceof Double)
				cv.put(m_tabRubriques[i], (Double) v);
			else if (v instanceof byte[])
				cv.put(m_tabRubriques[i], (byte[]) v);
			else
				cv.put(m_tabRubriques[i], (String) v);
		}
		return cv;
	}
	/** hAjoute: the buffer becomes a new record, the current one. */
	public void ajoute()
	{
		SQLiteDatabase base = m_analyse.getBase(this);
		try
		{
			m_nEnreg = base.insertOrThrow(q(m_sNom), null, valeursBuffer());
		}
		catch (SQLException e)
		{
			throw new WDErreurNonFatale("hAjoute on " + m_sNom + ": " + e.getMessage(), e);
		}
		m_bTrouve = true;
		m_bEnDehors = false;
	}
	/** hModifie: the buffer is written into the current record. */
	public void modifie()
	{
		SQLiteDatabase base = m_analyse.getBase(this);
		if (m_nEnreg < 0)
			throw new WDErreurNonFatale("hModifie on " + m_sNom + ": there is no current record.");
		int n;
		try
		{
			n = base.update(q(m_sNom), valeursBuffer(), "rowid = ?", new String[] { Long.toString(m_nEnreg) });
		}
		catch (SQLException e)
		{
			throw new WDErreurNonFatale("hModifie on " + m_sNom + ": " + e.getMessage(), e);
		}
		if (n == 0)
			throw new WDErreurNonFatale("hModifie on " + m_sNom + ": the current record no longer exists.");
	}
	/** hSupprimeTout: every record is deleted; no record is current. */
	public void supprimeTout()
	{
		m_analyse.getBase(this).delete(q(m_sNom), null, null);
		m_nEnreg = -1;
		m_bTrouve = false;
		m_bEnDehors = true;
	}
}
