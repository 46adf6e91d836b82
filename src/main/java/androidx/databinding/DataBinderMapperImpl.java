package androidx.databinding;

/** The merged mapper a data-binding build generates; DataBindingUtil loads it by this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lantarix.app.news.DataBinderMapperImpl());
  }
}
