/*
 * A shared two-argument function that builds a FixedDivWidth from a parsing context and a JSON
 * object, with no parent template and the flag argument left false.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class CreatorFunction extends Lambda implements Invoker2 {
    public static final CreatorFunction INSTANCE = new CreatorFunction();

    public CreatorFunction() {
        super(2);
    }

    public final FixedDivWidth create(ParsingContext env, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "it");
        // The mask 6 sets bits 2 and 4, so the constructor replaces the parent with null and the
        // flag with false.
        return new FixedDivWidth(env, null, false, json, 6, null);
    }

    @Override
    public Object invoke(Object env, Object json) {
        // Unchecked casts, so arguments of other types throw ClassCastException.
        return create((ParsingContext) env, (JSONObject) json);
    }
}
