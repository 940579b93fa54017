// Stand-in for ExoPlayer's ID3 frame predicate (outside code; a type only).
package extract;

public interface FramePredicate {
}
