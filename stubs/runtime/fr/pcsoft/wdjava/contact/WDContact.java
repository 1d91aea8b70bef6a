package fr.pcsoft.wdjava.contact;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a
 * contact of the phone (see WDAPIContact): its name and its e-mail addresses (..Email, an array
 * of strings).
 */
public class WDContact extends WDObjet
{
	private String m_sNom = "";
	private java.util.List<String> m_emails = new java.util.ArrayList<>();

	public WDContact()
	{
	}
	public WDContact(String sNom, String... tabEmails)
	{
		m_sNom = sNom;
		m_emails = new java.util.ArrayList<>(java.util.Arrays.asList(tabEmails));
	}
	public String getNom()
	{
		return m_sNom;
	}
	public WDObjet getProp(EWDPropriete p0)
	{
		if (p0 == EWDPropriete.PROP_EMAIL)
		{
			fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple tab = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[] { 0 }, 0, 16, 0);
			for (String s : m_emails)
				tab.ajouter(new fr.pcsoft.wdjava.core.types.WDChaineU(s));
			return tab;
		}
		return super.getProp(p0);
	}
	/** Assigning a contact copies its name and addresses. */
	public void setValeur(WDObjet p0)
	{
		Object o = p0 == null ? null : p0.getCible();
		if (!(o instanceof WDContact))
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("Only a contact can be assigned to a contact.");
		m_sNom = ((WDContact) o).m_sNom;
		m_emails = new java.util.ArrayList<>(((WDContact) o).m_emails);
	}
}
