package fr.pcsoft.wdjava.core.types;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a
 * duration, kept in milliseconds. Its value as a string is the one DateHeureDifference gives and
 * ChaineVersDuree reads: a sign, the days on 8 digits, then HHMMSSCC ("+0000000101300050" is one
 * day, 1 h 30 min 0.50 s); read as a number, a duration under a minute is thus its hundredths of a
 * second. ..EnSecondes gives it in seconds.
 */
public class WDDuree extends WDObjet
{
	private static final Pattern CHAINE = Pattern.compile("([+-]?)(\\d+)(\\d{2})(\\d{2})(\\d{2})(\\d{2})");

	private long m_nMillisecondes;

	public WDDuree()
	{
	}
	public WDDuree(long nMillisecondes)
	{
		m_nMillisecondes = nMillisecondes;
	}
	public long getMillisecondes()
	{
		return m_nMillisecondes;
	}
	/** The duration as its string: sign, days on 8 digits, HHMMSSCC. */
	public static String versChaine(long nMillisecondes)
	{
		long n = Math.abs(nMillisecondes) / 10;
		return String.format(java.util.Locale.ROOT, "%s%08d%02d%02d%02d%02d", nMillisecondes < 0 ? "-" : "+", n / 8640000, n / 360000 % 24, n / 6000 % 60, n / 100 % 60, n % 100);
	}
	/** The milliseconds of a duration string (the sign is optional, the days of any length); null when it is not one. */
	public static Long depuisChaine(String s)
	{
		Matcher m = CHAINE.matcher(s == null ? "" : s.trim());
		if (!m.matches())
			return null;
		long n = ((Long.parseLong(m.group(2)) * 24 + Integer.parseInt(m.group(3))) * 60 + Integer.parseInt(m.group(4))) * 60 + Integer.parseInt(m.group(5));
		n = n * 1000 + Integer.parseInt(m.group(6)) * 10L;
		return "-".equals(m.group(1)) ? -n : n;
	}
	public Object getValeur()
	{
		return versChaine(m_nMillisecondes);
	}
	/** From a duration, or from its string; anything else is an error. */
	public void setValeur(WDObjet p0)
	{
		Object o = p0.getCible();
		if (o instanceof WDDuree)
		{
			m_nMillisecondes = ((WDDuree) o).m_nMillisecondes;
			return;
		}
		Long n = depuisChaine(p0.getString());
		if (n == null)
			throw new WDErreurNonFatale("'" + p0.getString() + "' is not a duration.");
		m_nMillisecondes = n;
	}
	public WDObjet getProp(EWDPropriete p0)
	{
		if (p0 == EWDPropriete.PROP_ENSECONDES)
			return m_nMillisecondes % 1000 == 0 ? WDObjet.nouvelleValeur(m_nMillisecondes / 1000) : new WDReel(m_nMillisecondes / 1000.0);
		return super.getProp(p0);
	}
	public void setProp(EWDPropriete p0, WDObjet p1)
	{
		if (p0 == EWDPropriete.PROP_ENSECONDES)
			m_nMillisecondes = Math.round(p1.getDouble() * 1000);
		else
			super.setProp(p0, p1);
	}
}
