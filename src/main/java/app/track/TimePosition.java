package app.track;

/**
 * 时间文本所在的位置
 */
public enum TimePosition {

    /**
     * 起始时间的文本显示再控件的上方，成对出现的还有 {@link #BOTTOM}
     */
    TOP,

    /**
     * 控件内部
     */
    CENTER,

    /**
     * 列表采用下方  与{@link #TOP} 对应
     */
    BOTTOM
}
