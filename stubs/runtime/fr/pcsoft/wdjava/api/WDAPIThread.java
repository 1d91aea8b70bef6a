package fr.pcsoft.wdjava.api;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): WL
 * threads are Java threads, each running a procedure by name with the caller's object as context.
 */
public class WDAPIThread
{
	/** Thrown by threadFin to end the running thread; the thread's runner stops on it. */
	private static final class FinThread extends Error
	{
		FinThread()
		{
			super("threadFin", null, false, false);
		}
	}

	private static final Map<String, Thread> s_threads = new ConcurrentHashMap<>();
	private static final Map<String, fr.pcsoft.wdjava.notification.WDNotification> s_notifications = new ConcurrentHashMap<>();
	/** The pauses wait on it; finirPauses counts up s_nFinsDePause and wakes them. */
	private static final Object s_pauses = new Object();
	private static int s_nFinsDePause;

	public WDAPIThread()
	{
	}
	/** The threads started, for a host that waits until the app's work is done. */
	public static Collection<Thread> getThreads()
	{
		return s_threads.values();
	}
	/** -1 when no thread of that name runs, 1 while it runs. */
	public static WDObjet threadEtat(String p0)
	{
		Thread thread = s_threads.get(p0.toLowerCase());
		return new WDEntier4(thread != null && thread.isAlive() ? 1 : -1);
	}
	/**
	 * The mode p1 is ignored here; WL's ThreadExecute applies it.
	 */
	public static void threadExecute(String p0, int p1, WDObjet p2)
	{
		final String sProc = p2.getString();
		final Object contexte = fr.pcsoft.wdjava.core.context.WDContexte.getCourant(Object.class);
		Thread thread = new Thread(() ->
		{
			try
			{
				WDAPIVM.appeler(sProc, contexte, new WDObjet[0]);
			}
			catch (FinThread e)
			{
				// threadFin: the thread ends here.
			}
			catch (RuntimeException e)
			{
				android.util.Log.e("WDThread", p0 + ": " + e, e);
			}
			finally
			{
				fr.pcsoft.wdjava.notification.WDNotification notification = s_notifications.remove(p0.toLowerCase());
				if (notification != null)
					notification.supprimer();
			}
		}, p0);
		thread.setDaemon(true);
		s_threads.put(p0.toLowerCase(), thread);
		thread.start();
	}
	public static void threadFin()
	{
		throw new FinThread();
	}
	/** Pauses the running thread: the duration is in hundredths of a second (or until finirPauses). */
	public static void threadPause(WDObjet p0)
	{
		long nFin = System.currentTimeMillis() + Math.max(0, p0.getLong()) * 10;
		synchronized (s_pauses)
		{
			int nTour = s_nFinsDePause;
			try
			{
				for (long nReste = nFin - System.currentTimeMillis(); nReste > 0 && nTour == s_nFinsDePause; nReste = nFin - System.currentTimeMillis())
					s_pauses.wait(nReste);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		}
	}
	/** For a host that makes time pass (a test): the pauses under way end now, as if their time were up. */
	public static void finirPauses()
	{
		synchronized (s_pauses)
		{
			s_nFinsDePause++;
			s_pauses.notifyAll();
		}
	}
	/** The thread keeps running in the background, its notification shown until it ends. */
	public static void threadPersistant(String p0, WDObjet p1)
	{
		fr.pcsoft.wdjava.notification.WDNotification notification = p1.checkType(fr.pcsoft.wdjava.notification.WDNotification.class);
		Thread thread = s_threads.get(p0.toLowerCase());
		if (thread == null || !thread.isAlive())
			return;
		s_notifications.put(p0.toLowerCase(), notification);
		notification.afficher();
	}
}
