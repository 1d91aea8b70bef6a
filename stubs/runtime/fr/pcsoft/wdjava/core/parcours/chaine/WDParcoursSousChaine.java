package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): POUR
 * TOUTE CHAÎNE: the loop over the parts of a text between separators, each assigned in turn to
 * the loop variable. An empty text has no part.
 */
public class WDParcoursSousChaine implements IWDParcours
{
	private WDObjet m_variable;
	private String[] m_tabParties = new String[0];
	private int m_nIndice = -1;

	public WDParcoursSousChaine()
	{
	}
	/**
	 * p0: the loop variable; p3: the text; p4: the separator. The app always passes null for p1
	 * and p2 and 2 for p5, which change nothing here.
	 */
	public static IWDParcours pourTout(WDObjet p0, WDObjet p1, WDObjet p2, WDObjet p3, String p4, int p5)
	{
		if (p4 == null || p4.isEmpty())
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("POUR TOUTE CHAÎNE: the separator is empty.");
		WDParcoursSousChaine parcours = new WDParcoursSousChaine();
		parcours.m_variable = p0 == null ? new WDChaineU() : p0;
		String sTexte = p3.getString();
		parcours.m_tabParties = sTexte.isEmpty() ? new String[0] : sTexte.split(java.util.regex.Pattern.quote(p4), -1);
		return parcours;
	}
	public boolean testParcours()
	{
		if (m_nIndice + 1 >= m_tabParties.length)
			return false;
		m_variable.setValeur(m_tabParties[++m_nIndice]);
		return true;
	}
	public WDObjet getVariableParcours()
	{
		return m_variable;
	}
	public void finParcours()
	{
		m_nIndice = m_tabParties.length;
	}
}
