package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDMenu;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the
 * activity that shows one window. It builds the window (creerChamps, initialiserObjet,
 * declarerGlobale, init, priseDeFocus), runs its focus event when it comes back in front, shows
 * its main menu as the options menu, gives Back to it, and finishes when the window is closed.
 */
public class WDActivite extends Activity
{
	private static final Handler s_handler = new Handler(Looper.getMainLooper());
	private boolean m_bReprise;
	/** The window this activity shows, as it was when the activity was made (a window opened twice has one instance per activity). */
	private WDFenetre m_fenetre;

	public WDActivite()
	{
	}
	/** The window this activity shows (each window's WDActiviteFenetre answers its own). */
	protected WDFenetre getFenetre()
	{
		throw new UnsupportedOperationException("WDActivite.getFenetre: the window's activity names its window");
	}
	private WDFenetre fenetre()
	{
		if (m_fenetre == null)
			m_fenetre = fr.pcsoft.wdjava.api.WDAPIFenetre.instancePourActivite(getFenetre());
		return m_fenetre;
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
	public static void retirerDuThreadPrincipal(Runnable r)
	{
		s_handler.removeCallbacks(r);
	}
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		WDCollProcAndroid.setActiviteEnCours(this);
		fenetre().ouvrir(this);
	}
	protected void onResume()
	{
		super.onResume();
		WDCollProcAndroid.setActiviteEnCours(this);
		// The window's opening ran its focus event; a later return in front runs it again.
		if (m_bReprise && fenetre().getActivite() == this)
			fenetre().reprendreFocus();
		m_bReprise = true;
	}
	public void onBackPressed()
	{
		fenetre().retour();
	}
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		menu.clear();
		WDMenu menuPrincipal = fenetre().getMenuPrincipal();
		if (menuPrincipal == null)
			return false;
		menuPrincipal.remplir(menu);
		return menu.size() > 0;
	}
	public boolean onOptionsItemSelected(MenuItem item)
	{
		WDMenu menuPrincipal = fenetre().getMenuPrincipal();
		if (menuPrincipal == null || !menuPrincipal.choisir(item.getItemId()))
			return super.onOptionsItemSelected(item);
		return true;
	}
	protected void onDestroy()
	{
		fenetre().surFermeture(this);
		super.onDestroy();
	}
}