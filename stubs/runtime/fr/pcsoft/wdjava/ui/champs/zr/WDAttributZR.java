package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): an
 * attribute of a looper (WDZoneRepetee): one value per row, shown as a property (the value by
 * default, the note...) of one of the looper's controls in that row.
 */
public class WDAttributZR extends WDChamp
{
	protected WDObjet m_champAssocie;
	protected EWDPropriete m_proprieteAssociee = EWDPropriete.PROP_VALEUR;

	public WDAttributZR()
	{
	}
	/** The looper's control (the template of each row's) that shows the attribute, or null. */
	public WDChamp getChampAssocie()
	{
		return m_champAssocie == null ? null : (WDChamp) m_champAssocie.getCible();
	}
	public EWDPropriete getProprieteAssociee()
	{
		return m_proprieteAssociee;
	}
	public void setChampAssocie(WDObjet p0)
	{
		m_champAssocie = p0;
	}
	public void setProprieteAssocie(EWDPropriete p0)
	{
		m_proprieteAssociee = p0;
	}
}
