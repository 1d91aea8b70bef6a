package fr.pcsoft.wdjava.api;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): dates and
 * times. A date is AAAAMMJJ, a time HHMMSSCC, a date-time a WDDateHeure (AAAAMMJJHHMMSSCCC), a
 * duration a WDDuree. The clock is the device's, in its time zone.
 */
public class WDAPIDate
{
	private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);

	public WDAPIDate()
	{
	}
	/** ChaineVersDuree: format 1 is the string of a duration as DateHeureDifference gives it (see WDDuree). */
	public static WDObjet chaineVersDuree(String p0, WDObjet p1)
	{
		if (p1.getInt() != 1)
			throw new WDErreurNonFatale("ChaineVersDuree: format " + p1.getInt() + " is not in the stand-in.");
		Long n = WDDuree.depuisChaine(p0);
		if (n == null)
			throw new WDErreurNonFatale("ChaineVersDuree: '" + p0 + "' is not a duration.");
		return new WDDuree(n);
	}
	/** Today, AAAAMMJJ. */
	public static WDObjet dateDuJour()
	{
		return new WDChaineU(LocalDate.now().format(DATE));
	}
	/** DateHeureDifference(d1, d2): the duration from d1 to d2 (negative when d2 is earlier). */
	public static WDObjet dateHeureDifference(WDObjet p0, WDObjet p1)
	{
		return new WDDuree(java.time.Duration.between(WDDateHeure.versJava(p0), WDDateHeure.versJava(p1)).toMillis());
	}
	/** The local date-time (device time zone) as UTC. */
	public static WDObjet DateHeureLocaleVersUTC(WDObjet p0)
	{
		return new WDDateHeure(WDDateHeure.versJava(p0).atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime());
	}
	/** The date (AAAAMMJJ) and time (HHMM...) that complete a date-time given one part only. */
	public static void dateHeureParDefaut(String p0, String p1)
	{
		WDDateHeure.setParDefaut(p0, p1);
	}
	/** Now, to the millisecond. */
	public static WDObjet dateHeureSys()
	{
		return new WDDateHeure(LocalDateTime.now());
	}
	/** True when the value is a real date-time (a date alone counts, its time taken as the default). */
	public static WDObjet dateheureValide(WDObjet p0)
	{
		Object o = p0.getCible();
		return new WDBooleen(WDDateHeure.versJava(o instanceof WDDateHeure ? (String) ((WDDateHeure) o).getValeur() : p0.getString()) != null);
	}
	/**
	 * DateSelecteur: the date picker, opened on the date given (today when it is no date). The
	 * user's answer comes from the dialogs' queue (WDAPIDialogue.ajouterReponse): button 1 (OK)
	 * with the date picked as its text (AAAAMMJJ; none: the date shown), or button 2 (Cancel),
	 * which gives "". With no answer queued, OK on the date shown. Returns AAAAMMJJ.
	 */
	public static WDObjet dateSelecteur(WDObjet p0)
	{
		LocalDate d = versDate(p0);
		final LocalDate affichee = d != null ? d : LocalDate.now();
		montrerSelecteur(activite -> new android.app.DatePickerDialog(activite, null, affichee.getYear(), affichee.getMonthValue() - 1, affichee.getDayOfMonth()));
		String sReponse = reponseSelecteur();
		if (sReponse == null)
			return new WDChaineU("");
		if (sReponse.isEmpty())
			return new WDChaineU(affichee.format(DATE));
		LocalDate choisie = versDate(new WDChaineU(sReponse.replaceAll("[^0-9]", "")));
		if (choisie == null || sReponse.replaceAll("[^0-9]", "").length() != 8)
			throw new IllegalArgumentException("The date picked, " + sReponse + ", is not a date AAAAMMJJ.");
		return new WDChaineU(choisie.format(DATE));
	}
	/** Shows a picker over the window in front (none when no window is shown); the user's answer closes it. */
	private static void montrerSelecteur(java.util.function.Function<android.app.Activity, android.app.Dialog> creation)
	{
		fr.pcsoft.wdjava.ui.activite.WDActivite.executerSurThreadPrincipal(() ->
		{
			fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre fen = fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre.getFenetreEnCours();
			android.app.Activity activite = fen == null ? null : fen.getActivite();
			if (activite == null || activite.isFinishing())
				return;
			android.app.Dialog selecteur = creation.apply(activite);
			selecteur.show();
			// The picker is closed as soon as it is shown, so no user ever picks in this stub: the
			// answer is the queued one. The runtime's picker instead waits for the user's choice.
			selecteur.dismiss();
		});
	}
	/** The user's answer to a picker: the text picked ("" for the value shown), or null for Cancel. */
	private static String reponseSelecteur()
	{
		Object[] reponse = WDAPIDialogue.prendreReponse();
		if (reponse == null)
			return "";
		Object bouton = reponse[0];
		String sBouton = bouton == null ? "1" : bouton.toString().replace("&", "").trim();
		if (sBouton.equals("2") || sBouton.equalsIgnoreCase("Annuler") || sBouton.equalsIgnoreCase("Cancel"))
			return null;
		if (!sBouton.equals("1") && !sBouton.equalsIgnoreCase("OK"))
			throw new IllegalArgumentException("The answer " + bouton + " names no button of a picker (1 OK, 2 Cancel).");
		return reponse[1] == null ? "" : (String) reponse[1];
	}
	/** Today, AAAAMMJJ. */
	public static WDObjet dateSys()
	{
		return dateDuJour();
	}
	/** True when the value (AAAAMMJJ, or a date-time's date) is a real date. */
	public static WDObjet dateValide(WDObjet p0)
	{
		return new WDBooleen(versDate(p0) != null);
	}
	/**
	 * The date (AAAAMMJJ, or a date-time AAAAMMJJHHMMSSCCC) through a mask: AAAA year, AA its last
	 * 2 digits, MM month, JJ day; for a date-time's time (00 for a date) HH hour, mm (lower case)
	 * minutes, SS seconds; the rest as it is. An invalid date gives "".
	 */
	public static WDObjet dateVersChaine(WDObjet p0, String p1)
	{
		LocalDate d = versDate(p0);
		if (d == null)
			return new WDChaineU("");
		Object o = p0.getCible();
		String sHeure = ((o instanceof WDDateHeure ? (String) ((WDDateHeure) o).getValeur() : p0.getString().trim()) + "000000").substring(8, 14);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < p1.length();)
		{
			String reste = p1.substring(i).toUpperCase(java.util.Locale.ROOT);
			if (p1.startsWith("mm", i) || reste.startsWith("HH") || reste.startsWith("SS"))
			{
				int nPos = p1.startsWith("mm", i) ? 2 : reste.startsWith("HH") ? 0 : 4;
				sb.append(sHeure, nPos, nPos + 2);
				i += 2;
			}
			else if (reste.startsWith("AAAA"))
			{
				sb.append(String.format(java.util.Locale.ROOT, "%04d", d.getYear()));
				i += 4;
			}
			else if (reste.startsWith("AA"))
			{
				sb.append(String.format(java.util.Locale.ROOT, "%02d", d.getYear() % 100));
				i += 2;
			}
			else if (reste.startsWith("MM") || reste.startsWith("JJ"))
			{
				sb.append(String.format(java.util.Locale.ROOT, "%02d", reste.startsWith("MM") ? d.getMonthValue() : d.getDayOfMonth()));
				i += 2;
			}
			else
				sb.append(p1.charAt(i++));
		}
		return new WDChaineU(sb.toString());
	}
	/**
	 * HeureSelecteur: the time picker, opened on the time given (HHMM..., now when it is no time).
	 * The answer comes as for DateSelecteur, the time picked as text (HHMM, or HH:MM). Returns
	 * HHMMSSCC (no seconds), or "" when cancelled.
	 */
	public static WDObjet heureSelecteur(WDObjet p0)
	{
		Object o = p0.getCible();
		String s = o instanceof WDDateHeure ? ((String) ((WDDateHeure) o).getValeur()) : p0.getString().trim();
		if (o instanceof WDDateHeure)
			s = s.length() == 17 ? s.substring(8) : "";
		int nHeure, nMinute;
		if (s.matches("\\d{4,9}") && Integer.parseInt(s.substring(0, 2)) < 24 && Integer.parseInt(s.substring(2, 4)) < 60)
		{
			nHeure = Integer.parseInt(s.substring(0, 2));
			nMinute = Integer.parseInt(s.substring(2, 4));
		}
		else
		{
			nHeure = LocalDateTime.now().getHour();
			nMinute = LocalDateTime.now().getMinute();
		}
		final int nH = nHeure, nM = nMinute;
		montrerSelecteur(activite -> new android.app.TimePickerDialog(activite, null, nH, nM, true));
		String sReponse = reponseSelecteur();
		if (sReponse == null)
			return new WDChaineU("");
		if (!sReponse.isEmpty())
		{
			String sChiffres = sReponse.replaceAll("[^0-9]", "");
			if (sChiffres.length() != 4 || Integer.parseInt(sChiffres.substring(0, 2)) > 23 || Integer.parseInt(sChiffres.substring(2)) > 59)
				throw new IllegalArgumentException("The time picked, " + sReponse + ", is not a time HHMM.");
			nHeure = Integer.parseInt(sChiffres.substring(0, 2));
			nMinute = Integer.parseInt(sChiffres.substring(2));
		}
		return new WDChaineU(String.format(java.util.Locale.ROOT, "%02d%02d0000", nHeure, nMinute));
	}
	/** The time now, HHMMSSCC. */
	public static WDObjet heureSys()
	{
		return new WDChaineU(LocalDateTime.now().format(DateTimeFormatter.ofPattern("HHmmssSS")));
	}
	/** The time (HHMM[SS[CC]], or a date-time's time) through a mask: HH hours, MM minutes, SS seconds, CC hundredths, CCC thousandths; the rest as it is. A value that is no time gives "". */
	public static WDObjet heureVersChaine(WDObjet p0, String p1)
	{
		Object o = p0.getCible();
		String s = o instanceof WDDateHeure ? ((String) ((WDDateHeure) o).getValeur()) : p0.getString().trim();
		if (o instanceof WDDateHeure)
			s = s.length() == 17 ? s.substring(8) : "";
		if (!s.matches("\\d{4,9}"))
			return new WDChaineU("");
		s = (s + "00000").substring(0, 9);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < p1.length();)
		{
			String reste = p1.substring(i).toUpperCase(java.util.Locale.ROOT);
			if (reste.startsWith("CCC"))
			{
				sb.append(s, 6, 9);
				i += 3;
			}
			else if (reste.startsWith("HH") || reste.startsWith("MM") || reste.startsWith("SS") || reste.startsWith("CC"))
			{
				int n = "HMSC".indexOf(reste.charAt(0)) * 2;
				sb.append(s, n, n + 2);
				i += 2;
			}
			else
				sb.append(p1.charAt(i++));
		}
		return new WDChaineU(sb.toString());
	}
	/** The date of a value: a date-time's date, or the first 8 digits of a string; null when it is no real date. */
	private static LocalDate versDate(WDObjet p0)
	{
		Object o = p0.getCible();
		String s = o instanceof WDDateHeure ? (String) ((WDDateHeure) o).getValeur() : p0.getString().trim();
		if (!s.matches("\\d{8}(\\d*)"))
			return null;
		try
		{
			return LocalDate.parse(s.substring(0, 8), DATE);
		}
		catch (java.time.DateTimeException e)
		{
			return null;
		}
	}
}
