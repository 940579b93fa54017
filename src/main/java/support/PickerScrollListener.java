package support;

/**
 * What PickerLayoutManager tells when scrolling stops: the dialog, its adapter and the picker
 * type (8 beats, 9 notes, otherwise sound type).
 */
public class PickerScrollListener {
    public final Object dialog;
    public final Object adapter;
    public final int type;
    public final boolean flag;

    /**
     * The constructor only keeps its arguments; every field is final, so one instance serves one
     * dialog and type.
     */
    public PickerScrollListener(Object dialog, Object adapter, int type, boolean flag) {
        this.dialog = dialog;
        this.adapter = adapter;
        this.type = type;
        this.flag = flag;
    }
}
