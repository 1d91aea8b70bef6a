package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.database.hf.WDRubrique;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a data
 * source, that is a record buffer of named items and a current record, read and browsed like an HF
 * file. As the code creates it, it holds the result of hExecuteRequeteSQL: the rows in memory, in
 * the query's order. An HF data file (fr.pcsoft.wdjava.database.hf.WDFichierHF) is a data source
 * whose records are in its table. Item names are case- and accent-insensitive.
 */
public class WDSourceDonnees extends WDObjet
{
	protected String m_sNom = "";
	protected String[] m_tabRubriques = new String[0];
	/** The record buffer: one Java value an item. */
	protected Object[] m_tabBuffer = new Object[0];
	/** hTrouve and hEnDehors after the last read. */
	protected boolean m_bTrouve = false, m_bEnDehors = true;
	private java.util.List<Object[]> m_lignes = new java.util.ArrayList<>();
	private int m_nLigne = -1;

	public WDSourceDonnees()
	{
	}
	/** The item of the buffer (read and written through it). */
	public WDObjet get(String p0)
	{
		return getRubriqueSansCasseNiAccent(p0);
	}
	/** Names the source (the query's name); p1 and p2 (connection, option) are not used by the code. */
	public void initSource(String p0, String p1, boolean p2)
	{
		m_sNom = p0;
		remplir(new String[0], new java.util.ArrayList<Object[]>());
	}
	public WDObjet getRubriqueSansCasseNiAccent(String p0)
	{
		int i = chercherRubrique(p0);
		if (i < 0)
			throw new WDErreurNonFatale("Item '" + p0 + "' unknown in " + m_sNom + ".");
		return new WDRubrique(this, i);
	}

	public String getNom()
	{
		return m_sNom;
	}
	public boolean isTrouve()
	{
		return m_bTrouve;
	}
	public boolean isEnDehors()
	{
		return m_bEnDehors;
	}
	public int getNbRubriques()
	{
		return m_tabRubriques.length;
	}
	public String getNomRubrique(int i)
	{
		return m_tabRubriques[i];
	}
	/** The index of an item by its name in any case and with or without accents; -1 when none. */
	public int chercherRubrique(String sNom)
	{
		String s = normaliser(sNom);
		for (int i = 0; i < m_tabRubriques.length; i++)
			if (normaliser(m_tabRubriques[i]).equals(s))
				return i;
		return -1;
	}
	public static String normaliser(String s)
	{
		return java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(java.util.Locale.ROOT);
	}
	public Object getValeurRubrique(int i)
	{
		return m_tabBuffer[i];
	}
	public void setValeurRubrique(int i, Object valeur)
	{
		m_tabBuffer[i] = convertir(i, valeur);
	}
	/** The Java value of a WL value: an object that has no simple value gives its text (an XML node). */
	public static Object valeurJava(WDObjet v)
	{
		if (v == null)
			return null;
		Object o = v.getValeur();
		return o == v ? v.getString() : o;
	}
	/** The value that item i stores for a Java value: a query result keeps it as it is. */
	protected Object convertir(int i, Object valeur)
	{
		return valeur;
	}
	/** The value of item i in an empty buffer. */
	protected Object valeurVide(int i)
	{
		return null;
	}
	protected void viderBuffer()
	{
		for (int i = 0; i < m_tabBuffer.length; i++)
			m_tabBuffer[i] = valeurVide(i);
	}

