/*
 * Writes targetRotation into configBuilder when the config's rotation differs or reads as -1, and
 * swaps the stored Size's width and height when a known rotation changes by a quarter turn.
 */
package app.media;

import android.util.Size;

import androidx.camera.core.impl.h_2;
import androidx.camera.core.impl.o_2;

import k.a_2;

public final class TargetRotationHelper {
    public static void applyTargetRotation(o_2.a_2<?, ?, ?> configBuilder, int targetRotation) {
        h_2 config = (h_2) configBuilder.c();
        int currentRotation = config.s(-1);
        if (currentRotation == -1 || currentRotation != targetRotation) {
            ((h_2.a_2) configBuilder).d(targetRotation);
        }
        // Example: a_2.a values 0 and 270 give 270 % 180 = 90, so the Size is swapped; 90 and 270
        // give 0, so it is kept.
        if (!(currentRotation == -1 || targetRotation == -1 || currentRotation == targetRotation)) {
            // A 90 or 270 degree change swaps the target resolution's width and height
            if (Math.abs(a_2.a(targetRotation) - a_2.a(currentRotation)) % 180 == 90) {
                Size ar = config.m(null);
                if (ar != null) {
                    ((h_2.a_2) configBuilder).a(new Size(ar.getHeight(), ar.getWidth()));
                }
            }
        }
    }
}
