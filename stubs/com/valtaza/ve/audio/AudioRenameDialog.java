// Stand-in for the maker's editor library rename dialog (outside code).
package com.valtaza.ve.audio;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class AudioRenameDialog extends Dialog {
    public AudioRenameDialog(Context context) {
        super(context);
    }

    public static void onFirstViewClick(AudioRenameDialog dialog, View view) {
    }

    public static void onSecondViewClick(AudioRenameDialog dialog, View view) {
    }

    public static void onThirdViewClick(AudioRenameDialog dialog, View view) {
    }
}
