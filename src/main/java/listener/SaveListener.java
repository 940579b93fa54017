package listener;

/**
 * Receives the name typed in SaveDialog once it is non-empty and not taken.
 */
public interface SaveListener {
    /**
     * Implementations add their own suffix, as FormatSaveListener appends the format's.
     */
    void onSave(String name);
}
