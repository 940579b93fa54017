// Stand-in for the maker's editor library screen MergeOperationFragment (outside code).
package com.valtaza.ve.merge;

import android.view.View;

import androidx.fragment.app.Fragment;

public class MergeOperationFragment extends Fragment {
    public static void onViewClick(MergeOperationFragment fragment, View view) {
    }
}
