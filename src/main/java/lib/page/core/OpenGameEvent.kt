/*
 * Has no fields, so an instance signals only by its type.
 */
package lib.page.core

class OpenGameEvent
