/*
 * Holds the template form of a fixed width, whose single field comes from the
 * "neighbour_page_width" key. The constructor reads that field from JSON, toJson writes it back
 * with a constant "type" of "fixed", and resolve turns it into a FixedValueTemplate by reading the
 * value through widthReader. CREATOR is the entry point that other code uses to build instances
 * from JSON.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONException;
import org.json.JSONObject;

public class FixedDivWidth implements Hashable, JsonSerializable2 {
    public static final Companion Companion = new Companion(null);
    /**
     * Used by resolve to read the width value as a FixedDiv.
     */
    public static final Invoker3 widthReader = FixedReader.INSTANCE;
    public static final Invoker3 typeReader = StringReader.INSTANCE;
    public static final Invoker2 CREATOR = CreatorFunction.INSTANCE;

    public final TemplateField neighbourPageWidth;

    // Bits set in i replace the matching arguments with their defaults.
    public FixedDivWidth(ParsingContext env, FixedDivWidth fixedDivWidth, boolean z, JSONObject jSONObject, int i, DefaultConstructorMarker defaultsMarker) {
        // Example: a mask of 6 gives 6 & 2 = 2, so the parent is null, and 6 & 4 = 4, so the flag
        // is false; the other arguments pass through unchanged.
        this(env, (i & 2) != 0 ? null : fixedDivWidth, (i & 4) != 0 ? false : z, jSONObject);
    }

    @Override
    public FixedValueTemplate resolve(ParsingContext env, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "rawData");
        // The parsing context and raw JSON are passed along so the field can be read from the raw
        // data through widthReader.
        return new FixedValueTemplate((FixedDiv) TemplateResolver.resolveField(this.neighbourPageWidth, env, "neighbour_page_width", json, widthReader));
    }

    public FixedDivWidth(ParsingContext env, FixedDivWidth fixedDivWidth, boolean z, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        ErrorLogger logger = env.getLogger();
        // The flag z and the parent's field, or null when there is no parent, are passed to
        // readField, and nested values are built with the FixedDiv creator.
        TemplateField readField = JsonReaderKt.readField(json, "neighbour_page_width", z, fixedDivWidth != null ? fixedDivWidth.neighbourPageWidth : null, FixedDivCreator.CREATOR.getCreator(), logger, env);
        Intrinsics.checkNotNullExpressionValue(readField, "readField(json, \"neighbo…ate.CREATOR, logger, env)");
        this.neighbourPageWidth = readField;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        JsonWriter.write(json, "neighbour_page_width", neighbourPageWidth);
        // The type is written as a constant, so it is not stored in a field.
        JsonFieldReader.writeConstant(json, "type", "fixed", null, 4, null);
        return json;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultsMarker) {
            this();
        }

        public Companion() {

        }
    }
}
