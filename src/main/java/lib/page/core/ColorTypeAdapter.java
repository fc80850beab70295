/*
 * Reads a color from JSON as three or four numbers, optionally wrapped in an array, and packs them
 * into an ARGB int.
 */
package lib.page.core;

import android.graphics.Color;

import java.io.EOFException;

public class ColorTypeAdapter implements ValueParser {
    public static final ColorTypeAdapter INSTANCE = new ColorTypeAdapter();

    @Override
    public Integer parse(JsonReader reader, float scale) throws EOFException, JsonReadException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        double red = reader.nextDouble();
        double green = reader.nextDouble();
        double blue = reader.nextDouble();
        double alpha;
        // The fourth number is read only when the next token is a number, so a closing bracket or
        // another value leaves alpha at 1.0.
        if (reader.peek() == JsonReader.Token.NUMBER) {
            alpha = reader.nextDouble();
        } else {
            alpha = 1.0;
        }
        if (isArray) {
            reader.endArray();
        }
        // Components given in the 0..1 range are scaled to 0..255
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0;
            green *= 255.0;
            blue *= 255.0;
            if (alpha <= 1.0) {
                alpha *= 255.0;
            }
        }
        // The casts truncate toward zero; for example [0.5, 0.2, 1.0] scales to 127.5, 51, 255
        // with alpha 255, giving argb(255, 127, 51, 255).
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }
}
