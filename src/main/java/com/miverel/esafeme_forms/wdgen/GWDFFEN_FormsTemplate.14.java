package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDBoutonRadio;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDSelecteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFFEN_FormsTemplate extends WDFenetre
{

   /**
    * The modification handlers below write into this document; it must be loaded with an
    * "xmlSubForms" branch before any template control raises a change.
    */
   public WDObjet vWD_gxdCurrentForm = WDVarNonAllouee.ref; //Formulaire courant (document XML) d'un formulaire

   /**
    * Each handler sets "FormWasModified" in the "xmlSubFormParams" branch of this document on
    * every change.
    */
   public WDObjet vWD_gxdCurrentFormParams = WDVarNonAllouee.ref; //Paramètres du formulaire courant (document XML) d'un formulaire





   /**
    * Template label; it starts hidden at a negative position, which keeps it out of view.
    */
   class GWDLIB_TplOptionGroup extends WDLibelle
   {
   	@Override
   	public void initialiserObjet( )
   	{
   		super.initialiserObjet( );
	      super.setFenetre( GWDFFEN_FormsTemplate.this.getWDFenetreThis( ) );
	      super.setQuid( 2770444350085765727L );
	      super.setChecksum( "1665939500" );
	      super.setNom( "LIB_TplOptionGroup" );
	      super.setType( 3 );
	      super.setBulle( WDChaineMultilangue.getString( "", "", "" ) );
	      super.setTypeSaisie( 0 );
	      super.setMasqueSaisie( new WDChaineU( WDChaineMultilangue.getString( "0", "0", "0" ) ) );
	      super.setLibelle( WDChaineMultilangue.getString( "Libellé", "Static", "Static" ) );
	      super.setNote( "", WDChaineMultilangue.getString( "", "", "" ) );
	      super.setCurseurSouris( 0 );
	      super.setEtatInitial( 0 );
	      super.setPositionInitiale( 116, -417 );
	      super.setTailleInitiale( 236, 32 );
	      super.setPlan( 0 );
	      super.setCadrageHorizontal( 0 );
	      super.setCadrageVertical( 0 );
	      super.setTailleMin( 0, 0 );
	      super.setTailleMax( 2147483647, 2147483647 );
	      super.setVisibleInitial( false );
	      super.setAltitude( 23 );
	      super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0, false );
	      super.setEllipse( 0 );
	      super.setTauxParallaxe( 0, 0, false );
	      super.setPresenceLibelle( false );
	      super.setStyleLibelle( 0, -1, creerPolice_GEN( "Droid Sans", -11.0F, 2, 1, 1.0F, 0.0F ), -1, 0, 8421504, 0 );
	      super.setCadreExterieur( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 33023, 127, -1, 2.000000, 2.000000, 1, 1, null ), 0, 0, 0, 0 );
	      super.setParamAnimationChamp( 42, 1, 200 );
	      super.setMiseABlancSiZero( true );
	      super.setOpacite( 100 );
	      activerEcoute( );
	      super.terminerInitialisation( );
   	}

   	@Override
   	public void activerEcoute( )
   	{
   	}

   }

   /**
    * Template switch with one checkbox option; on change it copies its value into the form
    * document through the ids given in its note.
    */
   class GWDINT_TplInterrupteurSansLibelle extends WDInterrupteur
   {
   	@Override
   	public void initialiserObjet( )
   	{
   		super.initialiserObjet( );
	      super.setFenetre( GWDFFEN_FormsTemplate.this.getWDFenetreThis( ) );
	      super.setRectCompPrincipal( 0, 0, 236, 42 );
	      super.setQuid( 2642367024158903087L );
	      super.setChecksum( "635315942" );
	      super.setNom( "INT_TplInterrupteurSansLibelle" );
	      super.setType( 5 );
	      super.setBulle( WDChaineMultilangue.getString( "", "", "" ) );
	      super.setLibelle( WDChaineMultilangue.getString( "&Interrupteur", "&Check box", "&Interrupteur" ) );
	      super.setMenuContextuelSysteme( );
	      super.setNote( "", WDChaineMultilangue.getString( "", "", "" ) );
	      super.setCurseurSouris( 0 );
	      super.setNavigable( true );
	      super.setEtatInitial( 0 );
	      super.setPositionInitiale( -127, -418 );
	      super.setTailleInitiale( 236, 42 );
	      super.setValeurInitiale( "0" );
	      super.setPlan( 0 );
	      super.setTailleMin( 0, 0 );
	      super.setTailleMax( 134217727, 134217727 );
	      super.setVisibleInitial( false );
	      super.setAltitude( 9 );
	      super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0, false );
	      super.setNumTab( 7 );
	      super.setLettreAppel( 65535 );
	      super.setPersistant( false );
	      super.setParamOptions( false, 1, true, true, false );
	      super.setTauxParallaxe( 0, 0, false );
	      super.setPresenceLibelle( false );
	      super.setStyleLibelle( 0, creerPolice_GEN( "Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F ), -1, 0, 8421504 );
	      super.setCadreExterieur( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1, -218103808, -209715200, -1, 2.000000, 2.000000, 0, 1, null ), 0, 0, 0, 0 );
	      super.setCadreInterne( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, 2.000000, 2.000000, 0, 1, null ) );
	      super.setParamAnimationChamp( 18, 19, 300 );
	      super.setParamAnimationChamp( 19, 20, 300 );
	      super.setParamAnimationChamp( 42, 1, 200 );
	      super.setImageCoche( "", 1 );
	      super.setOpacite( 100 );
	      super.setParamSaisieObligatoire( false );
	      super.setParamErreurSaisieObligatoire( WDChaineMultilangue.getString( "", "", "" ), true, false, false );
	      super.setStyleChampErreurSaisieObligatoire( null, 255, 255 );
	      super.setStyleLibelleErreurSaisieObligatoire( 0, creerPolice_GEN( "Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F ) );
	      super.setStylePictoErreurSaisieObligatoire( 8, 141 );
	      activerEcoute( );
	      initialiserSousObjets( );
	      super.terminerInitialisation( );
   	}

   	@Override
   	public void initialiserSousObjets( )
   	{
   	  super.initialiserSousObjets( );

   	 // The single option must be added before positionnerOptions lays the options out.
   	 this.ajouterOption( mWD_INT_TplInterrupteurSansLibelle_Option_0 );

   	  this.positionnerOptions( );
   	}



   	@Override
   	public void activerEcoute( )
   	{
   		super.activerEcouteurModification( );
   	}

      public GWDINT_TplInterrupteurSansLibelle_Option_0 mWD_INT_TplInterrupteurSansLibelle_Option_0 = new GWDINT_TplInterrupteurSansLibelle_Option_0( );
       
      class GWDINT_TplInterrupteurSansLibelle_Option_0 extends WDCaseACocher
      {
        @Override
        public void initialiserObjet( )
        {
          super.initialiserObjet( );
          super.setLibelle( WDChaineMultilangue.getString( "Option 1 (sans libellé)", "Option 1 (no caption)", "Option 1 (sans libellé)" ) );
          super.setHauteurOption( 0 );
          super.setNom( "" );
          super.setStyleLibelleOption( 0, GWDINT_TplInterrupteurSansLibelle.this.creerPolice_GEN( "Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F ) );
          this.terminerInitialisation( );
        }
      }

   	@Override
   	public void modification( )
   	{
   		// The base change handling runs first, before the value is copied into the document.
   		super.modification( );

        WDObjet vWD_p_FormFieldId = new WDEntier4();
        WDObjet vWD_p_DateFieldId = new WDEntier4();
        try {
          
          // L'id du champ à modifier est précisé dans le champ note (le 2ème élément de la chaîne)
          vWD_p_FormFieldId.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOTE ) , new WDEntier4( 2 ) , new WDChaineU( ";" ) ) );
          
          // idem pour la date
          vWD_p_DateFieldId.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOTE ) , new WDEntier4( 1 ) , new WDChaineU( ";" ) ) );
 
          // Mémorisation de la valeur saisie dans le champ "value"
          vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_p_FormFieldId).get("value").setValeur(WDIndirection.get((new WDChaineU("FormField_")).opPlus(vWD_p_FormFieldId), 4).getProp( EWDPropriete.PROP_VALEUR ));

          // Mémorisation de l'horodatge de la modification dans le champ "date"
          vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_p_DateFieldId).get("date").setValeur(WDAPIDate.dateHeureSys());

          // Et indication que le formulaire a été modifié depuis son ouverture
          vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("FormWasModified").setValeur(1);

        } catch (WDErreurNonFatale e) {
          // Non-fatal errors are caught before the general WDException, as the more specific type
          // must come first; any failure stops the remaining writes to the document.
          e.catch_GEN();          
        } catch (WDException frre) {
          frre.catch_GEN();      
        }
      
   	}

   }

   /**
    * Template radio selector; on change it marks one option of its group as chosen and every other
    * option of the group as not chosen.
    */
   class GWDSEL_Tpl extends WDSelecteur
   {
   	@Override
   	public void initialiserObjet( )
   	{
   		super.initialiserObjet( );
	      super.setFenetre( GWDFFEN_FormsTemplate.this.getWDFenetreThis( ) );
	      super.setRectCompPrincipal( 0, 0, 236, 38 );
	      super.setQuid( 2645006887272002366L );
	      super.setChecksum( "755249582" );
	      super.setNom( "SEL_Tpl" );
	      super.setType( 6 );
	      super.setBulle( WDChaineMultilangue.getString( "", "", "" ) );
	      super.setLibelle( WDChaineMultilangue.getString( "Sélecteur", "Radio button", "Sélecteur" ) );
	      super.setMenuContextuelSysteme( );
	      super.setNote( "", WDChaineMultilangue.getString( "", "", "" ) );
	      super.setCurseurSouris( 0 );
	      super.setNavigable( true );
	      super.setEtatInitial( 0 );
	      super.setPositionInitiale( -126, -365 );
	      super.setTailleInitiale( 236, 38 );
	      // Initial value "1" selects the first option before any user change.
	      super.setValeurInitiale( "1" );
	      super.setPlan( 0 );
	      super.setTailleMin( 0, 0 );
	      super.setTailleMax( 2147483647, 2147483647 );
	      super.setVisibleInitial( false );
	      super.setAltitude( 10 );
	      super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0, false );
	      super.setNumTab( 8 );
	      super.setLettreAppel( 65535 );
	      super.setPersistant( false );
	      super.setParamOptions( false, 1, true, true, false );
	      super.setValeurRenvoyeeParProgrammation( false );
	      super.setTauxParallaxe( 0, 0, false );
	      super.setPresenceLibelle( false );
	      super.setStyleLibelle( 33023, creerPolice_GEN( "Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F ), -1, 0, 8421504 );
	      super.setCadreExterieur( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, 2.000000, 2.000000, 0, 1, null ), 0, 0, 0, 0 );
	      super.setCadreInterne( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, 2.000000, 2.000000, 0, 1, null ) );
	      super.setParamAnimationChamp( 18, 19, 300 );
	      super.setParamAnimationChamp( 19, 20, 300 );
	      super.setParamAnimationChamp( 42, 1, 200 );
	      super.setImageCoche( "", 1 );
	      super.setParamSaisieObligatoire( false );
	      super.setParamErreurSaisieObligatoire( WDChaineMultilangue.getString( "", "", "" ), true, false, false );
	      super.setOpacite( 100 );
	      super.setStyleChampErreurSaisieObligatoire( null, 255, 255 );
	      super.setStyleLibelleErreurSaisieObligatoire( 33023, creerPolice_GEN( "Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F ) );
	      super.setStylePictoErreurSaisieObligatoire( 8, 141 );
	      activerEcoute( );
	      initialiserSousObjets( );
	      super.terminerInitialisation( );
   	}

   	@Override
   	public void initialiserSousObjets( )
   	{
   	  super.initialiserSousObjets( );

   	 this.ajouterOption( mWD_SEL_Tpl_Option_0 );

   	  this.positionnerOptions( );
   	}



   	@Override
   	public void activerEcoute( )
   	{
   		super.activerEcouteurModification( );
   	}

      public GWDSEL_Tpl_Option_0 mWD_SEL_Tpl_Option_0 = new GWDSEL_Tpl_Option_0( );
       
      class GWDSEL_Tpl_Option_0 extends WDBoutonRadio
      {
        @Override
        public void initialiserObjet( )
        {
          super.initialiserObjet( );
          super.setLibelle( WDChaineMultilangue.getString( "Option 1", "Option 1", "Option 1" ) );
          super.setHauteurOption( 0 );
          // The option returns an empty value, so the handler below works from the note ids rather
          // than from the value the selector returns.
          super.setValeurRenvoyee( new WDChaineU( "" ) );
          super.setNom( "" );
          super.setStyleLibelleOption( 0, GWDSEL_Tpl.this.creerPolice_GEN( "Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F ) );
          this.terminerInitialisation( );
        }
      }

   	@Override
   	public void modification( )
   	{
   		super.modification( );

        WDObjet vWD_p_FormFieldId = new WDEntier4();
        WDObjet vWD_p_DateFieldId = new WDEntier4();
        WDObjet vWD_p_FieldItemsCount = new WDEntier4();
        WDObjet vWD_p_i = new WDEntier4();
        try {

          // The first note element names the group entry that holds "nbrOfItems" and receives the
          // timestamp, not the option itself.
          vWD_p_DateFieldId.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOTE ) , new WDEntier4( 1 ) , new WDChaineU( ";" ) ) );

          // The second note element is the option this selector stands for, compared to each
          // computed id in the loop below.
          vWD_p_FormFieldId.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOTE ) , new WDEntier4( 2 ) , new WDChaineU( ";" ) ) );
                  
          // The option count is read from the group's entry, the first note element, not from the
          // chosen option's entry. The loop below relies on the group's options holding
          // consecutive ids right after it.
          vWD_p_FieldItemsCount.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_p_DateFieldId).get("nbrOfItems"));
          vWD_p_i.setValeur(1);
          
          // Mise à jour des options du groupe (la valeur "value" est passée à 1 pour l'option concernée, à -1 pour les autres)
          while (vWD_p_i.opInfEgal(vWD_p_FieldItemsCount)) {
                
            // Option fields follow the group's own id in the note: with note "10;...", group id 10
            // and count 3, fields 11, 12 and 13 are visited. The one whose id equals the second
            // note element gets 1, the others -1.
            if (vWD_p_DateFieldId.opPlus(vWD_p_i).opEgal(vWD_p_FormFieldId, 0)) {
              // Only the chosen option's control is set to 1 here; its XML "value" is set on the
              // next line, so the on-screen state and the stored form stay in step.
              WDIndirection.get((new WDChaineU("FormField_")).opPlus(vWD_p_FormFieldId), 4).setValeur(1);
              vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_p_DateFieldId.opPlus(vWD_p_i)).get("value").setValeur(1);
              
            }
            else {
              // Each non-chosen option is reached by building its control name from the computed
              // id, so a gap in the option ids would point the indirection at a control that may
              // not exist.
              WDIndirection.get((new WDChaineU("FormField_")).opPlus(vWD_p_DateFieldId.opPlus(vWD_p_i)), 4).setValeur(-1);
              vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_p_DateFieldId.opPlus(vWD_p_i)).get("value").setValeur(-1);
            }
            // With a count of 0 or less the loop body never runs, yet the date and the modified
            // flag below are still written.
            vWD_p_i.opInc();
        
          }
 
          // Mémorisation de l'horodatage de la modification dans le champ "date" du groupe
          vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_p_DateFieldId).get("date").setValeur(WDAPIDate.dateHeureSys());
          
          // Et indication que le formulaire a été modifié depuis son ouverture
          vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("FormWasModified").setValeur(1);
        
        } catch (WDErreurNonFatale e) {
        e.catch_GEN();          
        } catch (WDException frre) {
        frre.catch_GEN();      
        }
      
   	}

   }

   /**
    * Template date entry field; on change it stores its entry and a timestamp under one field id.
    */
   class GWDSAI_TplDate extends WDChampSaisieSimple
   {
   	@Override
   	public void initialiserObjet( )
   	{
   		super.initialiserObjet( );
	      super.setFenetre( GWDFFEN_FormsTemplate.this.getWDFenetreThis( ) );
	      super.setRectCompPrincipal( 1, 3, 236, 38 );
	      super.setQuid( 2645329984655536944L );
	      super.setChecksum( "634081371" );
	      super.setNom( "SAI_TplDate" );
	      super.setType( 20001 );
	      super.setBulle( WDChaineMultilangue.getString( "", "", "" ) );
	      super.setLibelle( WDChaineMultilangue.getString( "Date", "Date", "Date" ) );
	      super.setMenuContextuelSysteme( );
	      super.setNote( "", WDChaineMultilangue.getString( "", "", "" ) );
	      super.setCurseurSouris( 0 );
	      super.setTaille( 0 );
	      super.setNavigable( true );
	      super.setEtatInitial( 0 );
	      super.setPositionInitiale( -584, -340 );
	      super.setTailleInitiale( 238, 44 );
	      super.setValeurInitiale( WDChaineMultilangue.getString( "", "", "" ) );
	      super.setPlan( 0 );
	      super.setCadrageHorizontal( 0 );
	      super.setMotDePasse( false );
	      super.setTypeSaisie( 0 );
	      super.setMasqueSaisie( new WDChaineU( WDChaineMultilangue.getString( "0", "0", "0" ) ) );
	      super.setTailleMin( 0, 0 );
	      super.setTailleMax( 134217727, 134217727 );
	      super.setVisibleInitial( false );
	      super.setAltitude( 11 );
	      // Unlike the other templates, this field has anchor 500 in one slot, so it moves or
	      // stretches only in part when the window is resized.
	      super.setAncrageInitial( 0, 1000, 1000, 500, 1000, 0, false );
	      super.setEllipse( 0 );
	      super.setIndication( WDChaineMultilangue.getString( "", "", "" ) );
	      super.setNumTab( 9 );
	      super.setModeAscenseur( 2, 2 );
	      super.setEffacementAutomatique( false );
	      super.setFinSaisieAutomatique( false );
	      super.setLettreAppel( 65535 );
	      super.setSelectionEnAffichage( true );
	      super.setPersistant( false );
	      super.setClavierEnSaisie( true );
	      super.setMasqueAffichage( new WDChaineU( WDChaineMultilangue.getString( "", "", "" ) ) );
	      super.setParamBtnActionClavier( 0, WDChaineMultilangue.getString( "", "", "" ) );
	      super.setMiseABlancSiZero( false );
	      super.setVerifieOrthographe( true );
	      super.setTauxParallaxe( 0, 0, false );
	      super.setBoutonSuppression( 0 );
	      super.setPresenceLibelle( false );
	      super.setOpacite( 100 );
	      super.setStyleLibelle( 0, creerPolice_GEN( "Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F ), -1, 0, 8421504 );
	      super.setCadreExterieur( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 33023, 127, -1, 2.000000, 2.000000, 1, 1, null ), 0, 0, 0, 0 );
	      super.setCadreInterne( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1, 33023, 127, -192937984, 2.000000, 2.000000, 0, 1, null ), 0, 0, 0, 0 );
	      super.setStyleSaisie( 0, creerPolice_GEN( "Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F ) );
	      super.setStyleJeton( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 27, 16744448, 16744448, 16744448, 4.000000, 4.000000, 1, 1, null ), 16777215, -16777215, "", 1 );
	      // The field is not mandatory, so an empty entry is still stored by the handler below.
	      super.setParamSaisieObligatoire( false, true );
	      super.setParamErreurSaisieInvalide( WDChaineMultilangue.getString( "", "", "" ), true, false, false );
	      super.setParamErreurSaisieObligatoire( WDChaineMultilangue.getString( "", "", "" ), true, false, false );
	      super.setParamIndicationSaisieObligatoire( true, false, false );
	      super.setStyleChampErreurSaisieInvalide( null, null, 255, 255 );
	      super.setStyleLibelleErreurSaisieInvalide( 0, creerPolice_GEN( "Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F ) );
	      super.setStylePictoErreurSaisieInvalide( 21, 141 );
	      super.setStyleChampErreurSaisieObligatoire( null, null, 255, 255 );
	      super.setStyleLibelleErreurSaisieObligatoire( 0, creerPolice_GEN( "Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F ) );
	      super.setStylePictoErreurSaisieObligatoire( 21, 141 );
	      super.setStyleChampIndicationSaisieObligatoire( null, null, 255, 255 );
	      super.setStyleLibelleIndicationSaisieObligatoire( 0, creerPolice_GEN( "Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F ) );
	      super.setStylePictoIndicationSaisieObligatoire( 21, 141 );
	      super.setParamAnimationChamp( 42, 1, 200 );
	      activerEcoute( );
	      super.terminerInitialisation( );
   	}

   	@Override
   	public void activerEcoute( )
   	{
   		super.activerEcouteurModification( );
   	}

   	@Override
   	public void modification( )
   	{
   		super.modification( );

        WDObjet vWD_p_FormFieldId = new WDEntier4();
        try {
                            
          // L'id du champ à modifier est précisé dans le champ note (le 1er élément de la chaîne)
          vWD_p_FormFieldId.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOTE ) , new WDEntier4( 1 ) , new WDChaineU( ";" ) ) );
 
          // Mémorisation de l'horodatge de la modification dans le champ "date"
          vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_p_FormFieldId).get("date").setValeur(WDAPIDate.dateHeureSys());
          
          // Mémorisation de la valeur saisie dans la sous-variable correspondante
          vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_p_FormFieldId).get("value").setValeur(WDIndirection.get((new WDChaineU("FormField_")).opPlus(vWD_p_FormFieldId), 4).getProp( EWDPropriete.PROP_VALEUR ));
  
          // Et indication que le formulaire a été modifié depuis son ouverture
          vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("FormWasModified").setValeur(1); 
        
        } catch (WDErreurNonFatale e) {
        e.catch_GEN();          
        } catch (WDException frre) {
        frre.catch_GEN();      
        }
      
   	}

   }

}
