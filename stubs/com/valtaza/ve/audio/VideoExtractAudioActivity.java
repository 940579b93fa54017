// Stand-in for the maker's editor library video-to-audio screen (outside code).
package com.valtaza.ve.audio;

import android.app.Activity;
import android.app.ProgressDialog;

public class VideoExtractAudioActivity extends Activity {
    public boolean hasReqRet;
    private ProgressDialog mDialog;

    /** Shows a loading dialog with the text; a second call while shown only changes the text. */
    public void showDialog(String text) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
        }
        mDialog.setMessage(text);
        mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
