package androidx.databinding;

/**
 * Written the way the data-binding compiler generates it for the app (databinding-runtime does not ship
 * it): the app has no instance binding adapters, so the interface is empty.
 */
public interface DataBindingComponent {
}
