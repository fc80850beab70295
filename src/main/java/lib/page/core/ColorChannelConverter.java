/*
 * Converts between an 8-bit color channel (0..255) and a unit value (0..1), rejecting input
 * outside either range with IllegalArgumentException.
 */
package lib.page.core;

public abstract class ColorChannelConverter {
    public static final double channelToUnit(int i) {
        return channelToUnitChecked(i);
    }

    public static final int unitToChannel(double d) {
        return unitToChannelChecked(d);
    }

    public static final double channelToUnitChecked(int i) {
        if (!(i >= 0 && i < 256)) {
            throw new IllegalArgumentException("Value out of channel range 0..255");
        }
        return (double) i / 255.0f;
    }

    public static final int unitToChannelChecked(double d) {
        if (d < 0.0d || d > 1.0d) {
            throw new IllegalArgumentException();
        }
        // Adding 0.5 before truncating rounds to the nearest channel: 0.5 gives 127.5 + 0.5 = 128.
        return (int) (d * 255.0f + 0.5f);
    }
}
