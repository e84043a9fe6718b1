package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges the app module's mapper, which brings in the
 * mappers of the modules it depends on (collectDependencies).
 * The app mapper is added by its package: MergedDataBinderMapper appends ".DataBinderMapperImpl"
 * and loads that class (Class.forName) the first time a layout is not found among the mappers
 * already added.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.mitenex.common.DataBinderMapperImpl());
    addMapper("com.jalrifen.merchant");
  }
}
