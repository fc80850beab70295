/*
 * Reader function that builds a TypedValue from the JSON under a key, using TypedValue's creator
 * and the context's logger. ArrayInsertValueAction.resolve uses it for value; a null read throws
 * NullPointerException from the check instead of returning null.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ValueReader extends Lambda implements Function3 {
    public static final ValueReader INSTANCE = new ValueReader();

    public ValueReader() {
        super(3);
    }

    public final TypedValue invoke(String key, JSONObject json, ParsingContext env) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(env, "env");
        Object value = JsonValueReader.read(json, key, TypedValue.Companion.creator(), env.getLogger(), env);
        Intrinsics.checkNotNullExpressionValue(value, "read(json, key, DivTyped…CREATOR, env.logger, env)");
        return (TypedValue) value;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        return invoke((String) o, (JSONObject) o1, (ParsingContext) o2);
    }
}
