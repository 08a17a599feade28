/*
 * Adds one mapper at construction, so lookups for this app's layouts go through the merged
 * mapper's list.
 */
package androidx.databinding;

/**
 * What the data-binding compiler generates for the app module: DataBindingUtil loads this class and
 * reaches the app's mapper (and, through its dependencies, the libraries' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new uk.org.sytevo.pascofi.DataBinderMapperImpl());
  }
}
