package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): POUR TOUT
 * on a data file or a query. Each testParcours reads the next record into the buffer, in the order
 * of the key (none: the source's own order), so the loop body works on the current record (hModifie
 * writes it). The last argument (true in every call) is not used.
 */
public class WDParcoursFichier implements IWDParcours
{
	private final WDSourceDonnees m_source;
	private final String m_sCle;
	private final Object m_valeur;
	private boolean m_bPremier = true;

	public WDParcoursFichier()
	{
		this(null, null, null);
	}
	private WDParcoursFichier(WDSourceDonnees source, String sCle, Object valeur)
	{
		m_source = source;
		m_sCle = sCle;
		m_valeur = valeur;
	}
	/** POUR TOUT p0 AVEC p1 = p2: the records whose key p1 equals p2 (p3 = 1, the "=" the code writes). */
	public static IWDParcours pourTout(WDObjet p0, WDObjet p1, WDObjet p2, int p3, boolean p4)
	{
		if (p3 != 1)
			throw new UnsupportedOperationException("WDParcoursFichier.pourTout: comparison " + p3 + " not in the stand-in yet");
		Object valeur = WDSourceDonnees.valeurJava(p2);
		return new WDParcoursFichier(WDAPIHF.getSource(p0), WDAPIHF.getNomCle(p1), valeur == null ? "" : valeur);
	}
	/** POUR TOUT p0 [SUR p1]: every record, in the order of the key p1 (null: the source's order). */
	public static IWDParcours pourTout(WDObjet p0, WDObjet p1, boolean p2)
	{
		return new WDParcoursFichier(WDAPIHF.getSource(p0), WDAPIHF.getNomCle(p1), null);
	}
	public boolean testParcours()
	{
		boolean b = m_source.lire(m_sCle, m_valeur, false, !m_bPremier);
		m_bPremier = false;
		return b;
	}
	public WDObjet getVariableParcours()
	{
		return m_source;
	}
	public void finParcours()
	{
	}
}
