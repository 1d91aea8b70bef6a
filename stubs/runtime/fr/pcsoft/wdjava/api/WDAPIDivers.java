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
public class WDAPIDivers
{
	public WDAPIDivers()
	{
	}
	public static void champClone(WDObjet p0, String p1, int p2, int p3)
	{
		throw new UnsupportedOperationException("WDAPIDivers.champClone: not in the stand-in yet");
	}
	public static void donneFocus(WDObjet p0)
	{
		((fr.pcsoft.wdjava.ui.champs.WDChamp) p0.getCible()).donnerFocus();
	}
	public static void sablier(int p0)
	{
		throw new UnsupportedOperationException("WDAPIDivers.sablier: not in the stand-in yet");
	}
	public static WDObjet sourisPosX()
	{
		throw new UnsupportedOperationException("WDAPIDivers.sourisPosX: not in the stand-in yet");
	}
	public static WDObjet sourisPosY()
	{
		throw new UnsupportedOperationException("WDAPIDivers.sourisPosY: not in the stand-in yet");
	}
}
