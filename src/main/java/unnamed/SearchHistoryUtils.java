/*
 * Keeps lists of strings in preferences, most recent first, each stored as one comma-joined string
 * under a key made of the user id plus a history name. addHistory loads the list, moves the item
 * to the front, trims it to 20 and writes it back. loadHistory splits the string and drops blank
 * and duplicate entries, and clearHistory writes an empty string. refreshUserId updates the stored
 * user id from fetched user data.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.UserDataBean;
import com.evdania.ddshop.util.UserOperationUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class SearchHistoryUtils {

    private static final String SEARCH_HISTORY="search_history";

    public static void clearSearchHistory(Context context) {
        clearHistory(context, SEARCH_HISTORY);
    }

    public static void clearHistory(Context context, String historyKey) {
        // The key is the user id plus the name, so each user id has its own list, and a change of
        // id points at a different list.
        SpUtils.put(context, PreferencesManger.getUseId() + historyKey, "");
    }

    public static List<String> getSearchHistory(Context context) {
        return getHistory(context, SEARCH_HISTORY);
    }


    public static List<String> getHistory(Context context, String historyKey) {
        return loadHistory(context, PreferencesManger.getUseId() + historyKey);
    }


    public static void refreshUserId(Context context) {
        UserOperationUtils.getUserInfo(MyApplication.getTopActivity(), new UserOperationUtils.GetUserDataListener() {
            @Override
            public void onSuccessData(UserDataBean userDataBean) {
                // With no token, the stored user id is cleared even though user data arrived.
                if (TextUtils.isEmpty(PreferencesManger.getToken())){
                    PreferencesManger.saveValue("user_id", "");
                    return;
                }
                try {
                    PreferencesManger.saveValue("user_id", userDataBean.getUser_id());
                } catch (Exception e) {
                    e.printStackTrace();
                    PreferencesManger.saveValue("user_id", "");
                }
            }

            @Override
            public void onErrorData(Object object) {

            }

            @Override
            public void onFinish() {

            }
        });
    }


    public static List<String> loadHistory(Context context, String key) {
        String history = SpUtils.get(context, key);
        Set<String> historySet = new LinkedHashSet<>();
        // For example, "a,,b," gives [a, b]: split drops the trailing empty piece and the blank
        // middle one is skipped. An item that contains a comma comes back split in two.
        for (String str : history.split(",")) {
            if (!str.trim().isEmpty()) { // 跳过空白项
                // The LinkedHashSet keeps the first occurrence of each item and preserves the
                // stored order.
                historySet.add(str);
            }
        }
        return new ArrayList<>(historySet);
    }

    public static void addSearchHistory(String item, Context context) {
        addHistory(SEARCH_HISTORY, item, context);
    }

    public static void addHistory(String historyKey, String item, Context context) {
        // Null or blank items are never stored.
        if (item != null && !item.trim().isEmpty()) {
            String sharedPreferencesKey = PreferencesManger.getUseId() + historyKey;
            List<String> historyList = loadHistory(context, sharedPreferencesKey);
            // Removing and then inserting at 0 moves a repeated item to the front instead of
            // duplicating it.
            historyList.remove(item);
            historyList.add(0, item);

            // For example, 21 entries after the insert clears subList(20, 21), which leaves the 20
            // newest.
            if (historyList.size() > 20) {
                historyList.subList(20, historyList.size()).clear();
            }

            // The trailing comma is harmless, because loadHistory skips empty pieces.
            SpUtils.put(context, sharedPreferencesKey, TextUtils.join(",", historyList) + ",");
        }
    }
}
