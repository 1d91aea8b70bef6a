package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): an
 * option of a switch or a selector. It has a caption and a state; it shows in its control.
 */
public class WDOption extends WDChamp
{
	protected WDGroupeOptions m_groupe;

	public WDOption()
	{
	}
	void setGroupe(WDGroupeOptions groupe)
	{
		m_groupe = groupe;
	}
	/** The option's caption, without the marks of its shortcut letter ("&Yes" shows "Yes"). */
	public String getLibelle()
	{
		return m_sLibelle.replace("&&", "\u0000").replace("&", "").replace('\u0000', '&');
	}
	public int getEtat()
	{
		return m_nEtat;
	}
	/** The option has no view of its own: its control shows it. */
	protected void rafraichir()
	{
		if (m_groupe != null)
			m_groupe.rafraichirOptions();
	}
	public void setValeur(WDObjet p0)
	{
		throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("This option has no value of its own: its control has.");
	}
}
