/*
 * Describes a thirteen-member WL structure to its WDStructure base through two lookups over the
 * same typed WDObjet fields. getMembreByName returns the field object itself, so whoever reads or
 * writes through it changes this instance. getMembreByIndex fills a Membre descriptor for
 * positions 0 to 12 and passes any higher position, rebased, to the parent structure. The field
 * declarations, the name tests and the switch cases list members in the same order, and all three
 * must change together when a member is added.
 */
package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Structure STEventDB: one event sent to the server (the form as encrypted metadata, with the last GPS position).
 */
public class GWDCSTEventDB extends WDStructure
{
	// Déclaration des membres WL
	public WDObjet mWD_sSerial = new WDChaineU();
	public WDObjet mWD_nType = new WDEntier4();
	public WDObjet mWD_sTagID = new WDChaineU();
	public WDObjet mWD_dhDateHeureEve = new WDDateHeure();
	public WDObjet mWD_sMetaData = new WDChaineU();
	/**
	 * Latitude and longitude are held as WDReel, while altitude, nVitesse and nCap below are
	 * WDEntier4.
	 */
	public WDObjet mWD_moLatitude = new WDReel();
	public WDObjet mWD_moLongitude = new WDReel();
	public WDObjet mWD_nAltitude = new WDEntier4();
	public WDObjet mWD_nVitesse = new WDEntier4();
	public WDObjet mWD_nCap = new WDEntier4();
	/**
	 * Second date-time member; it is separate from mWD_dhDateHeureEve above and is looked up under
	 * its own name and index.
	 */
	public WDObjet mWD_dhDateHeureGPS = new WDDateHeure();
	public WDObjet mWD_bGPSValide = new WDBooleen();
	public WDObjet mWD_sFromApp = new WDChaineU();

	/**
	 * @doc:no
	 */
	@Override
	protected WDObjet getMembreByName(String _name)
	{
		// The names are compared with a case-sensitive equals against all-lowercase strings, so
		// the caller must pass the name already lowercased: "smetadata" matches here, but
		// "sMetaData" misses every test and falls through to the superclass lookup. The tests run
		// in declaration order and return at the first match.
		if(_name.equals("sserial"))
			return mWD_sSerial;
		if(_name.equals("ntype"))
			return mWD_nType;
		if(_name.equals("stagid"))
			return mWD_sTagID;
		if(_name.equals("dhdateheureeve"))
			return mWD_dhDateHeureEve;
		if(_name.equals("smetadata"))
			return mWD_sMetaData;
		if(_name.equals("molatitude"))
			return mWD_moLatitude;
		if(_name.equals("molongitude"))
			return mWD_moLongitude;
		if(_name.equals("naltitude"))
			return mWD_nAltitude;
		if(_name.equals("nvitesse"))
			return mWD_nVitesse;
		if(_name.equals("ncap"))
			return mWD_nCap;
		if(_name.equals("dhdateheuregps"))
			return mWD_dhDateHeureGPS;
		if(_name.equals("bgpsvalide"))
			return mWD_bGPSValide;
		if(_name.equals("sfromapp"))
			return mWD_sFromApp;
		// Any name that is not among the thirteen is handed to WDStructure's own lookup,
		// unchanged.
		return super.getMembreByName(_name);
	}

