package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a
 * progress bar between its bounds; its value is a number (adding to the control adds to it).
 */
public class WDJauge extends WDChamp
{
	protected int m_nBorneMin = 0, m_nBorneMax = 100;

	protected android.view.View creerVue(android.content.Context contexte)
	{
		return new android.widget.ProgressBar(contexte, null, android.R.attr.progressBarStyleHorizontal);
	}
	protected void majVue()
	{
		super.majVue();
		if (m_vue instanceof android.widget.ProgressBar && !((android.widget.ProgressBar) m_vue).isIndeterminate())
		{
			((android.widget.ProgressBar) m_vue).setMax(m_nBorneMax - m_nBorneMin);
			((android.widget.ProgressBar) m_vue).setProgress(((Number) getValeur()).intValue() - m_nBorneMin);
		}
	}
	public Object getValeur()
	{
		return m_valeur == null ? m_nBorneMin : m_valeur.getInt();
	}
	public WDObjet getProp(EWDPropriete p0)
	{
		if (p0 == EWDPropriete.PROP_BORNEMAX)
			return new fr.pcsoft.wdjava.core.types.WDEntier4(m_nBorneMax);
		return super.getProp(p0);
	}
	public void setProp(EWDPropriete p0, WDObjet p1)
	{
		if (p0 != EWDPropriete.PROP_BORNEMAX)
		{
			super.setProp(p0, p1);
			return;
		}
		m_nBorneMax = p1.getInt();
		rafraichir();
	}
	public WDJauge()
	{
	}
	public WDObjet opPlus(WDObjet p0)
	{
		return super.opPlus(p0);
	}
	public WDObjet opPlus(int p0)
	{
		return super.opPlus(p0);
	}
	public void setImage(String p0, int p1, int p2, int p3)
	{
	}
	public void setImageFond(String p0, int p1, int p2, int p3)
	{
	}
	/** The bounds are the first two parameters; the others only style. */
	public void setParamJauge(int p0, int p1, int p2, boolean p3, boolean p4)
	{
		m_nBorneMin = p0;
		m_nBorneMax = p1;
	}
	public void setStyleJauge(int p0, int p1, int p2, int p3, boolean p4)
	{
	}
}