package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * This is the form window. Its controls are looked up by a name prefix plus the field index, and
 * the layout depends on screen sizes held in its global members.
 */
public class GWDFFEN_FormsTemplate extends WDFenetre
{

	public WDObjet vWD_gstSubFormData = WDVarNonAllouee.ref;
	public WDObjet vWD_grYDisplayFactor = WDVarNonAllouee.ref;
	public WDObjet vWD_gnNextFieldYLocation = WDVarNonAllouee.ref;
	public WDObjet vWD_gnFieldNumber = WDVarNonAllouee.ref;
	public WDObjet vWD_gxdCurrentForm = WDVarNonAllouee.ref;
	public WDObjet vWD_gxdCurrentFormParams = WDVarNonAllouee.ref;
	public WDObjet vWD_gnScreenPortraitWidth = WDVarNonAllouee.ref;
	public WDObjet vWD_gnScreenPortraitHeight = WDVarNonAllouee.ref;
	public WDObjet vWD_gnScreenTitleHeight = WDVarNonAllouee.ref;
	public GWDLIB_Tpl mWD_LIB_Tpl;
	public GWDBTN_OK mWD_BTN_OK;
	public GWDBTN_CANCEL mWD_BTN_CANCEL;
	public GWDBTN_Moins mWD_BTN_Moins;
	public GWDBTN_Plus mWD_BTN_Plus;

