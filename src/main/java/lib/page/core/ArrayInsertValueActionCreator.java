/*
 * Function2 that builds an ArrayInsertValueAction from a context and a JSON object, passing mask 6
 * so the parent template is null and the flag false.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ArrayInsertValueActionCreator extends Lambda implements Function2 {
    public static final ArrayInsertValueActionCreator INSTANCE = new ArrayInsertValueActionCreator();

    public ArrayInsertValueActionCreator() {
        super(2);
    }

    public final ArrayInsertValueAction invoke(ParsingContext env, JSONObject it) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ArrayInsertValueAction(env, null, false, it, 6, null);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((ParsingContext) o, (JSONObject) o1);
    }
}
