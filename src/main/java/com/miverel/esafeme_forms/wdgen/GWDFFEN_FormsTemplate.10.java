package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.dessin.WDImage;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

public class GWDFFEN_FormsTemplate extends WDFenetre
{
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
	public GWDBTN_CANCEL mWD_BTN_CANCEL;
	public GWDBTN_OK mWD_BTN_OK;
	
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
			WDObjet vWD_nFileWidth = new WDEntier4(); // 0;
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
							vWD_nFileWidth.setValeur( WDAPIFichier.fTaille( pWD_chFilePath.getString() ) );
							// Each pass that leaves the file above 50000 bytes lowers the quality
							// by 5 and re-saves over the same file: 80, 75, 70 ... down to 10. The
							// loop stops once the file fits or once the quality has dropped below
							// 10, so at most 15 saves happen; the file may still be over the limit
							// when the loop ends.
							if( vWD_nFileWidth.opSup( 50000 ) )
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
						
						WDAPIDialogue.erreur( ( ( new WDChaineU( WDChaineMultilangue.getString( "Erreur de redimensionnement de la miniature", "Thumbnail resizing error", "Thumbnail resizing error" ) ) ).opPlus( "\r\n" ) ).opPlus( 1 ).getString() ); //$NON-NLS-1$ //$NON-NLS-2$
					}
					
					// build the thumbnail at a tenth of the size
					if( !WDAPIDessin.dRedimensionne( vWD_img, vWD_nPictWidth.opDiv( 10 ).getInt(), vWD_nPictHeight.opDiv( 10 ).getInt() ).getBoolean() )
					{
						WDAPIDialogue.erreur( ( ( new WDChaineU( WDChaineMultilangue.getString( "Erreur de redimensionnement de la miniature", "Thumbnail resizing error", "Thumbnail resizing error" ) ) ).opPlus( "\r\n" ) ).opPlus( 1 ).getString() ); //$NON-NLS-1$ //$NON-NLS-2$
					}
					else
					{
						// The thumbnail reuses whatever quality the size loop ended on, so a large
						// photo also gets a low-quality thumbnail. If the first resize failed,
						// vWD_nQ is still 80 here.
						if( !WDAPIDessin.dSauveImageJPEG( vWD_img, vWD_chThumbFileName.getString(), vWD_nQ.getInt() ).getBoolean() )
						{
							WDAPIVM.erreurInfo( 1 );
						}
					}
				}
			}
			catch( WDErreurNonFatale __e )
			{
				b_2 b_2__e = __e;
				b_2__e.catch_GEN();
				return b_2__e.getValeurRetour();
			}
			catch( WDException __e )
			{
				b_2 b_2__e = __e;
				b_2__e.catch_GEN();
				return b_2__e.getValeurRetour();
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
			b_2 b_2__e = __e;
			b_2__e.catch_GEN();
			return b_2__e.getValeurRetour();
		}
		catch( WDException __e )
		{
			b_2 b_2__e = __e;
			b_2__e.catch_GEN();
			return b_2__e.getValeurRetour();
		}
		
		return new WDVoid( "fWD_appui_long_Affichage_menu_contextuel_de_FEN_FormsTemplate" ); //$NON-NLS-1$
	}
	
	public void activerEcoute()
	{
		super.activerEcouteurAffichageMenuContextuel();
	}
}
