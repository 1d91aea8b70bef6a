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
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): XML
 * documents (fr.pcsoft.wdjava.xml.dino.WDXMLDocument). xmlOuvre reports a failure without
 * raising: ErreurDetectee is set, ErreurInfo gives the reason and the document is Null.
 */
public class WDAPIXmlDINO
{
	public WDAPIXmlDINO()
	{
	}
	/** Opens the XML file p0 (a file the project ships, by its bare name, too). */
	public static WDObjet xmlOuvre(WDObjet p0)
	{
		return ouvrir(p0.getString(), false);
	}
	/** Option 1: p0 is the XML text itself; otherwise p0 is the file to open. */
	public static WDObjet xmlOuvre(WDObjet p0, int p1)
	{
		return ouvrir(p0.getString(), p1 == 1);
	}
	private static WDObjet ouvrir(String sSource, boolean bTexte)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		try (java.io.InputStream is = bTexte ? new java.io.ByteArrayInputStream(sSource.getBytes(java.nio.charset.StandardCharsets.UTF_8)) : WDAPIFichier.ouvrirLecture(sSource))
		{
			return fr.pcsoft.wdjava.xml.dino.WDXMLDocument.lire(is);
		}
		catch (java.io.IOException | org.xml.sax.SAXException e)
		{
			new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale((bTexte ? "The XML text" : "The XML file " + sSource) + " cannot be opened: " + e.getMessage(), e).catch_GEN();
			WDObjet.ErreurDetectee.setValeur(true);
			return new fr.pcsoft.wdjava.core.poo.WDInstance(null);
		}
	}
	/** Writes document p0 to file p1 (UTF-8); a failure sets ErreurDetectee and ErreurInfo. */
	public static void xmlSauve(WDObjet p0, WDObjet p1)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		String sTexte = p0.checkType(fr.pcsoft.wdjava.xml.dino.WDXMLDocument.class).versTexte();
		try
		{
			java.nio.file.Files.write(WDAPIFichier.getFichier(p1.getString()).toPath(), sTexte.getBytes(java.nio.charset.StandardCharsets.UTF_8));
		}
		catch (java.io.IOException e)
		{
			new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The XML file " + p1.getString() + " cannot be written: " + e, e).catch_GEN();
			WDObjet.ErreurDetectee.setValeur(true);
		}
	}
}
