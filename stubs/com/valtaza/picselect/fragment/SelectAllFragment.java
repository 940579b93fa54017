// Stand-in for the picture-select library's SelectAllFragment (outside code).
package com.valtaza.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectAllFragment extends Fragment {
}
