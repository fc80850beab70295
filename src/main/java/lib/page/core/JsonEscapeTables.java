/*
 * Builds two 93-entry lookup tables for JSON string escaping once, in a static initializer, and
 * uses them to write quoted strings. escapeStrings holds the escape text for a character code, or
 * null when it is written as is; escapeFlags is nonzero at exactly the same codes. appendQuoted
 * reads only escapeStrings.
 */
package lib.page.core;

import kotlin.text.StringsKt;

public abstract class JsonEscapeTables {
    public static final byte[] escapeFlags;
    public static final String[] escapeStrings;

    static {
        int i;
        String[] strArr = new String[93];
        for (int i2 = 0; i2 < 32; i2++) {
            strArr[i2] = "\\u" + toHexDigit(i2 >> 12) + toHexDigit(i2 >> 8) + toHexDigit(i2 >> 4) + toHexDigit(i2);
        }
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        strArr[9] = "\\t";
        strArr[8] = "\\b";
        strArr[10] = "\\n";
        strArr[13] = "\\r";
        strArr[12] = "\\f";
        escapeStrings = strArr;
        byte[] bArr = new byte[93];
        for (int i3 = 0; i3 < 32; i3++) {
            bArr[i3] = 1;
        }
        bArr[34] = (byte) 34;
        bArr[92] = (byte) 92;
        bArr[9] = (byte) 116;
        bArr[8] = (byte) 98;
        bArr[10] = (byte) 110;
        bArr[13] = (byte) 114;
        bArr[12] = (byte) 102;
        escapeFlags = bArr;
    }

    public static final byte[] getEscapeFlags() {
        return escapeFlags;
    }

    public static final String[] getEscapeStrings() {
        return escapeStrings;
    }

    public static final void appendQuoted(StringBuilder sb, String str) {
        sb.append('\"');
        int i = 0;
        int length = str.length();
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = str.charAt(i2);
            if (charAt < escapeStrings.length) {
                String[] strArr = escapeStrings;
                if (strArr[charAt] != null) {
                    // Copy the pending unescaped run from i up to this character, then its escape;
                    // codes of 93 and above never escape, and if i is still 0 after the loop
                    // nothing escaped, so the whole string goes in at once.
                    sb.append(str, i, i2);
                    sb.append(strArr[charAt]);
                    i = i2 + 1;
                }
            }
        }
        if (i != 0) {
            sb.append(str, i, str.length());
        } else {
            sb.append(str);
        }
        sb.append('\"');
    }

    public static final Boolean parseBoolean(String str) {
        if (StringsKt.equals(str, "true", true)) {
            return true;
        }
        if (StringsKt.equals(str, "false", true)) {
            return false;
        }
        return null;
    }

    public static final char toHexDigit(int i) {
        // Only the low four bits count: 11 gives 1 + 97, a lowercase b, while 3 gives 3 + 48, the
        // digit 3.
        int i2 = i & 15;
        int i3 = 97;
        if (i2 < 10) {
            i3 = 48;
        } else {
            i2 -= 10;
        }
        return (char) (i2 + i3);
    }
}
