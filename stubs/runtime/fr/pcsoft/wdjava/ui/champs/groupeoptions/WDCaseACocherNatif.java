package fr.pcsoft.wdjava.ui.champs.groupeoptions;

/** Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a check box drawn by the system, as WDCaseACocher. */
public class WDCaseACocherNatif extends WDCaseACocher
{
	public WDCaseACocherNatif()
	{
	}
}
