package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIAlbum;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

public class GWDFFEN_FormsTemplate extends WDFenetre
{
	public GWDLIB_Tpl mWD_LIB_Tpl;
	public GWDLISTE_TplEmails mWD_LISTE_TplEmails;
	public GWDBTN_Plus mWD_BTN_Plus;
	public GWDBTN_Moins mWD_BTN_Moins;

	public WDObjet vWD_gstSubFormData=WDVarNonAllouee.ref ;
	public WDObjet vWD_gnNextFieldYLocation=WDVarNonAllouee.ref ;
	public WDObjet vWD_gnFieldNumber=WDVarNonAllouee.ref ;
	public WDObjet vWD_gnSpaceBetweenFields=WDVarNonAllouee.ref ;
	public WDObjet vWD_gsMandatoryStringIndicator=WDVarNonAllouee.ref ;
	public WDObjet vWD_gxdCurrentForm=WDVarNonAllouee.ref ;
	public WDObjet vWD_gxdCurrentFormParams=WDVarNonAllouee.ref ;
	public WDObjet vWD_gbFillFields=WDVarNonAllouee.ref ;

public void fWD_lEmail_Add()
{
initExecProcLocale( "lEmail_Add") ;
try
{
WDObjet vlNbrSelected=new WDEntier4();
WDObjet vlField=new WDEntier4();
WDObjet vlNote=new WDChaineU();
WDObjet vlVal=new WDChaineU();
WDChaineU vlSub=new WDChaineU();
try
{
// Every control added for a field is cloned at the current gnNextFieldYLocation, and the cursor is
// then moved down by that control's height. The steps must keep this order, or controls will
// overlap.
WDAPIDivers.champClone( mWD_LIB_Tpl, ((WDObjet)new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber ).getString(), 0, vWD_gnNextFieldYLocation.getInt()) ;
WDIndirection.get( ((WDObjet)new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber ), 4).setProp( EWDPropriete.PROP_LIBELLE, vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(vWD_gnFieldNumber ).get("name" ).opPlus(vWD_gsMandatoryStringIndicator ) ) ;
WDIndirection.get( ((WDObjet)new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber ), 4).setProp( EWDPropriete.PROP_VISIBLE, true) ;
vWD_gnNextFieldYLocation.setValeur( vWD_gnNextFieldYLocation.opPlus( WDIndirection.get( ((WDObjet)new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber ), 4).getProp( EWDPropriete.PROP_HAUTEUR) ) ) ;
WDAPIDivers.champClone( mWD_BTN_Plus, ((WDObjet)new WDChaineU("BTN_Plus_")).opPlus(vWD_gnFieldNumber ).getString(), 0, vWD_gnNextFieldYLocation.getInt()) ;
WDIndirection.get( ((WDObjet)new WDChaineU("BTN_Plus_")).opPlus(vWD_gnFieldNumber ), 4).setProp( EWDPropriete.PROP_VISIBLE, true) ;
// In test mode the minus button is cloned at X 100. Otherwise it sits at X 0, at the same place as
// the plus button.
if (WDAPIVM.enModeTest().getBoolean())
{
WDAPIDivers.champClone( mWD_BTN_Moins, ((WDObjet)new WDChaineU("BTN_Moins_")).opPlus(vWD_gnFieldNumber ).getString(), 100, vWD_gnNextFieldYLocation.getInt()) ;
}
else
	WDAPIDivers.champClone( mWD_BTN_Moins, ((WDObjet)new WDChaineU("BTN_Moins_")).opPlus(vWD_gnFieldNumber ).getString(), 0, vWD_gnNextFieldYLocation.getInt()) ;
WDIndirection.get( ((WDObjet)new WDChaineU("BTN_Moins_")).opPlus(vWD_gnFieldNumber ), 4).setProp( EWDPropriete.PROP_VISIBLE, true) ;
vWD_gnNextFieldYLocation.setValeur( vWD_gnNextFieldYLocation.opPlus( WDIndirection.get( ((WDObjet)new WDChaineU("BTN_Moins_")).opPlus(vWD_gnFieldNumber ), 4).getProp( EWDPropriete.PROP_HAUTEUR) ) ) ;
vlField.setValeur( vWD_gnFieldNumber ) ;
vlNote.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(vWD_gnFieldNumber ).get("param" )) ;
// Only the second ";"-separated item of the field's "param" is used here. It is the row count that
// later sizes the list: its height is the template height times this value, so 0 or a non-number
// gives a list of zero height.
vlNbrSelected.setValeur( WDAPIChaine.val(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine( vlNote,new WDEntier4(2), new WDChaineU(";")))) ;
WDAPIDivers.champClone( mWD_LISTE_TplEmails, ((WDObjet)new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber ).getString(), 0, vWD_gnNextFieldYLocation.getInt()) ;
// The note set on each clone is the field number, so each clone can tell which entry of
// "xmlSubForms.Field" it belongs to. Clones are looked up by name, and here the names are written
// "BTN_MOINS_" and "BTN_PLUS_", unlike the "BTN_Moins_" and "BTN_Plus_" used when the clones were
// created.
WDIndirection.get( ((WDObjet)new WDChaineU("BTN_MOINS_")).opPlus(vWD_gnFieldNumber ), 4).setProp( EWDPropriete.PROP_NOTE, vWD_gnFieldNumber ) ;
WDIndirection.get( ((WDObjet)new WDChaineU("BTN_PLUS_")).opPlus(vWD_gnFieldNumber ), 4).setProp( EWDPropriete.PROP_NOTE, vWD_gnFieldNumber ) ;
WDIndirection.get( ((WDObjet)new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber ), 4).setProp( EWDPropriete.PROP_NOTE, vWD_gnFieldNumber ) ;
// A single & is used, so the "value" entry is read even when gbFillFields is false.
if (vWD_gbFillFields.getBoolean() & vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(vWD_gnFieldNumber ).get("value" ).opDiff(""))
{
// "nbrOfItems" is set to 1 however many ";"-separated addresses "value" holds. The loop below does
// not recount it.
vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(vWD_gnFieldNumber ).get("nbrOfItems" ).setValeur(1) ;
vlVal.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(vWD_gnFieldNumber ).get("value" )) ;
IWDParcours fin_1 = null;
try
{
// The loop goes over each substring of vlVal split on ";". For "a;b" it adds "a" and then "b" as
// two list rows.
fin_1=fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine.pourTout( vlSub, null, null, vlVal, ";",  2) ;
while (fin_1.testParcours())
{
WDAPIListe.listeAjoute( WDIndirection.get( ((WDObjet)new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber ), 4), fin_1.getVariableParcours().getString()) ;
}
}
finally {
	// The iterator is closed in finally, so it is released even when adding a row throws.
	if (fin_1!=null) fin_1.finParcours();
}
}
else
{
vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(vWD_gnFieldNumber ).get("nbrOfItems" ).setValeur(0) ;
}
WDAPIListe.listeSelectMoins( WDIndirection.get( ((WDObjet)new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber ), 4)) ;
WDIndirection.get( ((WDObjet)new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber ), 4).setProp( EWDPropriete.PROP_VISIBLE, true) ;
// Example: a template height of 20 and a param count of 3 give a height of 60.
WDIndirection.get( ((WDObjet)new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber ), 4).setProp( EWDPropriete.PROP_HAUTEUR, mWD_LISTE_TplEmails.getProp( EWDPropriete.PROP_HAUTEUR).opMult(vlNbrSelected)) ;
// Whatever the field, the Y cursor moves down by the list height plus gnSpaceBetweenFields, so the
// next field starts below this one.
vWD_gnNextFieldYLocation.setValeur( vWD_gnNextFieldYLocation.opPlus( WDIndirection.get( ((WDObjet)new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber ), 4).getProp( EWDPropriete.PROP_HAUTEUR).opPlus(vWD_gnSpaceBetweenFields ) ) ) ;
}
catch(WDErreurNonFatale | WDException e){
e.catch_GEN() ;
return  ;
}
}
finally
{
finExecProcLocale() ;
}
}


