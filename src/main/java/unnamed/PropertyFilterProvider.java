/*
 * Abstract lookup that maps a filter id, given a message, to a SchemaPropertyWriter.
 */
package unnamed;

public abstract class PropertyFilterProvider {

    public abstract SchemaPropertyWriter findPropertyFilter(Object filterId, Object message);
}
