/*
 * Adds the app module's binding mapper to the merged lookup that DataBindingUtil consults.
 */
package androidx.databinding;

// What the data-binding plugin generates for the app: DataBindingUtil's mapper, merging the app's mapper and its dependencies.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brilalio.erp.DataBinderMapperImpl());
  }
}
