/*
 * Describes one Jackson property backed by a single annotated member, which may be a field, a
 * method or a constructor parameter. The static factories take the annotation introspector from
 * the MapperConfig and normalise the inclusion setting before calling the constructor. Each
 * accessor answers from the kind of member held: the field, getter, setter and
 * constructor-parameter lookups return the member only when its class and, for methods, its
 * parameter count fit, and return null otherwise. The type and wrapper-name queries also handle a
 * null member.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.PropertyMetadata;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.AnnotatedField;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.fasterxml.jackson.databind.introspect.AnnotatedParameter;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.util.Collections;
import java.util.Iterator;

public class SimplePropertyDefinition
        extends PropertyDefinition {
    /**
     * May be null, in which case getWrapperName returns null.
     */
    public final AnnotationIntrospector introspector;

    public final AnnotatedMember member;

    public final PropertyMetadata metadata;

    public final PropertyName name;

    public final JsonInclude.Value include;

    public SimplePropertyDefinition(AnnotationIntrospector intr,
                                       AnnotatedMember member, PropertyName name,
                                       PropertyMetadata metadata, JsonInclude.Value include)
    {
        this.introspector = intr;
        this.member = member;
        this.name = name;
        // Null metadata becomes STD_OPTIONAL, so getMetadata never returns null.
        this.metadata = (metadata == null) ? PropertyMetadata.STD_OPTIONAL : metadata;
        this.include = include;
    }

    /*
    /**********************************************************************
    /* Factory methods
    /**********************************************************************
     */

    public static SimplePropertyDefinition createWithInclude(MapperConfig<?> config, AnnotatedMember member, PropertyName name,
                                                      PropertyMetadata metadata,
                                                      JsonInclude.Include incl)
    {
        // A null or USE_DEFAULTS value maps to the shared EMPTY_INCLUDE. Any other value, such as
        // NON_NULL, becomes a Value with that value inclusion and a null content inclusion.
        final JsonInclude.Value inclV = (incl == null || incl == JsonInclude.Include.USE_DEFAULTS)
                ? PropertyDefinition.EMPTY_INCLUDE : JsonInclude.Value.construct(incl,
                null);

        return new SimplePropertyDefinition(config.getAnnotationIntrospector(), member, name,
                metadata, inclV);
    }

    public static SimplePropertyDefinition createWithValue(MapperConfig<?> config, AnnotatedMember member, PropertyName name,
                                                    PropertyMetadata metadata,
                                                    JsonInclude.Value propIncl)
    {
        return new SimplePropertyDefinition(config.getAnnotationIntrospector(), member, name,
                metadata, propIncl);
    }

    public static SimplePropertyDefinition createSimple(MapperConfig<?> config, AnnotatedMember member, PropertyName name) {
        // Passes null metadata, which the constructor turns into STD_OPTIONAL.
        return createWithValue(config, member, name, null, PropertyDefinition.EMPTY_INCLUDE);
    }

    /*
    /**********************************************************************
    /* Public API
    /**********************************************************************
     */

    @Override
    public JsonInclude.Value getInclusion() { return include; }
    @Override
    public PropertyName getFullName() { return name; }
    @Override
    public PropertyMetadata getMetadata() { return metadata; }

    @Override
    public String getName() { return name.getSimpleName(); }

    @Override
    public PropertyName getWrapperName() {
        // Without both an introspector and a member there is nothing to query, so null is
        // returned.
        return (introspector == null || member == null)  ? null
                : introspector.findWrapperName(member);
    }

    @Override
    public AnnotatedParameter getConstructorParameter() {
        return (member instanceof AnnotatedParameter) ? (AnnotatedParameter) member
                : null;
    }

    @Override
    public Iterator<AnnotatedParameter> getConstructorParameters() {
        AnnotatedParameter prop = getConstructorParameter();
        if (prop == null) {
            // Yields zero or one parameter, matching getConstructorParameter.
            return ClassUtils.emptyIterator();
        }
        return Collections.singleton(prop).iterator();
    }

    @Override
    public AnnotatedField getField() {
        return (member instanceof AnnotatedField) ? (AnnotatedField) member : null;
    }

    @Override
    public AnnotatedMethod getGetterMethod() {
        // Only a method with no parameters counts as a getter, and one with a single parameter is
        // treated as a setter. A method with two or more parameters is neither.
        return ((member instanceof AnnotatedMethod)
                && (((AnnotatedMethod) member).getParameterCount() == 0))
                ? (AnnotatedMethod) member : null;
    }

    @Override
    public AnnotatedMember getPrimaryMember() {
        return member;
    }

    @Override
    public JavaType getType() {
        if (member == null) {
            // With no member this returns the unknown type rather than null, and getRawType
            // likewise falls back to Object.class.
            return TypeFactory.unknownType();
        }
        return member.getType();
    }

    @Override
    public Class<?> getRawType() {
        if (member == null) {
            return Object.class;
        }
        return member.getRawType();
    }

    @Override
    public AnnotatedMethod getSetterMethod() {
        return ((member instanceof AnnotatedMethod)
                && (((AnnotatedMethod) member).getParameterCount() == 1))
                ? (AnnotatedMethod) member : null;
    }

    @Override
    public boolean isRequired() {
        // True only when the member is a constructor parameter; field and method members report
        // false.
        return member instanceof AnnotatedParameter;
    }

    @Override
    public boolean isTypeId() {
        return member instanceof AnnotatedField;
    }

    @Override
    public boolean hasName(PropertyName newName) {
        // Compares with PropertyName.equals, so both the simple name and the namespace must match.
        return this.name.equals(newName);
    }

    @Override
    public boolean isVisible() {
        // Defers to getSetterMethod, so only a one-parameter method member reports true; fields
        // and getters report false.
        return getSetterMethod() != null;
    }

    @Override
    public boolean isExplicitlyIncluded() {
        return false;
    }

    @Override
    public boolean isIgnored() {
        return false;
    }
}
