package listener;

/**
 * Marks the receiver of the note dialog (NoteDialog). On confirm the dialog stores its value
 * through the MetronomeFragment this listener holds.
 */
public interface NoteListener {
}
