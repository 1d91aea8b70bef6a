package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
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

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library). */
public class WDParametre
{
	public WDParametre()
	{
	}
	public static WDObjet traiterParametre(WDObjet p0, int p1, boolean p2, int p3)
	{
		if (p0 == null)
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("Parameter " + p1 + " is missing.");
		// A parameter is passed by reference: the procedure works on the caller's variable; a
		// LOCAL parameter (p2), or a data file's item, is a copy of the value in the declared type.
		if (!p2 && !(p0 instanceof fr.pcsoft.wdjava.database.hf.WDRubrique))
			return p0;
		WDObjet copie;
		switch (p3)
		{
			case 1:
				copie = new fr.pcsoft.wdjava.core.types.WDBooleen();
				break;
			case 8:
				copie = new fr.pcsoft.wdjava.core.types.WDEntier4();
				break;
			case 16:
				copie = new fr.pcsoft.wdjava.core.types.WDChaineU();
				break;
			case 26:
				copie = new fr.pcsoft.wdjava.core.types.WDDateHeure();
				break;
			default:
				return p0.getValeur() == p0 ? p0 : WDObjet.nouvelleValeur(p0.getValeur());
		}
		copie.setValeur(p0);
		return copie;
	}
	/** An object parameter is passed by reference too; the object it holds (if any) must be of class p3. */
	public static WDObjet traiterParametreClasse(WDObjet p0, int p1, boolean p2, Class<?> p3, int p4)
	{
		WDObjet param = traiterParametre(p0, p1, p2, p4);
		Object o = param.getCible();
		if (o != null && o != WDObjet.NULL && !p3.isInstance(o))
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("Parameter " + p1 + " is not of type " + p3.getSimpleName() + ".");
		return param;
	}
	/** An array parameter (of elements of type p4) is passed by reference too; LOCAL (p2) gives a copy. */
	public static WDObjet traiterParametreTableau(WDObjet p0, int p1, boolean p2, int[] p3, int p4, WDObjet p5)
	{
		if (p0 == null)
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("Parameter " + p1 + " is missing.");
		if (!(p0.getCible() instanceof fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple))
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("Parameter " + p1 + " is not an array.");
		if (!p2)
			return p0;
		WDObjet copie = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[] { 0 }, 0, p4, 0);
		copie.setValeur(p0);
		return copie;
	}
}
