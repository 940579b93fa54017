/*
 * Declares an empty interface with no methods to implement.
 */
package scroll;

public interface OnCustomScrollChangeListener {
}
