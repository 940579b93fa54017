// Stand-in for the picture-select library's SelectPhotoFragment (outside code).
package com.valtaza.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectPhotoFragment extends Fragment {
}
