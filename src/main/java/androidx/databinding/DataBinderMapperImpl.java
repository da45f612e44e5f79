package androidx.databinding;

/**
 * Written the way the data-binding compiler generates it: DataBindingUtil instantiates this class by
 * this name and asks it for the binding of each layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evdania.ddshop.DataBinderMapperImpl());
    }
}
