/*
 * Holds device and storage settings for the project: paths for forms, saved data and an id file,
 * all built from the current directory, plus a country code and a registration id. The constructor
 * fills every path and the country, and the getters return those member objects. The registration
 * id comes from the IMEI where one can be read; otherwise it falls back to a JSON id file that
 * stores an "ID" and an "IMEI" key. readregistrationId creates that file, writeregistrationId
 * saves it, and resetRegistrationId nulls both keys. Each method runs between
 * initExecMethodeClasse and finExecMethodeClasse, and errors go to catch_GEN instead of
 * propagating.
 */
package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

@SuppressWarnings("all") 
public class GWDCSystem extends fr.pcsoft.wdjava.core.poo.WDClasse
{
	/**
	 * Class description shared by every instance; it ties the class to the GWDPNeoForms singleton
	 * under the name "System", and init() registers it.
	 */
	static public final fr.pcsoft.wdjava.core.poo.WDDescriptionClasse DESC = new fr.pcsoft.wdjava.core.poo.WDDescriptionClasse() 
	{
		@Override
		public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
		{
			return GWDPNeoForms.getInstance();
		}

		@Override
		public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
		{
			return GWDPNeoForms.getInstance();
		}
		
		@Override
		public String getNomClasse()
		{
			return "System";
		}
	};

