package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window that builds a form at run time from the TFormDetails rows of one form id; the g* fields
 * below hold its layout state and the XML of the form being built.
 */
public class GWDFFEN_FormsTemplate extends WDFenetre {

	public GWDSAI_TplMultiLineText mWD_SAI_TplMultiLineText;

	public WDObjet vWD_gnIdClientTag = WDVarNonAllouee.ref;

	public WDObjet vWD_gstSubFormData = WDVarNonAllouee.ref;

	public WDObjet vWD_gnScreenRes = WDVarNonAllouee.ref;

	public WDObjet vWD_grXDisplayFactor = WDVarNonAllouee.ref;

	public WDObjet vWD_grYDisplayFactor = WDVarNonAllouee.ref;

	public WDObjet vWD_grYDisplayFactorMultiline = WDVarNonAllouee.ref;

	public WDObjet vWD_gnNextFieldYLocation = WDVarNonAllouee.ref;

	public WDObjet vWD_gnFieldNumber = WDVarNonAllouee.ref;

	public WDObjet vWD_gnSpaceBetweenFields = WDVarNonAllouee.ref;

	public WDObjet vWD_gxdCurrentForm = WDVarNonAllouee.ref;

	public WDObjet vWD_gnScreenPortraitWidth = WDVarNonAllouee.ref;

	public WDObjet vWD_gnScreenPortraitHeight = WDVarNonAllouee.ref;

	public WDObjet vWD_gnScreenTitleHeight = WDVarNonAllouee.ref;

	public void fWD_lForm_CreateTempFolder(WDObjet parametre) {
		initExecProcLocale("lForm_CreateTempFolder");
		try {
			WDObjet local_sSuppressionOK = new WDBooleen();
			WDObjet local_sPath = WDParametre.traiterParametre(parametre, 1, false, 16);

			try {
				{
					// Any existing folder is removed first, so each call ends with an empty folder
					// at the given path.
					if ((WDAPIFichier.fRepertoireExiste(local_sPath.getString())).opEgal(true, 0)) {
						// Recursive deletion of the existing folder
						local_sSuppressionOK.setValeur(WDAPIFichier.fRepSupprime(local_sPath.getString(), 1));
						// A failed deletion is only reported; fRepCree still runs, and if the
						// folder remains that call can fail too and be reported a second time.
						if (local_sSuppressionOK.opEgal(false, 0)) {
							WDAPIDialogue.erreur(((((WDObjet) new WDChaineU(WDChaineMultilangue.getString("Erreur lors de la suppression du répertoire ", "Error when deleting folder ", "Error when deleting folder ") ))).opPlus(local_sPath)).getString(), new String[]{WDAPIVM.erreurInfo().getString()	});
						}
					}
					// The path and the error text are shown together, so a failure here can be
					// traced to the exact folder.
					if (!(WDAPIFichier.fRepCree(local_sPath.getString())).getBoolean()) {
						WDAPIDialogue.info((((((WDObjet) new WDChaineU(WDChaineMultilangue.getString("Chemin = ", "Path = ", "Path = ") ))).opPlus(local_sPath)).opPlus("\r\n")).opPlus(WDAPIVM.erreurInfo())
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
			WDObjet local_nFieldNbr = new WDEntier4();
			WDObjet DiskRequestfmd = new WDSourceDonnees();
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
					((WDSourceDonnees) DiskRequestfmd).initSource("sdReqNom", "", false);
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
					WDAPIHF.hExecuteRequeteSQL(DiskRequestfmd, new WDEntier4(0), local_sSQLRequest);
					IWDParcours parcours_1=null;
					try {
						// Rows come back in ChampOrder order, which fixes the order in which
						// fields are numbered and added to the window.
						parcours_1=WDParcoursFichier.pourTout(DiskRequestfmd, null, true);
						while(parcours_1.testParcours()){

							// The full TFormDetails record is looked up by its id, because the
							// query returns only the id, form and order columns, while name,
							// params, type and mandatory flag are read from the record.
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tformdetails"), WDAPIHF.getRubriqueSansCasseNiAccent("idtformdetails"), DiskRequestfmd.get("IDTFormDetails"), 524288L);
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
							local_nBlockField_nIDTFormDetailsNumber.setValeur(DiskRequestfmd.get("IDTFormDetails"));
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
						local_nFieldNbr.setValeur(2);
						while (true) {
							GWDPNeoForms.getInstance();
							if (!local_nFieldNbr.opInfEgal(GWDPNeoForms.vWD_gpnCurrentFormsLevel)) {
								break;
							}
							local_sFormName.setValeur(local_sFormName.opPlus("."));
							local_nFieldNbr.opInc();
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
					vWD_gnSpaceBetweenFields.setValeur(((WDObjet) new WDEntier4(15)).opMult(vWD_grYDisplayFactor));
					vWD_gnNextFieldYLocation.setValeur(((WDObjet) new WDEntier4(1)).opMult(vWD_grYDisplayFactor));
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
			WDObjet local_nLenChoiceList = new WDEntier4();
			WDVarNonAllouee combo_choicelist = WDVarNonAllouee.ref;
			WDObjet local_nCurrentField = WDParametre.traiterParametre(parametre, 1, false, 8);

			try {
				{
					WDObjet local_FormDetails_cDataSubformField = new GWDCStSubFormData();
	
					// Third ";"-separated item of the stored value of the field
					local_nLenChoiceList.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDIndirection.get(((WDObjet) new WDChaineU("FormField_"))
							.opPlus(local_nCurrentField), 4).getProp(EWDPropriete.PROP_VALEURMEMORISEE), new WDEntier4(3),
							new WDChaineU(";")));
					if ((local_nLenChoiceList.opDiff(0))) {
						// The combo button is shown only when a sub-form id is present, and hidden
						// otherwise.
						WDIndirection.get(((WDObjet) new WDChaineU("ComboButton_")).opPlus(local_nCurrentField), 4).setProp(EWDPropriete.PROP_VISIBLE, true);
						local_FormDetails_cDataSubformField.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.setValeur(vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory);
						// The current sub-form id becomes the parent form of the new child, so
						// nesting is tracked one level at a time.
						local_FormDetails_cDataSubformField.checkType(GWDCStSubFormData.class).mWD_nIdParentForm.setValeur(vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_nIdSubForm);
						local_FormDetails_cDataSubformField.checkType(GWDCStSubFormData.class).mWD_nIdParentField.setValeur(local_nCurrentField);
						// The selected line of the combo is passed as the parent line, so the
						// child can write its result back to that line.
						local_FormDetails_cDataSubformField.checkType(GWDCStSubFormData.class).mWD_nParentFieldLine.setValeur(WDAPIListe.listeSelect(WDIndirection.get(((WDObjet) new WDChaineU("FormField_"))
								.opPlus(local_nCurrentField), 4)));
						local_FormDetails_cDataSubformField.checkType(GWDCStSubFormData.class).mWD_nIdSubForm.setValeur(1);
						// The child window is opened with the sub-form id, the client tag, the
						// filled structure and an empty string.
						WDAPIFenetre.ouvreFille(GWDPNeoForms.getInstance().mWD_FEN_FormsTemplate, new WDObjet[]{
							local_nLenChoiceList, vWD_gnIdClientTag, local_FormDetails_cDataSubformField, new WDChaineU("")	});
					}
					else {
						WDIndirection.get(((WDObjet) new WDChaineU("ComboButton_")).opPlus(local_nCurrentField), 4).setProp(EWDPropriete.PROP_VISIBLE, false);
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

}
