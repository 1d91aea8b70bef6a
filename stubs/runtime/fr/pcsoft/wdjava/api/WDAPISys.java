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
public class WDAPISys
{
	public WDAPISys()
	{
	}
	public static WDObjet sysIMEI(String p0)
	{
		throw new UnsupportedOperationException("WDAPISys.sysIMEI: not in the stand-in yet");
	}
	public static WDObjet sysInfoAppareil(int p0)
	{
		throw new UnsupportedOperationException("WDAPISys.sysInfoAppareil: not in the stand-in yet");
	}
	public static WDObjet sysOrientationEcran()
	{
		throw new UnsupportedOperationException("WDAPISys.sysOrientationEcran: not in the stand-in yet");
	}
	public static WDObjet sysVersionAndroid(int p0)
	{
		throw new UnsupportedOperationException("WDAPISys.sysVersionAndroid: not in the stand-in yet");
	}
	public static WDObjet sysXRes()
	{
		throw new UnsupportedOperationException("WDAPISys.sysXRes: not in the stand-in yet");
	}
	public static WDObjet sysYRes()
	{
		throw new UnsupportedOperationException("WDAPISys.sysYRes: not in the stand-in yet");
	}
}
