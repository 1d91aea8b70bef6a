package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): what
 * switches (check boxes) and selectors (radio buttons) share: their options, from 1 (CTRL[n] is
 * option n, whose caption and value can be read and set). The options show as check boxes or
 * radio buttons, one under the other; a control of one option is that option's box itself. The
 * user's tap on an option changes the control's value and runs its modification code.
 */
public class WDGroupeOptions extends WDChamp
{
	protected final java.util.List<WDOption> m_options = new java.util.ArrayList<>();
	/** The views of the options, in order (made with the control's view). */
	private android.widget.CompoundButton[] m_boutons;
	private boolean m_bMajEnCours;

	public WDGroupeOptions()
	{
	}
	public int getNbOptions()
	{
		return m_options.size();
	}
	/** Option n (from 1). */
	public WDOption getOption(int n)
	{
		if (n < 1 || n > m_options.size())
			throw new WDErreurNonFatale("The control " + m_sNom + " has no option " + n + ".");
		return m_options.get(n - 1);
	}
	/** The number (from 1) of an option of this control, 0 when it is not one. */
	public int getNumero(WDOption option)
	{
		return m_options.indexOf(option) + 1;
	}
	public void ajouterOption(WDObjet p0)
	{
		WDOption option = (WDOption) p0.getCible();
		option.setGroupe(this);
		m_options.add(option);
	}
	/** The options are laid out with the control's view. */
	public void positionnerOptions()
	{
		rafraichir();
	}
	public WDObjet get(int p0)
	{
		return getOption(p0);
	}
	public WDObjet get(WDObjet p0)
	{
		return getOption(p0.getInt());
	}
	/** Whether option n (from 1) shows as chosen. */
	protected boolean isChoisie(int n)
	{
		return false;
	}
	/** The user taps option n (from 1): it is now chosen, or not. */
	protected void toucher(int n, boolean bChoisie)
	{
	}
	/** A check box or a radio button. */
	protected android.widget.CompoundButton creerBouton(android.content.Context contexte)
	{
		return new android.widget.CheckBox(contexte);
	}
	protected android.view.View creerVue(android.content.Context contexte)
	{
		m_boutons = new android.widget.CompoundButton[m_options.size()];
		for (int i = 0; i < m_boutons.length; i++)
		{
			final int n = i + 1;
			m_boutons[i] = creerBouton(contexte);
			m_boutons[i].setOnCheckedChangeListener((b, bCoche) ->
			{
				if (!m_bMajEnCours)
					toucher(n, bCoche);
			});
		}
		if (m_boutons.length == 1)
			return m_boutons[0];
		android.widget.LinearLayout vue = new android.widget.LinearLayout(contexte);
		vue.setOrientation(android.widget.LinearLayout.VERTICAL);
		for (android.widget.CompoundButton bouton : m_boutons)
			vue.addView(bouton);
		return vue;
	}
	/** The caption of a control of one option is its option's. */
	protected String getTexteAffiche()
	{
		return m_options.size() == 1 ? m_options.get(0).getLibelle() : m_sLibelle;
	}
	protected void majVue()
	{
		m_bMajEnCours = true;
		try
		{
			super.majVue();
			if (m_boutons == null)
				return;
			for (int i = 0; i < m_boutons.length && i < m_options.size(); i++)
			{
				m_boutons[i].setText(m_options.get(i).getLibelle());
				m_boutons[i].setChecked(isChoisie(i + 1));
				// The box shows its state at once (no animation to wait for).
				m_boutons[i].jumpDrawablesToCurrentState();
				m_boutons[i].setEnabled(m_nEtat == 0 && m_options.get(i).getEtat() == 0);
			}
		}
		finally
		{
			m_bMajEnCours = false;
		}
	}
	/** An option changed: the control shows it. */
	void rafraichirOptions()
	{
		rafraichir();
	}
}
