package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

/**
 * Window template holding a button and a horizontal looper of snapshot images; row and column
 * positions travel in each control's note as ';'-separated fields.
 */
public class GWDFFEN_FormsTemplate extends WDFenetre {
	/**
	 * Starts unallocated; the rotate handler casts it to GWDCStSubFormData to read
	 * mWD_sFormDirectory, so it must be assigned before any rotate click.
	 */
	public WDObjet vWD_gstSubFormData																													= WDVarNonAllouee.ref;

	/**
	 * Template button; a click forwards the line index read from its own note to
	 * fWD_lCombo_ProcessLine.
	 */
	class GWDBTN_TplGoToSubForm extends WDBouton {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2631984146948161272L);
			super.setChecksum("701806011");
			super.setNom("BTN_TplGoToSubForm");
			super.setType(4);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("...", "...", "..."));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The negative vertical position together with setVisibleInitial(false) keeps the
			// template off screen; copies are positioned at run time.
			super.setPositionInitiale( 126, -516 );
			super.setTailleInitiale( 34, 34 );
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 134217727, 134217727 );
			super.setVisibleInitial(false);
			super.setAltitude(7);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", "", ""), 0, 1, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -11F, 2, 0, 1F, 0F), 0, 8421504);
			super.setStyleLibelleSurvol(8421504, creerPolice_GEN("MS Shell Dlg", -11F, 2, 0, 1F, 0F), 0, 8421504);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("MS Shell Dlg", -11F, 2, 0, 1F, 0F), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 33023, 127, -234881024, 2D, 2D, 1, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 33023, 127, -234881024, 2D, 2D, 1, 1, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 33023, 127, -234881024, 2D, 2D, 1, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 33023, 127, -234881024, 2D, 2D, 1, 1, null));
			super.setImageFond(WDChaineMultilangue.getString("", "", ""), 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			// The base click handling runs before the note is read, so anything it changes on the
			// control is already in place.
			super.clicSurBoutonGauche();
            WDObjet mWD_vIndice																															= new WDEntier4();

			try {
                // The line index is the first ';'-separated item of the button's note
                mWD_vIndice.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE), new WDEntier4(1), new WDChaineU(";")));

                // Index extraction and processing sit in one try block, so a note whose first item
                // is not a number ends in the catch and no line is processed.
                GWDFFEN_FormsTemplate.this.fWD_lCombo_ProcessLine(mWD_vIndice);

			}
			catch (WDErreurNonFatale e){
				e.catch_GEN();
			}
			catch (WDException e){
				e.catch_GEN();
			}

		}

		@Override
		public void activerEcoute()	{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Horizontal looper whose rows each hold one snapshot image and one rotate image, bound
	 * through three attributes.
	 */
	class GWDZR_TplSnapshot extends WDZoneRepetee {
		class GWDATT_SnapShot extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_SnapShot");
				// The snapshot attribute and the note attribute below both bind to
				// IMG_TplSnapshot: one to its displayed value, one to its note.
				super.setChampAssocie(mWD_IMG_TplSnapshot);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);

				// Each attribute calls the looper's activerEcoute, which is empty, so no extra
				// listener is added per attribute.
				GWDZR_TplSnapshot.this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		class GWDATT_SnapShotNote extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_SnapShotNote");
				super.setChampAssocie(mWD_IMG_TplSnapshot);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOTE);

				GWDZR_TplSnapshot.this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		class GWDATT_TplRotateNote extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_TplRotateNote");
				super.setChampAssocie(mWD_IMG_TplRotate);
				super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOTE);

				GWDZR_TplSnapshot.this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		/**
		 * Rotate button of a row; its note gives "column;line" of the looper to act on.
		 */
		class GWDIMG_TplRotate extends WDChampImage {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(2599385770444106141L);
				super.setChecksum("765040499");
				super.setNom("IMG_TplRotate");
				super.setType(30001);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setLibelle(WDChaineMultilangue.getString("", "", ""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale( 79, 1 );
				super.setTailleInitiale( 40, 40 );
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\RotateToRight.PNG", "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\RotateToRight.PNG", "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\RotateToRight.PNG"));
				super.setPlan(0);
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 2147483647, 2147483647 );
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				super.setTransparence(1);
				super.setParamImage(6, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(false);
				super.setOpacite(100);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11F, 2, 0, 1F, 0F), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2D, 2D, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);

				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Turns the full image and its thumbnail a quarter turn, saves both in place and
			 * refreshes the row.
			 */
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
			    WDObjet mWD_vCheminInitial																												= new WDChaineU();
			    WDObjet mWD_vCheminThumbnails																											= new WDChaineU();
			    WDObjet mWD_vPrimitive																													= new WDBooleen();
			    WDObjet mWD_vImage																														= WDVarNonAllouee.ref;
			    WDObjet mWD_vImageMiniature																												= WDVarNonAllouee.ref;
			    WDObjet mWD_vColumnIndice																												= new WDEntier4();
			    WDObjet mWD_vLineIndice																													= new WDEntier4();
    
				try {
					// Both images are allocated before anything else because setValeur below loads
					// a file into them.
					mWD_vImageMiniature																													= new WDInstance(new WDImage());
					mWD_vImage																															= new WDInstance(new WDImage());
					// The note holds "column;line" of the field this rotate button belongs to
					mWD_vColumnIndice.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE), new WDEntier4(1), new WDChaineU(";")));
					mWD_vLineIndice.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE), new WDEntier4(2), new WDChaineU(";")));

					// The row's ATT_SnapShotNote is read as ';'-separated items: item 3 is a flag,
					// where "0" means nothing to rotate, and item 4 is the file name relative to
					// the form directory. The looper is found by name, e.g. column 2 gives
					// "FormField_2".
					if(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDIndirection.get(((WDObjet)new WDChaineU("FormField_")).opPlus(mWD_vColumnIndice), 4).get(mWD_vLineIndice).get("ATT_SnapShotNote"), new WDEntier4(3), new WDChaineU(";")).opDiff("0"))
					{
						// Full path is the form directory followed by item 4 of the snapshot note,
						// joined with no separator, so the directory value must end with its own
						// separator.
						mWD_vCheminInitial.setValeur(vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.opPlus(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDIndirection.get(((WDObjet)new WDChaineU("FormField_")).opPlus(mWD_vColumnIndice), 4).get(mWD_vLineIndice).get("ATT_SnapShotNote"), new WDEntier4(4), new WDChaineU(";"))));

						// Thumbnail path is the full path with "_thumb" placed before the
						// extension, e.g. "dir/pic.jpg" gives "dir/pic_thumb.jpg". Parts 6 and 8
						// of fExtraitChemin supply the part before the extension and the
						// extension.
						mWD_vCheminThumbnails.setValeur(((WDObjet)WDAPIFichier.fExtraitChemin(mWD_vCheminInitial.getString(), 6)).opPlus("_thumb").opPlus(WDAPIFichier.fExtraitChemin(mWD_vCheminInitial.getString(), 8)));

						mWD_vImage.setValeur(mWD_vCheminInitial);
						// Rotation is 90 degrees each click; four clicks return the image to where
						// it began.
						mWD_vPrimitive.setValeur(WDAPIDessin.dRotation(mWD_vImage, 90D));
						if (mWD_vPrimitive.opEgal(false, 0))
						{
							// On any failure the handler reports it and returns at once. If the
							// main image was already saved but the thumbnail fails, the two files
							// end up turned by different amounts.
							WDAPIVM.erreurInfo(1);
							return;
						}
						// The rotated image is saved as JPEG over its original path, whatever
						// format that file was before.
						if (!WDAPIDessin.dSauveImageJPEG(mWD_vImage, mWD_vCheminInitial.getString()).getBoolean())
						{
							WDAPIVM.erreurInfo(1);
							return;
						}
						mWD_vImageMiniature.setValeur(mWD_vCheminThumbnails);
						mWD_vPrimitive.setValeur(WDAPIDessin.dRotation(mWD_vImageMiniature, 90D));
						if (mWD_vPrimitive.opEgal(false, 0))
						{
							WDAPIVM.erreurInfo(1);
							return;
						}
						if (!WDAPIDessin.dSauveImageJPEG(mWD_vImageMiniature, mWD_vCheminThumbnails.getString()).getBoolean())
						{
							WDAPIVM.erreurInfo(1);
							return;
						}
						// The row is rewritten in attribute order: snapshot value (the rotated
						// thumbnail), the unchanged snapshot note, then this button's own note as
						// the rotate note. The order must follow the attributes added in
						// initialiserSousObjets.
						WDAPIZoneRepetee.zoneRepeteeModifieLigne(WDIndirection.get(((WDObjet)new WDChaineU("FormField_")).opPlus(mWD_vColumnIndice), 4), mWD_vLineIndice.getInt(), new WDObjet[]{mWD_vImageMiniature, WDIndirection.get(((WDObjet)new WDChaineU("FormField_")).opPlus(mWD_vColumnIndice), 4).get(mWD_vLineIndice).get("ATT_SnapShotNote"), WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE)});
					}
				}
				catch (WDErreurNonFatale e){
					e.catch_GEN();
				}
				catch (WDException e){
					e.catch_GEN();
				}
 
			}

			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}

		}
		/**
		 * Snapshot image of a row; a click and a long press both call fWD_lSnapshot_Set, with
		 * modes 1 and 2.
		 */
		class GWDIMG_TplSnapshot extends WDChampImage {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(2575929815722879005L);
				super.setChecksum("608141538");
				super.setNom("IMG_TplSnapshot");
				super.setType(30001);
				super.setBulle(WDChaineMultilangue.getString("", "", ""));
				super.setLibelle(WDChaineMultilangue.getString("", "", ""));
				super.setMenuContextuelSysteme();
				super.setNote("",WDChaineMultilangue.getString("", "", ""));
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale( 2, 29 );
				super.setTailleInitiale( 90, 90 );
				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_ApnInCircle.png", "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_ApnInCircle.png", "C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_ApnInCircle.png"));
				super.setPlan(0);
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 2147483647, 2147483647 );
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				super.setTransparence(1);
				super.setParamImage(131078, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(false);
				super.setOpacite(100);
				super.setStyleLibelle(0, creerPolice_GEN("Droid Sans", -11F, 2, 0, 1F, 0F), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, 16777215, 2D, 2D, 0, 1, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);

				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				try {
					GWDFFEN_FormsTemplate.this.fWD_lSnapshot_Set(new WDEntier4(1));

				}
				catch (WDErreurNonFatale e){
					e.catch_GEN();
				}
				catch (WDException e){
					e.catch_GEN();
				}

			}

			/**
			 * Opening the context menu, which is a long press on touch screens, is handled as
			 * snapshot mode 2 rather than showing a menu.
			 */
			@Override
			public WDObjet trtAffichageMenuContextuel() {
				super.trtAffichageMenuContextuel();
				try {
					GWDFFEN_FormsTemplate.this.fWD_lSnapshot_Set(new WDEntier4(2));

				}
				catch (WDErreurNonFatale e){
					e.catch_GEN();
					// On an error the handler returns the value carried by the exception instead
					// of the void marker below.
					return e.getValeurRetour();
				}
				catch (WDException e){
					e.catch_GEN();
					return e.getValeurRetour();
				}

				return(new fr.pcsoft.wdjava.core.types.WDVoid("fWD_appui_long_Affichage_menu_contextuel_de_IMG_TplSnapshot_ZR_TplSnapshot"));
			}

			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
				super.activerEcouteurAffichageMenuContextuel();
			}

		}

		public GWDATT_SnapShot mWD_ATT_SnapShot																										= new GWDATT_SnapShot();
		public GWDATT_SnapShotNote mWD_ATT_SnapShotNote																									= new GWDATT_SnapShotNote();
		public GWDATT_TplRotateNote mWD_ATT_TplRotateNote																								= new GWDATT_TplRotateNote();
		public GWDIMG_TplSnapshot mWD_IMG_TplSnapshot																									= new GWDIMG_TplSnapshot();
		public GWDIMG_TplRotate mWD_IMG_TplRotate																										= new GWDIMG_TplRotate();


		/**
		 * Attributes are added before the fields, then creerAttributAuto runs last, so automatic
		 * attributes come after the three explicit ones and leave the row order used by
		 * zoneRepeteeModifieLigne unchanged.
		 */
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ATT_SnapShot.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_SnapShot);
			mWD_ATT_SnapShotNote.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_SnapShotNote);
			mWD_ATT_TplRotateNote.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_TplRotateNote);

			mWD_IMG_TplSnapshot.initialiserObjet();
			super.ajouterChamp("IMG_TplSnapshot", mWD_IMG_TplSnapshot);
			mWD_IMG_TplRotate.initialiserObjet();
			super.ajouterChamp("IMG_TplRotate", mWD_IMG_TplRotate);
			creerAttributAuto();
		}

		@Override
		protected boolean isHorizontale() {
			return true;
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			// The main area of 121 by 119 fits one 120 by 120 cell from setParamAffichage with a
			// 1-pixel offset.
			super.setRectCompPrincipal( 1, 1, 121, 119 );
			super.setQuid(2626913439853464046L);
			super.setChecksum("715074597");
			super.setNom("ZR_TplSnapshot");
			super.setType(30);
			super.setBulle(WDChaineMultilangue.getString("", "", ""));
			super.setLibelle(WDChaineMultilangue.getString("Photo", "Snapshot", "Photo"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("", "", ""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale( -582, -518 );
			super.setTailleInitiale( 238, 122 );
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 2147483647, 2147483647 );
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 500, 1000, 0, false);
			super.setNumTab(-1);
			super.setModeAscenseur(1, 1);
			// Selection mode 99 is set here together with the single click handlers on the images.
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(false);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 120, 120);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Droid Sans", -11F, 2, 0, 1F, 0F), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 33023, 127, -1, 2D, 2D, 1, 1, null), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, 0);
			super.setStyleSeparateurHorizontaux(1, 0);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(16777215, 16777215, -176160768, -1, -1);
			super.setImagePlusMoins("");
			super.setParamAnimationChamp(42, 1, 200);

			activerEcoute();
			// Sub-objects are created before terminerInitialisation so the attributes and fields
			// exist when the looper finishes setting up.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Left empty on purpose; the looper listens to nothing itself and events come through its
		 * image fields.
		 */
		@Override
		public void activerEcoute() {
		}

	}

}
