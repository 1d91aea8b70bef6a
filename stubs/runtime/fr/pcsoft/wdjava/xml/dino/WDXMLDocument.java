package fr.pcsoft.wdjava.xml.dino;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): an XML
 * document, a real DOM (org.w3c.dom). doc.get("root") is its root element by name; writing
 * through an element that does not exist yet makes it. Saved as UTF-8 text, indented.
 */
public class WDXMLDocument extends WDObjet
{
	private Document m_document;

	public WDXMLDocument()
	{
		m_document = nouveauConstructeur().newDocument();
	}
	WDXMLDocument(Document document)
	{
		m_document = document;
	}
	private static javax.xml.parsers.DocumentBuilder nouveauConstructeur()
	{
		try
		{
			return javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder();
		}
		catch (javax.xml.parsers.ParserConfigurationException e)
		{
			throw new IllegalStateException(e);
		}
	}
	/** The document that an XML text describes; the blanks between elements are dropped. */
	public static WDXMLDocument lire(java.io.InputStream is) throws java.io.IOException, org.xml.sax.SAXException
	{
		Document document = nouveauConstructeur().parse(is);
		retirerBlancs(document.getDocumentElement());
		return new WDXMLDocument(document);
	}
	private static void retirerBlancs(Element e)
	{
		boolean bElements = false;
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
			bElements |= n instanceof Element;
		for (Node n = e.getFirstChild(); n != null;)
		{
			Node suivant = n.getNextSibling();
			if (n instanceof Element)
				retirerBlancs((Element) n);
			else if (bElements && n.getNodeType() == Node.TEXT_NODE && n.getNodeValue().trim().isEmpty() || n.getNodeType() == Node.COMMENT_NODE)
				e.removeChild(n);
			n = suivant;
		}
	}
	Document getDocument()
	{
		return m_document;
	}
	/** The root element by its name (any case). */
	public WDObjet get(String p0)
	{
		return new WDXMLNoeud(this, null, p0, 1);
	}
	/** A copy of another document. */
	public void setValeur(WDObjet p0)
	{
		Object o = p0.getCible();
		if (!(o instanceof WDXMLDocument))
			throw new WDErreurNonFatale("The value is not an XML document.");
		m_document = (Document) ((WDXMLDocument) o).m_document.cloneNode(true);
	}
	/** The document as XML text. */
	public String versTexte()
	{
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		if (m_document.getDocumentElement() != null)
			ecrire(m_document.getDocumentElement(), "", sb);
		return sb.toString();
	}
	private static void ecrire(Element e, String sRetrait, StringBuilder sb)
	{
		sb.append(sRetrait).append('<').append(e.getTagName());
		for (int i = 0; i < e.getAttributes().getLength(); i++)
		{
			Node a = e.getAttributes().item(i);
			sb.append(' ').append(a.getNodeName()).append("=\"").append(echapper(a.getNodeValue()).replace("\"", "&quot;")).append('"');
		}
		sb.append('>');
		boolean bElements = false;
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element)
			{
				sb.append(bElements ? "" : "\n");
				bElements = true;
				ecrire((Element) n, sRetrait + "  ", sb);
			}
			else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
				sb.append(echapper(n.getNodeValue()));
		sb.append(bElements ? sRetrait : "").append("</").append(e.getTagName()).append(">\n");
	}
	private static String echapper(String s)
	{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\r", "&#13;");
	}
}
