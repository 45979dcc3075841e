// The app supplies what the data-binding compiler would generate.
package androidx.databinding;

public interface DataBindingComponent {
}
