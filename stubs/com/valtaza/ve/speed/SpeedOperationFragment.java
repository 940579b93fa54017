// Stand-in for the maker's editor library screen SpeedOperationFragment (outside code).
package com.valtaza.ve.speed;

import android.view.View;

import androidx.fragment.app.Fragment;

public class SpeedOperationFragment extends Fragment {
    public static void onViewClick(SpeedOperationFragment fragment, View view) {
    }
}
