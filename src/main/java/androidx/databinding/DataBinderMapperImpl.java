package androidx.databinding;

/**
 * The class the data binding compiler would generate for the app module. DataBindingUtil links to
 * it by name (new androidx.databinding.DataBinderMapperImpl()), and no AAR ships it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.raldetix.xingpanapp.DataBinderMapperImpl());
    }
}
