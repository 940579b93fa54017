// Stand-in for the picture-select library's picker screen (outside code): it keeps the preview it was asked to
// open (tab 0 all, 1 video, 2 photo; -1 until one opens) and whether the positions were refreshed.
package com.valtaza.picselect.activity;

public class PictureSelectActivity extends BaseSelectActivity {
    public int previewTab = -1, previewPosition = -1;
    public boolean positionsRefreshed;

    public void goPreview(int tab, int position) {
        previewTab = tab;
        previewPosition = position;
    }

    public void refreshAllPosition() {
        positionsRefreshed = true;
    }
}
