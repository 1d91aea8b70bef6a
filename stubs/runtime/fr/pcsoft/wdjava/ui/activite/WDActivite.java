package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the
 * activity that shows one window. It builds the window (creerChamps, initialiserObjet,
 * declarerGlobale, init, priseDeFocus) and finishes when the window is closed.
 */
public class WDActivite extends Activity
{
	private static final Handler s_handler = new Handler(Looper.getMainLooper());

	public WDActivite()
	{
	}
	/** The window this activity shows (each window's WDActiviteFenetre answers its own). */
	protected WDFenetre getFenetre()
	{
		throw new UnsupportedOperationException("WDActivite.getFenetre: the window's activity names its window");
	}
	/** Runs r on the main thread: now when already there, else posted to the main looper. */
	public static void executerSurThreadPrincipal(Runnable r)
	{
		if (Looper.myLooper() == Looper.getMainLooper())
			r.run();
		else
			s_handler.post(r);
	}
	public static void posterSurThreadPrincipal(Runnable r, long nDelaiMs)
	{
		s_handler.postDelayed(r, nDelaiMs);
	}
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		WDCollProcAndroid.setActiviteEnCours(this);
		getFenetre().ouvrir(this);
	}
	protected void onResume()
	{
		super.onResume();
		WDCollProcAndroid.setActiviteEnCours(this);
	}
	protected void onDestroy()
	{
		getFenetre().surFermeture(this);
		super.onDestroy();
	}
}
