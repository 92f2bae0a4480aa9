// Stand-in for androidx.databinding's DataBindingComponent (the data-binding runtime is not served by any registry): the component a generated binding is given.
package androidx.databinding;

public interface DataBindingComponent {
}
