// Replacement for ExoPlayer's API 32 audio-attributes helper.
package audio;

import android.media.AudioAttributes;

public final class SpatializationHelper {
    public static void apply(AudioAttributes.Builder builder, int spatialization) {
        builder.setSpatializationBehavior(spatialization);
    }
}
