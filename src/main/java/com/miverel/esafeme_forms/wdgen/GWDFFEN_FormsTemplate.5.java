package com.miverel.esafeme_forms.wdgen;

/**
 * Window that builds a form at run time by cloning hidden template controls, one set per field,
 * and stacking them down the window.
 */
public class GWDFFEN_FormsTemplate extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {

	public GWDBTN_TplDateHour mWD_BTN_TplDateHour;
	public GWDLIB_Tpl mWD_LIB_Tpl;
	public GWDSAI_TplDate mWD_SAI_TplDate;

	/**
	 * Layout state shared by the field builders. gnNextFieldYLocation is the Y where the next
	 * cloned control goes, and each builder moves it down after placing its controls.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_grYDisplayFactor = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet vWD_gnNextFieldYLocation = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet vWD_gnFieldNumber = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet vWD_gnSpaceBetweenFields = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet vWD_gsMandatoryStringIndicator = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet vWD_gxdCurrentForm = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet vWD_gbFillFields = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	/**
	 * Adds one date, date/time or time field for entry gnFieldNumber of xmlSubForms: a label, an
	 * input field and a date/hour button. The clone names LIB_n, FormField_n and DateHourButton_n
	 * must stay unique, so gnFieldNumber must differ on each call.
	 */
	public void fWD_lDate_Add()
	{
		initExecProcLocale("lDate_Add");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet vWD_Date = new fr.pcsoft.wdjava.core.types.WDDateHeure();
			fr.pcsoft.wdjava.core.WDObjet vWD_szParam = new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_mDateTime = new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_mDate = new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_mTime = new fr.pcsoft.wdjava.core.types.WDChaineU();

			try
			{
				// 	Label
				fr.pcsoft.wdjava.api.WDAPIDivers.champClone(mWD_LIB_Tpl,(((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber)).getString(),0,vWD_gnNextFieldYLocation.getInt());
				// The label text is the current tformdetails record's nomchamp with the mandatory
				// indicator appended, so that record must be positioned on this field before the
				// call.
				fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tformdetails").getRubriqueSansCasseNiAccent("nomchamp").opPlus(vWD_gsMandatoryStringIndicator));
				fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
				// Moves Y down by the label height minus 3 scaled units, so the input field sits
				// slightly over the label's lower edge. For example, a height of 20 with a factor
				// of 1.5 moves Y down by 15.5.
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber)),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR).opMoins((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDEntier4(3)).opMult(vWD_grYDisplayFactor)))));
				// 	Field
				fr.pcsoft.wdjava.api.WDAPIDivers.champClone(mWD_SAI_TplDate,(((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)).getString(),0,vWD_gnNextFieldYLocation.getInt());
				// 	DateHour button
				fr.pcsoft.wdjava.api.WDAPIDivers.champClone(mWD_BTN_TplDateHour,(((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("DateHourButton_")).opPlus(vWD_gnFieldNumber)).getString(),1,1);
				// The field number goes into the note so the shared button code can tell which
				// FormField_n it belongs to.
				fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("DateHourButton_")).opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOTE,vWD_gnFieldNumber);
				// Right-aligns the button inside the input field: field X plus field width minus
				// button width. For example, 10 + 200 - 24 puts the button at 176.
				fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("DateHourButton_")).opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X,fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X).opPlus(fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR)).opMoins(fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("DateHourButton_")).opPlus(vWD_gnFieldNumber)),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LARGEUR)));
				// Lowers the button by 1.7 scaled units from the field top so it sits inside the
				// field's frame rather than flush with its top edge.
				fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("DateHourButton_")).opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y).opPlus((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDReel(1.7)).opMult(vWD_grYDisplayFactor))));
				fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("DateHourButton_")).opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
				// 	Masks
				GWDPNeoForms.getInstance();
				// getInstance is called first so the project object exists before its static
				// gclSystem is read.
				fr.pcsoft.wdjava.core.WDObjet vWD_sCountry = GWDPNeoForms.vWD_gclSystem.checkType(GWDCSystem.class).fWD_getCountry();
				// FR and GB use day-first masks, and every other country code falls back to
				// month-first. The time mask is the same in all three branches.
				if(vWD_sCountry.opEgal("FR",0))
				{
					vWD_mDateTime.setValeur("JJ/MM/AAAA HH:mm");
					vWD_mDate.setValeur("JJ/MM/AAAA");
					vWD_mTime.setValeur("HH:MM");
				}
				else if(vWD_sCountry.opEgal("GB",0))
				{
					vWD_mDateTime.setValeur("JJ/MM/AAAA HH:mm");
					vWD_mDate.setValeur("JJ/MM/AAAA");
					vWD_mTime.setValeur("HH:MM");
				}
				else
				{
					vWD_mDateTime.setValeur("MM/JJ/AAAA HH:mm");
					vWD_mDate.setValeur("MM/JJ/AAAA");
					vWD_mTime.setValeur("HH:MM");
				}
				// 	Extraction of the parameters for this field
				vWD_szParam.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("param"));
				// 	If an initial value must be assigned to this field
				if(((!vWD_gbFillFields.getBoolean()) & GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWD_szParam,new fr.pcsoft.wdjava.core.types.WDEntier4(2),new fr.pcsoft.wdjava.core.types.WDChaineU(";")).opEgal(0,0)))
				{
					// 	Get the current date/time
					vWD_Date.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEDATE,fr.pcsoft.wdjava.api.WDAPIDate.dateSys());
					// Only reached when fields are not being filled and the second ";" item of
					// param is 0. The current date and time are written into the live form, so the
					// value test below then finds a value and displays it.
					vWD_Date.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEHEURE,fr.pcsoft.wdjava.api.WDAPIDate.heureSys());
					// 	Save the date/time in the live version of this field structure
					vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").setValeur(vWD_Date);
				}
				// 	Type of field
				fr.pcsoft.wdjava.core.WDObjet vWD_nFieldType = GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(vWD_szParam,new fr.pcsoft.wdjava.core.types.WDEntier4(1),new fr.pcsoft.wdjava.core.types.WDChaineU(";"));
				// Types 0 and 1 both give a full date and time field. The stored format keeps
				// every part down to the centisecond, and the mask controls only what is shown.
				if(vWD_nFieldType.opEgal(0,0) || vWD_nFieldType.opEgal(1,0))
				{
					// 	Default behavior
					// 	Date and time field
					fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TYPESAISIE,2);
					fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_FORMATMEMORISE,"AAAAMMJJHHmmSSCCC");
					fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_MASQUESAISIE,vWD_mDateTime);
					// 	If there is a value set
					if(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").opDiff(""))
					{
						vWD_Date.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"));
						fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR,vWD_Date);
					}
				}
				else if(vWD_nFieldType.opEgal(2,0))
				{
					// 	Date only
					fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TYPESAISIE,2);
					fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_FORMATMEMORISE,"AAAAMMJJ");
					fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_MASQUESAISIE,vWD_mDate);
					// 	If there is a value set
					if(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").opDiff(""))
					{
						vWD_Date.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"));
						// The stored value may hold a full date/time, but only its date part is
						// shown in this date-only field.
						fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR,vWD_Date.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEDATE));
					}
				}
				else if(vWD_nFieldType.opEgal(3,0))
				{
					// 	Time only
					fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TYPESAISIE,3);
					fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_FORMATMEMORISE,"HHMM");
					fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_MASQUESAISIE,vWD_mTime);
					// 	If there is a value set
					if(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value").opDiff(""))
					{
						vWD_Date.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("value"));
						// Only the time part is shown. The stored format "HHMM" drops the seconds.
						fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR,vWD_Date.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEHEURE));
					}
				}
				else
				{
					// An unknown type only shows a message. The field is still given a note and
					// shown, and Y still advances, so the layout continues.
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Paramètre de date inconnu", // TOTRANSLATE
						"Unknown date parameter", // TOTRANSLATE
						"Unknown date parameter")); // TOTRANSLATE
				}
				// The field's note holds its number, the same way as the button's note.
				fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOTE,vWD_gnFieldNumber);
				// 	Save the field's label
				vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_gnFieldNumber).get("name").setValeur(fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("LIB_")).opPlus(vWD_gnFieldNumber)),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE));
				// 	Show the field and move to the next field's location
				fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
				// The next field starts below this one: its height plus the configured spacing.
				vWD_gnNextFieldYLocation.setValeur(vWD_gnNextFieldYLocation.opPlus(fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_gnFieldNumber)),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR).opPlus(vWD_gnSpaceBetweenFields)));
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException exception_local)
			{
				// On any error, the field's visibility and the Y advance below are skipped, so the
				// next field would be placed at this one's position. The finally block still runs
				// finExecProcLocale.
				exception_local.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Checks field rMetier and normalises its value. The result is true unless a check fails while
	 * bEnreg is false. When bEnreg is true, bad parts are replaced with the current date or time
	 * instead of being refused. gsValue is always reloaded from the form's stored value, so
	 * whatever the caller passed in its place is overwritten.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD_lDate_IsOk(fr.pcsoft.wdjava.core.WDObjet vWD_rMetier,fr.pcsoft.wdjava.core.WDObjet vWD_lTypeChamp,fr.pcsoft.wdjava.core.WDObjet vWD_gsValue,fr.pcsoft.wdjava.core.WDObjet vWD_bEnreg)
	{
		fr.pcsoft.wdjava.core.WDObjet retour = null;
		initExecProcLocale("lDate_IsOk");
		try
		{
			fr.pcsoft.wdjava.core.WDObjet vWD_szParam = new fr.pcsoft.wdjava.core.types.WDChaineU();
			retour = new fr.pcsoft.wdjava.core.types.WDBooleen();
			fr.pcsoft.wdjava.core.WDObjet vWD_mChamp = new fr.pcsoft.wdjava.core.types.WDChaineU();
			// 	Traitement des paramètres
			vWD_rMetier = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_rMetier,1,true,8);
			vWD_lTypeChamp = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_lTypeChamp,2,true,8);
			vWD_gsValue = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_gsValue,3,false,26);
			vWD_bEnreg = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_bEnreg,4,true,1);
			/*
			// 	*************************************************************************************
			// 	Contrôles du champ date.
			// 	Paramètres
			//    1-rMétier    : Numéro du champ.
			//    2-lTypeChamp : Type du champ.
			//    3-gsValue    : Contenu à contrôler.
			//    4-bEnreg     : Autoriser l'enregistrement si le champ ne correspond pas.
			// 	*************************************************************************************
			*/
			try
			{
				// Starts as valid, and each failed check only ever turns it to false.
				retour.setValeur(true);
				// 	Retrieve the parameters for this field
				vWD_szParam.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_rMetier).get("param"));
				// 	Retrieve the current field value
				vWD_gsValue.setValeur(vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_rMetier).get("value"));
				// 	If the year is before 1970, replace it with 1970
				if(((fr.pcsoft.wdjava.api.WDAPIChaine.gauche(vWD_gsValue,4).opInf(1970)) & vWD_bEnreg.getBoolean()))
				{
					// Replaces the first four characters, the year, with 1970 and keeps the rest.
					// For example, "19650312" becomes "19700312". This happens only when bEnreg is
					// true, and it runs before the type-specific checks.
					vWD_gsValue.setValeur((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("1970")).opPlus(vWD_gsValue.extraireSousElement(5,fr.pcsoft.wdjava.api.WDAPIChaine.taille(vWD_gsValue).getInt()))));
				}
				// Types 0 and 1 are both checked as date and time, matching lDate_Add.
				if(vWD_lTypeChamp.opEgal(0,0) || vWD_lTypeChamp.opEgal(1,0))
				{
					// 	Default behavior
					// 	Date and time field
					// 	Check field content: is it empty?
					if(fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_rMetier)),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURAFFICHEE).opEgal("",0))
					{
						// 	Yes, should I consider it to be valid?
						if(vWD_bEnreg.getBoolean())
						{
							// An empty displayed value with bEnreg true becomes today's date and
							// the current time.
							vWD_gsValue.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEDATE,fr.pcsoft.wdjava.api.WDAPIDate.dateDuJour());
							vWD_gsValue.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEHEURE,fr.pcsoft.wdjava.api.WDAPIDate.heureSys());
						}
						else
						{
							retour.setValeur(false);
						}
					}
					else
					{
						// 	No, check field content value: is it a valid date?
						if(!fr.pcsoft.wdjava.api.WDAPIDate.dateValide(vWD_gsValue.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEDATE)).getBoolean())
						{
							// 	No, depending on the parameter
							if(vWD_bEnreg.getBoolean())
							{
								// 	replace the date with today's date
								vWD_gsValue.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEDATE,fr.pcsoft.wdjava.api.WDAPIDate.dateDuJour());
							}
							else
							{
								// 	refuse the field content
								retour.setValeur(false);
							}
						}
						// 	Check whether the time of the field contains an hour and a minute
						vWD_mChamp.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.droite(fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_rMetier)),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURAFFICHEE),5));
						// mChamp is the last five displayed characters, "HH:MM". Characters 1-2
						// are the hour and 4-5 the minute, and "_" marks a mask slot the user left
						// blank. Hour 24 passes the check, and anything above it fails. For
						// example, "14:_5" fails because character 4 is "_".
						if(((((((fr.pcsoft.wdjava.api.WDAPIChaine.milieu(vWD_mChamp,1,2).opSup(24)) | (fr.pcsoft.wdjava.api.WDAPIChaine.milieu(vWD_mChamp,4,2).opSup(59))) | (vWD_mChamp.extraireSousElement(1).opEgal("_",0))) | (vWD_mChamp.extraireSousElement(2).opEgal("_",0))) | (vWD_mChamp.extraireSousElement(4).opEgal("_",0))) | (vWD_mChamp.extraireSousElement(5).opEgal("_",0))))
						{
							// 	The field does not contain a complete hour and minute
							// 	Depending on the parameter
							if(vWD_bEnreg.getBoolean())
							{
								// 	replace the time with the current one
								vWD_gsValue.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEHEURE,fr.pcsoft.wdjava.api.WDAPIDate.heureSys());
							}
							else
							{
								// 	refuse the field content
								retour.setValeur(false);
							}
						}
					}
				}
				else if(vWD_lTypeChamp.opEgal(2,0))
				{
					// 	Date only
					// 	Set the time part to the current time
					vWD_gsValue.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEHEURE,fr.pcsoft.wdjava.api.WDAPIDate.heureSys());
					// 	Check the date part: is it a valid date?
					if(!fr.pcsoft.wdjava.api.WDAPIDate.dateValide(vWD_gsValue.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEDATE)).getBoolean())
					{
						// 	Apply the user request
						if(vWD_bEnreg.getBoolean())
						{
							// 	Replace the date with today's date
							vWD_gsValue.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEDATE,fr.pcsoft.wdjava.api.WDAPIDate.dateDuJour());
						}
						else
						{
							// 	Refuse the field content
							retour.setValeur(false);
						}
					}
				}
				else if(vWD_lTypeChamp.opEgal(3,0))
				{
					// 	Time only
					// 	Set the date part to today
					vWD_gsValue.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEDATE,fr.pcsoft.wdjava.api.WDAPIDate.dateDuJour());
					// 	Save the field content
					vWD_mChamp.setValeur(fr.pcsoft.wdjava.core.WDIndirection.get((((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineU("FormField_")).opPlus(vWD_rMetier)),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURAFFICHEE));
					// 	Check if the field content is valid: not empty, hour not above 24, minutes not above 59, no missing digit
					if((((((((vWD_mChamp.opEgal("",0)) | (fr.pcsoft.wdjava.api.WDAPIChaine.milieu(vWD_mChamp,1,2).opSup(24))) | (fr.pcsoft.wdjava.api.WDAPIChaine.milieu(vWD_mChamp,4,2).opSup(59))) | (vWD_mChamp.extraireSousElement(1).opEgal("_",0))) | (vWD_mChamp.extraireSousElement(2).opEgal("_",0))) | (vWD_mChamp.extraireSousElement(4).opEgal("_",0))) | (vWD_mChamp.extraireSousElement(5).opEgal("_",0))))
					{
						// 	It's not valid
						// 	Apply the user request
						if(vWD_bEnreg.getBoolean())
						{
							// 	Accept the hour by fixing it with the current one
							vWD_gsValue.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEHEURE,fr.pcsoft.wdjava.api.WDAPIDate.heureSys());
						}
						else
						{
							// 	Refuse the field's content
							retour.setValeur(false);
						}
					}
					else
					{
						// 	Use the entered hour and minute
						vWD_gsValue.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PARTIEHEURE,vWD_mChamp.extraireSousElement(1).opPlus(vWD_mChamp.extraireSousElement(2)).opPlus(vWD_mChamp.extraireSousElement(4)).opPlus(vWD_mChamp.extraireSousElement(5)));
					}
				}
				else
				{
					// 	Unknown field type
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Paramètre de date inconnu", // TOTRANSLATE
						"Unknown date parameter", // TOTRANSLATE
						"Unknown date parameter")); // TOTRANSLATE
					// Unlike lDate_Add, an unknown type here also refuses the value.
					retour.setValeur(false);
				}
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException exception_local)
			{
				exception_local.catch_GEN();
				// On an error, the error's own return value is returned instead of retour.
				return exception_local.getValeurRetour();
			}
		}
		finally
		{
			finExecProcLocale();
		}
		return retour;
	}

}
