/*
 * Throws a Gson JsonSyntaxException whose message joins the three values, keeping the given cause.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

public final class JsonFailures {
    public static void throwParseFailure(Object obj, Object obj2, Object obj3, Throwable th) {
        throw new JsonSyntaxException("Failed parsing '" + obj + obj2 + obj3, th);
    }
}
