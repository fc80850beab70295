// Stand-in for the Exelbid ad SDK (not served here; its ad server can't be had): the ad
// networks of an Exelbid mediation order.
package com.onnuridmc.exelbid.lib.ads.mediation;

public enum MediationType { EXELBID, ADFIT }
