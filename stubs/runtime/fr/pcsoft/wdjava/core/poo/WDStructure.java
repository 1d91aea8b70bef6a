package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): base of the generated structures. */
public class WDStructure extends WDClasse
{
	/** Member by its WL name in lower case; null when the structure has no such member. */
	protected WDObjet getMembreByName(String _name)
	{
		return null;
	}

	/** Describes member n in info; false past the last member. */
	protected boolean getMembreByIndex(int _nNum, WDClasse.Membre _info)
	{
		return false;
	}
}
