package listener;

/**
 * Marks the receiver of the beats dialog (BeatDialog). On confirm the dialog stores its value
 * through the MetronomeFragment this listener holds.
 */
public interface BeatListener {
}
