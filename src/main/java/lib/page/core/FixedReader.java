package lib.page.core;

import org.json.JSONObject;

public final class FixedReader extends BaseLambda implements Invoker3 {

    public static final FixedReader INSTANCE = new FixedReader();

    public FixedReader() {
        super(3);
    }

    /**
     * All three arguments are checked for null before reading.
     */
    public final FixedDiv read(String key, JSONObject json, ParsingContext env) {
        NullChecks.checkParameter(key, "key");
        NullChecks.checkParameter(json, "json");
        NullChecks.checkParameter(env, "env");
        // Parses the value under key with FixedDiv's creator and reports problems through env's
        // logger.
        Object read = JsonReaders.read(json, key, FixedDiv.Companion.getCreator(), env.getLogger(), env);
        NullChecks.checkExpressionValue(read, "read(json, key, DivFixed…CREATOR, env.logger, env)");
        return (FixedDiv) read;
    }

    @Override
    public Object invoke(Object key, Object json, Object env) {
        // Arguments of other types fail with ClassCastException.
        return read((String) key, (JSONObject) json, (ParsingContext) env);
    }
}
