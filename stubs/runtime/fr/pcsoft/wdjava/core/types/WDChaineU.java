package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a WL string. */
public class WDChaineU extends WDObjet
{
	protected String m_sValeur = "";

	public WDChaineU()
	{
	}
	public WDChaineU(String p0)
	{
		m_sValeur = p0 == null ? "" : p0;
	}
	public Object getValeur()
	{
		return m_sValeur;
	}
	public WDObjet getDonneeBinaire()
	{
		return new WDBuffer(WDBuffer.octets(this));
	}
	public void setValeur(WDObjet p0)
	{
		m_sValeur = p0.getString();
	}
}
