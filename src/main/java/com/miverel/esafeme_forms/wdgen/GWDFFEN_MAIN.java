/*
 * Runs the main screen: a customer combo, a filterable list of that customer's forms, a progress
 * bar for pending sends and a three-option menu. At start-up, init may open a refresh window, then
 * fWD_refreshComboCustomerTag loads customers by SQL, reselects the line saved in app preferences
 * and runs the combo's event code with gbInitFlag raised. Selecting a customer refills the forms
 * list through fWD_fillFormsList, keyed on the combo's stored customer id and the filter field's
 * text. Choosing a form resets shared sub-form state on the project instance, reads its tforms
 * record and opens the template window as a child. A system timer started on focus drives
 * refreshProgressBar, which loops the bar while the project flag gpFormsMustBeSend is set.
 */
package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.action.WDActionPredefinie;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * The framework builds this window in two phases: creerChamps allocates every control, then
 * initialiserObjet configures the window and each control and registers it by name. Each fWD_*
 * procedure opens with initExecProcLocale and calls finExecProcLocale in a finally block, so the
 * pair stays matched even when an error is caught or a value is returned early. Errors are handed
 * to catch_GEN rather than thrown out of the procedure.
 */
public class GWDFFEN_MAIN extends WDFenetre {
	/**
	 * Control fields stay null until creerChamps runs; initialiserObjet dereferences every one of
	 * them, so creerChamps has to come first.
	 */
	public GWDLISTE_Forms mWD_LISTE_Forms;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDCOMBO_TClientsTag mWD_COMBO_TClientsTag;
	public GWDIMG_SansNom1 mWD_IMG_SansNom1;
	public GWDIMG_SansNom2 mWD_IMG_SansNom2;
	public GWDIMG_SansNom3 mWD_IMG_SansNom3;
	public GWDSAI_FILTER mWD_SAI_FILTER;
	public GWDIMG_MAGNIFYING_GLASS mWD_IMG_MAGNIFYING_GLASS;
	public GWDBTN_CLEAR mWD_BTN_CLEAR;
	public GWDProgressBar_FormsToSend mWD_ProgressBar_FormsToSend;
	public GWDM_Menu mWD__Menu;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	
	/**
	 * gbInitFlag is true only while fWD_refreshComboCustomerTag runs the combo's event code, and
	 * GWDCOMBO_TClientsTag.selectionLigne checks it to decide whether to save the selected line.
	 * It holds the unallocated placeholder until declarerGlobale replaces it with a boolean.
	 */
	public WDObjet vWD_gbInitFlag=WDVarNonAllouee.ref;
	/**
	 * gProgressBarValue is the send bar's current position. Each refreshProgressBar tick advances
	 * it by one, and it wraps back to 1. declarerGlobale replaces the placeholder with an integer.
	 */
	public WDObjet vWD_gProgressBarValue=WDVarNonAllouee.ref;
	/**
	 * Reached from the Synchroniser menu option. Shows a toast, then asks fWD_checkLevel(false)
	 * whether a refresh is due. If it is, this opens FEN_REFRESH; otherwise it toasts that the
	 * database is up to date. init makes the same check, so both paths lead to the same refresh
	 * window.
	 */
	public void fWD_refreshForms() {
		initExecProcLocale("refreshForms");
		try {
			WDAPIToast.toastAffiche(new WDChaineU(WDChaineMultilangue.getString("Recherche des mises à jour.","Research updates.","Research updates.")));
			WDAPIVM.multitache(new WDEntier4(-1) /* Type : Entier */);
			// Ouverture de la fenêtre Refresh
			if (GWDCPCOL_ProceduresGlobales.fWD_checkLevel(new WDBooleen(false) /* Type : Booléen */).getBoolean()){
				WDAPIVM.multitache(new WDEntier4(-1) /* Type : Entier */);
				// Opened as a child window, so FEN_MAIN stays underneath as its parent.
				WDAPIFenetre.ouvreFille(GWDPNeoForms.getInstance().mWD_FEN_REFRESH);
			}
			else {
				WDAPIToast.toastAffiche(new WDChaineU(WDChaineMultilangue.getString("Base de données à jour.","Database updated.","Database updated.")));
			}
		}
		catch (WDErreurNonFatale | WDException e_){
			e_.catch_GEN();
		}
		finally {
			finExecProcLocale();
		}
	}
	/**
	 * Rebuilds the customer combo from table TClientsTag and restores the saved selection. Each
	 * item shows NomClient and is linked through gLien to IdClientTag, which is the stored value
	 * that fWD_fillFormsList reads from the combo as idclienttag. The query runs against a data
	 * source local to this call.
	 */
	public void fWD_refreshComboCustomerTag() {
		initExecProcLocale("RefreshComboCustomerTag");
		try {
			// Déclaration de variables
			WDObjet vTmpSrc=new WDSourceDonnees();
			WDObjet vReqSQL=new WDChaineU();
			// Lancement d'un traitement en cas d'erreur non fatale
			try {
				// Création de la requête sur la source brute
				((WDSourceDonnees)vTmpSrc).initSource("sdReqCustomerTag", "", false);
				// Ordered by NomClient. The combo itself is unsorted (setTriee(false)), so this
				// ORDER BY fixes the line numbers that preferences save and restore.
				vReqSQL.setValeur("SELECT \r\n"+"TClientsTag.IdClientTag AS IdClientTag,  \r\n"+"TClientsTag.NomClient AS NomClient\r\n"+"FROM \r\n"+"TClientsTag\r\n"+"ORDER BY \r\n"+"NomClient ASC");
				// Exécution de la requête SQL
				WDAPIHF.hExecuteRequeteSQL(vTmpSrc, new WDEntier4(0) /* Type : Entier */, vReqSQL);
				// Cleared only after the query call returns. If hExecuteRequeteSQL raises an
				// error, control jumps to the catch below and the combo keeps its previous items.
				WDAPIListe.listeSupprimeTout(mWD_COMBO_TClientsTag);
				// Boucle sur la requête
				IWDParcours parcours69 = null;
				// finParcours runs in finally whenever pourTout returned a traversal, even when
				// adding an item fails part way.
				try {
					parcours69 = WDParcoursFichier.pourTout(
							vTmpSrc, 
							null,
							true);
					while (parcours69.testParcours()) {
						// Traitement à exécuter dans la boucle
						WDAPIListe.listeAjoute(mWD_COMBO_TClientsTag, vTmpSrc.get("NomClient").opPlus(WDAPIDessin.gLien(vTmpSrc.get("IdClientTag").getString())).getString());
					}
				}
				finally {
					if (parcours69 != null) {
						parcours69.finParcours();
					}
				}
				// Selects the line number saved in preferences. fWD_getCustomerLineSelected first
				// turns any value below 1 into 1, so an unset preference selects the first
				// customer.
				WDAPIListe.listeSelectPlus(mWD_COMBO_TClientsTag, new int[]{fWD_getCustomerLineSelected().getInt()});
				// The flag is raised only around this call. GWDCOMBO_TClientsTag.selectionLigne
				// skips saving the line while it is true, because the line was just read from
				// preferences. It is lowered right after the call.
				vWD_gbInitFlag.setValeur(true);
				WDAPIVM.executeTraitement(mWD_COMBO_TClientsTag, 33);
				vWD_gbInitFlag.setValeur(false);
			}
			catch (WDErreurNonFatale | WDException e_){
				e_.catch_GEN();
			}
		}
		finally {
			finExecProcLocale();
		}
	}
	/**
	 * Returns the customer combo line stored in app preferences, counting from 1. A stored value
	 * below 1 (for example 0) is first rewritten to 1 through fWD_setCustomerLineSelected and then
	 * read back, so callers normally get at least 1. On a caught error the procedure returns the
	 * error's getValeurRetour() instead.
	 */
	public WDObjet fWD_getCustomerLineSelected() {
		initExecProcLocale("getCustomerLineSelected");
		try {
			// Lancement d'un traitement en cas d'erreur non fatale
			try {
				// Client courant invalide : sélection de la première ligne
				if (GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class).fWD_getClientCourant().opInf(1)){
					fWD_setCustomerLineSelected(new WDEntier4(1) /* Type : Entier */);
				}
				// renvoyer appPreferences->fClientCourant()
				return GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class).fWD_getClientCourant();
			}
			catch (WDErreurNonFatale | WDException e_){
				e_.catch_GEN();
				return e_.getValeurRetour();
			}
		}
		finally {
			finExecProcLocale();
		}
	}
	/**
	 * Writes a combo line number into app preferences through fWD_setClientCourant. Callers are
	 * getCustomerLineSelected, to reset values below 1, and the combo's selection handler. The
	 * stored value is a line position, not a customer id, so it depends on the combo's SQL order.
	 */
	public void fWD_setCustomerLineSelected(WDObjet prmNumber) {
		initExecProcLocale("setCustomerLineSelected");
		try {
			// traiterParametre normalises the incoming argument before it is passed on.
			prmNumber = WDParametre.traiterParametre(prmNumber, 1, false, 8);
			// Lancement d'un traitement en cas d'erreur non fatale
			try {
				// appPreferences->fClientCourant(pnNumber)
				GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class).fWD_setClientCourant(prmNumber);
			}
			catch (WDErreurNonFatale | WDException e_){
				e_.catch_GEN();
			}
		}
		finally {
			finExecProcLocale();
		}
	}
	/**
	 * Called by name from the system timer started in priseDeFocus. While the project's
	 * gpFormsMustBeSend flag is true, each tick advances the bar by one and keeps it visible. The
	 * value loops regardless of how many forms are actually sent. When the flag is false, the bar
	 * is hidden and the value reset to 1.
	 */
	public void fWD_refreshProgressBar() {
		initExecProcLocale("refreshProgressBar");
		try {
			// Logs the value before it is advanced, at level 5 of fWD_logD.
			GWDCPCOL_ProceduresGlobales.fWD_logD(new WDEntier4(5) /* Type : Entier */, new WDChaineU("refreshProgressBar : ").opPlus(this.vWD_gProgressBarValue) );
			// test Si gpFormsMustBeSend
			if (GWDPNeoForms.getInstance().vWD_gpFormsMustBeSend.getBoolean()){
				// gProgressBarValue est incrémenté
				vWD_gProgressBarValue.setValeur(vWD_gProgressBarValue.opPlus(1));
				// test Si gProgressBarValue > ProgressBar_FormsToSend.BorneMax
				if (vWD_gProgressBarValue.opSup(mWD_ProgressBar_FormsToSend.getProp(EWDPropriete.PROP_BORNEMAX))){
					vWD_gProgressBarValue.setValeur(1);
				}
				mWD_ProgressBar_FormsToSend.setProp(EWDPropriete.PROP_VALEUR, vWD_gProgressBarValue);
				mWD_ProgressBar_FormsToSend.setProp(EWDPropriete.PROP_VISIBLE, true);
			}
			else {
				mWD_ProgressBar_FormsToSend.setProp(EWDPropriete.PROP_VISIBLE, false);
				// Resetting here means the next send run starts the bar again from 1.
				vWD_gProgressBarValue.setValeur(1);
			}
		}
		catch (WDErreurNonFatale | WDException e_){
			e_.catch_GEN();
		}
		finally {
			finExecProcLocale();
		}
	}
	/**
	 * Refills LISTE_Forms with the tforms records of the customer whose id is the combo's stored
	 * value. Names starting with "(x) " are dropped, and so are names that do not contain vFilter
	 * when vFilter is not empty. Every caller passes the SAI_FILTER control itself, so its current
	 * text is the filter. Each line shows nomformulaire and is linked to idtforms, which
	 * LISTE_Forms.selectionLigne reads back. A line may also get a background colour taken from
	 * formparams.
	 */
	public void fWD_fillFormsList(WDObjet vFilter) {
		initExecProcLocale("fillFormsList");
		try {
			// Déclaration de variables
			WDObjet currentLine=new WDEntier4();
			WDObjet vColor=new WDEntier4();
			WDObjet sTmpColor=new WDChaineU();
			WDObjet vInclude=new WDBooleen();
			// traiterParametre normalises the filter argument before it is compared below.
			vFilter = WDParametre.traiterParametre(vFilter, 1, false, 16);
			// Lancement d'un traitement en cas d'erreur non fatale
			try {
				WDAPIListe.listeSupprimeTout(mWD_LISTE_Forms);
				// currentLine est assigné avec 0
				currentLine.setValeur(0);
				// vColor est assigné avec 65280
				vColor.setValeur(65280);
				// Boucle sur la requête
				IWDParcours parcours61 = null;
				try {
					// Keyed traversal on idclienttag that visits only the selected customer's
					// records. A change of combo selection needs a new call to this procedure,
					// which GWDCOMBO_TClientsTag.selectionLigne makes.
					parcours61 = WDParcoursFichier.pourTout(
							WDAPIHF.getFichierSansCasseNiAccent("tforms"), 
							WDAPIHF.getRubriqueSansCasseNiAccent("idclienttag"),
							mWD_COMBO_TClientsTag.getProp(EWDPropriete.PROP_VALEURMEMORISEE),
							1,
							true);
					while (parcours61.testParcours()) {
						// Traitement à exécuter dans la boucle
						// vInclude est assigné avec Faux
						vInclude.setValeur(false);
						// test Si NON (Gauche(tforms.nomformulaire, 4) = "(x) ")
						if (!WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("tforms").getRubriqueSansCasseNiAccent("nomformulaire"), 4).opEgal("(x) ", 0)){
							// vInclude est assigné avec Vrai
							vInclude.setValeur(true);
							// test Si (vFilter = "" & vInclude = Vrai) | (vInclude = Vrai & tforms.nomformulaire CONTIENT vFilter)
							if (vFilter.opEgal("", 0) && vInclude.opEgal(true, 0)
							  || vInclude.opEgal(true, 0) && WDAPIChaine.contient(WDAPIHF.getFichierSansCasseNiAccent("tforms").getRubriqueSansCasseNiAccent("nomformulaire"), vFilter, 4).getBoolean()){
								// vInclude est assigné avec Vrai
								vInclude.setValeur(true);
								// test Si (vInclude = Vrai)
								if (vInclude.opEgal(true, 0)){
									// LISTE_Forms+=tforms.nomformulaire+LienInterne(tforms.idtforms)
									WDAPIListe.listeAjoute(mWD_LISTE_Forms, WDAPIHF.getFichierSansCasseNiAccent("tforms").getRubriqueSansCasseNiAccent("nomformulaire").opPlus(WDAPIDessin.gLien(WDAPIHF.getFichierSansCasseNiAccent("tforms").getRubriqueSansCasseNiAccent("idtforms").getString())).getString());
									// LienActive(LISTE_Forms,Faux)
									WDAPIListe.gLienActive(mWD_LISTE_Forms, false);
									// currentLine est assigné avec ListeCherche(LISTE_Forms,tforms.nomformulaire)
									currentLine.setValeur(WDAPIListe.listeCherche(mWD_LISTE_Forms, WDAPIHF.getFichierSansCasseNiAccent("tforms").getRubriqueSansCasseNiAccent("nomformulaire").getString()));
									// test Si (currentLine>0)
									if (currentLine.opSup(0)){
										// sTmpColor est assigné avec tforms.formparams
										sTmpColor.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tforms").getRubriqueSansCasseNiAccent("formparams"));
										// sTmpColor est assigné avec neo_ExtraitChaine(sTmpColor,3,";")
										sTmpColor.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(sTmpColor, new WDEntier4(3) /* Type : Entier */, new WDChaineU(";") /* Type : Chaîne */));
										// test Si sTmpColor commence par "#"
										if (WDAPIChaine.chaineCommencePar(sTmpColor, new WDChaineU("#") /* Type : Chaîne */).opDiff(0)){
											// vColor est assigné avec HtmlVersRVB(sTmpColor)
											vColor.setValeur(WDAPIDiversSTD.htmlVersRVB(sTmpColor.getString()));
											mWD_LISTE_Forms.get(currentLine).setProp(EWDPropriete.PROP_COULEURFOND, vColor);
										}
									}
									// LienActive(LISTE_Forms,Vrai)
									WDAPIListe.gLienActive(mWD_LISTE_Forms, true);
								}
							}
						}
					}
				}
				finally {
					if (parcours61 != null) {
						parcours61.finParcours();
					}
				}
			}
			catch (WDErreurNonFatale | WDException e_){
				e_.catch_GEN();
			}
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Allocates the two window globals and registers them with the window under their names. Until
	 * this runs, both fields hold WDVarNonAllouee.ref, so this must precede any procedure or
	 * handler that reads them.
	 */
	public void declarerGlobale(WDObjet[] ref) {
		try {
			super.ajouterVariableGlobale("gbInitFlag", vWD_gbInitFlag = new WDBooleen());
			super.ajouterVariableGlobale("gProgressBarValue", vWD_gProgressBarValue = new WDEntier4());
		}
		catch (WDErreurNonFatale | WDException e_){
			e_.catch_GEN();
		}
	}
	/**
	 * Window start-up. After the base init and automatic exception handling, it may open
	 * FEN_REFRESH when fWD_checkLevel(false) reports a refresh is due. It then clears the
	 * project's request for the output thread to exit, and finally fills the customer combo and
	 * restores its saved line.
	 */
	public void init() {
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoException(0, null);
		try {
			// test Si checkLevel(Faux)
			if (GWDCPCOL_ProceduresGlobales.fWD_checkLevel(new WDBooleen(false) /* Type : Booléen */).getBoolean()){
				// Ouverture de la fenêtre Refresh
				WDAPIFenetre.ouvreFille(GWDPNeoForms.getInstance().mWD_FEN_REFRESH);
			}
			// gpAskToExitOutputThread := Faux
			GWDPNeoForms.getInstance().vWD_gpAskToExitOutputThread.setValeur(false);
			fWD_refreshComboCustomerTag();
		}
		catch (WDErreurNonFatale | WDException e_){
			e_.catch_GEN();
		}
	}

	/**
	 * Every time the window gains focus, starts the system timer that calls refreshProgressBar.
	 * The timer reaches the procedure only through the string "FEN_MAIN.refreshProgressBar", so a
	 * renamed window or procedure has to be mirrored in this string.
	 */
	public void priseDeFocus() {
		super.priseDeFocus();
		try {
			WDAPITimer.timerSys(new WDChaineU("FEN_MAIN.refreshProgressBar"), new WDEntier4(3) /* Type : Entier */);
		}
		catch (WDErreurNonFatale | WDException e_){
			e_.catch_GEN();
		}
	}
	/**
	 * Only the focus listener is enabled at window level, and priseDeFocus with its timer depends
	 * on it.
	 */
	public void activerEcoute() {
		super.activerEcouteurFocus();
	}

	/**
	 * Allocates the control objects without configuring them. initialiserObjet later calls
	 * initialiserObjet on each field created here.
	 */
	protected void creerChamps() {
		mWD_LISTE_Forms = new GWDLISTE_Forms();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_COMBO_TClientsTag = new GWDCOMBO_TClientsTag();
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_IMG_SansNom2 = new GWDIMG_SansNom2();
		mWD_IMG_SansNom3 = new GWDIMG_SansNom3();
		mWD_SAI_FILTER = new GWDSAI_FILTER();
		mWD_IMG_MAGNIFYING_GLASS = new GWDIMG_MAGNIFYING_GLASS();
		mWD_BTN_CLEAR = new GWDBTN_CLEAR();
		mWD_ProgressBar_FormsToSend = new GWDProgressBar_FormsToSend();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}
	/**
	 * Configures the window, then for each control runs its own initialiserObjet before
	 * registering it with ajouter. The action bar and the main menu are attached through their own
	 * calls. terminerInitialisation closes the sequence once all controls are in.
	 */
	public void initialiserObjet() {
		super.setQuid(2536649436464435808L);
		super.setChecksum("663151122");
		// "FEN_MAIN" is the window name that the timer string in priseDeFocus relies on.
		super.setNom("FEN_MAIN");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("","",""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("","",""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 247);
		super.setTitre(WDChaineMultilangue.getString("NeoForms","NeoForms","NeoForms"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("","",""), 4, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		// Resolves to this window's override and enables focus events before the controls are
		// added.
		activerEcoute();
		mWD_LISTE_Forms.initialiserObjet();
		super.ajouter("LISTE_Forms",mWD_LISTE_Forms);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler",mWD_BTN_Annuler);
		mWD_COMBO_TClientsTag.initialiserObjet();
		super.ajouter("COMBO_TClientsTag",mWD_COMBO_TClientsTag);
		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1",mWD_IMG_SansNom1);
		mWD_IMG_SansNom2.initialiserObjet();
		super.ajouter("IMG_SansNom2",mWD_IMG_SansNom2);
		mWD_IMG_SansNom3.initialiserObjet();
		super.ajouter("IMG_SansNom3",mWD_IMG_SansNom3);
		mWD_SAI_FILTER.initialiserObjet();
		super.ajouter("SAI_FILTER",mWD_SAI_FILTER);
		mWD_IMG_MAGNIFYING_GLASS.initialiserObjet();
		super.ajouter("IMG_MAGNIFYING_GLASS",mWD_IMG_MAGNIFYING_GLASS);
		mWD_BTN_CLEAR.initialiserObjet();
		super.ajouter("BTN_CLEAR",mWD_BTN_CLEAR);
		mWD_ProgressBar_FormsToSend.initialiserObjet();
		super.ajouter("ProgressBar_FormsToSend",mWD_ProgressBar_FormsToSend);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}
	/**
	 * The project and the element set are both the single instance from
	 * GWDPNeoForms.getInstance().
	 */
	public WDProjet getProjet() {
		return GWDPNeoForms.getInstance();
	}
	public IWDEnsembleElement getEnsemble() {
		return GWDPNeoForms.getInstance();
	}
	/**
	 * Fixed answers to the framework's display queries (night mode, HF context, template,
	 * maximised state, system and action bars, scrolling); none of them feeds a code path in this
	 * window.
	 */
	public boolean isIgnoreModeNuit() {
		return false;
	}
	public int getModeContexteHF() {
		return 1;
	}
	public String getNomGabarit() {
		return "";
	}
	public boolean isMaximisee() {
		return true;
	}
	public int getModeBarreSysteme() {
		return 1;
	}
	public int getModeActionBar() {
		return 1;
	}
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}
	public boolean isUniteAffichageLogique() {
		return false;
	}
	public boolean isGabaritSombre() {
		return false;
	}
	public boolean isAvecBarreDeTitre() {
		return true;
	}
	public boolean isAvecAscenseurAuto() {
		return false;
	}
	/**
	 * List of the selected customer's forms, filled only by fWD_fillFormsList. It is sorted, so
	 * line numbers move as lines are added, and the handlers identify the chosen form by the
	 * list's stored value rather than its position.
	 */
	class GWDLISTE_Forms extends WDListe {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2571958177921149842L);
			super.setChecksum("668477024");
			super.setNom("LISTE_Forms");
			super.setType(7);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setLibelle(WDChaineMultilangue.getString("Liste","List","List"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(15, 102);
			super.setTailleInitiale(300, 109);
			super.setValeurInitiale(WDChaineMultilangue.getString("","",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial(WDChaineMultilangue.getString("","",""));
			super.setTriee(true);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(1);
			super.setModeSelection(99);
			super.setModeAscenseur(1, 1);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setScrollRapide(false, false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(0, creerPolice_GEN("Droid Sans", -11F, 2, 1, 1F, 0), -1, 12, 33023);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -0xf000000, -0xd000000, -1, 2, 2, 0, 1, null), 0, 0, 0, 0);
			super.setStyleElement(0, -1, creerPolice_GEN("Droid Sans", -11F, 2, 0, 1F, 0), 36);
			super.setStyleSelection(16777215, 33023, creerPolice_GEN("MS Shell Dlg", -11F, 2, 0, 1F, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Opening a form first clears the project-wide sub-form state (sub-form, parent form and
		 * parent field ids, parent field line, next sub-form id). It also sets the
		 * mandatory-fields counter to 0 and the form level to 1, so nothing carries over from the
		 * previous form. It then empties the sub-form directory when that directory exists.
		 */
		public void selectionLigne() {
			super.selectionLigne();
			try {
				// nIdSubForm est assigné avec 0
				GWDPNeoForms.getInstance().vWD_gpstSubFormData.checkType(GWDCStSubFormData.class).mWD_nIdSubForm.setValeur(0);
				// nIdParentForm est assigné avec 0
				GWDPNeoForms.getInstance().vWD_gpstSubFormData.checkType(GWDCStSubFormData.class).mWD_nIdParentForm.setValeur(0);
				// nIdParentField est assigné avec 0
				GWDPNeoForms.getInstance().vWD_gpstSubFormData.checkType(GWDCStSubFormData.class).mWD_nIdParentField.setValeur(0);
				// nParentFieldLine est assigné avec 0
				GWDPNeoForms.getInstance().vWD_gpstSubFormData.checkType(GWDCStSubFormData.class).mWD_nParentFieldLine.setValeur(0);
				// nNextIdSubForm est assigné avec 0
				GWDPNeoForms.getInstance().vWD_gpstSubFormData.checkType(GWDCStSubFormData.class).mWD_nNextIdSubForm.setValeur(0);
				// nMandatoryFieldsNotFilled est assigné avec 0
				GWDPNeoForms.getInstance().vWD_gpnMandatoryFieldsNotFilled.setValeur(0);
				// nCurrentFormsLevel est assigné avec 1
				GWDPNeoForms.getInstance().vWD_gpnCurrentFormsLevel.setValeur(1);
				// test Si RépertoireExiste(gpstSubFormData.sFormDirectory) = Vrai
				if (WDAPIFichier.fRepertoireExiste(GWDPNeoForms.getInstance().vWD_gpstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.getString()).opEgal(true, 0)){
					// Suppression de : gpstSubFormData.sFormDirectory+"*.*"
					WDAPIFichier.fSupprime(WDAPIFichier.fConstruitChemin(GWDPNeoForms.getInstance().vWD_gpstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.getString(),"*.*").getString());
				}
				// Makes the tforms record whose idtforms equals this list's stored value the
				// current one. This has to come before the parameter array, because idclienttag is
				// read from that current record.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tforms"), WDAPIHF.getRubriqueSansCasseNiAccent("idtforms"), getProp(EWDPropriete.PROP_VALEURMEMORISEE), 524288L);
				// Parameters for FEN_FormsTemplate in order: the form id, the form's customer tag
				// id, the shared sub-form data structure and an empty string.
				WDObjet[] parametres=new WDObjet[] { getProp(EWDPropriete.PROP_VALEURMEMORISEE), WDAPIHF.getFichierSansCasseNiAccent("tforms").getRubriqueSansCasseNiAccent("idclienttag"), GWDPNeoForms.getInstance().vWD_gpstSubFormData, new WDChaineU("") };
				// Ouverture d'une fenêtre fille, c'est-à-dire au dessus d'une autre qui devient de ce fait une fenêtre mère.
				WDAPIFenetre.ouvreFille(GWDPNeoForms.getInstance().mWD_FEN_FormsTemplate, parametres);
			}
			catch (WDErreurNonFatale | WDException e_){
				e_.catch_GEN();
			}
		}
		/**
		 * On release of the left button, runs event code 33 of the customer combo, the same call
		 * fWD_refreshComboCustomerTag makes, but here gbInitFlag is not raised around it.
		 */
		public void relacheBoutonGauche() {
			super.relacheBoutonGauche();
			try {
				WDAPIVM.executeTraitement(mWD_COMBO_TClientsTag, 33);
			}
			catch (WDErreurNonFatale | WDException e_){
				e_.catch_GEN();
			}
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
			super.activerEcouteurSelection();
		}
	}
	/**
	 * Exit button that asks for confirmation before closing.
	 */
	class GWDBTN_Annuler extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2590814368501561733L);
			super.setChecksum("628616342");
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setLibelle(WDChaineMultilangue.getString("Annuler","Cancel","Annuler"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-238, -154);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("","",""), 0, 1, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(-201326592, creerPolice_GEN("MS Shell Dlg", -11F, 2, 0, 1F, 0), 0, 8421504);
			super.setStyleLibelleSurvol(-201326592, creerPolice_GEN("MS Shell Dlg", -11F, 2, 0, 1F, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(-201326592, creerPolice_GEN("MS Shell Dlg", -11F, 2, 0, 1F, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(6, -234881024, -218103808, -234881024, 2, 2, 2, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(6, -234881024, -218103808, -234881024, 2, 2, 2, 1, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(5, -234881024, -218103808, -234881024, 2, 2, 2, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(6, -234881024, -218103808, -234881024, 2, 2, 2, 1, null));
			super.setImageFond(WDChaineMultilangue.getString("","",""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Only a yes answer (OuiNon returning 1) stops the application. The output-thread exit
		 * flag is set before ferme(), so it is already true when the window closes.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			try {
				// test Si (OuiNon("Voulez-vous quitter l'application ?") = Oui)
				if (WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Voulez-vous quitter l'application ?","Do you want to exit ?","Do you want to exit ?")).opEgal(1, 0)){
					// Demande l'arrêt du thread de sortie.
					GWDPNeoForms.getInstance().vWD_gpAskToExitOutputThread.setValeur(true);
					// Fermeture de la fenêtre (et de l'application si elle n'a pas de mère).
					WDAPIFenetre.ferme();
				}
			}
			catch (WDErreurNonFatale | WDException e_){
				e_.catch_GEN();
			}
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Thin decorative separator image at the top of the window; its empty activerEcoute means it
	 * reacts to no event.
	 */
	class GWDIMG_SansNom1 extends WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2767075596075824637L);
			super.setChecksum("958866645");
			super.setNom("IMG_SansNom1");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setLibelle(WDChaineMultilangue.getString("","",""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 4);
			super.setTailleInitiale(316, 1);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Separator.png","C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Separator.png","C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Separator.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(3, 0, true, 100);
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
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11F, 2, 0, 1F, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -0xf000000, -0xd000000, -1, 2, 2, 0, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}
	/**
	 * Second separator image with the same settings, placed below the filter row.
	 */
	class GWDIMG_SansNom2 extends WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2767076034165605860L);
			super.setChecksum("961983778");
			super.setNom("IMG_SansNom2");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setLibelle(WDChaineMultilangue.getString("","",""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 65);
			super.setTailleInitiale(316, 1);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Separator.png","C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Separator.png","C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Separator.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(3, 0, true, 100);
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
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11F, 2, 0, 1F, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -0xf000000, -0xd000000, -1, 2, 2, 0, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}
	/**
	 * Narrow vertical image, 4 by 168, along the left edge; decorative only, with no listener.
	 */
	class GWDIMG_SansNom3 extends WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2767179783874911228L);
			super.setChecksum("1441311126");
			super.setNom("IMG_SansNom3");
			super.setType(8);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setLibelle(WDChaineMultilangue.getString("","",""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(4, 68);
			super.setTailleInitiale(4, 168);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\rectOrange.png","C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\rectOrange.png","C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\rectOrange.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(2, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(3, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(0, creerPolice_GEN("Droid Sans", -11F, 2, 0, 1F, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -0xf000000, -0xd000000, 33023, 2, 2, 0, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}
	/**
	 * Customer selector filled by fWD_refreshComboCustomerTag. Its stored value is the IdClientTag
	 * that fWD_fillFormsList filters tforms on.
	 */
	class GWDCOMBO_TClientsTag extends WDCombo {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setRectLibelle(1, 3, 33, 44);
			super.setRectCompPrincipal(34, 3, 270, 44);
			super.setQuid(2622055595538896099L);
			super.setChecksum("634505345");
			super.setNom("COMBO_TClientsTag");
			super.setType(10002);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setLibelle(WDChaineMultilangue.getString(">>",">>",">>"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 5);
			super.setTailleInitiale(316, 50);
			super.setValeurInitiale(WDChaineMultilangue.getString("","",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial(WDChaineMultilangue.getString("","",""));
			// Left unsorted so that the SQL ORDER BY NomClient fixes line order, which the line
			// numbers kept in preferences depend on.
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -13F, 2, 0, 1F, 0), -2, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, -251658240, -218103808, 33023, 2, 2, 1, 1, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, 16777215, 2, 2, 1, 1, null));
			super.setStyleElement(0, 16777215, creerPolice_GEN("Droid Sans", -11F, 2, 1, 1F, 0), 36);
			super.setStyleSelection(-176160768, -184549376, creerPolice_GEN("MS Shell Dlg", -11F, 2, 0, 1F, 0));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2, 2, 1, 1, null), -1);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("","",""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(16777215, creerPolice_GEN("Droid Sans", -13F, 2, 0, 1F, 0));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(16777215, creerPolice_GEN("Droid Sans", -13F, 2, 0, 1F, 0));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Refills the forms list first, using the stored value of the newly selected line. It then
		 * saves the line number to preferences, unless gbInitFlag shows that
		 * fWD_refreshComboCustomerTag is restoring that line itself.
		 */
		public void selectionLigne() {
			super.selectionLigne();
			try {
				// Remplit LISTE_Forms avec les formulaires du client sélectionné, filtrés par SAI_FILTER.
				fWD_fillFormsList(mWD_SAI_FILTER);
				// test Si (NON gbInitFlag)
				if (!vWD_gbInitFlag.getBoolean()){
					fWD_setCustomerLineSelected(WDAPIListe.listeSelect(this));
				}
			}
			catch (WDErreurNonFatale | WDException e_){
				e_.catch_GEN();
			}
		}
		public void activerEcoute() {
			super.activerEcouteurSelection();
		}
	}
	/**
	 * Free-text filter for the forms list; each modification reloads the list through
	 * fWD_fillFormsList.
	 */
	class GWDSAI_FILTER extends WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 228, 30);
			super.setQuid(2585777330940853330L);
			super.setChecksum("1927235242");
			super.setNom("SAI_FILTER");
			super.setType(20001);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setLibelle(WDChaineMultilangue.getString("Champ de saisie","Edit control","Edit control"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(54, 63);
			super.setTailleInitiale(228, 34);
			super.setValeurInitiale(WDChaineMultilangue.getString("","",""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("","",""));
			super.setNumTab(4);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","","")));
			super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("","",""));
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11F, 2, 0, 1F, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2, 2, 0, 1, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -192937984, 2, 2, 1, 1, null), 0, 0, 0, 0);
			super.setStyleSaisie(0, creerPolice_GEN("MS Shell Dlg", -11F, 2, 0, 1F, 0));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(0x1b, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, null), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("","",""), true, false, false);
			super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("","",""), true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(0, creerPolice_GEN("MS Shell Dlg", -11F, 2, 0, 1F, 0));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(0, creerPolice_GEN("MS Shell Dlg", -11F, 2, 0, 1F, 0));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(0, creerPolice_GEN("MS Shell Dlg", -11F, 2, 0, 1F, 0));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void modification() {
			super.modification();
			try {
				// Recharge LISTE_Forms avec le nouveau filtre.
				fWD_fillFormsList(mWD_SAI_FILTER);
			}
			catch (WDErreurNonFatale | WDException e_){
				e_.catch_GEN();
			}
		}
		public void activerEcoute() {
			super.activerEcouteurModification();
		}
	}
	/**
	 * Decorative magnifier icon to the left of the filter field; it has no listener.
	 */
	class GWDIMG_MAGNIFYING_GLASS extends WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2585777373890666956L);
			super.setChecksum("1927378654");
			super.setNom("IMG_MAGNIFYING_GLASS");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setLibelle(WDChaineMultilangue.getString("","",""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(16, 65);
			super.setTailleInitiale(30, 30);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\FLS12440.png","C:\\Mes Projets Mobile\\eSafeMe-FORMS\\FLS12440.png","C:\\Mes Projets Mobile\\eSafeMe-FORMS\\FLS12440.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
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
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11F, 2, 0, 1F, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -0xf000000, -0xd000000, -1, 2, 2, 0, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}
	/**
	 * Button at the right of the filter field that empties the filter.
	 */
	class GWDBTN_CLEAR extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2585777373890929116L);
			super.setChecksum("1927638990");
			super.setNom("BTN_CLEAR");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setLibelle(WDChaineMultilangue.getString("X","X","X"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(281, 65);
			super.setTailleInitiale(30, 30);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("","",""), 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -11F, 2, 1, 1F, 0), 0, 16777215);
			super.setStyleLibelleSurvol(0, creerPolice_GEN("MS Shell Dlg", -11F, 2, 1, 1F, 0), 0, 16777215);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("MS Shell Dlg", -11F, 2, 1, 1F, 0), 0, 16777215);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -1, 2, 2, 1, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -1, 2, 2, 1, 1, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -1, 2, 2, 1, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -1, 2, 2, 1, 1, null));
			super.setImageFond(WDChaineMultilangue.getString("","",""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * fWD_fillFormsList is called explicitly after clearing, so the list shows every form of
		 * the selected customer whose name does not start with "(x) ".
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			try {
				// Vide le filtre puis recharge LISTE_Forms.
				mWD_SAI_FILTER.setValeur("");
				fWD_fillFormsList(mWD_SAI_FILTER);
			}
			catch (WDErreurNonFatale | WDException e_){
				e_.catch_GEN();
			}
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Starts hidden, and only refreshProgressBar shows, hides or moves it. The BorneMax that
	 * procedure compares against comes from the setParamJauge settings here unless it is changed
	 * at run time.
	 */
	class GWDProgressBar_FormsToSend extends WDJauge {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 316, 8);
			super.setQuid(2585778713928967761L);
			super.setChecksum("1935884331");
			super.setNom("ProgressBar_FormsToSend");
			super.setType(10);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setLibelle(WDChaineMultilangue.getString("Jauge","Progress bar","Progress bar"));
			super.setNote("", WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 55);
			super.setTailleInitiale(316, 8);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(10);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(-1);
			super.setParamJauge(0, 100, 0, false, false);
			super.setImage("", 1, 0, 1);
			super.setImageFond("", 1, 0, 1);
			super.setStyleJauge(-184549376, 255, 0xff0000, -1, true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(-201326592, creerPolice_GEN("MS Shell Dlg", -11F, 2, 0, 1F, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -0xf000000, -0xd000000, -1, 2, 2, 0, 1, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -201326592, 0, -1, 2, 2, 0, 1, null));
			super.setParamAnimationChamp(21, 1202, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}
	/**
	 * Action bar with only the left button enabled and a fixed height of 56; no code in this
	 * window reacts to it.
	 */
	class GWDACTB_ActionBar extends WDActionBar {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", WDChaineMultilangue.getString("","",""));
			super.setParamBoutonGauche(true, 0, WDChaineMultilangue.getString("","",""), WDChaineMultilangue.getString("","",""));
			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("","",""), WDChaineMultilangue.getString("","",""));
			super.setStyleActionBar(16777215, 33023, true);
			super.setImageFond(WDChaineMultilangue.getString("","",""));
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}
		public boolean isBarrePersonnalisee() {
			return false;
		}
	}
	/**
	 * Main menu whose three options are created as fields and added in the order Ouvrir,
	 * Synchroniser, A propos. Their setNumero values are 1, 4 and 3.
	 */
	class GWDM_Menu extends WDMenuPrincipal {
		class GWDMOPT_Ouvrir extends WDOptionMenu {
			public GWDMOPT_Ouvrir(boolean bParam) {
				super(bParam, true);
			}
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2767064703877104261L);
				super.setNom("OPT_Ouvrir");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Ouvrir","Open","Open"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				// Action prédéfinie : affichage de la fenêtre FEN_SavedForms
				WDActionPredefinie.executeActionPredefinie(3,new WDObjet[]{ new WDChaineU("FEN_SavedForms")});
			}
			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}
		class GWDMOPT_Synchroniser extends WDOptionMenu {
			public GWDMOPT_Synchroniser(boolean bParam) {
				super(bParam, true);
			}
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2768162239698108532L);
				super.setNom("OPT_Synchroniser");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Synchroniser","Synchronize","Synchronize"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(4);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			/**
			 * Delegates to fWD_refreshForms, which catches its own errors, so this catch only sees
			 * what escapes that procedure.
			 */
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				try {
					fWD_refreshForms();
				}
				catch (WDErreurNonFatale | WDException e_){
					e_.catch_GEN();
				}
			}
			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}
		class GWDMOPT_A_propos extends WDOptionMenu {
			public GWDMOPT_A_propos(boolean bParam) {
				super(bParam, true);
			}
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2768160440106784989L);
				super.setNom("OPT_A_propos");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("A propos","About","About"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			/**
			 * Builds the message from the executable's version info and the licence serial
			 * returned by the project's gclServer object. If either call raises, the catch is
			 * reached and no box is shown.
			 */
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				// This procedure displays the "A propos" message box
				try {
					WDObjet sMessage=new WDChaineU("NeoForms\r\n" + "Version : ").opPlus(WDAPIExe.exeInfo("VERSION")).opPlus("\r\n").opPlus("Licence : ");
					WDAPIDialogue.info(sMessage.opPlus(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).fWD_getSerial()).getString());
				}
				catch (WDErreurNonFatale | WDException e_){
					e_.catch_GEN();
				}
			}
			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}
		/**
		 * Option objects are created when the menu object is constructed, so they exist before
		 * initialiserSousObjets configures them.
		 */
		public GWDMOPT_Ouvrir mWD_OPT_Ouvrir = new GWDMOPT_Ouvrir(true);
		public GWDMOPT_Synchroniser mWD_OPT_Synchroniser = new GWDMOPT_Synchroniser(true);
		public GWDMOPT_A_propos mWD_OPT_A_propos = new GWDMOPT_A_propos(true);

		public void initialiserSousObjets() {
			mWD_OPT_Ouvrir.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Ouvrir);
			mWD_OPT_Synchroniser.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Synchroniser);
			mWD_OPT_A_propos.initialiserObjet();
			super.ajouterMenu(mWD_OPT_A_propos);
		}
		/**
		 * Applies the option styles, enables the enclosing window's listener through
		 * GWDFFEN_MAIN.this, then configures and adds the three options.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2536648199513435176L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-16777215, -16777215, creerPolice_GEN("Segoe UI", -15F, 2, 0, 1F, 0));
			super.setStyleOptionSurvol(-16777215, -16777215, creerPolice_GEN("Segoe UI", -15F, 2, 0, 1F, 0));
			GWDFFEN_MAIN.this.activerEcoute();
			initialiserSousObjets();
		}
	}
	/**
	 * Activity tied to this window. getFenetre returns the FEN_MAIN instance held by the project
	 * object rather than creating a new window.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return GWDPNeoForms.getInstance().mWD_FEN_MAIN;
		}
	}
}
