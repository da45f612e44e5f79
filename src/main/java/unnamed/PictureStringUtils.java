/*
 * Static string helpers for picture handling: hash-based names, limit messages chosen by MIME
 * type, file-name suffix and extension edits, tolerant integer parsing, and a title prefix
 * followed by smaller text.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import java.util.regex.Pattern;

public abstract class PictureStringUtils {

  /**
   * Folds the high 16 bits into the low 16, so 0x00010000 becomes 0x00010001; null gives 0.
   */
  public static final int hashSpread(Object object) {
    if (object == null) return 0;

    final int h = object.hashCode();
    return h ^ (h >>> 16);
  }

  public static String buildHashName(String name, int width, int height) {
    final String uri = name + "_" + width + "x" + height;
    // The name is built like "a_100x200". Its int hash is boxed to an Integer whose own hashCode
    // is the same value, then spread and passed through Math.abs.
    final String hashName = ParseUtils.toStringSafe(Math.abs(hashSpread(uri.hashCode())));
    return hashName;
  }

  public static String getMaxNumMessage(Context context, String mimeType, int maxSize) {
    // Video and audio types get their own messages and everything else uses the generic one, each
    // formatted with maxSize.
    if (MediaType2.isVideo(mimeType)) {
      return context.getString(PictureStrings.picture_message_video_max_num, maxSize);
    } else if (MediaType2.isAudio(mimeType)) {
      return context.getString(PictureStrings.picture_message_audio_max_num, maxSize);
    } else {
      return context.getString(PictureStrings.picture_message_max_num, maxSize);
    }
  }

  /**
   * aAc ——》 aAc_2745
   * @param fileName
   * @return
   */
  public static String addTimestampSuffix(String fileName) {
    // The name must contain a dot, or substring(0, -1) throws. The extension keeps its dot, so
    // "a.jpg" becomes "a_<timestamp>.jpg".
    int index = fileName.lastIndexOf(".");
    String originNameEdit = fileName.substring(0, index);
    String suffixNameEdit = fileName.substring(index);
    return originNameEdit + "_" + TimeUtils.currentTimestamp() + suffixNameEdit;
  }

  public static String replaceExtension(String name, String extension) {
    // Everything from the last dot onward is replaced, so the new extension must carry its own
    // dot: "a.png" with ".jpg" gives "a.jpg".
    int index = name.lastIndexOf(".");
    String originNameEdit = name.substring(0, index);

    return originNameEdit + extension;
  }

  public static int parseIntOrZero(String str) {
    // Accepts an optional sign and digits only. "-3" and "+7" parse, "1.5" and "" give 0, and
    // digits beyond int range still match the pattern but give 0.
    Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
    boolean contains = pattern.matcher(str).matches();
    if (contains) {
      try {
        Integer i = Integer.valueOf(str);
        return i;
      } catch (NumberFormatException e) {
        return 0;
      }
    } else {
      return 0;
    }
  }

  public static void prependEmptyTitle(TextView tv, int type) {
    String originTitle = tv.getText().toString().trim();
    Context context = tv.getContext();

    String prefix = type == MediaType2.getAudioType() ?
        context.getString(PictureStrings.picture_empty_audio_title) : context.getString(PictureStrings.picture_empty_title);

    String title = prefix + originTitle;
    SpannableString spannableString = new SpannableString(title);

    // Only the original text after the prefix is shrunk to 80% size; the prefix keeps the view's
    // size.
    spannableString.setSpan(new RelativeSizeSpan(0.8f), prefix.length(), title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tv.setText(spannableString);
  }
}
