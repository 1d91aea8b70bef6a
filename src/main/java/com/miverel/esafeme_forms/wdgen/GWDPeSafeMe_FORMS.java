/*
 * Sets up the Android application's project object: its languages, two procedure collections,
 * eight windows, a declared web service, and the global variables the rest of the program reads.
 * The constructor registers the windows and the service. trtInitProjet then allocates and
 * registers the globals and runs the global startup procedures in a fixed order. It points the web
 * service at a server address read from the database, then checks the license and either ends the
 * program or starts a persistent background send thread tied to a notification. The other
 * overrides answer fixed configuration queries, turn dialog ids into localized message boxes, and
 * list bundled resources.
 */
package com.miverel.esafeme_forms.wdgen;

import com.miverel.esafeme_forms.R;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * A single instance of this class acts as the project; other code reaches it through getInstance
 * and reads the shared globals through the static vWD_ fields at the bottom of the class.
 */
public class GWDPeSafeMe_FORMS extends WDProjet {
	public GWDPeSafeMe_FORMS() { 
		// tableau0 and tableau1 are parallel three-entry arrays handed straight to setLangueProjet
		// together with 1 and false; their meaning is defined by that call, not here.
		int[] tableau0 = new int[3];
		tableau0[0] = 1;
		tableau0[1] = 2;
		tableau0[2] = 4;
		int[] tableau1 = new int[3];
		tableau1[0] = 0;
		tableau1[1] = 0;
		tableau1[2] = 0;
		setLangueProjet(tableau0, tableau1, 1, false); 
		// Both procedure collections are registered here, and their init and term hooks are driven
		// separately by initCollections and terminaisonCollections further down.
		ajouterCollectionProcedures(GWDCPCOL_ProceduresGlobales.getInstance()); 
		ajouterCollectionProcedures(GWDCPCOL_PG_JavaNatif.getInstance()); 
		// The window fields below are already non-null at this point: Java runs instance field
		// initializers after the superclass constructor and before the rest of this body, so each
		// ajouterFenetre call receives a live window object under its string name.
		ajouterFenetre("FEN_FormsTemplate", mWD_FEN_FormsTemplate); 
		ajouterFenetre("FEN_MAIN", mWD_FEN_MAIN); 
		ajouterFenetre("FEN_REFRESH", mWD_FEN_REFRESH); 
		ajouterFenetre("FEN_Html", mWD_FEN_Html); 
		ajouterFenetre("FEN_Edition", mWD_FEN_Edition); 
		ajouterFenetre("FEN_SelecteurCouleur", mWD_FEN_SelecteurCouleur); 
		ajouterFenetre("FEN_SavedForms", mWD_FEN_SavedForms); 
		ajouterFenetre("FEN_Email", mWD_FEN_Email); 
		// Only the service name and its description address are declared here; the address
		// actually used for calls is overwritten in trtInitProjet once the server is known from
		// the database.
		WDWSManager.declarerWebService("WS_OutDoor", "https://ws.example/WS_OUTDOOR_WEB/awws/WS_OUTDOOR.awws?wsdl"); 
	} 
	/**
	 * Casts the inherited ms_instance to this class, so it returns this project only after the
	 * framework has stored the instance there.
	 */
	public static GWDPeSafeMe_FORMS getInstance() { return (GWDPeSafeMe_FORMS) ms_instance; } 

	/**
	 * One window object per screen, created with the project and kept for its lifetime; the
	 * getFEN_ accessors below hand out these same objects rather than new ones.
	 */
	public GWDFFEN_FormsTemplate mWD_FEN_FormsTemplate = new GWDFFEN_FormsTemplate();

	public GWDFFEN_MAIN mWD_FEN_MAIN = new GWDFFEN_MAIN();

	public GWDFFEN_REFRESH mWD_FEN_REFRESH = new GWDFFEN_REFRESH();

	public GWDFFEN_Html mWD_FEN_Html = new GWDFFEN_Html();

	public GWDFFEN_Edition mWD_FEN_Edition = new GWDFFEN_Edition();

	public GWDFFEN_SelecteurCouleur mWD_FEN_SelecteurCouleur = new GWDFFEN_SelecteurCouleur();

	public GWDFFEN_SavedForms mWD_FEN_SavedForms = new GWDFFEN_SavedForms();

