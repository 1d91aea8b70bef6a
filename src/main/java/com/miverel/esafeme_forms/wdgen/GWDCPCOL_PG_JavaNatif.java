/*
 * Exposes native Android queries to the project's procedures: screen density, screen width and
 * height in pixels, the locale's country, the top offset of the current activity's content view,
 * and debug logging. It is a singleton procedure collection whose init and term bracket its
 * declaration and its termination.
 */
package com.miverel.esafeme_forms.wdgen;

import android.util.Log;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class GWDCPCOL_PG_JavaNatif extends WDCollProcAndroid
{
	public WDProjet getProjet()
	{
		return GWDPNeoForms.getInstance();
	}
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPNeoForms.getInstance();
	}

	private static final GWDCPCOL_PG_JavaNatif ms_instance = new GWDCPCOL_PG_JavaNatif();
	public static final GWDCPCOL_PG_JavaNatif getInstance()
	{
		return ms_instance;
	}
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}
	public static int DeviceDpi()
	{
		return getContexteApplication().getResources().getDisplayMetrics().densityDpi;
	}
	public static String getSystemCountry()
	{
		// Country code of the configuration's locale; this is an empty string when the locale has
		// no country.
		return getContexteApplication().getResources().getConfiguration().locale.getCountry();
	}
	public static int DeviceScreenHeight()
	{
		return getContexteApplication().getResources().getDisplayMetrics().heightPixels;
	}
	public static int DeviceScreenWidth()
	{
		return getContexteApplication().getResources().getDisplayMetrics().widthPixels;
	}
	/**
	 * getTop is measured relative to the view's parent, so the result is the content view's offset
	 * inside the window's decor.
	 */
	public static int ActivityGetTop()
	{
		//get the content view of the current activity
		android.view.View androidView = getActiviteEnCours().getWindow().findViewById(android.R.id.content);
		
		// Top (Y) coordinate of this view
		return androidView.getTop();
	}
	/**
	 * Writes at debug level under the fixed tag "NeoForms".
	 */
	public static void Log_d( String sMessage) {
		Log.d("NeoForms", sMessage);
	}
	protected String getNomCollection()
	{
		return "COL_PG_JavaNatif";
	}
}
