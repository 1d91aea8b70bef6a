package wsoutdoor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIHash;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Stand-in of the app's server (the WS_OutDoor SOAP service), not the real one: it answers every
 * operation the app calls, for real, from its own data files (stubs/server/donnees: the forms
 * description and the serial numbers with their seats), with the same cipher and digest classes
 * as the client. It listens with TLS on 127.0.0.1:443 only; the build makes its key and points
 * the service's name at this machine (see pom.xml). Its licence answer always refuses.
 */
public class ServeurOutDoor
{
	public static final String CHEMIN = "/WS_OUTDOOR_WEB/awws/WS_OutDoor.awws";
	public static final String NOM_HOTE = "2.acme.example";
	private static ServeurOutDoor s_serveur;

	private final HttpsServer m_serveur;
	private final File m_dossierDonnees;
	private final File m_dossierEvenements;
	private final Set<String> m_jetons = ConcurrentHashMap.newKeySet();
	/** Registration id -> serial number. */
	private final Map<String, String> m_enregistrements = new ConcurrentHashMap<>();
	private final AtomicInteger m_prochainId = new AtomicInteger(1000);
	private final AtomicInteger m_prochainEvenement = new AtomicInteger(1);
	/** While set, the events are refused, as a server whose database is out of reach (a test sets it). */
	private volatile boolean m_bRefuserEvenements;

	/** Starts the server once for this JVM, from the build's settings (system properties). */
	public static synchronized ServeurOutDoor demarrer()
	{
		if (s_serveur == null)
		{
			try
			{
				s_serveur = new ServeurOutDoor(new File(System.getProperty("serveur.keystore")), System.getProperty("serveur.motdepasse").toCharArray(),
					new File(System.getProperty("serveur.donnees")), new File(System.getProperty("serveur.evenements")));
			}
			catch (Exception e)
			{
				throw new IllegalStateException("The server stand-in cannot start", e);
			}
		}
		return s_serveur;
	}

