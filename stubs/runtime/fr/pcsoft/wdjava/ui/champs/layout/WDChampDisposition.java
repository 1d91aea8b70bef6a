package fr.pcsoft.wdjava.ui.champs.layout;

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

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library). */
public class WDChampDisposition extends WDChamp
{
	private final java.util.List<WDChamp> m_cellules = new java.util.ArrayList<>();
	private boolean m_bVerticale = true;
	private int m_nCelluleAncree;

	/** A layout stacks its cells, each at its own size. */
	protected android.view.View creerVue(android.content.Context contexte)
	{
		android.widget.LinearLayout vue = new android.widget.LinearLayout(contexte);
		vue.setOrientation(m_bVerticale ? android.widget.LinearLayout.VERTICAL : android.widget.LinearLayout.HORIZONTAL);
		for (WDChamp cellule : m_cellules)
			vue.addView(cellule.getVue(contexte), new android.widget.LinearLayout.LayoutParams(cellule.getParametresPlacement(contexte).width, cellule.getParametresPlacement(contexte).height));
		return vue;
	}
	public java.util.List<WDChamp> getCellules()
	{
		return m_cellules;
	}
	public java.util.List<WDChamp> getSousChamps()
	{
		return m_cellules;
	}
	/** Every cell stretches in width with the layout, the anchored one (from 1) in height too. */
	protected void ancrerSousChamps(int nEcartLargeur, int nEcartHauteur)
	{
		for (int i = 0; i < m_cellules.size(); i++)
		{
			m_cellules.get(i).setAncrageInitial(i + 1 == m_nCelluleAncree ? 10 : 8, 1000, 1000, 1000, 1000, 0, false);
			m_cellules.get(i).ancrer(nEcartLargeur, nEcartHauteur);
		}
	}
	public WDChampDisposition()
	{
	}
	public void ajouterCellule(WDObjet p0)
	{
		m_cellules.add((WDChamp) p0);
	}
	public void setIndiceCelluleAncree(int p0)
	{
		m_nCelluleAncree = p0;
	}
	public void setParamDisposition(int p0, int p1, int p2, int p3, boolean p4)
	{
		// The first parameter is the orientation: 1 stacks the cells vertically.
		m_bVerticale = p0 == 1;
	}
}
