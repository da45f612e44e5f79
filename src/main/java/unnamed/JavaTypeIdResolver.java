package unnamed;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeFactory;

/**
 * Base type id resolver that keeps the base type and the type factory.
 */
public abstract class JavaTypeIdResolver implements TypeIdHandler {
    public final JavaType baseType;

    public final TypeFactory typeFactory;

    public JavaTypeIdResolver(final JavaType baseType, final TypeFactory typeFactory) {
        this.baseType = baseType;
        this.typeFactory = typeFactory;
    }

    @Override
    public void init(final JavaType baseType) {
        // ignored
    }

    @Override
    public String idFromBaseType() {
        return idFromValueAndType(null, baseType.getRawClass());
    }
}
