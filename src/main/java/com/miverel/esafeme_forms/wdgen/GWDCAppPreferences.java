/*
 * Keeps application preferences in one static variant that every instance shares, and persists
 * that variant as JSON text in the file named by PREFERENCES_FILE. Construction parses that file
 * when it exists, fills in missing keys through fWD_initPreferences, and writes the result back
 * through fWD_saveFile. Each setter converts its argument, stores it under a fixed key, and then
 * rewrites the whole file. Each getter returns the value held under its key. fWD_getInstance hands
 * out the static instance, and the member lookup overrides expose the three fields by name and by
 * index.
 */
package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVariant;

@SuppressWarnings("rawtypes")
public class GWDCAppPreferences extends WDClasse
{
	/**
	 * This is the parsed preference tree, and it is static, so all instances read and write the
	 * same keys. It is declared before mWD_mInstance because that field's initializer runs the
	 * constructor, which loads into this variant. In the reverse order, the variant would still be
	 * null at that moment.
	 */
	private static WDObjet mWD_mSharedPreferences=new WDVariant();
	/**
	 * Built during class initialization, so the preference file has already been read, defaulted
	 * and saved by the first time the class is used.
	 */
	@SuppressWarnings("unchecked")
	private static WDObjet mWD_mInstance=new WDInstance(new GWDCAppPreferences()) ;

	/**
	 * Description de la classe.
	 */
	public final static WDDescriptionClasse DESC = new WDDescriptionClasse()
	{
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

		@Override
		public String getNomClasse()
		{
			return "AppPreferences";
		}
	};

	// Déclaration des membres WL
private WDObjet mWD_PREFERENCES_FILE=new WDChaineU("AppPreferences.json");

