package fr.pcsoft.wdjava.core.poo;

import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): base of the generated structures. */
public class WDStructure extends WDClasse
{
	/** Member by its WL name in lower case; null when the structure has no such member. */
	protected WDObjet getMembreByName(String _name)
	{
		return null;
	}

	/** Describes member n in info; false past the last member. */
	protected boolean getMembreByIndex(int _nNum, WDClasse.Membre _info)
	{
		return false;
	}

	/** A structure is a value: assigning one of the same type copies each member. */
	public void setValeur(WDObjet p0)
	{
		Object o = p0.getCible();
		if (o == this)
			return;
		if (o == null || o.getClass() != getClass())
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("Only a " + getClass().getSimpleName() + " can be assigned to this structure.");
		List<Membre> cibles = getMembres(), sources = ((WDStructure) o).getMembres();
		for (int i = 0; i < cibles.size(); i++)
			if (!cibles.get(i).m_bStatique)
				cibles.get(i).m_refMembre.setValeur(sources.get(i).m_refMembre);
	}
}
