package tasks;

import app.task.TaskRunnable;

import com.valtaza.beat.lib.core.BeatTrainView;

/**
 * Posted by the beat-training demo tick (TaskRunnable branch 12, code 1): turns the lit pad off
 * again. The tick's payload is the BeatTrainView.
 */
public class TrainBeatTask implements Runnable {
    private final int channel;
    private final TaskRunnable tick;

    public TrainBeatTask(int channel, int code, TaskRunnable tick) {
        this.channel = channel;
        this.tick = tick;
    }

    @Override
    public void run() {
        // The payload must be a BeatTrainView, and channel must be a valid index into its items.
        BeatTrainView view = (BeatTrainView) tick.getPayload();
        view.items[channel].highlighted = false;
        // Without this the pad would keep drawing lit until some other redraw.
        view.invalidate();
    }
}
