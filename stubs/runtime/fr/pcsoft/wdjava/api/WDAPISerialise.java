package fr.pcsoft.wdjava.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library):
 * Serialise. Format 1024, the one the app uses, is JSON: a structure or class gives an object of
 * its serialisable members that are not static, in declaration order, named by their
 * serialisation name or else their WL name; an array gives an array; numbers and booleans stay
 * JSON numbers and booleans; a date-time is its ISO text (AAAA-MM-JJTHH:MM:SS.CCC, "" when empty);
 * a buffer is its base64 text; other values their string.
 */
public class WDAPISerialise
{
	public WDAPISerialise()
	{
	}
	/** Serialise(value, destination, format): puts the serialised text into the destination. */
	public static void serialise(WDObjet p0, WDObjet p1, int p2)
	{
		// Only JSON is written in this stub and any other format throws, whereas WLanguage's
		// Serialise also writes binary and XML.
		if (p2 != 1024)
			throw new WDErreurNonFatale("Serialise: format " + p2 + " is not in the stand-in.");
		try
		{
			Object json = versJSON(p0);
			p1.setValeur(json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json));
		}
		catch (JSONException e)
		{
			throw new WDErreurNonFatale("Serialise: " + e.getMessage(), e);
		}
	}
	/** The JSON value (for org.json) of a WL value. */
	public static Object versJSON(WDObjet o) throws JSONException
	{
		Object cible = o == null ? null : o.getCible();
		if (cible instanceof WDClasse)
		{
			JSONObject json = new JSONObject();
			for (WDClasse.Membre m : ((WDClasse) cible).getMembres())
				if (m.m_bSerialisable && !m.m_bStatique)
					json.put(m.m_strNomSerialisation != null ? m.m_strNomSerialisation : m.m_strNomMembreWL, versJSON(m.m_refMembre));
			return json;
		}
		if (cible instanceof WDTableauSimple)
		{
			JSONArray json = new JSONArray();
			for (WDObjet e : ((WDTableauSimple) cible).getElements())
				json.put(versJSON(e));
			return json;
		}
		if (o instanceof WDVariant)
			return ((WDVariant) o).versJSON();
		if (cible instanceof WDDateHeure)
		{
			java.time.LocalDateTime dt = WDDateHeure.versJava((String) ((WDDateHeure) cible).getValeur());
			return dt == null ? "" : dt.format(java.time.format.DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss.SSS"));
		}
		Object v = o == null ? null : o.getValeur();
		if (v == null)
			return JSONObject.NULL;
		if (v instanceof byte[] || cible instanceof WDBuffer)
			return java.util.Base64.getEncoder().encodeToString(WDBuffer.octets(o));
		if (v instanceof Number || v instanceof Boolean)
			return v;
		return o.getString();
	}
}
