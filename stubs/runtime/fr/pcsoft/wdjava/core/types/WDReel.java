package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a real. */
public class WDReel extends WDObjet
{
	private double m_dValeur;

	public WDReel()
	{
	}
	public WDReel(double p0)
	{
		m_dValeur = p0;
	}
	public Object getValeur()
	{
		return m_dValeur;
	}
	public void setValeur(WDObjet p0)
	{
		m_dValeur = p0.getDouble();
	}
}
