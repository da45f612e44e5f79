/*
 * Maps Jackson subtype classes to string type ids and back. createResolver fills one direction up
 * front: class name to id in a ConcurrentHashMap, or id to JavaType in a HashMap that _lookupType
 * reads. idFromClass also fills the class-to-id map lazily, using the annotation introspector's
 * type name when annotation processing is on and otherwise the simple class name. With
 * ACCEPT_CASE_INSENSITIVE_VALUES on, id-to-type keys and lookups are both lowercased.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.jsontype.NamedType;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public class NamedTypeIdResolver extends JavaTypeIdResolver {
    public final MapperConfig _config;
    public final boolean _caseInsensitive;
    public final Map<String, JavaType> _idToType;
    public final ConcurrentHashMap<String, String> _typeToId;

    public NamedTypeIdResolver(MapperConfig config, JavaType baseType, ConcurrentHashMap<String, String> typeToId, HashMap<String, JavaType> idToType) {
        super(baseType, config.getTypeFactory());
        this._config = config;
        this._typeToId = typeToId;
        this._idToType = idToType;
        this._caseInsensitive = config.isEnabled(MapperFeature.ACCEPT_CASE_INSENSITIVE_VALUES);
    }

    public static NamedTypeIdResolver createResolver(MapperConfig config, JavaType baseType, Collection<NamedType> subtypes, boolean mapTypeToId, boolean mapIdToType) {
        if (mapTypeToId == mapIdToType) {
            // Exactly one of the two mappings must be requested
            Errors.fail();
            return null;
        } else {
            HashMap<String, JavaType> idToType = null;
            ConcurrentHashMap<String, String> typeToId;
            if (mapTypeToId) {
                typeToId = new ConcurrentHashMap<>();
            } else {
                idToType = new HashMap<>();
                // The type-to-id map exists in both modes because idFromClass writes to it. In
                // id-to-type mode it starts with a capacity of 4.
                typeToId = new ConcurrentHashMap<>(4);
            }

            boolean caseInsensitive = config.isEnabled(MapperFeature.ACCEPT_CASE_INSENSITIVE_VALUES);
            if (subtypes != null) {
                for (NamedType namedType : subtypes) {
                    Class<?> type = namedType.getType();
                    String id;
                    if (namedType.hasName()) {
                        id = namedType.getName();
                    } else {
                        id = _defaultTypeId(type);
                    }

                    if (mapTypeToId) {
                        typeToId.put(type.getName(), id);
                    }

                    if (mapIdToType) {
                        if (caseInsensitive) {
                            // Lowercasing here makes keys match _lookupType, which lowercases
                            // incoming ids the same way.
                            id = id.toLowerCase();
                        }

                        JavaType existing = idToType.get(id);
                        // When two subtypes share an id, the more specific class is kept whatever
                        // the order. With Animal stored and Dog arriving, Dog is not assignable
                        // from Animal, so Dog replaces it. With Dog stored and Animal arriving,
                        // Animal is assignable from Dog, so Dog stays.
                        if (existing == null || !type.isAssignableFrom(existing.getRawClass())) {
                            idToType.put(id, config.constructType(type));
                        }
                    }
                }
            }

            return new NamedTypeIdResolver(config, baseType, typeToId, idToType);
        }
    }

    @Override
    public String idFromValue(Object value) {
        // Needs a non-null value and gives the id of its runtime class, not of the declared type.
        return this.idFromClass(value.getClass());
    }

    @Override
    public String idFromBaseType() {
        // Resolves the id of the declared base type.
        return this.idFromClass(this.baseType.getRawClass());
    }

    @Override
    public JavaType typeFromId(TypeIdContext context, String id) {
        return this._lookupType(id);
    }

    @Override
    public String idFromValueAndType(Object value, Class<?> type) {
        // A null value falls back to the given class.
        return value == null ? this.idFromClass(type) : this.idFromValue(value);
    }

    public JavaType _lookupType(String id) {
        if (this._caseInsensitive) {
            id = id.toLowerCase();
        }

        // An id with no entry yields null.
        return this._idToType.get(id);
    }

    public String idFromClass(Class<?> type) {
        if (type == null) {
            return null;
        } else {
            String className = type.getName();
            String id = this._typeToId.get(className);
            if (id == null) {
                Class<?> rawClass = this._typeFactory.constructType(type).getRawClass();
                if (this._config.isAnnotationProcessingEnabled()) {
                    ClassAnnotationInfo annotationInfo = this._config.introspectClassAnnotations(rawClass);
                    id = this._config.getAnnotationIntrospector().findTypeName(annotationInfo.getClassInfo());
                }

                if (id == null) {
                    id = _defaultTypeId(rawClass);
                }

                // The id is cached under the class name, so later calls for the same class skip
                // the introspection.
                this._typeToId.put(className, id);
            }

            return id;
        }
    }

    public static String _defaultTypeId(Class<?> type) {
        String name = type.getName();
        // 46 is the char code of '.', so "a.b.Dog" yields "Dog" and "a.Outer$Inner" yields
        // "Outer$Inner". A class with no package keeps its full name.
        int lastDot = name.lastIndexOf(46);
        return lastDot < 0 ? name : name.substring(lastDot + 1);
    }

    @Override
    public String toString() {
        // Only the id-to-type map is printed, and it is null for a resolver built in type-to-id
        // mode.
        return String.format("[%s; id-to-type=%s]", this.getClass().getName(), this._idToType);
    }
}
