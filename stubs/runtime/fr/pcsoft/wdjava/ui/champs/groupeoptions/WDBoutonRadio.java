package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): an
 * option of a selector, a radio button. It may give a value of its own, returned by the selector
 * instead of the option's number (see WDSelecteur.setValeurRenvoyeeParProgrammation).
 */
public class WDBoutonRadio extends WDOption
{
	private WDObjet m_valeurRenvoyee;

	public WDBoutonRadio()
	{
	}
	/** The value the selector gives when this option is chosen, null when none was given. */
	public WDObjet getValeurRenvoyee()
	{
		return m_valeurRenvoyee;
	}
	public void setValeurRenvoyee(WDObjet p0)
	{
		m_valeurRenvoyee = p0 == null ? null : WDObjet.nouvelleValeur(p0.getValeur());
	}
	/** Whether the option is the selector's choice. */
	public Object getValeur()
	{
		int n = m_groupe == null ? 0 : m_groupe.getNumero(this);
		return n > 0 && m_groupe.isChoisie(n);
	}
}
