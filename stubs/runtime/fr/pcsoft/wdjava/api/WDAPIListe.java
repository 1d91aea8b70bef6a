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
public class WDAPIListe
{
	public WDAPIListe()
	{
	}
	public static void gLienActive(WDObjet p0, boolean p1)
	{
		throw new UnsupportedOperationException("WDAPIListe.gLienActive: not in the stand-in yet");
	}
	public static void listeAjoute(WDObjet p0, String p1)
	{
		throw new UnsupportedOperationException("WDAPIListe.listeAjoute: not in the stand-in yet");
	}
	public static WDObjet listeCherche(WDObjet p0, String p1)
	{
		throw new UnsupportedOperationException("WDAPIListe.listeCherche: not in the stand-in yet");
	}
	public static WDObjet listeSelect(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDAPIListe.listeSelect: not in the stand-in yet");
	}
	public static WDObjet listeSelect(WDObjet p0, int p1)
	{
		throw new UnsupportedOperationException("WDAPIListe.listeSelect: not in the stand-in yet");
	}
	public static void listeSelectMoins(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDAPIListe.listeSelectMoins: not in the stand-in yet");
	}
	public static void listeSelectPlus(WDObjet p0, int[] p1)
	{
		throw new UnsupportedOperationException("WDAPIListe.listeSelectPlus: not in the stand-in yet");
	}
	public static void listeSupprime(WDObjet p0, int p1)
	{
		throw new UnsupportedOperationException("WDAPIListe.listeSupprime: not in the stand-in yet");
	}
	public static void listeSupprimeTout(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDAPIListe.listeSupprimeTout: not in the stand-in yet");
	}
}
