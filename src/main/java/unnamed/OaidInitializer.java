/*
 * Logs, then obtains an OaidHelper for the given Context through the oaidFactory LazyValue2 and
 * initialises it.
 */
package unnamed;

import android.content.Context;

public abstract class OaidInitializer {

    public static LazyValue2 oaidFactory = new LazyValue2() {
        @Override
        public Object compute(Object... params) {
            // params[0] must be a Context, or the cast throws.
            return new OaidHelper((Context) params[0]);
        }
    };

    public static void initOaid(Context context){
        Logger5.createTree().log(1, "Oaid#initOaidEarly");
        OaidHelper oaidHelper = (OaidHelper) oaidFactory.get(context);
        oaidHelper.init();
    }

}
