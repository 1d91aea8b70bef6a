package com.miverel.esafeme_forms.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;

/**
 * Template window holding one prototype of each field kind used to build forms; the template
 * controls start hidden.
 */
public class GWDFFEN_FormsTemplate extends WDFenetre
{
    public GWDACTB_ActionBar mWD_ACTB_ActionBar;
    public GWDBTN_Annuler mWD_BTN_Annuler;
    public GWDBTN_CANCEL mWD_BTN_CANCEL;
    public GWDBTN_Moins mWD_BTN_Moins;
    public GWDBTN_OK mWD_BTN_OK;
    public GWDBTN_Plus mWD_BTN_Plus;
    public GWDBTN_TplDateHour mWD_BTN_TplDateHour;
    public GWDBTN_TplGoToSubForm mWD_BTN_TplGoToSubForm;
    public GWDBTN_TplHtml mWD_BTN_TplHtml;
    public GWDCOMBO_TplCombo mWD_COMBO_TplCombo;
    public GWDHTM_Tpl mWD_HTM_Tpl;
    public GWDIMG_TplDrawing mWD_IMG_TplDrawing;
    public GWDIMG_TplGps mWD_IMG_TplGps;
    public GWDIMG_TplRfid mWD_IMG_TplRfid;
    public GWDIMG_TplRotateDrawing mWD_IMG_TplRotateDrawing;
    public GWDINT_TplInterrupteurSansLibelle mWD_INT_TplInterrupteurSansLibelle;
    public GWDLIB_Tpl mWD_LIB_Tpl;
    public GWDLIB_TplGps mWD_LIB_TplGps;
    public GWDLIB_TplOptionGroup mWD_LIB_TplOptionGroup;
    public GWDLIB_TplTag mWD_LIB_TplTag;
    public GWDLISTE_TplEmails mWD_LISTE_TplEmails;
    public GWDSAI_TplDate mWD_SAI_TplDate;
    public GWDSAI_TplMultiLineText mWD_SAI_TplMultiLineText;
    public GWDSAI_TplTexte mWD_SAI_TplTexte;
    public GWDSAI_TplTexteNumerique mWD_SAI_TplTexteNumerique;
    public GWDSEL_Tpl mWD_SEL_Tpl;
    public GWDZR_TplSnapshot mWD_ZR_TplSnapshot;
    /**
     * Both form variables start unallocated; they must be assigned before any field event
     * dereferences them, otherwise the get chains in modification() fail into the catch.
     */
    public WDObjet vWD_gxdCurrentForm = WDVarNonAllouee.ref;
    public WDObjet vWD_gxdCurrentFormParams = WDVarNonAllouee.ref;

    @Override
    protected void creerChamps()
    {
        mWD_SAI_TplTexte= new GWDSAI_TplTexte();
        mWD_COMBO_TplCombo= new GWDCOMBO_TplCombo();
        mWD_SAI_TplTexteNumerique= new GWDSAI_TplTexteNumerique();
        mWD_SAI_TplMultiLineText= new GWDSAI_TplMultiLineText();
        mWD_BTN_Annuler= new GWDBTN_Annuler();
        mWD_ZR_TplSnapshot= new GWDZR_TplSnapshot();
        mWD_BTN_TplGoToSubForm= new GWDBTN_TplGoToSubForm();
        mWD_LIB_Tpl= new GWDLIB_Tpl();
        mWD_INT_TplInterrupteurSansLibelle= new GWDINT_TplInterrupteurSansLibelle();
        mWD_SEL_Tpl= new GWDSEL_Tpl();
        mWD_SAI_TplDate= new GWDSAI_TplDate();
        mWD_BTN_TplDateHour= new GWDBTN_TplDateHour();
        mWD_BTN_TplHtml= new GWDBTN_TplHtml();
        mWD_HTM_Tpl= new GWDHTM_Tpl();
        mWD_IMG_TplDrawing= new GWDIMG_TplDrawing();
        mWD_IMG_TplRotateDrawing= new GWDIMG_TplRotateDrawing();
        mWD_IMG_TplRfid= new GWDIMG_TplRfid();
        mWD_LIB_TplTag= new GWDLIB_TplTag();
        mWD_IMG_TplGps= new GWDIMG_TplGps();
        mWD_LIB_TplGps= new GWDLIB_TplGps();
        mWD_BTN_OK= new GWDBTN_OK();
        mWD_BTN_CANCEL= new GWDBTN_CANCEL();
        mWD_LIB_TplOptionGroup= new GWDLIB_TplOptionGroup();
        mWD_LISTE_TplEmails= new GWDLISTE_TplEmails();
        mWD_BTN_Plus= new GWDBTN_Plus();
        mWD_BTN_Moins= new GWDBTN_Moins();
        mWD_ACTB_ActionBar= new GWDACTB_ActionBar();
    }

