/*
 * Serves both SetDialog and TimbreDialog. The flash and vibrate switches write to the manager
 * returned by BeatSettingManager.getInstance(), while a timbre choice updates the fragment's
 * manager and also tells its sounder directly.
 */
package flc.ast.fragment;

import com.valtaza.beat.lib.core.BeatSettingManager;
import com.valtaza.beat.lib.core.BeatSoundType;

import listener.FlashVibrateListener;
import listener.TimbreListener;

public final class MetronomeOptionsListener implements FlashVibrateListener, TimbreListener {
    public final MetronomeFragment fragment;

    public MetronomeOptionsListener(MetronomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onChecked(boolean checked) {
        BeatSettingManager.getInstance().setOpenFlash(checked);
    }

    public void onTimbreChecked(int soundType) {
        // soundType is used as a BeatSoundType ordinal, so it must lie from 0 to values().length -
        // 1; any other value throws ArrayIndexOutOfBoundsException.
        MetronomeFragment.getBeatSettingManager(fragment).setBeatSoundType(BeatSoundType.values()[soundType]);
        MetronomeFragment.getBeatSounder(fragment).resetSoundType(soundType);
    }

    public void onVibrateChecked(boolean checked) {
        BeatSettingManager.getInstance().setOpenVibrate(checked);
    }
}
