package listener;

/**
 * The choices of BeatTrainRetDialog.
 */
public interface BeatTrainRetListener {
    void onRetryTrain();

    /**
     * Only moving on carries the result percent; a retry takes no value.
     */
    void onNextTrain(int percent);
}
