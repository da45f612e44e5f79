/*
 * Stores a single value as a String in attributesOrValue and replaces it with an attributes object
 * of type b only when needed. Access to the z() key uses the String directly. Other keys, h(), a()
 * and u() first call ensureAttributes. v() reports which form is currently held.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import org.jsoup.nodes.g;

public abstract class LazyAttributeLeaf extends g {
    public static final List emptyList = Collections.EMPTY_LIST;
    // Holds the single value string until attributes are needed, then the attributes object
    public Object attributesOrValue;

    @Override
    public void r(String str) {
    }

    @Override
    public List s() {
        return emptyList;
    }

    @Override
    public final boolean v() {
        return this.attributesOrValue instanceof org.jsoup.nodes.b;
    }

    @Override
    public int m() {
        return 0;
    }

    /**
     * Converts at most once, because once v() is true this does nothing. A null stored value
     * yields an empty b rather than an entry holding null.
     */
    public final void ensureAttributes() {
        if (!v()) {
            Object obj = this.attributesOrValue;
            org.jsoup.nodes.b attributes = new org.jsoup.nodes.b();
            this.attributesOrValue = attributes;
            if (obj != null) {
                attributes.x(z(), (String) obj);
            }
        }
    }

    public String getValue() {
        return f(z());
    }

    @Override
    public String a(String str) {
        ensureAttributes();
        return super.a(str);
    }

    @Override
    public boolean u(String str) {
        ensureAttributes();
        return super.u(str);
    }

    @Override
    public g g(String str, String str2) {
        if (v() || !str.equals(z())) {
            ensureAttributes();
            super.g(str, str2);
        } else {
            // Setting the z() key while still in String form just replaces the String, so no b is
            // built.
            this.attributesOrValue = str2;
        }
        return this;
    }

    @Override
    public String f(String str) {
        ArgumentChecks.notNull(str);
        if (v()) {
            return super.f(str);
        }
        // Before conversion only the z() key can hold a value, and every other key reads as an
        // empty string. A stored null comes back as null.
        return str.equals(z()) ? (String) this.attributesOrValue : "";
    }

    @Override
    public final org.jsoup.nodes.b h() {
        ensureAttributes();
        return (org.jsoup.nodes.b) this.attributesOrValue;
    }

    @Override
    public String i() {
        return w() ? G().i() : "";
    }
}
