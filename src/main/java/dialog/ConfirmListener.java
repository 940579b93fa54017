package dialog;

/**
 * Called when DeleteDialog's confirm button is pressed.
 */
public interface ConfirmListener {
    /**
     * Takes no arguments, so the listener itself must hold whatever it acts on.
     */
    void onConfirm();
}
