package com.valtaza.beat.lib.core;

/**
 * Told which page of a pager was selected and the item shown there.
 */
public interface OnPageSelectedListener {
    /**
     * position is the selected page index. data is untyped and may need a cast.
     */
    void onPageSelected(int position, Object data);
}
