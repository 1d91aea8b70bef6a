package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the functions common to arrays (Ajoute, Cherche, Supprime). */
public class WDAPICollection
{
	public WDAPICollection()
	{
	}
	/** Ajoute(array, value): adds at the end; the new element's index. */
	public static WDObjet ajoute(WDObjet p0, WDObjet p1)
	{
		return new WDEntier4(p0.checkType(WDTableauSimple.class).ajouter(p1));
	}
	/** Cherche(array, mode, value): the index of the first equal element, -1 when none is; every search mode finds it the same way here. */
	public static WDObjet cherche(WDObjet p0, int p1, WDObjet[] p2)
	{
		if (p2 == null || p2.length != 1)
			throw new UnsupportedOperationException("WDAPICollection.cherche on several values: not in the stand-in yet");
		return new WDEntier4(p0.checkType(WDTableauSimple.class).chercher(p2[0]));
	}
	/** Supprime(array, index). */
	public static void supprime(WDObjet p0, WDObjet p1)
	{
		p0.checkType(WDTableauSimple.class).supprimer(p1.getInt());
	}
}