	private ServeurOutDoor(File fichierCle, char[] motDePasse, File dossierDonnees, File dossierEvenements) throws Exception
	{
		m_dossierDonnees = dossierDonnees;
		m_dossierEvenements = dossierEvenements;
		m_dossierEvenements.mkdirs();
		KeyStore cles = KeyStore.getInstance("PKCS12");
		try (InputStream entree = new FileInputStream(fichierCle))
		{
			cles.load(entree, motDePasse);
		}
		KeyManagerFactory fabrique = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		fabrique.init(cles, motDePasse);
		SSLContext contexte = SSLContext.getInstance("TLS");
		contexte.init(fabrique.getKeyManagers(), null, null);
		m_serveur = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 443), 0);
		m_serveur.setHttpsConfigurator(new HttpsConfigurator(contexte));
		m_serveur.createContext(CHEMIN, this::traiter);
		m_serveur.start();
	}

	/**
	 * Forgets the tokens, the registrations and the events kept (the next is evenement_1), and
	 * accepts events, as a server freshly installed (for a test's own start).
	 */
	public void reinitialiser()
	{
		m_jetons.clear();
		m_enregistrements.clear();
		m_bRefuserEvenements = false;
		File[] tabEvenements = m_dossierEvenements.listFiles();
		for (File f : tabEvenements == null ? new File[0] : tabEvenements)
			f.delete();
		m_prochainEvenement.set(1);
	}

	/** The events received from now on are refused ("-3"), or kept again. */
	public void refuserEvenements(boolean bRefuser)
	{
		m_bRefuserEvenements = bRefuser;
	}

	/** The folder where each event received is kept. */
	public File getDossierEvenements()
	{
		return m_dossierEvenements;
	}

	private void traiter(HttpExchange echange) throws IOException
	{
		String sReponse;
		String sOperation = "";
		int nCode = 200;
		try
		{
			DocumentBuilderFactory fabrique = DocumentBuilderFactory.newInstance();
			fabrique.setNamespaceAware(true);
			Document requete = fabrique.newDocumentBuilder().parse(new ByteArrayInputStream(echange.getRequestBody().readAllBytes()));
			Element appel = premierElement(requete.getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0));
			sOperation = appel.getLocalName();
			List<String> parametres = new ArrayList<>();
			for (Node n = appel.getFirstChild(); n != null; n = n.getNextSibling())
				if (n.getNodeType() == Node.ELEMENT_NODE)
					parametres.add(n.getTextContent());
			String sResultat = repondre(sOperation, parametres);
			sReponse = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><ns:" + sOperation + "Response xmlns:ns=\"urn:WS_OutDoor\"><"
				+ sOperation + "Result>" + echapper(sResultat) + "</" + sOperation + "Result></ns:" + sOperation + "Response></soap:Body></soap:Envelope>";
		}
		catch (Exception e)
		{
			nCode = 500;
			sReponse = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault><faultcode>soap:Server</faultcode><faultstring>"
				+ echapper(String.valueOf(e)) + "</faultstring></soap:Fault></soap:Body></soap:Envelope>";
		}
		byte[] octets = sReponse.getBytes(StandardCharsets.UTF_8);
		echange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		echange.sendResponseHeaders(nCode, octets.length);
		try (OutputStream sortie = echange.getResponseBody())
		{
			sortie.write(octets);
		}
	}

	private static Element premierElement(Node parent)
	{
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n.getNodeType() == Node.ELEMENT_NODE)
				return (Element) n;
		throw new IllegalArgumentException("empty SOAP body");
	}

	private static String echapper(String s)
	{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static String parametre(List<String> parametres, int n)
	{
		return n < parametres.size() ? parametres.get(n) : "";
	}

	/** The answer of one operation, as the app reads it (see reference/dataformats.md section 3). */
	String repondre(String sOperation, List<String> p) throws Exception
	{
		if (sOperation.equals("GEN_RegisterEx"))
			return cleValide(parametre(p, 0)) ? nouveauJeton() : "-1";
		if (!m_jetons.contains(parametre(p, 0)))
			return "Invalid token";
		switch (sOperation)
		{
			case "GEN_Unregister":
				m_jetons.remove(parametre(p, 0));
				return "";
			case "GEN_KeepAlive":
				return "true";
			case "DEVICE_GetServer":
				return m_enregistrements.containsKey(parametre(p, 1)) ? NOM_HOTE + "," + m_enregistrements.get(parametre(p, 1)) : "ERROR : No licence";
			case "DEVICE_GetLicence":
				// A licence server stand-in always refuses.
				return "No";
			case "FORMS_GetInfoForms":
				return m_enregistrements.containsKey(parametre(p, 1)) ? infoFormulaires() : "ERROR : No licence";
			case "FORMS_GetFormsXML":
				if (!m_enregistrements.containsKey(parametre(p, 1)))
					return "ERROR : No licence";
				return WDAPICrypt.crypte(new WDBuffer(formulaires()), "", 0, true).getString();
			case "EVENT_SetEventToDB_JSON":
				return garderEvenement(parametre(p, 1));
			case "APPS_Enregistrement":
				return enregistrer(parametre(p, 1), parametre(p, 2));
			default:
				return "ERROR : Unknown operation " + sOperation;
		}
	}

	private String nouveauJeton()
	{
		String sJeton = UUID.randomUUID().toString();
		m_jetons.add(sJeton);
		return sJeton;
	}

	/**
	 * The greeting key: the encrypted digest of "Bienvenue chez ACME le <UTC date> - <UTC time to
	 * the ten minutes>", as GWDCServer.register computes it; accepted for the current ten minutes
	 * and the ones either side.
	 */
	private boolean cleValide(String sCle)
	{
		String sRecu;
		try
		{
			sRecu = WDAPICrypt.decrypte(new WDChaineU(sCle), "", 0).getString();
		}
		catch (RuntimeException e)
		{
			return false;
		}
		ZonedDateTime maintenant = ZonedDateTime.now(ZoneOffset.UTC);
		for (int nMinutes = -10; nMinutes <= 10; nMinutes += 10)
		{
			ZonedDateTime t = maintenant.plusMinutes(nMinutes);
			String sTexte = "Bienvenue chez ACME le " + t.format(DateTimeFormatter.ofPattern("yyyyMMdd")) + " - " + t.format(DateTimeFormatter.ofPattern("HHmm")).substring(0, 3) + "0";
			if (WDAPIHash.hashChaine(16, new WDChaineU(sTexte)).getDonneeBinaire().getString().equals(sRecu))
				return true;
		}
		return false;
	}

	private Properties parametres() throws IOException
	{
		Properties proprietes = new Properties();
		try (InputStream entree = new FileInputStream(new File(m_dossierDonnees, "serveur.properties")))
		{
			proprietes.load(entree);
		}
		return proprietes;
	}

	/** The forms description as the app receives it: each HTML value encrypted, in UTF-8. */
	private byte[] formulaires() throws Exception
	{
		Document formulaires = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(m_dossierDonnees, "FormsDescription.xml"));
		NodeList valeursHTML = formulaires.getElementsByTagName("ChampValueHTML");
		for (int i = 0; i < valeursHTML.getLength(); i++)
		{
			String sHTML = valeursHTML.item(i).getTextContent();
			if (!sHTML.isEmpty())
				valeursHTML.item(i).setTextContent(WDAPICrypt.crypte(new WDBuffer(sHTML.getBytes(StandardCharsets.ISO_8859_1)), "", 0, true).getString());
		}
		java.io.ByteArrayOutputStream sortie = new java.io.ByteArrayOutputStream();
		javax.xml.transform.Transformer transformateur = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
		transformateur.setOutputProperty(javax.xml.transform.OutputKeys.ENCODING, "UTF-8");
		transformateur.transform(new javax.xml.transform.dom.DOMSource(formulaires), new javax.xml.transform.stream.StreamResult(sortie));
		return sortie.toByteArray();
	}

	/** Days between updates, the forms' update date-time, then the counts of the four levels. */
	private String infoFormulaires() throws Exception
	{
		Document formulaires = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(m_dossierDonnees, "FormsDescription.xml"));
		return "1\t" + parametres().getProperty("formulaires.date") + "\t" + formulaires.getElementsByTagName("ClientTag").getLength() + "\t" + formulaires.getElementsByTagName("Form").getLength()
			+ "\t" + formulaires.getElementsByTagName("FormDetails").getLength() + "\t" + formulaires.getElementsByTagName("FormDetailValues").getLength();
	}

	private String enregistrer(String sSerie, String sTelephone) throws Exception
	{
		Map<String, Object> reponse = new LinkedHashMap<>();
		String sPlaces = parametres().getProperty("serie." + sSerie);
		if (sPlaces == null)
			reponse.put("Message", "Invalid Serial Number");
		else if (!sTelephone.matches("^(00)[1-9][0-9]{7,16}$"))
			reponse.put("Message", "Invalid Phone NUmber");
		else if (m_enregistrements.values().stream().filter(sSerie::equals).count() >= Integer.parseInt(sPlaces.trim()))
			reponse.put("Message", "No place for ID");
		else
		{
			String sId = Integer.toString(m_prochainId.getAndIncrement());
			m_enregistrements.put(sId, sSerie);
			reponse.put("Status", "OK");
			reponse.put("ID", sId);
		}
		reponse.putIfAbsent("Status", "ERROR");
		return new JSONObject(reponse).toString();
	}

	/**
	 * Keeps a form event: its JSON, and its form decrypted, in a file each, and answers "1". An
	 * event that is not JSON, or whose form does not decrypt to an xmlForms document, is malformed:
	 * "-1". While the events are refused: "-3".
	 */
	private String garderEvenement(String sJSON)
	{
		if (m_bRefuserEvenements)
			return "-3";
		try
		{
			JSONObject evenement = new JSONObject(sJSON);
			String sFormulaire = WDAPICrypt.decrypte(new WDChaineU(evenement.getString("sMetaData")), "", 0).getString();
			Document formulaire = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new org.xml.sax.InputSource(new java.io.StringReader(sFormulaire)));
			if (!formulaire.getDocumentElement().getTagName().equals("xmlForms"))
				return "-1";
			int n = m_prochainEvenement.getAndIncrement();
			Files.write(new File(m_dossierEvenements, "evenement_" + n + ".json").toPath(), sJSON.getBytes(StandardCharsets.UTF_8));
			Files.write(new File(m_dossierEvenements, "formulaire_" + n + ".xml").toPath(), sFormulaire.getBytes(StandardCharsets.ISO_8859_1));
			return "1";
		}
		catch (JSONException | IOException | org.xml.sax.SAXException | javax.xml.parsers.ParserConfigurationException | RuntimeException e)
		{
			return "-1";
		}
	}
}
