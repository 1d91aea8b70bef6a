package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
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
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a window,
 * shown by its own activity. It keeps its controls (those of its layouts too, found by name),
 * its action bar, main menu and context menus; Back presses its Cancel button (type 3) or closes
 * it; closing the last window ends the program.
 */
public class WDFenetre extends WDObjet
{
	/** The windows shown, the newest last. */
	private static final java.util.List<WDFenetre> s_ouvertes = new java.util.concurrent.CopyOnWriteArrayList<>();
	private final java.util.Map<String, WDObjet> m_champs = new java.util.LinkedHashMap<>();
	private final java.util.Map<String, WDObjet> m_globales = new java.util.HashMap<>();
	private android.app.Activity m_activite;
	private android.widget.FrameLayout m_vue;
	private WDObjet[] m_parametres;
	private String m_sNom = "";
	private String m_sTitre = "";
	private int m_nCouleurFond = -1;
	private int m_nLargeur = 240;
	private int m_nHauteur = 320;
	/** The design size, and how much larger the window on screen is (design units): the controls' anchors follow it. */
	private int m_nLargeurInitiale = 240, m_nHauteurInitiale = 320, m_nEcartLargeur, m_nEcartHauteur;
	private boolean m_bVisible = true;
	private WDObjet m_actionBar;
	private fr.pcsoft.wdjava.ui.menu.WDMenu m_menuPrincipal;
	private final java.util.List<fr.pcsoft.wdjava.ui.menu.WDMenu> m_menusContextuels = new java.util.ArrayList<>();
	/** Set while the window's activity has been asked for and is not built yet. */
	private volatile boolean m_bOuvertureDemandee;

