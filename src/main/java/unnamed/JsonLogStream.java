/*
 * Collects decoded log chunks as comma-separated JSON objects of the form {"log":"..."}. On
 * transform it hands the accumulated text on as bytes and starts a fresh batch. onData and
 * transform share first and buffer, so each transform call marks a batch boundary.
 */
package unnamed;

public class JsonLogStream extends CipherChain {
    public boolean first = true;
    public StringBuilder buffer = new StringBuilder();

    public JsonLogStream(CipherChain nextChain) {
        super(nextChain);
    }

    private static String escapeJson(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                // Control characters below 0x20 become a six-character backslash-u escape with
                // four hex digits. A tab (0x09) becomes the escape ending in 0009.
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public void onData(byte[] data) {
        String log = StringDecoder.bytesToString(data);
        if (first) {
            first = false;
        } else {
            buffer.append(",");
        }
        buffer.append("{\"log\":\"").append(escapeJson(log)).append("\"}");
    }

    @Override
    public byte[] transform(byte[] data) {
        // The batch has no enclosing brackets: two chunks give {"log":"a"},{"log":"b"}.
        byte[] result = this.data = StringDecoder.stringToBytes(buffer.toString());
        first = true;
        buffer.delete(0, buffer.length());
        return result;
    }
}
