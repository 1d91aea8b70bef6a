package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library). */
public class WDAPIDiversSTD
{
	public WDAPIDiversSTD()
	{
	}
	/** BufferVersHexa: each byte as two upper-case hex digits, the bytes separated by a space. */
	public static WDObjet bufferVersHexa(WDObjet p0)
	{
		Object v = p0.getValeur();
		byte[] tab = v instanceof byte[] ? (byte[]) v : p0.getString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
		StringBuilder sb = new StringBuilder();
		for (byte b : tab)
			sb.append(sb.length() == 0 ? "" : " ").append(String.format("%02X", b & 0xFF));
		return new WDChaineU(sb.toString());
	}
	/** HTMLVersRVB: the WL colour (red + green * 256 + blue * 65536) of "#RRGGBB" or "#RGB". */
	public static WDObjet htmlVersRVB(String p0)
	{
		String s = p0.trim();
		if (s.matches("#[0-9A-Fa-f]{3}"))
			s = "#" + s.charAt(1) + s.charAt(1) + s.charAt(2) + s.charAt(2) + s.charAt(3) + s.charAt(3);
		if (!s.matches("#[0-9A-Fa-f]{6}"))
			throw new WDErreurNonFatale("HTMLVersRVB: " + p0 + " is not an HTML colour.");
		int n = Integer.parseInt(s.substring(1), 16);
		return new WDEntier4(((n >> 16) & 0xFF) | (n & 0xFF00) | ((n & 0xFF) << 16));
	}
}
