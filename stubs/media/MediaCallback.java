// Stand-in for the picture selector's media item callback (outside code).
package media;

public interface MediaCallback {
    void onMediaAction(int position, Object media);
}
