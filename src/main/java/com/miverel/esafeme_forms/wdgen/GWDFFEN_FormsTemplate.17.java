package com.miverel.esafeme_forms.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_FormsTemplate
  extends WDFenetre
{
  /**
   * Both form structures start unallocated and must be assigned before the GPS image is tapped,
   * since the handlers dereference them directly.
   */
  public WDObjet vWD_gxdCurrentForm = WDVarNonAllouee.ref;
  public WDObjet vWD_gxdCurrentFormParams = WDVarNonAllouee.ref;

  /**
   * Template image for a GPS field: tap captures the current position into the form, long press
   * erases it.
   */
  class GWDIMG_TplGps
    extends WDChampImage
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
      super.setQuid(2656186880326914447l);
      super.setChecksum("667749300");
      super.setNom("IMG_TplGps");
      super.setType(30001);
      super.setBulle(WDChaineMultilangue.getString("",
                                                   "",
                                                   ""));
      super
        .setLibelle(WDChaineMultilangue.getString("GPS",
                                                  "GPS",
                                                  "GPS"));
      super.setMenuContextuelSysteme();
      super.setNote("",
                    WDChaineMultilangue.getString("",
                                                  "",
                                                  ""));
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(430,
                                -463);
      super.setTailleInitiale(87,
                              48);
      super
        .setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_WhiteGps.PNG",
                                                         "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_WhiteGps.PNG",
                                                         "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_WhiteGps.PNG"));
      super.setPlan(0);
      super.setTailleMin(0,
                         0);
      super.setTailleMax(Integer.MAX_VALUE,
                         Integer.MAX_VALUE);
      // Created hidden; it is only shown once the form builder places it for a GPS field.
      super.setVisibleInitial(false);
      super.setAltitude(19);
      super.setAncrageInitial(0,
                              250,
                              1000,
                              0,
                              1000,
                              0,
                              false);
      super.setTransparence(1);
      super.setParamImage(6,
                          0,
                          true,
                          100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(1,
                              1,
                              false,
                              300,
                              true,
                              false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0,
                             0,
                             false);
      super.setPresenceLibelle(false);
      super.setOpacite(100);
      super
        .setStyleLibelle(0,
                         creerPolice_GEN("MS Shell Dlg",
                                         -11.0f,
                                         2,
                                         0,
                                         1.0f,
                                         0.0f),
                         -1,
                         0,
                         8421504);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
                                                            -251658240,
                                                            -218103808,
                                                            33023,
                                                            2.0,
                                                            2.0,
                                                            0,
                                                            1,
                                                            null),
                              0,
                              0,
                              0,
                              0);
      super.setParamAnimationChamp(42,
                                   1,
                                   200);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // These locals are WL-typed wrappers; values are assigned inside the try so that runtime
      // errors from the assignments are caught below.
      WDObjet fieldPosition = new WDEntier4();// Position du champ dans le formulaire
      WDObjet libelle = new WDChaineU();
      WDObjet replaceAllowed = new WDBooleen();// autorisation remplacement de la position actuelle
      WDObjet diagnostic = new WDChaineU();
      try
      {
        libelle.setValeur("");
        replaceAllowed.setValeur(true);
        diagnostic.setValeur("");

        // The field's position in the form is the first ";"-separated item of this control's note,
        // so the note must start with that index or the lookups below address the wrong Field
        // entry.
        fieldPosition
          .setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme()
                                                                                 .getProp(EWDPropriete.PROP_NOTE),
                                                                       new WDEntier4(1),
                                                                       new WDChaineU(";")));

        // An existing value (nbrOfItems other than 0) only blocks the capture when the user
        // answers No; with no value yet, no question is asked and replaceAllowed stays true.
        if ((GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(fieldPosition).get("nbrOfItems")
          .opDiff(0))
            && (WDAPIDialogue
                             .ouiNon(WDChaineMultilangue.getString("Voulez-vous remplacer la localisation ?",
                                                                   "Do you want to replace the location ?",
                                                                   "Do you want to replace the location ?"))
                             .opEgal(0,
                                     0)))
        {
          replaceAllowed.setValeur(false);
        }


        if (replaceAllowed.getBoolean())
        {
          // GPS provider choice depends on gpsEtat: state 1 selects init parameter 1, any other
          // state selects parameter 2.
          if (WDAPIGPS.gpsEtat().opEgal(1,
                                        0))
          {

            WDAPIGPS.gpsInitParametre(1);
          }
          else
          {
            WDAPIGPS.gpsInitParametre(2);
          }

          WDVarNonAllouee positionRef = WDVarNonAllouee.ref;
          WDObjet gpsPosition = new WDInstance(new WDGeoPosition());
          gpsPosition.setValeur(WDAPIGPS.gpsRecuperePosition());

          // Only when no error was raised by the position request is the form touched; on error
          // nothing in gxdCurrentForm changes and the user only gets the info message.
          if (!WDObjet.ErreurDetectee.getBoolean())
          {
            // nbrOfItems is set to 1 even when the fix turns out invalid, so a later tap will ask
            // before replacing the stored "0;0".
            GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(fieldPosition)
              .get("nbrOfItems").setValeur(1);

            if (gpsPosition.getProp(EWDPropriete.PROP_POSITIONVALIDE).getBoolean())
            {
              // Stored value is "latitude;longitude", each rounded to 5 decimals, e.g. 48.8566139
              // and 2.3522219 give "48.85661;2.35222".
              GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm
                .get("xmlSubForms")
                .get("Field")
                .get(fieldPosition)
                .get("value")
                .setValeur(WDAPIMath
                                  .arrondi(gpsPosition
                                    .getProp(EWDPropriete.PROP_LATITUDE),
                                           5)
                                  .opPlus(";")
                                  .opPlus(WDAPIMath
                                                   .arrondi(gpsPosition.getProp(EWDPropriete.PROP_LONGITUDE),
                                                            5)));
              // Background colour marks the result: 0x8000 after a valid fix, orange (255,128,0)
              // when the position is not valid or has been erased.
              WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,
                                              0x8000);
            }
            else
            {
              // An invalid fix still records "0;0" rather than leaving the previous value, so the
              // field counts as filled with a placeholder position.
              GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(fieldPosition)
                .get("value").setValeur("0;0");
              WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,
                                              WDAPIDessin.rvb(255,
                                                              128,
                                                              0));

            }

            // The display label is found by name: "GPS_" followed by the field position, e.g.
            // position 3 targets control "GPS_3". It must exist with that name for the label to
            // update.
            WDIndirection
              .get(((WDObjet) new WDChaineU("GPS_")).opPlus(fieldPosition),
                   4)
              .setProp(EWDPropriete.PROP_LIBELLE,
                       GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field")
                         .get(fieldPosition).get("value"));
            // Any stored result, valid or "0;0", flags the form as modified.
            GWDFFEN_FormsTemplate.this.vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("FormWasModified")
              .setValeur(1);
          }
          else
          {
            WDAPIDialogue
                             .info(WDChaineMultilangue.getString("Veuillez vérifier l'activation de votre GPS et \r\nque vous n'êtes pas dans des bâtiments.",
                                                                 "Please check the activation of your GPS and\r\nthat you are not in buildings.",
                                                                 "Please check the activation of your GPS and\r\nthat you are not in buildings."));
          }
          // gpsTermine runs after both the success and the error branch, but only when a capture
          // was attempted; if the user declined replacement, the GPS was never initialised.
          WDAPIGPS.gpsTermine();
        }
        // Errors thrown by the WL runtime are handed to catch_GEN and the handler returns without
        // rethrowing, so a failed lookup leaves the form as far as it had been updated.
        return;
      }
      catch (WDErreurNonFatale __WDExpressionPCSToJavaException)
      {
        __WDExpressionPCSToJavaException.catch_GEN();
        return;
      }
      catch (WDException __WDExpressionPCSToJavaException)
      {
        __WDExpressionPCSToJavaException.catch_GEN();
        return;
      }


    }

    /**
     * Long press (context menu) erases the stored location after confirmation; it clears value and
     * nbrOfItems together so the click handler will no longer ask before replacing.
     */
    @Override
    public WDObjet trtAffichageMenuContextuel()
    {
      super.trtAffichageMenuContextuel();
      try
      {
        if (WDAPIDialogue
                        .ouiNon(new WDEntier4(0),
                                new String[]{WDChaineMultilangue.getString("Voulez-vous supprimer la localisation ?",
                                                                           "Do you want to erase the location ?",
                                                                           "Do you want to erase the location ?")})
                        .getBoolean())
        {
          // Same note-based position lookup as the click handler; the note must begin with the
          // field index followed by ";" or nothing else.
          WDObjet fieldPosition = new WDEntier4();
          fieldPosition.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE),
                                                                                    new WDEntier4(1),
                                                                                    new WDChaineU(";")));
          GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(fieldPosition).get("value")
            .setValeur("");
          GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(fieldPosition)
            .get("nbrOfItems").setValeur(0);
          // Label of the matching "GPS_<position>" control is emptied to stay in step with the
          // cleared value.
          WDIndirection
            .get(((WDObjet) new WDChaineU("GPS_")).opPlus(fieldPosition),
                 4)
            .setProp(EWDPropriete.PROP_LIBELLE,
                     "");
          WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,
                                          WDAPIDessin.rvb(255,
                                                          128,
                                                          0));
          // Erasing counts as a modification just like a capture.
          GWDFFEN_FormsTemplate.this.vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("FormWasModified")
            .setValeur(1);
        }

      }
      catch (WDErreurNonFatale | WDException __WDExpressionPCSToJavaException)
      {
        // Both error kinds share one handler; the runtime may supply a return value, which
        // replaces the default WDVoid result.
        fr.pcsoft.wdjava.core.erreur.b_2 __WDExpressionPCSToJavaTrace = __WDExpressionPCSToJavaException;
        __WDExpressionPCSToJavaTrace.catch_GEN();

        return __WDExpressionPCSToJavaTrace.getValeurRetour();
      }
      return new WDVoid("fWD_appui_long_Affichage_menu_contextuel_de_IMG_TplGps");

    }

    /**
     * Only click and long-press listeners are enabled; without them neither handler above would
     * ever fire.
     */
    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
      super.activerEcouteurAffichageMenuContextuel();
    }

  }// IMG_TplGps


  /**
   * Template text shown next to the GPS image; its label is not written by code in this class.
   */
  class GWDLIB_TplGps
    extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
      super.setQuid(2656186884622144870l);
      super.setChecksum("668010148");
      super.setNom("LIB_TplGps");
      super.setType(3);
      super.setBulle(WDChaineMultilangue.getString("",
                                                   "",
                                                   ""));
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0",
                                                                        "0",
                                                                        "0")));
      super
        .setLibelle(WDChaineMultilangue.getString("Libellé",
                                                  "Static",
                                                  "Static"));
      super.setNote("",
                    WDChaineMultilangue.getString("",
                                                  "",
                                                  ""));
      super.setCurseurSouris(0);
      super.setEtatInitial(0);
      super.setPositionInitiale(535,
                                -464);
      super.setTailleInitiale(236,
                              48);
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(1);
      super.setTailleMin(0,
                         0);
      super.setTailleMax(Integer.MAX_VALUE,
                         Integer.MAX_VALUE);
      super.setVisibleInitial(false);
      super.setAltitude(20);
      super.setAncrageInitial(0,
                              750,
                              1000,
                              500,
                              1000,
                              0,
                              false);
      super.setEllipse(0);
      super.setTauxParallaxe(0,
                             0,
                             false);
      super.setPresenceLibelle(true);
      super
        .setStyleLibelle(0,
                         -1,
                         creerPolice_GEN("Droid Sans",
                                         -11.0f,
                                         2,
                                         0,
                                         1.0f,
                                         0.0f),
                         3,
                         0,
                         8421504,
                         0);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
                                                            0x00E0E0E0,
                                                            0x00808080,
                                                            0xFFFFFFFF,
                                                            2.0,
                                                            2.0,
                                                            0,
                                                            1,
                                                            null),
                              0,
                              0,
                              0,
                              0);
      super.setParamAnimationChamp(42,
                                   1,
                                   200);
      // With this flag a zero value is displayed blank.
      super.setMiseABlancSiZero(true);
      super.setOpacite(100);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
    }

  }// LIB_TplGps

  /**
   * Validation button of the template, hidden at start like the other template controls; no click
   * code is defined here.
   */
  class GWDBTN_OK
    extends WDBouton
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
      super.setQuid(2766757978846793477l);
      super.setChecksum("856266206");
      super.setNom("BTN_OK");
      super.setType(4);
      super.setBulle(WDChaineMultilangue.getString("",
                                                   "",
                                                   ""));
      super
        .setLibelle(WDChaineMultilangue.getString("Valider",
                                                  "Ok",
                                                  "Ok"));
      super.setMenuContextuelSysteme();
      super.setNote("",
                    WDChaineMultilangue.getString("",
                                                  "",
                                                  ""));
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(2,
                                206);
      super.setTailleInitiale(100,
                              48);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0,
                         0);
      super.setTailleMax(Integer.MAX_VALUE,
                         Integer.MAX_VALUE);
      super.setVisibleInitial(false);
      super.setAltitude(21);
      super.setAncrageInitial(5,
                              1000,
                              1000,
                              500,
                              1000,
                              0,
                              false);
      // Tab order position 12 among the window's navigable controls.
      super.setNumTab(12);
      super.setLettreAppel(0xFFFF);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,
                             0,
                             false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super
        .setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\boutonOk_100_48.png",
                                                "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\boutonOk_100_48.png",
                                                "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\boutonOk_100_48.png"),
                  0,
                  2,
                  1,
                  null,
                  null,
                  null);
      super.setOpacite(100);
      super
        .setStyleLibelleRepos(16777215,
                              creerPolice_GEN("MS Shell Dlg",
                                              -11.0f,
                                              2,
                                              0,
                                              1.0f,
                                              0.0f),
                              0,
                              8421504);
      super
        .setStyleLibelleSurvol(16777215,
                               creerPolice_GEN("MS Shell Dlg",
                                               -11.0f,
                                               2,
                                               0,
                                               1.0f,
                                               0.0f),
                               0,
                               8421504);
      super
        .setStyleLibelleEnfonce(16777215,
                                creerPolice_GEN("MS Shell Dlg",
                                                -11.0f,
                                                2,
                                                0,
                                                1.0f,
                                                0.0f),
                                0,
                                8421504);
      super
        .setCadreRepos(WDCadreFactory.creerCadre_GEN(1,
                                                     -192937984,
                                                     12566463,
                                                     -192937984,
                                                     2.0,
                                                     2.0,
                                                     0,
                                                     1,
                                                     null));
      super
        .setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,
                                                      -192937984,
                                                      12566463,
                                                      -192937984,
                                                      2.0,
                                                      2.0,
                                                      0,
                                                      1,
                                                      null));
      super
        .setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,
                                                       -192937984,
                                                       12566463,
                                                       -192937984,
                                                       2.0,
                                                       2.0,
                                                       0,
                                                       1,
                                                       null));
      super
        .setCadreGrise(WDCadreFactory.creerCadre_GEN(1,
                                                     -192937984,
                                                     12566463,
                                                     -192937984,
                                                     2.0,
                                                     2.0,
                                                     0,
                                                     1,
                                                     null));
      super.setImageFond9Images();
      super.setImageFond(WDChaineMultilangue.getString("",
                                                       "",
                                                       ""),
                         1,
                         0,
                         2,
                         1);
      super.setParamAnimationChamp(41,
                                   32,
                                   300);
      super.setParamAnimationChamp(42,
                                   1,
                                   200);
      activerEcoute();
      super.terminerInitialisation();
    }

  }// BTN_OK

}
