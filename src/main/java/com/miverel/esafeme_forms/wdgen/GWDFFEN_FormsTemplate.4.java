package com.miverel.esafeme_forms.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Form window that builds option-group fields at run time by cloning template controls, stacking
 * each clone below the previous one and mirroring what it shows into vWD_gxdCurrentForm.
 */
public class GWDFFEN_FormsTemplate extends WDFenetre {

    public GWDINT_TplInterrupteurSansLibelle mWD_INT_TplInterrupteurSansLibelle;
    public GWDLIB_Tpl mWD_LIB_Tpl;
    public GWDLIB_TplOptionGroup mWD_LIB_TplOptionGroup;
    public GWDSEL_Tpl mWD_SEL_Tpl;

    /**
     * These globals are shared by both procedures and must be set before either runs.
     * vWD_gnFieldNumber is the last field number used, and vWD_gnNextFieldYLocation is the Y where
     * the next clone goes.
     */
    public WDObjet vWD_grYDisplayFactor = WDVarNonAllouee.ref;
    public WDObjet vWD_gnNextFieldYLocation = WDVarNonAllouee.ref;
    public WDObjet vWD_gnFieldNumber = WDVarNonAllouee.ref;
    public WDObjet vWD_gnSpaceBetweenFields = WDVarNonAllouee.ref;
    public WDObjet vWD_gsMandatoryStringIndicator = WDVarNonAllouee.ref;
    public WDObjet vWD_gxdCurrentForm = WDVarNonAllouee.ref;
    public WDObjet vWD_gbFillFields = WDVarNonAllouee.ref;

