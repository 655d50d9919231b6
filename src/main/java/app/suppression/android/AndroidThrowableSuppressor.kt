/*
 * Overrides suppression so that on API level 19 and above, or where the level cannot be read, it
 * calls the platform member directly. Older levels fall back to the reflective path in the base
 * class. The level is read once through reflection and cached.
 */
package app.suppression.android

import app.suppression.ThrowableSuppressor

public open class AndroidThrowableSuppressor : ThrowableSuppressor() {

    private fun isSdkAtLeast(version: Int): Boolean {
        // A null level counts as supported. That happens off Android, when the lookup throws, or
        // when the value is not positive. Example: a level of 18 gives false and takes the
        // reflective path, while 19 gives true.
        return SdkIntHolder.sdkInt
            ?.let { it >= version }
            ?: true
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            // Call the platform member directly instead of the stdlib extension
            (cause as java.lang.Throwable).addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private class SdkIntHolder : Any() {
        companion object {
            val instance = SdkIntHolder()

            /** @see [android.os.Build.VERSION.SDK_INT] */
            val sdkInt: Int? =
                runCatching { Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int }
                    .getOrNull()
                    ?.takeIf { it > 0 }

        }
    }
}
