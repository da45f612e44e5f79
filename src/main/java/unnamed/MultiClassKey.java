/*
 * Holds three Class references as a mutable composite key whose equality and hash combine all
 * three in order. The no-argument constructor together with set lets one instance be refilled and
 * reused.
 */
package unnamed;

/**
 * 三个键的key
 */
public class MultiClassKey {
  public Class first;
  public Class second;
  public Class third;

  public MultiClassKey() {

  }

  public MultiClassKey(Class first, Class second, Class third) {
    this.set(first, second, third);
  }

  /**
   * Changing the fields of a key that is already stored in a hash map changes its hash, so that
   * entry may no longer be found.
   */
  public void set(Class first, Class second, Class third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    MultiClassKey t = (MultiClassKey) o;
    // first and second are dereferenced directly, so they must be non-null. third goes through
    // ObjectUtil.isEqual and may be null.
    if (!first.equals(t.first)) {
      return false;
    }
    if (!second.equals(t.second)) {
      return false;
    }
    if (!ObjectUtil.isEqual(this.third, t.third)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = first.hashCode();
    result = 31 * result + second.hashCode();
    // A null third contributes 0, which matches the null-tolerant comparison in equals.
    result = 31 * result + (third != null ? third.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MultiClassKey{" +
        "first=" + first +
        ", second=" + second +
        '}';
  }
}
