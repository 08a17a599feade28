package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: all binding adapters of this app are static, so the
 * component declares no getters.
 */
public interface DataBindingComponent {
}
