package fr.pcsoft.wdjava.core.poo;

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
public class WDDescriptionClasse extends WDObjet
{
	public WDDescriptionClasse()
	{
	}
	public IWDEnsembleElement getEnsemble()
	{
		throw new UnsupportedOperationException("WDDescriptionClasse.getEnsemble: a hook that the app's own class answers");
	}
	public String getNomClasse()
	{
		throw new UnsupportedOperationException("WDDescriptionClasse.getNomClasse: a hook that the app's own class answers");
	}
	public WDProjet getProjet()
	{
		throw new UnsupportedOperationException("WDDescriptionClasse.getProjet: a hook that the app's own class answers");
	}
}
