package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): POUR
 * TOUT over the elements of an array, or over the children of an XML node that have a given
 * name: the elements are the collection's get(1..Occurrence), as WL code reads them.
 */
public class WDParcoursFactory implements IWDParcours
{
	private WDObjet m_elements;
	private WDObjet m_variable;
	private int m_nNombre;
	private int m_nIndice;
	private WDObjet m_courant;

	public WDParcoursFactory()
	{
	}
	/**
	 * p0: the array or node; p1: the loop variable; p4: the name of the children walked (null for
	 * the elements of an array). The app always passes null for p2 and p3, 0 and 2 for p5 and p6,
	 * which change nothing here.
	 */
	public static IWDParcours pourTout(WDObjet p0, WDObjet p1, WDObjet p2, WDObjet p3, WDObjet p4, int p5, int p6)
	{
		WDParcoursFactory parcours = new WDParcoursFactory();
		parcours.m_elements = p4 == null ? p0 : p0.get(p4.getString());
		parcours.m_variable = p1;
		parcours.m_nNombre = parcours.m_elements.getProp(EWDPropriete.PROP_OCCURRENCE).getInt();
		return parcours;
	}
	public boolean testParcours()
	{
		if (m_nIndice >= m_nNombre)
			return false;
		m_courant = m_elements.get(++m_nIndice);
		if (m_variable != null)
			m_variable.setValeur(m_courant);
		return true;
	}
	/** The current element itself (the loop variable refers to it). */
	public WDObjet getVariableParcours()
	{
		return m_courant;
	}
	public void finParcours()
	{
		m_nIndice = m_nNombre;
	}
}
