/*
 * Describes a six-member WL structure, one folder path and five WDEntier4 identifiers or counters,
 * to its WDStructure base. getMembreByName returns the live field for an all-lowercase name, and
 * getMembreByIndex fills a Membre descriptor for positions 0 to 5 and rebases higher positions
 * onto the parent structure. The declarations, the name tests and the cases keep one order and
 * have to change together.
 */
package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Structure StSubFormData: where a form in progress keeps its files, and which parent form, field and line a sub-form belongs to.
 */
public class GWDCStSubFormData extends WDStructure
{
	// Déclaration des membres WL
	public WDObjet mWD_sFormDirectory = new WDChaineU();
	public WDObjet mWD_nIdSubForm = new WDEntier4();
	public WDObjet mWD_nIdParentForm = new WDEntier4();
	public WDObjet mWD_nIdParentField = new WDEntier4();
	public WDObjet mWD_nParentFieldLine = new WDEntier4();
	public WDObjet mWD_nNextIdSubForm = new WDEntier4();

	/**
	 * @doc:no
	 */
	@Override
	protected WDObjet getMembreByName(String _name)
	{
		// These are exact, case-sensitive comparisons, so the caller supplies the lowercase WL
		// name: "nidparentform" matches, but "nIdParentForm" misses here and goes on to the
		// superclass.
		if(_name.equals("sformdirectory"))
			return mWD_sFormDirectory;
		if(_name.equals("nidsubform"))
			return mWD_nIdSubForm;
		if(_name.equals("nidparentform"))
			return mWD_nIdParentForm;
		if(_name.equals("nidparentfield"))
			return mWD_nIdParentField;
		if(_name.equals("nparentfieldline"))
			return mWD_nParentFieldLine;
		if(_name.equals("nnextidsubform"))
			return mWD_nNextIdSubForm;
		// Names that are not among the six reach WDStructure's lookup unchanged.
		return super.getMembreByName(_name);
	}

	/**
	 * @doc:no
	 */
	@Override
	protected boolean getMembreByIndex(int _nNum, Membre _info)
	{
		// Each case marks its member as non-static and serialisable, with no serialisation name,
		// no mapping and copy options 0. The cases differ only in the reference and the two names.
		// m_strNomMembreWL keeps the mixed-case spelling whose lowercase form getMembreByName
		// tests.
		switch(_nNum)
		{
			case 0:
				_info.m_refMembre=mWD_sFormDirectory;
				_info.m_strNomMembre="mWD_sFormDirectory";
				_info.m_bStatique=false;
				_info.m_strNomMembreWL="sFormDirectory";
				_info.m_bSerialisable=true;
				_info.m_strNomSerialisation=null;
				_info.m_strMapping=null;
				_info.m_nOptCopie=0;
				_info.m_nOptCopieEltTableau=0;
				_info.m_bAssocie=false;
				return true;
			case 1:
				_info.m_refMembre=mWD_nIdSubForm;
				_info.m_strNomMembre="mWD_nIdSubForm";
				_info.m_bStatique=false;
				_info.m_strNomMembreWL="nIdSubForm";
				_info.m_bSerialisable=true;
				_info.m_strNomSerialisation=null;
				_info.m_strMapping=null;
				_info.m_nOptCopie=0;
				_info.m_nOptCopieEltTableau=0;
				_info.m_bAssocie=false;
				return true;
			case 2:
				_info.m_refMembre=mWD_nIdParentForm;
				_info.m_strNomMembre="mWD_nIdParentForm";
				_info.m_bStatique=false;
				_info.m_strNomMembreWL="nIdParentForm";
				_info.m_bSerialisable=true;
				_info.m_strNomSerialisation=null;
				_info.m_strMapping=null;
				_info.m_nOptCopie=0;
				_info.m_nOptCopieEltTableau=0;
				_info.m_bAssocie=false;
				return true;
			case 3:
				_info.m_refMembre=mWD_nIdParentField;
				_info.m_strNomMembre="mWD_nIdParentField";
				_info.m_bStatique=false;
				_info.m_strNomMembreWL="nIdParentField";
				_info.m_bSerialisable=true;
				_info.m_strNomSerialisation=null;
				_info.m_strMapping=null;
				_info.m_nOptCopie=0;
				_info.m_nOptCopieEltTableau=0;
				_info.m_bAssocie=false;
				return true;
			case 4:
				_info.m_refMembre=mWD_nParentFieldLine;
				_info.m_strNomMembre="mWD_nParentFieldLine";
				_info.m_bStatique=false;
				_info.m_strNomMembreWL="nParentFieldLine";
				_info.m_bSerialisable=true;
				_info.m_strNomSerialisation=null;
				_info.m_strMapping=null;
				_info.m_nOptCopie=0;
				_info.m_nOptCopieEltTableau=0;
				_info.m_bAssocie=false;
				return true;
			case 5:
				_info.m_refMembre=mWD_nNextIdSubForm;
				_info.m_strNomMembre="mWD_nNextIdSubForm";
				_info.m_bStatique=false;
				_info.m_strNomMembreWL="nNextIdSubForm";
				_info.m_bSerialisable=true;
				_info.m_strNomSerialisation=null;
				_info.m_strMapping=null;
				_info.m_nOptCopie=0;
				_info.m_nOptCopieEltTableau=0;
				_info.m_bAssocie=false;
				return true;
		}
		// Indexes from 6 up belong to the parent structure: 6 is passed on as 0 and 8 as 2, so
		// this constant has to equal the number of cases above.
		_nNum=_nNum-6;
		return super.getMembreByIndex(_nNum,_info);
	}
}
