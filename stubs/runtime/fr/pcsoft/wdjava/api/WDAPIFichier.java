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
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): files
 * and folders, real files; the current folder is the app's files folder. A name may hold the
 * wildcards * and ? ("*.*" is every file). The functions that fail without raising set
 * ErreurDetectee and leave their message for ErreurInfo; each call clears ErreurDetectee first.
 */
public class WDAPIFichier
{
	/** A WL path as a file: a relative path is in the current folder. */
	public static java.io.File getFichier(String sChemin)
	{
		java.io.File f = new java.io.File(sChemin.replace('\\', '/'));
		return f.isAbsolute() ? f : new java.io.File(fr.pcsoft.wdjava.core.application.WDProjet.getContexte().getFilesDir(), f.getPath());
	}
	/**
	 * Opens a file to read it; a bare name that is not on disk may be a file the project ships
	 * (declared with ajouterFichierAssocie), read from its raw resource.
	 */
	public static java.io.InputStream ouvrirLecture(String sChemin) throws java.io.IOException
	{
		java.io.File f = getFichier(sChemin);
		WDProjet projet = WDProjet.getProjetCourant();
		if (!f.exists() && sChemin.indexOf('/') < 0 && sChemin.indexOf('\\') < 0 && projet != null && projet.getIdFichierAssocie(sChemin) != 0)
			return WDProjet.getContexte().getResources().openRawResource(projet.getIdFichierAssocie(sChemin));
		return new java.io.FileInputStream(f);
	}
	private static byte[] lire(String sChemin) throws java.io.IOException
	{
		try (java.io.InputStream is = ouvrirLecture(sChemin))
		{
			return is.readAllBytes();
		}
	}
	/** A failure reported without raising: ErreurDetectee is set and the message is ErreurInfo's. */
	private static WDObjet echec(String sMessage, WDObjet resultat)
	{
		new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale(sMessage).catch_GEN();
		WDObjet.ErreurDetectee.setValeur(true);
		return resultat;
	}
	private static WDObjet echec(String sMessage)
	{
		return echec(sMessage, new WDBooleen(false));
	}
	private static boolean estMasque(String sNom)
	{
		return sNom.indexOf('*') >= 0 || sNom.indexOf('?') >= 0;
	}
	/** The files (or the folders) of a folder whose name the mask matches, any case, sorted by name. */
	private static java.util.List<java.io.File> correspondants(java.io.File dossier, String sMasque, boolean bDossiers)
	{
		StringBuilder sb = new StringBuilder();
		for (char c : sMasque.toCharArray())
			sb.append(c == '*' ? ".*" : c == '?' ? "." : java.util.regex.Pattern.quote(String.valueOf(c)));
		java.util.regex.Pattern masque = java.util.regex.Pattern.compile(sMasque.equals("*.*") ? ".*" : sb.toString(), java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.DOTALL);
		java.util.List<java.io.File> liste = new java.util.ArrayList<>();
		java.io.File[] tab = dossier.listFiles();
		for (java.io.File f : tab == null ? new java.io.File[0] : tab)
			if (f.isDirectory() == bDossiers && masque.matcher(f.getName()).matches())
				liste.add(f);
		liste.sort(java.util.Comparator.comparing(java.io.File::getName));
		return liste;
	}
	/** The full paths of the files (or folders) that a path, with a mask or naming a folder, lists; one a line. */
	private static WDObjet lister(String sChemin, boolean bDossiers)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		java.io.File f = getFichier(sChemin);
		java.io.File dossier = f.isDirectory() ? f : f.getParentFile();
		String sMasque = f.isDirectory() ? "*.*" : f.getName();
		if (dossier == null || !dossier.isDirectory())
			return echec("The folder " + sChemin + " does not exist.", new WDChaineU(""));
		StringBuilder sb = new StringBuilder();
		for (java.io.File c : correspondants(dossier, sMasque, bDossiers))
			sb.append(sb.length() == 0 ? "" : "\r\n").append(c.getPath());
		return new WDChaineU(sb.toString());
	}
	private static void supprimerContenu(java.io.File dossier)
	{
		java.io.File[] tab = dossier.listFiles();
		for (java.io.File f : tab == null ? new java.io.File[0] : tab)
		{
			if (f.isDirectory())
				supprimerContenu(f);
			f.delete();
		}
	}
	private static long taille(java.io.File dossier, boolean bSousDossiers)
	{
		long n = 0;
		java.io.File[] tab = dossier.listFiles();
		for (java.io.File f : tab == null ? new java.io.File[0] : tab)
			n += f.isFile() ? f.length() : bSousDossiers ? taille(f, true) : 0;
		return n;
	}
	public WDAPIFichier()
	{
	}
	/** The bytes of a file, as a buffer. */
	public static WDObjet fChargeBuffer(String p0)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		try
		{
			return new fr.pcsoft.wdjava.core.types.WDBuffer(lire(p0));
		}
		catch (java.io.IOException e)
		{
			WDObjet.ErreurDetectee.setValeur(true);
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The file " + p0 + " cannot be read: " + e.getMessage(), e);
		}
	}
	public static WDObjet fChargeTexte(String p0)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		try
		{
			return new WDChaineU(new String(lire(p0), java.nio.charset.StandardCharsets.UTF_8));
		}
		catch (java.io.IOException e)
		{
			WDObjet.ErreurDetectee.setValeur(true);
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The file " + p0 + " cannot be read: " + e.getMessage(), e);
		}
	}
	/** A folder and a name joined by one separator. */
	public static WDObjet fConstruitChemin(String p0, String p1)
	{
		if (p0.isEmpty())
			return new WDChaineU(p1);
		boolean bFin = p0.endsWith("/") || p0.endsWith("\\"), bDebut = p1.startsWith("/") || p1.startsWith("\\");
		String sSep = p0.indexOf('\\') >= 0 && p0.indexOf('/') < 0 ? "\\" : "/";
		return new WDChaineU(bFin && bDebut ? p0 + p1.substring(1) : bFin || bDebut ? p0 + p1 : p0 + sSep + p1);
	}
	public static WDObjet fCopieFichier(String p0, String p1)
	{
		return fCopieFichier(p0, p1, new fr.pcsoft.wdjava.core.types.WDEntier4(0));
	}
	/**
	 * Copies a file, or the files a mask matches (into the destination folder, made if need be).
	 * An existing destination file is replaced; the options change nothing here.
	 */
	public static WDObjet fCopieFichier(String p0, String p1, WDObjet p2)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		java.io.File source = getFichier(p0), dest = getFichier(p1);
		try
		{
			if (estMasque(source.getName()))
			{
				if (!source.getParentFile().isDirectory())
					return echec("The folder " + source.getParent() + " does not exist.");
				if (!dest.isDirectory() && !dest.mkdirs())
					return echec("The folder " + p1 + " cannot be created.");
				for (java.io.File f : correspondants(source.getParentFile(), source.getName(), false))
					java.nio.file.Files.copy(f.toPath(), new java.io.File(dest, f.getName()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
				return new WDBooleen(true);
			}
			if (!source.isFile())
				return echec("The file " + p0 + " does not exist.");
			java.nio.file.Files.copy(source.toPath(), (dest.isDirectory() ? new java.io.File(dest, source.getName()) : dest).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			return new WDBooleen(true);
		}
		catch (java.io.IOException e)
		{
			return echec("The copy of " + p0 + " to " + p1 + " failed: " + e);
		}
	}
	/** Parts of a path, by the sum of: 1 the drive, 2 the folder (with its last separator), 4 the name, 8 the extension (with its dot). */
	public static WDObjet fExtraitChemin(String p0, int p1)
	{
		String sDisque = p0.length() >= 2 && p0.charAt(1) == ':' ? p0.substring(0, 2) : "";
		int nSep = Math.max(p0.lastIndexOf('/'), p0.lastIndexOf('\\'));
		String sDossier = nSep < sDisque.length() ? "" : p0.substring(sDisque.length(), nSep + 1);
		String sFichier = p0.substring(Math.max(nSep + 1, sDisque.length()));
		int nPoint = sFichier.lastIndexOf('.');
		String sNom = nPoint > 0 ? sFichier.substring(0, nPoint) : sFichier, sExtension = nPoint > 0 ? sFichier.substring(nPoint) : "";
		return new WDChaineU(((p1 & 1) != 0 ? sDisque : "") + ((p1 & 2) != 0 ? sDossier : "") + ((p1 & 4) != 0 ? sNom : "") + ((p1 & 8) != 0 ? sExtension : ""));
	}
	public static WDObjet fFichierExiste(String p0)
	{
		return new WDBooleen(getFichier(p0).isFile());
	}
	/**
	 * The files that a mask ("folder/*.xml") or a folder lists, by full path, one a line (CR LF),
	 * sorted by name; "" when none. The options change nothing here.
	 */
	public static WDObjet fListeFichier(String p0, WDObjet p1)
	{
		return lister(p0, false);
	}
	/** The subfolders of a folder (or those a mask lists), by full path, one a line (CR LF), sorted by name. */
	public static WDObjet fListeRepertoire(String p0)
	{
		return lister(p0, true);
	}
	/** Renames (moves) a file or a folder; an existing destination is not replaced. */
	public static WDObjet fRenomme(String p0, String p1)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		java.io.File source = getFichier(p0), dest = getFichier(p1);
		if (!source.exists())
			return echec("The file " + p0 + " does not exist.");
		if (dest.exists())
			return echec("The file " + p1 + " already exists.");
		return source.renameTo(dest) ? new WDBooleen(true) : echec("The file " + p0 + " cannot be renamed to " + p1 + ".");
	}
	public static WDObjet fRepCree(String p0)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		java.io.File f = getFichier(p0);
		return f.isDirectory() || f.mkdirs() ? new WDBooleen(true) : echec("The folder " + p0 + " cannot be created.");
	}
	public static WDObjet fRepEnCours()
	{
		return new WDChaineU(WDProjet.getContexte().getFilesDir().getAbsolutePath());
	}
	public static WDObjet fRepertoireExiste(String p0)
	{
		return new WDBooleen(getFichier(p0).isDirectory());
	}
	/** Removes an empty folder. */
	public static WDObjet fRepSupprime(String p0)
	{
		return fRepSupprime(p0, 0);
	}
	/** Removes a folder; with option 1 its files and subfolders go first, else it must be empty. */
	public static WDObjet fRepSupprime(String p0, int p1)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		java.io.File f = getFichier(p0);
		if (!f.isDirectory())
			return echec("The folder " + p0 + " does not exist.");
		if ((p1 & 1) != 0)
			supprimerContenu(f);
		String[] reste = f.list();
		if (reste != null && reste.length > 0)
			return echec("The folder " + p0 + " is not empty.");
		return f.delete() ? new WDBooleen(true) : echec("The folder " + p0 + " cannot be removed.");
	}
	/** The size in bytes of the files of a folder, with option 1 those of its subfolders too; -1 when the folder does not exist. */
	public static WDObjet fRepTaille(String p0, int p1)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		java.io.File f = getFichier(p0);
		if (!f.isDirectory())
			return echec("The folder " + p0 + " does not exist.", new fr.pcsoft.wdjava.core.types.WDEntier4(-1));
		return WDObjet.nouvelleValeur(taille(f, (p1 & 1) != 0));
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
	/** Deletes a file, or every file a mask matches in its folder (not the subfolders). */
	public static WDObjet fSupprime(String p0)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		java.io.File f = getFichier(p0);
		if (!estMasque(f.getName()))
		{
			if (!f.isFile())
				return echec("The file " + p0 + " does not exist.");
			return f.delete() ? new WDBooleen(true) : echec("The file " + p0 + " cannot be deleted.");
		}
		if (!f.getParentFile().isDirectory())
			return echec("The folder " + f.getParent() + " does not exist.");
		for (java.io.File c : correspondants(f.getParentFile(), f.getName(), false))
			if (!c.delete())
				return echec("The file " + c.getPath() + " cannot be deleted.");
		return new WDBooleen(true);
	}
	/** The size of a file in bytes; -1 when it does not exist. */
	public static WDObjet fTaille(String p0)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		java.io.File f = getFichier(p0);
		if (!f.isFile())
			return echec("The file " + p0 + " does not exist.", new fr.pcsoft.wdjava.core.types.WDEntier4(-1));
		return WDObjet.nouvelleValeur(f.length());
	}
}
