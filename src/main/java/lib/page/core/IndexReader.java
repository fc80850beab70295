/*
 * Reader function that reads an optional integer expression under a key, converting with
 * Converters.toInt, checking with the integer type helper and logging through the context's
 * logger. ArrayInsertValueAction.resolve uses it for index, and the result may be null because no
 * null check follows the read.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class IndexReader extends Lambda implements Function3 {
    public static final IndexReader INSTANCE = new IndexReader();

    public IndexReader() {
        super(3);
    }

    public final Expression invoke(String key, JSONObject json, ParsingContext env) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(env, "env");
        return JsonValueReader.readOptionalExpression(json, key, Converters.toInt(), env.getLogger(), env, TypeHelpers.TYPE_HELPER_INT);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        return invoke((String) o, (JSONObject) o1, (ParsingContext) o2);
    }
}
