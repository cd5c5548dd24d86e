/*
 * Stand-in for androidx.databinding.DataBindingComponent, the interface that the data-binding
 * compiler generates into each app (it is in no published artifact). The committed
 * DataBinderMapperImpl classes name it in their getDataBinder signatures; with no binding
 * adapters declared it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
