/*
 * Configuration element and named item accepting a short value and label.
 */
package unnamed;

public interface ConfigListener extends ConfigElement, NamedItem {
    void setShortValue(short s);

    void setLabel(String str);
}
