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

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): files
 * and folders, real files; the current folder is the app's files folder.
 */
public class WDAPIFichier
{
	/** A WL path as a file: a relative path is in the current folder. */
	public static java.io.File getFichier(String sChemin)
	{
		java.io.File f = new java.io.File(sChemin.replace('\\', '/'));
		return f.isAbsolute() ? f : new java.io.File(fr.pcsoft.wdjava.core.application.WDProjet.getContexte().getFilesDir(), f.getPath());
	}
	public WDAPIFichier()
	{
	}
	public static WDObjet fChargeBuffer(String p0)
	{
		throw new UnsupportedOperationException("WDAPIFichier.fChargeBuffer: not in the stand-in yet");
	}
	public static WDObjet fChargeTexte(String p0)
	{
		try
		{
			return new fr.pcsoft.wdjava.core.types.WDChaineU(new String(java.nio.file.Files.readAllBytes(getFichier(p0).toPath()), java.nio.charset.StandardCharsets.UTF_8));
		}
		catch (java.io.IOException e)
		{
			WDObjet.ErreurDetectee.setValeur(true);
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The file " + p0 + " cannot be read: " + e.getMessage(), e);
		}
	}
	public static WDObjet fConstruitChemin(String p0, String p1)
	{
		throw new UnsupportedOperationException("WDAPIFichier.fConstruitChemin: not in the stand-in yet");
	}
	public static WDObjet fCopieFichier(String p0, String p1)
	{
		throw new UnsupportedOperationException("WDAPIFichier.fCopieFichier: not in the stand-in yet");
	}
	public static WDObjet fCopieFichier(String p0, String p1, WDObjet p2)
	{
		throw new UnsupportedOperationException("WDAPIFichier.fCopieFichier: not in the stand-in yet");
	}
	public static WDObjet fExtraitChemin(String p0, int p1)
	{
		throw new UnsupportedOperationException("WDAPIFichier.fExtraitChemin: not in the stand-in yet");
	}
	public static WDObjet fFichierExiste(String p0)
	{
		return new fr.pcsoft.wdjava.core.types.WDBooleen(getFichier(p0).isFile());
	}
	public static WDObjet fListeFichier(String p0, WDObjet p1)
	{
		throw new UnsupportedOperationException("WDAPIFichier.fListeFichier: not in the stand-in yet");
	}
	public static WDObjet fListeRepertoire(String p0)
	{
		throw new UnsupportedOperationException("WDAPIFichier.fListeRepertoire: not in the stand-in yet");
	}
	public static WDObjet fRenomme(String p0, String p1)
	{
		throw new UnsupportedOperationException("WDAPIFichier.fRenomme: not in the stand-in yet");
	}
	public static WDObjet fRepCree(String p0)
	{
		java.io.File f = getFichier(p0);
		return new fr.pcsoft.wdjava.core.types.WDBooleen(f.isDirectory() || f.mkdirs());
	}
	public static WDObjet fRepEnCours()
	{
		return new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.application.WDProjet.getContexte().getFilesDir().getAbsolutePath());
	}
	public static WDObjet fRepertoireExiste(String p0)
	{
		return new fr.pcsoft.wdjava.core.types.WDBooleen(getFichier(p0).isDirectory());
	}
	public static WDObjet fRepSupprime(String p0)
	{
		throw new UnsupportedOperationException("WDAPIFichier.fRepSupprime: not in the stand-in yet");
	}
	public static WDObjet fRepSupprime(String p0, int p1)
	{
		throw new UnsupportedOperationException("WDAPIFichier.fRepSupprime: not in the stand-in yet");
	}
	public static WDObjet fRepTaille(String p0, int p1)
	{
		throw new UnsupportedOperationException("WDAPIFichier.fRepTaille: not in the stand-in yet");
	}
	public static void fSauveTexte(String p0, WDObjet p1)
	{
		try
		{
			java.io.File f = getFichier(p0);
			f.getAbsoluteFile().getParentFile().mkdirs();
			java.nio.file.Files.write(f.toPath(), p1.getString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
		}
		catch (java.io.IOException e)
		{
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The file " + p0 + " cannot be written: " + e.getMessage(), e);
		}
	}
	public static WDObjet fSupprime(String p0)
	{
		throw new UnsupportedOperationException("WDAPIFichier.fSupprime: not in the stand-in yet");
	}
	public static WDObjet fTaille(String p0)
	{
		throw new UnsupportedOperationException("WDAPIFichier.fTaille: not in the stand-in yet");
	}
}
