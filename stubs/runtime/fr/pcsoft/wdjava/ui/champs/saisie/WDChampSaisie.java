package fr.pcsoft.wdjava.ui.champs.saisie;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): what
 * entry controls share. The control is an EditText: what the user types is its value and runs
 * modification; its hint is the indication text. Input masks only check typing: not applied here.
 */
public class WDChampSaisie extends WDChamp
{
	private boolean m_bMajEnCours;
	private String m_sIndication = "";
	private boolean m_bMotDePasse;

	/** One line, or several (a multi-line entry). */
	protected boolean isMonoLigne()
	{
		return true;
	}
	protected android.view.View creerVue(android.content.Context contexte)
	{
		android.widget.EditText vue = new android.widget.EditText(contexte);
		vue.setSingleLine(isMonoLigne());
		vue.setHint(m_sIndication);
		if (m_bMotDePasse)
			vue.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
		vue.addTextChangedListener(new android.text.TextWatcher()
		{
			public void beforeTextChanged(CharSequence s, int debut, int n, int apres)
			{
			}
			public void onTextChanged(CharSequence s, int debut, int avant, int n)
			{
			}
			public void afterTextChanged(android.text.Editable s)
			{
				if (!m_bMajEnCours)
					saisir(s.toString());
			}
		});
		return vue;
	}
	/** The user typed: the text is the value, then modification runs. */
	protected void saisir(String s)
	{
		m_valeur = new WDChaineU(s);
		if (m_bEcouteModification)
			executerEvenement(this::modification);
	}
	protected void majVue()
	{
		m_bMajEnCours = true;
		try
		{
			super.majVue();
		}
		finally
		{
			m_bMajEnCours = false;
		}
	}
	protected String getTexteAffiche()
	{
		return m_valeur == null ? "" : m_valeur.getString();
	}
	public void setIndication(String p0)
	{
		m_sIndication = p0;
	}
	public void setMotDePasse(boolean p0)
	{
		m_bMotDePasse = p0;
	}
}
