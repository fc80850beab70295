/*
 * Compiles the expression once and reuses it. The replacement follows Matcher.replaceAll rules, so
 * "$" and "\" in it are special.
 */
package lib.page.core;

import java.util.regex.Pattern;

/** Replaces every match of one regular expression. */
public final class PatternReplacer {
    private final Pattern pattern;

    public PatternReplacer(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public String replace(String input, String replacement) {
        return pattern.matcher(input).replaceAll(replacement);
    }
}
