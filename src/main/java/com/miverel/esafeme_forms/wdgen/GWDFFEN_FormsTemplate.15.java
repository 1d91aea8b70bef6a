package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

public class GWDFFEN_FormsTemplate extends WDFenetre {
	/**
	 * Current form data, read and written by index under xmlSubForms.Field; it starts unallocated
	 * and must be set before any template control is clicked.
	 */
	public WDObjet vWD_gxdCurrentForm									= WDVarNonAllouee.ref;
	public WDObjet vWD_gxdCurrentFormParams									= WDVarNonAllouee.ref;

	/**
	 * Template date/hour button, hidden and placed off-screen; its click handler edits one form
	 * field chosen through its note.
	 */
	class GWDBTN_TplDateHour extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			setQuid(2650638487480474195l);
			setChecksum("1191810844");
			setNom("BTN_TplDateHour");
			setType(4);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setLibelle(WDChaineMultilangue.getString("...", "...", "..."));
			setMenuContextuelSysteme();

			setNote("", WDChaineMultilangue.getString("", "", ""));

			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);

			setPositionInitiale(-345, -336);
			setTailleInitiale(34, 34);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			// Maximum size given as 134217727 on both axes, where the other controls use
			// Integer.MAX_VALUE.
			setTailleMax(134217727, 134217727);
			setVisibleInitial(false);
			setAltitude(12);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);

			setNumTab(10);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);

			setTauxParallaxe(0, 0, false);

			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", "", ""), 0, 1, 1, null, null, null);
			setOpacite(100);

			setStyleLibelleRepos(0, creerPolice_GEN("Droid Sans", -11f, 2, 0, 1f, 0f), 0, 8421504);
			setStyleLibelleSurvol(8421504, creerPolice_GEN("Droid Sans", -11f, 2, 0, 1f, 0f), 0, 8421504);
			setStyleLibelleEnfonce(0, creerPolice_GEN("Droid Sans", -11f, 2, 0, 1f, 0f), 0, 8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 33023, 127, 15066597, 2d, 2d, 1, 1, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 33023, 127, 15066597, 2d, 2d, 1, 1, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 33023, 127, 15066597, 2d, 2d, 1, 1, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 33023, 127, 15066597, 2d, 2d, 1, 1, null));
			setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);

			setParamAnimationChamp(41, 32, 300);

			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			WDObjet vWD_xiField				= new WDEntier4();
			WDObjet vWD_xdValue				= new WDDateHeure();
			WDObjet vWD_xsValueParam	= new WDChaineU();
			WDObjet vWD_xiParam				= new WDEntier4();
			try
			{
				// The field index comes from the first ";"-separated item of this button's note,
				// so the note must start with the index of an entry in xmlSubForms.Field.
				vWD_xiField.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE), new WDEntier4(1), new WDChaineU(";")));
				vWD_xsValueParam.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_xiField).get("param"));
				// The first item of the field's "param" string picks the mode: 0 or 1 date and
				// hour, 2 date only, 3 hour only; any other value shows the unknown-parameter
				// message.
				vWD_xiParam.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWD_xsValueParam, new WDEntier4(1), new WDChaineU(";")));
				vWD_xdValue.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_xiField).get("value"));
				// Called before any picker opens, with the current value and a true flag.
				fWD_lDate_IsOk(vWD_xiField, vWD_xiParam, vWD_xdValue, new WDBooleen(true));
				if (vWD_xiParam.opEgal(0, 0) || vWD_xiParam.opEgal(1, 0)) {
					// Date and hour
					WDObjet vWD_xsDate	= new WDChaineU();
					vWD_xsDate.setValeur(WDAPIDate.dateSelecteur(vWD_xdValue.getProp(EWDPropriete.PROP_PARTIEDATE)));
					// An empty result means the date picker was cancelled; nothing is written
					// then, and the hour picker is not shown.
					if (vWD_xsDate.opDiff(""))
					{
						vWD_xdValue.setProp(EWDPropriete.PROP_PARTIEDATE, vWD_xsDate);

						// The hour is asked only after a date was accepted, and both are stored
						// only if this second picker is not cancelled too, so a half-edited value
						// never reaches the form.
						vWD_xsDate.setValeur(WDAPIDate.heureSelecteur(vWD_xdValue.getProp(EWDPropriete.PROP_PARTIEHEURE)));
						if (vWD_xsDate.opDiff(""))
						{
							vWD_xdValue.setProp(EWDPropriete.PROP_PARTIEHEURE, vWD_xsDate);

							// The on-screen control is found by name, "FormField_" plus the index,
							// so field 7 updates FormField_7; a renamed control breaks this
							// lookup.
							WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_xiField), 4).setProp(EWDPropriete.PROP_VALEUR, vWD_xdValue);

							// The form data is written after the control, so both hold the same
							// date-time once the edit is confirmed.
							vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_xiField).get("value").setValeur(vWD_xdValue);
						}
					}
				} else if (vWD_xiParam.opEgal(2, 0)) {
					// Date
					WDObjet vWD_xsDate	= new WDChaineU();
					vWD_xsDate.setValeur(WDAPIDate.dateSelecteur(vWD_xdValue.getProp(EWDPropriete.PROP_PARTIEDATE)));
					if (vWD_xsDate.opDiff(""))
					{
						vWD_xdValue.setProp(EWDPropriete.PROP_PARTIEDATE, vWD_xsDate);

						// The control shows only the date part, while the full date-time, with its
						// old hour kept, goes back into the form data.
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_xiField), 4).setProp(EWDPropriete.PROP_VALEUR, vWD_xdValue.getProp(EWDPropriete.PROP_PARTIEDATE));

						vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_xiField).get("value").setValeur(vWD_xdValue);
					}
				} else if (vWD_xiParam.opEgal(3, 0)) {
					// Hour
					WDObjet vWD_xsDate	= new WDChaineU();
					vWD_xsDate.setValeur(WDAPIDate.heureSelecteur(vWD_xdValue.getProp(EWDPropriete.PROP_PARTIEHEURE)));
					if (vWD_xsDate.opDiff(""))
					{
						vWD_xdValue.setProp(EWDPropriete.PROP_PARTIEHEURE, vWD_xsDate);

						// The control shows only the hour part; the stored value keeps its date
						// part.
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_xiField), 4).setProp(EWDPropriete.PROP_VALEUR, vWD_xdValue.getProp(EWDPropriete.PROP_PARTIEHEURE));

						vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_xiField).get("value").setValeur(vWD_xdValue);
					}
				} else {
					// Unknown parameters
					WDAPIDialogue.info(WDChaineMultilangue.getString("Paramètre de date inconnu", "Unknown date parameter", "Unknown date parameter"));
				}
			} catch (WDErreurNonFatale | WDException e) {
				// Both runtime error kinds are handed to the framework's own handler instead of
				// leaving the click handler.
				e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Template HTML button, hidden off-screen; a click opens the field's HTML value in a child
	 * window.
	 */
	class GWDBTN_TplHtml extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			setQuid(2651045757402892883l);
			setChecksum("840481157");
			setNom("BTN_TplHtml");
			setType(4);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setLibelle(WDChaineMultilangue.getString("HTML", "HTML", "HTML"));
			setMenuContextuelSysteme();

			setNote("", WDChaineMultilangue.getString("", "", ""));

			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);

			setPositionInitiale(-126, -321);
			setTailleInitiale(236, 38);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(13);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);

			setNumTab(11);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);

			setTauxParallaxe(0, 0, false);

			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", "", ""), 0, 2, 5, null, null, null);
			setOpacite(100);

			setStyleLibelleRepos(0, creerPolice_GEN("Droid Sans", -11f, 2, 0, 1f, 0f), 0, 8421504);
			setStyleLibelleSurvol(8421504, creerPolice_GEN("Droid Sans", -11f, 2, 0, 1f, 0f), 0, 8421504);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans", -11f, 2, 0, 1f, 0f), 0, 8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 33023, 127, 33023, 2d, 2d, 1, 1, null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 33023, 127, 33023, 2d, 2d, 1, 1, null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 33023, 127, 33023, 2d, 2d, 1, 1, null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 33023, 127, 33023, 2d, 2d, 1, 1, null));
			setImageFond9Images();
			setImageFond(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\TIKI LIGHT0101.gif?E5_2NP",
					"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\TIKI LIGHT0101.gif?E5_2NP",
					"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\TIKI LIGHT0101.gif?E5_2NP"), 1, 0, 2, 1);

			setParamAnimationChamp(41, 32, 300);

			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			WDObjet vWD_xiField				= new WDEntier4();
			WDObjet vWD_xsHtml				= new WDChaineU();
			try
			{
				// As for the date button, the first ";"-separated item of the note must be the
				// field index.
				vWD_xiField.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE), new WDEntier4(1), new WDChaineU(";")));
				vWD_xsHtml.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_xiField).get("value"));
				// The field's "value" is passed to the child HTML window as its only parameter.
				WDAPIFenetre.ouvreFille(GWDPNeoForms.getInstance().mWD_FEN_Html, new WDObjet[]{vWD_xsHtml});
			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Template HTML display control, hidden off-screen; it registers no event listeners.
	 */
	class GWDHTM_Tpl extends WDChampHTML
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			setQuid(2651358104791602339l);
			setChecksum("1027637697");
			setNom("HTM_Tpl");
			setType(23);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setLibelle(WDChaineMultilangue.getString("HTML", "HTML", "HTML"));
			setMenuContextuelSysteme();

			setNote("", WDChaineMultilangue.getString("", "", ""));

			setNavigable(false);
			setEtatInitial(0);

			setPositionInitiale(-128, -275);
			setTailleInitiale(238, 40);
			setValeurInitiale(WDChaineMultilangue.getString("", "", ""));
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(14);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);

			setParamSecurite(true, false);
			setParamZoom(false);

			setTauxParallaxe(0, 0, false);

			setPresenceLibelle(false);

			setStyleLibelle(33023, creerPolice_GEN("Droid Sans", -11f, 2, 0, 1f, 0f), -1, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 33023, 127, -1, 2d, 2d, 1, 1, null), 0, 0, 0, 0);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Left empty so this control listens for no events.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Template drawing image, hidden off-screen; a click opens the drawing editor for the field
	 * named in its note.
	 */
	class GWDIMG_TplDrawing extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			setQuid(2655088352270453371l);
			setChecksum("691297669");
			setNom("IMG_TplDrawing");
			setType(30001);
			setBulle(WDChaineMultilangue.getString("", "", ""));
			setLibelle(WDChaineMultilangue.getString("", "", ""));
			setMenuContextuelSysteme();

			setNote("", WDChaineMultilangue.getString("", "", ""));

			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);

			setPositionInitiale(-582, -268);
			setTailleInitiale(238, 67);
			setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Pencil_256x256.png",
					"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Pencil_256x256.png",
					"C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Pencil_256x256.png"));
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(15);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);

			setTransparence(1);
			setParamImage(6, 0, true, 100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);

			setTauxParallaxe(0, 0, false);

			setPresenceLibelle(false);
			setOpacite(100);

			setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11f, 2, 0, 1f, 0f), -1, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 33023, 127, -1, 2d, 2d, 1, 1, null), 0, 0, 0, 0);

			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			WDObjet vWD_xiField		= new WDEntier4();
			WDObjet vWD_xsPath		= new WDChaineU();
			WDObjet vWD_xbOpen		= new WDBooleen();
			try
			{
				// The path stays empty unless the field already holds a drawing, so the edit
				// window starts blank for a new one.
				vWD_xsPath.setValeur("");
				vWD_xbOpen.setValeur(true);
				vWD_xiField.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE), new WDEntier4(1), new WDChaineU(";")));
				// A non-zero "nbrOfItems" is taken as an existing drawing, which triggers the
				// replace prompt.
				if (vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_xiField).get("nbrOfItems").opDiff(0)) {
					// Answering no only stops the edit window from opening; the path is still
					// read, but it is not used.
					if (WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Voulez-vous remplacer le dessin ?", "Do you want to replace the drawing ?", "Do you want to replace the drawing ?")).opEgal(0, 0)) {
							// No
						vWD_xbOpen.setValeur(false);
					}
					vWD_xsPath.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_xiField).get("value"));
				}
				if (vWD_xbOpen.getBoolean()) {
					// The edit window gets the whole current form, its parameters, the field index
					// and the existing drawing path, in that order.
					WDAPIFenetre.ouvreFille(GWDPNeoForms.getInstance().mWD_FEN_Edition, new WDObjet[]{vWD_gxdCurrentForm, vWD_gxdCurrentFormParams, vWD_xiField, vWD_xsPath});
				}
			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}	
}
