package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Endpoints of the start (seed data: section "start" of server-data.json): the shop config, the bottom
 * tabs, the home page's first data, the analytics user id, the crash-log upload and the customer-service chat link.
 * Section "start": "config" (common_config's data), "label" (home/label's data), "home" (v4/home's data),
 * "crash_logs" (uploaded logs, appended).
 */
public final class StartRoutes implements Routes {
    private static final String S = "start";

    @Override
    public void register(Router router, ServerState state) {
        router.get("/api/app/v4/common_config", r -> Envelope.ok(state.section(S).get("config")));
        router.get("/api/app/v4/home/label", r -> Envelope.ok(state.section(S).get("label")));
        router.get("/api/app/v4/home", r -> home(r, state));
        router.get("/api/app/v3/volcano/user", r -> volcanoUser(r));
        router.post("/api/app/v3/collapse", r -> crashLog(r, state));
        router.get("/api/app/v3/chat/url", r -> chatUrl(r, state));
    }

    /**
     * The customer-service chat link (the config's online_service page) for the page it is opened from
     * (source) and the shop, goods and seller it is about; a seller's shop name comes from its shop.
     */
    private static JsonElement chatUrl(ApiRequest r, ServerState state) throws ApiError {
        String sellerId = r.param("seller_id", "");
        String shopName = r.param("shop_name", "");
        if (!sellerId.isEmpty()) {
            JsonObject shop = null;
            for (JsonElement e : state.list("browse", "shops")) {
                if (sellerId.equals(e.getAsJsonObject().get("seller_id").getAsString())) shop = e.getAsJsonObject();
            }
            if (shop == null) throw new ApiError(4001, "店铺不存在");
            shopName = shop.get("shop_name").getAsString();
        }
        String base = state.section(S).getAsJsonObject("config").get("online_service").getAsString();
        String link = base + "?source=" + encode(r.param("source", "")) + "&shop_name=" + encode(shopName)
                + "&goods_id=" + encode(r.param("goods_id", "")) + "&seller_id=" + encode(sellerId);
        JsonObject data = new JsonObject();
        data.addProperty("chat_url", link);
        return Envelope.ok(data);
    }

    private static String encode(String value) {
        return java.net.URLEncoder.encode(value, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The home page: its blocks, and the recommendation flag only when asked (has_recommend=1). */
    private static JsonElement home(ApiRequest r, ServerState state) {
        JsonObject home = state.section(S).getAsJsonObject("home").deepCopy();
        if (!"1".equals(r.param("has_recommend"))) home.addProperty("is_last_recommend", false);
        return Envelope.ok(home);
    }

    /** The signed-in user's analytics id. */
    private static JsonElement volcanoUser(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonObject data = new JsonObject();
        data.addProperty("id", userId);
        data.addProperty("uuid", "u-" + userId);
        return Envelope.ok(data);
    }

    private static JsonElement crashLog(ApiRequest r, ServerState state) throws ApiError {
        String content = r.param("content");
        if (content == null || content.isEmpty()) throw new ApiError(422, "日志内容不能为空");
        JsonObject log = new JsonObject();
        log.addProperty("content", content);
        log.addProperty("platform", r.param("platform", ""));
        JsonArray logs = state.list(S, "crash_logs");
        logs.add(log);
        return Envelope.ok(null);
    }
}
