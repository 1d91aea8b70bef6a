package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a WL
 * POUR TOUT loop. testParcours moves to the next element and says whether there is one;
 * getVariableParcours is the current element; finParcours ends the loop.
 */
public interface IWDParcours
{
	void finParcours();
	WDObjet getVariableParcours();
	boolean testParcours();
}
