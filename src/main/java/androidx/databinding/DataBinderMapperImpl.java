/*
 * Merges the outSchool module's mapper into the app-wide data-binding lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenreren.znbkxx.outSchool.DataBinderMapperImpl());
  }
}
