// Stand-in for the picture-select library's base screen (outside code).
package com.valtaza.picselect.activity;

import androidx.fragment.app.FragmentActivity;

public class BaseSelectActivity extends FragmentActivity {
    public void dismissLoadingDialog() {
    }
}
