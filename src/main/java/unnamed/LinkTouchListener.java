/*
 * Handles touches on a TextView so that a tap on a ClickableSpan runs that span's onClick, a tap
 * elsewhere runs the view's normal click, and a press held past the system long-press timeout runs
 * a long click. The down time is kept in a field between events. Touch coordinates are turned into
 * a character offset by removing padding and adding scroll before asking the text layout.
 */
package unnamed;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

public final class LinkTouchListener implements View.OnTouchListener {

  /**
   * Time of the last ACTION_DOWN in milliseconds. -1 means no press is pending.
   */
  public long lastDownTime = -1;

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    final int action = event.getAction();

    if (v instanceof TextView) {
      final TextView textView = (TextView) v;
      final CharSequence content = textView.getText();

      if (action == MotionEvent.ACTION_DOWN) {
        lastDownTime = System.currentTimeMillis();
      } else {
        // Any non-down event, including a move, can trigger the long click once the timeout has
        // passed since the down.
        final long currentTime = System.currentTimeMillis();

        // check long click
        if (lastDownTime != -1 &&
            currentTime - lastDownTime >= ViewConfiguration.getLongPressTimeout()) {

          // Resetting stops a later event in the same gesture from firing the long click again.
          lastDownTime = -1;
          return textView.performLongClick();
        }

        // Only ACTION_UP counts as a click. Moves and cancels shorter than the timeout do nothing.
        if (action == MotionEvent.ACTION_UP) {
          // check click
          if (content instanceof Spanned) {
            final Spanned spanned = (Spanned) content;
            final int offset = offsetForPosition(event, textView);
            final ClickableSpan[] links = spanned.getSpans(offset, offset, ClickableSpan.class);

            if (links == null || links.length == 0) {
              v.performClick();
            } else {
              // When spans overlap at the offset, only the first span returned is run.
              links[0].onClick(v);
            }
          } else {
            v.performClick();
          }
        }
      }

      // Every event on a TextView is consumed, so the view's own touch handling never sees it.
      // Other views get false.
      return true;
    }

    return false;
  }

  /**
   * Example: a touch at x=50 with 10 px left padding and scrollX 20 gives layout x = 50 - 10 + 20
   * = 60. That x is then resolved on the line found from the adjusted y.
   */
  private static int offsetForPosition(MotionEvent event, TextView view) {
    final int x = (int) event.getX();
    final int y = (int) event.getY();

    // remove padding
    final int newX = x - view.getTotalPaddingLeft();
    final int newY = y - view.getTotalPaddingTop();

    // remove scrolling
    final int xx = newX + view.getScrollX();
    final int yy = newY + view.getScrollY();

    final Layout layout = view.getLayout();
    final int line = layout.getLineForVertical(yy);

    return layout.getOffsetForHorizontal(line, xx);
  }

}
