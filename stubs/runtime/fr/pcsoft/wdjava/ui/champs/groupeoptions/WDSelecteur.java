package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a
 * selector, options that are radio buttons (SEL[n] is option n). Its value is the number (from 1)
 * of the chosen option; a number that names no option chooses none, and stays the value. When its
 * options give values of their own and it returns them, its value is the chosen option's.
 * The user's tap on an option chooses it, then the modification code runs.
 */
public class WDSelecteur extends WDGroupeOptions
{
	private int m_nChoix;
	private boolean m_bRenvoieValeurOption;

	public WDSelecteur()
	{
	}
	protected android.widget.CompoundButton creerBouton(android.content.Context contexte)
	{
		return new android.widget.RadioButton(contexte);
	}
	protected boolean isChoisie(int n)
	{
		return m_nChoix == n;
	}
	protected void toucher(int n, boolean bChoisie)
	{
		if (!bChoisie || m_nChoix == n)
		{
			// A radio button is not unchecked by a tap: the choice stays.
			rafraichir();
			return;
		}
		m_nChoix = n;
		rafraichir();
		if (m_bEcouteModification)
			executerEvenement(this::modification);
	}
	public Object getValeur()
	{
		if (m_bRenvoieValeurOption && m_nChoix >= 1 && m_nChoix <= m_options.size() && ((WDBoutonRadio) m_options.get(m_nChoix - 1)).getValeurRenvoyee() != null)
			return ((WDBoutonRadio) m_options.get(m_nChoix - 1)).getValeurRenvoyee().getValeur();
		return m_nChoix;
	}
	/** Chooses the option of this number (or of this value, when the selector returns its options' values). */
	public void setValeur(WDObjet p0)
	{
		m_nChoix = p0 == null ? 0 : p0.getInt();
		if (m_bRenvoieValeurOption && p0 != null)
			for (int i = 0; i < m_options.size(); i++)
			{
				WDObjet v = ((WDBoutonRadio) m_options.get(i)).getValeurRenvoyee();
				if (v != null && v.opEgal(p0, 0))
					m_nChoix = i + 1;
			}
		rafraichir();
	}
	/** Whether the selector's value is its chosen option's own value (else its number). */
	public void setValeurRenvoyeeParProgrammation(boolean p0)
	{
		m_bRenvoieValeurOption = p0;
	}
}
