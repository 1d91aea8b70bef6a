package fr.pcsoft.wdjava.ui.champs.saisie;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): what
 * entry controls share. The control is an EditText: what the user types is its value and runs
 * modification; its hint is the indication text.
 * A date entry (type 2) or a time entry (type 3) has an input mask and a stored format, made of
 * AAAA (year), MM (month; in a time entry, minutes), JJ (day), HH (hours), mm (minutes), SS
 * (seconds), CC or CCC (hundredths, thousandths), the rest as written. Its value is the date in
 * the stored format (AAAAMMJJ by default, HHMM for a time); it shows through the mask; the digits
 * the user types fill the mask's places in order, "_" marking those still empty, and the value is
 * the date once every place is filled with a real date ("" until then). Other masks only check
 * typing: not applied here.
 */
public class WDChampSaisie extends WDChamp
{
	/** The entry types that take a date or a time. */
	private static final int TYPE_DATE = 2, TYPE_HEURE = 3;
	private boolean m_bMajEnCours;
	private String m_sIndication = "";
	private boolean m_bMotDePasse;
	private int m_nTypeSaisie;
	private String m_sMasque = "";
	private String m_sFormatMemorise = "";
	/** What a date entry shows while the user's typing does not make a whole date yet; null otherwise. */
	private String m_sAfficheIncomplet;
	private int m_nHauteurInitiale;

