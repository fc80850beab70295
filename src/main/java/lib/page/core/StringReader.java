package lib.page.core;

import org.json.JSONObject;

public final class StringReader extends BaseLambda implements Invoker3 {
    public static final StringReader INSTANCE = new StringReader();

    public StringReader() {
        super(3);
    }

    /**
     * All three arguments are checked for null before reading.
     */
    public final String read(String key, JSONObject json, ParsingContext env) {
        NullChecks.checkParameter(key, "key");
        NullChecks.checkParameter(json, "json");
        NullChecks.checkParameter(env, "env");
        // Reads the raw string under key and reports problems through env's logger.
        Object read = JsonReaders.readString(json, key, env.getLogger(), env);
        NullChecks.checkExpressionValue(read, "read(json, key, env.logger, env)");
        return (String) read;
    }

    @Override
    public Object invoke(Object key, Object json, Object env) {
        // Arguments of other types fail with ClassCastException.
        return read((String) key, (JSONObject) json, (ParsingContext) env);
    }
}
