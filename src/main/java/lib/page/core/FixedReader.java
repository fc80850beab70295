/*
 * A shared three-argument function that reads a FixedDiv from a JSON object under a given key. It
 * uses the FixedDiv creator and the context's logger. FixedDivWidth uses it to resolve its width
 * field.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class FixedReader extends Lambda implements Invoker3 {

    public static final FixedReader INSTANCE = new FixedReader();

    public FixedReader() {
        super(3);
    }

    public final FixedDiv read(String key, JSONObject json, ParsingContext env) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(env, "env");
        // The result is checked for null before the cast, so a null read fails here instead of
        // being returned.
        Object read = JsonReaders.read(json, key, FixedDiv.Companion.getCreator(), env.getLogger(), env);
        Intrinsics.checkNotNullExpressionValue(read, "read(json, key, DivFixed…CREATOR, env.logger, env)");
        return (FixedDiv) read;
    }

    @Override
    public Object invoke(Object key, Object json, Object env) {
        // Unchecked casts: the arguments must be a String, a JSONObject and a ParsingContext, in
        // that order.
        return read((String) key, (JSONObject) json, (ParsingContext) env);
    }
}
