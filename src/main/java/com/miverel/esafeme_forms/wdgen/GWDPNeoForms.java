/*
 * Builds the Android project object for the NeoForms application and hands the framework what it
 * asks for at startup and shutdown. The constructor creates the ten windows, stores itself in a
 * static singleton, sets the project languages and registers procedure collections, windows and a
 * web service with the WDProjet base. After that, trtInitProjet creates the shared global
 * variables, and trtTerminaisonProjet updates the notification held in one of them. The remaining
 * overrides answer framework queries with fixed values. These include per-language date and time
 * masks, day and month names, platform sizes, six numbered dialogs and a table linking source file
 * names to Android resource IDs.
 */
package com.miverel.esafeme_forms.wdgen;

import com.miverel.esafeme_forms.R;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Project singleton: the launcher class below names it, and any code can reach the running object
 * through getInstance.
 */
public class GWDPNeoForms extends WDProjet
{

	/**
	 * Assigned by the constructor, so getInstance returns null until a GWDPNeoForms has been
	 * constructed, and afterwards returns the most recently constructed one.
	 */
	private static GWDPNeoForms ms_instance = null;
	/**
	 * Every global starts as the shared WDVarNonAllouee.ref placeholder, and trtInitProjet
	 * replaces it with a real value. Until then, all of these fields point to that one placeholder
	 * object rather than to separate values.
	 */
	public static WDObjet vWD_gclMainSM = WDVarNonAllouee.ref;
	public static WDObjet vWD_gclServer = WDVarNonAllouee.ref;
	public static WDObjet vWD_gclSystem = WDVarNonAllouee.ref;
	public static WDObjet vWD_gdhDateHeureMaj = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnNbrLevel1 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnNbrLevel2 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnNbrLevel3 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnNbrLevel4 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnNbrLevelTotal = WDVarNonAllouee.ref;
	public static WDObjet vWD_gpstSubFormData = WDVarNonAllouee.ref;
	public static WDObjet vWD_gpnCurrentFormsLevel = WDVarNonAllouee.ref;
	public static WDObjet vWD_gpnMandatoryFieldsNotFilled = WDVarNonAllouee.ref;
	public static WDObjet vWD_gpAskToExitOutputThread = WDVarNonAllouee.ref;
	public static WDObjet vWD_gpSendDataThreadIsRunning = WDVarNonAllouee.ref;
	public static WDObjet vWD_gpAppNotif = WDVarNonAllouee.ref;
	public static WDObjet vWD_gpFormsMustBeSend = WDVarNonAllouee.ref;
	/**
	 * One field per window. Each is built once in the constructor and registered by name there,
	 * and the getter of the same window hands back that same object.
	 */
	public GWDFFEN_FormsTemplate mWD_FEN_FormsTemplate;
	public GWDFFEN_MAIN mWD_FEN_MAIN;
	public GWDFFEN_REFRESH mWD_FEN_REFRESH;
	public GWDFFEN_Html mWD_FEN_Html;
	public GWDFFEN_Edition mWD_FEN_Edition;
	public GWDFFEN_SelecteurCouleur mWD_FEN_SelecteurCouleur;
	public GWDFFEN_SavedForms mWD_FEN_SavedForms;
	public GWDFFEN_Email mWD_FEN_Email;
	public GWDFFEN_REGISTER_APP mWD_FEN_REGISTER_APP;
	public GWDFFEN_SPLASH mWD_FEN_SPLASH;

	public static GWDPNeoForms getInstance()
	{
		return ms_instance;
	}

	// classe permettant la creation de l'application pour Android.
	public static class WDLanceur extends WDAbstractLanceur
	{
		public Class<? extends WDProjet> getClasseProjet()
		{
			return GWDPNeoForms.class;
		}
	};

