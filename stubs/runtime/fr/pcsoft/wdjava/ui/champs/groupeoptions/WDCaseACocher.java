package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): an
 * option of a switch, a check box. Its value is a boolean: checked or not.
 */
public class WDCaseACocher extends WDOption
{
	private boolean m_bCoche;

	public WDCaseACocher()
	{
	}
	public boolean isCoche()
	{
		return m_bCoche;
	}
	/** Checks the box or not (the code's change runs no modification code). */
	public void setCoche(boolean b)
	{
		m_bCoche = b;
		rafraichir();
	}
	public Object getValeur()
	{
		return m_bCoche;
	}
	public void setValeur(WDObjet p0)
	{
		setCoche(p0 != null && p0.getBoolean());
	}
	public void setValeur(boolean p0)
	{
		setCoche(p0);
	}
}
