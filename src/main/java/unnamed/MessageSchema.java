/*
 * Declares operations on messages passed as plain Object: writing, merging, immutability,
 * validation, creation, parsing a byte range, sizing, hashing and content comparison.
 */
package unnamed;

public interface MessageSchema {
    void writeTo(Object message, FieldWriter writer);

    void mergeInto(Object message, Object other);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    Object newInstance();

    void parseFrom(Object message, byte[] data, int offset, int length, ParseOptions options);

    int sizeOf(Object message);

    int hashOf(Object message);

    boolean sameContent(Object msg1, Object msg2);
}
