/*
 * Builds a registration form that collects a license number and a phone number, lets the user pick
 * a country from a list read from Countries.json, and sends both numbers to the server. When the
 * window's globals are declared, three arrays are created and filled alongside the country combo:
 * one entry per JSON element, then a trailing "--" entry. Because of that shared order, a combo
 * row index finds the same country in every array. Selecting a combo row copies that country's
 * dialing code into the label beside the phone field. The OK button joins the phone number to that
 * code, checks it, calls the server through gclServer, and then either stores the returned ID and
 * signals the state machine or shows the server's error.
 */
package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJaugeInfinie;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * The window owns three top-level controls and the three country arrays. Controls are built in
 * creerChamps and configured in initialiserObjet, while the arrays are created and filled in
 * declarerGlobale.
 */
public class GWDFFEN_REGISTER_APP extends WDFenetre
{	
	/**
	 * The top-level controls. The layout holds the whole form, and the cancel button and waiting
	 * gauge sit outside it. Each is constructed in creerChamps, then initialized and registered
	 * under its name in initialiserObjet.
	 */
	public GWDBTN_CANCEL mWD_BTN_CANCEL;
	public GWDGAU_Waiting mWD_GAU_Waiting;
	public GWDLayout_Main mWD_Layout_Main;
	/**
	 * Country names in combo row order. The field holds the unallocated placeholder until
	 * declarerGlobale swaps in an empty array, so nothing may append to it before that call.
	 */
	public WDObjet vWD_mCountry = WDVarNonAllouee.ref;
	/**
	 * Country codes in the same order as mCountry. The last entry is "--", matching the final
	 * combo row.
	 */
	public WDObjet vWD_mCode = WDVarNonAllouee.ref;
	/**
	 * Dialing codes in the same order as mCountry, stored after normalization: only the first code
	 * is kept when several are listed, and dashes are removed. The combo's selectionLigne reads
	 * this array by row index. The last entry is empty.
	 */
	public WDObjet vWD_mDialingCode = WDVarNonAllouee.ref;

