// Stand-in for the DataBindingComponent interface the data-binding compiler generates for the app (no registry serves it; the served runtime names it): the component a generated binding is given.
package androidx.databinding;

public interface DataBindingComponent {
}
