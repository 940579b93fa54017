// Stand-in for ExoPlayer's ranged URI (outside code; a type only).
package range;

public class RangedLocation {
}
