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
public class WDAPIThread
{
	public WDAPIThread()
	{
	}
	public static WDObjet threadEtat(String p0)
	{
		throw new UnsupportedOperationException("WDAPIThread.threadEtat: not in the stand-in yet");
	}
	public static void threadExecute(String p0, int p1, WDObjet p2)
	{
		final String sProc = p2.getString();
		final Object contexte = fr.pcsoft.wdjava.core.context.WDContexte.getCourant(Object.class);
		Thread thread = new Thread(() ->
		{
			try
			{
				WDAPIVM.appeler(sProc, contexte, new WDObjet[0]);
			}
			catch (RuntimeException e)
			{
				android.util.Log.e("WDThread", p0 + ": " + e, e);
			}
		}, p0);
		thread.setDaemon(true);
		thread.start();
	}
	public static void threadFin()
	{
		throw new UnsupportedOperationException("WDAPIThread.threadFin: not in the stand-in yet");
	}
	public static void threadPause(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDAPIThread.threadPause: not in the stand-in yet");
	}
	public static void threadPersistant(String p0, WDObjet p1)
	{
		throw new UnsupportedOperationException("WDAPIThread.threadPersistant: not in the stand-in yet");
	}
}
