package com.miverel.esafeme_forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.miverel.esafeme_forms.wdgen.GWDPNeoForms;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * FEN_REGISTER_APP, opened as the state machine opens it when the phone has no registration: the
 * country list from Countries.json with the phone's country chosen, and the checks made before
 * the server is asked (none of these reach the server).
 */
@RunWith(RobolectricTestRunner.class)
public class EnregistrementFenetreTest
{
	private GWDPNeoForms m_projet;
	private Pilote m_pilote;

	@Before
	public void ouvrirLaFenetre()
	{
		m_projet = Pilote.projet();
		m_pilote = new Pilote();
		// The window is opened directly, without the splash. The wait lets its opening code fill
		// the list before anything is checked.
		WDAPIFenetre.ouvreFille(m_projet.mWD_FEN_REGISTER_APP);
		m_pilote.attendre();
		assertEquals("FEN_REGISTER_APP", m_pilote.getFenetre().getNom());
	}

	@Test
	public void laListeDesPaysChoisitLePaysDuTelephoneEtMontreSonIndicatif()
	{
		// Robolectric's phone is in the United States: the 12th of the 13 countries, then "--".
		assertEquals(14, m_pilote.champ("COMBO_CountryList").getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		List<String> textes = m_pilote.textes();
		assertTrue(textes.toString(), textes.contains("United States"));
		assertTrue(textes.toString(), textes.contains("+1"));
	}

	@Test
	public void choisirUnPaysMontreSonIndicatif()
	{
		// Rows are 1-based; row 3 of the country list is France.
		m_pilote.choisir("COMBO_CountryList", 3);
		assertTrue(m_pilote.textes().toString(), m_pilote.textes().containsAll(List.of("France", "+33")));
		// Several codes ("+1-809 and +1-829 and +1-849"): the part before the first hyphen.
		m_pilote.choisir("COMBO_CountryList", 13);
		assertTrue(m_pilote.textes().toString(), m_pilote.textes().containsAll(List.of("Dominican Republic", "+1")));
	}

	@Test
	public void enregistrerRefuseUnChampVideOuUnTelephoneInvalide()
	{
		// The checks run in order (serial, then phone, then phone format). Each click shows only
		// the toast of the first check that fails.
		m_pilote.clic("BTN_OK");
		// Toast texts are compared exactly, accents included.
		assertEquals("Veuillez saisir un numéro de licence", m_pilote.dernierToast());
		m_pilote.saisir("SAI_SerialNbr", "LIC-0001");
		m_pilote.clic("BTN_OK");
		assertEquals("Veuillez saisir un numéro de téléphone", m_pilote.dernierToast());
		// With the code "+1", "06 12" gives "00" + "1" + "612": too short for a phone number.
		m_pilote.saisir("SAI_PhoneNbr", "06 12");
		m_pilote.clic("BTN_OK");
		assertEquals("La saisie ne correspond pas à un numéro de téléphone.", m_pilote.dernierToast());
		// Each refusal hides the wait gauge again and leaves the button usable.
		assertFalse(m_pilote.champ("GAU_Waiting").getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertTrue(m_pilote.champ("BTN_OK").isActif());
	}

	@Test
	public void retourDemandeSiLUtilisateurVeutQuitter()
	{
		// Back presses the off-screen Cancel button (a Cancel-type button).
		m_pilote.repondre("Ne pas quitter").retour();
		assertEquals("Voulez-vous quitter l'application ?", m_pilote.dialogue());
		// Answering "Ne pas quitter" leaves the window open and the program running.
		assertTrue(m_projet.mWD_FEN_REGISTER_APP.isOuverte());
		// Quitting asks the state machine to stop the app: the program ends and its window closes.
		m_pilote.repondre("Quitter").retour();
		assertFalse(m_projet.mWD_FEN_REGISTER_APP.isOuverte());
		assertNull(m_pilote.getFenetre());
	}
}
