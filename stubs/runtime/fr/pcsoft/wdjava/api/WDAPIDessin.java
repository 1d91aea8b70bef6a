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
public class WDAPIDessin
{
	/** The marks around a gLien's value in a string: a list row's text, then its stored value between them. */
	public static final char DEBUT_LIEN = '\uE001', FIN_LIEN = '\uE002';

	public WDAPIDessin()
	{
	}
	public static void dDebutDessin(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDAPIDessin.dDebutDessin: not in the stand-in yet");
	}
	public static void dFinDessin(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDAPIDessin.dFinDessin: not in the stand-in yet");
	}
	public static void dLigne(WDObjet p0, int p1, int p2, int p3, WDObjet p4, WDObjet p5)
	{
		throw new UnsupportedOperationException("WDAPIDessin.dLigne: not in the stand-in yet");
	}
	public static WDObjet dRedimensionne(WDObjet p0, int p1, int p2)
	{
		throw new UnsupportedOperationException("WDAPIDessin.dRedimensionne: not in the stand-in yet");
	}
	public static WDObjet dRotation(WDObjet p0, double p1)
	{
		throw new UnsupportedOperationException("WDAPIDessin.dRotation: not in the stand-in yet");
	}
	public static WDObjet dSauveImageJPEG(WDObjet p0, String p1)
	{
		throw new UnsupportedOperationException("WDAPIDessin.dSauveImageJPEG: not in the stand-in yet");
	}
	public static WDObjet dSauveImageJPEG(WDObjet p0, String p1, int p2)
	{
		throw new UnsupportedOperationException("WDAPIDessin.dSauveImageJPEG: not in the stand-in yet");
	}
	/** The stored value p0, to add after a list row's text (see WDChampListe). */
	public static WDObjet gLien(String p0)
	{
		return new fr.pcsoft.wdjava.core.types.WDChaineU(DEBUT_LIEN + p0 + FIN_LIEN);
	}
	/** A WL colour: red + green * 256 + blue * 65536. */
	public static WDObjet rvb(int p0, int p1, int p2)
	{
		return new fr.pcsoft.wdjava.core.types.WDEntier4((p0 & 0xFF) | (p1 & 0xFF) << 8 | (p2 & 0xFF) << 16);
	}
}
