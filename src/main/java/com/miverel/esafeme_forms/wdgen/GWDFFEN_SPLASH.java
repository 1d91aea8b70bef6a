/*
 * Builds a splash window whose one layout holds five cells, filled in order with an image, a name
 * label, an endless gauge, an info label and a version label. creerChamps must allocate the layout
 * before initialiserObjet runs, because initialiserObjet configures the window and then configures
 * the layout, which in turn sets up each cell and the control inside it. init then fills the name
 * and version labels and starts a thread named "MainStateMachine" that runs startSM, which enters
 * the project's main state machine. While the window is open, setInfo replaces the info label's
 * text, and both the window and its activity reach the project through GWDPNeoForms.getInstance().
 */
package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJaugeInfinie;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public 	class GWDFFEN_SPLASH extends WDFenetre
{
	/**
	 * The layout that owns every control on this window. It stays null until creerChamps runs, and
	 * setInfo, init and initialiserObjet all dereference it without checking.
	 */
	public GWDDisposition1 mWD_Disposition1;

	/**
	 * Writes p_WD_mess into the info label. The work runs inside a local-procedure frame that
	 * initExecProcLocale opens and the outer finally closes, so the frame is also closed on the
	 * early return after an error.
	 */
	public void fWD_setInfo(WDObjet p_WD_mess)
	{
		initExecProcLocale("setInfo");
		try
		{
			// The incoming value goes through traiterParametre as parameter number 1, and the
			// label receives the value it returns, not the raw argument.
			p_WD_mess  = WDParametre.traiterParametre(p_WD_mess, 1, false, 16);
			try
			{
				mWD_Disposition1.mWD_LIB_Info.setValeur(p_WD_mess);
			}
			catch(WDErreurNonFatale | WDException src)
			{
					// A failure while setting the label is passed to catch_GEN and is not
					// rethrown, so callers never see an exception from setInfo.
					src.catch_GEN();
					return;
			}
		}
		finally
		{
				finExecProcLocale();
		}
	}

	/**
	 * Runs on the thread that init starts. The thread finds this procedure by the string
	 * "startSM", so that name and the name given to initExecProcLocale here must stay in step. It
	 * returns a true WDBooleen once entry has returned, and on a caught error it returns whatever
	 * getValeurRetour yields.
	 */
	public WDObjet fWD_startSM()
	{
		initExecProcLocale("startSM");
		try
		{
			// Called only for its effect. The result is dropped before the static vWD_gclMainSM is
			// read on the next line.
			GWDPNeoForms.getInstance();
			// checkType casts the shared object to GWDCSm, and entry runs synchronously on this
			// thread. startSM therefore does not return until entry itself returns.
			GWDPNeoForms.vWD_gclMainSM.checkType(GWDCSm.class).fWD_entry();
			return new WDBooleen(true);
		}
		catch(WDErreurNonFatale | WDException src)
		{
				src.catch_GEN();
				return src.getValeurRetour();
		}
		finally
		{
				finExecProcLocale();
		}
	}

	/**
	 * Passes the parameter array to the base declaration with both trailing counts set to zero.
	 */
	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 0);
	}


	/**
	 * Runs after the base init. All three steps share one try block, so if the version lookup
	 * throws, the worker thread is never started and the error only goes to catch_GEN.
	 */
	public void init()
	{
		super.init();
		try
		{
			mWD_Disposition1.mWD_LIB_APP_NAME.setValeur("NeoForms");
			// The label text is "Version : " with the executable's version appended. For an
			// executable whose version is 1.2, the label reads "Version : 1.2".
			mWD_Disposition1.mWD_LIB_Version.setValeur(new WDChaineU("Version : ").opPlus(WDAPIExe.exeInfo("VERSION")));
			// Starts the worker under the name "MainStateMachine". The procedure to run is given
			// as a string, so renaming the startSM procedure breaks this call without any compile
			// error.
			WDAPIThread.threadExecute("MainStateMachine", 0, new WDChaineU("startSM"));
		}
		catch(WDErreurNonFatale | WDException src) 
		{
			src.catch_GEN();
		}
	}

	/**
	 * Only allocates the layout here. The layout's own field initialisers create its ten child
	 * objects, but none of them is configured until initialiserObjet runs.
	 */
	protected void creerChamps()
	{
		mWD_Disposition1 = new GWDDisposition1();
	}
	
	/**
	 * Sets the window's properties first. It then initialises the layout and registers it under
	 * "Disposition1", and only after that calls terminerInitialisation, so the whole tree of
	 * controls exists before the window finishes.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3321592030792155606L);
		super.setChecksum("-1435522631");
		super.setNom("FEN_SPLASH");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", "", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", "", ""));
		super.setCouleur(0);
		super.setCouleurFond(33023);
		super.setPositionInitiale(0, 0);
		// The window is 240 by 320 and the layout sits at 8,8 with a size of 224 by 304. That
		// leaves 8 on every side: 240 - 2*8 = 224 and 320 - 2*8 = 304.
		super.setTailleInitiale(240, 320);
		super.setTitre(WDChaineMultilangue.getString("", "", ""));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", "", ""), 4, 0, 1);
		super.setCouleurTexteAutomatique(16777215);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		// activerEcoute is empty in this class, so this call registers nothing.
		activerEcoute();
		mWD_Disposition1.initialiserObjet();
		super.ajouter("Disposition1", mWD_Disposition1);
		super.terminerInitialisation();
	}

	/**
	 * Returns the same project singleton that getEnsemble returns.
	 */
	public WDProjet getProjet()
	{
		return GWDPNeoForms.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPNeoForms.getInstance();
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "170 ACTIVANDROID 4-HOLOLIGHT#WM";
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public void activerEcoute()
	{
	}

	/**
	 * Activity bound to this window. It does not create a window of its own but returns the
	 * instance held in the project's mWD_FEN_SPLASH field.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPNeoForms.getInstance().mWD_FEN_SPLASH;
		}
	} ;

	/**
	 * Layout container. Every control and every cell is created eagerly as a field when the layout
	 * is constructed, and each cell later initialises and attaches exactly one control.
	 */
	class GWDDisposition1 extends WDChampDisposition
	{
		public GWDImage1 mWD_Image1 = new GWDImage1();
		public GWDDisposition1_Cell1 mWD_Disposition1_Cell1 = new GWDDisposition1_Cell1();
		public GWDLIB_APP_NAME mWD_LIB_APP_NAME = new GWDLIB_APP_NAME();
		public GWDDisposition1_Cell2 mWD_Disposition1_Cell2 = new GWDDisposition1_Cell2();
		public GWDNativeCirculaire mWD_NativeCirculaire = new GWDNativeCirculaire();
		public GWDDisposition1_Cell3 mWD_Disposition1_Cell3 = new GWDDisposition1_Cell3();
		public GWDLIB_Info mWD_LIB_Info = new GWDLIB_Info();
		public GWDDisposition1_Cell4 mWD_Disposition1_Cell4 = new GWDDisposition1_Cell4();
		public GWDLIB_Version mWD_LIB_Version = new GWDLIB_Version();
		public GWDDisposition1_Cell5 mWD_Disposition1_Cell5 = new GWDDisposition1_Cell5();
		/**
		 * Logo image, 224 by 76, which matches the size of Cell1 that holds it. Its initial value
		 * is an image file given by an absolute path.
		 */
		class GWDImage1 extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SPLASH.this.getWDFenetreThis());
				super.setQuid(3321592030792221142L);
				super.setChecksum("-1438893456");
				super.setNom("Image1");
				super.setType(30001);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setLibelle(WDChaineMultilangue.getString("", "", ""));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(224, 76);
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\logo_miverel_white.png", "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\logo_miverel_white.png", "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\logo_miverel_white.png"));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 0, 0, false);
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
				super.setStyleLibelle(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		} ;

		/**
		 * Cell 1 wraps the image. initialiserObjet sizes the cell, then builds and attaches the
		 * image, then finishes, so the image is fully configured before ajouterChamp receives it.
		 */
		class GWDDisposition1_Cell1 extends WDCellule
		{
			/**
			 * The control must be initialised before it is added to the cell. The other four cells
			 * follow the same pattern.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_Image1.initialiserObjet();
				super.ajouterChamp(mWD_Image1);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(224, 76);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

		} ;

		/**
		 * Label for the application name. Its text is set at run time by init, not here.
		 */
		class GWDLIB_APP_NAME extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SPLASH.this.getWDFenetreThis());
				super.setQuid(3321595806180305415L);
				super.setChecksum("-1327063768");
				super.setNom("LIB_APP_NAME");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("", "", ""));
				super.setNote("", WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(224, 28);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 500, 0, false);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F), 3, 0, 14737632, 0);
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

		} ;

		/**
		 * Cell 2 wraps the name label, and both are 224 by 28.
		 */
		class GWDDisposition1_Cell2 extends WDCellule
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_APP_NAME.initialiserObjet();
				super.ajouterChamp(mWD_LIB_APP_NAME);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(224, 28);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

		} ;

		/**
		 * Endless gauge, 100 by 100, placed at x = 62. This centres it in the 224-wide cell,
		 * because (224 - 100) / 2 = 62.
		 */
		class GWDNativeCirculaire extends WDJaugeInfinie
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SPLASH.this.getWDFenetreThis());
				super.setQuid(3321592030792417750L);
				super.setChecksum("-1438648968");
				super.setNom("NativeCirculaire");
				super.setType(113);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setLibelle(WDChaineMultilangue.getString("Jauge", "Jauge", "Jauge"));
				super.setCurseurSouris(0);
				super.setNote("", WDChaineMultilangue.getString("", "", ""));
				super.setEtatInitial(0);
				super.setPositionInitiale(62, 0);
				super.setTailleInitiale(100, 100);
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 250, 0, false);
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

		} ;

		/**
		 * Cell 3 wraps the gauge. The cell is 224 by 100, the same height as the gauge.
		 */
		class GWDDisposition1_Cell3 extends WDCellule
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_NativeCirculaire.initialiserObjet();
				super.ajouterChamp(mWD_NativeCirculaire);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(224, 100);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

		} ;

		/**
		 * Info label, 18 high, placed inside the 28-high Cell4. setInfo replaces its text at run
		 * time.
		 */
		class GWDLIB_Info extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SPLASH.this.getWDFenetreThis());
				super.setQuid(3321592030792286678L);
				super.setChecksum("-1438830200");
				super.setNom("LIB_Info");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("", "", ""));
				super.setNote("", WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(224, 18);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 250, 1000, 500, 0, false);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Droid Sans", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 14737632, 0);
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

		} ;

		/**
		 * Cell 4 wraps the info label.
		 */
		class GWDDisposition1_Cell4 extends WDCellule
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
				super.setTailleInitiale(224, 28);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

		} ;

		/**
		 * Version label, placed at y = 26 with a height of 22, so it spans 26 to 48 in its cell.
		 * init fills its text.
		 */
		class GWDLIB_Version extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_SPLASH.this.getWDFenetreThis());
				super.setQuid(3321592030792352214L);
				super.setChecksum("-1438764664");
				super.setNom("LIB_Version");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
				super.setLibelle(WDChaineMultilangue.getString("", "", ""));
				super.setNote("", WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 26);
				super.setTailleInitiale(224, 22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(9, 1000, 250, 1000, 1000, 0, false);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Droid Sans", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 14737632, 0);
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

		} ;

		/**
		 * Cell 5 wraps the version label and is the tallest cell at 108 high.
		 */
		class GWDDisposition1_Cell5 extends WDCellule
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_Version.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Version);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(224, 108);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

		} ;

		/**
		 * Each cell is initialised before it is added. The order of the ajouterCellule calls fixes
		 * the cells' order in the layout: image, name, gauge, info, then version.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_Disposition1_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_Disposition1_Cell1);
			mWD_Disposition1_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_Disposition1_Cell2);
			mWD_Disposition1_Cell3.initialiserObjet();
			super.ajouterCellule(mWD_Disposition1_Cell3);
			mWD_Disposition1_Cell4.initialiserObjet();
			super.ajouterCellule(mWD_Disposition1_Cell4);
			mWD_Disposition1_Cell5.initialiserObjet();
			super.ajouterCellule(mWD_Disposition1_Cell5);
		}

		/**
		 * Called from the window's initialiserObjet before the layout is registered there. It
		 * configures the layout itself, builds all five cells through initialiserSousObjets, and
		 * only then calls terminerInitialisation.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SPLASH.this.getWDFenetreThis());
			super.setQuid(3321592030792483286L);
			super.setChecksum("-1438577504");
			super.setNom("Disposition1");
			super.setType(126);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(224, 304);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(1);
			super.setTauxParallaxe(0, 0, false);
			super.setParamDisposition(1, 0, 3, 6, false);
			super.setIndiceCelluleAncree(1);
			super.setOpacite(100);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			// Three animation settings are applied to the layout in a row, one for each of the
			// first arguments 43, 44 and 42.
			super.setParamAnimationChamp(43, 1201, 200);
			super.setParamAnimationChamp(44, 1201, 200);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Empty, so the layout listens for no events of its own.
		 */
		public void activerEcoute()
		{
		}

	} ;

}
