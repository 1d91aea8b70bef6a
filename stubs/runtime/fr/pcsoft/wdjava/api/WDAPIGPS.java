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
public class WDAPIGPS
{
	public WDAPIGPS()
	{
	}
	public static WDObjet gpsDernierePosition()
	{
		throw new UnsupportedOperationException("WDAPIGPS.gpsDernierePosition: not in the stand-in yet");
	}
	public static WDObjet gpsEtat()
	{
		throw new UnsupportedOperationException("WDAPIGPS.gpsEtat: not in the stand-in yet");
	}
	public static void gpsInitParametre(int p0)
	{
		throw new UnsupportedOperationException("WDAPIGPS.gpsInitParametre: not in the stand-in yet");
	}
	public static void gpsInitParametre(int p0, int p1)
	{
		throw new UnsupportedOperationException("WDAPIGPS.gpsInitParametre: not in the stand-in yet");
	}
	public static WDObjet gpsRecuperePosition()
	{
		throw new UnsupportedOperationException("WDAPIGPS.gpsRecuperePosition: not in the stand-in yet");
	}
	public static void gpsTermine()
	{
		throw new UnsupportedOperationException("WDAPIGPS.gpsTermine: not in the stand-in yet");
	}
}
