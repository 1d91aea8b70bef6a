package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a date-time, kept as WL writes it (AAAAMMJJHHMMSSCCC; empty when not set). */
public class WDDateHeure extends WDObjet
{
	protected String m_sValeur = "";

	public WDDateHeure()
	{
	}
	public Object getValeur()
	{
		return m_sValeur;
	}
	public void setValeur(WDObjet p0)
	{
		m_sValeur = p0.getString();
	}
}
