// Stand-in for ExoPlayer's MediaItem (outside code): only its local configuration.
package item;

public class MediaItemInfo {
    public Object localConfig;
}
