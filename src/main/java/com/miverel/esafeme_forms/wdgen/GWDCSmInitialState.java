/*
 * Overrides process to run application startup as a chain of the event codes inherited from
 * GWDCSm. entry shows a splash status, sets the language, prepares directories and sets
 * vWD_gpFormsMustBeSend to false. Each handled event then starts the next step: database,
 * application server, server address, licence check, data-sending thread and main window. A
 * refused licence leads to a stop, and a refused registration id opens the registration window.
 * Window work is moved to the main thread by name through WDAPIVM.executeThreadPrincipal.
 */
package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDCSmInitialState extends GWDCSm
{
	public final static WDDescriptionClasse DESC = new WDDescriptionClasse()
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
			return "SmInitialState";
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

	protected WDObjet getMembreByName(String name)
	{
		return super.getMembreByName(name);
	}

	protected boolean getMembreByIndex(int index, WDClasse.Membre param_Membre)
	{
		switch(index + 0)
		{
		default:
			return super.getMembreByIndex(index - 0, param_Membre);
		}
	}

	protected WDPropriete getProprieteByName(String name)
	{
		return super.getProprieteByName(name);
	}

	protected WDPropriete getProprieteByIndex(int index)
	{
		switch(index + 0)
		{
		default:
			return super.getProprieteByIndex(index - 0);
		}
	}

	public static void init()
	{
		initDeclarationClasse(DESC);
		finDeclarationClasse();
	}

	public GWDCSmInitialState()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	public void fWD_process(WDObjet param_Event)
	{
		initExecMethodeClasse("process");
		try
		{
			param_Event = WDParametre.traiterParametre(param_Event, 1, false, 0x8);
			try
			{
				// Branches are tested in order and the codes are distinct, so at most one branch
				// runs per event. An event that matches none does nothing.
				if (param_Event.opEgal(mWD_EVT_DIRECTORIES_READY,0))
				{
					fWD_displayStatus(new WDChaineU(WDChaineMultilangue.getString("Initialisation de la base de donn\u00e9es","Initialization of the database","Initialization of the database")));
					GWDCPCOL_ProceduresGlobales.fWD_initDatabase();
				}
				else if (param_Event.opEgal(mWD_EVT_DATABASE_READY, 0))
				{
					fWD_displayStatus(new WDChaineU(WDChaineMultilangue.getString("Connexion au serveur","Connection to the server","Connection to the server")));
					GWDCPCOL_ProceduresGlobales.fWD_initAppServer();
				}
				else if (param_Event.opEgal(mWD_EVT_NEO_APP_SERVER_READY,0))
				{
					GWDCPCOL_ProceduresGlobales.fWD_askServerAddressAndSerialNumber();
				}
				else if (param_Event.opEgal(mWD_EVT_SERVER_ADDRESS_OK,0))
				{
					WDWSClientJNI vMonWebServiceAppServer = (WDWSClientJNI)WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor");		
					WDObjet vAdresse = new WDChaineU("https://").opPlus(GWDCAppPreferences.fWD_getInstance().checkType(GWDCAppPreferences.class).fWD_getAdrServer());
					GWDPNeoForms.getInstance();
					vMonWebServiceAppServer.setProp(EWDPropriete.PROP_ADRESSE, vAdresse.opPlus(GWDPNeoForms.vWD_gclServer.checkType(GWDCServer.class).pWD_getWebserviceAddress));

					// The licence check starts only after the WS_OutDoor client address has been
					// set.
					GWDCPCOL_ProceduresGlobales.fWD_checkLicense(new WDBooleen(false));
				}
				else if (param_Event.opEgal(mWD_EVT_LICENCE_OK,0))
				{
					GWDCPCOL_ProceduresGlobales.fWD_startSendDataThread();
				}
				else if (param_Event.opEgal(mWD_EVT_LICENCE_NOK,0))
				{
					WDAPIDialogue.info(WDChaineMultilangue.getString("Ce smartphone n'est pas configur\u00e9 pour utiliser NeoForms !","This handset is not configured to use NeoForms  !","This handset is not configured to use NeoForms  !"));
					// Re-enters process through sendEvent, so the stop branch below runs after the
					// info dialog and before this branch returns.
					fWD_sendEvent(mWD_EVT_ASK_TO_STOP_APP);
				}
				else if (param_Event.opEgal(mWD_EVT_REGISTRATION_ID_NOK,0))
				{
					GWDPNeoForms.getInstance();
					GWDPNeoForms.vWD_gclSystem.checkType(GWDCSystem.class).fWD_resetRegistrationId();
					WDAPIFenetre.ouvreFille(GWDPNeoForms.getInstance().mWD_FEN_REGISTER_APP);
				}
				else if (param_Event.opEgal(mWD_EVT_SEND_DATA_THREAD_READY,0))
				{
					// Chains straight on to OPEN_FEN_MAIN, which a nested process call handles.
					fWD_sendEvent(mWD_EVT_OPEN_FEN_MAIN);
				}
				else if (param_Event.opEgal(mWD_EVT_OPEN_FEN_MAIN,0))
				{
					// The method is named by string, so renaming fWD_openFenMain means changing
					// this string too. The window then opens on the main thread rather than on the
					// thread delivering the event.
					WDAPIVM.executeThreadPrincipal(new WDChaineU("fWD_openFenMain"));
				}
				else if (param_Event.opEgal(mWD_EVT_ASK_TO_STOP_APP,0))
				{
					WDAPIVM.finProgramme(new WDObjet[]{ new WDChaineU(""), new WDBooleen(true)});
				}
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch(WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_entry()
	{
		initExecMethodeClasse("entry");
		try
		{
			fWD_displayStatus(new WDChaineU("Initialisation"));

			GWDCPCOL_ProceduresGlobales.fWD_setLangage(new WDChaineU(""));

			GWDCPCOL_ProceduresGlobales.fWD_initDirectories();

			GWDPNeoForms.getInstance();
			// The flag is set only when the steps above return without throwing. A WD error before
			// it skips straight to catch_GEN.
			GWDPNeoForms.vWD_gpFormsMustBeSend.setValeur(false);
		}
		catch(WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch(WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_displayStatus(WDObjet param_status)
	{
		initExecMethodeClasse("displayStatus");
		try
		{
			param_status = WDParametre.traiterParametre(param_status, 1, false, 0x10);
			try
			{
				// FEN_SPLASH.setInfo is also named by string and receives the status as its single
				// argument on the main thread. A WD error from it is handled here rather than
				// reaching the startup step that called it.
				WDAPIVM.executeThreadPrincipal(new WDChaineU("FEN_SPLASH.setInfo"), new WDObjet[]{param_status});
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch(WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_openFenMain()
	{
		initExecMethodeClasse("openFenMain");
		try
		{
			// Reached from process only through the method-name string. It opens FEN_MAIN with
			// WDAPIFenetre.utilise.
			WDAPIFenetre.utilise(GWDPNeoForms.getInstance().mWD_FEN_MAIN);
		}
		catch(WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch(WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	protected void destructeur()
	{
	}

	public int getModeContexteHF()
	{
		return 0x1;
	}
}
