package fr.pcsoft.wdjava.ui.cadre;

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
public class WDCadreFactory
{
	public WDCadreFactory()
	{
	}
	public static WDObjet creerCadre_GEN(String p0, int[] p1, int[] p2, int p3, int p4, int p5, WDObjet p6)
	{
		// Frames only style: the stand-in draws none.
		return null;
	}
	public static WDObjet creerCadre_GEN(int p0, int p1, int p2, int p3, double p4, double p5, int p6, int p7, WDObjet p8)
	{
		// Frames only style: the stand-in draws none.
		return null;
	}
	public static WDObjet creerCadre_GEN(int p0, int p1, int p2, int p3, double p4, int p5, int p6, int p7, WDObjet p8)
	{
		// Frames only style: the stand-in draws none.
		return null;
	}
	public static WDObjet creerCadre_GEN(int p0, int p1, int p2, int p3, int p4, double p5, int p6, int p7, WDObjet p8)
	{
		// Frames only style: the stand-in draws none.
		return null;
	}
	public static WDObjet creerCadre_GEN(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, WDObjet p8)
	{
		// Frames only style: the stand-in draws none.
		return null;
	}
}