	/**
	 * Order matters here: the windows exist before ajouterFenetre registers them further down, and
	 * ms_instance is only set after all ten window constructors have returned.
	 */
	public GWDPNeoForms()
	{
		mWD_FEN_FormsTemplate = new GWDFFEN_FormsTemplate();
		mWD_FEN_MAIN = new GWDFFEN_MAIN();
		mWD_FEN_REFRESH = new GWDFFEN_REFRESH();
		mWD_FEN_Html = new GWDFFEN_Html();
		mWD_FEN_Edition = new GWDFFEN_Edition();
		mWD_FEN_SelecteurCouleur = new GWDFFEN_SelecteurCouleur();
		mWD_FEN_SavedForms = new GWDFFEN_SavedForms();
		mWD_FEN_Email = new GWDFFEN_Email();
		mWD_FEN_REGISTER_APP = new GWDFFEN_REGISTER_APP();
		mWD_FEN_SPLASH = new GWDFFEN_SPLASH();
		ms_instance = this;

		// Declares language codes 1, 2 and 4. Every WDChaineMultilangue.getString call in this
		// class supplies exactly three variants in that order, and the R.raw question resources
		// used by the dialogs carry the same 1, 2 and 4 in their names.
		this.setLangueProjet(new int[] { 1,2,4}, new int[] { 0,0,0}, 1, false);

		// Both procedure collections are added here as singletons. They are also initialised in
		// initCollections and terminated in terminaisonCollections below.
		ajouterCollectionProcedures(GWDCPCOL_ProceduresGlobales.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_PG_JavaNatif.getInstance());

		setPaletteCouleurGabarit(new int[] { 3754721, 2531578, 7191649, 8759296, 13806676, 13206059, 11099384, 12084626, 12012126, 6639172, 10855829 });

		// Each window is registered under a string name. A window looked up by that name gets the
		// same object that the matching getFEN_ method returns.
		ajouterFenetre("FEN_FormsTemplate",mWD_FEN_FormsTemplate);
		ajouterFenetre("FEN_MAIN",mWD_FEN_MAIN);
		ajouterFenetre("FEN_REFRESH",mWD_FEN_REFRESH);
		ajouterFenetre("FEN_Html",mWD_FEN_Html);
		ajouterFenetre("FEN_Edition",mWD_FEN_Edition);
		ajouterFenetre("FEN_SelecteurCouleur",mWD_FEN_SelecteurCouleur);
		ajouterFenetre("FEN_SavedForms",mWD_FEN_SavedForms);
		ajouterFenetre("FEN_Email",mWD_FEN_Email);
		ajouterFenetre("FEN_REGISTER_APP",mWD_FEN_REGISTER_APP);
		ajouterFenetre("FEN_SPLASH",mWD_FEN_SPLASH);

		// The description path given here is the same string that declarerRessources maps to
		// R.raw.ws_outdoor. If one of them is renamed, the other must change with it to stay
		// linked.
		WDWSManager.declarerWebService("WS_OutDoor", "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\WS_OutDoor.wdsdl");
	}