	/**
	 * Starts empty and is set only by readregistrationId; resetRegistrationId clears it again.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_mRegistrationId =
		new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sCountry =
		new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sFormsDirectory =
		new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sSavedDirectory =
		new fr.pcsoft.wdjava.core.types.WDChaineU();
	public fr.pcsoft.wdjava.core.WDObjet mWD_m_sIdFile =
		new fr.pcsoft.wdjava.core.types.WDChaineU();
	public GWDCSystem() 
	{
		super();
initExecConstructeurClasse() ;
try
{
// Each path is the current directory plus a fixed suffix, so with a current directory of
// "/data/app" the forms path becomes "/data/app/Temp/" and the id file "/data/app/id.dat".
mWD_m_sFormsDirectory.setValeur(fr.pcsoft.wdjava.api.WDAPIFichier.fRepEnCours().opPlus("/Temp/"));
mWD_m_sSavedDirectory.setValeur(fr.pcsoft.wdjava.api.WDAPIFichier.fRepEnCours().opPlus("/Saved/"));
mWD_m_sIdFile.setValeur(fr.pcsoft.wdjava.api.WDAPIFichier.fRepEnCours().opPlus("/id.dat"));
// In test mode the country is fixed to "FR", so the native country lookup never runs there.
if (fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().getBoolean()) 
{
mWD_m_sCountry.setValeur("FR");
} else 
{
mWD_m_sCountry.setValeur(GWDCPCOL_PG_JavaNatif.getSystemCountry( ));
}
}
catch(WDErreurNonFatale a_WDE)
{
a_WDE.catch_GEN();
}
catch(fr.pcsoft.wdjava.core.erreur.WDException e_WDE)
{
e_WDE.catch_GEN();
}
finally
{
finExecConstructeurClasse() ;
}

	}
	
		@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPNeoForms.getInstance();
	}

	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPNeoForms.getInstance();
	}

	@Override
	public fr.pcsoft.wdjava.core.poo.WDDescriptionClasse getDescription()
	{
		return DESC;
	}
	
	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String nom)
	{
		// Lookup matches exact lowercase names only, so "m_sCountry" with capitals falls through
		// to the base class.
		if(nom.equals("mregistrationid")) return mWD_mRegistrationId;
		else if(nom.equals("m_scountry")) return mWD_m_sCountry;
		else if(nom.equals("m_sformsdirectory")) return mWD_m_sFormsDirectory;
		else if(nom.equals("m_ssaveddirectory")) return mWD_m_sSavedDirectory;
		else if(nom.equals("m_sidfile")) return mWD_m_sIdFile;
		return super.getMembreByName(nom);
	}
	@Override
	protected boolean getMembreByIndex(int nNumMembre, fr.pcsoft.wdjava.core.poo.WDClasse.Membre refMembre)
	{
		// Indices 0 to 4 describe the five members in declaration order, each non-static and
		// serialisable with no custom serialisation name or mapping.
		switch(nNumMembre)
		{
			case 0:
				refMembre.m_refMembre = mWD_mRegistrationId;
				refMembre.m_strNomMembre = "mWD_mRegistrationId";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "mRegistrationId";
				refMembre.m_bSerialisable = true;
				refMembre.m_strNomSerialisation = null;
				refMembre.m_strMapping = null;
				refMembre.m_nOptCopie = 0;
				refMembre.m_nOptCopieEltTableau =0;
				refMembre.m_bAssocie = false;
				
				return true;

			case 1:
				refMembre.m_refMembre = mWD_m_sCountry;
				refMembre.m_strNomMembre = "mWD_m_sCountry";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "m_sCountry";
				refMembre.m_bSerialisable = true;
				refMembre.m_strNomSerialisation = null;
				refMembre.m_strMapping = null;
				refMembre.m_nOptCopie = 0;
				refMembre.m_nOptCopieEltTableau =0;
				refMembre.m_bAssocie = false;
				
				return true;

			case 2:
				refMembre.m_refMembre = mWD_m_sFormsDirectory;
				refMembre.m_strNomMembre = "mWD_m_sFormsDirectory";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "m_sFormsDirectory";
				refMembre.m_bSerialisable = true;
				refMembre.m_strNomSerialisation = null;
				refMembre.m_strMapping = null;
				refMembre.m_nOptCopie = 0;
				refMembre.m_nOptCopieEltTableau =0;
				refMembre.m_bAssocie = false;
				
				return true;

			case 3:
				refMembre.m_refMembre = mWD_m_sSavedDirectory;
				refMembre.m_strNomMembre = "mWD_m_sSavedDirectory";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "m_sSavedDirectory";
				refMembre.m_bSerialisable = true;
				refMembre.m_strNomSerialisation = null;
				refMembre.m_strMapping = null;
				refMembre.m_nOptCopie = 0;
				refMembre.m_nOptCopieEltTableau =0;
				refMembre.m_bAssocie = false;
				
				return true;

			case 4:
				refMembre.m_refMembre = mWD_m_sIdFile;
				refMembre.m_strNomMembre = "mWD_m_sIdFile";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "m_sIdFile";
				refMembre.m_bSerialisable = true;
				refMembre.m_strNomSerialisation = null;
				refMembre.m_strMapping = null;
				refMembre.m_nOptCopie = 0;
				refMembre.m_nOptCopieEltTableau =0;
				refMembre.m_bAssocie = false;
				
				return true;

		}
		// Indices past the five own members are shifted down before being passed to the base
		// class, so index 7 here is index 2 there.
		return super.getMembreByIndex(nNumMembre -5, refMembre);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String nom)
	{
		return super.getProprieteByName(nom);
	}
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int nNumPropriete)
	{
		// No properties of its own, so every index goes to the base class unchanged.
		return super.getProprieteByIndex(nNumPropriete + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	protected void destructeur()
	{
		
	}
	static public void init()
	{
// Opens and closes the class declaration with DESC and nothing declared in between.
initDeclarationClasse(DESC);
finDeclarationClasse();
	}

	public fr.pcsoft.wdjava.core.WDObjet fWD_getCountry() 
	{
initExecMethodeClasse("getCountry") ;
try
{
// Returns the member set by the constructor: "FR" in test mode, otherwise the native country
// value.
return mWD_m_sCountry ;
}
catch(WDErreurNonFatale a_WDE)
{
a_WDE.catch_GEN();
return a_WDE.getValeurRetour();
}
catch(fr.pcsoft.wdjava.core.erreur.WDException e_WDE)
{
e_WDE.catch_GEN();
return e_WDE.getValeurRetour();
}
finally
{
finExecMethodeClasse() ;
}
	}

	public fr.pcsoft.wdjava.core.WDObjet fWD_getImei() 
	{
initExecMethodeClasse("getImei") ;
try
{
// Starts empty and stays empty when the IMEI is not read, so callers get an empty string on
// Android 10 and later.
fr.pcsoft.wdjava.core.WDObjet imei =  new fr.pcsoft.wdjava.core.types.WDChaineU();
try
{
// The IMEI is only read below Android 10
if (fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPISys.sysVersionAndroid(1)).opInf(10)) 
{
// The version string is converted with val before the comparison, so "9" reads the IMEI and "10"
// does not.
imei.setValeur(fr.pcsoft.wdjava.api.WDAPISys.sysIMEI("Cellular Line"));
}
return imei ;
}
catch(WDErreurNonFatale a_WDE)
{
a_WDE.catch_GEN();
return a_WDE.getValeurRetour();
}
catch(fr.pcsoft.wdjava.core.erreur.WDException e_WDE)
{
e_WDE.catch_GEN();
return e_WDE.getValeurRetour();
}
}
finally
{
finExecMethodeClasse() ;
}
	}

	public fr.pcsoft.wdjava.core.WDObjet fWD_getFormsDirectory() 
	{
initExecMethodeClasse("getFormsDirectory") ;
try
{
return mWD_m_sFormsDirectory ;
}
catch(WDErreurNonFatale a_WDE)
{
a_WDE.catch_GEN();
return a_WDE.getValeurRetour();
}
catch(fr.pcsoft.wdjava.core.erreur.WDException e_WDE)
{
e_WDE.catch_GEN();
return e_WDE.getValeurRetour();
}
finally
{
finExecMethodeClasse() ;
}
	}

	public fr.pcsoft.wdjava.core.WDObjet fWD_getSavedDirectory() 
	{
initExecMethodeClasse("getSavedDirectory") ;
try
{
return mWD_m_sSavedDirectory ;
}
catch(WDErreurNonFatale a_WDE)
{
a_WDE.catch_GEN();
return a_WDE.getValeurRetour();
}
catch(fr.pcsoft.wdjava.core.erreur.WDException e_WDE)
{
e_WDE.catch_GEN();
return e_WDE.getValeurRetour();
}
finally
{
finExecMethodeClasse() ;
}
	}

	public fr.pcsoft.wdjava.core.WDObjet fWD_deleteFile(fr.pcsoft.wdjava.core.WDObjet nomFichier) 
	{
initExecMethodeClasse("deleteFile") ;
try
{
// Normalises the incoming parameter before its string value is used as the path.
nomFichier = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(nomFichier,1,false,16) ;
try
{
// On failure, shows an error dialog with the last error text and returns false; otherwise returns
// true.
if (!fr.pcsoft.wdjava.api.WDAPIFichier.fRepSupprime(nomFichier.getString()).getBoolean()) 
{
fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(1).getString());
return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
} else 
{
return  new fr.pcsoft.wdjava.core.types.WDBooleen(true);
}
}
catch(WDErreurNonFatale a_WDE)
{
a_WDE.catch_GEN();
return a_WDE.getValeurRetour();
}
catch(fr.pcsoft.wdjava.core.erreur.WDException e_WDE)
{
e_WDE.catch_GEN();
return e_WDE.getValeurRetour();
}
}
finally
{
finExecMethodeClasse() ;
}
	}

	public fr.pcsoft.wdjava.core.WDObjet fWD_readregistrationId() 
	{
initExecMethodeClasse("readregistrationId") ;
try
{
fr.pcsoft.wdjava.core.WDObjet data =  new fr.pcsoft.wdjava.core.types.WDVariant();
// Reads the IMEI through the project's global vWD_gclSystem instance instead of this one, checked
// as a GWDCSystem.
mWD_mRegistrationId.setValeur(GWDPNeoForms.getInstance().vWD_gclSystem.<GWDCSystem>checkType(GWDCSystem.class).fWD_getImei());
// The file is written only on first use: the IMEI is known and no id file exists yet. It then
// holds JSON such as {"IMEI":"..."}, and an existing file is never overwritten here.
if (mWD_mRegistrationId.opDiff("") &&
!fr.pcsoft.wdjava.api.WDAPIFichier.fFichierExiste(mWD_m_sIdFile.getString()).getBoolean()) 
{
data.get("IMEI").setValeur(mWD_mRegistrationId);
fr.pcsoft.wdjava.core.WDObjet dataStr = 
				new fr.pcsoft.wdjava.core.types.WDChaineU();
dataStr.setValeur(fr.pcsoft.wdjava.api.WDAPIVariant.variantVersJSON(data));
fWD_writeregistrationId(dataStr);
}
// Without an IMEI the id comes from the file, with "ID" taking precedence; for
// {"ID":"abc","IMEI":"123"} the result is "abc". If the file is missing or both keys are null, the
// id stays empty.
if (mWD_mRegistrationId.opEgal("", 0)) 
{
// A fresh variant is used so that nothing from the first branch leaks into the parsed file data.
data =  new fr.pcsoft.wdjava.core.types.WDVariant();
if (fr.pcsoft.wdjava.api.WDAPIFichier.fFichierExiste(mWD_m_sIdFile.getString())
.opEgal(true, 0)) 
{
data.setValeur(fr.pcsoft.wdjava.api.WDAPIVariant.jsonVersVariant(fr.pcsoft.wdjava.api.WDAPIFichier.fChargeTexte(mWD_m_sIdFile.getString())));
if (data.get("ID").isNull() &&
data.get("IMEI").isNotNull()) 
{
mWD_mRegistrationId.setValeur(data.get("IMEI"));
} else if (data.get("ID").isNotNull()) 
{
mWD_mRegistrationId.setValeur(data.get("ID"));
}
}
}
return mWD_mRegistrationId ;
}
catch(WDErreurNonFatale a_WDE)
{
a_WDE.catch_GEN();
return a_WDE.getValeurRetour();
}
catch(fr.pcsoft.wdjava.core.erreur.WDException e_WDE)
{
e_WDE.catch_GEN();
return e_WDE.getValeurRetour();
}
finally
{
finExecMethodeClasse() ;
}
	}

	public void fWD_writeregistrationId(fr.pcsoft.wdjava.core.WDObjet dataStr) 
	{
initExecMethodeClasse("writeregistrationId") ;
try
{
dataStr = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(dataStr,1,false,16) ;
try
{
// An empty string is not saved, so the existing file is left untouched.
if (dataStr.opDiff("")) 
{
// The save replaces the whole file content with the given JSON text.
fr.pcsoft.wdjava.api.WDAPIFichier.fSauveTexte(mWD_m_sIdFile.getString(),dataStr);
}
}
catch(WDErreurNonFatale a_WDE)
{
a_WDE.catch_GEN();
}
catch(fr.pcsoft.wdjava.core.erreur.WDException e_WDE)
{
e_WDE.catch_GEN();
}

}
finally
{
finExecMethodeClasse() ;
}
	}

	public void fWD_resetRegistrationId() 
	{
initExecMethodeClasse("resetRegistrationId") ;
try
{
fr.pcsoft.wdjava.core.WDObjet data =  new fr.pcsoft.wdjava.core.types.WDVariant();
// Nothing happens when the id file is absent, and in that case the member keeps its current value.
if (fr.pcsoft.wdjava.api.WDAPIFichier.fFichierExiste(mWD_m_sIdFile.getString())
.opEgal(true, 0)) 
{
data.setValeur(fr.pcsoft.wdjava.api.WDAPIVariant.jsonVersVariant(fr.pcsoft.wdjava.api.WDAPIFichier.fChargeTexte(mWD_m_sIdFile.getString())));
// Both keys are set to null rather than removed, so a later readregistrationId without an IMEI
// finds neither key and returns an empty id. The file still exists, so it is not recreated from
// the IMEI.
data.get("ID").setValeur(fr.pcsoft.wdjava.core.WDObjet.NULL);
data.get("IMEI").setValeur(fr.pcsoft.wdjava.core.WDObjet.NULL);
mWD_mRegistrationId.setValeur("");
fr.pcsoft.wdjava.core.WDObjet dataStr = 
				new fr.pcsoft.wdjava.core.types.WDChaineU();
dataStr.setValeur(fr.pcsoft.wdjava.api.WDAPIVariant.variantVersJSON(data));
fWD_writeregistrationId(dataStr);
}
}
catch(WDErreurNonFatale a_WDE)
{
a_WDE.catch_GEN();
}
catch(fr.pcsoft.wdjava.core.erreur.WDException e_WDE)
{
e_WDE.catch_GEN();
}
finally
{
finExecMethodeClasse() ;
}

	}

}
