/*
 * Builds a small window holding four swatch buttons, each created with a name, a caption, a colour
 * and a top position. creerChamps creates the buttons, and initialiserObjet, which dereferences
 * them, sets up the window, initialises and adds each button, then finishes initialisation, so
 * creerChamps has to run first. The window and its activity class both reach the project through
 * the GWDPNeoForms singleton. The overrides at the end return fixed display settings.
 */
package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Colour picker opened by FEN_Edition's colour swatch: a few colour swatches; choosing one hands
 * its colour to FEN_Edition's ChangeCouleur procedure and closes the window.
 */
public class GWDFFEN_SelecteurCouleur extends WDFenetre
{
	// Déclaration des champs
	public GWDBTN_Couleur mWD_BTN_Noir;
	public GWDBTN_Couleur mWD_BTN_Rouge;
	public GWDBTN_Couleur mWD_BTN_Vert;
	public GWDBTN_Couleur mWD_BTN_Bleu;

	public void declarerGlobale(WDObjet[] prm_param)
	{
		super.declarerGlobale(prm_param, 0, 0);
	}

	protected void creerChamps()
	{
		// WL colours: red + green * 256 + blue * 65536.
		mWD_BTN_Noir = new GWDBTN_Couleur("BTN_Noir", "Noir", 0, 8);
		mWD_BTN_Rouge = new GWDBTN_Couleur("BTN_Rouge", "Rouge", 255, 64);
		mWD_BTN_Vert = new GWDBTN_Couleur("BTN_Vert", "Vert", 32768, 120);
		mWD_BTN_Bleu = new GWDBTN_Couleur("BTN_Bleu", "Bleu", 16711680, 176);
	}

	public void initialiserObjet()
	{
		super.setNom("FEN_SelecteurCouleur");
		super.setType(1);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(240, 240);
		super.setTitre(WDChaineMultilangue.getString("Couleur", "Colour", "Couleur"));
		super.setVisibleInitial(true);
		activerEcoute();
		// Each button runs its own initialiserObjet, which sets its name and position, before it
		// is registered under that same name.
		mWD_BTN_Noir.initialiserObjet();
		super.ajouter("BTN_Noir", mWD_BTN_Noir);
		mWD_BTN_Rouge.initialiserObjet();
		super.ajouter("BTN_Rouge", mWD_BTN_Rouge);
		mWD_BTN_Vert.initialiserObjet();
		super.ajouter("BTN_Vert", mWD_BTN_Vert);
		mWD_BTN_Bleu.initialiserObjet();
		super.ajouter("BTN_Bleu", mWD_BTN_Bleu);
		super.terminerInitialisation();
	}

	public WDProjet getProjet()
	{
		return GWDPNeoForms.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPNeoForms.getInstance();
	}

	/**
	 * This is empty: the window registers no listener of its own, and only the buttons listen for
	 * clicks.
	 */
	public void activerEcoute()
	{
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			// Returns the window instance held by the project singleton, not one kept by the
			// activity.
			return GWDPNeoForms.getInstance().mWD_FEN_SelecteurCouleur;
		}
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public String getNomGabarit()
	{
		return "";
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * One colour swatch: its background is its colour; a click gives that colour to FEN_Edition.
	 */
	class GWDBTN_Couleur extends WDBouton
	{
		/**
		 * All four fields are set once by the constructor and then read in initialiserObjet and
		 * the click handler.
		 */
		private final String m_sNom;
		private final String m_sLibelle;
		private final int m_nCouleur;
		private final int m_nY;

		GWDBTN_Couleur(String sNom, String sLibelle, int nCouleur, int nY)
		{
			m_sNom = sNom;
			m_sLibelle = sLibelle;
			m_nCouleur = nCouleur;
			m_nY = nY;
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SelecteurCouleur.this.getWDFenetreThis());
			super.setNom(m_sNom);
			super.setType(4);
			super.setLibelle(m_sLibelle);
			// Each swatch sits 8 from the left and is 224 wide, which leaves 8 on both sides of
			// the 240-wide window.
			super.setPositionInitiale(8, m_nY);
			super.setTailleInitiale(224, 48);
			super.setVisibleInitial(true);
			// Registers the click listener that leads to clicSurBoutonGauche, and it does so
			// before initialisation is finished.
			activerEcoute();
			super.terminerInitialisation();
			setProp(EWDPropriete.PROP_COULEURFOND, m_nCouleur);
			// A white caption: readable on each swatch's dark colour.
			m_nCouleurTexte = 16777215;
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// If fWD_changeCouleur throws, ferme is never reached and the picker stays open
				// while catch_GEN handles the error. Only WDErreurNonFatale and WDException are
				// caught here.
				GWDPNeoForms.getInstance().getFEN_Edition().fWD_changeCouleur(new WDEntier4(m_nCouleur));
				WDAPIFenetre.ferme();
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
