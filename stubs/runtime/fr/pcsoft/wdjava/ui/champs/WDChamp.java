package fr.pcsoft.wdjava.ui.champs;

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
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): what
 * every control shares. A control keeps its name, caption, value, note, position, size,
 * visibility, state, colours and font size, and shows them in an Android view placed from its
 * design position and its anchors. The user's actions on the view call the generated handlers: a tap
 * clicSurBoutonGauche, a long press trtAffichageMenuContextuel then the control's context menu.
 */
public class WDChamp extends WDObjet
{
	/** The event codes that executeTraitement runs on a control: a click, a row's selection. */
	public static final int TRT_CLIC = 18, TRT_SELECTION_LIGNE = 33;
	protected String m_sNom = "";
	protected WDObjet m_fenetre;
	protected String m_sLibelle = "";
	protected WDObjet m_valeur;
	protected String m_sNote = "";
	protected int m_nX, m_nY, m_nLargeur, m_nHauteur;
	protected boolean m_bVisible = true;
	protected int m_nEtat = 0;
	protected int m_nCouleurFond = -1;
	protected int m_nCouleurTexte = -1;
	protected int m_nTaillePolice = 0;
	protected int m_nType;
	protected boolean m_bEcouteClic = false;
	protected boolean m_bEcouteSelection, m_bEcouteModification, m_bEcouteMenuContextuel;
	/** The control's own context menu (a WDMenuContextuel), null for the system's. */
	protected WDObjet m_menuContextuel;
	protected android.view.View m_vue;
	private android.graphics.drawable.Drawable m_fondInitial;
	/** Anchors: 1 moves down, 2 stretches in height, 4 moves right, 8 stretches in width; each by the parent's growth times its rate (per 1000). */
	private int m_nAncrage, m_nTauxLargeur, m_nTauxHauteur, m_nTauxX, m_nTauxY;
	/** How much larger than its design the control's parent (window, cell) is, in design units. */
	private int m_nEcartLargeurParent, m_nEcartHauteurParent;

