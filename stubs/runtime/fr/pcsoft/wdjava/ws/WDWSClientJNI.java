/*
 * Takes the service address from the location attribute of the description's first address
 * element, which PROP_ADRESSE can then replace. invoquerMethode names each parameter after the
 * parts of the description's message called like the operation, falling back to p1, p2 and so on.
 * Over HTTPS, when the javax.net.ssl.trustStore setting is present, it uses one TLS context that
 * getContexteTLS builds once and every client shares. The result is the text of the first child
 * element of the operation's Response element. A SOAP Fault, a reply with no Response element or a
 * reply that does not parse throws WDErreurNonFatale.
 */
package fr.pcsoft.wdjava.ws;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the
 * client of a SOAP web service imported from its description (WSDL: operations, their parameter
 * names, namespace and address). invoquerMethode sends an rpc/literal SOAP 1.1 request to the
 * address and answers the result's text; an empty string when the server cannot be reached.
 */
public class WDWSClientJNI extends WDObjet
{
	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";
	private final Document m_description;
	private String m_sAdresse = "";

	public WDWSClientJNI()
	{
		this(null);
	}
	public WDWSClientJNI(Document description)
	{
		m_description = description;
		if (description != null)
		{
			NodeList adresses = description.getElementsByTagNameNS("*", "address");
			if (adresses.getLength() > 0)
				m_sAdresse = ((Element) adresses.item(0)).getAttribute("location");
		}
	}
	public void setProp(EWDPropriete p0, WDObjet p1)
	{
		if (p0 != EWDPropriete.PROP_ADRESSE)
			throw new UnsupportedOperationException("WDWSClientJNI.setProp(" + p0 + "): not in the stand-in yet");
		m_sAdresse = p1.getString();
	}
	public WDObjet getProp(EWDPropriete p0)
	{
		if (p0 != EWDPropriete.PROP_ADRESSE)
			throw new UnsupportedOperationException("WDWSClientJNI.getProp(" + p0 + "): not in the stand-in yet");
		return new WDChaineU(m_sAdresse);
	}
	private static javax.net.ssl.SSLContext s_contexteTLS;

