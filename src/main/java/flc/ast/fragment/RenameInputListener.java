package flc.ast.fragment;

import listener.SaveListener;

import stark.common.basic.utils.RxUtil;

public final class RenameInputListener implements SaveListener {
    public final WorksItemActionListener owner;

    public RenameInputListener(WorksItemActionListener listener) {
        super();
        this.owner = listener;
    }

    @Override
    public final void onSave(String s) {
        // The extension comes from the current path, so the dialog text s replaces only the base
        // name.
        String extension = com.blankj.utilcode.util.i_2.h(owner.bean.getPath());
        RxUtil.create(new RenameFileCallback(this, s, extension));
    }
}