	/** Takes the rows of a query result (read to its end, then closed); no record is current. */
	public void remplir(android.database.Cursor curseur)
	{
		try
		{
			java.util.List<Object[]> lignes = new java.util.ArrayList<>();
			while (curseur.moveToNext())
				lignes.add(lireLigne(curseur, curseur.getColumnNames()));
			remplir(curseur.getColumnNames(), lignes);
		}
		finally
		{
			curseur.close();
		}
	}
	private void remplir(String[] tabColonnes, java.util.List<Object[]> lignes)
	{
		m_tabRubriques = tabColonnes;
		m_tabBuffer = new Object[tabColonnes.length];
		m_lignes = lignes;
		m_nLigne = -1;
		m_bTrouve = false;
		m_bEnDehors = true;
	}
	/** The values of the named columns of the cursor's row, as the value model holds them. */
	public static Object[] lireLigne(android.database.Cursor curseur, String[] tabColonnes)
	{
		Object[] ligne = new Object[tabColonnes.length];
		for (int i = 0; i < tabColonnes.length; i++)
		{
			int c = curseur.getColumnIndexOrThrow(tabColonnes[i]);
			switch (curseur.getType(c))
			{
			case android.database.Cursor.FIELD_TYPE_INTEGER:
				long l = curseur.getLong(c);
				ligne[i] = l == (int) l ? (Object) (int) l : (Object) l;
				break;
			case android.database.Cursor.FIELD_TYPE_FLOAT:
				ligne[i] = curseur.getDouble(c);
				break;
			case android.database.Cursor.FIELD_TYPE_BLOB:
				ligne[i] = curseur.getBlob(c);
				break;
			case android.database.Cursor.FIELD_TYPE_NULL:
				ligne[i] = null;
				break;
			default:
				ligne[i] = curseur.getString(c);
			}
		}
		return ligne;
	}

	/**
	 * Reads a record into the buffer: the first one, or (bSuivant) the one after the current record,
	 * in the order of item sCle (null: the source's own order), among the records whose sCle equals
	 * valeur (null: all of them; bGenerique: a text that starts with valeur). Sets hTrouve and
	 * hEnDehors; out of the source, the buffer is emptied and no record is current.
	 */
	public boolean lire(String sCle, Object valeur, boolean bGenerique, boolean bSuivant)
	{
		int nCle = sCle == null ? -1 : indiceCle(sCle);
		java.util.List<Integer> ordre = new java.util.ArrayList<>();
		for (int i = 0; i < m_lignes.size(); i++)
			if (valeur == null || nCle < 0 || correspond(m_lignes.get(i)[nCle], valeur, bGenerique))
				ordre.add(i);
		if (nCle >= 0)
			ordre.sort((a, b) -> comparer(m_lignes.get(a)[nCle], m_lignes.get(b)[nCle]));
		int n = !bSuivant ? 0 : ordre.contains(m_nLigne) ? ordre.indexOf(m_nLigne) + 1 : ordre.size();
		if (n >= ordre.size())
			return positionner(-1);
		return positionner(ordre.get(n));
	}
	protected int indiceCle(String sCle)
	{
		int n = chercherRubrique(sCle);
		if (n < 0)
			throw new WDErreurNonFatale("Item '" + sCle + "' unknown in " + m_sNom + ".");
		return n;
	}
	private boolean positionner(int nLigne)
	{
		m_nLigne = nLigne;
		m_bTrouve = nLigne >= 0;
		m_bEnDehors = nLigne < 0;
		if (nLigne < 0)
			viderBuffer();
		else
			m_tabBuffer = m_lignes.get(nLigne).clone();
		return m_bTrouve;
	}
	private static boolean correspond(Object v, Object cherche, boolean bGenerique)
	{
		if (v instanceof Number || v instanceof Boolean)
			return versReel(v) == versReel(cherche);
		String s = versChaine(v), sCherche = versChaine(cherche);
		return bGenerique ? s.startsWith(sCherche) : s.equals(sCherche);
	}
	/** Order of a key: numbers by value, else texts; no value first. */
	private static int comparer(Object a, Object b)
	{
		if (a == null || b == null)
			return a == b ? 0 : (a == null ? -1 : 1);
		if (estNumerique(a) && estNumerique(b))
			return Double.compare(versReel(a), versReel(b));
		return versChaine(a).compareTo(versChaine(b));
	}
}
