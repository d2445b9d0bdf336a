package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates by name. It adds the app module's mapper,
 * which in turn brings in the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mivaro.mobile.goldshopkeeper.DataBinderMapperImpl());
  }
}
