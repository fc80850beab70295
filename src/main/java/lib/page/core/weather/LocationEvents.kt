package lib.page.core.weather

/** A location fix from the device (GPS or network). */
class LocationEvent(val latitude: Double, val longitude: Double)

/** The sample location used when neither the device nor the geo-IP server gives one. */
class SampleLocationEvent(val latitude: Double, val longitude: Double)

/** The location the geo-IP server gave for this device's address. */
class GeoIpLocationEvent(val latitude: Double, val longitude: Double)

/** Asks the weather screen to request the location permission (or explain it after denials). */
class PermissionLocationEvent

/** Asks the weather screen to launch the system location-permission request right away. */
class CallPermissionLocationEvent

/** The user switched between Celsius and Fahrenheit. */
class TempTypeChangeEvent
