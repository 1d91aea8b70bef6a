package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.contact.WDContact;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the
 * phone's contacts. A plain stand-in of a device: the contacts are those a test or a run handed
 * it (setContacts), else there are none.
 */
public class WDAPIContact
{
	private static volatile java.util.List<WDContact> s_contacts = java.util.Collections.emptyList();

	public WDAPIContact()
	{
	}
	/** For a test or a run only: the phone's contacts from now on. */
	public static void setContacts(WDContact... tabContacts)
	{
		s_contacts = java.util.Arrays.asList(tabContacts.clone());
	}
	/** ContactListe: an array of the phone's contacts. */
	public static WDObjet contactListe()
	{
		fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple tab = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1, new int[] { 0 }, 0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur()
		{
			public WDObjet creerInstance()
			{
				return new WDContact();
			}
			public Class getClasseWD()
			{
				return WDContact.class;
			}
			public int getTypeWL()
			{
				return 111;
			}
			public boolean isDynamique()
			{
				return false;
			}
		}, 0);
		for (WDContact contact : s_contacts)
			tab.ajouter(contact);
		WDObjet.ErreurDetectee.setValeur(false);
		return tab;
	}
}
