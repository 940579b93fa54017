/*
 * Takes the name entered in the rename dialog, adds the current file's extension and starts
 * AudioRenameTask for the row held in audioItem.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;

import listener.SaveListener;

import stark.common.basic.utils.RxUtil;

public final class RenameInputListener implements SaveListener {

    @Override
    public final void onSave(String name) {
        // AudioRenameTask appends this extension after a dot, so the dialog supplies only the part
        // of the name before it.
        String extension = FileUtils.h(audioItem.audioBean.getPath());
        AudioRenameTask audioRenameTask = new AudioRenameTask(this, name, extension);
        RxUtil.create(audioRenameTask);

    }

    public final AudioRecordMoreListener audioItem;

    public RenameInputListener(AudioRecordMoreListener audioItem) {
        this.audioItem = audioItem;
    }
}
