package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the array functions. */
public class WDAPITableau
{
	public WDAPITableau()
	{
	}
	public static void tableauSupprimeTout(WDObjet p0)
	{
		p0.checkType(WDTableauSimple.class).supprimerTout();
	}
	/** TableauTrie(array): ascending. */
	public static void tableauTrie(WDObjet p0)
	{
		p0.checkType(WDTableauSimple.class).trier();
	}
}
