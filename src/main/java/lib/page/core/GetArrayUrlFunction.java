/*
 * Expression function that fetches an element from its arguments through
 * ExprFunctions.getArrayElement. It returns that element as a URL value when it is a string that
 * ExprFunctions.toUrlOrNull accepts. Any other element goes to reportIncorrectType, together with
 * the function name, the arguments and the result type.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class GetArrayUrlFunction extends ExprFunction {
    public static final GetArrayUrlFunction INSTANCE = new GetArrayUrlFunction();
    public static final String NAME = "getArrayUrl";

    public GetArrayUrlFunction() {
        // URL is the result type handed to the base class, which the error report below passes on
        // through getResultType.
        super(ExprType.URL);
    }

    @Override
    public String getFunctionName() {
        return NAME;
    }

    @Override
    public Object evaluate(EvaluationContext evaluationContext, ExpressionContext expressionContext, List args) {
        String url;
        Intrinsics.checkNotNullParameter(evaluationContext, "evaluationContext");
        Intrinsics.checkNotNullParameter(expressionContext, "expressionContext");
        Intrinsics.checkNotNullParameter(args, "args");
        Object result = ExprFunctions.getArrayElement(getFunctionName(), args);
        String parsed = result instanceof String ? (String) result : null;
        // Both checks must pass for a URL result: a non-String element, or a string that
        // toUrlOrNull rejects, falls through to the error report.
        if (parsed != null && (url = ExprFunctions.toUrlOrNull(parsed)) != null) {
            return UrlValue.of(url);
        }
        GetArrayUrlFunction getArrayUrlFunction = INSTANCE;
        ExprFunctions.reportIncorrectType(getArrayUrlFunction.getFunctionName(), args, getArrayUrlFunction.getResultType(), result);
        // Unit is reached only if reportIncorrectType returns normally.
        return Unit.INSTANCE;
    }
}
