/*
 * Registers a pure, one-argument expression function named "floor" that maps a number to a number;
 * the getters return fixed signature constants for the evaluator.
 */
package lib.page.core

/**
 * Returns the largest double value that is less than or equal to the argument.
 */
object FloorFunction : ExpressionFunction() {
    private const val FUNCTION_NAME = "floor"

    private val ARGUMENT_TYPES: List<ArgumentDef> = listOf(
        ArgumentDef(ValueType.NUMBER)
    )

    private val RETURN_TYPE: ValueType = ValueType.NUMBER
    private const val PURE = true

    /**
     * Casts the first argument to Double without checking, so it relies on the declared NUMBER
     * type already being enforced; e.g. -2.5 yields -3.0.
     */
    override fun evaluate(
        evaluationContext: EvaluationContext,
        expressionContext: ExpressionContext,
        args: List<Any>
    ): Any = Math.floor(args.first() as Double)

    override fun getArgumentTypes(): List<ArgumentDef> = ARGUMENT_TYPES

    override fun getName(): String = FUNCTION_NAME

    override fun getReturnType(): ValueType = RETURN_TYPE

    override fun isPure(): Boolean = PURE
}
