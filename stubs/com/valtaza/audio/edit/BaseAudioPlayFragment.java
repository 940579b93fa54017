// Stand-in for the maker's editor library screen BaseAudioPlayFragment (outside code).
package com.valtaza.audio.edit;

import android.view.View;

import androidx.fragment.app.Fragment;

public class BaseAudioPlayFragment extends Fragment {
    public static void onViewClick(BaseAudioPlayFragment fragment, View view) {
    }
}
