package androidx.databinding;

/**
 * The binding component interface that the data-binding compiler generates; the layouts use no
 * binding adapters that need an instance, so it has no methods.
 */
public interface DataBindingComponent {
}
