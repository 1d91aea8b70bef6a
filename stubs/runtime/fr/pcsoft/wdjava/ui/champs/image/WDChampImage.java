package fr.pcsoft.wdjava.ui.champs.image;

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
public class WDChampImage extends WDChamp
{
	protected android.view.View creerVue(android.content.Context contexte)
	{
		android.widget.ImageView vue = new android.widget.ImageView(contexte);
		vue.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
		return vue;
	}
	/** The image is the value: a file the project ships (by its declared name) or a file on disk. */
	protected void majVue()
	{
		super.majVue();
		if (!(m_vue instanceof android.widget.ImageView))
			return;
		android.widget.ImageView vue = (android.widget.ImageView) m_vue;
		String sImage = m_valeur == null ? "" : m_valeur.getString();
		int nId = sImage.isEmpty() ? 0 : fr.pcsoft.wdjava.core.application.WDProjet.getProjetCourant().getIdFichierAssocie(sImage);
		if (nId != 0)
			vue.setImageResource(nId);
		else if (!sImage.isEmpty() && new java.io.File(sImage).isFile())
			vue.setImageBitmap(android.graphics.BitmapFactory.decodeFile(sImage));
		else
			vue.setImageDrawable(null);
	}
	public WDChampImage()
	{
	}
	public void activerEcouteurMouvement()
	{
		throw new UnsupportedOperationException("WDChampImage.activerEcouteurMouvement: not in the stand-in yet");
	}
	public void appuiSurBoutonGauche()
	{
		throw new UnsupportedOperationException("WDChampImage.appuiSurBoutonGauche: not in the stand-in yet");
	}
	public void setAnimationInitiale(boolean p0)
	{
	}
	public void setChargementEnTacheDeFond(boolean p0)
	{
	}
	public void setOrientationExif(boolean p0)
	{
	}
	public void setParamAnimation(int p0, int p1, boolean p2, int p3, boolean p4, boolean p5)
	{
	}
	public void setParamImage(int p0, int p1, boolean p2, int p3)
	{
	}
	public void setPCodeMultitouch(boolean p0)
	{
	}
	public void setSymetrie(int p0)
	{
	}
	public void setTransparence(int p0)
	{
	}
	public void setZoneClicage(boolean p0)
	{
	}
	public void survolSouris()
	{
		throw new UnsupportedOperationException("WDChampImage.survolSouris: not in the stand-in yet");
	}
}
