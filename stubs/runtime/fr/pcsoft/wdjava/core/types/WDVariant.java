package fr.pcsoft.wdjava.core.types;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a
 * variant holds a simple value, named members (made when first reached, NULL until set) or
 * indexed elements, as JSON does; NULL when empty.
 */
public class WDVariant extends WDObjet
{
	protected WDObjet m_valeur = null;
	private Map<String, WDVariant> m_membres = null;
	private List<WDVariant> m_elements = null;

	public WDVariant()
	{
	}
	public Object getValeur()
	{
		if (m_membres != null || m_elements != null)
			return this;
		return m_valeur == null ? null : m_valeur.getValeur();
	}
	public Object getCible()
	{
		return m_valeur == null ? this : m_valeur.getCible();
	}
	public boolean isNull()
	{
		return m_valeur == null && m_membres == null && m_elements == null;
	}
	/** The member by name (any case); an absent member is made, NULL until set. */
	public WDObjet get(String p0)
	{
		if (m_valeur instanceof WDVariant)
			return m_valeur.get(p0);
		if (m_membres == null)
			m_membres = new LinkedHashMap<>();
		for (Map.Entry<String, WDVariant> e : m_membres.entrySet())
			if (e.getKey().equalsIgnoreCase(p0))
				return e.getValue();
		WDVariant membre = new WDVariant();
		m_membres.put(p0, membre);
		return membre;
	}
	/** Element n (from 1) for a number, else the member of this name. */
	public WDObjet get(WDObjet p0)
	{
		return p0.getValeur() instanceof Number ? get(p0.getInt()) : get(p0.getString());
	}
	/** Occurrence: the number of elements of an array (0 for NULL). */
	public WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete p0)
	{
		if (p0 == fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE && (m_elements != null || isNull()))
			return new WDEntier4(m_elements == null ? 0 : m_elements.size());
		return super.getProp(p0);
	}
	/** Element n, from 1. */
	public WDObjet get(int p0)
	{
		if (m_elements == null || p0 < 1 || p0 > m_elements.size())
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("Element " + p0 + " does not exist.");
		return m_elements.get(p0 - 1);
	}
	public void setValeur(WDObjet p0)
	{
		m_membres = null;
		m_elements = null;
		m_valeur = null;
		if (p0 instanceof WDVariant)
		{
			WDVariant v = (WDVariant) p0;
			if (v.m_membres != null)
			{
				m_membres = new LinkedHashMap<>();
				for (Map.Entry<String, WDVariant> e : v.m_membres.entrySet())
				{
					WDVariant copie = new WDVariant();
					copie.setValeur(e.getValue());
					m_membres.put(e.getKey(), copie);
				}
			}
			else if (v.m_elements != null)
			{
				m_elements = new ArrayList<>();
				for (WDVariant e : v.m_elements)
				{
					WDVariant copie = new WDVariant();
					copie.setValeur(e);
					m_elements.add(copie);
				}
			}
			else
				m_valeur = v.m_valeur;
		}
		else if (p0 != null && p0.getValeur() != null)
			m_valeur = p0.getValeur() == p0 ? p0 : WDObjet.nouvelleValeur(p0.getValeur());
	}

	/** The variant of a JSON value (org.json's objects, arrays and simple values). */
	public static WDVariant depuisJSON(Object json)
	{
		WDVariant v = new WDVariant();
		if (json instanceof org.json.JSONObject)
		{
			org.json.JSONObject o = (org.json.JSONObject) json;
			v.m_membres = new LinkedHashMap<>();
			for (java.util.Iterator<String> it = o.keys(); it.hasNext();)
			{
				String sCle = it.next();
				v.m_membres.put(sCle, depuisJSON(o.opt(sCle)));
			}
		}
		else if (json instanceof org.json.JSONArray)
		{
			org.json.JSONArray a = (org.json.JSONArray) json;
			v.m_elements = new ArrayList<>();
			for (int i = 0; i < a.length(); i++)
				v.m_elements.add(depuisJSON(a.opt(i)));
		}
		else if (json != null && json != org.json.JSONObject.NULL)
			v.m_valeur = WDObjet.nouvelleValeur(json);
		return v;
	}
	/** This variant as a JSON value for org.json. */
	public Object versJSON() throws org.json.JSONException
	{
		if (m_membres != null)
		{
			org.json.JSONObject o = new org.json.JSONObject();
			for (Map.Entry<String, WDVariant> e : m_membres.entrySet())
				o.put(e.getKey(), e.getValue().versJSON());
			return o;
		}
		if (m_elements != null)
		{
			org.json.JSONArray a = new org.json.JSONArray();
			for (WDVariant e : m_elements)
				a.put(e.versJSON());
			return a;
		}
		Object val = m_valeur == null ? null : m_valeur.getValeur();
		if (val instanceof WDVariant)
			return ((WDVariant) val).versJSON();
		return val == null ? org.json.JSONObject.NULL : val;
	}
}
