package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;

/**
 * Form template window holding the current form and its parameters, with buttons to add and delete
 * email entries in the form's fields.
 */
public class GWDFFEN_FormsTemplate extends WDFenetre
{
	// Variables globales
	public WDObjet vWD_gxdCurrentForm=WDVarNonAllouee.ref;
	/**
	 * Starts unallocated; the minus button writes the modified flag under "xmlSubFormParams", so
	 * it must be allocated before that button is used.
	 */
	public WDObjet vWD_gxdCurrentFormParams=WDVarNonAllouee.ref;

	class GWDBTN_CANCEL extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			super.setQuid(2766766375674962783L);
			super.setChecksum("1023373787");
			super.setNom("BTN_CANCEL");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("Annuler", "Cancel", "Cancel"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(138, 206);
			super.setTailleInitiale(100, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// The cancel button is hidden when the window opens.
			super.setVisibleInitial(false);
			super.setAltitude(22);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
			super.setNumTab(13);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\boutonAnnuler_134_48.png",
				"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\boutonAnnuler_134_48.png",
				"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\boutonAnnuler_134_48.png"), 0, 2, 1, null, null,
				null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0,
				8421504);
			super.setStyleLibelleSurvol(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0,
				8421504);
			super.setStyleLibelleEnfonce(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0,
				8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -192937984, 12566463, -192937984, 2.0, 2.0, 0, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -192937984, 12566463, -192937984, 2.0, 2.0, 0, 1,
				null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -192937984, 12566463, -192937984, 2.0, 2.0, 0, 1,
				null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -192937984, 12566463, -192937984, 2.0, 2.0, 0, 1, null));
			super.setImageFond9Images();
			super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			// Listening is switched on before initialization finishes, so clicks reach
			// clicSurBoutonGauche.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs before the window's own action.
			super.clicSurBoutonGauche();
			try
			{
				// Passes 0 to the form-closing procedure; nothing else happens in this window
				// after the cancel click.
				GWDFFEN_FormsTemplate.this.fWD_lForm_Close(new WDEntier4(0));
			}
			catch(WDErreurNonFatale e)
			{e.catch_GEN();}
			catch(WDException e)
			{e.catch_GEN();}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Deletes the selected emails of the list chosen by this button's note after a yes/no
	 * confirmation, then rewrites the matching form field from the rows that remain.
	 */
	class GWDBTN_Moins extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			super.setQuid(3022792623497924743L);
			super.setChecksum("1396110727");
			super.setNom("BTN_Moins");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("+", "Button", "Bouton"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(606, -347);
			super.setTailleInitiale(32, 32);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(26);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(16);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\VST01600.png?E5",
				"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\VST01600.png?E5",
				"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\VST01600.png?E5"), 0, 2, 5, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0,
				8421504);
			super.setStyleLibelleSurvol(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0,
				8421504);
			super.setStyleLibelleEnfonce(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0,
				8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(3, -1, -1, -1, 2.0, 2.0, 1, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(6, -1, -1, -1, 2.0, 2.0, 2, 1, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(5, -1, -1, -1, 2.0, 2.0, 2, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(3, -1, -1, -1, 2.0, 2.0, 1, 1, null));
			super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs before the selected emails are collected.
			super.clicSurBoutonGauche();
			WDObjet pWD_vWI_IndexChamp=new WDEntier4();
			WDObjet pWD_vWI_Pos=new WDEntier4();
			WDObjet pWD_vWI_Index=new WDEntier4();
			WDVarNonAllouee pWD_vNonAllouee=WDVarNonAllouee.ref;
			WDObjet dWDVAR_vQuestion=new WDChaineU();

			try
			{
				// Starts as an empty array of selected row indexes, filled one index per pass of
				// the loop below.
				WDObjet pWD_vWTP_ListeSelect=new WDTableauSimple(1, new int[]{0}, 0, 8, 0);
				// The field index is the first part of the button's note
				pWD_vWI_IndexChamp.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE),new WDEntier4(1),new WDChaineU(";")));
				pWD_vWI_Pos.setValeur(0);
				// Collect the selected rows of the list until no more selection is found
				while(true)
				{
					// Positions passed to listeSelect start at 1; the loop stops at the first
					// position that returns -1, so for a list with rows 2 and 5 selected the array
					// ends as [2, 5] after three calls.
					pWD_vWI_Pos.setValeur(pWD_vWI_Pos.opPlus(1));
					pWD_vWI_Index.setValeur(WDAPIListe.listeSelect(WDIndirection.get((new WDChaineU("FormField_")).opPlus(pWD_vWI_IndexChamp),4),pWD_vWI_Pos.getInt()));
					if(pWD_vWI_Index.opEgal(-1, 0))
					{
						// With no selected row, no question is asked and nothing is deleted.
						if(pWD_vWTP_ListeSelect.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
						{
							// With a single selection the question shows that one email; with
							// several, each selected email is listed on its own line after the
							// question.
							if(pWD_vWTP_ListeSelect.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(1, 0))
							{
								dWDVAR_vQuestion.setValeur((new WDChaineU(WDChaineMultilangue.getString("Voulez-vous supprimer l'email ?",
									"Do you want to delete the email?", "Do you want to delete the email?")))
									.opPlus("\r\n")
									.opPlus(WDIndirection.get((new WDChaineU("FormField_")).opPlus(pWD_vWI_IndexChamp),4).get(pWD_vWTP_ListeSelect.get(1)).getProp(EWDPropriete.PROP_VALEUR)));
							}
							else
							{
								dWDVAR_vQuestion.setValeur(WDChaineMultilangue.getString("Voulez-vous supprimer les emails ?",
									"Do you want to delete emails?", "Do you want to delete emails?"));
								// The selection count is read once before the loop, so it does not
								// change while the question text is built.
								WDEntier4 nbSelection=new WDEntier4(pWD_vWTP_ListeSelect.getProp(EWDPropriete.PROP_OCCURRENCE));
								pWD_vWI_Index.setValeur(1);
								while(pWD_vWI_Index.opInfEgal(nbSelection))
								{
									dWDVAR_vQuestion.setValeur(dWDVAR_vQuestion.opPlus((new WDChaineU("\r\n"))
										.opPlus(WDIndirection.get((new WDChaineU("FormField_")).opPlus(pWD_vWI_IndexChamp),4).get(pWD_vWTP_ListeSelect.get(pWD_vWI_Index)).getProp(EWDPropriete.PROP_VALEUR))));
									pWD_vWI_Index.opInc();
								}
							}
							if(WDAPIDialogue.ouiNon(dWDVAR_vQuestion.getString()).getBoolean())
							{
								WDEntier4 premier=new WDEntier4(1);
								// Delete from the last selected row down to the first
								pWD_vWI_Index.setValeur(pWD_vWTP_ListeSelect.getProp(EWDPropriete.PROP_OCCURRENCE));
								// Deleting from the last collected index down to the first keeps
								// the remaining indexes valid: removing row 5 before row 2 leaves
								// row 2 where it was, while the reverse order would shift row 5 to
								// 4.
								while(pWD_vWI_Index.opSupEgal(premier))
								{
									WDAPIListe.listeSupprime(WDIndirection.get((new WDChaineU("FormField_")).opPlus(pWD_vWI_IndexChamp),4),pWD_vWTP_ListeSelect.get(pWD_vWI_Index).getInt());
									pWD_vWI_Index.setValeur(pWD_vWI_Index.opPlus(-1));
								}
								// The stored value is cleared before the rebuild, so when the list
								// ends up empty the field keeps an empty string rather than the
								// old joined text.
								GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(pWD_vWI_IndexChamp).get("value").setValeur("");
								// When every row was deleted the date, item count and modified
								// flag below are not touched; only the value was cleared.
								if(WDIndirection.get((new WDChaineU("FormField_")).opPlus(pWD_vWI_IndexChamp),4).getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
								{
									// Rebuild the field value from the remaining rows, separated by ";"
									WDEntier4 nbLignes=new WDEntier4(WDIndirection.get((new WDChaineU("FormField_")).opPlus(pWD_vWI_IndexChamp),4).getProp(EWDPropriete.PROP_OCCURRENCE));
									WDObjet pWD_vWI_Ligne=new WDEntier4(1);
									while(pWD_vWI_Ligne.opInfEgal(nbLignes))
									{
										// The first remaining row is stored without a leading
										// separator and each later row is appended after ";", so
										// rows "a" and "b" give "a;b".
										if(GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(pWD_vWI_IndexChamp).get("value").opEgal("", 0))
										{
											GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(pWD_vWI_IndexChamp).get("value").setValeur(WDIndirection.get((new WDChaineU("FormField_")).opPlus(pWD_vWI_IndexChamp),4).get(pWD_vWI_Ligne).getProp(EWDPropriete.PROP_VALEUR));
										}
										else
										{
											GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(pWD_vWI_IndexChamp).get("value").setValeur(GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(pWD_vWI_IndexChamp).get("value").opPlus((new WDChaineU(";"))
												.opPlus(WDIndirection.get((new WDChaineU("FormField_")).opPlus(pWD_vWI_IndexChamp),4).get(pWD_vWI_Ligne).getProp(EWDPropriete.PROP_VALEUR))));
										}
										pWD_vWI_Ligne.opInc();
									}
									GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(pWD_vWI_IndexChamp).get("date").setValeur(WDAPIDate.dateHeureSys());
									// The item count is always set to 1 here, whatever number of
									// rows remains in the list.
									GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(pWD_vWI_IndexChamp).get("nbrOfItems").setValeur(1);
									// Marks the form as changed so that code reading the shared
									// parameters sees an edit happened.
									GWDFFEN_FormsTemplate.this.vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("FormWasModified").setValeur(1);
								}
							}
						}
						// Every path that reaches the end of the selection returns from here,
						// including when nothing was selected or the user answered no; this return
						// is the only way out of the infinite loop.
						return;
					}
					// Indexes are appended in the order listeSelect returns them; the deletion
					// loop above relies on that order.
					WDAPICollection.ajoute(pWD_vWTP_ListeSelect, pWD_vWI_Index);
				}
			}
			catch(WDErreurNonFatale e)
			{e.catch_GEN();}
			catch(WDException e)
			{e.catch_GEN();}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Opens the email window so that an email can be added to the field chosen by this button's
	 * note.
	 */
	class GWDBTN_Plus extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			super.setQuid(3022792447403830969L);
			super.setChecksum("1395676048");
			super.setNom("BTN_Plus");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("+", "Button", "Bouton"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(539, -347);
			super.setTailleInitiale(32, 32);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(25);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(15);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\VST01605.png?E5",
				"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\VST01605.png?E5",
				"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\VST01605.png?E5"), 0, 2, 5, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0,
				8421504);
			super.setStyleLibelleSurvol(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0,
				8421504);
			super.setStyleLibelleEnfonce(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 0,
				8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(6, -1, -1, -1, 2.0, 2.0, 2, 1, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(5, -1, -1, -1, 2.0, 2.0, 2, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null));
			super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet pWD_vWI_IndexChamp=new WDEntier4();

			try
			{
				// As in the minus button, the field number is the first ";"-separated part of this
				// button's note.
				pWD_vWI_IndexChamp.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE),new WDEntier4(1),new WDChaineU(";")));
				// Opens the email child window with the current form, its parameters and the field
				// number taken from this button's note; the two shared objects are passed as they
				// are, so the child window works on the same form data as this window.
				WDAPIFenetre.ouvreFille(GWDPNeoForms.getInstance().mWD_FEN_Email,
					new WDObjet[]{GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm,
					GWDFFEN_FormsTemplate.this.vWD_gxdCurrentFormParams, pWD_vWI_IndexChamp});
			}
			catch(WDErreurNonFatale e)
			{e.catch_GEN();}
			catch(WDException e)
			{e.catch_GEN();}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	class GWDLISTE_TplEmails extends WDListe
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			super.setQuid(3019507995190785514L);
			super.setChecksum("867431656");
			super.setNom("LISTE_TplEmails");
			super.setType(7);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("Email", "Email", "Email"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(538, -398);
			super.setTailleInitiale(230, 30);
			super.setValeurInitiale(WDChaineMultilangue.getString("", "", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial(WDChaineMultilangue.getString("", "", ""));
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(24);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(14);
			// Selection mode 4 allows more than one row to be selected; the minus button collects
			// every selected row.
			super.setModeSelection(4);
			super.setModeAscenseur(1, 1);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setScrollRapide(false, false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 1, 1.0F, 0.0F), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 33023, 127, -1, 2.0, 2.0, 1, 1, null), 0, 0, 0, 0);
			super.setStyleElement(-167772160, -1, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), 30);
			super.setStyleSelection(-176160768, 33023, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F));
			activerEcoute();
			super.terminerInitialisation();
		}

		// The list has no event listener
		@Override
		public void activerEcoute()
		{
		}
	}
}
