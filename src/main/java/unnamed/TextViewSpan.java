/*
 * Marker span that ties a Spannable back to the TextView showing it, held through a weak reference
 * so the text does not keep the view alive. attach writes that link and findTextView reads it.
 */
package unnamed;

import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class TextViewSpan {
    public final WeakReference viewRef;

    public TextViewSpan(TextView textView) {
        this.viewRef = new WeakReference<>(textView);
    }

    public static void attach(Spannable spannable, TextView textView) {
        // Any earlier marker is removed first, so after attach the text carries exactly one.
        TextViewSpan[] spans = spannable.getSpans(0, spannable.length(), TextViewSpan.class);
        if (spans != null) {
            for (TextViewSpan span : spans) {
                spannable.removeSpan(span);
            }
        }
        TextViewSpan textViewSpan = new TextViewSpan(textView);
        // SPAN_INCLUSIVE_INCLUSIVE keeps text inserted at either end covered.
        spannable.setSpan(textViewSpan, 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    public static TextView findTextView(Spanned spanned) {
        TextViewSpan[] spans = spanned.getSpans(0, spanned.length(), TextViewSpan.class);
        // Returns null when no marker is present; a marker whose view has been collected also
        // yields null through getTextView.
        if (spans == null || spans.length <= 0) {
            return null;
        }
        return spans[0].getTextView();
    }

    public TextView getTextView() {
        return (TextView) this.viewRef.get();
    }
}
