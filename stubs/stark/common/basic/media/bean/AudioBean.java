// Stand-in for the stark framework's AudioBean (outside code): an audio file with its duration (ms), date modified (s) and selected flag.
package stark.common.basic.media.bean;

import java.io.Serializable;

import stark.common.basic.media.MediaInfo;

public class AudioBean extends MediaInfo implements Serializable {

    private long duration;
    private long dateModified;
    private boolean selected;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDateModified() {
        return dateModified;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
