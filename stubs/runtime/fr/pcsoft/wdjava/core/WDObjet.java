package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): the base
 * of every WL value, instance and control. A simple type gives its Java value through getValeur
 * (String, Integer, Double, Boolean, byte[], or null for NULL); the WL operators and conversions
 * here work on that value.
 */
public class WDObjet
{
	/** Set by the WL functions that report a failure instead of raising an error; one per thread. */
	public static WDObjet ErreurDetectee = new WDObjet()
	{
		private final ThreadLocal<Boolean> m_bErreur = ThreadLocal.withInitial(() -> false);

		public Object getValeur()
		{
			return m_bErreur.get();
		}
		public void setValeur(WDObjet p0)
		{
			m_bErreur.set(p0.getBoolean());
		}
	};
	/** The WL NULL. */
	public static WDObjet NULL = new WDObjet()
	{
		public Object getValeur()
		{
			return null;
		}
	};

	public WDObjet()
	{
	}

	/** The Java value of a simple type; an object without a simple value answers itself. */
	public Object getValeur()
	{
		return this;
	}

	/** The object that checkType and member access work on (a WDInstance answers the object it holds). */
	public Object getCible()
	{
		return this;
	}

	private Object valeurSimple()
	{
		Object v = getValeur();
		if (v == this)
			throw new WDErreurNonFatale("Type " + getClass().getSimpleName() + " has no simple value.");
		return v;
	}

	protected static boolean estNumerique(Object v)
	{
		return v instanceof Number || v instanceof Boolean;
	}

	protected static double versReel(Object v)
	{
		if (v instanceof Number)
			return ((Number) v).doubleValue();
		if (v instanceof Boolean)
			return ((Boolean) v) ? 1 : 0;
		if (v == null)
			return 0;
		String s = v.toString().trim();
		// WL reads the leading number of a string and ignores the rest.
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?").matcher(s);
		return m.find() ? Double.parseDouble(m.group()) : 0;
	}

