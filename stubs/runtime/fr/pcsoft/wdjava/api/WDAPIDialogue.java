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
public class WDAPIDialogue
{
	public WDAPIDialogue()
	{
	}
	public static WDObjet dialogue(String p0, String[] p1, int[] p2, int p3, int p4, int p5, String p6, int p7, int p8, WDCallback p9, String[] p10)
	{
		throw new UnsupportedOperationException("WDAPIDialogue.dialogue: not in the stand-in yet");
	}
	public static WDObjet dialogue(int p0)
	{
		throw new UnsupportedOperationException("WDAPIDialogue.dialogue: not in the stand-in yet");
	}
	public static WDObjet dialogue(int p0, String[] p1)
	{
		throw new UnsupportedOperationException("WDAPIDialogue.dialogue: not in the stand-in yet");
	}
	public static void erreur(String p0)
	{
		throw new UnsupportedOperationException("WDAPIDialogue.erreur: not in the stand-in yet");
	}
	public static void erreur(String p0, String[] p1)
	{
		throw new UnsupportedOperationException("WDAPIDialogue.erreur: not in the stand-in yet");
	}
	public static void erreurConstruit(String p0, String[] p1)
	{
		throw new UnsupportedOperationException("WDAPIDialogue.erreurConstruit: not in the stand-in yet");
	}
	public static void info(String p0)
	{
		throw new UnsupportedOperationException("WDAPIDialogue.info: not in the stand-in yet");
	}
	public static void info(String p0, String[] p1)
	{
		throw new UnsupportedOperationException("WDAPIDialogue.info: not in the stand-in yet");
	}
	public static WDObjet ouiNon(String p0)
	{
		throw new UnsupportedOperationException("WDAPIDialogue.ouiNon: not in the stand-in yet");
	}
	public static WDObjet ouiNon(WDObjet p0, String[] p1)
	{
		throw new UnsupportedOperationException("WDAPIDialogue.ouiNon: not in the stand-in yet");
	}
	public static WDObjet saisie(String p0, String[] p1, int[] p2, int p3, int p4, int p5, String p6, int p7, int p8, WDObjet p9, String[] p10)
	{
		throw new UnsupportedOperationException("WDAPIDialogue.saisie: not in the stand-in yet");
	}
	public static WDObjet saisie(int p0, WDObjet p1)
	{
		throw new UnsupportedOperationException("WDAPIDialogue.saisie: not in the stand-in yet");
	}
}
