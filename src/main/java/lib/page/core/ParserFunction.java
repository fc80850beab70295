/*
 * Wraps SizeValue JSON parsing as a two-argument Kotlin function singleton for places that expect
 * a Function2. invoke casts its arguments and delegates to parse.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ParserFunction extends Lambda implements Function2 {
	public static final ParserFunction INSTANCE = new ParserFunction();
    public ParserFunction() {
        super(2);
    }

    public final SizeValue parse(ParsingContext env, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "it");
        return SizeValue.Companion.fromJson(env, json);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Arguments of the wrong type fail here with a ClassCastException before any parsing
        // happens.
        return parse((ParsingContext) p1, (JSONObject) p2);
    }
}
