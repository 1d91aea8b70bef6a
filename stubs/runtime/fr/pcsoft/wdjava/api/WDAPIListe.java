package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.liste.WDChampListe;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the
 * functions on lists and combos (rows and indexes from 1, -1 for none; see WDChampListe).
 */
public class WDAPIListe
{
	public WDAPIListe()
	{
	}
	private static WDChampListe liste(WDObjet p0)
	{
		Object champ = p0.getCible();
		if (!(champ instanceof WDChampListe))
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale(p0 + " is not a list or a combo.");
		return (WDChampListe) champ;
	}
	/** Whether the rows' gLien values are used (searches on them), or only their texts. */
	public static void gLienActive(WDObjet p0, boolean p1)
	{
		liste(p0).setLienActif(p1);
	}
	public static void listeAjoute(WDObjet p0, String p1)
	{
		liste(p0).ajouter(p1);
	}
	public static WDObjet listeCherche(WDObjet p0, String p1)
	{
		return new WDEntier4(liste(p0).chercher(p1));
	}
	public static WDObjet listeSelect(WDObjet p0)
	{
		return new WDEntier4(liste(p0).getSelection());
	}
	/** The p1-th selected row: one row at most is selected. */
	public static WDObjet listeSelect(WDObjet p0, int p1)
	{
		return new WDEntier4(p1 == 1 ? liste(p0).getSelection() : -1);
	}
	public static void listeSelectMoins(WDObjet p0)
	{
		liste(p0).deselectionner();
	}
	/** Selects the rows (the last one given stays selected), without running the selection code. */
	public static void listeSelectPlus(WDObjet p0, int[] p1)
	{
		for (int n : p1)
			liste(p0).selectionner(n);
	}
	public static void listeSupprime(WDObjet p0, int p1)
	{
		liste(p0).supprimer(p1);
	}
	public static void listeSupprimeTout(WDObjet p0)
	{
		liste(p0).supprimerTout();
	}
}