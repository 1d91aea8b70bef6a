package com.miverel.esafeme_forms.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_FormsTemplate extends WDFenetre
{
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
	public WDObjet vWD_gnIdForm = WDVarNonAllouee.ref;
	public WDObjet vWD_gnIdClientTag = WDVarNonAllouee.ref;
	public WDObjet vWD_gstSubFormData = WDVarNonAllouee.ref;
	public WDObjet vWD_gsSavedFormName = WDVarNonAllouee.ref;
	public WDObjet vWD_ScreenResX = WDVarNonAllouee.ref;
	public WDObjet vWD_ScreenResY = WDVarNonAllouee.ref;
	public WDObjet vWD_gnScreenRes = WDVarNonAllouee.ref;
	public WDObjet vWD_gnScreenWidth = WDVarNonAllouee.ref;
	public WDObjet vWD_gnScreenHeight = WDVarNonAllouee.ref;
	public WDObjet vWD_grXDisplayFactor = WDVarNonAllouee.ref;
	public WDObjet vWD_grYDisplayFactor = WDVarNonAllouee.ref;
	public WDObjet vWD_grYDisplayFactorMultiline = WDVarNonAllouee.ref;
	public WDObjet vWD_gnNextFieldYLocation = WDVarNonAllouee.ref;
	public WDObjet vWD_gnFieldNumber = WDVarNonAllouee.ref;
	public WDObjet vWD_gnInfoFieldNumber = WDVarNonAllouee.ref;
	public WDObjet vWD_gnSpaceBetweenFields = WDVarNonAllouee.ref;
	public WDObjet vWD_gsMandatoryStringIndicator = WDVarNonAllouee.ref;
	public WDObjet vWD_gsSubFormFileName = WDVarNonAllouee.ref;
	public WDObjet vWD_gxdCurrentForm = WDVarNonAllouee.ref;
	public WDObjet vWD_gXdForm = WDVarNonAllouee.ref;
	public WDObjet vWD_gxdCurrentFormParams = WDVarNonAllouee.ref;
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
			WDObjet vWDPP_nNewSaiIdentifier=new WDEntier4();
			WDObjet vWDPP_sTypeParam=new WDChaineU();
			try
			{
				// Controls are named from gnFieldNumber, "LIB_n" and "FormField_n", and are then
				// reached by name through indirection. The caller must give each field a distinct
				// number before calling.
				WDAPIDivers.champClone(mWD_LIB_Tpl,(((WDObjet)new WDChaineU("LIB_"))).opPlus(vWD_gnFieldNumber).getString(),0,vWD_gnNextFieldYLocation.getInt());
				WDIndirection.get(((WDObjet)new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_LIBELLE,vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("name").opPlus(vWD_gsMandatoryStringIndicator));
				WDIndirection.get(((WDObjet)new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_VISIBLE,true);
				// The next field is placed under the label, overlapping it by 3 units scaled by
				// grYDisplayFactor. The label therefore ends slightly less than its full height
				// above the input.
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(((WDObjet)new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_HAUTEUR).opMoins(((WDObjet)new WDEntier4(3)).opMult(vWD_grYDisplayFactor))));
				vWDPP_nNewSaiIdentifier.setValeur(vWD_gnFieldNumber);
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
						WDAPIDivers.champClone(mWD_SAI_TplMultiLineText,(((WDObjet)new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber).getString(),0,vWD_gnNextFieldYLocation.getInt());
						// Height is the template height times the line count, e.g. a 20-high
						// template with 3 lines gives 60.
						WDIndirection.get(((WDObjet)new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_HAUTEUR,mWD_SAI_TplMultiLineText.getProp(EWDPropriete.PROP_HAUTEUR).opMult(vWDPP_nNbLines));
					}
					else
					{
						WDAPIDivers.champClone(mWD_SAI_TplTexte,(((WDObjet)new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber).getString(),0,vWD_gnNextFieldYLocation.getInt());
					}
				}
				else if(vWDPP_nFieldType.opEgal(1,0))
				{
					WDAPIDivers.champClone(mWD_SAI_TplTexteNumerique,(((WDObjet)new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber).getString(),0,vWD_gnNextFieldYLocation.getInt());
				}
				else
				{
					WDAPIDivers.champClone(mWD_SAI_TplTexte,(((WDObjet)new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber).getString(),0,vWD_gnNextFieldYLocation.getInt());
				}
				// The note holds the field number, so handlers on the clone can find its entry in
				// gxdCurrentForm.
				WDIndirection.get(((WDObjet)new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_NOTE,vWD_gnFieldNumber);
				// The two conditions are combined with non-short-circuit "&", so the "value"
				// lookup runs even when gbFillFields is false. nbrOfItems records whether a
				// prefilled value was applied: 1 if so, 0 otherwise.
				if(vWD_gbFillFields.getBoolean()&vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").opDiff(""))
				{
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("nbrOfItems").setValeur(1);
					WDIndirection.get(((WDObjet)new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_VALEUR,vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"));
				}
				else
				{
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("nbrOfItems").setValeur(0);
				}
				WDIndirection.get(((WDObjet)new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_VISIBLE,true);
				// Moves the layout cursor below the field plus the shared spacing, so the next
				// field added by either procedure starts there. Height set at 104 is used here, so
				// multiline fields push later fields further down.
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(((WDObjet)new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_HAUTEUR).opPlus(vWD_gnSpaceBetweenFields)));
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
				WDAPIDivers.champClone(mWD_LIB_Tpl,(((WDObjet)new WDChaineU("LIB_"))).opPlus(vWD_gnFieldNumber).getString(),0,vWD_gnNextFieldYLocation.getInt());
				WDIndirection.get(((WDObjet)new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_LIBELLE,WDAPIHF.getFichierSansCasseNiAccent("tformdetails").getRubriqueSansCasseNiAccent("nomchamp").opPlus(vWD_gsMandatoryStringIndicator));
				WDIndirection.get(((WDObjet)new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_VISIBLE,true);
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(((WDObjet)new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_HAUTEUR).opMoins(((WDObjet)new WDEntier4(3)).opMult(vWD_grYDisplayFactor))));
				WDAPIDivers.champClone(mWD_COMBO_TplCombo,(((WDObjet)new WDChaineU("FormField_"))).opPlus(vWD_gnFieldNumber).getString(),0,vWD_gnNextFieldYLocation.getInt());
				WDIndirection.get(((WDObjet)new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_LIBELLE,"");
				WDIndirection.get(((WDObjet)new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_VISIBLE,true);
				WDAPIDivers.champClone(mWD_BTN_TplGoToSubForm,(((WDObjet)new WDChaineU("ComboButton_"))).opPlus(vWD_gnFieldNumber).getString(),1,1);
				WDIndirection.get(((WDObjet)new WDChaineU("ComboButton_")).opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_NOTE,vWD_gnFieldNumber);
				WDAPIListe.gLienActive(WDIndirection.get(((WDObjet)new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber),4),true);
				// This placeholder is always list line 1. Its link text ends in ";0", so choosing
				// it gives a second param part of 0 and the sub-form button stays hidden.
				WDAPIListe.listeAjoute(WDIndirection.get(((WDObjet)new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber),4),((WDObjet)new WDChaineU(WDChaineMultilangue.getString("< S\u00e9lectionnez >","< Select >","< Select >"))).opPlus(WDAPIDessin.gLien(vWD_gnFieldNumber.opPlus(";").opPlus(WDChaineMultilangue.getString("< S\u00e9lectionnez >;0","< Select >;0","< Select >;0")).getString())).getString());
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
					WDAPIListe.listeAjoute(WDIndirection.get(((WDObjet)new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber),4),GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWDPP_lsComboList.get(vWDPP_nComboIndex),new WDEntier4(1),new WDChaineU(";")).opPlus(WDAPIDessin.gLien(vWD_gnFieldNumber.opPlus(";").opPlus(vWDPP_lsComboList.get(vWDPP_nComboIndex)).getString())).getString());
					vWDPP_nComboIndex.opInc();
				}
				// The saved name includes the mandatory indicator, because it is read back from
				// the label text set at 156.
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("name").setValeur(WDIndirection.get(((WDObjet)new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_LIBELLE));
				if(!vWD_gbFillFields.getBoolean())
				{
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("lineSelected").setValeur(1);
				}
				// lineSelected is 1 when fields are not being filled, which selects the "< Select
				// >" line added at 165. When filling, it keeps the index already saved in the form
				// data.
				WDAPIListe.listeSelectPlus(WDIndirection.get(((WDObjet)new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber),4),new int[]{vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("lineSelected").getInt()});
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").setValeur(WDIndirection.get(((WDObjet)new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_VALEURAFFICHEE));
				// The stored value here is the link text "<field number>;<value>;...", so parts 2
				// and 3 give "param". With stored "3;Red;2" the param becomes "Red;2".
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("param").setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDIndirection.get(((WDObjet)new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_VALEURMEMORISEE),new WDEntier4(2),new WDChaineU(";")).opPlus(";").opPlus(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDIndirection.get(((WDObjet)new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_VALEURMEMORISEE),new WDEntier4(3),new WDChaineU(";"))));
				vWDPP_sParams.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("param"));
				// The button stays hidden when the second part of "param" is 0. The clone at 162
				// does not make it visible.
				if(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWDPP_sParams,new WDEntier4(2),new WDChaineU(";")).opDiff(0))
				{
					WDIndirection.get(((WDObjet)new WDChaineU("ComboButton_")).opPlus(vWD_gnFieldNumber),4).setProp(EWDPropriete.PROP_VISIBLE,true);
				}
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(((WDObjet)new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber),4).getProp(EWDPropriete.PROP_HAUTEUR).opPlus(vWD_gnSpaceBetweenFields)));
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
}
