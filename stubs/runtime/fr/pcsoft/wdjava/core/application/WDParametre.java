package fr.pcsoft.wdjava.core.application;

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
public class WDParametre
{
	public WDParametre()
	{
	}
	public static WDObjet traiterParametre(WDObjet p0, int p1, boolean p2, int p3)
	{
		// A parameter is passed by reference: the procedure works on the caller's variable.
		if (p0 == null)
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("Parameter " + p1 + " is missing.");
		return p0;
	}
	public static WDObjet traiterParametreClasse(WDObjet p0, int p1, boolean p2, Class<?> p3, int p4)
	{
		throw new UnsupportedOperationException("WDParametre.traiterParametreClasse: not in the stand-in yet");
	}
	public static WDObjet traiterParametreTableau(WDObjet p0, int p1, boolean p2, int[] p3, int p4, WDObjet p5)
	{
		throw new UnsupportedOperationException("WDParametre.traiterParametreTableau: not in the stand-in yet");
	}
}
