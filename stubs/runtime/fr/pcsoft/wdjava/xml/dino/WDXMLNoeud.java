package fr.pcsoft.wdjava.xml.dino;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): an
 * element of an XML document, named by a path from the document: node.get("child") is the first
 * child element of that name (any case; an attribute of that name when there is no such element),
 * node.get(n) the n-th element of the same name (from 1). The path is followed at each use:
 * reading an element that does not exist gives "" (its occurrence is 0), writing one makes it
 * and the elements before it. The value of an element is its text.
 */
public class WDXMLNoeud extends WDObjet
{
	private final WDXMLDocument m_doc;
	private final WDXMLNoeud m_parent;
	private final String m_sNom;
	private final int m_nIndice;

	/** An element of no document. */
	public WDXMLNoeud()
	{
		this(null, null, "", 1);
	}
	/** Element nIndice named sNom of the parent element (of the document when parent is null). */
	WDXMLNoeud(WDXMLDocument doc, WDXMLNoeud parent, String sNom, int nIndice)
	{
		m_doc = doc;
		m_parent = parent;
		m_sNom = sNom;
		m_nIndice = nIndice;
	}
	private static boolean estNomme(Node n, String sNom)
	{
		return n instanceof Element && ((Element) n).getTagName().equalsIgnoreCase(sNom);
	}
	/** The elements named sNom under a node (the document or an element). */
	private static List<Element> fils(Node parent, String sNom)
	{
		List<Element> liste = new ArrayList<>();
		for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (estNomme(n, sNom))
				liste.add((Element) n);
		return liste;
	}
	/** The node under which this element's name is looked for: the parent element or the document. */
	private Node conteneur(boolean bCreer)
	{
		return m_parent == null ? (m_doc == null ? null : m_doc.getDocument()) : m_parent.element(bCreer);
	}
	/** The element, made (with the elements before it) when bCreer, else null when it does not exist. */
	Element element(boolean bCreer)
	{
		Node parent = conteneur(bCreer);
		if (parent == null)
		{
			if (bCreer)
				throw new WDErreurNonFatale("The XML element " + m_sNom + " belongs to no document.");
			return null;
		}
		List<Element> liste = fils(parent, m_sNom);
		if (liste.size() >= m_nIndice)
			return liste.get(m_nIndice - 1);
		if (!bCreer)
			return null;
		if (parent instanceof Document && (((Document) parent).getDocumentElement() != null || m_nIndice > 1))
			throw new WDErreurNonFatale("An XML document has one root element: " + m_sNom + " cannot be added.");
		Document document = parent instanceof Document ? (Document) parent : parent.getOwnerDocument();
		Element e = null;
		for (int i = liste.size(); i < m_nIndice; i++)
			e = (Element) parent.appendChild(document.createElement(m_sNom));
		return e;
	}
	/** The attribute this node names when its parent has no element of that name but such an attribute. */
	private org.w3c.dom.Attr attribut()
	{
		if (m_parent == null || m_nIndice != 1)
			return null;
		Element parent = m_parent.element(false);
		if (parent == null || !fils(parent, m_sNom).isEmpty())
			return null;
		for (int i = 0; i < parent.getAttributes().getLength(); i++)
			if (parent.getAttributes().item(i).getNodeName().equalsIgnoreCase(m_sNom))
				return (org.w3c.dom.Attr) parent.getAttributes().item(i);
		return null;
	}
	public WDObjet get(String p0)
	{
		return new WDXMLNoeud(m_doc, this, p0, 1);
	}
	/** Element n (from 1) of this element's name, under the same parent. */
	public WDObjet get(int p0)
	{
		if (p0 < 1)
			throw new WDErreurNonFatale("Element " + p0 + " of " + m_sNom + " does not exist: elements are numbered from 1.");
		return new WDXMLNoeud(m_doc, m_parent, m_sNom, p0);
	}
	/** A number picks an element of the same name (an element name never starts with a digit), a text a child element. */
	public WDObjet get(WDObjet p0)
	{
		Object v = p0.getValeur();
		return v instanceof Number || p0.getString().trim().matches("\\d+") ? get(p0.getInt()) : get(p0.getString());
	}
	/** The text of the element (its own text, without that of its child elements); "" when it does not exist. */
	public Object getValeur()
	{
		org.w3c.dom.Attr a = attribut();
		if (a != null)
			return a.getValue();
		Element e = element(false);
		if (e == null)
			return "";
		StringBuilder sb = new StringBuilder();
		boolean bElements = false;
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
		{
			bElements |= n instanceof Element;
			if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
				sb.append(n.getNodeValue());
		}
		return bElements ? sb.toString().trim() : sb.toString();
	}
	/** Writes the text of the element, made if need be (an attribute of that name keeps the value instead). */
	public void setValeur(WDObjet p0)
	{
		String s = p0.getString();
		org.w3c.dom.Attr a = attribut();
		if (a != null)
		{
			a.setValue(s);
			return;
		}
		Element e = element(true);
		for (Node n = e.getFirstChild(); n != null;)
		{
			Node suivant = n.getNextSibling();
			if (!(n instanceof Element))
				e.removeChild(n);
			n = suivant;
		}
		if (!s.isEmpty())
			e.insertBefore(e.getOwnerDocument().createTextNode(s), e.getFirstChild());
	}
	/** PROP_OCCURRENCE: how many elements of this name the parent holds (0 when none). */
	public WDObjet getProp(EWDPropriete p0)
	{
		if (p0 == EWDPropriete.PROP_OCCURRENCE)
			return new WDEntier4(attribut() != null ? 1 : fils(conteneur(false), m_sNom).size());
		if (p0 == EWDPropriete.PROP_VALEUR)
			return new WDChaineU(getString());
		return super.getProp(p0);
	}
	public void setProp(EWDPropriete p0, WDObjet p1)
	{
		if (p0 != EWDPropriete.PROP_VALEUR)
			super.setProp(p0, p1);
		setValeur(p1);
	}
}
