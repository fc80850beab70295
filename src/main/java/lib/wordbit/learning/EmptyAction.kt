/*
 * A () -> Unit callback whose invoke does nothing.
 */
package lib.wordbit.learning

class EmptyAction : () -> Unit { override fun invoke() {} }
