/*
 * Caches one parsed MessageSchema per message class, shared through a process-wide singleton.
 * schemaFor checks the concurrent map first, builds a schema with the default factory on a miss,
 * and publishes it with putIfAbsent. Concurrent first calls for the same class may each build a
 * schema, but every caller ends up with the instance that won the insert. A null class is reported
 * through NullChecks and yields null.
 */
package unnamed;

import com.amap.api.col._3sl.z1;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {

    public static final SchemaRegistry instance = new SchemaRegistry();

    /**
     * 解析后的schema实例缓存
     */
    public final ConcurrentMap<Class<?>, MessageSchema> schemaCache = new ConcurrentHashMap<>();
    /**
     * schema的解析工厂
     */
    public final SchemaFactory schemaFactory = new DefaultSchemaFactory();

    public static SchemaRegistry getInstance() {
        return instance;
    }

    public MessageSchema schemaFor(Class<?> messageType) {
        Charset charset = z1.a;
        if (messageType != null) {
            MessageSchema schema = schemaCache.get(messageType);
            if (schema == null) {
                // The factory field is always a DefaultSchemaFactory here, so the cast holds for
                // the instance this class creates.
                schema = ((DefaultSchemaFactory) schemaFactory).createSchema(messageType);
                // If another thread stored a schema first, that stored one is returned and the
                // schema just built is dropped.
                MessageSchema existingSchema = schemaCache.putIfAbsent(messageType, schema);
                if (existingSchema != null) {
                    schema = existingSchema;
                }
            }
            return schema;
        }
        // Reached only for a null messageType; the caller gets null after the report.
        NullChecks.reportNull("messageType");
        return null;
    }

}
