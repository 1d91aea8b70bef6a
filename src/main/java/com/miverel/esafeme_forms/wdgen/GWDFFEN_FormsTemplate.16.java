package com.miverel.esafeme_forms.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPINFC;
import fr.pcsoft.wdjava.api.WDAPIVM;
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
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.nfc.WDNFCTag;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

public class GWDFFEN_FormsTemplate extends WDFenetre
{
	public WDObjet vWD_gstSubFormData = WDVarNonAllouee.ref;
	public WDObjet vWD_gxdCurrentForm = WDVarNonAllouee.ref;
	public WDObjet vWD_gxdCurrentFormParams = WDVarNonAllouee.ref;

	class GWDLIB_TplTag extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			super.setQuid(2656175258276726302L);
			super.setChecksum("799059145");
			super.setNom("LIB_TplTag");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));
			super.setLibelle(WDChaineMultilangue.getString("Libellé","Static","Static"));
			super.setNote("",WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(534, -518);
			super.setTailleInitiale(236, 48);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(18);
			super.setAncrageInitial(0, 750, 1000, 500, 1000, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, -1, creerPolice_GEN("Droid Sans",-11.0F,2,0,1.0F,0.0F), 3, 0, 8421504, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1,2.0000, 2.0000, 0, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			// This label overrides activerEcoute with an empty body, so it reacts to no events.
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
	class GWDIMG_TplRfid extends WDChampImage
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			{
				// The identifier starts empty, so a tag read that yields nothing leaves the form
				// data untouched.
				final WDObjet wd_memo_tag = new WDChaineU();
				final WDObjet wd_ecrire_tag = new WDBooleen();
				final WDObjet wd_idx_form_field_nfc = new WDEntier4();
				try
				{
					wd_memo_tag.setValeur("");
					wd_ecrire_tag.setValeur(true);
					// The control's note holds the field index as its first ";"-separated token.
					// The same index selects the Field entry in the form data and the TAG_ label,
					// so the note and the field order must stay in step.
					wd_idx_form_field_nfc.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE), new WDEntier4(1), new WDChaineU(";")));
					if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(wd_idx_form_field_nfc).get("nbrOfItems").opDiff(0))
					{
						// Answering "no" leaves the existing tag in place: no read is attempted
						// and nothing in the form data changes.
						if (WDAPIDialogue.ouiNon(WDChaineMultilangue.getString("Voulez-vous remplacer l'étiquette ?","Do you want to replace the tag ?","Do you want to replace the tag ?")).opEgal(0, 0))
						{
							wd_ecrire_tag.setValeur(false);
						}
					}
					else
					{
						// A field with no stored tag is painted orange, marking it as still to
						// scan; it stays orange if the user then cancels or the read fails.
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND, WDAPIDessin.rvb(255, 128, 0));
					}
					if (wd_ecrire_tag.getBoolean())
					{
						final WDObjet wd_xd_tag = new WDInstance(new WDNFCTag());
						wd_xd_tag.setValeur(WDAPINFC.NFCLitTag());
						// NFCLitTag reports failure through ErreurDetectee rather than by
						// throwing, so the result is only used when that flag is clear.
						if (WDObjet.ErreurDetectee.getBoolean() == false)
						{
							// The tag identifier buffer is turned into hex text and then
							// formatted; an identifier that formats to an empty string counts as
							// no tag and changes nothing.
							wd_memo_tag.setValeur(WDAPIChaine.chaineFormate(WDAPIDiversSTD.bufferVersHexa(wd_xd_tag.getProp(EWDPropriete.PROP_IDENTIFIANT)), 66));
							// Value, item count, label and modified flag are written together, so
							// an item count of 1 always comes with a stored identifier.
							if (wd_memo_tag.opDiff(""))
							{
								WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND, 32768);
								GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(wd_idx_form_field_nfc).get("value").setValeur(wd_memo_tag);
								GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(wd_idx_form_field_nfc).get("nbrOfItems").setValeur(1);
								// The label is found by name at run time ("TAG_" plus the index,
								// e.g. TAG_3); renaming those labels breaks this lookup without
								// any compile error.
								WDIndirection.get(new WDChaineU("TAG_").opPlus(wd_idx_form_field_nfc), 4).setProp(EWDPropriete.PROP_LIBELLE, wd_memo_tag);
								// Setting FormWasModified marks the form as changed only when the
								// stored tag actually changed.
								GWDFFEN_FormsTemplate.this.vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("FormWasModified").setValeur(1);
							}
						}
					}
				}
				catch (final WDErreurNonFatale | WDException e)
				{
					e.catch_GEN();
				}
			}
		}
		/**
		 * Runs on long press or context menu. After the user confirms, it clears the stored tag:
		 * value empty, item count 0, label blank, background back to the orange "no tag" colour.
		 */
		public WDObjet trtAffichageMenuContextuel()
		{
			super.trtAffichageMenuContextuel();
			{
				try
				{
					// The default button is index 0, so a confirmation that is dismissed does not
					// delete the tag.
					if (WDAPIDialogue.ouiNon(new WDEntier4(0), new String[] {WDChaineMultilangue.getString("Voulez-vous supprimer le tag ?","Do you want to delete the tag ?","Do you want to delete the tag ?")}).getBoolean())
					{
						final WDObjet wd_idx_form_field_nfc = new WDEntier4();
						wd_idx_form_field_nfc.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE), new WDEntier4(1), new WDChaineU(";")));
						// These steps mirror the write path in reverse, so item count 0 always
						// matches an empty value.
						GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(wd_idx_form_field_nfc).get("value").setValeur("");
						GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(wd_idx_form_field_nfc).get("nbrOfItems").setValeur(0);
						WDIndirection.get(new WDChaineU("TAG_").opPlus(wd_idx_form_field_nfc), 4).setProp(EWDPropriete.PROP_LIBELLE, "");
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND, WDAPIDessin.rvb(255, 128, 0));
						GWDFFEN_FormsTemplate.this.vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("FormWasModified").setValeur(1);
					}
				}
				catch (final WDErreurNonFatale | WDException e)
				{
					e.catch_GEN();
					// When an error is caught, the handler returns the error's value instead of
					// the normal void result.
					return e.getValeurRetour();
				}
			}
			return new WDVoid("fWD_appui_long_Affichage_menu_contextuel_de_IMG_TplRfid");
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			super.setQuid(2655826446775166056L);
			super.setChecksum("771397309");
			super.setNom("IMG_TplRfid");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setLibelle(WDChaineMultilangue.getString("RFID","RFID","RFID"));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(428, -517);
			super.setTailleInitiale(87, 48);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Nfc_white.PNG","C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Nfc_white.PNG","C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\Icon_Nfc_white.PNG"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(17);
			super.setAncrageInitial(0, 250, 1000, 0, 1000, 0, false);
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
			super.setStyleLibelle(0, creerPolice_GEN("Droid Sans",-11.0F,2,0,1.0F,0.0F), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, 33023,2.0000, 2.0000, 0, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			// The click listener and the context-menu listener must both be on: the click scans a
			// tag and the context menu deletes it.
			super.activerEcouteurClic();
			super.activerEcouteurAffichageMenuContextuel();
		}
		
	}
	class GWDIMG_TplRotateDrawing extends WDChampImage
	{
		/**
		 * Rotates the field's saved image 90 degrees clockwise and writes it back over the same
		 * file.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			{
				final WDObjet wd_latxt_cheminfichier_data_form_image = new WDChaineU();
				final WDObjet wd_image_tmp = new WDBooleen();
				final WDObjet wd_idx_form_field_nfc = new WDEntier4();
				{
					try
					{
						final WDObjet wd_ximage = new WDInstance(new WDImage());
						wd_idx_form_field_nfc.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE), new WDEntier4(1), new WDChaineU(";")));
						// A field with no item has no file path, so the click does nothing.
						if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(wd_idx_form_field_nfc).get("nbrOfItems").opDiff(0))
						{
							// Rotate the stored image by 90 degrees, save it over itself, then refresh the field
							wd_latxt_cheminfichier_data_form_image.setValeur(WDAPIFichier.fConstruitChemin(GWDFFEN_FormsTemplate.this.vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.getString(), GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(wd_idx_form_field_nfc).get("value").getString()));
							wd_ximage.setValeur(wd_latxt_cheminfichier_data_form_image);
							wd_image_tmp.setValeur(WDAPIDessin.dRotation(wd_ximage, 90.0d));
							// If the rotation fails, the error is reported and the file is not
							// overwritten.
							if (wd_image_tmp.opEgal(false, 0))
							{
								WDAPIVM.erreurInfo(1);
							}
							else
							{
								// The image is always saved as JPEG under its existing name,
								// whatever format the file had before.
								if (WDAPIDessin.dSauveImageJPEG(wd_ximage, wd_latxt_cheminfichier_data_form_image.getString()).getBoolean() == false)
								{
									WDAPIVM.erreurInfo(1);
								}
								else
								{
									// The value is cleared first and then set back to the same
									// path. Setting the same path directly may not reload the
									// image, which has just changed on disk under an unchanged
									// name.
									WDIndirection.get(new WDChaineU("FormField_").opPlus(wd_idx_form_field_nfc), 4).setProp(EWDPropriete.PROP_VALEUR, "");
									WDIndirection.get(new WDChaineU("FormField_").opPlus(wd_idx_form_field_nfc), 4).setProp(EWDPropriete.PROP_VALEUR, wd_latxt_cheminfichier_data_form_image);
								}
							}
						}
					}
					catch (final WDErreurNonFatale | WDException e)
					{
						e.catch_GEN();
					}
				}
			}
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
			super.setQuid(2655440033379576607L);
			super.setChecksum("1288371715");
			super.setNom("IMG_TplRotateDrawing");
			super.setType(30001);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setLibelle(WDChaineMultilangue.getString("","",""));
			super.setMenuContextuelSysteme();
			super.setNote("",WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-326, -268);
			super.setTailleInitiale(40, 40);
			super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\RotateToRight.PNG","C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\RotateToRight.PNG","C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\RotateToRight.PNG"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(16);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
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
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg",-11.0F,2,0,1.0F,0.0F), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1,2.0000, 2.0000, 0, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
	}
}