	public GWDCAppPreferences()
	{
		super();
		initExecConstructeurClasse();
		try
		{
			// When the file is missing, the variant is left as it was, and the defaults below
			// build the whole tree.
			if (WDAPIFichier.fFichierExiste(mWD_PREFERENCES_FILE.getString()).getBoolean())
			{
				WDObjet chaineJSON = new WDChaineU();
				chaineJSON.setValeur(WDAPIFichier.fChargeTexte(mWD_PREFERENCES_FILE.getString()));
				// Replaces the variant with the parsed file content. Keys missing from the file
				// are filled in by the next step.
				mWD_mSharedPreferences.setValeur(WDAPIVariant.jsonVersVariant(chaineJSON));
			}
			// Defaults are applied before the save, so the file written here holds every defaulted
			// key, even on a first run when no file existed.
			fWD_initPreferences();
			fWD_saveFile();
		} catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		} catch (WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			// Runs whether or not loading failed, closing the context opened by
			// initExecConstructeurClasse.
			finExecConstructeurClasse();
		}
	}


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

	@Override
	public WDDescriptionClasse getDescription()
	{
		return DESC;
	}

	/**
	 * @doc:no
	 */
	@Override
	protected WDObjet getMembreByName(String _name)
	{
	
		// Only these exact lower-case names match here. Any other name is passed to the parent
		// class.
		if (_name.equals("msharedpreferences"))
			return mWD_mSharedPreferences ;
	
		if (_name.equals("minstance"))
			return mWD_mInstance ;
	
		
		
		if(_name.equals("preferences_file"))
		{
			return mWD_PREFERENCES_FILE;
			}
		return super.getMembreByName(_name);
		}

	/**
	 * @doc:no
	 */
	@Override
	protected boolean getMembreByIndex(int _nNum, Membre _info)
	{
	// Indexes 0 to 2 describe this class's own members. The first two are marked static and the
	// third belongs to each instance.
	switch(_nNum)
	{
		
		case 0:
			_info.m_refMembre=mWD_mSharedPreferences ;
			_info.m_strNomMembre="mWD_mSharedPreferences" ;
			_info.m_bStatique=true ;
			_info.m_strNomMembreWL="mSharedPreferences" ;
			_info.m_bSerialisable=true ;
			_info.m_strNomSerialisation=null ;
			_info.m_strMapping=null ;
			_info.m_nOptCopie=0 ;
			_info.m_nOptCopieEltTableau=0 ;
			_info.m_bAssocie=false ;
			return true ;
	
		
		case 1:
			_info.m_refMembre=mWD_mInstance ;
			_info.m_strNomMembre="mWD_mInstance" ;
			_info.m_bStatique=true ;
			_info.m_strNomMembreWL="mInstance" ;
			_info.m_bSerialisable=true ;
			_info.m_strNomSerialisation=null ;
			_info.m_strMapping=null ;
			_info.m_nOptCopie=0 ;
			_info.m_nOptCopieEltTableau=0 ;
			_info.m_bAssocie=false ;
			return true ;
	
		
		case 2:
			_info.m_refMembre=mWD_PREFERENCES_FILE;
			_info.m_strNomMembre="mWD_PREFERENCES_FILE";
			_info.m_bStatique=false ;
			_info.m_strNomMembreWL="PREFERENCES_FILE" ;
			_info.m_bSerialisable=true ;
			_info.m_strNomSerialisation=null ;
			_info.m_strMapping=null ;
			_info.m_nOptCopie=0 ;
			_info.m_nOptCopieEltTableau=0 ;
			_info.m_bAssocie=false ;
			return true;
			}
		// Moves the index past the three local members so the parent counts from 0. For example,
		// index 5 becomes parent index 2.
		_nNum=_nNum-3;
		return super.getMembreByIndex(_nNum,_info);
			}

	/**
	 * @doc:no
	 */
	@Override
	protected WDPropriete getProprieteByName(String _name)
	{
	 		return super.getProprieteByName(_name);
			}

	/**
	 * @doc:no
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int _nNum)
	{
	// This class declares no properties of its own, so the index reaches the parent unchanged.
	_nNum=_nNum-0;
	 		return super.getProprieteByIndex(_nNum);
			}

	
	@Override
	protected void destructeur()
	{
	}
	
	
	/**
	 * Registers DESC with the runtime. The two calls bracket the declaration, and nothing is
	 * declared between them.
	 */
	public static void init()
	{
		initDeclarationClasse(DESC);

		finDeclarationClasse();
		
	}

	public static WDObjet fWD_getInstance() {
		initExecMethodeStatiqueClasse ("getInstance",DESC);
		try  {
			// The field is already filled at class load, so a new instance, which reloads and
			// resaves the file, is built only if the field is null at this point.
			if (mWD_mInstance.isNull()) mWD_mInstance.setValeur(new GWDCAppPreferences());
			return(mWD_mInstance);
		} catch (WDErreurNonFatale e) {
			e.catch_GEN();
			// After a caught runtime error, the value supplied by the exception is returned
			// instead of the instance.
			return e.getValeurRetour();
		} catch (WDException e) {
			e.catch_GEN();
			return e.getValeurRetour();
		} finally  {
			finExecMethodeClasse();
		}
	}

	
	
	public void fWD_setDateMaj(WDObjet param0)
	{
		initExecMethodeClasse("setDateMaj");
		try
		{

			// Converts the argument before storing it. The same call with 8 instead of 16 is used
			// for NBrJourMAJ and ClientCourant, whose defaults are numbers.
			param0 = WDParametre.traiterParametre(param0, 1, false, 16);
			try {
				// Saving right after the store puts each change on disk at once, but it rewrites
				// the whole file on every setter call.
				mWD_mSharedPreferences.get("DateMaj").setValeur(param0);
				fWD_saveFile();
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getDateMaj()
	{
		initExecMethodeClasse("getDateMaj");
		try
		{



			// Reads only from memory. The file is not read again, so changes made to it after
			// construction are not seen here.
			return (mWD_mSharedPreferences.get("DateMaj"));

		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		catch (WDException e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	public void fWD_saveFile()
	{
		initExecMethodeClasse("saveFile");
		try
		{
				// A null variant is not written, which leaves any existing file untouched.
				if(mWD_mSharedPreferences.isNotNull())
				{
					WDObjet chaineJSON=new WDChaineU();
					// Serializes the whole tree, so every key, including those set through other
					// instances via the shared static, goes into the file.
					chaineJSON.setValeur(WDAPIVariant.variantVersJSON(mWD_mSharedPreferences));
					// Replaces the previous file content with the new text.
					WDAPIFichier.fSauveTexte(mWD_PREFERENCES_FILE.getString(),chaineJSON);
				}

		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			finExecMethodeClasse();
		}
	
	}
	
	public void fWD_initPreferences()
	{
		initExecMethodeClasse("initPreferences");
		try
		{
			// Each default is written only when its key is missing or null, so values loaded from
			// the file are kept.
			if(mWD_mSharedPreferences.get("AdrServer").isNull())
				mWD_mSharedPreferences.get("AdrServer").setValeur("prefs-server.example");

			// Date-like defaults are stored as text, exactly as written here.
			if(mWD_mSharedPreferences.get("DateMaj").isNull())
				mWD_mSharedPreferences.get("DateMaj").setValeur("19700101010100000");

			if(mWD_mSharedPreferences.get("NBrJourMAJ").isNull())
				mWD_mSharedPreferences.get("NBrJourMAJ").setValeur(1);

			if(mWD_mSharedPreferences.get("DateLastScrutation").isNull())
				mWD_mSharedPreferences.get("DateLastScrutation").setValeur("19000101");

			// SerialNumber gets no default here, so it stays absent until fWD_setSerialNumber
			// stores a value or the loaded file contains one.
			if(mWD_mSharedPreferences.get("ClientCourant").isNull())
				mWD_mSharedPreferences.get("ClientCourant").setValeur(1);


		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			finExecMethodeClasse();
		}
		
	}

	public void fWD_setAdrServer(WDObjet param0)
	{
		initExecMethodeClasse("setAdrServer");
		try
		{

			param0 = WDParametre.traiterParametre(param0, 1, false, 16);
			try {
				// Follows the same store-then-save pattern as fWD_setDateMaj, so the new server
				// value is on disk before the method returns.
				mWD_mSharedPreferences.get("AdrServer").setValeur(param0);
				fWD_saveFile();
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	public WDObjet fWD_getAdrServer()
	{
		initExecMethodeClasse("getAdrServer");
		try
		{



			return (mWD_mSharedPreferences.get("AdrServer"));
			
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		catch (WDException e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_setNBrJourMAJ(WDObjet param0)
	{
		initExecMethodeClasse("setNBrJourMAJ");
		try
		{

			// Uses the same conversion code as ClientCourant, which matches the numeric default
			// that fWD_initPreferences sets for this key.
			param0 = WDParametre.traiterParametre(param0, 1, false, 8);
			try {
				mWD_mSharedPreferences.get("NBrJourMAJ").setValeur(param0);
				fWD_saveFile();
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getNBrJourMAJ()
	{
		initExecMethodeClasse("getNBrJourMAJ");
		try
		{



			return (mWD_mSharedPreferences.get("NBrJourMAJ"));

		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		catch (WDException e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}


	public void fWD_setDateLastScrutation(WDObjet param0)
	{
		initExecMethodeClasse("setDateLastScrutation");
		try
		{

			// The converted value replaces whatever was stored, including the text default from
			// fWD_initPreferences.
			param0 = WDParametre.traiterParametre(param0, 1, false, 16);
			try {
				mWD_mSharedPreferences.get("DateLastScrutation").setValeur(param0);
				fWD_saveFile();
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getDateLastScrutation()
	{
		initExecMethodeClasse("getDateLastScrutation");
		try
		{



			// Returns the in-memory value, which is the text default until a setter or the loaded
			// file supplies another.
			return (mWD_mSharedPreferences.get("DateLastScrutation"));

		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		catch (WDException e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	

	public void fWD_setClientCourant(WDObjet param0)
	{
		initExecMethodeClasse("setClientCourant");
		try
		{

			param0 = WDParametre.traiterParametre(param0, 1, false, 8);
			try {
				mWD_mSharedPreferences.get("ClientCourant").setValeur(param0);
				fWD_saveFile();
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_getClientCourant()
	{
		initExecMethodeClasse("getClientCourant");
		try
		{



			// Returns the numeric default until fWD_setClientCourant or the loaded file supplies
			// another value.
			return (mWD_mSharedPreferences.get("ClientCourant"));

		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		catch (WDException e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public void fWD_setSerialNumber(WDObjet param0)
	{
		initExecMethodeClasse("setSerialNumber");
		try
		{

			// Uses the same text conversion as the other string keys before the store and save.
			param0 = WDParametre.traiterParametre(param0, 1, false, 16);
			try {
				mWD_mSharedPreferences.get("SerialNumber").setValeur(param0);
				fWD_saveFile();
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	public WDObjet fWD_getSerialNumber()
	{
		initExecMethodeClasse("getSerialNumber");
		try
		{



			// This key is not covered by fWD_initPreferences, so before any fWD_setSerialNumber
			// call it holds only what the loaded file provided.
			return (mWD_mSharedPreferences.get("SerialNumber"));
		
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		catch (WDException e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	
	@Override
	public int getModeContexteHF()
	{
		// A fixed mode value reported to the runtime for this class, identical for every instance.
		return 1;
	}

	
}
