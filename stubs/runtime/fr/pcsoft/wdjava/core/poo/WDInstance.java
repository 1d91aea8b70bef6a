package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a variable that holds an object (a class instance or a runtime object). */
public class WDInstance extends WDObjet
{
	protected Object m_objet;

	public WDInstance(WDObjet p0)
	{
		setValeur(p0);
	}
	public Object getValeur()
	{
		return m_objet == null ? null : this;
	}
	public Object getCible()
	{
		return m_objet;
	}
	private WDObjet getObjet()
	{
		if (m_objet == null)
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The object is Null.");
		return (WDObjet) m_objet;
	}
	public WDObjet get(String p0)
	{
		if (m_objet instanceof WDClasse)
			return ((WDClasse) m_objet).getMembre(p0);
		return getObjet().get(p0);
	}
	public WDObjet get(int p0)
	{
		return getObjet().get(p0);
	}
	public WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete p0)
	{
		return getObjet().getProp(p0);
	}
	public void setProp(fr.pcsoft.wdjava.core.EWDPropriete p0, WDObjet p1)
	{
		getObjet().setProp(p0, p1);
	}
	/**
	 * The variable now refers to the given object (NULL empties it). An image variable given a
	 * value that is not an image (a path, an image control) loads it instead (WDImage.setValeur).
	 */
	public void setValeur(WDObjet p0)
	{
		if (m_objet instanceof fr.pcsoft.wdjava.ui.dessin.WDImage && p0 != null && p0.getValeur() != null && !(p0.getCible() instanceof fr.pcsoft.wdjava.ui.dessin.WDImage))
		{
			((fr.pcsoft.wdjava.ui.dessin.WDImage) m_objet).setValeur(p0);
			return;
		}
		m_objet = p0 == null || p0.getValeur() == null ? null : p0.getCible();
	}
}
