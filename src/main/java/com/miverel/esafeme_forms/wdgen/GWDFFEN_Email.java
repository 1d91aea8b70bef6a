/*
 * Lets the user pick one or more e-mail addresses for one field of a form, then hands the checked
 * addresses back through the FEN_FormsTemplate.lUpdate_Emails routine. declarerGlobale stores the
 * caller's form XML, its parameters and the field index. init, and any change of the
 * phone-contacts switch, call fWD_setContactsList. That method fills the shared tabStringArray
 * from a SQL query keyed by the field and, when the switch is on, from the phone's contacts, then
 * copies the array into LISTE_Contacts. Typing in SAI_Search refilters the list from
 * tabStringArray. BTN_OK gathers the selected rows and the typed lines, removes addresses that
 * fail verification, passes the rest on and closes the window; BTN_CANCEL only closes it.
 */
package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIContact;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

/**
 * Window class that owns the four window-level variables and the two top-level controls; the inner
 * control classes reach these through the enclosing instance, so they all share one tabStringArray
 * and one gnFieldIndex per window.
 */
public class GWDFFEN_Email
	extends WDFenetre
{

	/**
	 * La variable globale gXdCurrentForm.
	 */
	public WDObjet vWD_gXdCurrentForm = WDVarNonAllouee.ref;

	/**
	 * La variable globale gXdCurrentFormParams.
	 */
	public WDObjet vWD_gXdCurrentFormParams = WDVarNonAllouee.ref;

	/**
	 * La variable globale gnFieldIndex.
	 */
	public WDObjet vWD_gnFieldIndex = WDVarNonAllouee.ref;

	/**
	 * La variable globale tabStringArray.
	 */
	public WDObjet vWD_tabStringArray = WDVarNonAllouee.ref;

	/**
	 * La variable "Disposition1" de la fenêtre.
	 */
	public GWDDisposition1 mWD_Disposition1;

	/**
	 * Action bar of the window, created in creerChamps and attached through ajouterActionBar in
	 * initialiserObjet.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	@Override
	public void declarerGlobale(WDObjet[] tab_parametreUtilisateur_O)
	{
		super.declarerGlobale(tab_parametreUtilisateur_O, 3, 3);

		// Counts the parameters that were actually passed, so that every index check below stays
		// inside the array.
		int nombreParamUtiles_I = (tab_parametreUtilisateur_O != null ? tab_parametreUtilisateur_O.length : 0);

		// A missing slot yields null instead of an out-of-range read.
		if (nombreParamUtiles_I > 0)
		{
			vWD_gXdCurrentForm = tab_parametreUtilisateur_O[0];
		}
		else
		{
			vWD_gXdCurrentForm = null;
		}
		super.ajouterVariableGlobale("gXdCurrentForm", vWD_gXdCurrentForm);

		if (1 < nombreParamUtiles_I)
		{
			vWD_gXdCurrentFormParams = tab_parametreUtilisateur_O[1];
		}
		else
		{
			vWD_gXdCurrentFormParams = null;
		}
		super.ajouterVariableGlobale("gXdCurrentFormParams", vWD_gXdCurrentFormParams);

		if (2 < nombreParamUtiles_I)
		{
			vWD_gnFieldIndex = tab_parametreUtilisateur_O[2];
		}
		else
		{
			vWD_gnFieldIndex = null;
		}
		super.ajouterVariableGlobale("gnFieldIndex", vWD_gnFieldIndex);

		// Converts the raw values by their parameter position (1, 2, 3); the first two are
		// expected as WDXMLDocument instances.
		vWD_gXdCurrentForm = WDParametre.traiterParametreClasse(vWD_gXdCurrentForm, 1, false, WDXMLDocument.class, 111);

		vWD_gXdCurrentFormParams = WDParametre.traiterParametreClasse(vWD_gXdCurrentFormParams, 2, false, WDXMLDocument.class, 111);

		vWD_gnFieldIndex = WDParametre.traiterParametre(vWD_gnFieldIndex, 3, false, 8);

		try
		{
			// Empty one-dimensional array; it is registered as a window global so it is shared by
			// the list-building and filtering code.
			vWD_tabStringArray = new WDTableauSimple(1, new int[]
			{ 0 }, 0, 16, 0);

			super.ajouterVariableGlobale("tabStringArray", vWD_tabStringArray);
		}
		catch (WDErreurNonFatale erreur_local_WD9191)
		{
			erreur_local_WD9191.catch_GEN();
		}
		catch (WDException erreur_local_WD9192)
		{
			erreur_local_WD9192.catch_GEN();
		}
		finally
		{
		}

	}

	/**
	 * Corps de l'événement Init sur la fenêtre "FEN_Email".
	 */
	@Override
	public void init()
	{

		super.init();

		try
		{
			mWD_Disposition1.mWD_CHKB_DisplayPhoneContacts.setValeur(false);
			// Must run after the switch is set, because fWD_setContactsList reads the switch to
			// decide whether to merge the phone's contacts.
			fWD_setContactsList();

		}
		catch (WDErreurNonFatale erreur_local_WD9201)
		{
			erreur_local_WD9201.catch_GEN();
		}
		catch (WDException erreur_local_WD9202)
		{
			erreur_local_WD9202.catch_GEN();
		}

	}

	/**
	 * Procédure "setContactsList" de la fenêtre.
	 */
	public void fWD_setContactsList()
	{
		try
		{
			// Opens the local-procedure frame; the outer finally always calls finExecProcLocale,
			// so the frame is closed even when an error escapes the inner handlers.
			initExecProcLocale("setContactsList");
			WDContexte contexte = WDAppelContexte.getContexte();
			// One traversal variable is shared by the server loop and the contacts loop; each
			// finally ends it and resets it to null so the next loop starts clean.
			IWDParcours parcoursLocal = null;
			contexte.activerGestionAutoException(0, null);
			try
			{

				WDObjet nRC_O = new WDEntier4();
				WDObjet nTabIndex_O = new WDEntier4();
				// Named data source that receives the query result and is then read row by row.
				WDObjet sdEmailsFromServer_O = new WDSourceDonnees();
				WDObjet stRequest_O = new WDChaineU();

				try
				{

					((WDSourceDonnees)sdEmailsFromServer_O).initSource("sdEmailsFromServer", "", false);
					// Query text with a %1 placeholder for the detail number; rows come back
					// ordered by ChampValue.
					stRequest_O
							.setValeur("SELECT \r\n"+
										"TFormDetailValues.IDTFormDetails AS IDTFormDetails, "+
										" \r\n"+
										"TFormDetailValues.ChampValue AS ChampValue\r\n"+
										"FROM \r\n"+
										"TFormDetailValues\r\n"+
										"WHERE \r\n"+
										"IDTFormDetails = %1\r\n"+
										"ORDER BY \r\n"+
										"ChampValue ASC");
					// Fills %1 with the field's IDTFormDetailsNumber, taken from
					// gXdCurrentForm.xmlSubForms.Field[gnFieldIndex] and normalised by
					// toSqlInteger. A value of " 42 " yields "IDTFormDetails = 42". A non-numeric
					// value yields "= NULL", which under SQL comparison rules matches no row, so
					// the server part stays empty.
					stRequest_O.setValeur(WDAPIChaine.chaineConstruit(stRequest_O,
																		new WDChaineU(toSqlInteger(vWD_gXdCurrentForm.get("xmlSubForms")
																							.get("Field")
																							.get(vWD_gnFieldIndex)
																							.get("IDTFormDetailsNumber")))));
					// Runs the query into sdEmailsFromServer; the 0 passed here is an unexplained
					// mode value.
					WDAPIHF.hExecuteRequeteSQL(sdEmailsFromServer_O, new WDEntier4(0), stRequest_O);
					// Clears the array before refilling it, so entries from a previous call never
					// survive a toggle of the switch.
					WDAPITableau.tableauSupprimeTout(vWD_tabStringArray);
					try
					{
						// Walks every row of the result; the finally block ends the traversal even
						// if a row read fails.
						parcoursLocal = WDParcoursFichier.pourTout(sdEmailsFromServer_O, null, true);
						while (parcoursLocal.testParcours())
						{
							// For each row, also runs a lookup in the tformdetailvalues file on
							// the same IDTFormDetails key; the value taken into the array still
							// comes from the query row.
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tformdetailvalues"),
													WDAPIHF.getRubriqueSansCasseNiAccent("idtformdetails"), sdEmailsFromServer_O.get("IDTFormDetails"),
													524288L);
							// Appends the row's ChampValue with no duplicate check; the returned
							// position goes into nRC, which is not read afterwards.
							nRC_O.setValeur(WDAPICollection.ajoute(vWD_tabStringArray, sdEmailsFromServer_O.get("ChampValue")));
						}
					}
					finally
					{
						if (parcoursLocal != null)
						{
							parcoursLocal.finParcours();
							parcoursLocal = null;
						}
					}

					// Phone contacts are merged only while the switch is checked, and never in
					// test mode, where this block is skipped entirely.
					if (mWD_Disposition1.mWD_CHKB_DisplayPhoneContacts.opEgal(true, 0))
					{
						if (!WDAPIVM.enModeTest().getBoolean())
						{
							WDObjet stEmailValue_O = new WDChaineU();
							// Shows the hourglass for the contact read; it is switched off at the
							// end of the same branch.
							WDAPIDivers.sablier(new WDBooleen(true).getInt());
							// Typed array of WDContact built with an allocator, so the contact
							// list call can fill it with contact objects.
							WDObjet tabContactsPhone_O = new WDTableauSimple(1, new int[]
							{ 0 }, 0, new IWDAllocateur()
							{

								public WDObjet creerInstance()
								{
									return new WDContact();
								}

								public Class getClasseWD()
								{
									return WDContact.class;
								}

								public int getTypeWL()
								{
									return 111;
								}

								public boolean isDynamique()
								{
									return false;
								}
							}, 0);
							tabContactsPhone_O.setValeur(WDAPIContact.contactListe());
							// The merge runs only when the contact list call did not raise the
							// error flag; otherwise the array keeps only the server values.
							if (!WDObjet.ErreurDetectee.getBoolean())
							{
								// Instance that receives each contact during the traversal below.
								WDInstance Contact_O = new WDInstance(new WDContact());
								try
								{
									parcoursLocal = WDParcoursFactory.pourTout(tabContactsPhone_O, Contact_O, null, null, null, 0, 2);
									while (parcoursLocal.testParcours())
									{
										// Skips contacts without e-mail; only those whose e-mail
										// occurrence count is above 0 contribute.
										if (parcoursLocal.getVariableParcours().getProp(EWDPropriete.PROP_EMAIL).getProp(EWDPropriete.PROP_OCCURRENCE)
												.opSup(0))
										{
											// Takes the first address of the contact (index 1);
											// any further addresses of the same contact are
											// ignored.
											stEmailValue_O.setValeur(parcoursLocal.getVariableParcours().getProp(EWDPropriete.PROP_EMAIL).get(1));
											// When the array already has entries, a search guards
											// against duplicates; an empty array takes the address
											// directly, since nothing can match yet.
											if (vWD_tabStringArray.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
											{
												// Adds only when the search returns -1. Example:
												// with "ann@x" already in the array, a contact whose
												// first address is "ann@x" is skipped, while "bob@y"
												// is appended.
												if (WDAPICollection.cherche(vWD_tabStringArray, 2, new WDObjet[]
												{ stEmailValue_O }).opEgal(-1, 0))
												{
													nRC_O.setValeur(WDAPICollection.ajoute(vWD_tabStringArray, stEmailValue_O));
												}
											}
											else
											{
												nRC_O.setValeur(WDAPICollection.ajoute(vWD_tabStringArray, stEmailValue_O));
											}
										}
									}
								}
								finally
								{
									if (parcoursLocal != null)
									{
										parcoursLocal.finParcours();
										parcoursLocal = null;
									}
								}

							}
							// Hides the hourglass; this line is reached whether or not the contact
							// list call succeeded.
							WDAPIDivers.sablier(new WDBooleen(false).getInt());
						}
					}

					// The list is emptied every time, so an empty array leaves it empty.
					WDAPIListe.listeSupprimeTout(mWD_Disposition1.mWD_LISTE_Contacts);
					if (vWD_tabStringArray.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
					{
						// Sorts the array itself, so the list and the later SAI_Search filtering
						// both walk the addresses in sorted order.
						WDAPITableau.tableauTrie(vWD_tabStringArray);
						// Bound captured once; the loop copies entries 1 to the count inclusive,
						// for example 1, 2 and 3 for three addresses.
						WDEntier4 fin_O = new WDEntier4(vWD_tabStringArray.getProp(EWDPropriete.PROP_OCCURRENCE));
						nTabIndex_O.setValeur(1);
						while (nTabIndex_O.opInfEgal(fin_O))
						{
							WDAPIListe.listeAjoute(mWD_Disposition1.mWD_LISTE_Contacts, vWD_tabStringArray.get(nTabIndex_O).getString());
							nTabIndex_O.opInc();
						}
						// Deselects the list's rows, so BTN_OK starts from no selected address.
						WDAPIListe.listeSelectMoins(mWD_Disposition1.mWD_LISTE_Contacts);
					}

				}
				catch (WDException erreur_local_WD36511)
				{
					erreur_local_WD36511.catch_GEN();
				}
				catch (WDErreurNonFatale erreur_local_WD36512)
				{
					erreur_local_WD36512.catch_GEN();
				}
				finally
				{
				}

			}
			finally
			{
				finExecProcLocale();
			}

		}
		finally
		{
		}

	}

	/**
	 * Reduces a value to a plain decimal integer text for insertion into the query. Surrounding
	 * blanks are trimmed and the number is re-printed, so "  0042 " becomes "42" and "-7" stays
	 * "-7". Any text that Long.parseLong rejects, including an empty string, letters, a decimal
	 * point or a value outside the long range, becomes the SQL literal NULL.
	 */
	private static String toSqlInteger(WDObjet value)
	{
		try
		{
			return Long.toString(Long.parseLong(value.getString().trim()));
		}
		catch (NumberFormatException e)
		{
			return "NULL";
		}
	}

	/**
	 * Création des champs de la fenêtre
	 */
	protected void creerChamps()
	{
		mWD_Disposition1 = new GWDDisposition1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();

	}

	/**
	 * Initialisation de la fenêtre
	 */
	public void initialiserObjet()
	{
		super.setQuid(3022393100848949888L);
		super.setChecksum("904272252");
		super.setNom("FEN_Email");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("","",""));

		super.setMenuContextuelSysteme();

		super.setCurseurSouris(0);

		super.setNote("", WDChaineMultilangue.getString("","",""));

		super.setCouleur(0);

		super.setCouleurFond(16777215);

		super.setPositionInitiale(0, 0);

		// Design size of 320 by 407; the layout control below, placed at y 8 with a height of 399,
		// reaches exactly 407.
		super.setTailleInitiale(320, 407);

		super.setTitre(WDChaineMultilangue.getString("Email","Email","Email"));

		super.setTailleMin(-1, -1);

		super.setTailleMax(20000, 20000);

		super.setVisibleInitial(true);

		super.setPositionFenetre(1);

		super.setPersistant(true);

		super.setGFI(true);

		super.setAnimationFenetre(0);

		super.setImageFond(WDChaineMultilangue.getString("","",""), 4, 0, 1);

		super.setCouleurTexteAutomatique(-201326592);

		super.setCouleurBarreSysteme(-16777215);

		super.setCopieEcranAutorisee(true);

		activerEcoute();

		// Children must be initialised before they are attached, so each initialiserObjet call
		// comes before the matching ajouter call.
		mWD_Disposition1.initialiserObjet();
		super.ajouter("Disposition1", mWD_Disposition1);

		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);

		// Closes the window setup; it comes after every child has been attached.
		super.terminerInitialisation();

	}

	/**
	 * Both getters return the object from GWDPNeoForms.getInstance(), so the window belongs to
	 * that single project instance.
	 */
	public WDProjet getProjet()
	{
		return GWDPNeoForms.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPNeoForms.getInstance();
	}

	/**
	 * No window-level listener is enabled; event handling is set up on the individual controls.
	 */
	public void activerEcoute()
	{
	}

	public int getModeActionBar()
	{
		return 1;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public String getNomGabarit()
	{
		// Template name used by the window's style settings.
		return "170 ACTIVANDROID 4-HOLOLIGHT#WM";
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	/**
	 * Champ de disposition "Disposition1"
	 */
	class GWDDisposition1
		extends WDChampDisposition
	{

		public GWDLISTE_Contacts mWD_LISTE_Contacts;

		public GWDSAI_Search mWD_SAI_Search;

		public GWDIMG_MagnifyingGlass mWD_IMG_MagnifyingGlass;

		public GWDDisposition1_Cell1 mWD_Disposition1_Cell1;

		public GWDCHKB_DisplayPhoneContacts mWD_CHKB_DisplayPhoneContacts;

		public GWDLIB_DisplayPhoneContacts mWD_LIB_DisplayPhoneContacts;

		public GWDDisposition1_Cell2 mWD_Disposition1_Cell2;

		public GWDSAI_SaisieManuelle mWD_SAI_SaisieManuelle;

		public GWDDisposition1_Cell3 mWD_Disposition1_Cell3;

		public GWDBTN_OK mWD_BTN_OK;

		public GWDBTN_CANCEL mWD_BTN_CANCEL;

		public GWDDisposition1_Cell4 mWD_Disposition1_Cell4;

		/**
		 * Creates the control objects only; no property is set until the cells call
		 * initialiserObjet on them.
		 */
		GWDDisposition1()
		{
			mWD_LISTE_Contacts = new GWDLISTE_Contacts();
			mWD_SAI_Search = new GWDSAI_Search();
			mWD_IMG_MagnifyingGlass = new GWDIMG_MagnifyingGlass();
			mWD_Disposition1_Cell1 = new GWDDisposition1_Cell1();
			mWD_CHKB_DisplayPhoneContacts = new GWDCHKB_DisplayPhoneContacts();
			mWD_LIB_DisplayPhoneContacts = new GWDLIB_DisplayPhoneContacts();
			mWD_Disposition1_Cell2 = new GWDDisposition1_Cell2();
			mWD_SAI_SaisieManuelle = new GWDSAI_SaisieManuelle();
			mWD_Disposition1_Cell3 = new GWDDisposition1_Cell3();
			mWD_BTN_OK = new GWDBTN_OK();
			mWD_BTN_CANCEL = new GWDBTN_CANCEL();
			mWD_Disposition1_Cell4 = new GWDDisposition1_Cell4();
		}

		/**
		 * Adds cells 1 to 4 in that order, which is the top-to-bottom order they take in the
		 * layout; each cell is initialised before it is added.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_Disposition1_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_Disposition1_Cell1);
			mWD_Disposition1_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_Disposition1_Cell2);
			mWD_Disposition1_Cell3.initialiserObjet();
			super.ajouterCellule(mWD_Disposition1_Cell3);
			mWD_Disposition1_Cell4.initialiserObjet();
			super.ajouterCellule(mWD_Disposition1_Cell4);

		}

		/**
		 * Initialisation du champ
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Links the control to the enclosing window; every control in this window repeats this
			// call.
			super.setFenetre(GWDFFEN_Email.this.getWDFenetreThis());
			super.setQuid(3300356555140310241L);
			super.setChecksum("856899102");
			super.setNom("Disposition1");
			super.setType(126);
			super.setBulle(WDChaineMultilangue.getString("","",""));

			super.setNote("", WDChaineMultilangue.getString("","",""));

			super.setMenuContextuelSysteme();

			super.setEtatInitial(0);

			super.setPositionInitiale(0, 8);

			super.setTailleInitiale(319, 399);

			super.setTailleMin(0, 0);

			super.setTailleMax(2147483647, 2147483647);

			super.setVisibleInitial(true);

			super.setPlan(0);

			super.setAltitude(1);

			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);

			super.setNumTab(1);

			super.setTauxParallaxe(0, 0, false);

			super.setParamDisposition(1, 0, 3, 6, false);

			super.setIndiceCelluleAncree(1);

			super.setOpacite(100);

			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0,
																	2.0, 0, 1, null), 0, 0, 0, 0);

			super.setParamAnimationChamp(43, 1201, 200);

			super.setParamAnimationChamp(44, 1201, 200);

			super.setParamAnimationChamp(42, 1, 200);

			activerEcoute();

			// Cells, and through them all controls, are built here, after the layout's own
			// properties are set.
			initialiserSousObjets();

			super.terminerInitialisation();

		}

		public void activerEcoute()
		{
		}

		/**
		 * Champ liste "LISTE_Contacts"
		 */
		class GWDLISTE_Contacts
			extends WDListe
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Email.this.getWDFenetreThis());
				super.setRectLibelle(0, 0, 294, 26);
				super.setRectCompPrincipal(1, 26, 292, 173);
				super.setQuid(3022394080120137508L);
				super.setChecksum("918529795");
				super.setNom("LISTE_Contacts");
				super.setType(7);
				super.setBulle(WDChaineMultilangue.getString("","",""));

				super.setLibelle(WDChaineMultilangue.getString("Contacts","Contacts","Contacts"));

				super.setMenuContextuelSysteme();

				super.setNote("", WDChaineMultilangue.getString("","",""));

				super.setCurseurSouris(0);

				super.setNavigable(true);

				super.setEtatInitial(0);

				super.setPositionInitiale(12, 0);

				super.setTailleInitiale(294, 200);

				super.setValeurInitiale(WDChaineMultilangue.getString("","",""));

				super.setPlan(0);

				super.setCadrageHorizontal(0);

				super.setContenuInitial(WDChaineMultilangue.getString("","",""));

				// Sorted display; the array behind it is also sorted before it is copied in.
				super.setTriee(true);

				super.setTailleMin(0, 0);

				super.setTailleMax(2147483647, 2147483647);

				super.setVisibleInitial(true);

				super.setAltitude(1);

				super.setAncrageInitial(10, 1000, 1000, 1000, 0, 0, false);

				super.setNumTab(1);

				// Selection mode value used by the list; BTN_OK reads the selection by walking
				// listeSelect from 1 until it returns -1.
				super.setModeSelection(4);

				super.setModeAscenseur(1, 1);

				super.setLettreAppel(65535);

				super.setRetourneValeurProgrammation(false);

				super.setPersistant(false);

				super.setScrollRapide(false, false);

				super.setTauxParallaxe(0, 0, false);

				super.setPresenceLibelle(true);

				super.setOpacite(100);

				super.setStyleLibelle(33023, creerPolice_GEN("Droid Sans", -11.0F, 2, 1, 1.0F, 0.0F), 0, 0, 0);

				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 0, 0, 16777215, 2.0, 2.0,
																		1, 1, null), 0, 0, 0, 0);

				super.setStyleElement(0, -1, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 48);

				super.setStyleSelection(0, 33023, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F));

				activerEcoute();

				super.terminerInitialisation();

			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Champ de saisie "SAI_Search"
		 */
		class GWDSAI_Search
			extends WDChampSaisieSimple
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Email.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 2, 152, 23);
				super.setQuid(3300382479672623583L);
				super.setChecksum("966563280");
				super.setNom("SAI_Search");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("","",""));

				super.setLibelle(WDChaineMultilangue.getString("Champ de saisie","Edit control","Edit control"));

				super.setMenuContextuelSysteme();

				super.setNote("", WDChaineMultilangue.getString("","",""));

				super.setCurseurSouris(0);

				super.setTaille(0);

				super.setNavigable(true);

				super.setEtatInitial(0);

				super.setPositionInitiale(141, 0);

				super.setTailleInitiale(152, 27);

				super.setValeurInitiale(WDChaineMultilangue.getString("","",""));

				super.setPlan(0);

				super.setCadrageHorizontal(0);

				super.setMotDePasse(false);

				super.setTypeSaisie(0);

				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));

				super.setTailleMin(0, 0);

				super.setTailleMax(2147483647, 2147483647);

				super.setVisibleInitial(true);

				super.setAltitude(2);

				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);

				super.setEllipse(0);

				super.setIndication(WDChaineMultilangue.getString("","",""));

				super.setNumTab(2);

				super.setModeAscenseur(2, 2);

				super.setEffacementAutomatique(true);

				super.setFinSaisieAutomatique(false);

				super.setLettreAppel(65535);

				super.setSelectionEnAffichage(true);

				super.setPersistant(false);

				super.setClavierEnSaisie(true);

				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","","")));

				super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("","",""));

				super.setMiseABlancSiZero(true);

				super.setVerifieOrthographe(true);

				super.setTauxParallaxe(0, 0, false);

				super.setBoutonSuppression(0);

				super.setPresenceLibelle(false);

				super.setOpacite(100);

				super.setStyleLibelle(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 0);

				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14540253, 6118749, -1, 2.0,
																		2.0, 0, 1, null), 0, 0, 0, 0);

				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 0, 0, -1, 2.0, 2.0, 1, 1, null),
										2, 0, 0, 0);

				super.setStyleSaisie(0, creerPolice_GEN("Droid Sans", -8.0F, 2, 0, 1.0F, 0.0F));

				super.setStyleTexteIndication(12632256, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0);

				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 0, 0, 15132390, 4.0, 4.0, 1, 1,
																	null), 0, -16777215, "", 1);

				super.setParamSaisieObligatoire(false, true);

				super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("","",""), true,
													false, false);

				super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("","",""),
														true, false, false);

				super.setParamIndicationSaisieObligatoire(true, false, false);

				super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);

				super.setStyleLibelleErreurSaisieInvalide(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0,
																				1.0F, 0.0F));

				super.setStylePictoErreurSaisieInvalide(21, 141);

				super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);

				super.setStyleLibelleErreurSaisieObligatoire(0, creerPolice_GEN("Droid Sans", -9.0F, 2,
																				0, 1.0F, 0.0F));

				super.setStylePictoErreurSaisieObligatoire(21, 141);

				super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);

				super.setStyleLibelleIndicationSaisieObligatoire(0, creerPolice_GEN("Droid Sans", -9.0F,
																					2, 0, 1.0F, 0.0F));

				super.setStylePictoIndicationSaisieObligatoire(21, 141);

				super.setParamAnimationChamp(42, 1, 200);

				activerEcoute();

				super.terminerInitialisation();

			}

			/**
			 * Enables the modification event, so modification below runs on each edit of the text.
			 */
			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}

			/**
			 * Rebuilds the list from tabStringArray, keeping entries that contain the typed text,
			 * or all of them when the box is empty. Example: with "ann@x" and "bob@y" in the
			 * array, typing "bo" leaves only "bob@y", and clearing the box brings both back. When
			 * the array is empty the list is not touched.
			 */
			public void modification()
			{
				super.modification();
				try
				{
					// Runs only when the array has entries; with none, the list keeps whatever
					// fWD_setContactsList left in it.
					if (vWD_tabStringArray.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
					{
						WDAPIListe.listeSupprimeTout(mWD_LISTE_Contacts);
						WDEntier4 fin_O = new WDEntier4(vWD_tabStringArray.getProp(EWDPropriete.PROP_OCCURRENCE));

						WDObjet i_O = new WDEntier4(1);
						while (i_O.opInfEgal(fin_O))
						{
							// "this" is the search box, so the comparison and the contient call
							// use the text the user typed; an empty box short-circuits the test
							// and admits every entry.
							if ((opEgal("", 0)) || ((WDAPIChaine.contient(vWD_tabStringArray.get(i_O),this)).getBoolean()))
							{
								WDAPIListe.listeAjoute(mWD_LISTE_Contacts, vWD_tabStringArray.get(i_O).getString());
							}
							i_O.opInc();
						}
						// Deselects the refilled list, so earlier choices are not kept after a new
						// search.
						WDAPIListe.listeSelectMoins(mWD_LISTE_Contacts);
					}

				}
				catch (WDErreurNonFatale erreur_local_WD5504)
				{
					erreur_local_WD5504.catch_GEN();
				}
				catch (WDException erreur_local_WD5505)
				{
					erreur_local_WD5505.catch_GEN();
				}
				finally
				{
				}

			}

		}

		/**
		 * Champ image "IMG_MagnifyingGlass"
		 */
		class GWDIMG_MagnifyingGlass
			extends WDChampImage
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Email.this.getWDFenetreThis());
				super.setQuid(3300382672947113829L);
				super.setChecksum("967527987");
				super.setNom("IMG_MagnifyingGlass");
				super.setType(30001);
				super.setBulle(WDChaineMultilangue.getString("","",""));

				super.setLibelle(WDChaineMultilangue.getString("","",""));

				super.setMenuContextuelSysteme();

				super.setNote("", WDChaineMultilangue.getString("","",""));

				super.setCurseurSouris(0);

				super.setNavigable(false);

				super.setEtatInitial(0);

				super.setPositionInitiale(120, 3);

				super.setTailleInitiale(20, 20);

				super.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ANL12440.png","C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ANL12440.png","C:\\Mes Projets Mobile\\eSafeMe-FORMS\\ANL12440.png"));

				super.setPlan(0);

				super.setTailleMin(0, 0);

				super.setTailleMax(2147483647, 2147483647);

				super.setVisibleInitial(true);

				super.setAltitude(3);

				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);

				super.setTransparence(1);

				super.setParamImage(2097158, 0, true, 100);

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

				super.setStyleLibelle(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 0);

				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null),
										0, 0, 0, 0);

				super.setParamAnimationChamp(42, 1, 200);

				activerEcoute();

				super.terminerInitialisation();

			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Cellule 1 de "Disposition1"
		 */
		class GWDDisposition1_Cell1
			extends WDCellule
		{

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LISTE_Contacts.initialiserObjet();
				super.ajouterChamp(mWD_LISTE_Contacts);
				mWD_SAI_Search.initialiserObjet();
				super.ajouterChamp(mWD_SAI_Search);
				mWD_IMG_MagnifyingGlass.initialiserObjet();
				super.ajouterChamp(mWD_IMG_MagnifyingGlass);

			}

			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setTailleInitiale(319, 200);

				super.setVisibleInitial(true);

				super.setTailleMax(2147483647, 2147483647);

				initialiserSousObjets();
				super.terminerInitialisation();

			}

		}

		/**
		 * Interrupteur "CHKB_DisplayPhoneContacts"
		 */
		class GWDCHKB_DisplayPhoneContacts
			extends WDInterrupteur
		{

			public GWDCHKB_DisplayPhoneContacts_Option_0 mWD_CHKB_DisplayPhoneContacts_Option_0;

			GWDCHKB_DisplayPhoneContacts()
			{
				mWD_CHKB_DisplayPhoneContacts_Option_0 = new GWDCHKB_DisplayPhoneContacts_Option_0();
			}

			/**
			 * Adds the single option and then calls positionnerOptions, so options are placed only
			 * after they have been added.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				super.ajouterOption(mWD_CHKB_DisplayPhoneContacts_Option_0);
				positionnerOptions();

			}

			/**
			 * Initialisation du champ
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Email.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 51, 24);
				super.setQuid(3300349481292202528L);
				super.setChecksum("819871078");
				super.setNom("CHKB_DisplayPhoneContacts");
				super.setType(5);
				super.setBulle(WDChaineMultilangue.getString("","",""));

				super.setLibelle(WDChaineMultilangue.getString("Afficher les contacts du téléphone","Check box","Check box"));

				super.setMenuContextuelSysteme();

				super.setNote("", WDChaineMultilangue.getString("","",""));

				super.setCurseurSouris(0);

				super.setNavigable(true);

				super.setEtatInitial(0);

				super.setPositionInitiale(8, 8);

				super.setTailleInitiale(51, 24);

				// Starts unchecked; init also sets the value to false before the first fill.
				super.setValeurInitiale("0");

				super.setPlan(0);

				super.setTailleMin(0, 0);

				super.setTailleMax(2147483647, 2147483647);

				super.setVisibleInitial(true);

				super.setAltitude(1);

				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);

				super.setNumTab(1);

				super.setLettreAppel(65535);

				super.setPersistant(false);

				super.setParamOptions(false, 1, true, true, false);

				super.setTauxParallaxe(0, 0, false);

				super.setPresenceLibelle(false);

				super.setStyleLibelle(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), -1, 0, 0);

				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14540253, 6118749, -1, 2.0,
																		2.0, 0, 1, null), 0, 0, 0, 0);

				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 14540253, 6118749, -1, 2.0, 2.0,
																	0, 1, null));

				super.setParamAnimationChamp(42, 1, 200);

				super.setImageCoche("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Gabarits\\WM\\170 ActivAndroid 4-HoloLight\\ActivAndroid 4-HoloLight_CBox_Table.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O",
									6);
				super.setOpacite(100);

				super.setParamSaisieObligatoire(false);

				super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("","",""), true,
														false, false);

				super.setStyleChampErreurSaisieObligatoire(null, 255, 255);

				super.setStyleLibelleErreurSaisieObligatoire(0, creerPolice_GEN("Droid Sans", -9.0F, 2,
																				0, 1.0F, 0.0F));

				super.setStylePictoErreurSaisieObligatoire(8, 141);

				activerEcoute();

				initialiserSousObjets();

				super.terminerInitialisation();

			}

			/**
			 * Enables the modification event, so each toggle runs modification below.
			 */
			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}

			/**
			 * Option 0 de l'interrupteur
			 */
			class GWDCHKB_DisplayPhoneContacts_Option_0
				extends WDCaseACocherNatif
			{

				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle(WDChaineMultilangue.getString("","",""));

					super.setHauteurOption(0);

					super.setNom("");

					super.setStyleLibelleOption(0, GWDCHKB_DisplayPhoneContacts.this.creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F));

					super.terminerInitialisation();

				}

			}

			/**
			 * Each toggle rebuilds the array and the list completely, with or without phone
			 * contacts; the list then shows all addresses, whatever text is in SAI_Search.
			 */
			public void modification()
			{
				super.modification();
				try
				{
					fWD_setContactsList();

				}
				catch (WDErreurNonFatale erreur_local_WD13518)
				{
					erreur_local_WD13518.catch_GEN();
				}
				catch (WDException erreur_local_WD13519)
				{
					erreur_local_WD13519.catch_GEN();
				}
				finally
				{
				}

			}

		}

		/**
		 * Libellé "LIB_DisplayPhoneContacts"
		 */
		class GWDLIB_DisplayPhoneContacts
			extends WDLibelle
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Email.this.getWDFenetreThis());
				super.setQuid(3300349481292399152L);
				super.setChecksum("820066790");
				super.setNom("LIB_DisplayPhoneContacts");
				super.setType(3);
				super.setBulle(WDChaineMultilangue.getString("","",""));

				super.setTypeSaisie(0);

				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));

				super.setLibelle(WDChaineMultilangue.getString("Contacts du smartphone","Phone's contacts","Phone's contacts"));

				super.setNote("", WDChaineMultilangue.getString("","",""));

				super.setCurseurSouris(0);

				super.setEtatInitial(0);

				super.setPositionInitiale(58, 8);

				super.setTailleInitiale(252, 21);

				super.setPlan(0);

				super.setCadrageHorizontal(0);

				super.setCadrageVertical(0);

				super.setTailleMin(0, 0);

				super.setTailleMax(2147483647, 2147483647);

				super.setVisibleInitial(true);

				super.setAltitude(2);

				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);

				super.setEllipse(0);

				super.setTauxParallaxe(0, 0, false);

				super.setPresenceLibelle(true);

				super.setStyleLibelle(0, -1, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 3, 0, 0,
										0);

				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14540253, 6118749, -1, 2.0,
																		2.0, 0, 1, null), 0, 0, 0, 0);

				super.setParamAnimationChamp(42, 1, 200);

				super.setMiseABlancSiZero(true);

				super.setOpacite(100);

				activerEcoute();

				super.terminerInitialisation();

			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Cellule 2 de "Disposition1"
		 */
		class GWDDisposition1_Cell2
			extends WDCellule
		{

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_CHKB_DisplayPhoneContacts.initialiserObjet();
				super.ajouterChamp(mWD_CHKB_DisplayPhoneContacts);
				mWD_LIB_DisplayPhoneContacts.initialiserObjet();
				super.ajouterChamp(mWD_LIB_DisplayPhoneContacts);

			}

			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setTailleInitiale(319, 40);

				super.setVisibleInitial(true);

				super.setTailleMax(2147483647, 2147483647);

				initialiserSousObjets();
				super.terminerInitialisation();

			}

		}

		/**
		 * Champ de saisie multiligne "SAI_SaisieManuelle"
		 */
		class GWDSAI_SaisieManuelle
			extends WDChampSaisieMultiLigne
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Email.this.getWDFenetreThis());
				super.setRectLibelle(0, 0, 294, 28);
				super.setRectCompPrincipal(1, 28, 290, 34);
				super.setQuid(3022480831055992298L);
				super.setChecksum("2104965753");
				super.setNom("SAI_SaisieManuelle");
				super.setType(20001);
				super.setBulle(WDChaineMultilangue.getString("","",""));

				super.setLibelle(WDChaineMultilangue.getString("Saisie manuelle","Text","Texte"));

				super.setMenuContextuelSysteme();

				super.setNote("", WDChaineMultilangue.getString("","",""));

				super.setCurseurSouris(0);

				super.setTaille(0);

				super.setNavigable(true);

				super.setEtatInitial(0);

				super.setPositionInitiale(12, 0);

				super.setTailleInitiale(294, 65);

				super.setValeurInitiale(WDChaineMultilangue.getString("","",""));

				super.setPlan(0);

				super.setCadrageHorizontal(0);

				super.setMotDePasse(false);

				super.setTypeSaisie(0);

				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));

				super.setTailleMin(0, 0);

				super.setTailleMax(134217727, 134217727);

				super.setVisibleInitial(true);

				super.setAltitude(1);

				super.setAncrageInitial(11, 1000, 250, 1000, 500, 0, false);

				super.setEllipse(0);

				super.setIndication(WDChaineMultilangue.getString("","",""));

				super.setNumTab(1);

				super.setModeAscenseur(2, 1);

				super.setEffacementAutomatique(false);

				super.setFinSaisieAutomatique(false);

				super.setLettreAppel(65535);

				super.setSelectionEnAffichage(true);

				super.setPersistant(false);

				super.setClavierEnSaisie(true);

				super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","","")));

				super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("","",""));

				super.setMiseABlancSiZero(false);

				super.setVerifieOrthographe(true);

				super.setTauxParallaxe(0, 0, false);

				super.setBoutonSuppression(0);

				super.setPresenceLibelle(true);

				super.setOpacite(100);

				super.setStyleLibelle(33023, creerPolice_GEN("Droid Sans", -11.0F, 2, 1, 1.0F, 0.0F), 0, 0,
										8421504);

				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 0, 0, -1, 2.0, 2.0, 1, 1, null),
										0, 0, 0, 0);

				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 0, 0, 16777215, 2.0, 2.0, 0, 1,
																	null), 2, 0, 0, 0);

				super.setStyleSaisie(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F));

				super.setStyleTexteIndication(12632256, creerPolice_GEN("Droid Sans", -9.0F, 2, 0, 1.0F, 0.0F), 0);

				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 0, 0, 15132390, 4.0, 4.0, 1, 1,
																	null), 0, -16777215, "", 1);

				super.setParamSaisieObligatoire(false, true);

				super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("","",""), true,
													false, false);

				super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("","",""),
														true, false, false);

				super.setParamIndicationSaisieObligatoire(true, false, false);

				super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);

				super.setStyleLibelleErreurSaisieInvalide(0, creerPolice_GEN("Droid Sans", -9.0F, 2, 0,
																				1.0F, 0.0F));

				super.setStylePictoErreurSaisieInvalide(21, 141);

				super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);

				super.setStyleLibelleErreurSaisieObligatoire(0, creerPolice_GEN("Droid Sans", -9.0F, 2,
																				0, 1.0F, 0.0F));

				super.setStylePictoErreurSaisieObligatoire(21, 141);

				super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);

				super.setStyleLibelleIndicationSaisieObligatoire(0, creerPolice_GEN("Droid Sans", -9.0F,
																					2, 0, 1.0F, 0.0F));

				super.setStylePictoIndicationSaisieObligatoire(21, 141);

				super.setParamAnimationChamp(42, 1, 200);

				activerEcoute();

				super.terminerInitialisation();

			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Cellule 3 de "Disposition1"
		 */
		class GWDDisposition1_Cell3
			extends WDCellule
		{

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_SAI_SaisieManuelle.initialiserObjet();
				super.ajouterChamp(mWD_SAI_SaisieManuelle);

			}

			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setTailleInitiale(319, 65);

				super.setVisibleInitial(true);

				super.setTailleMax(2147483647, 2147483647);

				initialiserSousObjets();
				super.terminerInitialisation();

			}

		}

		/**
		 * Bouton "BTN_OK"
		 */
		class GWDBTN_OK
			extends WDBouton
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Email.this.getWDFenetreThis());
				super.setQuid(3022433748627346662L);
				super.setChecksum("1107800961");
				super.setNom("BTN_OK");
				super.setType(4);
				super.setBulle(WDChaineMultilangue.getString("","",""));

				super.setLibelle(WDChaineMultilangue.getString("Valider","Ok","Ok"));

				super.setMenuContextuelSysteme();

				super.setNote("", WDChaineMultilangue.getString("","",""));

				super.setCurseurSouris(0);

				super.setNavigable(true);

				super.setEtatInitial(0);

				super.setPositionInitiale(41, 8);

				super.setTailleInitiale(100, 48);

				super.setPlan(0);

				super.setImageEtat(1);

				super.setImageFondEtat(1);

				super.setTailleMin(0, 0);

				super.setTailleMax(2147483647, 2147483647);

				super.setVisibleInitial(true);

				super.setAltitude(1);

				super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);

				super.setNumTab(1);

				super.setLettreAppel(65535);

				super.setTypeBouton(0);

				super.setTypeActionPredefinie(0);

				super.setBoutonOnOff(false);

				super.setTauxParallaxe(0, 0, false);

				super.setLibelleVAlign(1);

				super.setLibelleHAlign(1);

				super.setPresenceLibelle(true);

				super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\boutonOk_100_48.png","C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\boutonOk_100_48.png","C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\boutonOk_100_48.png"),
								0, 2, 1, null, null, null);

				super.setOpacite(100);

				super.setStyleLibelleRepos(16777215, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F),
											0, 8421504);

				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F,
																		0.0F), 0, 8421504);

				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F,
																		0.0F), 0, 8421504);

				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -192937984, 12566463, -192937984,
																	2.0, 2.0, 0, 1, null));

				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -192937984, 12566463, -192937984,
																	2.0, 2.0, 0, 1, null));

				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -192937984, 12566463,
																	-192937984, 2.0, 2.0, 0, 1, null));

				super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -192937984, 12566463, -192937984,
																	2.0, 2.0, 0, 1, null));

				super.setImageFond9Images();
				super.setImageFond(WDChaineMultilangue.getString("","",""), 1, 0, 2, 1);

				super.setParamAnimationChamp(41, 32, 300);

				super.setParamAnimationChamp(42, 1, 200);

				activerEcoute();

				super.terminerInitialisation();

			}

			public void activerEcoute()
			{
				// Enables the click event that runs clicSurBoutonGauche.
				super.activerEcouteurClic();
			}

			/**
			 * Collects the text of every selected list row, then each line of the manual entry,
			 * into a new local array. It then walks that array backwards, verifies each address
			 * and removes every address that does not return 0, after showing a message for it. If
			 * any address remains, it runs lUpdate_Emails with gnFieldIndex and the array, and in
			 * every case it closes the window. Errors are handed to catch_GEN.
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDObjet i_O = new WDEntier4();
				WDObjet nSelect_O = new WDEntier4();
				WDObjet stText_O = new WDChaineU();
				WDObjet nTabIndex_O = new WDEntier4();
				try
				{
					i_O.setValeur(0);
					nSelect_O.setValeur(0);
					// Local result array; it is separate from tabStringArray, so the list's source
					// data is left unchanged.
					WDObjet tabEmails_O = new WDTableauSimple(1, new int[]
					{ 0 }, 0, 16, 0);
					// Each pass asks for the i-th selected row, with i going 1, 2, 3 and so on;
					// the first -1 ends the collection, and that branch breaks out of the loop
					// after closing the window.
					while (true)
					{
						i_O.setValeur(i_O.opPlus(1));
						nSelect_O.setValeur(WDAPIListe.listeSelect(mWD_LISTE_Contacts, i_O.getInt()));
						// -1 means no further selected row; with nothing selected, the first pass
						// already lands here and only the manual lines are used.
						if (nSelect_O.opEgal(-1, 0))
						{
							stText_O.setValeur(mWD_SAI_SaisieManuelle.getProp(EWDPropriete.PROP_VALEUR));
							IWDParcours parcoursLocal = null;
							try
							{
								// Splits the manual entry on CR LF; every piece is formatted with
								// the same option used for list rows (64) before it is appended.
								parcoursLocal = WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, mWD_SAI_SaisieManuelle
										.getProp(EWDPropriete.PROP_VALEUR), "\r\n", 2);
								while (parcoursLocal.testParcours())
								{
									WDAPICollection.ajoute(tabEmails_O, WDAPIChaine.chaineFormate(parcoursLocal.getVariableParcours(), 64));
								}
							}
							finally
							{
								if (parcoursLocal != null)
								{
									parcoursLocal.finParcours();
									parcoursLocal = null;
								}
							}

							// Parcours à rebours : les adresses invalides sont supprimées du tableau
							WDEntier4 debut_O = new WDEntier4(1);
							WDObjet fin_O = tabEmails_O.getProp(EWDPropriete.PROP_OCCURRENCE);
							while (true)
							{
								// The current index takes the upper bound; once it drops below 1
								// the walk ends at the break.
								nTabIndex_O.setValeur(fin_O);
								if (nTabIndex_O.opSupEgal(debut_O))
								{
									WDObjet bAdd_O = new WDBooleen();
									bAdd_O.setValeur(false);
									// Return code 0 means the address is accepted; 1, 2 and 3 each
									// show their own message, any other value shows a generic one,
									// and all non-zero codes lead to removal.
									WDObjet nRC_O = WDAPIEmail.emailVerifieAdresse(tabEmails_O.get(nTabIndex_O).getString());
									if (nRC_O.opEgal(0, 0))
									{
										bAdd_O.setValeur(true);
									}
									else
									{
										if (nRC_O.opEgal(1, 0))
										{
											// Each message has the rejected address appended, so
											// the user can see which line failed.
											WDAPIDialogue.info((new WDChaineU(WDChaineMultilangue.getString("L'adresse est syntaxiquement fausse.","The address is syntactically incorrect.","The address is syntactically incorrect."))).opPlus(tabEmails_O.get(nTabIndex_O)).getString());
										}
										else
										{
											if (nRC_O.opEgal(2, 0))
											{
												WDAPIDialogue.info((new WDChaineU(WDChaineMultilangue.getString("L'adresse a été refusée par le serveur de mails.","The address was rejected by the mail server.","The address was rejected by the mail server."))).opPlus(tabEmails_O.get(nTabIndex_O)).getString());
											}
											else
											{
												if (nRC_O.opEgal(3, 0))
												{
													WDAPIDialogue.info((new WDChaineU(WDChaineMultilangue.getString("Une erreur s'est produite pendant la vérification.","An error occurred during verification.","An error occurred during verification.")))
															.opPlus(tabEmails_O.get(nTabIndex_O)).getString());
												}
												else
												{
													WDAPIDialogue.info((new WDChaineU(WDChaineMultilangue.getString("Problème indéterminé.","Unknown problem.","Unknown problem.")))
															.opPlus(tabEmails_O.get(nTabIndex_O)).getString());
												}
											}
										}
									}
									// Removes at the current index; because the walk moves
									// downward, positions not yet checked do not shift.
									if (!bAdd_O.getBoolean())
									{
										WDAPICollection.supprime(tabEmails_O, nTabIndex_O);
									}
									// Next upper bound is one below the index just handled, so
									// every position is visited exactly once.
									fin_O = nTabIndex_O.opPlus(-1);
									continue;
								}
								break;
							}

							// The update routine is called only when at least one address
							// survived; when all are rejected the window still closes and the
							// caller's field is left as it was.
							if (tabEmails_O.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
							{
								// Passes the field index and the verified addresses to
								// FEN_FormsTemplate's lUpdate_Emails routine.
								WDAPIVM.executeTraitement(new WDChaineU("FEN_FormsTemplate.lUpdate_Emails"), 10, new WDObjet[]
								{ vWD_gnFieldIndex, tabEmails_O });
							}
							WDAPIFenetre.ferme();
							break;
						}
						// Stores the text of the selected row found at position nSelect, formatted
						// with the same option as the manual lines.
						WDAPICollection.ajoute(tabEmails_O, WDAPIChaine.chaineFormate(mWD_LISTE_Contacts.get(nSelect_O), 64));
					}

				}
				catch (WDErreurNonFatale erreur_local_WD10190)
				{
					erreur_local_WD10190.catch_GEN();
				}
				catch (WDException erreur_local_WD10191)
				{
					erreur_local_WD10191.catch_GEN();
				}
				finally
				{
				}

			}

		}

		/**
		 * Bouton "BTN_CANCEL"
		 */
		class GWDBTN_CANCEL
			extends WDBouton
		{

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Email.this.getWDFenetreThis());
				super.setQuid(3022433748627215590L);
				super.setChecksum("1107669889");
				super.setNom("BTN_CANCEL");
				super.setType(4);
				super.setBulle(WDChaineMultilangue.getString("","",""));

				super.setLibelle(WDChaineMultilangue.getString("Annuler","Cancel","Cancel"));

				super.setMenuContextuelSysteme();

				super.setNote("", WDChaineMultilangue.getString("","",""));

				super.setCurseurSouris(0);

				super.setNavigable(true);

				super.setEtatInitial(0);

				super.setPositionInitiale(177, 8);

				super.setTailleInitiale(100, 48);

				super.setPlan(0);

				super.setImageEtat(1);

				super.setImageFondEtat(1);

				super.setTailleMin(0, 0);

				super.setTailleMax(2147483647, 2147483647);

				super.setVisibleInitial(true);

				super.setAltitude(2);

				super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);

				super.setNumTab(2);

				super.setLettreAppel(65535);

				super.setTypeBouton(0);

				super.setTypeActionPredefinie(0);

				super.setBoutonOnOff(false);

				super.setTauxParallaxe(0, 0, false);

				super.setLibelleVAlign(1);

				super.setLibelleHAlign(1);

				super.setPresenceLibelle(true);

				super.setImage(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\boutonAnnuler_134_48.png","C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\boutonAnnuler_134_48.png","C:\\Mes Projets Mobile\\eSafeMe-FORMS\\Icones\\boutonAnnuler_134_48.png"),
								0, 2, 1, null, null, null);

				super.setOpacite(100);

				super.setStyleLibelleRepos(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F,
																		0.0F), 0, 8421504);

				super.setStyleLibelleSurvol(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F,
																		0.0F), 0, 8421504);

				super.setStyleLibelleEnfonce(-201326592, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F,
																			0.0F), 0, 8421504);

				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -192937984, 12566463, -192937984,
																	2.0, 2.0, 0, 1, null));

				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -192937984, 12566463, -192937984,
																	2.0, 2.0, 0, 1, null));

				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -192937984, 12566463,
																	-192937984, 2.0, 2.0, 0, 1, null));

				super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -192937984, 12566463, -192937984,
																	2.0, 2.0, 0, 1, null));

				super.setImageFond9Images();
				super.setImageFond(WDChaineMultilangue.getString("","",""), 1, 0, 2, 1);

				super.setParamAnimationChamp(41, 32, 300);

				super.setParamAnimationChamp(42, 1, 200);

				activerEcoute();

				super.terminerInitialisation();

			}

			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					WDAPIFenetre.ferme();

				}
				catch (WDErreurNonFatale erreur_local_WD11881)
				{
					erreur_local_WD11881.catch_GEN();
				}
				catch (WDException erreur_local_WD11882)
				{
					erreur_local_WD11882.catch_GEN();
				}
				finally
				{
				}

			}

		}

		/**
		 * Cellule 4 de "Disposition1"
		 */
		class GWDDisposition1_Cell4
			extends WDCellule
		{

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_BTN_OK.initialiserObjet();
				super.ajouterChamp(mWD_BTN_OK);
				mWD_BTN_CANCEL.initialiserObjet();
				super.ajouterChamp(mWD_BTN_CANCEL);

			}

			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setTailleInitiale(319, 64);

				super.setVisibleInitial(true);

				super.setTailleMax(2147483647, 2147483647);

				initialiserSousObjets();
				super.terminerInitialisation();

			}

		}

	}

	/**
	 * Barre d'actions "ACTB_ActionBar"
	 */
	class GWDACTB_ActionBar
		extends WDActionBar
	{

		GWDACTB_ActionBar()
		{
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Email.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", WDChaineMultilangue.getString("","",""));

			super.setParamBoutonGauche(true, 1, WDChaineMultilangue.getString("","",""),
										WDChaineMultilangue.getString("","",""));

			super.setParamBoutonDroit(false, 0, WDChaineMultilangue.getString("","",""),
										WDChaineMultilangue.getString("","",""));

			super.setStyleActionBar(16777215, 33023, true);

			super.setImageFond(WDChaineMultilangue.getString("","",""));

			super.setStyleBarreNavigation(-16777215, 8421504);

			super.setHauteurBarre(56);

			super.terminerInitialisation();

		}

		public boolean isBarrePersonnalisee()
		{
			return false;
		}

	}

	/**
	 * Activity class for the window; getFenetre returns the mWD_FEN_Email object held by the
	 * project instance, which links the activity to that window object.
	 */
	public static class WDActiviteFenetre
		extends WDActivite
	{

		protected WDFenetre getFenetre()
		{
			return GWDPNeoForms.getInstance().mWD_FEN_Email;
		}

	}

}
