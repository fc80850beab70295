/*
 * Models a set_variable action as an immutable pair of a typed value and a string expression
 * naming the variable. Companion.parse reads both from JSON, and ParseFunction, stored as parser,
 * exposes that parse as a two-argument function. hash adds the class, value and name hashes once
 * and caches the sum, and toJson writes the type tag with both fields.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "set_variable"
 */
public class SetVariableAction implements JsonSerializable, Hashable {
    public static final Companion Companion = new Companion(null);

    public static final Function2 parser = ParseFunction.INSTANCE;

    /**
     * 변수의 값
     */
    public final TypedValue value;

    /**
     * variable_name
     * 값을 할당할 변수의 이름을 지정
     */
    public final Expression variableName;

    /**
     * Null until the first hash call; both fields are final, so a cached sum stays valid for the
     * object's life.
     */
    public Integer hashCache;

    public SetVariableAction(TypedValue typedValue, Expression expression) {
        Intrinsics.checkNotNullParameter(typedValue, "value");
        Intrinsics.checkNotNullParameter(expression, "variableName");
        this.value = typedValue;
        this.variableName = expression;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Both keys are required: checkNotNullExpressionValue throws a NullPointerException if
         * either read returns null, so parse never returns an action with a field left null.
         */
        public final SetVariableAction parse(ParsingContext env, JSONObject json) {
            Intrinsics.checkNotNullParameter(env, "env");
            Intrinsics.checkNotNullParameter(json, "json");
            ErrorLogger logger = env.getLogger();
            Object objRead = JsonValueReader.read(json, "value", TypedValue.Companion.creator(), logger, env);
            Intrinsics.checkNotNullExpressionValue(objRead, "read(json, \"value\", DivT…lue.CREATOR, logger, env)");
            Expression expressionReadExpression = JsonValueReader.readExpression(json, "variable_name", logger, env, TypeHelpers.TYPE_HELPER_STRING);
            Intrinsics.checkNotNullExpressionValue(expressionReadExpression, "readExpression(json, \"va… env, TYPE_HELPER_STRING)");
            return new SetVariableAction((TypedValue) objRead, expressionReadExpression);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public int hash() {
        Integer num = this.hashCache;
        if (num != null) {
            return num.intValue();
        }
        // The three hashes are summed with int arithmetic, so large sums wrap around rather than
        // fail.
        int iHashCode = Reflection.getOrCreateKotlinClass(getClass()).hashCode() + this.value.hash() + this.variableName.hashCode();
        this.hashCache = Integer.valueOf(iHashCode);
        return iHashCode;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // Writes the constant type tag that names this action kind.
        JsonFieldReader.writeConstant(jSONObject, "type", "set_variable", null, 4, null);
        TypedValue typedValue = this.value;
        if (typedValue != null) {
            jSONObject.put("value", typedValue.toJson());
        }
        JsonFieldReader.writeExpression(jSONObject, "variable_name", this.variableName);
        return jSONObject;
    }


    /**
     * Adapter that lets parsing code call Companion.parse through the Function2 interface.
     */
    public static final class ParseFunction extends Lambda implements Function2 {
        public static final ParseFunction INSTANCE = new ParseFunction();

        public ParseFunction() {
            super(2);
        }

        public final SetVariableAction invoke(ParsingContext parsingContext, JSONObject jSONObject) {
            Intrinsics.checkNotNullParameter(parsingContext, "env");
            Intrinsics.checkNotNullParameter(jSONObject, "it");
            return Companion.parse(parsingContext, jSONObject);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            return invoke((ParsingContext) o, (JSONObject) o1);
        }
    }

}
