/*
 * Turns text marked with short tags (<b>, <i>, <u>, <d>, <hl>, <bg>, <bg:#RRGGBB>, <fg>, <fg:sc>,
 * <fg:#RRGGBB>, <fs:N.N>) into a SpannableStringBuilder with matching styles and the tags removed.
 * Each parse entry resets the static state, copies the source into both the string text and the
 * builder spanned, and runs one pass per tag kind in a fixed order. Every single-pair step finds
 * the first opening and closing tag in text, spans both, deletes the tag characters from spanned
 * and copies spanned back into text. All parses share these static fields and one builder, so
 * calls must not overlap.
 */
package lib.page.core;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.core.content.res.ResourcesCompat;
import lib.wordbit.R;
import lib.wordbit.ThemeUtil;

public final class MarkupSpanner {
    public static boolean quizMode;
    /**
     * Raw input of the current parse; runPipeline copies it into text before any pass runs.
     */
    public static String source;
    /**
     * Plain-string copy of spanned; every tag search indexes into it, so it must equal
     * spanned.toString() before each step or the positions would point at the wrong characters.
     */
    public static String text;
    /**
     * The single builder every parse clears, fills and returns; it is never replaced after the
     * static block.
     */
    public static SpannableStringBuilder spanned;
    /**
     * Color of <hl> spans, loaded from the theme by resetState.
     */
    public static int highlightColor;
    /**
     * When set and the text holds no <b> tag, applyAllBold makes the whole text bold.
     */
    public static boolean wrapAllBold;
    /**
     * Last background color picked; applyThemeColors falls back to it when resources are
     * unavailable.
     */
    public static int bgColor;
    /**
     * Color of plain <fg> spans; applyThemeColors can overwrite it before the <fg> pass runs.
     */
    public static int fgColor;
    public static final MarkupSpanner INSTANCE = new MarkupSpanner();

    static {
        // Gives the three fields non-null starting values; later parses only clear and refill
        // spanned.
        source = "";
        text = "";
        spanned = new SpannableStringBuilder();
    }

    /**
     * Handles the first <fs:...> pair: the span covers both tags and the later deletes shrink it
     * onto the enclosed text. For "<fs:1.5>big</fs>", tagIdx 0 and cb 11 give a span 0..16; the
     * first delete leaves "big</fs>" with the closing tag at 11 - 8 = 3, the second leaves "big"
     * spanned 0..3 at 1.5 times size.
     */
    public static void applyFontSize() {
        int tagIdx = StringsKt.indexOf((CharSequence) text, "<fs:", 0, false);
        int cb = StringsKt.indexOf((CharSequence) text, "</fs>", 0, false);
        int spanStart = tagIdx;
        int spanEnd = cb + 5;
        if (tagIdx < cb) {
            // The opening tag is "<fs:" + a three-character scale + ">", eight characters in all
            String scaleText = text.substring(tagIdx + 4, tagIdx + 7);
            // Float.parseFloat throws NumberFormatException if the three characters are not a
            // number.
            float scale = Float.parseFloat(scaleText);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(scale);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, used by every span here, so text
            // inserted later at either edge stays unstyled.
            spanned.setSpan(sizeSpan, spanStart, spanEnd, 33);
            spanned.replace(spanStart, tagIdx + 8, "");
            spanned.replace(cb - 8, spanEnd - 8, "");
        } else {
            spanned.replace(spanStart, tagIdx + 8, "");
        }
        String updated = spanned.toString();
        text = updated;
    }

    /**
     * The tail after the first closing tag is captured before the step runs, and the loop
     * continues only while that tail still holds another opening tag.
     */
    public static void applyAllFontSize() {
        while (true) {
            int tagIdx = StringsKt.indexOf((CharSequence) text, "<fs:", 0, false);
            if (tagIdx < 0) {
                return;
            }
            int cb = StringsKt.indexOf((CharSequence) text, "</fs>", 0, false);
            int cb2 = cb + 5;
            String remaining = text.substring(cb2, text.length());
            applyFontSize();
            int nextTag = StringsKt.indexOf((CharSequence) remaining, "<fs:", 0, false);
            if (nextTag < 0) {
                return;
            }
        }
    }