	// Repositionne et redimensionne les champs du formulaire selon l'orientation de l'écran
	public void fWD_lRefreshScreen(WDObjet pParam1)
	{
		try
		{
			initExecProcLocale("lRefreshScreen");
			try
			{
				WDObjet vWD_nIndex = new WDEntier4();
				WDObjet vWD_nSpaceBetweenFields = new WDEntier4();
				WDObjet vWD_nFieldStartPoint = new WDEntier4();
				WDObjet vWD_nTotalSpaceToDistributeToFields = new WDEntier4();
				WDObjet vWD_nScreenHeight = new WDEntier4();
				WDObjet vWD_nFieldWidth = new WDEntier4();
				WDObjet vWD_nFieldDouble = new WDEntier4();
				// The orientation parameter is number 1 and is tested against 0 below.
				WDObjet vWD_pbPortrait = WDParametre.traiterParametre(pParam1, 1, false, 8);

				// The window is grown, never shrunk, so that it reaches at least 100 display
				// units, scaled by the Y display factor, below the last placed field. For example,
				// with the next Y at 800 and a factor of 1.5, a window shorter than 950 is set to
				// 950.
				if (GWDPNeoForms.getInstance().mWD_FEN_FormsTemplate.getProp(EWDPropriete.PROP_HAUTEUR).opInf(vWD_gnNextFieldYLocation.opPlus(new WDEntier4(100).opMult(vWD_grYDisplayFactor))))
				{
					GWDPNeoForms.getInstance().mWD_FEN_FormsTemplate.setProp(EWDPropriete.PROP_HAUTEUR, vWD_gnNextFieldYLocation.opPlus(new WDEntier4(100).opMult(vWD_grYDisplayFactor)));
				}

				// OK and Cancel stay hidden while the fields are moved and are shown again only
				// after the loop has finished.
				mWD_BTN_OK.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_BTN_CANCEL.setProp(EWDPropriete.PROP_VISIBLE, false);
				// When the parameter is 0, the portrait width is the span shared out across the
				// fields and the portrait height, minus the title bar, is the usable height. Any
				// other value swaps the two.
				if (vWD_pbPortrait.opEgal(0, 0))
				{
					vWD_nFieldDouble.setValeur(10);

					vWD_nTotalSpaceToDistributeToFields.setValeur(vWD_gnScreenPortraitWidth);
					vWD_nScreenHeight.setValeur(vWD_gnScreenPortraitHeight.opMoins(vWD_gnScreenTitleHeight));
				}
				else
				{
					vWD_nFieldDouble.setValeur(10);
					vWD_nTotalSpaceToDistributeToFields.setValeur(vWD_gnScreenPortraitHeight);
					vWD_nScreenHeight.setValeur(vWD_gnScreenPortraitWidth.opMoins(vWD_gnScreenTitleHeight));

					// The window width is set to 0 here and again after the branch and after the
					// loop.
					GWDPNeoForms.getInstance().mWD_FEN_FormsTemplate.setProp(EWDPropriete.PROP_LARGEUR, 0);

				}
				GWDPNeoForms.getInstance().mWD_FEN_FormsTemplate.setProp(EWDPropriete.PROP_LARGEUR, 0);

				// All horizontal positions come from one span. For a span of 1000, fields start at
				// 10, the gap is 30, and the field width is 1000 minus 2 times 30, which is 940.
				// Fractional products are stored in 4-byte integer variables.
				vWD_nFieldStartPoint.setValeur(vWD_nTotalSpaceToDistributeToFields.opMult(0.01));
				vWD_nSpaceBetweenFields.setValeur(vWD_nTotalSpaceToDistributeToFields.opMult(0.03));
				vWD_nFieldWidth.setValeur(vWD_nTotalSpaceToDistributeToFields.opMoins(new WDEntier4(2).opMult(vWD_nSpaceBetweenFields)));

				// Fields are numbered from 1 to gnFieldNumber. The same index names the sub-form
				// entry and the suffix of every control looked up by name. A field count of 0
				// skips the loop.
				vWD_nIndex.setValeur(1);
				while(vWD_nIndex.opInfEgal(vWD_gnFieldNumber))
				{
					// Each field's type, read from the current form's XML, picks which set of
					// controls is placed. A type that matches none of the branches leaves its
					// controls as they are.
					WDObjet vWD_sFieldType = vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_nIndex).get("type");

					if (vWD_sFieldType.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdCheckBoxes, 0))
					{
						// A checkbox field whose control has the same type as the LIB_Tpl label is
						// laid out as a label at the start point. Its CHCK_ control then takes the
						// field width and sits at the gap offset.
						if (WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_TYPE).opEgal(mWD_LIB_Tpl.getProp(EWDPropriete.PROP_TYPE), 0))
						{
							WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nFieldStartPoint);
							WDIndirection.get(new WDChaineU("CHCK_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
							WDIndirection.get(new WDChaineU("CHCK_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nSpaceBetweenFields);
						}
						else
						{
							WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nSpaceBetweenFields);
						}
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
					}
					else if (vWD_sFieldType.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdCombo, 0))
					{
						// Libellé
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nFieldStartPoint);
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
						// Champ
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nSpaceBetweenFields);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
						// Bouton de la combo
						WDIndirection.get(new WDChaineU("ComboButton_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_HAUTEUR, WDIndirection.get(new WDChaineU("FormField_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_HAUTEUR));
						WDIndirection.get(new WDChaineU("ComboButton_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, WDIndirection.get(new WDChaineU("FormField_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_X).opPlus(WDIndirection.get(new WDChaineU("FormField_")
										.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_LARGEUR)).opMoins(WDIndirection.get(new WDChaineU("ComboButton_")
												.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_LARGEUR)));
						WDIndirection.get(new WDChaineU("ComboButton_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_Y, WDIndirection.get(new WDChaineU("FormField_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_Y));
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
					}
					else if (vWD_sFieldType.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdDate, 0))
					{
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nFieldStartPoint);
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
						// Champ
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nSpaceBetweenFields);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
						// Bouton date/heure
						WDIndirection.get(new WDChaineU("DateHourButton_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, WDIndirection.get(new WDChaineU("FormField_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_X).opPlus(WDIndirection.get(new WDChaineU("FormField_")
									.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_LARGEUR)).opMoins(WDIndirection.get(new WDChaineU("DateHourButton_")
											.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_LARGEUR)));
						WDIndirection.get(new WDChaineU("DateHourButton_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_Y, WDIndirection.get(new WDChaineU("FormField_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_Y));
						WDIndirection.get(new WDChaineU("DateHourButton_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_HAUTEUR, WDIndirection.get(new WDChaineU("FormField_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_HAUTEUR));
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("DateHourButton_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
					}
					else if (vWD_sFieldType.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdDrawing, 0))
					{
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nFieldStartPoint);
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
						// Champ
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nSpaceBetweenFields);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
						// Rotation
						WDIndirection.get(new WDChaineU("RotateDrawing_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, WDIndirection.get(new WDChaineU("FormField_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_LARGEUR).opMoins(WDIndirection.get(new WDChaineU("RotateDrawing_")
										.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_LARGEUR)));
						// Image
						if (vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_nIndex).get("value").opDiff(""))
						{

							WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VALEUR, WDAPIFichier.fConstruitChemin(vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.getString(), vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_nIndex).get("value").getString()));

						}
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("RotateDrawing_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
					}
					else if (vWD_sFieldType.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdGps, 0))
					{
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nFieldStartPoint);
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
						// Champ
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nSpaceBetweenFields);
						// The GPS field takes 20% of the span. The button starts one 3% gap to its
						// right and fills the rest, keeping a right margin equal to the gap. For a
						// span of 1000, the field is 200 wide, the button X is 30+200+30=260, and
						// its width is 1000-260-30=710.
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nTotalSpaceToDistributeToFields.opMult(0.2));
						// Button
						WDIndirection.get(new WDChaineU("GPS_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, WDIndirection.get(new WDChaineU("FormField_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_X).opPlus(WDIndirection.get(new WDChaineU("FormField_")
									.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_LARGEUR)).opPlus(vWD_nTotalSpaceToDistributeToFields.opMult(0.03)));
						// This reads the GPS_ X that was set just above, so the two lines must
						// stay in this order.
						WDIndirection.get(new WDChaineU("GPS_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nTotalSpaceToDistributeToFields.opMoins(WDIndirection.get(new WDChaineU("GPS_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_X)).opMoins(vWD_nSpaceBetweenFields));
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("GPS_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
					}
					else if (vWD_sFieldType.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdHtml, 0))
					{

						// HTML fields have no label. Only the field itself is placed, at the gap
						// offset and with the normal width.
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nSpaceBetweenFields);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
					}
					else if (vWD_sFieldType.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdRfid, 0))
					{
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nFieldStartPoint);
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
						// Champ
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nSpaceBetweenFields);
						// The RFID layout uses the same numbers as GPS, with the TAG_ control as
						// the button.
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nTotalSpaceToDistributeToFields.opMult(0.2));
						// Button
						WDIndirection.get(new WDChaineU("TAG_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, WDIndirection.get(new WDChaineU("FormField_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_X).opPlus(WDIndirection.get(new WDChaineU("FormField_")
									.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_LARGEUR)).opPlus(vWD_nTotalSpaceToDistributeToFields.opMult(0.03)));
						// This depends on the TAG_ X assigned on the previous line.
						WDIndirection.get(new WDChaineU("TAG_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nTotalSpaceToDistributeToFields.opMoins(WDIndirection.get(new WDChaineU("TAG_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_X)).opMoins(vWD_nSpaceBetweenFields));

						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("TAG_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
					}
					else if (vWD_sFieldType.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdSnapshot, 0))
					{

						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nFieldStartPoint);
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nSpaceBetweenFields);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);

						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
					}
					else if (vWD_sFieldType.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdText, 0))
					{

						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nFieldStartPoint);
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nSpaceBetweenFields);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);

						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
					}
					else if (vWD_sFieldType.opEgal(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).pWD_getIdEmail, 0))
					{
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nFieldStartPoint);
						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);
						// The minus button is placed two button widths in from the label's width,
						// and the plus button 1.5 plus-button widths to its left. With a label
						// width of 940 and both buttons 50 wide, minus sits at 840 and plus at
						// 765. The label width has to be set first.
						WDIndirection.get(new WDChaineU("BTN_MOINS_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, WDIndirection.get(new WDChaineU("LIB_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_LARGEUR).opMoins(mWD_BTN_Moins.getProp(EWDPropriete.PROP_LARGEUR).opMult(2)));
						WDIndirection.get(new WDChaineU("BTN_PLUS_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, WDIndirection.get(new WDChaineU("BTN_MOINS_")
								.opPlus(vWD_nIndex),4).getProp(EWDPropriete.PROP_X).opMoins(mWD_BTN_Plus.getProp(EWDPropriete.PROP_LARGEUR).opMult(1.5)));
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_X, vWD_nSpaceBetweenFields);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_LARGEUR, vWD_nFieldWidth);

						WDIndirection.get(new WDChaineU("LIB_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
						WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_nIndex),4).setProp(EWDPropriete.PROP_VISIBLE, true);
					}

					vWD_nIndex.opInc();
				}

				// The AskForRefreshScreen request is cleared once the layout has been applied.
				vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("AskForRefreshScreen").setValeur(0);
				GWDPNeoForms.getInstance().mWD_FEN_FormsTemplate.setProp(EWDPropriete.PROP_LARGEUR, 0);
				mWD_BTN_OK.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_BTN_CANCEL.setProp(EWDPropriete.PROP_VISIBLE, true);

				// The title height is refreshed from the activity's top only at the end. The new
				// value therefore affects the usable height only on the next call, not on this
				// one.
				vWD_gnScreenTitleHeight.setValeur(GWDCPCOL_PG_JavaNatif.ActivityGetTop());
			}
			catch(WDErreurNonFatale | WDException e)
			{
				// Errors raised while laying out the fields go to the generic handler. The rest of
				// the layout is skipped, including showing OK and Cancel again.
				fr.pcsoft.wdjava.core.erreur.b_2 erreur = e;
				erreur.catch_GEN();
			}
			finally
			{
				// The local procedure context opened at the start is always closed, whether or not
				// an error occurred.
				finExecProcLocale();
			}
		}
		catch(Throwable undeclared)
		{
			// Any other throwable is rethrown without being declared in the method signature.
			throw rethrow$(undeclared);
		}
	}

}
