/*
 * Abstract description of one bean property. Subclasses supply its names, type, metadata and
 * annotated field, getter, setter and constructor parameter. From those members this base picks
 * which acts as getter, setter or mutator. The defaults report no reference, no views and no
 * default inclusion.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.PropertyMetadata;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.introspect.AnnotatedField;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.fasterxml.jackson.databind.introspect.AnnotatedParameter;

import java.util.Iterator;

public abstract class PropertyDefinition implements PropertyInfo
{
  @Override
  public abstract String getName();

  public abstract PropertyName getFullName();

  public abstract PropertyName getWrapperName();

  public abstract boolean isExplicitlyIncluded();

  public abstract boolean isVisible();
  public abstract boolean isTypeId();

  public abstract JsonInclude.Value getInclusion();
  public abstract PropertyMetadata getMetadata();
  public abstract boolean hasName(PropertyName name);

  /**
   * A constructor parameter alone also counts as a setter, because getMutator checks it first.
   */
  public boolean hasSetter() { return getMutator() != null; }
  public boolean hasGetter() { return getGetter() != null; }
  public abstract boolean isIgnored();
  public abstract boolean isRequired();
  public boolean isDefaultIncluded() { return false; }

  public ReferenceInfo getReferenceInfo() {
    return null;
  }

  /**
   * Returns null unless a subclass overrides getReferenceProperty, since the base version returns
   * null.
   */
  public String getReferenceName() {
    AnnotationIntrospector.ReferenceProperty ref = getReferenceProperty();
    return (ref == null) ? null : ref.b();
  }

  public AnnotationIntrospector.ReferenceProperty getReferenceProperty() { return null; }

  public Class<?>[] getViews() { return null; }

  public abstract JavaType getType();

  public abstract Class<?> getRawType();

  public abstract AnnotatedMember getPrimaryMember();

  public abstract AnnotatedField getField();

  public abstract AnnotatedMethod getGetterMethod();

  /**
   * Returns the getter method when present, otherwise the field, which may also be null.
   */
  public AnnotatedMember getGetter() {
    AnnotatedMethod meth = getGetterMethod();
    return (meth == null) ? getField() : meth;
  }

  public abstract AnnotatedMethod getSetterMethod();

  public abstract AnnotatedParameter getConstructorParameter();

  // constructor parameter first, then setter, then field
  public AnnotatedMember getMutator() {
    AnnotatedMember acc = getConstructorParameter();
    if (acc == null) {
      acc = getSetterMethod();
      if (acc == null) {
        acc = getField();
      }
    }
    return acc;
  }

  /**
   * Unlike getMutator, this ignores constructor parameters and returns the setter method, else the
   * field.
   */
  public AnnotatedMember getSetter() {
    AnnotatedMethod meth = getSetterMethod();
    return (meth == null) ? getField() : meth;
  }

  public abstract Iterator<com.fasterxml.jackson.databind.introspect.AnnotatedParameter> getConstructorParameters();

  /**
   * Shared empty inclusion value taken from Jackson's JsonInclude.Value.empty().
   */
  public final static JsonInclude.Value EMPTY_INCLUDE = JsonInclude.Value.empty();
}
