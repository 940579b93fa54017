package androidx.databinding;

/**
 * The root mapper DataBindingUtil creates, as the data-binding plugin would generate it: it holds the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Adds the app module's mapper so its layouts resolve through this merged root mapper.
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
