/*
 * Permission callback for HomeFragment: once the permission is granted, it stores its type in the
 * static SelectAudioActivity.selectType and only then starts that activity.
 */
package flc.ast.fragment;

import flc.ast.activity.SelectAudioActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelectAudioCallback extends StkPermissionHelper.ACallback {
    public final int type;
    public final HomeFragment fragment;

    public SelectAudioCallback(HomeFragment fragment, int type) {
        super();
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onGranted() {
        SelectAudioActivity.selectType = this.type;
        this.fragment.startActivity(SelectAudioActivity.class);
    }
}
