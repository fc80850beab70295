/*
 * Describes an array_insert_value action as a template of three fields read from JSON: an optional
 * integer index, a typed value and a string expression for variable_name. The constructor reads
 * each field under its key and passes the parser the parent template's matching field, when a
 * parent is given, along with the boolean flag. resolve turns the fields into a concrete
 * ArrayInsertValue with the static readers, and toJson writes them back under the same keys with a
 * constant type tag. The static creator builds an instance from a context and a JSON object.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONException;
import org.json.JSONObject;

public class ArrayInsertValueAction implements JsonSerializable, JsonTemplate {
    public static final Companion Companion = new Companion(null);
    /**
     * These readers take a key, the raw JSON and the context; resolve hands the index, value and
     * variable_name readers to TemplateResolver.
     */
    public static final Function3 indexReader = IndexReader.INSTANCE;
    public static final Function3 stringReader = StringReader.INSTANCE;
    public static final Function3 valueReader = ValueReader.INSTANCE;
    public static final Function3 variableNameReader = VariableNameReader.INSTANCE;
    public static final Function2 creator = ArrayInsertValueActionCreator.INSTANCE;

    public final TemplateField index;

    public final TemplateField value;

    public final TemplateField variableName;

    /**
     * Applies defaults by bit mask: bit 2 replaces the parent with null and bit 4 replaces the
     * flag with false. Mask 6, which the creator passes, gives both defaults.
     */
    public ArrayInsertValueAction(ParsingContext env, ArrayInsertValueAction arrayInsertValueAction, boolean z, JSONObject json, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(env, (i & 2) != 0 ? null : arrayInsertValueAction, (i & 4) != 0 ? false : z, json);
    }

    @Override
    public ArrayInsertValue resolve(ParsingContext env, JSONObject rawData) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(rawData, "rawData");
        TemplateField templateField = this.index;
        Function3 function3 = indexReader;
        // index goes through the plain resolve call, while value and variable_name use
        // resolveValue and resolveExpression; each key here must match the key the constructor
        // read.
        Expression expression = (Expression) TemplateResolver.resolve(templateField, env, "index", rawData, function3);
        TemplateField templateField2 = this.value;
        Function3 function32 = valueReader;
        return new ArrayInsertValue(expression, (TypedValue) TemplateResolver.resolveValue(templateField2, env, "value", rawData, function32), (Expression) TemplateResolver.resolveExpression(this.variableName, env, "variable_name", rawData, variableNameReader));
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JsonFieldWriter.writeExpression(jSONObject, "index", this.index);
        // Writes the constant type tag that names this action kind in the JSON.
        JsonFieldReader.writeConstant(jSONObject, "type", "array_insert_value", null, 4, null);
        JsonFieldWriter.writeField(jSONObject, "value", this.value);
        JsonFieldWriter.writeExpression(jSONObject, "variable_name", this.variableName);
        return jSONObject;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ArrayInsertValueAction(ParsingContext env, ArrayInsertValueAction arrayInsertValueAction, boolean z, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        ErrorLogger logger = env.getLogger();
        // index is optional, converted with Converters.toInt and checked with the integer type
        // helper; value is built by the TypedValue creator and variable_name uses the string type
        // helper.
        TemplateField templateFieldReadOptionalExpression = JsonTemplateParser.readOptionalExpression(json, "index", z, arrayInsertValueAction != null ? arrayInsertValueAction.index : null, Converters.toInt(), logger, env, TypeHelpers.TYPE_HELPER_INT);
        // Each checkNotNullExpressionValue throws a NullPointerException if the parser returns
        // null, so all three fields are non-null once construction ends.
        Intrinsics.checkNotNullExpressionValue(templateFieldReadOptionalExpression, "readOptionalFieldWithExp…er, env, TYPE_HELPER_INT)");
        this.index = templateFieldReadOptionalExpression;
        TemplateField templateFieldReadField = JsonTemplateParser.readField(json, "value", z, arrayInsertValueAction != null ? arrayInsertValueAction.value : null, TypedValueCreators.Companion.creator(), logger, env);
        Intrinsics.checkNotNullExpressionValue(templateFieldReadField, "readField(json, \"value\",…ate.CREATOR, logger, env)");
        this.value = templateFieldReadField;
        TemplateField templateFieldReadFieldWithExpression = JsonTemplateParser.readFieldWithExpression(json, "variable_name", z, arrayInsertValueAction != null ? arrayInsertValueAction.variableName : null, logger, env, TypeHelpers.TYPE_HELPER_STRING);
        Intrinsics.checkNotNullExpressionValue(templateFieldReadFieldWithExpression, "readFieldWithExpression(… env, TYPE_HELPER_STRING)");
        this.variableName = templateFieldReadFieldWithExpression;
    }
}
