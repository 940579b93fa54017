// Stand-in for the maker's editor library screen CutOperationFragment (outside code).
package com.valtaza.ve.cut;

import android.view.View;

import androidx.fragment.app.Fragment;

public class CutOperationFragment extends Fragment {
    public static void onViewClick(CutOperationFragment fragment, View view) {
    }
}
