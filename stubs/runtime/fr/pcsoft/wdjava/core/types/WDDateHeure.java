package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a
 * date-time, kept as WL writes it (AAAAMMJJHHMMSSCCC; empty when not set). A string of a date
 * (AAAAMMJJ) or of a shorter date-time (AAAAMMJJHHMM...) is completed with zeros; an ISO date-time
 * (AAAA-MM-JJTHH:MM:SS.CCC) is read too. Its date part is AAAAMMJJ, its time part HHMMSSCC.
 * The date-time minus a date-time is a duration (WDDuree).
 */
public class WDDateHeure extends WDObjet
{
	private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("uuuuMMddHHmmssSSS").withResolverStyle(ResolverStyle.STRICT);
	/** The date and the time that complete a date-time set by one part only (DateHeureParDefaut); no date: today. */
	private static volatile String s_sDateParDefaut = null;
	private static volatile String s_sHeureParDefaut = "000000000";

	protected String m_sValeur = "";

	public WDDateHeure()
	{
	}
	public WDDateHeure(LocalDateTime dt)
	{
		m_sValeur = dt.format(FORMAT);
	}
	/** DateHeureParDefaut: the date (AAAAMMJJ) and time (HHMM...) used for the part a date-time lacks. */
	public static void setParDefaut(String sDate, String sHeure)
	{
		s_sDateParDefaut = sDate == null || sDate.isEmpty() ? null : completer(sDate, 8);
		s_sHeureParDefaut = completer(sHeure == null ? "" : sHeure, 9);
	}
	private static String completer(String s, int n)
	{
		StringBuilder sb = new StringBuilder(s.length() > n ? s.substring(0, n) : s);
		while (sb.length() < n)
			sb.append('0');
		return sb.toString();
	}
	private static String dateParDefaut()
	{
		String s = s_sDateParDefaut;
		return s != null ? s : LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
	}
	/** A value as the date-time string: digits completed to 17, ISO read; anything else is kept as it is (invalid). */
	public static String normaliser(String s)
	{
		s = s == null ? "" : s.trim();
		if (s.matches("\\d{4}-\\d{2}-\\d{2}([T ]\\d{2}:\\d{2}(:\\d{2}(\\.\\d{1,3})?)?)?"))
			s = s.replaceAll("[^0-9]", "");
		if (!s.matches("\\d{8}(\\d{4}(\\d{2}(\\d{1,3})?)?)?"))
			return s;
		return s.length() == 8 ? s + s_sHeureParDefaut : completer(s, 17);
	}
	/** The Java date-time of a WL date-time string, null when it is not a valid one. */
	public static LocalDateTime versJava(String s)
	{
		s = normaliser(s);
		if (s.length() != 17)
			return null;
		try
		{
			return LocalDateTime.parse(s, FORMAT);
		}
		catch (java.time.DateTimeException e)
		{
			return null;
		}
	}
	/** The Java date-time of any WL value (a date-time or its string); an error when it is not a valid one. */
	public static LocalDateTime versJava(WDObjet o)
	{
		String s = o.getCible() instanceof WDDateHeure ? ((WDDateHeure) o.getCible()).m_sValeur : o.getString();
		LocalDateTime dt = versJava(s);
		if (dt == null)
			throw new WDErreurNonFatale("'" + s + "' is not a valid date-time.");
		return dt;
	}
	public Object getValeur()
	{
		return m_sValeur;
	}
	public void setValeur(WDObjet p0)
	{
		Object o = p0.getCible();
		m_sValeur = o instanceof WDDateHeure ? ((WDDateHeure) o).m_sValeur : normaliser(p0.getString());
	}
	/** PartieDate: AAAAMMJJ; PartieHeure: HHMMSSCC (empty when the date-time is empty). */
	public WDObjet getProp(EWDPropriete p0)
	{
		switch (p0)
		{
		case PROP_PARTIEDATE:
			return new WDChaineU(m_sValeur.length() >= 8 ? m_sValeur.substring(0, 8) : m_sValeur);
		case PROP_PARTIEHEURE:
			return new WDChaineU(m_sValeur.length() >= 16 ? m_sValeur.substring(8, 16) : "");
		default:
			return super.getProp(p0);
		}
	}
	/** Sets one part (from a date AAAAMMJJ or time HHMM[SS[CC]], or from a date-time); the other part stays, or takes its default. */
	public void setProp(EWDPropriete p0, WDObjet p1)
	{
		Object o = p1.getCible();
		String s = o instanceof WDDateHeure ? ((WDDateHeure) o).m_sValeur : p1.getString().trim();
		boolean bComplet = m_sValeur.length() == 17;
		switch (p0)
		{
		case PROP_PARTIEDATE:
			m_sValeur = completer(s.length() > 8 ? s.substring(0, 8) : s, 8) + (bComplet ? m_sValeur.substring(8) : s_sHeureParDefaut);
			break;
		case PROP_PARTIEHEURE:
			if (o instanceof WDDateHeure)
				s = s.length() > 8 ? s.substring(8) : "";
			m_sValeur = (bComplet ? m_sValeur.substring(0, 8) : dateParDefaut()) + completer(s, 9);
			break;
		default:
			super.setProp(p0, p1);
		}
	}
	/** Date-time - date-time = the duration between them; date-time - duration = an earlier date-time. */
	public WDObjet opMoins(WDObjet p0)
	{
		Object o = p0.getCible();
		if (o instanceof WDDuree)
			return new WDDateHeure(versJava(this).minus(java.time.Duration.ofMillis(((WDDuree) o).getMillisecondes())));
		if (o instanceof WDDateHeure)
			return new WDDuree(java.time.Duration.between(versJava(p0), versJava(this)).toMillis());
		return super.opMoins(p0);
	}
	/** Date-time + duration = a later date-time; anything else as WL does it (a string concatenates). */
	public WDObjet opPlus(WDObjet p0)
	{
		Object o = p0.getCible();
		if (o instanceof WDDuree)
			return new WDDateHeure(versJava(this).plus(java.time.Duration.ofMillis(((WDDuree) o).getMillisecondes())));
		return super.opPlus(p0);
	}
}
