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
public class WDAPIDate
{
	public WDAPIDate()
	{
	}
	public static WDObjet chaineVersDuree(String p0, WDObjet p1)
	{
		throw new UnsupportedOperationException("WDAPIDate.chaineVersDuree: not in the stand-in yet");
	}
	public static WDObjet dateDuJour()
	{
		throw new UnsupportedOperationException("WDAPIDate.dateDuJour: not in the stand-in yet");
	}
	public static WDObjet dateHeureDifference(WDObjet p0, WDObjet p1)
	{
		throw new UnsupportedOperationException("WDAPIDate.dateHeureDifference: not in the stand-in yet");
	}
	public static WDObjet DateHeureLocaleVersUTC(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDAPIDate.DateHeureLocaleVersUTC: not in the stand-in yet");
	}
	public static void dateHeureParDefaut(String p0, String p1)
	{
		throw new UnsupportedOperationException("WDAPIDate.dateHeureParDefaut: not in the stand-in yet");
	}
	public static WDObjet dateHeureSys()
	{
		throw new UnsupportedOperationException("WDAPIDate.dateHeureSys: not in the stand-in yet");
	}
	public static WDObjet dateheureValide(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDAPIDate.dateheureValide: not in the stand-in yet");
	}
	public static WDObjet dateSelecteur(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDAPIDate.dateSelecteur: not in the stand-in yet");
	}
	public static WDObjet dateSys()
	{
		throw new UnsupportedOperationException("WDAPIDate.dateSys: not in the stand-in yet");
	}
	public static WDObjet dateValide(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDAPIDate.dateValide: not in the stand-in yet");
	}
	public static WDObjet dateVersChaine(WDObjet p0, String p1)
	{
		throw new UnsupportedOperationException("WDAPIDate.dateVersChaine: not in the stand-in yet");
	}
	public static WDObjet heureSelecteur(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDAPIDate.heureSelecteur: not in the stand-in yet");
	}
	public static WDObjet heureSys()
	{
		throw new UnsupportedOperationException("WDAPIDate.heureSys: not in the stand-in yet");
	}
	public static WDObjet heureVersChaine(WDObjet p0, String p1)
	{
		throw new UnsupportedOperationException("WDAPIDate.heureVersChaine: not in the stand-in yet");
	}
}
