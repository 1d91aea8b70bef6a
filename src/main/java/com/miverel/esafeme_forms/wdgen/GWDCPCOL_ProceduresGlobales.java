package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	private final static GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();
	
	public static WDObjet vWD_mSendDataThreadIsRunning = WDVarNonAllouee.ref;
	public static WDObjet vWD_mExitSendDataThread = WDVarNonAllouee.ref;
	public static WDObjet vWD_mThreadPause = WDVarNonAllouee.ref;
	
	public WDProjet getProjet()
	{
		return GWDPNeoForms.getInstance();
	}
	
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPNeoForms.getInstance();
	}
	
	public static final GWDCPCOL_ProceduresGlobales getInstance()
	{
		return ms_instance;
	}
	
	protected String getNomCollection()
	{
		return "COL_ProcéduresGlobales";
	}
	
	public static void init()
	{
		GWDCPCOL_ProceduresGlobales ptrColl = getInstance();
		ptrColl.initDeclarationCollection();
		
		try {
			vWD_mSendDataThreadIsRunning = new WDBooleen();
			vWD_mSendDataThreadIsRunning.setValeur(false);
			ptrColl.declarerVariableGlobale("mSendDataThreadIsRunning", vWD_mSendDataThreadIsRunning);
			vWD_mExitSendDataThread = new WDBooleen();
			vWD_mExitSendDataThread.setValeur(false);
			ptrColl.declarerVariableGlobale("mExitSendDataThread", vWD_mExitSendDataThread);
			vWD_mThreadPause = new WDEntier4();
			vWD_mThreadPause.setValeur(500);
			ptrColl.declarerVariableGlobale("mThreadPause", vWD_mThreadPause);
		}
		catch (WDErreurNonFatale erreurWL)
		{
			erreurWL.catch_GEN();
		}
		catch (WDException erreurWL)
		{
			erreurWL.catch_GEN();
		}
		finally
		{
			finDeclarationCollection();
		}
	}
	
	public static void term()
	{
		getInstance().initTerminaisonCollection();
		
		finTerminaisonCollection();
	}
	
	public static WDObjet fWD_checkLevel(WDObjet wdparamBForce)
	{
		WDObjet vWDB_Result = WDVarNonAllouee.ref;
		getInstance().initExecProcGlobale("CheckLevel");
		
		try
		{
			WDObjet vWD_sReponseMondeCheck = new WDChaineU();
			WDObjet vWD_nJourSQL = new WDEntier4();
			WDObjet vWD_dateDerniereAction = new WDDateHeure();
			WDObjet vWD_dureeDerniereActionRTC = new WDDuree();
			WDObjet vWD_dateScrutation = new WDChaineU();
			
			
			WDObjet vWD_BForce = WDParametre.traiterParametre(wdparamBForce, 1, false, 1);
			
			
			try {
				
				// on laisse la main aux autres traitements en attente
				
				WDAPIVM.multitache(new WDEntier4(-1));
				
				vWD_sReponseMondeCheck.setValeur( GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).fWD_getFormsInfo());
				
				// si le nombre de jours vaut 0 et sans forçage, on n'actualise pas
				vWD_nJourSQL.setValeur(WDAPIChaine.val(fWD_neo_ExtraitChaine(vWD_sReponseMondeCheck,new WDEntier4(1), new WDChaineU("\t"))));
				if (!(vWD_BForce.getBoolean()) && vWD_nJourSQL.opEgal(0, 0)) {
					return(new WDBooleen(false));
					
				}
				
				GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class).fWD_setNBrJourMAJ(vWD_nJourSQL);
				
				// date et heure de mise à jour transmises par le serveur
				GWDPNeoForms.getInstance().vWD_gdhDateHeureMaj.setValeur(fWD_neo_ExtraitChaine(vWD_sReponseMondeCheck,new WDEntier4(2), new WDChaineU("\t")));
				if (fWD_neo_ExtraitChaine(vWD_sReponseMondeCheck,new WDEntier4(3), new WDChaineU("\t")).opEgal("0", 0)) {
					
					// reset des tables et de la date de dernière MAJ
					
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tformstemp"));
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tformdetailstemp"));
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tformdetailvaluestemp"));
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tclientstagtemp"));
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tforms"));
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tformdetails"));
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tformdetailvalues"));
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tclientstag"));
					GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class).fWD_setDateMaj(new WDChaineU("19700101010100000"));
					
				}
				
				// on teste si la mise à jour du serveur est postérieure à la dernière actualisation
				
				vWD_dateDerniereAction.setValeur( GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class).fWD_getDateMaj());
				vWD_dureeDerniereActionRTC.setValeur(WDAPIDate.chaineVersDuree(WDAPIDate.dateHeureDifference(vWD_dateDerniereAction,GWDPNeoForms.getInstance().vWD_gdhDateHeureMaj).getString(), new WDEntier4(1)));
				if (!(vWD_BForce.getBoolean()) && !(vWD_dureeDerniereActionRTC.getProp(EWDPropriete.PROP_ENSECONDES).opSup(0))) {
					
					// seulement date scrutation
					
					vWD_dateScrutation.setValeur(WDAPIDate.dateSys());
					GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class).fWD_setDateLastScrutation(vWD_dateScrutation);
					
					return(new WDBooleen(false));
					
				}
				
				GWDPNeoForms.getInstance().vWD_gnNbrLevel1.setValeur(WDAPIChaine.val(fWD_neo_ExtraitChaine(vWD_sReponseMondeCheck,new WDEntier4(3), new WDChaineU("\t"))));
				GWDPNeoForms.getInstance().vWD_gnNbrLevel2.setValeur(WDAPIChaine.val(fWD_neo_ExtraitChaine(vWD_sReponseMondeCheck,new WDEntier4(4), new WDChaineU("\t"))));
				GWDPNeoForms.getInstance().vWD_gnNbrLevel3.setValeur(WDAPIChaine.val(fWD_neo_ExtraitChaine(vWD_sReponseMondeCheck,new WDEntier4(5), new WDChaineU("\t"))));
				GWDPNeoForms.getInstance().vWD_gnNbrLevel4.setValeur(WDAPIChaine.val(fWD_neo_ExtraitChaine(vWD_sReponseMondeCheck,new WDEntier4(6), new WDChaineU("\t"))));
				
				GWDPNeoForms.getInstance().vWD_gnNbrLevelTotal.setValeur(GWDPNeoForms.getInstance().vWD_gnNbrLevel1.opPlus(GWDPNeoForms.getInstance().vWD_gnNbrLevel2).opPlus(GWDPNeoForms.getInstance().vWD_gnNbrLevel3).opPlus(GWDPNeoForms.getInstance().vWD_gnNbrLevel4));
				
				// fin ok
				
				vWDB_Result = new WDBooleen(true);
				
			}
			catch (WDErreurNonFatale erreurWL)
			{
				erreurWL.catch_GEN();
				vWDB_Result = erreurWL.getValeurRetour();
				
			}
			catch (WDException erreurWL)
			{
				erreurWL.catch_GEN();
				vWDB_Result = erreurWL.getValeurRetour();
			}
			
		}
		finally
		{
			finExecProcGlobale();
			
		}
		return vWDB_Result;
		
	}
	
	public static WDObjet fWD_replaceItem(WDObjet wdparamSTexte, WDObjet wdparamSSeparateur, WDObjet wdparamNNumeroItem, WDObjet wdparamSItem)
	{
		WDObjet vWDS_Result = new WDChaineU();
		getInstance().initExecProcGlobale("ReplaceItem");
		
		try
		{
			WDObjet vWD_i = new WDEntier4();
			WDObjet vWD_sExtractedItem = new WDChaineU();
			
			
			WDObjet vWD_sTexte = WDParametre.traiterParametre(wdparamSTexte, 1, false, 16);
			WDObjet vWD_sSeparateur = WDParametre.traiterParametre(wdparamSSeparateur, 2, false, 16);
			WDObjet vWD_nNumeroItem = WDParametre.traiterParametre(wdparamNNumeroItem, 3, false, 8);
			WDObjet vWD_sItem = WDParametre.traiterParametre(wdparamSItem, 4, false, 16);
			
			
			try
			{
				vWD_i.setValeur(1);
				vWD_sExtractedItem.setValeur("");
				
				
				do
				{
					vWD_sExtractedItem.setValeur(WDAPIChaine.extraitChaine(vWD_sTexte,vWD_i.getInt(),vWD_sSeparateur));
					
					if ((vWD_sExtractedItem.opEgal("\u0004", 0))) {
						break;
						
					}
					
					if ((vWD_i.opDiff(1))) {
						vWDS_Result.setValeur(vWDS_Result.opPlus(vWD_sSeparateur));
						
					}
					
					if ((vWD_i.opEgal(vWD_nNumeroItem, 0))) {
						vWDS_Result.setValeur(vWDS_Result.opPlus(vWD_sItem));
						
					}
					else {
						vWDS_Result.setValeur(vWDS_Result.opPlus(vWD_sExtractedItem));
						
					}
					
					vWD_i.setValeur(vWD_i.opPlus(1));
					
				} while (true);
				
			}
			
			catch (WDErreurNonFatale erreurWL)
			{
				erreurWL.catch_GEN();
				vWDS_Result = erreurWL.getValeurRetour();
				
			}
			catch (WDException erreurWL)
			{
				erreurWL.catch_GEN();
				vWDS_Result = erreurWL.getValeurRetour();
			}
			
		}
		finally
		{
			finExecProcGlobale();
			
		}
		return vWDS_Result;
		
	}
	
	
	public static WDObjet fWD_neo_ExtraitChaine(WDObjet wdparamSTexte,
			WDObjet wdparamNPtieRecherchee, WDObjet wdparamSSeparateur, WDObjet wdparamNTypeRecherche)
	{
		WDObjet vWDS_Result = new WDChaineU();
		getInstance().initExecProcGlobale("Neo_ExtraitChaîne");
		
		try
		{
			
			WDObjet vWD_sTexte = WDParametre.traiterParametre(wdparamSTexte, 1, true, 16);
			WDObjet vWD_nPtieRecherchee = WDParametre.traiterParametre(wdparamNPtieRecherchee, 2, true, 8);
			WDObjet vWD_sSeparateur = WDParametre.traiterParametre(wdparamSSeparateur, 3, true, 16);
			WDObjet vWD_nTypeRecherche = WDParametre.traiterParametre(wdparamNTypeRecherche, 4, true, 8);
			
			try
			{
				vWDS_Result.setValeur(WDAPIChaine.extraitChaine(vWD_sTexte,vWD_nPtieRecherchee.getInt(),vWD_sSeparateur,vWD_nTypeRecherche.getInt()));
				
				if ((vWDS_Result.opEgal("\u0004", 0))) {
					vWDS_Result.setValeur("");						// remplacement caractere fin chaine par chaine vide
					
				}
				
			}
			catch (WDErreurNonFatale erreurWL)
			{
				erreurWL.catch_GEN();
				vWDS_Result = erreurWL.getValeurRetour();
				
			}
			catch (WDException erreurWL)
			{
				erreurWL.catch_GEN();
				vWDS_Result = erreurWL.getValeurRetour();
			}
			
		}
		finally
		{
			finExecProcGlobale();
			
		}
		return vWDS_Result;
		
	}
	
	public static WDObjet fWD_neo_ExtraitChaine(WDObjet wdparamSTexte, WDObjet wdparamNPtieRecherchee)
	{
		return(fWD_neo_ExtraitChaine(wdparamSTexte,wdparamNPtieRecherchee,new WDChaineU("\t"),new WDEntier4(0)));
		
	}
	
	public static WDObjet fWD_neo_ExtraitChaine(WDObjet wdparamSTexte, WDObjet wdparamNPtieRecherchee, WDObjet wdparamSSeparateur)
	{
		return(fWD_neo_ExtraitChaine(wdparamSTexte,wdparamNPtieRecherchee,wdparamSSeparateur,new WDEntier4(0)));
		
	}
	
	public static WDObjet fWD_neo_DateVersChaine(WDObjet wdparamDDate, WDObjet wdparamSCodePays, WDObjet wdparamNVue)
	{
		WDObjet vWDS_Result = new WDChaineU();
		getInstance().initExecProcGlobale("Neo_DateVersChaîne");
		
		try
		{
			
			WDObjet vWD_dDate = WDParametre.traiterParametre(wdparamDDate, 1, true, 26);
			WDObjet vWD_sCodePays = WDParametre.traiterParametre(wdparamSCodePays, 2, true, 16);
			WDObjet vWD_nVue = WDParametre.traiterParametre(wdparamNVue, 3, true, 0);
			
			
			try
			{
				
				vWDS_Result.setValeur("");
				
				if (!(WDAPIDate.dateheureValide(vWD_dDate).getBoolean())) {
					return(new WDChaineU(""));
					
				}
				
				if ((vWD_sCodePays.opEgal("FR", 0))) {
					
					if (((vWD_nVue.opEgal(0, 0)) | (vWD_nVue.opEgal(1, 0)) | (vWD_nVue.opEgal(2, 0)))) {
						vWDS_Result.setValeur(WDAPIDate.dateVersChaine(vWD_dDate.getProp(EWDPropriete.PROP_PARTIEDATE),"JJ/MM/AAAA "));
						
					}
					
					if (((vWD_nVue.opEgal(0, 0)) | (vWD_nVue.opEgal(1, 0)) | (vWD_nVue.opEgal(3, 0)))) {
						vWDS_Result.setValeur(vWDS_Result.opPlus(WDAPIDate.heureVersChaine(vWD_dDate.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")));
						
					}
					
					
				}
				else if ((vWD_sCodePays.opEgal("GB", 0))) {
					if (((vWD_nVue.opEgal(0, 0)) | (vWD_nVue.opEgal(1, 0)) | (vWD_nVue.opEgal(2, 0)))) {
						vWDS_Result.setValeur(WDAPIDate.dateVersChaine(vWD_dDate.getProp(EWDPropriete.PROP_PARTIEDATE),"JJ/MM/AAAA "));
						
					}
					
					if (((vWD_nVue.opEgal(0, 0)) | (vWD_nVue.opEgal(1, 0)) | (vWD_nVue.opEgal(3, 0)))) {
						vWDS_Result.setValeur(vWDS_Result.opPlus(WDAPIDate.heureVersChaine(vWD_dDate.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")));
						
					}
					
					
				}
				else {
					
					if (((vWD_nVue.opEgal(0, 0)) | (vWD_nVue.opEgal(1, 0)) | (vWD_nVue.opEgal(2, 0)))) {
						vWDS_Result.setValeur(WDAPIDate.dateVersChaine(vWD_dDate.getProp(EWDPropriete.PROP_PARTIEDATE),"MM/JJ/AAAA "));
						
					}
					
					if (((vWD_nVue.opEgal(0, 0)) | (vWD_nVue.opEgal(1, 0)) | (vWD_nVue.opEgal(3, 0)))) {
						vWDS_Result.setValeur(vWDS_Result.opPlus(WDAPIDate.heureVersChaine(vWD_dDate.getProp(EWDPropriete.PROP_PARTIEHEURE),"HH:MM")));
						
					}
					
				}
				
				
			}
			catch (WDErreurNonFatale erreurWL)
			{
				erreurWL.catch_GEN();
				vWDS_Result = erreurWL.getValeurRetour();
				
			}
			catch (WDException erreurWL)
			{
				erreurWL.catch_GEN();
				vWDS_Result = erreurWL.getValeurRetour();
			}
			
		}
		finally
		{
			finExecProcGlobale();
			
		}
		return vWDS_Result;
		
	}
	
	public static WDObjet fWD_form_WriteOutputFields(WDObjet wdparamSXmlSourcePathName, WDObjet wdparamXmlTargetDocument, WDObjet wdparamNChampCount) {
		WDObjet vWDN_Result = WDVarNonAllouee.ref;
		
		getInstance().initExecProcGlobale("Form_WriteOutputFields");
		
		try {
			WDObjet vWD_i = new WDEntier4();
			WDObjet vWD_j = new WDEntier4();
			WDObjet vWD_bufField = new WDBuffer();
			WDObjet vWD_bufField2 = new WDBuffer();
			WDObjet vWD_nNumPhoto = new WDEntier4();
			WDObjet vWD_sParamChamp = new WDChaineU();
			WDObjet vWD_nParamNumPhoto = new WDEntier4();
			WDObjet vWD_nNbrOfFields = new WDEntier4();
			WDObjet vWD_sSubFormFileName = new WDChaineU();
			WDObjet vWD_sFolder = new WDChaineU();
			WDObjet vWD_sFilePathName = new WDChaineU();
			WDObjet vWD_sField = new WDChaineU();
			WDObjet vWD_sXmlSourcePathName = WDParametre.traiterParametre(wdparamSXmlSourcePathName, 1, false, 16);
			WDObjet vWD_xmlTargetDocument = WDParametre.traiterParametreClasse(wdparamXmlTargetDocument, 2, false, WDXMLDocument.class, 111);
			WDObjet vWD_nChampCount = WDParametre.traiterParametre(wdparamNChampCount, 3, false, 8);
			// on ouvre le fichier de données XML
			try {
				WDObjet vWD_xmlSourceDocument = new WDInstance(new WDXMLDocument());
				vWD_xmlSourceDocument.setValeur(WDAPIXmlDINO.xmlOuvre(vWD_sXmlSourcePathName));
				if ((vWD_xmlSourceDocument.isNull())) {
					WDAPIDialogue.erreur(new WDChaineU(WDChaineMultilangue.getString("L'ouverture du fichier ", "Then opening of file", "Then opening of file")).opPlus(vWD_sXmlSourcePathName).opPlus(WDChaineMultilangue.getString(" a échouée.", "has failed.", "has failed.")).getString());
					return(new WDEntier4(-1));
					
				}
				
				// on vérifie que tous les champs obligatoires sont bien renseignés
				
				if (vWD_xmlSourceDocument.get("xmlSubForms").get("NbrOfEmptyMandatoryField").opDiff(0)) {
					WDAPIDialogue.info(new WDChaineU(WDChaineMultilangue.getString("Un champ obligatoire du formulaire <", "A mandatory field of form <", "A mandatory field of form <")).opPlus(vWD_xmlSourceDocument.get("xmlSubForms").get("FormName")).opPlus(WDChaineMultilangue.getString("> n'a pas été renseigné.", "> wasn't filled.", "> wasn't filled.")).getString());
					GWDPNeoForms.getInstance().vWD_gpnMandatoryFieldsNotFilled.setValeur(GWDPNeoForms.getInstance().vWD_gpnMandatoryFieldsNotFilled.opPlus(vWD_xmlSourceDocument.get("xmlSubForms").get("NbrOfEmptyMandatoryField")));
					return(new WDEntier4(-2));
					
				}
				
				
				
				// on extrait le chemin où sont situés les fichiers des éventuels champs "dessin" et "photo" pour leur affectation future
				
				vWD_sFolder.setValeur(WDAPIFichier.fExtraitChemin(vWD_sXmlSourcePathName.getString(), 2));
				
				// on prend en compte chaque champ du formulaire
				
				vWD_nNbrOfFields.setValeur(vWD_xmlSourceDocument.get("xmlSubForms").get("NbrOfField"));
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(vWD_nNbrOfFields)) {
					
					if (vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdSnapshot, 0)) {
						// cas du champ "photo"
						
						vWD_nNumPhoto.setValeur(0);
						vWD_sParamChamp.setValeur("");		// paramètre champ photo = tailles des fichiers photos
						
						vWD_sField.setValeur(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("param"));
						vWD_nParamNumPhoto.setValeur(fWD_neo_ExtraitChaine(vWD_sField,new WDEntier4(1), new WDChaineU(";")));
						vWD_bufField.setValeur((new WDChaineU("")).getDonneeBinaire());
						
						
						vWD_j.setValeur(1);
						while (vWD_j.opInfEgal(vWD_nParamNumPhoto)) {
							
							vWD_sField.setValeur(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("value"));
							
							vWD_sFilePathName.setValeur(fWD_neo_ExtraitChaine(vWD_sField,vWD_j, new WDChaineU(";")));
							
							if ((vWD_sFilePathName.opDiff(""))) {
								
								vWD_sFilePathName.setValeur(WDAPIFichier.fConstruitChemin(vWD_sFolder.getString(),vWD_sFilePathName.getString()));
								vWD_bufField2.setValeur(WDAPIFichier.fChargeBuffer(vWD_sFilePathName.getString()).getDonneeBinaire());
								
								// on concatène le buffer avec les autres buffer des autres photos
								
								vWD_bufField.setValeur(vWD_bufField.opPlus(vWD_bufField2).getDonneeBinaire());
								
								// on ajoute dans le paramètre de la balise "champ" la taille du buffer de la photo
								
								vWD_sParamChamp.setValeur(vWD_sParamChamp.opPlus(WDAPINum.numeriqueVersChaine(WDAPIChaine.taille(vWD_bufField2)).opPlus(";")));
								
								vWD_nNumPhoto.setValeur(vWD_nNumPhoto.opPlus(1));
								
							}
							
							
							vWD_j.opInc();
							
						}
						
						if ((!(vWD_xmlSourceDocument.get("xmlSubForms").get("HideEmptyFields").getBoolean())) | (vWD_nNumPhoto.opDiff(0))) {
							vWD_nChampCount.setValeur(vWD_nChampCount.opPlus(1));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("nom").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("name")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("dateModification").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("date")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("type").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("type")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("paramsChamp").setValeur((WDAPINum.numeriqueVersChaine(vWD_nNumPhoto).opPlus(";")).opPlus(vWD_sParamChamp));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("valeurAffichee").setValeur(WDAPICrypt.crypte(vWD_bufField,"",0));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("ordre").setValeur(vWD_nChampCount);
							
						}
						
					}
					else if (vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdText, 0)) {
						// cas du champ "texte"
						
						if (((vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("value").opDiff("")))|(!(vWD_xmlSourceDocument.get("xmlSubForms").get("HideEmptyFields").getBoolean()))) {
							vWD_nChampCount.setValeur(vWD_nChampCount.opPlus(1));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("nom").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("name")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("dateModification").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("date")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("type").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("type")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("paramsChamp").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("param")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("valeurAffichee").setValeur(WDAPICrypt.crypte(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("value")),"",0));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("ordre").setValeur(vWD_nChampCount);
							
						}
						
					}
					else if (vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdCombo, 0)) {
						// cas du champ "liste déroulante"
						
						if (((vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("value").opDiff("")))|(!(vWD_xmlSourceDocument.get("xmlSubForms").get("HideEmptyFields").getBoolean()))) {
							vWD_nChampCount.setValeur(vWD_nChampCount.opPlus(1));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("nom").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("name")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("dateModification").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("date")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("type").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("type")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("paramsChamp").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("param")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("valeurAffichee").setValeur(WDAPICrypt.crypte(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("value")),"",0));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("ordre").setValeur(vWD_nChampCount);
							
						}
						
						vWD_sField.setValeur(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("param"));
						vWD_sField.setValeur(fWD_neo_ExtraitChaine(vWD_sField,new WDEntier4(2), new WDChaineU(";")));
						
						if (((vWD_sField.opDiff("")) & (vWD_sField.opDiff(0)))) {
							// cas d'une liste déroulante liée à un formulaire fils
							
							// les champs du formulaire fils sont ajoutés à la suite
							
							vWD_sSubFormFileName.setValeur((WDAPIFichier.fExtraitChemin(vWD_sXmlSourcePathName.getString(), 2).opPlus(vWD_xmlSourceDocument.get("xmlSubForms").get("idSubForm")).opPlus("_").opPlus(vWD_i).opPlus("_").opPlus(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("lineSelected")).opPlus(".xml")));
							
							fWD_form_WriteOutputFields(vWD_sSubFormFileName,vWD_xmlTargetDocument,vWD_nChampCount);
							
						}
						
					}
					else if (vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdCheckBoxes, 0)) {
						// cas du champ "cases à cocher"
						
						// vérifier que le champ a été coché avant de l'ajouter
						
						WDObjet vWD_nB = new WDEntier4();
						WDObjet vWD_nA = new WDEntier4();
						WDObjet vWD_bModeItem = new WDBooleen();
						WDObjet vWD_sListeItem = new WDChaineU();
						WDObjet vWD_nNombreItem = new WDEntier4();
						
						
						// les éléments des cases à cocher suivent le champ principal : l'indice du champ en cours avance avec eux
						
						vWD_nA.setValeur(vWD_i);
						vWD_nNombreItem.setValeur(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_nA).get("nbrOfItems"));
						vWD_sField.setValeur(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_nA).get("param"));
						vWD_bModeItem.setValeur(fWD_neo_ExtraitChaine(vWD_sField,new WDEntier4(1), new WDChaineU(";")));
						
						vWD_sListeItem.setValeur("");
						vWD_nB.setValeur(1);
						while (vWD_nB.opInfEgal(vWD_nNombreItem)) {
							
							vWD_i.setValeur((((vWD_i)).opPlus(1)));
							
							
							if (((vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("value").opEgal(1, 0)) | (!(vWD_bModeItem.getBoolean())))) {
								if ((fWD_neo_ExtraitChaine(vWD_sField,new WDEntier4(2), new WDChaineU(";")).opEgal("1", 0))) {
									if ((vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("value").opEgal(-1, 0))) {
										vWD_sListeItem.setValeur((((vWD_sListeItem)).opPlus(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("name").opPlus("\t").opPlus(0).opPlus("\r\n"))));
										
									}
									else {
										vWD_sListeItem.setValeur((((vWD_sListeItem)).opPlus(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("name").opPlus("\t").opPlus(1).opPlus("\r\n"))));
										
									}
									
									
								}
								else {
									vWD_sListeItem.setValeur((((vWD_sListeItem)).opPlus(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("name").opPlus("\t").opPlus(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("value")).opPlus("\r\n"))));
									
								}
								
								
							}
							
							
							vWD_nB.opInc();
							
						}
						
						if (vWD_sListeItem.opDiff("")) {
							vWD_nChampCount.setValeur((((vWD_nChampCount)).opPlus(1)));
							
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("nom").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_nA).get("name")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("dateModification").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_nA).get("date")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("type").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_nA).get("type")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("paramsChamp").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_nA).get("param")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("valeurAffichee").setValeur(WDAPICrypt.crypte(vWD_sListeItem,"",0));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("ordre").setValeur(vWD_nChampCount);
							
						}
						
					}
					else if (vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdDate, 0)) {
						// cas du champ "date"
						
						WDObjet vWD_sDate = new WDChaineU();
						WDObjet vWD_nButtonType = new WDEntier4();
						vWD_nButtonType.setValeur(fWD_neo_ExtraitChaine(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("param")),new WDEntier4(1), new WDChaineU(";")));
						
						vWD_sDate.setValeur(fWD_neo_DateVersChaine(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("value")),GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getCountry(),vWD_nButtonType));
						
						if ((vWD_sDate.opDiff(""))|(!(vWD_xmlSourceDocument.get("xmlSubForms").get("HideEmptyFields").getBoolean()))) {
							vWD_nChampCount.setValeur(vWD_nChampCount.opPlus(1));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("nom").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("name")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("dateModification").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("date")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("type").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("type")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("paramsChamp").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("param")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("valeurAffichee").setValeur(WDAPICrypt.crypte(vWD_sDate,"",0));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("ordre").setValeur(vWD_nChampCount);
							
						}
						
					}
					else if (vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdHtml, 0)) {
						// cas du champs "contenu html"
						
						WDObjet vWD_bCheck = new WDBooleen();
						vWD_sField.setValeur(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("param"));
						vWD_bCheck.setValeur(((fWD_neo_ExtraitChaine(vWD_sField,new WDEntier4(1), new WDChaineU(";")).opEgal(3, 0)) ? 1 : 0));
						
						if ((fWD_neo_ExtraitChaine(vWD_sField,new WDEntier4(1), new WDChaineU(";")).opEgal(4, 0))|(vWD_bCheck.getBoolean())) {
							vWD_nChampCount.setValeur(vWD_nChampCount.opPlus(1));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("nom").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("name")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("dateModification").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("date")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("type").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("type")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("paramsChamp").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("param")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("valeurAffichee").setValeur(WDAPICrypt.crypte(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("value")),"",0));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("ordre").setValeur(vWD_nChampCount);
							
						}
						
					}
					else if (vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdDrawing, 0)) {
						// cas du champ "signature"
						
						vWD_nNumPhoto.setValeur(0);
						vWD_sParamChamp.setValeur("");		// paramètre champ signature = taille du fichier signature
						
						vWD_sField.setValeur(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("param"));
						
						vWD_bufField.setValeur((new WDChaineU("")).getDonneeBinaire());
						
						// on récupère le chemin du fichier signature contenu dans la valeur du champ
						
						vWD_sFilePathName.setValeur(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("value"));
						
						if ((vWD_sFilePathName.opDiff(""))) {
							vWD_sFilePathName.setValeur(WDAPIFichier.fConstruitChemin(vWD_sFolder.getString(),vWD_sFilePathName.getString()));
							vWD_bufField.setValeur(WDAPIFichier.fChargeBuffer(vWD_sFilePathName.getString()).getDonneeBinaire());
							vWD_sParamChamp.setValeur(WDAPINum.numeriqueVersChaine(WDAPIChaine.taille(vWD_bufField)).opPlus(";"));
							vWD_nNumPhoto.setValeur(1);
							
						}
						
						if ((!(vWD_xmlSourceDocument.get("xmlSubForms").get("HideEmptyFields").getBoolean())) | (vWD_sFilePathName.opDiff(""))) {
							vWD_nChampCount.setValeur(vWD_nChampCount.opPlus(1));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("nom").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("name")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("dateModification").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("date")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("type").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("type")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("paramsChamp").setValeur((WDAPINum.numeriqueVersChaine(vWD_nNumPhoto).opPlus(";")).opPlus(vWD_sParamChamp));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("valeurAffichee").setValeur(WDAPICrypt.crypte(vWD_bufField,"",0));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("ordre").setValeur(vWD_nChampCount);
							
						}
						
					}
					else if (vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdRfid, 0)) {
						// cas du champ "tag RFID"
						
						if (((vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("value").opDiff("")))|(!(vWD_xmlSourceDocument.get("xmlSubForms").get("HideEmptyFields").getBoolean()))) {
							vWD_nChampCount.setValeur(vWD_nChampCount.opPlus(1));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("nom").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("name")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("dateModification").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("date")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("type").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("type")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("paramsChamp").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("param")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("valeurAffichee").setValeur(WDAPICrypt.crypte(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("value")),"",0));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("ordre").setValeur(vWD_nChampCount);
							
						}
						
					}
					else if (vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdGps, 0)) {
						// cas du champ "GPS"
						
						if (((vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("value").opDiff("")))|(!(vWD_xmlSourceDocument.get("xmlSubForms").get("HideEmptyFields").getBoolean()))) {
							vWD_nChampCount.setValeur(vWD_nChampCount.opPlus(1));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("nom").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("name")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("dateModification").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("date")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("type").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("type")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("paramsChamp").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("param")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("valeurAffichee").setValeur(WDAPICrypt.crypte(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("value")),"",0));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("ordre").setValeur(vWD_nChampCount);
							
						}
						
					}
					else if (vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdEmail, 0)) {
						// cas du champ "EMail"
						
						if (((vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("value").opDiff("")))|(!(vWD_xmlSourceDocument.get("xmlSubForms").get("HideEmptyFields").getBoolean()))) {
							vWD_nChampCount.setValeur(vWD_nChampCount.opPlus(1));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("nom").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("name")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("dateModification").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("date")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("type").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("type")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("paramsChamp").setValeur(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("param")));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("valeurAffichee").setValeur(WDAPICrypt.crypte(fWD_xmlToString(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_i).get("value")),"",0));
							vWD_xmlTargetDocument.get("xmlForms").get("Champ").get(vWD_nChampCount).get("ordre").setValeur(vWD_nChampCount);
							
						}
						
					}
					
					vWD_i.opInc();
					
				}
				
				vWDN_Result = vWD_nChampCount;
				
			}
			
			catch (WDErreurNonFatale erreurWL) {
				erreurWL.catch_GEN();
				vWDN_Result = erreurWL.getValeurRetour();
				
			}
			catch (WDException erreurWL) {
				erreurWL.catch_GEN();
				vWDN_Result = erreurWL.getValeurRetour();
			}
			
		}
		finally {
			finExecProcGlobale();
			
		}
		return vWDN_Result;
		
	}
	
	public static WDObjet fWD_xmlToString(WDObjet wdparamXml) {
		WDObjet vWD_sXmlToString = new WDChaineU();
		
		getInstance().initExecProcGlobale("XmlToString");
		
		try {
			
			WDObjet vWD_xml = WDParametre.traiterParametreClasse(wdparamXml, 1, false, WDXMLNoeud.class, 111);
			
			try {
				
				vWD_sXmlToString.setValeur(vWD_xml);
				
			}
			catch (WDErreurNonFatale erreurWL) {
				erreurWL.catch_GEN();
				vWD_sXmlToString = erreurWL.getValeurRetour();
				
			}
			catch (WDException erreurWL) {
				erreurWL.catch_GEN();
				vWD_sXmlToString = erreurWL.getValeurRetour();
			}
			
		}
		finally {
			finExecProcGlobale();
			
		}
		return vWD_sXmlToString;
		
	}
	
	public static WDObjet fWD_form_GetTotalEmptyMandatoryField(WDObjet wdparamSFilePathName, WDObjet wdparamBResetCount)
	{
		WDObjet vWDN_Result = WDVarNonAllouee.ref;
		getInstance().initExecProcGlobale("Form_GetTotalEmptyMandatoryField");
		
		try {
			
			
			WDObjet vWD_nNbrOfFields = new WDEntier4();
			WDObjet vWD_j = new WDEntier4();
			WDObjet vWD_sField = new WDChaineU();
			WDObjet vWD_sSubFormFileName = new WDChaineU();
			
			
			WDObjet vWD_sFilePathName = WDParametre.traiterParametre(wdparamSFilePathName, 1, false, 16);
			WDObjet vWD_bResetCount = WDParametre.traiterParametre(wdparamBResetCount, 2, false, 1);
			
			try {
				
				
				// on ouvre le fichier de données XML
				WDObjet vWD_xmlSourceDocument = new WDInstance(new WDXMLDocument());
				
				if (vWD_sFilePathName.opDiff("")) {
					vWD_xmlSourceDocument.setValeur(WDAPIXmlDINO.xmlOuvre(vWD_sFilePathName, 2));
					
					// on ajoute le nombre total de champs obligatoires non remplis de ce formulaire principal au total global
					
					if (!(vWD_bResetCount.getBoolean())) {
						GWDPNeoForms.getInstance().vWD_gpnMandatoryFieldsNotFilled.setValeur(0);
						
					}
					
					GWDPNeoForms.getInstance().vWD_gpnMandatoryFieldsNotFilled.setValeur(GWDPNeoForms.getInstance().vWD_gpnMandatoryFieldsNotFilled.opPlus(WDAPIChaine.val(vWD_xmlSourceDocument.get("xmlSubForms").get("NbrOfEmptyMandatoryField"))));
					
					// on prend en compte chaque champ du formulaire
					
					vWD_nNbrOfFields.setValeur(vWD_xmlSourceDocument.get("xmlSubForms").get("NbrOfField"));
					vWD_j.setValeur(1);
					while (vWD_j.opInfEgal(vWD_nNbrOfFields)) {
						
						if (vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_j).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdCombo, 0)&(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_j).get("value").opDiff(""))) {
							// le champ est de type liste déroulante et il n'est pas vide; ses paramètres sont analysés afin de déceler la présence d'un éventuel formulaire fils
							
							vWD_sField.setValeur(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_j).get("param"));
							vWD_sField.setValeur(fWD_neo_ExtraitChaine(vWD_sField,new WDEntier4(2), new WDChaineU(";")));
							
							if (((vWD_sField.opDiff("")) & (vWD_sField.opDiff(0)))) {
								// cas d'une liste déroulante liée à un formulaire fils
								vWD_sSubFormFileName.setValeur((WDAPIFichier.fExtraitChemin(vWD_sFilePathName.getString(), 2).opPlus(vWD_xmlSourceDocument.get("xmlSubForms").get("idSubForm")).opPlus("_").opPlus(vWD_j).opPlus("_").opPlus(vWD_xmlSourceDocument.get("xmlSubForms").get("Field").get(vWD_j).get("lineSelected")).opPlus(".xml")));
								fWD_form_GetTotalEmptyMandatoryField(vWD_sSubFormFileName,new WDBooleen(1));
								
							}
							
							
						}
						
						vWD_j.opInc();
						
					}
					
					vWDN_Result = GWDPNeoForms.getInstance().vWD_gpnMandatoryFieldsNotFilled;
					
				}
				else {
					vWDN_Result = new WDEntier4(-1);
					
				}
				
			}
			
			catch (WDErreurNonFatale erreurWL) {
				erreurWL.catch_GEN();
				vWDN_Result = erreurWL.getValeurRetour();
				
			}
			catch (WDException erreurWL) {
				erreurWL.catch_GEN();
				vWDN_Result = erreurWL.getValeurRetour();
			}
			
		}
		finally {
			finExecProcGlobale();
			
		}
		return vWDN_Result;
		
	}
	
	public static WDObjet fWD_checkLicense(WDObjet wdparamBShowNotAvailable)
	{
		WDObjet vWDB_Result = new WDBooleen();
		
		
		getInstance().initExecProcGlobale("checkLicense");
		
		try
		{
			
			WDObjet vWD_bShowNotAvailable = WDParametre.traiterParametre(wdparamBShowNotAvailable, 1, false, 1);
			
			try
			{
				
				vWDB_Result.setValeur(false);
				
				// uniquement si le client serveur a été créé
				
				if (GWDPNeoForms.getInstance().vWD_gclServer.isNotNull()) {
					
					WDObjet vWD_nLicence = GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).fWD_getLicense();
					
					if ((vWD_nLicence.opEgal(GWDCServer.mWD_LICENSE_OK, 0))) {
						
						vWDB_Result = new WDBooleen(true);
						GWDPNeoForms.getInstance().vWD_gclMainSM.checkType(GWDCSm.class).fWD_sendEvent(GWDCSm.mWD_EVT_LICENCE_OK);
						
					}
					else if ((vWD_nLicence.opEgal(GWDCServer.mWD_LICENSE_NOK, 0))) {
						GWDPNeoForms.getInstance().vWD_gclMainSM.checkType(GWDCSm.class).fWD_sendEvent(GWDCSm.mWD_EVT_LICENCE_NOK);
						
					}
					else if ((vWD_nLicence.opEgal(GWDCServer.mWD_LICENSE_NOT_AVAILABLE, 0))) {
						
						if (!(vWD_bShowNotAvailable.getBoolean())) {
							vWDB_Result = new WDBooleen(true);
							GWDPNeoForms.getInstance().vWD_gclMainSM.checkType(GWDCSm.class).fWD_sendEvent(GWDCSm.mWD_EVT_LICENCE_OK);
							
						}
						
					}
					else if ((vWD_nLicence.opEgal(GWDCServer.mWD_REGISTRATION_ID_NOK, 0))) {
						GWDPNeoForms.getInstance().vWD_gclMainSM.checkType(GWDCSm.class).fWD_sendEvent(GWDCSm.mWD_EVT_REGISTRATION_ID_NOK);
						
					}
					else {
						WDAPIDialogue.info(WDChaineMultilangue.getString("Problème de lecture de la licence.", "Problem reading the license.", "Problem reading the license."));
						
					}
					
					
				}
				
			}
			catch (WDErreurNonFatale erreurWL)
			{
				erreurWL.catch_GEN();
				vWDB_Result = erreurWL.getValeurRetour();
				
			}
			catch (WDException erreurWL)
			{
				erreurWL.catch_GEN();
				vWDB_Result = erreurWL.getValeurRetour();
			}
			
		}
		finally
		{
			finExecProcGlobale();
			
		}
		return vWDB_Result;
		
	}
	
	public static void fWD_initDatabase()
	{
		getInstance().initExecProcGlobale("initDatabase");
		
		try
		{
			
			
			try
			{
				
				// on génère tous les fichiers de la base
				
				WDAPIHF.hModifieStructure(new WDChaineU("*"));
				WDAPIHF.hCreationSiInexistant(new WDChaineU("*"));
				
				// on corrige les idclienttag incorrects de la table tforms
				
				IWDParcours parcoursRS0 = null;
				try
				{
					parcoursRS0 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("tforms"), WDAPIHF.getRubriqueSansCasseNiAccent("idtforms"), true);
					while (parcoursRS0.testParcours())
					{
						if (WDAPIHF.getFichierSansCasseNiAccent("tforms").getRubriqueSansCasseNiAccent("idclienttag").opInf(1)) {
							WDAPIHF.getFichierSansCasseNiAccent("tforms").getRubriqueSansCasseNiAccent("idclienttag").setValeur(1);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tforms"));
							
						}
						
					}
					
				} finally {
					if (parcoursRS0 != null) {
						parcoursRS0.finParcours();
					}
					
				}
				
				GWDPNeoForms.getInstance().vWD_gclMainSM.checkType(GWDCSm.class).fWD_sendEvent(GWDCSm.mWD_EVT_DATABASE_READY);
				
			}
			catch (WDErreurNonFatale erreurWL)
			{
				erreurWL.catch_GEN();
				return;
				
			}
			catch (WDException erreurWL)
			{
				erreurWL.catch_GEN();
				return;
			}
			
		}
		finally
		{
			finExecProcGlobale();
			
		}
		
	}
	
	public static void fWD_initDirectories()
	{
		getInstance().initExecProcGlobale("initDirectories");
		
		try
		{
			
			
			try
			{
				
				GWDPNeoForms.getInstance().vWD_gpstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.setValeur(GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getFormsDirectory());
				if ((WDAPIFichier.fRepertoireExiste(GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().getString()).opEgal(false, 0))) {
					if ((!(WDAPIFichier.fRepCree(GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().getString()).getBoolean()))) {
						WDAPIDialogue.info(new WDChaineU(WDChaineMultilangue.getString("Chemin = ", "Path = ", "Path = ")).opPlus(GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory()).opPlus("\r\n").opPlus(WDAPIVM.erreurInfo()).getString());
						
					}
					
				}
				
				GWDPNeoForms.getInstance().vWD_gclMainSM.checkType(GWDCSm.class).fWD_sendEvent(GWDCSm.mWD_EVT_DIRECTORIES_READY);
				
			}
			catch (WDErreurNonFatale erreurWL)
			{
				erreurWL.catch_GEN();
				return;
				
			}
			catch (WDException erreurWL)
			{
				erreurWL.catch_GEN();
				return;
			}
			
		}
		finally
		{
			finExecProcGlobale();
			
		}
		
	}
	
	public static void fWD_setLangage(WDObjet wdparamSLanguageName)
	{
		
		getInstance().initExecProcGlobale("setLangage");
		
		try
		{
			
			WDObjet vWD_sLanguageName = WDParametre.traiterParametre(wdparamSLanguageName, 1, false, 16);
			
			try
			{
				
				// on initialise la nation par défaut en fonction du code pays
				
				if ((vWD_sLanguageName.opEgal("", 0))) {
					vWD_sLanguageName.setValeur( GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getCountry());
					
				}
				
				if ((vWD_sLanguageName.opEgal("FR", 0))) {
					WDAPIVM.nation(5);
				}
				else if ((vWD_sLanguageName.opEgal("CH", 0))) {
					WDAPIVM.nation(5);
				}
				else if ((vWD_sLanguageName.opEgal("BE", 0))) {
					WDAPIVM.nation(5);
				}
				else if ((vWD_sLanguageName.opEgal("CA", 0))) {
					WDAPIVM.nation(5);
				}
				else if ((vWD_sLanguageName.opEgal("GB", 0))) {
					WDAPIVM.nation(3);
				}
				else {
					WDAPIVM.nation(2);
				}
				
				
			}
			catch (WDErreurNonFatale erreurWL)
			{
				erreurWL.catch_GEN();
				return;
				
			}
			catch (WDException erreurWL)
			{
				erreurWL.catch_GEN();
				return;
			}
			
		}
		finally
		{
			finExecProcGlobale();
			
		}
		
	}
	
	public static WDObjet fWD_luhn(WDObjet wdparamSNumber)
	{
		
		WDObjet vWD_nLuhn = WDVarNonAllouee.ref;
		getInstance().initExecProcGlobale("Luhn");
		
		try
		{
			WDObjet vWD_nSum = new WDEntier4();
			WDObjet vWD_nDigId = new WDEntier4();
			WDObjet vWD_nPosition = new WDEntier4();
			WDObjet vWD_i = new WDEntier4();
			WDObjet vWD_nDigit = new WDEntier4();
			
			
			WDObjet vWD_sNumber = WDParametre.traiterParametre(wdparamSNumber, 1, false, 16);
			
			try
			{
				// calcul de la clé de Luhn
				
				// ajout d'un zéro final à la place de la clé
				vWD_sNumber.setValeur((vWD_sNumber.opPlus("0")));
				
				// boucle sur les chiffres en partant de la droite
				// vWD_nPosition : rang du chiffre depuis la droite ; vWD_i : indice du chiffre dans la chaîne
				vWD_nPosition.setValeur(1);
				vWD_i.setValeur(WDAPIChaine.taille(vWD_sNumber));
				while (vWD_i.opSupEgal(1)) {
					vWD_nDigit.setValeur(WDAPIChaine.val(vWD_sNumber.extraireSousElement((vWD_i).getInt())));
					
					if (vWD_nPosition.opMod(2).opEgal(0, 0)) {
						// chiffres de rang pair : doublés
						// si produit supérieur à 9 on le transforme pour garantir un seul chiffre
						vWD_nDigit.setValeur((vWD_nDigit.opMult(2)));
						if (vWD_nDigit.opSup(9)) {
							vWD_nDigit.setValeur((vWD_nDigit.opMoins(9)));
							
						}
						
						
					}
					
					vWD_nSum.setValeur((vWD_nSum.opPlus(vWD_nDigit)));
					
					vWD_nPosition.setValeur(vWD_nPosition.opPlus(1));
					vWD_i.setValeur(((vWD_i).opPlus(-1)));
					
				}
				
				// soustraire le chiffre des unités de ce résultat à 10 (la clé vaut 0 si ce chiffre est nul)
				vWD_nDigId.setValeur(vWD_nSum.opMoins(WDAPIMath.partieEntiere(vWD_nSum.opDiv(10)).opMult(10)));
				
				if (vWD_nDigId.opDiff(0)) {
					vWD_nDigId.setValeur((new WDEntier4(10)).opMoins(vWD_nDigId));
					
				}
				
				// résultat : somme suivie de la clé
				vWD_nLuhn = ((vWD_nSum).opMult(10)).opPlus(vWD_nDigId);
				
				
			}
			catch (WDErreurNonFatale erreurWL)
			{
				erreurWL.catch_GEN();
				vWD_nLuhn = erreurWL.getValeurRetour();
				
			}
			catch (WDException erreurWL)
			{
				erreurWL.catch_GEN();
				vWD_nLuhn = erreurWL.getValeurRetour();
			}
			
		}
		finally
		{
			finExecProcGlobale();
			
		}
		return vWD_nLuhn;
		
	}
	
	public static void fWD_initAppServer()
	{
		getInstance().initExecProcGlobale("initAppServer");
		
		try
		{
			WDObjet vWD_sRegistrationId = new WDChaineU();
			try
			{
				// initialisation du serveur avec une adresse et un numéro vides
				GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).fWD_init(new WDChaineU(""),new WDChaineU(""));
				
				
				vWD_sRegistrationId.setValeur( GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_readregistrationId());
				if ((vWD_sRegistrationId.opEgal("", 0))) {
					WDAPIFenetre.ouvreFille(GWDPNeoForms.getInstance().mWD_FEN_REGISTER_APP);
				}
				else {
					GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).fWD_setregistrationId(vWD_sRegistrationId);
					
					GWDPNeoForms.getInstance().vWD_gclMainSM.checkType(GWDCSm.class).fWD_sendEvent(GWDCSm.mWD_EVT_NEO_APP_SERVER_READY);
					
				}
				
			}
			catch (WDErreurNonFatale erreurWL)
			{
				erreurWL.catch_GEN();
				return;
				
			}
			catch (WDException erreurWL)
			{
				erreurWL.catch_GEN();
				return;
			}
			
		}
		finally
		{
			finExecProcGlobale();
			
		}
		
	}
	
	public static void fWD_stopSendDataToServerThread()
	{
		getInstance().initExecProcGlobale("stopSendDataToServerThread");
		
		try
		{
			WDObjet vWD_dDate1 = new WDDateHeure();
			WDObjet vWD_nDelta = new WDEntier4();
			WDObjet vWD_bFlush = new WDBooleen();
			try
			{
				vWD_dDate1.setValeur( WDAPIDate.dateHeureSys());
				vWD_bFlush.setValeur(false);
				WDAPIFenetre.titreSuivant(WDChaineMultilangue.getString("Fermeture en cours.", "Closing in progress.", "Closing in progress."));
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// on attend l'arrêt du thread d'envoi, au plus un peu plus d'une pause du thread
				while (GWDPNeoForms.getInstance().vWD_gpSendDataThreadIsRunning.getBoolean()&(!vWD_bFlush.getBoolean())) {
					GWDPNeoForms.getInstance().vWD_gpAskToExitOutputThread.setValeur(true);
					vWD_nDelta.setValeur( WDAPIDate.dateHeureDifference(vWD_dDate1,WDAPIDate.dateHeureSys()));
					
					if ((vWD_nDelta.opSup(vWD_mThreadPause.opPlus(200)))) {
						vWD_bFlush.setValeur(true);
						
					}
					
					WDAPIVM.multitache(new WDEntier4(-1));
					
				}
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				
				WDAPIFenetre.titreSuivant("");
				
				
			}
			catch (WDErreurNonFatale erreurWL)
			{
				erreurWL.catch_GEN();
				return;
				
			}
			catch (WDException erreurWL)
			{
				erreurWL.catch_GEN();
				return;
			}
			
		}
		finally
		{
			finExecProcGlobale();
			
		}
		
	}
	
	public static void fWD_logD(WDObjet wdparamNLevel, WDObjet wdparamSLog)
	{
		getInstance().initExecProcGlobale("logD");
		
		try
		{
			
			WDObjet vWD_nLevel = WDParametre.traiterParametre(wdparamNLevel, 1, false, 8);
			WDObjet vWD_sLog = WDParametre.traiterParametre(wdparamSLog, 2, false, 16);
			
			try
			{
				
				if ((vWD_nLevel.opInfEgal(0))) {
					
					if (WDAPIVM.enModeTest().getBoolean()) {
						WDAPITrace.trace(vWD_sLog);
						
					}
					else
					{
						GWDCPCOL_PG_JavaNatif.Log_d(vWD_sLog.getString());
					}
					
					
				}
				
				
				
			}
			catch (WDErreurNonFatale erreurWL)
			{
				erreurWL.catch_GEN();
				return;
				
			}
			catch (WDException erreurWL)
			{
				erreurWL.catch_GEN();
				return;
			}
			
		}
		finally
		{
			finExecProcGlobale();
			
		}
		
	}
	
	public static void fWD_sendDataToServerThread()
	{
		WDObjet vWD_clClient;
		getInstance().initExecProcGlobale("sendDataToServerThread");
		
		try
		{
			WDChaineU vWDS_file = new WDChaineU();
			WDObjet vWD_sRessources = new WDChaineU();
			WDObjet vWD_bIdle = new WDBooleen();
			WDObjet vWD_nRefreshTokenCounter = new WDEntier4();
			WDObjet vWD_nPause = new WDEntier4();
			try
			{
				// connexion serveur
				vWD_clClient = new WDInstance(new GWDCServer());
				vWD_clClient.checkType(GWDCServer.class).fWD_setSerial(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).fWD_getSerial());
				
				GWDPNeoForms.getInstance().vWD_gpSendDataThreadIsRunning.setValeur(true);
				
				vWD_bIdle.setValeur(false);
				vWD_sRessources.setValeur("");
				
				GWDCServer.fWD_register();
				vWD_nRefreshTokenCounter.setValeur(0);
				vWD_nPause.setValeur(vWD_mThreadPause);
				
				do
				{
					if ((GWDPNeoForms.getInstance().vWD_gpAskToExitOutputThread.getBoolean())&vWD_bIdle.getBoolean()) {
						GWDPNeoForms.getInstance().vWD_gpSendDataThreadIsRunning.setValeur(false);
						WDAPIThread.threadFin();
						return;
						
					}
					
					if ((vWD_sRessources.opDiff(""))) {
						GWDPNeoForms.getInstance().vWD_gpFormsMustBeSend.setValeur(true);
						
						IWDParcours parcoursSC0 = null;
						try
						{
							parcoursSC0 = WDParcoursSousChaine.pourTout(vWDS_file, null, null, vWD_sRessources, "\r\n", 2);
							while (parcoursSC0.testParcours())
							{
								
								// charge le fichier
								if ((GWDCOutputBuffer.fWD_getInstance().checkType(GWDCOutputBuffer.class).fWD_isSendDataAllowed().getBoolean())) {
									WDObjet vWDS_formDatas = new WDChaineU();
									vWDS_formDatas.setValeur( WDAPIFichier.fChargeTexte(parcoursSC0.getVariableParcours().getString()));
									
									// transmission serveur
									if ((vWD_clClient.checkType(GWDCServer.class).fWD_sendData(GWDCServer.mWD_FORM_EVENT,new WDChaineU(""),vWDS_formDatas).getBoolean())) {
										// on supprime le fichier
										
										if (!(WDAPIFichier.fSupprime(parcoursSC0.getVariableParcours().getString()).getBoolean())) {
											WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
											
										}
										
										
									}
									else {
										GWDCServer.fWD_register();
										
										vWD_nRefreshTokenCounter.setValeur(0);
										continue;
										
									}
									
									
								}
								
							}
							
						} finally {
							if (parcoursSC0 != null) {
								parcoursSC0.finParcours();
							}
							
						}
						
					}
					else {
						
						if (GWDPNeoForms.getInstance().vWD_gpFormsMustBeSend.getBoolean()) {
							WDAPIToast.toastAffiche(new WDChaineU(WDChaineMultilangue.getString("Tous les formulaires ont été envoyés.", "All forms have been sent.", "All forms have been sent.")));
							
						}
						
						GWDPNeoForms.getInstance().vWD_gpFormsMustBeSend.setValeur(false);
						
					}
					
					WDAPIThread.threadPause(vWD_nPause);
					vWD_nRefreshTokenCounter.setValeur( vWD_nRefreshTokenCounter.opPlus(1));
					
					// renouvellement de l'enregistrement avant expiration du jeton
					if (vWD_nRefreshTokenCounter.opSupEgal( GWDCServer.mWD_WEBSERVICE_TOKEN_VALIDITY_DURATION.opMult(6000).opDiv(vWD_nPause))) {
						fWD_logD(new WDEntier4(5),  new WDChaineU("refreshTokenCounter : ").opPlus(vWD_nRefreshTokenCounter));
						
						GWDCServer.fWD_register();
						
						vWD_nRefreshTokenCounter.setValeur(0);
						
					}
					
					vWD_sRessources.setValeur(WDAPIFichier.fListeFichier(WDAPIFichier.fConstruitChemin(GWDCOutputBuffer.fWD_getInstance().checkType(GWDCOutputBuffer.class).fWD_getFolder().getString(),"*.xml").getString(),new WDEntier4(2)));
					
					if ((vWD_sRessources.opEgal("", 0))) {
						vWD_bIdle.setValeur(true);
						
					}
					else {
						vWD_bIdle.setValeur(false);
						
					}
					
					
					WDAPIVM.multitache(new WDEntier4(-1));
					
				} while (true);
				
			}
			catch (WDErreurNonFatale erreurWL)
			{
				erreurWL.catch_GEN();
				return;
				
			}
			catch (WDException erreurWL)
			{
				erreurWL.catch_GEN();
				return;
			}
			
		}
		finally
		{
			finExecProcGlobale();
			
		}
		
	}
	
	public static void fWD_askServerAddressAndSerialNumber()
	{
		getInstance().initExecProcGlobale("askServerAddressAndSerialNumber");
		
		try
		{
			
			
			try
			{
				
				
				// interrogation serveur pour vérifier l'adresse et le numéro de domaine sur le serveur
				
				WDObjet vWD_nReponse;
				
				vWD_nReponse = GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).fWD_askForAddressAndSerial();
				
				if ((vWD_nReponse.opEgal(GWDCServer.mWD_OPERATION_SUCCEED, 0))) {
					// on a réussi la détection de l'adresse du serveur et du numéro de domaine
					
					if ((GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class).fWD_getAdrServer().opDiff( GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).fWD_getAddress())|GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class).fWD_getSerialNumber().opDiff( GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).fWD_getSerial()))) {
						// l'adresse ou le numéro a changé
						
						GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class).fWD_setAdrServer( GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).fWD_getAddress());
						GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class).fWD_setSerialNumber( GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).fWD_getSerial());
						
						// on réinitialise la date de dernière mise à jour
						
						GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class).fWD_setDateMaj(new WDChaineU("19700101010100000"));
						
						
					}
					
					GWDPNeoForms.getInstance().vWD_gclMainSM.checkType(GWDCSm.class).fWD_sendEvent(GWDCSm.mWD_EVT_SERVER_ADDRESS_OK);
					
				}
				else if ((vWD_nReponse.opEgal(GWDCServer.mWD_NO_REPLY, 0))) {
					
					if (((GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class).fWD_getAdrServer().opEgal("", 0))|(GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class).fWD_getSerialNumber().opEgal("", 0)))) {
						
						WDAPIVM.finProgramme(new WDObjet[]{new WDChaineU(WDChaineMultilangue.getString("Les informations du serveur sont incorrectes.", "The server information is incorrect.", "The server information is incorrect."))  ,new WDBooleen(true)});
						
					}
					
					// on reprend l'adresse de serveur et le numéro de domaine enregistrés
					WDObjet vWD_sValeur = new WDChaineU();
					vWD_sValeur.setValeur(GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class).fWD_getAdrServer());
					GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).fWD_setAddress(vWD_sValeur);
					
					vWD_sValeur.setValeur(GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class).fWD_getSerialNumber());
					GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).fWD_setSerial(vWD_sValeur);
					
					GWDPNeoForms.getInstance().vWD_gclMainSM.checkType(GWDCSm.class).fWD_sendEvent(GWDCSm.mWD_EVT_SERVER_ADDRESS_OK);
					
				}
				else if ((vWD_nReponse.opEgal(GWDCServer.mWD_COMMUNICATION_ERROR, 0))) {
					
					WDAPIVM.finProgramme(new WDObjet[]{new WDChaineU("Problème de communication avec le serveur")});
					
				}
				else if ((vWD_nReponse.opEgal(GWDCServer.mWD_OPERATION_FAILED, 0))) {
					
					WDAPIVM.finProgramme(new WDObjet[]{new WDChaineU("Erreur d'adresse serveur")});
					
				}
				else if ((vWD_nReponse.opEgal(GWDCServer.mWD_REGISTRATION_ID_NOK, 0))) {
					GWDPNeoForms.getInstance().vWD_gclMainSM.checkType(GWDCSm.class).fWD_sendEvent(GWDCSm.mWD_EVT_REGISTRATION_ID_NOK);
					
				}
				
				
			}
			catch (WDErreurNonFatale erreurWL)
			{
				erreurWL.catch_GEN();
				return;
				
			}
			catch (WDException erreurWL)
			{
				erreurWL.catch_GEN();
				return;
			}
			
		}
		finally
		{
			finExecProcGlobale();
			
		}
		
	}
	
	public static void fWD_startSendDataThread()
	{
		getInstance().initExecProcGlobale("startSendDataThread");
		
		try
		{
			
			
			try
			{
				// démarrer le thread d'envoi des formulaires au serveur
				
				GWDPNeoForms.getInstance().vWD_gpAskToExitOutputThread.setValeur(false);
				if ((WDAPIThread.threadEtat("sendDataToServerThread").opEgal(-1, 0))) {
					WDAPIThread.threadExecute("sendDataToServerThread", 0, new WDChaineU("COL_ProcéduresGlobales.sendDataToServerThread"));
					GWDPNeoForms.getInstance().vWD_gpAppNotif.setProp(EWDPropriete.PROP_TITRE, "NeoForms");
					GWDPNeoForms.getInstance().vWD_gpAppNotif.setProp(EWDPropriete.PROP_ICONE, "ic_Notification.wdpic");
					GWDPNeoForms.getInstance().vWD_gpAppNotif.setProp(EWDPropriete.PROP_GRANDEICONE, "ic_NotificationInCircle.wdpic");
					GWDPNeoForms.getInstance().vWD_gpAppNotif.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);
					WDAPIThread.threadPersistant("sendDataToServerThread", GWDPNeoForms.getInstance().vWD_gpAppNotif);
					
				}
				
				GWDPNeoForms.getInstance().vWD_gclMainSM.checkType(GWDCSm.class).fWD_sendEvent(GWDCSm.mWD_EVT_SEND_DATA_THREAD_READY);
				
			}
			catch (WDErreurNonFatale erreurWL)
			{
				erreurWL.catch_GEN();
				return;
				
			}
			catch (WDException erreurWL)
			{
				erreurWL.catch_GEN();
				return;
			}
			
		}
		finally
		{
			finExecProcGlobale();
			
		}
		
	}
	
}
