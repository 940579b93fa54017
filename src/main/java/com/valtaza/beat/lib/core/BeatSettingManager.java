/*
 * Keeps the metronome's tempo, beats, note value, sound type and flash and vibrate switches in the
 * "beat_setting" preferences of the context g_2.i() returns. Each getter reads its key on every
 * call and falls back to a default. Each setter writes one key with apply() and then calls every
 * registered listener with this manager, so listeners read the new value through the getters. One
 * shared instance is created on first use.
 */
package com.valtaza.beat.lib.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The metronome's settings, kept in SharedPreferences. Every change is passed to the listeners.
 */
public class BeatSettingManager {

    public interface Listener {
        void onSettingChanged(BeatSettingManager manager);
    }

    public static final int MIN_BPM = 30;
    public static final int MAX_BPM = 240;

    private static BeatSettingManager instance;

    private final List<Listener> listeners = new ArrayList<>();

    public static synchronized BeatSettingManager getInstance() {
        if (instance == null) {
            instance = new BeatSettingManager();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return g_2.i().getSharedPreferences("beat_setting", Context.MODE_PRIVATE);
    }

    /**
     * apply() updates the in-memory preferences at once, so the listeners called next already see
     * the new value. The list is copied first, so a listener may add or remove listeners while it
     * is being called.
     */
    private void save(SharedPreferences.Editor editor) {
        editor.apply();
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onSettingChanged(this);
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void delListener(Listener listener) {
        listeners.remove(listener);
    }

    public int getBpm() {
        return prefs().getInt("bpm", 120);
    }

    /**
     * Callers step the tempo by one without a bound, so the range is kept here.
     */
    public void setBpm(int bpm) {
        // Clamped to MIN_BPM..MAX_BPM, so 250 is stored as 240 and 20 as 30.
        save(prefs().edit().putInt("bpm", Math.max(MIN_BPM, Math.min(MAX_BPM, bpm))));
    }

    public int getBeats() {
        return prefs().getInt("beats", 4);
    }

    public void setBeats(int beats) {
        save(prefs().edit().putInt("beats", beats));
    }

    public int getNotes() {
        return prefs().getInt("notes", 4);
    }

    public void setNotes(int notes) {
        save(prefs().edit().putInt("notes", notes));
    }

    public BeatSoundType getBeatSoundType() {
        // Stored as the enum's ordinal, so reordering BeatSoundType changes what saved settings
        // mean.
        return BeatSoundType.values()[prefs().getInt("sound_type", 0)];
    }

    public void setBeatSoundType(BeatSoundType beatSoundType) {
        save(prefs().edit().putInt("sound_type", beatSoundType.ordinal()));
    }

    public boolean isOpenFlash() {
        return prefs().getBoolean("flash", false);
    }

    public void setOpenFlash(boolean open) {
        save(prefs().edit().putBoolean("flash", open));
    }

    public boolean isOpenVibrate() {
        return prefs().getBoolean("vibrate", false);
    }

    public void setOpenVibrate(boolean open) {
        save(prefs().edit().putBoolean("vibrate", open));
    }
}
