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
public class WDAPIVariant
{
	public WDAPIVariant()
	{
	}
	public static WDObjet jsonVersVariant(WDObjet p0)
	{
		try
		{
			return fr.pcsoft.wdjava.core.types.WDVariant.depuisJSON(new org.json.JSONTokener(p0.getString()).nextValue());
		}
		catch (org.json.JSONException e)
		{
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("Invalid JSON: " + e.getMessage(), e);
		}
	}
	public static WDObjet variantVersJSON(WDObjet p0)
	{
		fr.pcsoft.wdjava.core.types.WDVariant v;
		if (p0 instanceof fr.pcsoft.wdjava.core.types.WDVariant)
			v = (fr.pcsoft.wdjava.core.types.WDVariant) p0;
		else
		{
			v = new fr.pcsoft.wdjava.core.types.WDVariant();
			v.setValeur(p0);
		}
		try
		{
			Object json = v.versJSON();
			return new fr.pcsoft.wdjava.core.types.WDChaineU(json instanceof org.json.JSONObject || json instanceof org.json.JSONArray ? json.toString() : org.json.JSONObject.wrap(json).toString());
		}
		catch (org.json.JSONException e)
		{
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale(e.getMessage(), e);
		}
	}
}
