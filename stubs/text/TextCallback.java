// Stand-in for a text callback type (outside code; a marker).
package text;

public interface TextCallback {
}
