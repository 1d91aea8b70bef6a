package fr.pcsoft.wdjava.api;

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
public class WDAPIChaine
{
	public WDAPIChaine()
	{
	}
	public static WDObjet ansiVersUnicode(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDAPIChaine.ansiVersUnicode: not in the stand-in yet");
	}
	public static WDObjet caract(int p0)
	{
		throw new UnsupportedOperationException("WDAPIChaine.caract: not in the stand-in yet");
	}
	public static WDObjet chaineCommencePar(WDObjet p0, WDObjet p1)
	{
		throw new UnsupportedOperationException("WDAPIChaine.chaineCommencePar: not in the stand-in yet");
	}
	public static WDObjet chaineConstruit(WDObjet p0, WDObjet p1)
	{
		throw new UnsupportedOperationException("WDAPIChaine.chaineConstruit: not in the stand-in yet");
	}
	public static WDObjet chaineFormate(WDObjet p0, int p1)
	{
		throw new UnsupportedOperationException("WDAPIChaine.chaineFormate: not in the stand-in yet");
	}
	public static WDObjet chaineSupprime(WDObjet p0, WDObjet p1)
	{
		throw new UnsupportedOperationException("WDAPIChaine.chaineSupprime: not in the stand-in yet");
	}
	public static WDObjet completeRep(String p0)
	{
		throw new UnsupportedOperationException("WDAPIChaine.completeRep: not in the stand-in yet");
	}
	public static WDObjet contient(WDObjet p0, WDObjet p1)
	{
		throw new UnsupportedOperationException("WDAPIChaine.contient: not in the stand-in yet");
	}
	public static WDObjet contient(WDObjet p0, WDObjet p1, int p2)
	{
		throw new UnsupportedOperationException("WDAPIChaine.contient: not in the stand-in yet");
	}
	public static WDObjet droite(WDObjet p0, int p1)
	{
		throw new UnsupportedOperationException("WDAPIChaine.droite: not in the stand-in yet");
	}
	public static WDObjet extraitChaine(WDObjet p0, int p1, WDObjet p2)
	{
		throw new UnsupportedOperationException("WDAPIChaine.extraitChaine: not in the stand-in yet");
	}
	public static WDObjet extraitChaine(WDObjet p0, int p1, WDObjet p2, int p3)
	{
		throw new UnsupportedOperationException("WDAPIChaine.extraitChaine: not in the stand-in yet");
	}
	public static WDObjet gauche(WDObjet p0, int p1)
	{
		throw new UnsupportedOperationException("WDAPIChaine.gauche: not in the stand-in yet");
	}
	public static WDObjet milieu(WDObjet p0, int p1)
	{
		throw new UnsupportedOperationException("WDAPIChaine.milieu: not in the stand-in yet");
	}
	public static WDObjet milieu(WDObjet p0, int p1, int p2)
	{
		throw new UnsupportedOperationException("WDAPIChaine.milieu: not in the stand-in yet");
	}
	public static WDObjet position(WDObjet p0, WDObjet p1)
	{
		throw new UnsupportedOperationException("WDAPIChaine.position: not in the stand-in yet");
	}
	public static WDObjet position(WDObjet p0, WDObjet p1, int p2)
	{
		throw new UnsupportedOperationException("WDAPIChaine.position: not in the stand-in yet");
	}
	public static WDObjet position(WDObjet p0, WDObjet p1, int p2, int p3)
	{
		throw new UnsupportedOperationException("WDAPIChaine.position: not in the stand-in yet");
	}
	public static WDObjet remplace(WDObjet p0, WDObjet p1, WDObjet p2)
	{
		throw new UnsupportedOperationException("WDAPIChaine.remplace: not in the stand-in yet");
	}
	public static WDObjet taille(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDAPIChaine.taille: not in the stand-in yet");
	}
	public static WDObjet tronque(WDObjet p0, int p1, boolean p2)
	{
		throw new UnsupportedOperationException("WDAPIChaine.tronque: not in the stand-in yet");
	}
	public static WDObjet UTF8VersUnicode(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDAPIChaine.UTF8VersUnicode: not in the stand-in yet");
	}
	public static WDObjet val(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDAPIChaine.val: not in the stand-in yet");
	}
	public static WDObjet verifieExpressionReguliere(WDObjet p0, String p1)
	{
		throw new UnsupportedOperationException("WDAPIChaine.verifieExpressionReguliere: not in the stand-in yet");
	}
}
