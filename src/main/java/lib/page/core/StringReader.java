/*
 * A shared three-argument function that reads a string from a JSON object under a given key, using
 * the context's logger. FixedDivWidth holds it as its type reader.
 */
package lib.page.core;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

public final class StringReader extends Lambda implements Function3 {
    public static final StringReader INSTANCE = new StringReader();

    public StringReader() {
        super(3);
    }

    public final String read(String key, JSONObject json, ParsingContext env) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(env, "env");
        // A null result fails the check that follows, so callers never get null.
        Object read = JsonReaders.readString(json, key, env.getLogger(), env);
        Intrinsics.checkNotNullExpressionValue(read, "read(json, key, env.logger, env)");
        return (String) read;
    }

    @Override
    public Object invoke(Object key, Object json, Object env) {
        // Unchecked casts: the arguments must be a String, a JSONObject and a ParsingContext, in
        // that order.
        return read((String) key, (JSONObject) json, (ParsingContext) env);
    }
}
