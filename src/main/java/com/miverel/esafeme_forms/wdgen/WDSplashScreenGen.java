/*
 * Answers the IWDSplashScreen queries with fixed values: a plain background colour with no
 * gradient, zero for the image, logo and loading-message ids, a loading animation, and the title
 * and version text taken from string resources.
 */
package com.miverel.esafeme_forms.wdgen;

import com.miverel.esafeme_forms.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen
								implements IWDSplashScreen
{

	public IWDDegrade getFondDegrade() 
	{
		return null;
	}

	public int getCouleurFond() 
	{
		return 0x0080ff;
	}

	public int getIdImageFond() 
	{
		return 0;
	}

	public int getModeAffichageImageFond() 
	{
		return 0;
	}

	public int getIdLogo() 
	{
		return 0;
	}

	public boolean isAvecAnimationChargement() 
	{
		return true;
	}

	public int getIdNomApplication() 
	{
		// Returns an Android resource id from R, not the text, so the title can change in the
		// string resources without touching this class.
		return R.string.splashscreen_title;
	}

	public int getIdInfoVersion() 
	{
		return R.string.splashscreen_version;
	}

	public int getCouleurLibelle() 
	{
		return 0xffffff;
	}

	public int getIdMessageChargement() 
	{
		return 0;
	}

}
