// Stand-in for the picture-select library's picker screen (outside code).
package com.valtaza.picselect.activity;

public class PictureSelectActivity extends BaseSelectActivity {
    public void goPreview(int tab, int position) {
    }

    public void refreshAllPosition() {
    }
}
