// Stand-in for the Exelbid ad SDK (not served here; its ad server can't be had): the assets
// that a native ad request can require.
package com.onnuridmc.exelbid.common;

public enum NativeAsset { TITLE, CTATEXT, ICON, MAINIMAGE, DESC }
