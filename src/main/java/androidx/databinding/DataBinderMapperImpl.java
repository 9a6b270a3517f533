package androidx.databinding;

/** Normally generated: DataBindingUtil loads this class by name and asks it for bindings. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Kept in androidx.databinding so the lookup by name finds it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.school.ride.teacher.DataBinderMapperImpl());
  }
}
