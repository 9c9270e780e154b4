package androidx.databinding;

/**
 * What the data-binding compiler would have generated for this app: the mapper DataBindingUtil
 * loads, merging the app's own mapper (which collects the library and module mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.ixronia.vod.DataBinderMapperImpl());
    }
}
