/*
 * Implements a maximised drawing window in which the user sketches with a pen or an eraser on one
 * image control, then saves the sketch as a JPEG and records it in a form held as XML.
 * declarerGlobale takes up to four caller parameters (two XML documents, a field index and a file
 * name) and creates the shared drawing state that every nested control reads and writes: colour,
 * pen width, last point, pen or eraser mode and a modified flag. init picks a free file name when
 * needed and opens IMG_Note for drawing, after which its press, hover and release handlers chain
 * line segments through gnX and gnY. The tool toggle, size combo and colour swatch change the
 * mode, width and colour those handlers use, and the save icon writes and shrinks the file, fills
 * the matching field entry in gxdCurrentForm, flags gxdCurrentFormParams and closes the window.
 */
package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.dessin.WDImage;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

/**
 * Window class whose public fields hold every nested control and every global; the inner control
 * classes read and write these fields through the enclosing instance, so all handlers share one
 * copy of the drawing state.
 */
public class GWDFFEN_Edition extends WDFenetre {
	/**
	 * Control fields are null until creerChamps builds them; initialiserObjet then configures and
	 * registers each one, so it must run after creerChamps or it would dereference null fields.
	 */
	public GWDMMENU_SansNom1 mWD_MENU_SansNom1;
	public GWDIMG_Image1 mWD_IMG_Image1;
	public GWDIMG_Note mWD_IMG_Note;
	public GWDIMG_DRAWINGTOOLS mWD_IMG_DRAWINGTOOLS;
	public GWDIMG_Enregistrer mWD_IMG_Enregistrer;
	public GWDCOMBO_Taille mWD_COMBO_Taille;
	public GWDBTN_ERASE mWD_BTN_ERASE;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDIMG_Gomme mWD_IMG_Gomme;
	public GWDIMG_Crayon mWD_IMG_Crayon;
	public GWDCOULEUR_EN_COURS mWD_COULEUR_EN_COURS;
	public GWDM_Menu mWD__Menu;

	// déclarations des variables
	public WDObjet vWD_gxdCurrentForm = WDVarNonAllouee.ref;
	/**
	 * Like the line above, each global starts as the shared unallocated reference and is replaced
	 * in declarerGlobale: the first four from the caller's parameters, the others by new local
	 * objects.
	 */
	public WDObjet vWD_gxdCurrentFormParams = WDVarNonAllouee.ref;
	public WDObjet vWD_gnFieldIndex = WDVarNonAllouee.ref;
	/**
	 * Full path of the JPEG being edited; init may replace it with a free "Drawing-<n>.jpg" path,
	 * and the save handler writes to it and stores what fExtraitChemin extracts from it in the
	 * form.
	 */
	public WDObjet vWD_gsDrawingFileName = WDVarNonAllouee.ref;
	/**
	 * Pen colour used by the press and hover handlers while in pen mode; fWD_changeCouleur and the
	 * swatch's init keep the swatch background in step with it.
	 */
	public WDObjet vWD_gnCouleurEnCours = WDVarNonAllouee.ref;
	/**
	 * True only between a left press on IMG_Note and its release; hover events draw nothing while
	 * it is false.
	 */
	public WDObjet vWD_gbCrayonEnfonce = WDVarNonAllouee.ref;
	public WDObjet vWD_gnTailleCrayon = WDVarNonAllouee.ref;
	/**
	 * gnX and gnY hold the end of the last drawn segment; 0 doubles as "no previous point", and
	 * the release handler resets both to 0.
	 */
	public WDObjet vWD_gnX = WDVarNonAllouee.ref;
	public WDObjet vWD_gnY = WDVarNonAllouee.ref;
	/**
	 * True means pen mode drawing in gnCouleurEnCours; false means eraser mode, where strokes are
	 * drawn in 16777215, the same value the window uses as its background colour.
	 */
	public WDObjet vWD_gbEnModeCrayon = WDVarNonAllouee.ref;
	public WDObjet vWD_gsPathToNewDrawing = WDVarNonAllouee.ref;
	/**
	 * Set on the first press in IMG_Note; BTN_Annuler asks for confirmation before closing only
	 * when it is true.
	 */
	public WDObjet vWD_gbDrawingWasModified = WDVarNonAllouee.ref;

	// fin des déclarations des variables

