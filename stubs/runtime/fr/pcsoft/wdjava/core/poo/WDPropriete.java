package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a
 * property of a class. The generated class overrides recuperation (the property's getter); the
 * property used as a value is what recuperation returns, read at each use.
 */
public class WDPropriete extends WDObjet
{
	public WDPropriete()
	{
	}
	private String m_sNom = "";

	public WDPropriete(String p0)
	{
		m_sNom = p0;
	}
	public String getNom()
	{
		return m_sNom;
	}
	public int getTypeRetour()
	{
		throw new UnsupportedOperationException("WDPropriete.getTypeRetour: not in the stand-in yet");
	}
	/** The property's getter: the generated class gives it. */
	public WDObjet recuperation()
	{
		throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The property " + m_sNom + " cannot be read.");
	}
	public Object getValeur()
	{
		WDObjet v = recuperation();
		return v == null ? null : v.getValeur();
	}
	public Object getCible()
	{
		WDObjet v = recuperation();
		return v == null ? null : v.getCible();
	}
	public WDObjet get(String p0)
	{
		return recuperation().get(p0);
	}
	public WDObjet get(int p0)
	{
		return recuperation().get(p0);
	}
}
