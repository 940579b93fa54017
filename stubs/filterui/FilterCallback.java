// Stand-in for the ve filter screen's callback type (outside code; a marker).
package filterui;

public interface FilterCallback {
}
