package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a
 * geographic position, from an Android Location (see WDAPIGPS): altitude in metres, speed in m/s,
 * direction in degrees. Without a location it is not valid (..PositionValide False, the rest 0).
 */
public class WDGeoPosition extends WDObjet
{
	private final android.location.Location m_location;

	public WDGeoPosition()
	{
		m_location = null;
	}
	public WDGeoPosition(android.location.Location location)
	{
		m_location = location;
	}
	public WDObjet getProp(EWDPropriete p0)
	{
		android.location.Location l = m_location;
		switch (p0)
		{
			case PROP_POSITIONVALIDE:
				return new WDBooleen(l != null);
			case PROP_LATITUDE:
				return new WDReel(l == null ? 0 : l.getLatitude());
			case PROP_LONGITUDE:
				return new WDReel(l == null ? 0 : l.getLongitude());
			case PROP_ALTITUDE:
				return new WDReel(l == null ? 0 : l.getAltitude());
			case PROP_VITESSE:
				return new WDReel(l == null ? 0 : l.getSpeed());
			case PROP_DIRECTION:
				return new WDReel(l == null ? 0 : l.getBearing());
			case PROP_ALTITUDEVALIDE:
				return new WDBooleen(l != null && l.hasAltitude());
			case PROP_VITESSEVALIDE:
				return new WDBooleen(l != null && l.hasSpeed());
			case PROP_DIRECTIONVALIDE:
				return new WDBooleen(l != null && l.hasBearing());
			case PROP_DATEMESURE:
				if (l == null)
					return new fr.pcsoft.wdjava.core.types.WDDateHeure();
				return new fr.pcsoft.wdjava.core.types.WDDateHeure(java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(l.getTime()), java.time.ZoneId.systemDefault()));
			default:
				return super.getProp(p0);
		}
	}
}
