// Stand-in for the maker's editor library audio player screen (outside code): it is started with the file to play.
package com.valtaza.ve.audio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class AudioPlayerActivity extends Activity {
    public String mAudioPath;
    public String mNewName;

    public static void start(Context context, String path) {
        context.startActivity(new Intent(context, AudioPlayerActivity.class).putExtra("path", path));
    }

    public static void startForRet(Activity activity, String path, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AudioPlayerActivity.class).putExtra("path", path), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAudioPath = getIntent().getStringExtra("path");
    }

    public boolean playing;

    public void playStateChange(boolean playing) {
        this.playing = playing;
    }

    public void dismissDialog() {
    }

    public static void onFirstViewClick(AudioPlayerActivity activity, View view) {
    }

    public static void onSecondViewClick(AudioPlayerActivity activity, View view) {
    }

    public static void onThirdViewClick(AudioPlayerActivity activity, View view) {
    }

    public static void onFourthViewClick(AudioPlayerActivity activity, View view) {
    }
}
