package flc.ast.fragment;

import listener.SaveListener;

import stark.common.basic.utils.RxUtil;

public final class RenameInputListener implements SaveListener {
    public final WorksItemActionListener owner;

    public RenameInputListener(WorksItemActionListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onSave(String baseName) {
        // The extension comes from the current path, so the entered text replaces only the base
        // name.
        String extension = com.blankj.utilcode.util.i_2.h(owner.bean.getPath());
        RxUtil.create(new RenameFileCallback(this, baseName, extension));
    }
}