	/**
	 * Reads Countries.json, decodes it into a variant array and walks it from 1 to its element
	 * count. For each element it appends to the three arrays and to the combo in the same step, so
	 * the indexes stay aligned. It then adds a "--" entry, selects the row of the phone's own
	 * country, and forces the combo's row-selection handling so the dialing-code label gets
	 * filled. It needs declarerGlobale to have created the arrays first, because it only appends
	 * to them.
	 */
	public void fWD_fillCountryPhoneCombo()
	{
		// Paired with finExecProcLocale in the finally block, so the local procedure context is
		// closed on every exit, including the early returns from the catch blocks.
		initExecProcLocale("fillCountryPhoneCombo");
		try
		{
			// Row to select at the end. It stays 0 unless an element's Code equals the country
			// from gclSystem's fWD_getCountry. Each match overwrites it, so the last matching
			// element wins.
			WDObjet vWDL_Index = new WDEntier4();
			// Raw text of Countries.json, decoded into v_Countries just below. Any load or decode
			// error goes to the catch blocks, which end the method with the arrays and combo left
			// as they were.
			WDObjet v_JSONCountries = new WDChaineU();
			WDObjet v_Countries = new WDVariant();
			try
			{
//--------------------------------------------------------------------------
// Lecture de la liste des pays (Countries.json)
//--------------------------------------------------------------------------
				v_JSONCountries.setValeur(WDAPIFichier.fChargeTexte("Countries.json"));
				// The loop below expects each element of the decoded array to have Country, Code
				// and Dialing members.
				v_Countries.setValeur(WDAPIVariant.jsonVersVariant(v_JSONCountries));
//--------------------------------------------------------------------------
// Remplissage de la liste déroulante
//--------------------------------------------------------------------------
				for (WDObjet vWDL_Iterator = new WDEntier4(1), vWDL_FOR_Compteur_3 = new WDEntier4(v_Countries.getProp(EWDPropriete.PROP_OCCURRENCE)); vWDL_Iterator.opInfEgal(vWDL_FOR_Compteur_3); vWDL_Iterator.opInc())
				{
					// Runs once per element with a 1-based iterator, counting up to the element
					// count inclusive. An empty array skips the loop and leaves only the "--"
					// entry.
					WDObjet v_cDialingCode = new WDChaineU();
					// The dialing code is copied into a local string so it can be trimmed without
					// changing the decoded data.
					v_cDialingCode.setValeur(v_Countries.get(vWDL_Iterator).get("Dialing"));

// Si le pays possède plusieurs indicatifs, on ne garde que la partie avant le premier tiret
// Ex : Dialing=1-767 and 1-809 and 1-829 et 1-849
					if (WDAPIChaine.position(v_cDialingCode, new WDChaineU("and")).opDiff(0))
					{
						// Position of the first dash. When several codes are listed, only the
						// characters before it are kept. For example, "1-767 and 1-809" has its
						// first dash at position 2, so milieu(…, 1, 1) keeps "1".
						WDObjet vWDL_PosTiret = new WDEntier4();
						vWDL_PosTiret.setValeur(WDAPIChaine.position(v_cDialingCode, new WDChaineU("-")));
						// If "and" is present but there is no dash, the position is 0 and the text
						// is left whole for the dash removal below.
						if (vWDL_PosTiret.opSup(0))
						{
							v_cDialingCode.setValeur(WDAPIChaine.milieu(v_cDialingCode, 1, vWDL_PosTiret.opMoins(1).getInt()));
						}
					}
					// Runs for every element, not just multi-code ones. A single code such as
					// "1-264" has no "and", skips the truncation and becomes "1264" here.
					v_cDialingCode.setValeur(WDAPIChaine.remplace(v_cDialingCode, new WDChaineU("-"), new WDChaineU("")));

//--------------------------------------------------------------------------
// Récupération du code du pays dans le téléphone
//--------------------------------------------------------------------------
					if (v_Countries.get(vWDL_Iterator).get("Code").opEgal(GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getCountry(), 0))
					{
						// Keeps the 1-based row number, which is also the row's index in the three
						// arrays and the combo.
						vWDL_Index.setValeur(vWDL_Iterator);
					}
//--------------------------------------------------------------------------
// Remplissage de la collection mCountry
//--------------------------------------------------------------------------
					WDAPICollection.ajoute(vWD_mCountry, v_Countries.get(vWDL_Iterator).get("Country"));
//--------------------------------------------------------------------------
// Remplissage de la collection mCode
//--------------------------------------------------------------------------
					WDAPICollection.ajoute(vWD_mCode, v_Countries.get(vWDL_Iterator).get("Code"));
//--------------------------------------------------------------------------
// Remplissage de la collection mDialingCode
//--------------------------------------------------------------------------
					WDAPICollection.ajoute(vWD_mDialingCode, v_cDialingCode);
	
//--------------------------------------------------------------------------
// Remplissage de la liste déroulante
//--------------------------------------------------------------------------
					WDAPIListe.listeAjoute(mWD_Layout_Main.mWD_COMBO_CountryList, v_Countries.get(vWDL_Iterator).get("Country").opPlus(WDAPIDessin.gLien(v_Countries.get(vWDL_Iterator).get("Code").getString())).getString());
				}
//--------------------------------------------------------------------------
// Ajout d'une entrée -- en fin de liste
//--------------------------------------------------------------------------
				WDAPICollection.ajoute(vWD_mCountry, new WDChaineU("--"));
				// The "--" entry is added to all three arrays and to the combo together so the
				// indexes stay aligned. Its empty dialing code later leaves the phone number
				// without a country prefix, so the OK handler checks it against the pattern for
				// unprefixed numbers.
				WDAPICollection.ajoute(vWD_mCode, new WDChaineU("--"));
				WDAPICollection.ajoute(vWD_mDialingCode, new WDChaineU(""));
				// Built the same way as the country rows, with the country text followed by gLien
				// of the code, so this row reads like the others.
				WDAPIListe.listeAjoute(mWD_Layout_Main.mWD_COMBO_CountryList, (new WDChaineU("--")).opPlus(WDAPIDessin.gLien("--")).getString());

//--------------------------------------------------------------------------
// Sélection du pays récupéré du téléphone
//--------------------------------------------------------------------------
				WDAPIListe.listeSelectPlus(mWD_Layout_Main.mWD_COMBO_CountryList, new int[] { vWDL_Index.getInt() });
// Provoque un evenement 'Sélection de ligne' forcé
				WDAPIVM.executeTraitement( mWD_Layout_Main.mWD_COMBO_CountryList , 33 );
			}
			catch( WDErreurNonFatale e ) { e.catch_GEN(); return; }
			catch( WDException e ) { e.catch_GEN(); return; }
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Registers the window's global arrays and then fills the combo. The arrays must exist before
	 * fWD_fillCountryPhoneCombo runs, because that method only appends to them. Any error is
	 * caught and ends the method, and a failure inside the fill is already handled there.
	 */
	public void declarerGlobale(WDObjet[] p_vWD_Parametres )
	{
		super.declarerGlobale(p_vWD_Parametres, 0, 0);

		try
		{
			// Each array is stored in its field for use in Java and registered as a global under
			// its name. All three start empty and are filled only by fWD_fillCountryPhoneCombo.
			super.ajouterVariableGlobale("mCountry" , vWD_mCountry = new WDTableauSimple(1,new int[]{0},0,16,0));
			super.ajouterVariableGlobale("mCode" , vWD_mCode = new WDTableauSimple(1,new int[]{0},0,16,0));
			super.ajouterVariableGlobale("mDialingCode" , vWD_mDialingCode = new WDTableauSimple(1,new int[]{0},0,16,0));

			// Runs after all three arrays are assigned. If it ran earlier, the appends would
			// target the unallocated placeholders.
			fWD_fillCountryPhoneCombo(); 

		}
		catch( WDErreurNonFatale e ) { e.catch_GEN(); return; }
		catch( WDException e ) { e.catch_GEN(); return; }
	}

	/**
	 * Only constructs the top-level controls. The layout's constructor builds every control inside
	 * it, and all configuration waits for initialiserObjet.
	 */
	protected void creerChamps()
	{
		mWD_Layout_Main = new GWDLayout_Main();
		mWD_BTN_CANCEL = new GWDBTN_CANCEL();
		mWD_GAU_Waiting = new GWDGAU_Waiting();
	}

	/**
	 * Sets the window's own properties, then initializes each top-level control and adds it under
	 * its name. terminerInitialisation comes last, after every child has been added.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3320416853349004505L);
		super.setChecksum("1482649579");
		super.setNom("FEN_REGISTER_APP");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", "", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", "", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(240, 320);
		super.setTitre(WDChaineMultilangue.getString("Enregistrement", "Register", "Register"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", "", ""), 4, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);    
		// The window's activerEcoute override is empty, so no window-level handlers are registered
		// here. Handlers are enabled per control in their own activerEcoute.
		activerEcoute();

		// Initializing the layout runs through each of its cells, and each cell initializes the
		// controls it holds, so this one call sets up the whole form.
		mWD_Layout_Main.initialiserObjet();
		super.ajouter("Layout_Main", mWD_Layout_Main);

		mWD_BTN_CANCEL.initialiserObjet();
		super.ajouter("BTN_CANCEL", mWD_BTN_CANCEL);

		mWD_GAU_Waiting.initialiserObjet();
		super.ajouter("GAU_Waiting", mWD_GAU_Waiting);


		super.terminerInitialisation();
	}

	/**
	 * getProjet and getEnsemble both return the same project singleton, which also owns gclSystem,
	 * gclServer and gclMainSM used by the handlers below.
	 */
	public WDProjet getProjet()
	{
		return GWDPNeoForms.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPNeoForms.getInstance();
	}

	/**
	 * The layout that holds the visible form, with every inner control kept as a field. Its five
	 * cells hold, in order: the logo, the instruction text, the license field, the phone row
	 * (phone field, code label, country combo) and the OK button.
	 */
	class GWDLayout_Main extends WDChampDisposition
	{
		public GWDImage1 mWD_Image1;
		public GWDLayout_Main_Cell1 mWD_Layout_Main_Cell1;
		public GWDLIB_Info mWD_LIB_Info;
		public GWDLayout_Main_Cell2 mWD_Layout_Main_Cell2;
		public GWDSAI_SerialNbr mWD_SAI_SerialNbr;
		public GWDLayout_Main_Cell3 mWD_Layout_Main_Cell3;
		public GWDSAI_PhoneNbr mWD_SAI_PhoneNbr;
		public GWDLIB_CoutryCode mWD_LIB_CoutryCode;
		public GWDCOMBO_CountryList mWD_COMBO_CountryList;
		public GWDLayout_Main_Cell4 mWD_Layout_Main_Cell4;
		public GWDBTN_OK mWD_BTN_OK;
		public GWDLayout_Main_Cell5 mWD_Layout_Main_Cell5;

		/**
		 * All children are built here, before any cell is initialized. The cells reach their
		 * controls through this layout's fields, so those fields must already hold objects when
		 * initialiserSousObjets runs.
		 */
		GWDLayout_Main()
		{
			mWD_Image1 = new GWDImage1();
			mWD_Layout_Main_Cell1 = new GWDLayout_Main_Cell1();
			mWD_LIB_Info = new GWDLIB_Info();
			mWD_Layout_Main_Cell2 = new GWDLayout_Main_Cell2();
			mWD_SAI_SerialNbr = new GWDSAI_SerialNbr();
			mWD_Layout_Main_Cell3 = new GWDLayout_Main_Cell3();
			mWD_SAI_PhoneNbr = new GWDSAI_PhoneNbr();
			mWD_LIB_CoutryCode = new GWDLIB_CoutryCode();
			mWD_COMBO_CountryList = new GWDCOMBO_CountryList();
			mWD_Layout_Main_Cell4 = new GWDLayout_Main_Cell4();
			mWD_BTN_OK = new GWDBTN_OK();
			mWD_Layout_Main_Cell5 = new GWDLayout_Main_Cell5();
		}

		/**
		 * Initializes each cell and adds it in the order Cell1 to Cell5, which fixes the order of
		 * the cells inside the layout.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_Layout_Main_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_Layout_Main_Cell1);

			mWD_Layout_Main_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_Layout_Main_Cell2);

			mWD_Layout_Main_Cell3.initialiserObjet();
			super.ajouterCellule(mWD_Layout_Main_Cell3);

			mWD_Layout_Main_Cell4.initialiserObjet();
			super.ajouterCellule(mWD_Layout_Main_Cell4);

			mWD_Layout_Main_Cell5.initialiserObjet();
			super.ajouterCellule(mWD_Layout_Main_Cell5);

		}

		/**
		 * Sets the layout's own properties, then calls initialiserSousObjets before
		 * terminerInitialisation, so the layout completes with all five cells and their controls
		 * in place.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_REGISTER_APP.this.getWDFenetreThis());
			super.setQuid(3321130605821901691L);
			super.setChecksum("-892788069");
			super.setNom("Layout_Main");
			super.setType(126);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(240, 320);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(2);
			super.setTauxParallaxe(0, 0, false);
			super.setParamDisposition(1, 0, 3, 6, false);
			super.setIndiceCelluleAncree(5);
			super.setOpacite(100);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(43, 1201, 200);
			super.setParamAnimationChamp(44, 1201, 200);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();

			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Empty on purpose in effect: the layout handles no events itself, and its controls enable
		 * their own listeners.
		 */
		public void activerEcoute()
		{
		}

		/**
		 * The logo image at the top of the form. It has no event handlers, and its activerEcoute
		 * is empty.
		 */
		class GWDImage1 extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_REGISTER_APP.this.getWDFenetreThis());
				super.setQuid(3321119846437094033L);
				super.setChecksum("-1384575560");
				super.setNom("Image1");
				super.setType(30001);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setLibelle(WDChaineMultilangue.getString("", "", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(30, 0);
				super.setTailleInitiale(160, 50);
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\logo_miverel.png", "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\logo_miverel.png", "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\logo_miverel.png"));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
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
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();

				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}

		/**
		 * First cell; holds only Image1. Like every cell here, initialiserObjet initializes the
		 * contained control through initialiserSousObjets before calling terminerInitialisation.
		 */
		class GWDLayout_Main_Cell1 extends WDCellule
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_Image1.initialiserObjet();
				super.ajouterChamp(mWD_Image1);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(240, 40);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * Instruction label with French and English text asking for the license and phone numbers.
		 * No code here changes it after setup.
		 */
		class GWDLIB_Info extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_REGISTER_APP.this.getWDFenetreThis());
				super.setQuid(3321119760537399886L);
				super.setChecksum("-1384926087");
				super.setNom("LIB_Info");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("Entrez votre num\u00e9ro de licence et votre num\u00e9ro de t\u00e9l\u00e9phone pour vous enregistrer.", "Enter your license number and phone number to register.", "Enter your license number and phone number to register."));
				super.setNote("", WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(8, 0);
				super.setTailleInitiale(224, 66);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 1, false);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-218103808, -1, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();

				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}

