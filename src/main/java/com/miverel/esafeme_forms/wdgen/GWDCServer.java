/*
 * Wraps a device's exchanges with a remote web service for a forms app: each instance holds a
 * registration ID, a server address, a serial number and a licence state, while one static session
 * token is shared by all instances. Most remote calls pass through fWD_wsOutdoor, which maps a
 * short action name to a web-service method and passes the token first; on an invalid-key or
 * invalid-token reply it runs fWD_register and tries once more. fWD_init must run first: it stores
 * the address and ID, points the client at an https URL built from the address and the web-service
 * path, and registers. getLicense and getParameters also need a serial, which
 * askForAddressAndSerial fills from the server. The static init() gives the constants their
 * values, and the lookup methods expose fields and getters to the runtime by name and by index.
 */
package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHash;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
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
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDCServer extends WDClasse {
	// Constantes de la classe
	public static WDObjet mWD_LICENSE_NOK = new WDEntier4();
	public static WDObjet mWD_LICENSE_OK = new WDEntier4();
	public static WDObjet mWD_LICENSE_NOT_AVAILABLE = new WDEntier4();
	public static WDObjet mWD_REGISTRATION_ID_NOK = new WDEntier4();
	public static WDObjet mWD_COMMUNICATION_ERROR = new WDEntier4();
	public static WDObjet mWD_OPERATION_SUCCEED = new WDEntier4();
	public static WDObjet mWD_OPERATION_FAILED = new WDEntier4();
	public static WDObjet mWD_NO_REPLY = new WDEntier4();
	/**
	 * Text constant, not a number like its neighbours; init() sets it to a placeholder token, and
	 * nothing in this class reads it.
	 */
	public static WDObjet mWD_ID_FORM = new WDChaineU();
	public static WDObjet mWD_BP1_EVENT = new WDEntier4();
	public static WDObjet mWD_BP2_EVENT = new WDEntier4();
	public static WDObjet mWD_TAG_EVENT = new WDEntier4();
	public static WDObjet mWD_FORM_EVENT = new WDEntier4();
	public static WDObjet mWD_TYPE_TEXT = new WDEntier4();
	public static WDObjet mWD_TYPE_COMBO = new WDEntier4();
	public static WDObjet mWD_TYPE_SNAPSHOT = new WDEntier4();
	public static WDObjet mWD_TYPE_CHECKBOXES = new WDEntier4();
	public static WDObjet mWD_TYPE_DATE = new WDEntier4();
	public static WDObjet mWD_TYPE_HTML = new WDEntier4();
	public static WDObjet mWD_TYPE_DRAWING = new WDEntier4();
	public static WDObjet mWD_TYPE_NFC = new WDEntier4();
	public static WDObjet mWD_TYPE_GPS = new WDEntier4();
	public static WDObjet mWD_TYPE_EMAIL = new WDEntier4();
	public static WDObjet mWD_TYPE_CHRONO = new WDEntier4();
	public static WDObjet mWD_PUSH_NOTIFICATION_TIMEOUT = new WDEntier4();
	public static WDObjet mWD_WEBSERVICE_TIMEOUT = new WDEntier4();
	public static WDObjet mWD_WEBSERVICE_ADDRESS = new WDChaineU();
	public static WDObjet mWD_DEFAULT_SERVER_ADDRESS = new WDChaineU();
	public static WDObjet mWD_WEBSERVICE_TOKEN_VALIDITY_DURATION = new WDEntier4();
	/**
	 * Reply strings that the server methods compare raw answers against: fWD_register checks
	 * NO_REPLY and REGISTER_ERROR, fWD_wsOutdoor checks INVALID_KEY and INVALID_TOKEN, and
	 * askForAddressAndSerial checks INVALID_KEY, NO_LICENCE and NO_REPLY.
	 */
	public static WDObjet mWD_SERVER_NO_REPLY = new WDChaineU();
	public static WDObjet mWD_SERVER_REGISTER_ERROR = new WDChaineU();
	public static WDObjet mWD_SERVER_INVALID_KEY = new WDChaineU();
	public static WDObjet mWD_SERVER_INVALID_TOKEN = new WDChaineU();
	public static WDObjet mWD_SERVER_NO_LICENCE = new WDChaineU();
	/**
	 * Session token from the last successful GEN_RegisterEx call. Because it is static, one
	 * registration serves every instance, and a re-registration started by any instance replaces
	 * the token for all of them.
	 */
	private static WDObjet mWD_mWebserviceToken = new WDChaineU();

	/**
	 * Runtime description of the class under the name "Server", bound to the GWDPNeoForms project
	 * singleton; init() opens and closes the class declaration with it.
	 */
	public static final WDDescriptionClasse DESC = new WDDescriptionClasse() {
		@Override
		public WDProjet getProjet() {
			return GWDPNeoForms.getInstance();
		}

		@Override
		public IWDEnsembleElement getEnsemble() {
			return GWDPNeoForms.getInstance();
		}

		@Override
		public String getNomClasse() {
			return "Server";
		}
	};

	// Attributs de la classe
	private WDObjet mWD_USR_ERROR = new WDEntier4( 1 );
	private WDObjet mWD_USR_INFO = new WDEntier4( 2 );
	/**
	 * Registration ID sent with most calls. getLicense and getParameters refuse to contact the
	 * server while it is empty, and askForAddressAndSerial treats an empty value as an invalid ID.
	 */
	private WDObjet mWD_mImei = new WDChaineU();
	/**
	 * Server address set by fWD_init and replaced by askForAddressAndSerial when the server reply
	 * passes its format check.
	 */
	private WDObjet mWD_mAddress = new WDChaineU();
	/**
	 * Serial number: fWD_init empties it, and askForAddressAndSerial fills it from the server.
	 * getLicense and getParameters require it to be non-empty.
	 */
	private WDObjet mWD_mSerial = new WDChaineU();
	/**
	 * Holds one of the LICENSE_* or REGISTRATION_ID_NOK codes. fWD_init sets it to LICENSE_NOK,
	 * but each getLicense call first resets it to LICENSE_NOT_AVAILABLE.
	 */
	private WDObjet mWD_mLicenceState = new WDEntier4();
	/**
	 * Within this class it is only written, set to false by fWD_init.
	 */
	private WDObjet mWD_mSendDataThreadIsRunning = new WDBooleen();
	private WDObjet mWD_mRegisterTimerNumber = new WDEntier4();
	/**
	 * Starts out unallocated; the constructor replaces it with a notification instance, so the
	 * push-notification accessors can read and set its message properties.
	 */
	private WDObjet mWD_mPushNotification = WDVarNonAllouee.ref;

	// Constructeur
	public GWDCServer() {
		// The notification is created before initExecConstructeurClasse runs, so it already exists
		// when the runtime's constructor bracket opens and the push-notification accessors can use
		// it.
		mWD_mPushNotification = new WDInstance(
				new WDNotification());
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	@Override
	public WDProjet getProjet() {
		return GWDPNeoForms.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPNeoForms.getInstance();
	}

	@Override
	public WDDescriptionClasse getDescription() {
		return DESC;
	}

	/**
	 * Resolves a member by its lowercase name for the runtime, covering the 35 static and 9
	 * instance fields. The comparison is exact, so a different spelling or case falls through to
	 * the superclass.
	 */
	protected WDObjet getMembreByName(String nomMembre) {
		if (nomMembre.equals("license_nok")) { return mWD_LICENSE_NOK; }
		if (nomMembre.equals("license_ok")) { return mWD_LICENSE_OK; }
		if (nomMembre.equals("license_not_available")) { return mWD_LICENSE_NOT_AVAILABLE; }
		if (nomMembre.equals("registration_id_nok")) { return mWD_REGISTRATION_ID_NOK; }
		if (nomMembre.equals("communication_error")) { return mWD_COMMUNICATION_ERROR; }
		if (nomMembre.equals("operation_succeed")) { return mWD_OPERATION_SUCCEED; }
		if (nomMembre.equals("operation_failed")) { return mWD_OPERATION_FAILED; }
		if (nomMembre.equals("no_reply")) { return mWD_NO_REPLY; }
		if (nomMembre.equals("id_form")) { return mWD_ID_FORM; }
		if (nomMembre.equals("bp1_event")) { return mWD_BP1_EVENT; }
		if (nomMembre.equals("bp2_event")) { return mWD_BP2_EVENT; }
		if (nomMembre.equals("tag_event")) { return mWD_TAG_EVENT; }
		if (nomMembre.equals("form_event")) { return mWD_FORM_EVENT; }
		if (nomMembre.equals("type_text")) { return mWD_TYPE_TEXT; }
		if (nomMembre.equals("type_combo")) { return mWD_TYPE_COMBO; }
		if (nomMembre.equals("type_snapshot")) { return mWD_TYPE_SNAPSHOT; }
		if (nomMembre.equals("type_checkboxes")) { return mWD_TYPE_CHECKBOXES; }
		if (nomMembre.equals("type_date")) { return mWD_TYPE_DATE; }
		if (nomMembre.equals("type_html")) { return mWD_TYPE_HTML; }
		if (nomMembre.equals("type_drawing")) { return mWD_TYPE_DRAWING; }
		if (nomMembre.equals("type_nfc")) { return mWD_TYPE_NFC; }
		if (nomMembre.equals("type_gps")) { return mWD_TYPE_GPS; }
		if (nomMembre.equals("type_email")) { return mWD_TYPE_EMAIL; }
		if (nomMembre.equals("type_chrono")) { return mWD_TYPE_CHRONO; }
		if (nomMembre.equals("push_notification_timeout")) { return mWD_PUSH_NOTIFICATION_TIMEOUT; }
		if (nomMembre.equals("webservice_timeout")) { return mWD_WEBSERVICE_TIMEOUT; }
		if (nomMembre.equals("webservice_address")) { return mWD_WEBSERVICE_ADDRESS; }
		if (nomMembre.equals("default_server_address")) { return mWD_DEFAULT_SERVER_ADDRESS; }
		if (nomMembre.equals("webservice_token_validity_duration")) { return mWD_WEBSERVICE_TOKEN_VALIDITY_DURATION; }
		if (nomMembre.equals("server_no_reply")) { return mWD_SERVER_NO_REPLY; }
		if (nomMembre.equals("server_register_error")) { return mWD_SERVER_REGISTER_ERROR; }
		if (nomMembre.equals("server_invalid_key")) { return mWD_SERVER_INVALID_KEY; }
		if (nomMembre.equals("server_invalid_token")) { return mWD_SERVER_INVALID_TOKEN; }
		if (nomMembre.equals("server_no_licence")) { return mWD_SERVER_NO_LICENCE; }
		if (nomMembre.equals("mwebservicetoken")) { return mWD_mWebserviceToken; }
		if (nomMembre.equals("usr_error")) { return mWD_USR_ERROR; }
		if (nomMembre.equals("usr_info")) { return mWD_USR_INFO; }
		if (nomMembre.equals("mimei")) { return mWD_mImei; }
		if (nomMembre.equals("maddress")) { return mWD_mAddress; }
		if (nomMembre.equals("mserial")) { return mWD_mSerial; }
		if (nomMembre.equals("mlicencestate")) { return mWD_mLicenceState; }
		if (nomMembre.equals("msenddatathreadisrunning")) { return mWD_mSendDataThreadIsRunning; }
		if (nomMembre.equals("mregistertimernumber")) { return mWD_mRegisterTimerNumber; }
		if (nomMembre.equals("mpushnotification")) { return mWD_mPushNotification; }
		return super.getMembreByName(nomMembre);
	}

	/**
	 * Describes member N to the runtime: its Java and source names, whether it is static, and its
	 * serialisation and copy options. Indices 0 to 34 are static constants plus the token, and 35
	 * to 43 are instance fields.
	 */
	protected boolean getMembreByIndex(int indiceMembre, WDClasse.Membre membre) {
		switch (indiceMembre) {
		// Each case fills the same ten slots. Only the reference, the two names and the static
		// flag vary; every member here is marked serialisable, with no custom name or mapping and
		// copy options 0.
		case 0:
			membre.m_refMembre = mWD_LICENSE_NOK;
			membre.m_strNomMembre = "mWD_LICENSE_NOK";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "LICENSE_NOK";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 1:
			membre.m_refMembre = mWD_LICENSE_OK;
			membre.m_strNomMembre = "mWD_LICENSE_OK";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "LICENSE_OK";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 2:
			membre.m_refMembre = mWD_LICENSE_NOT_AVAILABLE;
			membre.m_strNomMembre = "mWD_LICENSE_NOT_AVAILABLE";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "LICENSE_NOT_AVAILABLE";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 3:
			membre.m_refMembre = mWD_REGISTRATION_ID_NOK;
			membre.m_strNomMembre = "mWD_REGISTRATION_ID_NOK";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "REGISTRATION_ID_NOK";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 4:
			membre.m_refMembre = mWD_COMMUNICATION_ERROR;
			membre.m_strNomMembre = "mWD_COMMUNICATION_ERROR";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "COMMUNICATION_ERROR";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 5:
			membre.m_refMembre = mWD_OPERATION_SUCCEED;
			membre.m_strNomMembre = "mWD_OPERATION_SUCCEED";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "OPERATION_SUCCEED";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 6:
			membre.m_refMembre = mWD_OPERATION_FAILED;
			membre.m_strNomMembre = "mWD_OPERATION_FAILED";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "OPERATION_FAILED";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 7:
			membre.m_refMembre = mWD_NO_REPLY;
			membre.m_strNomMembre = "mWD_NO_REPLY";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "NO_REPLY";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 8:
			membre.m_refMembre = mWD_ID_FORM;
			membre.m_strNomMembre = "mWD_ID_FORM";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "ID_FORM";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 9:
			membre.m_refMembre = mWD_BP1_EVENT;
			membre.m_strNomMembre = "mWD_BP1_EVENT";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "BP1_EVENT";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 10:
			membre.m_refMembre = mWD_BP2_EVENT;
			membre.m_strNomMembre = "mWD_BP2_EVENT";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "BP2_EVENT";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 11:
			membre.m_refMembre = mWD_TAG_EVENT;
			membre.m_strNomMembre = "mWD_TAG_EVENT";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "TAG_EVENT";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 12:
			membre.m_refMembre = mWD_FORM_EVENT;
			membre.m_strNomMembre = "mWD_FORM_EVENT";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "FORM_EVENT";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 13:
			membre.m_refMembre = mWD_TYPE_TEXT;
			membre.m_strNomMembre = "mWD_TYPE_TEXT";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "TYPE_TEXT";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 14:
			membre.m_refMembre = mWD_TYPE_COMBO;
			membre.m_strNomMembre = "mWD_TYPE_COMBO";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "TYPE_COMBO";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 15:
			membre.m_refMembre = mWD_TYPE_SNAPSHOT;
			membre.m_strNomMembre = "mWD_TYPE_SNAPSHOT";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "TYPE_SNAPSHOT";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 16:
			membre.m_refMembre = mWD_TYPE_CHECKBOXES;
			membre.m_strNomMembre = "mWD_TYPE_CHECKBOXES";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "TYPE_CHECKBOXES";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 17:
			membre.m_refMembre = mWD_TYPE_DATE;
			membre.m_strNomMembre = "mWD_TYPE_DATE";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "TYPE_DATE";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 18:
			membre.m_refMembre = mWD_TYPE_HTML;
			membre.m_strNomMembre = "mWD_TYPE_HTML";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "TYPE_HTML";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 19:
			membre.m_refMembre = mWD_TYPE_DRAWING;
			membre.m_strNomMembre = "mWD_TYPE_DRAWING";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "TYPE_DRAWING";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 20:
			membre.m_refMembre = mWD_TYPE_NFC;
			membre.m_strNomMembre = "mWD_TYPE_NFC";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "TYPE_NFC";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 21:
			membre.m_refMembre = mWD_TYPE_GPS;
			membre.m_strNomMembre = "mWD_TYPE_GPS";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "TYPE_GPS";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 22:
			membre.m_refMembre = mWD_TYPE_EMAIL;
			membre.m_strNomMembre = "mWD_TYPE_EMAIL";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "TYPE_EMAIL";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 23:
			membre.m_refMembre = mWD_TYPE_CHRONO;
			membre.m_strNomMembre = "mWD_TYPE_CHRONO";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "TYPE_CHRONO";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 24:
			membre.m_refMembre = mWD_PUSH_NOTIFICATION_TIMEOUT;
			membre.m_strNomMembre = "mWD_PUSH_NOTIFICATION_TIMEOUT";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "PUSH_NOTIFICATION_TIMEOUT";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 25:
			membre.m_refMembre = mWD_WEBSERVICE_TIMEOUT;
			membre.m_strNomMembre = "mWD_WEBSERVICE_TIMEOUT";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "WEBSERVICE_TIMEOUT";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 26:
			membre.m_refMembre = mWD_WEBSERVICE_ADDRESS;
			membre.m_strNomMembre = "mWD_WEBSERVICE_ADDRESS";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "WEBSERVICE_ADDRESS";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 27:
			membre.m_refMembre = mWD_DEFAULT_SERVER_ADDRESS;
			membre.m_strNomMembre = "mWD_DEFAULT_SERVER_ADDRESS";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "DEFAULT_SERVER_ADDRESS";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 28:
			membre.m_refMembre = mWD_WEBSERVICE_TOKEN_VALIDITY_DURATION;
			membre.m_strNomMembre = "mWD_WEBSERVICE_TOKEN_VALIDITY_DURATION";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "WEBSERVICE_TOKEN_VALIDITY_DURATION";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 29:
			membre.m_refMembre = mWD_SERVER_NO_REPLY;
			membre.m_strNomMembre = "mWD_SERVER_NO_REPLY";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "SERVER_NO_REPLY";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 30:
			membre.m_refMembre = mWD_SERVER_REGISTER_ERROR;
			membre.m_strNomMembre = "mWD_SERVER_REGISTER_ERROR";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "SERVER_REGISTER_ERROR";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 31:
			membre.m_refMembre = mWD_SERVER_INVALID_KEY;
			membre.m_strNomMembre = "mWD_SERVER_INVALID_KEY";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "SERVER_INVALID_KEY";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 32:
			membre.m_refMembre = mWD_SERVER_INVALID_TOKEN;
			membre.m_strNomMembre = "mWD_SERVER_INVALID_TOKEN";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "SERVER_INVALID_TOKEN";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 33:
			membre.m_refMembre = mWD_SERVER_NO_LICENCE;
			membre.m_strNomMembre = "mWD_SERVER_NO_LICENCE";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "SERVER_NO_LICENCE";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 34:
			membre.m_refMembre = mWD_mWebserviceToken;
			membre.m_strNomMembre = "mWD_mWebserviceToken";
			membre.m_bStatique = true;
			membre.m_strNomMembreWL = "mWebserviceToken";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		// From this index on, members are per-instance fields, so the static flag switches to
		// false.
		case 35:
			membre.m_refMembre = mWD_USR_ERROR;
			membre.m_strNomMembre = "mWD_USR_ERROR";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "USR_ERROR";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 36:
			membre.m_refMembre = mWD_USR_INFO;
			membre.m_strNomMembre = "mWD_USR_INFO";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "USR_INFO";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 37:
			membre.m_refMembre = mWD_mImei;
			membre.m_strNomMembre = "mWD_mImei";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "mImei";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 38:
			membre.m_refMembre = mWD_mAddress;
			membre.m_strNomMembre = "mWD_mAddress";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "mAddress";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 39:
			membre.m_refMembre = mWD_mSerial;
			membre.m_strNomMembre = "mWD_mSerial";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "mSerial";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 40:
			membre.m_refMembre = mWD_mLicenceState;
			membre.m_strNomMembre = "mWD_mLicenceState";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "mLicenceState";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 41:
			membre.m_refMembre = mWD_mSendDataThreadIsRunning;
			membre.m_strNomMembre = "mWD_mSendDataThreadIsRunning";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "mSendDataThreadIsRunning";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 42:
			membre.m_refMembre = mWD_mRegisterTimerNumber;
			membre.m_strNomMembre = "mWD_mRegisterTimerNumber";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "mRegisterTimerNumber";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		case 43:
			membre.m_refMembre = mWD_mPushNotification;
			membre.m_strNomMembre = "mWD_mPushNotification";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "mPushNotification";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			membre.m_nOptCopie = 0;
			membre.m_nOptCopieEltTableau = 0;
			membre.m_bAssocie = false;
			return( true );
		// Indices past this class's 44 members are shifted down by 44 before the superclass sees
		// them. For example, index 45 becomes 1 in the parent's numbering.
		default: return super.getMembreByIndex(indiceMembre - 44, membre );
		}
	}

	// Propriétés de la classe
	public final WDObjet pWD_getIdCheckBoxes = new WDPropriete("getIdCheckBoxes") {
		public WDObjet recuperation() {
			GWDCServer.this.initRecuperationValeurPropriete("getIdCheckBoxes");
			try {
				return( mWD_TYPE_CHECKBOXES );
			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return( e.getValeurRetour() );
			} finally {
				GWDCServer.finRecuperationValeurPropriete();
			}
		}
		// Return-type code that the runtime uses for this getter; the integer-valued getters share
		// one code, and the address getter uses another.
		public int getTypeRetour() {
			return (8);
		}
	};

	public final WDObjet pWD_getIdText = new WDPropriete("getIdText") {
		public WDObjet recuperation() {
			GWDCServer.this.initRecuperationValeurPropriete("getIdText");
			try {
				return( mWD_TYPE_TEXT );
			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return( e.getValeurRetour() );
			} finally {
				GWDCServer.finRecuperationValeurPropriete();
			}
		}
		public int getTypeRetour() {
			return (8);
		}
	};

	public final WDObjet pWD_getIdCombo = new WDPropriete("getIdCombo") {
		public WDObjet recuperation() {
			GWDCServer.this.initRecuperationValeurPropriete("getIdCombo");
			try {
				return( mWD_TYPE_COMBO );
			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return( e.getValeurRetour() );
			} finally {
				GWDCServer.finRecuperationValeurPropriete();
			}
		}
		public int getTypeRetour() {
			return (8);
		}
	};

	public final WDObjet pWD_getIdSnapshot = new WDPropriete("getIdSnapshot") {
		public WDObjet recuperation() {
			GWDCServer.this.initRecuperationValeurPropriete("getIdSnapshot");
			try {
				return( mWD_TYPE_SNAPSHOT );
			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return( e.getValeurRetour() );
			} finally {
				GWDCServer.finRecuperationValeurPropriete();
			}
		}
		public int getTypeRetour() {
			return (8);
		}
	};

	public final WDObjet pWD_getIdDate = new WDPropriete("getIdDate") {
		public WDObjet recuperation() {
			GWDCServer.this.initRecuperationValeurPropriete("getIdDate");
			try {
				return( mWD_TYPE_DATE );
			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return( e.getValeurRetour() );
			} finally {
				GWDCServer.finRecuperationValeurPropriete();
			}
		}
		public int getTypeRetour() {
			return (8);
		}
	};

	public final WDObjet pWD_getIdHtml = new WDPropriete("getIdHtml") {
		public WDObjet recuperation() {
			GWDCServer.this.initRecuperationValeurPropriete("getIdHtml");
			try {
				return( mWD_TYPE_HTML );
			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return( e.getValeurRetour() );
			} finally {
				GWDCServer.finRecuperationValeurPropriete();
			}
		}
		public int getTypeRetour() {
			return (8);
		}
	};

	public final WDObjet pWD_getIdDrawing = new WDPropriete("getIdDrawing") {
		public WDObjet recuperation() {
			GWDCServer.this.initRecuperationValeurPropriete("getIdDrawing");
			try {
				return( mWD_TYPE_DRAWING );
			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return( e.getValeurRetour() );
			} finally {
				GWDCServer.finRecuperationValeurPropriete();
			}
		}
		public int getTypeRetour() {
			return (8);
		}
	};

	/**
	 * Despite its name, this getter returns TYPE_NFC.
	 */
	public final WDObjet pWD_getIdRfid = new WDPropriete("getIdRfid") {
		public WDObjet recuperation() {
			GWDCServer.this.initRecuperationValeurPropriete("getIdRfid");
			try {
				return( mWD_TYPE_NFC );
			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return( e.getValeurRetour() );
			} finally {
				GWDCServer.finRecuperationValeurPropriete();
			}
		}
		public int getTypeRetour() {
			return (8);
		}
	};

	public final WDObjet pWD_getIdGps = new WDPropriete("getIdGps") {
		public WDObjet recuperation() {
			GWDCServer.this.initRecuperationValeurPropriete("getIdGps");
			try {
				return( mWD_TYPE_GPS );
			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return( e.getValeurRetour() );
			} finally {
				GWDCServer.finRecuperationValeurPropriete();
			}
		}
		public int getTypeRetour() {
			return (8);
		}
	};

	public final WDObjet pWD_getIdEmail = new WDPropriete("getIdEmail") {
		public WDObjet recuperation() {
			GWDCServer.this.initRecuperationValeurPropriete("getIdEmail");
			try {
				return( mWD_TYPE_EMAIL );
			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return( e.getValeurRetour() );
			} finally {
				GWDCServer.finRecuperationValeurPropriete();
			}
		}
		public int getTypeRetour() {
			return (8);
		}
	};

	/**
	 * Returns the web-service path constant; fWD_init appends it after the host to build the
	 * client URL.
	 */
	public final WDObjet pWD_getWebserviceAddress = new WDPropriete("getWebserviceAddress") {
		public WDObjet recuperation() {
			GWDCServer.this.initRecuperationValeurPropriete("getWebserviceAddress");
			try {
				return( mWD_WEBSERVICE_ADDRESS );
			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return( e.getValeurRetour() );
			} finally {
				GWDCServer.finRecuperationValeurPropriete();
			}
		}
		public int getTypeRetour() {
			return (16);
		}
	};

	/**
	 * Maps a lowercase property name to its getter object and falls back to the superclass for
	 * names it does not know, with the same exact-match rule as getMembreByName.
	 */
	protected WDPropriete getProprieteByName( String nomPropriete ) {
		if (nomPropriete.equals("getidcheckboxes")) { return (WDPropriete)pWD_getIdCheckBoxes; }
		if (nomPropriete.equals("getidtext")) { return (WDPropriete)pWD_getIdText; }
		if (nomPropriete.equals("getidcombo")) { return (WDPropriete)pWD_getIdCombo; }
		if (nomPropriete.equals("getidsnapshot")) { return (WDPropriete)pWD_getIdSnapshot; }
		if (nomPropriete.equals("getiddate")) { return (WDPropriete)pWD_getIdDate; }
		if (nomPropriete.equals("getidhtml")) { return (WDPropriete)pWD_getIdHtml; }
		if (nomPropriete.equals("getiddrawing")) { return (WDPropriete)pWD_getIdDrawing; }
		if (nomPropriete.equals("getidrfid")) { return (WDPropriete)pWD_getIdRfid; }
		if (nomPropriete.equals("getidgps")) { return (WDPropriete)pWD_getIdGps; }
		if (nomPropriete.equals("getidemail")) { return (WDPropriete)pWD_getIdEmail; }
		if (nomPropriete.equals("getwebserviceaddress")) { return (WDPropriete)pWD_getWebserviceAddress; }
		return super.getProprieteByName(nomPropriete);
	}

	/**
	 * Index order matches the declaration order of the eleven getters. Higher indices are shifted
	 * down by 11 before they reach the superclass.
	 */
	protected  WDPropriete getProprieteByIndex( int indicePropriete ) {
		switch (indicePropriete) {
		case 0: return (WDPropriete)pWD_getIdCheckBoxes;
		case 1: return (WDPropriete)pWD_getIdText;
		case 2: return (WDPropriete)pWD_getIdCombo;
		case 3: return (WDPropriete)pWD_getIdSnapshot;
		case 4: return (WDPropriete)pWD_getIdDate;
		case 5: return (WDPropriete)pWD_getIdHtml;
		case 6: return (WDPropriete)pWD_getIdDrawing;
		case 7: return (WDPropriete)pWD_getIdRfid;
		case 8: return (WDPropriete)pWD_getIdGps;
		case 9: return (WDPropriete)pWD_getIdEmail;
		case 10: return (WDPropriete)pWD_getWebserviceAddress;
		default: return super.getProprieteByIndex(indicePropriete - 11);
		}
	}

	/**
	 * Static class initialiser: it opens the class declaration, assigns every constant, and always
	 * closes the declaration in finally. A runtime error is reported through catch_GEN, and any
	 * constants left after the failing assignment keep their initial values.
	 */
	public static void init() {
		initDeclarationClasse(DESC);
		try {
			// Codes 1 to 3 are the licence states, 4 is the registration-ID error, and 5 to 8 are
			// the generic operation results returned by askForAddressAndSerial.
			mWD_LICENSE_NOK.setValeur( 1 );
			mWD_LICENSE_OK.setValeur( 2 );
			mWD_LICENSE_NOT_AVAILABLE.setValeur( 3 );
			mWD_REGISTRATION_ID_NOK.setValeur( 4 );
			mWD_COMMUNICATION_ERROR.setValeur( 5 );
			mWD_OPERATION_SUCCEED.setValeur( 6 );
			mWD_OPERATION_FAILED.setValeur( 7 );
			mWD_NO_REPLY.setValeur( 8 );
			mWD_ID_FORM.setValeur( "%ID%" );
			// Event codes are a separate numbering from the result codes above. TAG_EVENT shares
			// the value 8 with NO_REPLY and TYPE_NFC, so a value can only be compared with
			// constants from the same group.
			mWD_BP1_EVENT.setValeur( 4 );
			mWD_BP2_EVENT.setValeur( 5 );
			mWD_TAG_EVENT.setValeur( 8 );
			mWD_FORM_EVENT.setValeur( 48 );
			// Field-type codes run from 1 to 11 without gaps. The getId* properties expose all of
			// them except TYPE_CHRONO.
			mWD_TYPE_TEXT.setValeur( 1 );
			mWD_TYPE_COMBO.setValeur( 2 );
			mWD_TYPE_SNAPSHOT.setValeur( 3 );
			mWD_TYPE_CHECKBOXES.setValeur( 4 );
			mWD_TYPE_DATE.setValeur( 5 );
			mWD_TYPE_HTML.setValeur( 6 );
			mWD_TYPE_DRAWING.setValeur( 7 );
			mWD_TYPE_NFC.setValeur( 8 );
			mWD_TYPE_GPS.setValeur( 9 );
			mWD_TYPE_EMAIL.setValeur( 10 );
			mWD_TYPE_CHRONO.setValeur( 11 );
			// Timeout values; no method in this class reads them.
			mWD_PUSH_NOTIFICATION_TIMEOUT.setValeur( 10000 );
			mWD_WEBSERVICE_TIMEOUT.setValeur( 30000 );
			// Path appended after the host by fWD_init, which reaches it through the
			// getWebserviceAddress property.
			mWD_WEBSERVICE_ADDRESS.setValeur( "/WS_OUTDOOR_WEB/awws/WS_OutDoor.awws" );
			mWD_DEFAULT_SERVER_ADDRESS.setValeur( "2.acme.example" );
			mWD_WEBSERVICE_TOKEN_VALIDITY_DURATION.setValeur( 5 );
			// An empty answer counts as the server not replying, so any call that returns an empty
			// string falls into the NO_REPLY branches.
			mWD_SERVER_NO_REPLY.setValeur( "" );
			// The registration call answers with this string when registration fails; fWD_register
			// uses it to decide whether to retry.
			mWD_SERVER_REGISTER_ERROR.setValeur( "-1" );
			mWD_SERVER_INVALID_KEY.setValeur( "ERROR : Invalid Key" );
			mWD_SERVER_INVALID_TOKEN.setValeur( "Invalid token" );
			mWD_SERVER_NO_LICENCE.setValeur( "ERROR : No licence" );
		} catch(WDErreurNonFatale | WDException e) {
			e.catch_GEN();
		} finally {
			// Runs even after an error, so the class declaration opened by initDeclarationClasse
			// is always closed.
			finDeclarationClasse();
		}
	}

	@Override
	protected void destructeur() {
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}

	/**
	 * Returns the stored address object itself rather than a copy, inside the usual method-entry
	 * and method-exit bracket.
	 */
	public WDObjet fWD_getAddress() {
		initExecMethodeClasse("getAddress");
		try {
			return( mWD_mAddress );
		} catch(WDErreurNonFatale | WDException e) {
			e.catch_GEN();
			return( e.getValeurRetour() );
		} finally {
			finExecMethodeClasse();
		}
	}

	/*
	 * Asks server for license state
	 * 
	 * @return LICENSE_OK, LICENSE_NOK, LICENSE_NOT_AVAILABLE, REGISTRATION_ID_NOK
	 */
	public WDObjet  fWD_getLicense(){
		// Resets the state to LICENSE_NOT_AVAILABLE and asks the server only when both the
		// registration ID and the serial are non-empty. It then maps the reply: "Yes" gives
		// LICENSE_OK and "No" gives LICENSE_NOK. The no-licence error queues an error dialog and
		// sets REGISTRATION_ID_NOK. The invalid-key error only queues a dialog, because wsOutdoor
		// already re-registered and retried once; that reply, an empty one, or any other reply
		// leaves NOT_AVAILABLE.
		initExecMethodeClasse("getLicense");
		try {
			WDObjet wsAnswer = new WDChaineU();

			// License is initialized to not available
			mWD_mLicenceState.setValeur( mWD_LICENSE_NOT_AVAILABLE );
			// SERIAL and IMEI must not be empty
			if (mWD_mImei.opDiff("")&&fWD_getSerial().opDiff("")) {				

				// Asks server for License state
				wsAnswer.setValeur( fWD_wsOutdoor( new WDChaineU("GetLicence"), WDObjet.NULL) );

				// Logs data
				GWDCPCOL_ProceduresGlobales.fWD_logD( new WDEntier4( 5 ), new WDChaineU("\r\nmImei : ").opPlus( mWD_mImei ).opPlus( "\r\n" ).opPlus( "Serial : " ).opPlus( fWD_getSerial() ).opPlus( "\r\n" ).opPlus( "wsAnswer : " ).opPlus( wsAnswer ) );

				// Interprets License state
				if ( wsAnswer.opEgal("Yes", 0) ){

					// License is OK
					mWD_mLicenceState.setValeur( mWD_LICENSE_OK );

				}else if( wsAnswer.opEgal("No", 0) ) {					

					// License is not OK
					mWD_mLicenceState.setValeur( mWD_LICENSE_NOK );

				}else if( wsAnswer.opEgal("ERROR : Invalid Key", 0) ) {					

					// Invalid key problem
					WDAPIVM.executeThreadPrincipal( new WDChaineU("fWD_userInterface"), new WDObjet[]{ mWD_USR_ERROR, new WDChaineU( WDChaineMultilangue.getString("Problème de clé invalide !", "Invalid key problem !", "Invalid key problem !")) }  );

				}else if( wsAnswer.opEgal("ERROR : No licence", 0) ) {					

					// Serial number error
					WDAPIVM.executeThreadPrincipal( new WDChaineU("fWD_userInterface"), new WDObjet[]{ mWD_USR_ERROR, new WDChaineU( WDChaineMultilangue.getString("Problème de numéro de série.\r\nContactez Acme svp.", "Serial number error.\r\nPlease contact Acme.", "Serial number error.\r\nPlease contact Acme.")) }  );

					// Only this error branch changes the state; the invalid-key branch above shows
					// a dialog but leaves LICENSE_NOT_AVAILABLE.
					mWD_mLicenceState.setValeur( mWD_REGISTRATION_ID_NOK );
				}
			}
		} catch(WDErreurNonFatale | WDException e) {
			e.catch_GEN();
			return( e.getValeurRetour() );
		} finally {
			finExecMethodeClasse();
		}
		// Returned after the finally block has closed the method bracket. On the error path, the
		// method returns from inside the catch block with the runtime's error value instead.
		return mWD_mLicenceState;
	}

	/*
	 * Asks server for forms for this registration ID
	 *  
	 * @return Forms in XML format
	 */
	public WDObjet  fWD_getFormTemplates(){
		// Fetches the forms through wsOutdoor, decrypts the raw reply with WDAPICrypt.decrypte,
		// and converts the UTF-8 result to Unicode before returning it. Error strings from the
		// server pass through the same decryption.
		initExecMethodeClasse("getFormTemplates");
		try {
			WDObjet formTmplates = new WDChaineU();

			// Asks serveur for forms in XML format
			formTmplates.setValeur( WDAPIChaine.UTF8VersUnicode( WDAPICrypt.decrypte( fWD_wsOutdoor( new WDChaineU("GetFormsXML"), WDObjet.NULL), "", 0) ) );

			return formTmplates;
		} catch(WDErreurNonFatale | WDException e) {
			e.catch_GEN();
			return( e.getValeurRetour() );
		} finally {
			finExecMethodeClasse();
		}
	}

	/*
	 * Asks server for WXF Forms Info
	 * 
	 * @return Forms Info in XML format
	 */
	public WDObjet  fWD_getFormsInfo(){
		// Returns the raw GetInfoForms reply unchanged, including error or empty answers, so
		// callers must check it themselves.
		initExecMethodeClasse("getFormsInfo");
		try {
			WDObjet FormsInfo = new WDChaineU();

			// Asks server for forms info
			FormsInfo.setValeur( fWD_wsOutdoor( new WDChaineU("GetInfoForms"), WDObjet.NULL) );

			return FormsInfo;
		} catch(WDErreurNonFatale | WDException e) {
			e.catch_GEN();
			return( e.getValeurRetour() );
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Static: it works only on the shared token. Each pass builds a text from a fixed prefix plus
	 * the UTC date and a truncated time, hashes and encrypts it, unregisters any existing token,
	 * and calls GEN_RegisterEx. It stops on the first reply other than NO_REPLY or REGISTER_ERROR
	 * and makes at most three passes. It returns true on success; after three failures it returns
	 * false and the token holds the last error string.
	 */
	public static WDObjet fWD_register() {
		initExecMethodeStatiqueClasse("register", DESC);
		try {
			WDObjet dtTimeUTC = new WDDateHeure();
			WDObjet text_ = new WDChaineA();
			WDObjet hash = new WDBuffer();
			WDObjet i = new WDEntier4();
			WDObjet ret = new WDBooleen();
			WDObjet encrypted = new WDChaineU();
			{

				// Resets sucess flag
				ret.setValeur( false );

				// We allow 3 trials to register
				i.setValeur( 3 );

				// Counter trace: it starts at 3, and each failed reply takes it to 2, 1 and then
				// 0, which ends the loop after the third attempt. A success sets it to 0 at once.
				do {

					// We prepare a "magic string" to sends to webservice for fisrt login step
					dtTimeUTC.setValeur( WDAPIDate.DateHeureLocaleVersUTC(WDAPIDate.dateHeureSys()) );
					// The time part is cut to its first three characters and a "0" is appended, so
					// the text changes only when those three characters change. For a time part
					// starting "143", the suffix is "1430".
					text_.setValeur( new WDChaineU("Bienvenue chez ACME le ").opPlus( dtTimeUTC.getProp(EWDPropriete.PROP_PARTIEDATE) ).opPlus( " - " ).opPlus( WDAPIChaine.gauche( dtTimeUTC.getProp(EWDPropriete.PROP_PARTIEHEURE), 3) ).opPlus( "0" ) );
					// Only the binary digest of the text is kept; it is the input to the
					// encryption on the next step.
					hash.setValeur( WDAPIHash.hashChaine( 16, text_).getDonneeBinaire() );

					// Unregister previous token
					if (mWD_mWebserviceToken.opDiff("")) {

						// Calls method to unregister 
						WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode( "GEN_Unregister", mWD_mWebserviceToken );

						// Clearing the token before re-registering keeps a rejected old token from
						// being reused if the new registration fails.
						mWD_mWebserviceToken.setValeur( "" );  // Resets token
					}

					// To register we use a protected mode with crypted magical string
					encrypted.setValeur( WDAPICrypt.crypte( hash, "", 0, true) );

					// Call to registration web service 
					mWD_mWebserviceToken.setValeur( WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode( "GEN_RegisterEx", encrypted ) );

					// The token variable first receives the raw reply, so on failure it holds an
					// error string rather than a token until a later pass succeeds.
					if (mWD_mWebserviceToken.opEgal(mWD_SERVER_NO_REPLY,0)) { // Server does not reply !

						// A missing reply and an explicit registration error are handled the same
						// way: one retry is used up.
						i.setValeur( i.opMoins( 1 ) );  // Decrements retry counter

					}else if (mWD_mWebserviceToken.opEgal(mWD_SERVER_REGISTER_ERROR,0)) { // Register operation failed !

						i.setValeur( i.opMoins( 1 ) );  // Decrements retry counter

					}else { // Register operation succeed
						// Any other reply counts as a valid token, so this single assignment both
						// stores the token and ends the loop.
						i.setValeur( 0 ); // Exits loop
						ret.setValeur( true ); // Returns sucess flag set to true
					}
					// Called on every pass, including the last, and after a success as well as a
					// failure.
					WDAPIVM.multitache(new WDEntier4( - 1));
				}  while(i.opSup(0));
			}
			// Returned as a boolean object: true only when some pass got a token.
			return( ret );
		} catch(WDErreurNonFatale | WDException e) {
			e.catch_GEN();
			return( e.getValeurRetour() );
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Stores the normalised parameter into the existing address object. askForAddressAndSerial
	 * calls it with either the checked address or an empty string.
	 */
	public void fWD_setAddress(WDObjet adr) {
		initExecMethodeClasse("setAddress");
		try {
			adr = WDParametre.traiterParametre(adr, 1, false, 16);
			try {
				mWD_mAddress.setValeur( adr );
			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return;
			}
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Builds an event record from the serial, the type, the tag, the UTC time, the encrypted
	 * metadata and the last GPS fix. It serialises the record and sends it via SetEventToDB_JSON,
	 * returning true only when the server answers "1". Every other answer, including "-1" to "-3",
	 * an empty one or an unknown string, gives false.
	 */
	public WDObjet fWD_sendData(WDObjet idType, WDObjet idTag, WDObjet sMetaData) {
		initExecMethodeClasse("sendData");
		try {
			WDObjet mess = new WDChaineU();
			WDObjet errMsg = new WDChaineU();
			WDChaineA sData = new WDChaineA();
			WDObjet s = new WDChaineU();
			WDObjet parameters = new WDVariant();
			
			// Parameters are normalised through the runtime before use; their type codes come from
			// the runtime's numbering.
			idType = WDParametre.traiterParametre(idType, 1, false, 8);
			idTag = WDParametre.traiterParametre(idTag, 2, false, 16);
			sMetaData = WDParametre.traiterParametre(sMetaData, 3, false, 16);

			try {
				{
					// Each field is reached through checkType, which returns the object as a
					// GWDCSTEventDB so its members can be assigned.
					GWDCSTEventDB obj = new GWDCSTEventDB();
					obj.checkType(GWDCSTEventDB.class).mWD_sSerial.setValeur( fWD_getSerial() );
					obj.checkType(GWDCSTEventDB.class).mWD_nType.setValeur( idType );
					obj.checkType(GWDCSTEventDB.class).mWD_sTagID.setValeur( idTag );
					obj.checkType(GWDCSTEventDB.class).mWD_dhDateHeureEve.setValeur( WDAPIDate.DateHeureLocaleVersUTC(WDAPIDate.dateHeureSys()) );
					
					// Encrypt MetaData
					mess.setValeur( sMetaData );
					// The metadata is copied into a local string and encrypted before it is
					// stored; the clear text is not placed in the record.
					obj.checkType(GWDCSTEventDB.class).mWD_sMetaData.setValeur( WDAPICrypt.crypte(mess, "", 0, true) );  
					
					// GPS Position
					WDAPIGPS.gpsInitParametre( 4, 2 );
					// Takes the last known position from the GPS layer rather than waiting for a
					// new fix, so the coordinates can be older than the event time.
					WDObjet oPosition = new WDInstance(new WDGeoPosition());
					oPosition.setValeur( WDAPIGPS.gpsDernierePosition() );
				    // The validity flag decides whether the record gets real coordinates or zeros;
				    // bGPSValide tells the server which case applies.
				    if (oPosition.getProp(EWDPropriete.PROP_POSITIONVALIDE).getBoolean()) {                                               	
						obj.checkType(GWDCSTEventDB.class).mWD_moLatitude.setValeur( oPosition.getProp(EWDPropriete.PROP_LATITUDE) );
						obj.checkType(GWDCSTEventDB.class).mWD_moLongitude.setValeur( oPosition.getProp(EWDPropriete.PROP_LONGITUDE) );
						obj.checkType(GWDCSTEventDB.class).mWD_nAltitude.setValeur( oPosition.getProp(EWDPropriete.PROP_ALTITUDE) );
						obj.checkType(GWDCSTEventDB.class).mWD_nVitesse.setValeur( oPosition.getProp(EWDPropriete.PROP_VITESSE) );
						obj.checkType(GWDCSTEventDB.class).mWD_nCap.setValeur( oPosition.getProp(EWDPropriete.PROP_DIRECTION) );
						obj.checkType(GWDCSTEventDB.class).mWD_dhDateHeureGPS.setValeur( WDAPIDate.DateHeureLocaleVersUTC(oPosition.getProp(EWDPropriete.PROP_DATEMESURE)) );
						obj.checkType(GWDCSTEventDB.class).mWD_bGPSValide.setValeur(true);
				    } else {
						// Without a valid fix, coordinates, altitude, speed and heading are all
						// set to 0, and the GPS time is set to a fixed literal.
						obj.checkType(GWDCSTEventDB.class).mWD_moLatitude.setValeur( 0 );
						obj.checkType(GWDCSTEventDB.class).mWD_moLongitude.setValeur( 0 );
						obj.checkType(GWDCSTEventDB.class).mWD_nAltitude.setValeur( 0 );
						obj.checkType(GWDCSTEventDB.class).mWD_nVitesse.setValeur( 0 );
						obj.checkType(GWDCSTEventDB.class).mWD_nCap.setValeur( 0 );
						obj.checkType(GWDCSTEventDB.class).mWD_dhDateHeureGPS.setValeur( "19700101010101000" );
						obj.checkType(GWDCSTEventDB.class).mWD_bGPSValide.setValeur(false);
				    	
				    }
					// The GPS session opened by gpsInitParametre is closed after either branch,
					// before serialisation.
					WDAPIGPS.gpsTermine();
					
					// Marks the record as coming from this app; wsOutdoor also sends the literal
					// "FORMS" in several of its calls.
					obj.checkType(GWDCSTEventDB.class).mWD_sFromApp.setValeur( "FORMS" );

					// Writes the whole record into sData in the format selected by the third
					// argument, and s then carries that text as a Unicode string.
					WDAPISerialise.serialise(obj, sData, 1024);
					s.setValeur( sData );

					errMsg.setValeur( ""  );
					// The serialised event travels in a variant under the key "EventToDB_JSON";
					// wsOutdoor reads it back from that same key, so the two spellings must match.
					parameters.get("EventToDB_JSON").setValeur( s );
					// An invalid-key or invalid-token reply triggers one re-registration and one
					// resend inside wsOutdoor before the answer arrives here.
					errMsg.setValeur( fWD_wsOutdoor( new WDChaineU("SetEventToDB_JSON"), parameters ));

				}

				// Logs data
				GWDCPCOL_ProceduresGlobales.fWD_logD( new WDEntier4( 5 ), new WDChaineU("Server.sendData wsResult = ").opPlus( errMsg ).opPlus( "\r\n" ).opPlus( "s = " ).opPlus( s ));

				// The three negative codes and the fallback branch all return false, so callers
				// can only tell success from failure, not which error happened.
				if (errMsg.opEgal("-1", 0)) {

					return new WDBooleen(false);

				}else if (errMsg.opEgal("-2", 0)){

					return new WDBooleen(false);

				}else if (errMsg.opEgal("-3", 0)){

					return new WDBooleen(false);

				}else if(errMsg.opEgal("1", 0)){

					// Send OK
					return new WDBooleen(true);

				}else{  // Unknown error 

					// Send NOK
					return new WDBooleen(false);
				}

			} catch(WDErreurNonFatale | WDException e) {
				// A runtime error while building or sending returns the runtime's error value
				// instead of a boolean.
				e.catch_GEN();
				return( e.getValeurRetour() );
			}
		} finally {
			finExecMethodeClasse();
		}
	}

	// Asks server for an address and Company ID
	// 
	// @return	COMMUNICATION_ERROR if the server returns an invalid key error 
	// 		REGISTRATION_ID_NOK if there is no licence for the current registration ID
	//   	NO_REPLY if server does not reply
	//   	OPERATION_FAILED if process was not comleted for another reason
	//   	OPERATION_SUCCEED 
	//
	public WDObjet fWD_askForAddressAndSerial(){
		// Calls GetServer and expects a reply of the form "address,serial". Error replies map to
		// result codes; a well-formed reply is checked and stored. Note that wsOutdoor has already
		// re-registered and retried once on an invalid key, so COMMUNICATION_ERROR means the error
		// came back again.
		initExecMethodeClasse("askForAddressAndSerial");
		try {
			WDObjet addr = new WDChaineU();
			WDObjet serial = new WDChaineU();
			WDObjet errMsg = new WDChaineU();

			// Asks server for an address and Company ID
			errMsg.setValeur( fWD_wsOutdoor( new WDChaineU("GetServer"), WDObjet.NULL ) );

			// Invalid key after the retry in wsOutdoor is reported as a communication problem
			// rather than a licence problem.
			if (errMsg.opEgal( mWD_SERVER_INVALID_KEY,0)) { // Invalid error (Key) returned

				return mWD_COMMUNICATION_ERROR;

			}else  if (errMsg.opEgal( mWD_SERVER_NO_LICENCE,0)) { // No licence for current registration ID
				// The no-licence reply is split by the registration ID: with an empty ID the
				// operation simply failed; with an ID, that ID is reported as unlicensed.
				if (mWD_mImei.opEgal("" ,0)) { // Invalid registration ID

					return mWD_OPERATION_FAILED;

				}else { // No licence for current registration ID
					return mWD_REGISTRATION_ID_NOK;
				}

			}else if (errMsg.opEgal( mWD_SERVER_NO_REPLY,0)) {// Server did not reply !

				// Reached when the answer is empty; address and serial are left as they were.
				return mWD_NO_REPLY;

			}else{  // Server has send a valid message

				// Comma-separated fields 1 and 2. If the reply has no comma, the second field is
				// missing, so the serial comes out empty and the method returns OPERATION_FAILED
				// below.
				addr.setValeur( WDAPIChaine.extraitChaine( errMsg, 1, new WDChaineU( "," ) ) );
				serial.setValeur( WDAPIChaine.extraitChaine( errMsg, 2, new WDChaineU( "," ) ) );

				WDObjet pos = new WDEntier4();
				WDObjet pos2 = new WDEntier4();
				// Numeric value of the leading digits of the address. A non-numeric start yields
				// 0, which fails the 1..99 check.
				pos.setValeur( WDAPIChaine.val( addr ) );
				// Where the expected domain suffix appears in the address; the check below accepts
				// only positions 2 to 4, so the host part before the suffix must be short.
				pos2.setValeur( WDAPIChaine.position( addr, new WDChaineU( ".acme.example" ), 2, 4 ) );

				// The address is accepted when its leading number is between 1 and 99 and the
				// suffix position is between 2 and 4. For example, a numeric prefix of 7 passes
				// the first test, while 0 or 150 fail it.
				if ( (pos.opSup(0)) && (pos.opInf(100)) && (pos2.opSup(1)) && (pos2.opInf(5)) ) { // Returned address seems correct

					fWD_setAddress( addr );
					fWD_setSerial( serial );

				}else { // Returned address does not seem to be a valid address

					// A rejected address also wipes the serial, so a failed check leaves both
					// fields empty instead of keeping stale values.
					fWD_setAddress( new WDChaineU( "" ) );
					fWD_setSerial( new WDChaineU( "" ) );

				}

				// Uses the non-short-circuit OR, so both fields are tested. Either one being empty
				// makes the whole operation fail, even when the address check passed.
				if ((mWD_mAddress.opEgal( "" ,0)) | (mWD_mSerial.opEgal( "" ,0))) { // No address or no serial returned

					return mWD_OPERATION_FAILED;

				}else {  // Address and serial are not empty

					return mWD_OPERATION_SUCCEED;
				}
			}
		} catch(WDErreurNonFatale | WDException e) {
			e.catch_GEN();
			return( e.getValeurRetour() );
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Returns the stored serial object. getLicense, getParameters and several wsOutdoor branches
	 * read it through this getter.
	 */
	public WDObjet fWD_getSerial() {
		initExecMethodeClasse("getSerial");
		try {
			return( mWD_mSerial );
		} catch(WDErreurNonFatale | WDException e) {
			e.catch_GEN();
			return( e.getValeurRetour() );
		} finally {
			finExecMethodeClasse();
		}
	}
	/**
	 * Stores the normalised serial; askForAddressAndSerial calls it with either the server value
	 * or an empty string.
	 */
	public void fWD_setSerial(WDObjet p) {
		initExecMethodeClasse("setSerial");
		try {
			p = WDParametre.traiterParametre(p, 1, false, 16);
			try {
				mWD_mSerial.setValeur( p );
			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return;
			}
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Shows an error dialog for USR_ERROR and an info dialog for USR_INFO, and does nothing for
	 * any other type. It returns 0 unless a runtime error occurs. getLicense reaches it on the
	 * main thread through executeThreadPrincipal, using its Java method name.
	 */
	public WDObjet fWD_userInterface(WDObjet msgType, WDObjet message) {
		initExecMethodeClasse("userInterface");
		WDObjet b;
		try {
			b = new WDEntier4();
			msgType = WDParametre.traiterParametre(msgType, 1, false, 8);
			message = WDParametre.traiterParametre(message, 2, false, 16);
			try {
				// The result stays 0 in both dialog branches; it is returned after the finally
				// block closes the method bracket.
				b.setValeur( 0 );
				// Compares the type against this instance's USR_* fields, so a caller must pass 1
				// or 2 to get a dialog.
				if ( msgType.opEgal( mWD_USR_ERROR,0 ) ) { // Si arret sur erreur utilisateur

					WDAPIDialogue.erreur( message.getString() );

				}else if( msgType.opEgal( mWD_USR_INFO,0 ) ) {  // Si information à l'utilisateur

					WDAPIDialogue.info( message.getString() );

				}
			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return( e.getValeurRetour() );
			}
		} finally {
			finExecMethodeClasse();
		}
		return b;
	}

	/**
	 * Sends a push token and a serial number through SetToken4App and returns true only for the
	 * answer "OK". An explicit error message, an empty answer or any other string gives false.
	 */
	public WDObjet  fWD_setTokenFirebase(WDObjet TokenIdentifier, WDObjet SerialNumber){

		initExecMethodeClasse("setTokenFirebase");
		try {
			WDObjet wsAnswer = new WDChaineU();

			// Initialize parameters
			WDObjet parameters = new WDVariant();

			// The token and the serial are normalised with different runtime type codes; wsOutdoor
			// also reads the token into an ANSI string.
			TokenIdentifier = WDParametre.traiterParametre(TokenIdentifier, 1, false, 19);
			SerialNumber = WDParametre.traiterParametre(SerialNumber, 2, false, 16);
			try {
				// Key names here must match the keys that wsOutdoor reads in its SetToken4App
				// branch.
				parameters.get("TOKEN_FIREBASE").setValeur( TokenIdentifier );
				parameters.get("SERIAL_NUMBER").setValeur( SerialNumber );
				wsAnswer.setValeur( fWD_wsOutdoor( new WDChaineU("SetToken4App"), parameters) );				

				// Interprets Register state
				if( wsAnswer.opEgal("ERROR : message", 0) ) {

					// Both this branch and the fallback return false; the explicit error check
					// does not produce a different result.
					return new WDBooleen(false);

				}else if ( wsAnswer.opEgal("OK", 0) ){

					return new WDBooleen(true);

				}else {

					return new WDBooleen(false);
				}

			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return( e.getValeurRetour() );
			}
		} finally {
			finExecMethodeClasse();
		}
	}

	/*
	 * Send to server Smartphone model and Android OS version
	 * 
	 */
	public void  fWD_sendSmartphoneInfo(){
		// Reports the device model and OS version through SetModelAndVersion. The server answer is
		// stored but not interpreted, and runtime errors are reported, not returned.
		initExecMethodeClasse("sendSmartphoneInfo");
		try {
			WDObjet model = new WDChaineU();
			WDObjet version = new WDChaineU();

			// Initialize parameters
			WDObjet parameters = new WDVariant();

			WDObjet wsAnswer = new WDChaineU();
			try {
				// In the runtime's test mode, fixed model and version strings replace the system
				// queries, so sending works without a device.
				if (WDAPIVM.enModeTest().getBoolean()) {

					model.setValeur( "WinDevSimu" );
					version.setValeur( "5.0" );

				}else {

					// Queries the device model and OS version from the system in the normal case.
					model.setValeur( WDAPISys.sysInfoAppareil( 1 ) );
					version.setValeur( WDAPISys.sysVersionAndroid(1) );

				}

				// Prepares parameters to send
				parameters.get("SMARTPHONE_MODEL").setValeur( model );
				// These two keys must match the keys that the SetModelAndVersion branch of
				// wsOutdoor reads.
				parameters.get("ANDROID_VERSION").setValeur( version );

				// Call to "SetModelAndVersion" webservice
				wsAnswer.setValeur( fWD_wsOutdoor( new WDChaineU("SetModelAndVersion"), parameters ) );

			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return;
			}
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Returns the raw GetStateService answer without interpretation; an empty answer means no
	 * reply.
	 */
	public WDObjet  fWD_getServiceState(){
		initExecMethodeClasse("getServiceState");
		try {
			WDObjet wsAnswer = new WDChaineU();

			try {
				wsAnswer.setValeur( fWD_wsOutdoor( new WDChaineU("GetStateService"), WDObjet.NULL) );

			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return( e.getValeurRetour() );
			}
			return( wsAnswer );
		} finally {
			finExecMethodeClasse();
		}
	}
	/**
	 * Replaces the value held by the notification field with the normalised argument, which must
	 * be a notification.
	 */
	public void fWD_setPushNotification(WDObjet n) {
		initExecMethodeClasse("setPushNotification");
		try {
			n = WDParametre.traiterParametreClasse(n, 1, false, WDNotification.class, 111);
			try {
				mWD_mPushNotification.setValeur(n);
			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return;
			}
		} finally {
			finExecMethodeClasse();
		}
	}
	/**
	 * Returns the notification object itself, so changes made through the result affect this
	 * instance's notification.
	 */
	public WDObjet fWD_getPushNotification() {
		initExecMethodeClasse("getPushNotification");
		try {
			return( mWD_mPushNotification );
		} catch(WDErreurNonFatale | WDException e) {
			e.catch_GEN();
			return( e.getValeurRetour() );
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Writes the secondary message property of the stored notification; fWD_init clears it to an
	 * empty string.
	 */
	public void fWD_setPushNotificationMsg2(WDObjet p) {
		initExecMethodeClasse("setPushNotificationMsg2");
		try {
			p = WDParametre.traiterParametre(p, 1, false, 16);
			try {
				mWD_mPushNotification.setProp(EWDPropriete.PROP_MESSAGESECONDAIRE, p);
			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return;
			}
		} finally {
			finExecMethodeClasse();
		}
	}
	/**
	 * Reads the secondary message property from the current notification.
	 */
	public WDObjet fWD_getPushNotificationMsg2() {
		initExecMethodeClasse("getPushNotificationMsg2");
		try {
			return( mWD_mPushNotification.getProp(EWDPropriete.PROP_MESSAGESECONDAIRE) );
		} catch(WDErreurNonFatale | WDException e) {
			e.catch_GEN();
			return( e.getValeurRetour() );
		} finally {
			finExecMethodeClasse();
		}
	}
	/**
	 * Reads the primary message property of the stored notification.
	 */
	public WDObjet fWD_getPushNotificationMsg() {
		initExecMethodeClasse("getPushNotificationMsg");
		try {
			return( mWD_mPushNotification.getProp(EWDPropriete.PROP_MESSAGE) );
		} catch(WDErreurNonFatale | WDException e) {
			e.catch_GEN();
			return( e.getValeurRetour() );
		} finally {
			finExecMethodeClasse();
		}
	}
	/**
	 * Writes the primary message property of the stored notification.
	 */
	public void fWD_setPushNotificationMsg(WDObjet p) {
		initExecMethodeClasse("setPushNotificationMsg");
		try {
			p = WDParametre.traiterParametre(p, 1, false, 16);
			try {
				mWD_mPushNotification.setProp(EWDPropriete.PROP_MESSAGE, p);
			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return;
			}
		} finally {
			finExecMethodeClasse();
		}
	}

	// Asks server for parameters
	//
	// @return	wsAnswer : parameters in string format
	//
	public WDObjet fWD_getParameters(){
		// Returns an empty string without contacting the server unless both the registration ID
		// and the serial are set. Otherwise it returns and logs the raw GetParameters4App answer,
		// so an empty result can mean either that registration is incomplete or that the server
		// did not reply.
		initExecMethodeClasse("getParameters");
		try {
			WDObjet wsAnswer = new WDChaineU();

			try {
				// Initialize wsAnswer
				wsAnswer.setValeur( "" );

				// Registration must have already done
				if (mWD_mImei.opDiff( "" )&&fWD_getSerial().opDiff( "" )) { 

					// Asks server for parameters
					wsAnswer.setValeur( fWD_wsOutdoor( new WDChaineU("GetParameters4App"), WDObjet.NULL ) );

					// Logs data
					GWDCPCOL_ProceduresGlobales.fWD_logD( new WDEntier4( 5 ), new WDChaineU("\r\nSerial : ").opPlus( fWD_getSerial() ).opPlus( "\r\n" ).opPlus( "wsAnswer : " ).opPlus( wsAnswer ) );
				}
			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return( e.getValeurRetour() );
			}
			// Reached both when the guard skipped the call and after a successful call; in the
			// first case the answer is the empty initial value.
			return( wsAnswer );
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Dispatches an action name to one web-service method, passing the shared token first and
	 * taking extra arguments from instance fields or the parameters variant. It makes at most two
	 * passes: an invalid-key or invalid-token reply re-registers, then calls again. An unknown
	 * action name makes no call and returns the empty initial answer.
	 */
	public WDObjet fWD_wsOutdoor(WDObjet astrMethodName, WDObjet parameters) {
		initExecMethodeClasse("wsOutdoor");
		try {
			WDObjet nbTentatives = new WDEntier4();
			WDObjet wsAnswer = new WDChaineU();

			// The second argument can be the null object or a variant with named keys; only the
			// branches that read from parameters need it.
			astrMethodName = WDParametre.traiterParametre(astrMethodName, 1, false, 16);
			parameters = WDParametre.traiterParametre(parameters, 2, false, 31);
			try {
				// Two passes at most. Trace for an invalid key: register, the counter goes from 2
				// to 1, and the loop runs again; if the second reply is also an error, register
				// again, the counter drops to 0, and the loop ends with that error string as the
				// answer.
				nbTentatives.setValeur( 2 );

				// Initialize wsAnswer
				wsAnswer.setValeur( "" );

				// The answer is reassigned on each pass, so the caller sees only the last reply.
				do {

					// Action names are matched one by one; the branches below pick different
					// identifying arguments, for example registration ID only, or serial plus the
					// literal "FORMS".
					if( astrMethodName.opEgal( "GetServer",0 ) ) {

						// Calls method to get webservice address
						wsAnswer.setValeur( WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode( "DEVICE_GetServer", mWD_mWebserviceToken, mWD_mImei ) );

					}else if ( (astrMethodName.opEgal( "GetInfoForms",0 )) ) {

						// Calls method to get forms info
						wsAnswer.setValeur( WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode( "FORMS_GetInfoForms", mWD_mWebserviceToken, mWD_mImei ) );

					}else if ( (astrMethodName.opEgal( "GetFormsXML",0 )) ) {

						// Calls method to get forms in XML format
						wsAnswer.setValeur( WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode( "FORMS_GetFormsXML", mWD_mWebserviceToken, mWD_mImei ) );

					}else if ( (astrMethodName.opEgal( "GetLicence",0 )) ) {

						// Calls method to get license state     
						wsAnswer.setValeur( WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode( "DEVICE_GetLicence", mWD_mWebserviceToken, mWD_mImei, fWD_getSerial(), new WDChaineU("FORMS") ) );

					}else if ( (astrMethodName.opEgal( "GetParameters4App",0 )) ) {

						// Calls method to get parameters
						wsAnswer.setValeur( WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode( "DEVICE_GetParameters4App", mWD_mWebserviceToken, fWD_getSerial(), new WDChaineU("FORMS") ) );

					}else if ( (astrMethodName.opEgal( "GetStateService",0 )) ) {

						// Calls method to get webservice state      
						wsAnswer.setValeur( WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode( "DEVICE_GetStateService", mWD_mWebserviceToken, fWD_getSerial() ) );

					}else if ( (astrMethodName.opEgal( "SetEventToDB_JSON",0 )) ) {

						// The serialised event text that sendData placed in the variant is copied
						// into a string before it is sent.
						WDObjet s = new WDChaineU();
						s.setValeur( parameters.get("EventToDB_JSON" ));
						
						// Calls method to send FORMS events to server
						wsAnswer.setValeur( WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode( "EVENT_SetEventToDB_JSON", mWD_mWebserviceToken, s ) );
						
					}else if ( (astrMethodName.opEgal( "SetModelAndVersion",0 )) ) {

						// Sends the stored serial field directly, while the licence and parameter
						// branches go through fWD_getSerial.
						WDObjet model = new WDChaineU();
						model.setValeur( parameters.get("SMARTPHONE_MODEL" ));
						WDObjet version = new WDChaineU();
						version.setValeur( parameters.get("ANDROID_VERSION" ));

						// Calls method to send smartphone model and Android version
						wsAnswer.setValeur( WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode( "DEVICE_SetModelAndVersion", mWD_mWebserviceToken, mWD_mSerial, model, version ) );

					}else if ( (astrMethodName.opEgal( "SetToken4App",0 )) ) {

						// The push token is read into an ANSI string, and the serial taken from
						// the parameters is used, not the stored one.
						WDObjet TokenIdentifier = new WDChaineA();
						TokenIdentifier.setValeur( parameters.get("TOKEN_FIREBASE" ));
						WDObjet SerialNumber = new WDChaineU();
						SerialNumber.setValeur( parameters.get("SERIAL_NUMBER" ));

						// Calls method to set Token Firebase     
						wsAnswer.setValeur( WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode( "DEVICE_SetToken4App", mWD_mWebserviceToken, SerialNumber, new WDChaineU("FORMS"), TokenIdentifier ) );

					}else if ( (astrMethodName.opEgal( "AppsRegister",0 )) ) {

						// Phone and serial come only from the parameters variant filled by
						// fWD_registerApp.
						WDObjet serialNumber = new WDChaineU();
						serialNumber.setValeur( parameters.get("SERIAL_NUMBER" ));
						WDObjet phoneNumber = new WDChaineU();
						phoneNumber.setValeur( parameters.get("PHONE_NUMBER" ));

						// Calls method to register the app
						wsAnswer.setValeur( WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode( "APPS_Enregistrement", mWD_mWebserviceToken, serialNumber, phoneNumber, new WDChaineU("FORMS") ) );
					}

					// On key or token error, registers again and retries
					if( wsAnswer.opEgal( mWD_SERVER_INVALID_KEY,0 )) {  // Invalid error (Key) returned
						// Re-registration here replaces the shared static token, so the next pass
						// and all other instances use the new one.
						fWD_register();

					}else if ( wsAnswer.opEgal( mWD_SERVER_INVALID_TOKEN,0 )) {  // Invalid error (Token) returned
						fWD_register();

					}else {  // Other messages returned
						// Setting 0 then decrementing below makes the counter -1, which ends the
						// loop after this pass.
						nbTentatives.setValeur( 0 ); // Exits loop
					}

					// Runs after every branch, so an error reply on the second pass drops the
					// counter from 1 to 0 and the loop stops.
					nbTentatives.setValeur( nbTentatives.opMoins( 1 ) );
				}while(nbTentatives.opSup(0)) ;

				// Error strings are returned as they are; callers compare them with the SERVER_*
				// constants or fixed literals.
				return( wsAnswer );
			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return( e.getValeurRetour() );
			}
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Sends the shared token through GEN_KeepAlive up to three times and stops at the first true
	 * reply. With an empty token it does nothing; it returns no result, and errors are only
	 * reported.
	 */
	public static void fWD_refreshWsToken() {
		initExecMethodeStatiqueClasse("refreshWsToken", DESC);
		try {
			WDObjet i = new WDEntier4();
			WDObjet ret = new WDBooleen();
			{
				// Sends the current token to webservice to reset the timer
				try {
					// Resets sucess flag
					ret.setValeur( false );

					//We allow 3 attemps
					i.setValeur( 3 );

					// Without a token there is nothing to keep alive, so no call is made at all.
					if (mWD_mWebserviceToken.opDiff( "" )) {

						// Trace: a true reply sets the counter to 0, and the decrement makes it
						// -1, which exits; three false replies take it from 3 to 0.
						do {
							// Sends the current token to webservice to reset the timer
							if (WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").invoquerMethode( "GEN_KeepAlive", mWD_mWebserviceToken ).getBoolean()) {

								// Success is the boolean value of the reply, not a string
								// comparison like the other calls use.
								i.setValeur( 0 ); // Exits loop
							}

							i.setValeur( i.opMoins( 1 ) ); // Decrements timout counter          
						}while ( i.opSup(0)) ; // End of do while
					}

				} catch(WDErreurNonFatale | WDException e) {
					e.catch_GEN();
				}
			}
		} finally {
			finExecMethodeClasse();
		}
	}

	/*
	 * Initializes server object :
	 * 				imei and address are known
	 * 				serial number is void
	 * 				licence state is unknown
	 * 
	 */
	public void  fWD_init(WDObjet imei, WDObjet serverAddress){
		// Resets the instance: it stores the address and registration ID, clears the serial, the
		// send flag and the secondary notification message, and sets the licence state to
		// LICENSE_NOK. It then points the web-service client at the https URL and registers. The
		// URL must be set first, because fWD_register calls the same client.
		initExecMethodeClasse("init");
		try {
			WDObjet url = new WDChaineU();

			// Both arguments are normalised as strings before being stored.
			imei = WDParametre.traiterParametre(imei, 1, false, 16);
			serverAddress = WDParametre.traiterParametre(serverAddress, 2, false, 16);
			try {
				// Initialization of address
				mWD_mAddress.setValeur( serverAddress );

				// Initialization of serial number
				mWD_mSerial.setValeur( "" );

				// Initialization of registration ID
				mWD_mImei.setValeur( imei );

				// Initialize Sending process flag
				mWD_mSendDataThreadIsRunning.setValeur( false );

				// Initializes License state : NOT OK is default state
				mWD_mLicenceState.setValeur( mWD_LICENSE_NOK );
				// Needs the notification created in the constructor; an unallocated field would
				// fail here.
				mWD_mPushNotification.setProp(EWDPropriete.PROP_MESSAGESECONDAIRE, "");

				// Build URL : always a prefix https://
				// If serverAddress is empty, we use the default address
				if (serverAddress.opEgal( "",0 )) {

					// With an empty address, the URL uses the default server constant, but the
					// stored address stays empty.
					url.setValeur( new WDChaineU("https://").opPlus( mWD_DEFAULT_SERVER_ADDRESS ).opPlus( pWD_getWebserviceAddress ) );

				}else {

					// The path comes from the getWebserviceAddress property, so changing
					// WEBSERVICE_ADDRESS changes every URL built here. After setting the address
					// on the client, the method registers, and that result is not checked.
					url.setValeur( new WDChaineU("https://").opPlus( serverAddress ).opPlus( pWD_getWebserviceAddress ) );
				}

				//  We set WS address.
				WDWSManager.getClientWS("WS_OutDoor", "WS_OutDoor").setProp(EWDPropriete.PROP_ADRESSE,url);
				// Register to webservice to have a token 		
				fWD_register();
			} catch(WDErreurNonFatale | WDException e) {
				// A runtime error anywhere above is reported and stops the remaining steps, so a
				// failure before the client address is set also skips registration.
				e.catch_GEN();
				return;
			}
		} finally{
			finExecMethodeClasse();
		}
	}

	/**
	 * Wraps AppsRegister: the phone number and serial go into the parameters variant, and the raw
	 * answer, or the runtime's error value, is returned without interpretation.
	 */
	public WDObjet fWD_registerApp(WDObjet phoneNumber, WDObjet serialNumber){
		initExecMethodeClasse("registerApp");
		try {
			WDObjet wsAnswer = new WDChaineU();

			// Initialize parameters
			WDObjet parameters = new WDVariant();

			phoneNumber = WDParametre.traiterParametre(phoneNumber, 1, false, 16);
			serialNumber = WDParametre.traiterParametre(serialNumber, 2, false, 16);
			try {
				// Key names must match those read by the AppsRegister branch of wsOutdoor.
				parameters.get("PHONE_NUMBER").setValeur( phoneNumber );
				parameters.get("SERIAL_NUMBER").setValeur( serialNumber );
				wsAnswer.setValeur( fWD_wsOutdoor( new WDChaineU("AppsRegister"), parameters) );				

			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return( e.getValeurRetour() );
			}
			return( wsAnswer );
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Replaces the registration ID used by later calls; the session token is left as it is, so no
	 * re-registration happens here.
	 */
	public void  fWD_setregistrationId(WDObjet registrationID){ 
		initExecMethodeClasse("setregistrationId");
		try {
			registrationID = WDParametre.traiterParametre(registrationID, 1, false, 16);
			try {
				mWD_mImei.setValeur( registrationID );
			} catch(WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return;
			}
		} finally {
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Returns the stored registration ID object itself.
	 */
	public WDObjet  fWD_getregistrationId(){ 
		initExecMethodeClasse("getregistrationId");
		try {
			return( mWD_mImei );
		} catch(WDErreurNonFatale | WDException e) {
			e.catch_GEN();
			return( e.getValeurRetour() );
		} finally {
			finExecMethodeClasse();
		}
	}
}
