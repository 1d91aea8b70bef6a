package fr.pcsoft.wdjava.core.types;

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

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the
 * variant of a translated string (or resource) for the current nation: nation 5 (French) the
 * 1st, 3 (English) the 2nd, any other the 3rd. The project starts in its first language.
 */
public class WDChaineMultilangue
{
	private static volatile int s_nNation = 5;

	public static void setNation(int nNation)
	{
		s_nNation = nNation;
	}
	public static int getNation()
	{
		return s_nNation;
	}
	private static int getIndice()
	{
		return s_nNation == 5 ? 0 : (s_nNation == 3 ? 1 : 2);
	}
	public WDChaineMultilangue()
	{
	}
	public static int getInt(int p0, int p1, int p2)
	{
		return new int[] { p0, p1, p2 }[getIndice()];
	}
	public static String getString(String p0, String p1, String p2)
	{
		return new String[] { p0, p1, p2 }[getIndice()];
	}
}
