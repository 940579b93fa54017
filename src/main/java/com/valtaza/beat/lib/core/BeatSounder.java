package com.valtaza.beat.lib.core;

import android.content.Context;
import android.media.SoundPool;

import com.blankj.utilcode.util.g_2;
import com.valtaza.beat.lib.R;

/**
 * Plays the metronome clicks from res/raw with a SoundPool: beat_click for a beat, beat_accent
 * for the bar's first beat, pitched by the current BeatSoundType. After release() the next sound
 * loads the pool again.
 */
public class BeatSounder implements BeatSettingManager.Listener {

    private static BeatSounder instance;

    private SoundPool soundPool;
    private int clickId;
    private int accentId;
    /**
     * Read once, at creation. After that it changes only through resetSoundType or
     * onSettingChanged, and the constructor does not add this object as a listener.
     */
    private BeatSoundType soundType = BeatSettingManager.getInstance().getBeatSoundType();

    public static synchronized BeatSounder getInstance() {
        if (instance == null) {
            instance = new BeatSounder();
        }
        return instance;
    }

    private BeatSounder() {
        load();
    }

    private void load() {
        Context context = g_2.i();
        // Caps simultaneous clicks at four. Beyond that, SoundPool stops the lowest-priority
        // stream.
        soundPool = new SoundPool.Builder().setMaxStreams(4).build();
        // load returns before decoding finishes, so a play issued before then can be silent, such
        // as the first play after release().
        clickId = soundPool.load(context, R.raw.beat_click, 1);
        accentId = soundPool.load(context, R.raw.beat_accent, 1);
    }

    public void play(boolean accent) {
        if (soundPool == null) {
            load();
        }
        // Priority 1 and loop 0, so each call plays once at the current type's rate.
        soundPool.play(accent ? accentId : clickId, 1f, 1f, 1, 0, soundType.rate);
    }

    /**
     * The pad sound of beat training: the plain click at its own pitch.
     */
    public void playBeatTrainSound() {
        if (soundPool == null) {
            load();
        }
        // The rate is fixed at 1, so the chosen BeatSoundType has no effect on this sound.
        soundPool.play(clickId, 1f, 1f, 1, 0, 1f);
    }

    public void resetSoundType(int type) {
        // type is an ordinal index. An out-of-range value throws, and onSettingChanged overwrites
        // the result.
        soundType = BeatSoundType.values()[type];
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
            // Cleared so that the next play or playBeatTrainSound builds a new pool.
            soundPool = null;
        }
    }

    @Override
    public void onSettingChanged(BeatSettingManager manager) {
        soundType = manager.getBeatSoundType();
    }
}
