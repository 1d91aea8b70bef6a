package fr.pcsoft.wdjava.nfc;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): an NFC
 * tag read by NFCLitTag (see WDAPINFC); its ..Identifiant is the tag's id as a buffer.
 */
public class WDNFCTag extends WDObjet
{
	private final byte[] m_tabIdentifiant;

	public WDNFCTag()
	{
		m_tabIdentifiant = new byte[0];
	}
	public WDNFCTag(byte[] tabIdentifiant)
	{
		m_tabIdentifiant = tabIdentifiant.clone();
	}
	public WDObjet getProp(EWDPropriete p0)
	{
		if (p0 == EWDPropriete.PROP_IDENTIFIANT)
			return new fr.pcsoft.wdjava.core.types.WDBuffer(m_tabIdentifiant);
		return super.getProp(p0);
	}
}
