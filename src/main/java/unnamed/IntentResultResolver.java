/*
 * Resolves a Result by running an intent through IntentRunner and wrapping the non-empty string it
 * returns; subclasses supply the intent and the result parser. Availability is decided through
 * availabilityCheck, which asks PackageUtils whether the package named by key is installed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public abstract class IntentResultResolver implements ResultResolver {
    public final LazyValue2 availabilityCheck = new LazyValue2() {
        @Override
        public Object compute(final Object... params) {
            return PackageUtils.isPackageInstalled((Context) params[0], key);
        }
    };

    public final String key;

    public IntentResultResolver(String key) {
        this.key = key;
    }

    @Override
    public Result resolve(Context context) {
        // A null or empty string from execute yields null rather than an empty Result.
        final String s = (String) new IntentRunner(context, createIntent(context), createResultParser()).execute();
        if (TextUtils.isEmpty(s)) {
            return null;
        } else {
            final Result result = new Result();
            result.value = s;
            return result;
        }
    }

    public abstract Intent createIntent(Context context);

    public abstract IntentRunner.ResultParser createResultParser();

    @Override
    public boolean isAvailable(Context context) {
        // No check runs without a context.
        if (context == null) {
            return false;
        } else {
            return (boolean) availabilityCheck.get(context);
        }
    }
}
