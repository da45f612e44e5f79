/*
 * Builds and shows a message dialog with an optional title, a secondary message, up to two buttons
 * and clickable links. Calls run in a fixed order: the constructor reads the default display,
 * build() inflates the layout and creates the Dialog, the setters record texts and attach button
 * listeners, and show() applies everything to the views and displays the dialog. setCancelable and
 * both button setters touch the dialog or views directly, so they need build() first, while the
 * text setters only store fields that show() reads. The link handler and color provider are
 * static, so one setting applies to every instance.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MessageDialog {

      /**
       * Null until build(), which is why dismiss() checks it.
       */
      public Dialog dialog;
      public final Context context;
      public static LinkHandler linkHandler;
      public static ColorProvider colorProvider;
      public final Display display;
      public View dividerView;
      public LinearLayout bgLayout;
      public TextView titleView;
      public TextView littleMessageView;
      public TextView messageView;
      public TextView negativeView;
      public TextView positiveView;
      /**
       * 0 means no color was set, and show() then falls back to resolveColor().
       */
      public int textColor;
      public int gravity = Gravity.CENTER;
      public String title;
      public String message;
      public CharSequence messageText;
      public String littleMessage;
      public String negativeText;
      public String positiveText;
      /**
       * When non-empty, show() puts this text into titleView with a clickable span for each
       * bracketed segment.
       */
      public String linkMessage;
      public String linkPrefix;
      public String linkFirst;
      public String linkSecond;
      public interface LinkHandler {
          void onLinkClick(Context context, String url, boolean browser);
      }
      public interface ColorProvider {
          int getColor();
      }
      public MessageDialog(Context context) {
          this.context = context;

          WindowManager windowManager =
                  (WindowManager) context
                          .getSystemService(Context.WINDOW_SERVICE);
          display = windowManager.getDefaultDisplay();
      }

      public MessageDialog build() {
          View view = LayoutInflater.from(context).inflate(DialogLayoutIds.message_dialog, null);

          bgLayout = view.findViewById(DialogViewIds.lLayout_bg);
          titleView = view.findViewById(DialogViewIds.tv_title);
          messageView = view.findViewById(DialogViewIds.tv_message);
          littleMessageView = view.findViewById(DialogViewIds.tv_little_message);
          negativeView = view.findViewById(DialogViewIds.tv_negative);
          positiveView = view.findViewById(DialogViewIds.tv_positive);
          dividerView = view.findViewById(DialogViewIds.view_divider_center_line);
          dialog = new Dialog(context, StyleIds.AlertDialogStyle);
          dialog.setContentView(view);
          // The card is 72% of the display width, truncated to whole pixels: a 1080-pixel-wide
          // display gives 777.
          bgLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.72), ViewGroup.LayoutParams.WRAP_CONTENT));
          // A transparent window background leaves only the card's own background visible.
          if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
          return this;
      }

      public void dismiss() {
          if (dialog != null) dialog.dismiss();
      }

      public static void setLinkHandler(LinkHandler handler) {
          linkHandler = handler;
      }

      public static void setColorProvider(ColorProvider provider) {
          colorProvider = provider;
      }

      public final int resolveColor() {
          // Without a provider, a fixed fallback color is used for the positive button and the
          // links.
          if (colorProvider == null) return Color.parseColor("#1677FF");
          return colorProvider.getColor();
      }

      public final void handleLink(String uri, boolean browser) {
          // Empty or null links are ignored. A registered handler gets the link with the browser
          // flag; otherwise an ACTION_VIEW intent opens it and the flag is not used.
          if (TextUtils.isEmpty(uri)) return;
          if (linkHandler != null) {
              linkHandler.onLinkClick(context, uri, browser);
              return;
          }
          context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
      }

      public MessageDialog setLinkTexts(String message, String prefix, String first, String second) {
          this.linkMessage = message;
          this.linkPrefix = prefix;
          this.linkFirst = first;
          this.linkSecond = second;
          return this;
      }

      public MessageDialog setTextColor(int textColor) {
          this.textColor = textColor;
          return this;
      }

      public MessageDialog setCancelable(boolean cancel) {
          dialog.setCancelable(cancel);
          return this;
      }

      public MessageDialog setLittleMessage(String littleMessage) {
          this.littleMessage = littleMessage;
          return this;
      }

      /**
       * messageText and message exclude each other, so whichever setter ran last wins.
       */
      public MessageDialog setMessageText(CharSequence message) {
          this.messageText = message;
          this.message = null;
          return this;
      }

      public MessageDialog setMessage(String message) {
          this.message = message;
          this.messageText = null;
          return this;
      }

      public MessageDialog setGravity(int gravity) {
          this.gravity = gravity;
          return this;
      }

      public MessageDialog setNegativeButton(String text) {
          return setNegativeButton(text, null);
      }

      public MessageDialog setNegativeButton(String text, View.OnClickListener listener) {
          this.negativeText = text;
          // The caller's listener runs first, and the dialog is dismissed in every case, also when
          // no listener was given.
          negativeView.setOnClickListener(v -> {
              if (listener != null) listener.onClick(v);
              dialog.dismiss();
          });
          return this;
      }

      public MessageDialog setPositiveButton(String text) {
          return setPositiveButton(text, null);
      }

      public MessageDialog setPositiveButton(String text, View.OnClickListener listener) {
          this.positiveText = text;
          positiveView.setOnClickListener(v -> {
              if (listener != null) listener.onClick(v);
              dialog.dismiss();
          });
          return this;
      }
      public MessageDialog setTitle(String title) {
          this.title = title;
          return this;
      }

      public void show() {
          // An explicit textColor wins over resolveColor; the negative button always uses its own
          // fixed dark color.
          int color = textColor == 0 ? resolveColor() : textColor;
          messageView.setGravity(gravity);
          positiveView.setTextColor(color);
          negativeView.setTextColor(Color.parseColor("#1D2129"));
          // Title and message: both are shown. Title only: the message view is hidden. Message
          // only: its text moves into titleView with the chosen gravity and messageView is hidden.
          // With neither, titleView keeps the text the layout gave it.
          if (!TextUtils.isEmpty(title) && (!TextUtils.isEmpty(message) || messageText != null)) {
              messageView.setVisibility(View.VISIBLE);
              titleView.setText(title);
              messageView.setText(messageText == null ? message : messageText);
              titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
          } else if (!TextUtils.isEmpty(title)) {
              messageView.setVisibility(View.GONE);
              titleView.setText(title);
              titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
          } else if (!TextUtils.isEmpty(message) || messageText != null) {
              messageView.setVisibility(View.GONE);
              titleView.setText(messageText == null ? message : messageText);
              titleView.setGravity(gravity);
              titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
          }
          negativeView.setText(negativeText);
          positiveView.setText(positiveText);
          negativeView.setVisibility(TextUtils.isEmpty(negativeText) ? View.GONE : View.VISIBLE);
          positiveView.setVisibility(TextUtils.isEmpty(positiveText) ? View.GONE : View.VISIBLE);
          // The divider separates the two buttons, so it shows only when both are visible.
          dividerView.setVisibility(negativeView.getVisibility() == View.VISIBLE && positiveView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
          littleMessageView.setVisibility(TextUtils.isEmpty(littleMessage) ? View.GONE : View.VISIBLE);
          if (!TextUtils.isEmpty(littleMessage)) littleMessageView.setText(littleMessage);
          // Runs last because it replaces titleView's text and hides messageView, overriding the
          // branches above.
          if (!TextUtils.isEmpty(linkMessage)) applyLinks(color);
          dialog.show();
      }

      public final void applyLinks(int color) {
          messageView.setVisibility(View.GONE);
          SpannableStringBuilder spannable = new SpannableStringBuilder(linkMessage);
          // 收集每一段《…》的起止位置，依次对应链接地址
          List<int[]> ranges = new ArrayList<>();
          // Each pass finds the next 《 and the first 》 after it, and an unmatched 《 ends the scan.
          // For "read 《A》 and 《B》" this gives the ranges [5,8) and [13,16), brackets included.
          int index = 0;
          while (index < linkMessage.length()) {
              int start = linkMessage.indexOf('\u300a', index);
              int end = start < 0 ? -1 : linkMessage.indexOf('\u300b', start);
              if (start < 0 || end < 0) break;
              ranges.add(new int[]{start, end + 1});
              index = end + 1;
          }
          // Ranges and URLs pair up in order. With a prefix there are three URLs and only the
          // first one uses browser mode; without one, the first range gets linkFirst. Ranges or
          // URLs beyond the shorter list stay unlinked.
          String[] texts = TextUtils.isEmpty(linkPrefix) ? new String[]{linkFirst, linkSecond} : new String[]{linkPrefix, linkFirst, linkSecond};
          for (int i = 0; i < ranges.size() && i < texts.length; i++) {
              final String url = texts[i];
              final boolean browser = !TextUtils.isEmpty(linkPrefix) && i == 0;
              int[] range = ranges.get(i);
              spannable.setSpan(new ClickableSpan() {
                  @Override
                  public void onClick(View widget) {
                      handleLink(url, browser);
                  }
                  @Override
                  public void updateDrawState(TextPaint ds) {
                      // Links are drawn in the dialog's resolved color and without an underline.
                      ds.setColor(color);
                      ds.setUnderlineText(false);
                  }
              }, range[0], range[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          }
          titleView.setText(spannable);
          // LinkMovementMethod is what routes taps on the text to the ClickableSpans.
          titleView.setMovementMethod(LinkMovementMethod.getInstance());
      }
}
