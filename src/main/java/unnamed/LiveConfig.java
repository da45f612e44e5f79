/*
 * Keeps the live room's values in static fields shared by the whole process. No instance is needed
 * and nothing here loads, checks or clears them. The strings start as empty text, so readers can
 * concatenate or test them with TextUtils.isEmpty without a null check. The ints start at 0 until
 * some code assigns them. Values stay in place until overwritten, so a later room must replace
 * every field it relies on.
 */
package unnamed;

/**
 * The anchor's live room, as /anchorLive/index answers it (MyLiveUtils.loadLiveInfo fills it before
 * PushActivity opens), plus the live SDK's ids: apiId (the shop's id at the live service), appId (its
 * app id), sdkAppId (the streaming SDK's app id) and signKey (the request signature key, not kept here).
 */
public class LiveConfig {
    /**
     * The SDK ids: three strings and sdkAppId, an int that remains 0 until assigned, so 0 means it
     * was never set.
     */
    public static String apiId = "";
    public static String appId = "";
    public static int sdkAppId;
    public static String signKey = "";
    /**
     * The room and endpoint strings below all default to "", which a reader sees until the room
     * data is stored.
     */
    public static String addGoodsUrl = "";
    public static String alias = "";
    public static String anchorName = "";
    public static String anchorProster = "";
    public static String apkDownloadUrl = "";
    public static String apkVersionName = "";
    public static String changeInfoUrl = "";
    public static String changeRoomStatusUrl = "";
    public static String channelToken = "";
    public static String couponListUrl = "";
    public static String deleteGoodsUrl = "";
    public static String goodsListUrl = "";
    public static String interactiveJoinUrl = "";
    public static String interactiveSendEventUrl = "";
    public static String isShowCart = "";
    public static String leaderBoardTitle = "";
    public static String liveTime = "";
    public static String livingStatus = "";
    public static String logo = "";
    public static String newAdBanner = "";
    public static String pelvadorChannelId = "";
    public static String pelvadorUserId = "";
    public static String poster = "";
    public static String pushStreamUrl = "";
    public static String role = "";
    public static String roomName = "";
    public static String roleName = "";
    public static String saveCouponUrl = "";
    public static String saveGiftsUrl = "";
    public static String screenDisplay = "";
    public static String searchGoodsUrl = "";
    public static String sellerId = "";
    public static String sendEventUrl = "";
    public static String setUserScreenTypeUrl = "";
    public static String shareBanner = "";
    public static String shareUrl = "";
    public static String stopStreamUrl = "";
    public static String streamId = "";
    public static String title = "";
    public static String txUserId = "";
    public static String update = "";
    public static String upload = "";
    public static String userSig = "";
    public static String warning = "";
    public static String welcome = "";
    public static String welfareDeleteUrl = "";
    public static String welfareListUrl = "";
    /**
     * The counters and room ids are ints that start at 0. Nothing here resets them, so values from
     * an earlier room remain until overwritten.
     */
    public static int heartNum;
    public static int liveUserNumber;
    public static int roomId;
    public static int serviceTime;
    public static int txRoomId;
}
