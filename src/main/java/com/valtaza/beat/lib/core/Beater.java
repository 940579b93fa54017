package com.valtaza.beat.lib.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.task.TaskRunnable;

import stark.common.basic.utils.StkFlashUtil;

/**
 * Drives the metronome: TaskRunnable branch 13 plays each beat, flashes and vibrates as set, and
 * reposts itself on workHandler every getBeatPeriod() ms until stop().
 */
public class Beater implements BeatSettingManager.Listener {

    private static Beater instance;

    /**
     * Runs on the main looper, so ticks and listener calls happen on the UI thread.
     */
    public final Handler workHandler = new Handler(Looper.getMainLooper());
    /**
     * Beats played since start; beatCount % beat is the position in the bar.
     */
    public int beatCount;
    /**
     * Beats per bar.
     */
    public int beat;

    private final List<BeaterListener> listeners = new ArrayList<>();

    /**
     * Synchronized, so two threads never create two instances.
     */
    public static synchronized Beater getInstance() {
        if (instance == null) {
            instance = new Beater();
        }
        return instance;
    }

    public void addListener(BeaterListener listener) {
        listeners.add(listener);
    }

    public void delListener(BeaterListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        // The beat count is read once here. After that, onSettingChanged keeps it current.
        beatCount = 0;
        beat = BeatSettingManager.getInstance().getBeats();
        workHandler.post(new TaskRunnable(this, 13));
    }

    /**
     * Drops the pending tick and the pending torch-off, then turns the torch off.
     */
    public void stop() {
        // Clears every callback and message on workHandler, not only the next tick.
        workHandler.removeCallbacksAndMessages(null);
        StkFlashUtil.setFlashlightStatus(false);
    }

    /**
     * One beat in ms: a quarter note lasts 60000 / bpm, a note value n lasts 4 / n of that.
     */
    public long getBeatPeriod() {
        BeatSettingManager manager = BeatSettingManager.getInstance();
        // Long arithmetic avoids int overflow. At 120 bpm with notes 8 this gives 240000 / 960 =
        // 250 ms, and with notes 4 it gives 500 ms. bpm and notes must not be 0.
        return 60000L * 4 / ((long) manager.getBpm() * manager.getNotes());
    }

    /**
     * Plays the click (accented on the bar's first beat) and tells the listeners the position.
     */
    public void notifyBeatCome(int position) {
        BeatSounder.getInstance().play(position == 0);
        // Iterates a copy, so onNext may add or remove listeners without a
        // ConcurrentModificationException.
        for (BeaterListener listener : new ArrayList<>(listeners)) {
            listener.onNext((long) position);
        }
    }

    @Override
    public void onSettingChanged(BeatSettingManager manager) {
        beat = manager.getBeats();
    }
}
