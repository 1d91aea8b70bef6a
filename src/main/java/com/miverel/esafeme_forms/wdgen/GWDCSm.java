/*
 * Declares ten shared event codes, which init() sets to 1 through 10, and a base event handler
 * whose process method only takes in its argument. sendEvent passes an event straight to process
 * on the same object. A subclass that overrides process, such as GWDCSmInitialState, therefore
 * receives every sent event synchronously and can send further events from inside it.
 * getMembreByName and getMembreByIndex expose the codes to the runtime by name and by position,
 * and pass anything they do not match to WDClasse. init() must run before the codes carry their
 * values, and every method body is bracketed by an init/fin call pair.
 */
package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCSm extends WDClasse
{
	/**
	 * Static, so one set of codes is shared by this class, its subclasses and every instance.
	 * Handlers compare events to these codes by value with opEgal, so the values given in init()
	 * must stay distinct.
	 */
	static public WDObjet
		mWD_EVT_ASK_TO_STOP_APP			= new WDEntier4(),
		mWD_EVT_DIRECTORIES_READY			= new WDEntier4(),
		mWD_EVT_DATABASE_READY			= new WDEntier4(),
		mWD_EVT_OPEN_FEN_MAIN				= new WDEntier4(),
		mWD_EVT_SEND_DATA_THREAD_READY	= new WDEntier4(),

		mWD_EVT_NEO_APP_SERVER_READY		= new WDEntier4(),
		mWD_EVT_LICENCE_OK					= new WDEntier4(),
		mWD_EVT_LICENCE_NOK					= new WDEntier4(),
		mWD_EVT_REGISTRATION_ID_NOK		= new WDEntier4(),
		mWD_EVT_SERVER_ADDRESS_OK			= new WDEntier4();


	/**
	 * Class descriptor returned by getDescription and registered by init(). getNomClasse reports
	 * "Sm", while the subclass declares its own DESC with its own name.
	 */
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
			return "Sm";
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
	 * Matches exact lowercase names with case-sensitive equals, so "EVT_LICENCE_OK" does not match
	 * here and falls through to WDClasse. A null name throws NullPointerException at the first
	 * comparison.
	 */
	protected WDObjet getMembreByName(String name)
	{
		if (name.equals("evt_ask_to_stop_app"))
			return mWD_EVT_ASK_TO_STOP_APP;
		if (name.equals("evt_directories_ready"))
			return mWD_EVT_DIRECTORIES_READY;
		if (name.equals("evt_database_ready"))
			return mWD_EVT_DATABASE_READY;
		if (name.equals("evt_open_fen_main"))
			return mWD_EVT_OPEN_FEN_MAIN;
		if (name.equals("evt_send_data_thread_ready"))
			return mWD_EVT_SEND_DATA_THREAD_READY;

		if (name.equals("evt_neo_app_server_ready"))
			return mWD_EVT_NEO_APP_SERVER_READY;
		if (name.equals("evt_licence_ok"))
			return mWD_EVT_LICENCE_OK;
		if (name.equals("evt_licence_nok"))
			return mWD_EVT_LICENCE_NOK;
		if (name.equals("evt_registration_id_nok"))
			return mWD_EVT_REGISTRATION_ID_NOK;
		if (name.equals("evt_server_address_ok"))
			return mWD_EVT_SERVER_ADDRESS_OK;

		return super.getMembreByName(name);
	}

	protected boolean getMembreByIndex(int index, WDClasse.Membre param_Membre)
	{
		// Indices 0 to 9 describe the ten static codes in declaration order. Each case fills the
		// same descriptor fields, differs only in the member reference and its two names, and
		// returns true.
		switch(index)
		{
		case 0:
			param_Membre.m_refMembre	= mWD_EVT_ASK_TO_STOP_APP;
			param_Membre.m_strNomMembre	= "mWD_EVT_ASK_TO_STOP_APP";
			param_Membre.m_bStatique	= true;

			param_Membre.m_strNomMembreWL		= "EVT_ASK_TO_STOP_APP";
			param_Membre.m_bSerialisable			= true;
			param_Membre.m_strNomSerialisation	= null;	
			param_Membre.m_strMapping				= null;

			param_Membre.m_nOptCopie				= 0x0;
			param_Membre.m_nOptCopieEltTableau	= 0x0;
			param_Membre.m_bAssocie					= false;
			return true;
		case 1:
			param_Membre.m_refMembre	= mWD_EVT_DIRECTORIES_READY;
			param_Membre.m_strNomMembre	= "mWD_EVT_DIRECTORIES_READY";
			param_Membre.m_bStatique	= true;

			param_Membre.m_strNomMembreWL		= "EVT_DIRECTORIES_READY";
			param_Membre.m_bSerialisable			= true;
			param_Membre.m_strNomSerialisation	= null;	
			param_Membre.m_strMapping				= null;

			param_Membre.m_nOptCopie				= 0x0;
			param_Membre.m_nOptCopieEltTableau	= 0x0;
			param_Membre.m_bAssocie					= false;
			return true;
		case 2:
			param_Membre.m_refMembre	= mWD_EVT_DATABASE_READY;
			param_Membre.m_strNomMembre	= "mWD_EVT_DATABASE_READY";
			param_Membre.m_bStatique	= true;

			param_Membre.m_strNomMembreWL		= "EVT_DATABASE_READY";
			param_Membre.m_bSerialisable			= true;
			param_Membre.m_strNomSerialisation	= null;	
			param_Membre.m_strMapping				= null;

			param_Membre.m_nOptCopie				= 0x0;
			param_Membre.m_nOptCopieEltTableau	= 0x0;
			param_Membre.m_bAssocie					= false;
			return true;
		case 3:
			param_Membre.m_refMembre	= mWD_EVT_OPEN_FEN_MAIN;
			param_Membre.m_strNomMembre	= "mWD_EVT_OPEN_FEN_MAIN";
			param_Membre.m_bStatique	= true;

			param_Membre.m_strNomMembreWL		= "EVT_OPEN_FEN_MAIN";
			param_Membre.m_bSerialisable			= true;
			param_Membre.m_strNomSerialisation	= null;	
			param_Membre.m_strMapping				= null;

			param_Membre.m_nOptCopie				= 0x0;
			param_Membre.m_nOptCopieEltTableau	= 0x0;
			param_Membre.m_bAssocie					= false;
			return true;
		case 4:
			param_Membre.m_refMembre	= mWD_EVT_SEND_DATA_THREAD_READY;
			param_Membre.m_strNomMembre	= "mWD_EVT_SEND_DATA_THREAD_READY";
			param_Membre.m_bStatique	= true;

			param_Membre.m_strNomMembreWL		= "EVT_SEND_DATA_THREAD_READY";
			param_Membre.m_bSerialisable			= true;
			param_Membre.m_strNomSerialisation	= null;	
			param_Membre.m_strMapping				= null;

			param_Membre.m_nOptCopie				= 0x0;
			param_Membre.m_nOptCopieEltTableau	= 0x0;
			param_Membre.m_bAssocie					= false;
			return true;

		case 5:
			param_Membre.m_refMembre	= mWD_EVT_NEO_APP_SERVER_READY;
			param_Membre.m_strNomMembre	= "mWD_EVT_NEO_APP_SERVER_READY";
			param_Membre.m_bStatique	= true;

			param_Membre.m_strNomMembreWL		= "EVT_NEO_APP_SERVER_READY";
			param_Membre.m_bSerialisable			= true;
			param_Membre.m_strNomSerialisation	= null;	
			param_Membre.m_strMapping				= null;

			param_Membre.m_nOptCopie				= 0x0;
			param_Membre.m_nOptCopieEltTableau	= 0x0;
			param_Membre.m_bAssocie					= false;
			return true;
		case 6:
			param_Membre.m_refMembre	= mWD_EVT_LICENCE_OK;
			param_Membre.m_strNomMembre	= "mWD_EVT_LICENCE_OK";
			param_Membre.m_bStatique	= true;

			param_Membre.m_strNomMembreWL		= "EVT_LICENCE_OK";
			param_Membre.m_bSerialisable			= true;
			param_Membre.m_strNomSerialisation	= null;	
			param_Membre.m_strMapping				= null;

			param_Membre.m_nOptCopie				= 0x0;
			param_Membre.m_nOptCopieEltTableau	= 0x0;
			param_Membre.m_bAssocie					= false;
			return true;
		case 7:
			param_Membre.m_refMembre	= mWD_EVT_LICENCE_NOK;
			param_Membre.m_strNomMembre	= "mWD_EVT_LICENCE_NOK";
			param_Membre.m_bStatique	= true;

			param_Membre.m_strNomMembreWL		= "EVT_LICENCE_NOK";
			param_Membre.m_bSerialisable			= true;
			param_Membre.m_strNomSerialisation	= null;	
			param_Membre.m_strMapping				= null;

			param_Membre.m_nOptCopie				= 0x0;
			param_Membre.m_nOptCopieEltTableau	= 0x0;
			param_Membre.m_bAssocie					= false;
			return true;
		case 8:
			param_Membre.m_refMembre	= mWD_EVT_REGISTRATION_ID_NOK;
			param_Membre.m_strNomMembre	= "mWD_EVT_REGISTRATION_ID_NOK";
			param_Membre.m_bStatique	= true;

			param_Membre.m_strNomMembreWL		= "EVT_REGISTRATION_ID_NOK";
			param_Membre.m_bSerialisable			= true;
			param_Membre.m_strNomSerialisation	= null;	
			param_Membre.m_strMapping				= null;

			param_Membre.m_nOptCopie				= 0x0;
			param_Membre.m_nOptCopieEltTableau	= 0x0;
			param_Membre.m_bAssocie					= false;
			return true;
		case 9:
			param_Membre.m_refMembre	= mWD_EVT_SERVER_ADDRESS_OK;
			param_Membre.m_strNomMembre	= "mWD_EVT_SERVER_ADDRESS_OK";
			param_Membre.m_bStatique	= true;

			param_Membre.m_strNomMembreWL		= "EVT_SERVER_ADDRESS_OK";
			param_Membre.m_bSerialisable			= true;
			param_Membre.m_strNomSerialisation	= null;	
			param_Membre.m_strMapping				= null;

			param_Membre.m_nOptCopie				= 0x0;
			param_Membre.m_nOptCopieEltTableau	= 0x0;
			param_Membre.m_bAssocie					= false;
			return true;

		default:
			// Indices past this class's own ten members are renumbered for the parent, so index 12
			// reaches WDClasse as index 2.
			return super.getMembreByIndex(index - 10, param_Membre);
		}
	}

	protected WDPropriete getProprieteByName(String name)
	{
		return super.getProprieteByName(name);
	}

	protected WDPropriete getProprieteByIndex(int index)
	{
		// This class has no properties of its own, so every index reaches the parent unchanged.
		switch(index + 0)
		{
		default:
			return super.getProprieteByIndex(index - 0);
		}
	}

	public static void init()
	{
		initDeclarationClasse(DESC);
		try
		{
			// The codes are assigned in field order, 1 to 10. Each process branch is picked by the
			// first equal code, so two codes with the same value would leave the later branch
			// unreachable.
			mWD_EVT_ASK_TO_STOP_APP.setValeur(1);
			mWD_EVT_DIRECTORIES_READY.setValeur(2);
			mWD_EVT_DATABASE_READY.setValeur(3);
			mWD_EVT_OPEN_FEN_MAIN.setValeur(4);
			mWD_EVT_SEND_DATA_THREAD_READY.setValeur(5);

			mWD_EVT_NEO_APP_SERVER_READY.setValeur(6);
			mWD_EVT_LICENCE_OK.setValeur(7);
			mWD_EVT_LICENCE_NOK.setValeur(8);
			mWD_EVT_REGISTRATION_ID_NOK.setValeur(9);
			mWD_EVT_SERVER_ADDRESS_OK.setValeur(10);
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
			// In finally so that the declaration opened by initDeclarationClasse is closed even
			// when a setValeur call throws.
			finDeclarationClasse();
		}
	}

	public GWDCSm()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	/**
	 * Empty here; GWDCSmInitialState overrides it with its startup steps.
	 */
	public void fWD_entry()
	{
		initExecMethodeClasse("entry");
		finExecMethodeClasse();
	}
	/**
	 * The base handler takes in the event and reacts to none of the codes. Subclasses override it
	 * to act on them.
	 */
	public void fWD_process(WDObjet param_Event)
	{
		initExecMethodeClasse("process");
		try
		{
			param_Event = WDParametre.traiterParametre(param_Event, 1, false, 0x8);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	/**
	 * Empty, and not overridden by GWDCSmInitialState.
	 */
	public void fWD_exit()
	{
		initExecMethodeClasse("exit");
		finExecMethodeClasse();
	}
	public void fWD_sendEvent(WDObjet param_Event)
	{
		initExecMethodeClasse("sendEvent");
		try
		{
			param_Event = WDParametre.traiterParametre(param_Event, 1, false, 0x8);
			try
			{
				// Calls process directly on this object, so a subclass override runs to completion
				// before sendEvent returns. A sendEvent made from inside process nests a second
				// process call within the first.
				fWD_process(param_Event);
			}
			catch(WDErreurNonFatale e)
			{
				// Errors raised while processing are handed to catch_GEN here, so they do not
				// propagate to the code that sent the event.
				e.catch_GEN();
			}
			catch(WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			// Closes the frame opened by initExecMethodeClasse even when the parameter handling
			// throws.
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
