// Stand-in for the maker's editor library screen AudioFormatConvertFragment (outside code).
package com.valtaza.audio.edit;

import android.view.View;

import androidx.fragment.app.Fragment;

public class AudioFormatConvertFragment extends Fragment {
    public static void onViewClick(AudioFormatConvertFragment fragment, View view) {
    }
}
