// Stand-in for an ad SDK callback type (outside code; a marker).
package callback;

public interface AdCallback {
}
