// The app supplies what the data-binding compiler would generate.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.renravia.DataBinderMapperImpl());
    }
}
