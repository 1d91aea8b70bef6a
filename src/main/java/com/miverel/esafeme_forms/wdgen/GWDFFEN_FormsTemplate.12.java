package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Template window holding hidden prototype controls (text, numeric text, combo); each records
 * edits into vWD_gxdCurrentForm and flags vWD_gxdCurrentFormParams as modified.
 */
public class GWDFFEN_FormsTemplate extends WDFenetre
{
	class GWDSAI_TplTexte extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			setRectCompPrincipal(1, 3, 236, 38);
			setQuid(2569758244109202835l);
			setChecksum("644634277");
			setNom("SAI_TplTexte");
			setType(20001);
			setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Texte", "Text", "Texte"));

			setMenuContextuelSysteme();
			setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-583, -168);
			setTailleInitiale(238, 44);
			setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie( new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("0", "0", "0")));
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			// Starts hidden; the template is not shown in its own place.
			setVisibleInitial(false);
			setAltitude(1);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setEllipse(0);
			setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setNumTab(1);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage( new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", "")));
			setParamBtnActionClavier(0, fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setMiseABlancSiZero(false);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0, false);
			setBoutonSuppression(0);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(8421504, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 33023, 127, -1, 2.0, 2.0, 1, 1, null), 0, 0, 0, 0);
			setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 33023, 127, -192937984, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			setStyleSaisie(2500134, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F));
			setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, null), 16777215, -16777215, "", 1);
			setParamSaisieObligatoire(false, true);
			setParamErreurSaisieInvalide(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), true, false, false);
			setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(8421504, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieInvalide(21, 141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(8421504, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(8421504, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);

			// Listening is enabled before terminerInitialisation, so the control's handler is in
			// place once setup ends.
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			fr.pcsoft.wdjava.core.WDObjet nbField = new fr.pcsoft.wdjava.core.types.WDEntier4();

			try
			{
				// the field number is the first ';'-separated item of the control's note
				nbField.setValeur(com.miverel.esafeme_forms.wdgen.GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOTE), new fr.pcsoft.wdjava.core.types.WDEntier4(1), new fr.pcsoft.wdjava.core.types.WDChaineU(";")));
				// The timestamp is written before the value, so it is updated even when reading
				// the value fails and the catch below swallows the error.
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("date").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
				// The value is read back from the control named "FormField_" plus the field
				// number, e.g. field 7 reads FormField_7, so the control's name and its note must
				// carry the same number.
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("value").setValeur(fr.pcsoft.wdjava.core.WDIndirection.get(((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(nbField), 4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURAFFICHEE));

				// An empty displayed value counts as zero items and anything else as one, so
				// clearing the control also resets nbrOfItems rather than leaving the old count.
				if (vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("value").opDiff(""))
				{
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("nbrOfItems").setValeur(1);
				}
				else
				{
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("nbrOfItems").setValeur(0);
				}

				// Set only after the field entry is updated; an error above skips it, so a failed
				// edit does not mark the form modified.
				vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("FormWasModified").setValeur(1);
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				e.catch_GEN();
			}

		}

		@Override
		public void activerEcoute()
		{
			// Registers only the modification listener, which is what makes modification() run on
			// each edit.
			super.activerEcouteurModification();
		}
	}
	class GWDSAI_TplTexteNumerique extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			setRectCompPrincipal(1, 3, 236, 38);
			setQuid(2574582518850888710l);
			setChecksum("616851647");
			setNom("SAI_TplTexteNumerique");
			setType(20001);
			setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Texte Numérique", "Digital Text", "Texte Numérique"));

			setMenuContextuelSysteme();
			setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-582, -388);
			setTailleInitiale(238, 44);
			setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			// Input mask "5" here against "0" on the plain text template is what separates the
			// numeric variant.
			setMasqueSaisie( new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("5", "5", "5")));
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			// Starts hidden; the template is not shown in its own place.
			setVisibleInitial(false);
			setAltitude(3);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setEllipse(0);
			setIndication(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setNumTab(3);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage( new fr.pcsoft.wdjava.core.types.WDChaineU(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", "")));
			setParamBtnActionClavier(0, fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setMiseABlancSiZero(false);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0, false);
			setBoutonSuppression(0);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 33023, 127, -1, 2.0, 2.0, 1, 1, null), 0, 0, 0, 0);
			setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 33023, 127, -192937984, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			setStyleSaisie(0, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F));
			setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, null), 16777215, -16777215, "", 1);
			setParamSaisieObligatoire(false, true);
			setParamErreurSaisieInvalide(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), true, false, false);
			setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(0, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieInvalide(21, 141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(0, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(0, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);

			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void modification()
		{
			super.modification();
			fr.pcsoft.wdjava.core.WDObjet nbField = new fr.pcsoft.wdjava.core.types.WDEntier4();

			try
			{
				// the field number is the first ';'-separated item of the control's note
				nbField.setValeur(com.miverel.esafeme_forms.wdgen.GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOTE), new fr.pcsoft.wdjava.core.types.WDEntier4(1), new fr.pcsoft.wdjava.core.types.WDChaineU(";")));
				// The timestamp is written before the value, so it is updated even when reading
				// the value fails and the catch below swallows the error.
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("date").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
				// The value is read back from the control named "FormField_" plus the field
				// number, e.g. field 7 reads FormField_7, so the control's name and its note must
				// carry the same number.
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("value").setValeur(fr.pcsoft.wdjava.core.WDIndirection.get(((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(nbField), 4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURAFFICHEE));

				// An empty displayed value counts as zero items and anything else as one, so
				// clearing the control also resets nbrOfItems rather than leaving the old count.
				if (vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("value").opDiff(""))
				{
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("nbrOfItems").setValeur(1);
				}
				else
				{
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("nbrOfItems").setValeur(0);
				}

				// Set only after the field entry is updated; an error above skips it, so a failed
				// edit does not mark the form modified.
				vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("FormWasModified").setValeur(1);
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				e.catch_GEN();
			}

		}

		@Override
		public void activerEcoute()
		{
			// Registers only the modification listener, which is what makes modification() run on
			// each edit.
			super.activerEcouteurModification();
		}
	}
	/**
	 * Both start unallocated; they must be assigned before any handler below runs, or every get()
	 * chain in modification() and selectionLigne() has nothing to read.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gxdCurrentForm = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet vWD_gxdCurrentFormParams = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	class GWDCOMBO_TplCombo extends fr.pcsoft.wdjava.ui.champs.combo.WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			setRectCompPrincipal(1, 3, 236, 40);
			setQuid(2569758244109268371l);
			setChecksum("628097156");
			setNom("COMBO_TplCombo");
			setType(10002);
			setBulle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Liste", "Combo", "Liste"));

			setMenuContextuelSysteme();
			setNote("", fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-129, -519);
			setTailleInitiale(238, 46);
			setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setPlan(0);
			setCadrageHorizontal(0);
			setContenuInitial(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""));
			setTriee(false);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			// Starts hidden; the template is not shown in its own place.
			setVisibleInitial(false);
			setAltitude(2);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setNumTab(2);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(-201326592, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 33023, 127, -1, 2.0, 2.0, 1, 1, null), 0, 0, 0, 0);
			setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 33023, 127, 16777215, 2.0, 2.0, 0, 1, null));
			setStyleElement(0, 16777215, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F), 30);
			setStyleSelection(-176160768, -184549376, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F));
			setStyleBouton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0, 2.0, 1, 1, null), -1);
			setParamSaisieObligatoire(false);
			setParamErreurSaisieObligatoire(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("", "", ""), true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(-201326592, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(-201326592, creerPolice_GEN("Droid Sans", -11.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);

			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			fr.pcsoft.wdjava.core.WDObjet nbField = new fr.pcsoft.wdjava.core.types.WDEntier4();

			try
			{
				// the stored value holds "field number;param 1;param 2"
				nbField.setValeur(com.miverel.esafeme_forms.wdgen.GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURMEMORISEE), new fr.pcsoft.wdjava.core.types.WDEntier4(1), new fr.pcsoft.wdjava.core.types.WDChaineU(";")));
				// The timestamp is written before the selection and value, so it is updated even
				// when a later step fails and the catch below swallows the error.
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("date").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
				// Stores the index of the selected line as given by listeSelect on the indirected
				// control.
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("lineSelected").setValeur(fr.pcsoft.wdjava.api.WDAPIListe.listeSelect(fr.pcsoft.wdjava.core.WDIndirection.get(((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(nbField), 4)));
				// Reads the control named "FormField_" plus the field number, e.g. FormField_7 for
				// field 7, so its name must match the number held in the stored value.
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("value").setValeur(fr.pcsoft.wdjava.core.WDIndirection.get(((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(nbField), 4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURAFFICHEE));
				// Items 2 and 3 are joined back with ';', so a stored value "7;A;B" saves "A;B" as
				// param and drops any fourth item.
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(nbField).get("param").setValeur(com.miverel.esafeme_forms.wdgen.GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(fr.pcsoft.wdjava.core.WDIndirection.get(((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(nbField), 4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURMEMORISEE), new fr.pcsoft.wdjava.core.types.WDEntier4(2), new fr.pcsoft.wdjava.core.types.WDChaineU(";")).opPlus(";").opPlus(com.miverel.esafeme_forms.wdgen.GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(fr.pcsoft.wdjava.core.WDIndirection.get(((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(nbField), 4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURMEMORISEE), new fr.pcsoft.wdjava.core.types.WDEntier4(3), new fr.pcsoft.wdjava.core.types.WDChaineU(";"))));
				vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("FormWasModified").setValeur(1);
				// Runs after every field entry and the modified flag are written, so the window
				// procedure sees the updated form data for this field.
				GWDFFEN_FormsTemplate.this.fWD_lCombo_ProcessLine(nbField);
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				e.catch_GEN();
			}

		}

		@Override
		public void activerEcoute()
		{
			// Registers only the selection listener, so selectionLigne() runs on line choice and
			// no modification handler is attached.
			super.activerEcouteurSelection();
		}
	}
}
