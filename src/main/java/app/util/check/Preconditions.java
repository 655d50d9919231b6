/*
 * Static checks that throw when a condition fails and otherwise return the checked value or
 * nothing. requireNonNullMessage and checkArgumentMessage pass the message through String.valueOf,
 * so a null message object becomes the text "null". checkStateMessage passes its String unchanged.
 */
package app.util.check;

import androidx.annotation.Nullable;

public final class Preconditions {
    /**
     * Zero passes; only negative values throw.
     */
    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        } else {
            return value;
        }
    }

    public static void checkState(boolean expression) {
        // Passing null gives the IllegalStateException no message.
        checkStateMessage(expression, (String)null);
    }

    public static void checkStateMessage(boolean expression, @Nullable String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        } else {
            return obj;
        }
    }

    public static <T> T requireNonNullMessage(T obj, Object message) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(message));
        } else {
            return obj;
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentMessage(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
