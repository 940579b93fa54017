/*
 * Runs the rename started by RenameInputListener.onSave. doBackground passes the bean's current
 * path and the file name baseName + "." + extension to i_2.o and emits what it returns. accept
 * casts that result to Boolean and, on true, rewrites the bean that it reaches through
 * owner.owner.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.T_2;
import com.blankj.utilcode.util.Y_2;
import com.blankj.utilcode.util.i_2;

import flc.ast.bean.WorksBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.RxUtil;

/**
 * Renames the work's file in the background; when that worked, updates the bean's name and path
 * and its list row.
 */
public final class RenameFileCallback implements RxUtil.Callback {
    public final RenameInputListener owner;
    public final String baseName;
    public final String extension;

    public RenameFileCallback(RenameInputListener listener, String baseName, String extension) {
        this.owner = listener;
        this.baseName = baseName;
        this.extension = extension;
    }

    @Override
    public final void accept(Object result) {
        Boolean success = (Boolean) result;
        // A failed rename leaves the work on the file that is still on disk.
        if (!success) {
            T_2.b(2131886308);
            return;
        }
        RenameInputListener listener = this.owner;
        WorksItemActionListener actionListener = listener.owner;
        WorksBean bean = actionListener.bean;
        String name = this.baseName;
        String ext = this.extension;
        // The name is rebuilt from the same base and extension that doBackground passed to i_2.o,
        // so the bean matches the renamed file.
        bean.setName((name + ".") + ext);
        String oldPath = bean.getPath();
        // When Y_2.g returns true, or the path has no separator, the parent is empty, so the new
        // path is just the file name.
        boolean isEmpty = Y_2.g(oldPath);
        String parentDir;
        if (isEmpty) {
            parentDir = "";
        } else {
            // For /x/work/video/a.mp3 renamed to b, the last separator is found, last + 1 keeps
            // the trailing slash so parentDir is /x/work/video/, and the new path becomes
            // /x/work/video/b.mp3.
            int last = oldPath.lastIndexOf(File.separator);
            if (last == -1) {
                parentDir = "";
            } else {
                parentDir = oldPath.substring(0, last + 1);
            }
        }
        String newPath = (parentDir + name) + "." + ext;
        bean.setPath(newPath);
        // Only the row at the position captured when MoreDialog opened is redrawn.
        MusicFragment.getMusicAlbumAdapter(actionListener.fragment).notifyItemChanged(actionListener.position);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(i_2.o(this.owner.owner.bean.getPath(), (this.baseName + ".") + this.extension));
    }
}
