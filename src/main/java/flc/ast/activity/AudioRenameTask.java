package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.T_2;
import com.blankj.utilcode.util.Y_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.RxUtil;

/**
 * Renames the audio file behind one list row. doBackground renames it on disk; when that worked,
 * accept updates the bean's name and path and redraws that row.
 */
public final class AudioRenameTask implements RxUtil.Callback<Boolean> {

    public final RenameInputListener listener;
    public final String name;
    public final String extension;

    public AudioRenameTask(RenameInputListener listener, String newName, String extension) {
        this.listener = listener;
        name = newName;
        this.extension = extension;
    }

    @Override
    public final void accept(Boolean renamed) {
        // A failed rename leaves the row on the file that is still on disk.
        if (!renamed) {
            T_2.b(2131886308);
            return;
        }
        listener.audioItem.audioBean.setName(name + "." + extension);
        AudioRecordMoreListener item = listener.audioItem;
        String path = item.audioBean.getPath();
        boolean blank = Y_2.g(path);
        // directory part of the old path, including the trailing separator
        String directory = "";
        if (!blank) {
            int separatorIndex = path.lastIndexOf(File.separator);
            if (separatorIndex != -1) {
                int end = separatorIndex + 1;
                directory = path.substring(0, end);
            }
        }
        // The old directory is kept and only the file name is replaced. For example, "/a/b/x.mp3"
        // with name "y" and extension "mp3" gives "/a/b/y.mp3". A path with no separator gives
        // just "y.mp3".
        String newPath = directory + name + "." + extension;
        item.audioBean.setPath(newPath);
        AudioRecordActivity.getAdapter(item.activity).notifyItemChanged(item.position);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        String path = listener.audioItem.audioBean.getPath();

        // The new name keeps the extension taken from the old path, so the user only chooses the
        // base name.
        emitter.onNext(FileUtils.o(path, name + "." + extension));
    }
}
