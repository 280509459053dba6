// Stand-in for the data binding runtime (not served): the part of the API that this app calls.
package androidx.databinding;

public interface DataBindingComponent {
}
