package fr.pcsoft.wdjava.api;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the WL
 * string functions. Positions are 1-based, as in WL. Option values are the ones the app passes:
 * for Position/Contient 1 searches from the end, 2 matches whole words only, 4 ignores case; for
 * ExtraitChaîne 1 counts the items from the end; for ChaîneFormate 2 removes the spaces inside
 * and 64 the spaces at both ends.
 */
public class WDAPIChaine
{
	/** What ExtraitChaîne returns for an item past the last one (the callers test for it). */
	public static final String EOT = "\u0004";
	private static final int DEPUIS_FIN = 1, MOT_COMPLET = 2, SANS_CASSE = 4;
	private static final int SANS_ESPACE_INTERIEUR = 2, SANS_ESPACE = 64;

	public WDAPIChaine()
	{
	}
	/** The bytes a WL value holds: a buffer's own, else its text read one byte per character. */
	private static byte[] octets(WDObjet p0)
	{
		Object v = p0.getValeur();
		if (v instanceof byte[])
			return (byte[]) v;
		String s = p0.getString();
		for (int i = 0; i < s.length(); i++)
			if (s.charAt(i) > 0xFF)
				return null;
		return s.getBytes(StandardCharsets.ISO_8859_1);
	}
	private static WDObjet decoder(WDObjet p0, Charset charset)
	{
		byte[] tab = octets(p0);
		// A text that is already beyond one byte per character is Unicode already.
		return new WDChaineU(tab == null ? p0.getString() : new String(tab, charset));
	}
	/** AnsiVersUnicode: the ANSI (Windows-1252) text as a Unicode string. */
	public static WDObjet ansiVersUnicode(WDObjet p0)
	{
		return decoder(p0, Charset.forName("windows-1252"));
	}
	/** UTF8VersUnicode: the UTF-8 bytes as a Unicode string. */
	public static WDObjet UTF8VersUnicode(WDObjet p0)
	{
		return decoder(p0, StandardCharsets.UTF_8);
	}
	/** Caract: the character of a code. */
	public static WDObjet caract(int p0)
	{
		return new WDChaineU(new String(Character.toChars(p0)));
	}
	/** ChaîneCommencePar: whether the text starts with the prefix (case-sensitive). */
	public static WDObjet chaineCommencePar(WDObjet p0, WDObjet p1)
	{
		return new WDBooleen(p0.getString().startsWith(p1.getString()));
	}
	/** ChaîneConstruit: %1, %2... replaced by the parameters, %% by %. */
	public static WDObjet chaineConstruit(WDObjet p0, WDObjet p1)
	{
		return new WDChaineU(construire(p0.getString(), p1));
	}
	private static String construire(String sFormat, WDObjet... tabParam)
	{
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("%(%|\\d{1,9})").matcher(sFormat);
		StringBuffer sb = new StringBuffer();
		while (m.find())
		{
			String s = m.group(1);
			int n = s.equals("%") ? 0 : Integer.parseInt(s);
			// A %n without its parameter stays as it is.
			String sPar = s.equals("%") ? "%" : (n >= 1 && n <= tabParam.length ? tabParam[n - 1].getString() : m.group());
			m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(sPar));
		}
		m.appendTail(sb);
		return sb.toString();
	}
	/** ChaîneFormate: 64 removes the spaces at both ends, 2 the spaces inside. */
	public static WDObjet chaineFormate(WDObjet p0, int p1)
	{
		if ((p1 & ~(SANS_ESPACE | SANS_ESPACE_INTERIEUR)) != 0)
			throw new UnsupportedOperationException("WDAPIChaine.chaineFormate option " + p1 + ": not in the stand-in yet");
		String s = p0.getString();
		if ((p1 & SANS_ESPACE) != 0)
			s = s.replaceAll("^\\s+|\\s+$", "");
		if ((p1 & SANS_ESPACE_INTERIEUR) != 0)
		{
			java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(\\s*)(.*?)(\\s*)$", java.util.regex.Pattern.DOTALL).matcher(s);
			m.matches();
			s = m.group(1) + m.group(2).replaceAll("\\s", "") + m.group(3);
		}
		return new WDChaineU(s);
	}
	/** ChaîneSupprime: the text without any occurrence of the given string. */
	public static WDObjet chaineSupprime(WDObjet p0, WDObjet p1)
	{
		String s = p1.getString();
		return new WDChaineU(s.isEmpty() ? p0.getString() : p0.getString().replace(s, ""));
	}
	/** CompleteRep: the directory path ending with a separator. */
	public static WDObjet completeRep(String p0)
	{
		if (p0.isEmpty() || p0.endsWith("/") || p0.endsWith("\\"))
			return new WDChaineU(p0);
		return new WDChaineU(p0 + "/");
	}
	/** Contient: whether the text holds the string (option 4: ignoring case). */
	public static WDObjet contient(WDObjet p0, WDObjet p1)
	{
		return contient(p0, p1, 0);
	}
	public static WDObjet contient(WDObjet p0, WDObjet p1, int p2)
	{
		return new WDBooleen(chercher(p0.getString(), p1.getString(), 1, p2 & ~DEPUIS_FIN) > 0);
	}
	/** Droite: the last n characters. */
	public static WDObjet droite(WDObjet p0, int p1)
	{
		String s = p0.getString();
		return new WDChaineU(s.substring(s.length() - Math.max(0, Math.min(p1, s.length()))));
	}
	/** Gauche: the first n characters. */
	public static WDObjet gauche(WDObjet p0, int p1)
	{
		String s = p0.getString();
		return new WDChaineU(s.substring(0, Math.max(0, Math.min(p1, s.length()))));
	}
	/** Milieu: from a position (1-based) to the end. */
	public static WDObjet milieu(WDObjet p0, int p1)
	{
		return milieu(p0, p1, Integer.MAX_VALUE);
	}
	/** Milieu: n characters from a position (1-based). */
	public static WDObjet milieu(WDObjet p0, int p1, int p2)
	{
		return new WDChaineU(sousChaine(p0.getString(), p1, p2 < 0 ? p1 - 1 : (int) Math.min((long) p1 + p2 - 1, Integer.MAX_VALUE)));
	}
	/**
	 * The characters from position nDebut to nFin (1-based, both included), as WL's s[[i A j]];
	 * the part outside the text is empty. For the sub-element operators of strings.
	 */
	public static String sousChaine(String s, int nDebut, int nFin)
	{
		int d = Math.max(nDebut, 1) - 1, f = Math.min(nFin, s.length());
		return d >= f ? "" : s.substring(d, f);
	}
	/**
	 * ExtraitChaîne: the item of the given rank (from 1) between separators, counted from the
	 * start (0) or from the end (1); past the last item, EOT. An empty text has one empty item.
	 */
	public static WDObjet extraitChaine(WDObjet p0, int p1, WDObjet p2)
	{
		return extraitChaine(p0, p1, p2, 0);
	}
	public static WDObjet extraitChaine(WDObjet p0, int p1, WDObjet p2, int p3)
	{
		String sSep = p2.getString();
		if (sSep.isEmpty())
			throw new WDErreurNonFatale("ExtraitChaîne: the separator is empty.");
		if (p1 < 1)
			throw new WDErreurNonFatale("ExtraitChaîne: the rank " + p1 + " is invalid; ranks start at 1.");
		if ((p3 & ~DEPUIS_FIN) != 0)
			throw new UnsupportedOperationException("WDAPIChaine.extraitChaine option " + p3 + ": not in the stand-in yet");
		String[] tab = p0.getString().split(java.util.regex.Pattern.quote(sSep), -1);
		if (p1 > tab.length)
			return new WDChaineU(EOT);
		return new WDChaineU(tab[(p3 & DEPUIS_FIN) != 0 ? tab.length - p1 : p1 - 1]);
	}
	/** Position: where the string starts (1-based) in the text, from a position, or 0. */
	public static WDObjet position(WDObjet p0, WDObjet p1)
	{
		return position(p0, p1, 1, 0);
	}
	public static WDObjet position(WDObjet p0, WDObjet p1, int p2)
	{
		return position(p0, p1, p2, 0);
	}
	/** With option 1 the search goes back from the position (0: from the end of the text). */
	public static WDObjet position(WDObjet p0, WDObjet p1, int p2, int p3)
	{
		return new WDEntier4(chercher(p0.getString(), p1.getString(), p2, p3));
	}
	private static int chercher(String s, String sCherche, int nDepart, int nOptions)
	{
		if ((nOptions & ~(DEPUIS_FIN | MOT_COMPLET | SANS_CASSE)) != 0)
			throw new UnsupportedOperationException("WDAPIChaine.position option " + nOptions + ": not in the stand-in yet");
		int n = sCherche.length();
		if (n == 0 || n > s.length())
			return 0;
		boolean bSansCasse = (nOptions & SANS_CASSE) != 0, bMot = (nOptions & MOT_COMPLET) != 0;
		if ((nOptions & DEPUIS_FIN) != 0)
		{
			int i = nDepart <= 0 || nDepart > s.length() - n + 1 ? s.length() - n : nDepart - 1;
			for (; i >= 0; i--)
				if (s.regionMatches(bSansCasse, i, sCherche, 0, n) && (!bMot || motComplet(s, i, n)))
					return i + 1;
			return 0;
		}
		for (int i = Math.max(nDepart, 1) - 1; i + n <= s.length(); i++)
			if (s.regionMatches(bSansCasse, i, sCherche, 0, n) && (!bMot || motComplet(s, i, n)))
				return i + 1;
		return 0;
	}
	private static boolean motComplet(String s, int i, int n)
	{
		return (i == 0 || !Character.isLetterOrDigit(s.charAt(i - 1))) && (i + n == s.length() || !Character.isLetterOrDigit(s.charAt(i + n)));
	}
	/** Remplace: every occurrence replaced (case-sensitive). */
	public static WDObjet remplace(WDObjet p0, WDObjet p1, WDObjet p2)
	{
		String s = p1.getString();
		return new WDChaineU(s.isEmpty() ? p0.getString() : p0.getString().replace(s, p2.getString()));
	}
	/** Taille: the number of characters of a text, of bytes of a buffer. */
	public static WDObjet taille(WDObjet p0)
	{
		Object v = p0.getValeur();
		return new WDEntier4(v instanceof byte[] ? ((byte[]) v).length : p0.getString().length());
	}
	/** Tronque: the text without its last n characters (the app passes false, cutting at the end). */
	public static WDObjet tronque(WDObjet p0, int p1, boolean p2)
	{
		if (p2)
			throw new UnsupportedOperationException("WDAPIChaine.tronque from the start: not in the stand-in yet");
		String s = p0.getString();
		return new WDChaineU(s.substring(0, s.length() - Math.max(0, Math.min(p1, s.length()))));
	}
	/**
	 * Val: the number a text starts with (after spaces): an integer when it has no decimals,
	 * else a real; 0 when it starts with no number.
	 */
	public static WDObjet val(WDObjet p0)
	{
		Object v = p0.getValeur();
		if (v instanceof Integer || v instanceof Double || v instanceof Boolean)
			return WDObjet.nouvelleValeur(v instanceof Boolean ? ((Boolean) v ? 1 : 0) : v);
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*([+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)").matcher(p0.getString());
		if (!m.find())
			return new WDEntier4(0);
		String s = m.group(1);
		if (s.matches("[+-]?\\d+\\.?"))
		{
			java.math.BigInteger n = new java.math.BigInteger(s.replace(".", "").replace("+", ""));
			if (n.bitLength() < 32)
				return new WDEntier4(n.intValue());
		}
		return new WDReel(Double.parseDouble(s));
	}
	/** VérifieExpressionRégulière: whether the whole text matches the expression. */
	public static WDObjet verifieExpressionReguliere(WDObjet p0, String p1)
	{
		try
		{
			return new WDBooleen(java.util.regex.Pattern.compile(p1, java.util.regex.Pattern.DOTALL).matcher(p0.getString()).matches());
		}
		catch (java.util.regex.PatternSyntaxException e)
		{
			throw new WDErreurNonFatale("VérifieExpressionRégulière: invalid expression " + p1 + ".", e);
		}
	}
}
