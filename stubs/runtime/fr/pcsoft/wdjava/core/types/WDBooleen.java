package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a boolean. */
public class WDBooleen extends WDObjet
{
	private boolean m_bValeur;

	public WDBooleen()
	{
	}
	public WDBooleen(boolean p0)
	{
		m_bValeur = p0;
	}
	public WDBooleen(int p0)
	{
		m_bValeur = p0 != 0;
	}
	public Object getValeur()
	{
		return m_bValeur;
	}
	public void setValeur(WDObjet p0)
	{
		m_bValeur = p0.getBoolean();
	}
}
