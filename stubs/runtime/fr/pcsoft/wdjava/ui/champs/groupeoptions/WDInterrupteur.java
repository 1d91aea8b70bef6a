package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a
 * switch, options that are check boxes (INT[n] is option n). The switch's own value is its first
 * option's: checked (True) or not (False); a value given before its options exist goes to its
 * first option. The user's tap on a box checks it or not, then the modification code runs.
 */
public class WDInterrupteur extends WDGroupeOptions
{
	/** The value given while the switch has no option yet (its initial value). */
	private boolean m_bValeurSansOption;

	public WDInterrupteur()
	{
	}
	private WDCaseACocher premiere()
	{
		return m_options.isEmpty() ? null : (WDCaseACocher) m_options.get(0);
	}
	public void ajouterOption(WDObjet p0)
	{
		super.ajouterOption(p0);
		if (m_options.size() == 1)
			premiere().setCoche(m_bValeurSansOption);
	}
	protected boolean isChoisie(int n)
	{
		return ((WDCaseACocher) getOption(n)).isCoche();
	}
	protected void toucher(int n, boolean bChoisie)
	{
		((WDCaseACocher) getOption(n)).setCoche(bChoisie);
		if (m_bEcouteModification)
			executerEvenement(this::modification);
	}
	public Object getValeur()
	{
		return premiere() == null ? m_bValeurSansOption : premiere().isCoche();
	}
	public void setValeur(WDObjet p0)
	{
		setValeur(p0 != null && p0.getBoolean());
	}
	public boolean opEgal(boolean p0, int p1)
	{
		return getBoolean() == p0;
	}
	public void setValeur(boolean p0)
	{
		if (premiere() == null)
			m_bValeurSansOption = p0;
		else
			premiere().setCoche(p0);
	}
}
