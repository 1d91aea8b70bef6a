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
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library). */
public class WDProjet implements IWDEnsembleElement
{
	private static WDProjet s_projet;
	private static android.content.Context s_contexte;
	private final java.util.Map<String, WDObjet> m_fenetres = new java.util.LinkedHashMap<>();
	private final java.util.List<WDObjet> m_collections = new java.util.ArrayList<>();
	private final java.util.Map<String, Integer> m_fichiersAssocies = new java.util.HashMap<>();
	private final java.util.Map<String, WDObjet> m_globales = new java.util.HashMap<>();

	/** The running project, null before the launcher has built it. */
	public static WDProjet getProjetCourant()
	{
		return s_projet;
	}
	/** The application's context, given by the launcher. */
	public static android.content.Context getContexte()
	{
		return s_contexte;
	}
	public static void setContexte(android.content.Context contexte)
	{
		s_contexte = contexte;
	}
	/** A window by its WL name (any case), or null. */
	public WDObjet getFenetre(String sNom)
	{
		return m_fenetres.get(sNom.toUpperCase(java.util.Locale.ROOT));
	}
	public java.util.Collection<WDObjet> getFenetres()
	{
		return m_fenetres.values();
	}
	public java.util.List<WDObjet> getCollections()
	{
		return m_collections;
	}
	public WDObjet getVariableGlobale(String sNom)
	{
		return m_globales.get(sNom.toLowerCase(java.util.Locale.ROOT));
	}
	/**
	 * The resource id of a file the project ships (images, data files), by the name it was
	 * declared under, in any case, with or without its "?..." display suffix; 0 when none.
	 */
	public int getIdFichierAssocie(String sNom)
	{
		String s = sNom.toUpperCase(java.util.Locale.ROOT);
		Integer id = m_fichiersAssocies.get(s);
		if (id == null && s.indexOf('?') >= 0)
			id = m_fichiersAssocies.get(s.substring(0, s.indexOf('?')));
		if (id == null)
			id = m_fichiersAssocies.get(s.substring(Math.max(s.lastIndexOf('\\'), s.lastIndexOf('/')) + 1));
		return id == null ? 0 : id;
	}
	private static String sansAccent(String s)
	{
		return java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(java.util.Locale.ROOT);
	}
	/** The method of o's class that runs WL procedure sNom with n parameters, or null. */
	private static java.lang.reflect.Method trouverMethode(Object o, String sNom, int n)
	{
		String s = sansAccent(sNom);
		for (java.lang.reflect.Method m : o.getClass().getMethods())
		{
			String sm = sansAccent(m.getName());
			if ((sm.equals("fwd_" + s) || sm.equals(s)) && m.getParameterCount() == n)
				return m;
		}
		return null;
	}
	/**
	 * Calls a procedure by its WL name: "FEN_X.proc" is window FEN_X's procedure, "COL_X.proc" the
	 * collection's, a bare name the procedure of the object in context, else of a global
	 * collection. A name written as the Java method ("fWD_proc") resolves too.
	 */
	public WDObjet appelerProcedure(String sNom, Object contexte, WDObjet... tabParam)
	{
		WDObjet[] params = tabParam == null ? new WDObjet[0] : tabParam;
		java.util.List<Object> cibles = new java.util.ArrayList<>();
		String sProc = sNom;
		int nPoint = sNom.lastIndexOf('.');
		if (nPoint > 0)
		{
			String sObjet = sNom.substring(0, nPoint);
			sProc = sNom.substring(nPoint + 1);
			WDObjet fen = getFenetre(sObjet);
			if (fen != null)
				cibles.add(fen);
			for (WDObjet col : m_collections)
				if (col instanceof WDCollProcAndroid && ((WDCollProcAndroid) col).getNomCollection().equalsIgnoreCase(sObjet))
					cibles.add(col);
		}
		else
		{
			if (contexte != null)
				cibles.add(contexte);
			cibles.addAll(m_collections);
		}
		for (Object cible : cibles)
		{
			java.lang.reflect.Method m = trouverMethode(cible, sProc, params.length);
			if (m == null)
				continue;
			try
			{
				Object res = m.invoke(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : cible, (Object[]) params);
				return res instanceof WDObjet ? (WDObjet) res : null;
			}
			catch (java.lang.reflect.InvocationTargetException e)
			{
				if (e.getCause() instanceof RuntimeException)
					throw (RuntimeException) e.getCause();
				if (e.getCause() instanceof Error)
					throw (Error) e.getCause();
				throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale(e.getCause().toString(), e.getCause());
			}
			catch (IllegalAccessException e)
			{
				throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale(e.toString(), e);
			}
		}
		throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("Unknown procedure: " + sNom + ".");
	}
	/** Runs the launcher's part: resources, classes, collections and the project's init code. */
	public void demarrer()
	{
		declarerRessources();
		initClasses();
		initCollections();
		trtInitProjet();
	}
	public WDProjet()
	{
		s_projet = this;
	}
	/** The project's question dialog number p0 (the project class answers its own): none here. */
	public WDObjet afficherDialogue(int p0, WDCallback p1, String[] p2)
	{
		throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The project has no question dialog " + p0 + ".");
	}
	/** The project's input dialog number p0 (the project class answers its own): none here. */
	public WDObjet afficherSaisie(int p0, WDObjet p1, String[] p2)
	{
		throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The project has no input dialog " + p0 + ".");
	}
	public void ajouterCollectionProcedures(WDObjet p0)
	{
		m_collections.add(p0);
	}
	public void ajouterFenetre(String p0, WDObjet p1)
	{
		m_fenetres.put(p0.toUpperCase(java.util.Locale.ROOT), p1);
	}
	public void ajouterFichierAssocie(String p0, int p1, String p2)
	{
		String s = p0.toUpperCase(java.util.Locale.ROOT);
		m_fichiersAssocies.put(s, p1);
		if (s.indexOf('?') >= 0)
			m_fichiersAssocies.put(s.substring(0, s.indexOf('?')), p1);
		m_fichiersAssocies.putIfAbsent(s.substring(Math.max(s.lastIndexOf('\\'), s.lastIndexOf('/')) + 1), p1);
	}
	public void ajouterVariableGlobale(String p0, WDObjet p1)
	{
		m_globales.put(p0.toLowerCase(java.util.Locale.ROOT), p1);
	}
	public void setLangueProjet(int[] p0, int[] p1, int p2, boolean p3)
	{
		// The nations of the variants are fixed by WDChaineMultilangue (see there).
	}
	public void setPaletteCouleurGabarit(int[] p0)
	{
		// The template palette only styles.
	}
	protected void declarerRessources()
	{

	}
	public String getAdresseEmail()
	{
		throw new UnsupportedOperationException("WDProjet.getAdresseEmail: a hook that the app's own class answers");
	}
	public String getFichierWDM()
	{
		throw new UnsupportedOperationException("WDProjet.getFichierWDM: a hook that the app's own class answers");
	}
	public String getFormatMasqueDate()
	{
		throw new UnsupportedOperationException("WDProjet.getFormatMasqueDate: a hook that the app's own class answers");
	}
	public String getFormatMasqueHeure()
	{
		throw new UnsupportedOperationException("WDProjet.getFormatMasqueHeure: a hook that the app's own class answers");
	}
	public int getIdIconeApplication()
	{
		throw new UnsupportedOperationException("WDProjet.getIdIconeApplication: a hook that the app's own class answers");
	}
	public int getIdNomApplication()
	{
		throw new UnsupportedOperationException("WDProjet.getIdNomApplication: a hook that the app's own class answers");
	}
	public int getInfoPlateforme(EWDInfoPlateforme p0)
	{
		throw new UnsupportedOperationException("WDProjet.getInfoPlateforme: a hook that the app's own class answers");
	}
	public String getJourSemaine()
	{
		throw new UnsupportedOperationException("WDProjet.getJourSemaine: a hook that the app's own class answers");
	}
	public String getMoisAnnee()
	{
		throw new UnsupportedOperationException("WDProjet.getMoisAnnee: a hook that the app's own class answers");
	}
	public String getMotDePasseAnalyse()
	{
		throw new UnsupportedOperationException("WDProjet.getMotDePasseAnalyse: a hook that the app's own class answers");
	}
	public String getNomAPK()
	{
		throw new UnsupportedOperationException("WDProjet.getNomAPK: a hook that the app's own class answers");
	}
	public String getNomAnalyse()
	{
		throw new UnsupportedOperationException("WDProjet.getNomAnalyse: a hook that the app's own class answers");
	}
	public String getNomConfiguration()
	{
		throw new UnsupportedOperationException("WDProjet.getNomConfiguration: a hook that the app's own class answers");
	}
	public String getNomProjet()
	{
		throw new UnsupportedOperationException("WDProjet.getNomProjet: a hook that the app's own class answers");
	}
	public String getNomSociete()
	{
		throw new UnsupportedOperationException("WDProjet.getNomSociete: a hook that the app's own class answers");
	}
	public String getPackageRacine()
	{
		throw new UnsupportedOperationException("WDProjet.getPackageRacine: a hook that the app's own class answers");
	}
	public String getVersionApplication()
	{
		throw new UnsupportedOperationException("WDProjet.getVersionApplication: a hook that the app's own class answers");
	}
	public void initClasses()
	{
		throw new UnsupportedOperationException("WDProjet.initClasses: a hook that the app's own class answers");
	}
	public void initCollections()
	{
		throw new UnsupportedOperationException("WDProjet.initCollections: a hook that the app's own class answers");
	}
	public boolean isActiveThemeMaterialDesign()
	{
		throw new UnsupportedOperationException("WDProjet.isActiveThemeMaterialDesign: a hook that the app's own class answers");
	}
	public boolean isAffectationTableauParCopie()
	{
		throw new UnsupportedOperationException("WDProjet.isAffectationTableauParCopie: a hook that the app's own class answers");
	}
	public boolean isAssistanceAutoHFActive()
	{
		throw new UnsupportedOperationException("WDProjet.isAssistanceAutoHFActive: a hook that the app's own class answers");
	}
	public boolean isCreationAutoFichierDonnees()
	{
		throw new UnsupportedOperationException("WDProjet.isCreationAutoFichierDonnees: a hook that the app's own class answers");
	}
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		throw new UnsupportedOperationException("WDProjet.isIgnoreErreurCertificatHTTPS: a hook that the app's own class answers");
	}
	public boolean isModeAnsi()
	{
		throw new UnsupportedOperationException("WDProjet.isModeAnsi: a hook that the app's own class answers");
	}
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		throw new UnsupportedOperationException("WDProjet.isModeGestionFichierMultiUtilisateur: a hook that the app's own class answers");
	}
	public boolean isUniteAffichageLogique()
	{
		throw new UnsupportedOperationException("WDProjet.isUniteAffichageLogique: a hook that the app's own class answers");
	}
	public void terminaisonCollections()
	{
		throw new UnsupportedOperationException("WDProjet.terminaisonCollections: a hook that the app's own class answers");
	}
	public void trtInitProjet()
	{
		throw new UnsupportedOperationException("WDProjet.trtInitProjet: a hook that the app's own class answers");
	}
	public void trtTerminaisonProjet()
	{
		throw new UnsupportedOperationException("WDProjet.trtTerminaisonProjet: a hook that the app's own class answers");
	}
}
