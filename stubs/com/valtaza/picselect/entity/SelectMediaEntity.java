// Stand-in for the picture-select library's media entry (outside code).
package com.valtaza.picselect.entity;

public class SelectMediaEntity {
    private String path;
    private boolean checked;
    // milliseconds; 0 for a photo
    private long duration;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
