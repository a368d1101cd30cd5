package androidx.databinding;

/**
 * The app's binding adapters are all static (top-level functions), so the component has no
 * getters.
 */
public interface DataBindingComponent {
}