	public GWDFFEN_Email mWD_FEN_Email = new GWDFFEN_Email();

	

	/**
	 * Each accessor calls checkOuverture on its window before returning it, so callers always get
	 * the shared field, and only after that call has run.
	 */
	public GWDFFEN_FormsTemplate getFEN_FormsTemplate() {
		mWD_FEN_FormsTemplate.checkOuverture();
		return mWD_FEN_FormsTemplate;
	}

	public GWDFFEN_MAIN getFEN_MAIN() {
		mWD_FEN_MAIN.checkOuverture();
		return mWD_FEN_MAIN;
	}

	public GWDFFEN_REFRESH getFEN_REFRESH() {
		mWD_FEN_REFRESH.checkOuverture();
		return mWD_FEN_REFRESH;
	}

	public GWDFFEN_Html getFEN_Html() {
		mWD_FEN_Html.checkOuverture();
		return mWD_FEN_Html;
	}

	public GWDFFEN_Edition getFEN_Edition() {
		mWD_FEN_Edition.checkOuverture();
		return mWD_FEN_Edition;
	}

	public GWDFFEN_SelecteurCouleur getFEN_SelecteurCouleur() {
		mWD_FEN_SelecteurCouleur.checkOuverture();
		return mWD_FEN_SelecteurCouleur;
	}

	public GWDFFEN_SavedForms getFEN_SavedForms() {
		mWD_FEN_SavedForms.checkOuverture();
		return mWD_FEN_SavedForms;
	}

	public GWDFFEN_Email getFEN_Email() {
		mWD_FEN_Email.checkOuverture();
		return mWD_FEN_Email;
	}

	

	

