package fr.pcsoft.wdjava.ui.champs.zr;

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
public class WDZoneRepetee extends WDChamp
{
	public WDZoneRepetee()
	{
	}
	public void ajouterAttributZR(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDZoneRepetee.ajouterAttributZR: not in the stand-in yet");
	}
	public void ajouterChamp(String p0, WDObjet p1)
	{
		throw new UnsupportedOperationException("WDZoneRepetee.ajouterChamp: not in the stand-in yet");
	}
	public void creerAttributAuto()
	{
		throw new UnsupportedOperationException("WDZoneRepetee.creerAttributAuto: not in the stand-in yet");
	}
	public void setBtnEnrouleDeroule(boolean p0)
	{
	}
	public void setCouleurCellule(int p0, int p1, int p2, int p3, int p4)
	{
	}
	public void setDeplacementParDnd(int p0)
	{
	}
	public void setDessinerLigneVide(boolean p0)
	{
	}
	public void setEnregistrementSortieLigne(boolean p0)
	{
	}
	public void setImagePlusMoins(String p0)
	{
	}
	public void setParamAffichage(int p0, int p1, int p2, int p3, int p4)
	{
	}
	public void setRecyclageChamp(boolean p0)
	{
	}
	public void setSaisieEnCascade(boolean p0)
	{
	}
	public void setScrollRapide(boolean p0, WDObjet p1)
	{
	}
	public void setStyleSeparateurHorizontaux(int p0, int p1)
	{
	}
	public void setStyleSeparateurVerticaux(boolean p0, int p1)
	{
	}
	public void setSwipe(int p0, String p1, boolean p2, boolean p3, String p4, boolean p5, boolean p6)
	{
	}
	protected boolean isHorizontale()
	{
		throw new UnsupportedOperationException("WDZoneRepetee.isHorizontale: not in the stand-in yet");
	}
}
