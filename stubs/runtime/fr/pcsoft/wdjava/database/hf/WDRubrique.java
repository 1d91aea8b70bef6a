package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): an item
 * of the record buffer of a data file or query (tforms.idtforms, sdReq.NomFormulaire). It is a
 * simple value read from and written to the buffer as it stands at the moment: a data file's item
 * keeps its type (an integer item stores "12" as 12).
 */
public class WDRubrique extends WDObjet
{
	private final WDSourceDonnees m_source;
	private final int m_nIndice;

	public WDRubrique(WDSourceDonnees source, int nIndice)
	{
		m_source = source;
		m_nIndice = nIndice;
	}
	public String getNom()
	{
		return m_source.getNomRubrique(m_nIndice);
	}
	public Object getValeur()
	{
		return m_source.getValeurRubrique(m_nIndice);
	}
	public void setValeur(WDObjet p0)
	{
		m_source.setValeurRubrique(m_nIndice, WDSourceDonnees.valeurJava(p0));
	}
	/** The content as binary data: a binary item gives its bytes, a text (memo) item the bytes of its string. */
	public WDObjet getDonneeBinaire()
	{
		return getValeur() instanceof byte[] ? this : new WDChaineU(getString()).getDonneeBinaire();
	}
}
