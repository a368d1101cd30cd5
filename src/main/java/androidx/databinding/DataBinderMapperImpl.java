package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it asks the app's mapper, which brings in the mappers of
 * the modules it depends on (collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fennoto.haima.DataBinderMapperImpl());
  }
}
