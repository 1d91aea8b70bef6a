/*
 * Keeps one shared output buffer that turns an input form XML file into a numbered Form_N.xml file
 * in an output folder, then removes the input file's folder. All state is static: the folder path,
 * an initialized flag, a send-allowed flag and the integer status codes that init() assigns.
 * fWD_getInstance runs fWD_init on first use, which builds an "Output" folder under the current
 * directory through setFolder and ends the program if that folder cannot be created. writeFormFile
 * copies header values from the input document, hands field writing to a global procedure, saves
 * the result and returns one of the status codes. isSendDataAllowed stays false while a save is in
 * progress and after a save fails.
 */
package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

public class GWDCOutputBuffer extends WDClasse
{
	/**
	 * The one instance that getInstance returns; every field is static, so any other instance
	 * would share the same state.
	 */
	public static WDObjet mWD_mOutputBuffer = new WDInstance(new GWDCOutputBuffer());
	/**
	 * The status codes have no meaningful value until init() runs. After that OK is 1 and the
	 * error codes are -1 to -4, and writeFormFile returns these objects so that callers can
	 * compare against them.
	 */
	public static WDObjet mWD_OK = new WDEntier4();
	public static WDObjet mWD_WRITE_OUTPUT_FILE_ERROR = new WDEntier4();
	public static WDObjet mWD_MANDATORY_FIELD_NOT_FILLED = new WDEntier4();
	public static WDObjet mWD_SOURCE_IS_EMPTY = new WDEntier4();
	public static WDObjet mWD_DELETE_SOURCE_FILE_ERROR = new WDEntier4();
	/**
	 * getInstance reads this flag. init() sets it to false and fWD_init sets it to true at its
	 * end.
	 */
	private static WDObjet mWD_mInitialized = new WDBooleen();
	/**
	 * writeFormFile appends "Form_" straight onto this path, so the path must end with a
	 * separator. fWD_init ensures this with completeRep, but setFolder stores its argument
	 * unchanged.
	 */
	private static WDObjet mWD_mOutputFolder = new WDChaineU();
	/**
	 * writeFormFile clears this flag before a save and sets it again only after the save succeeds.
	 */
	private static WDObjet mWD_mIsSendDataAllowed = new WDBooleen();
	/**
	 * Describes the class under its runtime name "OutputBuffer" and ties it to the project
	 * singleton.
	 */
	public static final WDDescriptionClasse DESC = new WDDescriptionClasse()
	{
		public WDProjet getProjet()
		{
			return GWDPNeoForms.getInstance();
		}
		public IWDEnsembleElement getEnsemble()
		{
			return GWDPNeoForms.getInstance();
		}
		public String getNomClasse()
		{
			return "OutputBuffer";
		}
	};

