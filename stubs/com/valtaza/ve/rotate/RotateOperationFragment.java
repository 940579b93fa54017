// Stand-in for the maker's editor library screen RotateOperationFragment (outside code).
package com.valtaza.ve.rotate;

import android.view.View;

import androidx.fragment.app.Fragment;

public class RotateOperationFragment extends Fragment {
    public static void onViewClick(RotateOperationFragment fragment, View view) {
    }
}