	/** The newest window shown, or null. */
	public static WDFenetre getFenetreEnCours()
	{
		return s_ouvertes.isEmpty() ? null : s_ouvertes.get(s_ouvertes.size() - 1);
	}
	public static java.util.List<WDFenetre> getFenetresOuvertes()
	{
		return s_ouvertes;
	}
	public String getNom()
	{
		return m_sNom;
	}
	public android.app.Activity getActivite()
	{
		return m_activite;
	}
	public boolean isOuverte()
	{
		return m_activite != null;
	}
	/** A control by its WL name (any case), also inside the window's layouts, or null. */
	public WDObjet getChamp(String sNom)
	{
		WDObjet champ = m_champs.get(sNom.toUpperCase(java.util.Locale.ROOT));
		if (champ != null)
			return champ;
		for (WDChamp c : getTousLesChamps())
			if (c.getNom().equalsIgnoreCase(sNom))
				return c;
		return null;
	}
	/** Every control of the window, those inside layouts and cells too. */
	public java.util.List<WDChamp> getTousLesChamps()
	{
		java.util.List<WDChamp> tous = new java.util.ArrayList<>();
		for (WDObjet champ : m_champs.values())
			if (champ instanceof WDChamp)
				ajouterAvecSousChamps((WDChamp) champ, tous);
		return tous;
	}
	private static void ajouterAvecSousChamps(WDChamp champ, java.util.List<WDChamp> tous)
	{
		tous.add(champ);
		for (WDChamp sousChamp : champ.getSousChamps())
			ajouterAvecSousChamps(sousChamp, tous);
	}
	public fr.pcsoft.wdjava.ui.menu.WDMenu getMenuPrincipal()
	{
		return m_menuPrincipal;
	}
	public java.util.List<fr.pcsoft.wdjava.ui.menu.WDMenu> getMenusContextuels()
	{
		return m_menusContextuels;
	}
	public java.util.Collection<WDObjet> getChamps()
	{
		return m_champs.values();
	}
	/** Keeps the parameters that the next opening hands to declarerGlobale. */
	public void setParametresOuverture(WDObjet[] tabParam)
	{
		m_parametres = tabParam;
		m_bOuvertureDemandee = true;
	}
	/** Builds and shows the window in its activity. */
	public void ouvrir(android.app.Activity activite)
	{
		m_activite = activite;
		m_bOuvertureDemandee = false;
		m_champs.clear();
		m_actionBar = null;
		m_menuPrincipal = null;
		m_menusContextuels.clear();
		s_ouvertes.remove(this);
		s_ouvertes.add(this);
		fr.pcsoft.wdjava.core.context.WDContexte.empiler(this);
		try
		{
			creerChamps();
			initialiserObjet();
			declarerGlobale(m_parametres == null ? new WDObjet[0] : m_parametres);
			m_parametres = null;
			if (m_sTitre.length() > 0)
				activite.setTitle(m_sTitre);
			activite.setContentView(creerVue(activite));
			if (m_actionBar == null && activite.getActionBar() != null)
				activite.getActionBar().hide();
			// Each control's init code runs with that control as MoiMeme.
			for (WDChamp champ : getTousLesChamps())
			{
				fr.pcsoft.wdjava.core.context.WDContexte.empiler(champ);
				try
				{
					champ.init();
				}
				finally
				{
					fr.pcsoft.wdjava.core.context.WDContexte.depiler();
				}
			}
			init();
			priseDeFocus();
		}
		finally
		{
			fr.pcsoft.wdjava.core.context.WDContexte.depiler();
		}
	}
	/** The window's view: each control placed at its design position (in dp). */
	private android.view.View creerVue(android.app.Activity activite)
	{
		m_vue = new android.widget.FrameLayout(activite);
		if (m_nCouleurFond >= 0)
			m_vue.setBackgroundColor(WDChamp.versCouleurAndroid(m_nCouleurFond));
		m_vue.setMinimumHeight(WDChamp.versPixels(activite, m_nHauteur));
		for (WDObjet champ : m_champs.values())
			if (champ instanceof WDChamp)
				m_vue.addView(((WDChamp) champ).getVue(activite), ((WDChamp) champ).getParametresPlacement(activite));
		android.widget.ScrollView defilement = new android.widget.ScrollView(activite);
		defilement.setFillViewport(true);
		defilement.addView(m_vue);
		defilement.addOnLayoutChangeListener((v, g, h, d, b, g0, h0, d0, b0) ->
		{
			if (d - g != d0 - g0 || b - h != b0 - h0)
				ancrer();
		});
		return defilement;
	}
	/**
	 * The window on screen is as wide as its activity, and as high as its activity or as the height
	 * the code gives it if that is more: each control follows its anchors by how much that is larger than the design.
	 */
	private void ancrer()
	{
		android.view.View defilement = m_vue == null ? null : (android.view.View) m_vue.getParent();
		if (defilement == null || defilement.getWidth() == 0)
			return;
		float fDensite = m_vue.getResources().getDisplayMetrics().density;
		m_nEcartLargeur = Math.round(defilement.getWidth() / fDensite) - m_nLargeurInitiale;
		m_nEcartHauteur = Math.max(Math.round(defilement.getHeight() / fDensite), m_nHauteur) - m_nHauteurInitiale;
		for (WDObjet champ : m_champs.values())
			if (champ instanceof WDChamp)
				((WDChamp) champ).ancrer(m_nEcartLargeur, m_nEcartHauteur);
	}
	/** Called when the window's activity ends. */
	public void surFermeture(android.app.Activity activite)
	{
		if (m_activite != activite)
			return;
		m_activite = null;
		m_vue = null;
		s_ouvertes.remove(this);
		fr.pcsoft.wdjava.api.WDAPIFenetre.finInstance(this);
		if (s_ouvertes.isEmpty() && !isOuvertureEnAttente())
			fr.pcsoft.wdjava.api.WDAPIVM.terminerProgramme();
	}
	/** Whether a window of the project is about to open (its activity is asked for). */
	private static boolean isOuvertureEnAttente()
	{
		WDProjet projet = WDProjet.getProjetCourant();
		if (projet != null)
			for (WDObjet fen : projet.getFenetres())
				if (fen instanceof WDFenetre && ((WDFenetre) fen).m_bOuvertureDemandee)
					return true;
		return false;
	}
	/** The window comes back in front: its focus event, with the window as context. */
	public void reprendreFocus()
	{
		fr.pcsoft.wdjava.core.context.WDContexte.empiler(this);
		try
		{
			priseDeFocus();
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
	/** Android's Back: the window's active Cancel button (type 3) is pressed, else the window closes. */
	public void retour()
	{
		for (WDChamp champ : getTousLesChamps())
			if (champ instanceof fr.pcsoft.wdjava.ui.champs.bouton.WDBouton && ((fr.pcsoft.wdjava.ui.champs.bouton.WDBouton) champ).isBoutonAnnulation() && champ.isActif())
			{
				champ.executerTraitement(WDChamp.TRT_CLIC);
				return;
			}
		fermer();
	}
	/** Closes the window: its activity finishes. */
	public void fermer()
	{
		final android.app.Activity activite = m_activite;
		if (activite != null)
			fr.pcsoft.wdjava.ui.activite.WDActivite.executerSurThreadPrincipal(activite::finish);
	}
	public WDFenetre()
	{
	}
	public void activerEcouteurAffichageMenuContextuel()
	{
		// The window's events are called by its activity.
	}
	public void activerEcouteurFocus()
	{
		// The window's events are called by its activity.
	}
	public void ajouter(String p0, WDObjet p1)
	{
		m_champs.put(p0.toUpperCase(java.util.Locale.ROOT), p1);
	}
	/** A control made while the window is shown (ChampClone): it joins the window by its name, and its view shows there. */
	public void ajouterChampCree(final WDChamp champ)
	{
		ajouter(champ.getNom(), champ);
		fr.pcsoft.wdjava.ui.activite.WDActivite.executerSurThreadPrincipal(() ->
		{
			if (m_vue != null && m_activite != null)
			{
				champ.ancrer(m_nEcartLargeur, m_nEcartHauteur);
				m_vue.addView(champ.getVue(m_activite), champ.getParametresPlacement(m_activite));
			}
		});
	}
	/** The action bar shows the title and the main menu (the activity's options menu). */
	public void ajouterActionBar(WDObjet p0)
	{
		m_actionBar = p0;
	}
	public void ajouterMenuContextuel(WDObjet p0)
	{
		m_menusContextuels.add((fr.pcsoft.wdjava.ui.menu.WDMenu) p0);
	}
	public void ajouterMenuPrincipal(WDObjet p0)
	{
		m_menuPrincipal = (fr.pcsoft.wdjava.ui.menu.WDMenu) p0;
	}
	public void ajouterVariableGlobale(String p0, WDObjet p1)
	{
		m_globales.put(p0.toLowerCase(java.util.Locale.ROOT), p1);
	}
	public void checkOuverture()
	{
		// The window object always exists here; its controls exist once it has been opened.
	}
	/** A font: fonts only style, the stand-in draws with the default one (int sizes widen to float). */
	public WDObjet creerPolice_GEN(String p0, float p1, int p2, int p3, float p4, float p5)
	{
		return null;
	}
	public void declarerGlobale(WDObjet[] p0, int p1, int p2)
	{
		int n = p0 == null ? 0 : p0.length;
		if (n < p1 || n > p2)
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The window " + m_sNom + " takes " + p1 + " to " + p2 + " parameters, not " + n + ".");
	}
	public void finExecProcLocale()
	{
		fr.pcsoft.wdjava.core.context.WDContexte.depiler();
	}
	/** The window's size (design units), title and visibility. */
	public WDObjet getProp(EWDPropriete p0)
	{
		switch (p0)
		{
			case PROP_HAUTEUR:
				return new fr.pcsoft.wdjava.core.types.WDEntier4(m_nHauteur);
			case PROP_LARGEUR:
				return new fr.pcsoft.wdjava.core.types.WDEntier4(m_nLargeur);
			case PROP_TITRE:
				return new fr.pcsoft.wdjava.core.types.WDChaineU(m_sTitre);
			case PROP_VISIBLE:
				return new fr.pcsoft.wdjava.core.types.WDBooleen(m_bVisible);
			default:
				throw new UnsupportedOperationException("WDFenetre.getProp(" + p0 + "): not in the stand-in yet");
		}
	}
	public WDObjet getWDFenetreThis()
	{
		return this;
	}
	public void init()
	{
	}
	public void initExecProcLocale(String p0)
	{
		fr.pcsoft.wdjava.core.context.WDContexte.empiler(this);
	}
	public void priseDeFocus()
	{
	}
	public RuntimeException rethrow$(Throwable p0)
	{
		if (p0 instanceof RuntimeException)
			return (RuntimeException) p0;
		if (p0 instanceof Error)
			throw (Error) p0;
		return new fr.pcsoft.wdjava.core.erreur.WDException(p0.toString(), p0);
	}
	public void setAnimationFenetre(int p0)
	{
	}
	public void setBulle(String p0)
	{
	}
	public void setChecksum(String p0)
	{
	}
	public void setCopieEcranAutorisee(boolean p0)
	{
	}
	public void setCouleur(int p0)
	{
	}
	public void setCouleurBarreSysteme(int p0)
	{
	}
	public void setCouleurFond(int p0)
	{
		m_nCouleurFond = p0;
	}
	public void setCouleurTexteAutomatique(int p0)
	{
	}
	public void setCurseurSouris(int p0)
	{
	}
	public void setGFI(boolean p0)
	{
	}
	public void setImageFond(String p0, int p1, int p2, int p3)
	{
	}
	public void setMenuContextuelSysteme()
	{
	}
	public void setNom(String p0)
	{
		m_sNom = p0;
	}
	public void setNote(String p0, String p1)
	{
	}
	public void setPersistant(boolean p0)
	{
	}
	public void setPositionFenetre(int p0)
	{
	}
	public void setPositionInitiale(int p0, int p1)
	{
	}
	/**
	 * The window's height is the least height of its content (it scrolls when taller than the
	 * screen); its width stays the screen's; the title shows in the activity's title. The window
	 * shows in its activity whatever its visibility.
	 */
	public void setProp(EWDPropriete p0, WDObjet p1)
	{
		switch (p0)
		{
			case PROP_HAUTEUR:
				m_nHauteur = p1.getInt();
				fr.pcsoft.wdjava.ui.activite.WDActivite.executerSurThreadPrincipal(() ->
				{
					if (m_vue != null)
						m_vue.setMinimumHeight(WDChamp.versPixels(m_vue.getContext(), m_nHauteur));
					ancrer();
				});
				return;
			case PROP_LARGEUR:
				m_nLargeur = p1.getInt();
				return;
			case PROP_TITRE:
				m_sTitre = p1.getString();
				fr.pcsoft.wdjava.ui.activite.WDActivite.executerSurThreadPrincipal(() ->
				{
					if (m_activite != null)
						m_activite.setTitle(m_sTitre);
				});
				return;
			case PROP_VISIBLE:
				m_bVisible = p1.getBoolean();
				return;
			default:
				throw new UnsupportedOperationException("WDFenetre.setProp(" + p0 + "): not in the stand-in yet");
		}
	}
	public void setQuid(long p0)
	{
	}
	public void setTailleInitiale(int p0, int p1)
	{
		m_nLargeur = m_nLargeurInitiale = p0;
		m_nHauteur = m_nHauteurInitiale = p1;
	}
	public void setTailleMax(int p0, int p1)
	{
	}
	public void setTailleMin(int p0, int p1)
	{
	}
	public void setTitre(String p0)
	{
		m_sTitre = p0;
	}
	public void setType(int p0)
	{
	}
	public void setVisibleInitial(boolean p0)
	{
		m_bVisible = p0;
	}
	public void terminerInitialisation()
	{
	}
	public WDObjet trtAffichageMenuContextuel()
	{
		throw new UnsupportedOperationException("WDFenetre.trtAffichageMenuContextuel: a hook that the app's own class answers");
	}
	public void activerEcoute()
	{
	}
	protected void creerChamps()
	{
	}
	public void declarerGlobale(WDObjet[] p0)
	{
		declarerGlobale(p0, 0, 0);
	}
	public IWDEnsembleElement getEnsemble()
	{
		throw new UnsupportedOperationException("WDFenetre.getEnsemble: a hook that the app's own class answers");
	}
	public int getModeActionBar()
	{
		throw new UnsupportedOperationException("WDFenetre.getModeActionBar: a hook that the app's own class answers");
	}
	public int getModeBarreSysteme()
	{
		throw new UnsupportedOperationException("WDFenetre.getModeBarreSysteme: a hook that the app's own class answers");
	}
	public int getModeContexteHF()
	{
		throw new UnsupportedOperationException("WDFenetre.getModeContexteHF: a hook that the app's own class answers");
	}
	public String getNomGabarit()
	{
		throw new UnsupportedOperationException("WDFenetre.getNomGabarit: a hook that the app's own class answers");
	}
	public WDProjet getProjet()
	{
		throw new UnsupportedOperationException("WDFenetre.getProjet: a hook that the app's own class answers");
	}
	public void initialiserObjet()
	{
	}
	public boolean isAvecAscenseurAuto()
	{
		throw new UnsupportedOperationException("WDFenetre.isAvecAscenseurAuto: a hook that the app's own class answers");
	}
	public boolean isAvecBarreDeTitre()
	{
		throw new UnsupportedOperationException("WDFenetre.isAvecBarreDeTitre: a hook that the app's own class answers");
	}
	public boolean isGabaritSombre()
	{
		throw new UnsupportedOperationException("WDFenetre.isGabaritSombre: a hook that the app's own class answers");
	}
	public boolean isIgnoreModeNuit()
	{
		throw new UnsupportedOperationException("WDFenetre.isIgnoreModeNuit: a hook that the app's own class answers");
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		throw new UnsupportedOperationException("WDFenetre.isMasquageAutomatiqueActionBar: a hook that the app's own class answers");
	}
	public boolean isMaximisee()
	{
		throw new UnsupportedOperationException("WDFenetre.isMaximisee: a hook that the app's own class answers");
	}
	public boolean isUniteAffichageLogique()
	{
		throw new UnsupportedOperationException("WDFenetre.isUniteAffichageLogique: a hook that the app's own class answers");
	}
}
