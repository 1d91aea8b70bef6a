package fr.pcsoft.wdjava.core.types;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): an ANSI string, kept as a Java string. */
public class WDChaineA extends WDChaineU
{
	public WDChaineA()
	{
	}
}