    public static void applyFgTag() {
        int ob = StringsKt.indexOf((CharSequence) text, "<fg:", 0, false);
        int cb = StringsKt.indexOf((CharSequence) text, "</fg>", 0, false);
        int spanStart = ob;
        int spanEnd = cb + 5;
        int colorInt;
        int colorEnd;
        // The opening tag is either "<fg:sc>" (7 chars) or "<fg:#RRGGBB>" (12 chars)
        if (hasScColorTag(text.substring(ob, ob + 11))) {
            colorInt = ThemeUtil.getPrimaryColor();
            // colorEnd is the opening tag's length beyond the seven of "<fg:sc>", so ob + colorEnd
            // + 7 is where the opening tag ends and each later index shifts back by that amount.
            colorEnd = 0;
        } else {
            String color = text.substring(ob + 4, ob + 11);
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, and
            // this parse happens before the closing tag is checked.
            colorInt = Color.parseColor(color);
            colorEnd = 5;
        }
        if (ob < cb) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorInt);
            spanned.setSpan(colorSpan, spanStart, spanEnd, 33);
            // For "<fg:#112233>ab</fg>", ob 0 and cb 14 give a span 0..19; deleting 0..12 moves
            // the closing tag to 2, and deleting 2..7 leaves "ab" colored.
            spanned.replace(spanStart, ob + colorEnd + 7, "").replace(cb - (colorEnd + 7), spanEnd - (colorEnd + 7), "");
        } else {
            spanned.replace(spanStart, ob + colorEnd + 7, "");
        }
        String updated = spanned.toString();
        text = updated;
    }

    /**
     * Runs at the start of every parse; quizMode is not reset here because each entry point sets
     * it itself.
     */
    public static void resetState() {
        bgColor = ThemeUtil.getHighlightColorFromTheme();
        fgColor = ThemeUtil.getContentTextColor();
        highlightColor = ThemeUtil.getPronounceHighlightColor();
        spanned.clear();
        wrapAllBold = false;
    }

    /**
     * Plain <bg> runs before <bg:...> and plain <fg> before <fg:...> because the tagged steps take
     * the first closing tag counted from the start of text, which would otherwise belong to a
     * plain pair.
     */
    public static void runPipeline() {
        text = source;
        // Appends to the builder that resetState just emptied, so text and spanned start out
        // equal.
        spanned.append(text);
        applyAllBold();
        applyAllBgDefault();
        applyAllBgHex();
        applyAllHighlight();
        applyAllFgDefault();
        applyAllFgTag();
        applyAllUnderline();
        applyAllFontSize();
        applyAllItalic();
        applyAllStrikethrough();
    }

    /**
     * The pattern matches any run from "<" to the next ">", whatever the tag name; no spans are
     * built here.
     */
    public static String stripTags(String src) {
        return new PatternReplacer("(<[^>]+>)").replace(src, "");
    }

    /**
     * Returns the shared builder itself, so its content lasts only until the next parse clears it.
     */
    public static SpannableStringBuilder parseMarkupInternal(String src, boolean wrapAllBold2, boolean quiz) {
        resetState();
        source = src;
        wrapAllBold = wrapAllBold2;
        quizMode = quiz;
        runPipeline();
        return spanned;
    }

    public static void applyAllBold() {
        while (StringsKt.indexOf((CharSequence) text, "<b>", 0, false) >= 0) {
            int cb = StringsKt.indexOf((CharSequence) text, "</b>", 0, false);
            int cb2 = cb + 4;
            String remaining = text.substring(cb2, text.length());
            // Each applyBold call removes one pair, so the next search finds the following one.
            applyBold();
            int nextB = StringsKt.indexOf((CharSequence) remaining, "<b>", 0, false);
            if (nextB < 0) {
                return;
            }
        }
        // Without any bold tag, optionally make the whole text bold
        if (wrapAllBold) {
            // For "word", text and spanned both become "<b>word</b>"; applyBold then sets a span
            // 0..11 and deletes the tags, leaving "word" bold over 0..4.
            String wrappedSrc = "<b>" + text + "</b>";
            spanned.replace(0, text.length(), wrappedSrc);
            text = wrappedSrc;
            applyBold();
        }
    }

    /**
     * For "a<b>xy</b>z", ob 1 and cb 6 give a span 1..10; deleting 1..4 moves the closing tag to
     * 3, and deleting 3..7 leaves "axyz" with "xy" bold.
     */
    public static void applyBold() {
        int ob = StringsKt.indexOf((CharSequence) text, "<b>", 0, false);
        int cb = StringsKt.indexOf((CharSequence) text, "</b>", 0, false);
        int spanStart = ob;
        int spanEnd = cb + 4;
        if (ob < cb) {
            // Style 1 is Typeface.BOLD.
            StyleSpan boldSpan = new StyleSpan(1);
            spanned.setSpan(boldSpan, spanStart, spanEnd, 33);
            spanned.replace(spanStart, ob + 3, "");
            spanned.replace(cb - 3, spanEnd - 3, "");
        } else {
            spanned.replace(spanStart, ob + 3, "");
        }
        String updated = spanned.toString();
        text = updated;
    }

    public static void applyAllBgDefault() {
        while (true) {
            int tagIdx = StringsKt.indexOf((CharSequence) text, "<bg>", 0, false);
            if (tagIdx < 0) {
                return;
            }
            int cb = StringsKt.indexOf((CharSequence) text, "</bg>", 0, false);
            int cb2 = cb + 5;
            String remaining = text.substring(cb2, text.length());
            applyBgDefault();
            int nextTag = StringsKt.indexOf((CharSequence) remaining, "<bg>", 0, false);
            if (nextTag < 0) {
                return;
            }
        }
    }

    public static void applyBgDefault() {
        int tagIdx = StringsKt.indexOf((CharSequence) text, "<bg>", 0, false);
        // The closing tag is searched from the opening tag onward, so a "</bg>" earlier in the
        // text is skipped.
        int cb = StringsKt.indexOf((CharSequence) text, "</bg>", tagIdx, false);
        int spanStart = tagIdx;
        int spanEnd = cb + 5;
        if (tagIdx < cb) {
            // Quiz parses use the quiz background resource and others the theme highlight; the
            // choice is kept in bgColor.
            bgColor = quizMode ? quizRightBgColor() : ThemeUtil.getHighlightColorFromTheme();
            BackgroundColorSpan bgSpan = new BackgroundColorSpan(bgColor);
            spanned.setSpan(bgSpan, spanStart, spanEnd, 33);
            spanned.replace(spanStart, tagIdx + 4, "");
            spanned.replace(cb - 4, spanEnd - 4, "");
        } else {
            spanned.replace(spanStart, tagIdx + 4, "");
        }
        String updated = spanned.toString();
        text = updated;
    }

    public static void applyAllBgHex() {
        while (true) {
            int tagIdx = StringsKt.indexOf((CharSequence) text, "<bg:", 0, false);
            if (tagIdx < 0) {
                return;
            }
            int cb = StringsKt.indexOf((CharSequence) text, "</bg>", 0, false);
            int cb2 = cb + 5;
            String remaining = text.substring(cb2, text.length());
            applyBgHex();
            int nextTagIdx = StringsKt.indexOf((CharSequence) remaining, "<bg:", 0, false);
            if (nextTagIdx < 0) {
                return;
            }
        }
    }

    /**
     * Searches the first "</bg>" from the start of text, which is why every plain <bg> pair must
     * already be removed.
     */
    public static void applyBgHex() {
        int ob = StringsKt.indexOf((CharSequence) text, "<bg:", 0, false);
        int cb = StringsKt.indexOf((CharSequence) text, "</bg>", 0, false);
        int spanStart = ob;
        int spanEnd = cb + 5;
        if (ob < cb) {
            // The opening tag is "<bg:#RRGGBB>", twelve characters
            String color = text.substring(ob + 4, ob + 11);
            int colorInt = Color.parseColor(color);
            BackgroundColorSpan bgSpan = new BackgroundColorSpan(colorInt);
            spanned.setSpan(bgSpan, spanStart, spanEnd, 33);
            spanned.replace(spanStart, ob + 12, "");
            // cb - 12 is the closing tag's index once the 12-character opening tag has been
            // deleted.
            spanned.replace(cb - 12, spanEnd - 12, "");
        } else {
            spanned.replace(spanStart, ob + 12, "");
        }
        String updated = spanned.toString();
        text = updated;
    }

    /**
     * Same steps as applyBgDefault, except that the background comes from the given color
     * resource, resolved with no theme.
     */
    public static void applyBgColor(int colorResId) {
        int ob = StringsKt.indexOf((CharSequence) text, "<bg>", 0, false);
        int cb = StringsKt.indexOf((CharSequence) text, "</bg>", ob, false);
        int spanStart = ob;
        int spanEnd = cb + 5;
        if (ob < cb) {
            bgColor = ResourcesCompat.getColor(AppContext.getContext().getResources(), colorResId, null);
            BackgroundColorSpan bgSpan = new BackgroundColorSpan(bgColor);
            spanned.setSpan(bgSpan, spanStart, spanEnd, 33);
            spanned.replace(spanStart, ob + 4, "");
            spanned.replace(cb - 4, spanEnd - 4, "");
        } else {
            spanned.replace(spanStart, ob + 4, "");
        }
        String updated = spanned.toString();
        text = updated;
    }

    /**
     * Only the first plain <bg> pair gets the resource color; if another <bg> follows its closing
     * tag, the rest go through applyAllBgDefault, which in parseMarkupWithColors uses the theme
     * highlight because quizMode is false there.
     */
    public static void applyBgColorFirst(int colorResId) {
        int tagIdx = StringsKt.indexOf((CharSequence) text, "<bg>", 0, false);
        if (tagIdx < 0) {
            return;
        }
        int cb = StringsKt.indexOf((CharSequence) text, "</bg>", 0, false);
        int cb2 = cb + 5;
        String remaining = text.substring(cb2, text.length());
        applyBgColor(colorResId);
        int nextTag = StringsKt.indexOf((CharSequence) remaining, "<bg>", 0, false);
        if (nextTag >= 0) {
            applyAllBgDefault();
        }
    }

    /**
     * The wrapped parse's pass for "<bg:#RRGGBB>" spans, which keep their own color; the plain
     * "<bg>" spans have already been given the theme colors.
     */
    public static void applyAllBgTheme() {
        while (true) {
            int tagIdx = StringsKt.indexOf((CharSequence) text, "<bg:", 0, false);
            if (tagIdx < 0) {
                return;
            }
            int cb = StringsKt.indexOf((CharSequence) text, "</bg>", 0, false);
            int cb2 = cb + 5;
            String remaining = text.substring(cb2, text.length());
            applyBgHex();
            int nextTag = StringsKt.indexOf((CharSequence) remaining, "<bg:", 0, false);
            if (nextTag < 0) {
                return;
            }
        }
    }

    /**
     * Gives every plain <bg> pair both a background and a text color through applyThemeColors; it
     * must run before applyAllBgTheme for the same closing-tag reason given in runPipeline.
     */
    public static void applyAllBgThemeAgain() {
        while (true) {
            int tagIdx = StringsKt.indexOf((CharSequence) text, "<bg>", 0, false);
            if (tagIdx < 0) {
                return;
            }
            int cb = StringsKt.indexOf((CharSequence) text, "</bg>", 0, false);
            int cb2 = cb + 5;
            String remaining = text.substring(cb2, text.length());
            applyThemeColors();
            int nextTag = StringsKt.indexOf((CharSequence) remaining, "<bg>", 0, false);
            if (nextTag < 0) {
                return;
            }
        }
    }

    public static void applyAllHighlight() {
        while (true) {
            int tagIdx = StringsKt.indexOf((CharSequence) text, "<hl>", 0, false);
            if (tagIdx < 0) {
                return;
            }
            int cb = StringsKt.indexOf((CharSequence) text, "</hl>", 0, false);
            int cb2 = cb + 5;
            String remaining = text.substring(cb2, text.length());
            applyHighlight();
            int nextTag = StringsKt.indexOf((CharSequence) remaining, "<hl>", 0, false);
            if (nextTag < 0) {
                return;
            }
        }
    }

    /**
     * Colors the enclosed text with highlightColor as a foreground span, not as a background.
     */
    public static void applyHighlight() {
        int tagIdx = StringsKt.indexOf((CharSequence) text, "<hl>", 0, false);
        int cb = StringsKt.indexOf((CharSequence) text, "</hl>", 0, false);
        int spanStart = tagIdx;
        int spanEnd = cb + 5;
        if (tagIdx < cb) {
            ForegroundColorSpan fgSpan = new ForegroundColorSpan(highlightColor);
            spanned.setSpan(fgSpan, spanStart, spanEnd, 33);
            spanned.replace(spanStart, tagIdx + 4, "");
            spanned.replace(cb - 4, spanEnd - 4, "");
        } else {
            spanned.replace(spanStart, tagIdx + 4, "");
        }
        String updated = spanned.toString();
        text = updated;
    }

    public static void applyAllFgDefault() {
        while (true) {
            int tagIdx = StringsKt.indexOf((CharSequence) text, "<fg>", 0, false);
            if (tagIdx < 0) {
                return;
            }
            int cb = StringsKt.indexOf((CharSequence) text, "</fg>", 0, false);
            int cb2 = cb + 5;
            String remaining = text.substring(cb2, text.length());
            applyFgDefault();
            int nextTag = StringsKt.indexOf((CharSequence) remaining, "<fg>", 0, false);
            if (nextTag < 0) {
                return;
            }
        }
    }

    public static void applyFgDefault() {
        int tagIdx = StringsKt.indexOf((CharSequence) text, "<fg>", 0, false);
        // As with plain <bg>, the closing tag is searched from the opening tag onward.
        int cb = StringsKt.indexOf((CharSequence) text, "</fg>", tagIdx, false);
        int spanStart = tagIdx;
        int spanEnd = cb + 5;
        if (tagIdx < cb) {
            // fgColor is the theme content color from resetState unless applyThemeColors has
            // already changed it in the same parse.
            ForegroundColorSpan fgSpan = new ForegroundColorSpan(fgColor);
            spanned.setSpan(fgSpan, spanStart, spanEnd, 33);
            spanned.replace(spanStart, tagIdx + 4, "");
            spanned.replace(cb - 4, spanEnd - 4, "");
        } else {
            spanned.replace(spanStart, tagIdx + 4, "");
        }
        String updated = spanned.toString();
        text = updated;
    }

    public static void applyAllFgTag() {
        while (true) {
            int tagIdx = StringsKt.indexOf((CharSequence) text, "<fg:", 0, false);
            if (tagIdx < 0) {
                return;
            }
            int cb = StringsKt.indexOf((CharSequence) text, "</fg>", 0, false);
            int cb2 = cb + 5;
            String remaining = text.substring(cb2, text.length());
            applyFgTag();
            int nextTag = StringsKt.indexOf((CharSequence) remaining, "<fg:", 0, false);
            if (nextTag < 0) {
                return;
            }
        }
    }

    /**
     * Same steps as applyFgTag, except that "<fg:sc>" uses the caller's colorInt instead of the
     * theme's primary color.
     */
    public static void applyFgTagWithColor(int colorInt) {
        int ob = StringsKt.indexOf((CharSequence) text, "<fg:", 0, false);
        int cb = StringsKt.indexOf((CharSequence) text, "</fg>", 0, false);
        int spanStart = ob;
        int spanEnd = cb + 5;
        boolean scColor = hasScColorTag(text.substring(ob, ob + 11));
        // "<fg:sc>" keeps the given color; "<fg:#RRGGBB>" brings its own
        if (!scColor) {
            String color = text.substring(ob + 4, ob + 11);
            colorInt = Color.parseColor(color);
        }
        int colorEnd = scColor ? 0 : 5;
        if (ob < cb) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorInt);
            spanned.setSpan(colorSpan, spanStart, spanEnd, 33);
            spanned.replace(spanStart, ob + colorEnd + 7, "").replace(cb - (colorEnd + 7), spanEnd - (colorEnd + 7), "");
        } else {
            spanned.replace(spanStart, ob + colorEnd + 7, "");
        }
        String updated = spanned.toString();
        text = updated;
    }

    /**
     * Only the first <fg:...> pair can use colorInt; any later ones go through applyAllFgTag,
     * where "<fg:sc>" takes the theme's primary color.
     */
    public static void applyFgTagFirst(int colorInt) {
        int ob = StringsKt.indexOf((CharSequence) text, "<fg:", 0, false);
        if (ob < 0) {
            return;
        }
        int cb = StringsKt.indexOf((CharSequence) text, "</fg>", 0, false);
        int cb2 = cb + 5;
        String remaining = text.substring(cb2, text.length());
        applyFgTagWithColor(colorInt);
        int nextOb = StringsKt.indexOf((CharSequence) remaining, "<fg:", 0, false);
        if (nextOb >= 0) {
            applyAllFgTag();
        }
    }

    /**
     * Differs from runPipeline in the plain <bg> pass, which uses applyThemeColors and so also
     * sets a theme2 text color, and in running <hl> after the <fg> passes.
     */
    public static SpannableStringBuilder parseMarkupWrapped(String src, boolean wrapAllBold2) {
        resetState();
        source = src;
        wrapAllBold = wrapAllBold2;
        quizMode = false;
        text = src;
        spanned.append(src);
        applyAllBold();
        applyAllBgThemeAgain();
        applyAllBgTheme();
        // If any plain <bg> pair was found above, applyThemeColors has replaced fgColor, so plain
        // <fg> spans here use that theme2 text color instead of the one from resetState.
        applyAllFgDefault();
        applyAllFgTag();
        applyAllHighlight();
        applyAllUnderline();
        applyAllFontSize();
        applyAllItalic();
        applyAllStrikethrough();
        return spanned;
    }

    public static boolean hasScColorTag(String tag) {
        // True when "<fg:sc>" appears anywhere in the string passed in.
        return StringsKt.indexOf((CharSequence) tag, "<fg:sc>", 0, false) >= 0;
    }

    public static int quizRightBgColor() {
        return AppContext.getContext().getResources().getColor(R.color.quiz_right_word_bg);
    }

    /**
     * Sets a background and a foreground span over the first plain <bg> pair using theme2 colors,
     * and stores both in bgColor and fgColor, where later steps of the same parse still see them.
     */
    public static void applyThemeColors() {
        Context appContext;
        Context appContext2;
        Resources r;
        Resources r2;
        int tagIdx = StringsKt.indexOf((CharSequence) text, "<bg>", 0, false);
        int cb = StringsKt.indexOf((CharSequence) text, "</bg>", tagIdx, false);
        int spanStart = tagIdx;
        int spanEnd = cb + 5;
        if (tagIdx < cb) {
            Context context = AppContext.getContext();
            // If there is no app context the previous colors are kept for this span.
            if (context != null && (appContext2 = context.getApplicationContext()) != null
                    && (r2 = appContext2.getResources()) != null) {
                fgColor = r2.getColor(R.color.main_content_nor_theme2, null);
            }
            Context context2 = AppContext.getContext();
            if (context2 != null && (appContext = context2.getApplicationContext()) != null
                    && (r = appContext.getResources()) != null) {
                bgColor = r.getColor(R.color.highlight_theme2, null);
            }
            BackgroundColorSpan bgSpan2 = new BackgroundColorSpan(bgColor);
            ForegroundColorSpan fgSpan = new ForegroundColorSpan(fgColor);
            // Both spans cover the same range, so the deletes below shrink them together onto the
            // enclosed text.
            spanned.setSpan(bgSpan2, spanStart, spanEnd, 33);
            spanned.setSpan(fgSpan, spanStart, spanEnd, 33);
            spanned.replace(spanStart, tagIdx + 4, "");
            spanned.replace(cb - 4, spanEnd - 4, "");
        } else {
            spanned.replace(spanStart, tagIdx + 4, "");
        }
        String updated = spanned.toString();
        text = updated;
    }

    public static void applyAllUnderline() {
        while (true) {
            int tagIdx = StringsKt.indexOf((CharSequence) text, "<u>", 0, false);
            if (tagIdx < 0) {
                return;
            }
            int cb = StringsKt.indexOf((CharSequence) text, "</u>", 0, false);
            int cb2 = cb + 4;
            String remaining = text.substring(cb2, text.length());
            applyUnderline();
            int nextTag = StringsKt.indexOf((CharSequence) remaining, "<u>", 0, false);
            if (nextTag < 0) {
                return;
            }
        }
    }

    /**
     * Same delete arithmetic as applyBold, with 3-character "<u>" and 4-character "</u>" tags.
     */
    public static void applyUnderline() {
        int tagIdx = StringsKt.indexOf((CharSequence) text, "<u>", 0, false);
        int cb = StringsKt.indexOf((CharSequence) text, "</u>", 0, false);
        int spanStart = tagIdx;
        int spanEnd = cb + 4;
        if (tagIdx < cb) {
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spanned.setSpan(underlineSpan, spanStart, spanEnd, 33);
            spanned.replace(spanStart, tagIdx + 3, "");
            spanned.replace(cb - 3, spanEnd - 3, "");
        } else {
            spanned.replace(spanStart, tagIdx + 3, "");
        }
        String updated = spanned.toString();
        text = updated;
    }

    public static void applyItalic() {
        int tagIdx = StringsKt.indexOf((CharSequence) text, "<i>", 0, false);
        int cb = StringsKt.indexOf((CharSequence) text, "</i>", 0, false);
        int spanStart = tagIdx;
        int spanEnd = cb + 4;
        if (tagIdx < cb) {
            // Style 2 is Typeface.ITALIC.
            StyleSpan italicSpan = new StyleSpan(2);
            spanned.setSpan(italicSpan, spanStart, spanEnd, 33);
            spanned.replace(spanStart, tagIdx + 3, "");
            spanned.replace(cb - 3, spanEnd - 3, "");
        } else {
            spanned.replace(spanStart, tagIdx + 3, "");
        }
        String updated = spanned.toString();
        text = updated;
    }

    public static void applyAllItalic() {
        while (true) {
            int tagIdx = StringsKt.indexOf((CharSequence) text, "<i>", 0, false);
            if (tagIdx < 0) {
                return;
            }
            int cb = StringsKt.indexOf((CharSequence) text, "</i>", 0, false);
            int cb2 = cb + 4;
            String remaining = text.substring(cb2, text.length());
            applyItalic();
            int nextTag = StringsKt.indexOf((CharSequence) remaining, "<i>", 0, false);
            if (nextTag < 0) {
                return;
            }
        }
    }

    /**
     * Strikethrough is marked with the <d> tag pair, using the same 3- and 4-character delete
     * arithmetic as applyBold.
     */
    public static void applyStrikethrough() {
        int tagIdx = StringsKt.indexOf((CharSequence) text, "<d>", 0, false);
        int cb = StringsKt.indexOf((CharSequence) text, "</d>", 0, false);
        int spanStart = tagIdx;
        int spanEnd = cb + 4;
        if (tagIdx < cb) {
            StrikethroughSpan strikeSpan = new StrikethroughSpan();
            spanned.setSpan(strikeSpan, spanStart, spanEnd, 33);
            spanned.replace(spanStart, tagIdx + 3, "");
            spanned.replace(cb - 3, spanEnd - 3, "");
        } else {
            spanned.replace(spanStart, tagIdx + 3, "");
        }
        String updated = spanned.toString();
        text = updated;
    }

    public static void applyAllStrikethrough() {
        while (true) {
            int tagIdx = StringsKt.indexOf((CharSequence) text, "<d>", 0, false);
            if (tagIdx < 0) {
                return;
            }
            int cb = StringsKt.indexOf((CharSequence) text, "</d>", 0, false);
            int cb2 = cb + 4;
            String remaining = text.substring(cb2, text.length());
            applyStrikethrough();
            int nextTag = StringsKt.indexOf((CharSequence) remaining, "<d>", 0, false);
            if (nextTag < 0) {
                return;
            }
        }
    }

    /**
     * A non-quiz parse that runs the full runPipeline order.
     */
    public static final SpannableStringBuilder parseMarkup(String src, boolean wrapAllBold2) {
        return INSTANCE.parseMarkupInternal(src, wrapAllBold2, false);
    }

    /**
     * Follows runPipeline's order, except that the first plain <bg> pair takes bgColorResId and
     * the first <fg:...> pair, when it is "<fg:sc>", takes fgColorInt; later pairs of either kind
     * get the default colors.
     */
    public static SpannableStringBuilder parseMarkupWithColors(String src, boolean wrapAllBold2, int bgColorResId, int fgColorInt) {
        resetState();
        source = src;
        wrapAllBold = wrapAllBold2;
        quizMode = false;
        text = src;
        spanned.append(src);
        applyAllBold();
        applyBgColorFirst(bgColorResId);
        applyAllBgHex();
        applyAllHighlight();
        applyAllFgDefault();
        applyFgTagFirst(fgColorInt);
        applyAllUnderline();
        applyAllFontSize();
        applyAllItalic();
        applyAllStrikethrough();
        return spanned;
    }

    public static SpannableStringBuilder parseMarkupDefault(String src) {
        return parseMarkup(src, false);
    }

    public static SpannableStringBuilder parseMarkupWithoutBold(String src) {
        // The pattern matches both "<b>" and "</b>" and is given an empty replacement before
        // parsing, so no bold span comes from the source tags.
        return parseMarkup(new PatternReplacer("(<[/]?b>)").replace(src, ""), false);
    }
}
