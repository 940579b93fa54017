package listener;

/**
 * Marks the receiver of the sound dialog (TimbreDialog). On confirm the dialog stores its value
 * through the MetronomeFragment this listener holds.
 */
public interface TimbreListener {
}