	/**
	 * Each getter calls checkOuverture on its window before returning it, every time. It never
	 * creates a new window, so callers always share the instance built in the constructor.
	 */
	public GWDFFEN_FormsTemplate getFEN_FormsTemplate()
	{
		mWD_FEN_FormsTemplate.checkOuverture();
		return mWD_FEN_FormsTemplate;
	}
	public GWDFFEN_MAIN getFEN_MAIN()
	{
		mWD_FEN_MAIN.checkOuverture();
		return mWD_FEN_MAIN;
	}
	public GWDFFEN_REFRESH getFEN_REFRESH()
	{
		mWD_FEN_REFRESH.checkOuverture();
		return mWD_FEN_REFRESH;
	}
	public GWDFFEN_Html getFEN_Html()
	{
		mWD_FEN_Html.checkOuverture();
		return mWD_FEN_Html;
	}
	public GWDFFEN_Edition getFEN_Edition()
	{
		mWD_FEN_Edition.checkOuverture();
		return mWD_FEN_Edition;
	}
	public GWDFFEN_SelecteurCouleur getFEN_SelecteurCouleur()
	{
		mWD_FEN_SelecteurCouleur.checkOuverture();
		return mWD_FEN_SelecteurCouleur;
	}
	public GWDFFEN_SavedForms getFEN_SavedForms()
	{
		mWD_FEN_SavedForms.checkOuverture();
		return mWD_FEN_SavedForms;
	}
	public GWDFFEN_Email getFEN_Email()
	{
		mWD_FEN_Email.checkOuverture();
		return mWD_FEN_Email;
	}
	public GWDFFEN_REGISTER_APP getFEN_REGISTER_APP()
	{
		mWD_FEN_REGISTER_APP.checkOuverture();
		return mWD_FEN_REGISTER_APP;
	}
	public GWDFFEN_SPLASH getFEN_SPLASH()
	{
		mWD_FEN_SPLASH.checkOuverture();
		return mWD_FEN_SPLASH;
	}
	/**
	 * Creates each global once and registers it under its name with the base class, while also
	 * storing it in the matching static field. Code reading the static field and code looking the
	 * name up through the runtime therefore work on the same object. If any step throws, catch_GEN
	 * handles the error, and every global after the failing one keeps the unallocated placeholder.
	 */
	@Override
	public void trtInitProjet()
	{
		try
		{
			// gclMainSM is a dynamic instance of GWDCSm, so it can later point to any subclass
			// object; the setValeur at the end of this block gives it its first state.
			super.ajouterVariableGlobale("gclMainSM",vWD_gclMainSM=new WDInstanceDynamique(GWDCSm.class));
			// gclServer and gclSystem hold fixed instances of their classes, unlike gclMainSM,
			// which is a dynamic instance.
			super.ajouterVariableGlobale("gclServer",vWD_gclServer=new WDInstance(new GWDCServer()));
			super.ajouterVariableGlobale("gclSystem",vWD_gclSystem=new WDInstance(new GWDCSystem()));
			super.ajouterVariableGlobale("gdhDateHeureMaj",vWD_gdhDateHeureMaj=new WDDateHeure());
			// The five level counters, the current level and the unfilled-field count are all
			// four-byte integers. They start from the default value of a new WDEntier4.
			super.ajouterVariableGlobale("gnNbrLevel1",vWD_gnNbrLevel1=new WDEntier4());
			super.ajouterVariableGlobale("gnNbrLevel2",vWD_gnNbrLevel2=new WDEntier4());
			super.ajouterVariableGlobale("gnNbrLevel3",vWD_gnNbrLevel3=new WDEntier4());
			super.ajouterVariableGlobale("gnNbrLevel4",vWD_gnNbrLevel4=new WDEntier4());
			super.ajouterVariableGlobale("gnNbrLevelTotal",vWD_gnNbrLevelTotal=new WDEntier4());
			super.ajouterVariableGlobale("gpstSubFormData",vWD_gpstSubFormData=new GWDCStSubFormData());
			super.ajouterVariableGlobale("gpnCurrentFormsLevel",vWD_gpnCurrentFormsLevel=new WDEntier4());
			super.ajouterVariableGlobale("gpnMandatoryFieldsNotFilled",vWD_gpnMandatoryFieldsNotFilled=new WDEntier4());
			// Three booleans shared between the output and send threads and the rest of the
			// application. They begin at the default value of a new WDBooleen.
			super.ajouterVariableGlobale("gpAskToExitOutputThread",vWD_gpAskToExitOutputThread=new WDBooleen());
			super.ajouterVariableGlobale("gpSendDataThreadIsRunning",vWD_gpSendDataThreadIsRunning=new WDBooleen());
			// gpAppNotif wraps a WDNotification. trtTerminaisonProjet changes its title and its
			// PROP_ACTIVEAPPLICATION property at shutdown.
			super.ajouterVariableGlobale("gpAppNotif",vWD_gpAppNotif=new WDInstance(new WDNotification()));
			super.ajouterVariableGlobale("gpFormsMustBeSend",vWD_gpFormsMustBeSend=new WDBooleen());

			vWD_gclMainSM.setValeur(new GWDCSmInitialState());
		}
		catch(WDErreurNonFatale|WDException e)
		{
			e.catch_GEN();
		}
	}

