package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a
 * one-dimension WL array, elements from 1. Its elements are made by its allocator, or from its WL
 * type (1 boolean, 8 integer, 16 string, 19 ANSI string, 26 date-time, other: variant). A simple
 * value put into it is copied into a new element; an object is held as it is.
 */
public class WDTableauSimple extends WDObjet
{
	private final List<WDObjet> m_elements = new ArrayList<>();
	private final IWDAllocateur m_allocateur;
	private final int m_nTypeWL;

	public WDTableauSimple(int p0, int[] p1, int p2, IWDAllocateur p3, int p4)
	{
		this(p0, p1, p3, p3.getTypeWL());
	}
	public WDTableauSimple(int p0, int[] p1, int p2, int p3, int p4)
	{
		this(p0, p1, null, p3);
	}
	private WDTableauSimple(int nDimensions, int[] tabTailles, IWDAllocateur allocateur, int nTypeWL)
	{
		// This stub handles only one dimension and throws for any other count, unlike WLanguage,
		// whose arrays can be declared with several dimensions.
		if (nDimensions != 1)
			throw new UnsupportedOperationException("WDTableauSimple of " + nDimensions + " dimensions: not in the stand-in yet");
		m_allocateur = allocateur;
		m_nTypeWL = nTypeWL;
		for (int i = 0; tabTailles != null && tabTailles.length > 0 && i < tabTailles[0]; i++)
			m_elements.add(creerElement());
	}
	/** A new empty element of the array's type. */
	public WDObjet creerElement()
	{
		if (m_allocateur != null)
			return m_allocateur.creerInstance();
		switch (m_nTypeWL)
		{
		case 1:
			return new WDBooleen();
		case 8:
			return new WDEntier4();
		case 16:
			return new WDChaineU();
		case 19:
			return new WDChaineA();
		case 26:
			return new WDDateHeure();
		default:
			return new WDVariant();
		}
	}
	private WDObjet copier(WDObjet v)
	{
		WDObjet e = creerElement();
		if (e.getValeur() == e)
			return v.getCible() instanceof WDObjet ? (WDObjet) v.getCible() : v;
		e.setValeur(v);
		return e;
	}
	public int getNbElements()
	{
		return m_elements.size();
	}
	/** Element n, from 1. */
	public WDObjet getElement(int n)
	{
		if (n < 1 || n > m_elements.size())
			throw new WDErreurNonFatale("Element " + n + " of the array does not exist (the array has " + m_elements.size() + ").");
		return m_elements.get(n - 1);
	}
	/** The elements, in order (a copy of the list). */
	public List<WDObjet> getElements()
	{
		return new ArrayList<>(m_elements);
	}
	/** Adds a copy of the value at the end; its index. */
	public int ajouter(WDObjet v)
	{
		m_elements.add(copier(v));
		return m_elements.size();
	}
	public void supprimer(int n)
	{
		getElement(n);
		m_elements.remove(n - 1);
	}
	public void supprimerTout()
	{
		m_elements.clear();
	}
	/** Ascending, by WL comparison of the elements. */
	public void trier()
	{
		m_elements.sort((a, b) -> a.opInf(b) ? -1 : (a.opSup(b) ? 1 : 0));
	}
	/** The index of the first element equal to the value (WL comparison), -1 when none is. */
	public int chercher(WDObjet v)
	{
		for (int i = 0; i < m_elements.size(); i++)
			if (m_elements.get(i).opEgal(v, 0))
				return i + 1;
		return -1;
	}
	public Object getValeur()
	{
		return this;
	}
	public WDObjet get(int p0)
	{
		return getElement(p0);
	}
	public WDObjet get(WDObjet p0)
	{
		return getElement(p0.getInt());
	}
	public WDObjet get(String p0)
	{
		if (!p0.trim().matches("\\d+"))
			throw new WDErreurNonFatale("An array element is reached by its index, not by '" + p0 + "'.");
		return getElement(Integer.parseInt(p0.trim()));
	}
	/** ..Occurrence: the number of elements; setting it adds empty elements or drops the last ones. */
	public WDObjet getProp(EWDPropriete p0)
	{
		if (p0 == EWDPropriete.PROP_OCCURRENCE)
			return new WDEntier4(m_elements.size());
		return super.getProp(p0);
	}
	public void setProp(EWDPropriete p0, WDObjet p1)
	{
		if (p0 != EWDPropriete.PROP_OCCURRENCE)
		{
			super.setProp(p0, p1);
			return;
		}
		int n = Math.max(0, p1.getInt());
		while (m_elements.size() > n)
			m_elements.remove(m_elements.size() - 1);
		while (m_elements.size() < n)
			m_elements.add(creerElement());
	}
	/** Assigning an array copies its elements into this one (NULL empties it). */
	public void setValeur(WDObjet p0)
	{
		Object o = p0 == null ? null : p0.getCible();
		if (o == null || p0.isNull())
		{
			m_elements.clear();
			return;
		}
		if (!(o instanceof WDTableauSimple))
			throw new WDErreurNonFatale("Only an array can be assigned to an array.");
		List<WDObjet> source = ((WDTableauSimple) o).getElements();
		m_elements.clear();
		for (WDObjet e : source)
			m_elements.add(copier(e));
	}
}
