package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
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
public class WDAPIVM
{
	public WDAPIVM()
	{
	}
	public static WDObjet enModeTest()
	{
		// The app runs as installed, never from the editor's test mode.
		return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
	}
	public static WDObjet erreurInfo()
	{
		return new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.erreur.b_2.getDerniereErreur());
	}
	public static WDObjet erreurInfo(int p0)
	{
		throw new UnsupportedOperationException("WDAPIVM.erreurInfo: not in the stand-in yet");
	}
	public static void executeThreadPrincipal(WDObjet p0)
	{
		executeThreadPrincipal(p0, new WDObjet[0]);
	}
	/** Posts the procedure call, with the calling code's object as context, to the main thread. */
	public static void executeThreadPrincipal(WDObjet p0, WDObjet[] p1)
	{
		final String sProc = p0.getString();
		final Object contexte = fr.pcsoft.wdjava.core.context.WDContexte.getCourant(Object.class);
		fr.pcsoft.wdjava.ui.activite.WDActivite.posterSurThreadPrincipal(() -> appeler(sProc, contexte, p1), 0);
	}
	/** Runs a procedure by name in the given context; an error gets WL's generic handling. */
	public static void appeler(String sProc, Object contexte, WDObjet[] tabParam)
	{
		fr.pcsoft.wdjava.core.context.WDContexte.empiler(contexte);
		try
		{
			fr.pcsoft.wdjava.core.application.WDProjet.getProjetCourant().appelerProcedure(sProc, contexte, tabParam);
		}
		catch (fr.pcsoft.wdjava.core.erreur.b_2 e)
		{
			e.catch_GEN();
		}
		finally
		{
			fr.pcsoft.wdjava.core.context.WDContexte.depiler();
		}
	}
	public static void executeTraitement(WDObjet p0, int p1)
	{
		throw new UnsupportedOperationException("WDAPIVM.executeTraitement: not in the stand-in yet");
	}
	public static void executeTraitement(WDObjet p0, int p1, WDObjet[] p2)
	{
		throw new UnsupportedOperationException("WDAPIVM.executeTraitement: not in the stand-in yet");
	}
	public static void finProgramme(WDObjet[] p0)
	{
		throw new UnsupportedOperationException("WDAPIVM.finProgramme: not in the stand-in yet");
	}
	public static void multitache(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDAPIVM.multitache: not in the stand-in yet");
	}
	public static void nation(int p0)
	{
		WDChaineMultilangue.setNation(p0);
	}
}
