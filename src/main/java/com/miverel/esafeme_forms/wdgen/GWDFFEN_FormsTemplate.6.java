package com.miverel.esafeme_forms.wdgen;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@SuppressWarnings("all")
public class GWDFFEN_FormsTemplate extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	public GWDLIB_Tpl mWD_LIB_Tpl;
	public GWDBTN_TplHtml mWD_BTN_TplHtml;
	public GWDHTM_Tpl mWD_HTM_Tpl;
	public GWDIMG_TplDrawing mWD_IMG_TplDrawing;
	public GWDIMG_TplRotateDrawing mWD_IMG_TplRotateDrawing;
	public WDObjet vWD_gstSubFormData = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public WDObjet vWD_grYDisplayFactor = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public WDObjet vWD_gnNextFieldYLocation = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public WDObjet vWD_gnFieldNumber = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public WDObjet vWD_gnInfoFieldNumber = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public WDObjet vWD_gnSpaceBetweenFields = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public WDObjet vWD_gsMandatoryStringIndicator = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public WDObjet vWD_gxdCurrentForm = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public WDObjet vWD_gbFillFields = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * lHtml_Add
	 * Local : WDChaine sFieldValue
	 *   Local : WDBinaire bHtmlData
	 *   Local : int nFieldType
	 *   Local : int nIndex
	 *   Local : int nEndIndex
	 *   Local : boolean bIsItAnInfoField
	 */
	public void fWD_lHtml_Add()
	{
		initExecProcLocale("lHtml_Add");
		try {
			WDObjet sFieldValue = new fr.pcsoft.wdjava.core.types.WDChaineU();
			WDObjet bHtmlData = new fr.pcsoft.wdjava.core.types.WDBuffer();
			WDObjet nFieldType = new fr.pcsoft.wdjava.core.types.WDEntier4();
			WDObjet nIndex = new fr.pcsoft.wdjava.core.types.WDEntier4();
			WDObjet nEndIndex = new fr.pcsoft.wdjava.core.types.WDEntier4();
			WDObjet bIsItAnInfoField = new fr.pcsoft.wdjava.core.types.WDBooleen();
			try {
				// Si HLitRecherchePremier(tFormDetailValues,IdTFormDetails,tFormDetails.IdTFormDetails)
				if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tformdetailvalues"), WDAPIHF.getRubriqueSansCasseNiAccent("idtformdetails"), WDAPIHF.getFichierSansCasseNiAccent("tformdetails").getRubriqueSansCasseNiAccent("idtformdetails")).getBoolean()) {
					// bHtmlData = tFormDetailValues.ChampValueHtml
					bHtmlData.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tformdetailvalues").getRubriqueSansCasseNiAccent("champvaluehtml").getDonneeBinaire());
				}
				// Sinon
				else {
					// With no matching detail value record the field value becomes empty, and the
					// wrapping below still applies, giving "<HTML></HTML>".
					bHtmlData.setValeur(new WDChaineU("").getDonneeBinaire());
				}
				// The binary HTML column is copied into the string variable before it is written
				// to the field's value node, so every later step reads the value back from the
				// XML, not from bHtmlData.
				sFieldValue.setValeur(bHtmlData);
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").setValeur(sFieldValue);
				// nFieldType = ExtraitChaine(xdCurrentForm..xmlSubForms.Field[gnFieldNumber]..Param,1,";")
				sFieldValue.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("param"));
				// The first ";"-separated item of the field's param picks the branch of the Select
				// below; any value other than 1 to 5 goes to the default branch.
				nFieldType.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(sFieldValue, new WDEntier4(1), new WDChaineU(";")));
				// nIndex = Position(xdCurrentForm..xmlSubForms.Field[gnFieldNumber].value,"background-color: rgb")
				sFieldValue.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"));
				// Position returns 0 when the marker is absent, so 0 means the plain "<HTML>"
				// wrapping branch is taken.
				nIndex.setValeur(WDAPIChaine.position(sFieldValue, new WDChaineU("background-color: rgb")));
				// Si nIndex<>0
				if (nIndex.opDiff(0)) {
					// nEndIndex = Position(xdCurrentForm..xmlSubForms.Field[gnFieldNumber].value,")",nIndex)
					nEndIndex.setValeur(WDAPIChaine.position(sFieldValue, new WDChaineU(")"), nIndex.getInt()));
					// sFieldValue = Milieu(xdCurrentForm..xmlSubForms.Field[gnFieldNumber].value,nIndex+21,nEndIndex-(nIndex+20))
					sFieldValue.setValeur(WDAPIChaine.milieu(sFieldValue, nIndex.opPlus(21).getInt(), nEndIndex.opMoins(nIndex.opPlus(20)).getInt()));
				}
				// Si nIndex<>0
				if (nIndex.opDiff(0)) {
					// xdCurrentForm..xmlSubForms.Field[gnFieldNumber].value = "<HTML><body style=""background-color:rgb"+sFieldValue+""">"+xdCurrentForm..xmlSubForms.Field[gnFieldNumber].value+"</HTML>"
					sFieldValue.setValeur(((WDObjet) new WDChaineU("<HTML><body style=\"background-color:rgb")).opPlus(sFieldValue).opPlus("\">").opPlus(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value")).opPlus("</HTML>"));
				}
				// xdCurrentForm..xmlSubForms.Field[gnFieldNumber].value = "<HTML>"+xdCurrentForm..xmlSubForms.Field[gnFieldNumber].value+"</HTML>"
				else {
					// The original value is wrapped unchanged; only the branch above adds a body
					// style carrying the extracted colour in parentheses.
					sFieldValue.setValeur(((WDObjet) new WDChaineU("<HTML>")).opPlus(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value")).opPlus("</HTML>"));
				}
				
				// The wrapped HTML must be stored before the ID_FORM test below, because that test
				// and the replacement read the value node, not sFieldValue.
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").setValeur(sFieldValue);
				// Remplacement de la variable ID_FORM du html par l'identifiant du formulaire client
				if (WDAPIChaine.contient(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"), GWDCServer.mWD_ID_FORM).opEgal(true, 0)) {
					// Identifiant créé seulement s'il n'existe pas encore
					if (vWD_gxdCurrentForm.get("xmlSubForms").get("CustomerFormId").opEgal("", 0)) {
						WDObjet nIdCreated = new WDChaineU();
						// luhn des 7 derniers caractères du numéro de série
						nIdCreated.setValeur(GWDCPCOL_ProceduresGlobales.fWD_luhn(WDAPIChaine.droite(GWDPNeoForms.getInstance().vWD_gclServer.checkType(GWDCServer.class).fWD_getSerial(), 7)));
						// + 12 derniers caractères de date système + HHMMSS
						nIdCreated.setValeur(nIdCreated.opPlus(WDAPIChaine.droite(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIChaine.gauche(WDAPIDate.heureSys(), 6)), 12)));
						// The identifier is stored on the form, so every later field containing
						// ID_FORM reuses the same value instead of generating a new one.
						vWD_gxdCurrentForm.get("xmlSubForms").get("CustomerFormId").setValeur(nIdCreated);
					}
					// Every occurrence of the ID_FORM marker in the field value is replaced by the
					// form's customer identifier.
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").setValeur(WDAPIChaine.remplace(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"), GWDCServer.mWD_ID_FORM, vWD_gxdCurrentForm.get("xmlSubForms").get("CustomerFormId")));
				}
				// Select nFieldType
				switch (nFieldType.getInt()) {
				// Case 1 : bouton html
				case 1:
					// Champ Clone("BTN_TplHtml","FormField_"+gnFieldNumber,0,gnNextFieldYLocation)
					WDAPIDivers.champClone(mWD_BTN_TplHtml, ((WDObjet) new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber).getString(), 0, this.vWD_gnNextFieldYLocation.getInt());
					// ChampParNumero("FormField_"..gnFieldNumber,4)..Libelle = xdCurrentForm..xmlSubForms.Field[gnFieldNumber].name
					WDIndirection.get(((WDObjet) new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber), 4).setProp(EWDPropriete.PROP_LIBELLE, vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("name"));
					// gnInfoFieldNumber ++
					vWD_gnInfoFieldNumber.setValeur(vWD_gnInfoFieldNumber.opPlus(1));
					// Info field = True
					bIsItAnInfoField.setValeur(true);
					// Types 1, 2 and the default branch count as info fields, raising
					// gnInfoFieldNumber and later moving the Y position; types 3 to 5 do neither.
					break;
				// Case 2
				case 2:
					// Champ Clone("HTM_Tpl","FormField_"+gnFieldNumber,0,gnNextFieldYLocation)
					WDAPIDivers.champClone(mWD_HTM_Tpl, ((WDObjet) new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber).getString(), 0, this.vWD_gnNextFieldYLocation.getInt());
					// ChampParNumero("FormField_"..gnFieldNumber,4) = xdCurrentForm..xmlSubForms.Field[gnFieldNumber].value
					WDIndirection.get(((WDObjet) (new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"));
					// gnInfoFieldNumber ++
					vWD_gnInfoFieldNumber.setValeur(vWD_gnInfoFieldNumber.opPlus(1));
					// Info field = True
					bIsItAnInfoField.setValeur(true);
					break;
				// Case 3,4,5 : le champ est créé mais caché
				case 3:
				// Fields of these types are still cloned and filled, so their value exists on the
				// window even though they are hidden and take no vertical space.
				case 4:
				case 5:
					// Champ Clone("HTM_Tpl","FormField_"+gnFieldNumber,0,gnNextFieldYLocation)
					WDAPIDivers.champClone(mWD_HTM_Tpl, ((WDObjet) new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber).getString(), 0, this.vWD_gnNextFieldYLocation.getInt());
					// ChampParNumero("FormField_"..gnFieldNumber,4) = xdCurrentForm..xmlSubForms.Field[gnFieldNumber].value
					WDIndirection.get(((WDObjet) (new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"));
					// Info field = False
					bIsItAnInfoField.setValeur(false);
					// bIsItAnInfoField stays false here, so the block after the Select hides the
					// field and leaves gnNextFieldYLocation unchanged.
					break;
				// Other case
				default:
					// Champ Clone("HTM_Tpl","FormField_"+gnFieldNumber,0,gnNextFieldYLocation)
					WDAPIDivers.champClone(mWD_HTM_Tpl, ((WDObjet) new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber).getString(), 0, this.vWD_gnNextFieldYLocation.getInt());
					// ChampParNumero("FormField_"..gnFieldNumber,4) = xdCurrentForm..xmlSubForms.Field[gnFieldNumber].value
					WDIndirection.get(((WDObjet) (new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"));
					// gnInfoFieldNumber ++
					vWD_gnInfoFieldNumber.setValeur(vWD_gnInfoFieldNumber.opPlus(1));
					// Info field = True
					bIsItAnInfoField.setValeur(true);
				}
				// ChampParNumero("FormField_"..gnFieldNumber,4)..Note = gnFieldNumber
				WDIndirection.get(((WDObjet) (new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_NOTE,vWD_gnFieldNumber);
				// xdCurrentForm..xmlSubForms.Field[gnFieldNumber].mandatory = 0
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("mandatory").setValeur(0);
				// Si bIsItAnInfoField
				if (bIsItAnInfoField.getBoolean()) {
					// ChampParNumero("FormField_"..gnFieldNumber,4)..Visible = Vrai
					WDIndirection.get(((WDObjet) (new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_VISIBLE,true);
					// gnNextFieldYLocation += ChampParNumero("FormField_"..gnFieldNumber,4)..Hauteur + gnSpaceBetweenFields
					vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(((WDObjet) new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber), 4).getProp(EWDPropriete.PROP_HAUTEUR).opPlus(vWD_gnSpaceBetweenFields)));
				}
				// Sinon
				else {
					// ChampParNumero("FormField_"..gnFieldNumber,4)..Visible = Faux
					WDIndirection.get(((WDObjet) (new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_VISIBLE,false);
				}
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{e.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException e)
			{e.catch_GEN();
			}
		} finally {
			// Runs even when a WinDev error was caught above, closing the local procedure context
			// opened by initExecProcLocale.
			finExecProcLocale();
		}
	}

	/**
	 * lDrawing_Add
	 * Local : WDEntier nFieldRefNum
	 */
	public void fWD_lDrawing_Add()
	{
		initExecProcLocale("lDrawing_Add");
		try {
			WDObjet nFieldRefNum = new fr.pcsoft.wdjava.core.types.WDEntier4();
			try {
				// Lib Clone("LIB_Tpl","LIB_"+gnFieldNumber,0,gnNextFieldYLocation)
				WDAPIDivers.champClone(mWD_LIB_Tpl, ((WDObjet) new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber).getString(), 0, this.vWD_gnNextFieldYLocation.getInt());
				// ChampParNumero("LIB_"+gnFieldNumber,4)..Libelle = tFormDetails.NomChamp+gsMandatoryStringIndicator
				WDIndirection.get(((WDObjet) (new fr.pcsoft.wdjava.core.types.WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_LIBELLE,WDAPIHF.getFichierSansCasseNiAccent("tformdetails").getRubriqueSansCasseNiAccent("nomchamp").opPlus(vWD_gsMandatoryStringIndicator));
				// ChampParNumero("LIB_"+gnFieldNumber,4)..Visible = Vrai
				WDIndirection.get(((WDObjet) (new fr.pcsoft.wdjava.core.types.WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_VISIBLE,true);
				// gnNextFieldYLocation += ChampParNumero("LIB_"+gnFieldNumber,4)..Hauteur-3*grYDisplayFactor
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(((WDObjet) new WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber), 4).getProp(EWDPropriete.PROP_HAUTEUR).opMoins(((WDObjet) new WDEntier4(3)).opMult(vWD_grYDisplayFactor))));
				// nFieldRefNum = gnFieldNumber
				nFieldRefNum.setValeur(vWD_gnFieldNumber);
				// Dessin Clone("IMG_TplDrawing","FormField_"+gnFieldNumber,0,gnNextFieldYLocation)
				WDAPIDivers.champClone(mWD_IMG_TplDrawing, ((WDObjet) new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber).getString(), 0, this.vWD_gnNextFieldYLocation.getInt());
				// ChampParNumero("FormField_"..gnFieldNumber,4)..Note = gnFieldNumber+";0;"
				WDIndirection.get(((WDObjet) (new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_NOTE,vWD_gnFieldNumber.opPlus(";").opPlus("0").opPlus(";").opPlus(""));
				// ChampParNumero("FormField_"..gnFieldNumber,4)..Libelle = ""
				WDIndirection.get(((WDObjet) (new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_LIBELLE,"");
				// ChampParNumero("FormField_"..gnFieldNumber,4)..Visible = vrai
				WDIndirection.get(((WDObjet) (new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_VISIBLE,true);
				// Dessin Clone("IMG_TplRotateDrawing","RotateDrawing_"+gnFieldNumber,0,gnNextFieldYLocation)
				WDAPIDivers.champClone(mWD_IMG_TplRotateDrawing, ((WDObjet) new WDChaineU("RotateDrawing_")).opPlus(vWD_gnFieldNumber).getString(), 0, this.vWD_gnNextFieldYLocation.getInt());
				// ChampParNumero("RotateDrawing_"..gnFieldNumber,4)..Note = gnFieldNumber+";"
				WDIndirection.get(((WDObjet) (new fr.pcsoft.wdjava.core.types.WDChaineU("RotateDrawing_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_NOTE,vWD_gnFieldNumber.opPlus(";"));
				// ChampParNumero("RotateDrawing_"..gnFieldNumber,4)..Visible = vrai
				WDIndirection.get(((WDObjet) (new fr.pcsoft.wdjava.core.types.WDChaineU("RotateDrawing_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_VISIBLE,true);
				// Si gbFillFields & xdCurrentForm..xmlSubForms.Field[gnFieldNumber].nbrOfItems<>0
				if (vWD_gbFillFields.getBoolean()&vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("nbrOfItems").opDiff(0)) {
					// ChampParNumero("FormField_"..gnFieldNumber,4)..Valeur = fConstruitChemin(gstSubFormData.sFormDirectory,xdCurrentForm..xmlSubForms.Field[gnFieldNumber].value)
					WDIndirection.get(((WDObjet) (new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)), 4).setProp(EWDPropriete.PROP_VALEUR,WDAPIFichier.fConstruitChemin(vWD_gstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.getString(),vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").getString()));
				}
				// Sinon
				else {
					// xdCurrentForm..xmlSubForms.Field[gnFieldNumber].Value = ""
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").setValeur("");
					// xdCurrentForm..xmlSubForms.Field[gnFieldNumber].nbrOfItems = 0
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("nbrOfItems").setValeur(0);
				}
				// xdCurrentForm..xmlSubForms.Field[gnFieldNumber].name = ChampParNumero("LIB_"+nFieldRefNum,4)..libelle
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("name").setValeur(WDIndirection.get(((WDObjet) (new fr.pcsoft.wdjava.core.types.WDChaineU("LIB_")).opPlus(nFieldRefNum)), 4).getProp(EWDPropriete.PROP_LIBELLE));
				// gnNextFieldYLocation += ChampParNumero("FormField_"..gnFieldNumber,4)..Hauteur + gnSpaceBetweenFields
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(WDIndirection.get(((WDObjet) new WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber), 4).getProp(EWDPropriete.PROP_HAUTEUR).opPlus(vWD_gnSpaceBetweenFields)));
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{e.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException e)
			{e.catch_GEN();
			}
		} finally {
			// Always closes the local context, whether or not an error was caught.
			finExecProcLocale();
		}
	}

}
