/*
 * Holds two process-wide static values: a mutable source tag string and a copy-on-write listener
 * list.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class SharedStateHolder {

    public static String sourceTag = "";

    public static List listeners =  new CopyOnWriteArrayList<>();
}
