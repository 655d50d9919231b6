/*
 * Adds one throwable to another's suppressed list by reflection, so callers need no compile-time
 * link to that member. The reflective lookups run once, when the nested companion is first
 * touched, and are reused by every later call.
 */
package app.suppression

import java.lang.reflect.Method

public open class ThrowableSuppressor {

    public open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When no matching public method was found, the lookup is null and the call does nothing,
        // so the suppressed exception is silently dropped.
        SuppressionMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    private class SuppressionMethods : Any() {
        companion object {
            val instance = SuppressionMethods()

            val getSuppressedMethod: Method? = Throwable::class.java.methods
                .firstOrNull { it.name == "getSuppressed" }

            val addSuppressedMethod: Method? = Throwable::class.java.methods
                .firstOrNull { method ->
                    method.name == "addSuppressed"
                        && method.parameterTypes.first() == Throwable::class.java
                }

        }
    }

}