	/**
	 * The TLS context that trusts the trust store given by the standard javax.net.ssl.trustStore
	 * setting, which Android's own TLS stack does not read; null without that setting.
	 */
	private static synchronized javax.net.ssl.SSLContext getContexteTLS() throws java.io.IOException
	{
		String sMagasin = System.getProperty("javax.net.ssl.trustStore");
		if (s_contexteTLS == null && sMagasin != null)
		{
			try (InputStream entree = new java.io.FileInputStream(sMagasin))
			{
				// Read with the JDK's own provider: Android's does not know its trusted-certificate entries.
				String sType = System.getProperty("javax.net.ssl.trustStoreType", "PKCS12");
				java.security.KeyStore magasin = java.security.Security.getProvider("SUN") != null ? java.security.KeyStore.getInstance(sType, "SUN") : java.security.KeyStore.getInstance(sType);
				String sMotDePasse = System.getProperty("javax.net.ssl.trustStorePassword");
				magasin.load(entree, sMotDePasse == null ? null : sMotDePasse.toCharArray());
				javax.net.ssl.TrustManagerFactory confiance = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
				confiance.init(magasin);
				s_contexteTLS = javax.net.ssl.SSLContext.getInstance("TLS");
				s_contexteTLS.init(null, confiance.getTrustManagers(), null);
			}
			catch (java.security.GeneralSecurityException e)
			{
				throw new java.io.IOException("The trust store " + sMagasin + " cannot be used", e);
			}
		}
		return s_contexteTLS;
	}
	/** The names of the operation's parameters, from the description's message (p1, p2... without one). */
	private String[] getNomsParametres(String sOperation, int nParametres)
	{
		String[] tabNom = new String[nParametres];
		for (int i = 0; i < nParametres; i++)
			tabNom[i] = "p" + (i + 1);
		if (m_description == null)
			return tabNom;
		NodeList messages = m_description.getElementsByTagNameNS(WSDL, "message");
		for (int i = 0; i < messages.getLength(); i++)
		{
			Element message = (Element) messages.item(i);
			if (!message.getAttribute("name").equals(sOperation))
				continue;
			NodeList parties = message.getElementsByTagNameNS(WSDL, "part");
			for (int j = 0; j < parties.getLength() && j < nParametres; j++)
				tabNom[j] = ((Element) parties.item(j)).getAttribute("name");
		}
		return tabNom;
	}
	private static String echapper(String s)
	{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
	protected WDObjet invoquerMethode(String sOperation, WDObjet[] tabParam)
	{
		String sEspace = m_description == null ? "" : m_description.getDocumentElement().getAttribute("targetNamespace");
		String[] tabNom = getNomsParametres(sOperation, tabParam.length);
		StringBuilder requete = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"" + SOAP + "\"><soap:Body>");
		requete.append("<ns:").append(sOperation).append(" xmlns:ns=\"").append(sEspace).append("\">");
		for (int i = 0; i < tabParam.length; i++)
			requete.append('<').append(tabNom[i]).append('>').append(echapper(tabParam[i].getString())).append("</").append(tabNom[i]).append('>');
		requete.append("</ns:").append(sOperation).append("></soap:Body></soap:Envelope>");
		byte[] reponse;
		int nCode;
		try
		{
			HttpURLConnection connexion = (HttpURLConnection) new URL(m_sAdresse).openConnection();
			if (connexion instanceof javax.net.ssl.HttpsURLConnection && getContexteTLS() != null)
				((javax.net.ssl.HttpsURLConnection) connexion).setSSLSocketFactory(getContexteTLS().getSocketFactory());
			connexion.setConnectTimeout(10000);
			connexion.setReadTimeout(30000);
			connexion.setDoOutput(true);
			connexion.setRequestMethod("POST");
			connexion.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			connexion.setRequestProperty("SOAPAction", "\"" + sEspace + ":" + sOperation + "\"");
			try (OutputStream sortie = connexion.getOutputStream())
			{
				sortie.write(requete.toString().getBytes(StandardCharsets.UTF_8));
			}
			nCode = connexion.getResponseCode();
			try (InputStream entree = nCode < 400 ? connexion.getInputStream() : connexion.getErrorStream())
			{
				reponse = entree == null ? new byte[0] : entree.readAllBytes();
			}
		}
		catch (java.io.IOException | ClassCastException e)
		{
			// The server cannot be reached: the call answers an empty string.
			android.util.Log.w("WDWSClient", sOperation + " -> " + m_sAdresse + ": " + e);
			return new WDChaineU("");
		}
		try
		{
			DocumentBuilderFactory fabrique = DocumentBuilderFactory.newInstance();
			fabrique.setNamespaceAware(true);
			Document document = fabrique.newDocumentBuilder().parse(new ByteArrayInputStream(reponse));
			NodeList fautes = document.getElementsByTagNameNS(SOAP, "Fault");
			if (fautes.getLength() > 0)
				throw new WDErreurNonFatale("Web service " + sOperation + ": " + fautes.item(0).getTextContent().trim());
			NodeList reponses = document.getElementsByTagNameNS("*", sOperation + "Response");
			if (reponses.getLength() == 0)
				throw new WDErreurNonFatale("Web service " + sOperation + ": no answer (HTTP " + nCode + ").");
			for (Node n = reponses.item(0).getFirstChild(); n != null; n = n.getNextSibling())
				if (n.getNodeType() == Node.ELEMENT_NODE)
					return new WDChaineU(n.getTextContent());
			return new WDChaineU("");
		}
		catch (javax.xml.parsers.ParserConfigurationException | org.xml.sax.SAXException | java.io.IOException e)
		{
			throw new WDErreurNonFatale("Web service " + sOperation + ": invalid answer: " + e.getMessage(), e);
		}
	}
}
