package app.callback;

/**
 * Handed to the billing call with the code of the screen that asked for payment.
 */
public final class PayEventCallback {
    public final int code;

    public PayEventCallback(int code) {
        // Stored as given. Nothing here checks the code's value.
        this.code = code;
    }
}