	protected static String versChaine(Object v)
	{
		if (v == null)
			return "";
		if (v instanceof Boolean)
			return ((Boolean) v) ? "1" : "0";
		if (v instanceof Double || v instanceof Float)
		{
			double d = ((Number) v).doubleValue();
			if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15)
				return Long.toString((long) d);
			return java.math.BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
		}
		if (v instanceof byte[])
			return new String((byte[]) v, java.nio.charset.StandardCharsets.ISO_8859_1);
		return v.toString();
	}

	/** A WL value for a Java value: integers stay integers. */
	public static WDObjet nouvelleValeur(Object v)
	{
		if (v instanceof WDObjet)
			return (WDObjet) v;
		if (v instanceof Boolean)
			return new WDBooleen((Boolean) v);
		if (v instanceof Integer || v instanceof Short || v instanceof Byte)
			return new WDEntier4(((Number) v).intValue());
		if (v instanceof Long)
		{
			long l = (Long) v;
			return l == (int) l ? new WDEntier4((int) l) : new WDReel(l);
		}
		if (v instanceof Number)
			return new WDReel(((Number) v).doubleValue());
		return v == null ? NULL : new WDChaineU(versChaine(v));
	}

	private static WDObjet nombre(double d, boolean bEntier)
	{
		return bEntier && d == Math.rint(d) && Math.abs(d) <= Integer.MAX_VALUE ? new WDEntier4((int) d) : new WDReel(d);
	}

	private static boolean estEntier(Object v)
	{
		return v instanceof Integer || v instanceof Long || v instanceof Boolean;
	}

	private static Object valeurDe(Object o)
	{
		return o instanceof WDObjet ? ((WDObjet) o).valeurSimple() : o;
	}

	/** WL comparison: numbers by value when both sides are numbers, else as strings. */
	private int comparer(Object autre, int nOptions)
	{
		Object a = valeurSimple(), b = valeurDe(autre);
		if (estNumerique(a) && (estNumerique(b) || b instanceof String && ((String) b).trim().matches("[+-]?\\d+(\\.\\d*)?"))
			|| estNumerique(b) && a instanceof String && ((String) a).trim().matches("[+-]?\\d+(\\.\\d*)?"))
			return Double.compare(versReel(a), versReel(b));
		if (a == null || b == null)
			return a == b ? 0 : (a == null ? -1 : 1);
		String sa = versChaine(a), sb = versChaine(b);
		return (nOptions & 1) != 0 ? sa.compareToIgnoreCase(sb) : sa.compareTo(sb);
	}

	public <T> T checkType(Class<T> c)
	{
		Object o = getCible();
		if (c.isInstance(o))
			return c.cast(o);
		throw new WDErreurNonFatale("The element is not of type " + c.getSimpleName() + ".");
	}

	public WDObjet extraireSousElement(int p0)
	{
		// s[[i]]: the character at position i (from 1), empty outside the text.
		return new WDChaineU(fr.pcsoft.wdjava.api.WDAPIChaine.sousChaine(getString(), p0, p0));
	}
	/** s[[i A j]]: the characters from position i to j. */
	public WDObjet extraireSousElement(int p0, int p1)
	{
		return new WDChaineU(fr.pcsoft.wdjava.api.WDAPIChaine.sousChaine(getString(), p0, p1));
	}
	public WDObjet get(String p0)
	{
		throw new UnsupportedOperationException("WDObjet.get(" + getClass().getSimpleName() + "): not in the stand-in yet");
	}
	public WDObjet get(WDObjet p0)
	{
		return get(p0.getString());
	}
	public WDObjet get(int p0)
	{
		throw new UnsupportedOperationException("WDObjet.get(int) on " + getClass().getSimpleName() + ": not in the stand-in yet");
	}
	public boolean getBoolean()
	{
		Object v = valeurSimple();
		if (v instanceof Boolean)
			return (Boolean) v;
		if (v == null)
			return false;
		if (v instanceof String)
			return !((String) v).isEmpty() && versReel(v) != 0;
		return versReel(v) != 0;
	}
	public WDObjet getDonneeBinaire()
	{
		throw new UnsupportedOperationException("WDObjet.getDonneeBinaire: not in the stand-in yet");
	}
	public int getInt()
	{
		return (int) versReel(valeurSimple());
	}
	public long getLong()
	{
		return (long) versReel(valeurSimple());
	}
	public double getDouble()
	{
		return versReel(valeurSimple());
	}
	public WDObjet getProp(EWDPropriete p0)
	{
		throw new UnsupportedOperationException("WDObjet.getProp(" + p0 + ") on " + getClass().getSimpleName() + ": not in the stand-in yet");
	}
	public WDObjet getRubriqueSansCasseNiAccent(String p0)
	{
		throw new UnsupportedOperationException("WDObjet.getRubriqueSansCasseNiAccent: not in the stand-in yet");
	}
	public String getString()
	{
		return versChaine(valeurSimple());
	}
	public WDObjet invoquerMethode(String p0, WDObjet p1)
	{
		return invoquerMethode(p0, new WDObjet[] { p1 });
	}
	public WDObjet invoquerMethode(String p0, WDObjet p1, WDObjet p2)
	{
		return invoquerMethode(p0, new WDObjet[] { p1, p2 });
	}
	public WDObjet invoquerMethode(String p0, WDObjet p1, WDObjet p2, WDObjet p3)
	{
		return invoquerMethode(p0, new WDObjet[] { p1, p2, p3 });
	}
	public WDObjet invoquerMethode(String p0, WDObjet p1, WDObjet p2, WDObjet p3, WDObjet p4)
	{
		return invoquerMethode(p0, new WDObjet[] { p1, p2, p3, p4 });
	}
	protected WDObjet invoquerMethode(String p0, WDObjet[] tabParam)
	{
		throw new UnsupportedOperationException("WDObjet.invoquerMethode on " + getClass().getSimpleName() + ": not in the stand-in yet");
	}
	public boolean isNull()
	{
		return getValeur() == null;
	}
	public boolean isNotNull()
	{
		return !isNull();
	}
	public boolean opDiff(String p0)
	{
		return comparer(p0, 0) != 0;
	}
	public boolean opDiff(WDObjet p0)
	{
		return comparer(p0, 0) != 0;
	}
	public boolean opDiff(int p0)
	{
		return comparer(p0, 0) != 0;
	}
	public WDObjet opDiv(WDObjet p0)
	{
		return new WDReel(getDouble() / p0.getDouble());
	}
	public WDObjet opDiv(int p0)
	{
		return new WDReel(getDouble() / p0);
	}
	public boolean opEgal(String p0, int p1)
	{
		return comparer(p0, p1) == 0;
	}
	public boolean opEgal(WDObjet p0, int p1)
	{
		return comparer(p0, p1) == 0;
	}
	public boolean opEgal(boolean p0, int p1)
	{
		return getBoolean() == p0;
	}
	public boolean opEgal(int p0, int p1)
	{
		return comparer(p0, p1) == 0;
	}
	public void opInc()
	{
		setValeur(opPlus(1));
	}
	public void opIncProp(EWDPropriete p0, WDObjet p1)
	{
		setProp(p0, getProp(p0).opPlus(p1));
	}
	public boolean opInf(WDObjet p0)
	{
		return comparer(p0, 0) < 0;
	}
	public boolean opInf(int p0)
	{
		return comparer(p0, 0) < 0;
	}
	public boolean opInfEgal(WDObjet p0)
	{
		return comparer(p0, 0) <= 0;
	}
	public boolean opInfEgal(int p0)
	{
		return comparer(p0, 0) <= 0;
	}
	public WDObjet opMod(int p0)
	{
		Object v = valeurSimple();
		return estEntier(v) ? new WDEntier4(getInt() % p0) : new WDReel(getDouble() % p0);
	}
	public WDObjet opMoins(WDObjet p0)
	{
		return nombre(getDouble() - p0.getDouble(), estEntier(valeurSimple()) && estEntier(p0.valeurSimple()));
	}
	public WDObjet opMoins(int p0)
	{
		return nombre(getDouble() - p0, estEntier(valeurSimple()));
	}
	public WDObjet opMult(WDObjet p0)
	{
		return nombre(getDouble() * p0.getDouble(), estEntier(valeurSimple()) && estEntier(p0.valeurSimple()));
	}
	public WDObjet opMult(double p0)
	{
		return new WDReel(getDouble() * p0);
	}
	public WDObjet opMult(int p0)
	{
		return nombre(getDouble() * p0, estEntier(valeurSimple()));
	}
	public WDObjet opPlus(String p0)
	{
		return new WDChaineU(getString() + p0);
	}
	/** The left operand's type decides: a number adds (a string on the right is read as a number), else it concatenates. */
	public WDObjet opPlus(WDObjet p0)
	{
		Object a = valeurSimple(), b = p0.valeurSimple();
		if (estNumerique(a) && (estNumerique(b) || b instanceof String))
			return nombre(versReel(a) + versReel(b), estEntier(a) && (estEntier(b) || b instanceof String && versReel(b) == Math.rint(versReel(b))));
		return new WDChaineU(versChaine(a) + versChaine(b));
	}
	public WDObjet opPlus(int p0)
	{
		Object a = valeurSimple();
		if (estNumerique(a))
			return nombre(versReel(a) + p0, estEntier(a));
		return new WDChaineU(versChaine(a) + p0);
	}
	public boolean opSup(WDObjet p0)
	{
		return comparer(p0, 0) > 0;
	}
	public boolean opSup(int p0)
	{
		return comparer(p0, 0) > 0;
	}
	public boolean opSupEgal(WDObjet p0)
	{
		return comparer(p0, 0) >= 0;
	}
	public boolean opSupEgal(int p0)
	{
		return comparer(p0, 0) >= 0;
	}
	public void setProp(EWDPropriete p0, String p1)
	{
		setProp(p0, new WDChaineU(p1));
	}
	public void setProp(EWDPropriete p0, WDObjet p1)
	{
		throw new UnsupportedOperationException("WDObjet.setProp(" + p0 + ") on " + getClass().getSimpleName() + ": not in the stand-in yet");
	}
	public void setProp(EWDPropriete p0, boolean p1)
	{
		setProp(p0, new WDBooleen(p1));
	}
	public void setProp(EWDPropriete p0, int p1)
	{
		setProp(p0, new WDEntier4(p1));
	}
	public void setValeur(String p0)
	{
		setValeur(new WDChaineU(p0));
	}
	public void setValeur(WDObjet p0)
	{
		throw new UnsupportedOperationException("WDObjet.setValeur on " + getClass().getSimpleName() + ": not in the stand-in yet");
	}
	public void setValeur(boolean p0)
	{
		setValeur(new WDBooleen(p0));
	}
	public void setValeur(int p0)
	{
		setValeur(new WDEntier4(p0));
	}

	public String toString()
	{
		Object v = getValeur();
		return v == this ? super.toString() : versChaine(v);
	}
}
