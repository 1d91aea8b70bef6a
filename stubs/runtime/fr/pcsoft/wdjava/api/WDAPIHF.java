package fr.pcsoft.wdjava.api;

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
public class WDAPIHF
{
	public WDAPIHF()
	{
	}
	public static WDObjet getFichierSansCasseNiAccent(String p0)
	{
		throw new UnsupportedOperationException("WDAPIHF.getFichierSansCasseNiAccent: not in the stand-in yet");
	}
	public static WDObjet getRubriqueSansCasseNiAccent(String p0)
	{
		throw new UnsupportedOperationException("WDAPIHF.getRubriqueSansCasseNiAccent: not in the stand-in yet");
	}
	public static void hAjoute(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDAPIHF.hAjoute: not in the stand-in yet");
	}
	public static void hCopieEnreg(WDObjet p0, WDObjet p1)
	{
		throw new UnsupportedOperationException("WDAPIHF.hCopieEnreg: not in the stand-in yet");
	}
	public static void hCreationSiInexistant(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDAPIHF.hCreationSiInexistant: not in the stand-in yet");
	}
	public static void hExecuteRequeteSQL(WDObjet p0, WDObjet p1, WDObjet p2)
	{
		throw new UnsupportedOperationException("WDAPIHF.hExecuteRequeteSQL: not in the stand-in yet");
	}
	public static void hLitPremier(WDObjet p0, WDObjet p1)
	{
		throw new UnsupportedOperationException("WDAPIHF.hLitPremier: not in the stand-in yet");
	}
	public static void hLitRecherche(WDObjet p0, WDObjet p1, WDObjet p2, long p3)
	{
		throw new UnsupportedOperationException("WDAPIHF.hLitRecherche: not in the stand-in yet");
	}
	public static WDObjet hLitRecherchePremier(WDObjet p0, WDObjet p1, WDObjet p2)
	{
		throw new UnsupportedOperationException("WDAPIHF.hLitRecherchePremier: not in the stand-in yet");
	}
	public static void hModifie(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDAPIHF.hModifie: not in the stand-in yet");
	}
	public static void hModifieStructure(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDAPIHF.hModifieStructure: not in the stand-in yet");
	}
	public static void hSupprimeTout(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDAPIHF.hSupprimeTout: not in the stand-in yet");
	}
}
