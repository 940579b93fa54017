/*
 * Metronome screen. initView takes the BeatSettingManager, Beater and BeatSounder instances from
 * their getInstance calls, initData registers the beater, the sounder and the beat view's listener
 * with the manager, and onDestroyView removes those registrations again. Settings flow one way:
 * the plus and minus clicks and the four dialogs write bpm, beats, notes, flash, vibrate and sound
 * type into the manager. The hasPlay flag, the beater and the rotate animator track playback
 * together. The play button toggles all of them, and hiding the fragment forces them back to
 * stopped.
 */
package flc.ast.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.valtaza.beat.lib.core.BeatSettingManager;
import com.valtaza.beat.lib.core.BeatSounder;
import com.valtaza.beat.lib.core.Beater;

import flc.ast.R;
import flc.ast.databinding.FragmentMetronomeBinding;
import flc.ast.dialog.BeatDialog;
import flc.ast.dialog.NoteDialog;
import flc.ast.dialog.SetDialog;
import flc.ast.dialog.TimbreDialog;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class MetronomeFragment extends BaseNoModelFragment<FragmentMetronomeBinding> {

    private Beater mBeater;
    private BeatSettingManager mBeatSettingManager;
    private BeatSounder mBeatSounder;
    /**
     * Kept in a field so onDestroyView can remove the same instance that initData added.
     */
    private MetronomeBeaterListener mBeaterListener;
    /**
     * Built in initData by initAnimator; onClick, onHiddenChanged and onDestroyView all expect it
     * to be set already.
     */
    private ObjectAnimator mRotateAnimator;
    /**
     * True between a start and the next stop; onClick reads it to choose between starting and
     * stopping, and onHiddenChanged clears it.
     */
    private boolean hasPlay;

    /**
     * These static accessors let the listener classes in this package reach the fragment's private
     * manager and sounder.
     */
    public static BeatSettingManager getBeatSettingManager(MetronomeFragment fragment) {
        return fragment.mBeatSettingManager;
    }

    public static BeatSounder getBeatSounder(MetronomeFragment fragment) {
        return fragment.mBeatSounder;
    }

    /**
     * Turns view e through a full circle every 3000 ms at constant speed, repeating until cancel
     * is called.
     */
    private void initAnimator() {
        mRotateAnimator = ObjectAnimator.ofFloat(mDataBinding.e, "rotation", 0f, 360f);
        mRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mRotateAnimator.setInterpolator(new LinearInterpolator());
        mRotateAnimator.setDuration(3000);
    }

    private void setBpmControl() {
        // The label is always re-read from the manager, so it shows whatever value the manager
        // kept after a change.
        mDataBinding.k.setText(mBeatSettingManager.getBpm() + "");
    }

    /**
     * Each dialog is seeded with the current manager value before show, so it opens on the active
     * setting, and it gets a new listener bound to this fragment.
     */
    private void showBeatDialog() {
        BeatDialog beatDialog = new BeatDialog(mContext);
        beatDialog.setListener(new MetronomeBeatListener(this));
        beatDialog.setBeat(mBeatSettingManager.getBeats());
        beatDialog.show();
    }

    private void showNoteDialog() {
        NoteDialog noteDialog = new NoteDialog(mContext);
        noteDialog.setListener(new MetronomeBeatListener(this));
        noteDialog.setNote(mBeatSettingManager.getNotes());
        noteDialog.show();
    }

    private void showSetDialog() {
        SetDialog setDialog = new SetDialog(mContext);
        setDialog.setListener(new MetronomeOptionsListener(this));
        setDialog.setFlashLamp(mBeatSettingManager.isOpenFlash());
        setDialog.setVibration(mBeatSettingManager.isOpenVibrate());
        setDialog.show();
    }

    private void showTimbreDialog() {
        TimbreDialog timbreDialog = new TimbreDialog(mContext);
        timbreDialog.setListener(new MetronomeOptionsListener(this));
        timbreDialog.setTimbre(mBeatSettingManager.getBeatSoundType());
        timbreDialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_metronome;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.b);
        // These three must be set here, because initData registers them with each other right
        // after.
        mBeatSettingManager = BeatSettingManager.getInstance();
        mBeater = Beater.getInstance();
        mBeatSounder = BeatSounder.getInstance();
        hasPlay = false;
        // View a starts from the stored beat count; later changes reach it through the listener
        // that initData adds to the manager.
        mDataBinding.a.setBeats(mBeatSettingManager.getBeats());
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.j.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.i.setOnClickListener(this);
        mDataBinding.h.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
    }

    @Override
    public void initData() {
        initAnimator();
        setBpmControl();
        // Each object added here is removed again in onDestroyView, so any new registration needs
        // a matching removal there.
        mBeatSettingManager.addListener(mBeater);
        mBeatSettingManager.addListener(mBeatSounder);
        mBeatSettingManager.addListener(mDataBinding.a.getBeatSetListener());
        mBeaterListener = new MetronomeBeaterListener(this);
        mBeater.addListener(mBeaterListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBeatMinus:
                // Each click asks the manager for one less than its current bpm; at 120 this sets
                // 119, and the label then shows the manager's value.
                mBeatSettingManager.setBpm(mBeatSettingManager.getBpm() - 1);
                setBpmControl();
                break;
            case R.id.tvBeatPlus:
                mBeatSettingManager.setBpm(mBeatSettingManager.getBpm() + 1);
                setBpmControl();
                break;
            case R.id.ivBeat:
                showBeatDialog();
                break;
            case R.id.ivTone:
                showNoteDialog();
                break;
            case R.id.ivPlay:
                // The flag, the icon on view g, the beater and the animator change together in
                // both branches, so their states stay in step.
                if (!hasPlay) {
                    hasPlay = true;
                    mDataBinding.g.setImageResource(2131231982);
                    mBeater.start();
                    mRotateAnimator.start();
                } else {
                    hasPlay = false;
                    mDataBinding.g.setImageResource(2131231002);
                    mBeater.stop();
                    mRotateAnimator.cancel();
                }
                break;
            case R.id.ivReset:
                showSetDialog();
                break;
            case R.id.ivTimbre:
                showTimbreDialog();
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding is handled. Playback stops and the play state resets, but showing the
        // fragment again does not resume; play must be pressed again.
        if (hidden) {
            hasPlay = false;
            mDataBinding.g.setImageResource(2131231002);
            mBeater.stop();
            mRotateAnimator.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Playback is stopped before the beater, sounder and beat view are unhooked from the
        // manager, this fragment's listener from the beater, and the sounder is released.
        mBeater.stop();
        mBeatSettingManager.delListener(mBeater);
        mBeatSettingManager.delListener(mBeatSounder);
        mBeatSettingManager.delListener(mDataBinding.a.getBeatSetListener());
        mBeater.delListener(mBeaterListener);
        mBeatSounder.release();
        mRotateAnimator.cancel();
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