    /**
     * Static label template; it is created hidden and takes no events, since activerEcoute is
     * empty.
     */
    class GWDLIB_Tpl extends WDLibelle
    {
        public void activerEcoute()
        {
        }

        public void initialiserObjet()
        {
            super.initialiserObjet();

            super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
            super.setQuid(2637278115007454828L);
            super.setChecksum("663216701");
            super.setNom("LIB_Tpl");
            super.setType(3);
            super.setBulle(WDChaineMultilangue.getString("","",""));
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));
            super.setLibelle(WDChaineMultilangue.getString("Libellé","Static","Static"));
            super.setNote("",WDChaineMultilangue.getString("","",""));
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            // The negative position places the template outside the visible window area; together
            // with setVisibleInitial(false) it stays out of view.
            super.setPositionInitiale( -127,  -463);
            super.setTailleInitiale(236, 32);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            // Maximum size is left unbounded at the largest int value.
            super.setTailleMax(0x7fffffff, 0x7fffffff);
            super.setVisibleInitial(false);
            super.setAltitude(8);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0,false);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0,false);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(0, -1, creerPolice_GEN("Droid Sans",  -11.0f, 2, 1,1.0f,0), 3, 0,  8421504, 0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 33023, 127, -1, 2.0, 2.0, 0, 1,null),0,0,0,0);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.setOpacite(100);
            activerEcoute();
            super.terminerInitialisation();
        }
    }

    /**
     * Multi-line text template field; each edit copies its content into the current form model.
     */
    class GWDSAI_TplMultiLineText extends WDChampSaisieMultiLigne
    {
        public void activerEcoute()
        {
            // Only the modification listener is enabled, which is what makes modification() fire
            // on each edit.
            super.activerEcouteurModification();
        }

        // Stores the edited value, its date and item count in the matching field of the current form
        public void modification()
        {
            // The base modification handling runs before the form model is updated.
            super.modification();

            WDObjet vWD_index;

            vWD_index = new WDEntier4();
            try
            {
                // The field's note carries the target index as its first ";"-separated token; the
                // edited control is found again by indirection on "FormField_" plus that index, so
                // the note and the control name must agree.
                vWD_index.setValeur(GWDCPCOL_ProceduresGlobales.fWD_neo_ExtraitChaine(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE), new WDEntier4(1), new WDChaineU(";")));
                // Every write below addresses the same indexed Field entry; an index past the
                // existing entries is handled by the runtime, and any non-fatal error or exception
                // lands in the catch and leaves the earlier writes in place.
                vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_index).get("date").setValeur(WDAPIDate.dateHeureSys());
                // The displayed value is read, not the raw value, so what is stored matches what
                // the user sees after any display mask.
                vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_index).get("value").setValeur(WDIndirection.get(new WDChaineU("FormField_").opPlus(vWD_index),4).getProp(EWDPropriete.PROP_VALEURAFFICHEE));
                // Only an empty string counts as no item; any other text, including spaces, gives
                // one item.
                if (vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_index).get("value").opDiff(""))
                {
                    vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_index).get("nbrOfItems").setValeur(1);
                }
                else
                {
                    vWD_gxdCurrentForm.get("xmlSubForms").get("Field").get(vWD_index).get("nbrOfItems").setValeur(0);
                }
                // Raising the modified flag happens last, so it is set only when every preceding
                // write succeeded without throwing.
                vWD_gxdCurrentFormParams.get("xmlSubFormParams").get("FormWasModified").setValeur(1);
            }
            catch(WDErreurNonFatale|WDException __WD_e)
            {
                __WD_e.catch_GEN();
            }
        }

        public void initialiserObjet()
        {
            super.initialiserObjet();

            super.setFenetre(GWDFFEN_FormsTemplate.this.getWDFenetreThis());
            super.setRectCompPrincipal(1, 3, 236, 22);
            super.setQuid(2590899670917941229L);
            super.setChecksum("699556789");
            super.setNom("SAI_TplMultiLineText");
            super.setType(20001);
            super.setBulle(WDChaineMultilangue.getString("","",""));
            super.setLibelle(WDChaineMultilangue.getString("Texte","Text","Texte"));
            super.setMenuContextuelSysteme();
            super.setNote("",WDChaineMultilangue.getString("","",""));
            super.setCurseurSouris(0);
            super.setTaille(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale( -581,  -200);
            super.setTailleInitiale(238, 28);
            super.setValeurInitiale(WDChaineMultilangue.getString("","",""));
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setMotDePasse(false);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));
            super.setTailleMin(0, 0);
            // This maximum is 0x7ffffff, one hex digit shorter than the label's 0x7fffffff, so the
            // bounds differ.
            super.setTailleMax(0x7ffffff, 0x7ffffff);
            super.setVisibleInitial(false);
            super.setAltitude(4);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0,false);
            super.setEllipse(0);
            super.setIndication(WDChaineMultilangue.getString("","",""));
            super.setNumTab(4);
            super.setModeAscenseur(2, 1);
            super.setEffacementAutomatique(false);
            super.setFinSaisieAutomatique(false);
            super.setLettreAppel(0xffff);
            super.setSelectionEnAffichage(true);
            super.setPersistant(false);
            super.setClavierEnSaisie(true);
            super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","","")));
            super.setParamBtnActionClavier(0, WDChaineMultilangue.getString("","",""));
            super.setMiseABlancSiZero(false);
            super.setVerifieOrthographe(true);
            super.setTauxParallaxe(0, 0,false);
            super.setBoutonSuppression(0);
            super.setPresenceLibelle(false);
            super.setOpacite(100);
            super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg",  -11.0f, 2, 0,1.0f,0), -1, 0,  8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 33023, 127, -1, 2.0, 2.0, 1, 1,null),0,0,0,0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 33023, 127, -192937984, 2.0, 2.0, 0, 1,null),0,0,0,0);
            super.setStyleSaisie(0, creerPolice_GEN("MS Shell Dlg",  -11.0f, 2, 0,1.0f,0));
            super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1, null),16777215, -16777215, "", 1);
            super.setParamSaisieObligatoire(false, true);
            super.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("","",""), true, false, false);
            super.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("","",""), true, false, false);
            super.setParamIndicationSaisieObligatoire(true, false, false);
            super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
            super.setStyleLibelleErreurSaisieInvalide(0, creerPolice_GEN("MS Shell Dlg",  -11.0f, 2, 0,1.0f,0));
            super.setStylePictoErreurSaisieInvalide(21, 141);
            super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
            super.setStyleLibelleErreurSaisieObligatoire(0, creerPolice_GEN("MS Shell Dlg",  -11.0f, 2, 0,1.0f,0));
            super.setStylePictoErreurSaisieObligatoire(21, 141);
            super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
            super.setStyleLibelleIndicationSaisieObligatoire(0, creerPolice_GEN("MS Shell Dlg",  -11.0f, 2, 0,1.0f,0));
            super.setStylePictoIndicationSaisieObligatoire(21, 141);
            super.setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            super.terminerInitialisation();
        }
    }

    @Override
    public void initialiserObjet()
    {
        super.setQuid(2569758244109137299L);
        super.setChecksum("647387838");
        super.setNom("FEN_FormsTemplate");
        super.setType(1);
        super.setBulle(WDChaineMultilangue.getString("","",""));
        super.setMenuContextuelSysteme();
        super.setCurseurSouris(0);
        super.setNote("",WDChaineMultilangue.getString("","",""));
        super.setCouleur(0);
        super.setCouleurFond(0xffffff);
        super.setPositionInitiale(0, 0);
        super.setTailleInitiale(240, 258);
        super.setTitre(WDChaineMultilangue.getString("Gabarit","Template","Template"));
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(false);
        super.setPositionFenetre(1);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond(WDChaineMultilangue.getString("","",""),4, 0, 1);
        super.setCouleurTexteAutomatique(0xf4000000);
        super.setCouleurBarreSysteme(-16777215);
        super.setCopieEcranAutorisee(true);
        activerEcoute();
        // The registration order matches creation order; a new control needs both a creation line
        // and an initialise-and-add pair.
        mWD_SAI_TplTexte.initialiserObjet();
        super.ajouter("SAI_TplTexte",mWD_SAI_TplTexte);
        mWD_COMBO_TplCombo.initialiserObjet();
        super.ajouter("COMBO_TplCombo",mWD_COMBO_TplCombo);
        mWD_SAI_TplTexteNumerique.initialiserObjet();
        super.ajouter("SAI_TplTexteNumerique",mWD_SAI_TplTexteNumerique);
        mWD_SAI_TplMultiLineText.initialiserObjet();
        super.ajouter("SAI_TplMultiLineText",mWD_SAI_TplMultiLineText);
        mWD_BTN_Annuler.initialiserObjet();
        super.ajouter("BTN_Annuler",mWD_BTN_Annuler);
        mWD_ZR_TplSnapshot.initialiserObjet();
        super.ajouter("ZR_TplSnapshot",mWD_ZR_TplSnapshot);
        mWD_BTN_TplGoToSubForm.initialiserObjet();
        super.ajouter("BTN_TplGoToSubForm",mWD_BTN_TplGoToSubForm);
        mWD_LIB_Tpl.initialiserObjet();
        super.ajouter("LIB_Tpl",mWD_LIB_Tpl);
        mWD_INT_TplInterrupteurSansLibelle.initialiserObjet();
        super.ajouter("INT_TplInterrupteurSansLibelle",mWD_INT_TplInterrupteurSansLibelle);
        mWD_SEL_Tpl.initialiserObjet();
        super.ajouter("SEL_Tpl",mWD_SEL_Tpl);
        mWD_SAI_TplDate.initialiserObjet();
        super.ajouter("SAI_TplDate",mWD_SAI_TplDate);
        mWD_BTN_TplDateHour.initialiserObjet();
        super.ajouter("BTN_TplDateHour",mWD_BTN_TplDateHour);
        mWD_BTN_TplHtml.initialiserObjet();
        super.ajouter("BTN_TplHtml",mWD_BTN_TplHtml);
        mWD_HTM_Tpl.initialiserObjet();
        super.ajouter("HTM_Tpl",mWD_HTM_Tpl);
        mWD_IMG_TplDrawing.initialiserObjet();
        super.ajouter("IMG_TplDrawing",mWD_IMG_TplDrawing);
        mWD_IMG_TplRotateDrawing.initialiserObjet();
        super.ajouter("IMG_TplRotateDrawing",mWD_IMG_TplRotateDrawing);
        mWD_IMG_TplRfid.initialiserObjet();
        super.ajouter("IMG_TplRfid",mWD_IMG_TplRfid);
        mWD_LIB_TplTag.initialiserObjet();
        super.ajouter("LIB_TplTag",mWD_LIB_TplTag);
        mWD_IMG_TplGps.initialiserObjet();
        super.ajouter("IMG_TplGps",mWD_IMG_TplGps);
        mWD_LIB_TplGps.initialiserObjet();
        super.ajouter("LIB_TplGps",mWD_LIB_TplGps);
        mWD_BTN_OK.initialiserObjet();
        super.ajouter("BTN_OK",mWD_BTN_OK);
        mWD_BTN_CANCEL.initialiserObjet();
        super.ajouter("BTN_CANCEL",mWD_BTN_CANCEL);
        mWD_LIB_TplOptionGroup.initialiserObjet();
        super.ajouter("LIB_TplOptionGroup",mWD_LIB_TplOptionGroup);
        mWD_LISTE_TplEmails.initialiserObjet();
        super.ajouter("LISTE_TplEmails",mWD_LISTE_TplEmails);
        mWD_BTN_Plus.initialiserObjet();
        super.ajouter("BTN_Plus",mWD_BTN_Plus);
        mWD_BTN_Moins.initialiserObjet();
        super.ajouter("BTN_Moins",mWD_BTN_Moins);
        mWD_ACTB_ActionBar.initialiserObjet();
        // The action bar is attached through its own call rather than ajouter, and
        // terminerInitialisation must stay the final step.
        super.ajouterActionBar(mWD_ACTB_ActionBar);
        super.terminerInitialisation();
    }

    @Override
    public WDProjet getProjet()
    {
        // The project and element set are the same singleton instance.
        return GWDPNeoForms.getInstance();
    }

    @Override
    public IWDEnsembleElement getEnsemble()
    {
        return GWDPNeoForms.getInstance();
    }

    @Override
    public String getNomGabarit()
    {
        return "";
    }

    @Override
    public int getModeActionBar()
    {
        return 1;
    }

    @Override
    public int getModeBarreSysteme()
    {
        return 1;
    }

    @Override
    public int getModeContexteHF()
    {
        return 1;
    }

    @Override
    public boolean isAvecBarreDeTitre()
    {
        return true;
    }

    @Override
    public boolean isGabaritSombre()
    {
        return false;
    }

    @Override
    public boolean isMasquageAutomatiqueActionBar()
    {
        return false;
    }

    @Override
    public boolean isUniteAffichageLogique()
    {
        return false;
    }

    @Override
    public boolean isMaximisee()
    {
        return true;
    }

    @Override
    public boolean isAvecAscenseurAuto()
    {
        return true;
    }

    @Override
    public boolean isIgnoreModeNuit()
    {
        return false;
    }
}