	// déclarations des procédures
	//
	// Paramètre : couleur
	//
	public void fWD_changeCouleur(WDObjet WD_potParametreTraiteEnInterne0) {
		// initExecProcLocale is paired with finExecProcLocale in the finally block, so the
		// local-procedure context is closed even when an exception escapes the inner try.
		initExecProcLocale("ChangeCouleur");
		try {
			// Traiter les paramètres
			// Paramètre p_couleur
			WDObjet p_couleur = WDParametre.traiterParametre(
					WD_potParametreTraiteEnInterne0, 1, false, 8);
			try {
				// The global is updated before the swatch so the next stroke uses the new colour
				// even if setting the swatch property raises an error handled below.
				vWD_gnCouleurEnCours.setValeur(p_couleur);
				mWD_COULEUR_EN_COURS.setProp(EWDPropriete.PROP_COULEURFOND,
						p_couleur);
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		} finally { // Finaliser la procédure locale (atteint dans tous les cas)
			finExecProcLocale();
		}
	}

	// fin des déclarations des procédures

	@Override
	public void declarerGlobale(WDObjet[] p) { // Déclarer les variables globales
		int l;
		super.declarerGlobale(p, 4, 4);
		// Paramètre gxdCurrentForm
		l = p != null ? p.length : 0;
		if (l > 0)
			vWD_gxdCurrentForm = p[0];
		else
			vWD_gxdCurrentForm = null;
		// Each raw parameter value is registered with the window under its procedural name right
		// after it is assigned, before the conversions further down.
		super.ajouterVariableGlobale("gxdCurrentForm", vWD_gxdCurrentForm);
		// Paramètre gxdCurrentFormParams
		if (1 < l)
			vWD_gxdCurrentFormParams = p[1];
		else
			vWD_gxdCurrentFormParams = null;
		super.ajouterVariableGlobale("gxdCurrentFormParams",
				vWD_gxdCurrentFormParams);
		// Paramètre gnFieldIndex
		if (2 < l)
			vWD_gnFieldIndex = p[2];
		else
			vWD_gnFieldIndex = null;
		super.ajouterVariableGlobale("gnFieldIndex", vWD_gnFieldIndex);
		// Paramètre gsDrawingFileName
		if (3 < l)
			vWD_gsDrawingFileName = p[3];
		else
			vWD_gsDrawingFileName = null;
		super.ajouterVariableGlobale("gsDrawingFileName",
				vWD_gsDrawingFileName);
		// Traiter les paramètres
		vWD_gxdCurrentForm = WDParametre.traiterParametreClasse(
				vWD_gxdCurrentForm, 1, false, WDXMLDocument.class, 111);
		vWD_gxdCurrentFormParams = WDParametre.traiterParametreClasse(
				vWD_gxdCurrentFormParams, 2, false, WDXMLDocument.class, 111);
		vWD_gnFieldIndex = WDParametre.traiterParametre(vWD_gnFieldIndex, 3,
				false, 8);
		vWD_gsDrawingFileName = WDParametre.traiterParametre(
				vWD_gsDrawingFileName, 4, false, 16);
		// The locally created globals share one try so that a framework error while creating them
		// goes to catch_GEN instead of propagating out of declarerGlobale.
		try {
			// gnCouleurEnCours est un Entier(4)
			vWD_gnCouleurEnCours = new WDEntier4();
			// The colour starts at 0 until fWD_changeCouleur stores a chosen one.
			vWD_gnCouleurEnCours.setValeur(0);
			super.ajouterVariableGlobale("gnCouleurEnCours",
					vWD_gnCouleurEnCours);
			// gbCrayonEnfoncé est un Booléen
			vWD_gbCrayonEnfonce = new WDBooleen();
			super.ajouterVariableGlobale("gbCrayonEnfoncé",
					vWD_gbCrayonEnfonce);
			// gnTailleCrayon est un Entier(4)
			vWD_gnTailleCrayon = new WDEntier4();
			// Default pen width 5 matches list position 4 of COMBO_Taille, which the combo's init
			// selects, so the displayed size and the real width agree at start.
			vWD_gnTailleCrayon.setValeur(5);
			super.ajouterVariableGlobale("gnTailleCrayon",
					vWD_gnTailleCrayon);
			// gnX est un Entier(4)
			vWD_gnX = new WDEntier4();
			super.ajouterVariableGlobale("gnX", vWD_gnX);
			// gnY est un Entier(4)
			vWD_gnY = new WDEntier4();
			super.ajouterVariableGlobale("gnY", vWD_gnY);
			// gbEnModeCrayon est un Booléen
			vWD_gbEnModeCrayon = new WDBooleen();
			// The window opens in pen mode, which is the branch the tool toggle's first click
			// leaves.
			vWD_gbEnModeCrayon.setValeur(true);
			super.ajouterVariableGlobale("gbEnModeCrayon",
					vWD_gbEnModeCrayon);
			// gsPathToNewDrawing est une Chaîne
			vWD_gsPathToNewDrawing = new WDChaineU();
			super.ajouterVariableGlobale("gsPathToNewDrawing",
					vWD_gsPathToNewDrawing);
			// gbDrawingWasModified est un Booléen
			vWD_gbDrawingWasModified = new WDBooleen();
			// Starting unmodified lets BTN_Annuler close without a question until the user first
			// presses on IMG_Note.
			vWD_gbDrawingWasModified.setValeur(false);
			super.ajouterVariableGlobale("gbDrawingWasModified",
					vWD_gbDrawingWasModified);
		} catch (WDErreurNonFatale e) {
			e.catch_GEN();
		} catch (WDException e) {
			e.catch_GEN();
		}
	}

	@Override
	public void activerEcoute() {
	}

	@Override
	protected void creerChamps() {
		// Only constructs the nested controls; all their settings are applied later in
		// initialiserObjet, which relies on every field built here.
		mWD_IMG_Note = new GWDIMG_Note();
		mWD_IMG_Image1 = new GWDIMG_Image1();
		mWD_IMG_Enregistrer = new GWDIMG_Enregistrer();
		mWD_IMG_Gomme = new GWDIMG_Gomme();
		mWD_COULEUR_EN_COURS = new GWDCOULEUR_EN_COURS();
		mWD_IMG_Crayon = new GWDIMG_Crayon();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_BTN_ERASE = new GWDBTN_ERASE();
		mWD_IMG_DRAWINGTOOLS = new GWDIMG_DRAWINGTOOLS();
		mWD_COMBO_Taille = new GWDCOMBO_Taille();
		mWD__Menu = new GWDM_Menu();
		mWD_MENU_SansNom1 = new GWDMMENU_SansNom1();

	}

	@Override
	public void initialiserObjet() {
		super.setQuid(3218369924429677793L);
		super.setChecksum("843504207");
		super.setNom("FEN_Edition");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", "", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", "", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The 240 by 280 window holds the 240 by 223 drawing surface at the top, a 1-pixel
		// separator at y 225 and the tool row from y 228 down.
		super.setTailleInitiale(240, 280);
		super.setTitre(
				WDChaineMultilangue.getString("Android Notes", "Android Notes", "Android Notes"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", "", ""),
				4, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		// The window-level activerEcoute is empty, so this call adds no listener for the window
		// itself.
		activerEcoute();

		// Each control is configured with its own initialiserObjet before it is added to the
		// window under its name.
		mWD_IMG_Note.initialiserObjet();
		super.ajouter("IMG_Note", mWD_IMG_Note);
		mWD_IMG_Image1.initialiserObjet();
		super.ajouter("IMG_Image1", mWD_IMG_Image1);
		mWD_IMG_Enregistrer.initialiserObjet();
		super.ajouter("IMG_Enregistrer", mWD_IMG_Enregistrer);
		mWD_IMG_Gomme.initialiserObjet();
		super.ajouter("IMG_Gomme", mWD_IMG_Gomme);
		mWD_COULEUR_EN_COURS.initialiserObjet();
		super.ajouter("COULEUR_EN_COURS", mWD_COULEUR_EN_COURS);
		mWD_IMG_Crayon.initialiserObjet();
		super.ajouter("IMG_Crayon", mWD_IMG_Crayon);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler", mWD_BTN_Annuler);
		mWD_BTN_ERASE.initialiserObjet();
		super.ajouter("BTN_ERASE", mWD_BTN_ERASE);
		mWD_IMG_DRAWINGTOOLS.initialiserObjet();
		super.ajouter("IMG_DRAWINGTOOLS", mWD_IMG_DRAWINGTOOLS);
		mWD_COMBO_Taille.initialiserObjet();
		super.ajouter("COMBO_Taille", mWD_COMBO_Taille);
		mWD__Menu.initialiserObjet();
		// Menus are attached through their own methods rather than ajouter, the main menu and the
		// context menu each through a separate call.
		ajouterMenuPrincipal(mWD__Menu);
		mWD_MENU_SansNom1.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_SansNom1);
		// Called last so the window finishes its setup only after every control and menu has been
		// added.
		super.terminerInitialisation();
	}

	@Override
	public void init() { // init de la fenêtre
		// The base init runs first, before the file name is checked and drawing is started.
		super.init();
		// Déclarer les variables locales
		WDObjet vWD_nIndex = new WDEntier4();
		try {
			// Si le fichier n'existe pas, cherche un nom libre
			// "Drawing-<n>.jpg" dans le répertoire du formulaire
			if (!WDAPIFichier.fFichierExiste(vWD_gsDrawingFileName.getString())
					.getBoolean()) {
				// The index starts at 0 and is incremented before the first test, so the first
				// candidate is "Drawing-1.jpg". Example: if Drawing-1.jpg and Drawing-2.jpg
				// already exist in the form directory, the loop stops at Drawing-3.jpg.
				vWD_nIndex.setValeur(0);
				do {
					// nIndex++
					vWD_nIndex.setValeur(vWD_nIndex.opPlus(1));
					// The directory comes from the project-level sub-form data, checked as
					// GWDCStSubFormData; it is concatenated directly with the name, so it must
					// already end with a path separator for the file to land inside it.
					vWD_gsDrawingFileName
							.setValeur(GWDPNeoForms.getInstance().vWD_gpstSubFormData
									.checkType(GWDCStSubFormData.class).mWD_sFormDirectory
									.opPlus("Drawing-")
									.opPlus(vWD_nIndex).opPlus(".jpg"));
				} while (WDAPIFichier.fFichierExiste(
						vWD_gsDrawingFileName.getString()).getBoolean());
			}
			// IMG_Note is emptied and then opened with dDebutDessin, which makes it the target of
			// the later dLigne calls that name no control; a file already at the chosen path is
			// not loaded into the surface here.
			mWD_IMG_Note.setValeur("");
			WDAPIDessin.dDebutDessin(mWD_IMG_Note);
		} catch (WDErreurNonFatale e) {
			e.catch_GEN();
		} catch (WDException e) {
			e.catch_GEN();
		}
	}

	/**
	 * Colour swatch in the tool row: its background shows the current pen colour, and a click
	 * opens the colour selector window.
	 */
	class GWDCOULEUR_EN_COURS extends WDChampImage { // GWDCOULEUR_EN_COURS
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setQuid(3218375555160246113L);
			super.setChecksum("868912421");
			super.setNom("COULEUR_EN_COURS");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Tool row positions along y 233: save icon at x 2, tool toggle at 44, size combo at
			// 86 (y 228), this swatch at 164 and the erase icon at 206.
			super.setPositionInitiale(164, 233);
			super.setTailleInitiale(32, 48);
			super.setValeurInitiale(
					WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_ColorPalette.png",
							"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_ColorPalette.png",
							"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_ColorPalette.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(13, 200, 1000, 600, 1000,
					0, false);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(0,
					creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), -1, 0,
					8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -184549376,
					2752512, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0,
					0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void init() {
			super.init();
			try {
				// COULEUR_EN_COURS.couleurfond=gnCouleurEnCours
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,
						vWD_gnCouleurEnCours);
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Boutons gauches uniquement:

			try {
				// Ouvre la fenêtre FEN_SelecteurCouleur
				WDAPIFenetre.ouvreFille( // Fenêtre à ouvrir
						GWDPNeoForms.getInstance().mWD_FEN_SelecteurCouleur);
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		}

		// fin de clicSurBoutonGauche

		// fonctions de la page
		@Override
		public void activerEcoute() {
			// Only the click listener is enabled, which is what lets clicSurBoutonGauche above be
			// called.
			super.activerEcouteurClic();
		}

	} // fin GWDCOULEUR_EN_COURS


	/**
	 * Drawing surface: the press handler starts a stroke, hover events extend it segment by
	 * segment, and release ends it.
	 */
	class GWDIMG_Note extends WDChampImage { // GWDIMG_Note
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setQuid(3218369924429743329L);
			super.setChecksum("840533382");
			super.setNom("IMG_Note");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			// Takes the full window width and the height above the separator at y 225.
			super.setTailleInitiale(240, 223);
			super.setValeurInitiale(WDChaineMultilangue.getString("", "", ""));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 500, 1000,
					0, false);
			super.setTransparence(1);
			super.setParamImage(327682,
					0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(0,
					creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1,
					-1, 16777215, 2.0, 2.0, 0, 1, null), 0,
					0, 0, 0);
			super.setParamAnimationChamp(42, 1,
					200);
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void survolSouris() {
			super.survolSouris();
			// Déclarer les variables locales
			WDObjet vWD_nColor = new WDEntier4();
			WDObjet vWD_nMouseX = new WDEntier4();
			WDObjet vWD_nMouseY = new WDEntier4();
			WDObjet vWD_xStart = new WDEntier4();
			WDObjet vWD_yStart = new WDEntier4();
			try {
				// On ne dessine que si le crayon est enfoncé
				if (vWD_gbCrayonEnfonce.getBoolean()) {
					vWD_nMouseX.setValeur(WDAPIDivers.sourisPosX());
					vWD_nMouseY.setValeur(WDAPIDivers.sourisPosY());
					// En mode gomme on dessine en blanc, sinon avec la
					// couleur en cours
					if (!vWD_gbEnModeCrayon.getBoolean()) {
						vWD_nColor.setValeur(16777215);
					} else {
						vWD_nColor.setValeur(vWD_gnCouleurEnCours);
					}
					// gnX=Si(gnX<>0,gnX,nMouseX)
					// gny=Si(gny<>0,gny,nMouseY)
					if (vWD_gnX.opDiff(0)) {
						vWD_xStart.setValeur(vWD_gnX);
					} else {
						vWD_xStart.setValeur(vWD_nMouseX);
					}
					if (vWD_gnY.opDiff(0)) {
						vWD_yStart.setValeur(vWD_gnY);
					} else {
						vWD_yStart.setValeur(vWD_nMouseY);
					}
					// Dessine une ligne du dernier point jusqu'à la position
					// de la souris
					WDAPIDessin.dLigne(vWD_xStart, vWD_yStart.getInt(),
							vWD_nMouseX.getInt(), vWD_nMouseY.getInt(),
							vWD_nColor, vWD_gnTailleCrayon);
					// Les coordonnées de fin deviennent les coordonnées de
					// début du prochain tracé
					vWD_gnX.setValeur(vWD_nMouseX);
					vWD_gnY.setValeur(vWD_nMouseY);
				}
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		}

		// fin de survolSouris

		@Override
		public void appuiSurBoutonGauche() {
			// Starts a stroke at the press position; hover events then continue it from the point
			// stored here.
			super.appuiSurBoutonGauche();
			// Déclarer les variables locales
			WDObjet vWD_nColor = new WDEntier4();
			try {
				if (!vWD_gbEnModeCrayon.getBoolean()) {
					vWD_nColor.setValeur(16777215);
				} else {
					vWD_nColor.setValeur(vWD_gnCouleurEnCours);
				}
				// Setting the pressed flag is what enables drawing in survolSouris until
				// relacheBoutonGauche clears it.
				vWD_gbCrayonEnfonce.setValeur(true);
				// Start and end are the same point, so a tap without movement still leaves a dot
				// of the current width; the position is queried separately for each argument.
				WDAPIDessin.dLigne(WDAPIDivers.sourisPosX(),
						WDAPIDivers.sourisPosY().getInt(),
						WDAPIDivers.sourisPosX().getInt(),
						WDAPIDivers.sourisPosY().getInt(), vWD_nColor,
						vWD_gnTailleCrayon);
				// Seeds the last point so the first hover segment starts exactly at the press
				// position.
				vWD_gnX.setValeur(WDAPIDivers.sourisPosX());
				vWD_gnY.setValeur(WDAPIDivers.sourisPosY());
				// Any press marks the drawing as modified, which makes BTN_Annuler ask before
				// closing, and sets the save icon's state property to 0, the value it is also
				// given as initial state.
				vWD_gbDrawingWasModified.setValeur(true);
				mWD_IMG_Enregistrer.setProp(EWDPropriete.PROP_ETAT,
						0);
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		}

		// fin de appuiSurBoutonGauche

		@Override
		public void relacheBoutonGauche() {
			super.relacheBoutonGauche();
			try {
				// Quand le bouton gauche est relâché, le crayon n'est plus
				// enfoncé et on remet à zéro les coordonnées de début de dessin
				vWD_gbCrayonEnfonce.setValeur(false);
				vWD_gnX.setValeur(0);
				vWD_gnY.setValeur(0);
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		}

		// fin de relacheBoutonGauche

		// fonctions de la page
		@Override
		public void activerEcoute() {
			// Click listening drives the press and release handlers and movement listening drives
			// survolSouris; without the second call hover events would not reach this control.
			super.activerEcouteurClic();
			super.activerEcouteurMouvement();
		}

	} // fin GWDIMG_Note


	/**
	 * Static separator strip of 240 by 1 at y 225 between the drawing surface and the tool row; it
	 * has no handlers and its activerEcoute is empty.
	 */
	class GWDIMG_Image1 extends WDChampImage { // GWDIMG_Image1
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setQuid(3218369924429808865L);
			super.setChecksum("840598918");
			super.setNom("IMG_Image1");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 225);
			super.setTailleInitiale(240, 1);
			super.setValeurInitiale(
					WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\BlackSeparator.png",
							"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\BlackSeparator.png",
							"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\BlackSeparator.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000,
					0, false);
			super.setTransparence(1);
			super.setParamImage(
					3,
					0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(0,
					creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1,
					-1, -1, 2.0, 2.0, 0, 1, null), 0,
					0, 0, 0);
			super.setParamAnimationChamp(42, 1,
					200);
			activerEcoute();

			super.terminerInitialisation();
		}

		// fonctions de la page
		@Override
		public void activerEcoute() {
		}

	} // fin GWDIMG_Image1


	/**
	 * Save icon: writes IMG_Note as a JPEG, recompresses it to keep it near 50000 bytes, records
	 * the file in the form XML and closes the window.
	 */
	class GWDIMG_Enregistrer extends WDChampImage { // GWDIMG_Enregistrer
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setQuid(3218371290236936163L);
			super.setChecksum("848126406");
			super.setNom("IMG_Enregistrer");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 233);
			super.setTailleInitiale(32, 48);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\ok.png",
					"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\ok.png",
					"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\ok.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(13, 200, 1000, 0, 1000, 0,
					false);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(0,
					creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1,
					-1, -1, 2.0, 2.0, 0, 1, null), 0,
					0, 0, 0);
			super.setParamAnimationChamp(42, 1,
					200);
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Boutons gauches uniquement:

			// Déclarer les variables locales
			WDObjet vWD_Image = new WDInstance(new WDImage());
			WDObjet vWD_QualiteImage = new WDEntier4();
			WDObjet vWD_Taille = new WDEntier4();
			try {
				// First save of the surface at quality 70; if it fails, erreurInfo(1) runs in the
				// else branch and the window is still closed afterwards.
				if (WDAPIDessin.dSauveImageJPEG(mWD_IMG_Note,
						vWD_gsDrawingFileName.getString(), 70).getBoolean()) {
					// Qualité de l'image
					vWD_QualiteImage.setValeur(80);
					if (vWD_gsDrawingFileName.opDiff("")) {
						// Charge l'image sauvegardée dans la variable image
						// locale
						vWD_Image.setValeur(vWD_gsDrawingFileName);
						// Trace: saves at 80, 75, 70 and so on down to 10, at most 15 passes. The
						// loop stops as soon as the file is at most 50000 bytes or a save fails;
						// after a save at 10 the quality becomes 5 and the while test ends the
						// loop even if the file is still larger.
						do {
							// On sauvegarde le fichier tant que sa taille
							// dépasse 50000 octets, en baissant la qualité
							// jusqu'à 10

							if (!WDAPIDessin.dSauveImageJPEG(vWD_Image,
									vWD_gsDrawingFileName.getString(),
									vWD_QualiteImage.getInt()).getBoolean()) {
								// Erreur de sauvegarde
								WDAPIVM.erreurInfo(1);
								break;
							} else {
								// fTaille reads the size of the file just written, so each pass
								// measures the result of its own quality setting.
								vWD_Taille.setValeur(WDAPIFichier
										.fTaille(vWD_gsDrawingFileName
												.getString()));
								// Si la taille est inférieure ou égale à 50000
								// alors on arrête la boucle
								if (!vWD_Taille.opSup(50000)) {
									break;
								}

								// on diminue la qualité
								vWD_QualiteImage.setValeur(vWD_QualiteImage.opMoins(5));
							}
						} while (!vWD_QualiteImage.opInf(10));
					}
					// The form update depends only on the file name being non-empty, so it also
					// runs after the loop stopped on a save error.
					if (vWD_gsDrawingFileName.opDiff("")) {
						// On place l'heure courante
						vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldIndex)
								.get("date").setValeur(WDAPIDate.dateHeureSys());
						// Le nombre d'éléments est forcé à 1
						vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldIndex)
								.get("nbrOfItems").setValeur(1);
						// On alimente la valeur du field avec le nom du
						// fichier de l'image
						vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldIndex)
								.get("value")
								.setValeur(WDAPIFichier.fExtraitChemin(
										vWD_gsDrawingFileName.getString(), 12));

						// Both flags are set to 1 in the parameters document for code that reads
						// gxdCurrentFormParams after this window closes.
						vWD_gxdCurrentFormParams.get("xmlSubFormParams")
								.get("AskForRefreshScreen").setValeur(1);
						vWD_gxdCurrentFormParams.get("xmlSubFormParams")
								.get("FormWasModified").setValeur(1);
					}
				} else {
					// Erreur de sauvegarde
					WDAPIVM.erreurInfo(1);
				}
				// Reached on success and on either save failure; an exception thrown earlier in
				// the try skips it, leaving the window open after catch_GEN.
				WDAPIFenetre.ferme(); // Ferme la fenêtre en cours
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		}

		// fin de clicSurBoutonGauche

		// fonctions de la page
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

	} // fin GWDIMG_Enregistrer


	/**
	 * Holder of the eraser image, placed outside the 240-wide window area with no handlers; the
	 * tool toggle copies its value into IMG_DRAWINGTOOLS when switching back to pen mode.
	 */
	class GWDIMG_Gomme extends WDChampImage { // GWDIMG_Gomme
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setQuid(3218373253043411279L);
			super.setChecksum("854547707");
			super.setNom("IMG_Gomme");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(368, -103);
			super.setTailleInitiale(40, 40);
			super.setValeurInitiale(
					WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Rubber.png",
							"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Rubber.png",
							"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Rubber.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(0,
					creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1,
					-1, -1, 2.0, 2.0, 0, 1, null), 0,
					0, 0, 0);
			super.setParamAnimationChamp(42, 1,
					200);
			activerEcoute();

			super.terminerInitialisation();
		}

		// fonctions de la page
		@Override
		public void activerEcoute() {
		}

	} // fin GWDIMG_Gomme


	/**
	 * Holder of the pen image, also placed outside the window area; the tool toggle copies its
	 * value into IMG_DRAWINGTOOLS when entering eraser mode.
	 */
	class GWDIMG_Crayon extends WDChampImage { // GWDIMG_Crayon
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setQuid(3218689173680311626L);
			super.setChecksum("877097034");
			super.setNom("IMG_Crayon");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(315, -103);
			super.setTailleInitiale(40, 40);
			super.setValeurInitiale(
					WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Pencil_256x256.png",
							"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Pencil_256x256.png",
							"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Pencil_256x256.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(0,
					creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1,
					-1, -1, 2.0, 2.0, 0, 1, null), 0,
					0, 0, 0);
			super.setParamAnimationChamp(42, 1,
					200);
			activerEcoute();

			super.terminerInitialisation();
		}

		// fonctions de la page
		@Override
		public void activerEcoute() {
		}

	} // fin GWDIMG_Crayon


	/**
	 * Cancel button whose initial position (-347, -109) lies outside the window area; a click
	 * closes the window without saving, asking first if the drawing was modified.
	 */
	class GWDBTN_Annuler extends WDBouton { // GWDBTN_Annuler
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setQuid(2655379980663427244L);
			super.setChecksum("804939218");
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("Annuler", "Cancel",
					"Annuler"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-347, -109);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(
					WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\ActivAndroid 4-HoloLight_Pict_Cancel_16_5.png?E5",
							"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\ActivAndroid 4-HoloLight_Pict_Cancel_16_5.png?E5",
							"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\ActivAndroid 4-HoloLight_Pict_Cancel_16_5.png?E5"),
					0, 1, 5, null,
					null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0,
					creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 0);
			super.setStyleLibelleSurvol(0,
					creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 0);
			super.setStyleLibelleEnfonce(0,
					creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0, 0);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 0,
					0, 15132390, 2.0, 2.0, 1, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,
					0, 0, 15255216, 2.0, 2.0,
					1, 1, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 0,
					0, 15717253, 2.0, 2.0, 1, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 0,
					0, 15132390, 2.0, 2.0, 1, 1, null));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\ActivAndroid 4-HoloLight_Btn_Brw.png?E5_3NP_9_6_10_10",
					"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\ActivAndroid 4-HoloLight_Btn_Brw.png?E5_3NP_9_6_10_10",
					"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\ActivAndroid 4-HoloLight_Btn_Brw.png?E5_3NP_9_6_10_10"),
					1, 0, 1,
					1);
			super.setParamAnimationChamp(41,
					32, 300);
			super.setParamAnimationChamp(42,
					1, 200);
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Boutons gauches uniquement:

			try {
				// Si le dessin a été modifié, on demande confirmation avant de
				// fermer
				if (vWD_gbDrawingWasModified.getBoolean()) {
					// ouiNon shows the multilingual question; the window closes only when the
					// answer compares equal to 1, and any other answer leaves it open with the
					// drawing intact.
					if (WDAPIDialogue.ouiNon(
							WDChaineMultilangue.getString("Voulez-vous annuler le dessin?", "Do you want to cancel the drawing ?",
									"Do you want to cancel the drawing ?"))
							.opEgal(1, 0)) {
						WDAPIFenetre.ferme(); // Ferme la fenêtre en cours
					}
				} else {
					// An untouched drawing closes immediately with no dialogue.
					WDAPIFenetre.ferme(); // Ferme la fenêtre en cours
				}
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		}


		// fonctions de la page
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

	} // fin GWDBTN_Annuler


	/**
	 * Image control used as a button in the tool row: a click clears the drawing by restarting it,
	 * and a long press empties the surface's value.
	 */
	class GWDBTN_ERASE extends WDChampImage { // GWDBTN_ERASE
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setQuid(2655450702187974642L);
			super.setChecksum("1398008970");
			super.setNom("BTN_ERASE");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(206, 233);
			super.setTailleInitiale(32, 48);
			super.setValeurInitiale(
					WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Trash.png",
							"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Trash.png",
							"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Trash.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(13, 200, 1000, 800, 1000,
					0, false);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(0,
					creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), -1, 0,
					8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -184549376,
					2752512, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0,
					0);
			super.setParamAnimationChamp(42, 1,
					200);
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Boutons gauches uniquement:

			try {
				// Efface le dessin en le terminant puis en le recommençant
				// dFinDessin(IMG_Note)
				WDAPIDessin.dFinDessin(mWD_IMG_Note);
				// dDebutDessin(IMG_Note)
				WDAPIDessin.dDebutDessin(mWD_IMG_Note);
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		}

		// fin de clicSurBoutonGauche

		@Override
		public WDObjet trtAffichageMenuContextuel() {
			// This handler runs when the context menu would be shown, which the handler's return
			// tag names as the long press on this control.
			super.trtAffichageMenuContextuel();

			try {
				// Initialise l'image
				mWD_IMG_Note.setValeur("");
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
				// On error the exception's return value is returned in place of the normal WDVoid
				// result.
				return e.getValeurRetour();
			} catch (WDException e) {
				e.catch_GEN();
				return e.getValeurRetour();
			}

			// Normal result: a void value tagged with this handler's name.
			return new WDVoid("fWD_appui_long_Affichage_menu_contextuel_de_BTN_ERASE");
		}

		// fin de trtAffichageMenuContextuel

		// fonctions de la page
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
			// Both listeners are needed, one for the click handler and one for the context-menu
			// handler above.
			super.activerEcouteurAffichageMenuContextuel();
		}

	} // fin GWDBTN_ERASE


	/**
	 * Pen and eraser toggle; its initial value is the same image path as IMG_Gomme's, so in pen
	 * mode it shows the eraser image, and each click swaps both the image and the drawing
	 * settings.
	 */
	class GWDIMG_DRAWINGTOOLS extends WDChampImage { // GWDIMG_DRAWINGTOOLS
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setQuid(2655474449417580448L);
			super.setChecksum("1753440721");
			super.setNom("IMG_DRAWINGTOOLS");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(44, 233);
			super.setTailleInitiale(32, 48);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Rubber.png",
					"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Rubber.png",
					"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Rubber.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(13, 200, 1000, 200, 1000,
					0, false);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(0,
					creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), -1, 0,
					8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -184549376,
					2752512, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0,
					0);
			super.setParamAnimationChamp(42, 1,
					200);
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Boutons gauches uniquement:

			try {
				// Bascule entre crayon et gomme
				if (vWD_gbEnModeCrayon.getBoolean()) {
					// Passe en mode gomme
					// IMG_DRAWINGTOOLS=IMG_Crayon
					setValeur(mWD_IMG_Crayon);
					// COULEUR_EN_COURS.couleurfond=Blanc
					mWD_COULEUR_EN_COURS.setProp(EWDPropriete.PROP_COULEURFOND,
							16777215);
					mWD_COULEUR_EN_COURS.setProp(EWDPropriete.PROP_ETAT,
							4);
					// gnTailleCrayon=50
					vWD_gnTailleCrayon.setValeur(50);
					// COMBO_Taille=8
					mWD_COMBO_Taille.setValeur(8);
					// gbEnModeCrayon=Faux
					vWD_gbEnModeCrayon.setValeur(false);
				} else {
					// Passe en mode crayon
					// IMG_DRAWINGTOOLS=IMG_Gomme
					setValeur(mWD_IMG_Gomme);
					// COULEUR_EN_COURS.couleurfond=gnCouleurEnCours
					mWD_COULEUR_EN_COURS.setProp(EWDPropriete.PROP_COULEURFOND,
							vWD_gnCouleurEnCours);
					mWD_COULEUR_EN_COURS.setProp(EWDPropriete.PROP_ETAT,
							0);
					// gnTailleCrayon=5
					vWD_gnTailleCrayon.setValeur(5);
					// COMBO_Taille=4
					mWD_COMBO_Taille.setValeur(4);
					// gbEnModeCrayon=Vrai
					vWD_gbEnModeCrayon.setValeur(true);
				}
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		}

		// fin de clicSurBoutonGauche

		// fonctions de la page
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

	} // fin GWDIMG_DRAWINGTOOLS


	class GWDCOMBO_Taille extends WDCombo { // GWDCOMBO_Taille
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			// Label and main-component rectangles inside the 76 by 50 control; the label part is 4
			// wide and carries an empty label.
			super.setRectLibelle(0, 2, 4, 46);
			super.setRectCompPrincipal(4, 2, 72, 46);
			super.setQuid(2772387177600777516L);
			super.setChecksum("732359141");
			super.setNom("COMBO_Taille");
			super.setType(10002);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("", "", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(86, 228);
			super.setTailleInitiale(76, 50);
			super.setValeurInitiale(WDChaineMultilangue.getString("", "", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial(WDChaineMultilangue.getString("", "", ""));
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(13, 200, 1000, 400, 1000,
					0, false);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(0,
					creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -2, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14540253,
					6118749, -1, 2.0, 2.0, 0, 1, null), 0, 0,
					0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(
					"##SYSTEM##C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Gabarits\\WM\\170 ActivAndroid 4-HoloLight\\ActivAndroid 4-HoloLight_Combo.png?E5_3NP_36_1_46_8",
					new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, new int[] { 8, 46, 1, 36 },
					-1, 5,
					5, null));
			super.setStyleElement(0, -1,
					creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 48);
			super.setStyleSelection(0, 15717253, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14540253, 6118749,
					-1, 2.0, 2.0, 0, 1, null), -1);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", "", ""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(0,
					creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(0,
					creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1,
					200);
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void init() {
			super.init();
			try {
				// Remplit la liste des tailles de crayon, sélectionne la 4e
				// (5) et déclenche le traitement de sélection
				WDAPIListe.listeSupprimeTout(this);
				// Each size is added as text, so the values the combo displays are strings that
				// selectionLigne converts back into a width.
				WDAPIListe.listeAjoute(this, new WDEntier4(1).getString());
				WDAPIListe.listeAjoute(this, new WDEntier4(2).getString());
				WDAPIListe.listeAjoute(this, new WDEntier4(3).getString());
				WDAPIListe.listeAjoute(this, new WDEntier4(5).getString());
				WDAPIListe.listeAjoute(this, new WDEntier4(10).getString());
				WDAPIListe.listeAjoute(this, new WDEntier4(20).getString());
				WDAPIListe.listeAjoute(this, new WDEntier4(30).getString());
				WDAPIListe.listeAjoute(this, new WDEntier4(50).getString());
				WDAPIListe.listeAjoute(this, new WDEntier4(100).getString());
				// Selects position 4, which holds "5", matching the default gnTailleCrayon.
				setValeur(4);
				// Then runs one of this combo's own handlers through executeTraitement, identified
				// by the code 33, right after the selection is set.
				WDAPIVM.executeTraitement(this,
						33);
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		}

		// fin de init

		@Override
		public void selectionLigne() {
			super.selectionLigne();
			try {
				// gnTailleCrayon=COMBO_Taille..valeurAffichee
				vWD_gnTailleCrayon
						.setValeur(get(this)
								.getProp(
										EWDPropriete.PROP_VALEURAFFICHEE));
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		}

		// fin de selectionLigne

		// fonctions de la page
		@Override
		public void activerEcoute() {
			// Selection listening is what lets selectionLigne run when the user picks a size.
			super.activerEcouteurSelection();
		}

	} // fin GWDCOMBO_Taille


	/**
	 * Static activity class for hosting this window; getFenetre returns the FEN_Edition instance
	 * held by the GWDPNeoForms singleton, so the activity and the project share one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite { // WDActiviteFenetre

		@Override
		protected WDFenetre getFenetre() {
			return GWDPNeoForms.getInstance().mWD_FEN_Edition;
		}

	} // fin WDActiviteFenetre


	@Override
	public WDProjet getProjet() { // GWDFFEN_Edition
		// getProjet and getEnsemble both return the same GWDPNeoForms singleton.
		return GWDPNeoForms.getInstance();
	}


	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPNeoForms.getInstance();
	}


	/**
	 * The following overrides return fixed display settings read by the framework; none of them
	 * depends on window state.
	 */
	@Override
	public int getModeActionBar() {
		return 0;
	}

	@Override
	public int getModeBarreSysteme() {
		return 0;
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}

	@Override
	public String getNomGabarit() {
		// Name of the visual template the window is drawn with.
		return "170 ACTIVANDROID 4-HOLOLIGHT#WM";
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return false;
	}

	@Override
	public boolean isGabaritSombre() {
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	@Override
	public boolean isMaximisee() {
		// The window is maximised and, per the overrides around it, has no title bar and no
		// automatic scrollbar.
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}


	/**
	 * Main menu with one option labelled "Tout effacer"; it is attached to the window through
	 * ajouterMenuPrincipal.
	 */
	class GWDM_Menu extends WDMenuPrincipal { // GWDM_Menu
		/**
		 * The option object is created with the menu but configured only in initialiserSousObjets,
		 * which initialiserObjet calls last.
		 */
		public GWDMOPT_SansNom mWD_OPT_SansNom = new GWDMOPT_SansNom(true);

		@Override
		public void initialiserSousObjets() {
			mWD_OPT_SansNom.initialiserObjet();
			super.ajouterMenu(mWD_OPT_SansNom);
		}


		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setQuid(3094072888539606764L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215,
					GWDFFEN_Edition.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleOptionSurvol(-150994944, -16777215,
					GWDFFEN_Edition.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
			// GWDFFEN_Edition.this.activerEcoute is the window's empty method, so this call
			// enables no listener.
			GWDFFEN_Edition.this.activerEcoute();
			// Sub-options are set up after the menu's own settings, so each option's
			// setConteneurMenu refers to a configured menu.
			initialiserSousObjets();
		}

		class GWDMOPT_SansNom extends WDOptionMenu { // GWDM_Menu.GWDMOPT_SansNom
			public GWDMOPT_SansNom(boolean mobile) {
				super(mobile, true);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
				// Links the option back to its owning main menu before its label and state are
				// set.
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3241793065391847774L);
				super.setNom("OPT_SansNom");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Tout effacer",
						"Tout effacer", "Tout effacer"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				GWDFFEN_Edition.this.activerEcoute();
			}

		}
	}


	/**
	 * Context menu attached through ajouterMenuContextuel, with a single option; isModeActionBar
	 * returns false for it.
	 */
	class GWDMMENU_SansNom1 extends WDMenuContextuel { // GWDMMENU_SansNom1
		public GWDMOPT_SansNom1 mWD_OPT_SansNom1 = new GWDMOPT_SansNom1(true);

		@Override
		public boolean isModeActionBar() {
			return false;
		}

		@Override
		public void initialiserSousObjets() {
			// The option is initialised before being added so it is complete when the menu takes
			// it.
			mWD_OPT_SansNom1.initialiserObjet();
			super.ajouterMenu(mWD_OPT_SansNom1);
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
			super.setQuid(3241792837756299323L);
			super.setNom("MENU_SansNom1");
			super.setType(40001);
			super.setTitreMenu(WDChaineMultilangue.getString("", "", ""));
			super.setStyleOptionRepos(-16777215, -16777215,
					GWDFFEN_Edition.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleOptionSurvol(-16777215, -16777215,
					GWDFFEN_Edition.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 1.0F, 0.0F));
			// As in the main menu, the window's activerEcoute called here is empty and enables no
			// listener.
			GWDFFEN_Edition.this.activerEcoute();
			initialiserSousObjets();
		}

		/**
		 * Single option of the context menu; its displayed label is the same text as its name in
		 * all three languages.
		 */
		class GWDMOPT_SansNom1 extends WDOptionMenu { // GWDMMENU_SansNom1.GWDMOPT_SansNom1
			public GWDMOPT_SansNom1(boolean mobile) {
				super(mobile);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Edition.this.getWDFenetreThis());
				// Links the option back to its owning context menu before its label and state are
				// set.
				super.setConteneurMenu(GWDMMENU_SansNom1.this);
				super.setQuid(3241792837756364859L);
				super.setNom("OPT_SansNom1");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("OPT_SansNom1",
						"OPT_SansNom1", "OPT_SansNom1"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				GWDFFEN_Edition.this.activerEcoute();
			}

		}
	}

}
