// Stand-in for the maker's editor library screen ReverseOperationFragment (outside code).
package com.valtaza.ve.reverse;

import android.view.View;

import androidx.fragment.app.Fragment;

public class ReverseOperationFragment extends Fragment {
    public static void onViewClick(ReverseOperationFragment fragment, View view) {
    }
}
