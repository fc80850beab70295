/*
 * Reader function that reads a required string expression under a key, checked with the string
 * type helper and logged through the context's logger. ArrayInsertValueAction.resolve uses it for
 * variable_name, and unlike the optional read in IndexReader, a null result throws
 * NullPointerException.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class VariableNameReader extends Lambda implements Function3 {
    public static final VariableNameReader INSTANCE = new VariableNameReader();

    public VariableNameReader() {
        super(3);
    }

    public final Expression invoke(String key, JSONObject json, ParsingContext env) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(env, "env");
        Expression expression = JsonValueReader.readExpression(json, key, env.getLogger(), env, TypeHelpers.TYPE_HELPER_STRING);
        Intrinsics.checkNotNullExpressionValue(expression, "readExpression(json, key… env, TYPE_HELPER_STRING)");
        return expression;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        return invoke((String) o, (JSONObject) o1, (ParsingContext) o2);
    }
}
