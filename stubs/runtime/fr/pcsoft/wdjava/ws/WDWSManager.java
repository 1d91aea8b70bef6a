package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library). */
public class WDWSManager
{
	private static final java.util.Map<String, String> s_declarations = new java.util.concurrent.ConcurrentHashMap<>();

	/** The description file a web service was declared with, or null. */
	public static String getDescription(String sNom)
	{
		return s_declarations.get(sNom.toUpperCase(java.util.Locale.ROOT));
	}
	public WDWSManager()
	{
	}
	public static void declarerWebService(String p0, String p1)
	{
		s_declarations.put(p0.toUpperCase(java.util.Locale.ROOT), p1);
	}
	public static WDObjet getClientWS(String p0, String p1)
	{
		throw new UnsupportedOperationException("WDWSManager.getClientWS: not in the stand-in yet");
	}
}
