package androidx.databinding;

/**
 * The binding component type the data-binding plugin would generate. The app declares no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