	/** One line, or several (a multi-line entry). */
	protected boolean isMonoLigne()
	{
		return true;
	}
	private boolean isDate()
	{
		return m_nTypeSaisie == TYPE_DATE || m_nTypeSaisie == TYPE_HEURE;
	}
	protected android.view.View creerVue(android.content.Context contexte)
	{
		android.widget.EditText vue = new android.widget.EditText(contexte);
		vue.setSingleLine(isMonoLigne());
		vue.setHint(m_sIndication);
		if (m_bMotDePasse)
			vue.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
		vue.addTextChangedListener(new android.text.TextWatcher()
		{
			public void beforeTextChanged(CharSequence s, int debut, int n, int apres)
			{
			}
			public void onTextChanged(CharSequence s, int debut, int avant, int n)
			{
			}
			public void afterTextChanged(android.text.Editable s)
			{
				if (!m_bMajEnCours)
					saisir(s.toString());
			}
		});
		return vue;
	}
	/** The user typed: the text (a date entry: the date it makes) is the value, then modification runs. */
	protected void saisir(String s)
	{
		if (isDate())
			saisirDate(s);
		else
			m_valeur = new WDChaineU(s);
		if (m_bEcouteModification)
			executerEvenement(this::modification);
	}
	/** The digits typed fill the mask's places in order. */
	private void saisirDate(String s)
	{
		String sChiffres = s.replaceAll("[^0-9]", "");
		m_sAfficheIncomplet = null;
		if (sChiffres.isEmpty())
		{
			m_valeur = new WDChaineU("");
			return;
		}
		java.util.Map<Character, String> parties = new java.util.HashMap<>();
		StringBuilder sbAffiche = new StringBuilder();
		int nPos = 0;
		boolean bComplet = true;
		for (String sJeton : jetons(getMasque()))
		{
			char c = partie(sJeton);
			if (c == 0)
			{
				sbAffiche.append(sJeton);
				continue;
			}
			int n = Math.min(sJeton.length(), Math.max(0, sChiffres.length() - nPos));
			String sPartie = sChiffres.substring(nPos, nPos + n);
			nPos += n;
			bComplet &= n == sJeton.length();
			parties.put(c, sPartie);
			sbAffiche.append(sPartie);
			for (int i = n; i < sJeton.length(); i++)
				sbAffiche.append('_');
		}
		String sValeur = bComplet ? formater(parties, getFormatMemorise()) : null;
		if (sValeur == null)
			m_sAfficheIncomplet = sbAffiche.toString();
		m_valeur = new WDChaineU(sValeur == null ? "" : sValeur);
	}
	private String getMasque()
	{
		if (!m_sMasque.isEmpty() && !m_sMasque.matches("\\d*"))
			return m_sMasque;
		return m_nTypeSaisie == TYPE_HEURE ? "HH:MM" : "JJ/MM/AAAA";
	}
	private String getFormatMemorise()
	{
		if (!m_sFormatMemorise.isEmpty())
			return m_sFormatMemorise;
		return m_nTypeSaisie == TYPE_HEURE ? "HHMM" : "AAAAMMJJ";
	}
	/** A mask or format cut into its places (AAAA, MM, JJ, HH, mm, SS, CCC, CC) and its other characters. */
	private static java.util.List<String> jetons(String sFormat)
	{
		java.util.List<String> jetons = new java.util.ArrayList<>();
		for (int i = 0; i < sFormat.length();)
		{
			String sJeton = null;
			for (String s : new String[] { "AAAA", "CCC", "AA", "MM", "mm", "JJ", "HH", "SS", "CC" })
				if (sFormat.startsWith(s, i))
				{
					sJeton = s;
					break;
				}
			if (sJeton == null)
				sJeton = sFormat.substring(i, i + 1);
			jetons.add(sJeton);
			i += sJeton.length();
		}
		return jetons;
	}
	/** The part of a date a place holds: Y year, M month, D day, h hours, m minutes, s seconds, c thousandths; 0 for a plain character. */
	private char partie(String sJeton)
	{
		switch (sJeton)
		{
			case "AAAA":
			case "AA":
				return 'Y';
			case "MM":
				return m_nTypeSaisie == TYPE_HEURE ? 'm' : 'M';
			case "mm":
				return 'm';
			case "JJ":
				return 'D';
			case "HH":
				return 'h';
			case "SS":
				return 's';
			case "CCC":
			case "CC":
				return 'c';
			default:
				return 0;
		}
	}
	/** The date of these parts through a format; null when the parts make no real date or time. */
	private String formater(java.util.Map<Character, String> parties, String sFormat)
	{
		java.time.LocalDateTime dt;
		try
		{
			java.time.LocalDate d = java.time.LocalDate.of(annee(parties.getOrDefault('Y', "1")), entier(parties.getOrDefault('M', "1")), entier(parties.getOrDefault('D', "1")));
			String sMs = (parties.getOrDefault('c', "") + "000").substring(0, 3);
			dt = d.atTime(entier(parties.getOrDefault('h', "0")), entier(parties.getOrDefault('m', "0")), entier(parties.getOrDefault('s', "0")), entier(sMs) * 1000000);
		}
		catch (java.time.DateTimeException | NumberFormatException e)
		{
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (String sJeton : jetons(sFormat))
		{
			char c = partie(sJeton);
			int n;
			switch (c)
			{
				case 'Y':
					n = sJeton.length() == 2 ? dt.getYear() % 100 : dt.getYear();
					break;
				case 'M':
					n = dt.getMonthValue();
					break;
				case 'D':
					n = dt.getDayOfMonth();
					break;
				case 'h':
					n = dt.getHour();
					break;
				case 'm':
					n = dt.getMinute();
					break;
				case 's':
					n = dt.getSecond();
					break;
				case 'c':
					n = sJeton.length() == 3 ? dt.getNano() / 1000000 : dt.getNano() / 10000000;
					break;
				default:
					sb.append(sJeton);
					continue;
			}
			sb.append(String.format(java.util.Locale.ROOT, "%0" + sJeton.length() + "d", n));
		}
		return sb.toString();
	}
	private static int entier(String s)
	{
		return Integer.parseInt(s.isEmpty() ? "0" : s);
	}
	private static int annee(String s)
	{
		return s.length() == 2 ? 2000 + entier(s) : entier(s);
	}
	/** The parts of a value given by the code: a date-time, a date (AAAAMMJJ), a time (HHMM[SS[CC]]) or a value in the stored format. */
	private java.util.Map<Character, String> parties(WDObjet v)
	{
		Object o = v.getCible();
		String s = o instanceof fr.pcsoft.wdjava.core.types.WDDateHeure ? (String) ((fr.pcsoft.wdjava.core.types.WDDateHeure) o).getValeur() : v.getString().trim();
		java.util.Map<Character, String> parties = new java.util.HashMap<>();
		if (m_nTypeSaisie == TYPE_HEURE && s.matches("\\d{4}(\\d{2}(\\d{2,3})?)?"))
			s = "00010101" + s;
		else if (!s.matches("\\d{8}(\\d{4}(\\d{2}(\\d{2,3})?)?)?"))
			return null;
		parties.put('Y', s.substring(0, 4));
		parties.put('M', s.substring(4, 6));
		parties.put('D', s.substring(6, 8));
		if (s.length() >= 12)
		{
			parties.put('h', s.substring(8, 10));
			parties.put('m', s.substring(10, 12));
		}
		if (s.length() >= 14)
			parties.put('s', s.substring(12, 14));
		if (s.length() >= 16)
			parties.put('c', s.substring(14));
		return parties;
	}
	/** A date entry keeps the value in its stored format; a value that is no date stays as it is. */
	public void setValeur(WDObjet p0)
	{
		if (!isDate() || p0 == null)
		{
			super.setValeur(p0);
			return;
		}
		m_sAfficheIncomplet = null;
		java.util.Map<Character, String> parties = parties(p0);
		String s = parties == null ? null : formater(parties, getFormatMemorise());
		super.setValeur(new WDChaineU(s != null ? s : p0.getString()));
	}
	protected void majVue()
	{
		m_bMajEnCours = true;
		try
		{
			super.majVue();
		}
		finally
		{
			m_bMajEnCours = false;
		}
	}
	/** The text shown: a date entry shows its value through its mask. */
	protected String getTexteAffiche()
	{
		String s = m_valeur == null ? "" : m_valeur.getString();
		if (!isDate())
			return s;
		if (m_sAfficheIncomplet != null)
			return m_sAfficheIncomplet;
		if (s.isEmpty())
			return "";
		java.util.Map<Character, String> parties = lirePartiesMemorisees(s);
		String sAffiche = parties == null ? null : formater(parties, getMasque());
		return sAffiche == null ? s : sAffiche;
	}

	/** The parts of a value in the stored format. */
	private java.util.Map<Character, String> lirePartiesMemorisees(String s)
	{
		java.util.Map<Character, String> parties = new java.util.HashMap<>();
		int nPos = 0;
		for (String sJeton : jetons(getFormatMemorise()))
		{
			char c = partie(sJeton);
			if (nPos + sJeton.length() > s.length())
				return null;
			if (c != 0)
				parties.put(c, s.substring(nPos, nPos + sJeton.length()));
			nPos += sJeton.length();
		}
		return parties;
	}
	public void setIndication(String p0)
	{
		m_sIndication = p0;
	}
	public void setMotDePasse(boolean p0)
	{
		m_bMotDePasse = p0;
	}
	public void setTypeSaisie(int p0)
	{
		m_nTypeSaisie = p0;
	}
	public void setMasqueSaisie(WDObjet p0)
	{
		m_sMasque = p0 == null ? "" : p0.getString();
	}
	public void setTailleInitiale(int p0, int p1)
	{
		super.setTailleInitiale(p0, p1);
		m_nHauteurInitiale = p1;
	}
	/** The entry's type, mask, stored format, shown text and design size, besides what every control has. */
	public WDObjet getProp(EWDPropriete p0)
	{
		switch (p0)
		{
			case PROP_VALEURAFFICHEE:
				return new WDChaineU(getTexteAffiche());
			case PROP_TYPESAISIE:
				return new WDEntier4(m_nTypeSaisie);
			case PROP_MASQUESAISIE:
				return new WDChaineU(m_sMasque);
			case PROP_FORMATMEMORISE:
				return new WDChaineU(m_sFormatMemorise);
			case PROP_HAUTEURINITIALE:
				return new WDEntier4(m_nHauteurInitiale);
			default:
				return super.getProp(p0);
		}
	}
	public void setProp(EWDPropriete p0, WDObjet p1)
	{
		switch (p0)
		{
			case PROP_TYPESAISIE:
				m_nTypeSaisie = p1.getInt();
				break;
			case PROP_MASQUESAISIE:
				m_sMasque = p1.getString();
				break;
			case PROP_FORMATMEMORISE:
				m_sFormatMemorise = p1.getString();
				break;
			default:
				super.setProp(p0, p1);
				return;
		}
		rafraichir();
	}
}