    /**
     * <p>
     * Procédure locale 'lCheckBoxes_Add'.<br>
     * Ajoute au formulaire un libellé, un groupe d'options et un interrupteur
     * pour chaque valeur du champ en cours de tformdetails.
     * </p>
     */
    public void fWD_lCheckBoxes_Add() {
        // Builds one checkbox question from the current tformdetails record. The label takes
        // number gnFieldNumber and each value takes the next number. Example: with gnFieldNumber 5
        // and three values, the label is FormField_5, the switches are FormField_6 to FormField_8,
        // and gnFieldNumber ends at 8.
        initExecProcLocale("lCheckBoxes_Add");
        try {
            WDObjet vWD_lnFormDetailID = new WDEntier4();
            WDBooleen vWD_lnCheckBoxValue = new WDBooleen();
            WDObjet vWD_lsFormCaption = new WDChaineU();
            WDObjet vWD_lnCheckBoxType = new WDEntier4();
            WDObjet vWD_lxdCheckBox = new WDSourceDonnees();
            WDObjet vWD_lsRequest = new WDChaineU();
            try {
                // The label number is frozen here because gnFieldNumber keeps changing in the
                // loop. The group name CHCK_n, the note prefix and nbrOfItems all depend on this
                // saved value.
                vWD_lnFormDetailID.setValeur(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber);
                // Ajouter le libellé du champ
                WDAPIDivers
                        .champClone(
                                mWD_LIB_Tpl,
                                (new WDChaineU("FormField_")).opPlus(vWD_lnFormDetailID).getString(),
                                0,
                                GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                        .getInt());
                // Controls are reached by name through indirection, so the "FormField_" and
                // "CHCK_" prefixes must match the names given to champClone exactly.
                WDIndirection.get((new WDChaineU("FormField_")).opPlus(vWD_lnFormDetailID), 4)
                        .setProp(EWDPropriete.PROP_LIBELLE,
                                WDAPIHF.getFichierSansCasseNiAccent("tformdetails")
                                        .getRubriqueSansCasseNiAccent("nomchamp")
                                        .opPlus(GWDFFEN_FormsTemplate.this.vWD_gsMandatoryStringIndicator));
                WDIndirection.get((new WDChaineU("FormField_")).opPlus(vWD_lnFormDetailID), 4)
                        .setProp(EWDPropriete.PROP_VISIBLE, true);
                // Ajouter le nom du champ au formulaire en cours
                vWD_lsFormCaption.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tformdetails")
                        .getRubriqueSansCasseNiAccent("nomchamp"));
                // Field entries in the form structure are indexed by field number, so the label
                // and each value entry share one numbering sequence with no gaps.
                GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                        .get("Field").get(vWD_lnFormDetailID).get("name").setValeur(vWD_lsFormCaption);
                // Ajouter le type du champ au formulaire en cours
                vWD_lnCheckBoxType.setValeur(GWDPNeoForms.getInstance().vWD_gclServer
                        .checkType(GWDCServer.class).pWD_getIdCheckBoxes);
                GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                        .get("Field").get(vWD_lnFormDetailID).get("type")
                        .setValeur(vWD_lnCheckBoxType);
                // Ajouter les paramètres du champ au formulaire en cours
                vWD_lsFormCaption.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tformdetails")
                        .getRubriqueSansCasseNiAccent("champparams"));
                GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                        .get("Field").get(vWD_lnFormDetailID).get("param")
                        .setValeur(vWD_lsFormCaption);
                // Ne concerne pas ce type de données
                GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                        .get("Field").get(vWD_lnFormDetailID).get("value")
                        .setValeur(-1);
                // Se placer sur la prochaine position Y libre
                GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                        .setValeur(GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                .opPlus(WDIndirection.get((new WDChaineU("FormField_")).opPlus(vWD_lnFormDetailID), 4)
                                        .getProp(EWDPropriete.PROP_HAUTEUR)
                                        .opMoins((new WDEntier4(3)).opMult(GWDFFEN_FormsTemplate.this.vWD_grYDisplayFactor))));
                // Ajouter un groupe d'options pour ses valeurs
                WDAPIDivers
                        .champClone(
                                mWD_LIB_TplOptionGroup,
                                (new WDChaineU("CHCK_")).opPlus(vWD_lnFormDetailID).getString(),
                                0,
                                GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                        .getInt());
                // The group starts at height 0 and grows by each switch's height in the loop, so
                // it ends up exactly as tall as its stacked switches.
                WDIndirection.get((new WDChaineU("CHCK_")).opPlus(vWD_lnFormDetailID), 4)
                        .setProp(EWDPropriete.PROP_HAUTEUR, 0);
                WDIndirection.get((new WDChaineU("CHCK_")).opPlus(vWD_lnFormDetailID), 4)
                        .setProp(EWDPropriete.PROP_VISIBLE, true);
                ((WDSourceDonnees) vWD_lxdCheckBox).initSource("sdReqCheckboxes", "", false);
                // Lire les valeurs possibles du champ
                vWD_lsRequest.setValeur("SELECT \r\n"
                        + "TFormDetailValues.IDTFormDetails AS IDTFormDetails,  \r\n"
                        + "TFormDetailValues.ChampValue AS ChampValue\r\n"
                        + "FROM \r\n"
                        + "TFormDetailValues\r\n"
                        + "WHERE \r\n"
                        + "IDTFormDetails = %1\r\n"
                        + "ORDER BY \r\n"
                        + "ChampValue ASC");
                // %1 is replaced by the id of the current tformdetails record, so only that
                // field's values are read, sorted by ChampValue.
                vWD_lsRequest.setValeur(WDAPIChaine.chaineConstruit(
                        vWD_lsRequest,
                        WDAPIHF.getFichierSansCasseNiAccent("tformdetails")
                                .getRubriqueSansCasseNiAccent("idtformdetails")));
                WDAPIHF.hExecuteRequeteSQL(vWD_lxdCheckBox, new WDEntier4(0), vWD_lsRequest);
                // Le premier interrupteur est placé à la position du groupe d'options
                vWD_lnCheckBoxValue.setValeur(true);
                Object vWD_parcours1 = null;
                try {
                    vWD_parcours1 = WDParcoursFichier.pourTout(vWD_lxdCheckBox, null, true);
                    while (((IWDParcours) vWD_parcours1).testParcours()) {
                        // Here gnFieldNumber still holds the previous control, either the label or
                        // the last switch. On passes after the first this is always the last
                        // switch, so its height is the step.
                        if (!vWD_lnCheckBoxValue.getBoolean()) {
                            // Passer sous le champ précédent
                            GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                    .setValeur(GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                            .opPlus(WDIndirection.get((new WDChaineU("FormField_"))
                                                    .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                                    .getProp(EWDPropriete.PROP_HAUTEUR)));
                        }
                        else {
                            vWD_lnCheckBoxValue.setValeur(false);
                        }
                        // The number is incremented before the clone, so the new switch takes the
                        // next free number and the label is never overwritten.
                        GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber
                                .setValeur(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber.opPlus(1));
                        // This read moves the tformdetailvalues record to the current row's
                        // IDTFormDetails. The 524288L option value is passed through as given.
                        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tformdetailvalues"),
                                WDAPIHF.getRubriqueSansCasseNiAccent("idtformdetails"),
                                vWD_lxdCheckBox.get("IDTFormDetails"), 524288L);
                        WDAPIDivers
                                .champClone(
                                        mWD_INT_TplInterrupteurSansLibelle,
                                        (new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber).getString(),
                                        0,
                                        GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                                .getInt());
                        // ChampValue is a ";"-separated record. Part 1 is the caption, part 2 the
                        // default value and part 3 the parameters. Example: "Yes;1;x" gives
                        // caption "Yes", value "1" and param "x". The caption is set on the inner
                        // sub-control (1).
                        WDIndirection.get((new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                .get(1)
                                .setProp(EWDPropriete.PROP_LIBELLE,
                                        GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(
                                                vWD_lxdCheckBox.get("ChampValue"),
                                                new WDEntier4(1), new WDChaineU(";")));
                        // La note contient le numéro du groupe d'options et le numéro du champ
                        WDIndirection.get((new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                .setProp(EWDPropriete.PROP_NOTE,
                                        vWD_lnFormDetailID.opPlus(";").opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber));
                        WDIndirection.get((new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                .setProp(EWDPropriete.PROP_VISIBLE, true);
                        // Après chaque interrupteur on va rajouter la hauteur de l'interrupteur au GroupeOption
                        WDIndirection.get((new WDChaineU("CHCK_")).opPlus(vWD_lnFormDetailID), 4)
                                .opIncProp(
                                        EWDPropriete.PROP_HAUTEUR,
                                        WDIndirection.get((new WDChaineU("FormField_"))
                                                .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                                .getProp(EWDPropriete.PROP_HAUTEUR));
                        // Ajouter les valeurs de type du champs
                        vWD_lnCheckBoxType.setValeur(GWDPNeoForms.getInstance().vWD_gclServer
                                .checkType(GWDCServer.class).pWD_getIdCheckBoxes);
                        // Each value entry gets the same checkbox type id as its label.
                        GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                                .get("Field").get(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber).get("type")
                                .setValeur(vWD_lnCheckBoxType);
                        // Ajouter les valeurs des interrupteurs
                        if (GWDFFEN_FormsTemplate.this.vWD_gbFillFields.getBoolean()) {
                            // In fill mode the stored answer is copied into the control. Otherwise
                            // the default from part 2 is shown and then read back into the form,
                            // so the structure holds what the control accepted.
                            WDIndirection.get((new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                    .get(1)
                                    .setProp(EWDPropriete.PROP_VALEUR,
                                            GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm
                                                    .get("xmlSubForms")
                                                    .get("Field").get(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber).get("value"));
                        }
                        else {
                            WDIndirection.get((new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                    .get(1)
                                    .setProp(EWDPropriete.PROP_VALEUR,
                                            GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(
                                                    vWD_lxdCheckBox.get("ChampValue"),
                                                    new WDEntier4(2), new WDChaineU(";")));
                            GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                                    .get("Field").get(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber).get("value")
                                    .setValeur(WDIndirection.get((new WDChaineU("FormField_"))
                                            .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4).get(1)
                                            .getProp(EWDPropriete.PROP_VALEUR));
                        }
                        // Ajouter les valeurs du nom de champ
                        GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                                .get("Field").get(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber).get("name")
                                .setValeur(WDIndirection.get((new WDChaineU("FormField_"))
                                        .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4).get(1)
                                        .getProp(EWDPropriete.PROP_LIBELLE));
                        // Ajouter les valeurs des paramètres du champ
                        GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                                .get("Field").get(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber).get("param")
                                .setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(
                                        vWD_lxdCheckBox.get("ChampValue"),
                                        new WDEntier4(3), new WDChaineU(";")));
                    }
                }
                finally {
                    // The browse is closed even when the loop throws. It stays null only when
                    // pourTout itself failed.
                    if (vWD_parcours1 != null) {
                        ((IWDParcours) vWD_parcours1).finParcours();
                    }
                }
                // Nombre d'options
                GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                        .get("Field").get(vWD_lnFormDetailID).get("nbrOfItems")
                        .setValeur(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber.opMoins(vWD_lnFormDetailID));
                // The height of the last control plus gnSpaceBetweenFields gives the next free Y
                // for the following field. With no rows the last control is the label itself, so
                // the label height is added a second time.
                GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                        .setValeur(GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                .opPlus(WDIndirection.get((new WDChaineU("FormField_"))
                                        .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                        .getProp(EWDPropriete.PROP_HAUTEUR)
                                        .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnSpaceBetweenFields)));
            }
            catch (WDErreurNonFatale | WDException e) {
                // A failure ends the procedure with no rollback, so controls and entries already
                // created stay in place and gnFieldNumber keeps its advanced value.
                e.catch_GEN();
                return;
            }
        }
        finally {
            // This runs on every exit path, including the early return from the catch.
            finExecProcLocale();
        }
    }

    /**
     * <p>
     * Procédure locale 'lRadioButton_Add'.<br>
     * Ajoute au formulaire un libellé, un groupe d'options et un sélecteur
     * pour chaque valeur du champ en cours de tformdetails.
     * </p>
     */
    public void fWD_lRadioButton_Add() {
        // Same layout as fWD_lCheckBoxes_Add, but it clones radio selectors and does not store a
        // "param" entry for each value. The type stored is the id read through
        // pWD_getIdCheckBoxes.
        initExecProcLocale("lRadioButton_Add");
        try {
            WDObjet vWD_lnFormDetailID = new WDEntier4();
            WDBooleen vWD_lnRadioButtonValue = new WDBooleen();
            WDObjet vWD_lsFormCaption = new WDChaineU();
            WDObjet vWD_lnRadioButtonType = new WDEntier4();
            WDObjet vWD_lxdRadioButton = new WDSourceDonnees();
            WDObjet vWD_lsRequest = new WDChaineU();
            try {
                // Saved for the same reason as in the checkbox procedure: group names, notes and
                // nbrOfItems need the label's number after gnFieldNumber has moved on.
                vWD_lnFormDetailID.setValeur(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber);
                // Ajouter le libellé du champ
                WDAPIDivers
                        .champClone(
                                mWD_LIB_Tpl,
                                (new WDChaineU("FormField_")).opPlus(vWD_lnFormDetailID).getString(),
                                0,
                                GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                        .getInt());
                WDIndirection.get((new WDChaineU("FormField_")).opPlus(vWD_lnFormDetailID), 4)
                        .setProp(EWDPropriete.PROP_LIBELLE,
                                WDAPIHF.getFichierSansCasseNiAccent("tformdetails")
                                        .getRubriqueSansCasseNiAccent("nomchamp")
                                        .opPlus(GWDFFEN_FormsTemplate.this.vWD_gsMandatoryStringIndicator));
                WDIndirection.get((new WDChaineU("FormField_")).opPlus(vWD_lnFormDetailID), 4)
                        .setProp(EWDPropriete.PROP_VISIBLE, true);
                // Ajouter le nom du champ au formulaire en cours
                vWD_lsFormCaption.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tformdetails")
                        .getRubriqueSansCasseNiAccent("nomchamp"));
                GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                        .get("Field").get(vWD_lnFormDetailID).get("name").setValeur(vWD_lsFormCaption);
                // Ajouter le type du champ au formulaire en cours
                vWD_lnRadioButtonType.setValeur(GWDPNeoForms.getInstance().vWD_gclServer
                        .checkType(GWDCServer.class).pWD_getIdCheckBoxes);
                GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                        .get("Field").get(vWD_lnFormDetailID).get("type")
                        .setValeur(vWD_lnRadioButtonType);
                // Ajouter les paramètres du champ au formulaire en cours
                vWD_lsFormCaption.setValeur(WDAPIHF.getFichierSansCasseNiAccent("tformdetails")
                        .getRubriqueSansCasseNiAccent("champparams"));
                GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                        .get("Field").get(vWD_lnFormDetailID).get("param")
                        .setValeur(vWD_lsFormCaption);
                // Ne concerne pas ce type de données
                GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                        .get("Field").get(vWD_lnFormDetailID).get("value")
                        .setValeur(-1);
                // Se placer sur la prochaine position Y libre
                GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                        .setValeur(GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                .opPlus(WDIndirection.get((new WDChaineU("FormField_")).opPlus(vWD_lnFormDetailID), 4)
                                        .getProp(EWDPropriete.PROP_HAUTEUR)
                                        .opMoins((new WDEntier4(3)).opMult(GWDFFEN_FormsTemplate.this.vWD_grYDisplayFactor))));
                // Ajouter un groupe d'options pour ses valeurs
                WDAPIDivers
                        .champClone(
                                mWD_LIB_TplOptionGroup,
                                (new WDChaineU("CHCK_")).opPlus(vWD_lnFormDetailID).getString(),
                                0,
                                GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                        .getInt());
                // The group starts at height 0 and each selector adds its own height below.
                WDIndirection.get((new WDChaineU("CHCK_")).opPlus(vWD_lnFormDetailID), 4)
                        .setProp(EWDPropriete.PROP_HAUTEUR, 0);
                WDIndirection.get((new WDChaineU("CHCK_")).opPlus(vWD_lnFormDetailID), 4)
                        .setProp(EWDPropriete.PROP_VISIBLE, true);
                ((WDSourceDonnees) vWD_lxdRadioButton).initSource("sdReqCheckboxes", "", false);
                // Lire les valeurs possibles du champ
                vWD_lsRequest.setValeur("SELECT \r\n"
                        + "TFormDetailValues.IDTFormDetails AS IDTFormDetails,  \r\n"
                        + "TFormDetailValues.ChampValue AS ChampValue\r\n"
                        + "FROM \r\n"
                        + "TFormDetailValues\r\n"
                        + "WHERE \r\n"
                        + "IDTFormDetails = %1\r\n"
                        + "ORDER BY \r\n"
                        + "ChampValue ASC");
                vWD_lsRequest.setValeur(WDAPIChaine.chaineConstruit(
                        vWD_lsRequest,
                        WDAPIHF.getFichierSansCasseNiAccent("tformdetails")
                                .getRubriqueSansCasseNiAccent("idtformdetails")));
                WDAPIHF.hExecuteRequeteSQL(vWD_lxdRadioButton, new WDEntier4(0), vWD_lsRequest);
                // Le premier sélecteur est placé à la position du groupe d'options
                vWD_lnRadioButtonValue.setValeur(true);
                Object vWD_parcours1 = null;
                try {
                    vWD_parcours1 = WDParcoursFichier.pourTout(vWD_lxdRadioButton, null, true);
                    while (((IWDParcours) vWD_parcours1).testParcours()) {
                        if (!vWD_lnRadioButtonValue.getBoolean()) {
                            // The step is the height of the previous selector, or the label's
                            // height on the first pass.
                            GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                    .setValeur(GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                            .opPlus(WDIndirection.get((new WDChaineU("FormField_"))
                                                    .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                                    .getProp(EWDPropriete.PROP_HAUTEUR)));
                        }
                        else {
                            vWD_lnRadioButtonValue.setValeur(false);
                        }
                        // The number is advanced before cloning so that FormField_n always names
                        // the new selector.
                        GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber
                                .setValeur(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber.opPlus(1));
                        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tformdetailvalues"),
                                WDAPIHF.getRubriqueSansCasseNiAccent("idtformdetails"),
                                vWD_lxdRadioButton.get("IDTFormDetails"), 524288L);
                        WDAPIDivers
                                .champClone(
                                        mWD_SEL_Tpl,
                                        (new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber).getString(),
                                        0,
                                        GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                                .getInt());
                        WDIndirection.get((new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                .get(1)
                                .setProp(EWDPropriete.PROP_LIBELLE,
                                        GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(
                                                vWD_lxdRadioButton.get("ChampValue"),
                                                new WDEntier4(1), new WDChaineU(";")));
                        // La note contient le numéro du groupe d'options et le numéro du champ
                        WDIndirection.get((new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                .setProp(EWDPropriete.PROP_NOTE,
                                        vWD_lnFormDetailID.opPlus(";").opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber));
                        WDIndirection.get((new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                .setProp(EWDPropriete.PROP_VISIBLE, true);
                        // Après chaque sélecteur on va rajouter la hauteur du sélecteur au GroupeOption
                        WDIndirection.get((new WDChaineU("CHCK_")).opPlus(vWD_lnFormDetailID), 4)
                                .opIncProp(
                                        EWDPropriete.PROP_HAUTEUR,
                                        WDIndirection.get((new WDChaineU("FormField_"))
                                                .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                                .getProp(EWDPropriete.PROP_HAUTEUR));
                        // Ajouter les valeurs de type du champs
                        vWD_lnRadioButtonType.setValeur(GWDPNeoForms.getInstance().vWD_gclServer
                                .checkType(GWDCServer.class).pWD_getIdCheckBoxes);
                        GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                                .get("Field").get(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber).get("type")
                                .setValeur(vWD_lnRadioButtonType);
                        // Ajouter les valeurs des sélecteurs
                        if (GWDFFEN_FormsTemplate.this.vWD_gbFillFields.getBoolean()) {
                            // In fill mode the stored value is given to the whole selector
                            // control, not to its sub-control (1) as the checkbox code does.
                            WDIndirection.get((new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                    .setValeur(GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                                            .get("Field")
                                            .get(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber).get("value"));
                        }
                        else {
                            // When part 2 of ChampValue equals 1, under the comparison options
                            // passed to opEgal, the selector is preset to 1. Anything else gives
                            // -1.
                            if (GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(
                                    vWD_lxdRadioButton.get("ChampValue"), new WDEntier4(2), new WDChaineU(";"))
                                    .opEgal(1, 0)) {
                                WDIndirection.get((new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                        .setProp(EWDPropriete.PROP_VALEUR, 1);
                            }
                            else {
                                WDIndirection.get((new WDChaineU("FormField_")).opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                        .setProp(EWDPropriete.PROP_VALEUR, -1);
                            }
                            // The value is read back from the control so the form structure stores
                            // exactly what the selector holds.
                            GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                                    .get("Field").get(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber).get("value")
                                    .setValeur(WDIndirection.get((new WDChaineU("FormField_"))
                                            .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                            .getProp(EWDPropriete.PROP_VALEUR));
                        }
                        // Ajouter les valeurs du nom de champ
                        GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                                .get("Field").get(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber).get("name")
                                .setValeur(WDIndirection.get((new WDChaineU("FormField_"))
                                        .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4).get(1)
                                        .getProp(EWDPropriete.PROP_LIBELLE));
                    }
                }
                finally {
                    // The browse is closed on every exit from the loop.
                    if (vWD_parcours1 != null) {
                        ((IWDParcours) vWD_parcours1).finParcours();
                    }
                }
                // Nombre d'options
                GWDFFEN_FormsTemplate.this.vWD_gxdCurrentForm.get("xmlSubForms")
                        .get("Field").get(vWD_lnFormDetailID).get("nbrOfItems")
                        .setValeur(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber.opMoins(vWD_lnFormDetailID));
                // This moves past the last selector and adds the spacing between fields. With no
                // rows it adds the label height again instead.
                GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                        .setValeur(GWDFFEN_FormsTemplate.this.vWD_gnNextFieldYLocation
                                .opPlus(WDIndirection.get((new WDChaineU("FormField_"))
                                        .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnFieldNumber), 4)
                                        .getProp(EWDPropriete.PROP_HAUTEUR)
                                        .opPlus(GWDFFEN_FormsTemplate.this.vWD_gnSpaceBetweenFields)));
            }
            catch (WDErreurNonFatale | WDException e) {
                // Errors are reported and the procedure ends, keeping any clones already made.
                e.catch_GEN();
                return;
            }
        }
        finally {
            finExecProcLocale();
        }
    }
}
