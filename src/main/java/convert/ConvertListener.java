package convert;

/**
 * Progress and result of a video-to-audio extraction.
 */
public interface ConvertListener {
    void onProgress(int progress);

    /**
     * audioFile is the path the extracted sound track was written to.
     */
    void onSuccess(String audioFile);

    void onFailure();
}
