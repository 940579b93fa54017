// Stand-in for the bottom-track-view library's audio trim track: BaseTrackView with its look set in code.
package com.banshengyanyu.bottomtrackviewlib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import app.track.BaseTrackView;
import app.track.TimePosition;

import stark.common.basic.utils.TimeUtil;

public class StkAudioTrackView extends BaseTrackView {
    public Bitmap trackBitmap;

    public StkAudioTrackView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        float dp = getResources().getDisplayMetrics().density;
        // plain white handles, 12 x 48 dp
        startBitmap = Bitmap.createBitmap((int) (12 * dp), (int) (48 * dp), Bitmap.Config.ARGB_8888);
        startBitmap.eraseColor(Color.WHITE);
        endBitmap = startBitmap;
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorPaint.setColor(Color.WHITE);
        cursorPaint.setStrokeWidth(2 * dp);
        timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timePaint.setColor(Color.WHITE);
        timePaint.setTextSize(12 * dp);
        timePos = TimePosition.BOTTOM;
        showTime = true;
        updateTextMetrics();
        startTimeText = endTimeText = TimeUtil.getMmss(0);
        textPadding = (int) (4 * dp);
        verticalInset = (int) (4 * dp);
        cornerRadius = 4 * dp;
        trackColor = 0xFF333333;
        shadowColor = 0x80000000;
        middleShadowColor = 0x33FFFFFF;
    }
}