	public WDProjet getProjet()
	{
		return GWDPNeoForms.getInstance();
	}
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPNeoForms.getInstance();
	}

	public WDDescriptionClasse getDescription()
	{
		return DESC;
	}

	/**
	 * Matches lowercase member names exactly, so a caller must lowercase the name first; any other
	 * name goes to the parent class.
	 */
	protected WDObjet getMembreByName(String nom)
	{
		if (nom.equals("moutputbuffer"))
			return mWD_mOutputBuffer;
		if (nom.equals("ok"))
			return mWD_OK;
		if (nom.equals("write_output_file_error"))
			return mWD_WRITE_OUTPUT_FILE_ERROR;
		if (nom.equals("mandatory_field_not_filled"))
			return mWD_MANDATORY_FIELD_NOT_FILLED;
		if (nom.equals("source_is_empty"))
			return mWD_SOURCE_IS_EMPTY;
		if (nom.equals("delete_source_file_error"))
			return mWD_DELETE_SOURCE_FILE_ERROR;
		if (nom.equals("minitialized"))
			return mWD_mInitialized;
		if (nom.equals("moutputfolder"))
			return mWD_mOutputFolder;
		if (nom.equals("missenddataallowed"))
			return mWD_mIsSendDataAllowed;
		return super.getMembreByName(nom);
	}

	/**
	 * Indices 0 to 8 map to the nine fields in declaration order, each marked static and
	 * serialisable with no mapping. Higher indices are shifted down by 9 and passed to the parent
	 * class.
	 */
	@SuppressWarnings("unchecked")
	protected boolean getMembreByIndex(int indice, Membre out_membre)
	{
		switch(indice)
		{
			case 0 :
			{
					out_membre.m_refMembre = mWD_mOutputBuffer;
					out_membre.m_strNomMembre = "mWD_mOutputBuffer";
					out_membre.m_bStatique = true;
					out_membre.m_strNomMembreWL = "mOutputBuffer";
					out_membre.m_bSerialisable = true;
					out_membre.m_strNomSerialisation = null;
					out_membre.m_strMapping = null;
					out_membre.m_nOptCopie = 0;
					out_membre.m_nOptCopieEltTableau = 0;
					out_membre.m_bAssocie =	false;
			}
			return true;
			case 1 :
			{
					out_membre.m_refMembre = mWD_OK;
					out_membre.m_strNomMembre = "mWD_OK";
					out_membre.m_bStatique = true;
					out_membre.m_strNomMembreWL = "OK";
					out_membre.m_bSerialisable = true;
					out_membre.m_strNomSerialisation = null;
					out_membre.m_strMapping = null;
					out_membre.m_nOptCopie = 0;
					out_membre.m_nOptCopieEltTableau = 0;
					out_membre.m_bAssocie =	false;
			}
			return true;
			case 2 :
			{
					out_membre.m_refMembre = mWD_WRITE_OUTPUT_FILE_ERROR;
					out_membre.m_strNomMembre = "mWD_WRITE_OUTPUT_FILE_ERROR";
					out_membre.m_bStatique = true;
					out_membre.m_strNomMembreWL = "WRITE_OUTPUT_FILE_ERROR";
					out_membre.m_bSerialisable = true;
					out_membre.m_strNomSerialisation = null;
					out_membre.m_strMapping = null;
					out_membre.m_nOptCopie = 0;
					out_membre.m_nOptCopieEltTableau = 0;
					out_membre.m_bAssocie =	false;
			}
			return true;
			case 3 :
			{
					out_membre.m_refMembre = mWD_MANDATORY_FIELD_NOT_FILLED;
					out_membre.m_strNomMembre = "mWD_MANDATORY_FIELD_NOT_FILLED";
					out_membre.m_bStatique = true;
					out_membre.m_strNomMembreWL = "MANDATORY_FIELD_NOT_FILLED";
					out_membre.m_bSerialisable = true;
					out_membre.m_strNomSerialisation = null;
					out_membre.m_strMapping = null;
					out_membre.m_nOptCopie = 0;
					out_membre.m_nOptCopieEltTableau = 0;
					out_membre.m_bAssocie =	false;
			}
			return true;
			case 4 :
			{
					out_membre.m_refMembre = mWD_SOURCE_IS_EMPTY;
					out_membre.m_strNomMembre = "mWD_SOURCE_IS_EMPTY";
					out_membre.m_bStatique = true;
					out_membre.m_strNomMembreWL = "SOURCE_IS_EMPTY";
					out_membre.m_bSerialisable = true;
					out_membre.m_strNomSerialisation = null;
					out_membre.m_strMapping = null;
					out_membre.m_nOptCopie = 0;
					out_membre.m_nOptCopieEltTableau = 0;
					out_membre.m_bAssocie =	false;
			}
			return true;
			case 5 :
			{
					out_membre.m_refMembre = mWD_DELETE_SOURCE_FILE_ERROR;
					out_membre.m_strNomMembre = "mWD_DELETE_SOURCE_FILE_ERROR";
					out_membre.m_bStatique = true;
					out_membre.m_strNomMembreWL = "DELETE_SOURCE_FILE_ERROR";
					out_membre.m_bSerialisable = true;
					out_membre.m_strNomSerialisation = null;
					out_membre.m_strMapping = null;
					out_membre.m_nOptCopie = 0;
					out_membre.m_nOptCopieEltTableau = 0;
					out_membre.m_bAssocie =	false;
			}
			return true;
			case 6 :
			{
					out_membre.m_refMembre = mWD_mInitialized;
					out_membre.m_strNomMembre = "mWD_mInitialized";
					out_membre.m_bStatique = true;
					out_membre.m_strNomMembreWL = "mInitialized";
					out_membre.m_bSerialisable = true;
					out_membre.m_strNomSerialisation = null;
					out_membre.m_strMapping = null;
					out_membre.m_nOptCopie = 0;
					out_membre.m_nOptCopieEltTableau = 0;
					out_membre.m_bAssocie =	false;
			}
			return true;
			case 7 :
			{
					out_membre.m_refMembre = mWD_mOutputFolder;
					out_membre.m_strNomMembre = "mWD_mOutputFolder";
					out_membre.m_bStatique = true;
					out_membre.m_strNomMembreWL = "mOutputFolder";
					out_membre.m_bSerialisable = true;
					out_membre.m_strNomSerialisation = null;
					out_membre.m_strMapping = null;
					out_membre.m_nOptCopie = 0;
					out_membre.m_nOptCopieEltTableau = 0;
					out_membre.m_bAssocie =	false;
			}
			return true;
			case 8 :
			{
					out_membre.m_refMembre = mWD_mIsSendDataAllowed;
					out_membre.m_strNomMembre = "mWD_mIsSendDataAllowed";
					out_membre.m_bStatique = true;
					out_membre.m_strNomMembreWL = "mIsSendDataAllowed";
					out_membre.m_bSerialisable = true;
					out_membre.m_strNomSerialisation = null;
					out_membre.m_strMapping = null;
					out_membre.m_nOptCopie = 0;
					out_membre.m_nOptCopieEltTableau = 0;
					out_membre.m_bAssocie =	false;
			}
			return true;
		}
		// For example, index 10 reaches the parent class as index 1.
		return super.getMembreByIndex(indice-9,out_membre);
	}

	protected WDPropriete getProprieteByName(String nom)
	{
		return super.getProprieteByName(nom);
	}

	protected WDPropriete getProprieteByIndex(int indice)
	{
		// The class declares no properties of its own, so the index passes through unchanged.
		return super.getProprieteByIndex(indice+0);
	}

	/**
	 * Must run before any caller compares against the status codes. finDeclarationClasse sits in
	 * finally so the declaration is closed even if an assignment fails.
	 */
	public static void init()
	{
		initDeclarationClasse(DESC);
		try	{
			mWD_OK.setValeur(1);
			mWD_WRITE_OUTPUT_FILE_ERROR.setValeur(-1);
			mWD_MANDATORY_FIELD_NOT_FILLED.setValeur(-2);
			mWD_SOURCE_IS_EMPTY.setValeur(-3);
			mWD_DELETE_SOURCE_FILE_ERROR.setValeur(-4);
			// Starting at false makes the first fWD_getInstance call run fWD_init.
			mWD_mInitialized.setValeur(false);
		} catch(WDErreurNonFatale|WDException exception) {
			exception.catch_GEN();
		}
		finally	{
			finDeclarationClasse();
		}
	}

	public GWDCOutputBuffer()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	/**
	 * Initializes lazily: only the first call runs fWD_init, and later calls return the shared
	 * instance without touching the folder again.
	 */
	public static WDObjet fWD_getInstance()
	{
		initExecMethodeStatiqueClasse("getInstance",DESC);
		try	{
			if (mWD_mInitialized.getBoolean())
				{}
			else
				{
					// mOutputBuffer.init()
					mWD_mOutputBuffer.checkType(GWDCOutputBuffer.class).fWD_init();
				}
			return (mWD_mOutputBuffer);
		} catch(WDErreurNonFatale|WDException exception) {
			exception.catch_GEN();
			return (exception.getValeurRetour());
		} finally {
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Creates the directory if it does not exist. If creation fails, it shows the path with the
	 * system error text, returns false and leaves mOutputFolder unchanged. On success it stores
	 * the path exactly as given and returns true.
	 */
	public WDObjet fWD_setFolder(WDObjet param1)
	{
		initExecMethodeClasse("setFolder");
		try	{
			WDObjet prm_p_rep = WDParametre.traiterParametre(param1,1,false,16);
			{
					// IF NOT fRepertoireExiste(p_rep) THEN
				if (WDAPIFichier.fRepertoireExiste(prm_p_rep.getString()).getBoolean()==false)
				{
						// IF NOT fRepCree(p_rep) THEN
					if (WDAPIFichier.fRepCree(prm_p_rep.getString()).getBoolean()==false)
					{
							//  Chemin = p_rep + "\r\n" +  fErreurInfo()
						WDAPIDialogue.info(new WDChaineU(WDChaineMultilangue.getString("Chemin = ", "Path = ", "Path = ")).opPlus(prm_p_rep).opPlus("\r\n").opPlus(WDAPIVM.erreurInfo()).getString());
							// RESULT False
						return (new WDBooleen(false));
					}
				}
					// mOutputFolder = p_rep
				mWD_mOutputFolder.setValeur(prm_p_rep);
					// RESULT True
				return (new WDBooleen(true));
			}
		} catch(WDErreurNonFatale|WDException exception) {
			exception.catch_GEN();
			return (exception.getValeurRetour());
		} finally {
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Returns SOURCE_IS_EMPTY when the input path is empty and does nothing else in that case.
	 * Otherwise it opens the input XML, copies form name, date, id and customer id plus the tforms
	 * parameters into a new document, and has fWD_form_WriteOutputFields add the fields and count
	 * them. A nonzero mandatory-field counter returns MANDATORY_FIELD_NOT_FILLED before any file
	 * is written or deleted.
	 */
	public WDObjet fWD_writeFormFile(WDObjet param1)
	{
		WDObjet result;

        initExecMethodeClasse("writeFormFile");
		try	{
			// sOutputFile and i are used only by the loop that searches for a free output file
			// name.
			WDObjet local_sOutputFile = new WDChaineU();
			WDObjet local_i = new WDEntier4();
			WDObjet local_nCountOutputFields = new WDEntier4();
			WDObjet local_oForm = WDVarNonAllouee.ref;
			WDObjet local_oOutputField = WDVarNonAllouee.ref;
			// The input path also fixes which folder gets deleted at the end.
			WDObjet prm_p_sInputFile = WDParametre.traiterParametre(param1,1,false,16);
			{
					// oForm is XMLDocument
                local_oForm = new WDInstance(new WDXMLDocument());
					// oOutputField is XMLDocument
                local_oOutputField = new WDInstance(new WDXMLDocument());

                    // IF p_sInputFile <> "" THEN
				if (prm_p_sInputFile.opDiff(""))
				{
						// oOutputField=xmlOuvre(p_sInputFile)
					local_oOutputField.setValeur(WDAPIXmlDINO.xmlOuvre(prm_p_sInputFile,2));

						// oForm..xmlForms..nomFormulaire=xmlToString(oOutputField..xmlSubForms.."FormName")
					local_oForm.get("xmlForms").get("nomFormulaire").setValeur(GWDCPCOL_ProceduresGlobales.fWD_xmlToString(local_oOutputField.get("xmlSubForms").get("FormName")));

						// oForm..xmlForms..dateValidation=xmlToString(oOutputField..xmlSubForms."Date")
                    local_oForm.get("xmlForms").get("dateValidation").setValeur(GWDCPCOL_ProceduresGlobales.fWD_xmlToString(local_oOutputField.get("xmlSubForms").get("Date")));

						// oForm..xmlForms..idForm=xmlToString(oOutputField..xmlSubForms."idForm")
                    local_oForm.get("xmlForms").get("idForm").setValeur(GWDCPCOL_ProceduresGlobales.fWD_xmlToString(local_oOutputField.get("xmlSubForms").get("idForm")));

						// oForm..xmlForms..idClientTag =  xmlToString(oOutputField..xmlSubForms."idCustomer")
                    local_oForm.get("xmlForms").get("idClientTag").setValeur(GWDCPCOL_ProceduresGlobales.fWD_xmlToString(local_oOutputField.get("xmlSubForms").get("idCustomer")));

						// oForm..xmlForms..nombreChamps = 0
                    local_oForm.get("xmlForms").get("nombreChamps").setValeur(0);
    	
						// oForm..xmlForms..paramsFormulaire = tforms.formparams
                    {
                        // Takes the current value of item formparams in HFSQL file tforms,
                        // converted to a string before it is stored in the form header.
                        WDObjet sTemp = new WDChaineU();
                        sTemp.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tforms").getRubriqueSansCasseNiAccent("formparams"));
                        local_oForm.get("xmlForms").get("paramsFormulaire").setValeur(sTemp);
                    }
						// vWD_gpnMandatoryFieldsNotFilled = 0
                    GWDPNeoForms.getInstance().vWD_gpnMandatoryFieldsNotFilled.setValeur(0);

						// nCountOutputFields = 0
                    local_nCountOutputFields.setValeur(0);
    				
						// fWD_form_WriteOutputFields(p_sInputFile , oForm, nCountOutputFields)
                    GWDCPCOL_ProceduresGlobales.fWD_form_WriteOutputFields(prm_p_sInputFile, local_oForm, local_nCountOutputFields);

					    // IF vWD_gpnMandatoryFieldsNotFilled <> 0 THEN
                    if (GWDPNeoForms.getInstance().vWD_gpnMandatoryFieldsNotFilled.opDiff(0))
						// RESULT mWD_MANDATORY_FIELD_NOT_FILLED
                        return(mWD_MANDATORY_FIELD_NOT_FILLED);
					
						// IF nCountOutputFields <> 0 THEN
                    if (local_nCountOutputFields.opDiff(0))
                    {
							// oForm..xmlForms..nombreChamps = nCountOutputFields
                        local_oForm.get("xmlForms").get("nombreChamps").setValeur(local_nCountOutputFields);

                            // mIsSendDataAllowed = False
                        mWD_mIsSendDataAllowed.setValeur(false);
    						
                            // i = 0
                        local_i.setValeur(0);
                            // REPETER UNE
                        do
                        {
                            // Tries Form_0.xml, Form_1.xml and so on until a name is free. For
                            // example, if Form_0.xml and Form_1.xml exist, sOutputFile ends as
                            // Form_2.xml.
                            local_sOutputFile.setValeur(mWD_mOutputFolder.opPlus("Form_").opPlus(local_i).opPlus(".xml"));
                            // The counter is incremented after the name is built, so in that
                            // example i ends at 3 while the file written is Form_2.xml.
                            local_i.setValeur(local_i.opPlus(1));
                        }
                        while (WDAPIFichier.fFichierExiste(local_sOutputFile.getString()).getBoolean());
                            // TANTQUE fFichierExiste(mOutputFolder + "Form_" + i + ".xml")
							// xmlSauve(oForm,sOutputFile)
                        WDAPIXmlDINO.xmlSauve(local_oForm,local_sOutputFile);
							// SI ErreurDétectée ALORS
                        if (WDObjet.ErreurDetectee.opEgal(true,0))
                        {
								// Erreur(Trad("Une erreur s'est produite pendant la sauvegarde : %1" , "An error occurred while saving : %1" , "An error occurred while saving : %1"),fErreurInfo(sansargt))
                            WDAPIDialogue.erreurConstruit(WDChaineMultilangue.getString("Une erreur s'est produite pendant la sauvegarde : %1", "An error occurred while saving : %1", "An error occurred while saving : %1"), new String[]{WDAPIVM.erreurInfo(19).getString()});
								// Sortie
                            return(mWD_WRITE_OUTPUT_FILE_ERROR);
                        }

                            // mIsSendDataAllowed = True
                        mWD_mIsSendDataAllowed.setValeur(true);

                    }
					
					    // Erase the folder of the source buffer file

					WDObjet sFolder = new WDChaineU();
					// This point is reached both after a successful save and when zero fields were
					// counted; in the zero case no output file is written, but the input folder is
					// still removed.
					sFolder.setValeur(WDAPIFichier.fExtraitChemin(prm_p_sInputFile.getString(), 2));
					// Files in the folder are deleted first so that the directory itself can then
					// be removed.
					WDAPIFichier.fSupprime(WDAPIFichier.fConstruitChemin(sFolder.getString(), "*.*").getString());
                    // If the directory cannot be removed, the method returns
                    // DELETE_SOURCE_FILE_ERROR even though the output file may already have been
                    // saved.
                    if (WDAPIFichier.fRepSupprime(sFolder.getString()).getBoolean() == false) {
						WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
						return(mWD_DELETE_SOURCE_FILE_ERROR);
					}
					// RESULT mOK
                    result = mWD_OK;
                }
                else
                {
					// RESULT mSOURCE_IS_EMPTY
                    result = mWD_SOURCE_IS_EMPTY;
                }
			}
		} catch(WDErreurNonFatale|WDException exception) {
			// On a runtime error the framework's return value comes back instead of a status code.
			// If the error happens during a save, mIsSendDataAllowed remains false.
			exception.catch_GEN();
			return (exception.getValeurRetour());
		} finally {
			finExecMethodeClasse();
		}
		// result holds either OK or SOURCE_IS_EMPTY; every other outcome returns earlier.
		return(result);
	}
	
	/**
	 * Builds the path with completeRep applied twice, so a current directory "/x" gives
	 * "/x/Output/". If setFolder fails, it informs the user and ends the program.
	 */
	public void fWD_init()
	{
		initExecMethodeClasse("init");
		try	{
			// mIsSendDataAllowed = True
			mWD_mIsSendDataAllowed.setValeur(true);
			
				// mOutputFolder=completeRep(completeRep(fRepEnCours())+"Output")
			mWD_mOutputFolder.setValeur(WDAPIChaine.completeRep(WDAPIChaine.completeRep(WDAPIFichier.fRepEnCours().getString()).opPlus("Output").getString()));
			
				// SI NOT setFolder(mOutputFolder) ALORS
			if (fWD_setFolder(mWD_mOutputFolder).getBoolean()==false) {

					// Info("Problème d'initialisation")
				WDAPIDialogue.info(WDChaineMultilangue.getString("Problème d'initialisation", "Initialization problem", "Initialization problem"));
				
					// App.Terminer("")
				WDAPIVM.finProgramme(new WDObjet[]{new WDChaineU(""),new WDBooleen(true)});
			
			}
				// mInitialized=True
			mWD_mInitialized.setValeur(true);
			
		} catch(WDErreurNonFatale|WDException exception) {
			exception.catch_GEN();
		} finally {
			finExecMethodeClasse();
		}
	}
	
	/**
	 * True after fWD_init and after each successful save. False from the start of a save until it
	 * succeeds, and it stays false if the save fails.
	 */
	public WDObjet fWD_isSendDataAllowed()
	{
		initExecMethodeClasse("isSendDataAllowed");
		try	{
			// RESULT mIsSendDataAllowed
			return (mWD_mIsSendDataAllowed);
		} catch(WDErreurNonFatale|WDException exception) {
			exception.catch_GEN();
			return (exception.getValeurRetour());
		} finally {
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_getFolder()
	{
		initExecMethodeClasse("getFolder");
		try	{
			// RESULT mOutputFolder
			return (mWD_mOutputFolder);
		} catch(WDErreurNonFatale|WDException exception) {
			exception.catch_GEN();
			return (exception.getValeurRetour());
		} finally {
			finExecMethodeClasse();
		}
	}
	/**
	 * Deletes the files matching "*.*" inside the output folder; the folder itself is kept for
	 * later writes.
	 */
	public void fWD_deleteFolderContent()
	{
	initExecMethodeClasse("deleteFolderContent");
	try	{
	// fSupprime(mOutputFolder + "*.*")
	WDAPIFichier.fSupprime(WDAPIFichier.fConstruitChemin(mWD_mOutputFolder.getString(),"*.*").getString());
	}catch(WDErreurNonFatale|WDException exception) {
	exception.catch_GEN();
	}
	finally
	{
	finExecMethodeClasse();
	}
	}

	/**
	 * Nothing is released here; all state is static and outlives any instance.
	 */
	protected void destructeur()
	{
		}

	public int getModeContexteHF()
	{
		return (1);
	}

}
