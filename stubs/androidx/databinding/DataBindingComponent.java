// Stand-in for androidx.databinding.DataBindingComponent of the androidx data-binding runtime
// (not served by any registry): the component handed to every binding; the app's bindings use
// no binding adapters, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
