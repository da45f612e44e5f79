/*
 * Static helper collection that the rest of the app calls for small, mostly independent jobs.
 * These include turning bitmaps into bytes, Base64 or files; exact decimal arithmetic and
 * comparison through BigDecimal; regex-based extraction and validation of text; date and duration
 * formatting; network, device and keyboard queries; view colouring; loading and logout dialogs;
 * WeChat sharing; and account rows kept through greenDAO. A few methods share static state
 * declared near the end of the class: the loading dialog, the cached logout dialog and its flags,
 * the click-throttle timestamp and a reused StringBuilder. Sharing helpers download a thumbnail on
 * a worker thread and post the actual send back to the main looper. Comparison helpers return the
 * numeric codes 1, 2, 3 (greater, less, equal) and 0 for bad input, and the boolean wrappers at
 * the bottom build on those codes.
 */
package com.evdania.ddshop.util;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.mine.UserDataBean;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryBean;
import com.evdania.ddshop.greendao.AccountEntityDao;
import com.evdania.ddshop.greendao.CommonDaoUtils;
import com.evdania.ddshop.greendao.DaoUtilsStore;
import com.evdania.ddshop.greendao.entity.AccountEntity;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.adapter.order.TableContentBean;
import com.evdania.ddshop.view.adapter.order.TableContentItemBean;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.taobao.sophix.SophixManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.HsUuidProvider;
import unnamed.SpanBuilder;
import unnamed.MessageDialog;
import unnamed.CouponLayoutIds;
import unnamed.ItemMatcher;
import unnamed.ImageUtils;
import unnamed.DrawableIds;
import unnamed.DrawableIds2;
import unnamed.GiftIdRes;
import unnamed.ArgumentChecker;
import unnamed.ViewAssertions;
import unnamed.ColorRes3;
import unnamed.LoadingDialogs;
import unnamed.MarginImageSpan;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class CommonUtils {

    public static boolean needShowServiceDialog = true;//防止多次弹出服务弹窗，只弹出一次
    private static Toast toast;

    /**
     * Convenience overload that delegates with a 32 KB ceiling to the three-argument version
     * below. That version first tries ImageUtils.compressToLimit and falls back to a full-quality
     * JPEG only when compressToLimit throws.
     */
    public static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
        return bmpToByteArray(bitmap, needRecycle, 32);
    }

    /**
     * 添加快捷方式
     *
     * @param id        快捷方式id， 需保证唯一
     * @param intent    快捷方式对应启动页，uri Implicit方式
     * @param iconResId 快捷方式图标id
     */
    public static void addShortcutInfo(Context context, String id, Intent intent, String shortLabel, int iconResId) {

        //不允许重复创建
        if (ifExistsShortcutInfo(context, id)) {
            // An existing dynamic shortcut with the same id is left as it is, so a changed label,
            // icon or intent for that id is not applied by this call.
            return;
        }

        // The shortcut is built from the short label, a resource icon and the launch intent. That
        // intent must carry an action, or ShortcutInfo.Builder.build rejects it.
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        //短标签名称
        ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, id)
                .setShortLabel(shortLabel)
                .setIcon(Icon.createWithResource(context, iconResId))
                .setIntent(intent)
                .build();

        // setDynamicShortcuts replaces the whole published set of dynamic shortcuts with this
        // one-element list. Any earlier dynamic shortcut with another id disappears, so callers
        // that need several shortcuts must not rely on this method alone.
        shortcutManager.setDynamicShortcuts(Arrays.asList(shortcutInfo));
    }

    /**
     * Flattens a bitmap with transparency onto an opaque white canvas of the same size. A fully
     * transparent pixel comes out pure white, and a half-transparent black pixel comes out mid
     * grey. The source bitmap is neither modified nor recycled, and a null source gives null.
     */
    public static Bitmap addWhiteBackground(Bitmap transparentBitmap) {
        if (transparentBitmap == null) {
            return null;
        }

        int width = transparentBitmap.getWidth();
        int height = transparentBitmap.getHeight();
        // ARGB_8888 is used for the copy so the composited colours keep full 8-bit precision per
        // channel, whatever config the source had.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // 绘制白色背景
        canvas.drawColor(Color.WHITE);

        // 绘制透明背景图片
        canvas.drawBitmap(transparentBitmap, 0, 0, null);

        return bitmap;
    }

    /**
     * Builds one comma-separated "key:value" string describing the device and this app. The stored
     * device_id comes from PreferencesManger, the version code and name come from the helpers in
     * this class using the application instance, and OS, brand and model come from DeviceInfoUtil.
     */
    public static String allDeviceInfo() {
        StringBuffer deviceBuffer = new StringBuffer();
        deviceBuffer.append("device_id:").append(PreferencesManger.getValue("device_id", String.class).toString());
        deviceBuffer.append(",app_id:").append(MyApplication.getInstance().getPackageName());
        deviceBuffer.append(",app_version_code:").append(getVersionCode(MyApplication.getInstance()) + "");
        deviceBuffer.append(",app_version:").append(getVersionName(MyApplication.getInstance()));
        deviceBuffer.append(",system_type:").append("Android");
        deviceBuffer.append(",system_version:").append(DeviceInfoUtil.getSystemVersion());
        // Brand and model are concatenated with no separator, so brand "Acme" and model "X1"
        // produce "device_model:AcmeX1".
        deviceBuffer.append(",device_model:").append(DeviceInfoUtil.getDeviceBrand() + DeviceInfoUtil.getSystemModel());
        deviceBuffer.append(",device_name:").append(DeviceInfoUtil.getDeviceBrand());
        return deviceBuffer.toString();
    }

    /**
     * Chooses which hs_uuid value to append to a chat URL. When the current value is non-empty it
     * is used if it differs from the original or the user is logged in, and otherwise the original
     * is used. When the current value is empty, a non-empty original is used. Any exception leaves
     * the URL unchanged.
     */
    public static String appendHsUuidToChatUrl(String url) {
        try {
            String hs_uuid = HsUuidProvider.getHsUuid();
            String hs_uuid_ori = HsUuidProvider.getOriginalHsUuid();
            String hs_uuid_fin = "";
            if (!TextUtils.isEmpty(hs_uuid)) {
                // When the current value equals the original, both branches of the conditional
                // yield the same string. So in practice a non-empty current value is what ends up
                // appended; for example, current "b" and original "a" give "b".
                hs_uuid_fin = !hs_uuid.equals(hs_uuid_ori) || PreferencesManger.isLogin() ? hs_uuid : hs_uuid_ori;
            } else if (!TextUtils.isEmpty(hs_uuid_ori)) {
                hs_uuid_fin = hs_uuid_ori;
            }

            if (!TextUtils.isEmpty(hs_uuid_fin)) {
                // The parameter is joined with "&", so the incoming URL is expected to already
                // contain a query string starting with "?".
                url += "&hs_uuid=" + hs_uuid_fin;
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        return url;
    }

    /**
     * Encodes the bitmap as PNG and returns a data URI string, or null when the bitmap is null or
     * writing fails. PNG is lossless, so the quality argument of 100 has no effect on the output.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

                // Closing a ByteArrayOutputStream has no effect on its buffer, so toByteArray
                // still returns the full PNG after the close call.
                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT wraps its output with line breaks every 76 characters. Consumers
                // of this data URI therefore have to tolerate embedded newlines.
                result = "data:image/png;base64," + Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block repeats flush and close; for a ByteArrayOutputStream this is
            // harmless and keeps the stream handling uniform on the error path.
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns image bytes, trying ImageUtils.compressToLimit with the kilobyte ceiling first. If
     * that throws, the bitmap is written as a JPEG at quality 100 with no size limit. The bitmap
     * is recycled here only on that fallback path and only when needRecycle is set. If the
     * fallback also throws, whatever bytes had been written, possibly an empty array, are
     * returned.
     */
    public static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle, final int maxKiloByte) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] result;
        try {
            // This log line runs before the compression call, so it records the attempt rather
            // than its outcome.
            Log.d(TAG, "bmpToByteArray: success");
            result = ImageUtils.compressToLimit(bitmap, maxKiloByte);
        } catch (Exception error) {
            Log.d(TAG, "bmpToByteArray: error");
            try {
                // The fallback path ignores maxKiloByte entirely. A large bitmap can therefore
                // produce bytes well above the requested limit when the primary compressor fails.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                if (needRecycle) {
                    bitmap.recycle();
                }
                result = output.toByteArray();
                try {
                    output.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                error.printStackTrace();
                result = output.toByteArray();
            }

        }
        return result;
    }

    /**
     * Renders bytes as upper-case two-digit hex pairs joined by colons, which is the usual
     * fingerprint layout. For example, bytes 0x0A and 0x9A become "0A:9A", and a 20-byte SHA-1
     * digest becomes 59 characters.
     */
    private static String byte2HexFormatted(byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // Integer.toHexString sign-extends negative bytes, so (byte) 0x9A yields "ffffff9a".
            // The substring step below keeps the last two digits, and single digits get a leading
            // zero.
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) h = "0" + h;
            if (l > 2) h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            if (i < (arr.length - 1)) str.append(':');
        }
        return str.toString();
    }

    /**
     * Measures text where characters up to 0xFF count as half a unit and all others count as one,
     * then rounds half up. For example, "ab" plus one CJK character gives 0.5 + 0.5 + 1 = 2, and
     * "abc" gives 1.5, which rounds to 2.
     */
    public static int calculateLength(CharSequence c) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = (int) c.charAt(i);
            // The loop walks UTF-16 code units, so a character outside the Basic Multilingual
            // Plane is a surrogate pair and counts as 2.
            if (tmp <= 0xFF) {
                len += 0.5;
            } else {
                len += 1;
            }
        }
        return (int) Math.round(len);
    }

    /**
     * Validates a multiple-choice count against its bounds. It returns true, after showing a toast
     * that starts with the question title, when the count is outside [min, max], and false when it
     * is inside. For example, with min 3 and 1 selected, the toast reports the minimum of 3 and
     * that 2 are missing.
     */
    private static boolean calculateSelectedNumber(int selectNum, int max, int min, String title) {
        StringBuffer stringBuffer = new StringBuffer();
        if (selectNum < min) {
            int less = min - selectNum;
            ToastUtils.show(stringBuffer.append(title).append("此题最少要选择").append(min).append("项，")
                    .append("你少选了" + less).append("项"));
            return true;
        } else if (selectNum > max) {
            ToastUtils.show(stringBuffer.append(title).append("此题最多只能选择").append(max).append("项"));
            return true;
        }
        return false;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and lets the user press call, so
     * no CALL_PHONE permission is involved.
     */
    public static void callPhone(Context context, String phone) {
        final Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * 解决scrollview嵌套edittext导致scrollview显示不全问题
     *
     * @param editText
     * @return
     */
    public static boolean canVerticalScroll(EditText editText) {
        // Reports whether an EditText inside a ScrollView can still scroll its own text, so a
        // touch handler can keep the parent from stealing the gesture.
        int scrollY = editText.getScrollY();
        // The scroll range is the text layout height minus the visible content height. For
        // example, a layout of 500 px in a 300 px view with 20 px compound padding on top and
        // bottom gives a range of 500 - 260 = 240.
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) {
            return false;
        } else {
            // With scrollY 0 and a range of 240, the second test (0 < 239) is true. When the text
            // is shorter than the view, the range is negative and both tests are false.
            return (scrollY > 0) || (scrollY < scrollRange - 1);
        }
    }

    /**
     * Dismisses the dialog created by showLoadingDialog. The field keeps its reference afterwards,
     * so showLoadingDialog uses isShowing to decide whether to create a new one.
     */
    public static void cancelLoadingDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Scales only the alpha channel and keeps red, green and blue. For example, 0xFF336699 with
     * fraction 0.5 gives alpha (int) 127.5 = 127, so the result is 0x7F336699. The fraction is
     * meant to lie between 0 and 1.
     */
    public static int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Decides whether to ask Sophix for a new hotfix patch using the server config. A value of "0"
     * stops at once, and an unparsable version stops after logging. A version not above the
     * built-in level writes a preference entry and stops. When a stored marker entry is non-empty
     * the query is skipped; otherwise queryAndLoadNewPatch is called.
     */
    public static void checkHotfixPatch(ConfigBean data) {
        if (data != null) {
            String new_android_hotfix_version = data.getAndroid_hotfix_version();
            Log.i("sophix#", "android_hotfix_version" + new_android_hotfix_version);
            Log.i("sophix#", "currentHotfixVersion12");

            // The literal "0" is checked before parsing, so the server can switch patching off
            // without the value being compared numerically.
            if ("0".equals(new_android_hotfix_version)) {
                return;
            }

            int currentHotfixVersion;
            int newHotfixVersion;
            //忽略补丁升级
            try {
                // The installed patch level is a fixed literal parsed here, and the server value
                // must be strictly greater than it to go further.
                currentHotfixVersion = Integer.parseInt("12");
                newHotfixVersion = Integer.parseInt(new_android_hotfix_version);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // For example, a server version equal to or below the built-in level ends here after
            // the preference write, while any higher version continues to the stored-marker check.
            if (TextUtils.isEmpty(new_android_hotfix_version) || newHotfixVersion <= currentHotfixVersion) {
                //存储忽略的补丁
                PreferencesManger.saveValue("", "");
                return;
            }

            // A non-empty stored marker means a patch query has already been recorded, so the
            // method logs it and returns without querying again.
            if (!TextUtils.isEmpty(PreferencesManger.getValue("", String.class).toString())) {
                Log.i("sophix#", "存储的HOTFIX_PATCH_QUARY" + PreferencesManger.getValue("", ""));
                return;
            }

            //请求补丁

            SophixManager.getInstance().queryAndLoadNewPatch();
        }
    }

    /**
     * Accepts only an 11-digit mobile number whose first digit is 1 and second is 3 through 9,
     * with nothing before or after. For example, "13812345678" passes and "12812345678" fails;
     * empty or null input gives false.
     */
    public static boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        if (Pattern.matches("^1[3-9][0-9]{9}$", phone)) {
            return true;
        }
        return false;
    }

    /**
     * Accepts a number that fits any of three formats: a mobile number, a fixed line or a 400
     * service line. Unlike checkPhone there is no empty check first, so callers must pass a
     * non-null string.
     */
    public static boolean checkPhoneWhitFixedPhone(String phone) {
        boolean phoneFlag = Pattern.matches("^1[3456789]\\d{9}$", phone);
        // Fixed-line form is an optional area code (0 followed by 2–3 digits, optional hyphen),
        // then 7–8 digits, then an optional "-" extension of 3 or more digits. So "010-12345678"
        // and "12345678-123" both match.
        boolean fixedPhoneFlag = Pattern.matches("^(?:(?:0\\d{2,3})(-)?)?(?:\\d{7,8})(-(?:\\d{3,}))?$", phone);
        // The 400 form is "400" followed by two groups of 3–4 digits, each optionally preceded by
        // a hyphen. So "4001234567" and "400-123-4567" both match.
        boolean phoneFlag2 = Pattern.matches("^400((-)?\\d{3,4}){2}$", phone);
        return phoneFlag || fixedPhoneFlag || phoneFlag2;
    }

    /**
     * Clips the view to an oval matching its current bounds, which gives a circle for a square
     * view. getOutline reads the width and height each time the outline is rebuilt, so later size
     * changes are followed.
     */
    public static void clipViewCircle(final View view) {
        view.setClipToOutline(true);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // setOval is evaluated against the live view size, not the size at the time
                // clipViewCircle was called.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }


        });
    }

    /**
     * 裁剪圆角
     *
     * @param view  被处理的view
     * @param pixel 圆角的弧度
     */
    public static void clipViewCornerByDp(final View view, final int pixel) {
        // Rounds the view's corners through its outline. The pixel argument goes straight to
        // setRoundRect as a radius in pixels, so callers holding a dp value must convert it first.
        view.setClipToOutline(true);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), pixel);
            }
        });
    }

    /**
     * Converts a four-element list [r, g, b, alpha] into an ARGB int. The colour channels are
     * integers 0–255, alpha is a fraction 0–1, and spaces are removed before parsing. For example,
     * ["255", " 0", "0", "0.5"] gives alpha 127 and colour 0x7FFF0000.
     */
    public static int colorListToColorInt(List<String> colorList) {

        int backGroundColor = Integer.MAX_VALUE;
        if (colorList != null && colorList.size() == 4) {
            int r = 0;
            int g = 0;
            int b = 0;
            int a = 0;
            try {
                double alpha = Double.parseDouble(colorList.get(3).replace(" ", ""));
                a = (int) (255 * alpha);
                r = Integer.parseInt(colorList.get(0).replace(" ", ""));
                g = Integer.parseInt(colorList.get(1).replace(" ", ""));
                b = Integer.parseInt(colorList.get(2).replace(" ", ""));
                backGroundColor = Color.argb(a, r, g, b);
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        // Integer.MAX_VALUE (0x7FFFFFFF) is returned as a sentinel when the list is null, has a
        // size other than four, or fails to parse, so callers can tell no colour was produced.
        return backGroundColor;
    }

    /**
     * 比较高精度的double数值的大小
     */
    public static int compareDecimal(BigDecimal decimal1, BigDecimal decimal2) {

        // Null input reports through ArgumentChecker.check and then returns 0, a code distinct
        // from the 1/2/3 results, so callers can test for it.
        if (decimal1 == null || decimal2 == null) {
            ArgumentChecker.check("compareDecimal values can not be null");
            return 0;
        }
        // BigDecimal.compareTo ignores scale, so 1.0 and 1.00 compare equal and produce code 3.
        // equals would treat them as different.
        int cmp = decimal1.compareTo(decimal2);
        if (cmp > 0) {
            return 1;
        } else if (cmp < 0) {
            return 2;
        } else {
            return 3;
        }
    }

    public static int compareDouble(Double d1, Double d2) {
        // Going through Double.toString keeps the decimal digits as printed. new BigDecimal(0.1)
        // would hold 0.1000000000000000055…, while this path holds exactly 0.1. A null argument
        // throws NullPointerException here; the codes match compareDecimal: 1 greater, 2 less, 3
        // equal.
        BigDecimal bigDecimal_a = new BigDecimal(d1.toString());
        BigDecimal bigDecimal_b = new BigDecimal(d2.toString());
        int mark = 0;
        if (bigDecimal_a.compareTo(bigDecimal_b) < 0) {
            mark = 2;//小于
        }
        if (bigDecimal_a.compareTo(bigDecimal_b) == 0) {
            mark = 3;//等于
        }
        if (bigDecimal_a.compareTo(bigDecimal_b) > 0) {
            mark = 1;//大于
        }


        return mark;
    }

    /**
     * 联系客服
     */
    public static void contactTheServices(Context mContext, int serviceId, String kf_tel) {
        // Converts the numeric service id to text and continues through the string overload.
        contactTheServices(mContext, "" + serviceId, kf_tel);
    }

    public static void contactTheServices(Context mContext, String serviceId, String kf_tel) {
        contactTheServices(mContext, serviceId, kf_tel, "", "");
    }

    public static void contactTheServices(Context mContext, String serviceId, String kf_tel, String shop_id, String shop_name) {
        // An empty hotline number shows a toast and returns before any dialog is built.
        if (TextUtils.isEmpty(kf_tel)) {
            ToastUtils.show("无效电话号码");
            return;
        }
        // Shows a non-cancelable confirmation dialog with the hotline number. Cancel only closes
        // it, while the call button logs a contact event with the shop id and name through
        // VolcanoUtils and then opens the dialer through callPhone.
        MessageDialog kfCallDialog = new MessageDialog(mContext).build().setCancelable(false)
                .setMessage("客服热线：" + kf_tel)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton("呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The analytics event is logged before the dialer opens, so it is recorded
                        // even if the user backs out of the dialer.
                        VolcanoUtils.appLogContactCustomerServiceEvent(shop_id, shop_name);
                        callPhone(mContext, kf_tel);
                    }
                });
        kfCallDialog.show();
    }

    /**
     * @param filePath 图片/视频等文件的地址
     * @return 将文件转为base64编码
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String convertToBase64(String filePath) {
        // Reads the whole file into a buffer sized from file.length() and encodes it with
        // java.util.Base64, which needs API 26 and explains the annotation. On IOException the
        // payload stays empty but the prefix is still returned.
        String base64 = "";
        try {
            File file = new File(filePath);
            FileInputStream fis = new FileInputStream(file);

            // The cast to int limits this method to files under 2 GB. The buffer holds the entire
            // file in memory, so large videos raise memory use accordingly.
            byte[] buffer = new byte[(int) file.length()];
            fis.read(buffer);
            base64 = java.util.Base64.getEncoder().encodeToString(buffer);
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The data URI prefix names image/jpg for every file passed in, whatever its real type.
        return "data:image/jpg;base64," + base64;
    }

    /**
     * Renders a view that is not on screen into a bitmap. It measures with UNSPECIFIED so the view
     * takes its natural wrap size, lays it out at that size and then reads the drawing cache. Any
     * exception is printed and null is returned.
     */
    private static Bitmap convertViewToBitmap(View view) {

        Bitmap bitmap = null;
        try {

            // Without measure and layout, a freshly inflated view has zero width and height, and
            // the drawing cache would come back empty.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),

                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

            // buildDrawingCache must run before getDrawingCache so the bitmap reflects the current
            // layout.
            view.buildDrawingCache();

            bitmap = view.getDrawingCache();
        } catch (Exception e) {

            e.printStackTrace();

        }

        return bitmap;

    }

    /**
     * Uses the default success toast text and delegates to the three-argument version.
     */
    public static void copyClipboard(Context context, String text) {
        copyClipboard(context, text, "复制成功，快去粘贴吧~");
    }

    public static void copyClipboard(Context context, String text, String msg) {
        // Empty or null text neither touches the clipboard nor shows the toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", text);
        cm.setPrimaryClip(mClipData);
        ToastUtils.show(msg);
    }

    /**
     * Last-resort share thumbnail decoded from a bundled drawable and compressed through
     * bmpToByteArray with recycling allowed. It returns null only when the resource fails to
     * decode.
     */
    private static byte[] createDefaultShareThumbnail(Context context) {
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), DrawableIds.share_logo);
        if (thumb == null) {
            return null;
        }
        return CommonUtils.bmpToByteArray(thumb, true);
    }

    /**
     * Produces WeChat share thumbnail bytes by trying three sources in order: the given URL, the
     * stored logo_url preference, then the bundled share logo. urlToBitmap blocks on the network,
     * so this must run off the main thread, which the share entry points below arrange.
     */
    public static byte[] createShareThumbnail(Context context, String thumbUrl) {
        // An empty argument is replaced with the stored logo URL only when that preference is
        // non-empty; otherwise thumbUrl stays empty and the download is skipped.
        if (TextUtils.isEmpty(thumbUrl) && (!TextUtils.isEmpty(PreferencesManger.getValue("logo_url", "")))) {
            thumbUrl = "" + PreferencesManger.getValue("logo_url", "");
        }

        Bitmap thumb = null;
        if (!TextUtils.isEmpty(thumbUrl)) {
            thumb = CommonUtils.urlToBitmap(thumbUrl);
        }

        if (thumb == null) {
            // A missing URL, a failed download or undecodable data all end in the bundled default
            // thumbnail.
            return createDefaultShareThumbnail(context);
        }

        return CommonUtils.bmpToByteArray(thumb, true);
    }

    /**
     * Changes the whole window's alpha and turns on FLAG_DIM_BEHIND. A value below 1, such as
     * 0.5f, fades the activity, typically while a popup is shown, and 1.0f restores full opacity.
     */
    public static void darkenWindowBackGround(Activity mContext, Float bgcolor) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        // lp.alpha is the window's own opacity, not the dim amount, so the activity content itself
        // becomes see-through at the given fraction.
        lp.alpha = bgcolor;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * Re-formats a date string by parsing with oldFormat and formatting with newFormat, both in
     * the default locale and time zone. A ParseException from a mismatched input propagates to the
     * caller.
     */
    public static String dateFormatConversion(String date, String oldFormat, String newFormat) throws Exception {
        DateFormat formatter1 = new SimpleDateFormat(oldFormat);
        SimpleDateFormat formatter2 = new SimpleDateFormat(newFormat);
        // The parsed Date carries the wall-clock time from the first pattern, so a time part
        // missing from oldFormat becomes midnight in the output.
        Date d = formatter1.parse(date);
        return formatter2.format(d);
    }

    /**
     * Strips trailing zeros from the fractional part and drops the dot when nothing remains. For
     * example, "12.500" gives "12.5" and "12.000" gives "12"; strings without a dot come back
     * unchanged.
     */
    public static String decimalsRemoveZero(String decimals) {
        if (decimals.contains(".")) {  //包含小数
            // String.split drops trailing empty strings. An input such as "12." therefore splits
            // to one element, and the else branch below handles it.
            String[] strArr = decimals.split("\\.");
            if (strArr.length > 1) {
                String xiashu = strArr[1];
                while (xiashu.length() > 0) {
                    String heweishu = xiashu.substring(xiashu.length() - 1);
                    if (heweishu.equals("0")) {
                        xiashu = xiashu.substring(0, xiashu.length() - 1);
                    } else {
                        break;
                    }
                }
                if (xiashu.length() > 0) {
                    return strArr[0] + "." + xiashu;
                }else {
                    return strArr[0];
                }
            } else {
                // For "12." the last character, the dot, is removed, which gives "12".
                return decimals.substring(0, decimals.length() - 1);
            }
        } else {
            return decimals;
        }
    }

    /**
     * 删除文件或目录
     *
     * @param file
     */
    public static void deleteFile(File file) {
        // Deletes recursively, removing children before the directory itself because File.delete
        // refuses a non-empty directory. Every exception, including a null child list from an
        // unreadable directory, is swallowed, so the caller gets no signal of partial failure.
        try {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                // Each entry recurses through deleteFile, so nested directories are emptied
                // bottom-up before their parents are deleted.
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
                file.delete();
            } else {
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Removes saved accounts from the greenDAO table. With isDelete true every row is wiped and
     * user_id is ignored. Otherwise the first row for user_id is deleted and, on success, the
     * "delete_account_from_db_successful" event is posted. It returns false for an empty id, no
     * match or any exception.
     */
    public static boolean deleteUserIdFromDB(boolean isDelete, String user_id) {
        try {
            CommonDaoUtils<AccountEntity> mEntityUtils = DaoUtilsStore.getInstance().getAccountModeUtils();
            // The wipe path returns deleteAll's result directly and posts no event, unlike the
            // single-row path.
            if (isDelete) {
                return mEntityUtils.deleteAll();
            }
            if (TextUtils.isEmpty(user_id)) {
                return false;
            }

            // Only the first row returned for the id is deleted; any further rows with the same id
            // stay.
            List<AccountEntity> lists = mEntityUtils.queryByQueryBuilder(AccountEntityDao.Properties.User_id.eq(user_id));
            if (lists.size() > 0) {
                boolean isDeleteSuccessful = mEntityUtils.delete(lists.get(0));
                if (isDeleteSuccessful) {
                    // The event is posted with an empty payload, so observers should react to the
                    // event itself rather than to its content.
                    LiveEventBus.get("delete_account_from_db_successful").post("");
                }
                return isDeleteSuccessful;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Runs the single-id delete for each id, keeps going after failures and returns true only when
     * every call succeeded; an empty list returns true. With isDelete true each iteration calls
     * deleteAll again.
     */
    public static boolean deleteUserIdFromDB(boolean isDelete, List<String> userIds) {
        boolean allDeleted = true;
        for (String user_id : userIds) {
            // With isDelete true, each iteration wipes the table again, so the result depends on
            // deleteAll's return on an already empty table.
            if (!deleteUserIdFromDB(isDelete, user_id)) {
                allDeleted = false;
            }
        }
        return allDeleted;
    }

    /**
     * 高精度的加减乘除
     *
     * @param d1
     * @param d2
     * @return
     */
    public static Double doubleAdd(Double d1, Double d2) {
        // Going through Double.toString keeps the printed decimals, so 0.1 + 0.2 yields 0.3
        // instead of the plain double sum 0.30000000000000004. A null argument throws
        // NullPointerException.
        BigDecimal bigDecimal_a = new BigDecimal(d1.toString());
        BigDecimal bigDecimal_b = new BigDecimal(d2.toString());

        //相加
        BigDecimal bigDecimal_add = bigDecimal_a.add(bigDecimal_b);

        // The exact sum is converted back to a double, so very long results are still rounded to
        // double precision on return.
        return new Double(bigDecimal_add.doubleValue());
    }

    public static Double doubleDivision(Double d1, Double d2) {
        // Division keeps 10 decimal places with HALF_UP rounding, so 1 / 3 gives 0.3333333333
        // rather than throwing for a non-terminating expansion. A zero divisor throws
        // ArithmeticException.
        BigDecimal bigDecimal_a = new BigDecimal(d1.toString());
        BigDecimal bigDecimal_b = new BigDecimal(d2.toString());

        //相除，保留10位小数防止出现无限小数
        BigDecimal bigDecimal_div = bigDecimal_a.divide(bigDecimal_b, 10, BigDecimal.ROUND_HALF_UP);
        return new Double(bigDecimal_div.doubleValue());
    }

    public static Double doubleMul(Double d1, Double d2) {
        // The product is exact before conversion, so 1.1 × 3 returns 3.3 rather than
        // 3.3000000000000003.
        BigDecimal bigDecimal_a = new BigDecimal(d1.toString());
        BigDecimal bigDecimal_b = new BigDecimal(d2.toString());

        //两数相乘----final常量定义
        final BigDecimal bigDecimal_mul2;
        //相乘赋值
        bigDecimal_mul2 = bigDecimal_a.multiply(bigDecimal_b);

        return new Double(bigDecimal_mul2.doubleValue());
    }

    public static BigDecimal doubleMulNumber(Double d1, Double d2) {
        // Multiplies exactly like doubleMul, but returns a BigDecimal for callers that keep
        // computing in decimals.
        BigDecimal bigDecimal_a = new BigDecimal(d1.toString());
        BigDecimal bigDecimal_b = new BigDecimal(d2.toString());

        //两数相乘----final常量定义
        final BigDecimal bigDecimal_mul2;
        //相乘赋值
        bigDecimal_mul2 = bigDecimal_a.multiply(bigDecimal_b);

        // BigDecimal.valueOf(double) goes through Double.toString, so the exact product is first
        // rounded to double precision and then rebuilt from its shortest decimal form.
        return BigDecimal.valueOf(bigDecimal_mul2.doubleValue());
    }

    public static Double doubleSub(Double d1, Double d2) {
        // Subtracts in decimal, so 0.3 - 0.1 yields 0.2 instead of 0.19999999999999998.
        BigDecimal bigDecimal_a = new BigDecimal(d1.toString());
        BigDecimal bigDecimal_b = new BigDecimal(d2.toString());
        //相减
        BigDecimal bigDecimal_sub = bigDecimal_a.subtract(bigDecimal_b);
        return new Double(bigDecimal_sub.doubleValue());
    }

    /**
     * Returns the text between the first and second colon after turning full-width colons into
     * ASCII ones. For example, "label:value" gives "value", "a:b:c" gives "b", and input without a
     * colon or with nothing after it gives "".
     */
    public static String extractDriverName(String carInfo) {
        // Full-width and ASCII colons are treated alike by normalising before splitting.
        carInfo = carInfo.replace("：", ":");
        if (carInfo.contains(":")) {
            String[] split = carInfo.split(":");
            if (split.length > 1) {
                return split[1];
            }
        }
        return "";
    }

    /**
     * Like extractDriverName, except that text without any colon comes back whole. A string ending
     * in a colon, such as "abc:", splits to one element, so carInfo becomes null and "" is
     * returned.
     */
    public static String extractGeneralName(String name) {
        name = name.replace("：", ":");
        String carInfo = name;
        if (name.contains(":")) {
            String[] split = name.split(":");
            if (split.length > 1) {
                carInfo = split[1];
            } else {
                // A null here marks that a colon was present but nothing followed it, which the
                // check below turns into "".
                carInfo = null;
            }
        }

        if (carInfo != null) {
            return carInfo;
        }

        return "";
    }

    //提取身份证
    public static String extractIdCard(String quantity) {

        //？表示x重复0次或1次,*表示x重复0次或多次,+表示x重复1次或多次;

        //{n}表示x重复n次；{n,}表示x重复n次或更多次；{n,m}表示x重复n到m次；

        String regex = "(\\d{15,18}$)|(\\d{17}(\\d|X|x))";
        // Pattern alternatives: a run of 15–18 digits ending the string, or 17 digits followed by
        // a digit, "X" or "x" anywhere. The loop returns on the first find, so the leftmost match
        // wins, and no match gives "".
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(quantity);
        while (m.find()) {
            return m.group();
        }
        return "";
    }

    //提取手机号
    public static String extractMobile(String quantity) {
        //？表示x重复0次或1次,*表示x重复0次或多次,+表示x重复1次或多次;
        //{n}表示x重复n次；{n,}表示x重复n次或更多次；{n,m}表示x重复n到m次；
        String regex = "(86-[1][0-9]{10})|(86[1][0-9]{10})|([1][0-9]{10})";
        // Three alternatives: "86-" followed by an 11-digit number starting with 1, "86" directly
        // followed by one, or a bare one. There are no boundaries, so the leftmost hit inside
        // longer digit runs is returned, including its "86" prefix when present.
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(quantity);
        while (m.find()) {
            return m.group();
        }
        return "";
    }

    public static String extractPlateNumber(String str) {
        String re = "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-HJ-NP-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳]$";
        Pattern p = Pattern.compile(re);
        Matcher m = p.matcher(str);
        while (m.find()) {
            return m.group();
        }
        return "";
    }

    /**
     * 提取数字
     */
    public static String extractQuantity(String quantity) {
        // Pulls a number out of free text such as "quantity: 12.5" and returns just its digits and
        // dot. It works on the part after the first colon, prefers a clean number, then a number
        // followed by CJK text, then a number followed by Latin letters. Empty input gives "".
        String carInfo = null;
        if (TextUtils.isEmpty(quantity)) {
            return "";
        }
        quantity = quantity.replaceAll("：", ":");
        if (quantity.contains(":")) {
            // The split limit of 2 keeps any later colons inside the value instead of cutting it
            // again.
            String[] split = quantity.split(":", 2);
            if (split.length > 1) {
                carInfo = split[1];
            } else {
                carInfo = quantity;
            }
        } else {
            carInfo = quantity;
        }
        try {
            // Double.parseDouble accepts surrounding whitespace and forms like "1e3" or "NaN".
            // Such input takes this branch, and the digit regex below then keeps only the first
            // run, so "1e3" becomes "1" and "NaN" becomes "".
            Double.parseDouble(carInfo);
            if (carInfo.contains(".")) {
                String numeric = "";
                // For a parsable decimal such as "12.50", the first "digits.digits" run is kept,
                // giving "12.50".
                String regex = "\\d+\\.\\d+";
                Pattern p = Pattern.compile(regex);
                Matcher m = p.matcher(carInfo);
                while (m.find()) {
                    numeric = m.group();
                    break;
                }
                carInfo = numeric;
            } else {
                String numeric = "";
                String regex = "\\d+";
                Pattern p = Pattern.compile(regex);
                Matcher m = p.matcher(carInfo);
                while (m.find()) {
                    numeric = m.group();
                    break;
                }
                carInfo = numeric;
            }
        } catch (NumberFormatException e) {
            // Text that is not a plain number, for example "3kg" or "5" followed by a CJK unit, is
            // handled here, matching the number plus its unit. The unit is stripped at the end.
            if (carInfo.contains(".")) {
                String numeric = null;
                // A decimal followed by CJK characters is tried first; only when none is found
                // does the Latin-letter variant below run.
                String regex = "\\d+\\.\\d+[\\u4e00-\\u9fa5]+";
                Pattern p = Pattern.compile(regex);
                Matcher m = p.matcher(carInfo);
                while (m.find()) {
                    numeric = m.group();

                    break;
                }
                if (numeric != null) {
                    carInfo = numeric;
                } else {
                    // carInfo is reset to "" before the Latin-letter search, so text with no
                    // number-and-unit pair ends up empty.
                    regex = "\\d+\\.\\d+[A-Za-z]+";
                    p = Pattern.compile(regex);
                    m = p.matcher(carInfo);
                    carInfo = "";
                    while (m.find()) {
                        carInfo = m.group();
                        break;
                    }
                }
            } else {
                String numeric = null;
                // Integer form of the same search: for example, "5" followed by a CJK unit matches
                // here and is reduced to "5" by the final strip.
                String regex = "\\d+[\\u4e00-\\u9fa5]+";
                Pattern p = Pattern.compile(regex);
                Matcher m = p.matcher(carInfo);
                while (m.find()) {
                    numeric = m.group();
                    break;
                }
                if (numeric != null) {
                    carInfo = numeric;
                } else {
                    regex = "\\d+[A-Za-z]+";
                    p = Pattern.compile(regex);
                    m = p.matcher(carInfo);
                    carInfo = "";
                    while (m.find()) {
                        carInfo = m.group();
                        break;
                    }
                }
            }
        }

        String newstr = "";
        if (carInfo != null) {
            // Removes everything except ASCII digits and dots, so a matched "3kg" becomes "3".
            newstr = carInfo.replaceAll("[^0-9.]", "");
        }
        return newstr.isEmpty() ? "" : newstr;
    }

    /**
     * Public entry to the private navigation-bar height calculation, used by the keyboard observer
     * below.
     */
    public static int getSoftButtonBarHeight(Activity mContext) {
        return getSoftButtonsBarHeight(mContext);
    }

    /**
     * @param size  当前文件的大小，单位字节
     * @param limit 限制文件的大小，单位MB
     * @return
     */
    public static boolean fileCanUpload(Long size, String limit) {
        // Checks whether a file of size bytes fits under a limit given in megabytes as text. An
        // empty or unparsable limit allows the upload, and a null size throws when it is unboxed.
        if (TextUtils.isEmpty(limit)) {
            return true;
        }
        double mb = 0;
        try {
            mb = Double.parseDouble(limit);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        // A megabyte is 1024 × 1024 bytes here. For example, a limit of "2" means 2097152 bytes,
        // so a size of 3000000 returns false.
        double realSizeBytes = mb * 1024 * 1024;
        Log.d(TAG, "formatFileSize: " + realSizeBytes);
        Log.d(TAG, "formatFileSize: &&&+size" + size);
        if (size > realSizeBytes) {
            return false;
        }

        return true;
    }

    /**
     * The authority is the package name plus ".fileprovider" and has to match the provider
     * declared in the manifest. The file must also lie under one of that provider's configured
     * paths, or getUriForFile throws IllegalArgumentException.
     */
    public static Uri filePathToUri(Context context, String filePath) {
        return FileProvider.getUriForFile(context, context.getApplicationInfo().packageName + ".fileprovider", new File(filePath));
    }

    public static String floatToString(float distance) {
        // Formats with two decimals and then trims trailing zeros and a trailing dot. For example,
        // 3.10f gives "3.1" and 5f gives "5". String.format uses the default locale, and where
        // that locale's decimal separator is not ".", the trimming loop does not run.
        String result = String.format("%.2f", distance);
        char lastChar = result.charAt(result.length() - 1);
        // The loop re-reads the last character after each cut, so "5.00" loses both zeros and then
        // the dot before stopping at "5".
        while (result.contains(".") && (lastChar == '0' || lastChar == '.'))
        {
            result = result.substring(0, result.length() - 1);
            lastChar = result.charAt(result.length() - 1);
        }
        return result;
    }

    /**
     * Formats a double with a fixed number of decimals chosen from maxLength 1, 2 or 3; any other
     * value, including 0, gives four decimals. For example, 2.0 with maxLength 2 gives "2.00" and
     * 3.14159 gives "3.14".
     */
    public static String formatDouble(double number, int maxLength) {
        String formateNumber = "0.0000";
        // The switch only changes the pattern for 1 to 3; the initial four-zero pattern covers
        // every other case.
        switch (maxLength) {
            case 1:
                formateNumber = "0.0";
                break;
            case 2:
                formateNumber = "0.00";
                break;
            case 3:
                formateNumber = "0.000";
                break;
        }
        // DecimalFormat rounds with HALF_EVEN unless told otherwise, and it uses the default
        // locale's decimal separator.
        DecimalFormat df = new DecimalFormat(formateNumber);
        return df.format(number);
    }

    public static String formatDoubleDecimal(double doubleValue, int len) {
        // Builds a pattern with len fractional zeros: len 3 gives "0.000", so 1.5 becomes "1.500".
        // len 0 or less gives "0", which formats an integer.
        StringBuffer sb = new StringBuffer();
        if (len > 0) {
            sb.append("0.");
        } else {
            sb.append("0");
        }
        for (int i = 0; i < len; i++) {
            sb.append("0");
        }
        // A new DecimalFormat is created per call, which keeps the method usable from any thread.
        DecimalFormat df = new DecimalFormat(sb.toString());
        return df.format(doubleValue);
    }

    /**
     * 格式化float
     */
    public static String formatFloat(float number, int scale) {
        // new BigDecimal(float) holds the float's exact binary value. For example, 0.1f becomes
        // 0.100000001490116…, which at scale 2 prints "0.10"; HALF_UP then rounds that exact
        // value.
        BigDecimal bigDecimal = new BigDecimal(number);
        // setScale returns a new BigDecimal, which is why the result is reassigned.
        bigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toString();
    }

    /**
     * @param textView
     * @param integralMoney  积分金额
     * @param realMoney      真实金额
     * @param integralColor  积分颜色
     * @param realMoneyColor 真实金额颜色
     */
    public static void formatIntegralAndMoney(TextView textView, String integralMoney, String realMoney, String unitStr, int integralColor, int realMoneyColor, int integralNameColor, int plusColor, int monetaryMallColor) {
        // Renders a price as points, as money, or as points plus money, depending on which amounts
        // are non-zero. Money is split at the dot, so realMoney must contain a "." whenever it is
        // shown; the integer part gets integralColor and the fraction gets realMoneyColor.
        SpanBuilder spanBuilder = new SpanBuilder();
        // A non-null, non-"0" points amount selects one of the two points layouts; otherwise the
        // money-only layout further down runs, which then needs a non-null realMoney.
        if (integralMoney != null && !integralMoney.equals("0")) {
            // Money counts as present only when it is non-empty and is neither "0" nor "0.00";
            // anything else falls to the points-only layout.
            if (!TextUtils.isEmpty(realMoney) && !realMoney.equals("0.00") && !realMoney.equals("0")) {
                if (!(realMoney.equals("0") || realMoney.equals("0.00")) && !integralMoney.equals("0")) {

                    spanBuilder.appendSize(integralMoney, integralColor);
                    spanBuilder.appendSize(" 积分", integralNameColor);
                    spanBuilder.appendSize(" + ", plusColor);
                    // For example, points "100", money "9.90" and unit "pc" give "100 积分 +
                    // ¥9.90/pc", with "9." in integralColor and "90" in realMoneyColor.
                    String[] all_money = realMoney.split("\\.");
                    spanBuilder.appendSize("¥", monetaryMallColor);
                    spanBuilder.appendSize(all_money[0] + ".", integralColor);
                    spanBuilder.appendSize(all_money[1], realMoneyColor);
                    if (TextUtils.isEmpty(unitStr)) {
                        spanBuilder.appendSize("", realMoneyColor);
                    } else {
                        spanBuilder.appendSize("/" + unitStr, realMoneyColor);
                    }
                    textView.setText(spanBuilder.build());
                }

            } else {
                // Points-only layout: the points figure, then the points label and unit in
                // integralNameColor.
                spanBuilder.appendSize(integralMoney, integralColor);
                spanBuilder.appendSize(" 积分", integralNameColor);
                if (TextUtils.isEmpty(unitStr)) {
                    spanBuilder.appendSize("", integralNameColor);
                } else {
                    spanBuilder.appendSize("/" + unitStr, integralNameColor);
                }
                textView.setText(spanBuilder.build());
            }

        } else {
            // Money-only layout: "¥", then the integer part with its dot, then the fraction; an
            // amount without a dot has no second element to read here.
            String[] all_money = realMoney.split("\\.");
            spanBuilder.appendSize("¥", monetaryMallColor);
            spanBuilder.appendSize(all_money[0] + ".", integralColor);
            spanBuilder.appendSize(all_money[1], realMoneyColor);
            if (TextUtils.isEmpty(unitStr)) {
                spanBuilder.appendSize("", realMoneyColor);
            } else {
                spanBuilder.appendSize("/" + unitStr, realMoneyColor);
            }
            textView.setText(spanBuilder.build());
        }
    }

    public static String formatNumber(int number) {
        // Numbers above 9999 are shown in units of 10000 with the 万 suffix and up to two decimals.
        // For example, 12345 gives "1.23万", 20000 gives "2万", and 9999 is printed as is.
        if (number > 9999) {
            double x = 10000.0;
            // The quotient is cast to float before formatting, which is enough precision for two
            // displayed decimals.
            String result = String.format("%.2f", (float) (number / x));
            char lastChar = result.charAt(result.length() - 1);
            // The same trimming as floatToString turns "2.00" into "2" and "1.50" into "1.5".
            while (result.contains(".") && (lastChar == '0' || lastChar == '.'))
            {
                result = result.substring(0, result.length() - 1);
                lastChar = result.charAt(result.length() - 1);
            }

            return result.concat("万");
        }
        return number + "";
    }

    public static String formatStringInMaxLength(String str, int length) {

        // Returns "" for empty or null input, which differs from formatSubstringStringLength
        // below, which returns the input itself.
        String sub = "";

        if (TextUtils.isEmpty(str)) {
            return sub;
        }
        // Longer strings are cut to length UTF-16 units and get "..." appended. For example,
        // ("abcdef", 3) gives "abc...", while strings within the limit come back unchanged.
        if (str.length() > length) {
            sub = str.substring(0, length).concat("...");
        } else {
            sub = str;
        }

        return sub;
    }

    /**
     * 字符串截取 字符长度超过指定数量显示不完，用“...”代替
     *
     * @param str
     * @param length
     * @return
     */
    public static String formatSubstringStringLength(String str, int length) {

        // Same truncation rule as formatStringInMaxLength; the only difference is the empty case
        // below.
        String sub = "";

        // Empty or null input is returned as is, so null stays null here.
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        if (str.length() > length) {
            sub = str.substring(0, length).concat("...");
        } else {
            sub = str;
        }

        return sub;
    }

    /**
     * 获取有Alpha 通道的bitmap
     * 用于改变ImageView 颜色
     */
    public static Bitmap getAlphaBitmap(Bitmap bitmap, int color) {
        // Produces a recoloured copy of an icon. extractAlpha gives a bitmap that holds only the
        // source's alpha, and drawing it with a coloured paint fills every visible pixel with that
        // colour at the original transparency. The source bitmap is left untouched.
        Bitmap alphaBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(alphaBitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        // 从原位图中提取只包含alpha的位图
        Bitmap extractBitmap = bitmap.extractAlpha();
        // 在用paint绘制具有颜色的图,这样就保留了alpha层的效果
        canvas.drawBitmap(extractBitmap, 0, 0, paint);
        return alphaBitmap;
    }

    /**
     * @param mainColor 原始颜色
     * @param opacity   透明度
     * @return
     */
    public static int getAlphaColor(int mainColor, float opacity) {
        // The alpha of mainColor is discarded and replaced by opacity × 255, truncated. For
        // example, 0xFF336699 with opacity 0.1 gives alpha 25 and the result 0x19336699.
        int a = (int) (opacity * 255);

        // The masks and shifts pull out the 8-bit red, green and blue channels directly, matching
        // what Color.red, Color.green and Color.blue return.
        int mainR = (mainColor & 0x00ff0000) >> 16;
        int mainG = (mainColor & 0x0000ff00) >> 8;
        int mainB = mainColor & 0x000000ff;

        return Color.argb(a, mainR, mainG, mainB);
    }

    /**
     * 获取渠道名
     */
    public static String getChannel() {
        // Returns a fixed channel label. The UTF-8 encode and decode round trip yields the same
        // text, and only an encoding exception makes the method return "Android" instead.
        String productname = "示例商城";
        try {
            // getBytes and new String with the same charset produce an identical string, so this
            // line does not change the value.
            productname = new String(productname.getBytes("UTF-8"), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "Android";
        }

        return productname;
    }

    /**
     * 获取剪切板的内容
     *
     * @return
     */
    public static String getClipboard(Context context) {

        // Returns the first clipboard item as trimmed text, or "" when there is no clip or it has
        // no items.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // On Android 10 and later only the focused app or the default input method can read the
        // clipboard, so this check reports no clip when the app is in the background.
        if (clipboardManager.hasPrimaryClip()) {
            ClipData cdText = clipboardManager.getPrimaryClip();
            if (cdText != null && cdText.getItemCount() > 0) {
                ClipData.Item item = cdText.getItemAt(0);
                // getText is expected to be non-null, which holds for plain-text clips such as
                // those written by copyClipboard.
                String sign = item.getText().toString().trim();
                return sign;
            }
        }


        return "";
    }

    /***
     * 将颜色值的字符串转换成十六进制的颜色
     **/
    public static int getColor(String colorStr) {
        // A parse failure returns 0, which is fully transparent black, so callers cannot tell it
        // apart from an explicit transparent colour.
        int color = 0;
        try {
            color = Color.parseColor(colorStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }

    /**
     * Maps the order or ticket type code to the field key to look up: 0 car number, 1 train
     * number, 2 boat name, 3 flight name. Any other code gives "".
     */
    public static String getContentHistoryId(int orderOrTicketType, TableContentBean mTableContentBean) {
        if (0 == orderOrTicketType) {
            return getValueByType("carNo", mTableContentBean);
        } else if (1 == orderOrTicketType) {
            return getValueByType("trainNumber", mTableContentBean);
        } else if (2 == orderOrTicketType) {
            return getValueByType("boatName", mTableContentBean);
        } else if (3 == orderOrTicketType) {
            return getValueByType("airName", mTableContentBean);
        }
        return "";
    }

    /**
     * Day of month from 1 to 31 in the default time zone.
     */
    public static int getCurrentDay() {
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);
        return day;
    }

    /**
     * Returns the stored text_size_mode preference, or "" when reading it throws. isBigSizeMode
     * compares this value against "BigSizeMode".
     */
    public static String getCurrentSizeMode() {

        try {
            String mode = PreferencesManger.getValue("text_size_mode", "");
            return mode;
        } catch (Exception e) {
            e.toString();
        }
        return "";
    }

    /**
     * @param mss 秒数
     * @return 将秒数按指定格式转换
     */
    public static String getDateToMDHmString(long mss, String pattern) {

        // The argument is in seconds and is multiplied into milliseconds in long arithmetic, so
        // values of the size of a Unix time do not overflow. Formatting uses the default locale
        // and time zone.
        Date date = new Date(mss * 1000);
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);

        return dateFormat.format(date);
    }

    /**
     * 毫秒表转指定格式
     *
     * @param date
     * @param pattern
     * @return
     */
    public static String getDateToString(long date, String pattern) {

        // Unlike getDateToMDHmString, this takes milliseconds directly.
        Date dat = new Date(date);
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);

        return dateFormat.format(dat);
    }

    /**
     * Returns the dialog accent colour: the dialog_main_color resource, unless the stored
     * config_scheme_shop_color preference parses as a colour, in which case that value wins.
     */
    public static int getDialogMainColor(Context context) {
        int dialogMainColor = context.getColor(ColorRes3.dialog_main_color);
        // An unparsable stored colour falls back to the resource value in the catch block below,
        // so a bad preference never breaks dialog theming.
        if (!TextUtils.isEmpty(PreferencesManger.getValue("config_scheme_shop_color", ""))) {
            try {
                dialogMainColor = Color.parseColor(PreferencesManger.getValue("config_scheme_shop_color", ""));
            } catch (Exception e) {
                e.printStackTrace();
                dialogMainColor = context.getColor(ColorRes3.dialog_main_color);
            }
        }

        return dialogMainColor;
    }

    /**
     * Drops a trailing ".0" so whole numbers print without decimals. For example, 3.0 gives "3"
     * and 3.5 stays "3.5"; large values print in scientific notation such as "1.0E7", which does
     * not end in ".0" and stays unchanged.
     */
    public static String getDoubleIntString(double d) {
        String str = String.valueOf(d);
        // Only the exact suffix ".0" is removed; "3.10" is untouched because String.valueOf would
        // never produce it.
        if (str.endsWith(".0")) {
            str = str.substring(0, str.length() - 2);
        }
        return str;
    }

    /**
     * Formats milliseconds as "HH:MM:SS", dropping the hour part when it is zero. For example,
     * 3723000 gives "01:02:03" and 65000 gives "01:05". The static builder is shared, so calls
     * should come from a single thread.
     */
    public static String getDurationText(long duration) {

        // The builder is created lazily and then reused across calls, which saves allocations.
        if (sStringBuilder == null) {
            sStringBuilder = new StringBuilder();
        }

        // The hour value is not capped, so 100 hours prints as "100:" followed by minutes and
        // seconds.
        int hour = (int) (duration / 3600000);
        int minute = (int) (duration % 3600000 / 60000);
        int second = (int) (duration % 60000 / 1000);
        // Clearing the shared builder first is required, because without it each call would append
        // to the previous result.
        sStringBuilder.delete(0, sStringBuilder.length());
        // Hours are zero-padded to two digits but omitted entirely when zero.
        if (hour > 0) {
            if (hour < 10) {
                sStringBuilder.append("0");
            }

            sStringBuilder.append(String.valueOf(hour));
            sStringBuilder.append(":");
        }

        if (minute > 0) {
            if (minute < 10) {
                sStringBuilder.append("0");
            }
            sStringBuilder.append(String.valueOf(minute));
            sStringBuilder.append(":");
        } else {
            // Zero minutes print "00:" so the minute field stays present even without hours.
            sStringBuilder.append("00:");
        }

        if (second > 0) {
            if (second < 10) {
                sStringBuilder.append("0");
            }
            sStringBuilder.append(String.valueOf(second));
        } else {
            sStringBuilder.append("00");
        }


        return sStringBuilder.toString();
    }

    /**
     * Returns a currency-like symbol for a price string. A leading digit means no symbol was
     * given, so "¥" is returned; otherwise the first character itself is returned. For example,
     * "12" gives "¥" and "$5" gives "$"; empty or null input is returned as is.
     */
    public static String getFirstElement(String str) {

        boolean isNumber = false;

        if (TextUtils.isEmpty(str)) {
            return str;
        }

        // isNumeric on a one-character string is true only for an ASCII digit 0–9.
        isNumber = isNumeric(str.substring(0, 1));

        if (isNumber) {
            return "¥";
        }

        return str.substring(0, 1);
    }

    /**
     * Builds a new order-goods bean from an existing one, field by field, so changes to the
     * returned bean's setters do not reach the source object.
     */
    public static OrderApplyDeliveryBean.OrderGoodsInfoBean getGoodInfoBean(OrderApplyDeliveryBean.OrderGoodsInfoBean data) {
        OrderApplyDeliveryBean.OrderGoodsInfoBean goodsInfoBean = new OrderApplyDeliveryBean.OrderGoodsInfoBean();
        goodsInfoBean.setApplicationQuantity(data.getApplicationQuantity());
        goodsInfoBean.setGoodsCode(data.getGoodsCode());
        goodsInfoBean.setGoodsName(data.getGoodsName());
        goodsInfoBean.setGoodsNumber(data.getGoodsNumber());
        goodsInfoBean.setTotalNumber(data.getTotalNumber());
        goodsInfoBean.setUnit(data.getUnit());
        goodsInfoBean.setPrice(data.getPrice());
        goodsInfoBean.setProductId(data.getProductId());
        goodsInfoBean.setProductWarehouseName(data.getProductWarehouseName());
        // The selection flag is reset to false instead of being taken from the source, so the new
        // entry starts unselected.
        goodsInfoBean.setSelected(false);
        goodsInfoBean.setPetTihuoPrice(data.getPetTihuoPrice());
        goodsInfoBean.setPetTihuoPriceList(data.getPetTihuoPriceList());
        goodsInfoBean.setPetProductModle(data.getPetProductModle());
        goodsInfoBean.setPetSelectedProductModle(data.getPetSelectedProductModle());
        goodsInfoBean.setShopGoodId(data.getShopGoodId());
        return goodsInfoBean;
    }

    /**
     * Joins the names of the selected shipping method, warehouse, pay type and instalment period
     * with commas, in that order. Only the first selected entry in each list counts, and empty
     * lists or lists without a selection add nothing. For example, selected shipping "A" and pay
     * type "B" give "A,B".
     */
    public static String getGoodsCostName(GoodsDetailV4Bean.GoodsCostBean data) {

        StringBuffer stringBuffer = new StringBuffer();
        // isNotEmpty returns false for a null list, so a missing list is skipped rather than
        // iterated.
        if (isNotEmpty(data.getShipping())) {
            for (GoodsDetailV4Bean.GoodsCostBean.ShippingBean bean : data.getShipping()) {
                if (bean.isSelected()) {
                    stringBuffer.append(bean.getShipping_name());
                    break;
                }
            }
        }

        if (isNotEmpty(data.getRepositorys())) {
            for (GoodsDetailV4Bean.GoodsCostBean.RepositorysBean bean : data.getRepositorys()) {
                if (bean.isSelected()) {
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append(",");
                    }
                    stringBuffer.append(bean.getName());
                    break;
                }
            }
        }
        if (isNotEmpty(data.getPayTypes())) {
            for (GoodsDetailV4Bean.GoodsCostBean.PayTypesBean bean : data.getPayTypes()) {
                if (bean.isSelected()) {
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append(",");
                    }
                    stringBuffer.append(bean.getName());
                    break;
                }
            }
        }
        if (isNotEmpty(data.getPeriods())) {
            for (GoodsDetailV4Bean.GoodsCostBean.PeriodsBean bean : data.getPeriods()) {
                if (bean.isSelected()) {
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append(",");
                    }
                    stringBuffer.append(bean.getName());
                    break;
                }
            }
        }


        // The comma is added only when something precedes it, so the result never starts with a
        // comma.
        return stringBuffer.toString();
    }

    /**
     * Downloads a URL's body as bytes, blocking the calling thread, so it must not run on the main
     * thread. On a non-200 response or a connection failure the stream stays null,
     * inputStreamToByte's catch turns that into a null result, and the connection is still
     * disconnected.
     */
    public static byte[] getHtmlByteArray(final String url) {
        URL htmlUrl = null;
        InputStream inStream = null;
        HttpURLConnection conn = null;
        try {
            htmlUrl = new URL(url);
            conn = (HttpURLConnection) htmlUrl.openConnection();
            // getResponseCode performs the request, so no explicit connect call is needed first.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                inStream = conn.getInputStream();
            }
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The read happens outside the try block above, and inputStreamToByte handles the
        // null-stream case itself.
        byte[] data = inputStreamToByte(inStream);
        try {
            if (inStream != null) {
                inStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (conn != null) {
            conn.disconnect();
        }
        return data;
    }

    /**
     * Collects the src values of img tags from an HTML string. Empty input, or any HTML containing
     * an inline base64 PNG, returns an empty list without scanning.
     */
    public static List<String> getImgStr(String htmlStr) {
        List<String> imgStr = new ArrayList<String>();
        if (TextUtils.isEmpty(htmlStr)) {
            return imgStr;
        }

        // The base64 check applies to the whole document, so one inline PNG anywhere suppresses
        // every other image URL as well.
        if (htmlStr.contains("data:image/png;base64")) {
            return imgStr;
        }

        String img = "";
        Pattern p_image;
        Matcher m_image;
        // The outer pattern is case-insensitive and its leading ".*" is greedy. Several tags on
        // one line are therefore returned as one chunk from the first "<img" to the end of the
        // last tag.
        String regEx_img = "<img.*src\\s*=\\s*(.*?)[^>]*?>";
        p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);
        m_image = p_image.matcher(htmlStr);
        while (m_image.find()) {
            img = m_image.group();
            // The inner loop takes every lower-case "src=" in that chunk, so each tag's source is
            // still collected. For example, <img src="a.png"> yields "a.png", and an unquoted
            // src=b.png> yields "b.png".
            Matcher m = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)").matcher(img);
            while (m.find()) {
                img = m.group(1);
                imgStr.add(img);
            }
        }

        return imgStr;
    }

    /**
     * Downloads and fully decodes an image only to read its size, returning [width, height]. Empty
     * URLs, network errors and undecodable data, where decodeStream gives null, all end in the
     * catch and return [0, 0]. This blocks the calling thread on the network.
     */
    public static int[] getImgWH(final String url) {
        int[] xyxy = new int[2];
        if (TextUtils.isEmpty(url)) {
            return xyxy;
        }
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            // Decoding the whole stream loads full pixel data into memory, and the bitmap is
            // recycled right after reading its size.
            Bitmap bmp = BitmapFactory.decodeStream(is);
            int w = bmp.getWidth();
            int h = bmp.getHeight();
            xyxy[0] = w;
            xyxy[1] = h;
            bmp.recycle();
            is.close();
            conn.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        return xyxy;
    }

    /**
     * Returns the start index of every occurrence of key, including overlapping ones, because the
     * search resumes one character after each hit. For example, ("aaa", "aa") gives [0, 1], and
     * empty inputs or no occurrence give an empty array.
     */
    public static int[] getIndexsOfString(String inputString, String key) {
        if (TextUtils.isEmpty(inputString) || TextUtils.isEmpty(key)) {
            return new int[]{};
        }
        if (!inputString.contains(key)) {
            return new int[]{};
        }
        List<Integer> index = new ArrayList<>();
        int indexValue = inputString.indexOf(key);
        while (indexValue != -1) {
            index.add(indexValue);
            // Advancing by 1 rather than key.length() is what makes overlapping matches count.
            indexValue = inputString.indexOf(key, indexValue + 1);
        }
        int[] indexArrays = new int[index.size()];
        for (int i = 0; i < index.size(); i++) {
            indexArrays[i] = index.get(i);
        }
        return indexArrays;
    }

    /**
     * Reads the stored points name, using the same literal as both the preference key and the
     * fallback value.
     */
    public static String getIntegralName() {
        String integralName = PreferencesManger.getValue("多多币", "多多币").toString();
        return integralName;
    }

    /**
     * Same pattern as getIntegralName: the literal "100" is both the preference key and the
     * default.
     */
    public static String getIntegralScale() {
        String value = PreferencesManger.getValue("100", "100").toString();
        return value;
    }

    /**
     * Builds an inline role badge for live-chat text. It inflates the tag layout, sets the role
     * name, renders it to a bitmap and wraps it in a MarginImageSpan with a 5 dp margin aligned to
     * the text bottom. Any exception returns null, so callers must handle a missing span.
     */
    public static ImageSpan getLiveMsgRoleTag(Context context, String roleName) {
        try {
            // 加载资源
            LayoutInflater mLayoutInflater = LayoutInflater.from(context);
            // The layout is inflated without a parent, so its root layout params are ignored and
            // convertViewToBitmap's UNSPECIFIED measure decides the size.
            View inflate = mLayoutInflater.inflate(CouponLayoutIds.lv_msg_item_tag_layout, null);
            TextView roleTv = inflate.findViewById(GiftIdRes.role_name_tv);
            roleTv.setText(roleName);

            // Rendering measures and lays out the whole inflated tree, which is what gives roleTv
            // a real width and height for the bounds below.
            Bitmap cacheBitmap = convertViewToBitmap(inflate);

            Bitmap resizeBmp = cacheBitmap;

            Drawable drawable = new BitmapDrawable(resizeBmp);
            // The bounds come from the role TextView, not the root, so padding on the root outside
            // that TextView is cropped from the drawn badge.
            drawable.setBounds(0, 0, roleTv.getWidth(), roleTv.getHeight());
            // ALIGN_BOTTOM lines the badge up with the text line's bottom, and ScreenUtil.dip2px
            // converts the 5 dp margin to pixels.
            ImageSpan roleTagSpan = new MarginImageSpan(drawable, ImageSpan.ALIGN_BOTTOM, ScreenUtil.dip2px(5));
            return roleTagSpan;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param allSeconds 总秒数
     * @return 天、时、分、秒
     */
    public static String[] getLookTime(long allSeconds) {
        // Splits seconds into day, hour, minute and second strings with no unit suffix on the day.
        return getLookTime(allSeconds, false);
    }

    /**
     * Same split, with the day suffix controlled by is.
     */
    public static String[] getLookTime(long allSeconds, boolean is) {
        return getLookTime(allSeconds, is, false);
    }

    /**
     * Splits a total of seconds into [day, hour, minute, second] strings. Hour, minute and second
     * are padded to two digits. The day is padded only when lookShowModel is set and it is a
     * single digit, and it gets the 天 suffix when is is true.
     */
    public static String[] getLookTime(long allSeconds, boolean is, boolean lookShowModel) {
        // For example, 90061 seconds is 86400 + 3600 + 60 + 1, which gives 1 day, 1 hour, 1 minute
        // and 1 second, returned as ["1", "01", "01", "01"], or "01天" for the day with both flags
        // on.
        long day = allSeconds / (24 * 60 * 60);
        long hour = (allSeconds / (60 * 60)) - day * 24;
        long min = ((allSeconds / 60) - day * 24 * 60) - hour * 60;
        long sec = allSeconds - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
        String sign = "天";
        String[] result = new String[4];
        // Day padding is optional, unlike the other three fields, because a countdown may show
        // days without a fixed width.
        if (lookShowModel) {
            if (1 == (String.valueOf(day).length())) {
                result[0] = "0" + day + (is ? sign : "");
            } else {
                result[0] = day + (is ? sign : "");
            }

        } else {
            result[0] = day + (is ? sign : "");
        }

        result[1] = hour + "";
        result[2] = min + "";
        result[3] = sec + "";

        // Two-digit padding makes 5 seconds print as "05", while values of 10 and above are left
        // as they are.
        if (result[1].length() == 1) {
            result[1] = "0" + result[1];
        }
        if (result[2].length() == 1) {
            result[2] = "0" + result[2];
        }
        if (result[3].length() == 1) {
            result[3] = "0" + result[3];
        }
        return result;
    }

    /**
     * Returns the theme colour with a given opacity. The base is the main_color resource from the
     * top activity, or a fixed literal when there is no activity. A parsable stored
     * config_scheme_shop_color overrides it, and getAlphaColor then replaces the alpha with the
     * fraction passed in.
     */
    public static int getMainAlphaColor(float mainColor) {
        Activity topActivity = MyApplication.getTopActivity();
        int mainColorInt;
        // The fixed literal stands in only when no activity is on top to resolve the resource
        // against.
        if (topActivity == null) {
            mainColorInt = Color.parseColor(("#165DFF"));
        } else {
            mainColorInt = MyApplication.getTopActivity().getColor(ColorRes3.main_color);
        }
        // The stored scheme colour, when present and valid, takes precedence over both resource
        // and literal.
        if (!TextUtils.isEmpty(PreferencesManger.getValue("config_scheme_shop_color", ""))) {
            try {
                mainColorInt = Color.parseColor(PreferencesManger.getValue("config_scheme_shop_color", ""));
            } catch (Exception e) {
                e.printStackTrace();
                mainColorInt = MyApplication.getTopActivity().getColor(ColorRes3.main_color);
            }
        }
        // The parameter is an opacity fraction despite being named like a colour: 0.1f gives about
        // 10 % alpha, which is how getMainSelectedColor uses it.
        return getAlphaColor(mainColorInt, mainColor);
    }

    /**
     * Returns the opaque theme colour using the same precedence as getMainAlphaColor: the stored
     * scheme colour first, then the activity resource, then the fixed literal. Unlike that method,
     * the stored colour's own alpha is kept.
     */
    public static int getMainColor() {
        Activity topActivity = MyApplication.getTopActivity();
        int mainColorInt;
        if (topActivity == null) {
            mainColorInt = Color.parseColor(("#165DFF"));
        } else {
            mainColorInt = MyApplication.getTopActivity().getColor(ColorRes3.main_color);
        }
        // A stored colour that fails to parse falls back to the resource or literal recomputed in
        // the catch.
        if (!TextUtils.isEmpty(PreferencesManger.getValue("config_scheme_shop_color", ""))) {
            try {
                return Color.parseColor(PreferencesManger.getValue("config_scheme_shop_color", ""));
            } catch (Exception e) {
                e.printStackTrace();
                topActivity = MyApplication.getTopActivity();
                if (topActivity == null) {
                    mainColorInt = Color.parseColor(("#165DFF"));
                } else {
                    mainColorInt = MyApplication.getTopActivity().getColor(ColorRes3.main_color);
                }
                return mainColorInt;
            }
        }
        return mainColorInt;
    }

    /**
     * Selected items get a 10 %-opacity tint of the theme colour, and unselected ones get a fixed
     * light grey.
     */
    public static int getMainSelectedColor(boolean majority) {
        if (majority) {
            return getMainAlphaColor(0.1f);
        } else {
            return Color.parseColor("#f2f2f2");
        }
    }

    /**
     * Exposes the cached logout dialog, which is null until showOutlogDialog or getMessageDialog
     * first builds it.
     */
    public static MessageDialog getCurrentMessageDialog() {
        return messageDialog;
    }

    /**
     * Lazily builds the single logout-notice dialog and caches it. The dialog is tied to the
     * activity passed on creation, which is why showOutlogDialog discards and rebuilds it before
     * showing.
     */
    private static MessageDialog getMessageDialog(Activity activity) {
        if (messageDialog == null) {
            // dialogIsShowing is set when the dialog is built, not when it is shown, so
            // showOutlogDialog's fast-login path stays blocked from creation until the user
            // confirms.
            dialogIsShowing = true;
            messageDialog = new MessageDialog(activity).build().setTitle("账号掉线了！").setGravity(Gravity.LEFT)
                    .setMessage("账号安全提示：非常抱歉，登录超时，原因可能是："
                            + "\n1)长时间不登录导致您的登录超时；\n2)一个账号在多个设备上进行登录；\n3)网络原因导致登录超时。\n如果您的密码设置较为简单，请在APP/PC端的“账户设置”进行修改。")
                    .setCancelable(false).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming turns needShowDialog off, so later showOutlogDialog calls
                            // attempt a fast login instead of showing this dialog again.
                            needShowDialog = false;
                            dialogIsShowing = false;
                            getCurrentMessageDialog().dismiss();
                            // The video screen only closes the dialog and stays where it is, while
                            // every other screen is sent back to the main activity.
                            if (activity instanceof PlayVideoActivity) {
                                return;
                            }
                            // The event is posted before MainActivity restarts, so a listener
                            // already alive can switch to the "mine" tab.
                            LiveEventBus.get("go_cart_event").post("mine");
                            Intent intent = new Intent(activity, MainActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TASK only has an effect together with
                            // FLAG_ACTIVITY_NEW_TASK, so both are set to discard the existing back
                            // stack.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        }
                    });
        }
        return messageDialog;
    }

    /**
     * Formats seconds as "MM:SS", zero-padding both fields. Minutes are not wrapped into hours, so
     * 125 gives "02:05" and 6000 gives "100:00"; negative input gives "".
     */
    public static String getMinuteAndSecond(int allSeconds) {

        if (allSeconds < 0) {
            return "";
        }
        int min = allSeconds / 60;

        // The seconds part is the remainder left after removing whole minutes.
        int sec = allSeconds - min * 60;
        StringBuffer sb = new StringBuffer();

        if (min > 9) {
            sb.append(min);
        } else {
            sb.append("0");
            sb.append(min);
        }
        sb.append(":");

        if (sec > 9) {
            sb.append(sec);
        } else {
            sb.append("0");
            sb.append(sec);
        }
        return sb.length() > 0 ? sb.toString() : "";
    }

    /**
     * 获取NavigationBar高度
     */
    public static int getNavigationBarHeight(Context context) {
        // Non-activity contexts have no window to measure, so 0 is returned for them.
        if (!(context instanceof Activity)) {
            return 0;
        }
        Activity activity = (Activity) context;
        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        Point realSize = new Point();
        display.getRealSize(realSize);
        View decorView = activity.getWindow().getDecorView();
        int orientation = context.getResources().getConfiguration().orientation;
        // In landscape the navigation bar usually sits at the side, so the height is taken as the
        // real screen width minus the content view's width.
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            View content = decorView.findViewById(android.R.id.content);
            return Math.abs(realSize.x - content.getWidth());
        } else {
            // In portrait the gap between the visible frame's bottom and the real screen height is
            // used. That gap also includes an open soft keyboard, since the visible frame shrinks
            // when it shows.
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            return Math.abs(rect.bottom - realSize.y);
        }
    }

    /**
     * Names the active connection "WIFI", "4G", "3G" or "2G". It returns null for a null context,
     * when there is no available active network, or when the active type is neither Wi-Fi nor
     * mobile.
     */
    public static String getNetworkType(Context context) {
        String netType = null;
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                int nType = networkInfo.getType();
                if (nType == ConnectivityManager.TYPE_WIFI) {
                    netType = "WIFI";
                } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                    int nSubType = networkInfo.getSubtype();
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    // Roaming LTE does not match here and falls through the other tests to the
                    // final "2G".
                    if (nSubType == TelephonyManager.NETWORK_TYPE_LTE && !telephonyManager.isNetworkRoaming()) {
                        netType = "4G";
                    } else if (nSubType == TelephonyManager.NETWORK_TYPE_UMTS
                            || nSubType == TelephonyManager.NETWORK_TYPE_HSDPA
                            || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_0 && !telephonyManager.isNetworkRoaming()) {
                        netType = "3G";
                    } else if (nSubType == TelephonyManager.NETWORK_TYPE_GPRS
                            || nSubType == TelephonyManager.NETWORK_TYPE_EDGE
                            || nSubType == TelephonyManager.NETWORK_TYPE_CDMA && !telephonyManager.isNetworkRoaming()) {
                        netType = "2G";
                    } else {
                        // In the 3G and 2G tests, && binds tighter than ||, so the roaming check
                        // applies only to the last subtype in each group. Every mobile subtype not
                        // listed, such as 5G NR, also lands on "2G".
                        netType = "2G";
                    }
                }
            }
        }
        return netType;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Returns the selected specifications as "group:value" pairs joined by ";". For example, a
     * Colour group with Red selected and a Size group with L selected gives "Colour:Red;Size:L".
     * The id buffer is only consulted to check that something was selected.
     */
    public static String getSelectedIdAndName(List<IntegralGoodsSpecsBean> specsList) {

        if (specsList == null || specsList.size() <= 0) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        StringBuffer buffer1 = new StringBuffer();

        // Each spec group's values list is walked, and every selected value contributes, so a
        // group with two selected values adds two pairs.
        for (IntegralGoodsSpecsBean bean : specsList) {
            for (IntegralGoodsSpecsBean bean2 : bean.getValues()) {
                if (bean2.isSelected()) {
                    buffer.append(bean2.getId()).append("_");
                    buffer1.append(bean.getName()).append(":").append(bean2.getName()).append(";");
                }
            }
        }
        // An empty result means nothing was selected, so "" is returned instead of trying to trim
        // the last separator.
        if (TextUtils.isEmpty(buffer1) || TextUtils.isEmpty(buffer)) {
            return "";
        }
        // The substring drops the final ";".
        return buffer1.substring(0, buffer1.length() - 1).toString();
    }

    //获取应用签名的SHA1值
    public static String getSignatureSHA1(final Context context) {
        // Computes the SHA-1 fingerprint of the app's first signing certificate as colon-separated
        // hex, the form shown by keytool. It returns null when the digest or certificate encoding
        // fails.
        PackageManager manager = context.getPackageManager();
        String PackageName = context.getPackageName();
        PackageInfo pkgInfo = null;
        try {
            pkgInfo = manager.getPackageInfo(PackageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only the first signature is used, so for an app with several signers the result reflects
        // just that one.
        byte[] bsign = pkgInfo.signatures[0].toByteArray();
        // 实例化输入流
        ByteArrayInputStream bais = new ByteArrayInputStream(bsign);
        // 实例化证书工厂
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        // 获得证书
        X509Certificate cert = null;
        try {
            cert = (X509Certificate) cf.generateCertificate(bais);
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        try {
            // 消息摘要实例
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // The digest covers the certificate's DER encoding, not just the public key, despite
            // the variable name; 20 digest bytes become a 59-character fingerprint.
            byte[] publicKey = md.digest(cert.getEncoded());
            return byte2HexFormatted(publicKey);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the names of every selected specification value joined by commas, for example
     * "Red,L", or "" for a null or empty list or when nothing is selected.
     */
    public static String getSkuSelectedName(List<IntegralGoodsSpecsBean> specsList) {
        if (specsList == null || specsList.size() <= 0) {
            return "";
        }

        StringBuffer stringBuffer = new StringBuffer();

        for (IntegralGoodsSpecsBean bean : specsList) {
            for (IntegralGoodsSpecsBean bean2 : bean.getValues()) {
                if (bean2.isSelected()) {
                    stringBuffer.append(bean2.getName()).append(",");
                }
            }
        }

        if (TextUtils.isEmpty(stringBuffer)) {
            return "";
        }

        // The substring removes the final comma added after the last name.
        return stringBuffer.substring(0, stringBuffer.length() - 1).toString();
    }

    /**
     * Estimates the navigation-bar height as the full display height minus the app-usable height.
     * It returns 0 when the two are equal, which is the case when the bar is hidden or sits at the
     * side.
     */
    private static int getSoftButtonsBarHeight(Activity context) {
        DisplayMetrics metrics = new DisplayMetrics();
        //获取不包含虚拟按键的屏幕高度
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // heightPixels is copied before the second call because getRealMetrics overwrites the same
        // DisplayMetrics object.
        int heightPixels = metrics.heightPixels;
        //获取整个屏幕高度
        context.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        // For example, a real height of 2400 with 2280 usable gives 120.
        int heightPixels2 = metrics.heightPixels;
        //计算虚拟按键高度

        return heightPixels2 > heightPixels ? heightPixels2 - heightPixels : 0;
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    public static String getStringDate(Date data) {
        // Formats as year and month with CJK unit characters, using the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        return simpleDateFormat.format(data);
    }

    /**
     * 得到键盘高度
     *
     * @param context
     * @return
     */
    public static int getSupportSoftInputHeight(Activity context) {
        // Estimates the soft keyboard height as the space below the visible window frame, minus
        // the navigation-bar height. For example, a root of 2400, a visible bottom of 1500 and a
        // bar of 100 give 800. A negative result is only logged and still returned.
        Rect r = new Rect();
        int softInputHeight;
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        //获取屏幕的高度
        int screenHeight = context.getWindow().getDecorView().getRootView().getHeight();
        // Despite its name, this variable holds everything below the visible frame, which is the
        // keyboard plus the navigation bar.
        int statusBarHeight = screenHeight - r.bottom;
        // Subtracting the bar height leaves just the keyboard; with no keyboard open the result is
        // close to 0.
        softInputHeight = statusBarHeight - getSoftButtonsBarHeight(context);
        TLog.d("observeSoftKeyboard---9", String.valueOf(getSoftButtonsBarHeight(context)));
        if (softInputHeight < 0) {
            Log.w("EmotionInputDetector", "Warning: value of softInputHeight is below zero!");
        }
        return softInputHeight;
    }

    /**
     * 获取系统版本号
     *
     * @return
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    /**
     * 获取临时文件夹名字
     *
     * @param pContext
     * @return
     */
    public static final String getTempFolderName(Context pContext) {
        // Builds a relative path, with no leading slash, under the app's package directory, ending
        // in "temp/".
        String tempDataPath = "data/data/" + pContext.getPackageName() + "/" + "temp/";
        return tempDataPath;
    }

    /**
     * 获取顶层的ActvityName
     *
     * @param context
     * @return
     */
    public static String getTopActivity(Context context) {
        // Returns the class name of the top activity in the first running task.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Since API 21 getRunningTasks returns only the caller's own tasks, so this reports the
        // app's own top activity, not other apps'.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        if (runningTaskInfos != null) {
            return (runningTaskInfos.get(0).topActivity).getClassName();
        } else {
            return "";
        }
    }

    /**
     * Returns the value of the first right-hand item whose type equals type, or "" when none does.
     */
    public static String getValueByType(String type, TableContentBean mTableContentBean) {
        String value = "";
        for (TableContentItemBean mTableContentItemBean : mTableContentBean.getRightDates()) {
            if (type.equals(mTableContentItemBean.getType())) {
                value = mTableContentItemBean.getValue();
                break;
            }
        }
        return value;
    }

    /**
     * 获取当前版本号
     *
     * @param context
     * @return
     */
    public static int getVersionCode(Context context) {
        // 获取当前包名
        String packageName = context.getPackageName();
        // Stays 0 when the package lookup fails. The int versionCode field cannot hold the upper
        // bits of a long version code.
        int versionCode = 0;

        PackageManager packageManager = context.getPackageManager();
        //获取版本信息
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取当前版本名
     *
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        try {
            String pkName = context.getPackageName();
            // Returns "" when the lookup throws, which callers can treat as an unknown version.
            String versionName = context.getPackageManager().getPackageInfo(pkName, 0).versionName;
            return versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 跳转到系统默认浏览器
     *
     * @param context
     * @param url
     */
    public static void goToBrowser(final Context context, String url) {
        // Empty URLs return silently, while malformed or non-http(s) ones are logged and dropped,
        // so only well-formed web links reach the system.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // 仅允许 http/https 链接
        if (!isValidUrl(url)) {
            // The rejected URL is written to the log, which helps trace a bad link back to its
            // source.
            TLog.w(TAG, "Invalid URL format: " + url);
            return;
        }

        // An implicit VIEW intent lets the default browser or a matching app handle the link.
        // startActivity throws ActivityNotFoundException when nothing can handle it.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));

        context.startActivity(intent);
    }

    /**
     * Opens this app's notification settings page. FLAG_ACTIVITY_NEW_TASK lets the call work from
     * any context, not only an activity.
     */
    public static void gotoSet(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // EXTRA_APP_PACKAGE tells the settings screen which app's notification page to show.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Masks a name by keeping its first and last characters and replacing each middle character
     * with "*". For example, "abcd" gives "a**d" and "ab" stays "ab".
     */
    public static String hideCenterShowFirstAndLast(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }

        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(name.substring(0, 1));
        // The number of stars equals length - 2, so the masked string keeps the original length
        // for names of two or more characters.
        for (int index = 0; index < name.length() - 2; index++) {
            stringBuffer.append("*");
        }
        stringBuffer.append(name.substring(name.length() - 1));
        return stringBuffer.toString();
    }

    /**
     * Masks the middle four digits of every 11-digit run. For example, "13812345678" gives
     * "138****5678"; a string with no such run comes back unchanged.
     */
    public static String hidePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }

        // replaceAll applies the mask to each match, so several numbers in one string are all
        // masked.
        String regex = "(\\d{3})\\d{4}(\\d{4})";
        return phone.replaceAll(regex, "$1****$2");
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftInput(Context context, View view) {
        // Hides the keyboard attached to the view's window; the view has to be attached so that
        // getWindowToken returns a token.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 查询是否已存在该快捷方式
     */
    public static boolean ifExistsShortcutInfo(Context context, String id) {

        // Checks only dynamic shortcuts; pinned or manifest shortcuts with the same id are not
        // seen here.
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

        // getDynamicShortcuts lists the shortcuts this app has published itself through
        // setDynamicShortcuts or addDynamicShortcuts.
        List<ShortcutInfo> shortcutInfos = shortcutManager.getDynamicShortcuts();
        for (ShortcutInfo info : shortcutInfos) {
            if (info.getId().equals(id)) {
                Log.d("i", "快捷方式已存在");
                return true;
            }
        }
        return false;
    }

    /**
     * Resizes a bitmap to exactly dst_w by dst_h, scaling each axis independently, so the aspect
     * ratio is not preserved. For example, 100x50 to 200x200 scales x by 2 and y by 4.
     */
    public static Bitmap imageScale(Bitmap bitmap, int dst_w, int dst_h) {
        int src_w = bitmap.getWidth();
        int src_h = bitmap.getHeight();
        Matrix matrix = new Matrix();

        // The float casts keep the ratios fractional; integer division would turn 50/100 into 0.
        matrix.postScale(((float) dst_w / src_w), ((float) dst_h / src_h));
        // The filter flag turns on bilinear filtering for smoother results. The caller keeps
        // ownership of the original bitmap.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, src_w, src_h, matrix, true);

        return bitmap;
    }

    /**
     * 将InputStream转换成byte数组
     */
    public static byte[] inputStreamToByte(InputStream is) {
        // Reads a stream to the end into a byte array, one byte per read call. It does not close
        // the stream passed in, and returns null on any exception, including a null stream.
        try {
            ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
            int ch;
            // read returns -1 at end of stream, which ends the loop.
            while ((ch = is.read()) != -1) {
                bytestream.write(ch);
            }
            byte imgdata[] = bytestream.toByteArray();
            bytestream.close();
            return imgdata;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Formats a Unix time in seconds as "yyyy/MM/dd HH:mm:ss" in the default time zone.
     */
    public static String int2DateLong(int timeStamp) {
        Calendar c = Calendar.getInstance();
        // Multiplying by 1000L promotes the product to long. Seconds of a current Unix time times
        // 1000 would overflow int.
        c.setTimeInMillis(timeStamp * 1000L);

        SimpleDateFormat ff = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

        return ff.format(c.getTime());
    }

    /**
     * 所有网络是否可用
     *
     * @param context
     * @return
     */
    public static boolean isAllEnable(Context context) {
        // True only when Wi-Fi is the active network and mobile data is also switched on with a
        // SIM present, so both must hold at once.
        if (isWiFiEnable(context) && isMobileEnableReflex(context)) {
            return true;
        } else {
            return false;
        }
    }

    // 当前app 是否在前台
    public static boolean isAppOnForeground(Context context) {
        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Finds the app's process by matching its name against the package name and reports
        // whether it is in the foreground. No matching process gives false.
        String packageName = context.getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)) {
                // The result is decided by the first process whose name equals the package name,
                // so secondary processes with other names are ignored.
                return ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND == appProcess.importance;
            }
        }

        return false;
    }

    /**
     * True only when the stored text-size mode equals "BigSizeMode".
     */
    public static boolean isBigSizeMode() {
        String sizeMode = getCurrentSizeMode();
        if ("BigSizeMode".equals(sizeMode)) {
            return true;
        }
        return false;
    }

    public static boolean isBiggerThanZero(String data) {

        // Empty input is false; non-numeric text makes Double.valueOf throw NumberFormatException,
        // unlike isGreaterThanZero, which returns false for it.
        if (TextUtils.isEmpty(data)) {
            return false;
        }

        // Uses the Double comparison path, so "0.0" and "0" are both not greater than zero.
        if (isGreaterThan(Double.valueOf(data), Double.valueOf("0"))) {
            return true;
        }

        return false;
    }

    /**
     * 判断字符串是否为空或无效值
     */
    public static boolean isBlank(String stringValue) {
        // Treats as blank null, empty or whitespace-only text, and the words "undefined",
        // "defined" and "null" or a lone "*", ignoring case. Those words are compared untrimmed,
        // so " null " is not blank.
        return stringValue == null || stringValue.trim().equals("") || stringValue.toLowerCase().equals("undefined") ||
                stringValue.toLowerCase().equals("defined") || stringValue.toLowerCase().equals("null") || stringValue.toLowerCase().equals("*") ||
                stringValue.length() == 0;
    }

    /**
     * Throttles repeated taps app-wide: a call passes only when at least MIN_CLICK_DELAY_TIME ms
     * have passed since the last passing call. The timestamp is shared by every caller, and since
     * it starts at 0, the first call passes.
     */
    public static boolean isClickEnable() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        // The timestamp moves forward only on a passing call, so rapid taps do not keep extending
        // the lock.
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentClickTime;
            flag = true;
        } else {
            flag = false;
        }
        if (!flag) {
            TLog.e("很抱歉，您的操作过于频繁，请稍后再试！");
        }
        return flag;
    }

    /**
     * 当前方向
     */
    public static boolean isCurOriLand(Context context) {
        // Reports landscape for orientation 2, portrait for 1, and landscape for anything else,
        // including an exception and the undefined value 0.
        int orientation = 1;
        try {
            orientation = context.getResources().getConfiguration().orientation;
        } catch (Exception expection) {
            expection.printStackTrace();
            return true;
        }
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE and 1 is ORIENTATION_PORTRAIT.
        if (orientation == 2) {
            //横向
            return true;
        }
        if (orientation == 1) {
            //竖向
            return false;
        }
        return true;
    }

    public static boolean isDriverName(String carInfo) {
        // Each bracketed class is a set of single characters, so one character from either class
        // anywhere in the text is enough for a true result.
        String re = "([\\u53f8\\u673a]{1,})|[\\u59d3\\u540d]{1,}";
        Pattern p = Pattern.compile(re);
        Matcher m = p.matcher(carInfo);
        while (m.find()) {
            return true;
        }
        return false;
    }

    public static boolean isEqual(String d1, String d2) {
        // Decimal equality on text: both values must parse, or the result is false. Scale is
        // ignored, so "1.0" equals "1.00".
        BigDecimal d1b = CommonUtils.toBigDecimal(d1);
        BigDecimal d2b = CommonUtils.toBigDecimal(d2);

        if (d1b != null && d2b != null) {
            int mark = CommonUtils.compareDecimal(d1b, d2b);

            if (mark == 3) {
                return true;
            }

        }

        return false;
    }

    /**
     * 判断手机的网络定位是否开启
     */
    public static boolean isGpsNetWorkOpen(Context context) {
        // True when the network location provider is enabled in settings; no location fix is
        // requested.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        }
        return false;
    }

    /**
     * 判断手机的GPS定位是否开启
     */
    public static boolean isGpsOpen(Context context) {
        // True when the GPS provider is enabled in settings; a missing LocationManager gives
        // false.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        }
        return false;
    }

    /**
     * 比较高精度的double数值的大小 如果前者大于后者则返回true
     */
    public static boolean isGreaterThan(String d1, String d2) {
        // Parses both strings as BigDecimal; unparsable or empty input gives false rather than an
        // exception.
        BigDecimal d1b = CommonUtils.toBigDecimal(d1);
        BigDecimal d2b = CommonUtils.toBigDecimal(d2);

        if (d1b != null && d2b != null) {
            int mark = CommonUtils.compareDecimal(d1b, d2b);

            if (mark == 1) {
                return true;
            }

        }

        return false;
    }

    public static boolean isGreaterThanZero(String data) {

        // "0.00" parses to a value equal to zero, so it is not greater than zero; non-numeric text
        // gives false.
        BigDecimal bigDecimal = CommonUtils.toBigDecimal(data);

        if (bigDecimal != null) {
            int mark = CommonUtils.compareDecimal(bigDecimal, BigDecimal.ZERO);

            if (mark == 1) {
                return true;
            }

        }

        return false;
    }

    private static boolean isHasSIMCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Only SIM_STATE_ABSENT and SIM_STATE_UNKNOWN count as no SIM; locked or not-ready states
        // still count as a card being present.
        int simState = telephonyManager.getSimState();
        boolean result = true;
        // The switch has no default branch, so every other state keeps result true.
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                result = false; // 没有SIM卡
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                result = false;
                break;
        }
        return result;
    }

    public static boolean isIdCard(String items) {
        //是否为身份证号

        //？表示x重复0次或1次,*表示x重复0次或多次,+表示x重复1次或多次;

        //{n}表示x重复n次；{n,}表示x重复n次或更多次；{n,m}表示x重复n到m次；

        String regex = "(\\d{15,18}$)|(\\d{17}(\\d|X|x))";
        // Same pattern as extractIdCard, but find only reports whether any part of the text
        // matches.
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(items);
        return m.find();
    }

    /**
     * 验证是否只输入数字
     */
    public static boolean isInteger(String stringValue) {
        // Blank-looking values such as "null" or "*" are rejected first by isBlank.
        if (isBlank(stringValue)) {
            return false;
        }
        // An optional sign followed by any number of digits, so "-12" and "+5" pass, "1.5" fails,
        // and "+" alone also passes because the digits may be none.
        String number = "^[-\\+]?[\\d]*$";
        Pattern pattern = Pattern.compile(number);
        return pattern.matcher(stringValue).matches();
    }

    public static boolean isJsonValid(String jsonInString) {
        // Valid here means a JSON object: "[1,2]" or a bare value fails because JSONObject parses
        // only objects.
        try {
            if (jsonInString == null) {
                return false;
            }
            if (TextUtils.isEmpty(jsonInString)) {
                return false;
            }
            // The parsed object is discarded; only whether construction throws matters.
            new JSONObject(jsonInString);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 比较高精度的double数值的大小 如果前者小于后者则返回true
     */
    public static boolean isLessThan(String d1, String d2) {
        // Less-than on decimal text; unparsable or empty input gives false instead of an
        // exception.
        BigDecimal d1b = CommonUtils.toBigDecimal(d1);
        BigDecimal d2b = CommonUtils.toBigDecimal(d2);

        if (d1b != null && d2b != null) {
            int mark = CommonUtils.compareDecimal(d1b, d2b);

            if (mark == 2) {
                return true;
            }

        }

        return false;
    }

    /**
     * Tests whether text holds a mobile number with the optional 86 or 86- prefix.
     */
    public static boolean isMobile(String items) {
        //是否为手机号
        Pattern pattern = Pattern.compile("^(86-[1][0-9]{10})|(86[1][0-9]{10})|([1][0-9]{10})$");
        // ^ binds only to the first alternative and $ only to the last, so a bare number can have
        // text before it but not after. For example, "x13800000000" is true and "13800000000x" is
        // false.
        return pattern.matcher(items).find();
    }

    /**
     * 移动网络是否可用
     *
     * @param context
     * @return
     */
    public static boolean isMobileEnable(Context context) {
        // True when the currently active network is cellular; it does not check whether mobile
        // data is switched on in settings.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        } else {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                if (info.isAvailable()) {
                    if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 移动网络是否可用
     *
     * @param context
     * @return
     */
    public static boolean isMobileEnableReflex(Context context) {
        // Reads the mobile-data setting through the hidden getMobileDataEnabled method and
        // requires a SIM card. Any reflection failure, for example from hidden-API restrictions,
        // returns false.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // getDeclaredMethod with setAccessible is needed because the method is not part of the
            // public SDK.
            Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            // The Boolean result is unboxed before the SIM check, so the SIM state is read only
            // when mobile data reports on.
            return ((Boolean) method.invoke(cm) && isHasSIMCard(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isNetWorkConnected() {
        // The application context is used so this check works without a caller-supplied context.
        ConnectivityManager connMgr = (ConnectivityManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                if (networkInfo.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns 1 when connected and either Wi-Fi and mobile data are both enabled or the active
     * network is mobile; 0 otherwise.
     */
    public static int isNetworkAvailable() {
        if (!isNetWorkConnected()) {
            return 0;
        }
        // Both helpers receive the application context, since the connectivity service lookup
        // needs one.
        if (isAllEnable(MyApplication.getInstance().getApplicationContext()) || isMobileEnable(MyApplication.getInstance().getApplicationContext())) {
            return 1;
        }
        return 0;
    }

    public static boolean isNotEmpty(List list) {
        if (list != null && list.size() > 0) {
            return true;
        }

        return false;
    }

    public static boolean isNotZero(String data) {

        if (TextUtils.isEmpty(data)) {
            return false;
        }

        // Compares through Double, so "0.00" is zero and gives false, while non-numeric text
        // throws NumberFormatException.
        int mark = compareDouble(Double.valueOf(data), Double.valueOf("0"));

        if (mark != 3) {
            return true;
        }
        return false;
    }

    /**
     * 通知栏是否开启
     */
    public static boolean isNotificationEnabled(Context context) {
        try {
            // NotificationManagerCompat checks the app-level notifications switch; any exception
            // is treated as disabled.
            boolean areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            return areNotificationsEnabled;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 验证是否为数字
     */
    public static boolean isNumeric(String s) {

        if (TextUtils.isEmpty(s)) {
            return false;
        }
        // "[0-9]*" with matches means every character must be an ASCII digit, so "-1" and "1.5"
        // fail, while empty input was already rejected above.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(s).matches();
    }

    /**
     * 判断链接是否在白名单内
     */
    public static Boolean isOpenAppBrowserByWhiteList(String url) {

        // Decides whether a link goes to the in-app browser by prefix match. It returns false when
        // the URL starts with any whitelist entry and true otherwise, including when no config is
        // loaded or the list is empty.
        if (MainIconUtils.configBean != null) {
            if (MainIconUtils.configBean.getOpen_the_whitelist_in_app() != null && MainIconUtils.configBean.getOpen_the_whitelist_in_app().size() > 0) {

                for (String whiteUrl : MainIconUtils.configBean.getOpen_the_whitelist_in_app()) {

                    if (url.startsWith(whiteUrl)) {

                        return false;
                    }

                }

            }
        } else {//未配置表示全部跳转app内置浏览器
            return true;
        }
        return true;
    }

    public static boolean isPlateNumber(String carInfo) {

        // Same anchored pattern as extractPlateNumber, so the whole string must be a plate to
        // return true.
        String re = "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-HJ-NP-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳]$";
        Pattern p = Pattern.compile(re);
        Matcher m = p.matcher(carInfo);
        while (m.find()) {
            return true;
        }
        return false;
    }

    public static boolean isQuantity(String carInfo) {
        // One alternative is a bare digit run, so any text containing a digit returns true. For
        // example, "a1" is true and "abc" is false.
        String re = "(\\d{1,}\\.\\d{1,}[A-Za-z]{1,})|(\\d{1,}[A-Za-z]{1,})|(\\d{1,})|(\\d{1,}[\\u4e00-\\u9fa5]{1,})|(\\d{1,}\\.\\d{1,}[\\u4e00-\\u9fa5]{1,})";
        Pattern p = Pattern.compile(re);
        Matcher m = p.matcher(carInfo);
        while (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * 调查问卷相关
     **/
    public static boolean isRequireData(QuestionnaireSurveyBean.QuestionnaireSurveyParamBean bean) {
        // Validates one survey question before submission. It returns true after a toast when a
        // required answer is missing or out of bounds, and false when the question passes. Hidden
        // questions, where isShowParamBean is false, always pass. File questions also write their
        // file list into the first answer as JSON.
        if (1 == bean.getIs_required() && bean.isShowParamBean()) {//必填
            //处理单选多选必填问题
            if (1 == bean.getItemType() || 5 == bean.getItemType()) {//单选
                // Single choice passes when at least one answer has is_checked "1"; no answers at
                // all also shows the prompt.
                if (bean.getAnswer() != null && bean.getAnswer().size() > 0) {
                    boolean has = false;
                    for (QuestionnaireSurveyBean.QuestionAnswer questionAnswer : bean.getAnswer()) {
                        if ("1".equals(questionAnswer.getIs_checked())) {
                            has = true;
                            break;
                        }
                    }
                    if (!has) {
                        ToastUtils.show("请选择选项");
                        return true;
                    }
                } else {
                    ToastUtils.show("请选择选项");
                    return true;
                }
            } else if (2 == bean.getItemType()) {//多选
                // Multiple choice delegates to verifySelectedCondition, which also enforces the
                // min/max count when both are set.
                if (verifySelectedCondition(bean, bean.getIs_required())) {
                    return true;
                }
            } else if (7 == bean.getItemType() || 8 == bean.getItemType() || 9 == bean.getItemType() || 10 == bean.getItemType()) {//单行文本 多行文本|省市区
                // The prompt depends on the type: 10 asks for a date, 9 asks for a region, and the
                // other text types ask for content.
                String msg = TextUtils.equals("10", bean.getItemType() + "") ? "请选择日期" : TextUtils.equals("9", bean.getItemType() + "") ? "请选择省市区" : "请填写内容";
                // Each text answer must have a non-empty value; a question with no answer objects
                // at all passes.
                if (bean.getAnswer() != null && bean.getAnswer().size() > 0) {
                    for (QuestionnaireSurveyBean.QuestionAnswer questionAnswer : bean.getAnswer()) {
                        if (TextUtils.isEmpty(questionAnswer.getValue())) {
                            ToastUtils.show(msg);
                            return true;
                        }
                    }
                } else {
                    // Returning false here means a required text question without answer objects
                    // passes validation.
                    return false;
                }
            } else if (6 == bean.getItemType()) {//文件
                // At least one uploaded file with a non-empty URL is needed; the prompt asks for a
                // video when file_type is "2" and for an image otherwise.
                if (bean.getFiles() != null && bean.getFiles().size() > 0) {
                    boolean notEmpty = false;
                    for (QuestionnaireSurveyBean.UploadFileBean file : bean.getFiles()) {
                        if (!TextUtils.isEmpty(file.getUrl())) {
                            notEmpty = true;
                            break;
                        }
                    }
                    if (!notEmpty) {
                        ToastUtils.show("2".equals(bean.getFile_type()) ? "请上传视频" : "请上传图片");
                        return true;
                    }
                }
                // The serialised file list is stored as the first answer's value, so the submitted
                // answer carries the uploads. A missing first answer is caught and only logged.
                try {
                    if (bean.getFiles() != null && bean.getFiles().size() > 0) {
                        // fastjson's toJSONString serialises the file beans' properties into a
                        // JSON array string.
                        String value = JSON.toJSONString(bean.getFiles());
                        bean.getAnswer().get(0).setValue(value);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (11 == bean.getItemType() || 12 == bean.getItemType()) {//矩阵单选 矩阵多选
                // Matrix questions need, for every row title, an answer with the same row title
                // that has is_checked "1". One unanswered row is enough to fail.
                if (bean.getRow_titles() != null && bean.getRow_titles().size() > 0 && bean.getAnswer() != null && bean.getAnswer().size() > 0) {
                    // checks[j] records whether row j has a checked answer; the loop below then
                    // reports the first row still false.
                    boolean[] checks = new boolean[bean.getRow_titles().size()];
                    for (int j = 0; j < bean.getRow_titles().size(); j++) {
                        for (QuestionnaireSurveyBean.QuestionAnswer answer : bean.getAnswer()) {
                            if (bean.getRow_titles().get(j).getTitle().equals(answer.getRow_title()) && "1".equals(answer.getIs_checked())) {
                                checks[j] = true;
                                break;
                            }
                        }
                    }
                    for (int i = 0; i < checks.length; i++) {
                        if (!checks[i]) {
                            ToastUtils.show("请选择选项");
                            return true;
                        }
                    }
                }

            }
        } else {//非必填
            // Optional questions still serialise uploaded files and still enforce the count bounds
            // when the user chose some options.
            if (bean.isShowParamBean()) {
                // The file-list serialisation mirrors the required branch, so submissions carry
                // uploads whether or not the question is required.
                if (6 == bean.getItemType()) {
                    try {
                        if (bean.getFiles() != null && bean.getFiles().size() > 0) {
                            String value = JSON.toJSONString(bean.getFiles());
                            bean.getAnswer().get(0).setValue(value);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (2 == bean.getItemType()) {//多选
                    // verifySelectedCondition with is_required not 1 checks bounds only when
                    // something is selected, so leaving an optional question empty passes.
                    if (verifySelectedCondition(bean, bean.getIs_required())) {
                        return true;
                    }
                }
            }

        }

        return false;
    }

    public static boolean isRunningForeground(Context context) {
        // True when any foreground-importance process has the app's process name, so a secondary
        // process in the foreground does not count.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        // 枚举进程
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Importance is checked first, so the name comparison runs only for foreground
            // processes.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (appProcess.processName.equals(context.getApplicationInfo().processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static Boolean isSameMonth(Date date1, Date date2) {
        // The year is compared first, so the same month in different years is not the same month.
        if (!isSameYear(date1, date2)) {
            return false;
        }
        //设置时间为date1
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        //设置时间为date2
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        // Calendar.MONTH is 0-based, but only equality is tested, so that offset does not matter
        // here.
        return c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH);
    }

    public static Boolean isSameYear(Date date1, Date date2) {
        //设置时间为date1
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        //设置时间为date2
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR);
    }

    public static boolean isSdcardExist() {
        // True only when external storage is mounted read-write; MEDIA_MOUNTED_READ_ONLY counts as
        // not present.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    public static boolean isShowSoftInput(Activity activity, final EditText editText) {
        final boolean[] isShow = {false};
        //当前界面视图
        Rect rect = new Rect();
        // The visible display frame shrinks when a keyboard covers the window, so its bottom is
        // compared against the root view height.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //软键盘高度
        int i = activity.getWindow().getDecorView().getRootView().getHeight() - rect.bottom;

        // Any positive gap below the visible frame counts as the keyboard showing. The one-element
        // array just holds the result.
        if (i <= 0) {
            isShow[0] = false;
        } else {
            isShow[0] = true;
        }
        return isShow[0];
    }

    public static boolean isShowSoftInput(Context context) {
        // isActive reports whether any view is currently active for the input method, which is not
        // the same as the keyboard being visible.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean active = imm.isActive();
        return active;
    }

    /**
     * 1.不能存在特殊符号
     */
    public static boolean isSpecialChar(String stringValue) {
        // 开始验证
        boolean check = false;
        // 只能输入由数字、26个英文字母、汉字组成
        String format = "^([a-zA-Z0-9\\u4e00-\\u9fa5_]+$)";

        // Returns true when the text contains anything other than ASCII letters, digits,
        // underscore or CJK characters. For example, "abc_1" gives false and "a b" gives true.
        // Empty text also gives true, since the pattern needs at least one character.
        Pattern pattern = Pattern.compile(format);
        Matcher isNum = pattern.matcher(stringValue);
        if (!(isNum.find())) {
            check = true;
        }
        return check;
    }

    public static boolean isSpecialPattern(String items, String pattern) {
        //是否存在
        if (TextUtils.isEmpty(items)) {
            return false;
        }
        // The caller-supplied pattern is compiled per call and searched anywhere in the text;
        // empty text returns false before compiling.
        Pattern pattern1 = Pattern.compile(pattern);
        if (pattern1.matcher(items).find()) {
            return true;
        }
        return false;
    }

    public static boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // Uri.parse rarely throws, so the checks below do the real validation; the catch is a
        // fallback.
        try {
            Uri uri = Uri.parse(url);
            // Accept http/https schemes
            if (uri.getScheme() != null && (uri.getScheme().equals("http") || uri.getScheme().equals("https"))) {
                // Ensure the URL has a valid host
                if (!TextUtils.isEmpty(uri.getHost())) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        // Reaching here means the scheme was not http(s) or the host was empty.
        return false;
    }

    /**
     * wifi是否可用
     *
     * @param context
     * @return
     */
    public static boolean isWiFiEnable(Context context) {
        // True when the active network is Wi-Fi; a Wi-Fi radio that is on but not the active
        // network gives false.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null)
            return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null) { // connected to the internet
            if (info.isAvailable()) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String millistimestampToString(String millistimestamp, String dataFormat) {
        try {
            if (TextUtils.isEmpty(dataFormat)) {
                dataFormat = "yyyy年MM月dd日";
            }
            // Treats the input as milliseconds, unlike timestampToString, which takes seconds; any
            // parse or format failure gives "".
            long timestamp = Long.parseLong(millistimestamp);
            Date date = new Date(timestamp);
            SimpleDateFormat dateFormat = new SimpleDateFormat(dataFormat);

            return dateFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 高精度的取余
     *
     * @param d1
     * @param d2
     * @return double
     */
    public static double mod(Double d1, Double d2) {
        // Returns the decimal remainder of d1 / d2. The sign follows the dividend, so -7 mod 3
        // gives -1.0 and 5.5 mod 2 gives 1.5. A zero divisor throws ArithmeticException.
        BigDecimal bigDecimal_a = new BigDecimal(d1.toString());
        BigDecimal bigDecimal_b = new BigDecimal(d2.toString());
        //相除取余数
        BigDecimal bigDecimal_div_mod[] = bigDecimal_a.divideAndRemainder(bigDecimal_b);
        // Element 1 of divideAndRemainder is the remainder; element 0, the integer quotient, is
        // discarded.
        return bigDecimal_div_mod[1].doubleValue();
    }

    /**
     * 监听键盘显示隐藏
     *
     * @param context
     * @param listener
     */
    public static void observeSoftKeyboard(final Activity context, final CommonUtils.OnSoftKeyboardChangeListener listener) {
        // Registers a global-layout listener on the window's decor view that reports keyboard
        // height and visibility whenever the computed height changes. The listener is not removed
        // here; it passes itself to the callback so the caller can remove it from the
        // ViewTreeObserver.
        final View decorView = context.getWindow().getDecorView();
        final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            // Starting at -1 guarantees the first layout pass reports, even when the keyboard
            // height is 0.
            int previousKeyboardHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // The visible height is compared below with the decor height to decide visibility.
                int displayHeight = rect.bottom - rect.top;
                int height = decorView.getHeight();
                int keyboardHeight = height - rect.bottom;
                // The navigation-bar height is removed so the reported height is the keyboard
                // alone.
                keyboardHeight = keyboardHeight - CommonUtils.getSoftButtonBarHeight(context);

                // The callback fires only on a change, so repeated layouts with the keyboard
                // unchanged stay silent.
                if (previousKeyboardHeight != keyboardHeight) {
                    // The keyboard counts as visible when the visible area is at most 80 % of the
                    // decor height. For example, 1200 of 2000 px is 0.6, so visible is true.
                    boolean hide = (double) displayHeight / height > 0.8;
                    listener.onSoftKeyBoardChange(keyboardHeight, !hide, this);
                }

                previousKeyboardHeight = keyboardHeight;

            }
        };
        // Each call adds a new listener, so calling this twice on one activity delivers every
        // change twice.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * 类似万元的格式化逗号
     *
     * @param data
     * @return
     */
    public static String permillageUtils(String data) {
        try {
            // Inserts a comma before each group of three digits counted back from the end of the
            // string. For example, "1234567" gives "1,234,567". The lookahead requires digits up
            // to the end, so a value with decimals such as "1234.56" is left ungrouped.
            String regex = "(?<=\\d)(?=(?:\\d{3})+$)";
            return data.replaceAll(regex, ",");
        } catch (Exception e) {
            e.printStackTrace();
            return data;
        }
    }

    /**
     * 查询数据库所有账号
     */
    public static List<AccountEntity> queryAllAccountFromDB() {
        try {
            // Loads every saved account and moves the current user's row to index 0. It returns
            // null when the query throws or returns null.
            CommonDaoUtils<AccountEntity> mEntityUtils = DaoUtilsStore.getInstance().getAccountModeUtils();
            List<AccountEntity> lists = mEntityUtils.queryAll();
            if (lists != null) {
                for (int i = 0; i < lists.size(); i++) {
                    // The current user is identified by the user id held in PreferencesManger.
                    if (lists.get(i).getUser_id().equals(PreferencesManger.getUseId())) {
                        // Collections.swap exchanges positions, so the row previously at index 0
                        // moves to where the current user was, and the rest keep their order.
                        Collections.swap(lists, i, 0);
                        return lists;
                    }
                }
                return lists;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String removeAllSpaces(String data) {
        if (!TextUtils.isEmpty(data)) {
            // "\\s" covers spaces, tabs and line breaks, so "a b\nc" gives "abc". Null or empty
            // input gives "".
            return data.replaceAll("\\s", "");
        }
        return "";
    }

    public static void removeShortcutInfo(Context context, String id) {
        // Removes a dynamic shortcut by id; Arrays.asList wraps the single id as the list the API
        // expects.
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        shortcutManager.removeDynamicShortcuts(Arrays.asList(id));
    }

    public static String replaceDNumber(String str) {

        if (TextUtils.isEmpty(str)) {
            return str;
        }
        boolean isNumber = false;

        // Only the first character decides: a leading digit means there is no symbol to remove.
        isNumber = isNumeric(str.substring(0, 1));

        if (isNumber) {
            return str;
        }

        // String.replace removes every occurrence of that first character, not just the first. For
        // example, "¥1¥2" gives "12".
        return str.replace(str.substring(0, 1), "");
    }

    /**
     * 保存用户到数据库
     */
    public static boolean saveAccountToDB(UserDataBean data) {
        // Stores or refreshes the logged-in user's account row: it deletes the first existing row
        // for the id and inserts a fresh one built from the bean plus the tokens and account name
        // in PreferencesManger. An empty user id returns false before anything is written.
        if (TextUtils.isEmpty(data.getUser_id())) {
            return false;
        }
        // The user id is written to preferences before the database work, so it is saved even if
        // the insert later fails.
        PreferencesManger.saveUserId(data.getUser_id());
        try {
            CommonDaoUtils<AccountEntity> mEntityUtils = DaoUtilsStore.getInstance().getAccountModeUtils();
            String user_id = data.getUser_id();
            List<AccountEntity> lists = mEntityUtils.queryByQueryBuilder(AccountEntityDao.Properties.User_id.eq(user_id));
            if (lists.size() > 0) {
                // Deleting first keeps the table from holding the old snapshot alongside the new
                // one for this user.
                mEntityUtils.delete(lists.get(0));
            }
            // The token, API token and account name are read from PreferencesManger at this
            // moment, so they must already be saved before this call.
            return mEntityUtils.insert(new AccountEntity(data.getNickname(), data.getUser_name(), data.getPortrait(), PreferencesManger.getToken(), PreferencesManger.getApiToken(), PreferencesManger.getValue("account", "").toString(), data.getUser_id()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 保存图片为PNG并通知系统相册扫描
     *
     * @param photoBitmap
     * @param
     */
    public static void savePicByPNG(Bitmap photoBitmap, String path, Context context) {

        File photoFile;
        File dir;
        // Saves a bitmap as a PNG at path, replacing any existing file and creating missing parent
        // directories. If the file cannot be created, it retries under the app's external files
        // directory in Pictures with a timestamp name. After writing it toasts and asks the media
        // scanner to index the file.
        photoFile = new File(path);
        if (photoFile.exists()) {
            photoFile.delete();
        }
        dir = photoFile.getParentFile();
        dir.mkdirs();
        try {
            photoFile.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback path is app-specific external storage, which needs no storage
            // permission, and the timestamp in milliseconds keeps names distinct between saves.
            path = context.getExternalFilesDir(null).getAbsolutePath() + "/Pictures/" + System.currentTimeMillis() + ".png";
            photoFile = new File(path);
            if (photoFile.exists()) {
                photoFile.delete();
            }
            dir = photoFile.getParentFile();
            dir.mkdirs();
            try {
                photoFile.createNewFile();
            } catch (Exception ex) {
                e.printStackTrace();
                ToastUtils.show("保存失败");
                e.printStackTrace();
                cancelLoadingDialog();

            }

        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(photoFile);
            // PNG is lossless, so the quality value 90 has no effect on the output.
            photoBitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            ToastUtils.show("保存成功");
            Log.d(TAG, "savePicByPNG: 保存成功" + path);
            Uri uri = Uri.fromFile(photoFile);
            // The scanner broadcast makes the new file appear in the system gallery without
            // waiting for a rescan.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户拒绝的权限进行记录
     */
    public static void saveRejectPermissionMsg(List<String> deniedList) {
        // Records a true flag under each denied permission's name for the seven permissions
        // listed. Other permissions are ignored, and this method only ever sets flags to true.
        if (deniedList != null && deniedList.size() > 0) {
            for (String permission : deniedList) {
                switch (permission) {
                    case Manifest.permission.ACCESS_FINE_LOCATION:
                        PreferencesManger.saveValue(Manifest.permission.ACCESS_FINE_LOCATION, true);
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        PreferencesManger.saveValue(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
                        break;
                    case Manifest.permission.RECORD_AUDIO:
                        PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, true);
                        break;
                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                        PreferencesManger.saveValue(Manifest.permission.READ_EXTERNAL_STORAGE, true);
                        break;
                    case Manifest.permission.READ_MEDIA_IMAGES:
                        PreferencesManger.saveValue(Manifest.permission.READ_MEDIA_IMAGES, true);
                        break;
                    case Manifest.permission.CAMERA:
                        PreferencesManger.saveValue(Manifest.permission.CAMERA, true);
                        break;
                    case Manifest.permission.ACCESS_COARSE_LOCATION:
                        PreferencesManger.saveValue(Manifest.permission.ACCESS_COARSE_LOCATION, true);
                        break;
                }
            }
        }
    }

    /**
     * 处理活动类型标签
     *
     * @param tv
     * @param actType
     */
    public static void setActTypeUi(View tv, String actType) {
        String text = "";
        // Maps an activity type code to a label: 1 flash sale, 2 special sale, 6 spend-and-save,
        // 11 VIP, 21 subsidy. Any other code hides the view.
        if ("1".equals(actType)) {
            tv.setVisibility(View.VISIBLE);
            text = "秒杀";
        } else if ("2".equals(actType)) {
            tv.setVisibility(View.VISIBLE);
            text = "特卖";
        } else if ("6".equals(actType)) {
            tv.setVisibility(View.VISIBLE);
            text = "满减";
        } else if ("11".equals(actType)) {
            tv.setVisibility(View.VISIBLE);
            text = "VIP";
        } else if ("21".equals(actType)) {
            tv.setVisibility(View.VISIBLE);
            text = "国补";
        } else {
            tv.setVisibility(View.GONE);
        }
        // A TextView receives the label, while a ChangeTextSizeView receives the raw code instead.
        if (tv.getVisibility() == View.VISIBLE) {
            if (tv instanceof TextView) {
                ((TextView) tv).setText(text);
            } else if (tv instanceof ChangeTextSizeView) {
                ((ChangeTextSizeView) tv).setText(actType);
            }
        }
    }

    /**
     * 处理活动类型标签及描述
     *
     * @param tv
     * @param actType
     */
    public static void setActTypeUiWithDesc(boolean isSelected, TextView tv, String actType, String activityDescribe, String shippingName) {
        String text = "";
        // Type "11" is hidden before anything else, so for this view that code never shows a label
        // even with a description.
        if ("11".equals(actType)) {
            tv.setVisibility(View.GONE);
            return;
        }
        // A non-empty activityDescribe replaces the built-in label; the built-in labels apply only
        // when there is no description.
        if (TextUtils.isEmpty(activityDescribe)) {
            if ("1".equals(actType)) {
                tv.setVisibility(View.VISIBLE);
                text = "秒杀";
            } else if ("2".equals(actType)) {
                tv.setVisibility(View.VISIBLE);
                text = "特卖";
            } else if ("6".equals(actType)) {
                tv.setVisibility(View.VISIBLE);
                text = "满减";
            } else if ("11".equals(actType)) {
                tv.setVisibility(View.VISIBLE);
                text = "VIP";
            } else {
                // An unknown code with a shipping name stays visible. The label is then empty, so
                // the text becomes " " plus the shipping name.
                if (TextUtils.isEmpty(shippingName)) {
                    tv.setVisibility(View.GONE);
                } else {
                    tv.setVisibility(View.VISIBLE);
                }
            }
        } else {
            tv.setVisibility(View.VISIBLE);
            text = activityDescribe;
        }
        if (tv.getVisibility() == View.VISIBLE) {

            // When selected, only the label part is bolded. For example, a label "秒杀" with
            // shipping "X" shows "秒杀 X" with just the first two characters bold.
            if (TextUtils.isEmpty(shippingName)) {
                if (isSelected) {
                    SpannableString string = new SpannableString(text);
                    string.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv.setText(string);
                } else {
                    tv.setText(text);
                }
            } else {
                if (isSelected) {
                    String final_text = text + " " + shippingName;
                    SpannableString string = new SpannableString(final_text);
                    // The bold span ends at the label's length, leaving the space and shipping
                    // name in normal weight.
                    string.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    tv.setText(string);
                } else {
                    tv.setText(text + " " + shippingName);
                }
            }
            Log.d(TAG, "setActTypeUiWithDesc: " + tv.getText().toString());
        }
    }

    /**
     * 文本标签切换
     *
     * @param text
     * @param tv
     */
    public static void setAddressTagTheme(String text, ShapeTextView tv) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The tag is shown with its text before any colour is chosen; the ternary below is a guard
        // that cannot change the value after the early return.
        tv.setVisibility(View.VISIBLE);
        tv.setText(TextUtils.isEmpty(text) ? "" : text);
        // Only home, company and warehouse tags set a fill colour. Any other text keeps the view's
        // previous fill, which matters for recycled list items.
        if ("家".equals(text)) {
            tv.setMSolid(Color.parseColor("#49CF94"));
        } else if ("公司".equals(text)) {
            tv.setMSolid(Color.parseColor("#2172F7"));
        } else if ("仓库".equals(text)) {
            tv.setMSolid(Color.parseColor("#FEB700"));
        }
    }

    /**
     * 设置背景颜色
     */
    public static void setBackGroundForView(View view, Context context, String data_type, String bg_img,
                                            List<String> bg_color) {
        // Sets a view's background from server styling: type "1" uses a four-part [r, g, b, alpha]
        // colour list, type "2" loads an image URL with Glide, and other types do nothing. Parsing
        // errors, including a null colour list, are caught and only logged.
        if (TextUtils.isEmpty(data_type)) {
            return;
        }

        try {
            // The colour path repeats colorListToColorInt's conversion inline and sets the colour
            // only when the list has exactly four parts.
            if ("1".equals(data_type)) {
                int backGroundColor = Integer.MAX_VALUE;
                // A list of any other length leaves the background unchanged.
                if (bg_color.size() == 4) {
                    int r = 0;
                    int g = 0;
                    int b = 0;
                    int a = 0;
                    double alpha = Double.parseDouble(bg_color.get(3).replace(" ", ""));
                    a = (int) (255 * alpha);
                    r = Integer.parseInt(bg_color.get(0).replace(" ", ""));
                    g = Integer.parseInt(bg_color.get(1).replace(" ", ""));
                    b = Integer.parseInt(bg_color.get(2).replace(" ", ""));
                    backGroundColor = Color.argb(a, r, g, b);

                    view.setBackgroundColor(backGroundColor);
                }
            } else if ("2".equals(data_type)) {
                // The image arrives asynchronously on Glide's callback. Glide.with(context) ties
                // the request to that context's lifecycle, so it stops with the activity or
                // fragment.
                Glide.with(context).asBitmap().load(bg_img).into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> f) {
                        Bitmap bitmap = resource;
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                        view.setBackground(bitmapDrawable);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBackGroundForView(View view, Context context, List<String> bg_color) {
        // For example, ["0", "0", "0", "0.3"] gives alpha 76, a 30 % black overlay; a list of any
        // other size or a bad value leaves the background untouched.
        if (bg_color != null && bg_color.size() == 4) {
            try {
                double alpha = Double.parseDouble(bg_color.get(3).replace(" ", ""));
                int a = (int) (255 * alpha);
                int r = Integer.parseInt(bg_color.get(0).replace(" ", ""));
                int g = Integer.parseInt(bg_color.get(1).replace(" ", ""));
                int b = Integer.parseInt(bg_color.get(2).replace(" ", ""));
                view.setBackgroundColor(Color.argb(a, r, g, b));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setBackGroundForView(View view, Context context, String bg_img) {
        if (TextUtils.isEmpty(bg_img)) {
            return;
        }
        try {
            // An empty URL returns early. Otherwise the background is replaced once Glide delivers
            // the bitmap, which may be after the view has been rebound in a list.
            Glide.with(context).asBitmap().load(bg_img).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> f) {
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                    view.setBackground(bitmapDrawable);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBlackAndWhiteView(View view, boolean isGray) {
        if (isGray) {
            // Saturation 0 turns the view grey by running its hardware layer through a
            // colour-matrix filter.
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0f);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));

            // The layer paint's colour filter applies to everything the view and its children
            // draw.
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        } else {
            // Saturation 1 is the identity matrix, so colours return to normal while the view
            // stays on a hardware layer.
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(1f);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    public static void setClickEnable() {
        // Resetting to 0 makes the next isClickEnable call pass at once, for example after a
        // request finishes early.
        lastClickTime = 0;
    }

    public static void setColorForImageView(ImageView imageView, Context context, String color) {
        if (TextUtils.isEmpty(color) || imageView == null || context == null) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(color)) {
                // The tint replaces the image's colours while keeping its alpha. An unparsable
                // colour is caught and leaves the current tint.
                imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor(color)));
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public static void setColorForTextView(TextView textView, Context context, String color_bg, String color_default) {

        // The fallback colour_default must itself be a valid colour string. Its parse sits outside
        // the try, so a bad default throws to the caller.
        if (TextUtils.isEmpty(color_bg)) {
            textView.setTextColor(Color.parseColor(color_default));
            return;
        } else {
            try {
                textView.setTextColor(Color.parseColor(color_bg));
            } catch (Exception e) {
                e.printStackTrace();
                // A bad colour_bg falls back to the default.
                textView.setTextColor(Color.parseColor(color_default));
            }
        }

    }

    public static void setColorForTextView(TextView textView, Context context, String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        try {
            // An empty or unparsable colour leaves the current text colour unchanged.
            textView.setTextColor(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFontStyle(Context context, TextView textView, int operatorId) {
        // Delegates with isBold set to false.
        setFontStyle(false, context, textView, operatorId);
    }

    public static void setFontStyle(boolean isBold, Context context, TextView textView, int operatorId) {
    }

    /**
     * @param textView 作用对象
     * @param startColor  开始颜色
     * @param endColor  结束颜色
     *
     */
    public static void setGradientFont(TextView textView, String startColor, String endColor) {
        // The gradient runs vertically from the top of the text to a height equal to the text
        // size; CLAMP repeats the end colours beyond that span. Both colour strings must parse, or
        // Color.parseColor throws.
        LinearGradient shader = new LinearGradient(
                0, // 渐变起始点 x 坐标
                0, // 渐变起始点 y 坐标
                0, // 渐变结束点 x 坐标
                textView.getPaint().getTextSize(), // 渐变结束点 y 坐标
                Color.parseColor(startColor),  // 渐变起始颜色
                Color.parseColor(endColor),   // 渐变结束颜色
                Shader.TileMode.CLAMP   // 对渐变区域之外的绘制内容处理方式。CLAMP-重复最后一个颜色至最后,MIRROR 和 REPEAT-重复着色的图像
        );
        // The shader is set on the TextView's shared paint, so it stays until replaced, and
        // invalidate forces a redraw with it.
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }

    public static void setHomeIndicatorBase(Banner banner, Context context) {
        if (context == null || banner == null) {
            return;
        }
        IndicatorConfig.Margins indicatorConfig = new IndicatorConfig.Margins();
        // The indicator sits 10 dp above the banner's bottom edge.
        indicatorConfig.bottomMargin = ScreenUtil.dip2px(10);

        // Home banner style: rounded 5 dp rectangles with a 13 dp-wide selected bar, 5 dp dots,
        // white when selected and half-transparent white otherwise. ScreenUtil.dip2px converts
        // every size to pixels.
        banner
                .setIndicator(new RectangleIndicator(context))
                .setIndicatorRadius(ScreenUtil.dip2px(5))
                .setIndicatorSelectedWidth(ScreenUtil.dip2px(13))
                .setIndicatorSpace(ScreenUtil.dip2px(5))
                .setIndicatorHeight(ScreenUtil.dip2px(5))
                .setIndicatorNormalWidth(ScreenUtil.dip2px(5))
                .setIndicatorSelectedColor(Color.parseColor("#ffffff"))
                .setIndicatorNormalColor(Color.parseColor("#80ffffff"))
                .setIndicatorMargins(indicatorConfig);
    }

    public static void setIndicatorBase(Banner banner, Context context) {
        if (context == null || banner == null) {
            return;
        }
        IndicatorConfig.Margins indicatorConfig = new IndicatorConfig.Margins();
        indicatorConfig.bottomMargin = ScreenUtil.dip2px(10);

        // Default banner style: thin 3 dp bars with a 15 dp selected width, 5 dp normal width and
        // white for both states, so only width tells the states apart.
        banner
                .setIndicator(new RectangleIndicator(context))
                .setIndicatorRadius(ScreenUtil.dip2px(1))
                .setIndicatorSelectedWidth(ScreenUtil.dip2px(15))
                .setIndicatorSpace(ScreenUtil.dip2px(5))
                .setIndicatorHeight(ScreenUtil.dip2px(3))
                .setIndicatorNormalWidth(ScreenUtil.dip2px(5))
                .setIndicatorSelectedColor(Color.parseColor("#ffffff"))
                .setIndicatorNormalColor(Color.parseColor("#ffffff"))
                .setIndicatorMargins(indicatorConfig);
    }

    public static void setIndicatorBaseGray(Banner banner, int count, Context context) {
        // Sizes equal-width indicator bars for count pages: 45 dp bars with 15 dp gaps, shrunk
        // when they would not fit across the screen.
        int screenWidth = ScreenUtil.getScreenWidth();
        int normalWidth = ScreenUtil.dip2px(45);
        // Shrinking starts when count × (bar + gap) exceeds the screen width plus one bar and gap.
        // For example, at 1080 px and 3 px per dp, count 10 gives 1800 > 1260 and shrinks, while
        // count 6 gives 1080 and keeps 135 px.
        if ((normalWidth + ScreenUtil.dip2px(15)) * count > screenWidth + normalWidth + ScreenUtil.dip2px(15)) {
            int itemWidth = screenWidth / count;
            // The new width is screenWidth / count minus 45 dp plus 15 dp; at 1080 px, 3 px per dp
            // and count 10, that is 108 - 135 + 45 = 18 px.
            normalWidth = itemWidth - ScreenUtil.dip2px(45) + ScreenUtil.dip2px(15);
        }
        IndicatorConfig.Margins indicatorConfig = new IndicatorConfig.Margins();
        indicatorConfig.bottomMargin = ScreenUtil.dip2px(36);
        indicatorConfig.leftMargin = ScreenUtil.dip2px(15);
        indicatorConfig.rightMargin = ScreenUtil.dip2px(15);
        banner.setIndicator(new RectangleIndicator(context))
                .setIndicatorRadius(ScreenUtil.dip2px(2))
                .setIndicatorSelectedWidth(normalWidth)
                .setIndicatorSpace(ScreenUtil.dip2px(15))
                .setIndicatorHeight(ScreenUtil.dip2px(4))
                .setIndicatorNormalWidth(normalWidth)
                .setIndicatorSelectedColor(Color.parseColor("#b2000000"))
                .setIndicatorNormalColor(Color.parseColor("#55cccccc"))
                .setIndicatorMargins(indicatorConfig);
    }

    public static void setIndicatorBaseGray(Banner banner, Context context) {
        // Grey variant of the default style on a 15 dp bottom margin, with dark-grey selected and
        // light-grey normal indicators.
        IndicatorConfig.Margins indicatorConfig = new IndicatorConfig.Margins();
        indicatorConfig.bottomMargin = ScreenUtil.dip2px(15);

        banner
                .setIndicator(new RectangleIndicator(context))
                .setIndicatorRadius(ScreenUtil.dip2px(1))
                .setIndicatorSelectedWidth(ScreenUtil.dip2px(15))
                .setIndicatorSpace(ScreenUtil.dip2px(5))
                .setIndicatorHeight(ScreenUtil.dip2px(3))
                .setIndicatorNormalWidth(ScreenUtil.dip2px(5))
                .setIndicatorSelectedColor(Color.parseColor("#666666"))
                .setIndicatorNormalColor(Color.parseColor("#cbcccc"))
                .setIndicatorMargins(indicatorConfig);
    }

    /**
     * 展示红色图标符号
     *
     * @param textView
     * @param content
     * @param iconStr
     * @param iconTxtColor
     */
    private static void setRedIcon(TextView textView, String content, String iconStr, int iconTxtColor) {
        // The icon string takes the given colour, and the content after it keeps the TextView's
        // default colour.
        SpanBuilder spanBuilder = new SpanBuilder();
        spanBuilder.appendColor(iconStr, iconTxtColor);
        spanBuilder.append(content);
        textView.setText(spanBuilder.build());
    }

    public static void setRedIcon(TextView locationTv, String address) {
        // Prefixes the text with a coloured "*", the usual marker for required fields, in a fixed
        // opaque ARGB colour.
        setRedIcon(locationTv, address, "*", 0xFFF61D4A);
    }

    public static void setShapeTextViewWithStrokeSelected(View shapeTextView, boolean solidSelected) {
        // The argument must be a ShapeTextView, or the cast throws ClassCastException.
        ShapeTextView tv = (ShapeTextView) shapeTextView;
        // Selected gets a 10 %-opacity fill of the theme colour; unselected gets a light grey
        // fill. The stroke uses the theme colour in both states.
        tv.setMSolid(getMainSelectedColor(solidSelected));
        tv.setMStroke(getMainColor());
        tv.setTextColor(solidSelected ? getMainColor() : Color.parseColor("#333333"));
    }

    public static void setShapeTextViewWithoutStrokeSelected(View shapeTextView, boolean solidSelected) {
        ShapeTextView tv = (ShapeTextView) shapeTextView;
        // Selected is a solid theme-colour fill with white text; unselected is white with a light
        // grey border and dark text.
        tv.setMSolid(solidSelected ? getMainColor() : 0xFFFFFFFF);
        tv.setMStroke(solidSelected ? getMainColor() : Color.parseColor("#EBEBEB"));
        tv.setTextColor(Color.parseColor(solidSelected ? "#ffffff" : "#333333"));

    }

    public static void setTagViewBgSelected(boolean selected, ShapeTextView tagTV) {
        // Selected uses a red text, pale-red fill and darker red stroke, while unselected uses a
        // matching grey fill and stroke so no border shows.
        if (selected) {
            tagTV.setTextColor(Color.parseColor("#F71111"));
            tagTV.setMSolid(Color.parseColor("#FFF1F1"));
            tagTV.setMStroke(Color.parseColor("#CB0000"));
        } else {
            tagTV.setTextColor(Color.parseColor("#333333"));
            tagTV.setMSolid(Color.parseColor("#F1F1F1"));
            tagTV.setMStroke(Color.parseColor("#F1F1F1"));
        }
    }

    /**
     * 设置形符为 期货 or 现货
     *
     * @param tv
     * @param message
     */
    public static void setTextSource(TextView tv, String message) {
        if (TextUtils.isEmpty(message)) {
            tv.setVisibility(View.GONE);
            return;
        }

        tv.setVisibility(View.VISIBLE);
        // Code "1" shows the in-stock label and code "2" the futures label, each with its own
        // colour and background drawable. Anything else hides the view.
        if ("1".equals(message)) {
            tv.setText("现货");
            tv.setTextColor(Color.parseColor("#f71111"));
            tv.setBackgroundResource(DrawableIds2.shape_corner_0af71111_2);
        } else if ("2".equals(message)) {
            tv.setText("期货");
            tv.setTextColor(Color.parseColor("#FFFF8F1F"));
            tv.setBackgroundResource(DrawableIds2.shape_corner_1fffc300_2);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    public static void setTextSizeBySizeMode(TextView tv,
                                             float normalSize) {
        // The size is applied in raw pixels whatever the current size mode, so callers must pass a
        // pixel value.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);

    }

    public static void setTopApp(Context mContext) {
        // Brings the app's task to the front when it is not already in the foreground.
        boolean flag = isRunningForeground(mContext);
        if (flag) {
            // 应用程序位于堆栈的顶层
        } else {
            // 应用程序不在堆栈的顶层
            ActivityManager manager = (ActivityManager) mContext.getSystemService(Activity.ACTIVITY_SERVICE);
            // On API 21 and later getRunningTasks returns the caller's own tasks, so the scan
            // finds this app's task. moveTaskToFront needs the REORDER_TASKS permission.
            for (ActivityManager.RunningTaskInfo task : manager.getRunningTasks(100)) {
                if (task.topActivity.getPackageName().equals(mContext.getPackageName())) {
                    // Only the first task whose top activity belongs to this package is moved, and
                    // the loop stops there.
                    manager.moveTaskToFront(task.id, 0);
                    return;
                }
            }
        }
    }

    /**
     * 分享图片
     */
    public static int sharePic(Context context, String imgPath) {

        File file = new File(imgPath);//文件路径（路径+文件）
        // Returns 2 when the file is missing and 3 otherwise, even when no app can receive the
        // share and nothing is started.
        if (!file.exists()) {
            //分享失败
            return 2;
        }

        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
        share_intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
        share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share_intent.setType("image/*");//设置分享内容的类型
        Intent chooserIntent = Intent.createChooser(share_intent, "分享到：");
        // resolveActivity checks the plain send intent, so the chooser is launched only when at
        // least one app accepts image shares.
        if (share_intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(chooserIntent);
        }

        //分享成功
        return 3;
    }

    /**
     * 分享图片
     */
    public static int sharePic(Context context, Uri uri) {
        // Shares an already-resolved content URI, returning 3 whether or not the chooser was
        // shown.
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        share_intent.putExtra(Intent.EXTRA_STREAM, uri);
        share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share_intent.setType("image/*");
        Intent chooserIntent = Intent.createChooser(share_intent, "分享至：");
        // Same resolve check as the path variant: no receiving app means no chooser and no error.
        if (share_intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(chooserIntent);
        }

        // The fixed 3 matches the path variant's result code for a share that was attempted.
        return 3;
    }

    public static void shareText(Context context, String shareText) {
        // Shares plain text through the system chooser; nothing happens when no app accepts text.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);

        Intent shareIntent = Intent.createChooser(sendIntent, "分享到：");
        // The chooser appears only when some app can handle ACTION_SEND with "text/plain".
        if (sendIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(shareIntent);
        }
    }

    public static void shareWeiMiniProgram(Context context, String title, String description, String thumbUrl, WXMiniProgramObject miniProgramObj) {
        // The thumbnail may need a download, which cannot run on the main thread, so a new
        // background thread builds it first.
        new Thread(() -> {
            byte[] bitmap = createShareThumbnail(context, thumbUrl);
            // The send is posted back to the main looper, so WeChat API calls happen on the UI
            // thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                shareWeiMiniProgram(context, title, description, miniProgramObj, bitmap);
            });
        }).start();
    }

    public static void shareWeiMiniProgram(Context context, String title, String description, WXMiniProgramObject miniProgramObj, byte[] bitmap) {
        // Registers the app with WeChat, stops with a toast when WeChat is not installed, and
        // sends the mini-program card to a chat session.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The install check comes before building the message, so no work is done when WeChat is
        // missing.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("请安装微信后再分享吧~");
            return;
        }

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

        msg.title = title;
        msg.description = description;
        // Null or empty thumbnail bytes fall back to the bundled default.
        msg.thumbData = (bitmap == null || bitmap.length <= 0) ? createDefaultShareThumbnail(context) : bitmap;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string includes the current time in milliseconds, so each request gets
        // its own identifier for matching the callback.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // The scene is fixed to a chat session, unlike shareWeiUrl, which takes the scene from the
        // caller.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);
    }

    public static void shareWeiUrl(Context context, String title, String description, String loadurl, String thumbUrl, int shareType) {

        // Same two-step pattern as the mini-program share: build the thumbnail off the main
        // thread, then send on the main looper.
        new Thread(() -> {

            byte[] thumb = createShareThumbnail(context, thumbUrl);

            // Posting to the main looper hands the thumbnail bytes to the overload that actually
            // builds and sends the request.
            new Handler(Looper.getMainLooper()).post(() -> {
                shareWeiUrl(context, title, description, loadurl, shareType, thumb);
            });

        }).start();
    }

    public static void shareWeiUrl(Context context, String title, String description, String loadurl,
                                   int shareType, byte[] thumb) {
        // Sends a web-page card with title, description and thumbnail to WeChat. The int shareType
        // becomes the request scene, such as SendMessageToWX.Req.WXSceneSession for a chat.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);

        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("请安装微信后再分享吧~");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = loadurl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // Same default-thumbnail fallback as the mini-program share.
        msg.thumbData = (thumb == null || thumb.length <= 0) ? createDefaultShareThumbnail(context) : thumb;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // The caller's value is used as the scene without checking it.
        req.scene = shareType;

        api.sendReq(req);
    }

    public static String showGoodsNumber(String number) {

        // Turns a stock count into display text: above 50 is the ample label, above 20 up to 50 is
        // the tight label, above 0 up to 20 is the number itself, and 0 or less is the
        // out-of-stock label. Unparsable text is returned as given.
        try {
            double tightThreshold = 20f;
            double ampleThreshold = 50f;

            double volume = Double.parseDouble(number);
            // For example, "35" is not above 50 but is above 20, so it returns the tight-stock
            // label; "20" falls through to the next branch and is shown as "20".
            if (isGreaterThan(volume, ampleThreshold)) {
                return "库存充裕";
            } else if (isGreaterThan(volume, tightThreshold) && !isGreaterThan(volume, ampleThreshold)) {
                return "库存紧张";
            } else if (isGreaterThan(volume, Double.valueOf("0")) && !isGreaterThan(volume, tightThreshold)) {
                return number;
            } else {
                return "无货";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when parsing throws, so the raw text is shown unchanged.
        return number;
    }

    public static void showHighLightText(TextView tv, String mkeyword, String mstartColor, String mendColor) {
        if (TextUtils.isEmpty(mkeyword)) {
            return;
        }
        // Closing </em> tags are turned into opening ones so a single split alternates plain and
        // highlighted segments.
        String htmlKey = mkeyword.replaceAll("</em>", "<em>");//标签匹配

        // For example, "a<em>b</em>c" splits to ["a", "b", "c"], where even indexes are plain and
        // odd ones are highlighted. String.split drops trailing empty segments.
        String[] key_words_blod = htmlKey.split("<em>");
        SpanBuilder spanBuilder = new SpanBuilder();
        for (int i = 0; i < key_words_blod.length; i++) {
            // Even segments take mendColor and odd ones take mstartColor, so the start colour is
            // the highlight.
            if (i % 2 == 0) {
                spanBuilder.appendColor(key_words_blod[i], Color.parseColor(mendColor));
            } else {
                spanBuilder.appendColor(key_words_blod[i], Color.parseColor(mstartColor));
            }
        }
        tv.setText(spanBuilder.build());
    }

    public static void showHighLightText(TextView tv, String mkeyword) {
        // The default highlight is red on dark-grey text.
        showHighLightText(tv, mkeyword, "#f71111", "#333333");
    }

    public static void showLoadingDialog(Context mContext) {
        // The context is cast to Activity to skip finishing activities, so passing a non-activity
        // context throws ClassCastException.
        if (mContext == null || ((Activity) mContext).isFinishing()) {
            return;
        }
        // A new dialog is created only when none is showing, so nested calls do not stack dialogs;
        // a dismissed dialog is replaced, not reused.
        if (dialog == null || !dialog.isShowing()) {
            dialog = LoadingDialogs.createLoadingDialog(mContext);
            dialog.show();
        }
    }

    public static void showLoadingDialog(Context mContext, String msg) {
        // This variant does not check whether the activity is finishing; a failing show is caught
        // and only logged.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // The tip message is set when the dialog is created, so changing the text needs a dismiss
        // and a new call.
        dialog = LoadingDialogs.createLoadingDialogWithTip(mContext, msg);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showNoNetWorkToast() {
        try {
            ToastUtils.show("您的网络未连接，请刷新后尝试");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知栏是否需要打开通知栏权限
     */
    public static boolean showNotificationSettings(Context context) {
        // Decides whether to prompt for notification permission at most once per 1296000000 ms,
        // which is 15 days. The stored time starts as "0".
        String lastShowTime = "" + PreferencesManger.getValue("lastShowDialogTime", "0");
        long currentTime = System.currentTimeMillis();
        // Within the interval the method returns false without touching the stored time.
        if (currentTime - Long.parseLong(lastShowTime) < 1296000000L) {
            return false;
        }
        // The current time is saved before the permission check, so the interval restarts even
        // when no prompt follows.
        PreferencesManger.saveValue("lastShowDialogTime", "" + currentTime);
        // A stored time of 0 means this is the first check ever, which only starts the clock and
        // returns false.
        if (Long.parseLong(lastShowTime) == 0) {
            return false;
        }
        // After the interval, a prompt is suggested only when notifications are currently
        // disabled.
        return !isNotificationEnabled(context);
    }

    public static void showOutlogDialog(Activity activity) {
        // Null, finishing or destroyed activities are ignored, since a dialog cannot attach to
        // them.
        if (activity == null) {
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // While needShowDialog is true the logout notice is shown; once the user has confirmed it,
        // later calls try a fast login instead.
        if (needShowDialog) {
            // Any cached dialog is dismissed and discarded so the one shown next is built on this
            // activity. A dismiss that fails because its old activity is gone is caught.
            if (getMessageDialog(activity) != null) {
                try {
                    getMessageDialog(activity).dismiss();
                } catch (IllegalArgumentException e) {//处理Activity has been destroyed
                } finally {
                    // Clearing the field in finally guarantees the next getMessageDialog call
                    // rebuilds the dialog for this activity.
                    messageDialog = null;
                }
            }
            // Building the dialog again sets dialogIsShowing, so the fast-login branch stays
            // blocked until the user confirms.
            getMessageDialog(activity).show();
        } else {
            // Fast login runs only when the logout notice is not up, which prevents both at once.
            if (!dialogIsShowing) {
                GlobalRequest.tryToFastLogin(activity, activity);
            }
        }
    }

    public static void showSoftInput(Context context, final View view) {
        // The 500 ms delay gives the view time to attach and lay out, so requestFocus and
        // showSoftInput take effect.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(view, 0);
                }
            }
        }, 500);

    }

    public static void startWXMiniProgram(Context context) {
        // Opens the release build of a fixed mini-program. When a base H5 URL is stored, the
        // mini-program is pointed at its "wish/index" page through an encoded url parameter.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";//小程序原始id

        // The stored URL is expected to end with "/" so the appended "wish/index" forms a valid
        // path.
        String mH5Url = PreferencesManger.getValue("h5url", String.class).toString();
        if (!TextUtils.isEmpty(mH5Url)) {

            // URL encoding is needed because the whole H5 address travels inside the path's query
            // parameter.
            String emcoderUrl = CommonUtils.urlEncoderIng(mH5Url + "wish/index");
            if (!TextUtils.isEmpty(emcoderUrl)) {
                req.path = "/pages/h5/h5?url=" + emcoderUrl;
            }
        }

        // The release type opens the published mini-program, not a development or trial build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//正式版:0，测试版:1，体验版:2
        api.sendReq(req);
    }

    public static void startWXMiniProgram(Context context, String userName, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;//小程序原始id
        // No path means the mini-program opens at its default start page.
        if (!TextUtils.isEmpty(path)) {
            req.path = path;
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    public static Date stringToDate(String date) {
        if (TextUtils.isEmpty(date)) return null;
        // Parses "yyyy-MM-dd" in the default time zone; empty input or a parse failure returns
        // null.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String stringToMd5(String content) {
        byte[] secretBytes = null;
        try {
            // 生成一个MD5加密计算摘要
            MessageDigest md = MessageDigest.getInstance("MD5");
            // 对字符串进行加密
            md.update(content.getBytes());
            // 获得加密后的二进制数组
            secretBytes = md.digest();
        } catch (NoSuchAlgorithmException e) {

            // A missing MD5 algorithm is reported through ViewAssertions.showError, and null is
            // returned.
            ViewAssertions.showError("没有md5这个算法！");
            return null;
        }
        // 将加密后的数据转换为16进制数字
        String md5code = new BigInteger(1, secretBytes).toString(16);// 16进制数字
        // 如果生成数字未满32位，需要前面补0
        while (md5code.length() < 32) {
            // new BigInteger(1, bytes) treats the digest as positive and prints hex without
            // leading zeros, so a digest starting with 0x0F gives 31 characters. This loop pads it
            // back to the full 32.
            md5code = "0" + md5code;
        }
        // content.getBytes uses the platform default charset, which is UTF-8 on Android, so
        // non-ASCII text hashes consistently there.
        return md5code;
    }

    public static <E> List<E> swap(List<E> list, int i, int j) {
        // Swaps two elements in place and returns the same list for chaining; invalid indexes
        // throw IndexOutOfBoundsException.
        final E tmp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, tmp);
        return list;
    }

    public static Calendar timestamp2Calendar(String timeStampString) {
        // The argument is a Unix time in seconds as text; non-numeric input throws
        // NumberFormatException to the caller.
        long timestamp = Long.parseLong(timeStampString);
        // Converting to milliseconds in long keeps current timestamps from overflowing.
        timestamp *= 1000;
        Date timeDateStr = new Date(timestamp);
        Calendar ca = Calendar.getInstance();
        ca.setTime(timeDateStr);

        return ca;

    }

    public static String timestampToString(String millistimestamp) {

        // Uses the default CJK year-month-day pattern.
        return timestampToString(millistimestamp, "");
    }

    public static String timestampToString(String millistimestamp, String dataFormat) {
        try {
            if (TextUtils.isEmpty(dataFormat)) {
                dataFormat = "yyyy年MM月dd日";
            }
            // Despite the parameter name, the input is in seconds and is multiplied to
            // milliseconds; millistimestampToString is the millisecond variant.
            long timestamp = Long.parseLong(millistimestamp) * 1000;
            Date date = new Date(timestamp);
            SimpleDateFormat dateFormat = new SimpleDateFormat(dataFormat);

            return dateFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    public static BigDecimal toBigDecimal(String data) {

        try {
            // Empty or null text returns null rather than throwing, which the comparison helpers
            // use to mean invalid.
            if (TextUtils.isEmpty(data)) {
                return null;
            }
            // Trimming lets inputs like " 12.5 " parse; BigDecimal also accepts exponent forms, so
            // "1e3" becomes 1E+3.
            String value = data.trim();

            // Any NumberFormatException from non-numeric text is caught below and becomes null.
            return new BigDecimal(value);
        } catch (Exception e) {
            return null;
        }
    }

    public static String turnListToStringAppendComma(List<String> strList) {
        // Joins strings with commas, for example ["a", "b"] gives "a,b". An empty list gives "",
        // and a null element is appended as "null".
        StringBuffer stringBuffer = new StringBuffer();
        for (String str : strList) {
            stringBuffer.append(str).append(",");
        }
        // The trailing comma added after the last element is stripped.
        if (!TextUtils.isEmpty(stringBuffer.toString()) && stringBuffer.toString().endsWith(",")) {
            return stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
        } else {
            return stringBuffer.toString();
        }
    }

    /**
     * 外部小的消息数目展示
     *
     * @param msgNum
     * @return
     */
    public static String updateMsgNum(int msgNum) {
        // Badge text for unread counts: 1 to 99 show the number, above 99 show a fixed dots
        // string, and 0 or less give "" so the badge can hide.
        if (msgNum > 0) {
            // Counts above 99 collapse to the same dots string, so the badge width stays bounded.
            if (msgNum > 99) {
                return "···";
            } else {
                return msgNum + "";
            }
        } else {
            return "";
        }
    }

    public static String urlEncoderIng(String url) {
        try {
            // URLEncoder applies form encoding: spaces become "+", and ":" and "/" are
            // percent-encoded. Null input throws inside, which the catch turns into "".
            return URLEncoder.encode(url, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @param urlpath http地址
     * @return bitmap
     */
    public static Bitmap urlToBitmap(String urlpath) {
        // Downloads a URL with GET and decodes it into a bitmap. It returns null on a non-200
        // response, any exception or undecodable data. It blocks the calling thread, so share
        // helpers call it from a worker thread.
        HttpURLConnection connection = null;
        ByteArrayOutputStream baos = null;
        Bitmap bitmap = null;
        InputStream inputStream = null;
        try {
            URL url = new URL(urlpath);
            connection = (HttpURLConnection) url.openConnection();
            // A 2-second read timeout bounds how long the body may stall between packets.
            connection.setRequestMethod("GET");
            // No connect timeout is set on this line; only reading the response is limited.
            connection.setReadTimeout(2000);
            connection.connect();
            // Only HTTP 200 is decoded; any other status leaves bitmap null.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // 从网络获取数据并转换成Bitmap字节数组
                inputStream = connection.getInputStream();
                // 把数据写入字节数组
                baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024 * 8];
                int read = 0;
                while ((read = inputStream.read(buffer)) != -1) {
                    baos.write(buffer, 0, read);
                }
                byte[] bbb = baos.toByteArray();
                // decodeByteArray returns null for bytes that are not an image, which reaches the
                // caller as a null bitmap.
                bitmap = BitmapFactory.decodeByteArray(bbb, 0, bbb.length);
                return bitmap;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached when the response was not 200 or an exception occurred, so the value is null
        // here.
        return bitmap;
    }

    public static String verifyJsonString(String text) {
        // Null text becomes "".
        if (text == null) {
            return "";
        }
        // The check is case-insensitive and matches "null" anywhere, so text such as "nullable"
        // also becomes "".
        if (text.toLowerCase().contains("null")) {
            return "";
        } else {
            return text;
        }
    }

    public static boolean verifySelectedCondition(QuestionnaireSurveyBean.QuestionnaireSurveyParamBean bean,
                                                  int is_required) {
        // min and max stay 0 when either fails to parse, which switches the bound check below off.
        int min = 0;
        int max = 0;
        try {
            // Both bounds come from strings on the bean, so empty or non-numeric values leave the
            // defaults.
            min = Integer.parseInt(bean.getMin());
            max = Integer.parseInt(bean.getMax());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bean.getAnswer() != null && bean.getAnswer().size() > 0) {
            boolean has = false;
            int selectNum = 0;
            // When either bound is 0 only the presence of a selection is checked. Otherwise every
            // checked answer is counted for calculateSelectedNumber.
            if (min == 0 || max == 0) {


                for (QuestionnaireSurveyBean.QuestionAnswer questionAnswer : bean.getAnswer()) {
                    if ("1".equals(questionAnswer.getIs_checked())) {
                        has = true;
                        break;
                    }
                }
            } else {
                // The counting loop does not break early, because the full count is needed for the
                // bound check.
                for (QuestionnaireSurveyBean.QuestionAnswer answer : bean.getAnswer()) {
                    if ("1".equals(answer.getIs_checked())) {
                        selectNum++;
                        has = true;
                    }
                }
            }
            // A required question with nothing checked fails with a prompt, then the bounds are
            // checked when both are set. For example, min 2, max 3 and 4 checked fails with the
            // maximum message.
            if (1 == is_required) {
                if (!has) {
                    ToastUtils.show("请选择选项");
                    return true;
                }
                // Bounds are enforced only when both are non-zero; a zero on either side means no
                // limit.
                if (min != 0 && max != 0) {
                    return calculateSelectedNumber(selectNum, max, min, bean.getTitle());
                }
            } else {
                // For optional questions the bounds apply only once the user has chosen something,
                // so leaving it empty passes.
                if(has){
                    if (min != 0 && max != 0) {
                        return calculateSelectedNumber(selectNum, max, min, bean.getTitle());
                    }
                }
            }

        }
        return false;
    }

    public static int compareDecimal(String d1, String d2) {

        // String form of the comparison: both values must parse as BigDecimal.
        BigDecimal d1b = CommonUtils.toBigDecimal(d1);
        BigDecimal d2b = CommonUtils.toBigDecimal(d2);

        if (d1b != null && d2b != null) {
            return CommonUtils.compareDecimal(d1b, d2b);
        }

        // Unparsable or empty input is reported through ArgumentChecker.check and gives code 0,
        // which none of the boolean wrappers treat as true.
        ArgumentChecker.check("compareDecimal values can not be null or invalid");
        return 0;
    }

    /**
     * These BigDecimal wrappers test compareDecimal's code. A null argument yields code 0, so each
     * of them returns false for it.
     */
    public static boolean isLessThan(BigDecimal d1, BigDecimal d2) {
        if(compareDecimal(d1,d2) == 2){
            return true;
        }else {
            return false;
        }
    }

    /**
     * True only for code 1, where d1 is strictly greater.
     */
    public static boolean isGreaterThan(BigDecimal d1, BigDecimal d2) {
        if(compareDecimal(d1,d2) == 1){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Equality ignores scale, so 2.50 and 2.5 are equal.
     */
    public static boolean isEqual(BigDecimal d1, BigDecimal d2) {
        if(compareDecimal(d1,d2) == 3){
            return true;
        }else {
            return false;
        }
    }

    /**
     * The Double wrappers go through compareDouble, where a null argument throws
     * NullPointerException instead of returning false.
     */
    public static boolean isLessThan(Double d1, Double d2) {
        if(CommonUtils.compareDouble(d1,d2) == 2){
            return true;
        }else {
            return false;
        }
    }

    /**
     * For example, 0.30000000000000004 compared with 0.3 is greater, because both values keep
     * their printed decimals.
     */
    public static boolean isGreaterThan(Double d1, Double d2) {
        if(CommonUtils.compareDouble(d1,d2) == 1){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Equal only when the printed decimals match exactly.
     */
    public static boolean isEqual(Double d1, Double d2) {
        if(CommonUtils.compareDouble(d1,d2) == 3){
            return true;
        }else {
            return false;
        }
    }

    public interface OnDialogClickListener {
        void onCancleClock();

        void onPriformClock();
    }

    public interface onUpdateListener {
        void failed();

        void success();
    }

    /**
     * Minimum gap in milliseconds between two taps accepted by isClickEnable.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static final String TAG = "CommonUtils";
    /**
     * The single loading dialog shared by showLoadingDialog and cancelLoadingDialog, so one of
     * them is visible at a time.
     */
    private static Dialog dialog;
    /**
     * Starts true so a session expiry shows the logout notice; confirming it sets this false, and
     * later expiries go to fast login.
     */
    public static boolean needShowDialog = true;
    /**
     * Marks the logout notice as built and not yet confirmed; while true, showOutlogDialog skips
     * the fast-login attempt.
     */
    public static boolean dialogIsShowing;
    public static boolean serviceDialogIsShowing;
    /**
     * Logout notice cached by getMessageDialog and discarded by showOutlogDialog before each show.
     */
    private static MessageDialog messageDialog;
    /**
     * Builder reused by getDurationText to avoid allocating on every call; it is created on first
     * use.
     */
    private static StringBuilder sStringBuilder;
    /**
     * Time in milliseconds of the last tap accepted by isClickEnable; 0 at start and after
     * setClickEnable.
     */
    private static long lastClickTime;
    /**
     * Matches one character from the CJK Unified Ideographs range.
     */
    public static final String patternSpecialCharTwo = "[\u4e00-\u9fa5]";
    /**
     * Used with find, this matches any text that does not start with an underscore.
     */
    public static final String patternSpecialCharOne = "^(?!_)";
    /**
     * Used with find, this rejects text made only of digits.
     */
    public static final String patternSpecialCharFour = "^(?![0-9]+$)";
    /**
     * Full match for text of one or more digits and underscores only.
     */
    public static final String patternSpecialCharThree = "^[0-9_]{1,}$";
    /**
     * True for text containing at least one of the listed symbols; "-" is last in the class, so it
     * is a literal hyphen.
     */
    public static final String patternSpecialChar = ".*[!@#￥%^&+=-]+.*";
    /**
     * Default password rule, non-final so it can be reassigned at runtime. It needs at least six
     * characters from the allowed set, including a letter or digit, a letter or symbol, and a
     * digit or symbol. For example, "abc123" passes, while "abcdef" and "123456" fail.
     */
    public static String patternSpecialCharFromServiceDefault = "^(?=.*[a-zA-Z\\d])(?=.*[a-zA-Z#@$%&*-+~<>.}{:\\\"'\\\\\\?】【\\[\\]）（，。、〕〔》—《…¥￥！])(?=.*[\\d#@%$&*-+~<>.}{:\\\"'\\\\\\?】【\\[\\]）（，。、〕〔》—《…¥￥！])[a-zA-Z\\d#@$%&*-+~<>.}{:\\\"'\\\\\\?】【\\[\\]）（，。、〕〔》—《…¥￥！]{6,}$";
    /**
     * Needs letters, digits or underscores only, and not all digits, all underscores or all
     * letters. For example, "abc" fails and "abc1" passes.
     */
    public static final String patternSpecialCharFive = "^(?![0-9]+$)(?![_]+$)(?![a-zA-Z]+$)([0-9A-Za-z_]{1,})$";
    /**
     * Email check: dot-separated word parts before "@", then domain labels and a final letter-only
     * part of 2–6 letters.
     */
    public static final String patternEmail = "^((\\w|-)+\\.?)+@((\\w|-)+\\.)+[a-zA-Z]{2,6}$";
    /**
     * Shared two-decimal formatter; 3 gives "3.00". DecimalFormat instances are not synchronised,
     * so use it from one thread.
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00");


    /**
     * Callback for observeSoftKeyboard. It receives the keyboard height, its visibility and the
     * listener itself, so the receiver can unregister it from the ViewTreeObserver.
     */
    public interface OnSoftKeyboardChangeListener {
        void onSoftKeyBoardChange(int softKeybardHeight, boolean visible, ViewTreeObserver.OnGlobalLayoutListener layoutListener);
    }

}
