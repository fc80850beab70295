/*
 * Reader function that reads the raw value stored under a key and returns it as a String, passing
 * the context's logger to the read. A null result throws NullPointerException from the check, and
 * a value of another type throws ClassCastException at the cast.
 */
package lib.page.core;

import org.json.JSONObject;

public final class StringReader extends Lambda implements Function3 {
    public static final StringReader INSTANCE = new StringReader();

    public StringReader() {
        super(3);
    }

    public final String invoke(String key, JSONObject json, ParsingContext env) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(env, "env");
        Object objRead = JsonValueReader.read(json, key, env.getLogger(), env);
        Intrinsics.checkNotNullExpressionValue(objRead, "read(json, key, env.logger, env)");
        return (String) objRead;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        return invoke((String) o, (JSONObject) o1, (ParsingContext) o2);
    }
}
