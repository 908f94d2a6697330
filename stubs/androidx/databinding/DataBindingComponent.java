// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served). The
// project declares no binding adapters that need instances, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
