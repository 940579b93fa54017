// Replacement for ExoPlayer's API 29 audio-attributes helper.
package audio;

import android.media.AudioAttributes;

public final class CapturePolicyHelper {
    public static void apply(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }
}