	/**
	 * Works on the notification created in trtInitProjet. It sets a fixed French title (not a
	 * multilingual string) and then sets PROP_ACTIVEAPPLICATION to false. Errors from either
	 * setProp go to catch_GEN, so the second call is skipped if the first one throws.
	 */
	@Override
	public void trtTerminaisonProjet()
	{
		try
		{
			vWD_gpAppNotif.setProp(EWDPropriete.PROP_TITRE, "Traitement en cours ...");
			vWD_gpAppNotif.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, false);
		}
		catch(WDErreurNonFatale|WDException e)
		{
			e.catch_GEN();
		}
	}

	/**
	 * Returns fixed numbers for six platform keys: action bar 48, screen width 240, screen height
	 * 320, DPI 160, system bar 20 and title bar 20. Any other key falls to the default and yields
	 * 0. For example, asking for DPI_ECRAN gives 160, while a key not listed here gives 0, not a
	 * value from the base class.
	 */
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme iInfoPlateforme)
	{
		switch(iInfoPlateforme)
		{
			case HAUTEUR_ACTION_BAR:
				return 48;
			case LARGEUR_ECRAN:
				return 240;
			case HAUTEUR_ECRAN:
				return 320;
			case DPI_ECRAN:
				return 160;
			case HAUTEUR_BARRE_SYSTEME:
				return 20;
			case HAUTEUR_BARRE_TITRE:
				return 20;
			default:
				return 0;
		}
	}

	/**
	 * Picks one of three masks for the current language. With the third language, the date mask is
	 * "MMM JJ, AAAA" and the time mask is "H:MM AM", while the first two languages share the same
	 * masks.
	 */
	@Override
	public String getFormatMasqueDate()
	{
		return WDChaineMultilangue.getString("JJ MMM AAAA","JJ MMM AAAA","MMM JJ, AAAA");
	}

	@Override
	public String getFormatMasqueHeure()
	{
		return WDChaineMultilangue.getString("HH:MM","HH:MM","H:MM AM");
	}

	/**
	 * Returns seven semicolon-separated day names starting with Monday. The second and third
	 * variants are identical English lists.
	 */
	@Override
	public String getJourSemaine()
	{
		return WDChaineMultilangue.getString("lundi;mardi;mercredi;jeudi;vendredi;samedi;dimanche","Monday;Tuesday;Wednesday;Thursday;Friday;Saturday;Sunday","Monday;Tuesday;Wednesday;Thursday;Friday;Saturday;Sunday");
	}

	/**
	 * Returns twelve semicolon-separated month names starting with January. Only the first variant
	 * is French.
	 */
	@Override
	public String getMoisAnnee()
	{
		return WDChaineMultilangue.getString("janvier;février;mars;avril;mai;juin;juillet;août;septembre;octobre;novembre;décembre","January;February;March;April;May;June;July;August;September;October;November;December","January;February;March;April;May;June;July;August;September;October;November;December");
	}

	/**
	 * Shows one of six numbered prompts through WDAPIDialogue.dialogue and passes iCallback on.
	 * iVariables fill the %1 and %2 markers in the message, so case 4 with values "A" and "B"
	 * reads "Delete the backup A B ?" in English. Any number outside 0 to 5 goes to the base
	 * class.
	 */
	@Override
	public WDObjet afficherDialogue(int iInfoDialogue,WDCallback iCallback,String... iVariables)
	{
		switch(iInfoDialogue)
		{
			case 0:
				return WDAPIDialogue.dialogue(
					WDChaineMultilangue.getString("Le champ <%1> n'a pas été renseigné.\r\nVoulez-vous continuer ? ","The field <%1> was not filled in.\r\nDo you want to continue ?","The field <%1> was not filled in.\r\nDo you want to continue ?"),
					new String[]{WDChaineMultilangue.getString("&Oui","&Yes","&Yes"),WDChaineMultilangue.getString("&Non","&No","&No")},
					new int[]{1,2},
					0,
					1,
					1,
					"",
					0,
					WDChaineMultilangue.getInt(R.raw.question_1544016639580404390_1_33,R.raw.question_1544016639580404390_2_34,R.raw.question_1544016639580404390_4_35),
					iCallback,iVariables);
			// This prompt is the only one with three buttons, returning 1, 2 and 3. Its two
			// integer arguments after 0 are 2 and 3, where every other case passes 1 and 1.
			case 1:
				return WDAPIDialogue.dialogue(
					WDChaineMultilangue.getString("Sélectionnez l'action que vous souhaitez effectuer.","Select the action you want to do.","Select the action you want to do."),
					new String[]{WDChaineMultilangue.getString("Envoyer","Send","Send"),WDChaineMultilangue.getString("Sauver","Save","Save"),WDChaineMultilangue.getString("Annuler","Cancel","Cancel")},
					new int[]{1,2,3},
					0,
					2,
					3,
					"",
					0,
					WDChaineMultilangue.getInt(R.raw.question_1520627188286032391_1_36,R.raw.question_1520627188286032391_2_37,R.raw.question_1520627188286032391_4_38),
					iCallback,iVariables);
			case 2:
				return WDAPIDialogue.dialogue(
					WDChaineMultilangue.getString("Donnez le nouveau nom, svp.","Please, give the new name.","Please, give the new name."),
					new String[]{WDChaineMultilangue.getString("&Ok","&Ok","&Ok"),WDChaineMultilangue.getString("&Annuler","&Cancel","&Cancel")},
					new int[]{1,2},
					0,
					1,
					1,
					"",
					0,
					WDChaineMultilangue.getInt(R.raw.question_1520634863399555078_1_39,R.raw.question_1520634863399555078_2_40,R.raw.question_1520634863399555078_4_41),
					iCallback,iVariables);
			// Cases 3 and 5 pass 1 in the argument just after the empty string, while the other
			// four cases pass 0.
			case 3:
				return WDAPIDialogue.dialogue(
					WDChaineMultilangue.getString("Voulez-vous quitter l'application ?","Do you want to quit the application?","Do you want to quit the application?"),
					new String[]{WDChaineMultilangue.getString("&Quitter","&Quit","&Quit"),WDChaineMultilangue.getString("&Ne pas quitter","&Do not quit","&Do not quit")},
					new int[]{1,2},
					0,
					1,
					1,
					"",
					1,
					WDChaineMultilangue.getInt(R.raw.question_2168266118988484393_1_46,R.raw.question_2168266118988484393_2_47,R.raw.question_2168266118988484393_4_48),
					iCallback,iVariables);
			case 4:
				return WDAPIDialogue.dialogue(
					WDChaineMultilangue.getString("Supprimer la sauvegarde : %1 %2 ?","Delete the backup %1 %2 ?","Delete the backup %1 %2 ?"),
					new String[]{WDChaineMultilangue.getString("Oui","Yes","Yes"),WDChaineMultilangue.getString("Non","No","No")},
					new int[]{1,2},
					0,
					1,
					1,
					"",
					0,
					WDChaineMultilangue.getInt(R.raw.question_1520639635115557963_1_54,R.raw.question_1520639635115557963_2_55,R.raw.question_1520639635115557963_4_56),
					iCallback,iVariables);
			case 5:
				return WDAPIDialogue.dialogue(
					WDChaineMultilangue.getString("Envoyer la sauvegarde %1 %2 ?","Send the backup %1 %2 ?","Send the backup %1 %2 ?"),
					new String[]{WDChaineMultilangue.getString("Oui","Yes","Yes"),WDChaineMultilangue.getString("Non","No","No")},
					new int[]{1,2},
					0,
					1,
					1,
					"",
					1,
					WDChaineMultilangue.getInt(R.raw.question_1619063917458598518_1_57,R.raw.question_1619063917458598518_2_58,R.raw.question_1619063917458598518_4_59),
					iCallback,iVariables);
			default:
				return super.afficherDialogue(iInfoDialogue,iCallback,iVariables);
		}
	}

	/**
	 * Mirrors afficherDialogue id for id, with the same texts, buttons, return values, numeric
	 * arguments and image resources. The difference is that it calls WDAPIDialogue.saisie and
	 * passes iZoneSortie instead of a callback. A change to one prompt id therefore belongs in
	 * both switches, or the two entry points will show different prompts for the same id.
	 */
	@Override
	public WDObjet afficherSaisie(int iInfoDialogue,WDObjet iZoneSortie,String... iVariables)
	{
		switch(iInfoDialogue)
		{
			case 0:
				return WDAPIDialogue.saisie(
					WDChaineMultilangue.getString("Le champ <%1> n'a pas été renseigné.\r\nVoulez-vous continuer ? ","The field <%1> was not filled in.\r\nDo you want to continue ?","The field <%1> was not filled in.\r\nDo you want to continue ?"),
					new String[]{WDChaineMultilangue.getString("&Oui","&Yes","&Yes"),WDChaineMultilangue.getString("&Non","&No","&No")},
					new int[]{1,2},
					0,
					1,
					1,
					"",
					0,
					WDChaineMultilangue.getInt(R.raw.question_1544016639580404390_1_33,R.raw.question_1544016639580404390_2_34,R.raw.question_1544016639580404390_4_35),
					iZoneSortie,iVariables);
			case 1:
				return WDAPIDialogue.saisie(
					WDChaineMultilangue.getString("Sélectionnez l'action que vous souhaitez effectuer.","Select the action you want to do.","Select the action you want to do."),
					new String[]{WDChaineMultilangue.getString("Envoyer","Send","Send"),WDChaineMultilangue.getString("Sauver","Save","Save"),WDChaineMultilangue.getString("Annuler","Cancel","Cancel")},
					new int[]{1,2,3},
					0,
					2,
					3,
					"",
					0,
					WDChaineMultilangue.getInt(R.raw.question_1520627188286032391_1_36,R.raw.question_1520627188286032391_2_37,R.raw.question_1520627188286032391_4_38),
					iZoneSortie,iVariables);
			case 2:
				return WDAPIDialogue.saisie(
					WDChaineMultilangue.getString("Donnez le nouveau nom, svp.","Please, give the new name.","Please, give the new name."),
					new String[]{WDChaineMultilangue.getString("&Ok","&Ok","&Ok"),WDChaineMultilangue.getString("&Annuler","&Cancel","&Cancel")},
					new int[]{1,2},
					0,
					1,
					1,
					"",
					0,
					WDChaineMultilangue.getInt(R.raw.question_1520634863399555078_1_39,R.raw.question_1520634863399555078_2_40,R.raw.question_1520634863399555078_4_41),
					iZoneSortie,iVariables);
			case 3:
				return WDAPIDialogue.saisie(
					WDChaineMultilangue.getString("Voulez-vous quitter l'application ?","Do you want to quit the application?","Do you want to quit the application?"),
					new String[]{WDChaineMultilangue.getString("&Quitter","&Quit","&Quit"),WDChaineMultilangue.getString("&Ne pas quitter","&Do not quit","&Do not quit")},
					new int[]{1,2},
					0,
					1,
					1,
					"",
					1,
					WDChaineMultilangue.getInt(R.raw.question_2168266118988484393_1_46,R.raw.question_2168266118988484393_2_47,R.raw.question_2168266118988484393_4_48),
					iZoneSortie,iVariables);
			case 4:
				return WDAPIDialogue.saisie(
					WDChaineMultilangue.getString("Supprimer la sauvegarde : %1 %2 ?","Delete the backup %1 %2 ?","Delete the backup %1 %2 ?"),
					new String[]{WDChaineMultilangue.getString("Oui","Yes","Yes"),WDChaineMultilangue.getString("Non","No","No")},
					new int[]{1,2},
					0,
					1,
					1,
					"",
					0,
					WDChaineMultilangue.getInt(R.raw.question_1520639635115557963_1_54,R.raw.question_1520639635115557963_2_55,R.raw.question_1520639635115557963_4_56),
					iZoneSortie,iVariables);
			case 5:
				return WDAPIDialogue.saisie(
					WDChaineMultilangue.getString("Envoyer la sauvegarde %1 %2 ?","Send the backup %1 %2 ?","Send the backup %1 %2 ?"),
					new String[]{WDChaineMultilangue.getString("Oui","Yes","Yes"),WDChaineMultilangue.getString("Non","No","No")},
					new int[]{1,2},
					0,
					1,
					1,
					"",
					1,
					WDChaineMultilangue.getInt(R.raw.question_1619063917458598518_1_57,R.raw.question_1619063917458598518_2_58,R.raw.question_1619063917458598518_4_59),
					iZoneSortie,iVariables);
			// Ids outside 0 to 5 are handled by the WDProjet base, just as in afficherDialogue.
			default:
				return super.afficherSaisie(iInfoDialogue,iZoneSortie,iVariables);
		}
	}

	/**
	 * Runs the static init of six classes in a fixed order: system, server, output buffer, initial
	 * state, the state-machine base and then the preferences class.
	 */
	@Override
	public void initClasses()
	{
		GWDCSystem.init();
		GWDCServer.init();
		GWDCOutputBuffer.init();
		GWDCSmInitialState.init();
		GWDCSm.init();
		GWDCAppPreferences.init();
	}
	/**
	 * Initialises the two procedure collections in the order in which the constructor added them.
	 */
	@Override
	public void initCollections()
	{
		GWDCPCOL_ProceduresGlobales.init();
		GWDCPCOL_PG_JavaNatif.init();
	}
	/**
	 * Terminates the collections in the reverse of the order used by initCollections.
	 */
	@Override
	public void terminaisonCollections()
	{
		GWDCPCOL_PG_JavaNatif.term();
		GWDCPCOL_ProceduresGlobales.term();
	}
	/**
	 * Returns Android resource IDs rather than text. The icon ID is the same drawable that
	 * declarerRessources maps to ic_launcher.wdpic.
	 */
	@Override
	public int getIdNomApplication()
	{
		return R.string.app_name;
	}

	@Override
	public int getIdIconeApplication()
	{
		return R.drawable.ic_launcher_2;
	}

	@Override
	public String getNomProjet()
	{
		return "NeoForms";
	}

	@Override
	public String getNomAnalyse()
	{
		return "esafeme_forms";
	}

	@Override
	public String getNomConfiguration()
	{
		return "Application Android";
	}

	@Override
	public String getVersionApplication()
	{
		return "1.4.0";
	}

	@Override
	public String getAdresseEmail()
	{
		return "contact@vendor.example";
	}

	@Override
	public String getNomAPK()
	{
		return "NeoForms";
	}

	@Override
	public String getNomSociete()
	{
		return "VENDOR";
	}

	@Override
	public String getPackageRacine()
	{
		return "com.miverel.esafeme_forms";
	}

	/**
	 * Returns null, so no file name is supplied for this setting.
	 */
	@Override
	public String getFichierWDM()
	{
		return null;
	}

	@Override
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}

	/**
	 * These boolean overrides each return a constant. They never depend on device or runtime
	 * state.
	 */
	@Override
	public boolean isModeAnsi()
	{
		return false;
	}

	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	@Override
	public boolean isCreationAutoFichierDonnees()
	{
		return true;
	}

	@Override
	public boolean isAffectationTableauParCopie()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return true;
	}

	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}

	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	@Override
	public String getMotDePasseAnalyse()
	{
		return "";
	}

	/**
	 * Links each source file name to an Android resource ID through ajouterFichierAssocie. The
	 * text after a question mark in some names is kept exactly as written, because it is part of
	 * the string being registered.
	 */
	@Override
	protected void declarerRessources()
	{
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ICONES\\AND18118B.PNG?E5", R.drawable.and18118b_53_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ICONES\\AND18112.PNG?E5", R.drawable.and18112_52_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ICONES\\AND12442B.PNG?E5", R.drawable.and12442b_51_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ICONES\\AND12205.PNG?E5", R.drawable.and12205_50_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ICONES\\LOGO_MIVEREL_WHITE.PNG", R.drawable.logo_miverel_white_49, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.activandroid_4_hololight_edt_45_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ICONES\\SEPARATOR.PNG", R.drawable.separator_44, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\ICONES\\RECTORANGE.PNG", R.drawable.rectorange_43, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\ESAFEME-FORMS\\FLS12440.PNG", R.drawable.fls12440_42, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\VST01605.PNG?E5", R.drawable.vst01605_32_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\VST01600.PNG?E5", R.drawable.vst01600_31_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ICONES\\TIKI LIGHT0101.GIF?E5_2NP", R.drawable.tiki_light0101_30_np2_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ICONES\\ROTATETORIGHT.PNG", R.drawable.rotatetoright_29, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ICONES\\ICON_WHITEGPS.PNG", R.drawable.icon_whitegps_28, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ICONES\\ICON_NFC_WHITE.PNG", R.drawable.icon_nfc_white_27, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ICONES\\BOUTONOK_100_48.PNG", R.drawable.boutonok_100_48_26, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ICONES\\BOUTONANNULER_134_48.PNG", R.drawable.boutonannuler_134_48_25, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_SELECT.PNG", R.drawable.activandroid_4_hololight_select_24, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_CBOX_TABLE.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.activandroid_4_hololight_cbox_table_23_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ANL12440.PNG", R.drawable.anl12440_22, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ICONES\\OK.PNG", R.drawable.ok_21, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ICONES\\ICON_TRASH.PNG", R.drawable.icon_trash_20, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ICONES\\ICON_RUBBER.PNG", R.drawable.icon_rubber_19, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ICONES\\ICON_PENCIL_256X256.PNG", R.drawable.icon_pencil_256x256_18, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ICONES\\ICON_COLORPALETTE.PNG", R.drawable.icon_colorpalette_17, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ICONES\\BLACKSEPARATOR.PNG", R.drawable.blackseparator_16, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ICONES\\ACTIVANDROID 4-HOLOLIGHT_PICT_CANCEL_16_5.PNG?E5", R.drawable.activandroid_4_hololight_pict_cancel_16_5_15_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ICONES\\ACTIVANDROID 4-HOLOLIGHT_BTN_BRW.PNG?E5_3NP_9_6_10_10", R.drawable.activandroid_4_hololight_btn_brw_14_np3_9_6_10_10_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_COMBO.PNG?E5_3NP_36_1_46_8", R.drawable.activandroid_4_hololight_combo_13_np3_36_1_46_8_selector, "");
		// Uses the same path string as the WDWSManager.declarerWebService call in the constructor,
		// linking that declaration to the raw ws_outdoor resource.
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\WS_OutDoor.wdsdl", R.raw.ws_outdoor, "");
		// From here, short relative names are also registered for data files and pictures, next to
		// full paths.
		super.ajouterFichierAssocie("OutputForm.xml", R.raw.outputform_11, "");
		super.ajouterFichierAssocie("FormsDescription.xml", R.raw.formsdescription_10, "");
		super.ajouterFichierAssocie("Countries.json", R.raw.countries_9, "");
		super.ajouterFichierAssocie("SubFormParams.xml", R.raw.subformparams_8, "");
		// Two names point to the same drawable here, a relative one and a full path, so looking up
		// either name gives the same resource. The same holds for the pair two lines below.
		super.ajouterFichierAssocie("Icon_ApnInCircle.png", R.drawable.icon_apnincircle_7, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_ApnInCircle.png", R.drawable.icon_apnincircle_7, "");
		super.ajouterFichierAssocie("ic_NotificationInCircle.wdpic", R.drawable.ic_notificationincircle_6, "");
		super.ajouterFichierAssocie("logo_miverel.png", R.drawable.logo_miverel_5, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\logo_miverel.png", R.drawable.logo_miverel_5, "");
		super.ajouterFichierAssocie("SubForm.xml", R.raw.subform_4, "");
		super.ajouterFichierAssocie("ic_Notification.wdpic", R.drawable.ic_notification_3, "");
		super.ajouterFichierAssocie("ic_launcher.wdpic", R.drawable.ic_launcher_2, "");
	}

}
