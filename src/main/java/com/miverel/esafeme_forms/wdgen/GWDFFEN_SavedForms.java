/*
 * Shows the saved forms as a list, one row per entry in the listing of the saved directory, and
 * lets the user open, copy, rename, delete, send or inspect an entry. A plain tap copies the
 * entry's files into the shared sub-form directory and opens the form template as a child window.
 * A long press enters tool mode, which shows a row of buttons and makes taps move a highlight
 * instead. Two window globals carry this mode between handlers: gbToolsActionWaiting and
 * gnSelectIndex. Handlers end with lHideTools before lRefreshList, because the refresh drops the
 * index the hide needs to restore a row's colour.
 */
package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIMenu;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

public class GWDFFEN_SavedForms extends WDFenetre
{
	/**
	 * Controls and menus of the window; they stay null until creerChamps builds them, and
	 * initialiserObjet and every handler use them directly.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDBTN_Copy mWD_BTN_Copy;
	public GWDBTN_Menu mWD_BTN_Menu;
	public GWDBTN_Send mWD_BTN_Send;
	public GWDBTN_Trash mWD_BTN_Trash;
	public GWDMCTXMenu mWD_CTXMenu;
	public GWDLIB_SavedForms mWD_LIB_SavedForms;
	public GWDLIB_ToolsBackground mWD_LIB_ToolsBackground;
	public GWDLISTE_SavedForms mWD_LISTE_SavedForms;
	public GWDM_Menu mWD__Menu;
	// Déclaration des variables globales de la fenêtre
	public WDObjet vWD_gbToolsActionWaiting = WDVarNonAllouee.ref;
	/**
	 * Row number currently painted in the highlight colour, with 0 meaning no row is highlighted;
	 * selectionLigne writes it, lHideTools reads it to restore that row, and lRefreshList resets
	 * it to 0.
	 */
	public WDObjet vWD_gnSelectIndex = WDVarNonAllouee.ref;