	/** A WL colour (red + green * 256 + blue * 65536) as an Android colour. */
	public static int versCouleurAndroid(int nCouleurWL)
	{
		return android.graphics.Color.rgb(nCouleurWL & 0xFF, (nCouleurWL >> 8) & 0xFF, (nCouleurWL >> 16) & 0xFF);
	}
	/** Design units (dp at 160 dpi) in pixels. */
	public static int versPixels(android.content.Context contexte, int n)
	{
		return Math.round(n * contexte.getResources().getDisplayMetrics().density);
	}
	public String getNom()
	{
		return m_sNom;
	}
	/** The controls this one holds (a layout its cells, a cell its controls): none by default. */
	public java.util.List<WDChamp> getSousChamps()
	{
		return java.util.Collections.emptyList();
	}
	/** The control's view, made the first time it is asked for. */
	public android.view.View getVue(android.content.Context contexte)
	{
		if (m_vue == null)
		{
			m_vue = creerVue(contexte);
			m_fondInitial = m_vue.getBackground();
			ecouterVue(m_vue);
			majVue();
		}
		return m_vue;
	}
	public android.view.View getVue()
	{
		return m_vue;
	}
	/** Connects the user's actions on the view to the control's events. */
	protected void ecouterVue(android.view.View vue)
	{
		if (m_bEcouteClic)
			vue.setOnClickListener(v -> clic());
		if (m_bEcouteMenuContextuel || m_menuContextuel != null)
			vue.setOnLongClickListener(v ->
			{
				appuiLong();
				return true;
			});
	}
	/** The user taps the control. */
	protected void clic()
	{
		executerEvenement(this::clicSurBoutonGauche);
	}
	/** The user presses the control long: its code, then its context menu if it has one. */
	protected void appuiLong()
	{
		if (m_bEcouteMenuContextuel)
			executerEvenement(this::trtAffichageMenuContextuel);
		fr.pcsoft.wdjava.ui.menu.WDMenuContextuel menu = getMenuContextuel();
		if (menu != null)
			menu.ouvrir();
	}
	public fr.pcsoft.wdjava.ui.menu.WDMenuContextuel getMenuContextuel()
	{
		return m_menuContextuel == null ? null : (fr.pcsoft.wdjava.ui.menu.WDMenuContextuel) m_menuContextuel.getCible();
	}
	/** Runs one of the control's events by its code (ExecuteTraitement), with the control as MoiMeme. */
	public void executerTraitement(int nCode)
	{
		switch (nCode)
		{
			case TRT_CLIC:
				executerEvenement(this::clicSurBoutonGauche);
				return;
			case TRT_SELECTION_LIGNE:
				executerEvenement(this::selectionLigne);
				return;
			default:
				throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The control " + m_sNom + " has no event " + nCode + ".");
		}
	}
	/** Gives the focus to the control's view. */
	public void donnerFocus()
	{
		fr.pcsoft.wdjava.ui.activite.WDActivite.executerSurThreadPrincipal(() ->
		{
			if (m_vue != null)
				m_vue.requestFocus();
		});
	}
	/** Whether the user can act on the control: visible and active. */
	public boolean isActif()
	{
		return m_bVisible && m_nEtat == 0;
	}
	/** Where the control stands in its parent, from its design position and size, moved and stretched by its anchors. */
	public android.widget.FrameLayout.LayoutParams getParametresPlacement(android.content.Context contexte)
	{
		android.widget.FrameLayout.LayoutParams lp = new android.widget.FrameLayout.LayoutParams(versPixels(contexte, m_nLargeur + ecartAncrage(8, m_nEcartLargeurParent, m_nTauxLargeur)), versPixels(contexte, m_nHauteur + ecartAncrage(2, m_nEcartHauteurParent, m_nTauxHauteur)));
		lp.leftMargin = versPixels(contexte, m_nX + ecartAncrage(4, m_nEcartLargeurParent, m_nTauxX));
		lp.topMargin = versPixels(contexte, m_nY + ecartAncrage(1, m_nEcartHauteurParent, m_nTauxY));
		return lp;
	}
	/** What an anchor adds: the parent's growth times the anchor's rate, if the control has that anchor. */
	private int ecartAncrage(int nAncre, int nEcartParent, int nTaux)
	{
		return (m_nAncrage & nAncre) == 0 ? 0 : nEcartParent * nTaux / 1000;
	}
	/**
	 * The control's parent (window, cell) is larger than its design by these design units: the
	 * control takes the place its anchors give it, and the controls it holds follow its growth.
	 */
	public void ancrer(int nEcartLargeurParent, int nEcartHauteurParent)
	{
		m_nEcartLargeurParent = nEcartLargeurParent;
		m_nEcartHauteurParent = nEcartHauteurParent;
		if (m_vue != null && m_vue.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams)
		{
			android.view.ViewGroup.MarginLayoutParams lp = (android.view.ViewGroup.MarginLayoutParams) m_vue.getLayoutParams();
			android.widget.FrameLayout.LayoutParams place = getParametresPlacement(m_vue.getContext());
			lp.width = place.width;
			lp.height = place.height;
			lp.leftMargin = place.leftMargin;
			lp.topMargin = place.topMargin;
			m_vue.setLayoutParams(lp);
		}
		ancrerSousChamps(ecartAncrage(8, nEcartLargeurParent, m_nTauxLargeur), ecartAncrage(2, nEcartHauteurParent, m_nTauxHauteur));
	}
	/** The controls this one holds follow its growth: none by default. */
	protected void ancrerSousChamps(int nEcartLargeur, int nEcartHauteur)
	{
	}
	/** Runs an event's code in the control's window, with the control as MoiMeme. */
	protected void executerEvenement(Runnable code)
	{
		fr.pcsoft.wdjava.core.context.WDContexte.empiler(m_fenetre == null ? null : m_fenetre.getCible());
		fr.pcsoft.wdjava.core.context.WDContexte.empiler(this);
		try
		{
			code.run();
		}
		catch (fr.pcsoft.wdjava.core.erreur.b_2 e)
		{
			e.catch_GEN();
		}
		finally
		{
			fr.pcsoft.wdjava.core.context.WDContexte.depiler();
			fr.pcsoft.wdjava.core.context.WDContexte.depiler();
		}
	}
	/** The view of a control: a text by default. */
	protected android.view.View creerVue(android.content.Context contexte)
	{
		return new android.widget.TextView(contexte);
	}
	/** The text the control shows. */
	protected String getTexteAffiche()
	{
		return m_valeur == null ? m_sLibelle : m_valeur.getString();
	}
	/** Shows the control's state in its view. */
	protected void majVue()
	{
		if (m_vue == null)
			return;
		m_vue.setVisibility(m_bVisible ? android.view.View.VISIBLE : android.view.View.GONE);
		// A control moved or resized by the code (..X, ..Largeur...) takes its new place in the window.
		if (m_vue.getLayoutParams() instanceof android.widget.FrameLayout.LayoutParams && m_vue.getParent() instanceof android.view.View && m_vue.getParent().getParent() instanceof android.widget.ScrollView)
		{
			android.widget.FrameLayout.LayoutParams lp = (android.widget.FrameLayout.LayoutParams) m_vue.getLayoutParams(), nouveau = getParametresPlacement(m_vue.getContext());
			if (lp.leftMargin != nouveau.leftMargin || lp.topMargin != nouveau.topMargin || lp.width != nouveau.width || lp.height != nouveau.height)
				m_vue.setLayoutParams(nouveau);
		}
		m_vue.setEnabled(m_nEtat == 0);
		if (m_nCouleurFond >= 0)
			m_vue.setBackgroundColor(versCouleurAndroid(m_nCouleurFond));
		else
			m_vue.setBackground(m_fondInitial);
		if (m_vue instanceof android.widget.TextView)
		{
			android.widget.TextView texte = (android.widget.TextView) m_vue;
			String s = getTexteAffiche();
			if (!texte.getText().toString().equals(s))
				texte.setText(s);
			if (m_nCouleurTexte >= 0)
				texte.setTextColor(versCouleurAndroid(m_nCouleurTexte));
			if (m_nTaillePolice > 0)
				texte.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PT, m_nTaillePolice);
		}
	}
	/** Shows a change, on the main thread. */
	protected void rafraichir()
	{
		if (m_vue != null)
			fr.pcsoft.wdjava.ui.activite.WDActivite.executerSurThreadPrincipal(this::majVue);
	}
	public Object getValeur()
	{
		return m_valeur == null ? "" : m_valeur.getValeur();
	}
	public WDChamp()
	{
	}
	public void initialiserObjet()
	{
	}
	public void setFenetre(WDObjet p0)
	{
		m_fenetre = p0;
	}
	public void setNom(String p0)
	{
		m_sNom = p0;
	}
	public void setNote(String p0, String p1)
	{
		m_sNote = p1;
	}
	public void terminerInitialisation()
	{
	}
	public void activerEcouteurClic()
	{
		m_bEcouteClic = true;
	}
	public void clicSurBoutonGauche()
	{
	}
	public WDObjet getProp(EWDPropriete p0)
	{
		switch (p0)
		{
			case PROP_VALEUR:
				return WDObjet.nouvelleValeur(getValeur());
			case PROP_LIBELLE:
				return new fr.pcsoft.wdjava.core.types.WDChaineU(m_sLibelle);
			case PROP_VISIBLE:
				return new fr.pcsoft.wdjava.core.types.WDBooleen(m_bVisible);
			case PROP_ETAT:
				return new fr.pcsoft.wdjava.core.types.WDEntier4(m_nEtat);
			case PROP_COULEURFOND:
				return new fr.pcsoft.wdjava.core.types.WDEntier4(m_nCouleurFond);
			case PROP_X:
				return new fr.pcsoft.wdjava.core.types.WDEntier4(m_nX);
			case PROP_Y:
				return new fr.pcsoft.wdjava.core.types.WDEntier4(m_nY);
			case PROP_LARGEUR:
				return new fr.pcsoft.wdjava.core.types.WDEntier4(m_nLargeur);
			case PROP_HAUTEUR:
				return new fr.pcsoft.wdjava.core.types.WDEntier4(m_nHauteur);
			case PROP_NOTE:
				return new fr.pcsoft.wdjava.core.types.WDChaineU(m_sNote);
			case PROP_POLICETAILLE:
				return new fr.pcsoft.wdjava.core.types.WDEntier4(m_nTaillePolice);
			case PROP_TYPE:
				return new fr.pcsoft.wdjava.core.types.WDEntier4(m_nType);
			default:
				throw new UnsupportedOperationException("WDChamp.getProp(" + p0 + "): not in the stand-in yet");
		}
	}
	public void setAltitude(int p0)
	{
	}
	/** The anchors (see m_nAncrage), then the rates of the width, the height, the move right and the move down. */
	public void setAncrageInitial(int p0, int p1, int p2, int p3, int p4, int p5, boolean p6)
	{
		m_nAncrage = p0;
		m_nTauxLargeur = p1;
		m_nTauxHauteur = p2;
		m_nTauxX = p3;
		m_nTauxY = p4;
	}
	public void setBulle(String p0)
	{
	}
	public void setChecksum(String p0)
	{
	}
	public void setCurseurSouris(int p0)
	{
	}
	public void setEtatInitial(int p0)
	{
		m_nEtat = p0;
	}
	public void setLettreAppel(int p0)
	{
	}
	public void setLibelle(String p0)
	{
		m_sLibelle = p0;
		rafraichir();
	}
	public void setMenuContextuelSysteme()
	{
		m_menuContextuel = null;
	}
	public void setNavigable(boolean p0)
	{
	}
	public void setNumTab(int p0)
	{
	}
	public void setOpacite(int p0)
	{
	}
	public void setParamAnimationChamp(int p0, int p1, int p2)
	{
	}
	public void setPlan(int p0)
	{
	}
	public void setPositionInitiale(int p0, int p1)
	{
		m_nX = p0;
		m_nY = p1;
	}
	public void setPresenceLibelle(boolean p0)
	{
	}
	public void setQuid(long p0)
	{
	}
	public void setTailleInitiale(int p0, int p1)
	{
		m_nLargeur = p0;
		m_nHauteur = p1;
	}
	public void setTailleMax(int p0, int p1)
	{
	}
	public void setTailleMin(int p0, int p1)
	{
	}
	public void setTauxParallaxe(int p0, int p1, boolean p2)
	{
	}
	/** The control's type (its kind: 3 a label, 4 a button, 5 a switch, 6 a selector...), read by ..Type. */
	public void setType(int p0)
	{
		m_nType = p0;
	}
	public void setVisibleInitial(boolean p0)
	{
		m_bVisible = p0;
	}
	public void activerEcoute()
	{
	}
	public void activerEcouteurSelection()
	{
		m_bEcouteSelection = true;
	}
	public WDObjet get(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDChamp.get: not in the stand-in yet");
	}
	public void init()
	{
	}
	public void selectionLigne()
	{
	}
	public void setCadrageHorizontal(int p0)
	{
	}
	public void setCadreExterieur(WDObjet p0, int p1, int p2, int p3, int p4)
	{
	}
	public void setCadreInterne(WDObjet p0)
	{
	}
	public void setContenuInitial(String p0)
	{
	}
	public void setParamErreurSaisieObligatoire(String p0, boolean p1, boolean p2, boolean p3)
	{
	}
	public void setParamIndicationSaisieObligatoire(boolean p0, boolean p1, boolean p2)
	{
	}
	public void setParamSaisieObligatoire(boolean p0)
	{
	}
	public void setPersistant(boolean p0)
	{
	}
	public void setRectCompPrincipal(int p0, int p1, int p2, int p3)
	{
	}
	public void setRectLibelle(int p0, int p1, int p2, int p3)
	{
	}
	public void setRetourneValeurProgrammation(boolean p0)
	{
	}
	public void setStyleChampErreurSaisieObligatoire(WDObjet p0, WDObjet p1, int p2, int p3)
	{
	}
	public void setStyleChampIndicationSaisieObligatoire(WDObjet p0, WDObjet p1, int p2, int p3)
	{
	}
	public void setStyleElement(int p0, int p1, WDObjet p2, int p3)
	{
	}
	public void setStyleLibelle(int p0, WDObjet p1, int p2, int p3, int p4)
	{
	}
	public void setStyleLibelleErreurSaisieObligatoire(int p0, WDObjet p1)
	{
	}
	public void setStyleLibelleIndicationSaisieObligatoire(int p0, WDObjet p1)
	{
	}
	public void setStylePictoErreurSaisieObligatoire(int p0, int p1)
	{
	}
	public void setStylePictoIndicationSaisieObligatoire(int p0, int p1)
	{
	}
	public void setStyleSelection(int p0, int p1, WDObjet p2)
	{
	}
	public void setTriee(boolean p0)
	{
	}
	public void setValeur(int p0)
	{
		setValeur(new fr.pcsoft.wdjava.core.types.WDEntier4(p0));
	}
	public void setValeurInitiale(String p0)
	{
		setValeur(p0);
	}
	public void setHauteurOption(int p0)
	{
	}
	public void setStyleLibelleOption(int p0, WDObjet p1)
	{
	}
	public void activerEcouteurModification()
	{
		m_bEcouteModification = true;
	}
	public void ajouterOption(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDChamp.ajouterOption: not in the stand-in yet");
	}
	public WDObjet creerPolice_GEN(String p0, float p1, int p2, int p3, float p4, float p5)
	{
		// Fonts only style: the stand-in draws with the default font.
		return null;
	}
	public void initialiserSousObjets()
	{
	}
	public void modification()
	{
	}
	public void positionnerOptions()
	{
		throw new UnsupportedOperationException("WDChamp.positionnerOptions: not in the stand-in yet");
	}
	public void setImageCoche(String p0, int p1)
	{
	}
	public void setParamOptions(boolean p0, int p1, boolean p2, boolean p3, boolean p4)
	{
	}
	public void setStyleChampErreurSaisieObligatoire(WDObjet p0, int p1, int p2)
	{
	}
	public void setValeur(WDObjet p0)
	{
		m_valeur = p0 == null ? null : WDObjet.nouvelleValeur(p0.getValeur());
		rafraichir();
	}
	public void activerEcouteurAffichageMenuContextuel()
	{
		m_bEcouteMenuContextuel = true;
	}
	public void relacheBoutonGauche()
	{
	}
	public void setProp(EWDPropriete p0, WDObjet p1)
	{
		switch (p0)
		{
			case PROP_VALEUR:
				setValeur(p1);
				return;
			case PROP_LIBELLE:
				setLibelle(p1.getString());
				return;
			case PROP_VISIBLE:
				m_bVisible = p1.getBoolean();
				break;
			case PROP_ETAT:
				m_nEtat = p1.getInt();
				break;
			case PROP_COULEURFOND:
				m_nCouleurFond = p1.getInt();
				break;
			case PROP_X:
				m_nX = p1.getInt();
				break;
			case PROP_Y:
				m_nY = p1.getInt();
				break;
			case PROP_LARGEUR:
				m_nLargeur = p1.getInt();
				break;
			case PROP_HAUTEUR:
				m_nHauteur = p1.getInt();
				break;
			case PROP_NOTE:
				m_sNote = p1.getString();
				return;
			case PROP_POLICETAILLE:
				m_nTaillePolice = p1.getInt();
				break;
			case PROP_ANCRAGE:
				m_nAncrage = p1.getInt();
				break;
			default:
				throw new UnsupportedOperationException("WDChamp.setProp(" + p0 + "): not in the stand-in yet");
		}
		rafraichir();
	}
	public void setValeur(String p0)
	{
		setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU(p0));
	}
	/** The long press's code: none by default (the control's class overrides it). */
	public WDObjet trtAffichageMenuContextuel()
	{
		return null;
	}
	public void setEllipse(int p0)
	{
	}
	public void setMasqueSaisie(WDObjet p0)
	{
	}
	public void setMiseABlancSiZero(boolean p0)
	{
	}
	public void setTypeSaisie(int p0)
	{
	}
	public void setModeAscenseur(int p0, int p1)
	{
	}
	public void setModeSelection(int p0)
	{
	}
	public void setBoutonSuppression(int p0)
	{
	}
	public void setCadreInterne(WDObjet p0, int p1, int p2, int p3, int p4)
	{
	}
	public void setClavierEnSaisie(boolean p0)
	{
	}
	public void setEffacementAutomatique(boolean p0)
	{
	}
	public void setFinSaisieAutomatique(boolean p0)
	{
	}
	public void setIndication(String p0)
	{
	}
	public void setMasqueAffichage(WDObjet p0)
	{
	}
	public void setMotDePasse(boolean p0)
	{
	}
	public void setParamBtnActionClavier(int p0, String p1)
	{
	}
	public void setParamErreurSaisieInvalide(String p0, boolean p1, boolean p2, boolean p3)
	{
	}
	public void setParamSaisieObligatoire(boolean p0, boolean p1)
	{
	}
	public void setSelectionEnAffichage(boolean p0)
	{
	}
	public void setStyleChampErreurSaisieInvalide(WDObjet p0, WDObjet p1, int p2, int p3)
	{
	}
	public void setStyleJeton(WDObjet p0, int p1, int p2, String p3, int p4)
	{
	}
	public void setStyleLibelleErreurSaisieInvalide(int p0, WDObjet p1)
	{
	}
	public void setStylePictoErreurSaisieInvalide(int p0, int p1)
	{
	}
	public void setStyleSaisie(int p0, WDObjet p1)
	{
	}
	public void setStyleTexteIndication(int p0, WDObjet p1, int p2)
	{
	}
	public void setTaille(int p0)
	{
	}
	public void setVerifieOrthographe(boolean p0)
	{
	}
	public void ajouterMenu(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDChamp.ajouterMenu: not in the stand-in yet");
	}
	public void setStyleOptionRepos(int p0, int p1, WDObjet p2)
	{
	}
	public void setStyleOptionSurvol(int p0, int p1, WDObjet p2)
	{
	}
}