public WDObjet fWD_lUpdate_Emails(WDObjet pFieldNoArg,WDObjet pValueOfListEmailsArg)
{
initExecProcLocale( "lUpdate_Emails") ;
try
{
WDObjet vlVal=new WDEntier4();
final WDObjet pFieldNo=WDParametre.traiterParametre(pFieldNoArg,1,false,8);
final WDObjet tWDParamvValueOfListEmails=WDParametre.traiterParametreTableau(pValueOfListEmailsArg,2,false,new int[]{0},16,null);
try
{
// "value" and "nbrOfItems" are cleared first, then rebuilt from the whole list. Rows already in
// the list are kept and show up again in the rebuilt value.
vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(pFieldNo ).get("value" ).setValeur("") ;
vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(pFieldNo ).get("nbrOfItems" ).setValeur(0) ;
WDEntier4 vlMaxrow=new WDEntier4(tWDParamvValueOfListEmails.getProp( EWDPropriete.PROP_OCCURRENCE));
/* ajoute à la liste les adresses qui n'y sont pas encore */
vlVal.setValeur(1) ;
while (vlVal.opInfEgal(vlMaxrow))
{
// An address is added only if listeCherche returns -1, so an address already present is not added
// twice.
if (WDAPIListe.listeCherche( WDIndirection.get( ((WDObjet)new WDChaineU("FormField_")).opPlus(pFieldNo ), 4), tWDParamvValueOfListEmails.get(vlVal ).getString()).opEgal(-1,0))
{
WDAPIListe.listeAjoute( WDIndirection.get( ((WDObjet)new WDChaineU("FormField_")).opPlus(pFieldNo ), 4), tWDParamvValueOfListEmails.get(vlVal ).getString()) ;
}
vlVal.opInc() ;
}
WDEntier4 vlNbrItems=new WDEntier4(WDIndirection.get( ((WDObjet)new WDChaineU("FormField_")).opPlus(pFieldNo ), 4).getProp( EWDPropriete.PROP_OCCURRENCE)) ;
/* reconstruit la valeur du champ (adresses séparées par ";") à partir de la liste */
vlVal.setValeur(1) ;
while (vlVal.opInfEgal(vlNbrItems))
{
// For the first item, "value" is set with no leading ";". Each later item is added as ";" plus the
// item, giving for example "a;b;c" with nbrOfItems 3.
if (vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(pFieldNo ).get("value" ).opEgal("",0))
{
vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(pFieldNo ).get("value" ).setValeur( WDIndirection.get( ((WDObjet)new WDChaineU("FormField_")).opPlus(pFieldNo ), 4).get(vlVal ).getProp( EWDPropriete.PROP_VALEUR)) ;
vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(pFieldNo ).get("nbrOfItems" ).setValeur(1) ;
}
else
{
vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(pFieldNo ).get("value" ).setValeur( vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(pFieldNo ).get("value" ).opPlus(((WDObjet)new WDChaineU(";")).opPlus( WDIndirection.get( ((WDObjet)new WDChaineU("FormField_")).opPlus(pFieldNo ), 4).get(vlVal ).getProp( EWDPropriete.PROP_VALEUR) ) ) ) ;
vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(pFieldNo ).get("nbrOfItems" ).setValeur( vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(pFieldNo ).get("nbrOfItems" ).opPlus(1) ) ;
}
vlVal.opInc() ;
}
vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(pFieldNo ).get("date" ).setValeur(WDAPIDate.dateHeureSys()) ;
vWD_gxdCurrentFormParams.get("xmlSubFormParams" ).get("FormWasModified" ).setValeur(1) ;
// Sorting is turned on only after "value" has been rebuilt, so the stored order is the order
// before the sort.
WDIndirection.get( ((WDObjet)new WDChaineU("FormField_")).opPlus(pFieldNo ), 4).setProp( EWDPropriete.PROP_TRIEE, true) ;
WDAPIListe.listeSelectMoins( WDIndirection.get( ((WDObjet)new WDChaineU("FormField_")).opPlus(pFieldNo ), 4)) ;
// The return value is an empty string on success. On a caught error it is the error's return
// value.
return new WDChaineU("") ;
}
catch(WDErreurNonFatale | WDException e){
e.catch_GEN() ;
return e.getValeurRetour();
}
}
finally
{
finExecProcLocale() ;
}
}


