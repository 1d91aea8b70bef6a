package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_FormsTemplate extends WDFenetre
{
	// Definitions des zones
    public GWDBTN_OK mWD_BTN_OK;

	// Le controle "BTN_Annuler" (Bouton)
	class GWDBTN_Annuler extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			// The identifier and checksum tie this control to its window definition and are kept
			// as they stand.
			super.setQuid(2598605911792777372L);
			super.setChecksum("800299531");
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("Annuler", "Cancel", "Cancel"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-580, -101);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			// The maximum size is set to 134217727 in both directions, far larger than any screen.
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", "", ""),0,1,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(-201326592,creerPolice_GEN("MS Shell Dlg",-11.0F,2,0,1.0F,0.0F),0,8421504);
			super.setStyleLibelleSurvol(-201326592,creerPolice_GEN("MS Shell Dlg",-11.0F,2,0,1.0F,0.0F),0,8421504);
			super.setStyleLibelleEnfonce(-201326592,creerPolice_GEN("MS Shell Dlg",-11.0F,2,0,1.0F,0.0F),0,8421504);
			// The pressed frame uses style 5 while the rest state, hover state and greyed state
			// use 6, so only the pressed look differs.
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(6, -234881024, -218103808, -234881024, 2.0, 2.0, 2, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(6, -234881024, -218103808, -234881024, 2.0, 2.0, 2, 1, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(5, -234881024, -218103808, -234881024, 2.0, 2.0, 2, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(6, -234881024, -218103808, -234881024, 2.0, 2.0, 2, 1, null));
			super.setImageFond(WDChaineMultilangue.getString("", "", ""),1,0,2,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
		
			// Click listening is enabled before initialisation finishes, so the button can respond
			// to clicks once terminerInitialisation completes.
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs first, so the window's own handling happens before this
			// button's action.
			super.clicSurBoutonGauche();
			try
			{	
				// In test mode the cancel click runs treatment 18 of BTN_OK instead of closing the
				// form; outside test mode the form is closed with 0 as the close argument.
				if (WDAPIVM.enModeTest().getBoolean())
					WDAPIVM.executeTraitement(GWDFFEN_FormsTemplate.this.mWD_BTN_OK,18);
				else
					GWDFFEN_FormsTemplate.this.fWD_lForm_Close(new WDEntier4(0));
			}
			catch(WDErreurNonFatale erreur) 
			{
				erreur.catch_GEN();
			}
			catch(WDException e) 
			{
				e.catch_GEN();
			}
		}
		
		@Override
		public void activerEcoute()
		{
			// Only the click listener is registered; this button listens for no other events.
			super.activerEcouteurClic();
		}
		
	}
	
	// Le controle "ACTB_ActionBar" (Barre d'actions)
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setParamBoutonGauche(true,0,WDChaineMultilangue.getString("", "", ""),WDChaineMultilangue.getString("", "", ""));
			super.setParamBoutonDroit(false,0,WDChaineMultilangue.getString("", "", ""),WDChaineMultilangue.getString("", "", ""));
			super.setStyleActionBar(16777215,33023,true);
			super.setImageFond(WDChaineMultilangue.getString("", "", ""));
			super.setStyleBarreNavigation(-16777215,8421504);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}
		
		@Override
		public boolean isBarrePersonnalisee()
		{
			// Returning false means the action bar is not treated as customised.
			return false;
		}
	}

	public static class WDActiviteFenetre extends WDActivite
    {
      @Override
      protected WDFenetre getFenetre()
      {
        // The activity shows the FEN_FormsTemplate window held by the GWDPNeoForms project
        // instance.
        return GWDPNeoForms.getInstance().mWD_FEN_FormsTemplate;
      }
    }
}