		/**
		 * Second cell; holds only the instruction label.
		 */
		class GWDLayout_Main_Cell2 extends WDCellule
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_Info.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Info);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(240, 90);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * Entry field for the license number. The OK handler rejects it when empty, gives it focus
		 * when the server answers "Invalid Serial Number", and sends its content to
		 * fWD_registerApp.
		 */
		class GWDSAI_SerialNbr extends WDChampSaisieSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_REGISTER_APP.this.getWDFenetreThis());
				super.setRectCompPrincipal(62, 2, 230, 40);
				super.setQuid(3320416853349135577L);
				super.setChecksum("1479341554");
				super.setNom("SAI_SerialNbr");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setLibelle(WDChaineMultilangue.getString("Num\u00e9ro de licence", "License number", "License number"));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(292, 44);
				super.setValeurInitiale(WDChaineMultilangue.getString("", "", ""));
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("2", "2", "2")));
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 300, 1000, 0, false);
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("Num\u00e9ro de licence", "License number", "License number"));
				super.setNumTab(1);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "", "")));
				super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", "", ""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0, 0, false);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(false);
				super.setOpacite(100);
				super.setStyleLibelle(0, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F), -1, 0, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14540253, 6118749, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Gabarits\\WM\\170 ActivAndroid 4-HoloLight\\ActivAndroid 4-HoloLight_Edt.png?E5_3NP_8_8_8_8", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, -1, 3, 5, null), 2, 0, 0, 0);
				super.setStyleSaisie(0, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F));
				super.setStyleTexteIndication(12632256, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0);
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 0, 0, 15132390, 4.0, 4.0, 1, 1, null), 0, -16777215, "", 1);
				super.setParamSaisieObligatoire(false, true);
				super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", "", ""), true, false, false);
				super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", "", ""), true, false, false);
				super.setParamIndicationSaisieObligatoire(true, false, false);
				super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				super.setStyleLibelleErreurSaisieInvalide(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F));
				super.setStylePictoErreurSaisieInvalide(21, 141);
				super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				super.setStyleLibelleErreurSaisieObligatoire(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F));
				super.setStylePictoErreurSaisieObligatoire(21, 141);
				super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				super.setStyleLibelleIndicationSaisieObligatoire(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F));
				super.setStylePictoIndicationSaisieObligatoire(21, 141);
				super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();

				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}

		/**
		 * Third cell; holds only the license number field.
		 */
		class GWDLayout_Main_Cell3 extends WDCellule
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_SAI_SerialNbr.initialiserObjet();
				super.ajouterChamp(mWD_SAI_SerialNbr);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(240, 45);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * Entry field for the phone number. The OK handler removes spaces, dots and dashes, drops
		 * one leading zero and prefixes the selected dialing code before validating it.
		 */
		class GWDSAI_PhoneNbr extends WDChampSaisieSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_REGISTER_APP.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 2, 165, 40);
				super.setQuid(3320416853349070041L);
				super.setChecksum("1479276018");
				super.setNom("SAI_PhoneNbr");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setLibelle(WDChaineMultilangue.getString("", "", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(67, 44);
				super.setTailleInitiale(165, 44);
				super.setValeurInitiale(WDChaineMultilangue.getString("", "", ""));
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setMotDePasse(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("9", "9", "9")));
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(0);
				super.setIndication(WDChaineMultilangue.getString("T\u00e9l\u00e9phone", "Phone", "Phone"));
				super.setNumTab(2);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(false);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "", "")));
				super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", "", ""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(true);
				super.setTauxParallaxe(0, 0, false);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setOpacite(100);
				super.setStyleLibelle(0, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F), -2, 0, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14540253, 6118749, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Gabarits\\WM\\170 ActivAndroid 4-HoloLight\\ActivAndroid 4-HoloLight_Edt.png?E5_3NP_8_8_8_8", new int[] { 1, 4, 1, 4, 2, 4, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, -1, 3, 5, null), 2, 0, 0, 0);
				super.setStyleSaisie(0, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F));
				super.setStyleTexteIndication(12632256, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0);
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 0, 0, 15132390, 4.0, 4.0, 1, 1, null), 0, -16777215, "", 1);
				super.setParamSaisieObligatoire(false, true);
				super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", "", ""), true, false, false);
				super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", "", ""), true, false, false);
				super.setParamIndicationSaisieObligatoire(true, false, false);
				super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				super.setStyleLibelleErreurSaisieInvalide(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F));
				super.setStylePictoErreurSaisieInvalide(21, 141);
				super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				super.setStyleLibelleErreurSaisieObligatoire(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F));
				super.setStylePictoErreurSaisieObligatoire(21, 141);
				super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				super.setStyleLibelleIndicationSaisieObligatoire(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F));
				super.setStylePictoIndicationSaisieObligatoire(21, 141);
				super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();

				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}

		/**
		 * Label showing the selected country's dialing code. Within this window it is written only
		 * by the combo's selectionLigne, and the OK handler reads it as the number's prefix.
		 */
		class GWDLIB_CoutryCode extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_REGISTER_APP.this.getWDFenetreThis());
				super.setQuid(3320480711604589493L);
				super.setChecksum("-2133913430");
				super.setNom("LIB_CoutryCode");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("", "", ""));
				super.setNote("", WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(8, 44);
				super.setTailleInitiale(51, 44);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0, -1, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F), 3, 0, 0, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14540253, 6118749, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();

				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}

		/**
		 * Country drop-down. Its rows are added by fWD_fillCountryPhoneCombo in the same order as
		 * the three arrays, and the last row is "--".
		 */
		class GWDCOMBO_CountryList extends WDCombo
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_REGISTER_APP.this.getWDFenetreThis());
				super.setRectCompPrincipal(4, 2, 228, 40);
				super.setQuid(3320467783522543593L);
				super.setChecksum("1930670932");
				super.setNom("COMBO_CountryList");
				super.setType(10002);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setLibelle(WDChaineMultilangue.getString("", "", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(232, 44);
				super.setValeurInitiale(WDChaineMultilangue.getString("", "", ""));
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setContenuInitial(WDChaineMultilangue.getString("", "", ""));
				super.setTriee(false);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setRetourneValeurProgrammation(true);
				super.setPersistant(false);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(false);
				super.setOpacite(100);
				super.setStyleLibelle(0, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F), -1, 0, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14540253, 6118749, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Gabarits\\WM\\170 ActivAndroid 4-HoloLight\\ActivAndroid 4-HoloLight_Combo.png?E5_3NP_36_1_46_8", new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, new int[] { 8, 46, 1, 36 }, -1, 5, 5, null));
				super.setStyleElement(0, -1, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F), 50);
				super.setStyleSelection(0, 15717253, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F));
				super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14540253, 6118749, -1, 2.0, 2.0, 0, 1, null), -1);
				super.setParamSaisieObligatoire(false);
				super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", "", ""), true, false, false);
				super.setParamIndicationSaisieObligatoire(true, false, false);
				super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				super.setStyleLibelleErreurSaisieObligatoire(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F));
				super.setStylePictoErreurSaisieObligatoire(21, 141);
				super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				super.setStyleLibelleIndicationSaisieObligatoire(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F));
				super.setStylePictoIndicationSaisieObligatoire(21, 141);
				super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();

				super.terminerInitialisation();
			}

			/**
			 * Reads the selected row index and uses it to look up mDialingCode, so it depends on
			 * the combo rows and the array staying in the same order. It then picks a font size by
			 * code length and shows the code in the label.
			 */
			public void selectionLigne()
			{
				super.selectionLigne();
				WDObjet vWDL_Index = new WDEntier4();
				WDObjet v_DialingCode = new WDChaineU();

				try
				{
					vWDL_Index.setValeur(WDAPIListe.listeSelect(this));
					v_DialingCode.setValeur(vWD_mDialingCode.get(vWDL_Index));

					// Longer codes get a smaller font. For example, a 5-character code gets size 7
					// and a 3-character code gets size 8. The "--" row's empty code has length 0,
					// so it gets size 8 and the label is cleared.
					if (WDAPIChaine.taille(v_DialingCode).opSup(4))
					{
						mWD_LIB_CoutryCode.setProp(EWDPropriete.PROP_POLICETAILLE, 7);
					}
					else
					{
						mWD_LIB_CoutryCode.setProp(EWDPropriete.PROP_POLICETAILLE, 8);
					}
					mWD_LIB_CoutryCode.setValeur(v_DialingCode);

				}
				catch( WDErreurNonFatale e ) { e.catch_GEN(); return; }
				catch( WDException e ) { e.catch_GEN(); return; }
			}

			/**
			 * Registers the selection listener, which is what lets selectionLigne run when a row
			 * is selected.
			 */
			public void activerEcoute()
			{
				super.activerEcouteurSelection();
			}
		}

		/**
		 * Fourth cell; holds the phone row: the phone field, the dialing-code label and the
		 * country combo, added in that order.
		 */
		class GWDLayout_Main_Cell4 extends WDCellule
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_SAI_PhoneNbr.initialiserObjet();
				super.ajouterChamp(mWD_SAI_PhoneNbr);

				mWD_LIB_CoutryCode.initialiserObjet();
				super.ajouterChamp(mWD_LIB_CoutryCode);

				mWD_COMBO_CountryList.initialiserObjet();
				super.ajouterChamp(mWD_COMBO_CountryList);

			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(240, 90);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * The Register button. Its click handler runs the whole check and server exchange.
		 */
		class GWDBTN_OK extends WDBouton
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_REGISTER_APP.this.getWDFenetreThis());
				super.setQuid(3320721500583021087L);
				super.setChecksum("-1906940965");
				super.setNom("BTN_OK");
				super.setType(4);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setLibelle(WDChaineMultilangue.getString("Enregistrer", "Register", "Register"));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(240, 48);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(9, 1000, 1000, 500, 1000, 0, false);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0, false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage(WDChaineMultilangue.getString("", "", ""), 0, 2, 1, null, null, null);
				super.setOpacite(100);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 33023, 127, 33023, 2.0, 2.0, 0, 1, null));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 33023, 127, 33023, 2.0, 2.0, 0, 1, null));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 33023, 127, 33023, 2.0, 2.0, 0, 1, null));
				super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, 33023, 127, 33023, 2.0, 2.0, 0, 1, null));
				super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);
				super.setParamAnimationChamp(41, 32, 300);
				super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();

				super.terminerInitialisation();
			}

			/**
			 * Shows the gauge, checks the fields are not empty, then builds a prefixed phone
			 * number and matches it against a pattern. It then calls the server and handles the
			 * reply. Success stores the ID, signals the state machine and closes the window.
			 * Serial or phone rejections leave the window open for correction. Any other rejection
			 * asks the application to stop and closes the window.
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDObjet v_rRegExpr = new WDChaineU();
				WDObjet vWDL_ValidPhone = new WDBooleen();
				WDObjet v_COutryCode = new WDChaineU();
				WDObjet v_PhoneNumber = new WDChaineU();
				WDObjet v_SerialNbr = new WDChaineU();
				WDObjet v_sPhoneNumber = new WDChaineU();

				WDObjet v_sServerResponse = new WDChaineU();
				WDObjet vWDL_cID = new WDChaineU();
				WDObjet v_JSONResponse = new WDVariant();
				try
				{
					// The gauge is shown first. Every early return and both catch blocks hide it
					// again, while the closing paths leave it as is because the window closes.
					mWD_GAU_Waiting.setProp(EWDPropriete.PROP_VISIBLE, true);

					// An empty license field stops here before any other check, with a toast and
					// focus on the field.
					if (mWD_SAI_SerialNbr.opEgal("", 0))
					{
						WDAPIToast.toastAffiche(new WDChaineU(WDChaineMultilangue.getString("Veuillez saisir un num\u00e9ro de licence", "Please enter a license number", "Please enter a license number")));
						WDAPIDivers.donneFocus(mWD_SAI_SerialNbr);
						mWD_GAU_Waiting.setProp(EWDPropriete.PROP_VISIBLE, false);
						return;
					}

					// An empty phone field is rejected the same way, after the license check.
					if (mWD_SAI_PhoneNbr.opEgal("", 0))
					{
						WDAPIToast.toastAffiche(new WDChaineU(WDChaineMultilangue.getString("Veuillez saisir un num\u00e9ro de t\u00e9l\u00e9phone", "Please enter a phone number", "Please enter a phone number")));
						WDAPIDivers.donneFocus(mWD_SAI_PhoneNbr);
						mWD_GAU_Waiting.setProp(EWDPropriete.PROP_VISIBLE, false);
						return;
					}

					// Any "+" in the label becomes "00". For example, a label holding "+33" gives
					// "0033", while the "--" row's empty label gives an empty prefix.
					v_COutryCode.setValeur(WDAPIChaine.remplace(mWD_LIB_CoutryCode, new WDChaineU("+"), new WDChaineU("00")));
					// Spaces, dots and dashes are removed, so "06 12.34-56 78" becomes
					// "0612345678".
					v_PhoneNumber.setValeur(WDAPIChaine.remplace(WDAPIChaine.remplace(WDAPIChaine.remplace(mWD_SAI_PhoneNbr, new WDChaineU(" "), new WDChaineU("")), new WDChaineU("."), new WDChaineU("")), new WDChaineU("-"), new WDChaineU("")));
					// One leading zero is dropped (milieu from position 2), so "0612345678"
					// becomes "612345678". Only the first zero is removed.
					if (WDAPIChaine.chaineCommencePar(v_PhoneNumber, new WDChaineU("0")).opDiff(0))
					{
						v_PhoneNumber.setValeur(WDAPIChaine.milieu(v_PhoneNumber, 2));
					}
					// The prefix is joined to the digits. For example, "0033" and "612345678" give
					// "0033612345678".
					v_PhoneNumber.setValeur(v_COutryCode.opPlus(v_PhoneNumber));

					// With a prefix, the number must start with "00", then a non-zero digit, then
					// 7 to 16 digits. "0033612345678" passes with "3" and ten more digits. Without
					// a prefix, 7 to 22 digits are required.
					if (v_COutryCode.opDiff(""))
					{
						v_rRegExpr.setValeur("^(00)[1-9][0-9]{7,16}");
					}
					else
					{
						v_rRegExpr.setValeur("[0-9]{7,22}");
					}
					// A failed match shows a toast, gives focus to the phone field and hides the
					// gauge. The button state has not been changed yet, so nothing else needs
					// resetting.
					if (!WDAPIChaine.verifieExpressionReguliere(v_PhoneNumber, v_rRegExpr.getString()).getBoolean())
					{
						WDAPIToast.toastAffiche(new WDChaineU(WDChaineMultilangue.getString("La saisie ne correspond pas \u00e0 un num\u00e9ro de t\u00e9l\u00e9phone.", "The input does not match a phone number.", "The input does not match a phone number.")));
						WDAPIDivers.donneFocus(mWD_SAI_PhoneNbr);
						mWD_GAU_Waiting.setProp(EWDPropriete.PROP_VISIBLE, false);
						return;
					}

					// The button is set to state 4 before the server call and reset to 0 on each
					// early exit or error after it, so it cannot be pressed twice while the request is
					// running.
					this.setProp(EWDPropriete.PROP_ETAT, 4);

					// The raw license field value and the prefixed phone number are what is sent
					// to the server.
					v_SerialNbr.setValeur(mWD_SAI_SerialNbr);
					v_sPhoneNumber.setValeur(v_PhoneNumber);
					// An empty reply from fWD_registerApp is treated as a communication failure.
					// The user is told to check the network, and the gauge and button are reset so
					// the user can retry.
					v_sServerResponse.setValeur(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).fWD_registerApp(v_sPhoneNumber, v_SerialNbr));
					if (v_sServerResponse.opEgal("", 0))
					{
						WDAPIDialogue.info(WDChaineMultilangue.getString("Probl\u00e8me de dialogue avec le serveur. V\u00e9rifiez votre connexion r\u00e9seau.", "Dialog problem with the server. Check your network connection.", "Dialog problem with the server. Check your network connection."));
						mWD_GAU_Waiting.setProp(EWDPropriete.PROP_VISIBLE, false);
						this.setProp(EWDPropriete.PROP_ETAT, 0);
						return;
					}

					// The reply is decoded as JSON. ValidPhone starts true and is cleared only for
					// the serial-number and phone-number rejections, which are the cases the user
					// can correct.
					v_JSONResponse.setValeur(WDAPIVariant.jsonVersVariant(v_sServerResponse));
					vWDL_ValidPhone.setValeur(true);
					// Success is an exact "OK" Status. Any other value, including a missing
					// Status, takes the error branch.
					if (v_JSONResponse.get("Status").opEgal("OK", 0))
					{
						// Builds a new variant with only an ID member copied from the reply and
						// serializes it to JSON. That string is what fWD_writeregistrationId
						// stores.
						WDObjet v_ID = new WDVariant();
						v_ID.get("ID").setValeur(v_JSONResponse.get("ID"));
						WDObjet v_cRegistration = new WDChaineU();
						v_cRegistration.setValeur(WDAPIVariant.variantVersJSON(v_ID));
//--------------------------------------------------------------------------
// Enregistrement de l'identifiant en local
//--------------------------------------------------------------------------
						GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_writeregistrationId(v_cRegistration);
//--------------------------------------------------------------------------
// Mémorisation de l'identifiant dans gclServer
//--------------------------------------------------------------------------
						vWDL_cID.setValeur(v_JSONResponse.get("ID"));
						// The ID is stored locally and in gclServer before the ready event is
						// sent, so both hold it by the time the state machine receives the event.
						GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).fWD_setregistrationId(vWDL_cID);
//--------------------------------------------------------------------------
// Enregistrement OK : envoi d'un évènement à la machine à état de l'application
//--------------------------------------------------------------------------
						GWDPNeoForms.getInstance().vWD_gclMainSM.checkType(GWDCSm.class).fWD_sendEvent(GWDCSm.mWD_EVT_NEO_APP_SERVER_READY);
					}
					else
					{
						// The server's Message is compared against exact strings. A message that
						// matches none of them is shown as received, followed by a contact line.
						WDObjet vWDL_cMessage = new WDChaineU();
						WDObjet vWDL_Message = v_JSONResponse.get("Message");

						// This message gets a text saying the identifier already exists. It leaves
						// ValidPhone true, so after the dialog the application is asked to stop.
						if (vWDL_Message.opEgal("No place for ID", 0))
						{
							vWDL_cMessage.setValeur((new WDChaineU(WDChaineMultilangue.getString("Erreur d'enregistrement sur le serveur :", "Registration error on the server :", "Registration error on the server :"))).opPlus("\r\n").opPlus(WDChaineMultilangue.getString("L'identifiant existe d\u00e9j\u00e0 !", "The identifier already exists!", "The identifier already exists!")).opPlus("\r\n").opPlus(WDChaineMultilangue.getString("Veuillez contacter votre administrateur.", "Please contact your administrator.", "Please contact your administrator.")));
						}
						else if (vWDL_Message.opEgal("Invalid Serial Number", 0))
						{
							// An unknown serial number gives focus to the license field and clears
							// ValidPhone, so the window stays open for correction.
							vWDL_cMessage.setValeur((new WDChaineU(WDChaineMultilangue.getString("Erreur d'enregistrement sur le serveur :", "Registration error on the server :", "Registration error on the server :"))).opPlus("\r\n").opPlus(WDChaineMultilangue.getString("Le num\u00e9ro de s\u00e9rie est inconnu !", "The serial number is unknown!", "The serial number is unknown!")).opPlus("\r\n").opPlus(WDChaineMultilangue.getString("Veuillez v\u00e9rifier votre saisie ou contacter votre administrateur.", "Please check your entry or contact your administrator.", "Please check your entry or contact your administrator.")));
							WDAPIDivers.donneFocus(mWD_SAI_SerialNbr);
							vWDL_ValidPhone.setValeur(false);
						}
						else if (vWDL_Message.opEgal("Invalid Phone NUmber", 0))
						{
							// An unknown phone number gives focus to the phone field and clears
							// ValidPhone. Unlike the other cases, its last line is not taken from
							// the multilingual strings.
							vWDL_cMessage.setValeur((new WDChaineU(WDChaineMultilangue.getString("Erreur d'enregistrement sur le serveur :", "Registration error on the server :", "Registration error on the server :"))).opPlus("\r\n").opPlus(WDChaineMultilangue.getString("Le num\u00e9ro de t\u00e9l\u00e9phone est inconnu !", "The phone number is unknown!", "The phone number is unknown!")).opPlus("\r\n").opPlus("Veuillez v\u00e9rifier votre saisie ou contacter votre administrateur."));
							WDAPIDivers.donneFocus(mWD_SAI_PhoneNbr);
							vWDL_ValidPhone.setValeur(false);
						}
						else
						{
							// Any other message is echoed from the reply between a fixed heading
							// and a contact line. ValidPhone stays true, so the application is
							// then asked to stop.
							vWDL_cMessage.setValeur((new WDChaineU(WDChaineMultilangue.getString("Erreur d'enregistrement sur le serveur :", "Registration error on the server :", "Registration error on the server :"))).opPlus("\r\n").opPlus(v_JSONResponse.get("Message")).opPlus("\r\n").opPlus(WDChaineMultilangue.getString("Veuillez contacter EXAMPLECORP.", "Please contact EXAMPLECORP.", "Please contact EXAMPLECORP.")));
						}
						// The dialog is shown for every error case before the branch below decides
						// whether the window stays open.
						WDAPIDialogue.info(vWDL_cMessage.getString());
						// When ValidPhone is false, the gauge is hidden and the button returns to
						// state 0, and the window stays open for another attempt.
						if (!vWDL_ValidPhone.getBoolean())
						{
							mWD_GAU_Waiting.setProp(EWDPropriete.PROP_VISIBLE, false);
							this.setProp(EWDPropriete.PROP_ETAT, 0);
							return;
						}
//--------------------------------------------------------------------------
// Arrêter l'application en cas de problème
//--------------------------------------------------------------------------
						GWDPNeoForms.getInstance().vWD_gclMainSM.checkType(GWDCSm.class).fWD_sendEvent(GWDCSm.mWD_EVT_ASK_TO_STOP_APP);
					}
					// Reached after a success or after an error that asked the application to
					// stop. The window closes without resetting the gauge or the button.
					WDAPIFenetre.ferme();
				}
				catch( WDErreurNonFatale e ) { e.catch_GEN(); mWD_GAU_Waiting.setProp(EWDPropriete.PROP_VISIBLE, false); this.setProp(EWDPropriete.PROP_ETAT, 0); return; }
				catch( WDException e ) { e.catch_GEN(); mWD_GAU_Waiting.setProp(EWDPropriete.PROP_VISIBLE, false); this.setProp(EWDPropriete.PROP_ETAT, 0); return; }
			}

			/**
			 * Enables the click listener so clicks reach clicSurBoutonGauche.
			 */
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * Fifth cell; holds only the OK button.
		 */
		class GWDLayout_Main_Cell5 extends WDCellule
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_BTN_OK.initialiserObjet();
				super.ajouterChamp(mWD_BTN_OK);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(240, 45);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

	}

	/**
	 * Cancel button placed directly on the window, outside the layout. Its click asks for
	 * confirmation before asking the application to stop.
	 */
	class GWDBTN_CANCEL extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_REGISTER_APP.this.getWDFenetreThis());
			super.setQuid(3321186758873036743L);
			super.setChecksum("-244123479");
			super.setNom("BTN_CANCEL");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("Cancel", "Cancel", "Cancel"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-410, 0);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(1, 0, 1000, 1000, 1000, 0, false);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", "", ""), 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleSurvol(8421504, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0, 2.0, 1, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0, 2.0, 1, 1, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 0, 2.0, 2.0, 1, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0, 2.0, 1, 1, null));
			super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();

			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Shows dialogue 3 and acts on its answer. Result 1 sends EVT_ASK_TO_STOP_APP to
				// the main state machine. Result 2, and any other result, does nothing and leaves
				// the window open.
				WDObjet vWDL_AbandonReenregistrementApplication = WDAPIDialogue.dialogue(3);
				if (vWDL_AbandonReenregistrementApplication.opEgal(1, 0))
				{
					GWDPNeoForms.getInstance().vWD_gclMainSM.checkType(GWDCSm.class).fWD_sendEvent(GWDCSm.mWD_EVT_ASK_TO_STOP_APP);
				}
				else if (vWDL_AbandonReenregistrementApplication.opEgal(2, 0))
				{
				}
			}
			catch( WDErreurNonFatale e ) { e.catch_GEN(); return; }
			catch( WDException e ) { e.catch_GEN(); return; }
		}

		/**
		 * Enables the click listener so clicks reach clicSurBoutonGauche.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Waiting gauge, created hidden. Only the OK handler shows it, for the duration of the checks
	 * and the server call, and hides it on every path that keeps the window open.
	 */
	class GWDGAU_Waiting extends WDJaugeInfinie
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_REGISTER_APP.this.getWDFenetreThis());
			super.setQuid(3322961634069270626L);
			super.setChecksum("1192337834");
			super.setNom("GAU_Waiting");
			super.setType(113);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("Jauge", "Jauge", "Jauge"));
			super.setCurseurSouris(0);
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(67, 46);
			super.setTailleInitiale(100, 100);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();

			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

		protected int getTypeJauge()
		{
			return 1;
		}

	}

	/**
	 * These overrides return fixed values when the framework queries the window's display and
	 * behavior. None of them reads any state, so they give the same answer on every call.
	 */
	public int getModeContexteHF()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "";
	}

	/**
	 * Window-level listener hook. It is empty, so the window itself registers no handlers.
	 */
	public void activerEcoute()
	{
	}

	/**
	 * Activity wrapper for this window. getFenetre returns the project's mWD_FEN_REGISTER_APP
	 * field instead of building a new window, so the activity and the project use the same window
	 * object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPNeoForms.getInstance().mWD_FEN_REGISTER_APP;
		}
	}

}
