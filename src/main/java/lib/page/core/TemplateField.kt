/*
 * Models a template field by whether it has a value; two subclasses also carry a reference string
 * or any value.
 */
package lib.page.core

sealed class TemplateField(val hasValue: Boolean) {
    class ReferenceField(hasValue: Boolean, val reference: String) : TemplateField(hasValue)
    class ValueField(hasValue: Boolean, val value: Any?) : TemplateField(hasValue)
    object TrueField : TemplateField(true)
    object FalseField : TemplateField(false)

    companion object {
        /**
         * A bare flag maps to one of the two shared singletons.
         */
        fun createField(hasValue: Boolean): TemplateField {
            return if (hasValue) TrueField else FalseField
        }
    }
}
