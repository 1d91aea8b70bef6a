package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_FormsTemplate extends WDFenetre {

	public WDObjet vWD_gstSubFormData = WDVarNonAllouee.ref;
	public WDObjet vWD_gsSavedFormName = WDVarNonAllouee.ref;
	public WDObjet vWD_gnFieldNumber = WDVarNonAllouee.ref;
	public WDObjet vWD_gsSubFormFileName = WDVarNonAllouee.ref;
	public WDObjet vWD_gxdCurrentForm = WDVarNonAllouee.ref;

	class GWDBTN_OK extends WDBouton {

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();

			// DŽclaration des variables locales de l'ŽvŽnement
			WDObjet vWD_LSubScript = new WDEntier4();
			WDObjet vWD_LEmptyNum = new WDEntier4();
			WDObjet vWD_LEmpty = new WDBooleen();
			WDObjet vWD_LEmptyLabel = new WDChaineU();
			try {
				vWD_LEmpty.setValeur(false);
				// The counter is reset before every scan, so repeated clicks do not add to the
				// previous total.
				GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("NbrOfEmptyMandatoryField").setValeur(0);
				{
					WDEntier4 ___NTmp_64 = new WDEntier4(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber);
					for (vWD_LSubScript.setValeur(1); vWD_LSubScript.opInfEgal(___NTmp_64); vWD_LSubScript.opInc()) {
						if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("mandatory").opEgal(1, 0)) {
							// Field is mandatory.

							vWD_LEmptyNum.setValeur(vWD_LSubScript);

							if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdText, 0)) {
								// Texte.
								if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("nbrOfItems").opEgal(0, 0)) {
									// The field have nothing
									vWD_LEmpty.setValeur(true);
								}
							} else {
								if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdCombo, 0)) {
									// Combo.
									if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("lineSelected").opEgal(1, 0)) {
										// The field have nothing
										vWD_LEmpty.setValeur(true);
									}
								} else {
									if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdSnapshot, 0)) {
										// Snapshot
										if (GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDIndirection.get(((WDObjet) new WDChaineU("FormField_")).opPlus(vWD_LSubScript), 4).getProp(EWDPropriete.PROP_NOTE), new WDEntier4(2), new WDChaineU(";")).opEgal("0", 0)) {
											// The field have the defaut image (=> chrono=0)
											vWD_LEmpty.setValeur(true);
										}
									} else {
										if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdCheckBoxes, 0)) {
											// Check Box
											WDObjet vWD_LIndice = new WDEntier4();
											WDObjet vWD_LNbrOfItem = new WDEntier4();
											vWD_LNbrOfItem.setValeur(GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("nbrOfItems"));
											{
												// A checkbox group with zero items is never counted
												// as empty, because the flag is only raised inside
												// this branch.
												if (vWD_LNbrOfItem.opDiff(0)) {
													vWD_LEmptyNum.setValeur(vWD_LSubScript);
													vWD_LEmpty.setValeur(true);
													{
														vWD_LIndice.setValeur(1);
														// Checkbox items sit in the fields right after the
														// header, so this loop advances the shared
														// subscript; the outer for-loop then resumes past
														// the last item rather than revisiting them as
														// separate fields.
														while (vWD_LIndice.opInfEgal(vWD_LNbrOfItem)) {
															// Each item is stored in the next field
															vWD_LSubScript.setValeur(vWD_LSubScript.opPlus(1));
															if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("value").opEgal(1, 0)) {
																// One of the field have a value
																vWD_LEmpty.setValeur(false);
															}
															vWD_LIndice.opInc();
														}
													}
												}
											}
										} else {
											if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdDate, 0)) {
												// Date
												WDObjet vWD_LDate = new WDDateHeure();
												WDObjet vWD_LParam = new WDChaineU();
												WDObjet vWD_LDateAnswerMode = new WDEntier4();
												vWD_LParam.setValeur(GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("param"));
												vWD_LDate.setValeur(GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("value"));
												vWD_LDateAnswerMode.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWD_LParam, new WDEntier4(1), new WDChaineU(";")));
												// A date that checks as valid is written back into
												// the XML in normalised form; an invalid or missing
												// one counts as empty and the stored value is left
												// as it was.
												if (GWDFFEN_FormsTemplate.this.fWD_lDate_IsOk(vWD_LSubScript, vWD_LDateAnswerMode, vWD_LDate, new WDBooleen(false)).getBoolean() == false) {
													// Empty date
													vWD_LEmpty.setValeur(true);
												} else {
													GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("value").setValeur(vWD_LDate);
												}
											} else {
												if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdHtml, 0)) {
													// Html
													// Nothing to do
												} else {
													if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdDrawing, 0)) {
														// Drawing
														if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("nbrOfItems").opEgal(0, 0)) {
															// The field have nothing
															vWD_LEmpty.setValeur(true);
														}
													} else {
														if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdRfid, 0)) {
															// RFID
															if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("nbrOfItems").opEgal(0, 0)) {
																// The field have nothing
																vWD_LEmpty.setValeur(true);
															}
														} else {
															if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdGps, 0)) {
																// GPS
																if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("nbrOfItems").opEgal(0, 0)) {
																	// The field have nothing
																	vWD_LEmpty.setValeur(true);
																}
															} else {
																if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("type").opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdEmail, 0)) {
																	// Mail
																	if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_LSubScript).get("nbrOfItems").opEgal(0, 0)) {
																		// The field have nothing
																		vWD_LEmpty.setValeur(true);
																	}
																} else {
																	WDAPIDialogue.info(WDChaineMultilangue.getString("Type de champ Inconnu", "Unknown field type", "Unknown field type"));
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
							if (vWD_LEmpty.opEgal(true, 0)) {
								// The subscript equals the remembered number only when no checkbox
								// items were consumed, so the label comes from the LIB_ control;
								// for a checkbox group the header's FormField_ control supplies
								// it.
								if (vWD_LEmptyNum.opEgal(vWD_LSubScript, 0)) {
									vWD_LEmptyLabel.setValeur(WDIndirection.get(((WDObjet) new WDChaineU("LIB_")).opPlus(vWD_LEmptyNum), 4).getProp(EWDPropriete.PROP_LIBELLE));
								} else {
									vWD_LEmptyLabel.setValeur(WDIndirection.get(((WDObjet) new WDChaineU("FormField_")).opPlus(vWD_LEmptyNum), 4).getProp(EWDPropriete.PROP_LIBELLE));
								}
								// The stored count may be text in the XML, so it is converted with
								// val before one is added.
								GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("NbrOfEmptyMandatoryField").setValeur(WDAPIChaine.val(GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("NbrOfEmptyMandatoryField")).opPlus(1));
								// The flag is cleared after each counted field so the next field
								// starts as not empty.
								vWD_LEmpty.setValeur(false);
							}

						}
					}
				}
				if (GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("NbrOfEmptyMandatoryField").opDiff(0)) {
					// Only the label of the last empty mandatory field reaches the dialogue. Its
					// final two characters are cut off, so a label shorter than two characters
					// gives a negative length.
					WDObjet vWD_LAnswer = WDAPIDialogue.dialogue(0, new String[]{WDAPIChaine.gauche(vWD_LEmptyLabel, ((WDObjet) WDAPIChaine.taille(vWD_LEmptyLabel)).opMoins(2).getInt()).getString()});
					// Only button 2 stops the save; any other answer falls through and the form is
					// saved with its empty fields.
					if (vWD_LAnswer.opEgal(1, 0)) {
						// Ok ! => continue
					} else {
						if (vWD_LAnswer.opEgal(2, 0)) {
							// Cancel => Don't Continue
							return;
						}
					}
				}

				// The timestamp and field count are written before the first save so the file on
				// disk always carries them.
				GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("Date").setValeur(WDAPIDate.dateHeureSys());
				GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("NbrOfField").setValeur(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber);
				WDAPIXmlDINO.xmlSauve(GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm, GWDFFEN_FormsTemplate.this.vWD_gsSubFormFileName);
				// A sub-form id of 0 means the form was filled from a received form rather than
				// reopened from a saved copy; only that case offers queueing or saving under a
				// name.
				if (GWDFFEN_FormsTemplate.this.vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_nIdSubForm.opEgal(0, 0)) {
					// It s not a saved Form (But a completed Form from a received Form)
					WDObjet vWD_LSavedName = new WDChaineU();
					vWD_LSavedName.setValeur(GWDFFEN_FormsTemplate.this.vWD_gsSavedFormName);
					WDObjet vWD_LAnswer = WDAPIDialogue.dialogue(1);
					if (vWD_LAnswer.opEgal(1, 0)) {
						// Replace the Form in Queue
						if (GWDCOutputBuffer.fWD_getInstance().checkType(GWDCOutputBuffer.class).fWD_writeFormFile(GWDFFEN_FormsTemplate.this.vWD_gsSubFormFileName).opInf(0)) {
							return;
						}
						// With an empty saved name there is no saved directory to remove, which
						// also keeps the delete from targeting the saved-directory root itself.
						if (vWD_LSavedName.opDiff("")) {
							// Delete the Old Form Directory
							WDAPIFichier.fSupprime(WDAPIFichier.fConstruitChemin(GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().opPlus(vWD_LSavedName).getString(), "*.*").getString());
							// Files are deleted first because the directory can only be removed
							// once it is empty.
							if (WDAPIFichier.fRepSupprime(GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().opPlus(vWD_LSavedName).getString()).getBoolean() == false) {
								WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
								return;
							}
						}
						// Close this form
						GWDFFEN_FormsTemplate.this.fWD_lForm_Close (new WDEntier4(2));
					} else {
						if (vWD_LAnswer.opEgal(2, 0)) {
							// Save the form with a new name
							WDObjet vWD_LInputAnswer = WDAPIDialogue.saisie(2, vWD_LSavedName);
							if (vWD_LInputAnswer.opEgal(1, 0)) {
								WDObjet vWD_LOldVersion = new WDBooleen();
								vWD_LOldVersion.setValeur(false);
								// 4 - Replace the Total Mandatory Field quantity if form is not finished
								WDObjet vWD_LTotalEmpty = new WDEntier4();
								// A negative total is treated as failure: the field is not updated
								// and the file is not saved again.
								vWD_LTotalEmpty.setValeur(GWDCPCOL_ProceduresGlobales.fWD_form_GetTotalEmptyMandatoryField(GWDFFEN_FormsTemplate.this.vWD_gsSubFormFileName, new WDBooleen(0)));
								if (vWD_LTotalEmpty.opSupEgal(0)) {
									GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms").get("TotalNbrOfEmptyMandatoryField").setValeur(vWD_LTotalEmpty);
									// 5 - Save the form file (containing the new version)
									WDAPIXmlDINO.xmlSauve(GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm, GWDFFEN_FormsTemplate.this.vWD_gsSubFormFileName);
								}
								// 6 - rename the Old Form Directory
								if (WDAPIFichier.fRepertoireExiste(GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().opPlus(vWD_LSavedName).getString()).opEgal(true, 0)) {
									// Existing Form with the same Name ...
									vWD_LOldVersion.setValeur(true);
									// Answering no here leaves the form open with its file already
									// saved, but nothing copied to the saved directory.
									if (WDAPIDialogue.ouiNon (WDChaineMultilangue.getString("Remplacer la sauvegarde existante ?", "Replace the existing saved form ?", "Replace the existing saved form ?")).opEgal(false, 0)) {
										return;
									}
								}
								// The existing copy is renamed to name_Old rather than deleted, so
								// it survives until the new copy has been made.
								if (vWD_LOldVersion.getBoolean()) {
									// Rename the Old Version
									if (WDAPIFichier.fRenomme(GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().opPlus(vWD_LSavedName).getString(), GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().opPlus(vWD_LSavedName).opPlus("_Old").getString()).getBoolean() == false) {
										WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
									}
								}
								// 7 - Create a directory with the Name saved
								if (WDAPIFichier.fRepCree(GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().opPlus(vWD_LSavedName).getString()).getBoolean() == false) {
									WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
								} else {
									// 8 - Copy the Form data in this directory
									if (WDAPIFichier.fCopieFichier(GWDFFEN_FormsTemplate.this.vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.opPlus("*.*").getString(), GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().opPlus(vWD_LSavedName).getString(), new WDEntier4(1)).getBoolean() == false) {
										WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
									}
								}
								// The _Old copy is removed even if creating or copying the new
								// directory failed.
								if (vWD_LOldVersion.getBoolean()) {
									// Remove the Old Saved Form
									WDAPIFichier.fSupprime(WDAPIFichier.fConstruitChemin(GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().opPlus(vWD_LSavedName).opPlus("_Old").getString(), "*.*").getString());
									if (WDAPIFichier.fRepSupprime(GWDPNeoForms.getInstance().vWD_gclSystem.checkType(GWDCSystem.class).fWD_getSavedDirectory().opPlus(vWD_LSavedName).opPlus("_Old").getString()).getBoolean() == false) {
										WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
										return;
									}
								}
								GWDFFEN_FormsTemplate.this.fWD_lForm_Close (new WDEntier4(2));
							}
						} else {
							if (vWD_LAnswer.opEgal(3, 0)) {
							}
						}
					}
				} else {
					// A nonzero id means a previously saved form, so it is closed directly with
					// mode 1 instead of the mode 2 used after queueing or saving.
					GWDFFEN_FormsTemplate.this.fWD_lForm_Close (new WDEntier4(1));
				}

			} catch (WDErreurNonFatale mWD_E) {
				mWD_E.catch_GEN();
			} catch (WDException mWD_E) {
				mWD_E.catch_GEN();
			}
		}// Fin clic sur bouton

		@Override
		public void activerEcoute() { super.activerEcouteurClic(); }
	}// Fin de class GWDBTN_OK
}
