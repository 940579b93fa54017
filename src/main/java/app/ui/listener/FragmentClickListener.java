/*
 * Dispatches a view click to a per-screen handler chosen by action, casting target to the type
 * that action expects. Most actions call a static onViewClick on a fragment, activity or dialog
 * class. Action 7 starts loading more on a load-more module, 13 sends a pay event, and 14 presses
 * back. Because one listener class serves many screens, action and target must be passed as a
 * matching pair.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import app.callback.PayEventCallback;

import com.blankj.utilcode.util.q_2;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.valtaza.audio.edit.AudioFormatConvertFragment;
import com.valtaza.audio.edit.BaseAudioConcatMixFragment;
import com.valtaza.audio.edit.BaseAudioPlayFragment;
import com.valtaza.beat.lib.ui.DefBeatTrainActivity;
import com.valtaza.more.about.DefAboutActivity;
import com.valtaza.ve.audio.ExtractAudioOperationFragment;
import com.valtaza.ve.compress.CompressOperationFragment;
import com.valtaza.ve.cut.CutOperationFragment;
import com.valtaza.ve.filter.FilterOperationFragment;
import com.valtaza.ve.format.FmtConvertOperationFragment;
import com.valtaza.ve.merge.MergeOperationFragment;
import com.valtaza.ve.reverse.ReverseOperationFragment;
import com.valtaza.ve.rotate.RotateOperationFragment;
import com.valtaza.ve.speed.SpeedOperationFragment;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.utils.StkPermissionHelper;

public final class FragmentClickListener implements View.OnClickListener {
    // Selects the target type and the handler that receives the click.
    public final int action;
    /**
     * Held as Object because its required type depends on action.
     */
    public final Object target;

    /**
     * The pairing is checked only when a click arrives: a target of the wrong type throws
     * ClassCastException in onClick.
     */
    public FragmentClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 6, 8 to 12 and 15 to 17 each pass the target and the view to a static
        // onViewClick of the target's own class.
        switch (this.action) {
            case 0:
                ExtractAudioOperationFragment.onViewClick((ExtractAudioOperationFragment) this.target, view);
                return;
            case 1:
                CompressOperationFragment.onViewClick((CompressOperationFragment) this.target, view);
                return;
            case 2:
                CutOperationFragment.onViewClick((CutOperationFragment) this.target, view);
                return;
            case 3:
                FilterOperationFragment.onViewClick((FilterOperationFragment) this.target, view);
                return;
            case 4:
                FmtConvertOperationFragment.onViewClick((FmtConvertOperationFragment) this.target, view);
                return;
            case 5:
                ReverseOperationFragment.onViewClick((ReverseOperationFragment) this.target, view);
                return;
            case 6:
                RotateOperationFragment.onViewClick((RotateOperationFragment) this.target, view);
                return;
            case 7:
                // Action 7 does what the load-more module's own click handler does, not a fragment's.
                ((BaseLoadMoreModule) this.target).loadMoreToLoading();
                return;
            case 8:
                SpeedOperationFragment.onViewClick((SpeedOperationFragment) this.target, view);
                return;
            case 9:
                AudioFormatConvertFragment.onViewClick((AudioFormatConvertFragment) this.target, view);
                return;
            case 10:
                BaseAudioConcatMixFragment.onViewClick((BaseAudioConcatMixFragment) this.target, view);
                return;
            case 11:
                BaseAudioPlayFragment.onViewClick((BaseAudioPlayFragment) this.target, view);
                return;
            case 12:
                MergeOperationFragment.onViewClick((MergeOperationFragment) this.target, view);
                return;
            case 13:
                // Action 13 needs an Activity target and hands UserSysEventProxy a
                // PayEventCallback built with 2; the view is unused.
                UserSysEventProxy.getInstance().payEvent((Activity) this.target, new PayEventCallback(2));
                return;
            // Action 14 treats the click as a back press on a DefBeatTrainActivity and ignores the
            // view.
            case 14:
                ((DefBeatTrainActivity) this.target).onBackPressed();
                return;
            case 15:
                BaseNoModelWebViewActivity.onViewClick((BaseNoModelWebViewActivity) this.target, view);
                return;
            case 16:
                DefExitAppDialog.onViewClick((DefExitAppDialog) this.target, view);
                return;
            case 17:
                StkMinorProtector.onViewClick((StkMinorProtector) this.target, view);
                return;
            case 18:
                // Action 18 expects a q_2 target, which goes to StkPermissionHelper's handler.
                StkPermissionHelper.onViewClick((q_2) this.target, view);
                return;
            // Every value outside 0 to 18, negatives included, reaches DefAboutActivity's handler
            // and needs a DefAboutActivity target.
            default:
                DefAboutActivity.onViewClick((DefAboutActivity) this.target, view);
                return;
        }
    }
}
