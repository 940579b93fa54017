package listener;

/**
 * Marks the receiver of the flash and vibrate dialog (SetDialog). On confirm the dialog stores its value
 * through the MetronomeFragment this listener holds.
 */
public interface FlashVibrateListener {
}
