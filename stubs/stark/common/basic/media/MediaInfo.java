// Stand-in for the stark framework's MediaInfo (outside code): a media file's path and name.
package stark.common.basic.media;

import java.io.Serializable;

public class MediaInfo implements Serializable {

    private String path;
    private String name;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
