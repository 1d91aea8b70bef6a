package fr.pcsoft.wdjava.ui.champs.bouton;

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
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a button,
 * showing its caption. Its type tells a Cancel button (3), which Android's Back presses; it may
 * have its own context menu.
 */
public class WDBouton extends WDChamp
{
	private int m_nTypeBouton;

	/** A Cancel button: Back presses it. */
	public boolean isBoutonAnnulation()
	{
		return m_nTypeBouton == 3;
	}
	/** A button of the design's size: a small one (30 x 30) still shows its caption, without Android's minimum size and margins. */
	protected android.view.View creerVue(android.content.Context contexte)
	{
		android.widget.Button bouton = new android.widget.Button(contexte);
		bouton.setMinWidth(0);
		bouton.setMinimumWidth(0);
		bouton.setMinHeight(0);
		bouton.setMinimumHeight(0);
		bouton.setPadding(versPixels(contexte, 2), 0, versPixels(contexte, 2), 0);
		return bouton;
	}
	/** A button shows its caption. */
	protected String getTexteAffiche()
	{
		return m_sLibelle;
	}
	public WDBouton()
	{
	}
	public void setBoutonOnOff(boolean p0)
	{
	}
	public void setCadreEnfonce(WDObjet p0)
	{
	}
	public void setCadreGrise(WDObjet p0)
	{
	}
	public void setCadreRepos(WDObjet p0)
	{
	}
	public void setCadreSurvol(WDObjet p0)
	{
	}
	public void setImage(String p0, int p1, int p2, int p3, WDObjet p4, WDObjet p5, WDObjet p6)
	{
	}
	public void setImageEtat(int p0)
	{
	}
	public void setImageFond(String p0, int p1, int p2, int p3, int p4)
	{
	}
	public void setImageFond9Images()
	{
	}
	public void setImageFond9Images(int[] p0, int p1, int p2, int p3, int p4)
	{
	}
	public void setImageFondEtat(int p0)
	{
	}
	public void setLibelleHAlign(int p0)
	{
	}
	public void setLibelleVAlign(int p0)
	{
	}
	public void setMenuContextuel(WDObjet p0)
	{
		m_menuContextuel = p0;
	}
	public void setStyleLibelleEnfonce(int p0, WDObjet p1, int p2, int p3)
	{
	}
	public void setStyleLibelleRepos(int p0, WDObjet p1, int p2, int p3)
	{
	}
	public void setStyleLibelleSurvol(int p0, WDObjet p1, int p2, int p3)
	{
	}
	public void setTypeActionPredefinie(int p0)
	{
	}
	public void setTypeBouton(int p0)
	{
		m_nTypeBouton = p0;
	}
}
