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
public class WDCollProcAndroid extends WDObjet
{
	private static android.app.Activity s_activiteEnCours;

	/** Kept by each window's activity when it comes to the front. */
	public static void setActiviteEnCours(android.app.Activity activite)
	{
		s_activiteEnCours = activite;
	}
	public WDCollProcAndroid()
	{
	}
	public void declarerVariableGlobale(String p0, WDObjet p1)
	{
		WDProjet.getProjetCourant().ajouterVariableGlobale(p0, p1);
	}
	public static void finDeclarationCollection()
	{
		fr.pcsoft.wdjava.core.context.WDContexte.depiler();
	}
	public static void finExecProcGlobale()
	{
		fr.pcsoft.wdjava.core.context.WDContexte.depiler();
	}
	public static void finTerminaisonCollection()
	{
		fr.pcsoft.wdjava.core.context.WDContexte.depiler();
	}
	public static android.app.Activity getActiviteEnCours()
	{
		return s_activiteEnCours;
	}
	public static android.content.Context getContexteApplication()
	{
		return WDProjet.getContexte();
	}
	public void initDeclarationCollection()
	{
		fr.pcsoft.wdjava.core.context.WDContexte.empiler(this);
	}
	public void initExecProcGlobale(String p0)
	{
		fr.pcsoft.wdjava.core.context.WDContexte.empiler(this);
	}
	public void initTerminaisonCollection()
	{
		fr.pcsoft.wdjava.core.context.WDContexte.empiler(this);
	}
	public IWDEnsembleElement getEnsemble()
	{
		throw new UnsupportedOperationException("WDCollProcAndroid.getEnsemble: a hook that the app's own class answers");
	}
	protected String getNomCollection()
	{
		throw new UnsupportedOperationException("WDCollProcAndroid.getNomCollection: a hook that the app's own class answers");
	}
	public WDProjet getProjet()
	{
		throw new UnsupportedOperationException("WDCollProcAndroid.getProjet: a hook that the app's own class answers");
	}
}
