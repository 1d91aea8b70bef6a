package fr.pcsoft.wdjava.ui.menu;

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
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): what a
 * window's main menu and its context menus share: their options, shown in their number's order.
 * The main menu is the activity's options menu; a context menu opens as a list over the window.
 */
public class WDMenu extends WDChamp
{
	private final java.util.List<WDOptionMenu> m_options = new java.util.ArrayList<>();
	private String m_sTitreMenu = "";

	public void ajouterMenu(WDObjet p0)
	{
		m_options.add((WDOptionMenu) p0);
	}
	public void setTitreMenu(String p0)
	{
		m_sTitreMenu = p0;
	}
	/** The options a user sees, by their number. */
	public java.util.List<WDOptionMenu> getOptionsVisibles()
	{
		java.util.List<WDOptionMenu> options = new java.util.ArrayList<>();
		for (WDOptionMenu option : m_options)
			if (option.getProp(EWDPropriete.PROP_VISIBLE).getBoolean())
				options.add(option);
		options.sort(java.util.Comparator.comparingInt(WDOptionMenu::getNumero));
		return options;
	}
	/** Fills Android's menu: each visible option, its item id being its place in m_options. */
	public void remplir(android.view.Menu menu)
	{
		for (WDOptionMenu option : getOptionsVisibles())
			menu.add(android.view.Menu.NONE, m_options.indexOf(option), option.getNumero(), option.getProp(EWDPropriete.PROP_LIBELLE).getString()).setEnabled(option.isActif());
	}
	/** The user chose the item of this id: its option's selection code. */
	public boolean choisir(int nId)
	{
		if (nId < 0 || nId >= m_options.size())
			return false;
		m_options.get(nId).choisir();
		return true;
	}
	/** Opens the menu as a list over the window in front; choosing an item runs its option. */
	public void ouvrir()
	{
		final java.util.List<WDOptionMenu> options = getOptionsVisibles();
		WDFenetre fen = WDFenetre.getFenetreEnCours();
		if (options.isEmpty() || fen == null || fen.getActivite() == null)
			return;
		final android.app.Activity activite = fen.getActivite();
		fr.pcsoft.wdjava.ui.activite.WDActivite.executerSurThreadPrincipal(() ->
		{
			CharSequence[] libelles = new CharSequence[options.size()];
			for (int i = 0; i < libelles.length; i++)
				libelles[i] = options.get(i).getProp(EWDPropriete.PROP_LIBELLE).getString();
			android.app.AlertDialog.Builder dialogue = new android.app.AlertDialog.Builder(activite).setItems(libelles, (d, i) -> options.get(i).choisir());
			if (!m_sTitreMenu.isEmpty())
				dialogue.setTitle(m_sTitreMenu);
			dialogue.show();
		});
	}
}
