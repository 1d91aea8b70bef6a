package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a 4-byte integer. */
public class WDEntier4 extends WDObjet
{
	private int m_nValeur;

	public WDEntier4()
	{
	}
	public WDEntier4(WDObjet p0)
	{
		setValeur(p0);
	}
	public WDEntier4(int p0)
	{
		m_nValeur = p0;
	}
	public Object getValeur()
	{
		return m_nValeur;
	}
	public void setValeur(WDObjet p0)
	{
		m_nValeur = (int) p0.getLong();
	}
}
