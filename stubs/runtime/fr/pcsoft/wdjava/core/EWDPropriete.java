package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library). */
public enum EWDPropriete
{
	/**
	 * Far fewer than WL's properties: ..Couleur, for one, has no constant here.
	 */
	PROP_ACTIVEAPPLICATION, PROP_ADRESSE, PROP_ALTITUDE, PROP_ALTITUDEVALIDE, PROP_ANCRAGE, PROP_BORNEMAX, PROP_COULEURFOND, PROP_DATEMESURE, PROP_DIRECTION, PROP_DIRECTIONVALIDE, PROP_EMAIL, PROP_ENSECONDES, PROP_ETAT, PROP_FORMATMEMORISE, PROP_GRANDEICONE, PROP_HAUTEUR, PROP_HAUTEURINITIALE, PROP_ICONE, PROP_IDENTIFIANT, PROP_LARGEUR, PROP_LATITUDE, PROP_LIBELLE, PROP_LONGITUDE, PROP_MASQUESAISIE, PROP_MESSAGE, PROP_MESSAGESECONDAIRE, PROP_NOTE, PROP_OCCURRENCE, PROP_PARTIEDATE, PROP_PARTIEHEURE, PROP_POLICETAILLE, PROP_POSITIONVALIDE, PROP_TITRE, PROP_TRIEE, PROP_TYPE, PROP_TYPESAISIE, PROP_VALEUR, PROP_VALEURAFFICHEE, PROP_VALEURMEMORISEE, PROP_VISIBLE, PROP_VITESSE, PROP_VITESSEVALIDE, PROP_X, PROP_Y;
}
