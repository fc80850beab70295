package androidx.databinding;

/**
 * The app's merged mapper, as the data-binding compiler generates it: DataBindingUtil loads this
 * class by name and asks it for the binding of each inflated layout. The lib.wordbit mapper is loaded by
 * name, as a feature's is, so that the lib.page.core layouts bind while it is not in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("lib.wordbit");
    addMapper(new lib.page.core.DataBinderMapperImpl());
  }
}
