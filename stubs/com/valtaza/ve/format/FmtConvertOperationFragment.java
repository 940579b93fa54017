// Stand-in for the maker's editor library screen FmtConvertOperationFragment (outside code).
package com.valtaza.ve.format;

import android.view.View;

import androidx.fragment.app.Fragment;

public class FmtConvertOperationFragment extends Fragment {
    public static void onViewClick(FmtConvertOperationFragment fragment, View view) {
    }
}
