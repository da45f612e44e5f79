package unnamed;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeFactory;

/**
 * Converts values from an input type to an output type.
 */
public interface TypeConverter
{
    /**
     * Type of input value the converter receives.
     * 
     * @param typeFactory Factory that can be used to construct type instances if need be
     */
    public abstract JavaType getInputType(TypeFactory typeFactory);

    /**
     * Type that will be returned as an output of conversions performed.
     * 
     * @param typeFactory Factory that can be used to construct type instances if need be
     */
    public abstract JavaType getOutputType(TypeFactory typeFactory);

    /**
     * Method to use for converting values from input type to output type.
     * 
     * @param injectableValue A value to convert
     */
    public abstract Object convert(Object injectableValue);

    /**
     * Empty base class for implementations.
     */
    public abstract static class Base
        implements TypeConverter
    {
    }
}
