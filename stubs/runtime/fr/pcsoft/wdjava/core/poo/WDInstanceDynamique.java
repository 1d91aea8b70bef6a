package fr.pcsoft.wdjava.core.poo;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a dynamic instance of a class, empty until an object of that class or a subclass is assigned. */
public class WDInstanceDynamique extends WDInstance
{
	private final Class<?> m_classe;

	public WDInstanceDynamique(Class<?> p0)
	{
		super(null);
		m_classe = p0;
	}
	public void setValeur(fr.pcsoft.wdjava.core.WDObjet p0)
	{
		Object o = p0 == null ? null : p0.getCible();
		if (o != null && !m_classe.isInstance(o))
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("The object is not a " + m_classe.getSimpleName() + ".");
		m_objet = o;
	}
}
