package androidx.databinding;

// What the data-binding plugin generates when no binding adapter needs an instance: an empty component.
public interface DataBindingComponent {
}
