/*
 * Callback interface that receives the JSON format type of an array's items.
 */
package unnamed;

import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonFormatTypes;

public interface ArrayItemsFormatVisitor extends FormatVisitorBase {
    void itemsFormat(JsonFormatTypes jsonFormatTypes);
}
