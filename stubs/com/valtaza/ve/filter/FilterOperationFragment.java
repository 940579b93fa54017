// Stand-in for the maker's editor library screen FilterOperationFragment (outside code).
package com.valtaza.ve.filter;

import android.view.View;

import androidx.fragment.app.Fragment;

public class FilterOperationFragment extends Fragment {
    public Object mSelFilterItem;

    public static void onViewClick(FilterOperationFragment fragment, View view) {
    }
}