	/**
	 * Rebuilds the list from the saved directory: the listing that fListeRepertoire returns as one
	 * string is split on CR LF, and each piece goes through fExtraitChemin before it becomes a
	 * row. With two directories the list ends with two rows; with none it stays empty. The rows'
	 * display text is what the other handlers read back as ValeurAffichee and join to the saved
	 * directory to rebuild a full path.
	 */
	public void fWD_lRefreshList()
	{
		// Paired with finExecProcLocale in the outer finally, so the local-procedure context is
		// closed even when the catch below returns early.
		initExecProcLocale("lRefreshList");
		try
		{
			// lsList receives one line of the listing per loop turn, while lsFileList keeps the
			// whole listing that the loop walks over.
			WDChaineU vWD_lsList = new WDChaineU();
			WDChaineU vWD_lsFileList = new WDChaineU();

			try
			{
				// Raz de la liste
				vWD_lsFileList.setValeur(
					WDAPIFichier
						.fListeRepertoire(
							GWDPNeoForms.getInstance().vWD_gclSystem.<GWDCSystem>checkType(
								GWDCSystem.class).fWD_getSavedDirectory().getString()));
				// Old rows are removed before the new listing is added, so entries deleted or
				// renamed on disk disappear instead of piling up.
				WDAPIListe.listeSupprimeTout(mWD_LISTE_SavedForms);
				// The rows are gone, so the highlight index must go too; a stale number would make
				// a later lHideTools recolour whatever row then sits at that position.
				vWD_gnSelectIndex.setValeur(0);

				// Construit la liste
				IWDParcours vWD_WDParcours = null;
				try
				{
					// pourTout walks lsFileList piece by piece using CR LF as the separator and
					// writes each piece into lsList, which getVariableParcours then returns inside
					// the loop.
					vWD_WDParcours =
						WDParcoursSousChaine.pourTout(vWD_lsList, null, null,
							vWD_lsFileList, "\r\n", 2);
					while (vWD_WDParcours.testParcours())
					{
						// Each listing line is reduced by fExtraitChemin before being added, so
						// the row text is the part of the path that later handlers append to the
						// saved directory.
						WDAPIListe.listeAjoute(mWD_LISTE_SavedForms,
							WDAPIFichier.fExtraitChemin(
								vWD_WDParcours.getVariableParcours().getString(), 4).getString());
					}
				}
				finally
				{
					// finParcours is called in the finally so the iteration is closed even when
					// listeAjoute or fExtraitChemin throws midway.
					if (vWD_WDParcours != null)
					{
						vWD_WDParcours.finParcours();
					}
				}
			}
			catch (WDErreurNonFatale | WDException e)
			{
				// A failure is reported through catch_GEN and the method returns; rows added
				// before the failure stay in the list.
				e.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * Enters tool mode: the background label and the four tool buttons become visible and the mode
	 * flag is set. gnSelectIndex is left untouched, so no row is highlighted until the first tap
	 * in tool mode.
	 */
	public void fWD_lShowTools()
	{
		initExecProcLocale("lShowTools");
		try
		{
			// Montre les outils
			mWD_LIB_ToolsBackground.setProp(EWDPropriete.PROP_VISIBLE, true);
			// The four buttons sit on top of LIB_ToolsBackground (altitudes 4 to 7 against 3), so
			// the label only has to be shown to give them a backdrop.
			mWD_BTN_Copy.setProp(EWDPropriete.PROP_VISIBLE, true);
			mWD_BTN_Trash.setProp(EWDPropriete.PROP_VISIBLE, true);
			mWD_BTN_Send.setProp(EWDPropriete.PROP_VISIBLE, true);
			mWD_BTN_Menu.setProp(EWDPropriete.PROP_VISIBLE, true);
			// Set last so that selectionLigne only switches to highlight behaviour once all tools
			// are visible.
			vWD_gbToolsActionWaiting.setValeur(true);
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			return;
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * Leaves tool mode: hides the background label and the four buttons, clears the flag and gives
	 * the highlighted row back its default background. gnSelectIndex itself is not reset here;
	 * lRefreshList does that, which is why handlers call this method before refreshing.
	 */
	public void fWD_lHideTools()
	{
		initExecProcLocale("lHideTools");
		try
		{
			// Cache les outils
			mWD_LIB_ToolsBackground.setProp(EWDPropriete.PROP_VISIBLE, false);
			mWD_BTN_Copy.setProp(EWDPropriete.PROP_VISIBLE, false);
			mWD_BTN_Trash.setProp(EWDPropriete.PROP_VISIBLE, false);
			mWD_BTN_Send.setProp(EWDPropriete.PROP_VISIBLE, false);
			mWD_BTN_Menu.setProp(EWDPropriete.PROP_VISIBLE, false);
			// Cleared before the row colour is restored, so even if that last step fails the list
			// is back in open-on-tap mode.
			vWD_gbToolsActionWaiting.setValeur(false);
			// Example: with gnSelectIndex 3, row 3 gets background -1, the default colour; with 0
			// nothing was highlighted and no row is touched.
			if (vWD_gnSelectIndex.opDiff(0))
			{
				mWD_LISTE_SavedForms.get(vWD_gnSelectIndex).setProp(EWDPropriete.PROP_COULEURFOND,
					-1);
			}
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			return;
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * Registers the two window globals under their WLanguage names and replaces the unallocated
	 * placeholders with a boolean and a 4-byte integer. init and every handler call setValeur or
	 * getBoolean on these objects, so they rely on these allocated instances.
	 */
	@Override
	public void declarerGlobale(WDObjet prm_param[])
	{
		super.declarerGlobale(prm_param, 0, 0);

		try
		{
			// Déclaration des variables globales de la fenêtre
			super.ajouterVariableGlobale("gbToolsActionWaiting",
				vWD_gbToolsActionWaiting = new WDBooleen());
			// WDEntier4 holds the row number that listeSelect returns and that get() uses to reach
			// a row.
			super.ajouterVariableGlobale("gnSelectIndex",
				vWD_gnSelectIndex = new WDEntier4());
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			return;
		}
	}


	/**
	 * Window start: tool mode off, no highlighted row, then the list is filled from disk for the
	 * first time.
	 */
	@Override
	public void init()
	{
		super.init();
		// Appel du code d'initialisation de la fenêtre (événement fenêtre : Initialisation)
		try
		{
			// Both globals are set explicitly before the first refresh, so selectionLigne sees
			// open-on-tap mode from the very first tap.
			vWD_gbToolsActionWaiting.setValeur(false);
			vWD_gnSelectIndex.setValeur(0);
			fWD_lRefreshList();
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			return;
		}
	}


	@Override
	public void priseDeFocus()
	{
		// The list is refreshed on every focus gain, so entries added, renamed or removed while
		// another window was in front appear when this one returns. The refresh clears the
		// selection, so tool mode is left first.
		super.priseDeFocus();
		// Appel du code du traitement de la fenêtre "priseDeFocus" (événement fenêtre : priseDeFocus)
		try
		{
			fWD_lHideTools();
			fWD_lRefreshList();
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			return;
		}
	}


	/**
	 * The window itself only listens for focus gain, which is what makes priseDeFocus run; each
	 * control activates its own listeners.
	 */
	@Override
	public void activerEcoute()
	{
		super.activerEcouteurFocus();
	}


	/**
	 * Builds every control and menu as an inner object of this window; initialiserObjet configures
	 * and registers them afterwards, so these fields must be filled before it runs.
	 */
	@Override
	protected void creerChamps()
	{
		// The list is created first but it calls nothing on the other controls at construction, so
		// the order here does not matter for wiring.
		mWD_LISTE_SavedForms = new GWDLISTE_SavedForms();
		mWD_LIB_SavedForms = new GWDLIB_SavedForms();
		mWD_LIB_ToolsBackground = new GWDLIB_ToolsBackground();
		mWD_BTN_Copy = new GWDBTN_Copy();
		mWD_BTN_Menu = new GWDBTN_Menu();
		mWD_BTN_Trash = new GWDBTN_Trash();
		mWD_BTN_Send = new GWDBTN_Send();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
		mWD_CTXMenu = new GWDMCTXMenu();
	}


	/**
	 * Sets the window's own properties, then initialises each control and registers it in the
	 * window's collection under its design name, then the action bar and both menus, and finally
	 * calls terminerInitialisation once everything is attached.
	 */
	@Override
	public void initialiserObjet()
	{
		// Identifier and checksum of the window description, passed to the runtime as they are.
		super.setQuid(2673283899742768944L);
		super.setChecksum("825530708");
		super.setNom("FEN_SavedForms");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", "", ""));
		;
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", "", ""));
		;
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// Design size 240 by 257; the bottom tool row at y 195 with height 60 ends at 255, just
		// inside this height.
		super.setTailleInitiale(240, 257);
		// Title in three languages: French first, then English in the remaining two slots.
		super.setTitre(WDChaineMultilangue.getString("Formulaires sauvegardés",
			"Saved forms", "Saved forms"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		// setPersistant(true) on the window, while the list itself is set non-persistent below.
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", "", ""), 3, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);

		// Activation des écouteurs
		activerEcoute();

		// Initialisation de la collection des champs
		mWD_LISTE_SavedForms.initialiserObjet();
		super.ajouter("LISTE_SavedForms", mWD_LISTE_SavedForms);
		mWD_LIB_SavedForms.initialiserObjet();
		super.ajouter("LIB_SavedForms", mWD_LIB_SavedForms);
		mWD_LIB_ToolsBackground.initialiserObjet();
		super.ajouter("LIB_ToolsBackground", mWD_LIB_ToolsBackground);
		mWD_BTN_Copy.initialiserObjet();
		super.ajouter("BTN_Copy", mWD_BTN_Copy);
		mWD_BTN_Menu.initialiserObjet();
		super.ajouter("BTN_Menu", mWD_BTN_Menu);
		mWD_BTN_Trash.initialiserObjet();
		super.ajouter("BTN_Trash", mWD_BTN_Trash);
		mWD_BTN_Send.initialiserObjet();
		super.ajouter("BTN_Send", mWD_BTN_Send);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler", mWD_BTN_Annuler);
		// Initialisation des barres d'action de la fenêtre
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached separately from the controls through ajouterActionBar.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		
		// Ajout du menu principal
		mWD__Menu.initialiserObjet();
		// The main menu's options are created hidden, so attaching it adds no visible entries.
		ajouterMenuPrincipal(mWD__Menu);
		// Ajout du menu contextuel
		mWD_CTXMenu.initialiserObjet();
		// CTXMenu is registered with the window here and also attached to BTN_Menu in that
		// button's initialisation.
		ajouterMenuContextuel(mWD_CTXMenu);
		// Called last so the window finishes initialising only after every child and menu has been
		// attached.
		super.terminerInitialisation();
	}


	@Override
	public WDProjet getProjet()
	{
		// The owning project is the same singleton that the handlers use for the system object and
		// the sub-form data.
		return GWDPNeoForms.getInstance();
	}


	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}


	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// Same singleton as getProjet, returned as the set the window belongs to.
		return GWDPNeoForms.getInstance();
	}


	@Override
	public int getModeActionBar()
	{
		return 1;
	}


	@Override
	public int getModeContexteHF()
	{
		return 1;
	}


	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}


	@Override
	public String getNomGabarit()
	{
		return "";
	}


	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}


	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}


	/**
	 * The window opens maximised; the controls' anchors then decide how they follow the larger
	 * size.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}


	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}


	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}


	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	/**
	 * The list of saved entries; its selection handler either opens a form or moves the tool-mode
	 * highlight, and its long-press handler enters tool mode.
	 */
	class GWDLISTE_SavedForms extends WDListe
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SavedForms.this.getWDFenetreThis());
			super.setQuid(2673284380792063183L);
			super.setChecksum("835681090");
			// Initialisation des caractéristiques de la liste
			super.setNom("LISTE_SavedForms");
			super.setType(7);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			;
			super.setLibelle(WDChaineMultilangue.getString("Liste", "", ""));
			;
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			;
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Placed at y 49, just under the header label that spans y 2 to 46, and 122 high so it
			// ends at 171, above the tool row at 195.
			super.setPositionInitiale(2, 49);
			super.setTailleInitiale(236, 122);
			super.setValeurInitiale(WDChaineMultilangue.getString("", "", ""));
			;
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial(WDChaineMultilangue.getString("", "", ""));
			;
			// Designed unsorted, but init switches sorting on at run time, so rows end up sorted
			// rather than in listing order.
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			// First in tab order; the buttons follow with Copy 2, Menu 3, Trash 4, Send 5 and
			// Annuler 6, which is not their left-to-right order.
			super.setNumTab(1);
			super.setModeSelection(99);
			super.setModeAscenseur(1, 1);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			// The list's content is not kept between sessions; it is rebuilt from disk by init and
			// on each focus gain.
			super.setPersistant(false);
			super.setScrollRapide(false, false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(-201326592,
				creerPolice_GEN("Droid Sans", -11, 2, 1, 1, 0), -1, 0, 8421504);
			super.setCadreExterieur(
				WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2, 2, 0, 1, null), 0, 0, 0,
				0);
			super.setStyleElement(-167772160, -1,
				creerPolice_GEN("Droid Sans", -11, 2, 0, 1, 0), 30);
			super.setStyleSelection(-176160768, 33023,
				creerPolice_GEN("Droid Sans", -11, 2, 0, 1, 0));

			// Activation des écouteurs
			activerEcoute();
			// Initialisation terminée
			super.terminerInitialisation();
		}


		/**
		 * Runs the list's initialisation code after the base init.
		 */
		@Override
		public void init()
		{
			super.init();
			// Appel du code d'initialisation de la liste (événement élément : Initialisation)
			try
			{
				// Sorting is turned on here at run time, overriding the unsorted design setting,
				// so each lRefreshList shows rows in sorted order.
				setProp(EWDPropriete.PROP_TRIEE, true);
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
				return;
			}
		}


		@Override
		public void selectionLigne()
		{
			// Outside tool mode a tap opens the form: gpnCurrentFormsLevel becomes 1, the shared
			// sub-form directory is emptied if it exists or created if not, and all files of the
			// tapped entry are copied into it. FEN_FormsTemplate opens as a child with the row
			// value, 0, the sub-form data and the row text, but only if 0_0_0.xml arrived in the
			// copy. A failed creation or copy shows the last file error and stops before opening;
			// a missing 0_0_0.xml shows an information message instead.
			super.selectionLigne();
			// Appel du code du traitement de la liste "SelectionLigne" (événement élément : SelectionLigne)
			try
			{
				// If (gbToolsActionWaiting) Then
				if (vWD_gbToolsActionWaiting.getBoolean())
				{
					// In tool mode a tap only moves the highlight: the old index is kept,
					// gnSelectIndex takes the selected row, that row turns rvb(255, 128, 0), and
					// the old row goes back to -1 unless it was 0 or the same row. Example:
					// highlight on row 2, tap row 5, then row 5 is coloured, row 2 reset and
					// gnSelectIndex is 5; tapping row 5 again leaves it coloured.
					WDEntier4 vWD_lnPreviousIndex = new WDEntier4();

					// lnPreviousIndex = gnSelectIndex
					vWD_lnPreviousIndex.setValeur(vWD_gnSelectIndex);
					// gnSelectIndex = LISTESelect(LISTE_SavedForms)
					vWD_gnSelectIndex.setValeur(WDAPIListe.listeSelect(this));
					// [gnSelectIndex].CouleurFond = rvb(255, 128, 0)
					get(vWD_gnSelectIndex).setProp(EWDPropriete.PROP_COULEURFOND,
						WDAPIDessin.rvb(255, 128, 0));
					// If (lnPreviousIndex <> 0 And lnPreviousIndex <> gnSelectIndex) Then [lnPreviousIndex].CouleurFond = -1
					if (vWD_lnPreviousIndex.opDiff(0) && vWD_lnPreviousIndex.opDiff(vWD_gnSelectIndex))
					{
						get(vWD_lnPreviousIndex).setProp(EWDPropriete.PROP_COULEURFOND, -1);
					}
				}
				else
				{
					// gpnCurrentFormsLevel = 1
					GWDPNeoForms.getInstance().vWD_gpnCurrentFormsLevel.setValeur(1);
					// If (fRepertoireExiste(gpstSubFormData.sFormDirectory) = True) Then
					if (WDAPIFichier.fRepertoireExiste(
						GWDPNeoForms.getInstance().vWD_gpstSubFormData.<GWDCStSubFormData>checkType(
							GWDCStSubFormData.class).mWD_sFormDirectory.getString()).opEgal(true, 0)
						)
					{
						// fSupprime(gpstSubFormData.sFormDirectory + "*.*")
						WDAPIFichier.fSupprime(
							GWDPNeoForms.getInstance().vWD_gpstSubFormData.<GWDCStSubFormData>checkType(
								GWDCStSubFormData.class).mWD_sFormDirectory.opPlus("*.*").getString());
					}
					else
					{
						// If (fRepCree(gpstSubFormData.sFormDirectory) = False) Then
						if (WDAPIFichier
							.fRepCree(
								GWDPNeoForms.getInstance().vWD_gpstSubFormData.<GWDCStSubFormData>checkType(
									GWDCStSubFormData.class).mWD_sFormDirectory.getString()).getBoolean() == false)
						{
							// Erreur(fErreurInfo(errMessage))
							WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
							// Sortie
							return;
						}
					}

					// // Copie du fichier
					// If (fCopieFichier(fConstruitChemin(gclSystem.fWD_getSavedDirectory() + [ValeurAffichee], "*.*"), gpstSubFormData.sFormDirectory, 1) = False) Then
					if (WDAPIFichier
						.fCopieFichier(
							WDAPIFichier.fConstruitChemin(
								GWDPNeoForms.getInstance().vWD_gclSystem.<GWDCSystem>checkType(
									GWDCSystem.class).fWD_getSavedDirectory().opPlus(
									getProp(EWDPropriete.PROP_VALEURAFFICHEE)).getString(),
								"*.*").getString(),
							GWDPNeoForms.getInstance().vWD_gpstSubFormData.<GWDCStSubFormData>checkType(
								GWDCStSubFormData.class).mWD_sFormDirectory.getString(),
							new WDEntier4(1)).getBoolean() == false)
					{
						// Erreur(fErreurInfo(errMessage))
						WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
						// Sortie
						return;
					}

					// // Check the file
					// If (fFichierExiste(fConstruitChemin(gpstSubFormData.sFormDirectory, "0_0_0.xml"))) Then
					if (WDAPIFichier.fFichierExiste(
						WDAPIFichier
							.fConstruitChemin(
								GWDPNeoForms.getInstance().vWD_gpstSubFormData.<GWDCStSubFormData>checkType(
									GWDCStSubFormData.class).mWD_sFormDirectory.getString(),
								"0_0_0.xml").getString()).getBoolean())
					{
						// OuvreFille(FEN_FormsTemplate, [Valeur], 0, gpstSubFormData, [ValeurAffichee])
						WDAPIFenetre.ouvreFille(
							GWDPNeoForms.getInstance().mWD_FEN_FormsTemplate,
							new WDObjet[] {
								getProp(EWDPropriete.PROP_VALEUR),
								new WDEntier4(0),
								GWDPNeoForms.getInstance().vWD_gpstSubFormData,
								getProp(EWDPropriete.PROP_VALEURAFFICHEE) });
					}
					else
					{
						// Info("Le formulaire enregistré n'existe pas ! ")
						WDAPIDialogue
							.info(WDChaineMultilangue
								.getString(
									"Le formulaire enregistré n'existe pas ! ",
									"Saved form doesn't exist !",
									"Saved form doesn't exist !"));
					}
				}
			}
			catch (WDErreurNonFatale | WDException e)
			{
				// Any failure in either branch is reported and the handler ends; the tool mode and
				// highlight state stay as they were when the failure happened.
				e.catch_GEN();
				return;
			}
		}


		/**
		 * A long press on a row enters tool mode through lShowTools. On success a WDVoid tagged
		 * with this handler's name is returned; on failure the exception's own return value is
		 * passed back after it has been reported.
		 */
		@Override
		public WDObjet trtAffichageMenuContextuel()
		{
			super.trtAffichageMenuContextuel();
			// Appel du code du traitement de la liste quand on presse longuement sur un élément (événement élément : Appui long sur un élément/Affichage menu contextuel)
			try
			{
				// Only the tools are shown here; no row is highlighted until the next tap, which
				// goes through the tool-mode branch of selectionLigne.
				fWD_lShowTools();
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
			return new WDVoid(
				"fWD_appui_long_Affichage_menu_contextuel_de_LISTE_SavedForms");
		}


		/**
		 * The list listens only for row selection and for the long press that displays the context
		 * menu.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageMenuContextuel();
		}
	}


	/**
	 * Plain backdrop shown behind the four tool buttons while tool mode is on.
	 */
	class GWDLIB_ToolsBackground extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SavedForms.this.getWDFenetreThis());
			super.setQuid(2770779408151934807L);
			super.setChecksum("743491040");
			// Initialisation des caractéristiques du libellé
			super.setNom("LIB_ToolsBackground");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			;
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			;
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			;
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Spans x 2 to 238 and y 195 to 255, covering the four 60-pixel buttons placed at x 2,
			// 64, 126 and 178.
			super.setPositionInitiale(2, 195);
			super.setTailleInitiale(236, 60);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			// Hidden at start; only lShowTools makes it visible, and lHideTools hides it again.
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(-201326592, 14737632,
				creerPolice_GEN("Droid Sans", -11, 2, 0, 1, 0), -1, 0, 8421504,
				0);
			super.setCadreExterieur(
				WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, 14737632, 2, 2, 0, 1,
					null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);

			// Activation des écouteurs
			activerEcoute();
			// Initialisation terminée
			super.terminerInitialisation();
		}


		/**
		 * The label reacts to no events, so no listener is activated.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}


	/**
	 * Tool button that duplicates the selected entry under a new name.
	 */
	class GWDBTN_Copy extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SavedForms.this.getWDFenetreThis());
			super.setQuid(2770787074725524526L);
			super.setChecksum("800459640");
			// Initialisation des caractéristiques du bouton
			super.setNom("BTN_Copy");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			;
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			;
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			;
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// First slot of the tool row; Trash, Send and Menu follow at x 64, 126 and 178 on the
			// same line.
			super.setPositionInitiale(2, 195);
			super.setTailleInitiale(60, 60);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Hidden until lShowTools makes it visible, so it can only be clicked in tool mode.
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(
				WDChaineMultilangue
					.getString(
						"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\AND12442b.png?E5",
						"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\AND12442b.png?E5",
						"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\AND12442b.png?E5"), 0, 2, 5,
				null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0,
				creerPolice_GEN("MS Shell Dlg", -11, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleSurvol(8421504,
				creerPolice_GEN("MS Shell Dlg", -11, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215,
				creerPolice_GEN("MS Shell Dlg", -11, 2, 0, 1, 0), 0, 8421504);
			super.setCadreRepos(
				WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14737632, 2, 2, 0, 1, null));
			super.setCadreSurvol(
				WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14737632, 2, 2, 0, 1, null));
			super.setCadreEnfonce(
				WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14737632, 2, 2, 0, 1, null));
			super.setCadreGrise(
				WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14737632, 2, 2, 0, 1, null));
			super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);

			// Activation des écouteurs
			activerEcoute();
			// Initialisation terminée
			super.terminerInitialisation();
		}


		/**
		 * Copies the entry the list currently shows as selected, through a loop that repeats the
		 * input dialog until a copy succeeds or the user cancels.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// With saved directory D and entry A, the source is D+A. Typing B gives D+B; if that
			// exists, Yes deletes it first and No aborts, and then all files of D+A are copied
			// into D+B. Typing A again gives D+A, equal to the source, so a message asks for
			// another name and the field resets to A. OK with an empty name just shows the dialog
			// again with the empty field.
			super.clicSurBoutonGauche();
			// Appel du code du traitement du bouton "ClicSurBoutonGauche" (événement bouton : Appui sur bouton gauche)
			WDChaineU vWD_lsFileSrc = new WDChaineU();
			// Starts as the bare entry name, used as the default text of the input dialog; after
			// an OK it becomes a full path, and it is reset to the bare name whenever the name is
			// refused.
			WDChaineU vWD_lsFileDest = new WDChaineU();
			// Loop exit flag: set only after a completed copy or when the user cancels; any other
			// answer keeps the dialog coming back.
			WDBooleen vWD_lbDebug = new WDBooleen();

			// The early returns inside this block skip the final lHideTools, so after a No or a
			// failed copy the window stays in tool mode.
			try
			{
				// XML document instance used only after the copy, to open, change and save the
				// copied 0_0_0.xml.
				WDObjet vWD_lclXMLDocument = new WDInstance(new WDXMLDocument());
				// lsFileSrc = gclSystem.fWD_getSavedDirectory()+[ValeurAffichee]
				vWD_lsFileSrc.setValeur(
					GWDPNeoForms.getInstance().vWD_gclSystem.<GWDCSystem>checkType(
						GWDCSystem.class).fWD_getSavedDirectory().opPlus(
						mWD_LISTE_SavedForms.getProp(EWDPropriete.PROP_VALEURAFFICHEE)));
				// lsFileDest = [ValeurAffichee]
				vWD_lsFileDest.setValeur(mWD_LISTE_SavedForms
					.getProp(EWDPropriete.PROP_VALEURAFFICHEE));
				// lbDebug = False
				vWD_lbDebug.setValeur(false);

				// // Boucle tant que le nom de destination est celui par défaut ou si le chemin source est correct
				// Repeter
				while (vWD_lbDebug.getBoolean() == false)
				{
					// Saisie du nom de destination dans lsFileDest
					WDObjet vWD_Saisie2 =
						WDAPIDialogue
							.saisie(
								2,
								vWD_lsFileDest);
					// Selon Saisie2[1]
					// Cas 1 : Bouton "OK"
					if (vWD_Saisie2.opEgal(1, 0))
					{
						// // Debug
						// Si (lsFileDest <> "") Alors
						if (vWD_lsFileDest.opDiff("") == true)
						{
							// // Création du chemin complet
							// lsFileDest = gclSystem.fWD_getSavedDirectory()+lsFileDest
							vWD_lsFileDest.setValeur(GWDPNeoForms.getInstance().vWD_gclSystem.<GWDCSystem>checkType(
								GWDCSystem.class).fWD_getSavedDirectory().opPlus(vWD_lsFileDest));

							// // Si ce n'est pas le même, alors je copie
							// Si (lsFileSrc <> lsFileDest) Alors
							if (vWD_lsFileSrc.opDiff(vWD_lsFileDest) != false)
							{
								// // Gestion du cas avec le même nom, on demande si on doit écraser
								// Si (fRepertoireExiste(lsFileDest)) Alors
								if (WDAPIFichier.fRepertoireExiste(vWD_lsFileDest.getString()).getBoolean() != false)
								{
									// Selon Dialogue(4)
									WDObjet vWD_DialogueOuiNon =
										WDAPIDialogue
											.dialogue(
												4);
									// Cas 1 : Clic sur le bouton "Oui"
									if (vWD_DialogueOuiNon.opEgal(1, 0))
									{
										// // Supprime le répertoire cible
										// fRepSupprime(lsFileDest)
										WDAPIFichier.fRepSupprime(vWD_lsFileDest.getString());

									}
									// Cas 2 : Clic sur le bouton "Non"
									else if (vWD_DialogueOuiNon.opEgal(2, 0))
									{
										// Sortie
										return;
									}
								}
								// // Copie le fichier
								// Si (fCopieFichier(fConstruitChemin(lsFileSrc, "*.*"), lsFileDest, 1) = False) Alors
								if (WDAPIFichier
									.fCopieFichier(
										WDAPIFichier
											.fConstruitChemin(
												vWD_lsFileSrc
													.getString(),
												"*.*")
											.getString(),
										vWD_lsFileDest
											.getString(),
										new WDEntier4(
											1))
											.getBoolean() == false)
								{
									// Erreur(fErreurInfo(errMessage))
									WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
									// Sortie
									return;
								}
								// // Update the save date
								WDObjet vWD_lsXMLFileName = new WDChaineU();
								// lsXMLFileName = fConstruitChemin(lsFileDest, "0_0_0.xml")
								vWD_lsXMLFileName
									.setValeur(WDAPIFichier.fConstruitChemin(vWD_lsFileDest.getString(),
										"0_0_0.xml"));
								// Only the copy's 0_0_0.xml gets a new xmlSubForms Date, the
								// current system date and time, and is saved back to the same
								// path; the source keeps its date. The list is then refreshed so
								// the new entry appears, and the flag ends the loop.
								vWD_lclXMLDocument
								// lclXMLDocument = XMLOuvre(lsXMLFileName)
									.setValeur(WDAPIXmlDINO.xmlOuvre(vWD_lsXMLFileName, 2));
								// // Update the last save date
								// lclXMLDocument.xmlSubForms.Date = DateHeureSys()
								vWD_lclXMLDocument.get("xmlSubForms").get("Date")
									.setValeur(WDAPIDate.dateHeureSys());
								// // Enregistre le fichier
								// XMLSauve(lclXMLDocument, lsXMLFileName)
								WDAPIXmlDINO.xmlSauve(vWD_lclXMLDocument, vWD_lsXMLFileName);
								// // Rafraichissement de la liste
								// fWD_lRefreshList()
								fWD_lRefreshList();

								// // Fin de la boucle
								// lbDebug = True
								vWD_lbDebug.setValeur(true);
							}
							// Sinon
							else
							{
								// Info("Le nom de destination n'est pas correct." + __LF__ + "Veuillez le modifier svp.")
								WDAPIDialogue
									.info(new WDChaineU(
										WDChaineMultilangue.getString(
											"Le nom de destination n'est pas correct.",
											"The destination name isn't correct.",
											"The destination name isn't correct."))
										.opPlus(
											"\r\n")
										.opPlus(
											WDChaineMultilangue
												.getString(
													"Veuillez le modifier svp.",
													"Please, change it.",
													"Please, change it."))
										.getString());
								// lsFileDest = [ValeurAffichee]
								vWD_lsFileDest
									.setValeur(mWD_LISTE_SavedForms
										.getProp(EWDPropriete.PROP_VALEURAFFICHEE));
							}
						}
					}
					// Cas 2 : Bouton "Annuler"
					else if (vWD_Saisie2.opEgal(2, 0))
					{
						// // Cancel the copy
						// lbDebug = True
						vWD_lbDebug.setValeur(true);
					}
					// Fin de "Selon"
				}
				// Jusqu'à (lbDebug)

				// // Remise à zéro des outils
				// fWD_lHideTools()
				fWD_lHideTools();
			}
			catch (WDErreurNonFatale | WDException e)
			{
				// A failure is reported and the handler returns without lHideTools, leaving the
				// tools shown.
				e.catch_GEN();
				return;
			}
		}


		@Override
		public void activerEcoute()
		{
			// The button only reacts to clicks.
			super.activerEcouteurClic();
		}
	}


	/**
	 * Tool button that deletes the selected entry after confirmation.
	 */
	class GWDBTN_Trash extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SavedForms.this.getWDFenetreThis());
			super.setQuid(2770788406176444800L);
			super.setChecksum("811518464");
			// Initialisation des caractéristiques du bouton
			super.setNom("BTN_Trash");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			;
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			;
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			;
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(64, 195);
			super.setTailleInitiale(60, 60);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(6);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(
				WDChaineMultilangue
					.getString(
						"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\AND12205.png?E5",
						"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\AND12205.png?E5",
						"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\AND12205.png?E5"), 0, 2, 5,
				null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0,
				creerPolice_GEN("MS Shell Dlg", -11, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleSurvol(8421504,
				creerPolice_GEN("MS Shell Dlg", -11, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215,
				creerPolice_GEN("MS Shell Dlg", -11, 2, 0, 1, 0), 0, 8421504);
			super.setCadreRepos(
				WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14737632, 2, 2, 0, 1, null));
			super.setCadreSurvol(
				WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14737632, 2, 2, 0, 1, null));
			super.setCadreEnfonce(
				WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14737632, 2, 2, 0, 1, null));
			super.setCadreGrise(
				WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14737632, 2, 2, 0, 1, null));
			super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);

			// Activation des écouteurs
			activerEcoute();
			// Initialisation terminée
			super.terminerInitialisation();
		}


		/**
		 * Deletes the entry the list currently shows as selected, after a confirmation dialog.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// Dialog 4 receives CR LF and the entry name as parameters. On Yes all files of the
			// entry are deleted and then its directory; if removing the directory fails, the error
			// is shown and the handler returns before hiding the tools or refreshing. On No, or
			// any other answer, nothing is deleted and the handler goes straight to hiding and
			// refreshing.
			super.clicSurBoutonGauche();
			// Appel du code du traitement du bouton "ClicSurBoutonGauche" (événement bouton : Appui sur bouton gauche)
			WDChaineU vWD_lsFileSrc = new WDChaineU();
			// lHideTools runs before lRefreshList so the highlighted row is reset while
			// gnSelectIndex still points at it.
			try
			{
				// lsFileSrc = fConstruitChemin(gclSystem.fWD_getSavedDirectory(), [ValeurAffichee])
				vWD_lsFileSrc.setValeur(WDAPIFichier.fConstruitChemin(
					GWDPNeoForms.getInstance().vWD_gclSystem.<GWDCSystem>checkType(
						GWDCSystem.class).fWD_getSavedDirectory().getString(),
					mWD_LISTE_SavedForms.getProp(EWDPropriete.PROP_VALEURAFFICHEE)
						.getString()));

				// // Demander confirmation suppression :
				// Selon Dialogue(4, __LF__, [ValeurAffichee])
				WDObjet vWD_DialogueOuiNon =
					WDAPIDialogue.dialogue(
						4,
						new String[] {
							"\r\n",
							mWD_LISTE_SavedForms.getProp(EWDPropriete.PROP_VALEURAFFICHEE)
								.getString() });
				// Cas 1 : Clic sur le bouton "Oui"
				if (vWD_DialogueOuiNon.opEgal(1, 0))
				{
					// // Suppression des fichiers
					// fSupprime(fConstruitChemin(lsFileSrc,"*.*"))
					WDAPIFichier
						.fSupprime(WDAPIFichier.fConstruitChemin(vWD_lsFileSrc.getString(), "*.*")
							.getString());
					// Si (fRepSupprime(lsFileSrc) = False) Alors
					if (WDAPIFichier.fRepSupprime(vWD_lsFileSrc.getString()).getBoolean() == false)
					{
						// Erreur(fErreurInfo(errMessage))
						WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
						// Sortie
						return;
					}
				}
				// Cas 2 : Clic sur le bouton "Non"
				else if (vWD_DialogueOuiNon.opEgal(2, 0))
				{
				}
				// Fin de "Selon"

				// // Remise à zéro des outils
				// fWD_lHideTools()
				fWD_lHideTools();

				// // Refresh liste
				// fWD_lRefreshList()
				fWD_lRefreshList();
			}
			catch (WDErreurNonFatale | WDException e)
			{
				// Failures are reported and end the handler; tool mode stays on.
				e.catch_GEN();
				return;
			}
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Tool button that sends the selected entry's form file after confirmation.
	 */
	class GWDBTN_Send extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SavedForms.this.getWDFenetreThis());
			super.setQuid(2770808128907969530L);
			super.setChecksum("1053224554");
			// Initialisation des caractéristiques du bouton
			super.setNom("BTN_Send");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			;
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			;
			super.setMenuContextuel(null);
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			;
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Third slot of the tool row at x 126.
			super.setPositionInitiale(126, 195);
			super.setTailleInitiale(60, 60);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(7);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(
				WDChaineMultilangue
					.getString(
						"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\AND18112.png?E5",
						"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\AND18112.png?E5",
						"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\AND18112.png?E5"), 0, 2, 5,
				null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0,
				creerPolice_GEN("MS Shell Dlg", -11, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleSurvol(8421504,
				creerPolice_GEN("MS Shell Dlg", -11, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215,
				creerPolice_GEN("MS Shell Dlg", -11, 2, 0, 1, 0), 0, 8421504);
			super.setCadreRepos(
				WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14737632, 2, 2, 0, 1, null));
			super.setCadreSurvol(
				WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14737632, 2, 2, 0, 1, null));
			super.setCadreEnfonce(
				WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14737632, 2, 2, 0, 1, null));
			super.setCadreGrise(
				WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14737632, 2, 2, 0, 1, null));
			super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);

			// Activation des écouteurs
			activerEcoute();
			// Initialisation terminée
			super.terminerInitialisation();
		}


		/**
		 * Sends the entry the list currently shows as selected.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// The path handed to the sender is the entry's 0_0_0.xml, built in two
			// fConstruitChemin steps: saved directory plus row text, then that directory plus the
			// file name. Dialog 5 asks for confirmation with CR LF and the entry name as
			// parameters.
			super.clicSurBoutonGauche();
			// Appel du code du traitement du bouton "ClicSurBoutonGauche" (événement bouton : Appui sur bouton gauche)
			WDChaineU vWD_lsSavedFile = new WDChaineU();

			// The tools are hidden and the list refreshed whatever the answer and whatever the
			// send result, unless an exception ends the handler first.
			try
			{
				// lsSavedFile = fConstruitChemin(gclSystem.fWD_getSavedDirectory(), [ValeurAffichee])
				vWD_lsSavedFile.setValeur(WDAPIFichier.fConstruitChemin(
					GWDPNeoForms.getInstance().vWD_gclSystem.<GWDCSystem>checkType(
						GWDCSystem.class).fWD_getSavedDirectory().getString(),
					mWD_LISTE_SavedForms.getProp(EWDPropriete.PROP_VALEURAFFICHEE)
						.getString()));
				// lsSavedFile = fConstruitChemin(lsSavedFile, "0_0_0.xml")
				vWD_lsSavedFile.setValeur(WDAPIFichier.fConstruitChemin(vWD_lsSavedFile.getString(),
					"0_0_0.xml"));

				// // Demander confirmation envoi :
				// Selon Dialogue(5, __LF__, [ValeurAffichee])
				WDObjet vWD_DialogueOuiNon =
					WDAPIDialogue.dialogue(5,
						new String[] {
							"\r\n",
							mWD_LISTE_SavedForms.getProp(EWDPropriete.PROP_VALEURAFFICHEE)
								.getString() });
				// Cas 1 : Clic sur le bouton "Oui"
				if (vWD_DialogueOuiNon.opEgal(1, 0))
				{
					// The output buffer singleton writes the form file; any result below 0 counts
					// as a failure and shows the error message, while 0 and above pass without a
					// message.
					if (GWDCOutputBuffer.fWD_getInstance().<GWDCOutputBuffer>checkType(
						GWDCOutputBuffer.class).fWD_writeFormFile(vWD_lsSavedFile).opInf(0))
					{
						// Erreur("Erreur lors de l'envoi du formulaire !")
						WDAPIDialogue
							.erreur(WDChaineMultilangue
								.getString(
									"Erreur lors de l'envoi du formulaire !",
									"Error during sending the form !",
									"Error during sending the form !"));
					}
				}
				// Cas 2 : Clic sur le bouton "Non"
				else if (vWD_DialogueOuiNon.opEgal(2, 0))
				{
				}
				// Fin de "Selon"

				// // Remise à zéro des outils
				// fWD_lHideTools()
				fWD_lHideTools();

				// // Refresh liste
				// fWD_lRefreshList()
				fWD_lRefreshList();
			}
			catch (WDErreurNonFatale | WDException e)
			{
				// Failures are reported and end the handler without hiding the tools.
				e.catch_GEN();
				return;
			}
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Tool button that opens the context menu holding Rename and Details.
	 */
	class GWDBTN_Menu extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SavedForms.this.getWDFenetreThis());
			super.setQuid(2770788311686617515L);
			super.setChecksum("810971669");
			// Initialisation des caractéristiques du bouton
			super.setNom("BTN_Menu");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			;
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			;
			// CTXMenu is attached to this button, so the context menu opened by the click is the
			// one with Rename and Details.
			super.setMenuContextuel(GWDFFEN_SavedForms.this.mWD_CTXMenu);
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			;
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Last slot of the tool row at x 178; its design order in tab navigation is 3, between
			// Copy and Trash.
			super.setPositionInitiale(178, 195);
			super.setTailleInitiale(60, 60);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
			super.setNumTab(3);
			super.setLettreAppel(0);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(
				WDChaineMultilangue
					.getString(
						"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\AND18118b.png?E5",
						"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\AND18118b.png?E5",
						"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\AND18118b.png?E5"), 0, 2, 5,
				null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(-201326592,
				creerPolice_GEN("Droid Sans", -11, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleSurvol(-201326592,
				creerPolice_GEN("Droid Sans", -11, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(-201326592,
				creerPolice_GEN("Droid Sans", -11, 2, 0, 1, 0), 0, 8421504);
			super.setCadreRepos(
				WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14737632, 2, 2, 0, 1, null));
			super.setCadreSurvol(
				WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14737632, 2, 2, 0, 1, null));
			super.setCadreEnfonce(
				WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14737632, 2, 2, 0, 1, null));
			super.setCadreGrise(
				WDCadreFactory.creerCadre_GEN(1, -201326592, 0, 14737632, 2, 2, 0, 1, null));
			super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);

			// Activation des écouteurs
			activerEcoute();
			// Initialisation terminée
			super.terminerInitialisation();
		}


		/**
		 * A plain click opens the context menu, so the Rename and Details actions are reached
		 * without a second long press.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Appel du code du traitement du bouton "ClicSurBoutonGauche" (événement bouton : Appui sur bouton gauche)
			try
			{
				// Affiche le menu contextuel lors d'un clic sur le bouton
				WDAPIMenu.ouvreMenuContextuel();
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
				return;
			}
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Header text above the list, telling the user that a tap opens an entry and a long press
	 * shows the tools.
	 */
	class GWDLIB_SavedForms extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SavedForms.this.getWDFenetreThis());
			super.setQuid(2674315581024727450L);
			super.setChecksum("895650508");
			// Initialisation des caractéristiques du libellé
			super.setNom("LIB_SavedForms");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			;
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
			// The label text describes the two modes that selectionLigne and
			// trtAffichageMenuContextuel implement.
			super.setLibelle(WDChaineMultilangue
				.getString(
					"Sélectionnez une sauvegarde pour l'ouvrir\r\nAppuis long pour plus d'outils",
					"Select a backup to open it\r\nPress a long time to display tools",
					"Select a backup to open it\r\nPress a long time to display tools"));
			;
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			;
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Occupies y 2 to 46, leaving the gap before the list starts at y 49.
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(236, 44);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(4243711, -1,
				creerPolice_GEN("Droid Sans", -9, 2, 0, 1, 0), 3, 0, 8421504,
				0);
			super.setCadreExterieur(
				WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 2, 2, 0, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);

			// Activation des écouteurs
			activerEcoute();
			// Initialisation terminée
			super.terminerInitialisation();
		}


		/**
		 * The header reacts to no events.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}


	/**
	 * Cancel button that either leaves tool mode or closes the window.
	 */
	class GWDBTN_Annuler extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SavedForms.this.getWDFenetreThis());
			super.setQuid(2771993399030840734L);
			super.setChecksum("1936596493");
			// Initialisation des caractéristiques du bouton
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			;
			super.setLibelle(WDChaineMultilangue.getString("Annuler", "Cancel", "Annuler"));
			;
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			;
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Placed at negative coordinates, outside the 240 by 257 window area, so it is not
			// part of the visible layout.
			super.setPositionInitiale(-301, -139);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", "", ""), 0, 1, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(-201326592,
				creerPolice_GEN("MS Shell Dlg", -11, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleSurvol(-201326592,
				creerPolice_GEN("MS Shell Dlg", -11, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(-201326592,
				creerPolice_GEN("MS Shell Dlg", -11, 2, 0, 1, 0), 0, 8421504);
			super.setCadreRepos(
				WDCadreFactory.creerCadre_GEN(6, -234881024, -218103808, -234881024, 2, 2, 2, 1,
					null));
			super.setCadreSurvol(
				WDCadreFactory.creerCadre_GEN(6, -234881024, -218103808, -234881024, 2, 2, 2, 1,
					null));
			super.setCadreEnfonce(
				WDCadreFactory.creerCadre_GEN(5, -234881024, -218103808, -234881024, 2, 2, 2, 1,
					null));
			super.setCadreGrise(
				WDCadreFactory.creerCadre_GEN(6, -234881024, -218103808, -234881024, 2, 2, 2, 1,
					null));
			super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);

			// Activation des écouteurs
			activerEcoute();
			// Initialisation terminée
			super.terminerInitialisation();
		}


		/**
		 * First use leaves tool mode without closing; only a use with no tools shown closes the
		 * window. So from tool mode two presses are needed to close.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Appel du code du traitement du bouton "ClicSurBoutonGauche" (événement bouton : Appui sur bouton gauche)
			try
			{
				// Si (gbToolsActionWaiting) Alors
				if (vWD_gbToolsActionWaiting.getBoolean())
				{
					// // Clear tools
					// fWD_lHideTools()
					fWD_lHideTools();
				}
				// Sinon
				else
				{
					// Ferme()
					WDAPIFenetre.ferme();
				}
			}
			catch (WDErreurNonFatale | WDException e)
			{
				// Failures are reported and the window stays open.
				e.catch_GEN();
				return;
			}
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Action bar of the window: left button enabled, right button disabled, bar height 56.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SavedForms.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setParamBoutonGauche(true, 0, WDChaineMultilangue.getString("", "", ""),
				WDChaineMultilangue.getString("", "", ""));
			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("", "", ""),
				WDChaineMultilangue.getString("", "", ""));
			super.setStyleActionBar(16777215, 33023, true);
			super.setImageFond(WDChaineMultilangue.getString("", "", ""));
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.setHauteurBarre(56);

			// Initialisation terminée
			super.terminerInitialisation();
		}


		@Override
		public boolean isBarrePersonnalisee()
		{
			// The standard bar is used rather than a customised one.
			return false;
		}
	}


	/**
	 * Main menu holding Rename and Details options that are created hidden and have no selection
	 * code, so the shown handlers for those actions sit in CTXMenu.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		@Override
		public void initialiserSousObjets()
		{
			// Menu niveau 1
			mWD_OPT_Renommer.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Renommer);
			mWD_OPT_Details.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Details);
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SavedForms.this.getWDFenetreThis());
			super.setQuid(2673283513192148974L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-16777215, -16777215,
				GWDFFEN_SavedForms.this.creerPolice_GEN("Segoe UI", -12, 2, 0, 1, 0));
			super.setStyleOptionSurvol(-16777215, -16777215,
				GWDFFEN_SavedForms.this.creerPolice_GEN("Segoe UI", -12, 2, 0, 1, 0));

			// Calls the window's activerEcoute, which turns on the window focus listener; the menu
			// turns on none of its own.
			GWDFFEN_SavedForms.this.activerEcoute();
			// Initialisation des sous-objets.
			initialiserSousObjets();
		}
		// Menu : Renommer
		public GWDMOPT_Renommer mWD_OPT_Renommer = new GWDMOPT_Renommer(true);

		/**
		 * Hidden main-menu Rename option; it has no selection handler.
		 */
		class GWDMOPT_Renommer extends WDOptionMenu
		{
			public GWDMOPT_Renommer(boolean bOptionCoche)
			{
				super(bOptionCoche, true);
			}


			@Override
			public void initialiserObjet()
			{
				// Initialisation des caractéristiques de l'option.
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SavedForms.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2770803060736196821L);
				super.setNom("OPT_Renommer");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Renommer", "Rename", "Rename"));
				;
				super.setEtat(1);
				super.setImage("");
				// Not visible, so this option cannot be chosen from the main menu.
				super.setVisible(false);
				super.setCochee(false);
				super.setNumero(4);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				GWDFFEN_SavedForms.this.activerEcoute();
			}
		}

		// Menu : Détails
		public GWDMOPT_Details mWD_OPT_Details = new GWDMOPT_Details(true);

		/**
		 * Hidden main-menu Details option; it has no selection handler either.
		 */
		class GWDMOPT_Details extends WDOptionMenu
		{
			public GWDMOPT_Details(boolean bOptionCoche)
			{
				super(bOptionCoche, true);
			}


			@Override
			public void initialiserObjet()
			{
				// Initialisation des caractéristiques de l'option.
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SavedForms.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2770803060736262388L);
				super.setNom("OPT_Détails");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Détails", "Details", "Details"));
				;
				super.setEtat(1);
				super.setImage("");
				// Not visible, like the Rename option above.
				super.setVisible(false);
				super.setCochee(false);
				super.setNumero(5);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				GWDFFEN_SavedForms.this.activerEcoute();
			}
		}
	}


	/**
	 * Context menu opened by BTN_Menu; its two options carry the rename and details handlers.
	 */
	class GWDMCTXMenu extends WDMenuContextuel
	{
		@Override
		public void initialiserSousObjets()
		{
			// Menu niveau 1
			mWD_mnuRename.initialiserObjet();
			super.ajouterMenu(mWD_mnuRename);
			mWD_mnuDetails.initialiserObjet();
			super.ajouterMenu(mWD_mnuDetails);
		}


		@Override
		public boolean isModeActionBar()
		{
			// The menu is not shown in action-bar mode.
			return false;
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SavedForms.this.getWDFenetreThis());
			super.setQuid(2770788311686420907L);
			super.setNom("CTXMenu");
			super.setType(40001);
			super.setTitreMenu(WDChaineMultilangue.getString("", "", ""));
			super.setStyleOptionRepos(-150994944, -16777215,
				GWDFFEN_SavedForms.this.creerPolice_GEN("Tahoma", -11, 2, 0, 1, 0));
			super.setStyleOptionSurvol(-150994944, -16777215,
				GWDFFEN_SavedForms.this.creerPolice_GEN("Tahoma", -11, 2, 0, 1, 0));

			GWDFFEN_SavedForms.this.activerEcoute();
			// Initialisation des sous-objets.
			initialiserSousObjets();
		}
		// Menu : Renommer
		public GWDMmnuRename mWD_mnuRename = new GWDMmnuRename(true);

		/**
		 * Context-menu Rename option; it moves the selected entry to a new name.
		 */
		class GWDMmnuRename extends WDOptionMenu
		{
			public GWDMmnuRename(boolean bOptionCoche)
			{
				super(bOptionCoche);
			}


			@Override
			public void initialiserObjet()
			{
				// Initialisation des caractéristiques de l'option.
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SavedForms.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMCTXMenu.this);
				super.setQuid(2770788311686486443L);
				super.setNom("mnuRename");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Renommer", "Rename", "Rename"));
				;
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);

				// Activation des écouteurs
				activerEcoute();
			}


			/**
			 * Runs the same dialog loop as the copy button, then deletes the source files and
			 * directory, so the entry ends up under the new name only.
			 */
			@Override
			public void selectionOptionMenu()
			{
				// Differences from the copy: typing the current name leaves at once with no
				// message and without hiding the tools; no Date is written in the XML; and if the
				// old directory cannot be removed after the copy, the error is shown and both
				// directories remain.
				super.selectionOptionMenu();
				// Appel du code du traitement de l'option "Sélection de l'option" (événement option : Sélection de l'option)
				WDChaineU vWD_lsFileSrc = new WDChaineU();
				// Default input is the bare entry name; after a non-empty OK it becomes a full
				// path.
				WDChaineU vWD_lsFileDest = new WDChaineU();
				// Loop exit flag, set after a completed rename or on cancel.
				WDBooleen vWD_lbDebug = new WDBooleen();

				// Early returns in this block skip lHideTools, so the tools stay visible after a
				// No, a failure or an unchanged name.
				try
				{
					// Example: saved directory D and entry A give D+A; typing B copies everything
					// to D+B, then deletes the files and directory of D+A.
					vWD_lsFileSrc
					// lsFileSrc = gclSystem.fWD_getSavedDirectory()+[ValeurAffichee]
						.setValeur(GWDPNeoForms.getInstance().vWD_gclSystem.<GWDCSystem>checkType(
							GWDCSystem.class).fWD_getSavedDirectory().opPlus(
							mWD_LISTE_SavedForms.getProp(EWDPropriete.PROP_VALEURAFFICHEE)));
					// An empty name on OK resets the field to this default before the dialog shows
					// again.
					vWD_lsFileDest
					// lsFileDest = [ValeurAffichee]
						.setValeur(mWD_LISTE_SavedForms.getProp(EWDPropriete.PROP_VALEURAFFICHEE));
					// lbDebug = False
					vWD_lbDebug.setValeur(false);

					// // Boucle tant que le nom de destination est celui par défaut ou si le chemin source est correct
					// Repeter
					while (vWD_lbDebug.getBoolean() == false)
					{
						// Saisie du nouveau nom dans lsFileDest
						WDObjet vWD_Saisie2 =
							WDAPIDialogue
								.saisie(
									2,
									vWD_lsFileDest);
						// Selon Saisie2[1]
						// Cas 1 : Bouton "OK"
						if (vWD_Saisie2.opEgal(1, 0))
						{
							// // Debug
							// Si (lsFileDest <> "") Alors
							if (vWD_lsFileDest.opDiff("") == true)
							{
								// // Création du chemin complet
								// lsFileDest = gclSystem.fWD_getSavedDirectory()+lsFileDest
								vWD_lsFileDest
									.setValeur(GWDPNeoForms.getInstance().vWD_gclSystem.<GWDCSystem>checkType(
										GWDCSystem.class).fWD_getSavedDirectory().opPlus(
										vWD_lsFileDest));
								// // Si ce n'est pas le même, alors je renomme
								// Si (lsFileSrc <> lsFileDest) Alors
								if (vWD_lsFileSrc.opDiff(vWD_lsFileDest) != false)
								{
									// // Gestion du cas avec le même nom, on demande si on doit écraser
									// Si (fRepertoireExiste(lsFileDest)) Alors
									if (WDAPIFichier.fRepertoireExiste(vWD_lsFileDest.getString())
										.getBoolean() != false)
									{
										// Selon Dialogue(4)
										WDObjet vWD_DialogueOuiNon =
											WDAPIDialogue
												.dialogue(
													4);
										// Cas 1 : Clic sur le bouton "Oui"
										if (vWD_DialogueOuiNon.opEgal(1, 0))
										{
											// // Supprime le répertoire cible
											// fRepSupprime(lsFileDest)
											WDAPIFichier.fRepSupprime(vWD_lsFileDest.getString());

										}
										// Cas 2 : Clic sur le bouton "Non"
										else if (vWD_DialogueOuiNon.opEgal(2, 0))
										{
											// Sortie
											return;
										}
									}
									// // Copie le fichier
									// Si (fCopieFichier(fConstruitChemin(lsFileSrc, "*.*"), lsFileDest, 1) = False) Alors
									if (WDAPIFichier
										.fCopieFichier(
											WDAPIFichier
												.fConstruitChemin(
													vWD_lsFileSrc
														.getString(),
													"*.*")
												.getString(),
											vWD_lsFileDest
												.getString(),
											new WDEntier4(
												1))
												.getBoolean() == false)
									{
										// Erreur(fErreurInfo(errMessage))
										WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
										// Sortie
										return;
									}
									// // Suppression du fichier source
									// fSupprime(fConstruitChemin(lsFileSrc, "*.*"))
									WDAPIFichier.fSupprime(WDAPIFichier.fConstruitChemin(
										vWD_lsFileSrc.getString(), "*.*").getString());
									// Si (fRepSupprime(lsFileSrc) = False) Alors
									if (WDAPIFichier.fRepSupprime(vWD_lsFileSrc.getString())
										.getBoolean() == false)
									{
										// Erreur(fErreurInfo(errMessage))
										WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
										// Sortie
										return;
									}
									// // Rafraichissement de la liste
									// fWD_lRefreshList()
									fWD_lRefreshList();

									// // Fin de la boucle
									// lbDebug = True
									vWD_lbDebug.setValeur(true);
								}
								// Sinon
								else
								{
									// Sortie
									return;
								}
							}
							// Sinon
							else
							{
								// lsFileDest = [ValeurAffichee]
								vWD_lsFileDest
									.setValeur(mWD_LISTE_SavedForms
										.getProp(EWDPropriete.PROP_VALEURAFFICHEE));
							}
						}
						// Cas 2 : Bouton "Annuler"
						else if (vWD_Saisie2.opEgal(2, 0))
						{
							// // Cancel the rename
							// lbDebug  = True
							vWD_lbDebug.setValeur(true);
						}
						// Fin de "Selon"
					}
					// Jusqu'à (lbDebug)

					// // Remise à zéro des outils
					// fWD_lHideTools()
					fWD_lHideTools();
				}
				catch (WDErreurNonFatale | WDException e)
				{
					// Failures are reported and end the handler with tool mode still on.
					e.catch_GEN();
					return;
				}
			}


			public void activerEcoute()
			{
				// The option only reacts to being selected.
				activerEcouteurSelectionMenu();
			}
		}

		// Menu : Détails
		public GWDMmnuDetails mWD_mnuDetails = new GWDMmnuDetails(true);

		/**
		 * Context-menu Details option; it shows the saved form's customer, name, date and count of
		 * mandatory fields still empty.
		 */
		class GWDMmnuDetails extends WDOptionMenu
		{
			public GWDMmnuDetails(boolean bOptionCoche)
			{
				super(bOptionCoche);
			}


			@Override
			public void initialiserObjet()
			{
				// Initialisation des caractéristiques de l'option.
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SavedForms.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMCTXMenu.this);
				super.setQuid(2770788311686551979L);
				super.setNom("mnuDetails");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Détails", "Details", "Details"));
				;
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);

				// Activation des écouteurs
				activerEcoute();
			}


			/**
			 * Reads the entry's 0_0_0.xml and shows its details, then hides the tools and
			 * refreshes the list.
			 */
			@Override
			public void selectionOptionMenu()
			{
				// The path is built in two fConstruitChemin steps, saved directory plus row text,
				// then plus 0_0_0.xml; the details are shown only when that path is not empty.
				super.selectionOptionMenu();
				// Appel du code du traitement de l'option "Sélection de l'option" (événement option : Sélection de l'option)
				WDChaineU vWD_lsSavedFile = new WDChaineU();

				// The tools are hidden and the list refreshed after the details dialog, whether or
				// not the details were shown.
				try
				{
					// Document instance filled by xmlOuvre below and read through the xmlSubForms
					// node.
					WDObjet vWD_lclXMLDocument = new WDInstance(new WDXMLDocument());
					// lsSavedFile = fConstruitChemin(gclSystem.fWD_getSavedDirectory(), [ValeurAffichee])
					vWD_lsSavedFile
						.setValeur(WDAPIFichier
							.fConstruitChemin(
								GWDPNeoForms.getInstance().vWD_gclSystem.<GWDCSystem>checkType(
									GWDCSystem.class).fWD_getSavedDirectory().getString(),
								mWD_LISTE_SavedForms.getProp(EWDPropriete.PROP_VALEURAFFICHEE)
									.getString()));
					// lsSavedFile = fConstruitChemin(lsSavedFile, "0_0_0.xml")
					vWD_lsSavedFile.setValeur(WDAPIFichier.fConstruitChemin(
						vWD_lsSavedFile.getString(), "0_0_0.xml"));
					// // Check the file
					// Si (lsSavedFile <> "") Alors
					if (vWD_lsSavedFile.opDiff("") != false)
					{
						// The customer line comes from the tclientstag record found by matching
						// idclienttag to xmlSubForms.idCustomer. The date is turned into text with
						// a language-dependent mask, then every double-quote character (caract 34)
						// is removed, because the third language's mask is wrapped in quotes. The
						// empty-field count goes through val, so the XML text becomes a number.
						vWD_lclXMLDocument
						// lclXMLDocument = XMLOuvre(lsSavedFile)
							.setValeur(WDAPIXmlDINO.xmlOuvre(vWD_lsSavedFile, 2));

						// HLitRecherche(tclientstag, tclientstag.idclienttag, lclXMLDocument.xmlSubForms.idCustomer)
						WDAPIHF.hLitRecherche(
							WDAPIHF.getFichierSansCasseNiAccent("tclientstag"),
							WDAPIHF.getRubriqueSansCasseNiAccent("idclienttag"),
							vWD_lclXMLDocument.get("xmlSubForms").get("idCustomer"),
							524288L);

						// Info("Client : " + tclientstag.nomclient, "Nom : " + FormName, "Date : " + Date, "Nombre champ à renseigner : " + TotalNbrOfEmptyMandatoryField)
						WDAPIDialogue
							.info(new WDChaineU(WDChaineMultilangue
								.getString("Client : ", "Customer : ", "Customer : "))
								.opPlus(
									WDAPIHF.getFichierSansCasseNiAccent("tclientstag")
										.getRubriqueSansCasseNiAccent("nomclient"))
								.getString(),
								new String[] {
									new WDChaineU(WDChaineMultilangue.getString(
										"Nom : ",
										"Name : ",
										"Name : "))
										.opPlus(
											GWDCPCOL_ProceduresGlobales
												.fWD_xmlToString(vWD_lclXMLDocument
													.get("xmlSubForms").get(
														"FormName")))
										.getString(),
									new WDChaineU("Date : ")
										.opPlus(
											WDAPIChaine
												.chaineSupprime(
													WDAPIDate
														.dateVersChaine(
															GWDCPCOL_ProceduresGlobales
																.fWD_xmlToString(
																	vWD_lclXMLDocument
																		.get(
																			"xmlSubForms")
																		.get(
																			"Date")),
															WDChaineMultilangue
																.getString(
																	"JJ/MM/AAAA HH:mm:SS",
																	"JJ/MM/AAAA HH:mm:SS",
																	"\"MM/JJ/AAAA HH:mm:SS\"")),
													WDAPIChaine.caract(34)))
										.getString(),
									new WDChaineU(WDChaineMultilangue
										.getString(
											"Nombre champ à renseigner : ",
											"Number of field to fill : ",
											"Number of field to fill : "))
										.opPlus(
											WDAPIChaine
												.val(GWDCPCOL_ProceduresGlobales
													.fWD_xmlToString(vWD_lclXMLDocument
														.get("xmlSubForms")
														.get("TotalNbrOfEmptyMandatoryField"))))
										.getString() });
					}

					// // Remise à zéro des outils
					// fWD_lHideTools()
					fWD_lHideTools();

					// // Refresh liste
					// fWD_lRefreshList()
					fWD_lRefreshList();
				}
				catch (WDErreurNonFatale | WDException e)
				{
					// Failures are reported and the handler ends without hiding the tools.
					e.catch_GEN();
					return;
				}
			}


			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
	}


	/**
	 * Activity class for this window; getFenetre hands back the window instance the project keeps,
	 * so the activity and the project use the same window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{

		@Override
		protected WDFenetre getFenetre()
		{
			// The window comes from the project singleton's field rather than from a new instance.
			return GWDPNeoForms.getInstance().mWD_FEN_SavedForms;
		}
	}
}
