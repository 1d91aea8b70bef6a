package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

public class GWDFFEN_FormsTemplate extends WDFenetre
{
  public GWDLIB_Tpl mWD_LIB_Tpl;
  public GWDZR_TplSnapshot mWD_ZR_TplSnapshot;
  public WDObjet vWD_gstSubFormData = WDVarNonAllouee.ref;
  public WDObjet vWD_gnScreenRes = WDVarNonAllouee.ref;
  public WDObjet vWD_grYDisplayFactor = WDVarNonAllouee.ref;
  public WDObjet vWD_gnNextFieldYLocation = WDVarNonAllouee.ref;
  public WDObjet vWD_gnFieldNumber = WDVarNonAllouee.ref;
  public WDObjet vWD_gnSpaceBetweenFields = WDVarNonAllouee.ref;
  public WDObjet vWD_gsMandatoryStringIndicator = WDVarNonAllouee.ref;
  public WDObjet vWD_gxdCurrentForm = WDVarNonAllouee.ref;
  public WDObjet vWD_gxdCurrentFormParams = WDVarNonAllouee.ref;
  public WDObjet vWD_gbFillFields = WDVarNonAllouee.ref;

  public void fWD_lSnapshot_Add()
  {
    initExecProcLocale("lSnapshot_Add");
    try
    {
      WDObjet vWD_lI_notesSnapShot = new WDEntier4();
      WDObjet vWD_lI_PosSeqNote = new WDEntier4();
      WDObjet vWD_lS_param = new WDChaineU();
      WDObjet vWD_lS_ThumbnailMedia = new WDChaineU();
      WDObjet vWD_lM_Snapshot = WDVarNonAllouee.ref;
      WDObjet vWD_lM_ThumbNailImage = WDVarNonAllouee.ref;
      WDObjet vWD_lB_DisplayNote = new WDBooleen();
      WDObjet vWD_lI_NoSeq = new WDEntier4();
      try
      {
        vWD_lM_ThumbNailImage = new WDInstance(new WDImage());
        vWD_lM_Snapshot = new WDInstance(new WDImage());
        WDAPIDivers.champClone(mWD_LIB_Tpl,((WDObjet)(new WDChaineU("LIB_"))).opPlus(vWD_gnFieldNumber).getString(),0,vWD_gnNextFieldYLocation.getInt());
        WDIndirection.get(((WDObjet)(new WDChaineU("LIB_"))).opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_LIBELLE,WDAPIHF.getFichierSansCasseNiAccent("tformdetails").getRubriqueSansCasseNiAccent("nomchamp").opPlus(vWD_gsMandatoryStringIndicator));//Name of the extractor field
        WDIndirection.get(((WDObjet)(new WDChaineU("LIB_"))).opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_VISIBLE,true);
        // The next control starts at label height minus 3 scaled units, so the snapshot zone
        // slightly overlaps the label; with a label 40 high and factor 2 the offset is 40 - 6 =
        // 34.
        vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(((WDObjet)(new WDChaineU("LIB_"))).opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_HAUTEUR).opMoins(((WDObjet)(new WDEntier4(3))).opMult(vWD_grYDisplayFactor))));//Next Field location below the label
        WDAPIDivers.champClone(mWD_ZR_TplSnapshot,((WDObjet)(new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber).getString(),0,vWD_gnNextFieldYLocation.getInt());
        vWD_lI_notesSnapShot.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDAPIHF.getFichierSansCasseNiAccent("tformdetails").getRubriqueSansCasseNiAccent("champparams"),new WDEntier4(1),new WDChaineU(";")));//Number of Note to Snapshot comes from the 1st param of the field
        // A missing or zero first param would build no rows, so the count is forced to 1 and the
        // form XML param is rewritten to "1;" to keep later reads consistent with the single row
        // created here.
        if (vWD_lI_notesSnapShot.opInf(1))
        {
          //Snapshot field but no note
          vWD_lI_notesSnapShot.setValeur(1);
          vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("param").setValeur("1;");
        }
        vWD_lI_NoSeq.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDAPIHF.getFichierSansCasseNiAccent("tformdetails").getRubriqueSansCasseNiAccent("champparams"),new WDEntier4(2),new WDChaineU(";")));//Is this the initial version or is it a copy of a parent
        // Second param 0 or 1 both mean the initial version; any other sequence number marks a
        // copy, whose notes are not displayed.
        if (vWD_lI_NoSeq.opEgal(0,0)||vWD_lI_NoSeq.opEgal(1,0))
        {
          //Initial Version
          vWD_lB_DisplayNote.setValeur(true);
        }
        else
        {
          //Copy of a parent..
          vWD_lB_DisplayNote.setValeur(false);
        }
        //Snapshot zone repeated before data fill
        WDIndirection.get(((WDObjet)(new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_NOTE,vWD_gnFieldNumber.opPlus(";").opPlus("0").opPlus(";").opPlus(vWD_lI_notesSnapShot));
        WDIndirection.get(((WDObjet)(new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_LIBELLE,"");//Clear the label
        WDIndirection.get(((WDObjet)(new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_VISIBLE,true);
        //Init value field
        if (vWD_gbFillFields.opEgal(false,0))
        {
          //Start with an empty value
          vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").setValeur("");
        }
        vWD_lI_PosSeqNote.setValeur(1);
        // Slots are 1-based; PosSeqNote runs 1..notesSnapShot inclusive, so a field with
        // notesSnapShot = 3 gets rows 1, 2 and 3, and the row index matches the position used to
        // split the stored value.
        while (vWD_lI_PosSeqNote.opInfEgal(vWD_lI_notesSnapShot))
        {
          //This Loop loop in the number of snapsshot needed on the template
          //Create the generated zone Row
          WDAPIZoneRepetee.zoneRepeteeAjouteLigne(WDIndirection.get(((WDObjet)(new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber),4),new WDObjet[]{new WDChaineU(""),new WDChaineU(""),new WDChaineU("")});//Adding new row
          //Param for the ATT_SnapShotNote Field
          WDIndirection.get(((WDObjet)(new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber),4).get(vWD_lI_PosSeqNote).get("ATT_SnapShotNote").setValeur(vWD_gnFieldNumber.opPlus(";").opPlus(vWD_lI_PosSeqNote).opPlus(";").opPlus("0").opPlus(";").opPlus("").opPlus(";").opPlus(vWD_lB_DisplayNote));//Field number;note position;saved flag;media;display note
          //Set a reference to update the rotation
          WDIndirection.get(((WDObjet)(new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber),4).get(vWD_lI_PosSeqNote).get("ATT_TplRotateNote").setValeur(vWD_gnFieldNumber.opPlus(";").opPlus(vWD_lI_PosSeqNote));
          WDIndirection.get(((WDObjet)(new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber),4).get(vWD_lI_PosSeqNote).get("ATT_SnapShot").setValeur(mWD_ZR_TplSnapshot.mWD_IMG_TplSnapshot.getProp(EWDPropriete.PROP_VALEUR));
          //Set the empty image
          vWD_lM_Snapshot.setValeur("Icon_ApnInCircle.png");
          // Every row first gets the placeholder camera icon, so rows without stored media still
          // show something to tap.
          WDAPIZoneRepetee.zoneRepeteeModifieLigne(WDIndirection.get(((WDObjet)(new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber),4),vWD_lI_PosSeqNote.getInt(),new WDObjet[]{vWD_lM_Snapshot,WDIndirection.get(((WDObjet)(new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber),4).get(vWD_lI_PosSeqNote).get("ATT_SnapShotNote"),WDIndirection.get(((WDObjet)(new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber),4).get(vWD_lI_PosSeqNote).get("ATT_TplRotateNote")});//Thumbnail
          //Fill the split Infos into the zone if : vWD_gbFillFields is set
          if (vWD_gbFillFields.getBoolean())
          {
            vWD_lS_param.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"));//Stored value of the snapshot field
            // The stored value holds one media path per note, separated by ";", and the row's
            // position selects its own entry; an empty entry leaves the placeholder in place.
            vWD_lS_param.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWD_lS_param,vWD_lI_PosSeqNote,new WDChaineU(";")));
            //The media is found, make the thumnail
            if (vWD_lS_param.opDiff(""))
            {
              //Get the thumbnail filename for the desired note
              vWD_lS_ThumbnailMedia.setValeur(((WDObjet)(WDAPIFichier.fConstruitChemin(vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.getString(),WDAPIFichier.fExtraitChemin(vWD_lS_param.getString(),(4)).getString()))).opPlus("_thumb").opPlus(WDAPIFichier.fExtraitChemin(vWD_lS_param.getString(),(8))));
              WDIndirection.get(((WDObjet)(new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_NOTE,GWDCPCOL_ProceduresGlobales.fWD_replaceItem(WDIndirection.get(((WDObjet)(new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_NOTE),new WDChaineU(";"),new WDEntier4(2),new WDChaineU("1")));//Field Has a saved Snapshot 1 
              WDIndirection.get(((WDObjet)(new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber),4).get(vWD_lI_PosSeqNote).get("ATT_SnapShotNote").setValeur(GWDCPCOL_ProceduresGlobales.fWD_replaceItem(WDIndirection.get(((WDObjet)(new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber),4).get(vWD_lI_PosSeqNote).get("ATT_SnapShotNote"),new WDChaineU(";"),new WDEntier4(3),new WDChaineU("1")));//Mark the note as having a saved media
              WDIndirection.get(((WDObjet)(new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber),4).get(vWD_lI_PosSeqNote).get("ATT_SnapShotNote").setValeur(GWDCPCOL_ProceduresGlobales.fWD_replaceItem(WDIndirection.get(((WDObjet)(new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber),4).get(vWD_lI_PosSeqNote).get("ATT_SnapShotNote"),new WDChaineU(";"),new WDEntier4(4),vWD_lS_param));//Store the media file name
              vWD_lM_ThumbNailImage.setValeur(vWD_lS_ThumbnailMedia);
              WDAPIZoneRepetee.zoneRepeteeModifieLigne(WDIndirection.get(((WDObjet)(new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber),4),vWD_lI_PosSeqNote.getInt(),new WDObjet[]{vWD_lM_ThumbNailImage,WDIndirection.get(((WDObjet)(new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber),4).get(vWD_lI_PosSeqNote).get("ATT_SnapShotNote"),WDIndirection.get(((WDObjet)(new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber),4).get(vWD_lI_PosSeqNote).get("ATT_TplRotateNote")});//Thumbnail
            }
          }
          else
          {
            // When not filling from saved data, each note appends one ";" so the value keeps one
            // slot per note, e.g. two notes give ";;" after it was cleared above.
            vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").opPlus(";"));//Reserve an empty slot for this note
          }
          vWD_lI_PosSeqNote.opInc();
        } //Next note
        //Store the field name in the xml dataForm for further use
        vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("name").setValeur(WDIndirection.get(((WDObjet)(new WDChaineU("LIB_"))).opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_LIBELLE));
        //Next Field location
        vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(((WDObjet)(new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_HAUTEUR).opPlus(vWD_gnSpaceBetweenFields)));//Add Height of generated field plus the space between fields
      }
      catch(WDErreurNonFatale | WDException catch_b_2)
      {
        catch_b_2.catch_GEN();
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Builds one generated field for the current field number based on its type id, grows the window
   * if needed, and returns the field number; unknown types only show a message.
   */
  public WDObjet fWD_lAddNewField(WDObjet vWDP_PS_typeField)
  {
    initExecProcLocale("lAddNewField");
    try
    {
      WDObjet vWD_result;
      WDObjet vWD_lS_param = new WDChaineU();

      vWDP_PS_typeField = WDParametre.traiterParametre(vWDP_PS_typeField,1,false,8);
      try
      {
        // The indicator is reset for every field so a previous mandatory field's star is not
        // carried over to the next label.
        vWD_gsMandatoryStringIndicator.setValeur("");
        if (vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("mandatory").opEgal(1,0))
        {
          vWD_gsMandatoryStringIndicator.setValeur(" *");//Add a star
        } //It is a mandatory field
        //Add the Generated fields
        if (vWDP_PS_typeField.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdText,0))
        {
          fWD_lSai_Add();
        }
        else if (vWDP_PS_typeField.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdCombo,0))
        {
          fWD_lCombo_Add();
        }
        else if (vWDP_PS_typeField.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdSnapshot,0))
        {
          fWD_lSnapshot_Add();
        }
        else if (vWDP_PS_typeField.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdCheckBoxes,0))
        {
          vWD_lS_param.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("param"));
          // Checkbox-type fields whose second param is "1" are shown as radio buttons instead.
          if (GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWD_lS_param,new WDEntier4(2),new WDChaineU(";")).opEgal("1",0))
          {
            fWD_lRadioButton_Add();
          }
          else
          {
            fWD_lCheckBoxes_Add();
          }
        }
        else if (vWDP_PS_typeField.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdDate,0))
        {
          fWD_lDate_Add();
        }
        else if (vWDP_PS_typeField.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdHtml,0))
        {
          fWD_lHtml_Add();
        }
        else if (vWDP_PS_typeField.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdDrawing,0))
        {
          fWD_lDrawing_Add();
        }
        else if (vWDP_PS_typeField.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdRfid,0))
        {
          fWD_lRfid_Add();
        }
        else if (vWDP_PS_typeField.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdGps,0))
        {
          fWD_lGps_Add();
        }
        else if (vWDP_PS_typeField.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdEmail,0))
        {
          fWD_lEmail_Add();
        }
        else
        {
          WDAPIDialogue.info(WDChaineMultilangue.getString("Type Inconnu","Unknown type","Unknown type"));
        }
        //Resize To the Page
        if (GWDPNeoForms.getInstance().mWD_FEN_FormsTemplate.getProp(EWDPropriete.PROP_HAUTEUR).opInf(vWD_gnNextFieldYLocation.opPlus(((WDObjet)(new WDEntier4(100))).opMult(vWD_gnScreenRes.opDiv(160)))))
        {
          GWDPNeoForms.getInstance().mWD_FEN_FormsTemplate.setProp(EWDPropriete.PROP_HAUTEUR,vWD_gnNextFieldYLocation.opPlus(((WDObjet)(new WDEntier4(100))).opMult(vWD_gnScreenRes.opDiv(160))));//100 dp
        }
        vWD_result = vWD_gnFieldNumber;
      }
      catch(WDErreurNonFatale | WDException catch_b_2)
      {
        fr.pcsoft.wdjava.core.erreur.b_2 fwd_exception = catch_b_2;
        catch_b_2.catch_GEN();
        vWD_result = fwd_exception.getValeurRetour();
      }
      return(vWD_result);
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Opens the camera application for a photo and resizes the result; the returned value is the
   * image path, empty if nothing was taken.
   */
  public WDObjet fWD_lSnapshot_Take()
  {
    initExecProcLocale("lSnapshot_Take");
    try
    {
      WDObjet vWD_result;
      WDObjet vWD_lImage = new WDChaineU();

      try
      {
        // Cleared first so a failing camera call leaves an empty path rather than an earlier
        // value.
        vWD_lImage.setValeur("");
        vWD_lImage.setValeur(WDAPICamera.videoLanceAppli(2));
        fWD_lSnapshot_Resize(vWD_lImage);
        vWD_result = vWD_lImage;
      }
      catch(WDErreurNonFatale | WDException catch_b_2)
      {
        fr.pcsoft.wdjava.core.erreur.b_2 fwd_exception = catch_b_2;
        catch_b_2.catch_GEN();
        vWD_result = fwd_exception.getValeurRetour();
      }
      return(vWD_result);
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * closeType 0 asks for confirmation when the form was modified and leaves the window open if
   * refused; 0 and 1 both step the forms level down by one; 2 removes the form directory and its
   * content. Any other value just closes.
   */
  public void fWD_lForm_Close(WDObjet vWDP_PN_closeType)
  {
    initExecProcLocale("lForm_Close");
    try
    {
      WDObjet vWD_lB_folderDeleted = new WDBooleen();

      vWDP_PN_closeType = WDParametre.traiterParametre(vWDP_PN_closeType,1,false,8);
      try
      {
        if (vWDP_PN_closeType.opEgal(0,0))
        {
          if (vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("FormWasModified").opEgal(1,0)&&WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Voulez-vous annuler le formulaire?","Do you want to cancel the form ?","Do you want to cancel the form ?")).opEgal(0,0))
          {
            // Returning here skips both the level decrement and the window close, leaving the form
            // exactly as it was.
            return;
          }
          GWDPNeoForms.getInstance().vWD_gpnCurrentFormsLevel.setValeur(GWDPNeoForms.getInstance().vWD_gpnCurrentFormsLevel.opMoins(1));
        }
        else if (vWDP_PN_closeType.opEgal(1,0))
        {
          GWDPNeoForms.getInstance().vWD_gpnCurrentFormsLevel.setValeur(GWDPNeoForms.getInstance().vWD_gpnCurrentFormsLevel.opMoins(1));
        }
        else
        {
          if (vWDP_PN_closeType.opEgal(2,0))
          {
            if (WDAPIFichier.fRepertoireExiste(vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.getString()).getBoolean())
            {
              //folder was created, so we shall delete it
              vWD_lB_folderDeleted.setValeur(WDAPIFichier.fRepSupprime(vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.getString(),1));
              //Delete content & files
              if (vWD_lB_folderDeleted.opEgal(false,0))
              {
                WDAPIDialogue.erreur(((WDObjet)(new WDChaineU(WDChaineMultilangue.getString("Erreur lors de la  suppression du r\u00e9pertoire ","Error when deleting folder ","Error when deleting folder ")))).opPlus(vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory).getString(),new String[]{WDAPIVM.erreurInfo().getString()});//Folder Deleting Failed
              } //Deleting Failed
            } //Folder exists
          }
        }
        WDAPIFenetre.ferme();
      }
      catch(WDErreurNonFatale | WDException catch_b_2)
      {
        catch_b_2.catch_GEN();
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }
}