	/**
	 * @doc:no
	 */
	@Override
	protected boolean getMembreByIndex(int _nNum, Membre _info)
	{
		// Every case fills the same ten descriptor slots, and they differ only in the member
		// reference, the Java field name and the mixed-case WL name. The fixed slots are the same
		// in each case: not static, serialisable, no serialisation name or mapping, copy options
		// 0, and not associated. Returning true marks the index as handled here.
		switch(_nNum)
		{
			case 0:
				_info.m_refMembre=mWD_sSerial;
				_info.m_strNomMembre="mWD_sSerial";
				_info.m_bStatique=false;
				_info.m_strNomMembreWL="sSerial";
				_info.m_bSerialisable=true;
				_info.m_strNomSerialisation=null;
				_info.m_strMapping=null;
				_info.m_nOptCopie=0;
				_info.m_nOptCopieEltTableau=0;
				_info.m_bAssocie=false;
				return true;
			case 1:
				_info.m_refMembre=mWD_nType;
				_info.m_strNomMembre="mWD_nType";
				_info.m_bStatique=false;
				_info.m_strNomMembreWL="nType";
				_info.m_bSerialisable=true;
				_info.m_strNomSerialisation=null;
				_info.m_strMapping=null;
				_info.m_nOptCopie=0;
				_info.m_nOptCopieEltTableau=0;
				_info.m_bAssocie=false;
				return true;
			case 2:
				_info.m_refMembre=mWD_sTagID;
				_info.m_strNomMembre="mWD_sTagID";
				_info.m_bStatique=false;
				_info.m_strNomMembreWL="sTagID";
				_info.m_bSerialisable=true;
				_info.m_strNomSerialisation=null;
				_info.m_strMapping=null;
				_info.m_nOptCopie=0;
				_info.m_nOptCopieEltTableau=0;
				_info.m_bAssocie=false;
				return true;
			// Index 3 is the event date-time and index 10 is the GPS date-time, which matches
			// their order in the declarations.
			case 3:
				_info.m_refMembre=mWD_dhDateHeureEve;
				_info.m_strNomMembre="mWD_dhDateHeureEve";
				_info.m_bStatique=false;
				_info.m_strNomMembreWL="dhDateHeureEve";
				_info.m_bSerialisable=true;
				_info.m_strNomSerialisation=null;
				_info.m_strMapping=null;
				_info.m_nOptCopie=0;
				_info.m_nOptCopieEltTableau=0;
				_info.m_bAssocie=false;
				return true;
			case 4:
				_info.m_refMembre=mWD_sMetaData;
				_info.m_strNomMembre="mWD_sMetaData";
				_info.m_bStatique=false;
				_info.m_strNomMembreWL="sMetaData";
				_info.m_bSerialisable=true;
				_info.m_strNomSerialisation=null;
				_info.m_strMapping=null;
				_info.m_nOptCopie=0;
				_info.m_nOptCopieEltTableau=0;
				_info.m_bAssocie=false;
				return true;
			case 5:
				_info.m_refMembre=mWD_moLatitude;
				_info.m_strNomMembre="mWD_moLatitude";
				_info.m_bStatique=false;
				_info.m_strNomMembreWL="moLatitude";
				_info.m_bSerialisable=true;
				_info.m_strNomSerialisation=null;
				_info.m_strMapping=null;
				_info.m_nOptCopie=0;
				_info.m_nOptCopieEltTableau=0;
				_info.m_bAssocie=false;
				return true;
			case 6:
				_info.m_refMembre=mWD_moLongitude;
				_info.m_strNomMembre="mWD_moLongitude";
				_info.m_bStatique=false;
				_info.m_strNomMembreWL="moLongitude";
				_info.m_bSerialisable=true;
				_info.m_strNomSerialisation=null;
				_info.m_strMapping=null;
				_info.m_nOptCopie=0;
				_info.m_nOptCopieEltTableau=0;
				_info.m_bAssocie=false;
				return true;
			case 7:
				_info.m_refMembre=mWD_nAltitude;
				_info.m_strNomMembre="mWD_nAltitude";
				_info.m_bStatique=false;
				_info.m_strNomMembreWL="nAltitude";
				_info.m_bSerialisable=true;
				_info.m_strNomSerialisation=null;
				_info.m_strMapping=null;
				_info.m_nOptCopie=0;
				_info.m_nOptCopieEltTableau=0;
				_info.m_bAssocie=false;
				return true;
			case 8:
				_info.m_refMembre=mWD_nVitesse;
				_info.m_strNomMembre="mWD_nVitesse";
				_info.m_bStatique=false;
				_info.m_strNomMembreWL="nVitesse";
				_info.m_bSerialisable=true;
				_info.m_strNomSerialisation=null;
				_info.m_strMapping=null;
				_info.m_nOptCopie=0;
				_info.m_nOptCopieEltTableau=0;
				_info.m_bAssocie=false;
				return true;
			case 9:
				_info.m_refMembre=mWD_nCap;
				_info.m_strNomMembre="mWD_nCap";
				_info.m_bStatique=false;
				_info.m_strNomMembreWL="nCap";
				_info.m_bSerialisable=true;
				_info.m_strNomSerialisation=null;
				_info.m_strMapping=null;
				_info.m_nOptCopie=0;
				_info.m_nOptCopieEltTableau=0;
				_info.m_bAssocie=false;
				return true;
			case 10:
				_info.m_refMembre=mWD_dhDateHeureGPS;
				_info.m_strNomMembre="mWD_dhDateHeureGPS";
				_info.m_bStatique=false;
				_info.m_strNomMembreWL="dhDateHeureGPS";
				_info.m_bSerialisable=true;
				_info.m_strNomSerialisation=null;
				_info.m_strMapping=null;
				_info.m_nOptCopie=0;
				_info.m_nOptCopieEltTableau=0;
				_info.m_bAssocie=false;
				return true;
			case 11:
				_info.m_refMembre=mWD_bGPSValide;
				_info.m_strNomMembre="mWD_bGPSValide";
				_info.m_bStatique=false;
				_info.m_strNomMembreWL="bGPSValide";
				_info.m_bSerialisable=true;
				_info.m_strNomSerialisation=null;
				_info.m_strMapping=null;
				_info.m_nOptCopie=0;
				_info.m_nOptCopieEltTableau=0;
				_info.m_bAssocie=false;
				return true;
			case 12:
				_info.m_refMembre=mWD_sFromApp;
				_info.m_strNomMembre="mWD_sFromApp";
				_info.m_bStatique=false;
				_info.m_strNomMembreWL="sFromApp";
				_info.m_bSerialisable=true;
				_info.m_strNomSerialisation=null;
				_info.m_strMapping=null;
				_info.m_nOptCopie=0;
				_info.m_nOptCopieEltTableau=0;
				_info.m_bAssocie=false;
				return true;
		}
		// Positions past this structure's 13 members are rebased before the parent is asked, so
		// the parent's members are numbered after these: index 13 becomes the parent's 0, and
		// index 15 becomes its 2. If a member is added, this 13 must grow along with the case
		// list.
		_nNum=_nNum-13;
		return super.getMembreByIndex(_nNum,_info);
	}
}
