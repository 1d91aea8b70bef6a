/*
 * Shows a synchronization window that downloads form templates from the server and rebuilds the
 * local form tables from them. A click on OK reads an XML string from the server object and fills
 * four temp tables from it. It then empties the four live tables and copies every temp record into
 * them. Finally it records the update and check dates and refreshes the main window's customer tag
 * combo. The window flag gbSynchroInProgress is true during the import, and the Cancel button
 * reads it to decide whether to ask before closing.
 */
package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

/**
 * Window class holding the progress gauge, two labels, OK and Cancel buttons and an action bar.
 * Each control is an inner class whose initialiserObjet sets its layout and style. The OK button's
 * click handler holds all the import logic.
 */
public class GWDFFEN_REFRESH extends WDFenetre
{
	/**
	 * Starts as WDVarNonAllouee.ref and is replaced by a WDBooleen in declarerGlobale. init sets
	 * it to false, the OK handler sets it true for the import and false on the XML error path and
	 * at the end, and Cancel reads it.
	 */
	public WDObjet vWD_gbSynchroInProgress = WDVarNonAllouee.ref;


	/**
	 * Progress gauge for the import. Its bounds here are only initial: the OK handler overwrites
	 * the maximum with gnNbrLevelTotal and resets the value to 0 before each run.
	 */
	class GWDJAUGE_LEVEL extends WDJauge
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(getWDFenetreThis());
			this.setRectCompPrincipal(0,0,200,10);
			this.setQuid(2538232213534626744l);
			this.setChecksum("677970504");
			this.setNom("JAUGE_LEVEL");
			this.setType(10);
			this.setBulle(WDChaineMultilangue.getString("", "", ""));
			this.setLibelle(WDChaineMultilangue.getString("", "", ""));
			this.setNote("", WDChaineMultilangue.getString("", "", ""));
			this.setCurseurSouris(0);
			this.setNavigable(false);
			this.setEtatInitial(0);
			this.setPositionInitiale(25,183);
			this.setTailleInitiale(200,10);
			this.setPlan(0);
			this.setTailleMin(0,0);
			this.setTailleMax(134217727,134217727);
			this.setVisibleInitial(true);
			this.setAltitude(1);
			this.setAncrageInitial(4,1000,1000,500,1000,0,false);
			this.setNumTab(-1);
			this.setParamJauge(0,100,0,false,false);
			this.setImage("",1,0,1);
			this.setImageFond("",1,0,1);
			this.setStyleJauge(33023,255,16711680,15790320,true);
			this.setTauxParallaxe(0,0,false);
			this.setPresenceLibelle(true);
			this.setStyleLibelle(-201326592,creerPolice_GEN("Tahoma",-8,2,0,1,0),4,0,8421504);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2,2,0,1,null),0,0,0,0);
			this.setCadreInterne(WDCadreFactory.creerCadre_GEN(4,-251658240,-218103808,-234881024,2,2,1,1,null));
			this.setParamAnimationChamp(21,1202,300);
			this.setParamAnimationChamp(42,1,200);
			// activerEcoute is empty below, so the gauge registers no event listeners.
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Static title label. It has no handlers, and the code never changes its text.
	 */
	class GWDLIB_UPDATE extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(getWDFenetreThis());
			this.setQuid(2546372924539324596l);
			this.setChecksum("606951099");
			this.setNom("LIB_UPDATE");
			this.setType(3);
			this.setBulle(WDChaineMultilangue.getString("", "", ""));
			this.setTypeSaisie(0);
			this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
			this.setLibelle(WDChaineMultilangue.getString("Mise à jour des formulaires", "Forms updating", "Forms updating"));
			this.setNote("", WDChaineMultilangue.getString("", "", ""));
			this.setCurseurSouris(0);
			this.setEtatInitial(0);
			this.setPositionInitiale(2,2);
			this.setTailleInitiale(236,22);
			this.setPlan(0);
			this.setCadrageHorizontal(2);
			this.setCadrageVertical(0);
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(2);
			this.setAncrageInitial(4,1000,1000,500,1000,0,false);
			this.setEllipse(0);
			this.setTauxParallaxe(0,0,false);
			this.setPresenceLibelle(true);
			this.setStyleLibelle(33023,-1,creerPolice_GEN("Droid Sans",-9,2,0,1,0),3,0,8421504,0);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2,2,0,1,null),0,0,0,0);
			this.setParamAnimationChamp(42,1,200);
			this.setMiseABlancSiZero(true);
			this.setOpacite(100);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Second static label with no handlers, shown above the gauge by its initial position.
	 */
	class GWDLIB_Synchronisation extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(getWDFenetreThis());
			this.setQuid(2636952723977933270l);
			this.setChecksum("650931638");
			this.setNom("LIB_Synchronisation");
			this.setType(3);
			this.setBulle(WDChaineMultilangue.getString("", "", ""));
			this.setTypeSaisie(0);
			this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
			this.setLibelle(WDChaineMultilangue.getString("Synchronisation", "Synchronisation", "Synchronisation"));
			this.setNote("", WDChaineMultilangue.getString("", "", ""));
			this.setCurseurSouris(0);
			this.setEtatInitial(0);
			this.setPositionInitiale(25,139);
			this.setTailleInitiale(190,32);
			this.setPlan(0);
			this.setCadrageHorizontal(0);
			this.setCadrageVertical(0);
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(3);
			this.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			this.setEllipse(0);
			this.setTauxParallaxe(0,0,false);
			this.setPresenceLibelle(true);
			this.setStyleLibelle(0,-1,creerPolice_GEN("MS Shell Dlg",-11,2,0,1,0),3,0,8421504,0);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,2,2,0,1,null),0,0,0,0);
			this.setParamAnimationChamp(42,1,200);
			this.setMiseABlancSiZero(true);
			this.setOpacite(100);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * OK button. Its click handler runs the whole download and import, then closes the window on
	 * success.
	 */
	class GWDBTN_OK extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(getWDFenetreThis());
			this.setQuid(2767084392012560260l);
			this.setChecksum("802580284");
			this.setNom("BTN_OK");
			this.setType(4);
			this.setBulle(WDChaineMultilangue.getString("", "", ""));
			this.setLibelle(WDChaineMultilangue.getString("Valider", "Ok", "Ok"));
			this.setMenuContextuelSysteme();
			this.setNote("", WDChaineMultilangue.getString("", "", ""));
			this.setCurseurSouris(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(2,200);
			this.setTailleInitiale(100,48);
			this.setPlan(0);
			this.setImageEtat(1);
			this.setImageFondEtat(1);
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(4);
			this.setAncrageInitial(5,1000,1000,500,1000,0,false);
			this.setNumTab(1);
			this.setLettreAppel(65535);
			this.setTypeBouton(0); 
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0,0,false);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(1);
			this.setPresenceLibelle(true);
			this.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\boutonOk_100_48.png", "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\boutonOk_100_48.png", "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\boutonOk_100_48.png"),0,2,1,null,null,null);
			this.setOpacite(100);
			this.setStyleLibelleRepos(16777215,creerPolice_GEN("MS Shell Dlg",-11,2,0,1,0),0,8421504);
			this.setStyleLibelleSurvol(16777215,creerPolice_GEN("MS Shell Dlg",-11,2,0,1,0),0,8421504);
			this.setStyleLibelleEnfonce(16777215,creerPolice_GEN("MS Shell Dlg",-11,2,0,1,0),0,8421504);
			this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-192937984,12566463,-192937984,2,2,0,1,null));
			this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-192937984,12566463,-192937984,2,2,0,1,null));
			this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-192937984,12566463,-192937984,2,2,0,1,null));
			this.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-192937984,12566463,-192937984,2,2,0,1,null));
			setImageFond9Images();
			this.setImageFond("",1,0,2,1);
			this.setParamAnimationChamp(41,32,300);
			this.setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
		/**
		 * Runs the import in three phases: it parses the server XML, fills the temp tables, then
		 * replaces the live tables from the temp tables. Because the live tables are emptied only
		 * after parsing succeeds, the early XML-error return leaves them as they were. Framework
		 * errors raised anywhere inside go to catch_GEN.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// FormIndex and ParamsIndex are 1-based counters used to index the Form and
				// FormDetails elements of the XML document. The two date strings pass the update
				// and check dates to the preferences object.
				WDObjet vWD_FormsXML = new WDChaineU();
				WDObjet vWD_FormIndex = new WDEntier4();
				WDObjet vWD_ParamsIndex = new WDEntier4();
				WDObjet vWD_VAR_LocServerDate = new WDChaineU();
				WDObjet vWD_VAR_LocSysDate = new WDChaineU();
				WDObjet vWD_XMLDoc = null;
				WDObjet vWD_ClientsTagNode = null;
				WDObjet vWD_FormNode = null;
				WDObjet vWD_FormDetailsNode = null;
				// The three node instances are the loop variables of the nested pourTout walks.
				// The document instance is filled by xmlOuvre further down.
				vWD_XMLDoc = new WDInstance(new WDXMLDocument());
				vWD_ClientsTagNode = new WDInstance(new WDXMLNoeud());
				vWD_FormNode = new WDInstance(new WDXMLNoeud());
				vWD_FormDetailsNode = new WDInstance(new WDXMLNoeud());
				// The gauge runs from 0 up to gnNbrLevelTotal. It advances by gnNbrLevel1 after
				// parsing, by one per FormDetailValues, FormDetails and Form element, and by
				// gnNbrLevel4 at the end.
				mWD_JAUGE_LEVEL.setProp(EWDPropriete.PROP_BORNEMAX,GWDPNeoForms.getInstance().vWD_gnNbrLevelTotal);
				mWD_JAUGE_LEVEL.setValeur(0);
				// Sets the state property of the object returned by getMoiMeme to 4 for the run.
				// Both early error returns below set it back to 0.
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ETAT,4);
				// Check whether saved forms exist
				if (WDAPIFichier.fRepTaille(GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().getString(),1).opDiff(0))
				{
					/*
					There are saved forms: they will be deleted by the import, so ask whether to continue
					*/
					if (WDAPIDialogue.ouiNon(new WDChaineU(WDChaineMultilangue.getString("Vous avez des sauvegardes en cours, elles vont être supprimées.", "There is saved form, it will be deleted.", "There is saved form, it will be deleted.")).opPlus("\r\n").opPlus(WDChaineMultilangue.getString(" Voulez-vous continuer?", "Do you want to continue ?", "Do you want to continue ?")).getString()).getBoolean())
					{
						/*
						There are saved forms and you wish to continue
						Delete these forms
						*/
						if (!WDAPIFichier.fRepSupprime(GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().getString(),1).getBoolean())
						{
							// Deleting the saved directory failed: the handler shows the last
							// error, restores the state property and stops before anything is
							// imported.
							WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
							WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ETAT,0);
							return;
						}
						else
						{
							/*
							Forms have been deleted
							Recreate the folder containing the forms
							*/
							if (!WDAPIFichier.fRepCree(GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().getString()).getBoolean())
							{
								// The saved directory could not be recreated, so the handler shows
								// the error, restores the state and stops without importing.
								WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
								WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ETAT,0);
								return;
							}
						}
					}
					else
					{
						/*
						There are saved form and you do not want to delete
						Close the window
						*/
						WDAPIFenetre.ferme(GWDPNeoForms.getInstance().mWD_FEN_REFRESH);
					}
				}
				// From here on Cancel asks for confirmation instead of closing straight away.
				vWD_gbSynchroInProgress.setValeur(true);
				// fWD_getFormTemplates supplies the whole XML payload as a string. All later
				// parsing works on this one value.
				vWD_FormsXML.setValeur(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).fWD_getFormTemplates());
				// In test mode, remove the "&#13;" entities and any trailing data after the closing </xmlForms> tag
				if (WDAPIVM.enModeTest().getBoolean()) {
				WDObjet vWD_EndPosition = new WDEntier4();
				vWD_FormsXML.setValeur(WDAPIChaine.remplace(vWD_FormsXML,new WDChaineU("&#13;"),new WDChaineU("")));
				vWD_EndPosition.setValeur(WDAPIChaine.position(vWD_FormsXML,new WDChaineU("</xmlForms>"),0,1));
				// "</xmlForms>" is 11 characters long, so the code trims only when more than 11
				// characters follow the tag's position. Example: length 120 and position 100 give
				// 120 - 100 = 20, which is more than 11, so 20 - 11 = 9 is passed to tronque.
				if (WDAPIChaine.taille(vWD_FormsXML).opMoins(vWD_EndPosition).opSup(11))
				{
					vWD_FormsXML.setValeur(WDAPIChaine.tronque(vWD_FormsXML,WDAPIChaine.taille(vWD_FormsXML).opMoins(vWD_EndPosition).opMoins(11).getInt(),false));
				}
				}
				// xmlOuvre is called with mode 1. Failure is detected through ErreurDetectee
				// below, not through an exception.
				vWD_XMLDoc.setValeur(WDAPIXmlDINO.xmlOuvre(vWD_FormsXML,1));
				// The gauge advances by gnNbrLevel1 before the error check, so it moves even when
				// parsing fails.
				mWD_JAUGE_LEVEL.setValeur(mWD_JAUGE_LEVEL.opPlus(GWDPNeoForms.getInstance().vWD_gnNbrLevel1));
				// On a parse error the handler resets the in-progress flag and the state property,
				// then returns before any table is touched.
				if (WDObjet.ErreurDetectee.opEgal(true,0))
				{
					/*
					An error has occurred
					Display the error message
					*/
					WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
					vWD_gbSynchroInProgress.setValeur(false);
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_ETAT,0);
					return;
				}
				// The temp tables are emptied before each run so that only the current payload's
				// records are copied into the live tables later.
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tformstemp"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tformdetailstemp"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tformdetailvaluestemp"));
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tclientstagtemp"));

				IWDParcours parcoursClientsTag = null;
				try
				{
					// Walks every ClientTag child of xmlForms. The finally block ends the walk
					// even if an exception leaves the loop early.
					parcoursClientsTag = WDParcoursFactory.pourTout(vWD_XMLDoc.get("xmlForms"), vWD_ClientsTagNode, null, null, new WDChaineU("ClientTag"), 0, 2);
					while (parcoursClientsTag.testParcours())
					{
						// Only ClientTag elements that contain an IDTClientsTag child are stored.
						// Others are skipped silently and do not move the gauge.
						if ( parcoursClientsTag.getVariableParcours().get("IDTClientsTag").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0) )
						{
							WDAPIHF.getFichierSansCasseNiAccent("tclientstagtemp").getRubriqueSansCasseNiAccent("idclienttag").setValeur(parcoursClientsTag.getVariableParcours().get("IDTClientsTag"));
							WDAPIHF.getFichierSansCasseNiAccent("tclientstagtemp").getRubriqueSansCasseNiAccent("nomclient").setValeur(parcoursClientsTag.getVariableParcours().get("NomClient"));
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tclientstagtemp"));
						}
					}
				}
				finally
				{
					if (parcoursClientsTag != null) {parcoursClientsTag.finParcours();}
				}

				// FormIndex starts at 1 to match the 1-based indexing used with
				// get("Form").get(FormIndex).
				vWD_FormIndex.setValeur(1);
				IWDParcours parcoursForms = null;
				try
				{
					// Walks every Form child of xmlForms. The loop variable is the same node
					// instance that the ClientTag walk used.
					parcoursForms = WDParcoursFactory.pourTout(vWD_XMLDoc.get("xmlForms"), vWD_ClientsTagNode, null, null, new WDChaineU("Form"), 0, 2);
					while (parcoursForms.testParcours())
					{
						// A Form without nomFormulaire is not stored, but it still advances
						// FormIndex and the gauge below.
						if ( parcoursForms.getVariableParcours().get("nomFormulaire").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0) )
						{
							// The form record is added before its details are read, so it remains
							// the current tformstemp record whose idtforms the detail rows copy.
							WDAPIHF.getFichierSansCasseNiAccent("tformstemp").getRubriqueSansCasseNiAccent("idtforms").setValeur(parcoursForms.getVariableParcours().get("IDTForms"));
							WDAPIHF.getFichierSansCasseNiAccent("tformstemp").getRubriqueSansCasseNiAccent("nomformulaire").setValeur(parcoursForms.getVariableParcours().get("nomFormulaire"));
							WDAPIHF.getFichierSansCasseNiAccent("tformstemp").getRubriqueSansCasseNiAccent("formparams").setValeur(parcoursForms.getVariableParcours().get("FormParams"));
							WDAPIHF.getFichierSansCasseNiAccent("tformstemp").getRubriqueSansCasseNiAccent("idclienttag").setValeur(parcoursForms.getVariableParcours().get("IDTClientsTag"));
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tformstemp"));
							// ParamsIndex restarts at 1 here for each stored form.
							vWD_ParamsIndex.setValeur(1);
							IWDParcours parcoursFormDetails = null;
							try
							{
								// FormIndex picks the Form element whose details are read. It
								// advances for every Form element, so it stays the position of the
								// element that the outer loop is on.
								parcoursFormDetails = WDParcoursFactory.pourTout(vWD_XMLDoc.get("xmlForms").get("Form").get(vWD_FormIndex), vWD_FormNode, null, null, new WDChaineU("FormDetails"), 0, 2);
								while (parcoursFormDetails.testParcours())
								{
									if ( parcoursFormDetails.getVariableParcours().get("NomChamp").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0) )
									{
										// The foreign key is taken from the current tformstemp
										// record, so detail rows link to the form just added, not
										// to the XML.
										WDAPIHF.getFichierSansCasseNiAccent("tformdetailstemp").getRubriqueSansCasseNiAccent("idtforms").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tformstemp").getRubriqueSansCasseNiAccent("idtforms"));
										WDAPIHF.getFichierSansCasseNiAccent("tformdetailstemp").getRubriqueSansCasseNiAccent("idtformdetails").setValeur(parcoursFormDetails.getVariableParcours().get("IDTFormDetails"));
										WDAPIHF.getFichierSansCasseNiAccent("tformdetailstemp").getRubriqueSansCasseNiAccent("nomchamp").setValeur(parcoursFormDetails.getVariableParcours().get("NomChamp"));
										WDAPIHF.getFichierSansCasseNiAccent("tformdetailstemp").getRubriqueSansCasseNiAccent("typechamp").setValeur(parcoursFormDetails.getVariableParcours().get("TypeChamp"));
										WDAPIHF.getFichierSansCasseNiAccent("tformdetailstemp").getRubriqueSansCasseNiAccent("champorder").setValeur(parcoursFormDetails.getVariableParcours().get("ChampOrder"));
										WDAPIHF.getFichierSansCasseNiAccent("tformdetailstemp").getRubriqueSansCasseNiAccent("champismandatory").setValeur(parcoursFormDetails.getVariableParcours().get("ChampIsMandatory"));
										WDAPIHF.getFichierSansCasseNiAccent("tformdetailstemp").getRubriqueSansCasseNiAccent("champparams").setValeur(parcoursFormDetails.getVariableParcours().get("ChampParams"));
										WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tformdetailstemp"));
										IWDParcours parcoursFormDetailValues = null;
										try
										{
											// The values are read from FormDetails number
											// ParamsIndex of the current form. ParamsIndex
											// restarts at 1 for each form and advances for every
											// FormDetails element, stored or not.
											parcoursFormDetailValues = WDParcoursFactory.pourTout(vWD_XMLDoc.get("xmlForms").get("Form").get(vWD_FormIndex).get("FormDetails").get(vWD_ParamsIndex), vWD_FormDetailsNode, null, null, new WDChaineU("FormDetailValues"), 0, 2);
											while (parcoursFormDetailValues.testParcours())
											{
												if ( parcoursFormDetailValues.getVariableParcours().get("ChampValue").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0) )
												{
													// The foreign key is taken from the tformdetailstemp
													// record added just before this walk, which links
													// each value to its FormDetails row.
													WDAPIHF.getFichierSansCasseNiAccent("tformdetailvaluestemp").getRubriqueSansCasseNiAccent("idtformdetails").setValeur(WDAPIHF.getFichierSansCasseNiAccent("tformdetailstemp").getRubriqueSansCasseNiAccent("idtformdetails"));
													WDAPIHF.getFichierSansCasseNiAccent("tformdetailvaluestemp").getRubriqueSansCasseNiAccent("champvalue").setValeur(parcoursFormDetailValues.getVariableParcours().get("ChampValue"));
													// ChampValueHTML is passed through decrypte and then
													// ansiVersUnicode before it is stored, while
													// ChampValue is stored as read.
													WDAPIHF.getFichierSansCasseNiAccent("tformdetailvaluestemp").getRubriqueSansCasseNiAccent("champvaluehtml").setValeur(WDAPIChaine.ansiVersUnicode(WDAPICrypt.decrypte(parcoursFormDetailValues.getVariableParcours().get("ChampValueHTML"),"",0)));
													WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tformdetailvaluestemp"));
												}
												// The gauge advances once per FormDetailValues
												// element, whether or not that element had a
												// ChampValue and was stored.
												mWD_JAUGE_LEVEL.setValeur(mWD_JAUGE_LEVEL.opPlus(1));
											}
										}
										finally
										{
											if (parcoursFormDetailValues != null) {parcoursFormDetailValues.finParcours();}
										}
									}
									// Placed outside the NomChamp test so that the index keeps
									// pointing at the FormDetails element the outer walk is on.
									vWD_ParamsIndex.setValeur(vWD_ParamsIndex.opPlus(1));
									mWD_JAUGE_LEVEL.setValeur(mWD_JAUGE_LEVEL.opPlus(1));
								}
							}
							finally
							{
								if (parcoursFormDetails != null) {parcoursFormDetails.finParcours();}
							}
						}
						vWD_FormIndex.setValeur(vWD_FormIndex.opPlus(1));
						mWD_JAUGE_LEVEL.setValeur(mWD_JAUGE_LEVEL.opPlus(1));
					}
				}
				finally
				{
					if (parcoursForms != null) {parcoursForms.finParcours();}
				}

				// The Cancel button's state is set to 4 before the live tables are rewritten.
				// Nothing in this handler sets it back.
				mWD_BTN_CANCEL.setProp(EWDPropriete.PROP_ETAT,4);
				// Copy phase: each live table is emptied, then every temp record is copied into it
				// in key order. hCopieEnreg fills the current live record, and hAjoute writes it.
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tforms"));
				IWDParcours parcoursTForms = null;
				try
				{
					// Reads tformstemp in idtforms order. Each pass positions the temp file on the
					// next record, and the copy below uses that record.
					parcoursTForms = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("tformstemp"),WDAPIHF.getRubriqueSansCasseNiAccent("idtforms"),true);
					while (parcoursTForms.testParcours())
					{
						WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("tforms"),WDAPIHF.getFichierSansCasseNiAccent("tformstemp"));
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tforms"));
					}
				}
				finally
				{
					if (parcoursTForms != null) {parcoursTForms.finParcours();}
				}
				// Same empty-then-copy pattern for details, read in idtformdetails order.
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tformdetails"));
				IWDParcours parcoursTFormDetails = null;
				try
				{
					parcoursTFormDetails = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("tformdetailstemp"),WDAPIHF.getRubriqueSansCasseNiAccent("idtformdetails"),true);
					while (parcoursTFormDetails.testParcours())
					{
						WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("tformdetails"),WDAPIHF.getFichierSansCasseNiAccent("tformdetailstemp"));
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tformdetails"));
					}
				}
				finally
				{
					if (parcoursTFormDetails != null) {parcoursTFormDetails.finParcours();}
				}
				// Values are read through the idtformdetails key, so rows sharing a detail id come
				// out next to each other.
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tformdetailvalues"));
				IWDParcours parcoursTFormDetailValues = null;
				try
				{
					parcoursTFormDetailValues = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("tformdetailvaluestemp"),WDAPIHF.getRubriqueSansCasseNiAccent("idtformdetails"),true);
					while (parcoursTFormDetailValues.testParcours())
					{
						WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("tformdetailvalues"),WDAPIHF.getFichierSansCasseNiAccent("tformdetailvaluestemp"));
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tformdetailvalues"));
					}
				}
				finally
				{
					if (parcoursTFormDetailValues != null) {parcoursTFormDetailValues.finParcours();}
				}
				// Client tags are copied last, in idclienttag order, before the dates are saved.
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tclientstag"));
				IWDParcours parcoursTClientsTag = null;
				try
				{
					parcoursTClientsTag = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("tclientstagtemp"),WDAPIHF.getRubriqueSansCasseNiAccent("idclienttag"),true);
					while (parcoursTClientsTag.testParcours())
					{
						WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("tclientstag"),WDAPIHF.getFichierSansCasseNiAccent("tclientstagtemp"));
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tclientstag"));
					}
				}
				finally
				{
					if (parcoursTClientsTag != null) {parcoursTClientsTag.finParcours();}
				}
				// The update date comes from the project's gdhDateHeureMaj, not from the XML. It
				// is passed through a string variable to setDateMaj.
				vWD_VAR_LocServerDate.setValeur(GWDPNeoForms.getInstance().vWD_gdhDateHeureMaj);
				GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class).fWD_setDateMaj(vWD_VAR_LocServerDate);
				// The check date is the device date from dateSys, which is separate from the
				// server update date above.
				vWD_VAR_LocSysDate.setValeur(WDAPIDate.dateSys());
				GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class).fWD_setDateLastScrutation(vWD_VAR_LocSysDate);
				// Refreshes the main window's customer tag combo so it shows the tclientstag rows
				// just copied.
				GWDPNeoForms.getInstance().getFEN_MAIN().fWD_refreshComboCustomerTag();
				// Final gauge step. It adds gnNbrLevel4 on top of the per-element increments.
				mWD_JAUGE_LEVEL.setValeur(mWD_JAUGE_LEVEL.opPlus(GWDPNeoForms.getInstance().vWD_gnNbrLevel4));
				// Cleared before the dialog and close, so Cancel no longer asks for confirmation
				// once the import has finished.
				vWD_gbSynchroInProgress.setValeur(false);
				WDAPIDialogue.info(WDChaineMultilangue.getString("La synchronisation est terminée.", "Synchronization is complete.", "Synchronization is complete."));
				// Closes this window, which is reached only after every phase above has run
				// without throwing.
				WDAPIFenetre.ferme();
			}
			catch(WDErreurNonFatale | WDException e)
			{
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
	 * Cancel button. It closes the window at once when no import is running. When one is running,
	 * it asks first.
	 */
	class GWDBTN_CANCEL extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(getWDFenetreThis());
			this.setQuid(2767084396307658878l);
			this.setChecksum("802711607");
			this.setNom("BTN_CANCEL");
			this.setType(4);
			this.setBulle(WDChaineMultilangue.getString("", "", ""));
			this.setLibelle(WDChaineMultilangue.getString("Annuler", "Cancel", "Cancel"));
			this.setMenuContextuelSysteme();
			this.setNote("", WDChaineMultilangue.getString("", "", ""));
			this.setCurseurSouris(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(138,200);
			this.setTailleInitiale(100,48);
			this.setPlan(0);
			this.setImageEtat(1);
			this.setImageFondEtat(1);
			this.setTailleMin(0,0);
			this.setTailleMax(2147483647,2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(5);
			this.setAncrageInitial(5,1000,1000,500,1000,0,false);
			this.setNumTab(2);
			this.setLettreAppel(65535);
			this.setTypeBouton(0); 
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0,0,false);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(1);
			this.setPresenceLibelle(true);
			this.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\boutonAnnuler_134_48.png", "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\boutonAnnuler_134_48.png", "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\boutonAnnuler_134_48.png"),0,2,1,null,null,null);
			this.setOpacite(100);
			this.setStyleLibelleRepos(-201326592,creerPolice_GEN("MS Shell Dlg",-11,2,0,1,0),0,8421504);
			this.setStyleLibelleSurvol(-201326592,creerPolice_GEN("MS Shell Dlg",-11,2,0,1,0),0,8421504);
			this.setStyleLibelleEnfonce(-201326592,creerPolice_GEN("MS Shell Dlg",-11,2,0,1,0),0,8421504);
			this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-192937984,12566463,-192937984,2,2,0,1,null));
			this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-192937984,12566463,-192937984,2,2,0,1,null));
			this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-192937984,12566463,-192937984,2,2,0,1,null));
			this.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-192937984,12566463,-192937984,2,2,0,1,null));
			setImageFond9Images();
			this.setImageFond("",1,0,2,1);
			this.setParamAnimationChamp(41,32,300);
			this.setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// The flag is the window's gbSynchroInProgress WDBooleen, so declarerGlobale must
				// have run before a click reaches this line.
				if (vWD_gbSynchroInProgress.getBoolean()) {
					// ouiNon's result is compared with 1. Any other answer leaves the window open.
					if (WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Arrêter la synchro ?", "Stop to synchronize ?", "Stop to synchronize ?")).opEgal(1, 0))
					{
						// Close the synchronization window
						WDAPIFenetre.ferme();
					}
				}else
				{
					// No import is running, so the window closes without a question.
					WDAPIFenetre.ferme();
				}
			}
			catch(WDErreurNonFatale | WDException e)
			{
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
	 * Action bar with only the left button enabled and a fixed bar height of 56.
	 * isBarrePersonnalisee returns false.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(getWDFenetreThis());
			this.setNom("ACTB_ActionBar");
			this.setNote("", WDChaineMultilangue.getString("", "", ""));
			this.setParamBoutonGauche(true,0,WDChaineMultilangue.getString("", "", ""),WDChaineMultilangue.getString("", "", ""));
			this.setParamBoutonDroit(false,0,WDChaineMultilangue.getString("", "", ""),WDChaineMultilangue.getString("", "", ""));
			this.setStyleActionBar(16777215,33023,true);
			this.setImageFond(WDChaineMultilangue.getString("", "", ""));
			this.setStyleBarreNavigation(-16777215,8421504);
			this.setHauteurBarre(56);
			terminerInitialisation();
		}
		@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
	}

	/**
	 * Control instances are created in creerChamps and initialized in initialiserObjet. The inner
	 * click handlers reach the gauge and Cancel button through these fields.
	 */
	public GWDJAUGE_LEVEL mWD_JAUGE_LEVEL;
	public GWDLIB_UPDATE mWD_LIB_UPDATE;
	public GWDLIB_Synchronisation mWD_LIB_Synchronisation;
	public GWDBTN_OK mWD_BTN_OK;
	public GWDBTN_CANCEL mWD_BTN_CANCEL;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Registers the window's global variable. This is where gbSynchroInProgress gets its WDBooleen
	 * value, under the name that the framework registry uses.
	 */
	@Override
	public	void declarerGlobale(WDObjet[] param)
	{
		try
		{
			// The assignment and the registration happen in one expression, so the field and the
			// registered variable are the same object.
			super.ajouterVariableGlobale("gbSynchroInProgress",vWD_gbSynchroInProgress = new WDBooleen());
		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	}

	/**
	 * Runs super.init, then shows a toast and clears the in-progress flag. This needs
	 * declarerGlobale to have run first, because setValeur is called on the WDBooleen created
	 * there.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			WDAPIToast.toastAffiche(new WDChaineU(WDChaineMultilangue.getString("Mise à jour de la base des formulaires nécessaire ...", "Updating the base forms needed ....", "Updating the base forms needed ....")));
			vWD_gbSynchroInProgress.setValeur(false);
		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	}

	/**
	 * Instantiates each control. initialiserObjet dereferences all six fields, so these instances
	 * must exist before it runs.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_JAUGE_LEVEL = new GWDJAUGE_LEVEL();
		mWD_LIB_UPDATE = new GWDLIB_UPDATE();
		mWD_LIB_Synchronisation = new GWDLIB_Synchronisation();
		mWD_BTN_OK = new GWDBTN_OK();
		mWD_BTN_CANCEL = new GWDBTN_CANCEL();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Sets the window's own properties, then initializes each control and adds it under its name.
	 * Each control is initialized before ajouter registers it.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2538227214181634467l);
		super.setChecksum("669665056");
		super.setNom("FEN_REFRESH");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("", "", ""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", WDChaineMultilangue.getString("", "", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(240,252);
		super.setTitre(WDChaineMultilangue.getString("Synchronisation", "Synchronization", "Synchronization"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", "", ""),3,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		// Each control's initialiserObjet calls setFenetre(getWDFenetreThis()), tying it to this
		// window before it is added.
		mWD_JAUGE_LEVEL.initialiserObjet();
		super.ajouter("JAUGE_LEVEL",mWD_JAUGE_LEVEL);
		mWD_LIB_UPDATE.initialiserObjet();
		super.ajouter("LIB_UPDATE",mWD_LIB_UPDATE);
		mWD_LIB_Synchronisation.initialiserObjet();
		super.ajouter("LIB_Synchronisation",mWD_LIB_Synchronisation);
		mWD_BTN_OK.initialiserObjet();
		super.ajouter("BTN_OK",mWD_BTN_OK);
		mWD_BTN_CANCEL.initialiserObjet();
		super.ajouter("BTN_CANCEL",mWD_BTN_CANCEL);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached through ajouterActionBar rather than ajouter, unlike the
		// other controls.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		terminerInitialisation();
	}
	/**
	 * Both getProjet and getEnsemble return the GWDPNeoForms singleton. The OK handler also reads
	 * shared counters and objects from it.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPNeoForms.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPNeoForms.getInstance();
	}

	/**
	 * The window itself registers no listeners. Only the two buttons enable click listening.
	 */
	@Override
	public void activerEcoute()
	{
	}
	/**
	 * This method and the overrides below it return fixed constants. To change the window's
	 * presentation you edit these literals.
	 */
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	@Override
	public String getNomGabarit()
	{
		return "";
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
	public boolean isAvecAscenseurAuto()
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
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * Activity wrapper whose getFenetre returns the window instance held by the project, not a new
	 * window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the mWD_FEN_REFRESH field of the project singleton. The OK handler passes
			// the same field to ferme when the user declines to delete saved forms.
			return GWDPNeoForms.getInstance().mWD_FEN_REFRESH;
		}
	}
}
