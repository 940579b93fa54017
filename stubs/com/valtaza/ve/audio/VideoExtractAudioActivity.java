// Stand-in for the maker's editor library video-to-audio screen (outside code).
package com.valtaza.ve.audio;

import android.app.Activity;

public class VideoExtractAudioActivity extends Activity {
    public boolean hasReqRet;

    public void showDialog(String text) {
    }

    public void dismissDialog() {
    }
}
