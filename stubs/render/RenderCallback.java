// Stand-in for a renderer callback type (outside code; a marker).
package render;

public interface RenderCallback {
}
