// Stand-in for the maker's editor library screen ExtractAudioOperationFragment (outside code).
package com.valtaza.ve.audio;

import android.view.View;

import androidx.fragment.app.Fragment;

public class ExtractAudioOperationFragment extends Fragment {
    public static void onViewClick(ExtractAudioOperationFragment fragment, View view) {
    }
}
