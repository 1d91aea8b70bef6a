package com.miverel.esafeme_forms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.miverel.esafeme_forms.wdgen.GWDPNeoForms;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Does the host's part under Robolectric, for the start command and the tests: builds the
 * launcher, then builds each activity the app starts, runs posted work and lets the app's threads
 * run until it waits for the user; and looks at the screen as a user would (texts, screenshots).
 */
public class Pilote
{
	private final List<ActivityController<? extends Activity>> m_activites = new ArrayList<>();
	private final List<String> m_fenetresMontrees = new ArrayList<>();

	/**
	 * The project as the launcher builds it (resources, classes, collections, globals), without
	 * opening a window: for tests of the app's procedures and classes.
	 */
	public static GWDPNeoForms projet()
	{
		fr.pcsoft.wdjava.core.application.WDProjet.setContexte(RuntimeEnvironment.getApplication());
		GWDPNeoForms projet = new GWDPNeoForms();
		projet.demarrer();
		return projet;
	}

	/** Starts the app from its launcher and runs it until it waits. */
	public Pilote demarrer()
	{
		m_activites.add(Robolectric.buildActivity(GWDPNeoForms.WDLanceur.class).setup());
		capturer(m_activites.get(0).get(), "00-splash");
		attendre();
		return this;
	}

	/** Runs the app (posted work, started activities, threads) until nothing changes for a while. */
	public void attendre()
	{
		int nCalme = 0;
		long nFin = System.currentTimeMillis() + 20000;
		while (nCalme < 10 && System.currentTimeMillis() < nFin)
		{
			shadowOf(Looper.getMainLooper()).idle();
			boolean bChange = false;
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (intent != null)
			{
				construire(intent);
				bChange = true;
			}
			for (ActivityController<? extends Activity> c : new ArrayList<>(m_activites))
				if (c.get().isFinishing() && !c.get().isDestroyed())
				{
					c.pause().stop().destroy();
					bChange = true;
				}
			if (bChange)
				nCalme = 0;
			else
			{
				nCalme++;
				try
				{
					Thread.sleep(30);
				}
				catch (InterruptedException e)
				{
					Thread.currentThread().interrupt();
					return;
				}
			}
		}
	}

	private void construire(Intent intent)
	{
		try
		{
			Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			m_activites.add(Robolectric.buildActivity(classe, intent).setup());
			WDFenetre fen = WDFenetre.getFenetreEnCours();
			if (fen != null)
				m_fenetresMontrees.add(fen.getNom());
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** The names of the windows shown so far, in order. */
	public List<String> getFenetresMontrees()
	{
		return m_fenetresMontrees;
	}

	/** The window in front, or null. */
	public WDFenetre getFenetre()
	{
		return WDFenetre.getFenetreEnCours();
	}

	/** The texts that a user sees in the window in front. */
	public List<String> textes()
	{
		List<String> textes = new ArrayList<>();
		WDFenetre fen = getFenetre();
		if (fen != null && fen.getActivite() != null)
			collecter(fen.getActivite().getWindow().getDecorView(), textes);
		return textes;
	}

	private static void collecter(View vue, List<String> textes)
	{
		if (vue.getVisibility() != View.VISIBLE)
			return;
		if (vue instanceof TextView && ((TextView) vue).getText().length() > 0)
			textes.add(((TextView) vue).getText().toString());
		if (vue instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++)
				collecter(((ViewGroup) vue).getChildAt(i), textes);
	}

	/** Saves a screenshot of the activity under target/captures/name.png. */
	public File capturer(Activity activite, String sNom)
	{
		View vue = activite.getWindow().getDecorView();
		int nLargeur = vue.getWidth() > 0 ? vue.getWidth() : 320, nHauteur = vue.getHeight() > 0 ? vue.getHeight() : 470;
		vue.measure(View.MeasureSpec.makeMeasureSpec(nLargeur, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(nHauteur, View.MeasureSpec.EXACTLY));
		vue.layout(0, 0, nLargeur, nHauteur);
		Bitmap image = Bitmap.createBitmap(nLargeur, nHauteur, Bitmap.Config.ARGB_8888);
		vue.draw(new Canvas(image));
		File fichier = new File("target/captures/" + sNom + ".png");
		fichier.getParentFile().mkdirs();
		try (FileOutputStream sortie = new FileOutputStream(fichier))
		{
			image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
		return fichier;
	}

	/** Saves a screenshot of the window in front, named after it. */
	public File capturer()
	{
		WDFenetre fen = getFenetre();
		return capturer(fen.getActivite(), String.format("%02d-%s", m_fenetresMontrees.size(), fen.getNom()));
	}
}
