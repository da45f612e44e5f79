/*
 * Spannable factory that avoids copying: text that is already Spannable is returned as given, and
 * anything else is wrapped in a new SpannableString. One shared instance lives in Holder.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;

public class SingletonSpannableFactory extends Spannable.Factory {

    public abstract static class Holder {
        public static final SingletonSpannableFactory instance = new SingletonSpannableFactory();

        public static SingletonSpannableFactory getInstance() {
            return instance;
        }
    }

    public static SingletonSpannableFactory getInstance() {
        return SingletonSpannableFactory.Holder.getInstance();
    }

    @Override
    public Spannable newSpannable(CharSequence source) {
        if (source instanceof Spannable) {
            // This is the same object, so spans added to the result also appear on the caller's
            // text.
            return (Spannable) source;
        } else {
            SpannableString mSpannableString;
            mSpannableString = new SpannableString(source);
            return mSpannableString;
        }
    }
}
