package androidx.databinding;

/** What the data-binding compiler generates when no binding adapter takes a component: an empty interface. */
public interface DataBindingComponent {
}
