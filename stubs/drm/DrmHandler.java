// Stand-in for ExoPlayer's DRM session manager (outside code): only the "unsupported" one.
package drm;

public final class DrmHandler {
    public static final DrmHandler UNSUPPORTED = new DrmHandler();
}
