// Stand-in for the maker's editor library screen CompressOperationFragment (outside code).
package com.valtaza.ve.compress;

import android.view.View;

import androidx.fragment.app.Fragment;

public class CompressOperationFragment extends Fragment {
    public static void onViewClick(CompressOperationFragment fragment, View view) {
    }
}
