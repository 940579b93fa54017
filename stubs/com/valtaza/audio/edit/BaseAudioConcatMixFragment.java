// Stand-in for the maker's editor library screen BaseAudioConcatMixFragment (outside code).
package com.valtaza.audio.edit;

import android.view.View;

import androidx.fragment.app.Fragment;

public class BaseAudioConcatMixFragment extends Fragment {
    public static void onViewClick(BaseAudioConcatMixFragment fragment, View view) {
    }
}
