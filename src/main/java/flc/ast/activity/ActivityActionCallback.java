/*
 * Routes the results of the save dialog, the delete dialog and movie saving back to the object
 * stored in activity, cast to the type its code implies. onSave builds an output path from the
 * typed name, shows a progress dialog and starts the edit. The edit's completion goes to
 * AudioSpeedEditorListener, AudioSynthesisEditorListener or ExportCallback. onMovieSaved sends the
 * make-success broadcast and opens PreviewActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpMedia;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.T_2;
import com.valtaza.pmu.MovieSaveCallback;

import dialog.ConfirmListener;

import flc.ast.BaseAc;

import java.util.ArrayList;

import listener.SaveListener;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FileUtil;

/**
 * One callback for several screens; code picks the action and what activity holds.
 * 0: delete confirmed for an AudioRecordMoreListener row. 1: speed, 2: synthesis and 5: video to
 * audio, each on the name typed in SaveDialog. 3 (filter), 4 (music) and 6 (transition): the
 * movie was saved.
 */
public final class ActivityActionCallback implements SaveListener, ConfirmListener, MovieSaveCallback {

    public final Object activity;
    public final int code;

    /**
     * host must match code, because a mismatched type throws ClassCastException at the cast in the
     * callback.
     */
    public ActivityActionCallback(Object host, int code) {
        this.activity = host;
        this.code = code;
    }

    @Override
    public void onConfirm() {
        // Here activity is the AudioRecordMoreListener row task, not a screen; it carries the
        // record screen, the bean and the row position.
        AudioRecordMoreListener task = (AudioRecordMoreListener) activity;
        FileUtils.delete(task.audioBean.getPath());
        AudioRecordActivity.removeItem(task.activity, task.position);
        T_2.b(2131886227);
        // The two views change visibility only once the last row is gone.
        if (AudioRecordActivity.getAdapter(task.activity).getData().size() == 0) {
            task.activity.mDataBinding.c.setVisibility(View.VISIBLE);
            task.activity.mDataBinding.d.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSave(String name) {
        switch (code) {
            case 1: {
                AudioSpeedActivity speedActivity = (AudioSpeedActivity) activity;
                String src = AudioSpeedActivity.audioSpeedBean.getPath();
                String out = FileUtil.generateFilePathByName("/appAudio", name + "." + FileUtils.h(src));
                // speed divides the length passed to execCmd below, so a duration of 10 at speed 2
                // gives 10 * 1000 / 2 = 5000.
                float speed = AudioSpeedActivity.getSpeed(speedActivity);
                speedActivity.showDialog(speedActivity.getString(2131886138, 0, "%"));
                // rubberband changes tempo and pitch independently, as the player's preview does.
                EpEditor.execCmd("-i \"" + src + "\" -af rubberband=tempo=" + speed + ":pitch=" + AudioSpeedActivity.getPitch(speedActivity)
                                + " \"" + out + "\"", (long) (AudioSpeedActivity.audioSpeedBean.getDuration() * 1000 / speed),
                        new AudioSpeedEditorListener(this, out));
                break;
            }
            case 2: {
                AudioSynthesisActivity synthesisActivity = (AudioSynthesisActivity) activity;
                ArrayList<EpMedia> list = new ArrayList<>();
                // Rows are joined in adapter order, and the output name also uses row 0, so the
                // list must not be empty.
                for (AudioBean bean : AudioSynthesisActivity.getAdapter(synthesisActivity).getData()) {
                    list.add(new EpAudio(bean.getPath()));
                }
                String out = FileUtil.generateFilePathByName("/appAudio",
                        name + "." + FileUtils.h(AudioSynthesisActivity.getAdapter(synthesisActivity).getItem(0).getPath()));
                synthesisActivity.showDialog(synthesisActivity.getString(2131886140, 0, "%"));
                EpEditor.audioConcat(list, out, new AudioSynthesisEditorListener(this, out));
                break;
            }
            case 5: {
                SelectVideoActivity videoActivity = (SelectVideoActivity) activity;
                videoActivity.showDialog(videoActivity.getString(2131886135, 0, "%"));
                // The track goes to a private file first; ExportCallback copies it into appAudio.
                new ConvertTask(SelectVideoActivity.getSelectPath(videoActivity), videoActivity.getCacheDir() + "/" + name + ".mp3",
                        new ExportCallback(this, name)).start();
                break;
            }
        }
    }

    @Override
    public void onMovieSaved(String path) {
        BaseAc<?> host = (BaseAc<?>) activity;
        // A null path means the save failed; only T_2.b is called, and no broadcast is sent or
        // preview opened.
        if (path == null) {
            T_2.b(2131886308);
            return;
        }
        // The works tab reloads its list on this broadcast.
        host.sendBroadcast(new Intent("jason.broadcast.makeSuccess"));
        // previewPath and previewType are static fields, so they must be set before the start for
        // PreviewActivity to read them.
        PreviewActivity.previewPath = path;
        // Maps the screen to a preview type: filter (3) to 10, music (4) to 8, and any other code,
        // such as transition (6), to 9.
        PreviewActivity.previewType = code == 3 ? 10 : code == 4 ? 8 : 9;
        host.startActivity(PreviewActivity.class);
    }
}
