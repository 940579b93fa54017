package listener;

/**
 * The options of MoreDialog. Type 13 hides the last four (tailor, synthesis, format and speed).
 */
public interface MoreListener {
    void onCopy();

    void onRename();

    void onDelete();

    /**
     * From here down are the four options that type 13 hides.
     */
    void onTailor();

    void onSynthesis();

    void onFormatConvert();

    void onSpeed();
}