public void fWD_lSnapshot_Set(WDObjet pSnapshotModeArg)
{
initExecProcLocale( "lSnapshot_Set") ;
try
{
WDObjet vlField=new WDEntier4();
WDObjet vlPath=new WDChaineU();
WDObjet vlName=new WDChaineU();
WDObjet vlPathThumbNail=new WDChaineU();
WDObjet vlNameThumbNail=new WDChaineU();
WDObjet vlDelete=new WDBooleen();
WDObjet vlOK=new WDBooleen();
WDObjet vlRow=new WDEntier4();
WDObjet vlVal=new WDEntier4();
WDObjet vlMaxrow=new WDEntier4();
WDVarNonAllouee attribut=WDVarNonAllouee.ref;
WDObjet vlSnapshotMode=new WDEntier4();
final WDObjet pSnapshotMode=WDParametre.traiterParametre(pSnapshotModeArg,1,false,8);
try
{
vlDelete.setValeur(true) ;
WDObjet vlSnapshotControl=new WDInstance( new WDImage());
// The caller's note is read as ";"-separated items. Item 1 is the field number and item 2 is the
// row. If item 3 is not "0", a snapshot already exists, and item 5 is the snapshot mode.
vlField.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOTE), new WDEntier4(1), new WDChaineU(";"))) ;
vlRow.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOTE), new WDEntier4(2), new WDChaineU(";"))) ;
// When a snapshot exists, answering No keeps it and nothing below runs. If item 3 is "0", the
// question is never asked.
if (GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOTE), new WDEntier4(3), new WDChaineU(";")).opDiff("0") && WDAPIDialogue.ouiNon(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString( "Voulez-vous remplacer la photo ?","Do you want to replace the snapshot ?","Do you want to replace the snapshot ?")).opEgal(0,0))
{
vlDelete.setValeur(false) ;
}
vlSnapshotMode.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_NOTE), new WDEntier4(5), new WDChaineU(";"))) ;
// When the note's mode is 0, mode 1 (take a picture) is forced, whatever the caller passed. Any
// mode other than 1 or 2 leaves vlPath empty, so nothing is saved.
if (vlSnapshotMode.opEgal(0,0))
{
pSnapshotMode.setValeur(1) ;
}
if (vlDelete.getBoolean())
{
if (pSnapshotMode.opEgal(1,0))
{
vlPath.setValeur(fWD_lSnapshot_Take()) ;
}
else
{
if (pSnapshotMode.opEgal(2,0))
{
vlPath.setValeur(WDAPIAlbum.albumSelecteur()) ;
fWD_lSnapshot_Resize(vlPath ) ;
}
}
// An empty path, such as from a cancelled selection, skips every file and form update.
if (vlPath.opDiff(""))
{
// The thumbnail path is the source's directory and base name with "_thumb" added before the
// extension. For "/d/p.jpg" this gives "/d/p_thumb.jpg".
vlPathThumbNail.setValeur(((WDObjet)WDAPIFichier.fExtraitChemin( vlPath.getString(), 6)).opPlus("_thumb").opPlus( WDAPIFichier.fExtraitChemin( vlPath.getString(), 8) )) ;
vlName.setValeur( WDAPIFichier.fExtraitChemin( vlPath.getString(), 12)) ;
vlOK.setValeur( WDAPIFichier.fCopieFichier( vlPath.getString(), vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.opPlus(vlName).getString())) ;
if (vlOK.opEgal(true,0))
{
// The source is deleted only after a successful copy into the form directory. On failure it is
// kept and an error is shown.
vlOK.setValeur( WDAPIFichier.fSupprime( vlPath.getString())) ;
}
else
{
WDAPIDialogue.erreur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString( "Erreur lors de la suppression du r\u00e9pertoire ","Error when deleting folder ","Error when deleting folder "), new String[]{WDAPIVM.erreurInfo().getString()}) ;
}
// From here vlPath holds only the file name. That name, not the full path, is stored as item 4 of
// the row note.
vlPath.setValeur(vlName) ;
vlNameThumbNail.setValeur( WDAPIFichier.fExtraitChemin( vlPathThumbNail.getString(), 12)) ;
vlOK.setValeur( WDAPIFichier.fCopieFichier( vlPathThumbNail.getString(), vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.opPlus(vlNameThumbNail).getString())) ;
if (vlOK.opEgal(true,0))
{
vlOK.setValeur( WDAPIFichier.fSupprime( vlPathThumbNail.getString())) ;
}
else
{
WDAPIDialogue.erreur(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString( "Erreur lors de la suppression du r\u00e9pertoire ","Error when deleting folder ","Error when deleting folder "), new String[]{WDAPIVM.erreurInfo().getString()}) ;
}
vlPathThumbNail.setValeur(vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.opPlus(vlNameThumbNail)) ;
vlSnapshotControl.setValeur(vlPathThumbNail) ;
WDIndirection.get( ((WDObjet)new WDChaineU("FormField_")).opPlus(vlField ), 4).get(vlRow ).get("ATT_SnapShot" ).setValeur(vlSnapshotControl) ;
// Item 2 of the list note is set to "1". On the row's note, item 3 is set to "1" and item 4 to the
// file name.
WDIndirection.get( ((WDObjet)new WDChaineU("FormField_")).opPlus(vlField ), 4).setProp( EWDPropriete.PROP_NOTE, GWDCPCOL_ProceduresGlobales.fWD_replaceItem( WDIndirection.get( ((WDObjet)new WDChaineU("FormField_")).opPlus(vlField ), 4).getProp( EWDPropriete.PROP_NOTE),new WDChaineU(";"), new WDEntier4(2), new WDChaineU("1") ) ) ;
WDIndirection.get( ((WDObjet)new WDChaineU("FormField_")).opPlus(vlField ), 4).get(vlRow ).get("ATT_SnapShotNote" ).setValeur( GWDCPCOL_ProceduresGlobales.fWD_replaceItem( WDIndirection.get( ((WDObjet)new WDChaineU("FormField_")).opPlus(vlField ), 4).get(vlRow ).get("ATT_SnapShotNote"),new WDChaineU(";"), new WDEntier4(3), new WDChaineU("1") ) ) ;
WDIndirection.get( ((WDObjet)new WDChaineU("FormField_")).opPlus(vlField ), 4).get(vlRow ).get("ATT_SnapShotNote" ).setValeur( GWDCPCOL_ProceduresGlobales.fWD_replaceItem( WDIndirection.get( ((WDObjet)new WDChaineU("FormField_")).opPlus(vlField ), 4).get(vlRow ).get("ATT_SnapShotNote"),new WDChaineU(";"), new WDEntier4(4), vlPath ) ) ;
vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(vlField ).get("date" ).setValeur(WDAPIDate.dateHeureSys()) ;
// The row count comes from item 3 of the list note. Item 4 of each row note is added to "value"
// followed by ";", so two rows give "a.jpg;b.jpg;", with a trailing ";". This differs from the
// email value.
vlMaxrow.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine( WDIndirection.get( ((WDObjet)new WDChaineU("FormField_")).opPlus(vlField ), 4).getProp( EWDPropriete.PROP_NOTE), new WDEntier4(3), new WDChaineU(";"))) ;
vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(vlField ).get("value" ).setValeur("") ;
vlVal.setValeur(1) ;
while (vlVal.opInfEgal(vlMaxrow))
{
vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(vlField ).get("value" ).setValeur( vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(vlField ).get("value" ).opPlus(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine( WDIndirection.get( ((WDObjet)new WDChaineU("FormField_")).opPlus(vlField ), 4).get(vlVal ).get("ATT_SnapShotNote"), new WDEntier4(4), new WDChaineU(";")).opPlus(";") )) ;
vlVal.opInc() ;
}
// The form is flagged as modified only when a snapshot was stored.
vWD_gxdCurrentFormParams.get("xmlSubFormParams" ).get("FormWasModified" ).setValeur(1) ;
}
}
}
catch(WDErreurNonFatale | WDException e){
e.catch_GEN() ;
return  ;
}
}
finally
{
finExecProcLocale() ;
}
}


}
