// Stand-in for the picture-select library's SelectVideoFragment (outside code).
package com.valtaza.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectVideoFragment extends Fragment {
}
