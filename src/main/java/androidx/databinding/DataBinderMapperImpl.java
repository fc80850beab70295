package androidx.databinding;

/**
 * The app's merged mapper, as the data-binding compiler generates it: DataBindingUtil loads this
 * class by name and asks it for the binding of each inflated layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new lib.wordbit.DataBinderMapperImpl());
    addMapper(new lib.page.core.DataBinderMapperImpl());
  }
}
