package fr.pcsoft.wdjava.ws;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the web
 * services the project declares, each with its description file (shipped as a resource), and one
 * client per service and port.
 */
public class WDWSManager
{
	private static final Map<String, String> s_declarations = new ConcurrentHashMap<>();
	private static final Map<String, WDWSClientJNI> s_clients = new ConcurrentHashMap<>();

	public WDWSManager()
	{
	}
	public static void declarerWebService(String p0, String p1)
	{
		s_declarations.put(p0.toUpperCase(Locale.ROOT), p1);
	}
	/** The client of a declared service, made from its description the first time. */
	public static WDObjet getClientWS(String p0, String p1)
	{
		return s_clients.computeIfAbsent((p0 + "/" + p1).toUpperCase(Locale.ROOT), k -> new WDWSClientJNI(lireDescription(p0)));
	}
	private static Document lireDescription(String sService)
	{
		String sFichier = s_declarations.get(sService.toUpperCase(Locale.ROOT));
		if (sFichier == null)
			throw new WDErreurNonFatale("The web service " + sService + " is not declared.");
		int nId = WDProjet.getProjetCourant().getIdFichierAssocie(sFichier);
		if (nId == 0)
			return null;
		try (java.io.InputStream entree = WDProjet.getContexte().getResources().openRawResource(nId))
		{
			DocumentBuilderFactory fabrique = DocumentBuilderFactory.newInstance();
			fabrique.setNamespaceAware(true);
			return fabrique.newDocumentBuilder().parse(entree);
		}
		catch (Exception e)
		{
			throw new WDErreurNonFatale("The description of " + sService + " cannot be read: " + e.getMessage(), e);
		}
	}
}
