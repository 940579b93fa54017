/*
 * Permission callback for HomeFragment that starts SelectVideoActivity once the permission is
 * granted; unlike the audio and picture callbacks, it passes no type code.
 */
package flc.ast.fragment;

import flc.ast.activity.SelectVideoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelectVideoCallback extends StkPermissionHelper.ACallback {
    public final HomeFragment fragment;

    public SelectVideoCallback(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onGranted() {
        fragment.startActivity(SelectVideoActivity.class);
    }
}
