package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_FormsTemplate extends WDFenetre {

	public WDObjet vWD_grYDisplayFactor = WDVarNonAllouee.ref;
	public WDObjet vWD_gnNextFieldYLocation = WDVarNonAllouee.ref;
	public WDObjet vWD_gnFieldNumber = WDVarNonAllouee.ref;
	public WDObjet vWD_gnSpaceBetweenFields = WDVarNonAllouee.ref;
	public WDObjet vWD_gsMandatoryStringIndicator = WDVarNonAllouee.ref;
	public WDObjet vWD_gxdCurrentForm = WDVarNonAllouee.ref;
	public WDObjet vWD_gxdCurrentFormParams = WDVarNonAllouee.ref;
	public WDObjet vWD_gbFillFields = WDVarNonAllouee.ref;
	public WDObjet vWD_gsScreenOrientation = WDVarNonAllouee.ref;

	public GWDLIB_Tpl mWD_LIB_Tpl;
	
	public GWDIMG_TplRfid mWD_IMG_TplRfid;

	public GWDLIB_TplTag mWD_LIB_TplTag;
	
	public GWDIMG_TplGps mWD_IMG_TplGps;
	
	public GWDLIB_TplGps mWD_LIB_TplGps;

	/**
	 * Adds one RFID form row at the current Y location: a label, an image field and a tag label,
	 * all suffixed with the current field number. It reads the name column of the current
	 * tformdetails record, so that record must be positioned first.
	 */
	public void fWD_lRfid_Add()
	{
		initExecProcLocale("lRfid_Add");
		try {
			WDObjet vWD_lnCurField = new WDEntier4();
			try {
				// Add a new field label.
				WDAPIDivers.champClone(mWD_LIB_Tpl, (new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber).getString(), 0, vWD_gnNextFieldYLocation.getInt());
				WDIndirection.get(((new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_LIBELLE, WDAPIHF.getFichierSansCasseNiAccent("tformdetails").getRubriqueSansCasseNiAccent("nomchamp").opPlus(vWD_gsMandatoryStringIndicator));
				WDIndirection.get(((new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_VISIBLE, true);
				// The label's height, less 3 scaled by the display factor, moves the next row
				// down, so the image slightly overlaps the label's bottom edge. With height 40 and
				// factor 1.5, Y grows by 35.5.
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(((new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber)), 4).getProp(EWDPropriete.PROP_HAUTEUR).opMoins((new WDEntier4(3)).opMult(vWD_grYDisplayFactor))));
				
				vWD_lnCurField.setValeur(vWD_gnFieldNumber); // Save field Label number for later use

				// Add a new field image
				WDAPIDivers.champClone(mWD_IMG_TplRfid, (new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber).getString(), 0, vWD_gnNextFieldYLocation.getInt());
				// The note holds "<number>;0;", the field number, a zero and an empty last part,
				// separated by semicolons.
				WDIndirection.get(((new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_NOTE, vWD_gnFieldNumber.opPlus(";").opPlus("0").opPlus(";").opPlus(""));
				WDIndirection.get(((new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_LIBELLE, "");
				WDIndirection.get(((new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_VISIBLE, true);
	
				// Add a "tag" label to the right of the image
				WDAPIDivers.champClone(mWD_LIB_TplTag, (new WDChaineU("TAG_")).opPlus(vWD_gnFieldNumber).getString(), WDIndirection.get(((new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).getProp(EWDPropriete.PROP_LARGEUR).opMult(1.2).getInt(), vWD_gnNextFieldYLocation.getInt());
				WDIndirection.get(((new WDChaineU("TAG_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_LIBELLE, "");
				WDIndirection.get(((new WDChaineU("TAG_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_VISIBLE, true);

				// Display saved value, if any.
				if ((vWD_gbFillFields.getBoolean() & vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("nbrOfItems").opDiff(0))) {
					WDIndirection.get(((new WDChaineU("TAG_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_LIBELLE, vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"));
					WDIndirection.get(((new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_COULEURFOND, 32768);
				} else {
					// When nothing is shown, the saved value and item count are cleared, so the
					// stored form matches the empty field on screen.
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").setValeur("");
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("nbrOfItems").setValeur(0);
				}
				// Field name
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("name").setValeur(WDIndirection.get(((new WDChaineU("LIB_")).opPlus(vWD_lnCurField)), 4).getProp(EWDPropriete.PROP_LIBELLE));

				// Moves the next row below the image plus the configured gap; the number of rows
				// placed depends on this running Y.
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(((new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).getProp(EWDPropriete.PROP_HAUTEUR).opPlus(vWD_gnSpaceBetweenFields)));
			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN(); return;
			}
		}
		finally {	
				finExecProcLocale();
		}
	}
	
	/**
	 * Adds one GPS form row in the same way as the RFID row, but the GPS label is placed at x = 0
	 * on the same Y as the image instead of to its right.
	 */
	public void fWD_lGps_Add() {
		initExecProcLocale("lGps_Add");
		try {
			WDObjet vWD_lnCurField = new WDEntier4();
			try {
				// Add a new field label.
				WDAPIDivers.champClone(mWD_LIB_Tpl, (new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber).getString(), 0, vWD_gnNextFieldYLocation.getInt());
				WDIndirection.get(((new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_LIBELLE, WDAPIHF.getFichierSansCasseNiAccent("tformdetails").getRubriqueSansCasseNiAccent("nomchamp").opPlus(vWD_gsMandatoryStringIndicator));
				WDIndirection.get(((new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_VISIBLE, true);
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(((new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber)), 4).getProp(EWDPropriete.PROP_HAUTEUR).opMoins((new WDEntier4(3)).opMult(vWD_grYDisplayFactor))));
				
				vWD_lnCurField.setValeur(vWD_gnFieldNumber); // Save field Label number for later use
				 
				// Add a new field image
				WDAPIDivers.champClone(mWD_IMG_TplGps, (new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber).getString(), 0, vWD_gnNextFieldYLocation.getInt());
				WDIndirection.get(((new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_NOTE, vWD_gnFieldNumber.opPlus(";").opPlus("0").opPlus(";").opPlus(""));
				WDIndirection.get(((new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_LIBELLE, "");
				WDIndirection.get(((new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_VISIBLE, true);
				
				// Add a "GPS" label
				WDAPIDivers.champClone(mWD_LIB_TplGps, (new WDChaineU("GPS_")).opPlus(vWD_gnFieldNumber).getString(), 0, vWD_gnNextFieldYLocation.getInt());
				WDIndirection.get(((new WDChaineU("GPS_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_LIBELLE, "");
				WDIndirection.get(((new WDChaineU("GPS_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_VISIBLE, true);

				// Display saved value, if any.
				if ((vWD_gbFillFields.getBoolean() & vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("nbrOfItems").opDiff(0))) {
					WDIndirection.get(((new WDChaineU("GPS_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_LIBELLE, vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"));
					WDIndirection.get(((new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_COULEURFOND, 32768);
				} else {
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").setValeur("");
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("nbrOfItems").setValeur(0);
				}

				// Field name
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("name").setValeur(WDIndirection.get(((new WDChaineU("LIB_")).opPlus(vWD_lnCurField)), 4).getProp(EWDPropriete.PROP_LIBELLE));
				
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(((new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).getProp(EWDPropriete.PROP_HAUTEUR).opPlus(vWD_gnSpaceBetweenFields)));
			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN(); return;
			}
		}
		finally {	
				finExecProcLocale();
		}
	}
	
	/**
	 * Outside test mode, this refreshes the layout only when the device orientation differs from
	 * the last one recorded. 0 and 180 refresh with 0, and 90 and 270 refresh with 1.
	 */
	public void fWD_lScreenOrientationAdaptation() {
		initExecProcLocale("lScreenOrientationAdaptation");
		try {
			if (!WDAPIVM.enModeTest().getBoolean()) {
				// A screen refresh was asked for: forget the known orientation.
				if (vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("AskForRefreshScreen").opEgal(1, 0)) {
					vWD_gsScreenOrientation.setValeur(""); // Reset orientation variable 
				}
	
				// Each check records the new orientation before refreshing, so repeated calls at
				// the same orientation do nothing.
				if ((WDAPISys.sysOrientationEcran().opEgal("0", 0) & vWD_gsScreenOrientation.opDiff("0"))) {
					vWD_gsScreenOrientation.setValeur("0");
					fWD_lRefreshScreen(new WDEntier4(0));
				}
				if ((WDAPISys.sysOrientationEcran().opEgal("90", 0) & vWD_gsScreenOrientation.opDiff("90"))) {
					vWD_gsScreenOrientation.setValeur("90");
					fWD_lRefreshScreen(new WDEntier4(1));
				}
				if ((WDAPISys.sysOrientationEcran().opEgal("180", 0) & vWD_gsScreenOrientation.opDiff("180"))) {
					vWD_gsScreenOrientation.setValeur("180"); 
					fWD_lRefreshScreen(new WDEntier4(0));
				}
				if ((WDAPISys.sysOrientationEcran().opEgal("270", 0) & vWD_gsScreenOrientation.opDiff("270"))) {
					vWD_gsScreenOrientation.setValeur("270");
					fWD_lRefreshScreen(new WDEntier4(1));
				}
			}
			else {
				// In test mode no refresh is done and the orientation is always taken as 0.
				vWD_gsScreenOrientation.setValeur("0");
			}
		}

		catch (WDErreurNonFatale | WDException e) {
			e.catch_GEN(); return;
		}
		finally {	
				finExecProcLocale();
		}
	}
}
