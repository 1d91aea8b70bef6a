package fr.pcsoft.wdjava.ui.champs.liste;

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
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a list,
 * shown as a ListView whose rows show their colours (the selected row highlighted). A tap on a
 * row chooses it (selectionLigne) then is released (relacheBoutonGauche, clicSurBoutonGauche); a
 * long press selects it then runs the long-press code and the context menu.
 */
public class WDListe extends WDChampListe
{
	private static final int COULEUR_SELECTION = 0xFFB3D4FC;

	protected android.view.View creerVue(final android.content.Context contexte)
	{
		android.widget.ListView vue = new android.widget.ListView(contexte);
		vue.setAdapter(new android.widget.BaseAdapter()
		{
			public int getCount()
			{
				return m_lignes.size();
			}
			public Object getItem(int i)
			{
				return m_lignes.get(i).sAffiche;
			}
			public long getItemId(int i)
			{
				return i;
			}
			public android.view.View getView(int i, android.view.View recyclee, android.view.ViewGroup parent)
			{
				android.widget.TextView ligne = recyclee instanceof android.widget.TextView ? (android.widget.TextView) recyclee : new android.widget.TextView(contexte);
				Ligne l = m_lignes.get(i);
				ligne.setText(l.sAffiche);
				ligne.setMinHeight(versPixels(contexte, 30));
				ligne.setGravity(android.view.Gravity.CENTER_VERTICAL);
				ligne.setPadding(versPixels(contexte, 4), 0, versPixels(contexte, 4), 0);
				ligne.setBackgroundColor(l.nCouleurFond >= 0 ? versCouleurAndroid(l.nCouleurFond) : (i == m_nSelection ? COULEUR_SELECTION : 0));
				ligne.setTextColor(l.nCouleurTexte >= 0 ? versCouleurAndroid(l.nCouleurTexte) : 0xFF000000);
				return ligne;
			}
		});
		return vue;
	}
	protected void ecouterVue(android.view.View vue)
	{
		android.widget.ListView liste = (android.widget.ListView) vue;
		liste.setOnItemClickListener((parent, v, i, id) ->
		{
			choisir(i + 1);
			if (m_bEcouteClic)
			{
				executerEvenement(this::relacheBoutonGauche);
				executerEvenement(this::clicSurBoutonGauche);
			}
		});
		if (m_bEcouteMenuContextuel || m_menuContextuel != null)
			liste.setOnItemLongClickListener((parent, v, i, id) ->
			{
				selectionner(i + 1);
				appuiLong();
				return true;
			});
	}
	protected void majVue()
	{
		super.majVue();
		if (m_vue != null)
			((android.widget.BaseAdapter) ((android.widget.ListView) m_vue).getAdapter()).notifyDataSetChanged();
	}
	public WDListe()
	{
	}
	public void setScrollRapide(boolean p0, boolean p1)
	{
	}
}