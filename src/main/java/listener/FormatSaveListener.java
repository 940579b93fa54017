/*
 * Runs a format conversion once SaveDialog supplies a name. onSave builds the output path from
 * that name and the chosen format's suffix, shows a progress dialog, and gives the editor the
 * source audio from FormatConvertActivity's static formatConvertBean. A
 * FormatConvertEditorListener receives the result.
 */
package listener;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpMedia;

import flc.ast.activity.FormatConvertActivity;
import flc.ast.activity.FormatConvertEditorListener;

import java.util.ArrayList;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.FileUtil;

/**
 * Converts FormatConvertActivity's audio into format under the name typed in SaveDialog. The
 * editor picks the codec from the output's extension.
 */
public final class FormatSaveListener implements SaveListener {

    public final FormatConvertActivity activity;
    public final AudioFormat format;

    public FormatSaveListener(FormatConvertActivity activity, AudioFormat format, int code, boolean flag) {
        this.activity = activity;
        this.format = format;
    }

    @Override
    public void onSave(String name) {
        // For example, the name song with an mp3 format gives song.mp3 under /appAudio.
        String out = FileUtil.generateFilePathByName("/appAudio", name + "." + format.getSuffix());
        // The message is formatted with 0 and "%", so progress starts at zero.
        activity.showDialog(activity.getString(2131886302, 0, "%"));
        ArrayList<EpMedia> list = new ArrayList<>();
        // Reads the shared static bean, so the activity must set it before the dialog saves.
        list.add(new EpAudio(FormatConvertActivity.formatConvertBean.getPath()));
        // A concat of one clip simply writes that clip to out in the new format.
        EpEditor.audioConcat(list, out, new FormatConvertEditorListener(this, out));
    }
}