	/**
	 * Order matters in this method: globals must be registered before any global procedure runs,
	 * the database must be initialised before the server address is read from it, and the license
	 * check must pass before the send thread is launched.
	 */
	public void trtInitProjet() { 
		// Each global is created fresh here, replacing the WDVarNonAllouee.ref value its static
		// field starts with, and then registered under its string name so procedures can look it
		// up by that name.
		vWD_gclServer = new WDInstance(new GWDCServer());
		super.ajouterVariableGlobale("gclServer", vWD_gclServer); 
		vWD_gclSystem = new WDInstance(new GWDCSystem());
		super.ajouterVariableGlobale("gclSystem", vWD_gclSystem); 
		vWD_gdhDateHeureMaj = new WDDateHeure();
		super.ajouterVariableGlobale("gdhDateHeureMaj", vWD_gdhDateHeureMaj); 
		vWD_gnNbrLevel1 = new WDEntier4();
		super.ajouterVariableGlobale("gnNbrLevel1", vWD_gnNbrLevel1); 
		vWD_gnNbrLevel2 = new WDEntier4();
		super.ajouterVariableGlobale("gnNbrLevel2", vWD_gnNbrLevel2); 
		vWD_gnNbrLevel3 = new WDEntier4();
		super.ajouterVariableGlobale("gnNbrLevel3", vWD_gnNbrLevel3); 
		vWD_gnNbrLevel4 = new WDEntier4();
		super.ajouterVariableGlobale("gnNbrLevel4", vWD_gnNbrLevel4); 
		vWD_gnNbrLevelTotal = new WDEntier4();
		super.ajouterVariableGlobale("gnNbrLevelTotal", vWD_gnNbrLevelTotal); 
		vWD_gpstSubFormData = new GWDCStSubFormData();
		super.ajouterVariableGlobale("gpstSubFormData", vWD_gpstSubFormData); 
		vWD_gpnCurrentFormsLevel = new WDEntier4();
		super.ajouterVariableGlobale("gpnCurrentFormsLevel", vWD_gpnCurrentFormsLevel); 
		vWD_gpnMandatoryFieldsNotFilled = new WDEntier4();
		super.ajouterVariableGlobale("gpnMandatoryFieldsNotFilled", vWD_gpnMandatoryFieldsNotFilled); 
		vWD_gpAskToExitOutputThread = new WDBooleen();
		super.ajouterVariableGlobale("gpAskToExitOutputThread", vWD_gpAskToExitOutputThread); 
		vWD_gpSendDataThreadIsRunning = new WDBooleen();
		super.ajouterVariableGlobale("gpSendDataThreadIsRunning", vWD_gpSendDataThreadIsRunning); 
		vWD_gpAppNotif = new WDInstance(new WDNotification());
		super.ajouterVariableGlobale("gpAppNotif", vWD_gpAppNotif); 
		
		// The language, directories, database and server-address procedures run in this sequence;
		// the web service address built next reads tdivers and gclServer, which depend on the last
		// two of these steps.
		GWDCPCOL_ProceduresGlobales.fWD_setLangage(new WDChaineU("")); 
		GWDCPCOL_ProceduresGlobales.fWD_initDirectories(); 
		GWDCPCOL_ProceduresGlobales.fWD_initDatabase(); 
		GWDCPCOL_ProceduresGlobales.fWD_getServerAddressAndSerialNumber(); 
		// Web service address is built from the server stored in the database
		WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").setProp(EWDPropriete.PROP_ADRESSE, new WDChaineU("https://").opPlus(WDAPIHF.getFichierSansCasseNiAccent("tdivers").getRubriqueSansCasseNiAccent("adrserver")).opPlus(vWD_gclServer.checkType(GWDCServer.class).pWD_getWebserviceAddress)); 
		// checkLicense is called with false; only its boolean result is used, and a true result
		// simply falls through to the thread setup below.
		if (GWDCPCOL_ProceduresGlobales.fWD_checkLicense(new WDBooleen(false)).getBoolean()) { 
		}
		else { 
			// On a failed license the program is ended here, so none of the thread or notification
			// setup after this if statement runs.
			WDAPIVM.finProgramme(new WDObjet[]{new WDChaineU(""), new WDBooleen(true)}); 
		} 
		
		// The exit-request flag is set to false before the send thread starts, so the launch
		// begins with no stop request recorded in the shared global.
		vWD_gpAskToExitOutputThread.setValeur(false); 
		// The thread is started by name with the procedure given as a string; the same name is
		// reused two statements later to make it persistent, so both strings must stay in step.
		WDAPIThread.threadExecute("sendDataToServerThread", 0, new WDChaineU("COL_ProcéduresGlobales.sendDataToServerThread")); 
		// The notification is given its title, icons and application flag before it is passed to
		// threadPersistant, so the persistent thread is bound to an already configured
		// notification.
		vWD_gpAppNotif.setProp(EWDPropriete.PROP_TITRE, "eSafeMe-Forms"); 
		vWD_gpAppNotif.setProp(EWDPropriete.PROP_ICONE, "ic_Notification.wdpic"); 
		vWD_gpAppNotif.setProp(EWDPropriete.PROP_GRANDEICONE, "ic_NotificationInCircle.wdpic"); 
		vWD_gpAppNotif.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true); 
		WDAPIThread.threadPersistant("sendDataToServerThread", vWD_gpAppNotif); 
	} 

	/**
	 * At project end only the shared notification is changed: its title is replaced and
	 * PROP_ACTIVEAPPLICATION is turned off; the send thread started in trtInitProjet is not
	 * stopped here.
	 */
	public void trtTerminaisonProjet() { 
		vWD_gpAppNotif.setProp(EWDPropriete.PROP_TITRE, "Traitement en cours ..."); 
		vWD_gpAppNotif.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, false); 
	} 

	/**
	 * Fixed layout metrics: a 240 by 320 screen at 160 dpi, a 20-unit system bar, a 20-unit title
	 * bar and a 42-unit action bar.
	 */
	public int getInfoPlateforme(EWDInfoPlateforme _eInfo) {
		switch (_eInfo) {
			case DPI_ECRAN: return 160;
			case HAUTEUR_BARRE_SYSTEME: return 20;
			case HAUTEUR_BARRE_TITRE: return 20;
			case HAUTEUR_ACTION_BAR: return 42;
			case HAUTEUR_BARRE_BAS: return 0;
			case HAUTEUR_ECRAN: return 320;
			case LARGEUR_ECRAN: return 240;
			// Any other info requested, like the bottom bar above, gets 0.
			default: return 0; 
		}
	}

	public String getNomAnalyse() {
		return "esafeme_forms";
	}

	public String getVersionApplication() {
		return "1.3.11";
	}

	public String getNomSociete() {
		return "EXAMPLESOFT";
	}

	public String getNomProjet() {
		return "eSafeMe-FORMS";
	}

	public boolean isUniteAffichageLogique() {
		return true;
	}

	/**
	 * The following boolean and string overrides are constant answers to framework queries, so
	 * changing one changes project-wide behaviour, such as array assignment by copy or automatic
	 * data-file creation.
	 */
	public boolean isModeGestionFichierMultiUtilisateur() {
		return true;
	}

	public boolean isModeAnsi() {
		return false;
	}

	public String getNomConfiguration() {
		return "Application Android";
	}

	public boolean isActiveThemeMaterialDesign() {
		return true;
	}

	public String getAdresseEmail() {
		return "contact@mail.example";
	}

	public boolean isAffectationTableauParCopie() {
		return true;
	}

	public boolean isCreationAutoFichierDonnees() {
		return true;
	}

	public String getNomAPK() { 
		return "eSafeMe-FORMS"; 
	} 

	public String getPackageRacine() {
		return "com.miverel.esafeme_forms";
	}

	/**
	 * Each localized value is chosen by WDChaineMultilangue.getString from three variants; here
	 * the first two give day-month-year and the third gives month-day-year.
	 */
	public String getFormatMasqueDate() {
		return WDChaineMultilangue.getString("JJ MMM AAAA", "JJ MMM AAAA", "MMM JJ, AAAA");
	}

	public String getMotDePasseAnalyse() { 
		String vs = "";
		return vs;
	}

	public String getFormatMasqueHeure() {
		return WDChaineMultilangue.getString("HH:MM", "HH:MM", "H:MM AM");
	}

	/**
	 * Day and month names are semicolon-separated lists; the day list starts with Monday, and its
	 * order must stay the same in every variant.
	 */
	public String getJourSemaine() {
		return WDChaineMultilangue.getString("lundi;mardi;mercredi;jeudi;vendredi;samedi;dimanche", "Monday;Tuesday;Wednesday;Thursday;Friday;Saturday;Sunday", "Monday;Tuesday;Wednesday;Thursday;Friday;Saturday;Sunday");
	}

	public String getMoisAnnee() {
		return WDChaineMultilangue.getString("janvier;février;mars;avril;mai;juin;juillet;août;septembre;octobre;novembre;décembre", "January;February;March;April;May;June;July;August;September;October;November;December", "January;February;March;April;May;June;July;August;September;October;November;December");
	}

	public boolean isIgnoreErreurCertificatHTTPS() {
		return false;
	}

	public int getIdNomApplication() { 
		return R.string.app_name; 
	} 

	public int getIdIconeApplication() { 
		return R.drawable.ic_launcher_2; 
	} 

	public boolean isAssistanceAutoHFActive() {
		return true;
	}

	public String getFichierWDM() {
		return null; 
	}

	/**
	 * Turns a numeric dialog id into a localized message box; ids 0 to 4 are handled here and any
	 * other id goes to the superclass. Each case builds a message, the button labels, an int array
	 * pairing a value with each label by position, and a localized raw resource id, then calls
	 * WDAPIDialogue.dialogue.
	 */
	public WDObjet afficherDialogue(int _idParametres, String... _texte) { 
		switch(_idParametres) { 
			case 0: { 
				// Id 0 asks whether to continue when the field named by %1 has not been filled in;
				// the first _texte argument supplies that field name.
				String chaine1 = WDChaineMultilangue.getString("Le champ <%1> n'a pas été renseigné.\r\nVoulez-vous continuer ? ", "The field <%1> was not filled in.\r\nDo you want to continue ?", "The field <%1> was not filled in.\r\nDo you want to continue ?");
				String[] tableau2 = new String[2];
				tableau2[0] = WDChaineMultilangue.getString("&Oui", "&Yes", "&Yes");
				tableau2[1] = WDChaineMultilangue.getString("&Non", "&No", "&No");
				int[] tableau1001 = new int[2];
				tableau1001[0] = 1;
				tableau1001[1] = 2;
				String chaine3 = "";
				// The label array and the value array must keep the same length and order; here
				// Yes pairs with 1 and No with 2.
				return WDAPIDialogue.dialogue(chaine1, tableau2, tableau1001, 0, 1, 1, chaine3, 0, WDChaineMultilangue.getInt(R.raw.question_1544016639580404390_1_32, R.raw.question_1544016639580404390_2_33, R.raw.question_1544016639580404390_4_34), _texte);
			} 
			case 1: { 
				String chaine2 = WDChaineMultilangue.getString("Sélectionnez l'action que vous souhaitez effectuer.", "Select the action you want to do.", "Select the action you want to do.");
				String[] tableau5 = new String[3];
				tableau5[0] = WDChaineMultilangue.getString("Envoyer", "Send", "Send");
				tableau5[1] = WDChaineMultilangue.getString("Sauver", "Save", "Save");
				tableau5[2] = WDChaineMultilangue.getString("Annuler", "Cancel", "Cancel");
				int[] tableau1002 = new int[3];
				tableau1002[0] = 1;
				tableau1002[1] = 2;
				tableau1002[2] = 3;
				String chaine6 = "";
				// Id 1 offers three choices, so its arrays hold three entries each (Send 1, Save
				// 2, Cancel 3), and the two numbers passed after the first 0 differ from the
				// two-button cases.
				return WDAPIDialogue.dialogue(chaine2, tableau5, tableau1002, 0, 2, 3, chaine6, 0, WDChaineMultilangue.getInt(R.raw.question_1520627188286032391_1_35, R.raw.question_1520627188286032391_2_36, R.raw.question_1520627188286032391_4_37), _texte);
			} 
			case 2: { 
				String chaine5 = WDChaineMultilangue.getString("Donnez le nouveau nom, svp.", "Please, give the new name.", "Please, give the new name.");
				String[] tableau8 = new String[2];
				tableau8[0] = WDChaineMultilangue.getString("&Ok", "&Ok", "&Ok");
				tableau8[1] = WDChaineMultilangue.getString("&Annuler", "&Cancel", "&Cancel");
				int[] tableau1003 = new int[2];
				tableau1003[0] = 1;
				tableau1003[1] = 2;
				String chaine9 = "";
				return WDAPIDialogue.dialogue(chaine5, tableau8, tableau1003, 0, 1, 1, chaine9, 0, WDChaineMultilangue.getInt(R.raw.question_1520634863399555078_1_38, R.raw.question_1520634863399555078_2_39, R.raw.question_1520634863399555078_4_40), _texte);
			} 
			case 3: { 
				// Ids 3 and 4 take two text arguments that fill %1 and %2 in the backup message;
				// passing fewer leaves those markers unfilled.
				String chaine11 = WDChaineMultilangue.getString("Supprimer la sauvegarde : %1 %2 ?", "Delete the backup %1 %2 ?", "Delete the backup %1 %2 ?");
				String[] tableau13 = new String[2];
				tableau13[0] = WDChaineMultilangue.getString("Oui", "Yes", "Yes");
				tableau13[1] = WDChaineMultilangue.getString("Non", "No", "No");
				int[] tableau1004 = new int[2];
				tableau1004[0] = 1;
				tableau1004[1] = 2;
				String chaine14 = "";
				return WDAPIDialogue.dialogue(chaine11, tableau13, tableau1004, 0, 1, 1, chaine14, 0, WDChaineMultilangue.getInt(R.raw.question_1520639635115557963_1_47, R.raw.question_1520639635115557963_2_48, R.raw.question_1520639635115557963_4_49), _texte);
			} 
			case 4: { 
				String chaine16 = WDChaineMultilangue.getString("Envoyer la sauvegarde %1 %2 ?", "Send the backup %1 %2 ?", "Send the backup %1 %2 ?");
				String[] tableau18 = new String[2];
				tableau18[0] = WDChaineMultilangue.getString("Oui", "Yes", "Yes");
				tableau18[1] = WDChaineMultilangue.getString("Non", "No", "No");
				int[] tableau1005 = new int[2];
				tableau1005[0] = 1;
				tableau1005[1] = 2;
				String chaine19 = "";
				// Same layout as id 3 except for the eighth argument, which is 1 here and 0 in
				// every other case.
				return WDAPIDialogue.dialogue(chaine16, tableau18, tableau1005, 0, 1, 1, chaine19, 1, WDChaineMultilangue.getInt(R.raw.question_1619063917458598518_1_50, R.raw.question_1619063917458598518_2_51, R.raw.question_1619063917458598518_4_52), _texte);
			} 
			// Unknown ids are not an error here; they are handed to the superclass unchanged.
			default: { 
				return super.afficherDialogue(_idParametres, _texte); 
			} 
		} 
	} 

	/**
	 * Mirrors afficherDialogue with the same five ids, messages, labels, values and resources, but
	 * calls WDAPIDialogue.saisie and also passes _default; a change to one case should be made in
	 * both methods.
	 */
	public WDObjet afficherSaisie(int _idParametres, WDObjet _default, String... _texte) { 
		switch(_idParametres) { 
			case 0: { 
				String chaine42 = WDChaineMultilangue.getString("Le champ <%1> n'a pas été renseigné.\r\nVoulez-vous continuer ? ", "The field <%1> was not filled in.\r\nDo you want to continue ?", "The field <%1> was not filled in.\r\nDo you want to continue ?");
				String[] tableau43 = new String[2];
				tableau43[0] = WDChaineMultilangue.getString("&Oui", "&Yes", "&Yes");
				tableau43[1] = WDChaineMultilangue.getString("&Non", "&No", "&No");
				int[] tableau1006 = new int[2];
				tableau1006[0] = 1;
				tableau1006[1] = 2;
				String chaine44 = "";
				return WDAPIDialogue.saisie(chaine42, tableau43, tableau1006, 0, 1, 1, chaine44, 0, WDChaineMultilangue.getInt(R.raw.question_1544016639580404390_1_32, R.raw.question_1544016639580404390_2_33, R.raw.question_1544016639580404390_4_34), _default, _texte);
			} 
			case 1: { 
				String chaine38 = WDChaineMultilangue.getString("Sélectionnez l'action que vous souhaitez effectuer.", "Select the action you want to do.", "Select the action you want to do.");
				String[] tableau39 = new String[3];
				tableau39[0] = WDChaineMultilangue.getString("Envoyer", "Send", "Send");
				tableau39[1] = WDChaineMultilangue.getString("Sauver", "Save", "Save");
				tableau39[2] = WDChaineMultilangue.getString("Annuler", "Cancel", "Cancel");
				int[] tableau1007 = new int[3];
				tableau1007[0] = 1;
				tableau1007[1] = 2;
				tableau1007[2] = 3;
				String chaine40 = "";
				return WDAPIDialogue.saisie(chaine38, tableau39, tableau1007, 0, 2, 3, chaine40, 0, WDChaineMultilangue.getInt(R.raw.question_1520627188286032391_1_35, R.raw.question_1520627188286032391_2_36, R.raw.question_1520627188286032391_4_37), _default, _texte);
			} 
			case 2: { 
				String chaine34 = WDChaineMultilangue.getString("Donnez le nouveau nom, svp.", "Please, give the new name.", "Please, give the new name.");
				String[] tableau35 = new String[2];
				tableau35[0] = WDChaineMultilangue.getString("&Ok", "&Ok", "&Ok");
				tableau35[1] = WDChaineMultilangue.getString("&Annuler", "&Cancel", "&Cancel");
				int[] tableau1008 = new int[2];
				tableau1008[0] = 1;
				tableau1008[1] = 2;
				String chaine36 = "";
				return WDAPIDialogue.saisie(chaine34, tableau35, tableau1008, 0, 1, 1, chaine36, 0, WDChaineMultilangue.getInt(R.raw.question_1520634863399555078_1_38, R.raw.question_1520634863399555078_2_39, R.raw.question_1520634863399555078_4_40), _default, _texte);
			} 
			case 3: { 
				String chaine30 = WDChaineMultilangue.getString("Supprimer la sauvegarde : %1 %2 ?", "Delete the backup %1 %2 ?", "Delete the backup %1 %2 ?");
				String[] tableau31 = new String[2];
				tableau31[0] = WDChaineMultilangue.getString("Oui", "Yes", "Yes");
				tableau31[1] = WDChaineMultilangue.getString("Non", "No", "No");
				int[] tableau1009 = new int[2];
				tableau1009[0] = 1;
				tableau1009[1] = 2;
				String chaine32 = "";
				return WDAPIDialogue.saisie(chaine30, tableau31, tableau1009, 0, 1, 1, chaine32, 0, WDChaineMultilangue.getInt(R.raw.question_1520639635115557963_1_47, R.raw.question_1520639635115557963_2_48, R.raw.question_1520639635115557963_4_49), _default, _texte);
			} 
			case 4: { 
				String chaine26 = WDChaineMultilangue.getString("Envoyer la sauvegarde %1 %2 ?", "Send the backup %1 %2 ?", "Send the backup %1 %2 ?");
				String[] tableau27 = new String[2];
				tableau27[0] = WDChaineMultilangue.getString("Oui", "Yes", "Yes");
				tableau27[1] = WDChaineMultilangue.getString("Non", "No", "No");
				int[] tableau1010 = new int[2];
				tableau1010[0] = 1;
				tableau1010[1] = 2;
				String chaine28 = "";
				// As in afficherDialogue, id 4 alone passes 1 as the eighth argument.
				return WDAPIDialogue.saisie(chaine26, tableau27, tableau1010, 0, 1, 1, chaine28, 1, WDChaineMultilangue.getInt(R.raw.question_1619063917458598518_1_50, R.raw.question_1619063917458598518_2_51, R.raw.question_1619063917458598518_4_52), _default, _texte);
			} 
			default: { 
				return super.afficherSaisie(_idParametres, _default, _texte); 
			} 
		} 
	} 

	/**
	 * Maps each path or bare name the code may refer to onto an Android drawable or raw resource
	 * id, so lookups by those strings resolve to the packaged files.
	 */
	protected void declarerRessources() {
		// The text after a question mark in some keys is part of the lookup key and must match
		// exactly how callers name the file.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ICONES\\AND18118B.PNG?E5", R.drawable.and18118b_46_selector, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ICONES\\AND18112.PNG?E5", R.drawable.and18112_45_selector, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ICONES\\AND12442B.PNG?E5", R.drawable.and12442b_44_selector, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ICONES\\AND12205.PNG?E5", R.drawable.and12205_43_selector, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ICONES\\SEPARATOR.PNG", R.drawable.separator_42, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ICONES\\RECTORANGE.PNG", R.drawable.rectorange_41, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\VST01605.PNG?E5", R.drawable.vst01605_31_selector, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\VST01600.PNG?E5", R.drawable.vst01600_30_selector, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ICONES\\TIKI LIGHT0101.GIF?E5_2NP", R.drawable.tiki_light0101_29_np2_selector, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ICONES\\ROTATETORIGHT.PNG", R.drawable.rotatetoright_28, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ICONES\\ICON_WHITEGPS.PNG", R.drawable.icon_whitegps_27, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ICONES\\ICON_NFC_WHITE.PNG", R.drawable.icon_nfc_white_26, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ICONES\\BOUTONOK_100_48.PNG", R.drawable.boutonok_100_48_25, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ICONES\\BOUTONANNULER_134_48.PNG", R.drawable.boutonannuler_134_48_24, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_SELECT.PNG", R.drawable.activandroid_4_hololight_select_23, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_CBOX.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio", R.drawable.activandroid_4_hololight_cbox_22_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ANL12440.PNG", R.drawable.anl12440_21, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ICONES\\OK.PNG", R.drawable.ok_20, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ICONES\\ICON_TRASH.PNG", R.drawable.icon_trash_19, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ICONES\\ICON_RUBBER.PNG", R.drawable.icon_rubber_18, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ICONES\\ICON_PENCIL_256X256.PNG", R.drawable.icon_pencil_256x256_17, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ICONES\\ICON_COLORPALETTE.PNG", R.drawable.icon_colorpalette_16, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ICONES\\BLACKSEPARATOR.PNG", R.drawable.blackseparator_15, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ICONES\\ACTIVANDROID 4-HOLOLIGHT_PICT_CANCEL_16_5.PNG?E5", R.drawable.activandroid_4_hololight_pict_cancel_16_5_14_selector, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ICONES\\ACTIVANDROID 4-HOLOLIGHT_BTN_BRW.PNG?E5_3NP_9_6_10_10", R.drawable.activandroid_4_hololight_btn_brw_13_np3_9_6_10_10_selector, ""); 
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_COMBO.PNG?E5_3NP_36_1_46_8", R.drawable.activandroid_4_hololight_combo_12_np3_36_1_46_8_selector, ""); 
		// The web service description declared in the constructor is also bundled as a raw
		// resource, keyed by the same address string.
		super.ajouterFichierAssocie("https://ws.example/WS_OUTDOOR_WEB/awws/WS_OUTDOOR.awws?wsdl", R.raw.ws_outdoor_11, ""); 
		super.ajouterFichierAssocie("OutputForm.xml", R.raw.outputform_10, ""); 
		super.ajouterFichierAssocie("FormsDescription.xml", R.raw.formsdescription_9, ""); 
		super.ajouterFichierAssocie("SubFormParams.xml", R.raw.subformparams_8, ""); 
		super.ajouterFichierAssocie("Icon_ApnInCircle.png", R.drawable.icon_apnincircle_7, ""); 
		// Icon_ApnInCircle is registered twice, under a bare name and a full path, with the same
		// drawable id, so both spellings resolve to one image.
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_ApnInCircle.png", R.drawable.icon_apnincircle_7, ""); 
		super.ajouterFichierAssocie("ic_NotificationInCircle.wdpic", R.drawable.ic_notificationincircle_6, ""); 
		super.ajouterFichierAssocie("plugins.xml", R.raw.plugins_5, ""); 
		super.ajouterFichierAssocie("SubForm.xml", R.raw.subform_4, ""); 
		super.ajouterFichierAssocie("ic_Notification.wdpic", R.drawable.ic_notification_3, ""); 
		super.ajouterFichierAssocie("ic_launcher.wdpic", R.drawable.ic_launcher_2, ""); 
	}

	/**
	 * Runs the static init of the three classes that the project uses; GWDCSystem and GWDCServer
	 * are the types instantiated for gclSystem and gclServer in trtInitProjet.
	 */
	public void initClasses() {
		GWDCSystem.init();
		GWDCServer.init();
		GWDCOutputBuffer.init();
	}

	public void initCollections() {
		GWDCPCOL_ProceduresGlobales.init();
		GWDCPCOL_PG_JavaNatif.init();
	}

	/**
	 * Collections are terminated in the reverse of the order initCollections starts them.
	 */
	public void terminaisonCollections() {
		GWDCPCOL_PG_JavaNatif.term();
		GWDCPCOL_ProceduresGlobales.term();
	}

	/**
	 * Tells the framework's launcher which WDProjet subclass to build; it must name this class for
	 * the project to start.
	 */
	public static class WDLanceur extends WDAbstractLanceur {
		public Class<? extends WDProjet> getClasseProjet() {
			return com.miverel.esafeme_forms.wdgen.GWDPeSafeMe_FORMS.class; 
		}
	}
	/**
	 * Static globals hold WDVarNonAllouee.ref until trtInitProjet assigns real objects, so reading
	 * one before that point yields that value; each later run of trtInitProjet replaces them
	 * again.
	 */
	public static WDObjet vWD_gclServer=WDVarNonAllouee.ref ;
	public static WDObjet vWD_gclSystem=WDVarNonAllouee.ref ;
	public static WDObjet vWD_gdhDateHeureMaj=WDVarNonAllouee.ref ;
	public static WDObjet vWD_gnNbrLevel1=WDVarNonAllouee.ref ;
	public static WDObjet vWD_gnNbrLevel2=WDVarNonAllouee.ref ;
	public static WDObjet vWD_gnNbrLevel3=WDVarNonAllouee.ref ;
	public static WDObjet vWD_gnNbrLevel4=WDVarNonAllouee.ref ;
	public static WDObjet vWD_gnNbrLevelTotal=WDVarNonAllouee.ref ;
	public static WDObjet vWD_gpstSubFormData=WDVarNonAllouee.ref ;
	public static WDObjet vWD_gpnCurrentFormsLevel=WDVarNonAllouee.ref ;
	public static WDObjet vWD_gpnMandatoryFieldsNotFilled=WDVarNonAllouee.ref ;
	public static WDObjet vWD_gpAskToExitOutputThread=WDVarNonAllouee.ref ;
	public static WDObjet vWD_gpSendDataThreadIsRunning=WDVarNonAllouee.ref ;
	public static WDObjet vWD_gpAppNotif=WDVarNonAllouee.ref ;
}
