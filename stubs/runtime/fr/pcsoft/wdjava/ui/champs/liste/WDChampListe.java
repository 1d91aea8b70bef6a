package fr.pcsoft.wdjava.ui.champs.liste;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): what
 * lists and combos share. Rows hold a displayed text, a stored value (the gLien added after the
 * text, if any) and colours; one row is selected. Rows and indexes count from 1. The control's
 * value is the selected row's index, or its stored value when the control returns it
 * (setRetourneValeurProgrammation). The user's choice of a row runs selectionLigne.
 */
public class WDChampListe extends WDChamp
{
	/** A row: its displayed text, its stored value (null without gLien) and its colours (-1 default). */
	protected static class Ligne
	{
		String sAffiche, sMemorise;
		int nCouleurFond = -1, nCouleurTexte = -1;

		String getMemorise()
		{
			return sMemorise == null ? sAffiche : sMemorise;
		}
	}
	protected final java.util.List<Ligne> m_lignes = new java.util.ArrayList<>();
	/** The selected row (from 0), -1 for none. */
	protected int m_nSelection = -1;
	protected boolean m_bTriee, m_bLienActif = true, m_bRetourneValeur;

	public int getNbLignes()
	{
		return m_lignes.size();
	}
	/** The selected row (from 1), -1 for none. */
	public int getSelection()
	{
		return m_nSelection + 1 > 0 ? m_nSelection + 1 : -1;
	}
	/** A row's displayed text (from 1). */
	public String getTexteLigne(int n)
	{
		return m_lignes.get(n - 1).sAffiche;
	}
	/** Adds a row ("text" + gLien(value)); a sorted control puts it in its place. Returns its index. */
	public int ajouter(String s)
	{
		Ligne ligne = new Ligne();
		int nDebut = s.indexOf(WDAPIDessin.DEBUT_LIEN), nFin = s.indexOf(WDAPIDessin.FIN_LIEN, nDebut + 1);
		if (nDebut >= 0 && nFin > nDebut)
		{
			ligne.sMemorise = s.substring(nDebut + 1, nFin);
			s = s.substring(0, nDebut) + s.substring(nFin + 1);
		}
		ligne.sAffiche = s;
		int n = m_lignes.size();
		if (m_bTriee)
			while (n > 0 && String.CASE_INSENSITIVE_ORDER.compare(m_lignes.get(n - 1).sAffiche, s) > 0)
				n--;
		m_lignes.add(n, ligne);
		if (n <= m_nSelection)
			m_nSelection++;
		rafraichir();
		return n + 1;
	}
	/** The first row equal to s: on its stored value while links are active, else on its text; -1 if none. */
	public int chercher(String s)
	{
		for (int i = 0; i < m_lignes.size(); i++)
			if ((m_bLienActif ? m_lignes.get(i).getMemorise() : m_lignes.get(i).sAffiche).equals(s))
				return i + 1;
		return -1;
	}
	/** Selects row n (from 1); an index outside the rows changes nothing. */
	public void selectionner(int n)
	{
		if (n >= 1 && n <= m_lignes.size())
		{
			m_nSelection = n - 1;
			rafraichir();
		}
	}
	public void deselectionner()
	{
		m_nSelection = -1;
		rafraichir();
	}
	public void supprimer(int n)
	{
		if (n < 1 || n > m_lignes.size())
			throw new WDErreurNonFatale("The row " + n + " of " + m_sNom + " does not exist.");
		m_lignes.remove(n - 1);
		if (m_nSelection == n - 1)
			m_nSelection = -1;
		else if (m_nSelection > n - 1)
			m_nSelection--;
		rafraichir();
	}
	public void supprimerTout()
	{
		m_lignes.clear();
		m_nSelection = -1;
		rafraichir();
	}
	public void setLienActif(boolean b)
	{
		m_bLienActif = b;
	}
	/** The user chooses row n: it is selected and the selection code runs. */
	public void choisir(int n)
	{
		selectionner(n);
		if (m_bEcouteSelection)
			executerEvenement(this::selectionLigne);
	}
	private void trier()
	{
		Ligne selection = m_nSelection < 0 ? null : m_lignes.get(m_nSelection);
		m_lignes.sort((a, b) -> String.CASE_INSENSITIVE_ORDER.compare(a.sAffiche, b.sAffiche));
		m_nSelection = m_lignes.indexOf(selection);
		rafraichir();
	}
	public void setTriee(boolean p0)
	{
		m_bTriee = p0;
	}
	public void setRetourneValeurProgrammation(boolean p0)
	{
		m_bRetourneValeur = p0;
	}
	protected String getTexteAffiche()
	{
		return m_nSelection < 0 ? "" : m_lignes.get(m_nSelection).sAffiche;
	}
	public Object getValeur()
	{
		if (m_bRetourneValeur)
			return m_nSelection < 0 ? "" : m_lignes.get(m_nSelection).getMemorise();
		return getSelection();
	}
	/** Selects the row of this index, or of this stored value when the control returns it. */
	public void setValeur(WDObjet p0)
	{
		if (m_bRetourneValeur)
		{
			m_nSelection = -1;
			for (int i = 0; i < m_lignes.size() && m_nSelection < 0; i++)
				if (m_lignes.get(i).getMemorise().equals(p0.getString()))
					m_nSelection = i;
			rafraichir();
		}
		else if (p0.getInt() >= 1 && p0.getInt() <= m_lignes.size())
			selectionner(p0.getInt());
		else
			deselectionner();
	}
	public WDObjet getProp(EWDPropriete p0)
	{
		switch (p0)
		{
			case PROP_VALEURMEMORISEE:
				return new WDChaineU(m_nSelection < 0 ? "" : m_lignes.get(m_nSelection).getMemorise());
			case PROP_VALEURAFFICHEE:
				return new WDChaineU(getTexteAffiche());
			case PROP_OCCURRENCE:
				return new WDEntier4(m_lignes.size());
			case PROP_TRIEE:
				return new WDBooleen(m_bTriee);
			default:
				return super.getProp(p0);
		}
	}
	public void setProp(EWDPropriete p0, WDObjet p1)
	{
		if (p0 != EWDPropriete.PROP_TRIEE)
		{
			super.setProp(p0, p1);
			return;
		}
		m_bTriee = p1.getBoolean();
		if (m_bTriee)
			trier();
	}
	/** Row n (from 1), whose colours and texts can be read and set. */
	public WDObjet get(WDObjet p0)
	{
		int n = p0.getInt();
		if (n < 1 || n > m_lignes.size())
			throw new WDErreurNonFatale("The row " + n + " of " + m_sNom + " does not exist.");
		return new ElementListe(m_lignes.get(n - 1));
	}
	/** A row of the control, as the code addresses it (LISTE[n]). */
	private class ElementListe extends WDObjet
	{
		private final Ligne m_ligne;

		ElementListe(Ligne ligne)
		{
			m_ligne = ligne;
		}
		public Object getValeur()
		{
			return m_ligne.sAffiche;
		}
		public WDObjet getProp(EWDPropriete p0)
		{
			switch (p0)
			{
				case PROP_COULEURFOND:
					return new WDEntier4(m_ligne.nCouleurFond);
				case PROP_VALEURAFFICHEE:
				case PROP_VALEUR:
					// The row's value as the code reads it (LISTE[n]..Valeur): its text, as getValeur.
					return new WDChaineU(m_ligne.sAffiche);
				case PROP_VALEURMEMORISEE:
					return new WDChaineU(m_ligne.getMemorise());
				default:
					throw new UnsupportedOperationException("A list row's " + p0 + ": not in the stand-in yet");
			}
		}
		public void setProp(EWDPropriete p0, WDObjet p1)
		{
			if (p0 != EWDPropriete.PROP_COULEURFOND)
				throw new UnsupportedOperationException("A list row's " + p0 + ": not in the stand-in yet");
			m_ligne.nCouleurFond = p1.getInt();
			rafraichir();
		}
	}
}
