package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a variable that holds an object (a class instance or a runtime object). */
public class WDInstance extends WDObjet
{
	protected Object m_objet;

	public WDInstance(WDObjet p0)
	{
		m_objet = p0 == null ? null : p0.getCible();
	}
	public Object getValeur()
	{
		return m_objet == null ? null : this;
	}
	public Object getCible()
	{
		return m_objet;
	}
	public WDObjet get(String p0)
	{
		if (m_objet instanceof WDClasse)
			return ((WDClasse) m_objet).getMembre(p0);
		return ((WDObjet) m_objet).get(p0);
	}
	public void setValeur(WDObjet p0)
	{
		m_objet = p0 == null ? null : p0.getCible();
	}
}
