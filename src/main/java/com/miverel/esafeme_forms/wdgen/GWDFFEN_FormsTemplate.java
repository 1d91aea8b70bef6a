package com.miverel.esafeme_forms.wdgen;
import fr.pcsoft.wdjava.api.WDAPIAlbum;
import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINFC;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.nfc.WDNFCTag;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDBoutonRadio;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDSelecteur;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.dessin.WDImage;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

/**
 * Form window built at run time from the TFormDetails rows of one form id: for each field it
 * clones one of its off-screen template controls, named by a prefix plus the field number, and
 * stacks the clones down the window. Edits are written into vWD_gxdCurrentForm and flag
 * vWD_gxdCurrentFormParams as modified.
 */
@SuppressWarnings("all")
public class GWDFFEN_FormsTemplate extends WDFenetre
{
	// Definitions des zones
	public GWDBTN_TplGoToSubForm mWD_BTN_TplGoToSubForm;
	public GWDZR_TplSnapshot mWD_ZR_TplSnapshot;
	public GWDLIB_TplOptionGroup mWD_LIB_TplOptionGroup;
	public GWDINT_TplInterrupteurSansLibelle mWD_INT_TplInterrupteurSansLibelle;
	public GWDSAI_TplTexte mWD_SAI_TplTexte;
	public GWDSAI_TplTexteNumerique mWD_SAI_TplTexteNumerique;
	public GWDCOMBO_TplCombo mWD_COMBO_TplCombo;
	public GWDSEL_Tpl mWD_SEL_Tpl;
	public GWDSAI_TplDate mWD_SAI_TplDate;
	public GWDBTN_TplDateHour mWD_BTN_TplDateHour;
	public GWDBTN_TplHtml mWD_BTN_TplHtml;
	public GWDHTM_Tpl mWD_HTM_Tpl;
	public GWDIMG_TplDrawing mWD_IMG_TplDrawing;
	public GWDIMG_TplRotateDrawing mWD_IMG_TplRotateDrawing;
	public GWDIMG_TplRfid mWD_IMG_TplRfid;
	public GWDLIB_TplTag mWD_LIB_TplTag;
	public GWDIMG_TplGps mWD_IMG_TplGps;
	public GWDLIB_TplGps mWD_LIB_TplGps;
	public GWDSAI_TplMultiLineText mWD_SAI_TplMultiLineText;
	public GWDLIB_Tpl mWD_LIB_Tpl;
	public GWDBTN_OK mWD_BTN_OK;
	public GWDBTN_CANCEL mWD_BTN_CANCEL;
	public GWDBTN_Moins mWD_BTN_Moins;
	public GWDBTN_Plus mWD_BTN_Plus;
	public GWDLISTE_TplEmails mWD_LISTE_TplEmails;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	// Variables globales
	public WDObjet vWD_gnIdForm = WDVarNonAllouee.ref;
	public WDObjet vWD_gnIdClientTag = WDVarNonAllouee.ref;
	/**
	 * Starts unallocated; the rotate handler casts it to GWDCStSubFormData to read
	 * mWD_sFormDirectory, so it must be assigned before any rotate click.
	 */
	public WDObjet vWD_gstSubFormData = WDVarNonAllouee.ref;
	public WDObjet vWD_gsSavedFormName = WDVarNonAllouee.ref;
	public WDObjet vWD_ScreenResX = WDVarNonAllouee.ref;
	public WDObjet vWD_ScreenResY = WDVarNonAllouee.ref;
	public WDObjet vWD_gnScreenRes = WDVarNonAllouee.ref;
	public WDObjet vWD_gnScreenWidth = WDVarNonAllouee.ref;
	public WDObjet vWD_gnScreenHeight = WDVarNonAllouee.ref;
	public WDObjet vWD_grXDisplayFactor = WDVarNonAllouee.ref;
	/**
	 * Layout state shared by the field builders. vWD_gnFieldNumber is the last field number used,
	 * and vWD_gnNextFieldYLocation is the Y where the next cloned control goes; each builder moves
	 * it down after placing its controls.
	 */
	public WDObjet vWD_grYDisplayFactor = WDVarNonAllouee.ref;
	public WDObjet vWD_grYDisplayFactorMultiline = WDVarNonAllouee.ref;
	public WDObjet vWD_gnNextFieldYLocation = WDVarNonAllouee.ref;
	public WDObjet vWD_gnFieldNumber = WDVarNonAllouee.ref;
	public WDObjet vWD_gnInfoFieldNumber = WDVarNonAllouee.ref;
	public WDObjet vWD_gnSpaceBetweenFields = WDVarNonAllouee.ref;
	public WDObjet vWD_gsMandatoryStringIndicator = WDVarNonAllouee.ref;
	public WDObjet vWD_gsSubFormFileName = WDVarNonAllouee.ref;
	/**
	 * Current form data, read and written by field index under xmlSubForms.Field. Both form
	 * documents start unallocated and must be assigned before any template control raises an
	 * event, since the handlers dereference them directly.
	 */
	public WDObjet vWD_gxdCurrentForm = WDVarNonAllouee.ref; //Formulaire courant (document XML) d'un formulaire
	public WDObjet vWD_gXdForm = WDVarNonAllouee.ref;
	/**
	 * Each handler sets "FormWasModified" in the "xmlSubFormParams" branch of this document on
	 * every change; it starts unallocated and must be assigned before any of them runs.
	 */
	public WDObjet vWD_gxdCurrentFormParams = WDVarNonAllouee.ref; //Paramètres du formulaire courant (document XML) d'un formulaire
	public WDObjet vWD_gbFillFields = WDVarNonAllouee.ref;
	public WDObjet vWD_gsScreenOrientation = WDVarNonAllouee.ref;
	public WDObjet vWD_gnScreenPortraitWidth = WDVarNonAllouee.ref;
	public WDObjet vWD_gnScreenPortraitHeight = WDVarNonAllouee.ref;
	public WDObjet vWD_gnScreenUseHeight = WDVarNonAllouee.ref;
	public WDObjet vWD_gnScreenTitleHeight = WDVarNonAllouee.ref;
	/**
	 * Adds one label and one input field for the gnFieldNumber entry of xmlSubForms. It advances
	 * gnNextFieldYLocation by the height of both. Errors are passed to catch_GEN rather than
	 * thrown.
	 */
	public void fWD_lSai_Add()
	{
		initExecProcLocale("lSai_Add");
		try
		{
			WDObjet vWDPP_nNbLines=new WDEntier4();
			WDObjet vWDPP_sTypeParam=new WDChaineU();
			try
			{
				// Controls are named from gnFieldNumber, "LIB_n" and "FormField_n", and are then
				// reached by name through indirection. The caller must give each field a distinct
				// number before calling.
				WDAPIDivers.champClone(mWD_LIB_Tpl,(new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber).getString(),0,vWD_gnNextFieldYLocation.getInt());
				WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_LIBELLE,vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("name").opPlus(vWD_gsMandatoryStringIndicator));
				WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_VISIBLE,true);
				// The next field is placed under the label, overlapping it by 3 units scaled by
				// grYDisplayFactor. The label therefore ends slightly less than its full height
				// above the input.
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_HAUTEUR).opMoins(new WDEntier4(3).opMult(vWD_grYDisplayFactor))));
				vWDPP_sTypeParam.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("param"));
				WDObjet vWDPP_nFieldType=WDAPIChaine.val(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWDPP_sTypeParam,new WDEntier4(1),new WDChaineU(";")));
				// "param" has the form "<type>;<lines>...". Type 0 is text, 1 is numeric, and any
				// other value falls back to plain text. A non-numeric type reads as 0 and so
				// counts as text.
				if(vWDPP_nFieldType.opEgal(0,0))
				{
					vWDPP_nNbLines.setValeur(WDAPIChaine.val(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWDPP_sTypeParam,new WDEntier4(2),new WDChaineU(";"))));
					// Only more than one line gives a multiline field; 0, 1 or an empty count use
					// the single-line template.
					if(vWDPP_nNbLines.opSup(1))
					{
						WDAPIDivers.champClone(mWD_SAI_TplMultiLineText,(new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber).getString(),0,vWD_gnNextFieldYLocation.getInt());
						// Height is the template height times the line count, e.g. a 20-high
						// template with 3 lines gives 60.
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_HAUTEUR,mWD_SAI_TplMultiLineText.getProp(EWDPropriete.PROP_HAUTEUR).opMult(vWDPP_nNbLines));
					}
					else
					{
						WDAPIDivers.champClone(mWD_SAI_TplTexte,(new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber).getString(),0,vWD_gnNextFieldYLocation.getInt());
					}
				}
				else if(vWDPP_nFieldType.opEgal(1,0))
				{
					WDAPIDivers.champClone(mWD_SAI_TplTexteNumerique,(new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber).getString(),0,vWD_gnNextFieldYLocation.getInt());
				}
				else
				{
					WDAPIDivers.champClone(mWD_SAI_TplTexte,(new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber).getString(),0,vWD_gnNextFieldYLocation.getInt());
				}
				// The note holds the field number, so handlers on the clone can find its entry in
				// gxdCurrentForm.
				WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_NOTE,vWD_gnFieldNumber);
				// The two conditions are combined with non-short-circuit "&", so the "value"
				// lookup runs even when gbFillFields is false. nbrOfItems records whether a
				// prefilled value was applied: 1 if so, 0 otherwise.
				if(vWD_gbFillFields.getBoolean()&vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").opDiff(""))
				{
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("nbrOfItems").setValeur(1);
					WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_VALEUR,vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"));
				}
				else
				{
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("nbrOfItems").setValeur(0);
				}
				WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_VISIBLE,true);
				// Moves the layout cursor below the field plus the shared spacing, so the next
				// field added by either procedure starts there. The height set above is used here, so
				// multiline fields push later fields further down.
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_HAUTEUR).opPlus(vWD_gnSpaceBetweenFields)));
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Adds a combo box filled from TFormDetailValues for the current tformdetails record. It
	 * writes the chosen value and params back into the form data, and advances the layout cursor.
	 */
	public void fWD_lCombo_Add()
	{
		initExecProcLocale("lCombo_Add");
		try
		{
			WDObjet vWDPP_nComboIndex=new WDEntier4();
			WDObjet vWDPP_nNbItems=new WDEntier4();
			WDObjet vWDPP_sParams=new WDChaineU();
			WDSourceDonnees SDreqCombo=new WDSourceDonnees();
			WDObjet wStr=new WDChaineU();
			try
			{
				WDObjet vWDPP_lsComboList=new WDTableauSimple(1,new int[]{0},0,16,0);
				WDAPIDivers.champClone(mWD_LIB_Tpl,(new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber).getString(),0,vWD_gnNextFieldYLocation.getInt());
				WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_LIBELLE,WDAPIHF.getFichierSansCasseNiAccent("tformdetails").getRubriqueSansCasseNiAccent("nomchamp").opPlus(vWD_gsMandatoryStringIndicator));
				WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_VISIBLE,true);
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_HAUTEUR).opMoins(new WDEntier4(3).opMult(vWD_grYDisplayFactor))));
				WDAPIDivers.champClone(mWD_COMBO_TplCombo,(new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber).getString(),0,vWD_gnNextFieldYLocation.getInt());
				WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_LIBELLE,"");
				WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_VISIBLE,true);
				WDAPIDivers.champClone(mWD_BTN_TplGoToSubForm,(new WDChaineU("ComboButton_")).opPlus(vWD_gnFieldNumber).getString(),1,1);
				WDIndirection.get(new WDChaineU("ComboButton_").opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_NOTE,vWD_gnFieldNumber);
				WDAPIListe.gLienActive(WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4),true);
				// This placeholder is always list line 1. Its link text ends in ";0", so choosing
				// it gives a second param part of 0 and the sub-form button stays hidden.
				WDAPIListe.listeAjoute(WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4),new WDChaineU(WDChaineMultilangue.getString("< S\u00e9lectionnez >","< Select >","< Select >")).opPlus(WDAPIDessin.gLien(vWD_gnFieldNumber.opPlus(";").opPlus(WDChaineMultilangue.getString("< S\u00e9lectionnez >;0","< Select >;0","< Select >;0")).getString())).getString());
				SDreqCombo.initSource("sdReqCombo","",false);
				wStr.setValeur("SELECT \r\n"+
"TFormDetailValues.IDTFormDetails AS IDTFormDetails,  \r\n"+
"TFormDetailValues.ChampValue AS ChampValue\r\n"+
"FROM \r\n"+
"TFormDetailValues\r\n"+
"WHERE \r\n"+
"IDTFormDetails = %1\r\n"+
"ORDER BY \r\n"+
"ChampValue ASC");
				// %1 is replaced with the current tformdetails record's id, so the caller must
				// have that record positioned.
				wStr.setValeur(WDAPIChaine.chaineConstruit(wStr,WDAPIHF.getFichierSansCasseNiAccent("tformdetails").getRubriqueSansCasseNiAccent("idtformdetails")));
				WDAPIHF.hExecuteRequeteSQL(SDreqCombo,new WDEntier4(0),wStr);
				IWDParcours parcours4 = null;
				try
				{
					parcours4=WDParcoursFichier.pourTout(SDreqCombo,null,true);
					while(parcours4.testParcours())
					{
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tformdetailvalues"),WDAPIHF.getRubriqueSansCasseNiAccent("idtformdetails"),SDreqCombo.get("IDTFormDetails"),524288L);
						// a leading "(x) " marker is dropped from the value
						if(WDAPIChaine.gauche(SDreqCombo.get("ChampValue"),4).opEgal("(x) ",0))
						{
							// The "(x) " prefix is 4 characters, so the kept text starts at
							// position 5; e.g. "(x) Red;2;7" is added as "Red;2;7". Each add
							// returns the new element count, so nNbItems ends up equal to the list
							// size.
							vWDPP_nNbItems.setValeur(WDAPICollection.ajoute(vWDPP_lsComboList,WDAPIChaine.milieu(SDreqCombo.get("ChampValue"),5,WDAPIChaine.taille(SDreqCombo.get("ChampValue")).getInt())));
						}
						else
						{
							vWDPP_nNbItems.setValeur(WDAPICollection.ajoute(vWDPP_lsComboList,SDreqCombo.get("ChampValue")));
						}
					}
				}
				finally
				{
					if(parcours4!=null){parcours4.finParcours();}
				}
				// The sort runs after "(x) " has been removed, so marked values sort by their
				// remaining text, not by the marker.
				WDAPITableau.tableauTrie(vWDPP_lsComboList);
				vWDPP_nComboIndex.setValeur(1);
				while(vWDPP_nComboIndex.opInfEgal(vWDPP_nNbItems))
				{
					// Each item shows only the first ";"-separated part, while its link text is
					// "<field number>;<full stored value>". For field 3 and value "Red;2;7", the
					// caption is "Red" and the link is "3;Red;2;7".
					WDAPIListe.listeAjoute(WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4),GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWDPP_lsComboList.get(vWDPP_nComboIndex),new WDEntier4(1),new WDChaineU(";")).opPlus(WDAPIDessin.gLien(vWD_gnFieldNumber.opPlus(";").opPlus(vWDPP_lsComboList.get(vWDPP_nComboIndex)).getString())).getString());
					vWDPP_nComboIndex.opInc();
				}
				// The saved name includes the mandatory indicator, because it is read back from
				// the label text set above.
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("name").setValeur(WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_LIBELLE));
				if(!vWD_gbFillFields.getBoolean())
				{
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("lineSelected").setValeur(1);
				}
				// lineSelected is 1 when fields are not being filled, which selects the "< Select
				// >" line added above. When filling, it keeps the index already saved in the form
				// data.
				WDAPIListe.listeSelectPlus(WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4),new int[]{vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("lineSelected").getInt()});
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").setValeur(WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_VALEURAFFICHEE));
				// The stored value here is the link text "<field number>;<value>;...", so parts 2
				// and 3 give "param". With stored "3;Red;2" the param becomes "Red;2".
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("param").setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_VALEURMEMORISEE),new WDEntier4(2),new WDChaineU(";")).opPlus(";").opPlus(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_VALEURMEMORISEE),new WDEntier4(3),new WDChaineU(";"))));
				vWDPP_sParams.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("param"));
				// The button stays hidden when the second part of "param" is 0. The clone above
				// does not make it visible.
				if(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWDPP_sParams,new WDEntier4(2),new WDChaineU(";")).opDiff(0))
				{
					WDIndirection.get(new WDChaineU("ComboButton_").opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_VISIBLE,true);
				}
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_HAUTEUR).opPlus(vWD_gnSpaceBetweenFields)));
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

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
        WDAPIDivers.champClone(mWD_LIB_Tpl,new WDChaineU("LIB_").opPlus(vWD_gnFieldNumber).getString(),0,vWD_gnNextFieldYLocation.getInt());
        WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_LIBELLE,WDAPIHF.getFichierSansCasseNiAccent("tformdetails").getRubriqueSansCasseNiAccent("nomchamp").opPlus(vWD_gsMandatoryStringIndicator));//Name of the extractor field
        WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_VISIBLE,true);
        // The next control starts at label height minus 3 scaled units, so the snapshot zone
        // slightly overlaps the label; with a label 40 high and factor 2 the offset is 40 - 6 =
        // 34.
        vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_HAUTEUR).opMoins(new WDEntier4(3).opMult(vWD_grYDisplayFactor))));//Next Field location below the label
        WDAPIDivers.champClone(mWD_ZR_TplSnapshot,new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber).getString(),0,vWD_gnNextFieldYLocation.getInt());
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
        WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_NOTE,vWD_gnFieldNumber.opPlus(";").opPlus("0").opPlus(";").opPlus(vWD_lI_notesSnapShot));
        WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_LIBELLE,"");//Clear the label
        WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_VISIBLE,true);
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
          WDAPIZoneRepetee.zoneRepeteeAjouteLigne(WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4),new WDObjet[]{new WDChaineU(""),new WDChaineU(""),new WDChaineU("")});//Adding new row
          //Param for the ATT_SnapShotNote Field
          WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).get(vWD_lI_PosSeqNote).get("ATT_SnapShotNote").setValeur(vWD_gnFieldNumber.opPlus(";").opPlus(vWD_lI_PosSeqNote).opPlus(";").opPlus("0").opPlus(";").opPlus("").opPlus(";").opPlus(vWD_lB_DisplayNote));//Field number;note position;saved flag;media;display note
          //Set a reference to update the rotation
          WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).get(vWD_lI_PosSeqNote).get("ATT_TplRotateNote").setValeur(vWD_gnFieldNumber.opPlus(";").opPlus(vWD_lI_PosSeqNote));
          WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).get(vWD_lI_PosSeqNote).get("ATT_SnapShot").setValeur(mWD_ZR_TplSnapshot.mWD_IMG_TplSnapshot.getProp(EWDPropriete.PROP_VALEUR));
          //Set the empty image
          vWD_lM_Snapshot.setValeur("Icon_ApnInCircle.png");
          // Every row first gets the placeholder camera icon, so rows without stored media still
          // show something to tap.
          WDAPIZoneRepetee.zoneRepeteeModifieLigne(WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4),vWD_lI_PosSeqNote.getInt(),new WDObjet[]{vWD_lM_Snapshot,WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).get(vWD_lI_PosSeqNote).get("ATT_SnapShotNote"),WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).get(vWD_lI_PosSeqNote).get("ATT_TplRotateNote")});//Thumbnail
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
              vWD_lS_ThumbnailMedia.setValeur(WDAPIFichier.fConstruitChemin(vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.getString(),WDAPIFichier.fExtraitChemin(vWD_lS_param.getString(),(4)).getString()).opPlus("_thumb").opPlus(WDAPIFichier.fExtraitChemin(vWD_lS_param.getString(),(8))));
              WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_NOTE,GWDCPCOL_ProceduresGlobales.fWD_replaceItem(WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_NOTE),new WDChaineU(";"),new WDEntier4(2),new WDChaineU("1")));//Field Has a saved Snapshot 1 
              WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).get(vWD_lI_PosSeqNote).get("ATT_SnapShotNote").setValeur(GWDCPCOL_ProceduresGlobales.fWD_replaceItem(WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).get(vWD_lI_PosSeqNote).get("ATT_SnapShotNote"),new WDChaineU(";"),new WDEntier4(3),new WDChaineU("1")));//Mark the note as having a saved media
              WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).get(vWD_lI_PosSeqNote).get("ATT_SnapShotNote").setValeur(GWDCPCOL_ProceduresGlobales.fWD_replaceItem(WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).get(vWD_lI_PosSeqNote).get("ATT_SnapShotNote"),new WDChaineU(";"),new WDEntier4(4),vWD_lS_param));//Store the media file name
              vWD_lM_ThumbNailImage.setValeur(vWD_lS_ThumbnailMedia);
              WDAPIZoneRepetee.zoneRepeteeModifieLigne(WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4),vWD_lI_PosSeqNote.getInt(),new WDObjet[]{vWD_lM_ThumbNailImage,WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).get(vWD_lI_PosSeqNote).get("ATT_SnapShotNote"),WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).get(vWD_lI_PosSeqNote).get("ATT_TplRotateNote")});//Thumbnail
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
        vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("name").setValeur(WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_LIBELLE));
        //Next Field location
        vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_HAUTEUR).opPlus(vWD_gnSpaceBetweenFields)));//Add Height of generated field plus the space between fields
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
        if (GWDPNeoForms.getInstance().mWD_FEN_FormsTemplate.getProp(EWDPropriete.PROP_HAUTEUR).opInf(vWD_gnNextFieldYLocation.opPlus(new WDEntier4(100).opMult(vWD_gnScreenRes.opDiv(160)))))
        {
          GWDPNeoForms.getInstance().mWD_FEN_FormsTemplate.setProp(EWDPropriete.PROP_HAUTEUR,vWD_gnNextFieldYLocation.opPlus(new WDEntier4(100).opMult(vWD_gnScreenRes.opDiv(160))));//100 dp
        }
        vWD_result = vWD_gnFieldNumber;
      }
      catch(WDErreurNonFatale | WDException catch_b_2)
      {
        catch_b_2.catch_GEN();
        vWD_result = catch_b_2.getValeurRetour();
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
        catch_b_2.catch_GEN();
        vWD_result = catch_b_2.getValeurRetour();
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
                WDAPIDialogue.erreur(new WDChaineU(WDChaineMultilangue.getString("Erreur lors de la  suppression du r\u00e9pertoire ","Error when deleting folder ","Error when deleting folder ")).opPlus(vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory).getString(),new String[]{WDAPIVM.erreurInfo().getString()});//Folder Deleting Failed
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

	public void fWD_lForm_CreateTempFolder(WDObjet parametre) {
		initExecProcLocale("lForm_CreateTempFolder");
		try {
			WDObjet local_bSuppressionOK = new WDBooleen();
			WDObjet local_sPath = WDParametre.traiterParametre(parametre, 1, false, 16);

			try {
				{
					// Any existing folder is removed first, so each call ends with an empty folder
					// at the given path.
					if ((WDAPIFichier.fRepertoireExiste(local_sPath.getString())).opEgal(true, 0)) {
						// Recursive deletion of the existing folder
						local_bSuppressionOK.setValeur(WDAPIFichier.fRepSupprime(local_sPath.getString(), 1));
						// A failed deletion is only reported; fRepCree still runs, and if the
						// folder remains that call can fail too and be reported a second time.
						if (local_bSuppressionOK.opEgal(false, 0)) {
							WDAPIDialogue.erreur(((new WDChaineU(WDChaineMultilangue.getString("Erreur lors de la suppression du répertoire ", "Error when deleting folder ", "Error when deleting folder ") )).opPlus(local_sPath)).getString(), new String[]{WDAPIVM.erreurInfo().getString()	});
						}
					}
					// The path and the error text are shown together, so a failure here can be
					// traced to the exact folder.
					if (!(WDAPIFichier.fRepCree(local_sPath.getString())).getBoolean()) {
						WDAPIDialogue.info((((new WDChaineU(WDChaineMultilangue.getString("Chemin = ", "Path = ", "Path = ") )).opPlus(local_sPath)).opPlus("\r\n")).opPlus(WDAPIVM.erreurInfo())
								.getString());
					}
				}
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		} finally {
			this.finExecProcLocale();
		}
	}

	public void fWD_lForm_Build(WDObjet parametre) {
		initExecProcLocale("lForm_Build");
		try {
			WDObjet local_sFormName = new WDChaineU();
			WDObjet local_nLevel = new WDEntier4();
			WDObjet sdReqFormDetails = new WDSourceDonnees();
			WDObjet local_sSQLRequest = new WDChaineU();
			WDObjet local_nIdForm = WDParametre.traiterParametre(parametre, 1, false, 8);

			try {
				{
					// The parent form, field and line are copied from gstSubFormData before any
					// field is read, so the XML records where this sub-form was opened from.
					vWD_gxdCurrentForm.get("xmlSubForms").get("idForm").setValeur(local_nIdForm);
					vWD_gxdCurrentForm.get("xmlSubForms").get("idParentForm").setValeur(vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_nIdParentForm);
					vWD_gxdCurrentForm.get("xmlSubForms").get("idParentField").setValeur(vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_nIdParentField);
					vWD_gxdCurrentForm.get("xmlSubForms").get("idParentFieldLine").setValeur(vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_nParentFieldLine);
					((WDSourceDonnees) sdReqFormDetails).initSource("sdReqNom", "", false);
					local_sSQLRequest.setValeur("SELECT \r\n"
		+"TFormDetails.IDTFormDetails AS IDTFormDetails,  \r\n"
		+"TFormDetails.IDTForms AS IDTForms,  \r\n"
		+"TFormDetails.ChampOrder AS ChampOrder\r\n"
		+"FROM \r\n"
		+"TFormDetails\r\n"
		+"WHERE \r\n"
		+"TFormDetails.IDTForms = %1\r\n"
		+"ORDER BY \r\n"
		+"ChampOrder ASC");
					// %1 is replaced by the form id as text, so the id must be numeric for the
					// query to stay valid.
					local_sSQLRequest.setValeur(WDAPIChaine.chaineConstruit(local_sSQLRequest, local_nIdForm));
					WDAPIHF.hExecuteRequeteSQL(sdReqFormDetails, new WDEntier4(0), local_sSQLRequest);
					IWDParcours parcours_1=null;
					try {
						// Rows come back in ChampOrder order, which fixes the order in which
						// fields are numbered and added to the window.
						parcours_1=WDParcoursFichier.pourTout(sdReqFormDetails, null, true);
						while(parcours_1.testParcours()){

							// The full TFormDetails record is looked up by its id, because the
							// query returns only the id, form and order columns, while name,
							// params, type and mandatory flag are read from the record.
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tformdetails"), WDAPIHF.getRubriqueSansCasseNiAccent("idtformdetails"), sdReqFormDetails.get("IDTFormDetails"), 524288L);
							// gnFieldNumber starts counting from whatever value it already holds,
							// so it must be zero before a build for FormField_1 to be the first
							// field.
							vWD_gnFieldNumber.setValeur(vWD_gnFieldNumber.opPlus(1));
							WDObjet local_sBlockField_sParam = new WDChaineU();
							WDObjet local_nBlockField_nFormFieldOrder = new WDEntier4();
							WDObjet local_nBlockField_nType = new WDEntier4();
							WDObjet local_nBlockField_nIDTFormDetailsNumber = new WDEntier4();
							local_sFormName.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tformdetails").getRubriqueSansCasseNiAccent("nomchamp"));
							vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("name").setValeur(local_sFormName);
							local_sBlockField_sParam.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tformdetails").getRubriqueSansCasseNiAccent("champparams"));
							vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("param").setValeur(local_sBlockField_sParam);
							local_nBlockField_nFormFieldOrder.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tformdetails").getRubriqueSansCasseNiAccent("typechamp"));
							vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("type").setValeur(local_nBlockField_nFormFieldOrder);
							// The order variable is reused here for the mandatory flag; it is only
							// a carrier for the value written to the XML.
							local_nBlockField_nFormFieldOrder.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tformdetails").getRubriqueSansCasseNiAccent("champismandatory"));
							vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("mandatory").setValeur(local_nBlockField_nFormFieldOrder);
							vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("date").setValeur("");
							local_nBlockField_nIDTFormDetailsNumber.setValeur(sdReqFormDetails.get("IDTFormDetails"));
							vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("IDTFormDetailsNumber").setValeur(local_nBlockField_nIDTFormDetailsNumber);
							local_nBlockField_nType.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tformdetails").getRubriqueSansCasseNiAccent("typechamp"));
							// The field is added after its XML entry is filled, so
							// fWD_lAddNewField sees the current gnFieldNumber.
							fWD_lAddNewField(local_nBlockField_nType);
						}
					}
					finally {
						if(parcours_1!=null){
							// The query browse is always closed, even when a field fails to build.
							parcours_1.finParcours();
						}
					}
					// Title prefix: one "." per sub-form level, then "/"
					local_sFormName.setValeur("");
					GWDPNeoForms.getInstance();
					// At level 1 the title has no prefix. At level 3 the loop runs for 2 and 3,
					// giving "../" before the form name.
					if (GWDPNeoForms.vWD_gpnCurrentFormsLevel.opDiff(1)) {
						local_nLevel.setValeur(2);
						while (true) {
							GWDPNeoForms.getInstance();
							if (!local_nLevel.opInfEgal(GWDPNeoForms.vWD_gpnCurrentFormsLevel)) {
								break;
							}
							local_sFormName.setValeur(local_sFormName.opPlus("."));
							local_nLevel.opInc();
						}
						local_sFormName.setValeur(local_sFormName.opPlus("/"));
					}
					GWDPNeoForms.getInstance().mWD_FEN_FormsTemplate.setProp(EWDPropriete.PROP_TITRE, local_sFormName.opPlus(vWD_gxdCurrentForm.get("xmlSubForms").get("FormName")));
					// Focus goes to the first generated field only when at least one field was
					// built; otherwise FormField_1 does not exist.
					if (vWD_gnFieldNumber.opSup(0)) {
						WDAPIDivers.donneFocus(WDIndirection.get("FormField_1", 4));
					}
				}
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		} finally {
			this.finExecProcLocale();
		}
	}

	public void fWD_lForm_SetScreenParams() {
		initExecProcLocale("lForm_SetScreenParams");
		try {
			try {
				{
					// In test mode fixed values are used: 160 dpi, a 240x320 portrait screen and a
					// 38-pixel title bar.
					if (WDAPIVM.enModeTest().getBoolean()) {
						vWD_gnScreenRes.setValeur(160);
						vWD_gnScreenPortraitWidth.setValeur(240);
						vWD_gnScreenPortraitHeight.setValeur(320);
						vWD_gnScreenTitleHeight.setValeur(38);
					} else {
						vWD_gnScreenRes.setValeur(GWDCPCOL_PG_JavaNatif.DeviceDpi());
						// Orientations 0 and 180 are portrait, so X and Y resolution are used as
						// they are; otherwise they are swapped so the width always holds the
						// portrait width.
						if (((WDAPISys.sysOrientationEcran().opEgal("0", 0)) | (WDAPISys.sysOrientationEcran().opEgal("180", 0)))) {
							vWD_gnScreenPortraitWidth.setValeur(WDAPISys.sysXRes());
							vWD_gnScreenPortraitHeight.setValeur(WDAPISys.sysYRes());
						} else {
							vWD_gnScreenPortraitWidth.setValeur(WDAPISys.sysYRes());
							vWD_gnScreenPortraitHeight.setValeur(WDAPISys.sysXRes());
						}
						vWD_gnScreenTitleHeight.setValeur(GWDCPCOL_PG_JavaNatif.ActivityGetTop());
					}
	
					// Determine display constants for different screen resolutions versus the development one (tablet 160 dpi)
					vWD_grYDisplayFactorMultiline.setValeur(mWD_SAI_TplMultiLineText.getProp(EWDPropriete.PROP_HAUTEURINITIALE)
							.opDiv(52));
					// Scale against 160 dpi; for example, 240 dpi gives 1.5, so the field spacing
					// becomes 22.5 and the first field Y becomes 1.5.
					vWD_grXDisplayFactor.setValeur((vWD_gnScreenRes).opDiv(160));
					vWD_grYDisplayFactor.setValeur((vWD_gnScreenRes).opDiv(160));
					vWD_gnSpaceBetweenFields.setValeur(new WDEntier4(15).opMult(vWD_grYDisplayFactor));
					vWD_gnNextFieldYLocation.setValeur(new WDEntier4(1).opMult(vWD_grYDisplayFactor));
				}
	
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		} finally {
			this.finExecProcLocale();
		}
	}

	public WDObjet fWD_lForm_GetName(WDObjet parametre) {
		initExecProcLocale("lForm_GetName");
		WDObjet local_sFormName;
		try {
			local_sFormName = new WDChaineU();
			WDObjet sdReq = new WDSourceDonnees();
			WDObjet local_sQuerry = new WDChaineU();
			WDObjet local_nIdForm = WDParametre.traiterParametre(parametre, 1, false, 8);

			try {
				{
					((WDSourceDonnees) sdReq).initSource("sdReqNom", "", false);
					local_sQuerry.setValeur("SELECT \r\n"
		+"TForms.NomFormulaire\r\n"
		+"FROM \r\n"
		+"TForms\r\n"
		+"WHERE \r\n"
		+"TForms.IDTForms = %1");
					local_sQuerry.setValeur(WDAPIChaine.chaineConstruit(local_sQuerry, local_nIdForm));
					WDAPIHF.hExecuteRequeteSQL(sdReq, new WDEntier4(0), local_sQuerry);
					// Only the first row is read, and the form id is expected to match one TForms
					// row.
					WDAPIHF.hLitPremier(sdReq, WDAPIHF.getFichierSansCasseNiAccent("tforms").getRubriqueSansCasseNiAccent("nomformulaire"));
					local_sFormName.setValeur(sdReq.get("NomFormulaire"));
				}
	
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
				// On error the value set by the error handler is returned in place of the name.
				return e.getValeurRetour();
			} catch (WDException e) {
				e.catch_GEN();
				return e.getValeurRetour();
			}
		} finally {
			this.finExecProcLocale();
		}
		return local_sFormName;
	}

	public void fWD_lCombo_ProcessLine(WDObjet parametre) {
		initExecProcLocale("lCombo_ProcessLine");
		try {
			WDObjet local_nIdChildForm = new WDEntier4();
			WDObjet local_nCurrentField = WDParametre.traiterParametre(parametre, 1, false, 8);

			try {
				{
					WDObjet local_FormDetails_cDataSubformField = new GWDCStSubFormData();
	
					// Third ";"-separated item of the stored value of the field
					local_nIdChildForm.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDIndirection.get(new WDChaineU("FormField_")
							.opPlus(local_nCurrentField), 4).getProp(EWDPropriete.PROP_VALEURMEMORISEE), new WDEntier4(3),
							new WDChaineU(";")));
					if ((local_nIdChildForm.opDiff(0))) {
						// The combo button is shown only when a sub-form id is present, and hidden
						// otherwise.
						WDIndirection.get(new WDChaineU("ComboButton_").opPlus(local_nCurrentField), 4).setProp(EWDPropriete.PROP_VISIBLE, true);
						local_FormDetails_cDataSubformField.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.setValeur(vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory);
						// The current sub-form id becomes the parent form of the new child, so
						// nesting is tracked one level at a time.
						local_FormDetails_cDataSubformField.checkType(GWDCStSubFormData.class).mWD_nIdParentForm.setValeur(vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_nIdSubForm);
						local_FormDetails_cDataSubformField.checkType(GWDCStSubFormData.class).mWD_nIdParentField.setValeur(local_nCurrentField);
						// The selected line of the combo is passed as the parent line, so the
						// child can write its result back to that line.
						local_FormDetails_cDataSubformField.checkType(GWDCStSubFormData.class).mWD_nParentFieldLine.setValeur(WDAPIListe.listeSelect(WDIndirection.get(new WDChaineU("FormField_")
								.opPlus(local_nCurrentField), 4)));
						local_FormDetails_cDataSubformField.checkType(GWDCStSubFormData.class).mWD_nIdSubForm.setValeur(1);
						// The child window is opened with the sub-form id, the client tag, the
						// filled structure and an empty string.
						WDAPIFenetre.ouvreFille(GWDPNeoForms.getInstance().mWD_FEN_FormsTemplate, new WDObjet[]{
							local_nIdChildForm, vWD_gnIdClientTag, local_FormDetails_cDataSubformField, new WDChaineU("")	});
					}
					else {
						WDIndirection.get(new WDChaineU("ComboButton_").opPlus(local_nCurrentField), 4).setProp(EWDPropriete.PROP_VISIBLE, false);
					}
				}
	
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (WDException e) {
				e.catch_GEN();
			}
		} finally {
			this.finExecProcLocale();
		}
	}

	public WDObjet fWD_lForm_GetParam(WDObjet parametre) {
		initExecProcLocale("lForm_GetParam");
		WDObjet local_sFormParams;
		try {
			local_sFormParams = new WDChaineU();
			WDObjet sdReq = new WDSourceDonnees();
			WDObjet local_sQuerry = new WDChaineU();
			WDObjet local_nIdForm = WDParametre.traiterParametre(parametre, 1, false, 8);

			try {
				{
					((WDSourceDonnees) sdReq).initSource("sdReqNom", "", false);
					local_sQuerry.setValeur("SELECT \r\n"
		+"TForms.FormParams\r\n"
		+"FROM \r\n"
		+"TForms\r\n"
		+"WHERE \r\n"
		+"TForms.IDTForms = %1");
					local_sQuerry.setValeur(WDAPIChaine.chaineConstruit(local_sQuerry, local_nIdForm));
					WDAPIHF.hExecuteRequeteSQL(sdReq, new WDEntier4(0), local_sQuerry);
					// As with the form name, only the first matching TForms row is read.
					WDAPIHF.hLitPremier(sdReq, WDAPIHF.getFichierSansCasseNiAccent("tforms").getRubriqueSansCasseNiAccent("formparams"));
					local_sFormParams.setValeur(sdReq.get("FormParams"));
				}
	
			} catch (WDErreurNonFatale e) {
				e.catch_GEN();
				return e.getValeurRetour();
			} catch (WDException e) {
				e.catch_GEN();
				return e.getValeurRetour();
			}
		} finally {
			this.finExecProcLocale();
		}
		return local_sFormParams;
	}

    /**
     * <p>
     * Procédure locale 'lCheckBoxes_Add'.<br>
     * Ajoute au formulaire un libellé, un groupe d'options et un interrupteur
     * pour chaque valeur du champ en cours de tformdetails.
     * </p>
     */
    public void fWD_lCheckBoxes_Add() {
        // Builds one checkbox question from the current tformdetails record. The label takes
        // number gnFieldNumber and each value takes the next number. Example: with gnFieldNumber 5
        // and three values, the label is FormField_5, the switches are FormField_6 to FormField_8,
        // and gnFieldNumber ends at 8.
        initExecProcLocale("lCheckBoxes_Add");
        try {
            WDObjet vWD_lnGroupFieldNumber = new WDEntier4();
            WDBooleen vWD_lbFirstCheckBox = new WDBooleen();
            WDObjet vWD_lsFormCaption = new WDChaineU();
            WDObjet vWD_lnCheckBoxType = new WDEntier4();
            WDObjet vWD_lxdCheckBox = new WDSourceDonnees();
            WDObjet vWD_lsRequest = new WDChaineU();
            try {
                // The label number is frozen here because gnFieldNumber keeps changing in the
                // loop. The group name CHCK_n, the note prefix and nbrOfItems all depend on this
                // saved value.
                vWD_lnGroupFieldNumber.setValeur(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber);
                // Ajouter le libellé du champ
                WDAPIDivers
                        .champClone(
                                mWD_LIB_Tpl,
                                (new WDChaineU("FormField_")).opPlus(vWD_lnGroupFieldNumber).getString(),
                                0,
                                GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                        .getInt());
                // Controls are reached by name through indirection, so the "FormField_" and
                // "CHCK_" prefixes must match the names given to champClone exactly.
                WDIndirection.get((new WDChaineU("FormField_")).opPlus(vWD_lnGroupFieldNumber), 4)
                        .setProp(EWDPropriete.PROP_LIBELLE,
                                WDAPIHF.getFichierSansCasseNiAccent("tformdetails")
                                        .getRubriqueSansCasseNiAccent("nomchamp")
                                        .opPlus(GWDFFEN_FormsTemplate.this.vWD_gsMandatoryStringIndicator));
                WDIndirection.get((new WDChaineU("FormField_")).opPlus(vWD_lnGroupFieldNumber), 4)
                        .setProp(EWDPropriete.PROP_VISIBLE, true);
                // Ajouter le nom du champ au formulaire en cours
                vWD_lsFormCaption.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tformdetails")
                        .getRubriqueSansCasseNiAccent("nomchamp"));
                // Field entries in the form structure are indexed by field number, so the label
                // and each value entry share one numbering sequence with no gaps.
                GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                        .get("Field").get(vWD_lnGroupFieldNumber).get("name").setValeur(vWD_lsFormCaption);
                // Ajouter le type du champ au formulaire en cours
                vWD_lnCheckBoxType.setValeur(GWDPNeoForms.getInstance().vWD_gclServer
                        .checkType(GWDCServer.class).pWD_getIdCheckBoxes);
                GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                        .get("Field").get(vWD_lnGroupFieldNumber).get("type")
                        .setValeur(vWD_lnCheckBoxType);
                // Ajouter les paramètres du champ au formulaire en cours
                vWD_lsFormCaption.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tformdetails")
                        .getRubriqueSansCasseNiAccent("champparams"));
                GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                        .get("Field").get(vWD_lnGroupFieldNumber).get("param")
                        .setValeur(vWD_lsFormCaption);
                // Ne concerne pas ce type de données
                GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                        .get("Field").get(vWD_lnGroupFieldNumber).get("value")
                        .setValeur(-1);
                // Se placer sur la prochaine position Y libre
                GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                        .setValeur(GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                .opPlus(WDIndirection.get((new WDChaineU("FormField_")).opPlus(vWD_lnGroupFieldNumber), 4)
                                        .getProp(EWDPropriete.PROP_HAUTEUR)
                                        .opMoins((new WDEntier4(3)).opMult(GWDFFEN_FormsTemplate.this.vWD_grYDisplayFactor))));
                // Ajouter un groupe d'options pour ses valeurs
                WDAPIDivers
                        .champClone(
                                mWD_LIB_TplOptionGroup,
                                (new WDChaineU("CHCK_")).opPlus(vWD_lnGroupFieldNumber).getString(),
                                0,
                                GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                        .getInt());
                // The group starts at height 0 and grows by each switch's height in the loop, so
                // it ends up exactly as tall as its stacked switches.
                WDIndirection.get((new WDChaineU("CHCK_")).opPlus(vWD_lnGroupFieldNumber), 4)
                        .setProp(EWDPropriete.PROP_HAUTEUR, 0);
                WDIndirection.get((new WDChaineU("CHCK_")).opPlus(vWD_lnGroupFieldNumber), 4)
                        .setProp(EWDPropriete.PROP_VISIBLE, true);
                ((WDSourceDonnees) vWD_lxdCheckBox).initSource("sdReqCheckboxes", "", false);
                // Lire les valeurs possibles du champ
                vWD_lsRequest.setValeur("SELECT \r\n"
                        + "TFormDetailValues.IDTFormDetails AS IDTFormDetails,  \r\n"
                        + "TFormDetailValues.ChampValue AS ChampValue\r\n"
                        + "FROM \r\n"
                        + "TFormDetailValues\r\n"
                        + "WHERE \r\n"
                        + "IDTFormDetails = %1\r\n"
                        + "ORDER BY \r\n"
                        + "ChampValue ASC");
                // %1 is replaced by the id of the current tformdetails record, so only that
                // field's values are read, sorted by ChampValue.
                vWD_lsRequest.setValeur(WDAPIChaine.chaineConstruit(
                        vWD_lsRequest,
                        WDAPIHF.getFichierSansCasseNiAccent("tformdetails")
                                .getRubriqueSansCasseNiAccent("idtformdetails")));
                WDAPIHF.hExecuteRequeteSQL(vWD_lxdCheckBox, new WDEntier4(0), vWD_lsRequest);
                // Le premier interrupteur est placé à la position du groupe d'options
                vWD_lbFirstCheckBox.setValeur(true);
                Object vWD_parcours1 = null;
                try {
                    vWD_parcours1 = WDParcoursFichier.pourTout(vWD_lxdCheckBox, null, true);
                    while (((IWDParcours) vWD_parcours1).testParcours()) {
                        // Here gnFieldNumber still holds the previous control, either the label or
                        // the last switch. On passes after the first this is always the last
                        // switch, so its height is the step.
                        if (!vWD_lbFirstCheckBox.getBoolean()) {
                            // Passer sous le champ précédent
                            GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                    .setValeur(GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                            .opPlus(WDIndirection.get((new WDChaineU("FormField_"))
                                                    .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                                    .getProp(EWDPropriete.PROP_HAUTEUR)));
                        }
                        else {
                            vWD_lbFirstCheckBox.setValeur(false);
                        }
                        // The number is incremented before the clone, so the new switch takes the
                        // next free number and the label is never overwritten.
                        GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber
                                .setValeur(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber.opPlus(1));
                        // This read moves the tformdetailvalues record to the current row's
                        // IDTFormDetails. The 524288L option value is passed through as given.
                        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tformdetailvalues"),
                                WDAPIHF.getRubriqueSansCasseNiAccent("idtformdetails"),
                                vWD_lxdCheckBox.get("IDTFormDetails"), 524288L);
                        WDAPIDivers
                                .champClone(
                                        mWD_INT_TplInterrupteurSansLibelle,
                                        (new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber).getString(),
                                        0,
                                        GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                                .getInt());
                        // ChampValue is a ";"-separated record. Part 1 is the caption, part 2 the
                        // default value and part 3 the parameters. Example: "Yes;1;x" gives
                        // caption "Yes", value "1" and param "x". The caption is set on the inner
                        // sub-control (1).
                        WDIndirection.get((new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                .get(1)
                                .setProp(EWDPropriete.PROP_LIBELLE,
                                        GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(
                                                vWD_lxdCheckBox.get("ChampValue"),
                                                new WDEntier4(1), new WDChaineU(";")));
                        // La note contient le numéro du groupe d'options et le numéro du champ
                        WDIndirection.get((new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                .setProp(EWDPropriete.PROP_NOTE,
                                        vWD_lnGroupFieldNumber.opPlus(";").opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber));
                        WDIndirection.get((new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                .setProp(EWDPropriete.PROP_VISIBLE, true);
                        // Après chaque interrupteur on va rajouter la hauteur de l'interrupteur au GroupeOption
                        WDIndirection.get((new WDChaineU("CHCK_")).opPlus(vWD_lnGroupFieldNumber), 4)
                                .opIncProp(
                                        EWDPropriete.PROP_HAUTEUR,
                                        WDIndirection.get((new WDChaineU("FormField_"))
                                                .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                                .getProp(EWDPropriete.PROP_HAUTEUR));
                        // Ajouter les valeurs de type du champs
                        vWD_lnCheckBoxType.setValeur(GWDPNeoForms.getInstance().vWD_gclServer
                                .checkType(GWDCServer.class).pWD_getIdCheckBoxes);
                        // Each value entry gets the same checkbox type id as its label.
                        GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                                .get("Field").get(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber).get("type")
                                .setValeur(vWD_lnCheckBoxType);
                        // Ajouter les valeurs des interrupteurs
                        if (GWDFFEN_FormsTemplate.this.vWD_gbFillFields.getBoolean()) {
                            // In fill mode the stored answer is copied into the control. Otherwise
                            // the default from part 2 is shown and then read back into the form,
                            // so the structure holds what the control accepted.
                            WDIndirection.get((new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                    .get(1)
                                    .setProp(EWDPropriete.PROP_VALEUR,
                                            GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm
                                                    .get("xmlSubForms")
                                                    .get("Field").get(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber).get("value"));
                        }
                        else {
                            WDIndirection.get((new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                    .get(1)
                                    .setProp(EWDPropriete.PROP_VALEUR,
                                            GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(
                                                    vWD_lxdCheckBox.get("ChampValue"),
                                                    new WDEntier4(2), new WDChaineU(";")));
                            GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                                    .get("Field").get(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber).get("value")
                                    .setValeur(WDIndirection.get((new WDChaineU("FormField_"))
                                            .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4).get(1)
                                            .getProp(EWDPropriete.PROP_VALEUR));
                        }
                        // Ajouter les valeurs du nom de champ
                        GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                                .get("Field").get(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber).get("name")
                                .setValeur(WDIndirection.get((new WDChaineU("FormField_"))
                                        .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4).get(1)
                                        .getProp(EWDPropriete.PROP_LIBELLE));
                        // Ajouter les valeurs des paramètres du champ
                        GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                                .get("Field").get(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber).get("param")
                                .setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(
                                        vWD_lxdCheckBox.get("ChampValue"),
                                        new WDEntier4(3), new WDChaineU(";")));
                    }
                }
                finally {
                    // The browse is closed even when the loop throws. It stays null only when
                    // pourTout itself failed.
                    if (vWD_parcours1 != null) {
                        ((IWDParcours) vWD_parcours1).finParcours();
                    }
                }
                // Nombre d'options
                GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                        .get("Field").get(vWD_lnGroupFieldNumber).get("nbrOfItems")
                        .setValeur(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber.opMoins(vWD_lnGroupFieldNumber));
                // The height of the last control plus gnSpaceBetweenFields gives the next free Y
                // for the following field. With no rows the last control is the label itself, so
                // the label height is added a second time.
                GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                        .setValeur(GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                .opPlus(WDIndirection.get((new WDChaineU("FormField_"))
                                        .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                        .getProp(EWDPropriete.PROP_HAUTEUR)
                                        .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnSpaceBetweenFields)));
            }
            catch (WDErreurNonFatale | WDException e) {
                // A failure ends the procedure with no rollback, so controls and entries already
                // created stay in place and gnFieldNumber keeps its advanced value.
                e.catch_GEN();
                return;
            }
        }
        finally {
            // This runs on every exit path, including the early return from the catch.
            finExecProcLocale();
        }
    }

    /**
     * <p>
     * Procédure locale 'lRadioButton_Add'.<br>
     * Ajoute au formulaire un libellé, un groupe d'options et un sélecteur
     * pour chaque valeur du champ en cours de tformdetails.
     * </p>
     */
    public void fWD_lRadioButton_Add() {
        // Same layout as fWD_lCheckBoxes_Add, but it clones radio selectors and does not store a
        // "param" entry for each value. The type stored is the id read through
        // pWD_getIdCheckBoxes.
        initExecProcLocale("lRadioButton_Add");
        try {
            WDObjet vWD_lnGroupFieldNumber = new WDEntier4();
            WDBooleen vWD_lbFirstRadioButton = new WDBooleen();
            WDObjet vWD_lsFormCaption = new WDChaineU();
            WDObjet vWD_lnRadioButtonType = new WDEntier4();
            WDObjet vWD_lxdRadioButton = new WDSourceDonnees();
            WDObjet vWD_lsRequest = new WDChaineU();
            try {
                // Saved for the same reason as in the checkbox procedure: group names, notes and
                // nbrOfItems need the label's number after gnFieldNumber has moved on.
                vWD_lnGroupFieldNumber.setValeur(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber);
                // Ajouter le libellé du champ
                WDAPIDivers
                        .champClone(
                                mWD_LIB_Tpl,
                                (new WDChaineU("FormField_")).opPlus(vWD_lnGroupFieldNumber).getString(),
                                0,
                                GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                        .getInt());
                WDIndirection.get((new WDChaineU("FormField_")).opPlus(vWD_lnGroupFieldNumber), 4)
                        .setProp(EWDPropriete.PROP_LIBELLE,
                                WDAPIHF.getFichierSansCasseNiAccent("tformdetails")
                                        .getRubriqueSansCasseNiAccent("nomchamp")
                                        .opPlus(GWDFFEN_FormsTemplate.this.vWD_gsMandatoryStringIndicator));
                WDIndirection.get((new WDChaineU("FormField_")).opPlus(vWD_lnGroupFieldNumber), 4)
                        .setProp(EWDPropriete.PROP_VISIBLE, true);
                // Ajouter le nom du champ au formulaire en cours
                vWD_lsFormCaption.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tformdetails")
                        .getRubriqueSansCasseNiAccent("nomchamp"));
                GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                        .get("Field").get(vWD_lnGroupFieldNumber).get("name").setValeur(vWD_lsFormCaption);
                // Ajouter le type du champ au formulaire en cours
                vWD_lnRadioButtonType.setValeur(GWDPNeoForms.getInstance().vWD_gclServer
                        .checkType(GWDCServer.class).pWD_getIdCheckBoxes);
                GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                        .get("Field").get(vWD_lnGroupFieldNumber).get("type")
                        .setValeur(vWD_lnRadioButtonType);
                // Ajouter les paramètres du champ au formulaire en cours
                vWD_lsFormCaption.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tformdetails")
                        .getRubriqueSansCasseNiAccent("champparams"));
                GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                        .get("Field").get(vWD_lnGroupFieldNumber).get("param")
                        .setValeur(vWD_lsFormCaption);
                // Ne concerne pas ce type de données
                GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                        .get("Field").get(vWD_lnGroupFieldNumber).get("value")
                        .setValeur(-1);
                // Se placer sur la prochaine position Y libre
                GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                        .setValeur(GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                .opPlus(WDIndirection.get((new WDChaineU("FormField_")).opPlus(vWD_lnGroupFieldNumber), 4)
                                        .getProp(EWDPropriete.PROP_HAUTEUR)
                                        .opMoins((new WDEntier4(3)).opMult(GWDFFEN_FormsTemplate.this.vWD_grYDisplayFactor))));
                // Ajouter un groupe d'options pour ses valeurs
                WDAPIDivers
                        .champClone(
                                mWD_LIB_TplOptionGroup,
                                (new WDChaineU("CHCK_")).opPlus(vWD_lnGroupFieldNumber).getString(),
                                0,
                                GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                        .getInt());
                // The group starts at height 0 and each selector adds its own height below.
                WDIndirection.get((new WDChaineU("CHCK_")).opPlus(vWD_lnGroupFieldNumber), 4)
                        .setProp(EWDPropriete.PROP_HAUTEUR, 0);
                WDIndirection.get((new WDChaineU("CHCK_")).opPlus(vWD_lnGroupFieldNumber), 4)
                        .setProp(EWDPropriete.PROP_VISIBLE, true);
                ((WDSourceDonnees) vWD_lxdRadioButton).initSource("sdReqCheckboxes", "", false);
                // Lire les valeurs possibles du champ
                vWD_lsRequest.setValeur("SELECT \r\n"
                        + "TFormDetailValues.IDTFormDetails AS IDTFormDetails,  \r\n"
                        + "TFormDetailValues.ChampValue AS ChampValue\r\n"
                        + "FROM \r\n"
                        + "TFormDetailValues\r\n"
                        + "WHERE \r\n"
                        + "IDTFormDetails = %1\r\n"
                        + "ORDER BY \r\n"
                        + "ChampValue ASC");
                vWD_lsRequest.setValeur(WDAPIChaine.chaineConstruit(
                        vWD_lsRequest,
                        WDAPIHF.getFichierSansCasseNiAccent("tformdetails")
                                .getRubriqueSansCasseNiAccent("idtformdetails")));
                WDAPIHF.hExecuteRequeteSQL(vWD_lxdRadioButton, new WDEntier4(0), vWD_lsRequest);
                // Le premier sélecteur est placé à la position du groupe d'options
                vWD_lbFirstRadioButton.setValeur(true);
                Object vWD_parcours1 = null;
                try {
                    vWD_parcours1 = WDParcoursFichier.pourTout(vWD_lxdRadioButton, null, true);
                    while (((IWDParcours) vWD_parcours1).testParcours()) {
                        if (!vWD_lbFirstRadioButton.getBoolean()) {
                            // The step is the height of the previous selector, or the label's
                            // height on the first pass.
                            GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                    .setValeur(GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                            .opPlus(WDIndirection.get((new WDChaineU("FormField_"))
                                                    .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                                    .getProp(EWDPropriete.PROP_HAUTEUR)));
                        }
                        else {
                            vWD_lbFirstRadioButton.setValeur(false);
                        }
                        // The number is advanced before cloning so that FormField_n always names
                        // the new selector.
                        GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber
                                .setValeur(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber.opPlus(1));
                        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tformdetailvalues"),
                                WDAPIHF.getRubriqueSansCasseNiAccent("idtformdetails"),
                                vWD_lxdRadioButton.get("IDTFormDetails"), 524288L);
                        WDAPIDivers
                                .champClone(
                                        mWD_SEL_Tpl,
                                        (new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber).getString(),
                                        0,
                                        GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                                .getInt());
                        WDIndirection.get((new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                .get(1)
                                .setProp(EWDPropriete.PROP_LIBELLE,
                                        GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(
                                                vWD_lxdRadioButton.get("ChampValue"),
                                                new WDEntier4(1), new WDChaineU(";")));
                        // La note contient le numéro du groupe d'options et le numéro du champ
                        WDIndirection.get((new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                .setProp(EWDPropriete.PROP_NOTE,
                                        vWD_lnGroupFieldNumber.opPlus(";").opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber));
                        WDIndirection.get((new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                .setProp(EWDPropriete.PROP_VISIBLE, true);
                        // Après chaque sélecteur on va rajouter la hauteur du sélecteur au GroupeOption
                        WDIndirection.get((new WDChaineU("CHCK_")).opPlus(vWD_lnGroupFieldNumber), 4)
                                .opIncProp(
                                        EWDPropriete.PROP_HAUTEUR,
                                        WDIndirection.get((new WDChaineU("FormField_"))
                                                .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                                .getProp(EWDPropriete.PROP_HAUTEUR));
                        // Ajouter les valeurs de type du champs
                        vWD_lnRadioButtonType.setValeur(GWDPNeoForms.getInstance().vWD_gclServer
                                .checkType(GWDCServer.class).pWD_getIdCheckBoxes);
                        GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                                .get("Field").get(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber).get("type")
                                .setValeur(vWD_lnRadioButtonType);
                        // Ajouter les valeurs des sélecteurs
                        if (GWDFFEN_FormsTemplate.this.vWD_gbFillFields.getBoolean()) {
                            // In fill mode the stored value is given to the whole selector
                            // control, not to its sub-control (1) as the checkbox code does.
                            WDIndirection.get((new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                    .setValeur(GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                                            .get("Field")
                                            .get(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber).get("value"));
                        }
                        else {
                            // When part 2 of ChampValue equals 1, under the comparison options
                            // passed to opEgal, the selector is preset to 1. Anything else gives
                            // -1.
                            if (GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(
                                    vWD_lxdRadioButton.get("ChampValue"), new WDEntier4(2), new WDChaineU(";"))
                                    .opEgal(1, 0)) {
                                WDIndirection.get((new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                        .setProp(EWDPropriete.PROP_VALEUR, 1);
                            }
                            else {
                                WDIndirection.get((new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                        .setProp(EWDPropriete.PROP_VALEUR, -1);
                            }
                            // The value is read back from the control so the form structure stores
                            // exactly what the selector holds.
                            GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                                    .get("Field").get(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber).get("value")
                                    .setValeur(WDIndirection.get((new WDChaineU("FormField_"))
                                            .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                            .getProp(EWDPropriete.PROP_VALEUR));
                        }
                        // Ajouter les valeurs du nom de champ
                        GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                                .get("Field").get(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber).get("name")
                                .setValeur(WDIndirection.get((new WDChaineU("FormField_"))
                                        .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4).get(1)
                                        .getProp(EWDPropriete.PROP_LIBELLE));
                    }
                }
                finally {
                    // The browse is closed on every exit from the loop.
                    if (vWD_parcours1 != null) {
                        ((IWDParcours) vWD_parcours1).finParcours();
                    }
                }
                // Nombre d'options
                GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                        .get("Field").get(vWD_lnGroupFieldNumber).get("nbrOfItems")
                        .setValeur(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber.opMoins(vWD_lnGroupFieldNumber));
                // This moves past the last selector and adds the spacing between fields. With no
                // rows it adds the label height again instead.
                GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                        .setValeur(GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                .opPlus(WDIndirection.get((new WDChaineU("FormField_"))
                                        .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                        .getProp(EWDPropriete.PROP_HAUTEUR)
                                        .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnSpaceBetweenFields)));
            }
            catch (WDErreurNonFatale | WDException e) {
                // Errors are reported and the procedure ends, keeping any clones already made.
                e.catch_GEN();
                return;
            }
        }
        finally {
            finExecProcLocale();
        }
    }

	/**
	 * Adds one date, date/time or time field for entry gnFieldNumber of xmlSubForms: a label, an
	 * input field and a date/hour button. The clone names LIB_n, FormField_n and DateHourButton_n
	 * must stay unique, so gnFieldNumber must differ on each call.
	 */
	public void fWD_lDate_Add()
	{
		initExecProcLocale("lDate_Add");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet vWD_Date = new fr.pcsoft.wdjava.core.types.WDDateHeure();
			fr.pcsoft.wdjava.core.WDObjet vWD_szParam = new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_mDateTime = new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_mDate = new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_mTime = new fr.pcsoft.wdjava.core.types.WDChaineU();

			try
			{
				// 	Label
				fr.pcsoft.wdjava.api.WDAPIDivers.champClone(mWD_LIB_Tpl,(new fr.pcsoft.wdjava.core.types.WDChaineU("LIB_").opPlus(vWD_gnFieldNumber)).getString(),0,vWD_gnNextFieldYLocation.getInt());
				// The label text is the current tformdetails record's nomchamp with the mandatory
				// indicator appended, so that record must be positioned on this field before the
				// call.
				fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("LIB_").opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tformdetails").getRubriqueSansCasseNiAccent("nomchamp").opPlus(vWD_gsMandatoryStringIndicator));
				fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("LIB_").opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
				// Moves Y down by the label height minus 3 scaled units, so the input field sits
				// slightly over the label's lower edge. For example, a height of 20 with a factor
				// of 1.5 moves Y down by 15.5.
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("LIB_").opPlus(vWD_gnFieldNumber)),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR).opMoins((new fr.pcsoft.wdjava.core.types.WDEntier4(3).opMult(vWD_grYDisplayFactor)))));
				// 	Field
				fr.pcsoft.wdjava.api.WDAPIDivers.champClone(mWD_SAI_TplDate,(new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(vWD_gnFieldNumber)).getString(),0,vWD_gnNextFieldYLocation.getInt());
				// 	DateHour button
				fr.pcsoft.wdjava.api.WDAPIDivers.champClone(mWD_BTN_TplDateHour,(new fr.pcsoft.wdjava.core.types.WDChaineU("DateHourButton_").opPlus(vWD_gnFieldNumber)).getString(),1,1);
				// The field number goes into the note so the shared button code can tell which
				// FormField_n it belongs to.
				fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("DateHourButton_").opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOTE,vWD_gnFieldNumber);
				// Right-aligns the button inside the input field: field X plus field width minus
				// button width. For example, 10 + 200 - 24 puts the button at 176.
				fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("DateHourButton_").opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X,fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(vWD_gnFieldNumber)),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X).opPlus(fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(vWD_gnFieldNumber)),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR)).opMoins(fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("DateHourButton_").opPlus(vWD_gnFieldNumber)),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR)));
				// Lowers the button by 1.7 scaled units from the field top so it sits inside the
				// field's frame rather than flush with its top edge.
				fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("DateHourButton_").opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(vWD_gnFieldNumber)),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y).opPlus((new fr.pcsoft.wdjava.core.types.WDReel(1.7).opMult(vWD_grYDisplayFactor))));
				fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("DateHourButton_").opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
				// 	Masks
				GWDPNeoForms.getInstance();
				// getInstance is called first so the project object exists before its static
				// gclSystem is read.
				fr.pcsoft.wdjava.core.WDObjet vWD_sCountry = GWDPNeoForms.vWD_gclSystem.checkType(GWDCSystem.class).fWD_getCountry();
				// FR and GB use day-first masks, and every other country code falls back to
				// month-first. The time mask is the same in all three branches.
				if(vWD_sCountry.opEgal("FR",0))
				{
					vWD_mDateTime.setValeur("JJ/MM/AAAA HH:mm");
					vWD_mDate.setValeur("JJ/MM/AAAA");
					vWD_mTime.setValeur("HH:MM");
				}
				else if(vWD_sCountry.opEgal("GB",0))
				{
					vWD_mDateTime.setValeur("JJ/MM/AAAA HH:mm");
					vWD_mDate.setValeur("JJ/MM/AAAA");
					vWD_mTime.setValeur("HH:MM");
				}
				else
				{
					vWD_mDateTime.setValeur("MM/JJ/AAAA HH:mm");
					vWD_mDate.setValeur("MM/JJ/AAAA");
					vWD_mTime.setValeur("HH:MM");
				}
				// 	Extraction of the parameters for this field
				vWD_szParam.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("param"));
				// 	If an initial value must be assigned to this field
				if(((!vWD_gbFillFields.getBoolean()) & GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWD_szParam,new fr.pcsoft.wdjava.core.types.WDEntier4(2),new fr.pcsoft.wdjava.core.types.WDChaineU(";")).opEgal(0,0)))
				{
					// 	Get the current date/time
					vWD_Date.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEDATE,fr.pcsoft.wdjava.api.WDAPIDate.dateSys());
					// Only reached when fields are not being filled and the second ";" item of
					// param is 0. The current date and time are written into the live form, so the
					// value test below then finds a value and displays it.
					vWD_Date.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEHEURE,fr.pcsoft.wdjava.api.WDAPIDate.heureSys());
					// 	Save the date/time in the live version of this field structure
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").setValeur(vWD_Date);
				}
				// 	Type of field
				fr.pcsoft.wdjava.core.WDObjet vWD_nFieldType = GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWD_szParam,new fr.pcsoft.wdjava.core.types.WDEntier4(1),new fr.pcsoft.wdjava.core.types.WDChaineU(";"));
				// Types 0 and 1 both give a full date and time field. The stored format keeps
				// every part down to the centisecond, and the mask controls only what is shown.
				if(vWD_nFieldType.opEgal(0,0) || vWD_nFieldType.opEgal(1,0))
				{
					// 	Default behavior
					// 	Date and time field
					fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TYPESAISIE,2);
					fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_FORMATMEMORISE,"AAAAMMJJHHmmSSCCC");
					fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_MASQUESAISIE,vWD_mDateTime);
					// 	If there is a value set
					if(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").opDiff(""))
					{
						vWD_Date.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"));
						fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR,vWD_Date);
					}
				}
				else if(vWD_nFieldType.opEgal(2,0))
				{
					// 	Date only
					fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TYPESAISIE,2);
					fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_FORMATMEMORISE,"AAAAMMJJ");
					fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_MASQUESAISIE,vWD_mDate);
					// 	If there is a value set
					if(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").opDiff(""))
					{
						vWD_Date.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"));
						// The stored value may hold a full date/time, but only its date part is
						// shown in this date-only field.
						fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR,vWD_Date.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEDATE));
					}
				}
				else if(vWD_nFieldType.opEgal(3,0))
				{
					// 	Time only
					fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TYPESAISIE,3);
					fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_FORMATMEMORISE,"HHMM");
					fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_MASQUESAISIE,vWD_mTime);
					// 	If there is a value set
					if(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").opDiff(""))
					{
						vWD_Date.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"));
						// Only the time part is shown. The stored format "HHMM" drops the seconds.
						fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR,vWD_Date.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEHEURE));
					}
				}
				else
				{
					// An unknown type only shows a message. The field is still given a note and
					// shown, and Y still advances, so the layout continues.
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Paramètre de date inconnu", // TOTRANSLATE
						"Unknown date parameter", // TOTRANSLATE
						"Unknown date parameter")); // TOTRANSLATE
				}
				// The field's note holds its number, the same way as the button's note.
				fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOTE,vWD_gnFieldNumber);
				// 	Save the field's label
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("name").setValeur(fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("LIB_").opPlus(vWD_gnFieldNumber)),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE));
				// 	Show the field and move to the next field's location
				fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
				// The next field starts below this one: its height plus the configured spacing.
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(vWD_gnFieldNumber)),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR).opPlus(vWD_gnSpaceBetweenFields)));
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException exception_local)
			{
				// On any error, the field's visibility and the Y advance below are skipped, so the
				// next field would be placed at this one's position. The finally block still runs
				// finExecProcLocale.
				exception_local.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Checks field nFieldIndex and normalises its value. The result is true unless a check fails while
	 * bEnreg is false. When bEnreg is true, bad parts are replaced with the current date or time
	 * instead of being refused. gsValue is always reloaded from the form's stored value, so
	 * whatever the caller passed in its place is overwritten.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD_lDate_IsOk(fr.pcsoft.wdjava.core.WDObjet vWD_nFieldIndex,fr.pcsoft.wdjava.core.WDObjet vWD_lTypeChamp,fr.pcsoft.wdjava.core.WDObjet vWD_gsValue,fr.pcsoft.wdjava.core.WDObjet vWD_bEnreg)
	{
		fr.pcsoft.wdjava.core.WDObjet retour = null;
		initExecProcLocale("lDate_IsOk");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet vWD_szParam = new fr.pcsoft.wdjava.core.types.WDChaineU();
			retour = new fr.pcsoft.wdjava.core.types.WDBooleen();
			fr.pcsoft.wdjava.core.WDObjet vWD_mChamp = new fr.pcsoft.wdjava.core.types.WDChaineU();
			// 	Traitement des paramètres
			vWD_nFieldIndex = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_nFieldIndex,1,true,8);
			vWD_lTypeChamp = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_lTypeChamp,2,true,8);
			vWD_gsValue = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_gsValue,3,false,26);
			vWD_bEnreg = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_bEnreg,4,true,1);
			/*
			// 	*************************************************************************************
			// 	Contrôles du champ date.
			// 	Paramètres
			//    1-nFieldIndex : Numéro du champ.
			//    2-lTypeChamp : Type du champ.
			//    3-gsValue    : Contenu à contrôler.
			//    4-bEnreg     : Autoriser l'enregistrement si le champ ne correspond pas.
			// 	*************************************************************************************
			*/
			try
			{
				// Starts as valid, and each failed check only ever turns it to false.
				retour.setValeur(true);
				// 	Retrieve the parameters for this field
				vWD_szParam.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_nFieldIndex).get("param"));
				// 	Retrieve the current field value
				vWD_gsValue.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_nFieldIndex).get("value"));
				// 	If the year is before 1970, replace it with 1970
				if(((fr.pcsoft.wdjava.api.WDAPIChaine.gauche(vWD_gsValue,4).opInf(1970)) & vWD_bEnreg.getBoolean()))
				{
					// Replaces the first four characters, the year, with 1970 and keeps the rest.
					// For example, "19650312" becomes "19700312". This happens only when bEnreg is
					// true, and it runs before the type-specific checks.
					vWD_gsValue.setValeur((new fr.pcsoft.wdjava.core.types.WDChaineU("1970").opPlus(vWD_gsValue.extraireSousElement(5,fr.pcsoft.wdjava.api.WDAPIChaine.taille(vWD_gsValue).getInt()))));
				}
				// Types 0 and 1 are both checked as date and time, matching lDate_Add.
				if(vWD_lTypeChamp.opEgal(0,0) || vWD_lTypeChamp.opEgal(1,0))
				{
					// 	Default behavior
					// 	Date and time field
					// 	Check field content: is it empty?
					if(fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(vWD_nFieldIndex)),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURAFFICHEE).opEgal("",0))
					{
						// 	Yes, should I consider it to be valid?
						if(vWD_bEnreg.getBoolean())
						{
							// An empty displayed value with bEnreg true becomes today's date and
							// the current time.
							vWD_gsValue.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEDATE,fr.pcsoft.wdjava.api.WDAPIDate.dateDuJour());
							vWD_gsValue.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEHEURE,fr.pcsoft.wdjava.api.WDAPIDate.heureSys());
						}
						else
						{
							retour.setValeur(false);
						}
					}
					else
					{
						// 	No, check field content value: is it a valid date?
						if(!fr.pcsoft.wdjava.api.WDAPIDate.dateValide(vWD_gsValue.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEDATE)).getBoolean())
						{
							// 	No, depending on the parameter
							if(vWD_bEnreg.getBoolean())
							{
								// 	replace the date with today's date
								vWD_gsValue.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEDATE,fr.pcsoft.wdjava.api.WDAPIDate.dateDuJour());
							}
							else
							{
								// 	refuse the field content
								retour.setValeur(false);
							}
						}
						// 	Check whether the time of the field contains an hour and a minute
						vWD_mChamp.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.droite(fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(vWD_nFieldIndex)),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURAFFICHEE),5));
						// mChamp is the last five displayed characters, "HH:MM". Characters 1-2
						// are the hour and 4-5 the minute, and "_" marks a mask slot the user left
						// blank. Hour 24 passes the check, and anything above it fails. For
						// example, "14:_5" fails because character 4 is "_".
						if(((((((fr.pcsoft.wdjava.api.WDAPIChaine.milieu(vWD_mChamp,1,2).opSup(24)) | (fr.pcsoft.wdjava.api.WDAPIChaine.milieu(vWD_mChamp,4,2).opSup(59))) | (vWD_mChamp.extraireSousElement(1).opEgal("_",0))) | (vWD_mChamp.extraireSousElement(2).opEgal("_",0))) | (vWD_mChamp.extraireSousElement(4).opEgal("_",0))) | (vWD_mChamp.extraireSousElement(5).opEgal("_",0))))
						{
							// 	The field does not contain a complete hour and minute
							// 	Depending on the parameter
							if(vWD_bEnreg.getBoolean())
							{
								// 	replace the time with the current one
								vWD_gsValue.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEHEURE,fr.pcsoft.wdjava.api.WDAPIDate.heureSys());
							}
							else
							{
								// 	refuse the field content
								retour.setValeur(false);
							}
						}
					}
				}
				else if(vWD_lTypeChamp.opEgal(2,0))
				{
					// 	Date only
					// 	Set the time part to the current time
					vWD_gsValue.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEHEURE,fr.pcsoft.wdjava.api.WDAPIDate.heureSys());
					// 	Check the date part: is it a valid date?
					if(!fr.pcsoft.wdjava.api.WDAPIDate.dateValide(vWD_gsValue.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEDATE)).getBoolean())
					{
						// 	Apply the user request
						if(vWD_bEnreg.getBoolean())
						{
							// 	Replace the date with today's date
							vWD_gsValue.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEDATE,fr.pcsoft.wdjava.api.WDAPIDate.dateDuJour());
						}
						else
						{
							// 	Refuse the field content
							retour.setValeur(false);
						}
					}
				}
				else if(vWD_lTypeChamp.opEgal(3,0))
				{
					// 	Time only
					// 	Set the date part to today
					vWD_gsValue.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEDATE,fr.pcsoft.wdjava.api.WDAPIDate.dateDuJour());
					// 	Save the field content
					vWD_mChamp.setValeur(fr.pcsoft.wdjava.core.WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(vWD_nFieldIndex)),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURAFFICHEE));
					// 	Check if the field content is valid: not empty, hour not above 24, minutes not above 59, no missing digit
					if((((((((vWD_mChamp.opEgal("",0)) | (fr.pcsoft.wdjava.api.WDAPIChaine.milieu(vWD_mChamp,1,2).opSup(24))) | (fr.pcsoft.wdjava.api.WDAPIChaine.milieu(vWD_mChamp,4,2).opSup(59))) | (vWD_mChamp.extraireSousElement(1).opEgal("_",0))) | (vWD_mChamp.extraireSousElement(2).opEgal("_",0))) | (vWD_mChamp.extraireSousElement(4).opEgal("_",0))) | (vWD_mChamp.extraireSousElement(5).opEgal("_",0))))
					{
						// 	It's not valid
						// 	Apply the user request
						if(vWD_bEnreg.getBoolean())
						{
							// 	Accept the hour by fixing it with the current one
							vWD_gsValue.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEHEURE,fr.pcsoft.wdjava.api.WDAPIDate.heureSys());
						}
						else
						{
							// 	Refuse the field's content
							retour.setValeur(false);
						}
					}
					else
					{
						// 	Use the entered hour and minute
						vWD_gsValue.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEHEURE,vWD_mChamp.extraireSousElement(1).opPlus(vWD_mChamp.extraireSousElement(2)).opPlus(vWD_mChamp.extraireSousElement(4)).opPlus(vWD_mChamp.extraireSousElement(5)));
					}
				}
				else
				{
					// 	Unknown field type
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Paramètre de date inconnu", // TOTRANSLATE
						"Unknown date parameter", // TOTRANSLATE
						"Unknown date parameter")); // TOTRANSLATE
					// Unlike lDate_Add, an unknown type here also refuses the value.
					retour.setValeur(false);
				}
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException exception_local)
			{
				exception_local.catch_GEN();
				// On an error, the error's own return value is returned instead of retour.
				return exception_local.getValeurRetour();
			}
		}
		finally
		{
			finExecProcLocale();
		}
		return retour;
	}

	/**
	 * lHtml_Add
	 * Local : WDChaine sFieldValue
	 *   Local : WDBinaire bHtmlData
	 *   Local : int nFieldType
	 *   Local : int nIndex
	 *   Local : int nEndIndex
	 *   Local : boolean bIsItAnInfoField
	 */
	public void fWD_lHtml_Add()
	{
		initExecProcLocale("lHtml_Add");
		try {
			WDObjet sFieldValue = new fr.pcsoft.wdjava.core.types.WDChaineU();
			WDObjet bHtmlData = new fr.pcsoft.wdjava.core.types.WDBuffer();
			WDObjet nFieldType = new fr.pcsoft.wdjava.core.types.WDEntier4();
			WDObjet nIndex = new fr.pcsoft.wdjava.core.types.WDEntier4();
			WDObjet nEndIndex = new fr.pcsoft.wdjava.core.types.WDEntier4();
			WDObjet bIsItAnInfoField = new fr.pcsoft.wdjava.core.types.WDBooleen();
			try {
				// Si HLitRecherchePremier(tFormDetailValues,IdTFormDetails,tFormDetails.IdTFormDetails)
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tformdetailvalues"), WDAPIHF.getRubriqueSansCasseNiAccent("idtformdetails"), WDAPIHF.getFichierSansCasseNiAccent("tformdetails").getRubriqueSansCasseNiAccent("idtformdetails")).getBoolean()) {
					// bHtmlData = tFormDetailValues.ChampValueHtml
					bHtmlData.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tformdetailvalues").getRubriqueSansCasseNiAccent("champvaluehtml").getDonneeBinaire());
				}
				// Sinon
				else {
					// With no matching detail value record the field value becomes empty, and the
					// wrapping below still applies, giving "<HTML></HTML>".
					bHtmlData.setValeur(new WDChaineU("").getDonneeBinaire());
				}
				// The binary HTML column is copied into the string variable before it is written
				// to the field's value node, so every later step reads the value back from the
				// XML, not from bHtmlData.
				sFieldValue.setValeur(bHtmlData);
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").setValeur(sFieldValue);
				// nFieldType = ExtraitChaine(xdCurrentForm..xmlSubForms.Field[gnFieldNumber]..Param,1,";")
				sFieldValue.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("param"));
				// The first ";"-separated item of the field's param picks the branch of the Select
				// below; any value other than 1 to 5 goes to the default branch.
				nFieldType.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(sFieldValue, new WDEntier4(1), new WDChaineU(";")));
				// nIndex = Position(xdCurrentForm..xmlSubForms.Field[gnFieldNumber].value,"background-color: rgb")
				sFieldValue.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"));
				// Position returns 0 when the marker is absent, so 0 means the plain "<HTML>"
				// wrapping branch is taken.
				nIndex.setValeur(WDAPIChaine.position(sFieldValue, new WDChaineU("background-color: rgb")));
				// Si nIndex<>0
				if (nIndex.opDiff(0)) {
					// nEndIndex = Position(xdCurrentForm..xmlSubForms.Field[gnFieldNumber].value,")",nIndex)
					nEndIndex.setValeur(WDAPIChaine.position(sFieldValue, new WDChaineU(")"), nIndex.getInt()));
					// sFieldValue = Milieu(xdCurrentForm..xmlSubForms.Field[gnFieldNumber].value,nIndex+21,nEndIndex-(nIndex+20))
					sFieldValue.setValeur(WDAPIChaine.milieu(sFieldValue, nIndex.opPlus(21).getInt(), nEndIndex.opMoins(nIndex.opPlus(20)).getInt()));
				}
				// Si nIndex<>0
				if (nIndex.opDiff(0)) {
					// xdCurrentForm..xmlSubForms.Field[gnFieldNumber].value = "<HTML><body style=""background-color:rgb"+sFieldValue+""">"+xdCurrentForm..xmlSubForms.Field[gnFieldNumber].value+"</HTML>"
					sFieldValue.setValeur(new WDChaineU("<HTML><body style=\"background-color:rgb").opPlus(sFieldValue).opPlus("\">").opPlus(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value")).opPlus("</HTML>"));
				}
				// xdCurrentForm..xmlSubForms.Field[gnFieldNumber].value = "<HTML>"+xdCurrentForm..xmlSubForms.Field[gnFieldNumber].value+"</HTML>"
				else {
					// The original value is wrapped unchanged; only the branch above adds a body
					// style carrying the extracted colour in parentheses.
					sFieldValue.setValeur(new WDChaineU("<HTML>").opPlus(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value")).opPlus("</HTML>"));
				}
				
				// The wrapped HTML must be stored before the ID_FORM test below, because that test
				// and the replacement read the value node, not sFieldValue.
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").setValeur(sFieldValue);
				// Remplacement de la variable ID_FORM du html par l'identifiant du formulaire client
				if (WDAPIChaine.contient(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"), GWDCServer.mWD_ID_FORM).opEgal(true, 0)) {
					// Identifiant créé seulement s'il n'existe pas encore
					if (vWD_gxdCurrentForm.get("xmlSubForms").get("CustomerFormId").opEgal("", 0)) {
						WDObjet nIdCreated = new WDChaineU();
						// luhn des 7 derniers caractères du numéro de série
						nIdCreated.setValeur(GWDCPCOL_ProceduresGlobales.fWD_luhn(WDAPIChaine.droite(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).fWD_getSerial(), 7)));
						// + 12 derniers caractères de date système + HHMMSS
						nIdCreated.setValeur(nIdCreated.opPlus(WDAPIChaine.droite(WDAPIDate.dateSys().opPlus(WDAPIChaine.gauche(WDAPIDate.heureSys(), 6)), 12)));
						// The identifier is stored on the form, so every later field containing
						// ID_FORM reuses the same value instead of generating a new one.
						vWD_gxdCurrentForm.get("xmlSubForms").get("CustomerFormId").setValeur(nIdCreated);
					}
					// Every occurrence of the ID_FORM marker in the field value is replaced by the
					// form's customer identifier.
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").setValeur(WDAPIChaine.remplace(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"), GWDCServer.mWD_ID_FORM, vWD_gxdCurrentForm.get("xmlSubForms").get("CustomerFormId")));
				}
				// Select nFieldType
				switch (nFieldType.getInt()) {
				// Case 1 : bouton html
				case 1:
					// Champ Clone("BTN_TplHtml","FormField_"+gnFieldNumber,0,gnNextFieldYLocation)
					WDAPIDivers.champClone(mWD_BTN_TplHtml, new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber).getString(), 0, this.vWD_gnNextFieldYLocation.getInt());
					// ChampParNumero("FormField_"..gnFieldNumber,4)..Libelle = xdCurrentForm..xmlSubForms.Field[gnFieldNumber].name
					WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber), 4).setProp(EWDPropriete.PROP_LIBELLE, vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("name"));
					// gnInfoFieldNumber ++
					vWD_gnInfoFieldNumber.setValeur(vWD_gnInfoFieldNumber.opPlus(1));
					// Info field = True
					bIsItAnInfoField.setValeur(true);
					// Types 1, 2 and the default branch count as info fields, raising
					// gnInfoFieldNumber and later moving the Y position; types 3 to 5 do neither.
					break;
				// Case 2
				case 2:
					// Champ Clone("HTM_Tpl","FormField_"+gnFieldNumber,0,gnNextFieldYLocation)
					WDAPIDivers.champClone(mWD_HTM_Tpl, new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber).getString(), 0, this.vWD_gnNextFieldYLocation.getInt());
					// ChampParNumero("FormField_"..gnFieldNumber,4) = xdCurrentForm..xmlSubForms.Field[gnFieldNumber].value
					WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber), 4).setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"));
					// gnInfoFieldNumber ++
					vWD_gnInfoFieldNumber.setValeur(vWD_gnInfoFieldNumber.opPlus(1));
					// Info field = True
					bIsItAnInfoField.setValeur(true);
					break;
				// Case 3,4,5 : le champ est créé mais caché
				case 3:
				// Fields of these types are still cloned and filled, so their value exists on the
				// window even though they are hidden and take no vertical space.
				case 4:
				case 5:
					// Champ Clone("HTM_Tpl","FormField_"+gnFieldNumber,0,gnNextFieldYLocation)
					WDAPIDivers.champClone(mWD_HTM_Tpl, new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber).getString(), 0, this.vWD_gnNextFieldYLocation.getInt());
					// ChampParNumero("FormField_"..gnFieldNumber,4) = xdCurrentForm..xmlSubForms.Field[gnFieldNumber].value
					WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber), 4).setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"));
					// Info field = False
					bIsItAnInfoField.setValeur(false);
					// bIsItAnInfoField stays false here, so the block after the Select hides the
					// field and leaves gnNextFieldYLocation unchanged.
					break;
				// Other case
				default:
					// Champ Clone("HTM_Tpl","FormField_"+gnFieldNumber,0,gnNextFieldYLocation)
					WDAPIDivers.champClone(mWD_HTM_Tpl, new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber).getString(), 0, this.vWD_gnNextFieldYLocation.getInt());
					// ChampParNumero("FormField_"..gnFieldNumber,4) = xdCurrentForm..xmlSubForms.Field[gnFieldNumber].value
					WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber), 4).setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"));
					// gnInfoFieldNumber ++
					vWD_gnInfoFieldNumber.setValeur(vWD_gnInfoFieldNumber.opPlus(1));
					// Info field = True
					bIsItAnInfoField.setValeur(true);
				}
				// ChampParNumero("FormField_"..gnFieldNumber,4)..Note = gnFieldNumber
				WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber), 4).setProp(EWDPropriete.PROP_NOTE,vWD_gnFieldNumber);
				// xdCurrentForm..xmlSubForms.Field[gnFieldNumber].mandatory = 0
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("mandatory").setValeur(0);
				// Si bIsItAnInfoField
				if (bIsItAnInfoField.getBoolean()) {
					// ChampParNumero("FormField_"..gnFieldNumber,4)..Visible = Vrai
					WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber), 4).setProp(EWDPropriete.PROP_VISIBLE,true);
					// gnNextFieldYLocation += ChampParNumero("FormField_"..gnFieldNumber,4)..Hauteur + gnSpaceBetweenFields
					vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber), 4).getProp(EWDPropriete.PROP_HAUTEUR).opPlus(vWD_gnSpaceBetweenFields)));
				}
				// Sinon
				else {
					// ChampParNumero("FormField_"..gnFieldNumber,4)..Visible = Faux
					WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber), 4).setProp(EWDPropriete.PROP_VISIBLE,false);
				}
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{e.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException e)
			{e.catch_GEN();
			}
		} finally {
			// Runs even when a WinDev error was caught above, closing the local procedure context
			// opened by initExecProcLocale.
			finExecProcLocale();
		}
	}

	/**
	 * lDrawing_Add
	 * Local : WDEntier nFieldRefNum
	 */
	public void fWD_lDrawing_Add()
	{
		initExecProcLocale("lDrawing_Add");
		try {
			WDObjet nFieldRefNum = new fr.pcsoft.wdjava.core.types.WDEntier4();
			try {
				// Lib Clone("LIB_Tpl","LIB_"+gnFieldNumber,0,gnNextFieldYLocation)
				WDAPIDivers.champClone(mWD_LIB_Tpl, new WDChaineU("LIB_").opPlus(vWD_gnFieldNumber).getString(), 0, this.vWD_gnNextFieldYLocation.getInt());
				// ChampParNumero("LIB_"+gnFieldNumber,4)..Libelle = tFormDetails.NomChamp+gsMandatoryStringIndicator
				WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber), 4).setProp(EWDPropriete.PROP_LIBELLE,WDAPIHF.getFichierSansCasseNiAccent("tformdetails").getRubriqueSansCasseNiAccent("nomchamp").opPlus(vWD_gsMandatoryStringIndicator));
				// ChampParNumero("LIB_"+gnFieldNumber,4)..Visible = Vrai
				WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber), 4).setProp(EWDPropriete.PROP_VISIBLE,true);
				// gnNextFieldYLocation += ChampParNumero("LIB_"+gnFieldNumber,4)..Hauteur-3*grYDisplayFactor
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_gnFieldNumber), 4).getProp(EWDPropriete.PROP_HAUTEUR).opMoins(new WDEntier4(3).opMult(vWD_grYDisplayFactor))));
				// nFieldRefNum = gnFieldNumber
				nFieldRefNum.setValeur(vWD_gnFieldNumber);
				// Dessin Clone("IMG_TplDrawing","FormField_"+gnFieldNumber,0,gnNextFieldYLocation)
				WDAPIDivers.champClone(mWD_IMG_TplDrawing, new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber).getString(), 0, this.vWD_gnNextFieldYLocation.getInt());
				// ChampParNumero("FormField_"..gnFieldNumber,4)..Note = gnFieldNumber+";0;"
				WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber), 4).setProp(EWDPropriete.PROP_NOTE,vWD_gnFieldNumber.opPlus(";").opPlus("0").opPlus(";").opPlus(""));
				// ChampParNumero("FormField_"..gnFieldNumber,4)..Libelle = ""
				WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber), 4).setProp(EWDPropriete.PROP_LIBELLE,"");
				// ChampParNumero("FormField_"..gnFieldNumber,4)..Visible = vrai
				WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber), 4).setProp(EWDPropriete.PROP_VISIBLE,true);
				// Dessin Clone("IMG_TplRotateDrawing","RotateDrawing_"+gnFieldNumber,0,gnNextFieldYLocation)
				WDAPIDivers.champClone(mWD_IMG_TplRotateDrawing, new WDChaineU("RotateDrawing_").opPlus(vWD_gnFieldNumber).getString(), 0, this.vWD_gnNextFieldYLocation.getInt());
				// ChampParNumero("RotateDrawing_"..gnFieldNumber,4)..Note = gnFieldNumber+";"
				WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("RotateDrawing_")).opPlus(vWD_gnFieldNumber), 4).setProp(EWDPropriete.PROP_NOTE,vWD_gnFieldNumber.opPlus(";"));
				// ChampParNumero("RotateDrawing_"..gnFieldNumber,4)..Visible = vrai
				WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("RotateDrawing_")).opPlus(vWD_gnFieldNumber), 4).setProp(EWDPropriete.PROP_VISIBLE,true);
				// Si gbFillFields & xdCurrentForm..xmlSubForms.Field[gnFieldNumber].nbrOfItems<>0
				if (vWD_gbFillFields.getBoolean()&vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("nbrOfItems").opDiff(0)) {
					// ChampParNumero("FormField_"..gnFieldNumber,4)..Valeur = fConstruitChemin(gstSubFormData.sFormDirectory,xdCurrentForm..xmlSubForms.Field[gnFieldNumber].value)
					WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber), 4).setProp(EWDPropriete.PROP_VALEUR,WDAPIFichier.fConstruitChemin(vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.getString(),vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").getString()));
				}
				// Sinon
				else {
					// xdCurrentForm..xmlSubForms.Field[gnFieldNumber].Value = ""
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").setValeur("");
					// xdCurrentForm..xmlSubForms.Field[gnFieldNumber].nbrOfItems = 0
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("nbrOfItems").setValeur(0);
				}
				// xdCurrentForm..xmlSubForms.Field[gnFieldNumber].name = ChampParNumero("LIB_"+nFieldRefNum,4)..libelle
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("name").setValeur(WDIndirection.get((new fr.pcsoft.wdjava.core.types.WDChaineU("LIB_")).opPlus(nFieldRefNum), 4).getProp(EWDPropriete.PROP_LIBELLE));
				// gnNextFieldYLocation += ChampParNumero("FormField_"..gnFieldNumber,4)..Hauteur + gnSpaceBetweenFields
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber), 4).getProp(EWDPropriete.PROP_HAUTEUR).opPlus(vWD_gnSpaceBetweenFields)));
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{e.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException e)
			{e.catch_GEN();
			}
		} finally {
			// Always closes the local context, whether or not an error was caught.
			finExecProcLocale();
		}
	}

	/**
	 * Adds one RFID form row at the current Y location: a label, an image field and a tag label,
	 * all suffixed with the current field number. It reads the name column of the current
	 * tformdetails record, so that record must be positioned first.
	 */
	public void fWD_lRfid_Add()
	{
		initExecProcLocale("lRfid_Add");
		try {
			WDObjet vWD_lnCurField = new WDEntier4();
			try {
				// Add a new field label.
				WDAPIDivers.champClone(mWD_LIB_Tpl, (new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber).getString(), 0, vWD_gnNextFieldYLocation.getInt());
				WDIndirection.get(((new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_LIBELLE, WDAPIHF.getFichierSansCasseNiAccent("tformdetails").getRubriqueSansCasseNiAccent("nomchamp").opPlus(vWD_gsMandatoryStringIndicator));
				WDIndirection.get(((new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_VISIBLE, true);
				// The label's height, less 3 scaled by the display factor, moves the next row
				// down, so the image slightly overlaps the label's bottom edge. With height 40 and
				// factor 1.5, Y grows by 35.5.
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(((new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber)), 4).getProp(EWDPropriete.PROP_HAUTEUR).opMoins((new WDEntier4(3)).opMult(vWD_grYDisplayFactor))));
				
				vWD_lnCurField.setValeur(vWD_gnFieldNumber); // Save field Label number for later use

				// Add a new field image
				WDAPIDivers.champClone(mWD_IMG_TplRfid, (new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber).getString(), 0, vWD_gnNextFieldYLocation.getInt());
				// The note holds "<number>;0;", the field number, a zero and an empty last part,
				// separated by semicolons.
				WDIndirection.get(((new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_NOTE, vWD_gnFieldNumber.opPlus(";").opPlus("0").opPlus(";").opPlus(""));
				WDIndirection.get(((new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_LIBELLE, "");
				WDIndirection.get(((new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_VISIBLE, true);
	
				// Add a "tag" label to the right of the image
				WDAPIDivers.champClone(mWD_LIB_TplTag, (new WDChaineU("TAG_")).opPlus(vWD_gnFieldNumber).getString(), WDIndirection.get(((new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).getProp(EWDPropriete.PROP_LARGEUR).opMult(1.2).getInt(), vWD_gnNextFieldYLocation.getInt());
				WDIndirection.get(((new WDChaineU("TAG_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_LIBELLE, "");
				WDIndirection.get(((new WDChaineU("TAG_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_VISIBLE, true);

				// Display saved value, if any.
				if ((vWD_gbFillFields.getBoolean() & vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("nbrOfItems").opDiff(0))) {
					WDIndirection.get(((new WDChaineU("TAG_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_LIBELLE, vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"));
					WDIndirection.get(((new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_COULEURFOND, 32768);
				} else {
					// When nothing is shown, the saved value and item count are cleared, so the
					// stored form matches the empty field on screen.
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").setValeur("");
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("nbrOfItems").setValeur(0);
				}
				// Field name
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("name").setValeur(WDIndirection.get(((new WDChaineU("LIB_")).opPlus(vWD_lnCurField)), 4).getProp(EWDPropriete.PROP_LIBELLE));

				// Moves the next row below the image plus the configured gap; the number of rows
				// placed depends on this running Y.
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(((new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).getProp(EWDPropriete.PROP_HAUTEUR).opPlus(vWD_gnSpaceBetweenFields)));
			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN(); return;
			}
		}
		finally {	
				finExecProcLocale();
		}
	}
	
	/**
	 * Adds one GPS form row in the same way as the RFID row, but the GPS label is placed at x = 0
	 * on the same Y as the image instead of to its right.
	 */
	public void fWD_lGps_Add() {
		initExecProcLocale("lGps_Add");
		try {
			WDObjet vWD_lnCurField = new WDEntier4();
			try {
				// Add a new field label.
				WDAPIDivers.champClone(mWD_LIB_Tpl, (new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber).getString(), 0, vWD_gnNextFieldYLocation.getInt());
				WDIndirection.get(((new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_LIBELLE, WDAPIHF.getFichierSansCasseNiAccent("tformdetails").getRubriqueSansCasseNiAccent("nomchamp").opPlus(vWD_gsMandatoryStringIndicator));
				WDIndirection.get(((new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_VISIBLE, true);
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(((new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber)), 4).getProp(EWDPropriete.PROP_HAUTEUR).opMoins((new WDEntier4(3)).opMult(vWD_grYDisplayFactor))));
				
				vWD_lnCurField.setValeur(vWD_gnFieldNumber); // Save field Label number for later use
				 
				// Add a new field image
				WDAPIDivers.champClone(mWD_IMG_TplGps, (new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber).getString(), 0, vWD_gnNextFieldYLocation.getInt());
				WDIndirection.get(((new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_NOTE, vWD_gnFieldNumber.opPlus(";").opPlus("0").opPlus(";").opPlus(""));
				WDIndirection.get(((new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_LIBELLE, "");
				WDIndirection.get(((new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_VISIBLE, true);
				
				// Add a "GPS" label
				WDAPIDivers.champClone(mWD_LIB_TplGps, (new WDChaineU("GPS_")).opPlus(vWD_gnFieldNumber).getString(), 0, vWD_gnNextFieldYLocation.getInt());
				WDIndirection.get(((new WDChaineU("GPS_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_LIBELLE, "");
				WDIndirection.get(((new WDChaineU("GPS_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_VISIBLE, true);

				// Display saved value, if any.
				if ((vWD_gbFillFields.getBoolean() & vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("nbrOfItems").opDiff(0))) {
					WDIndirection.get(((new WDChaineU("GPS_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_LIBELLE, vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"));
					WDIndirection.get(((new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_COULEURFOND, 32768);
				} else {
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").setValeur("");
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("nbrOfItems").setValeur(0);
				}

				// Field name
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("name").setValeur(WDIndirection.get(((new WDChaineU("LIB_")).opPlus(vWD_lnCurField)), 4).getProp(EWDPropriete.PROP_LIBELLE));
				
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(((new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).getProp(EWDPropriete.PROP_HAUTEUR).opPlus(vWD_gnSpaceBetweenFields)));
			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN(); return;
			}
		}
		finally {	
				finExecProcLocale();
		}
	}
	
	/**
	 * Outside test mode, this refreshes the layout only when the device orientation differs from
	 * the last one recorded. 0 and 180 refresh with 0, and 90 and 270 refresh with 1.
	 */
	public void fWD_lScreenOrientationAdaptation() {
		initExecProcLocale("lScreenOrientationAdaptation");
		try {
			if (!WDAPIVM.enModeTest().getBoolean()) {
				// A screen refresh was asked for: forget the known orientation.
				if (vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("AskForRefreshScreen").opEgal(1, 0)) {
					vWD_gsScreenOrientation.setValeur(""); // Reset orientation variable 
				}
	
				// Each check records the new orientation before refreshing, so repeated calls at
				// the same orientation do nothing.
				if ((WDAPISys.sysOrientationEcran().opEgal("0", 0) & vWD_gsScreenOrientation.opDiff("0"))) {
					vWD_gsScreenOrientation.setValeur("0");
					fWD_lRefreshScreen(new WDEntier4(0));
				}
				if ((WDAPISys.sysOrientationEcran().opEgal("90", 0) & vWD_gsScreenOrientation.opDiff("90"))) {
					vWD_gsScreenOrientation.setValeur("90");
					fWD_lRefreshScreen(new WDEntier4(1));
				}
				if ((WDAPISys.sysOrientationEcran().opEgal("180", 0) & vWD_gsScreenOrientation.opDiff("180"))) {
					vWD_gsScreenOrientation.setValeur("180"); 
					fWD_lRefreshScreen(new WDEntier4(0));
				}
				if ((WDAPISys.sysOrientationEcran().opEgal("270", 0) & vWD_gsScreenOrientation.opDiff("270"))) {
					vWD_gsScreenOrientation.setValeur("270");
					fWD_lRefreshScreen(new WDEntier4(1));
				}
			}
			else {
				// In test mode no refresh is done and the orientation is always taken as 0.
				vWD_gsScreenOrientation.setValeur("0");
			}
		}

		catch (WDErreurNonFatale | WDException e) {
			e.catch_GEN(); return;
		}
		finally {	
				finExecProcLocale();
		}
	}

	// Repositionne et redimensionne les champs du formulaire selon l'orientation de l'écran
	public void fWD_lRefreshScreen(WDObjet pParam1)
	{
		try
		{
			initExecProcLocale("lRefreshScreen");
			try
			{
				WDObjet vWD_nIndex = new WDEntier4();
				WDObjet vWD_nSpaceBetweenFields = new WDEntier4();
				WDObjet vWD_nFieldStartPoint = new WDEntier4();
				WDObjet vWD_nTotalSpaceToDistributeToFields = new WDEntier4();
				WDObjet vWD_nScreenHeight = new WDEntier4();
				WDObjet vWD_nFieldWidth = new WDEntier4();
				// The orientation parameter is number 1 and is tested against 0 below.
				WDObjet vWD_pnOrientation = WDParametre.traiterParametre(pParam1, 1, false, 8);

				// The window is grown, never shrunk, so that it reaches at least 100 display
				// units, scaled by the Y display factor, below the last placed field. For example,
				// with the next Y at 800 and a factor of 1.5, a window shorter than 950 is set to
				// 950.
				if (GWDPNeoForms.getInstance().mWD_FEN_FormsTemplate.getProp(EWDPropriete.PROP_HAUTEUR).opInf(vWD_gnNextFieldYLocation.opPlus(new WDEntier4(100).opMult(vWD_grYDisplayFactor))))
				{
					GWDPNeoForms.getInstance().mWD_FEN_FormsTemplate.setProp(EWDPropriete.PROP_HAUTEUR, vWD_gnNextFieldYLocation.opPlus(new WDEntier4(100).opMult(vWD_grYDisplayFactor)));
				}

				// OK and Cancel stay hidden while the fields are moved and are shown again only
				// after the loop has finished.
				mWD_BTN_OK.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_BTN_CANCEL.setProp(EWDPropriete.PROP_VISIBLE, false);
				// When the parameter is 0, the portrait width is the span shared out across the
				// fields and the portrait height, minus the title bar, is the usable height. Any
				// other value swaps the two.
				if (vWD_pnOrientation.opEgal(0, 0))
				{

					vWD_nTotalSpaceToDistributeToFields.setValeur(vWD_gnScreenPortraitWidth);
					vWD_nScreenHeight.setValeur(vWD_gnScreenPortraitHeight.opMoins(vWD_gnScreenTitleHeight));
				}
				else
				{
					vWD_nTotalSpaceToDistributeToFields.setValeur(vWD_gnScreenPortraitHeight);
					vWD_nScreenHeight.setValeur(vWD_gnScreenPortraitWidth.opMoins(vWD_gnScreenTitleHeight));

					// The window width is set to 0 here and again after the branch and after the
					// loop.
					GWDPNeoForms.getInstance().mWD_FEN_FormsTemplate.setProp(EWDPropriete.PROP_LARGEUR, 0);

				}
				GWDPNeoForms.getInstance().mWD_FEN_FormsTemplate.setProp(EWDPropriete.PROP_LARGEUR, 0);

				// All horizontal positions come from one span. For a span of 1000, fields start at
				// 10, the gap is 30, and the field width is 1000 minus 2 times 30, which is 940.
				// Fractional products are stored in 4-byte integer variables.
				vWD_nFieldStartPoint.setValeur(vWD_nTotalSpaceToDistributeToFields.opMult(0.01));
				vWD_nSpaceBetweenFields.setValeur(vWD_nTotalSpaceToDistributeToFields.opMult(0.03));
				vWD_nFieldWidth.setValeur(vWD_nTotalSpaceToDistributeToFields.opMoins(new WDEntier4(2).opMult(vWD_nSpaceBetweenFields)));

				// Fields are numbered from 1 to gnFieldNumber. The same index names the sub-form
				// entry and the suffix of every control looked up by name. A field count of 0
				// skips the loop.
				vWD_nIndex.setValeur(1);
				while(vWD_nIndex.opInfEgal(vWD_gnFieldNumber))
				{
					// Each field's type, read from the current form's XML, picks which set of
					// controls is placed. A type that matches none of the branches leaves its
					// controls as they are.
					WDObjet vWD_sFieldType = vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_nIndex).get("type");

					if (vWD_sFieldType.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdCheckBoxes, 0))
					{
						// A checkbox field whose control has the same type as the LIB_Tpl label is
						// laid out as a label at the start point. Its CHCK_ control then takes the
						// field width and sits at the gap offset.
						if (WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_TYPE).opEgal(mWD_LIB_Tpl.getProp(EWDPropriete.PROP_TYPE), 0))
						{
							WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nFieldStartPoint);
							WDIndirection.get(new WDChaineU("CHCK_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
							WDIndirection.get(new WDChaineU("CHCK_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nSpaceBetweenFields);
						}
						else
						{
							WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nSpaceBetweenFields);
						}
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
					}
					else if (vWD_sFieldType.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdCombo, 0))
					{
						// Libellé
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nFieldStartPoint);
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
						// Champ
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nSpaceBetweenFields);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
						// Bouton de la combo
						WDIndirection.get(new WDChaineU("ComboButton_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_HAUTEUR, WDIndirection.get(new WDChaineU("FormField_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_HAUTEUR));
						WDIndirection.get(new WDChaineU("ComboButton_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, WDIndirection.get(new WDChaineU("FormField_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_X).opPlus(WDIndirection.get(new WDChaineU("FormField_")
										.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_LARGEUR)).opMoins(WDIndirection.get(new WDChaineU("ComboButton_")
												.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_LARGEUR)));
						WDIndirection.get(new WDChaineU("ComboButton_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_Y, WDIndirection.get(new WDChaineU("FormField_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_Y));
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
					}
					else if (vWD_sFieldType.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdDate, 0))
					{
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nFieldStartPoint);
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
						// Champ
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nSpaceBetweenFields);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
						// Bouton date/heure
						WDIndirection.get(new WDChaineU("DateHourButton_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, WDIndirection.get(new WDChaineU("FormField_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_X).opPlus(WDIndirection.get(new WDChaineU("FormField_")
									.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_LARGEUR)).opMoins(WDIndirection.get(new WDChaineU("DateHourButton_")
											.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_LARGEUR)));
						WDIndirection.get(new WDChaineU("DateHourButton_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_Y, WDIndirection.get(new WDChaineU("FormField_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_Y));
						WDIndirection.get(new WDChaineU("DateHourButton_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_HAUTEUR, WDIndirection.get(new WDChaineU("FormField_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_HAUTEUR));
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("DateHourButton_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
					}
					else if (vWD_sFieldType.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdDrawing, 0))
					{
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nFieldStartPoint);
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
						// Champ
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nSpaceBetweenFields);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
						// Rotation
						WDIndirection.get(new WDChaineU("RotateDrawing_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, WDIndirection.get(new WDChaineU("FormField_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_LARGEUR).opMoins(WDIndirection.get(new WDChaineU("RotateDrawing_")
										.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_LARGEUR)));
						// Image
						if (vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_nIndex).get("value").opDiff(""))
						{

							WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VALEUR, WDAPIFichier.fConstruitChemin(vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.getString(), vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_nIndex).get("value").getString()));

						}
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("RotateDrawing_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
					}
					else if (vWD_sFieldType.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdGps, 0))
					{
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nFieldStartPoint);
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
						// Champ
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nSpaceBetweenFields);
						// The GPS field takes 20% of the span. The button starts one 3% gap to its
						// right and fills the rest, keeping a right margin equal to the gap. For a
						// span of 1000, the field is 200 wide, the button X is 30+200+30=260, and
						// its width is 1000-260-30=710.
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nTotalSpaceToDistributeToFields.opMult(0.2));
						// Button
						WDIndirection.get(new WDChaineU("GPS_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, WDIndirection.get(new WDChaineU("FormField_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_X).opPlus(WDIndirection.get(new WDChaineU("FormField_")
									.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_LARGEUR)).opPlus(vWD_nTotalSpaceToDistributeToFields.opMult(0.03)));
						// This reads the GPS_ X that was set just above, so the two lines must
						// stay in this order.
						WDIndirection.get(new WDChaineU("GPS_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nTotalSpaceToDistributeToFields.opMoins(WDIndirection.get(new WDChaineU("GPS_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_X)).opMoins(vWD_nSpaceBetweenFields));
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("GPS_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
					}
					else if (vWD_sFieldType.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdHtml, 0))
					{

						// HTML fields have no label. Only the field itself is placed, at the gap
						// offset and with the normal width.
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nSpaceBetweenFields);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
					}
					else if (vWD_sFieldType.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdRfid, 0))
					{
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nFieldStartPoint);
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
						// Champ
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nSpaceBetweenFields);
						// The RFID layout uses the same numbers as GPS, with the TAG_ control as
						// the button.
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nTotalSpaceToDistributeToFields.opMult(0.2));
						// Button
						WDIndirection.get(new WDChaineU("TAG_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, WDIndirection.get(new WDChaineU("FormField_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_X).opPlus(WDIndirection.get(new WDChaineU("FormField_")
									.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_LARGEUR)).opPlus(vWD_nTotalSpaceToDistributeToFields.opMult(0.03)));
						// This depends on the TAG_ X assigned on the previous line.
						WDIndirection.get(new WDChaineU("TAG_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nTotalSpaceToDistributeToFields.opMoins(WDIndirection.get(new WDChaineU("TAG_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_X)).opMoins(vWD_nSpaceBetweenFields));

						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("TAG_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
					}
					else if (vWD_sFieldType.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdSnapshot, 0))
					{

						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nFieldStartPoint);
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nSpaceBetweenFields);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);

						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
					}
					else if (vWD_sFieldType.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdText, 0))
					{

						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nFieldStartPoint);
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nSpaceBetweenFields);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);

						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
					}
					else if (vWD_sFieldType.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdEmail, 0))
					{
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nFieldStartPoint);
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
						// The minus button is placed two button widths in from the label's width,
						// and the plus button 1.5 plus-button widths to its left. With a label
						// width of 940 and both buttons 50 wide, minus sits at 840 and plus at
						// 765. The label width has to be set first.
						WDIndirection.get(new WDChaineU("BTN_MOINS_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, WDIndirection.get(new WDChaineU("LIB_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_LARGEUR).opMoins(mWD_BTN_Moins.getProp(EWDPropriete.PROP_LARGEUR).opMult(2)));
						WDIndirection.get(new WDChaineU("BTN_PLUS_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, WDIndirection.get(new WDChaineU("BTN_MOINS_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_X).opMoins(mWD_BTN_Plus.getProp(EWDPropriete.PROP_LARGEUR).opMult(1.5)));
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nSpaceBetweenFields);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);

						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
					}

					vWD_nIndex.opInc();
				}

				// The AskForRefreshScreen request is cleared once the layout has been applied.
				vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("AskForRefreshScreen").setValeur(0);
				GWDPNeoForms.getInstance().mWD_FEN_FormsTemplate.setProp(EWDPropriete.PROP_LARGEUR, 0);
				mWD_BTN_OK.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_BTN_CANCEL.setProp(EWDPropriete.PROP_VISIBLE, true);

				// The title height is refreshed from the activity's top only at the end. The new
				// value therefore affects the usable height only on the next call, not on this
				// one.
				vWD_gnScreenTitleHeight.setValeur(GWDCPCOL_PG_JavaNatif.ActivityGetTop());
			}
			catch(WDErreurNonFatale | WDException e)
			{
				// Errors raised while laying out the fields go to the generic handler. The rest of
				// the layout is skipped, including showing OK and Cancel again.
				e.catch_GEN();
			}
			finally
			{
				// The local procedure context opened at the start is always closed, whether or not
				// an error occurred.
				finExecProcLocale();
			}
		}
		catch(Throwable undeclared)
		{
			// Any other throwable is rethrown without being declared in the method signature.
			throw rethrow$(undeclared);
		}
	}

public void fWD_lEmail_Add()
{
initExecProcLocale( "lEmail_Add") ;
try
{
WDObjet vlNbrSelected=new WDEntier4();
WDObjet vlNote=new WDChaineU();
WDObjet vlVal=new WDChaineU();
WDChaineU vlSub=new WDChaineU();
try
{
// Every control added for a field is cloned at the current gnNextFieldYLocation, and the cursor is
// then moved down by that control's height. The steps must keep this order, or controls will
// overlap.
WDAPIDivers.champClone( mWD_LIB_Tpl, new WDChaineU("LIB_").opPlus(vWD_gnFieldNumber ).getString(), 0, vWD_gnNextFieldYLocation.getInt()) ;
WDIndirection.get( new WDChaineU("LIB_").opPlus(vWD_gnFieldNumber ), 4).setProp( EWDPropriete.PROP_LIBELLE, vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(vWD_gnFieldNumber ).get("name" ).opPlus(vWD_gsMandatoryStringIndicator ) ) ;
WDIndirection.get( new WDChaineU("LIB_").opPlus(vWD_gnFieldNumber ), 4).setProp( EWDPropriete.PROP_VISIBLE, true) ;
vWD_gnNextFieldYLocation.setValeur( vWD_gnNextFieldYLocation.opPlus( WDIndirection.get( new WDChaineU("LIB_").opPlus(vWD_gnFieldNumber ), 4).getProp( EWDPropriete.PROP_HAUTEUR) ) ) ;
WDAPIDivers.champClone( mWD_BTN_Plus, new WDChaineU("BTN_Plus_").opPlus(vWD_gnFieldNumber ).getString(), 0, vWD_gnNextFieldYLocation.getInt()) ;
WDIndirection.get( new WDChaineU("BTN_Plus_").opPlus(vWD_gnFieldNumber ), 4).setProp( EWDPropriete.PROP_VISIBLE, true) ;
// In test mode the minus button is cloned at X 100. Otherwise it sits at X 0, at the same place as
// the plus button.
if (WDAPIVM.enModeTest().getBoolean())
{
WDAPIDivers.champClone( mWD_BTN_Moins, new WDChaineU("BTN_Moins_").opPlus(vWD_gnFieldNumber ).getString(), 100, vWD_gnNextFieldYLocation.getInt()) ;
}
else
	WDAPIDivers.champClone( mWD_BTN_Moins, new WDChaineU("BTN_Moins_").opPlus(vWD_gnFieldNumber ).getString(), 0, vWD_gnNextFieldYLocation.getInt()) ;
WDIndirection.get( new WDChaineU("BTN_Moins_").opPlus(vWD_gnFieldNumber ), 4).setProp( EWDPropriete.PROP_VISIBLE, true) ;
vWD_gnNextFieldYLocation.setValeur( vWD_gnNextFieldYLocation.opPlus( WDIndirection.get( new WDChaineU("BTN_Moins_").opPlus(vWD_gnFieldNumber ), 4).getProp( EWDPropriete.PROP_HAUTEUR) ) ) ;
vlNote.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(vWD_gnFieldNumber ).get("param" )) ;
// Only the second ";"-separated item of the field's "param" is used here. It is the row count that
// later sizes the list: its height is the template height times this value, so 0 or a non-number
// gives a list of zero height.
vlNbrSelected.setValeur( WDAPIChaine.val(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine( vlNote,new WDEntier4(2), new WDChaineU(";")))) ;
WDAPIDivers.champClone( mWD_LISTE_TplEmails, new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber ).getString(), 0, vWD_gnNextFieldYLocation.getInt()) ;
// The note set on each clone is the field number, so each clone can tell which entry of
// "xmlSubForms.Field" it belongs to. Clones are looked up by name, and here the names are written
// "BTN_MOINS_" and "BTN_PLUS_", unlike the "BTN_Moins_" and "BTN_Plus_" used when the clones were
// created.
WDIndirection.get( new WDChaineU("BTN_MOINS_").opPlus(vWD_gnFieldNumber ), 4).setProp( EWDPropriete.PROP_NOTE, vWD_gnFieldNumber ) ;
WDIndirection.get( new WDChaineU("BTN_PLUS_").opPlus(vWD_gnFieldNumber ), 4).setProp( EWDPropriete.PROP_NOTE, vWD_gnFieldNumber ) ;
WDIndirection.get( new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber ), 4).setProp( EWDPropriete.PROP_NOTE, vWD_gnFieldNumber ) ;
// A single & is used, so the "value" entry is read even when gbFillFields is false.
if (vWD_gbFillFields.getBoolean() & vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(vWD_gnFieldNumber ).get("value" ).opDiff(""))
{
// "nbrOfItems" counts the ";"-separated addresses of "value": the loop below adds one for each.
vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(vWD_gnFieldNumber ).get("nbrOfItems" ).setValeur(0) ;
vlVal.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(vWD_gnFieldNumber ).get("value" )) ;
IWDParcours fin_1 = null;
try
{
// The loop goes over each substring of vlVal split on ";". For "a;b" it adds "a" and then "b" as
// two list rows.
fin_1=fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine.pourTout( vlSub, null, null, vlVal, ";",  2) ;
while (fin_1.testParcours())
{
WDAPIListe.listeAjoute( WDIndirection.get( new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber ), 4), fin_1.getVariableParcours().getString()) ;
vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(vWD_gnFieldNumber ).get("nbrOfItems" ).setValeur( vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(vWD_gnFieldNumber ).get("nbrOfItems" ).opPlus(1) ) ;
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
WDAPIListe.listeSelectMoins( WDIndirection.get( new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber ), 4)) ;
WDIndirection.get( new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber ), 4).setProp( EWDPropriete.PROP_VISIBLE, true) ;
// Example: a template height of 20 and a param count of 3 give a height of 60.
WDIndirection.get( new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber ), 4).setProp( EWDPropriete.PROP_HAUTEUR, mWD_LISTE_TplEmails.getProp( EWDPropriete.PROP_HAUTEUR).opMult(vlNbrSelected)) ;
// Whatever the field, the Y cursor moves down by the list height plus gnSpaceBetweenFields, so the
// next field starts below this one.
vWD_gnNextFieldYLocation.setValeur( vWD_gnNextFieldYLocation.opPlus( WDIndirection.get( new WDChaineU("FormField_").opPlus(vWD_gnFieldNumber ), 4).getProp( EWDPropriete.PROP_HAUTEUR).opPlus(vWD_gnSpaceBetweenFields ) ) ) ;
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
if (WDAPIListe.listeCherche( WDIndirection.get( new WDChaineU("FormField_").opPlus(pFieldNo ), 4), tWDParamvValueOfListEmails.get(vlVal ).getString()).opEgal(-1,0))
{
WDAPIListe.listeAjoute( WDIndirection.get( new WDChaineU("FormField_").opPlus(pFieldNo ), 4), tWDParamvValueOfListEmails.get(vlVal ).getString()) ;
}
vlVal.opInc() ;
}
WDEntier4 vlNbrItems=new WDEntier4(WDIndirection.get( new WDChaineU("FormField_").opPlus(pFieldNo ), 4).getProp( EWDPropriete.PROP_OCCURRENCE)) ;
/* reconstruit la valeur du champ (adresses séparées par ";") à partir de la liste */
vlVal.setValeur(1) ;
while (vlVal.opInfEgal(vlNbrItems))
{
// For the first item, "value" is set with no leading ";". Each later item is added as ";" plus the
// item, giving for example "a;b;c" with nbrOfItems 3.
if (vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(pFieldNo ).get("value" ).opEgal("",0))
{
vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(pFieldNo ).get("value" ).setValeur( WDIndirection.get( new WDChaineU("FormField_").opPlus(pFieldNo ), 4).get(vlVal ).getProp( EWDPropriete.PROP_VALEUR)) ;
vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(pFieldNo ).get("nbrOfItems" ).setValeur(1) ;
}
else
{
vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(pFieldNo ).get("value" ).setValeur( vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(pFieldNo ).get("value" ).opPlus(new WDChaineU(";").opPlus( WDIndirection.get( new WDChaineU("FormField_").opPlus(pFieldNo ), 4).get(vlVal ).getProp( EWDPropriete.PROP_VALEUR) ) ) ) ;
vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(pFieldNo ).get("nbrOfItems" ).setValeur( vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(pFieldNo ).get("nbrOfItems" ).opPlus(1) ) ;
}
vlVal.opInc() ;
}
vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(pFieldNo ).get("date" ).setValeur(WDAPIDate.dateHeureSys()) ;
vWD_gxdCurrentFormParams.get("xmlSubFormParams" ).get("FormWasModified" ).setValeur(1) ;
// Sorting is turned on only after "value" has been rebuilt, so the stored order is the order
// before the sort.
WDIndirection.get( new WDChaineU("FormField_").opPlus(pFieldNo ), 4).setProp( EWDPropriete.PROP_TRIEE, true) ;
WDAPIListe.listeSelectMoins( WDIndirection.get( new WDChaineU("FormField_").opPlus(pFieldNo ), 4)) ;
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
vlPathThumbNail.setValeur(WDAPIFichier.fExtraitChemin( vlPath.getString(), 6).opPlus("_thumb").opPlus( WDAPIFichier.fExtraitChemin( vlPath.getString(), 8) )) ;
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
// The picture is not in the form's folder: nothing records it.
return ;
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
WDIndirection.get( new WDChaineU("FormField_").opPlus(vlField ), 4).get(vlRow ).get("ATT_SnapShot" ).setValeur(vlSnapshotControl) ;
// Item 2 of the list note is set to "1". On the row's note, item 3 is set to "1" and item 4 to the
// file name.
WDIndirection.get( new WDChaineU("FormField_").opPlus(vlField ), 4).setProp( EWDPropriete.PROP_NOTE, GWDCPCOL_ProceduresGlobales.fWD_replaceItem( WDIndirection.get( new WDChaineU("FormField_").opPlus(vlField ), 4).getProp( EWDPropriete.PROP_NOTE),new WDChaineU(";"), new WDEntier4(2), new WDChaineU("1") ) ) ;
WDIndirection.get( new WDChaineU("FormField_").opPlus(vlField ), 4).get(vlRow ).get("ATT_SnapShotNote" ).setValeur( GWDCPCOL_ProceduresGlobales.fWD_replaceItem( WDIndirection.get( new WDChaineU("FormField_").opPlus(vlField ), 4).get(vlRow ).get("ATT_SnapShotNote"),new WDChaineU(";"), new WDEntier4(3), new WDChaineU("1") ) ) ;
WDIndirection.get( new WDChaineU("FormField_").opPlus(vlField ), 4).get(vlRow ).get("ATT_SnapShotNote" ).setValeur( GWDCPCOL_ProceduresGlobales.fWD_replaceItem( WDIndirection.get( new WDChaineU("FormField_").opPlus(vlField ), 4).get(vlRow ).get("ATT_SnapShotNote"),new WDChaineU(";"), new WDEntier4(4), vlPath ) ) ;
vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(vlField ).get("date" ).setValeur(WDAPIDate.dateHeureSys()) ;
// The row count comes from item 3 of the list note. Item 4 of each row note is added to "value"
// followed by ";", so two rows give "a.jpg;b.jpg;", with a trailing ";". This differs from the
// email value.
vlMaxrow.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine( WDIndirection.get( new WDChaineU("FormField_").opPlus(vlField ), 4).getProp( EWDPropriete.PROP_NOTE), new WDEntier4(3), new WDChaineU(";"))) ;
vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(vlField ).get("value" ).setValeur("") ;
vlVal.setValeur(1) ;
while (vlVal.opInfEgal(vlMaxrow))
{
vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(vlField ).get("value" ).setValeur( vWD_gxdCurrentForm.get("xmlSubForms").get("Field" ).get(vlField ).get("value" ).opPlus(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine( WDIndirection.get( new WDChaineU("FormField_").opPlus(vlField ), 4).get(vlVal ).get("ATT_SnapShotNote"), new WDEntier4(4), new WDChaineU(";")).opPlus(";") )) ;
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

	/**
	 * Shrinks a picture in place so its JPEG stays near 50000 bytes, then writes a tenth-size
	 * thumbnail beside it. The original file is overwritten.
	 */
	public WDObjet fWD_lSnapshot_Resize( WDObjet vWD_pchFilePath_p1 )
	{
		initExecProcLocale( "lSnapshot_Resize" ); //$NON-NLS-1$
		try
		{
			
			WDObjet pWD_chFilePath = WDParametre.traiterParametre( vWD_pchFilePath_p1, 1, false, 16 );
			WDObjet vWD_chThumbFileName = new WDChaineU(); // "";
			WDObjet vWD_nQ = new WDEntier4(); // 0;
			WDObjet vWD_nFileSize = new WDEntier4(); // 0;
			WDObjet vWD_nPictWidth = new WDEntier4(); // 0;
			WDObjet vWD_nPictHeight = new WDEntier4(); // 0;
			
			try
			{
				
				WDObjet vWD_img = new WDInstance( new WDImage() ); // 0;
				
				// clear variables and structures
				vWD_chThumbFileName.setValeur( "" ); //$NON-NLS-1$
				vWD_nQ.setValeur( 80 );
				
				// load the picture
				vWD_img.setValeur( pWD_chFilePath );
				// With an empty path nothing is saved and the procedure returns void with no
				// thumbnail name set.
				if( pWD_chFilePath.opDiff( "" ) ) //$NON-NLS-1$
				{
					
					// create thumnail file name
					vWD_chThumbFileName.setValeur( ( WDAPIFichier.fExtraitChemin( pWD_chFilePath.getString(), 6 ).opPlus( "_thumb" ) ).opPlus( WDAPIFichier.fExtraitChemin( pWD_chFilePath.getString(), 8 ) ) ); //$NON-NLS-1$
					// set picture standard dimensions according to its orientation
					if( vWD_img.getProp( EWDPropriete.PROP_LARGEUR ).opInf( vWD_img.getProp( EWDPropriete.PROP_HAUTEUR ) ) )
					{
						
						vWD_nPictWidth.setValeur( 600 );
						vWD_nPictHeight.setValeur( 800 );
					}
					else
					{
						vWD_nPictWidth.setValeur( 800 );
						vWD_nPictHeight.setValeur( 600 );
					}
					
					// resize image and save it over the original file, lowering the quality until the file is small enough
					if( WDAPIDessin.dRedimensionne( vWD_img, vWD_nPictWidth.getInt(), vWD_nPictHeight.getInt() ).getBoolean() )
					{
						do
						{
							
							if( !WDAPIDessin.dSauveImageJPEG( vWD_img, pWD_chFilePath.getString(), vWD_nQ.getInt() ).getBoolean() )
							{
								
								// A failed save aborts the whole procedure with ";" instead of
								// void; callers that test the result must tell these two apart.
								WDAPIVM.erreurInfo( 1 );
								return new WDChaineU( ";" ); //$NON-NLS-1$
							}
							
							// check the resulting file size
							vWD_nFileSize.setValeur( WDAPIFichier.fTaille( pWD_chFilePath.getString() ) );
							// Each pass that leaves the file above 50000 bytes lowers the quality
							// by 5 and re-saves over the same file: 80, 75, 70 ... down to 10. The
							// loop stops once the file fits or once the quality has dropped below
							// 10, so at most 15 saves happen; the file may still be over the limit
							// when the loop ends.
							if( vWD_nFileSize.opSup( 50000 ) )
							{
								
								vWD_nQ.setValeur( vWD_nQ.opMoins( 5 ) );
							}
							else
							{
								break;
							}
						}
						while( !vWD_nQ.opInf( 10 ) );
					}
					else
					{
						
						WDAPIDialogue.erreur( ( ( new WDChaineU( WDChaineMultilangue.getString( "Erreur de redimensionnement de la miniature", "Thumbnail resizing error", "Thumbnail resizing error" ) ) ).opPlus( "\r\n" ) ).opPlus( WDAPIVM.erreurInfo( 1 ) ).getString() ); //$NON-NLS-1$ //$NON-NLS-2$
					}
					
					// build the thumbnail at a tenth of the size
					if( !WDAPIDessin.dRedimensionne( vWD_img, vWD_nPictWidth.opDiv( 10 ).getInt(), vWD_nPictHeight.opDiv( 10 ).getInt() ).getBoolean() )
					{
						WDAPIDialogue.erreur( ( ( new WDChaineU( WDChaineMultilangue.getString( "Erreur de redimensionnement de la miniature", "Thumbnail resizing error", "Thumbnail resizing error" ) ) ).opPlus( "\r\n" ) ).opPlus( WDAPIVM.erreurInfo( 1 ) ).getString() ); //$NON-NLS-1$ //$NON-NLS-2$
					}
					else
					{
						// The thumbnail reuses whatever quality the size loop ended on, so a large
						// photo also gets a low-quality thumbnail. If the first resize failed,
						// vWD_nQ is still 80 here.
						if( !WDAPIDessin.dSauveImageJPEG( vWD_img, vWD_chThumbFileName.getString(), vWD_nQ.getInt() ).getBoolean() )
						{
							WDAPIDialogue.erreur( WDAPIVM.erreurInfo( 1 ).getString() );
						}
					}
				}
			}
			catch( WDErreurNonFatale __e )
			{
				__e.catch_GEN();
				return __e.getValeurRetour();
			}
			catch( WDException __e )
			{
				__e.catch_GEN();
				return __e.getValeurRetour();
			}
			
			return new WDVoid( "fWD_lSnapshot_Resize" ); //$NON-NLS-1$
		}
		finally
		{
			finExecProcLocale();
		}
	}
	public void declarerGlobale( WDObjet[] arguments )
	{
		// The window takes exactly four parameters; any not passed are set to null and then
		// normalised by traiterParametre below, in the same order as arguments[0..3].
		super.declarerGlobale( arguments, 4, 4 );
		{
			int nNbParametres = arguments != null ? arguments.length : 0;
			if( 0 < nNbParametres )
			{
				vWD_gnIdForm = arguments[0];
			}
			else
			{
				vWD_gnIdForm = null;
			}
			super.ajouterVariableGlobale( "gnIdForm", vWD_gnIdForm ); //$NON-NLS-1$
			if( (1) < nNbParametres )
			{
				vWD_gnIdClientTag = arguments[1];
			}
			else
			{
				vWD_gnIdClientTag = null;
			}
			super.ajouterVariableGlobale( "gnIdClientTag", vWD_gnIdClientTag ); //$NON-NLS-1$
			if( (2) < nNbParametres )
			{
				vWD_gstSubFormData = arguments[2];
			}
			else
			{
				vWD_gstSubFormData = null;
			}
			super.ajouterVariableGlobale( "gstSubFormData", vWD_gstSubFormData ); //$NON-NLS-1$
			if( (3) < nNbParametres )
			{
				vWD_gsSavedFormName = arguments[3];
			}
			else
			{
				vWD_gsSavedFormName = null;
			}
			super.ajouterVariableGlobale( "gsSavedFormName", vWD_gsSavedFormName ); //$NON-NLS-1$
			// Conversion happens after registration, so the registered globals and these fields
			// must be updated together if the parameter list changes.
			vWD_gnIdForm = WDParametre.traiterParametre( vWD_gnIdForm, 1, false, 8 );
			vWD_gnIdClientTag = WDParametre.traiterParametre( vWD_gnIdClientTag, 2, false, 8 );
			vWD_gstSubFormData = WDParametre.traiterParametreClasse( vWD_gstSubFormData, 3, false, GWDCStSubFormData.class, 36 );
			vWD_gsSavedFormName = WDParametre.traiterParametre( vWD_gsSavedFormName, 4, false, 16 );
		}
		try
		{
			
			super.ajouterVariableGlobale( "ScreenResX", vWD_ScreenResX = new WDEntier4() ); //$NON-NLS-1$
			super.ajouterVariableGlobale( "ScreenResY", vWD_ScreenResY = new WDEntier4() ); //$NON-NLS-1$
			super.ajouterVariableGlobale( "gnScreenRes", vWD_gnScreenRes = new WDEntier4() ); //$NON-NLS-1$
			super.ajouterVariableGlobale( "gnScreenWidth", vWD_gnScreenWidth = new WDEntier4() ); //$NON-NLS-1$
			super.ajouterVariableGlobale( "gnScreenHeight", vWD_gnScreenHeight = new WDEntier4() ); //$NON-NLS-1$
			super.ajouterVariableGlobale( "grXDisplayFactor", vWD_grXDisplayFactor = new WDReel() ); //$NON-NLS-1$
			super.ajouterVariableGlobale( "grYDisplayFactor", vWD_grYDisplayFactor = new WDReel() ); //$NON-NLS-1$
			super.ajouterVariableGlobale( "grYDisplayFactorMultiline", vWD_grYDisplayFactorMultiline = new WDReel() ); //$NON-NLS-1$
			super.ajouterVariableGlobale( "gnNextFieldYLocation", vWD_gnNextFieldYLocation = new WDEntier4() ); //$NON-NLS-1$
			super.ajouterVariableGlobale( "gnFieldNumber", vWD_gnFieldNumber = new WDEntier4() ); //$NON-NLS-1$
			super.ajouterVariableGlobale( "gnInfoFieldNumber", vWD_gnInfoFieldNumber = new WDEntier4() ); //$NON-NLS-1$
			super.ajouterVariableGlobale( "gnSpaceBetweenFields", vWD_gnSpaceBetweenFields = new WDEntier4() ); //$NON-NLS-1$
			super.ajouterVariableGlobale( "gsMandatoryStringIndicator", vWD_gsMandatoryStringIndicator = new WDChaineU() ); //$NON-NLS-1$
			super.ajouterVariableGlobale( "gsSubFormFileName", vWD_gsSubFormFileName = new WDChaineU() ); //$NON-NLS-1$
			super.ajouterVariableGlobale( "gxdCurrentForm", vWD_gxdCurrentForm = new WDInstance( new WDXMLDocument() ) ); //$NON-NLS-1$
			super.ajouterVariableGlobale( "gXdForm", vWD_gXdForm = new WDInstance( new WDXMLDocument() ) ); //$NON-NLS-1$
			super.ajouterVariableGlobale( "gxdCurrentFormParams", vWD_gxdCurrentFormParams = new WDInstance( new WDXMLDocument() ) ); //$NON-NLS-1$
			super.ajouterVariableGlobale( "gbFillFields", vWD_gbFillFields = new WDBooleen() ); //$NON-NLS-1$
			super.ajouterVariableGlobale( "gsScreenOrientation", vWD_gsScreenOrientation = new WDChaineU() ); //$NON-NLS-1$
			super.ajouterVariableGlobale( "gnScreenPortraitWidth", vWD_gnScreenPortraitWidth = new WDEntier4() ); //$NON-NLS-1$
			super.ajouterVariableGlobale( "gnScreenPortraitHeight", vWD_gnScreenPortraitHeight = new WDEntier4() ); //$NON-NLS-1$
			super.ajouterVariableGlobale( "gnScreenUseHeight", vWD_gnScreenUseHeight = new WDEntier4() ); //$NON-NLS-1$
			super.ajouterVariableGlobale( "gnScreenTitleHeight", vWD_gnScreenTitleHeight = new WDEntier4() ); //$NON-NLS-1$
		}
		catch( WDErreurNonFatale __e )
		{
			__e.catch_GEN();
		}
		catch( WDException __e )
		{
			__e.catch_GEN();
		}
	}
	
	public void init()
	{
		super.init();
		try
		{
			
			// Default date and time for new date-time values is year 1 at midnight.
			WDAPIDate.dateHeureParDefaut( "00010101", "0000" ); //$NON-NLS-1$ //$NON-NLS-2$
			vWD_gnFieldNumber.setValeur( 0 );
			vWD_gnInfoFieldNumber.setValeur( 0 );
			vWD_gsSubFormFileName.setValeur( "" ); //$NON-NLS-1$
			vWD_gbFillFields.setValeur( false );
			vWD_gxdCurrentFormParams.get( "xmlSubFormParams" ).get( "FormWasModified" ).setValeur( 0 ); //$NON-NLS-1$ //$NON-NLS-2$
			vWD_gsScreenOrientation.setValeur( "" ); //$NON-NLS-1$
			vWD_gxdCurrentForm.get( "xmlSubForms" ).get( "CustomerFormId" ).setValeur( "" ); //$NON-NLS-1$ //$NON-NLS-2$
			// In test mode the DPI is fixed at 160 and screen width and height stay 0, so
			// fWD_lForm_SetScreenParams sees no device size; OK and Cancel are shown only then.
			if( WDAPIVM.enModeTest().getBoolean() )
			{
				vWD_gnScreenRes.setValeur( 160 );
				mWD_BTN_OK.setProp( EWDPropriete.PROP_VISIBLE, true );
				mWD_BTN_CANCEL.setProp( EWDPropriete.PROP_VISIBLE, true );
				mWD_BTN_OK.setProp( EWDPropriete.PROP_ANCRAGE, 1 );
				mWD_BTN_CANCEL.setProp( EWDPropriete.PROP_ANCRAGE, 1 );
			}
			else
			{
				vWD_gnScreenRes.setValeur( GWDCPCOL_PG_JavaNatif.DeviceDpi() );
				vWD_gnScreenWidth.setValeur( GWDCPCOL_PG_JavaNatif.DeviceScreenWidth() );
				vWD_gnScreenHeight.setValeur( GWDCPCOL_PG_JavaNatif.DeviceScreenHeight() );
			}
			fWD_lForm_SetScreenParams();
			// Saved subform file name: form directory + parent form id + "_" + parent field id +
			// "_" + parent field line + ".xml", e.g. dir + "12_5_3.xml". Parent ids must be set
			// before the window opens or the lookup misses the saved file.
			vWD_gsSubFormFileName.setValeur( ( ( ( ( ( vWD_gstSubFormData.checkType( GWDCStSubFormData.class ).mWD_sFormDirectory.opPlus( vWD_gstSubFormData.checkType( GWDCStSubFormData.class ).mWD_nIdParentForm ) ).opPlus( "_" ) ).opPlus( vWD_gstSubFormData.checkType( GWDCStSubFormData.class ).mWD_nIdParentField ) ).opPlus( "_" ) ).opPlus( vWD_gstSubFormData.checkType( GWDCStSubFormData.class ).mWD_nParentFieldLine ) ).opPlus( ".xml" ) ); //$NON-NLS-1$ //$NON-NLS-2$
			// An IdSubForm of 0 marks the main form: it starts modified, resets the shared subform
			// counter to 1 and the nesting level to 1. Every other opening goes one level deeper.
			if( vWD_gstSubFormData.checkType( GWDCStSubFormData.class ).mWD_nIdSubForm.opEgal( 0, 0 ) )
			{
				vWD_gxdCurrentFormParams.get( "xmlSubFormParams" ).get( "FormWasModified" ).setValeur( 1 ); //$NON-NLS-1$ //$NON-NLS-2$
				GWDPNeoForms.getInstance().vWD_gpstSubFormData.checkType( GWDCStSubFormData.class ).mWD_nNextIdSubForm.setValeur( 1 );
				GWDPNeoForms.getInstance().vWD_gpnCurrentFormsLevel.setValeur( 1 );
			}
			else
			{
				GWDPNeoForms.getInstance().vWD_gpnCurrentFormsLevel.setValeur( GWDPNeoForms.getInstance().vWD_gpnCurrentFormsLevel.opPlus( 1 ) );
			}
			vWD_gxdCurrentFormParams.get( "xmlSubFormParams" ).get( "AskForRefreshScreen" ).setValeur( 0 ); //$NON-NLS-1$ //$NON-NLS-2$
			// The orientation timer is numbered by the current nesting level, so each stacked
			// window has its own timer; the level must be updated before this call.
			WDAPITimer.timerSys( new WDChaineU( "FEN_FormsTemplate.lScreenOrientationAdaptation" ), new WDEntier4( 10 ), GWDPNeoForms.getInstance().vWD_gpnCurrentFormsLevel.getLong() ); //$NON-NLS-1$
			if( WDAPIFichier.fFichierExiste( vWD_gsSubFormFileName.getString() ).opEgal( true, 0 ) )
			{
				vWD_gxdCurrentForm.setValeur( WDAPIXmlDINO.xmlOuvre( vWD_gsSubFormFileName ) );
				
				// Saved form built on another form template => cannot be used
				if( vWD_gxdCurrentForm.get( "xmlSubForms" ).get( "DateOfFormTemplate" ).opDiff( GWDCAppPreferences.fWD_getInstance().checkType( GWDCAppPreferences.class ).fWD_getDateMaj() ) ) //$NON-NLS-1$ //$NON-NLS-2$
				{
					WDAPIDialogue.info( WDChaineMultilangue.getString( "La sauvegarde est trop ancienne pour être utilisée", "The saved form is too old to be used.", "The saved form is too old to be used." ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					return;
				}
				
				// Reloading a subform
				vWD_gbFillFields.setValeur( true );
				// When reloading, form id, subform id and customer come from the saved XML and
				// override the window parameters.
				vWD_gnIdForm.setValeur( vWD_gxdCurrentForm.get( "xmlSubForms" ).get( "idForm" ) ); //$NON-NLS-1$ //$NON-NLS-2$
				vWD_gstSubFormData.checkType( GWDCStSubFormData.class ).mWD_nIdSubForm.setValeur( vWD_gxdCurrentForm.get( "xmlSubForms" ).get( "idSubForm" ) ); //$NON-NLS-1$ //$NON-NLS-2$
				vWD_gnIdClientTag.setValeur( vWD_gxdCurrentForm.get( "xmlSubForms" ).get( "idCustomer" ) ); //$NON-NLS-1$ //$NON-NLS-2$
			}
			else
			{
				// A new form needs a non-zero customer id; with 0 the window stops unbuilt.
				if( vWD_gnIdClientTag.opEgal( 0, 0 ) )
				{
					WDAPIDialogue.info( WDChaineMultilangue.getString( "Problème d'identifiant client !", "Problem with the ID customer !", "Problem with the ID customer !" ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					return;
				}
				
				// Main form: create its temporary folder
				if( vWD_gstSubFormData.checkType( GWDCStSubFormData.class ).mWD_nIdSubForm.opEgal( 0, 0 ) )
				{
					vWD_gxdCurrentForm.get( "xmlSubForms" ).get( "idSubForm" ).setValeur( 0 ); //$NON-NLS-1$ //$NON-NLS-2$
					fWD_lForm_CreateTempFolder( vWD_gstSubFormData.checkType( GWDCStSubFormData.class ).mWD_sFormDirectory );
				}
				
				// New IdSubForm
				else
				{
					
					// New subform
					vWD_gstSubFormData.checkType( GWDCStSubFormData.class ).mWD_nIdSubForm.setValeur( GWDPNeoForms.getInstance().vWD_gpstSubFormData.checkType( GWDCStSubFormData.class ).mWD_nNextIdSubForm );
					vWD_gxdCurrentForm.get( "xmlSubForms" ).get( "idSubForm" ).setValeur( vWD_gstSubFormData.checkType( GWDCStSubFormData.class ).mWD_nIdSubForm ); //$NON-NLS-1$ //$NON-NLS-2$
					GWDPNeoForms.getInstance().vWD_gpstSubFormData.checkType( GWDCStSubFormData.class ).mWD_nNextIdSubForm.setValeur( GWDPNeoForms.getInstance().vWD_gpstSubFormData.checkType( GWDCStSubFormData.class ).mWD_nNextIdSubForm.opPlus( 1 ) );
				}
				
				// New CurrentForm
				WDObjet vWD_lvDateHeureMAJ = new WDDateHeure();
				vWD_lvDateHeureMAJ.setValeur( GWDCAppPreferences.fWD_getInstance().checkType( GWDCAppPreferences.class ).fWD_getDateMaj() );
				vWD_gxdCurrentForm.get( "xmlSubForms" ).get( "DateOfFormTemplate" ).setValeur( vWD_lvDateHeureMAJ ); //$NON-NLS-1$ //$NON-NLS-2$
				vWD_gxdCurrentForm.get( "xmlSubForms" ).get( "FormName" ).setValeur( fWD_lForm_GetName( vWD_gnIdForm ) ); //$NON-NLS-1$ //$NON-NLS-2$
				// HideEmptyFields is the first ";"-separated item of the form parameters.
				vWD_gxdCurrentForm.get( "xmlSubForms" ).get( "HideEmptyFields" ).setValeur( GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine( fWD_lForm_GetParam( vWD_gnIdForm ), new WDEntier4( 1 ), new WDChaineU( ";" ) ) ); //$NON-NLS-1$ //$NON-NLS-2$
				
				// Customer identifier
				vWD_gxdCurrentForm.get( "xmlSubForms" ).get( "idCustomer" ).setValeur( vWD_gnIdClientTag ); //$NON-NLS-1$ //$NON-NLS-2$
			}
			
			// Build the Window
			fWD_lForm_Build( vWD_gnIdForm );
			// The window becomes visible only after a successful build; each early return above
			// leaves it hidden.
			GWDPNeoForms.getInstance().mWD_FEN_FormsTemplate.setProp( EWDPropriete.PROP_VISIBLE, true );
		}
		catch( WDErreurNonFatale __e )
		{
			__e.catch_GEN();
		}
		catch( WDException __e )
		{
			__e.catch_GEN();
		}
	}
	
	public WDObjet trtAffichageMenuContextuel()
	{
		super.trtAffichageMenuContextuel();
		try
		{
			
			// Long press opens the context menu; in test mode it runs the OK button's processing
			// 18 instead.
			if( WDAPIVM.enModeTest().getBoolean() )
			{
				WDAPIVM.executeTraitement( mWD_BTN_OK, 18 );
			}
		}
		catch( WDErreurNonFatale __e )
		{
			__e.catch_GEN();
			return __e.getValeurRetour();
		}
		catch( WDException __e )
		{
			__e.catch_GEN();
			return __e.getValeurRetour();
		}
		
		return new WDVoid( "fWD_appui_long_Affichage_menu_contextuel_de_FEN_FormsTemplate" ); //$NON-NLS-1$
	}
	
	public void activerEcoute()
	{
		super.activerEcouteurAffichageMenuContextuel();
	}

    @Override
    protected void creerChamps()
    {
        mWD_SAI_TplTexte= new GWDSAI_TplTexte();
        mWD_COMBO_TplCombo= new GWDCOMBO_TplCombo();
        mWD_SAI_TplTexteNumerique= new GWDSAI_TplTexteNumerique();
        mWD_SAI_TplMultiLineText= new GWDSAI_TplMultiLineText();
        mWD_BTN_Annuler= new GWDBTN_Annuler();
        mWD_ZR_TplSnapshot= new GWDZR_TplSnapshot();
        mWD_BTN_TplGoToSubForm= new GWDBTN_TplGoToSubForm();
        mWD_LIB_Tpl= new GWDLIB_Tpl();
        mWD_INT_TplInterrupteurSansLibelle= new GWDINT_TplInterrupteurSansLibelle();
        mWD_SEL_Tpl= new GWDSEL_Tpl();
        mWD_SAI_TplDate= new GWDSAI_TplDate();
        mWD_BTN_TplDateHour= new GWDBTN_TplDateHour();
        mWD_BTN_TplHtml= new GWDBTN_TplHtml();
        mWD_HTM_Tpl= new GWDHTM_Tpl();
        mWD_IMG_TplDrawing= new GWDIMG_TplDrawing();
        mWD_IMG_TplRotateDrawing= new GWDIMG_TplRotateDrawing();
        mWD_IMG_TplRfid= new GWDIMG_TplRfid();
        mWD_LIB_TplTag= new GWDLIB_TplTag();
        mWD_IMG_TplGps= new GWDIMG_TplGps();
        mWD_LIB_TplGps= new GWDLIB_TplGps();
        mWD_BTN_OK= new GWDBTN_OK();
        mWD_BTN_CANCEL= new GWDBTN_CANCEL();
        mWD_LIB_TplOptionGroup= new GWDLIB_TplOptionGroup();
        mWD_LISTE_TplEmails= new GWDLISTE_TplEmails();
        mWD_BTN_Plus= new GWDBTN_Plus();
        mWD_BTN_Moins= new GWDBTN_Moins();
        mWD_ACTB_ActionBar= new GWDACTB_ActionBar();
    }

    @Override
    public void initialiserObjet()
    {
        super.setQuid(2569758244109137299L);
        super.setChecksum("647387838");
        super.setNom("FEN_FormsTemplate");
        super.setType(1);
        super.setBulle(WDChaineMultilangue.getString("","",""));
        super.setMenuContextuelSysteme();
        super.setCurseurSouris(0);
        super.setNote("",WDChaineMultilangue.getString("","",""));
        super.setCouleur(0);
        super.setCouleurFond(0xffffff);
        super.setPositionInitiale(0, 0);
        super.setTailleInitiale(240, 258);
        super.setTitre(WDChaineMultilangue.getString("Gabarit","Template","Template"));
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(false);
        super.setPositionFenetre(1);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond(WDChaineMultilangue.getString("","",""),4, 0, 1);
        super.setCouleurTexteAutomatique(0xf4000000);
        super.setCouleurBarreSysteme(-16777215);
        super.setCopieEcranAutorisee(true);
        activerEcoute();
        // The registration order matches creation order; a new control needs both a creation line
        // and an initialise-and-add pair.
        mWD_SAI_TplTexte.initialiserObjet();
        super.ajouter("SAI_TplTexte",mWD_SAI_TplTexte);
        mWD_COMBO_TplCombo.initialiserObjet();
        super.ajouter("COMBO_TplCombo",mWD_COMBO_TplCombo);
        mWD_SAI_TplTexteNumerique.initialiserObjet();
        super.ajouter("SAI_TplTexteNumerique",mWD_SAI_TplTexteNumerique);
        mWD_SAI_TplMultiLineText.initialiserObjet();
        super.ajouter("SAI_TplMultiLineText",mWD_SAI_TplMultiLineText);
        mWD_BTN_Annuler.initialiserObjet();
        super.ajouter("BTN_Annuler",mWD_BTN_Annuler);
        mWD_ZR_TplSnapshot.initialiserObjet();
        super.ajouter("ZR_TplSnapshot",mWD_ZR_TplSnapshot);
        mWD_BTN_TplGoToSubForm.initialiserObjet();
        super.ajouter("BTN_TplGoToSubForm",mWD_BTN_TplGoToSubForm);
        mWD_LIB_Tpl.initialiserObjet();
        super.ajouter("LIB_Tpl",mWD_LIB_Tpl);
        mWD_INT_TplInterrupteurSansLibelle.initialiserObjet();
        super.ajouter("INT_TplInterrupteurSansLibelle",mWD_INT_TplInterrupteurSansLibelle);
        mWD_SEL_Tpl.initialiserObjet();
        super.ajouter("SEL_Tpl",mWD_SEL_Tpl);
        mWD_SAI_TplDate.initialiserObjet();
        super.ajouter("SAI_TplDate",mWD_SAI_TplDate);
        mWD_BTN_TplDateHour.initialiserObjet();
        super.ajouter("BTN_TplDateHour",mWD_BTN_TplDateHour);
        mWD_BTN_TplHtml.initialiserObjet();
        super.ajouter("BTN_TplHtml",mWD_BTN_TplHtml);
        mWD_HTM_Tpl.initialiserObjet();
        super.ajouter("HTM_Tpl",mWD_HTM_Tpl);
        mWD_IMG_TplDrawing.initialiserObjet();
        super.ajouter("IMG_TplDrawing",mWD_IMG_TplDrawing);
        mWD_IMG_TplRotateDrawing.initialiserObjet();
        super.ajouter("IMG_TplRotateDrawing",mWD_IMG_TplRotateDrawing);
        mWD_IMG_TplRfid.initialiserObjet();
        super.ajouter("IMG_TplRfid",mWD_IMG_TplRfid);
        mWD_LIB_TplTag.initialiserObjet();
        super.ajouter("LIB_TplTag",mWD_LIB_TplTag);
        mWD_IMG_TplGps.initialiserObjet();
        super.ajouter("IMG_TplGps",mWD_IMG_TplGps);
        mWD_LIB_TplGps.initialiserObjet();
        super.ajouter("LIB_TplGps",mWD_LIB_TplGps);
        mWD_BTN_OK.initialiserObjet();
        super.ajouter("BTN_OK",mWD_BTN_OK);
        mWD_BTN_CANCEL.initialiserObjet();
        super.ajouter("BTN_CANCEL",mWD_BTN_CANCEL);
        mWD_LIB_TplOptionGroup.initialiserObjet();
        super.ajouter("LIB_TplOptionGroup",mWD_LIB_TplOptionGroup);
        mWD_LISTE_TplEmails.initialiserObjet();
        super.ajouter("LISTE_TplEmails",mWD_LISTE_TplEmails);
        mWD_BTN_Plus.initialiserObjet();
        super.ajouter("BTN_Plus",mWD_BTN_Plus);
        mWD_BTN_Moins.initialiserObjet();
        super.ajouter("BTN_Moins",mWD_BTN_Moins);
        mWD_ACTB_ActionBar.initialiserObjet();
        // The action bar is attached through its own call rather than ajouter, and
        // terminerInitialisation must stay the final step.
        super.ajouterActionBar(mWD_ACTB_ActionBar);
        super.terminerInitialisation();
    }

    @Override
    public WDProjet getProjet()
    {
        // The project and element set are the same singleton instance.
        return GWDPNeoForms.getInstance();
    }

    @Override
    public IWDEnsembleElement getEnsemble()
    {
        return GWDPNeoForms.getInstance();
    }

    @Override
    public String getNomGabarit()
    {
        return "";
    }

    @Override
    public int getModeActionBar()
    {
        return 1;
    }

    @Override
    public int getModeBarreSysteme()
    {
        return 1;
    }

    @Override
    public int getModeContexteHF()
    {
        return 1;
    }

    @Override
    public boolean isAvecBarreDeTitre()
    {
        return true;
    }

    @Override
    public boolean isGabaritSombre()
    {
        return false;
    }

    @Override
    public boolean isMasquageAutomatiqueActionBar()
    {
        return false;
    }

    @Override
    public boolean isUniteAffichageLogique()
    {
        return false;
    }

    @Override
    public boolean isMaximisee()
    {
        return true;
    }

    @Override
    public boolean isAvecAscenseurAuto()
    {
        return true;
    }

    @Override
    public boolean isIgnoreModeNuit()
    {
        return false;
    }

    /**
     * Static label template; it is created hidden and takes no events, since activerEcoute is
     * empty.
     */
    class GWDLIB_Tpl extends WDLibelle
    {
        public void activerEcoute()
        {
        }

        public void initialiserObjet()
        {
            super.initialiserObjet();

            super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
            super.setQuid(2637278115007454828L);
            super.setChecksum("663216701");
            super.setNom("LIB_Tpl");
            super.setType(3);
            super.setBulle(WDChaineMultilangue.getString("","",""));
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));
            super.setLibelle(WDChaineMultilangue.getString("Libellé","Static","Static"));
            super.setNote("",WDChaineMultilangue.getString("","",""));
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            // The negative position places the template outside the visible window area; together
            // with setVisibleInitial(false) it stays out of view.
            super.setPositionInitiale( -127,  -463);
            super.setTailleInitiale(236, 32);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            // Maximum size is left unbounded at the largest int value.
            super.setTailleMax(0x7fffffff, 0x7fffffff);
            super.setVisibleInitial(false);
            super.setAltitude(8);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0,false);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0,false);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(0, -1, creerPolice_GEN("Droid Sans",  -11.0f, 2, 1,1.0f,0), 3, 0,  8421504, 0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 33023, 127, -1, 2.0, 2.0, 0, 1,null),0,0,0,0);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.setOpacite(100);
            activerEcoute();
            super.terminerInitialisation();
        }
    }

    /**
     * Multi-line text template field; each edit copies its content into the current form model.
     */
    class GWDSAI_TplMultiLineText extends WDChampSaisieMultiLigne
    {
        public void activerEcoute()
        {
            // Only the modification listener is enabled, which is what makes modification() fire
            // on each edit.
            super.activerEcouteurModification();
        }

        // Stores the edited value, its date and item count in the matching field of the current form
        public void modification()
        {
            // The base modification handling runs before the form model is updated.
            super.modification();

            WDObjet vWD_index;

            vWD_index = new WDEntier4();
            try
            {
                // The field's note carries the target index as its first ";"-separated token; the
                // edited control is found again by indirection on "FormField_" plus that index, so
                // the note and the control name must agree.
                vWD_index.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE), new WDEntier4(1), new WDChaineU(";")));
                // Every write below addresses the same indexed Field entry; an index past the
                // existing entries is handled by the runtime, and any non-fatal error or exception
                // lands in the catch and leaves the earlier writes in place.
                vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_index).get("date").setValeur(WDAPIDate.dateHeureSys());
                // The displayed value is read, not the raw value, so what is stored matches what
                // the user sees after any display mask.
                vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_index).get("value").setValeur(WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_index),4).getProp(EWDPropriete.PROP_VALEURAFFICHEE));
                // Only an empty string counts as no item; any other text, including spaces, gives
                // one item.
                if (vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_index).get("value").opDiff(""))
                {
                    vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_index).get("nbrOfItems").setValeur(1);
                }
                else
                {
                    vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_index).get("nbrOfItems").setValeur(0);
                }
                // Raising the modified flag happens last, so it is set only when every preceding
                // write succeeded without throwing.
                vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("FormWasModified").setValeur(1);
            }
            catch(WDErreurNonFatale|WDException __WD_e)
            {
                __WD_e.catch_GEN();
            }
        }

        public void initialiserObjet()
        {
            super.initialiserObjet();

            super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
            super.setRectCompPrincipal(1, 3, 236, 22);
            super.setQuid(2590899670917941229L);
            super.setChecksum("699556789");
            super.setNom("SAI_TplMultiLineText");
            super.setType(20001);
            super.setBulle(WDChaineMultilangue.getString("","",""));
            super.setLibelle(WDChaineMultilangue.getString("Texte","Text","Texte"));
            super.setMenuContextuelSysteme();
            super.setNote("",WDChaineMultilangue.getString("","",""));
            super.setCurseurSouris(0);
            super.setTaille(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale( -581,  -200);
            super.setTailleInitiale(238, 28);
            super.setValeurInitiale(WDChaineMultilangue.getString("","",""));
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setMotDePasse(false);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));
            super.setTailleMin(0, 0);
            // This maximum is 0x7ffffff, one hex digit shorter than the label's 0x7fffffff, so the
            // bounds differ.
            super.setTailleMax(0x7ffffff, 0x7ffffff);
            super.setVisibleInitial(false);
            super.setAltitude(4);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0,false);
            super.setEllipse(0);
            super.setIndication(WDChaineMultilangue.getString("","",""));
            super.setNumTab(4);
            super.setModeAscenseur(2, 1);
            super.setEffacementAutomatique(false);
            super.setFinSaisieAutomatique(false);
            super.setLettreAppel(0xffff);
            super.setSelectionEnAffichage(true);
            super.setPersistant(false);
            super.setClavierEnSaisie(true);
            super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","","")));
            super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("","",""));
            super.setMiseABlancSiZero(false);
            super.setVerifieOrthographe(true);
            super.setTauxParallaxe(0, 0,false);
            super.setBoutonSuppression(0);
            super.setPresenceLibelle(false);
            super.setOpacite(100);
            super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg",  -11.0f, 2, 0,1.0f,0), -1, 0,  8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 33023, 127, -1, 2.0, 2.0, 1, 1,null),0,0,0,0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 33023, 127, -192937984, 2.0, 2.0, 0, 1,null),0,0,0,0);
            super.setStyleSaisie(0, creerPolice_GEN("MS Shell Dlg",  -11.0f, 2, 0,1.0f,0));
            super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, null),16777215, -16777215, "", 1);
            super.setParamSaisieObligatoire(false, true);
            super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("","",""), true, false, false);
            super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("","",""), true, false, false);
            super.setParamIndicationSaisieObligatoire(true, false, false);
            super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
            super.setStyleLibelleErreurSaisieInvalide(0, creerPolice_GEN("MS Shell Dlg",  -11.0f, 2, 0,1.0f,0));
            super.setStylePictoErreurSaisieInvalide(21, 141);
            super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
            super.setStyleLibelleErreurSaisieObligatoire(0, creerPolice_GEN("MS Shell Dlg",  -11.0f, 2, 0,1.0f,0));
            super.setStylePictoErreurSaisieObligatoire(21, 141);
            super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
            super.setStyleLibelleIndicationSaisieObligatoire(0, creerPolice_GEN("MS Shell Dlg",  -11.0f, 2, 0,1.0f,0));
            super.setStylePictoIndicationSaisieObligatoire(21, 141);
            super.setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            super.terminerInitialisation();
        }
    }

	class GWDSAI_TplTexte extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			setRectCompPrincipal(1, 3, 236, 38);
			setQuid(2569758244109202835l);
			setChecksum("644634277");
			setNom("SAI_TplTexte");
			setType(20001);
			setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Texte", "Text", "Texte"));

			setMenuContextuelSysteme();
			setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-583, -168);
			setTailleInitiale(238, 44);
			setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie( new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0", "0")));
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			// Starts hidden; the template is not shown in its own place.
			setVisibleInitial(false);
			setAltitude(1);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setEllipse(0);
			setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setNumTab(1);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage( new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", "")));
			setParamBtnActionClavier(0, fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setMiseABlancSiZero(false);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0, false);
			setBoutonSuppression(0);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(8421504, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 33023, 127, -1, 2.0, 2.0, 1, 1, null), 0, 0, 0, 0);
			setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 33023, 127, -192937984, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			setStyleSaisie(2500134, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F));
			setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, null), 16777215, -16777215, "", 1);
			setParamSaisieObligatoire(false, true);
			setParamErreurSaisieInvalide(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), true, false, false);
			setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(8421504, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieInvalide(21, 141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(8421504, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(8421504, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);

			// Listening is enabled before terminerInitialisation, so the control's handler is in
			// place once setup ends.
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			fr.pcsoft.wdjava.core.WDObjet nbField = new fr.pcsoft.wdjava.core.types.WDEntier4();

			try
			{
				// the field number is the first ';'-separated item of the control's note
				nbField.setValeur(com.miverel.esafeme_forms.wdgen.GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOTE), new fr.pcsoft.wdjava.core.types.WDEntier4(1), new fr.pcsoft.wdjava.core.types.WDChaineU(";")));
				// The timestamp is written before the value, so it is updated even when reading
				// the value fails and the catch below swallows the error.
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("date").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
				// The value is read back from the control named "FormField_" plus the field
				// number, e.g. field 7 reads FormField_7, so the control's name and its note must
				// carry the same number.
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("value").setValeur(fr.pcsoft.wdjava.core.WDIndirection.get(new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(nbField), 4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURAFFICHEE));

				// An empty displayed value counts as zero items and anything else as one, so
				// clearing the control also resets nbrOfItems rather than leaving the old count.
				if (vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("value").opDiff(""))
				{
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("nbrOfItems").setValeur(1);
				}
				else
				{
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("nbrOfItems").setValeur(0);
				}

				// Set only after the field entry is updated; an error above skips it, so a failed
				// edit does not mark the form modified.
				vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("FormWasModified").setValeur(1);
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				e.catch_GEN();
			}

		}

		@Override
		public void activerEcoute()
		{
			// Registers only the modification listener, which is what makes modification() run on
			// each edit.
			super.activerEcouteurModification();
		}
	}
	class GWDSAI_TplTexteNumerique extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			setRectCompPrincipal(1, 3, 236, 38);
			setQuid(2574582518850888710l);
			setChecksum("616851647");
			setNom("SAI_TplTexteNumerique");
			setType(20001);
			setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Texte Numérique", "Digital Text", "Texte Numérique"));

			setMenuContextuelSysteme();
			setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-582, -388);
			setTailleInitiale(238, 44);
			setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			// Input mask "5" here against "0" on the plain text template is what separates the
			// numeric variant.
			setMasqueSaisie( new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("5", "5", "5")));
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			// Starts hidden; the template is not shown in its own place.
			setVisibleInitial(false);
			setAltitude(3);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setEllipse(0);
			setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setNumTab(3);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage( new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", "")));
			setParamBtnActionClavier(0, fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setMiseABlancSiZero(false);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0, false);
			setBoutonSuppression(0);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 33023, 127, -1, 2.0, 2.0, 1, 1, null), 0, 0, 0, 0);
			setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 33023, 127, -192937984, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			setStyleSaisie(0, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F));
			setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, null), 16777215, -16777215, "", 1);
			setParamSaisieObligatoire(false, true);
			setParamErreurSaisieInvalide(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), true, false, false);
			setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(0, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieInvalide(21, 141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(0, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(0, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);

			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			fr.pcsoft.wdjava.core.WDObjet nbField = new fr.pcsoft.wdjava.core.types.WDEntier4();

			try
			{
				// the field number is the first ';'-separated item of the control's note
				nbField.setValeur(com.miverel.esafeme_forms.wdgen.GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOTE), new fr.pcsoft.wdjava.core.types.WDEntier4(1), new fr.pcsoft.wdjava.core.types.WDChaineU(";")));
				// The timestamp is written before the value, so it is updated even when reading
				// the value fails and the catch below swallows the error.
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("date").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
				// The value is read back from the control named "FormField_" plus the field
				// number, e.g. field 7 reads FormField_7, so the control's name and its note must
				// carry the same number.
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("value").setValeur(fr.pcsoft.wdjava.core.WDIndirection.get(new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(nbField), 4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURAFFICHEE));

				// An empty displayed value counts as zero items and anything else as one, so
				// clearing the control also resets nbrOfItems rather than leaving the old count.
				if (vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("value").opDiff(""))
				{
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("nbrOfItems").setValeur(1);
				}
				else
				{
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("nbrOfItems").setValeur(0);
				}

				// Set only after the field entry is updated; an error above skips it, so a failed
				// edit does not mark the form modified.
				vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("FormWasModified").setValeur(1);
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				e.catch_GEN();
			}

		}

		@Override
		public void activerEcoute()
		{
			// Registers only the modification listener, which is what makes modification() run on
			// each edit.
			super.activerEcouteurModification();
		}
	}
	class GWDCOMBO_TplCombo extends fr.pcsoft.wdjava.ui.champs.combo.WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			setRectCompPrincipal(1, 3, 236, 40);
			setQuid(2569758244109268371l);
			setChecksum("628097156");
			setNom("COMBO_TplCombo");
			setType(10002);
			setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Liste", "Combo", "Liste"));

			setMenuContextuelSysteme();
			setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-129, -519);
			setTailleInitiale(238, 46);
			setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setPlan(0);
			setCadrageHorizontal(0);
			setContenuInitial(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setTriee(false);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			// Starts hidden; the template is not shown in its own place.
			setVisibleInitial(false);
			setAltitude(2);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setNumTab(2);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(-201326592, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 33023, 127, -1, 2.0, 2.0, 1, 1, null), 0, 0, 0, 0);
			setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 33023, 127, 16777215, 2.0, 2.0, 0, 1, null));
			setStyleElement(0, 16777215, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F), 30);
			setStyleSelection(-176160768, -184549376, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F));
			setStyleBouton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0, 2.0, 1, 1, null), -1);
			setParamSaisieObligatoire(false);
			setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(-201326592, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(-201326592, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);

			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			fr.pcsoft.wdjava.core.WDObjet nbField = new fr.pcsoft.wdjava.core.types.WDEntier4();

			try
			{
				// the stored value holds "field number;param 1;param 2"
				nbField.setValeur(com.miverel.esafeme_forms.wdgen.GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURMEMORISEE), new fr.pcsoft.wdjava.core.types.WDEntier4(1), new fr.pcsoft.wdjava.core.types.WDChaineU(";")));
				// The timestamp is written before the selection and value, so it is updated even
				// when a later step fails and the catch below swallows the error.
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("date").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
				// Stores the index of the selected line as given by listeSelect on the indirected
				// control.
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("lineSelected").setValeur(fr.pcsoft.wdjava.api.WDAPIListe.listeSelect(fr.pcsoft.wdjava.core.WDIndirection.get(new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(nbField), 4)));
				// Reads the control named "FormField_" plus the field number, e.g. FormField_7 for
				// field 7, so its name must match the number held in the stored value.
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("value").setValeur(fr.pcsoft.wdjava.core.WDIndirection.get(new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(nbField), 4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURAFFICHEE));
				// Items 2 and 3 are joined back with ';', so a stored value "7;A;B" saves "A;B" as
				// param and drops any fourth item.
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("param").setValeur(com.miverel.esafeme_forms.wdgen.GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(fr.pcsoft.wdjava.core.WDIndirection.get(new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(nbField), 4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURMEMORISEE), new fr.pcsoft.wdjava.core.types.WDEntier4(2), new fr.pcsoft.wdjava.core.types.WDChaineU(";")).opPlus(";").opPlus(com.miverel.esafeme_forms.wdgen.GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(fr.pcsoft.wdjava.core.WDIndirection.get(new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_").opPlus(nbField), 4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURMEMORISEE), new fr.pcsoft.wdjava.core.types.WDEntier4(3), new fr.pcsoft.wdjava.core.types.WDChaineU(";"))));
				vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("FormWasModified").setValeur(1);
				// Runs after every field entry and the modified flag are written, so the window
				// procedure sees the updated form data for this field.
				GWDFFEN_FormsTemplate.this.fWD_lCombo_ProcessLine(nbField);
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				e.catch_GEN();
			}

		}

		@Override
		public void activerEcoute()
		{
			// Registers only the selection listener, so selectionLigne() runs on line choice and
			// no modification handler is attached.
			super.activerEcouteurSelection();
		}
	}

	/**
	 * Template button; a click forwards the field number read from its own note to
	 * fWD_lCombo_ProcessLine.
	 */
	class GWDBTN_TplGoToSubForm extends WDBouton {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2631984146948161272L);
			super.setChecksum("701806011");
			super.setNom("BTN_TplGoToSubForm");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("...", "...", "..."));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The negative vertical position together with setVisibleInitial(false) keeps the
			// template off screen; copies are positioned at run time.
			super.setPositionInitiale( 126, -516 );
			super.setTailleInitiale( 34, 34 );
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 134217727, 134217727 );
			super.setVisibleInitial(false);
			super.setAltitude(7);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", "", ""), 0, 1, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -11F, 2, 0, 1F, 0F), 0, 8421504);
			super.setStyleLibelleSurvol(8421504, creerPolice_GEN("MS Shell Dlg", -11F, 2, 0, 1F, 0F), 0, 8421504);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("MS Shell Dlg", -11F, 2, 0, 1F, 0F), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 33023, 127, -234881024, 2D, 2D, 1, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 33023, 127, -234881024, 2D, 2D, 1, 1, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 33023, 127, -234881024, 2D, 2D, 1, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 33023, 127, -234881024, 2D, 2D, 1, 1, null));
			super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			// The base click handling runs before the note is read, so anything it changes on the
			// control is already in place.
			super.clicSurBoutonGauche();
            WDObjet mWD_vFieldNumber																															= new WDEntier4();

			try {
                // The field number is the first ';'-separated item of the button's note
                mWD_vFieldNumber.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE), new WDEntier4(1), new WDChaineU(";")));

                // Index extraction and processing sit in one try block, so a note whose first item
                // is not a number ends in the catch and no line is processed.
                GWDFFEN_FormsTemplate.this.fWD_lCombo_ProcessLine(mWD_vFieldNumber);

			}
			catch (WDErreurNonFatale e){
				e.catch_GEN();
			}
			catch (WDException e){
				e.catch_GEN();
			}

		}

		@Override
		public void activerEcoute()	{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Horizontal looper whose rows each hold one snapshot image and one rotate image, bound
	 * through three attributes.
	 */
	class GWDZR_TplSnapshot extends WDZoneRepetee {
		class GWDATT_SnapShot extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_SnapShot");
				// The snapshot attribute and the note attribute below both bind to
				// IMG_TplSnapshot: one to its displayed value, one to its note.
				super.setChampAssocie(mWD_IMG_TplSnapshot);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);

				// Each attribute calls the looper's activerEcoute, which is empty, so no extra
				// listener is added per attribute.
				GWDZR_TplSnapshot.this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		class GWDATT_SnapShotNote extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_SnapShotNote");
				super.setChampAssocie(mWD_IMG_TplSnapshot);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOTE);

				GWDZR_TplSnapshot.this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		class GWDATT_TplRotateNote extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_TplRotateNote");
				super.setChampAssocie(mWD_IMG_TplRotate);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOTE);

				GWDZR_TplSnapshot.this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		/**
		 * Rotate button of a row; its note gives "column;line" of the looper to act on.
		 */
		class GWDIMG_TplRotate extends WDChampImage {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(2599385770444106141L);
				super.setChecksum("765040499");
				super.setNom("IMG_TplRotate");
				super.setType(30001);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setLibelle(WDChaineMultilangue.getString("", "", ""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale( 79, 1 );
				super.setTailleInitiale( 40, 40 );
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\RotateToRight.PNG", "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\RotateToRight.PNG", "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\RotateToRight.PNG"));
				super.setPlan(0);
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 2147483647, 2147483647 );
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				super.setTransparence(1);
				super.setParamImage(6, 0, true, 100);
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
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11F, 2, 0, 1F, 0F), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2D, 2D, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);

				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Turns the full image and its thumbnail a quarter turn, saves both in place and
			 * refreshes the row.
			 */
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
			    WDObjet mWD_vCheminInitial																												= new WDChaineU();
			    WDObjet mWD_vCheminThumbnails																											= new WDChaineU();
			    WDObjet mWD_vRotationOK																													= new WDBooleen();
			    WDObjet mWD_vImage																														= WDVarNonAllouee.ref;
			    WDObjet mWD_vImageMiniature																												= WDVarNonAllouee.ref;
			    WDObjet mWD_vColumnIndice																												= new WDEntier4();
			    WDObjet mWD_vLineIndice																													= new WDEntier4();
    
				try {
					// Both images are allocated before anything else because setValeur below loads
					// a file into them.
					mWD_vImageMiniature																													= new WDInstance(new WDImage());
					mWD_vImage																															= new WDInstance(new WDImage());
					// The note holds "column;line" of the field this rotate button belongs to
					mWD_vColumnIndice.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE), new WDEntier4(1), new WDChaineU(";")));
					mWD_vLineIndice.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE), new WDEntier4(2), new WDChaineU(";")));

					// The row's ATT_SnapShotNote is read as ';'-separated items: item 3 is a flag,
					// where "0" means nothing to rotate, and item 4 is the file name relative to
					// the form directory. The looper is found by name, e.g. column 2 gives
					// "FormField_2".
					if(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDIndirection.get(new WDChaineU("FormField_").opPlus(mWD_vColumnIndice), 4).get(mWD_vLineIndice).get("ATT_SnapShotNote"), new WDEntier4(3), new WDChaineU(";")).opDiff("0"))
					{
						// Full path is the form directory followed by item 4 of the snapshot note,
						// joined with no separator, so the directory value must end with its own
						// separator.
						mWD_vCheminInitial.setValeur(vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.opPlus(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDIndirection.get(new WDChaineU("FormField_").opPlus(mWD_vColumnIndice), 4).get(mWD_vLineIndice).get("ATT_SnapShotNote"), new WDEntier4(4), new WDChaineU(";"))));

						// Thumbnail path is the full path with "_thumb" placed before the
						// extension, e.g. "dir/pic.jpg" gives "dir/pic_thumb.jpg". Parts 6 and 8
						// of fExtraitChemin supply the part before the extension and the
						// extension.
						mWD_vCheminThumbnails.setValeur(WDAPIFichier.fExtraitChemin(mWD_vCheminInitial.getString(), 6).opPlus("_thumb").opPlus(WDAPIFichier.fExtraitChemin(mWD_vCheminInitial.getString(), 8)));

						mWD_vImage.setValeur(mWD_vCheminInitial);
						// Rotation is 90 degrees each click; four clicks return the image to where
						// it began.
						mWD_vRotationOK.setValeur(WDAPIDessin.dRotation(mWD_vImage, 90D));
						if (mWD_vRotationOK.opEgal(false, 0))
						{
							// On any failure the handler reports it and returns at once. If the
							// main image was already saved but the thumbnail fails, the two files
							// end up turned by different amounts.
							WDAPIVM.erreurInfo(1);
							return;
						}
						// The rotated image is saved as JPEG over its original path, whatever
						// format that file was before.
						if (!WDAPIDessin.dSauveImageJPEG(mWD_vImage, mWD_vCheminInitial.getString()).getBoolean())
						{
							WDAPIVM.erreurInfo(1);
							return;
						}
						mWD_vImageMiniature.setValeur(mWD_vCheminThumbnails);
						mWD_vRotationOK.setValeur(WDAPIDessin.dRotation(mWD_vImageMiniature, 90D));
						if (mWD_vRotationOK.opEgal(false, 0))
						{
							WDAPIVM.erreurInfo(1);
							return;
						}
						if (!WDAPIDessin.dSauveImageJPEG(mWD_vImageMiniature, mWD_vCheminThumbnails.getString()).getBoolean())
						{
							WDAPIVM.erreurInfo(1);
							return;
						}
						// The row is rewritten in attribute order: snapshot value (the rotated
						// thumbnail), the unchanged snapshot note, then this button's own note as
						// the rotate note. The order must follow the attributes added in
						// initialiserSousObjets.
						WDAPIZoneRepetee.zoneRepeteeModifieLigne(WDIndirection.get(new WDChaineU("FormField_").opPlus(mWD_vColumnIndice), 4), mWD_vLineIndice.getInt(), new WDObjet[]{mWD_vImageMiniature, WDIndirection.get(new WDChaineU("FormField_").opPlus(mWD_vColumnIndice), 4).get(mWD_vLineIndice).get("ATT_SnapShotNote"), WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE)});
					}
				}
				catch (WDErreurNonFatale e){
					e.catch_GEN();
				}
				catch (WDException e){
					e.catch_GEN();
				}
 
			}

			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}

		}
		/**
		 * Snapshot image of a row; a click and a long press both call fWD_lSnapshot_Set, with
		 * modes 1 and 2.
		 */
		class GWDIMG_TplSnapshot extends WDChampImage {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(2575929815722879005L);
				super.setChecksum("608141538");
				super.setNom("IMG_TplSnapshot");
				super.setType(30001);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setLibelle(WDChaineMultilangue.getString("", "", ""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale( 2, 29 );
				super.setTailleInitiale( 90, 90 );
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_ApnInCircle.png", "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_ApnInCircle.png", "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_ApnInCircle.png"));
				super.setPlan(0);
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 2147483647, 2147483647 );
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				super.setTransparence(1);
				super.setParamImage(131078, 0, true, 100);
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
				super.setStyleLibelle(0, creerPolice_GEN("Droid Sans", -11F, 2, 0, 1F, 0F), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, 16777215, 2D, 2D, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);

				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				try {
					GWDFFEN_FormsTemplate.this.fWD_lSnapshot_Set(new WDEntier4(1));

				}
				catch (WDErreurNonFatale e){
					e.catch_GEN();
				}
				catch (WDException e){
					e.catch_GEN();
				}

			}

			/**
			 * Opening the context menu, which is a long press on touch screens, is handled as
			 * snapshot mode 2 rather than showing a menu.
			 */
			@Override
			public WDObjet trtAffichageMenuContextuel() {
				super.trtAffichageMenuContextuel();
				try {
					GWDFFEN_FormsTemplate.this.fWD_lSnapshot_Set(new WDEntier4(2));

				}
				catch (WDErreurNonFatale e){
					e.catch_GEN();
					// On an error the handler returns the value carried by the exception instead
					// of the void marker below.
					return e.getValeurRetour();
				}
				catch (WDException e){
					e.catch_GEN();
					return e.getValeurRetour();
				}

				return(new fr.pcsoft.wdjava.core.types.WDVoid("fWD_appui_long_Affichage_menu_contextuel_de_IMG_TplSnapshot_ZR_TplSnapshot"));
			}

			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
				super.activerEcouteurAffichageMenuContextuel();
			}

		}

		public GWDATT_SnapShot mWD_ATT_SnapShot																										= new GWDATT_SnapShot();
		public GWDATT_SnapShotNote mWD_ATT_SnapShotNote																									= new GWDATT_SnapShotNote();
		public GWDATT_TplRotateNote mWD_ATT_TplRotateNote																								= new GWDATT_TplRotateNote();
		public GWDIMG_TplSnapshot mWD_IMG_TplSnapshot																									= new GWDIMG_TplSnapshot();
		public GWDIMG_TplRotate mWD_IMG_TplRotate																										= new GWDIMG_TplRotate();


		/**
		 * Attributes are added before the fields, then creerAttributAuto runs last, so automatic
		 * attributes come after the three explicit ones and leave the row order used by
		 * zoneRepeteeModifieLigne unchanged.
		 */
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ATT_SnapShot.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_SnapShot);
			mWD_ATT_SnapShotNote.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_SnapShotNote);
			mWD_ATT_TplRotateNote.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_TplRotateNote);

			mWD_IMG_TplSnapshot.initialiserObjet();
			super.ajouterChamp("IMG_TplSnapshot", mWD_IMG_TplSnapshot);
			mWD_IMG_TplRotate.initialiserObjet();
			super.ajouterChamp("IMG_TplRotate", mWD_IMG_TplRotate);
			creerAttributAuto();
		}

		@Override
		protected boolean isHorizontale() {
			return true;
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			// The main area of 121 by 119 fits one 120 by 120 cell from setParamAffichage with a
			// 1-pixel offset.
			super.setRectCompPrincipal( 1, 1, 121, 119 );
			super.setQuid(2626913439853464046L);
			super.setChecksum("715074597");
			super.setNom("ZR_TplSnapshot");
			super.setType(30);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("Photo", "Snapshot", "Photo"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale( -582, -518 );
			super.setTailleInitiale( 238, 122 );
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 2147483647, 2147483647 );
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 500, 1000, 0, false);
			super.setNumTab(-1);
			super.setModeAscenseur(1, 1);
			// Selection mode 99 is set here together with the single click handlers on the images.
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(false);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 120, 120);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Droid Sans", -11F, 2, 0, 1F, 0F), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 33023, 127, -1, 2D, 2D, 1, 1, null), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, 0);
			super.setStyleSeparateurHorizontaux(1, 0);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(16777215, 16777215, -176160768, -1, -1);
			super.setImagePlusMoins("");
			super.setParamAnimationChamp(42, 1, 200);

			activerEcoute();
			// Sub-objects are created before terminerInitialisation so the attributes and fields
			// exist when the looper finishes setting up.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Left empty on purpose; the looper listens to nothing itself and events come through its
		 * image fields.
		 */
		@Override
		public void activerEcoute() {
		}

	}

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

	/**
	 * Template date/hour button, hidden and placed off-screen; its click handler edits one form
	 * field chosen through its note.
	 */
	class GWDBTN_TplDateHour extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			setQuid(2650638487480474195l);
			setChecksum("1191810844");
			setNom("BTN_TplDateHour");
			setType(4);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setLibelle(WDChaineMultilangue.getString("...", "...", "..."));
			setMenuContextuelSysteme();

			setNote("", WDChaineMultilangue.getString("", "", ""));

			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);

			setPositionInitiale(-345, -336);
			setTailleInitiale(34, 34);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			// Maximum size given as 134217727 on both axes, where the other controls use
			// Integer.MAX_VALUE.
			setTailleMax(134217727, 134217727);
			setVisibleInitial(false);
			setAltitude(12);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);

			setNumTab(10);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);

			setTauxParallaxe(0, 0, false);

			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", "", ""), 0, 1, 1, null, null, null);
			setOpacite(100);

			setStyleLibelleRepos(0, creerPolice_GEN("Droid Sans", -11f, 2, 0, 1f, 0f), 0, 8421504);
			setStyleLibelleSurvol(8421504, creerPolice_GEN("Droid Sans", -11f, 2, 0, 1f, 0f), 0, 8421504);
			setStyleLibelleEnfonce(0, creerPolice_GEN("Droid Sans", -11f, 2, 0, 1f, 0f), 0, 8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 33023, 127, 15066597, 2d, 2d, 1, 1, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 33023, 127, 15066597, 2d, 2d, 1, 1, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 33023, 127, 15066597, 2d, 2d, 1, 1, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 33023, 127, 15066597, 2d, 2d, 1, 1, null));
			setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);

			setParamAnimationChamp(41, 32, 300);

			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			WDObjet vWD_xiField				= new WDEntier4();
			WDObjet vWD_xdValue				= new WDDateHeure();
			WDObjet vWD_xsValueParam	= new WDChaineU();
			WDObjet vWD_xiParam				= new WDEntier4();
			try
			{
				// The field index comes from the first ";"-separated item of this button's note,
				// so the note must start with the index of an entry in xmlSubForms.Field.
				vWD_xiField.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE), new WDEntier4(1), new WDChaineU(";")));
				vWD_xsValueParam.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_xiField).get("param"));
				// The first item of the field's "param" string picks the mode: 0 or 1 date and
				// hour, 2 date only, 3 hour only; any other value shows the unknown-parameter
				// message.
				vWD_xiParam.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWD_xsValueParam, new WDEntier4(1), new WDChaineU(";")));
				vWD_xdValue.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_xiField).get("value"));
				// Called before any picker opens, with the current value and a true flag.
				fWD_lDate_IsOk(vWD_xiField, vWD_xiParam, vWD_xdValue, new WDBooleen(true));
				if (vWD_xiParam.opEgal(0, 0) || vWD_xiParam.opEgal(1, 0)) {
					// Date and hour
					WDObjet vWD_xsDate	= new WDChaineU();
					vWD_xsDate.setValeur(WDAPIDate.dateSelecteur(vWD_xdValue.getProp(EWDPropriete.PROP_PARTIEDATE)));
					// An empty result means the date picker was cancelled; nothing is written
					// then, and the hour picker is not shown.
					if (vWD_xsDate.opDiff(""))
					{
						vWD_xdValue.setProp(EWDPropriete.PROP_PARTIEDATE, vWD_xsDate);

						// The hour is asked only after a date was accepted, and both are stored
						// only if this second picker is not cancelled too, so a half-edited value
						// never reaches the form.
						vWD_xsDate.setValeur(WDAPIDate.heureSelecteur(vWD_xdValue.getProp(EWDPropriete.PROP_PARTIEHEURE)));
						if (vWD_xsDate.opDiff(""))
						{
							vWD_xdValue.setProp(EWDPropriete.PROP_PARTIEHEURE, vWD_xsDate);

							// The on-screen control is found by name, "FormField_" plus the index,
							// so field 7 updates FormField_7; a renamed control breaks this
							// lookup.
							WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_xiField), 4).setProp(EWDPropriete.PROP_VALEUR, vWD_xdValue);

							// The form data is written after the control, so both hold the same
							// date-time once the edit is confirmed.
							vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_xiField).get("value").setValeur(vWD_xdValue);
						}
					}
				} else if (vWD_xiParam.opEgal(2, 0)) {
					// Date
					WDObjet vWD_xsDate	= new WDChaineU();
					vWD_xsDate.setValeur(WDAPIDate.dateSelecteur(vWD_xdValue.getProp(EWDPropriete.PROP_PARTIEDATE)));
					if (vWD_xsDate.opDiff(""))
					{
						vWD_xdValue.setProp(EWDPropriete.PROP_PARTIEDATE, vWD_xsDate);

						// The control shows only the date part, while the full date-time, with its
						// old hour kept, goes back into the form data.
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_xiField), 4).setProp(EWDPropriete.PROP_VALEUR, vWD_xdValue.getProp(EWDPropriete.PROP_PARTIEDATE));

						vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_xiField).get("value").setValeur(vWD_xdValue);
					}
				} else if (vWD_xiParam.opEgal(3, 0)) {
					// Hour
					WDObjet vWD_xsDate	= new WDChaineU();
					vWD_xsDate.setValeur(WDAPIDate.heureSelecteur(vWD_xdValue.getProp(EWDPropriete.PROP_PARTIEHEURE)));
					if (vWD_xsDate.opDiff(""))
					{
						vWD_xdValue.setProp(EWDPropriete.PROP_PARTIEHEURE, vWD_xsDate);

						// The control shows only the hour part; the stored value keeps its date
						// part.
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_xiField), 4).setProp(EWDPropriete.PROP_VALEUR, vWD_xdValue.getProp(EWDPropriete.PROP_PARTIEHEURE));

						vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_xiField).get("value").setValeur(vWD_xdValue);
					}
				} else {
					// Unknown parameters
					WDAPIDialogue.info(WDChaineMultilangue.getString("Paramètre de date inconnu", "Unknown date parameter", "Unknown date parameter"));
				}
			} catch (WDErreurNonFatale | WDException e) {
				// Both runtime error kinds are handed to the framework's own handler instead of
				// leaving the click handler.
				e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Template HTML button, hidden off-screen; a click opens the field's HTML value in a child
	 * window.
	 */
	class GWDBTN_TplHtml extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			setQuid(2651045757402892883l);
			setChecksum("840481157");
			setNom("BTN_TplHtml");
			setType(4);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setLibelle(WDChaineMultilangue.getString("HTML", "HTML", "HTML"));
			setMenuContextuelSysteme();

			setNote("", WDChaineMultilangue.getString("", "", ""));

			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);

			setPositionInitiale(-126, -321);
			setTailleInitiale(236, 38);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(13);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);

			setNumTab(11);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);

			setTauxParallaxe(0, 0, false);

			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", "", ""), 0, 2, 5, null, null, null);
			setOpacite(100);

			setStyleLibelleRepos(0, creerPolice_GEN("Droid Sans", -11f, 2, 0, 1f, 0f), 0, 8421504);
			setStyleLibelleSurvol(8421504, creerPolice_GEN("Droid Sans", -11f, 2, 0, 1f, 0f), 0, 8421504);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans", -11f, 2, 0, 1f, 0f), 0, 8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 33023, 127, 33023, 2d, 2d, 1, 1, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 33023, 127, 33023, 2d, 2d, 1, 1, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 33023, 127, 33023, 2d, 2d, 1, 1, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 33023, 127, 33023, 2d, 2d, 1, 1, null));
			setImageFond9Images();
			setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\TIKI LIGHT0101.gif?E5_2NP",
					"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\TIKI LIGHT0101.gif?E5_2NP",
					"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\TIKI LIGHT0101.gif?E5_2NP"), 1, 0, 2, 1);

			setParamAnimationChamp(41, 32, 300);

			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			WDObjet vWD_xiField				= new WDEntier4();
			WDObjet vWD_xsHtml				= new WDChaineU();
			try
			{
				// As for the date button, the first ";"-separated item of the note must be the
				// field index.
				vWD_xiField.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE), new WDEntier4(1), new WDChaineU(";")));
				vWD_xsHtml.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_xiField).get("value"));
				// The field's "value" is passed to the child HTML window as its only parameter.
				WDAPIFenetre.ouvreFille(GWDPNeoForms.getInstance().mWD_FEN_Html, new WDObjet[]{vWD_xsHtml});
			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Template HTML display control, hidden off-screen; it registers no event listeners.
	 */
	class GWDHTM_Tpl extends WDChampHTML
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			setQuid(2651358104791602339l);
			setChecksum("1027637697");
			setNom("HTM_Tpl");
			setType(23);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setLibelle(WDChaineMultilangue.getString("HTML", "HTML", "HTML"));
			setMenuContextuelSysteme();

			setNote("", WDChaineMultilangue.getString("", "", ""));

			setNavigable(false);
			setEtatInitial(0);

			setPositionInitiale(-128, -275);
			setTailleInitiale(238, 40);
			setValeurInitiale(WDChaineMultilangue.getString("", "", ""));
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(14);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);

			setParamSecurite(true, false);
			setParamZoom(false);

			setTauxParallaxe(0, 0, false);

			setPresenceLibelle(false);

			setStyleLibelle(33023, creerPolice_GEN("Droid Sans", -11f, 2, 0, 1f, 0f), -1, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 33023, 127, -1, 2d, 2d, 1, 1, null), 0, 0, 0, 0);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Left empty so this control listens for no events.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Template drawing image, hidden off-screen; a click opens the drawing editor for the field
	 * named in its note.
	 */
	class GWDIMG_TplDrawing extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			setQuid(2655088352270453371l);
			setChecksum("691297669");
			setNom("IMG_TplDrawing");
			setType(30001);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setLibelle(WDChaineMultilangue.getString("", "", ""));
			setMenuContextuelSysteme();

			setNote("", WDChaineMultilangue.getString("", "", ""));

			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);

			setPositionInitiale(-582, -268);
			setTailleInitiale(238, 67);
			setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Pencil_256x256.png",
					"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Pencil_256x256.png",
					"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Pencil_256x256.png"));
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(15);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);

			setTransparence(1);
			setParamImage(6, 0, true, 100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);

			setTauxParallaxe(0, 0, false);

			setPresenceLibelle(false);
			setOpacite(100);

			setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11f, 2, 0, 1f, 0f), -1, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 33023, 127, -1, 2d, 2d, 1, 1, null), 0, 0, 0, 0);

			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			WDObjet vWD_xiField		= new WDEntier4();
			WDObjet vWD_xsPath		= new WDChaineU();
			WDObjet vWD_xbOpen		= new WDBooleen();
			try
			{
				// The path stays empty unless the field already holds a drawing, so the edit
				// window starts blank for a new one.
				vWD_xsPath.setValeur("");
				vWD_xbOpen.setValeur(true);
				vWD_xiField.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE), new WDEntier4(1), new WDChaineU(";")));
				// A non-zero "nbrOfItems" is taken as an existing drawing, which triggers the
				// replace prompt.
				if (vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_xiField).get("nbrOfItems").opDiff(0)) {
					// Answering no only stops the edit window from opening; the path is still
					// read, but it is not used.
					if (WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Voulez-vous remplacer le dessin ?", "Do you want to replace the drawing ?", "Do you want to replace the drawing ?")).opEgal(0, 0)) {
							// No
						vWD_xbOpen.setValeur(false);
					}
					vWD_xsPath.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_xiField).get("value"));
				}
				if (vWD_xbOpen.getBoolean()) {
					// The edit window gets the whole current form, its parameters, the field index
					// and the existing drawing path, in that order.
					WDAPIFenetre.ouvreFille(GWDPNeoForms.getInstance().mWD_FEN_Edition, new WDObjet[]{vWD_gxdCurrentForm, vWD_gxdCurrentFormParams, vWD_xiField, vWD_xsPath});
				}
			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}	

	class GWDLIB_TplTag extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			super.setQuid(2656175258276726302L);
			super.setChecksum("799059145");
			super.setNom("LIB_TplTag");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));
			super.setLibelle(WDChaineMultilangue.getString("Libellé","Static","Static"));
			super.setNote("",WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(534, -518);
			super.setTailleInitiale(236, 48);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(18);
			super.setAncrageInitial(0, 750, 1000, 500, 1000, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, -1, creerPolice_GEN("Droid Sans",-11.0F,2,0,1.0F,0.0F), 3, 0, 8421504, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1,2.0000, 2.0000, 0, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			// This label overrides activerEcoute with an empty body, so it reacts to no events.
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
	class GWDIMG_TplRfid extends WDChampImage
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			{
				// The identifier starts empty, so a tag read that yields nothing leaves the form
				// data untouched.
				final WDObjet wd_memo_tag = new WDChaineU();
				final WDObjet wd_ecrire_tag = new WDBooleen();
				final WDObjet wd_idx_form_field_nfc = new WDEntier4();
				try
				{
					wd_memo_tag.setValeur("");
					wd_ecrire_tag.setValeur(true);
					// The control's note holds the field index as its first ";"-separated token.
					// The same index selects the Field entry in the form data and the TAG_ label,
					// so the note and the field order must stay in step.
					wd_idx_form_field_nfc.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE), new WDEntier4(1), new WDChaineU(";")));
					if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(wd_idx_form_field_nfc).get("nbrOfItems").opDiff(0))
					{
						// Answering "no" leaves the existing tag in place: no read is attempted
						// and nothing in the form data changes.
						if (WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Voulez-vous remplacer l'étiquette ?","Do you want to replace the tag ?","Do you want to replace the tag ?")).opEgal(0, 0))
						{
							wd_ecrire_tag.setValeur(false);
						}
					}
					else
					{
						// A field with no stored tag is painted orange, marking it as still to
						// scan; it stays orange if the user then cancels or the read fails.
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND, WDAPIDessin.rvb(255, 128, 0));
					}
					if (wd_ecrire_tag.getBoolean())
					{
						final WDObjet wd_xd_tag = new WDInstance(new WDNFCTag());
						wd_xd_tag.setValeur(WDAPINFC.NFCLitTag());
						// NFCLitTag reports failure through ErreurDetectee rather than by
						// throwing, so the result is only used when that flag is clear.
						if (WDObjet.ErreurDetectee.getBoolean() == false)
						{
							// The tag identifier buffer is turned into hex text and then
							// formatted; an identifier that formats to an empty string counts as
							// no tag and changes nothing.
							wd_memo_tag.setValeur(WDAPIChaine.chaineFormate(WDAPIDiversSTD.bufferVersHexa(wd_xd_tag.getProp(EWDPropriete.PROP_IDENTIFIANT)), 66));
							// Value, item count, label and modified flag are written together, so
							// an item count of 1 always comes with a stored identifier.
							if (wd_memo_tag.opDiff(""))
							{
								WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND, 32768);
								GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(wd_idx_form_field_nfc).get("value").setValeur(wd_memo_tag);
								GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(wd_idx_form_field_nfc).get("nbrOfItems").setValeur(1);
								// The label is found by name at run time ("TAG_" plus the index,
								// e.g. TAG_3); renaming those labels breaks this lookup without
								// any compile error.
								WDIndirection.get(new WDChaineU("TAG_").opPlus(wd_idx_form_field_nfc), 4).setProp(EWDPropriete.PROP_LIBELLE, wd_memo_tag);
								// Setting FormWasModified marks the form as changed only when the
								// stored tag actually changed.
								GWDFFEN_FormsTemplate.this.vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("FormWasModified").setValeur(1);
							}
						}
					}
				}
				catch (final WDErreurNonFatale | WDException e)
				{
					e.catch_GEN();
				}
			}
		}
		/**
		 * Runs on long press or context menu. After the user confirms, it clears the stored tag:
		 * value empty, item count 0, label blank, background back to the orange "no tag" colour.
		 */
		public WDObjet trtAffichageMenuContextuel()
		{
			super.trtAffichageMenuContextuel();
			{
				try
				{
					// The default button is index 0, so a confirmation that is dismissed does not
					// delete the tag.
					if (WDAPIDialogue.ouiNon(new WDEntier4(0), new String[] {WDChaineMultilangue.getString("Voulez-vous supprimer le tag ?","Do you want to delete the tag ?","Do you want to delete the tag ?")}).getBoolean())
					{
						final WDObjet wd_idx_form_field_nfc = new WDEntier4();
						wd_idx_form_field_nfc.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE), new WDEntier4(1), new WDChaineU(";")));
						// These steps mirror the write path in reverse, so item count 0 always
						// matches an empty value.
						GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(wd_idx_form_field_nfc).get("value").setValeur("");
						GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(wd_idx_form_field_nfc).get("nbrOfItems").setValeur(0);
						WDIndirection.get(new WDChaineU("TAG_").opPlus(wd_idx_form_field_nfc), 4).setProp(EWDPropriete.PROP_LIBELLE, "");
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND, WDAPIDessin.rvb(255, 128, 0));
						GWDFFEN_FormsTemplate.this.vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("FormWasModified").setValeur(1);
					}
				}
				catch (final WDErreurNonFatale | WDException e)
				{
					e.catch_GEN();
					// When an error is caught, the handler returns the error's value instead of
					// the normal void result.
					return e.getValeurRetour();
				}
			}
			return new WDVoid("fWD_appui_long_Affichage_menu_contextuel_de_IMG_TplRfid");
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			super.setQuid(2655826446775166056L);
			super.setChecksum("771397309");
			super.setNom("IMG_TplRfid");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setLibelle(WDChaineMultilangue.getString("RFID","RFID","RFID"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(428, -517);
			super.setTailleInitiale(87, 48);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Nfc_white.PNG","C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Nfc_white.PNG","C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Nfc_white.PNG"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(17);
			super.setAncrageInitial(0, 250, 1000, 0, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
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
			super.setStyleLibelle(0, creerPolice_GEN("Droid Sans",-11.0F,2,0,1.0F,0.0F), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, 33023,2.0000, 2.0000, 0, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			// The click listener and the context-menu listener must both be on: the click scans a
			// tag and the context menu deletes it.
			super.activerEcouteurClic();
			super.activerEcouteurAffichageMenuContextuel();
		}
		
	}
	class GWDIMG_TplRotateDrawing extends WDChampImage
	{
		/**
		 * Rotates the field's saved image 90 degrees clockwise and writes it back over the same
		 * file.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			{
				final WDObjet wd_chemin_image = new WDChaineU();
				final WDObjet wd_rotation_ok = new WDBooleen();
				final WDObjet wd_idx_form_field = new WDEntier4();
				{
					try
					{
						final WDObjet wd_ximage = new WDInstance(new WDImage());
						wd_idx_form_field.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE), new WDEntier4(1), new WDChaineU(";")));
						// A field with no item has no file path, so the click does nothing.
						if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(wd_idx_form_field).get("nbrOfItems").opDiff(0))
						{
							// Rotate the stored image by 90 degrees, save it over itself, then refresh the field
							wd_chemin_image.setValeur(WDAPIFichier.fConstruitChemin(GWDFFEN_FormsTemplate.this.vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.getString(), GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(wd_idx_form_field).get("value").getString()));
							wd_ximage.setValeur(wd_chemin_image);
							wd_rotation_ok.setValeur(WDAPIDessin.dRotation(wd_ximage, 90.0d));
							// If the rotation fails, the error is reported and the file is not
							// overwritten.
							if (wd_rotation_ok.opEgal(false, 0))
							{
								WDAPIVM.erreurInfo(1);
							}
							else
							{
								// The image is always saved as JPEG under its existing name,
								// whatever format the file had before.
								if (WDAPIDessin.dSauveImageJPEG(wd_ximage, wd_chemin_image.getString()).getBoolean() == false)
								{
									WDAPIVM.erreurInfo(1);
								}
								else
								{
									// The value is cleared first and then set back to the same
									// path. Setting the same path directly may not reload the
									// image, which has just changed on disk under an unchanged
									// name.
									WDIndirection.get(new WDChaineU("FormField_").opPlus(wd_idx_form_field), 4).setProp(EWDPropriete.PROP_VALEUR, "");
									WDIndirection.get(new WDChaineU("FormField_").opPlus(wd_idx_form_field), 4).setProp(EWDPropriete.PROP_VALEUR, wd_chemin_image);
								}
							}
						}
					}
					catch (final WDErreurNonFatale | WDException e)
					{
						e.catch_GEN();
					}
				}
			}
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			super.setQuid(2655440033379576607L);
			super.setChecksum("1288371715");
			super.setNom("IMG_TplRotateDrawing");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setLibelle(WDChaineMultilangue.getString("","",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-326, -268);
			super.setTailleInitiale(40, 40);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\RotateToRight.PNG","C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\RotateToRight.PNG","C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\RotateToRight.PNG"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(16);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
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
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg",-11.0F,2,0,1.0F,0.0F), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1,2.0000, 2.0000, 0, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
	}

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
      WDObjet replaceAllowed = new WDBooleen();// autorisation remplacement de la position actuelle
      try
      {
        replaceAllowed.setValeur(true);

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
              .get(new WDChaineU("GPS_").opPlus(fieldPosition),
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
            .get(new WDChaineU("GPS_").opPlus(fieldPosition),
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
        __WDExpressionPCSToJavaException.catch_GEN();

        return __WDExpressionPCSToJavaException.getValeurRetour();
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

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();

			// DŽclaration des variables locales de l'ŽvŽnement
			WDObjet vWD_LSubScript = new WDEntier4();
			WDObjet vWD_LEmptyNum = new WDEntier4();
			WDObjet vWD_LEmpty = new WDBooleen();
			WDObjet vWD_LEmptyLabel = new WDChaineU();
			try {
				vWD_LEmpty.setValeur(false);
				// The counter is reset before every scan, so repeated clicks do not add to the
				// previous total.
				GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("NbrOfEmptyMandatoryField").setValeur(0);
				{
					WDEntier4 ___NTmp_64 = new WDEntier4(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber);
					for (vWD_LSubScript.setValeur(1); vWD_LSubScript.opInfEgal(___NTmp_64); vWD_LSubScript.opInc()) {
						if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("mandatory").opEgal(1, 0)) {
							// Field is mandatory.

							vWD_LEmptyNum.setValeur(vWD_LSubScript);

							if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdText, 0)) {
								// Texte.
								if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("nbrOfItems").opEgal(0, 0)) {
									// The field have nothing
									vWD_LEmpty.setValeur(true);
								}
							} else {
								if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdCombo, 0)) {
									// Combo.
									if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("lineSelected").opEgal(1, 0)) {
										// The field have nothing
										vWD_LEmpty.setValeur(true);
									}
								} else {
									if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdSnapshot, 0)) {
										// Snapshot
										if (GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_LSubScript), 4).getProp(EWDPropriete.PROP_NOTE), new WDEntier4(2), new WDChaineU(";")).opEgal("0", 0)) {
											// The field have the defaut image (=> chrono=0)
											vWD_LEmpty.setValeur(true);
										}
									} else {
										if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdCheckBoxes, 0)) {
											// Check Box
											WDObjet vWD_LIndice = new WDEntier4();
											WDObjet vWD_LNbrOfItem = new WDEntier4();
											vWD_LNbrOfItem.setValeur(GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("nbrOfItems"));
											{
												// A checkbox group with zero items is never counted
												// as empty, because the flag is only raised inside
												// this branch.
												if (vWD_LNbrOfItem.opDiff(0)) {
													vWD_LEmptyNum.setValeur(vWD_LSubScript);
													vWD_LEmpty.setValeur(true);
													{
														vWD_LIndice.setValeur(1);
														// Checkbox items sit in the fields right after the
														// header, so this loop advances the shared
														// subscript; the outer for-loop then resumes past
														// the last item rather than revisiting them as
														// separate fields.
														while (vWD_LIndice.opInfEgal(vWD_LNbrOfItem)) {
															// Each item is stored in the next field
															vWD_LSubScript.setValeur(vWD_LSubScript.opPlus(1));
															if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("value").opEgal(1, 0)) {
																// One of the field have a value
																vWD_LEmpty.setValeur(false);
															}
															vWD_LIndice.opInc();
														}
													}
												}
											}
										} else {
											if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdDate, 0)) {
												// Date
												WDObjet vWD_LDate = new WDDateHeure();
												WDObjet vWD_LParam = new WDChaineU();
												WDObjet vWD_LDateAnswerMode = new WDEntier4();
												vWD_LParam.setValeur(GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("param"));
												vWD_LDate.setValeur(GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("value"));
												vWD_LDateAnswerMode.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWD_LParam, new WDEntier4(1), new WDChaineU(";")));
												// A date that checks as valid is written back into
												// the XML in normalised form; an invalid or missing
												// one counts as empty and the stored value is left
												// as it was.
												if (GWDFFEN_FormsTemplate.this.fWD_lDate_IsOk(vWD_LSubScript, vWD_LDateAnswerMode, vWD_LDate, new WDBooleen(false)).getBoolean() == false) {
													// Empty date
													vWD_LEmpty.setValeur(true);
												} else {
													GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("value").setValeur(vWD_LDate);
												}
											} else {
												if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdHtml, 0)) {
													// Html
													// Nothing to do
												} else {
													if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdDrawing, 0)) {
														// Drawing
														if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("nbrOfItems").opEgal(0, 0)) {
															// The field have nothing
															vWD_LEmpty.setValeur(true);
														}
													} else {
														if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdRfid, 0)) {
															// RFID
															if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("nbrOfItems").opEgal(0, 0)) {
																// The field have nothing
																vWD_LEmpty.setValeur(true);
															}
														} else {
															if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdGps, 0)) {
																// GPS
																if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("nbrOfItems").opEgal(0, 0)) {
																	// The field have nothing
																	vWD_LEmpty.setValeur(true);
																}
															} else {
																if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdEmail, 0)) {
																	// Mail
																	if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("nbrOfItems").opEgal(0, 0)) {
																		// The field have nothing
																		vWD_LEmpty.setValeur(true);
																	}
																} else {
																	WDAPIDialogue.info(WDChaineMultilangue.getString("Type de champ Inconnu", "Unknown field type", "Unknown field type"));
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
							if (vWD_LEmpty.opEgal(true, 0)) {
								// The subscript equals the remembered number only when no checkbox
								// items were consumed, so the label comes from the LIB_ control;
								// for a checkbox group the header's FormField_ control supplies
								// it.
								if (vWD_LEmptyNum.opEgal(vWD_LSubScript, 0)) {
									vWD_LEmptyLabel.setValeur(WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_LEmptyNum), 4).getProp(EWDPropriete.PROP_LIBELLE));
								} else {
									vWD_LEmptyLabel.setValeur(WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_LEmptyNum), 4).getProp(EWDPropriete.PROP_LIBELLE));
								}
								// The stored count may be text in the XML, so it is converted with
								// val before one is added.
								GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("NbrOfEmptyMandatoryField").setValeur(WDAPIChaine.val(GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("NbrOfEmptyMandatoryField")).opPlus(1));
								// The flag is cleared after each counted field so the next field
								// starts as not empty.
								vWD_LEmpty.setValeur(false);
							}

						}
					}
				}
				if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("NbrOfEmptyMandatoryField").opDiff(0)) {
					// Only the label of the last empty mandatory field reaches the dialogue. Its
					// final two characters are cut off, so a label shorter than two characters
					// gives a negative length.
					WDObjet vWD_LAnswer = WDAPIDialogue.dialogue(0, new String[]{WDAPIChaine.gauche(vWD_LEmptyLabel, WDAPIChaine.taille(vWD_LEmptyLabel).opMoins(2).getInt()).getString()});
					// Only button 2 stops the save; any other answer falls through and the form is
					// saved with its empty fields.
					if (vWD_LAnswer.opEgal(1, 0)) {
						// Ok ! => continue
					} else {
						if (vWD_LAnswer.opEgal(2, 0)) {
							// Cancel => Don't Continue
							return;
						}
					}
				}

				// The timestamp and field count are written before the first save so the file on
				// disk always carries them.
				GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Date").setValeur(WDAPIDate.dateHeureSys());
				GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("NbrOfField").setValeur(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber);
				WDAPIXmlDINO.xmlSauve(GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm, GWDFFEN_FormsTemplate.this.vWD_gsSubFormFileName);
				// A sub-form id of 0 means the form was filled from a received form rather than
				// reopened from a saved copy; only that case offers queueing or saving under a
				// name.
				if (GWDFFEN_FormsTemplate.this.vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_nIdSubForm.opEgal(0, 0)) {
					// It s not a saved Form (But a completed Form from a received Form)
					WDObjet vWD_LSavedName = new WDChaineU();
					vWD_LSavedName.setValeur(GWDFFEN_FormsTemplate.this.vWD_gsSavedFormName);
					WDObjet vWD_LAnswer = WDAPIDialogue.dialogue(1);
					if (vWD_LAnswer.opEgal(1, 0)) {
						// Replace the Form in Queue
						if (GWDCOutputBuffer.fWD_getInstance().checkType(GWDCOutputBuffer.class).fWD_writeFormFile(GWDFFEN_FormsTemplate.this.vWD_gsSubFormFileName).opInf(0)) {
							return;
						}
						// With an empty saved name there is no saved directory to remove, which
						// also keeps the delete from targeting the saved-directory root itself.
						if (vWD_LSavedName.opDiff("")) {
							// Delete the Old Form Directory
							WDAPIFichier.fSupprime(WDAPIFichier.fConstruitChemin(GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().opPlus(vWD_LSavedName).getString(), "*.*").getString());
							// Files are deleted first because the directory can only be removed
							// once it is empty.
							if (WDAPIFichier.fRepSupprime(GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().opPlus(vWD_LSavedName).getString()).getBoolean() == false) {
								WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
								return;
							}
						}
						// Close this form
						GWDFFEN_FormsTemplate.this.fWD_lForm_Close (new WDEntier4(2));
					} else {
						if (vWD_LAnswer.opEgal(2, 0)) {
							// Save the form with a new name
							WDObjet vWD_LInputAnswer = WDAPIDialogue.saisie(2, vWD_LSavedName);
							if (vWD_LInputAnswer.opEgal(1, 0)) {
								WDObjet vWD_LOldVersion = new WDBooleen();
								vWD_LOldVersion.setValeur(false);
								// 4 - Replace the Total Mandatory Field quantity if form is not finished
								WDObjet vWD_LTotalEmpty = new WDEntier4();
								// A negative total is treated as failure: the field is not updated
								// and the file is not saved again.
								vWD_LTotalEmpty.setValeur(GWDCPCOL_ProceduresGlobales.fWD_form_GetTotalEmptyMandatoryField(GWDFFEN_FormsTemplate.this.vWD_gsSubFormFileName, new WDBooleen(0)));
								if (vWD_LTotalEmpty.opSupEgal(0)) {
									GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("TotalNbrOfEmptyMandatoryField").setValeur(vWD_LTotalEmpty);
									// 5 - Save the form file (containing the new version)
									WDAPIXmlDINO.xmlSauve(GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm, GWDFFEN_FormsTemplate.this.vWD_gsSubFormFileName);
								}
								// 6 - rename the Old Form Directory
								if (WDAPIFichier.fRepertoireExiste(GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().opPlus(vWD_LSavedName).getString()).opEgal(true, 0)) {
									// Existing Form with the same Name ...
									vWD_LOldVersion.setValeur(true);
									// Answering no here leaves the form open with its file already
									// saved, but nothing copied to the saved directory.
									if (WDAPIDialogue.ouiNon (WDChaineMultilangue.getString("Remplacer la sauvegarde existante ?", "Replace the existing saved form ?", "Replace the existing saved form ?")).opEgal(false, 0)) {
										return;
									}
								}
								// The existing copy is renamed to name_Old rather than deleted, so
								// it survives until the new copy has been made.
								if (vWD_LOldVersion.getBoolean()) {
									// Rename the Old Version
									if (WDAPIFichier.fRenomme(GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().opPlus(vWD_LSavedName).getString(), GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().opPlus(vWD_LSavedName).opPlus("_Old").getString()).getBoolean() == false) {
										WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
									}
								}
								// 7 - Create a directory with the Name saved
								if (WDAPIFichier.fRepCree(GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().opPlus(vWD_LSavedName).getString()).getBoolean() == false) {
									WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
									return;
								} else {
									// 8 - Copy the Form data in this directory
									if (WDAPIFichier.fCopieFichier(GWDFFEN_FormsTemplate.this.vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.opPlus("*.*").getString(), GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().opPlus(vWD_LSavedName).getString(), new WDEntier4(1)).getBoolean() == false) {
										WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
										return;
									}
								}
								// The _Old copy is removed only once the new directory holds the
								// copy; a failure above keeps it and leaves the form open.
								if (vWD_LOldVersion.getBoolean()) {
									// Remove the Old Saved Form
									WDAPIFichier.fSupprime(WDAPIFichier.fConstruitChemin(GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().opPlus(vWD_LSavedName).opPlus("_Old").getString(), "*.*").getString());
									if (WDAPIFichier.fRepSupprime(GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().opPlus(vWD_LSavedName).opPlus("_Old").getString()).getBoolean() == false) {
										WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
										return;
									}
								}
								GWDFFEN_FormsTemplate.this.fWD_lForm_Close (new WDEntier4(2));
							}
						} else {
							if (vWD_LAnswer.opEgal(3, 0)) {
							}
						}
					}
				} else {
					// A nonzero id means a previously saved form, so it is closed directly with
					// mode 1 instead of the mode 2 used after queueing or saving.
					GWDFFEN_FormsTemplate.this.fWD_lForm_Close (new WDEntier4(1));
				}

			} catch (WDErreurNonFatale mWD_E) {
				mWD_E.catch_GEN();
			} catch (WDException mWD_E) {
				mWD_E.catch_GEN();
			}
		}// Fin clic sur bouton

		@Override
		public void activerEcoute() { super.activerEcouteurClic(); }

  }// BTN_OK

	class GWDBTN_CANCEL extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			super.setQuid(2766766375674962783L);
			super.setChecksum("1023373787");
			super.setNom("BTN_CANCEL");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("Annuler", "Cancel", "Cancel"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(138, 206);
			super.setTailleInitiale(100, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// The cancel button is hidden when the window opens.
			super.setVisibleInitial(false);
			super.setAltitude(22);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
			super.setNumTab(13);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\boutonAnnuler_134_48.png",
				"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\boutonAnnuler_134_48.png",
				"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\boutonAnnuler_134_48.png"), 0, 2, 1, null, null,
				null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0,
				8421504);
			super.setStyleLibelleSurvol(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0,
				8421504);
			super.setStyleLibelleEnfonce(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0,
				8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -192937984, 12566463, -192937984, 2.0, 2.0, 0, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -192937984, 12566463, -192937984, 2.0, 2.0, 0, 1,
				null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -192937984, 12566463, -192937984, 2.0, 2.0, 0, 1,
				null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -192937984, 12566463, -192937984, 2.0, 2.0, 0, 1, null));
			super.setImageFond9Images();
			super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			// Listening is switched on before initialization finishes, so clicks reach
			// clicSurBoutonGauche.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs before the window's own action.
			super.clicSurBoutonGauche();
			try
			{
				// Passes 0 to the form-closing procedure; nothing else happens in this window
				// after the cancel click.
				GWDFFEN_FormsTemplate.this.fWD_lForm_Close(new WDEntier4(0));
			}
			catch(WDErreurNonFatale e)
			{e.catch_GEN();}
			catch(WDException e)
			{e.catch_GEN();}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Deletes the selected emails of the list chosen by this button's note after a yes/no
	 * confirmation, then rewrites the matching form field from the rows that remain.
	 */
	class GWDBTN_Moins extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			super.setQuid(3022792623497924743L);
			super.setChecksum("1396110727");
			super.setNom("BTN_Moins");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("+", "Button", "Bouton"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(606, -347);
			super.setTailleInitiale(32, 32);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(26);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(16);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\VST01600.png?E5",
				"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\VST01600.png?E5",
				"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\VST01600.png?E5"), 0, 2, 5, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0,
				8421504);
			super.setStyleLibelleSurvol(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0,
				8421504);
			super.setStyleLibelleEnfonce(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0,
				8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(3, -1, -1, -1, 2.0, 2.0, 1, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(6, -1, -1, -1, 2.0, 2.0, 2, 1, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(5, -1, -1, -1, 2.0, 2.0, 2, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(3, -1, -1, -1, 2.0, 2.0, 1, 1, null));
			super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs before the selected emails are collected.
			super.clicSurBoutonGauche();
			WDObjet pWD_vWI_IndexChamp=new WDEntier4();
			WDObjet pWD_vWI_Pos=new WDEntier4();
			WDObjet pWD_vWI_Index=new WDEntier4();
			WDObjet dWDVAR_vQuestion=new WDChaineU();

			try
			{
				// Starts as an empty array of selected row indexes, filled one index per pass of
				// the loop below.
				WDObjet pWD_vWTP_ListeSelect=new WDTableauSimple(1, new int[]{0}, 0, 8, 0);
				// The field index is the first part of the button's note
				pWD_vWI_IndexChamp.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE),new WDEntier4(1),new WDChaineU(";")));
				pWD_vWI_Pos.setValeur(0);
				// Collect the selected rows of the list until no more selection is found
				while(true)
				{
					// Positions passed to listeSelect start at 1; the loop stops at the first
					// position that returns -1, so for a list with rows 2 and 5 selected the array
					// ends as [2, 5] after three calls.
					pWD_vWI_Pos.setValeur(pWD_vWI_Pos.opPlus(1));
					pWD_vWI_Index.setValeur(WDAPIListe.listeSelect(WDIndirection.get((new WDChaineU("FormField_")).opPlus(pWD_vWI_IndexChamp),4),pWD_vWI_Pos.getInt()));
					if(pWD_vWI_Index.opEgal(-1, 0))
					{
						// With no selected row, no question is asked and nothing is deleted.
						if(pWD_vWTP_ListeSelect.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
						{
							// With a single selection the question shows that one email; with
							// several, each selected email is listed on its own line after the
							// question.
							if(pWD_vWTP_ListeSelect.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(1, 0))
							{
								dWDVAR_vQuestion.setValeur((new WDChaineU(WDChaineMultilangue.getString("Voulez-vous supprimer l'email ?",
									"Do you want to delete the email?", "Do you want to delete the email?")))
									.opPlus("\r\n")
									.opPlus(WDIndirection.get((new WDChaineU("FormField_")).opPlus(pWD_vWI_IndexChamp),4).get(pWD_vWTP_ListeSelect.get(1)).getProp(EWDPropriete.PROP_VALEUR)));
							}
							else
							{
								dWDVAR_vQuestion.setValeur(WDChaineMultilangue.getString("Voulez-vous supprimer les emails ?",
									"Do you want to delete emails?", "Do you want to delete emails?"));
								// The selection count is read once before the loop, so it does not
								// change while the question text is built.
								WDEntier4 nbSelection=new WDEntier4(pWD_vWTP_ListeSelect.getProp(EWDPropriete.PROP_OCCURRENCE));
								pWD_vWI_Index.setValeur(1);
								while(pWD_vWI_Index.opInfEgal(nbSelection))
								{
									dWDVAR_vQuestion.setValeur(dWDVAR_vQuestion.opPlus((new WDChaineU("\r\n"))
										.opPlus(WDIndirection.get((new WDChaineU("FormField_")).opPlus(pWD_vWI_IndexChamp),4).get(pWD_vWTP_ListeSelect.get(pWD_vWI_Index)).getProp(EWDPropriete.PROP_VALEUR))));
									pWD_vWI_Index.opInc();
								}
							}
							if(WDAPIDialogue.ouiNon(dWDVAR_vQuestion.getString()).getBoolean())
							{
								WDEntier4 premier=new WDEntier4(1);
								// Delete from the last selected row down to the first
								pWD_vWI_Index.setValeur(pWD_vWTP_ListeSelect.getProp(EWDPropriete.PROP_OCCURRENCE));
								// Deleting from the last collected index down to the first keeps
								// the remaining indexes valid: removing row 5 before row 2 leaves
								// row 2 where it was, while the reverse order would shift row 5 to
								// 4.
								while(pWD_vWI_Index.opSupEgal(premier))
								{
									WDAPIListe.listeSupprime(WDIndirection.get((new WDChaineU("FormField_")).opPlus(pWD_vWI_IndexChamp),4),pWD_vWTP_ListeSelect.get(pWD_vWI_Index).getInt());
									pWD_vWI_Index.setValeur(pWD_vWI_Index.opPlus(-1));
								}
								// The stored value is cleared before the rebuild, so when the list
								// ends up empty the field keeps an empty string rather than the
								// old joined text.
								GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(pWD_vWI_IndexChamp).get("value").setValeur("");
								if(WDIndirection.get((new WDChaineU("FormField_")).opPlus(pWD_vWI_IndexChamp),4).getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
								{
									// Rebuild the field value from the remaining rows, separated by ";"
									WDEntier4 nbLignes=new WDEntier4(WDIndirection.get((new WDChaineU("FormField_")).opPlus(pWD_vWI_IndexChamp),4).getProp(EWDPropriete.PROP_OCCURRENCE));
									WDObjet pWD_vWI_Ligne=new WDEntier4(1);
									while(pWD_vWI_Ligne.opInfEgal(nbLignes))
									{
										// The first remaining row is stored without a leading
										// separator and each later row is appended after ";", so
										// rows "a" and "b" give "a;b".
										if(GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(pWD_vWI_IndexChamp).get("value").opEgal("", 0))
										{
											GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(pWD_vWI_IndexChamp).get("value").setValeur(WDIndirection.get((new WDChaineU("FormField_")).opPlus(pWD_vWI_IndexChamp),4).get(pWD_vWI_Ligne).getProp(EWDPropriete.PROP_VALEUR));
										}
										else
										{
											GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(pWD_vWI_IndexChamp).get("value").setValeur(GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(pWD_vWI_IndexChamp).get("value").opPlus((new WDChaineU(";"))
												.opPlus(WDIndirection.get((new WDChaineU("FormField_")).opPlus(pWD_vWI_IndexChamp),4).get(pWD_vWI_Ligne).getProp(EWDPropriete.PROP_VALEUR))));
										}
										pWD_vWI_Ligne.opInc();
									}
								}
								GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(pWD_vWI_IndexChamp).get("date").setValeur(WDAPIDate.dateHeureSys());
								// The item count is the number of rows left, 0 once every row is
								// deleted.
								GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(pWD_vWI_IndexChamp).get("nbrOfItems").setValeur(WDIndirection.get((new WDChaineU("FormField_")).opPlus(pWD_vWI_IndexChamp),4).getProp(EWDPropriete.PROP_OCCURRENCE));
								// Marks the form as changed so that code reading the shared
								// parameters sees an edit happened.
								GWDFFEN_FormsTemplate.this.vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("FormWasModified").setValeur(1);
							}
						}
						// Every path that reaches the end of the selection returns from here,
						// including when nothing was selected or the user answered no; this return
						// is the only way out of the infinite loop.
						return;
					}
					// Indexes are appended in the order listeSelect returns them; the deletion
					// loop above relies on that order.
					WDAPICollection.ajoute(pWD_vWTP_ListeSelect, pWD_vWI_Index);
				}
			}
			catch(WDErreurNonFatale e)
			{e.catch_GEN();}
			catch(WDException e)
			{e.catch_GEN();}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Opens the email window so that an email can be added to the field chosen by this button's
	 * note.
	 */
	class GWDBTN_Plus extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			super.setQuid(3022792447403830969L);
			super.setChecksum("1395676048");
			super.setNom("BTN_Plus");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("+", "Button", "Bouton"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(539, -347);
			super.setTailleInitiale(32, 32);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(25);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(15);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\VST01605.png?E5",
				"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\VST01605.png?E5",
				"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\VST01605.png?E5"), 0, 2, 5, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0,
				8421504);
			super.setStyleLibelleSurvol(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0,
				8421504);
			super.setStyleLibelleEnfonce(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0,
				8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(6, -1, -1, -1, 2.0, 2.0, 2, 1, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(5, -1, -1, -1, 2.0, 2.0, 2, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null));
			super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet pWD_vWI_IndexChamp=new WDEntier4();

			try
			{
				// As in the minus button, the field number is the first ";"-separated part of this
				// button's note.
				pWD_vWI_IndexChamp.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE),new WDEntier4(1),new WDChaineU(";")));
				// Opens the email child window with the current form, its parameters and the field
				// number taken from this button's note; the two shared objects are passed as they
				// are, so the child window works on the same form data as this window.
				WDAPIFenetre.ouvreFille(GWDPNeoForms.getInstance().mWD_FEN_Email,
					new WDObjet[]{GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm,
					GWDFFEN_FormsTemplate.this.vWD_gxdCurrentFormParams, pWD_vWI_IndexChamp});
			}
			catch(WDErreurNonFatale e)
			{e.catch_GEN();}
			catch(WDException e)
			{e.catch_GEN();}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	class GWDLISTE_TplEmails extends WDListe
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			super.setQuid(3019507995190785514L);
			super.setChecksum("867431656");
			super.setNom("LISTE_TplEmails");
			super.setType(7);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("Email", "Email", "Email"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(538, -398);
			super.setTailleInitiale(230, 30);
			super.setValeurInitiale(WDChaineMultilangue.getString("", "", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial(WDChaineMultilangue.getString("", "", ""));
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(24);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(14);
			// Selection mode 4 allows more than one row to be selected; the minus button collects
			// every selected row.
			super.setModeSelection(4);
			super.setModeAscenseur(1, 1);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setScrollRapide(false, false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 1, 1.0F, 0.0F), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 33023, 127, -1, 2.0, 2.0, 1, 1, null), 0, 0, 0, 0);
			super.setStyleElement(-167772160, -1, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 30);
			super.setStyleSelection(-176160768, 33023, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F));
			activerEcoute();
			super.terminerInitialisation();
		}

		// The list has no event listener
		@Override
		public void activerEcoute()
		{
		}
	}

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
