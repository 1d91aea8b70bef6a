/*
 * Shows a maximised window that displays an HTML string passed in by its caller, with a cancel
 * button that closes it. The caller's first parameter is stored as the window global gsHtml in
 * declarerGlobale, and init then copies it into the HTML control. The fields stay null until
 * creerChamps builds the two controls, and initialiserObjet dereferences them, so creerChamps must
 * run before initialiserObjet and init. The project singleton, GWDPNeoForms, serves as project,
 * element set and activity lookup for this window.
 */
package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;

public class GWDFFEN_Html extends WDFenetre
{
	// Déclaration des champs
	public GWDHTM_Tpl mWD_HTM_Tpl;
	public GWDBTN_Annuler mWD_BTN_Annuler;

	// Déclaration de la variable globale: gsHtml
	public WDObjet vWD_gsHtml = WDVarNonAllouee.ref;


	/**
	 * Reads at most the first entry of prm_param, so any extra arguments are ignored; a null or
	 * empty array leaves the global null.
	 */
	public void declarerGlobale(WDObjet[] prm_param)
	{
		super.declarerGlobale(prm_param, 1, 1);

		// Description du paramètre
		if ( (prm_param != null ? prm_param.length : 0) > 0)
		{
			// The first argument is the HTML text that init later shows.
			vWD_gsHtml = prm_param[0];
		}
		else
		{
			vWD_gsHtml = null;
		}
		// The global is registered under the name gsHtml before conversion, and the field is then
		// reassigned from traiterParametre; init reads the field as reassigned, not the registered
		// object.
		super.ajouterVariableGlobale("gsHtml", vWD_gsHtml);
		vWD_gsHtml = WDParametre.traiterParametre(vWD_gsHtml, 1, false, 16);
	}


	/**
	 * The base init runs before the control is filled. Errors from setValeur are handled by
	 * catch_GEN instead of propagating out of init.
	 */
	public void init()
	{
		super.init();
		try
		{
			// Replaces the empty initial value that GWDHTM_Tpl sets in its own initialiserObjet.
			mWD_HTM_Tpl.setValeur(vWD_gsHtml);
		}
		catch(WDErreurNonFatale | WDException e)
		{
			// Nouvelle gestion des exceptions
			e.catch_GEN();
		}
	}


	/**
	 * Only instantiates the controls; their properties are applied later by each one's
	 * initialiserObjet.
	 */
	protected void creerChamps()
	{
		mWD_HTM_Tpl = new GWDHTM_Tpl();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
	}


	/**
	 * Applies the window properties, then initialises each child before registering it by name,
	 * and calls terminerInitialisation last, after both children are added.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2647304626054876111L);
		super.setChecksum("758012320");
		super.setNom("FEN_Html");
		super.setType(1);
		super.setBulle( WDChaineMultilangue.getString("", "", "") );
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", "", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(240, 300);
		super.setTitre( WDChaineMultilangue.getString("FEN_Html", "WIN_Html", "WIN_Html") );
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond( WDChaineMultilangue.getString("", "", ""), 4, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);

		// Empty for this window, so no window-level listeners are enabled here.
		activerEcoute();
		mWD_HTM_Tpl.initialiserObjet();
		super.ajouter("HTM_Tpl", mWD_HTM_Tpl);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler", mWD_BTN_Annuler);
		super.terminerInitialisation();
	}


	/**
	 * Returns the same singleton as getEnsemble.
	 */
	public WDProjet getProjet()
	{
		return GWDPNeoForms.getInstance();
	}


	public IWDEnsembleElement getEnsemble()
	{
		return GWDPNeoForms.getInstance();
	}


	public void activerEcoute()
	{
	}

    /**
     * The activity does not hold the window itself; it looks it up through the mWD_FEN_Html field
     * of the project singleton each time getFenetre is called.
     */
    public static class WDActiviteFenetre extends WDActivite
    {
         protected WDFenetre getFenetre()
         {
             return GWDPNeoForms.getInstance().mWD_FEN_Html;
         }
    }


	/**
	 * No title bar; together with isMaximisee returning true, the window fills the screen with
	 * only its own controls.
	 */
	public boolean isAvecBarreDeTitre()
	{
		return false ;
	}


