// Stand-in for the maker's editor library filter list adapter (outside code).
package com.valtaza.ve.filter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FilterAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public int selectedIndex;

    public FilterAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
    }
}
