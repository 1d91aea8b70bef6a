package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the
 * execution context of each thread, a stack of the objects whose code runs (class methods,
 * window procedures, control events).
 */
public class WDContexte
{
	private static final ThreadLocal<ArrayDeque<Object>> s_pile = ThreadLocal.withInitial(ArrayDeque::new);

	public WDContexte()
	{
	}
	public static void empiler(Object o)
	{
		s_pile.get().push(o == null ? WDObjet.NULL : o);
	}
	public static void depiler()
	{
		ArrayDeque<Object> pile = s_pile.get();
		if (!pile.isEmpty())
			pile.pop();
	}
	/** The innermost running object that is an instance of c, or null. */
	public static <T> T getCourant(Class<T> c)
	{
		for (Object o : s_pile.get())
			if (c.isInstance(o))
				return c.cast(o);
		return null;
	}
	/** The automatic handling of the code's errors: the generated code catches them itself (catch_GEN). */
	public void activerGestionAutoException(int p0, WDObjet p1)
	{
	}
	/** MoiMeme: the control whose event code runs. */
	public static WDObjet getMoiMeme()
	{
		WDObjet champ = getCourant(fr.pcsoft.wdjava.ui.champs.WDChamp.class);
		if (champ == null)
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("MoiMeme is only valid in a control's code.");
		return champ;
	}
}