	public boolean isAvecAscenseurAuto()
	{
		return false ;
	}


	public boolean isUniteAffichageLogique()
	{
		return false ;
	}


	public boolean isGabaritSombre()
	{
		return false ;
	}


	public boolean isIgnoreModeNuit()
	{
		return false ;
	}


	public boolean isMaximisee()
	{
		return true ;
	}


	public String getNomGabarit()
	{
		return "" ;
	}


	public int getModeBarreSysteme()
	{
		return 1 ;
	}


	public int getModeActionBar()
	{
		return 0 ;
	}


	public boolean isMasquageAutomatiqueActionBar()
	{
		return false ;
	}


	public int getModeContexteHF()
	{
		return 1 ;
	}


	/**
	 * A non-static inner class, so it can pass the enclosing window to setFenetre through
	 * GWDFFEN_Html.this.
	 */
	class GWDHTM_Tpl extends WDChampHTML
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Html.this.getWDFenetreThis());
			super.setQuid(2647304626054941647L);
			super.setChecksum("754848335");
			super.setNom("HTM_Tpl");
			super.setType(23);
			super.setBulle( WDChaineMultilangue.getString("", "", "") );
			super.setLibelle( WDChaineMultilangue.getString("HTML", "HTML", "HTML") );
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			// The control is not navigable, so it is left out of focus navigation, unlike the
			// cancel button.
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(236, 296);
			// Starts empty; the real content comes from gsHtml in the window's init.
			super.setValeurInitiale( WDChaineMultilangue.getString("", "", ""));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setParamSecurite(true, false);
			super.setParamZoom(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11f, 2, 0, 1f, 0f), -1, 0, 0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);

			// Empty override, so the HTML control enables no listeners.
			activerEcoute();
			super.terminerInitialisation();
		}


		public void activerEcoute()
		{
		}

	}

	/**
	 * Cancel button whose only behaviour is closing the window on click.
	 */
	class GWDBTN_Annuler extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Html.this.getWDFenetreThis());
			super.setQuid(2647305562375331050L);
			super.setChecksum("772358764");
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setBulle( WDChaineMultilangue.getString("", "", "") );
			super.setLibelle( WDChaineMultilangue.getString("Annuler", "Cancel", "Annuler") );
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-324, 250);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			// Tab order 1; it is the only control here that sets one.
			super.setNumTab(1);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage( WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\ActivAndroid 4-HoloLight_Pict_Cancel_16_5.png?E5", "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\ActivAndroid 4-HoloLight_Pict_Cancel_16_5.png?E5", "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\ActivAndroid 4-HoloLight_Pict_Cancel_16_5.png?E5"), 0, 1, 5, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Droid Sans", -9f, 2, 0, 1f, 0f), 0, 0);
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Droid Sans", -9f, 2, 0, 1f, 0f), 0, 0);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Droid Sans", -9f, 2, 0, 1f, 0f), 0, 0);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 0, 0, 15132390, 2.0, 2.0, 1, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 0, 0, 15255216, 2.0, 2.0, 1, 1, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 0, 0, 15717253, 2.0, 2.0, 1, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 0, 0, 15132390, 2.0, 2.0, 1, 1, null));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			super.setImageFond( WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\ActivAndroid 4-HoloLight_Btn_Brw.png?E5_3NP_9_6_10_10", "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\ActivAndroid 4-HoloLight_Btn_Brw.png?E5_3NP_9_6_10_10", "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\ActivAndroid 4-HoloLight_Btn_Brw.png?E5_3NP_9_6_10_10"), 1, 0, 1, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);

			activerEcoute();
			super.terminerInitialisation();
		}


		/**
		 * The base click handling runs first, then the current window is closed; any error from
		 * closing is handled by catch_GEN.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				WDAPIFenetre.ferme();
			}
			catch(WDErreurNonFatale | WDException e)
			{
				// Nouvelle gestion des exceptions
				e.catch_GEN();
			}
		}


		/**
		 * Unlike the window and the HTML control, this override enables click listening; it is
		 * called from initialiserObjet before terminerInitialisation.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

}
