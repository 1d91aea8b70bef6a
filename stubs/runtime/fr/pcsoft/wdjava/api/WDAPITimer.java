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

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): system
 * timers. A timer calls a procedure by name on the main looper every period (in 1/100 s) while
 * the window it was started from stays open. Starting a timer again on the same procedure (or the
 * same timer number) replaces it.
 */
public class WDAPITimer
{
	private static final java.util.Map<String, Runnable> s_timers = new java.util.concurrent.ConcurrentHashMap<>();

	public WDAPITimer()
	{
	}
	/**
	 * WL's TimerSys returns the timer's number; this stub returns nothing.
	 */
	public static void timerSys(WDObjet p0, WDObjet p1)
	{
		demarrer(p0.getString().toUpperCase(java.util.Locale.ROOT), p0.getString(), p1.getInt());
	}
	/** The third parameter is the timer's number. */
	public static void timerSys(WDObjet p0, WDObjet p1, long p2)
	{
		demarrer("#" + p2, p0.getString(), p1.getInt());
	}
	/** Stops the timer of this number, or of this procedure. */
	public static void finTimerSys(WDObjet p0)
	{
		Object v = p0.getValeur();
		Runnable r = s_timers.remove(v instanceof Number ? "#" + ((Number) v).longValue() : p0.getString().toUpperCase(java.util.Locale.ROOT));
		if (r != null)
			fr.pcsoft.wdjava.ui.activite.WDActivite.retirerDuThreadPrincipal(r);
	}
	/** Stops every timer (the program's end). */
	public static void arreterTout()
	{
		for (Runnable r : s_timers.values())
			fr.pcsoft.wdjava.ui.activite.WDActivite.retirerDuThreadPrincipal(r);
		s_timers.clear();
	}
	private static void demarrer(final String sCle, final String sProc, int nPeriode)
	{
		final long nDelaiMs = Math.max(1, nPeriode) * 10L;
		WDFenetre fenCourante = fr.pcsoft.wdjava.core.context.WDContexte.getCourant(WDFenetre.class);
		final WDFenetre fen = fenCourante != null ? fenCourante : WDFenetre.getFenetreEnCours();
		Runnable timer = new Runnable()
		{
			public void run()
			{
				if (s_timers.get(sCle) != this)
					return;
				if (fen != null && !fen.isOuverte())
				{
					s_timers.remove(sCle, this);
					return;
				}
				WDAPIVM.appeler(sProc, fen, new WDObjet[0]);
				fr.pcsoft.wdjava.ui.activite.WDActivite.posterSurThreadPrincipal(this, nDelaiMs);
			}
		};
		Runnable ancien = s_timers.put(sCle, timer);
		if (ancien != null)
			fr.pcsoft.wdjava.ui.activite.WDActivite.retirerDuThreadPrincipal(ancien);
		fr.pcsoft.wdjava.ui.activite.WDActivite.posterSurThreadPrincipal(timer, nDelaiMs);
	}
}
