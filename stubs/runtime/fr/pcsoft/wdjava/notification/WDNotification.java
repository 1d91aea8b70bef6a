package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;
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

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a
 * notification, posted to Android's NotificationManager by afficher (a persistent thread shows
 * its own). Its title, message, secondary message and icons are properties; while it is attached
 * to the application (ActiveApplication), a tap on it brings the app back. Changing a property of
 * a shown notification updates it.
 */
public class WDNotification extends WDObjet
{
	private static final String CANAL = "wdjava";
	private static final java.util.concurrent.atomic.AtomicInteger s_nId = new java.util.concurrent.atomic.AtomicInteger(1);
	private final int m_nId = s_nId.getAndIncrement();
	private final java.util.Map<EWDPropriete, WDObjet> m_proprietes = new java.util.EnumMap<>(EWDPropriete.class);
	private boolean m_bAffichee;

	public WDNotification()
	{
	}
	public WDObjet getProp(EWDPropriete p0)
	{
		switch (p0)
		{
			case PROP_TITRE:
			case PROP_MESSAGE:
			case PROP_MESSAGESECONDAIRE:
			case PROP_ICONE:
			case PROP_GRANDEICONE:
				return m_proprietes.getOrDefault(p0, new fr.pcsoft.wdjava.core.types.WDChaineU(""));
			case PROP_ACTIVEAPPLICATION:
				return m_proprietes.getOrDefault(p0, new fr.pcsoft.wdjava.core.types.WDBooleen(false));
			default:
				return super.getProp(p0);
		}
	}
	public void setProp(EWDPropriete p0, WDObjet p1)
	{
		getProp(p0); // raises for a property a notification does not have
		m_proprietes.put(p0, WDObjet.nouvelleValeur(p1.getValeur()));
		if (m_bAffichee)
			afficher();
	}
	public boolean isAffichee()
	{
		return m_bAffichee;
	}
	/** Posts (or updates) the notification. */
	public void afficher()
	{
		android.content.Context contexte = WDProjet.getContexte();
		android.app.NotificationManager gestionnaire = (android.app.NotificationManager) contexte.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
		android.app.Notification.Builder notification;
		if (android.os.Build.VERSION.SDK_INT >= 26)
		{
			gestionnaire.createNotificationChannel(new android.app.NotificationChannel(CANAL, contexte.getApplicationInfo().loadLabel(contexte.getPackageManager()), android.app.NotificationManager.IMPORTANCE_LOW));
			notification = new android.app.Notification.Builder(contexte, CANAL);
		}
		else
			notification = new android.app.Notification.Builder(contexte);
		int nIcone = WDProjet.getProjetCourant() == null ? 0 : WDProjet.getProjetCourant().getIdFichierAssocie(getProp(EWDPropriete.PROP_ICONE).getString());
		notification.setSmallIcon(nIcone != 0 ? nIcone : contexte.getApplicationInfo().icon).setContentTitle(getProp(EWDPropriete.PROP_TITRE).getString()).setContentText(getProp(EWDPropriete.PROP_MESSAGE).getString()).setSubText(getProp(EWDPropriete.PROP_MESSAGESECONDAIRE).getString()).setOngoing(true);
		android.content.Intent lancement = contexte.getPackageManager().getLaunchIntentForPackage(contexte.getPackageName());
		if (getProp(EWDPropriete.PROP_ACTIVEAPPLICATION).getBoolean() && lancement != null)
			notification.setContentIntent(android.app.PendingIntent.getActivity(contexte, m_nId, lancement, android.app.PendingIntent.FLAG_IMMUTABLE));
		gestionnaire.notify(m_nId, notification.build());
		m_bAffichee = true;
	}
	/** Removes the notification. */
	public void supprimer()
	{
		if (!m_bAffichee)
			return;
		((android.app.NotificationManager) WDProjet.getContexte().getSystemService(android.content.Context.NOTIFICATION_SERVICE)).cancel(m_nId);
		m_bAffichee = false;
	}
}