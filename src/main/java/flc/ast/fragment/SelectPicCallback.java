/*
 * Permission callback for MusicFragment's tool buttons: on grant, the type code 8, 9 or 10 goes
 * into SelectPicActivity.selectType before SelectPicActivity is started.
 */
package flc.ast.fragment;

import flc.ast.activity.SelectPicActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelectPicCallback extends StkPermissionHelper.ACallback {
    public final int type;
    public final MusicFragment fragment;

    public SelectPicCallback(MusicFragment fragment, int type) {
        super();
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onGranted() {
        SelectPicActivity.selectType = this.type;
        this.fragment.startActivity(SelectPicActivity.class);
    }
}
