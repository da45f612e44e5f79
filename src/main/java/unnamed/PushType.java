/*
 * Wraps a message key so equality and hashing use a normalized form. The five push-control keys
 * listed in normalize share one key, so they count as equal. Any other key stands for itself.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;

public class PushType {
    public final String key;
    public final int hash;

    public PushType(String key) {
        // key must not be null, because a switch on a null String throws NullPointerException.
        this.key = normalize(key);

        // The hash is computed once from the one-element array. It equals 31 + key.hashCode(),
        // which stays consistent with equals.
        hash = hashOf(this.key);
    }

    public static int hashOf(Object... values) {
        return Arrays.hashCode(values);
    }

    public static PushType of(String key) {
        return new PushType(key);
    }

    public final String normalize(String key) {
        switch (key) {
            case "up_msg_turn_on_push":
            case "up_msg_query_push_status":
            case "up_msg_request_push_token":
            case "up_msg_turn_off_push":
            case "up_msg_unregister_push_token":
                return "push_type_default";

            default:
                return key;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means a subclass instance never equals a PushType.
        if (o == null || PushType.class != o.getClass()) return false;
        return TextUtils.equals(key, ((PushType) o).key);
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
