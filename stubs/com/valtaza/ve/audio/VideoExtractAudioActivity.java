// Stand-in for the maker's editor library video-to-audio screen (outside code); its loading dialog is the stark base one.
package com.valtaza.ve.audio;

import stark.common.basic.base.BaseActivity;

public class VideoExtractAudioActivity extends BaseActivity {
    public boolean hasReqRet;
}
