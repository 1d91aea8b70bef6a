package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.ui.champs.liste.WDChampListe;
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
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a combo,
 * showing its selected row; a tap opens its rows as a list over the window, and choosing one runs
 * selectionLigne.
 */
public class WDCombo extends WDChampListe
{
	protected android.view.View creerVue(android.content.Context contexte)
	{
		android.widget.TextView vue = new android.widget.TextView(contexte);
		vue.setBackgroundResource(android.R.drawable.btn_dropdown);
		vue.setGravity(android.view.Gravity.CENTER_VERTICAL);
		vue.setSingleLine(true);
		vue.setTextColor(0xFF000000);
		return vue;
	}
	protected void ecouterVue(android.view.View vue)
	{
		vue.setOnClickListener(v ->
		{
			CharSequence[] textes = new CharSequence[m_lignes.size()];
			for (int i = 0; i < textes.length; i++)
				textes[i] = getTexteLigne(i + 1);
			new android.app.AlertDialog.Builder(v.getContext()).setItems(textes, (d, i) -> choisir(i + 1)).show();
		});
	}
	public WDCombo()
	{
	}
	public void setStyleBouton(WDObjet p0, int p1)
	{
	}
}