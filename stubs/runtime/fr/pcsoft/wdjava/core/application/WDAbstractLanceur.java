package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the
 * launcher activity. It shows the splash screen that the project's WDSplashScreenGen describes,
 * then creates the project (declarerRessources, initClasses, initCollections, trtInitProjet) and
 * opens the first window, named by the manifest's meta-data "fr.pcsoft.wdjava.premiere_fenetre".
 */
public class WDAbstractLanceur extends Activity
{
	public static final String META_PREMIERE_FENETRE = "fr.pcsoft.wdjava.premiere_fenetre";

	public WDAbstractLanceur()
	{
	}
	/** The project class (the app's launcher answers its own). */
	public Class<? extends WDProjet> getClasseProjet()
	{
		throw new UnsupportedOperationException("WDAbstractLanceur.getClasseProjet: the app's launcher names its project");
	}
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		WDProjet.setContexte(getApplicationContext());
		setContentView(creerVueSplash());
		// The project starts once the splash is on screen.
		WDActivite.posterSurThreadPrincipal(this::demarrerProjet, 0);
	}
	/** The splash: background colour, application name, version and the loading animation. */
	private LinearLayout creerVueSplash()
	{
		LinearLayout vue = new LinearLayout(this);
		vue.setOrientation(LinearLayout.VERTICAL);
		vue.setGravity(Gravity.CENTER);
		IWDSplashScreen splash;
		try
		{
			splash = (IWDSplashScreen) Class.forName(getClass().getPackage().getName() + ".WDSplashScreenGen").getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			return vue;
		}
		vue.setBackgroundColor(0xFF000000 | splash.getCouleurFond());
		for (int nId : new int[] { splash.getIdNomApplication(), splash.getIdInfoVersion(), splash.getIdMessageChargement() })
		{
			if (nId == 0)
				continue;
			TextView texte = new TextView(this);
			texte.setText(nId);
			texte.setTextColor(0xFF000000 | splash.getCouleurLibelle());
			texte.setGravity(Gravity.CENTER);
			vue.addView(texte);
		}
		if (splash.isAvecAnimationChargement())
		{
			ProgressBar animation = new ProgressBar(this);
			animation.setIndeterminate(true);
			vue.addView(animation);
		}
		return vue;
	}
	private void demarrerProjet()
	{
		WDProjet projet;
		try
		{
			projet = getClasseProjet().getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("The project cannot be created", e);
		}
		projet.demarrer();
		String sPremiere;
		try
		{
			ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
			sPremiere = info.metaData == null ? null : info.metaData.getString(META_PREMIERE_FENETRE);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			sPremiere = null;
		}
		if (sPremiere != null && projet.getFenetre(sPremiere) != null)
			WDAPIFenetre.ouvrirFenetre((WDFenetre) projet.getFenetre(sPremiere), null);
		finish();
	}
}
