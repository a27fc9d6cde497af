package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up: the app's own mapper, which brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belrerel.tourist.DataBinderMapperImpl());
  }
}
