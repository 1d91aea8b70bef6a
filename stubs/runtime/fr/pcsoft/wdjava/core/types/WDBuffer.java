package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a buffer
 * of binary data. Its simple value is its bytes (byte[]), read as a string one byte per character
 * (ISO-8859-1, as WDObjet reads a byte[]). A string put into a buffer gives its bytes the other way
 * round, one byte per character, so that buffer -> string -> buffer gives the same bytes; a string
 * with a character past U+00FF cannot be written so and gives its UTF-8 bytes.
 */
public class WDBuffer extends WDObjet
{
	private byte[] m_tabOctets = new byte[0];

	public WDBuffer()
	{
	}
	public WDBuffer(byte[] tabOctets)
	{
		m_tabOctets = tabOctets == null ? new byte[0] : tabOctets.clone();
	}
	/** The bytes of a WL value: a buffer's own bytes, a string's bytes as the class comment says. */
	public static byte[] octets(WDObjet o)
	{
		Object v = o == null ? null : o.getValeur();
		if (v instanceof byte[])
			return ((byte[]) v).clone();
		if (v == null)
			return new byte[0];
		String s = o.getString();
		return StandardCharsets.ISO_8859_1.newEncoder().canEncode(s) ? s.getBytes(StandardCharsets.ISO_8859_1) : s.getBytes(StandardCharsets.UTF_8);
	}
	public byte[] getOctets()
	{
		return m_tabOctets.clone();
	}
	public Object getValeur()
	{
		return m_tabOctets;
	}
	public WDObjet getDonneeBinaire()
	{
		return new WDBuffer(m_tabOctets);
	}
	public void setValeur(WDObjet p0)
	{
		m_tabOctets = octets(p0);
	}
	/** Buffer + buffer (or string) appends the bytes. */
	public WDObjet opPlus(WDObjet p0)
	{
		byte[] suite = octets(p0);
		byte[] tout = java.util.Arrays.copyOf(m_tabOctets, m_tabOctets.length + suite.length);
		System.arraycopy(suite, 0, tout, m_tabOctets.length, suite.length);
		return new WDBuffer(tout);
	}
}
