// Stand-in for androidx.databinding.DataBindingComponent: an empty interface that the data-binding
// compiler generates into each app (no artifact holds it); DataBinderMapper and the modules'
// DataBinderMapperImpl name it.
package androidx.databinding;

public interface DataBindingComponent {
}
