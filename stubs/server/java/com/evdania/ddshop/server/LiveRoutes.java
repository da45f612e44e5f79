package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Endpoints of the live part (seed data: section "live" of server-data.json): the live square, notices and
 * rooms (chat, likes, red packets, coupons, welfares, goods), the anchor's room, messages and unread counts,
 * the AI assistant's sessions and streamed answer, and scan-to-login tickets.
 */
public final class LiveRoutes implements Routes {
    private static final String S = "live";
    private static final String V3 = "/api/app/v3/";
    private static final String V4 = "/api/app/v4/";
    /** The anchor's planned time as the anchor screen shows and sends it; the room keeps it in seconds. */
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    @Override
    public void register(Router router, ServerState state) {
        for (JsonElement e : state.list(S, "lives")) { // a notice's time, seeded in seconds from the server's start, and its label
            JsonObject live = e.getAsJsonObject();
            if (!live.has("live_in")) continue;
            live.addProperty("live_time", String.valueOf(now() + live.get("live_in").getAsLong()));
            live.addProperty("live_time_format", new java.text.SimpleDateFormat("MM-dd HH:mm").format(new java.util.Date(live.get("live_time").getAsLong() * 1000)));
        }
        // ---- live square and notices
        router.get(V4 + "live_square/index", r -> Envelope.ok(state.section(S).get("square")));
        router.get(V4 + "live_square/platform", r -> Envelope.ok(state.list(S, "platforms")));
        router.get(V4 + "live_square/search", r -> search(r, state));
        router.get(V3 + "live/notice", r -> notice(r, state));
        // a live element of an activity page asks the room's state before opening it
        router.get(V3 + "get_live_status", r -> {
            JsonObject live = findRoom(state, r.param("alias", ""));
            JsonObject data = new JsonObject();
            for (String f : new String[]{"id", "alias", "living_status"}) data.addProperty(f, str(live, f));
            return Envelope.ok(data);
        });
        router.post(V3 + "live/booking", r -> booking(r, state));
        // ---- the viewer's room
        router.get(V3 + "live/room", r -> room(r, state));
        router.post(V3 + "live/sendMessage", r -> sendMessage(r, state));
        router.post(V3 + "live/like", r -> like(r, state));
        router.get(V3 + "live/redPacks", r -> redPacks(r, state));
        router.get(V3 + "live/coupons", r -> roomCoupons(r, state));
        router.post(V3 + "live/sendGift", r -> sendGift(r, state));
        router.get(V3 + "live/getRedPack", r -> getRedPack(r, state));
        router.get(V3 + "live/getWelfares", r -> getWelfares(r, state));
        router.post(V3 + "live/saveAddress", r -> saveAddress(r, state));
        router.post(V3 + "live/saveLiveMessage", r -> saveLiveMessage(r, state));
        router.post(V3 + "room/superWelfare/join", r -> joinSuperWelfare(r, state));
        router.post(V3 + "room/superWelfare/saveAddress", r -> saveSuperWelfareAddress(r, state));
        router.get(V3 + "couponAct/show", r -> couponShow(r, state));
        router.post(V3 + "couponAct/receive", r -> couponReceive(r, state));
        router.post(V3 + "goods/checkLiveGoods", r -> checkLiveGoods(r, state));
        // ---- the anchor
        router.post(V3 + "live/beginLive", r -> beginLive(r, state));
        router.post(V3 + "live/changeName", r -> changeName(r, state));
        router.post(V3 + "anchorLive/index", r -> anchorIndex(r, state));
        router.get(V3 + "live/getCacheInfo", r -> Envelope.ok(findRoom(state, r.param("alias"))));
        router.post(V3 + "anchorLive/changeRoomStatus", r -> changeRoomStatus(r, state));
        router.post(V3 + "anchorLive/goodsList", r -> anchorGoods(r, state));
        router.post(V3 + "anchorLive/welfareList", r -> anchorWelfares(r, state));
        router.get(V3 + "anchorLive/searchGoods", r -> searchGoods(r, state));
        router.post(V3 + "anchorLive/addGoods", r -> addGoods(r, state));
        router.post(V3 + "anchorLive/saveGifts", r -> saveGifts(r, state));
        router.post(V3 + "anchorLive/sendEvent", r -> sendEvent(r, state));
        router.post(V3 + "anchorLive/changeInfo", r -> changeInfo(r, state));
        router.get(V3 + "anchorLive/pushStream", r -> pushStream(r, state, true));
        router.get(V3 + "anchorLive/stopStream", r -> pushStream(r, state, false));
        router.get(V3 + "anchorLive/setUserScreenType", r -> setUserScreenType(r, state));
        router.post(V3 + "anchorLive/interactiveJoin", r -> interactiveJoin(r, state));
        router.post(V3 + "anchorLive/interactiveSendEvent", r -> interactiveSendEvent(r, state));
        router.post(V3 + "anchorLive/welfareDelete", r -> welfareDelete(r, state));
        router.post(V3 + "anchorLive/couponList", r -> shopCoupons(r, state));
        router.post(V3 + "anchorLive/saveCoupon", r -> saveCoupon(r, state));
        router.post(V3 + "anchorLive/deleteGoods", r -> deleteGoods(r, state));
        // ---- messages
        router.get(V4 + "notice/unread", r -> unread(r, state));
        router.get(V4 + "notice/list", r -> notices(r, state));
        router.post(V4 + "notice/read", r -> readNotice(r, state));
        // ---- AI assistant
        router.post(V4 + "ai/auth", r -> aiAuth(r, state));
        router.post(V4 + "ai_session/addSession", r -> addSession(r, state));
        router.post(V4 + "ai_session/sessionList", r -> sessionList(r, state));
        router.post(V4 + "ai_session/sessionInfo", r -> sessionInfo(r, state));
        router.post(V4 + "ai_session/addLog", r -> addLog(r, state));
        router.post(V4 + "ai_session/deleteSession", r -> deleteSession(r, state));
        router.post(V4 + "ai/stream", r -> aiStream(r, state));
        router.get(V4 + "ai/stop", r -> Envelope.ok(null));
        // ---- scan to log in (the QR code holds .../pc/login?lgToken=...)
        router.post(V3 + "pc/login", r -> scanLogin(r, state));
    }

    // ================= helpers

    private static JsonObject findRoom(ServerState state, String key) throws ApiError {
        for (JsonElement e : state.list(S, "lives")) {
            JsonObject live = e.getAsJsonObject();
            if (str(live, "alias").equals(key) || str(live, "id").equals(key)) return live;
        }
        throw new ApiError(4001, "直播间不存在");
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonArray userList(ServerState state, String name, String userId) {
        JsonObject byUser = state.section(S).has(name) ? state.section(S).getAsJsonObject(name) : null;
        if (byUser == null) {
            byUser = new JsonObject();
            state.section(S).add(name, byUser);
        }
        if (!byUser.has(userId)) byUser.add(userId, new JsonArray());
        return byUser.getAsJsonArray(userId);
    }

    private static boolean remove(JsonArray array, String value) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).getAsString().equals(value)) {
                array.remove(i);
                return true;
            }
        }
        return false;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static JsonObject byId(JsonArray list, String id) {
        for (JsonElement e : list) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Copies of the room's goods with the catalogue's stock (browse.goods) as their stock: the room keeps none of its own. */
    private static JsonArray stocked(ServerState state, JsonObject live) {
        JsonArray list = new JsonArray();
        for (JsonElement e : live.has("goods") ? live.getAsJsonArray("goods") : new JsonArray()) {
            JsonObject goods = e.getAsJsonObject().deepCopy();
            String stock = "0";
            for (JsonElement g : state.list("browse", "goods")) if (str(g.getAsJsonObject(), "goods_id").equals(str(goods, "goods_id"))) stock = str(g.getAsJsonObject(), "stock");
            for (String k : new String[]{"format_goods_number", "max_number", "total"}) goods.addProperty(k, stock);
            list.add(goods);
        }
        return list;
    }

    /** The room's goods that the anchor has pushed (is_push), stocked: the goods its viewers see. */
    private static JsonArray pushedGoods(ServerState state, JsonObject live) {
        JsonArray list = new JsonArray();
        for (JsonElement e : stocked(state, live)) if (e.getAsJsonObject().has("is_push") && e.getAsJsonObject().get("is_push").getAsBoolean()) list.add(e);
        return list;
    }

    // ================= live square and notices

    private static final String[] TYPES = {"live_progress", "1", "live_notice", "3", "live_record", "2"};

    private static JsonObject search(ApiRequest r, ServerState state) {
        String type = r.param("live_type", "live_progress");
        String status = "1";
        for (int i = 0; i < TYPES.length; i += 2) if (TYPES[i].equals(type)) status = TYPES[i + 1];
        String plate = r.param("plate", "");
        String keywords = r.param("keywords", "");
        String ziying = r.param("is_ziying", "");
        String userId = r.userId();
        JsonArray all = new JsonArray();
        for (JsonElement e : state.list(S, "lives")) {
            JsonObject live = e.getAsJsonObject();
            if (!str(live, "living_status").equals(status)) continue;
            if (!plate.isEmpty() && !plate.equals(str(live, "platform"))) continue;
            if (!ziying.isEmpty() && !ziying.equals(str(live, "is_ziying"))) continue;
            if (!keywords.isEmpty() && !str(live, "title").contains(keywords) && !str(live, "anchor_name").contains(keywords)) continue;
            JsonObject item = live.deepCopy();
            item.remove("living_status");
            item.addProperty("goods_count", live.has("goods") ? live.getAsJsonArray("goods").size() : 0);
            item.addProperty("service_time", String.valueOf(now())); // a notice counts down from it to live_time
            item.addProperty("is_booking", userId != null && contains(userList(state, "bookings", userId), str(live, "id")));
            item.addProperty("is_show_booking", "3".equals(status));
            item.addProperty("is_current_platform", "platform".equals(str(live, "platform")));
            // a replay's row shows live_time as it comes: when it was on (a notice counts down from the number)
            if ("2".equals(status)) item.addProperty("live_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(Long.parseLong(str(live, "live_time")) * 1000)));
            item.addProperty("is_attension", AccountRoutes.followedShop(state, userId, str(live, "seller_id")) != null ? "1" : "0");
            all.add(item);
        }
        int page = Math.max(1, r.intParam("page", 1));
        int perPage = 10;
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) slice.add(all.get(i));
        JsonObject data = new JsonObject();
        data.add("data", slice);
        data.add("meta", Envelope.page(all.size(), perPage, page, slice.size()));
        return Envelope.ok(data);
    }

    private static JsonObject notice(ApiRequest r, ServerState state) throws ApiError {
        JsonObject live = findRoom(state, r.param("id", ""));
        String userId = r.userId();
        JsonObject data = live.deepCopy();
        data.addProperty("is_booking", userId != null && contains(userList(state, "bookings", userId), str(live, "id")));
        data.addProperty("is_show_booking", "3".equals(str(live, "living_status")));
        data.addProperty("is_attension", AccountRoutes.followedShop(state, userId, str(live, "seller_id")) != null ? "1" : "0");
        data.addProperty("service_time", String.valueOf(now()));
        if (!"3".equals(str(live, "living_status"))) {
            // the notice is over: the screen opens the room (or the replay) with the alias
            return Envelope.fail(1002, "1".equals(str(live, "living_status")) ? "直播已开始" : "直播已结束", data);
        }
        return Envelope.ok(data);
    }

    private static JsonObject booking(ApiRequest r, ServerState state) throws ApiError {
        String userId = r.requireUser();
        JsonObject live = findRoom(state, r.param("id", ""));
        JsonArray mine = userList(state, "bookings", userId);
        String id = str(live, "id");
        int people = Integer.parseInt(str(live, "booking_people").isEmpty() ? "0" : str(live, "booking_people"));
        boolean booked = !remove(mine, id);
        if (booked) mine.add(id);
        live.addProperty("booking_people", String.valueOf(Math.max(0, people + (booked ? 1 : -1))));
        JsonObject data = new JsonObject();
        data.addProperty("is_booking", booked);
        data.addProperty("booking_people", str(live, "booking_people"));
        data.addProperty("msg", booked ? "预约成功" : "已取消预约");
        return Envelope.fail(200, booked ? "预约成功" : "已取消预约", data);
    }

    // ================= the viewer's room

    private static JsonObject room(ApiRequest r, ServerState state) throws ApiError {
        JsonObject live = findRoom(state, r.param("alias", ""));
        JsonArray viewers = userList(state, "viewers", str(live, "alias")); // a viewer counts once: the room reloads itself (goods_list)
        if (r.userId() == null || !contains(viewers, r.userId())) {
            if (r.userId() != null) viewers.add(r.userId());
            live.addProperty("live_user_number", String.valueOf(Integer.parseInt(str(live, "live_user_number").isEmpty() ? "0" : str(live, "live_user_number")) + 1));
            JsonObject info = new JsonObject();
            info.addProperty("live_user_number", str(live, "live_user_number"));
            post("live_info", info, str(live, "pelvador_channel_id"));
        }
        JsonObject data = live.deepCopy();
        JsonArray history = new JsonArray();
        for (JsonElement e : state.list(S, "messages")) {
            if (str(e.getAsJsonObject(), "alias").equals(str(live, "alias"))) history.add(e);
        }
        data.add("messageHistoryList", history);
        data.add("goods_list", pushedGoods(state, live));
        data.addProperty("service_time", now());
        data.add("welfare_list", pushedWelfares(state, live));
        JsonObject superWelfare = roomSuperWelfare(state, live);
        data.addProperty("superWelfareThumb", superWelfare == null ? "" : str(superWelfare, "thumb"));
        data.addProperty("has_join_super_welfare", superWelfare != null && r.userId() != null && contains(superWelfare.getAsJsonArray("joined"), r.userId()));
        // the viewer's follow of the room's shop, the goods the anchor explains (is_explain), whether the room has coupons
        String userId = r.userId();
        data.addProperty("nickname", userId == null ? "" : "用户" + userId);
        data.addProperty("shop_attention", AccountRoutes.followedShop(state, userId, str(live, "seller_id")) != null ? "1" : "0");
        for (JsonElement e : data.getAsJsonArray("goods_list")) {
            if (e.getAsJsonObject().has("is_explain") && e.getAsJsonObject().get("is_explain").getAsBoolean()) data.add("explain_goods", e);
        }
        boolean coupons = false;
        for (JsonElement e : state.list(S, "coupons")) coupons |= str(e.getAsJsonObject(), "alias").equals(str(live, "alias"));
        data.addProperty("has_coupon_activity", coupons ? "1" : "0");
        return Envelope.ok(data);
    }

    /** The room's welfares that the anchor has pushed, each with its countdown as the time it opens (push_time + countdown). */
    private static JsonObject pushedWelfares(ServerState state, JsonObject live) {
        JsonArray welfare = new JsonArray();
        for (JsonElement e : state.list(S, "welfares")) {
            JsonObject w = e.getAsJsonObject();
            if (!str(w, "alias").equals(str(live, "alias")) || !"1".equals(str(w, "is_push"))) continue;
            welfare.add(pushedWelfare(w));
        }
        JsonObject list = new JsonObject();
        list.add("welfare", welfare);
        return list;
    }

    /** A pushed welfare as the room hands it: its countdown as the time it opens (push_time + countdown), its status. */
    private static JsonObject pushedWelfare(JsonObject w) {
        JsonObject item = w.deepCopy();
        item.remove("winners");
        item.addProperty("countdown", (w.has("push_time") ? w.get("push_time").getAsLong() : 0) + w.get("countdown").getAsLong());
        item.addProperty("status", w.getAsJsonObject("winners").size() >= w.get("total").getAsInt() ? "2" : "1");
        return item;
    }

    /** The room's super welfare: the last one the room holds. */
    private static JsonObject roomSuperWelfare(ServerState state, JsonObject live) {
        JsonObject found = null;
        for (JsonElement e : state.list(S, "super_welfares")) {
            if (str(e.getAsJsonObject(), "alias").equals(str(live, "alias"))) found = e.getAsJsonObject();
        }
        return found;
    }

    private static JsonObject sendMessage(ApiRequest r, ServerState state) throws ApiError {
        String userId = r.requireUser();
        JsonObject live = findRoom(state, r.param("alias", ""));
        String text = r.param("content", "").trim();
        if (text.isEmpty()) throw new ApiError(4001, "请输入内容");
        if (!"1".equals(str(live, "living_status"))) throw new ApiError(4001, "直播未开始或已结束");
        JsonObject msg = new JsonObject();
        msg.addProperty("alias", str(live, "alias"));
        msg.addProperty("user_id", userId);
        msg.addProperty("nickname", "用户" + userId);
        msg.addProperty("content", text);
        msg.addProperty("type", 0);
        msg.add("color", rgb(255, 219, 101));
        msg.addProperty("date_time", String.valueOf(now()));
        state.list(S, "messages").add(msg);
        return Envelope.ok(msg);
    }

    private static JsonArray rgb(int r, int g, int b) {
        JsonArray color = new JsonArray();
        color.add(r);
        color.add(g);
        color.add(b);
        return color;
    }

    private static JsonObject redPacks(ApiRequest r, ServerState state) throws ApiError {
        JsonObject live = findRoom(state, r.param("alias", ""));
        String userId = r.userId();
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list(S, "red_packets")) {
            JsonObject pack = e.getAsJsonObject();
            if (!str(pack, "alias").equals(str(live, "alias"))) continue;
            JsonObject item = pack.deepCopy();
            item.remove("grabbed");
            item.remove("money");
            item.addProperty("status", userId != null && pack.getAsJsonObject("grabbed").has(userId) ? "1" : "0");
            list.add(item);
        }
        return Envelope.ok(list);
    }

    private static JsonObject roomCoupons(ApiRequest r, ServerState state) throws ApiError {
        JsonObject live = findRoom(state, r.param("alias", ""));
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list(S, "coupons")) {
            if (str(e.getAsJsonObject(), "alias").equals(str(live, "alias"))) list.add(e);
        }
        return Envelope.ok(list);
    }

    private static JsonObject like(ApiRequest r, ServerState state) throws ApiError {
        JsonObject live = findRoom(state, r.param("alias", ""));
        int number = Math.max(1, r.intParam("number", 1));
        int hearts = Integer.parseInt(str(live, "heart_num").isEmpty() ? "0" : str(live, "heart_num")) + number;
        live.addProperty("heart_num", String.valueOf(hearts));
        post("heart_num", new JsonPrimitive(String.valueOf(hearts)), str(live, "pelvador_channel_id"));
        JsonObject data = new JsonObject();
        data.addProperty("heart_num", String.valueOf(hearts));
        return Envelope.ok(data);
    }

    private static JsonObject sendGift(ApiRequest r, ServerState state) throws ApiError {
        String userId = r.requireUser();
        JsonObject live = findRoom(state, r.param("alias", ""));
        JsonObject gift = null;
        for (JsonElement e : live.getAsJsonArray("gift_list")) {
            if (str(e.getAsJsonObject(), "name").equals(r.param("name", ""))) gift = e.getAsJsonObject();
        }
        if (gift == null) throw new ApiError(4001, "礼物不存在");
        // paid from the user's account balance (the rewards part's, which the cashier's balance payment also takes)
        JsonObject paid = RewardsRoutes.takeBalance(RewardsRoutes.user(r), null, new java.math.BigDecimal(str(gift, "money")), "");
        if (paid.get("code").getAsInt() != 200) throw new ApiError(4001, "余额不足");
        JsonArray board = live.getAsJsonArray("leader_board");
        JsonObject row = null;
        for (JsonElement e : board) if (str(e.getAsJsonObject(), "seller_id").equals(userId)) row = e.getAsJsonObject();
        if (row == null) {
            row = new JsonObject();
            row.addProperty("seller_id", userId);
            row.addProperty("nickname", "用户" + userId);
            row.addProperty("portrait", "");
            row.addProperty("total_amount", "0");
            board.add(row);
        }
        row.addProperty("total_amount", new java.math.BigDecimal(str(row, "total_amount")).add(new java.math.BigDecimal(str(gift, "money"))).toPlainString());
        post("leader_board", board, str(live, "pelvador_channel_id"));
        return Envelope.ok(row);
    }

    private static JsonObject getRedPack(ApiRequest r, ServerState state) throws ApiError {
        String userId = r.requireUser();
        JsonObject live = findRoom(state, r.param("alias", ""));
        JsonObject pack = byId(state.list(S, "red_packets"), r.param("id", ""));
        if (pack == null || !str(pack, "alias").equals(str(live, "alias"))) throw new ApiError(4004, "红包不存在");
        JsonObject grabbed = pack.getAsJsonObject("grabbed");
        JsonObject data = new JsonObject();
        if (grabbed.has(userId)) {
            data.addProperty("price", grabbed.get(userId).getAsString());
            return Envelope.fail(4004, "您已领取过该红包", data);
        }
        int left = pack.get("count").getAsInt() - grabbed.size();
        if (left <= 0) throw new ApiError(4004, "红包已被抢完");
        java.math.BigDecimal rest = new java.math.BigDecimal(str(pack, "money"));
        for (java.util.Map.Entry<String, JsonElement> e : grabbed.entrySet()) rest = rest.subtract(new java.math.BigDecimal(e.getValue().getAsString()));
        // each grab gets an equal share of what is left; the last one gets the rest
        java.math.BigDecimal money = left == 1 ? rest : rest.divide(java.math.BigDecimal.valueOf(left), 2, java.math.RoundingMode.DOWN);
        grabbed.addProperty(userId, money.toPlainString());
        data.addProperty("price", money.toPlainString());
        return Envelope.ok(data);
    }

    /**
     * Claims a welfare of the room for the user: a claim takes one of its total (status "2" once none is left) and
     * asks for the address; a second claim by the same user answers 4001.
     */
    private static JsonObject getWelfares(ApiRequest r, ServerState state) throws ApiError {
        String userId = r.requireUser();
        JsonObject live = findRoom(state, r.param("alias", ""));
        JsonObject w = byId(state.list(S, "welfares"), r.param("id", ""));
        if (w == null || !str(w, "alias").equals(str(live, "alias"))) throw new ApiError(4001, "福利不存在");
        JsonObject winners = w.getAsJsonObject("winners");
        if (winners.has(userId)) throw new ApiError(4001, "您已领取过该福利");
        boolean left = winners.size() < w.get("total").getAsInt();
        if (left) winners.add(userId, new JsonObject());
        JsonObject data = new JsonObject();
        data.addProperty("status", winners.size() >= w.get("total").getAsInt() ? 2 : 1);
        data.addProperty("claim_status", left);
        data.addProperty("have_count", left ? 1 : 0);
        data.addProperty("have_gift", left);
        data.addProperty("can_receive", false);
        data.addProperty("show_address", left);
        data.addProperty("msg", left ? "领取成功" : "福利已领完");
        return Envelope.ok(data);
    }

    /** The address of a claimed welfare: only its claimer gives one. */
    private static JsonObject saveAddress(ApiRequest r, ServerState state) throws ApiError {
        String userId = r.requireUser();
        JsonObject w = byId(state.list(S, "welfares"), r.param("room_welfares_id", ""));
        if (w == null) throw new ApiError(4001, "福利不存在");
        for (String f : new String[]{"consignee", "phone", "address"}) {
            if (r.param(f, "").isEmpty()) throw new ApiError(4001, "请填写完整的收货信息");
        }
        if (!w.getAsJsonObject("winners").has(userId)) throw new ApiError(4001, "您未领取该福利");
        JsonObject winner = new JsonObject();
        for (String f : new String[]{"consignee", "phone", "address"}) winner.addProperty(f, r.param(f));
        w.getAsJsonObject("winners").add(userId, winner);
        return Envelope.ok(null);
    }

    /**
     * Joins the room's super welfare: a user without a certification answers 1001, one who joined before 1002,
     * an ended one (countdown, the draw's time, passed) 4001.
     */
    private static JsonObject joinSuperWelfare(ApiRequest r, ServerState state) throws ApiError {
        String userId = r.requireUser();
        JsonObject welfare = byId(state.list(S, "super_welfares"), r.param("id", ""));
        if (welfare == null) throw new ApiError(4001, "福袋不存在");
        if (!certified(state, userId)) throw new ApiError(1001, "参与超级福袋需先完成认证");
        long drawTime = welfare.get("countdown").getAsLong();
        if (drawTime > 0 && now() >= drawTime) throw new ApiError(4001, "活动已结束");
        if (contains(welfare.getAsJsonArray("joined"), userId)) throw new ApiError(1002, "您已参与，等待开奖");
        welfare.getAsJsonArray("joined").add(userId);
        return Envelope.ok(null);
    }

    /** A certified user: in person (the real name is in) or as a company whose certification is approved. */
    private static boolean certified(ServerState state, String userId) {
        JsonObject account = state.section("account");
        JsonObject company = account.has("companies") ? account.getAsJsonObject("companies").getAsJsonObject(userId) : null;
        JsonObject personal = account.has("personal") ? account.getAsJsonObject("personal").getAsJsonObject(userId) : null;
        return company == null ? personal != null && personal.has("name") : "3".equals(str(company, "cert_status"));
    }

    /** The winner's address for a super welfare: only a user the draw named gives one. */
    private static JsonObject saveSuperWelfareAddress(ApiRequest r, ServerState state) throws ApiError {
        String userId = r.requireUser();
        JsonObject welfare = byId(state.list(S, "super_welfares"), r.param("room_welfare_id", ""));
        if (welfare == null) throw new ApiError(4001, "福袋不存在");
        for (String f : new String[]{"consignee", "phone", "address"}) {
            if (r.param(f, "").isEmpty()) throw new ApiError(4001, "请填写完整的收货信息");
        }
        if (!contains(welfare.getAsJsonArray("winners"), userId)) throw new ApiError(4001, "您未抽中该福袋");
        JsonObject address = new JsonObject();
        for (String f : new String[]{"consignee", "phone", "address"}) address.addProperty(f, r.param(f));
        welfare.getAsJsonObject("addresses").add(userId, address);
        return Envelope.ok(null);
    }

    private static JsonObject saveLiveMessage(ApiRequest r, ServerState state) throws ApiError {
        JsonObject live = findRoom(state, r.param("alias", ""));
        if (r.param("name", "").isEmpty() || r.param("phone", "").isEmpty()) throw new ApiError(4001, "请填写姓名和手机号");
        JsonObject lead = new JsonObject();
        lead.addProperty("alias", str(live, "alias"));
        for (String f : new String[]{"name", "phone", "comment"}) lead.addProperty(f, r.param(f, ""));
        state.list(S, "leads").add(lead);
        return Envelope.fail(200, "留言成功");
    }

    private static JsonObject couponShow(ApiRequest r, ServerState state) throws ApiError {
        r.requireUser();
        JsonObject coupon = byId(state.list(S, "coupons"), r.param("id", ""));
        if (coupon == null) throw new ApiError(4001, "优惠券不存在");
        // what the confirm dialog reads: the price of the number asked (1 unless asked) and how many are left to buy;
        // more than are left is 1103 with the price of those left
        int number = r.intParam("number", 1);
        int surplus = coupon.get("surplus").getAsInt();
        java.math.BigDecimal price = new java.math.BigDecimal(str(coupon, "price"));
        if (number > surplus) {
            JsonObject left = new JsonObject();
            left.addProperty("available_number", surplus);
            left.addProperty("available_price_format", "¥" + price.multiply(java.math.BigDecimal.valueOf(surplus)).toPlainString());
            throw new ApiError(1103, "库存不足，最多可购买" + surplus + "张", left);
        }
        JsonObject data = coupon.deepCopy();
        data.addProperty("status", number > 0);
        data.addProperty("money_format", "¥" + price.multiply(java.math.BigDecimal.valueOf(number)).toPlainString());
        data.addProperty("available_number", surplus);
        return Envelope.ok(data);
    }

    private static JsonObject couponReceive(ApiRequest r, ServerState state) throws ApiError {
        String userId = r.requireUser();
        JsonObject coupon = byId(state.list(S, "coupons"), r.param("id", ""));
        if (coupon == null) throw new ApiError(4001, "优惠券不存在");
        int number = Math.max(1, r.intParam("number", 1));
        int surplus = coupon.get("surplus").getAsInt();
        if (surplus == 0) throw new ApiError(4001, "优惠券已领完");
        if (surplus < number) couponShow(r, state); // some left, fewer than asked: couponAct/show's 1103 with how many are left
        // a coupon for certified users only (certified_only): 1001 until the user is certified in person or as a company
        if (coupon.has("certified_only") && coupon.get("certified_only").getAsBoolean() && !certified(state, userId)) {
            throw new ApiError(1001, "很抱歉！该优惠券需要认证后领取，您暂没有领取资格！");
        }
        if (!"0".equals(str(coupon, "buy_receive"))) {
            // a coupon to buy: an unpaid order (购买记录 pays it through couponAct/payInfo), answered with WeChat's pay parameters
            JsonObject order = new JsonObject();
            order.addProperty("id", String.valueOf(ShoppingRoutes.nextId(state)));
            order.addProperty("order_sn", "LC" + now() + userId);
            order.addProperty("user_id", userId);
            order.addProperty("name", str(coupon, "name"));
            order.addProperty("amount", new java.math.BigDecimal(str(coupon, "price")).multiply(java.math.BigDecimal.valueOf(number)).toPlainString());
            order.addProperty("status", "unpaid");
            state.list("shopping", "coupon_act_orders").add(order);
            return ShoppingRoutes.wechatPayment(str(order, "id"), str(order, "order_sn"));
        }
        // a free coupon is claimed once (1104 when the user holds it)
        for (JsonElement e : RewardsRoutes.user(r).getAsJsonArray("coupons")) {
            if (str(e.getAsJsonObject(), "coupon_id").equals(str(coupon, "id"))) throw new ApiError(1104, "您已领取过该优惠券");
        }
        coupon.addProperty("surplus", surplus - number);
        // held where 我的优惠券 and the checkout read the user's coupons (rewards users.<id>.coupons), the room's shop's,
        // usable from today for the coupon's days
        JsonObject live = findRoom(state, str(coupon, "alias"));
        JsonArray mine = RewardsRoutes.user(r).getAsJsonArray("coupons");
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd");
        for (int i = 0; i < number; i++) {
            JsonObject held = new JsonObject();
            held.addProperty("id", mine.size() + 1);
            held.addProperty("coupon_id", str(coupon, "id"));
            for (String f : new String[]{"seller_id", "shop_name"}) held.addProperty(f, str(live, f));
            for (String f : new String[]{"name", "money", "min_amount"}) held.addProperty(f, str(coupon, f));
            held.addProperty("desc", "满" + str(coupon, "min_amount") + "元可用");
            held.addProperty("start_time_format", java.time.LocalDate.now().format(day));
            held.addProperty("end_time_format", java.time.LocalDate.now().plusDays(coupon.get("days").getAsInt()).format(day));
            held.addProperty("status", 1);
            held.addProperty("type", "1");
            mine.add(held);
        }
        return Envelope.fail(200, "领取成功");
    }

    private static JsonObject checkLiveGoods(ApiRequest r, ServerState state) throws ApiError {
        r.requireUser();
        for (JsonElement e : state.list(S, "lives")) {
            JsonObject live = e.getAsJsonObject();
            if (!live.has("goods")) continue;
            for (JsonElement g : stocked(state, live)) {
                JsonObject goods = g.getAsJsonObject();
                if (!str(goods, "goods_id").equals(r.param("goods_id", ""))) continue;
                int number = r.intParam("number", 0);
                int min = Integer.parseInt(str(goods, "min_number").isEmpty() ? "1" : str(goods, "min_number"));
                JsonObject data = new JsonObject();
                data.addProperty("goods_number", str(goods, "total"));
                data.addProperty("format_goods_number", str(goods, "total"));
                data.addProperty("price", str(goods, "price"));
                data.addProperty("shop_price", str(goods, "shop_price"));
                if (number < min) return Envelope.fail(4001, "最少购买" + min + str(goods, "unit"), data);
                if (number > Integer.parseInt(str(goods, "total").isEmpty() ? "0" : str(goods, "total"))) return Envelope.fail(1002, "库存不足", data);
                return Envelope.ok(data);
            }
        }
        throw new ApiError(1002, "商品已失效");
    }

    // ================= the anchor

    private static JsonObject anchorRoom(ServerState state, String userId) throws ApiError {
        for (JsonElement e : state.list(S, "lives")) {
            JsonObject live = e.getAsJsonObject();
            if (str(live, "anchor_user_id").equals(userId)) return live;
        }
        throw new ApiError(4001, "您还没有直播间");
    }

    private static JsonObject beginLive(ApiRequest r, ServerState state) throws ApiError {
        JsonObject live = anchorRoom(state, r.requireUser());
        JsonObject data = new JsonObject();
        data.addProperty("alias", str(live, "alias"));
        data.addProperty("anchor_name", str(live, "anchor_name"));
        return Envelope.ok(data);
    }

    private static JsonObject changeName(ApiRequest r, ServerState state) throws ApiError {
        JsonObject live = anchorRoom(state, r.requireUser());
        String name = r.param("name", "").trim();
        if (name.isEmpty()) throw new ApiError(4001, "请输入昵称");
        live.addProperty("anchor_name", name);
        return Envelope.fail(200, "修改成功");
    }

    private static JsonObject anchorIndex(ApiRequest r, ServerState state) throws ApiError {
        String userId = r.requireUser();
        JsonObject live = findRoom(state, r.param("alias", ""));
        if (!str(live, "anchor_user_id").equals(userId)) throw new ApiError(4001, "无权进入该直播间");
        JsonObject data = live.deepCopy();
        data.addProperty("livingStatus", str(live, "living_status"));
        data.addProperty("anchorName", str(live, "anchor_name"));
        data.addProperty("roomName", str(live, "title"));
        data.addProperty("heartNum", str(live, "heart_num"));
        data.addProperty("liveUserNumber", str(live, "live_user_number"));
        data.addProperty("sellerId", str(live, "seller_id"));
        data.addProperty("pelvadorChannelId", str(live, "pelvador_channel_id"));
        data.addProperty("roomId", str(live, "id"));
        data.addProperty("txRoomId", str(live, "id"));
        data.addProperty("streamId", "stream_" + str(live, "alias"));
        String base = "https://api.liveshop.example" + V3 + "anchorLive/";
        data.addProperty("changeRoomStatusUrl", base + "changeRoomStatus");
        data.addProperty("goodsListUrl", base + "goodsList");
        data.addProperty("welfareListUrl", base + "welfareList");
        data.addProperty("sendEventUrl", base + "sendEvent");
        data.addProperty("changeInfoUrl", base + "changeInfo");
        data.addProperty("pushStreamUrl", base + "pushStream");
        data.addProperty("stopStreamUrl", base + "stopStream");
        data.addProperty("searchGoodsUrl", base + "searchGoods");
        data.addProperty("addGoodsUrl", base + "addGoods");
        data.addProperty("saveGiftsUrl", base + "saveGifts");
        // 连麦: the anchor's user id in the video rooms, its screen, joining another live room and mixing into it
        data.addProperty("txUserId", str(live, "anchor_user_id"));
        data.addProperty("setUserScreenTypeUrl", base + "setUserScreenType");
        data.addProperty("interactiveJoinUrl", base + "interactiveJoin");
        data.addProperty("interactiveSendEventUrl", base + "interactiveSendEvent");
        for (String url : new String[]{"welfareDelete", "couponList", "saveCoupon", "deleteGoods"}) data.addProperty(url + "Url", base + url);
        data.addProperty("upload", "https://api.liveshop.example/api/app/upload"); // the shop's upload (AccountRoutes)
        data.addProperty("shareUrl", str(live, "share_url"));
        data.addProperty("shareBanner", str(live, "poster"));
        data.addProperty("anchorProster", str(live, "portrait"));
        data.addProperty("liveTime", str(live, "live_time").isEmpty() ? "" : new java.text.SimpleDateFormat(DATE_TIME).format(new java.util.Date(Long.parseLong(str(live, "live_time")) * 1000)));
        return Envelope.ok(data);
    }

    private static JsonObject changeRoomStatus(ApiRequest r, ServerState state) throws ApiError {
        String userId = r.requireUser();
        JsonObject live = findRoom(state, r.param("alias", r.jsonObject().has("alias") ? str(r.jsonObject(), "alias") : ""));
        if (!str(live, "anchor_user_id").equals(userId)) throw new ApiError(4001, "无权操作该直播间");
        String status = r.param("status", "1");
        if (!status.equals("1") && !status.equals("2")) throw new ApiError(4001, "状态不正确");
        live.addProperty("living_status", status);
        return Envelope.ok(null);
    }

    /** The anchor's goods, split into those pushed to the viewers and the rest. */
    private static JsonObject anchorGoods(ApiRequest r, ServerState state) throws ApiError {
        JsonObject live = findRoom(state, r.param("room_id", ""));
        JsonArray pushed = new JsonArray();
        JsonArray notPushed = new JsonArray();
        for (JsonElement e : stocked(state, live)) {
            JsonObject goods = e.getAsJsonObject();
            boolean isPush = goods.has("is_push") && goods.get("is_push").getAsBoolean();
            goods.addProperty("is_push", isPush);
            goods.addProperty("is_explain", goods.has("is_explain") && goods.get("is_explain").getAsBoolean());
            goods.addProperty("is_top", goods.has("is_top") && goods.get("is_top").getAsBoolean());
            goods.addProperty("goods_number", str(goods, "max_number"));
            goods.addProperty("act_sign", str(goods, "act_type"));
            (isPush ? pushed : notPushed).add(goods);
        }
        JsonObject data = new JsonObject();
        data.add("pushed", pushed);
        data.add("notPushed", notPushed);
        return Envelope.ok(data);
    }

    /** The shop's goods not yet in the room whose name holds the keyword, 10 a page (pages from 1). */
    private static JsonObject searchGoods(ApiRequest r, ServerState state) throws ApiError {
        JsonObject live = findRoom(state, r.param("room_id", ""));
        JsonArray found = new JsonArray();
        for (JsonElement e : state.list("browse", "goods")) {
            JsonObject g = e.getAsJsonObject();
            if (str(g, "seller_id").equals(str(live, "seller_id")) && byGoodsId(live, str(g, "goods_id")) == null
                    && str(g, "goods_name").contains(r.param("keyword", ""))) found.add(g);
        }
        return Envelope.ok(tenAPage(found, r.intParam("pages", 1)));
    }

    /** The list's page (from 1), 10 a page, as the anchor's search pages read it: {"data": [...]}. */
    private static JsonObject tenAPage(JsonArray found, int pageNo) {
        JsonArray page = new JsonArray();
        for (int i = (Math.max(1, pageNo) - 1) * 10; i < found.size() && page.size() < 10; i++) page.add(found.get(i));
        JsonObject data = new JsonObject();
        data.add("data", page);
        return data;
    }

    /** Adds the chosen goods ("[id,id]") to the room, not yet pushed. */
    private static JsonObject addGoods(ApiRequest r, ServerState state) throws ApiError {
        JsonObject live = findRoom(state, r.param("room_id", ""));
        String ids = r.param("goods_id", "").replaceAll("[\\[\\]\" ]", "");
        if (ids.isEmpty()) throw new ApiError(4001, "请选择商品");
        for (String id : ids.split(",")) {
            JsonObject g = null;
            for (JsonElement e : state.list("browse", "goods")) if (str(e.getAsJsonObject(), "goods_id").equals(id)) g = e.getAsJsonObject();
            if (g == null) throw new ApiError(4001, "商品不存在");
            if (byGoodsId(live, id) != null) continue;
            JsonObject row = new JsonObject();
            for (String k : new String[]{"goods_id", "goods_name", "goods_thumb", "shop_price", "unit"}) row.addProperty(k, str(g, k));
            row.addProperty("price", str(g, "shop_price"));
            row.addProperty("act_type", "0");
            row.addProperty("is_push", false);
            live.getAsJsonArray("goods").add(row);
        }
        goodsListChanged(state, live);
        return Envelope.ok(null);
    }

    /** The room's goods changed: goods_list (the goods as the room hands them, the pushed ones) tells its viewers and its anchor to reload them. */
    private static void goodsListChanged(ServerState state, JsonObject live) {
        post("goods_list", pushedGoods(state, live), str(live, "pelvador_channel_id"));
    }

    private static JsonObject byGoodsId(JsonObject live, String goodsId) {
        for (JsonElement e : live.getAsJsonArray("goods")) if (str(e.getAsJsonObject(), "goods_id").equals(goodsId)) return e.getAsJsonObject();
        return null;
    }

    /** Adds a welfare gift to the room, or with an id changes that one's title, count, per-user limit and countdown. */
    private static JsonObject saveGifts(ApiRequest r, ServerState state) throws ApiError {
        JsonObject live = findRoom(state, r.param("room_id", ""));
        JsonArray welfares = state.list(S, "welfares");
        JsonObject gift = r.param("id") == null ? null : byId(welfares, r.param("id"));
        if (gift == null) {
            if (r.param("id") != null) throw new ApiError(4001, "福利不存在");
            gift = new JsonObject();
            int id = 0;
            for (JsonElement e : welfares) id = Math.max(id, Integer.parseInt(str(e.getAsJsonObject(), "id")));
            gift.addProperty("id", String.valueOf(id + 1));
            gift.addProperty("alias", str(live, "alias"));
            gift.addProperty("room_id", str(live, "id"));
            gift.addProperty("thumb", "");
            gift.addProperty("unit", "");
            gift.add("winners", new JsonObject());
            welfares.add(gift);
        }
        gift.addProperty("title", r.param("title", ""));
        for (String k : new String[]{"total", "limit", "countdown"}) gift.addProperty(k, Integer.parseInt(r.param(k, "0")));
        return Envelope.ok(null);
    }

    /** The room's welfare gifts and coupons with their push state (is_push "1" while shown, disable_push "1" once pushed). */
    private static JsonObject anchorWelfares(ApiRequest r, ServerState state) throws ApiError {
        String alias = str(findRoom(state, r.param("room_id", "")), "alias");
        JsonArray welfare = new JsonArray();
        for (JsonElement e : state.list(S, "welfares")) {
            JsonObject w = e.getAsJsonObject();
            if (!str(w, "alias").equals(alias)) continue;
            JsonObject item = w.deepCopy();
            item.remove("winners");
            item.addProperty("is_push", str(w, "is_push").isEmpty() ? "0" : str(w, "is_push"));
            item.addProperty("disable_push", str(w, "disable_push").isEmpty() ? "0" : str(w, "disable_push"));
            welfare.add(item);
        }
        JsonArray coupon = new JsonArray();
        for (JsonElement e : state.list(S, "coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "alias").equals(alias)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", str(c, "id"));
            item.addProperty("thumb", "");
            item.addProperty("is_push", str(c, "is_push").isEmpty() ? "0" : str(c, "is_push"));
            item.addProperty("disable_push", str(c, "disable_push").isEmpty() ? "0" : str(c, "disable_push"));
            item.addProperty("is_show", true);
            item.addProperty("desc", "满" + str(c, "min_amount") + "可用");
            item.addProperty("type_desc", str(c, "name"));
            item.addProperty("money", str(c, "money"));
            item.addProperty("currency_format", "¥");
            coupon.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("welfare", welfare);
        data.add("coupon", coupon);
        return Envelope.ok(data);
    }

    /**
     * Pushes a welfare or coupon to the viewers, or takes a pushed one back (then it stays marked as pushed); with a
     * goods id turns the room's goods' is_push, is_explain or is_top over (one goods explained and one topped at a
     * time, the topped one first; a goods taken back is neither).
     */
    private static JsonObject sendEvent(ApiRequest r, ServerState state) throws ApiError {
        JsonObject live = findRoom(state, r.param("room_id", ""));
        String alias = str(live, "alias");
        String type = r.param("type", "");
        if (!r.param("goods_id", "").isEmpty()) {
            JsonObject goods = byGoodsId(live, r.param("goods_id"));
            if (goods == null) throw new ApiError(4001, "商品不存在");
            if (!type.equals("is_push") && !type.equals("is_explain") && !type.equals("is_top")) throw new ApiError(4001, "参数错误");
            boolean on = !(goods.has(type) && goods.get(type).getAsBoolean());
            if (!on && type.equals("is_push")) {
                goods.addProperty("is_explain", false);
                goods.addProperty("is_top", false);
            }
            if (on && !type.equals("is_push")) for (JsonElement e : live.getAsJsonArray("goods")) e.getAsJsonObject().addProperty(type, false);
            goods.addProperty(type, on);
            if (on && type.equals("is_top")) {
                JsonArray ordered = new JsonArray();
                ordered.add(goods);
                for (JsonElement e : live.getAsJsonArray("goods")) if (e != goods) ordered.add(e);
                live.add("goods", ordered);
            }
            goodsListChanged(state, live);
            return Envelope.ok(null);
        }
        JsonObject item = byId(state.list(S, type.equals("is_coupon") ? "coupons" : "welfares"), r.param("welfare_id", ""));
        if (item == null || !str(item, "alias").equals(alias)) throw new ApiError(4001, "福利不存在");
        if (str(item, "is_push").equals("1")) {
            item.addProperty("is_push", "0");
        } else if (str(item, "disable_push").equals("1")) {
            throw new ApiError(4001, "该福利已推送过");
        } else {
            item.addProperty("is_push", "1");
            item.addProperty("disable_push", "1");
            item.addProperty("push_time", now());
            if (!type.equals("is_coupon")) { // the viewers' 福袋 and its countdown, from the server's time
                JsonObject welfare = pushedWelfare(item);
                welfare.addProperty("service_time", now());
                post("grab_gift_list", welfare, str(live, "pelvador_channel_id"));
            }
        }
        return Envelope.ok(null);
    }

    /** One field of the room: the anchor's name, the welcome notice, the poster or the planned time. */
    private static JsonObject changeInfo(ApiRequest r, ServerState state) throws ApiError {
        JsonObject live = findRoom(state, r.param("room_id", ""));
        String name = r.param("name", "");
        String value = r.param("value") == null ? "" : r.param("value").trim();
        if (name.equals("anchor_name")) {
            if (value.isEmpty()) throw new ApiError(4001, "修改内容不能为空");
            live.addProperty("anchor_name", value);
        } else if (name.equals("live_time")) {
            try {
                live.addProperty(name, String.valueOf(new java.text.SimpleDateFormat(DATE_TIME).parse(value).getTime() / 1000));
            } catch (java.text.ParseException e) {
                throw new ApiError(4001, "时间格式不正确");
            }
        } else if (name.equals("welcome") || name.equals("poster")) {
            live.addProperty(name, value);
        } else {
            throw new ApiError(4001, "参数错误");
        }
        return Envelope.ok(null);
    }

    /** Starts (one device at a time: 202 while another pushes) or stops the room's stream. */
    private static JsonObject pushStream(ApiRequest r, ServerState state, boolean start) throws ApiError {
        JsonObject live = findRoom(state, r.param("roomId", ""));
        for (JsonElement e : state.list(S, "lives")) { // a co-host (连麦) pushes its own room's stream in the room it joined
            if (str(e.getAsJsonObject(), "interactive_play_id").equals(str(live, "id")) && ("stream_" + str(e.getAsJsonObject(), "alias")).equals(r.param("streamId", ""))) live = e.getAsJsonObject();
        }
        if (!("stream_" + str(live, "alias")).equals(r.param("streamId", ""))) throw new ApiError(4001, "推流参数错误");
        String device = r.param("deviceNumber", "");
        String pusher = str(live, "pushing_device");
        if (start) {
            if (!pusher.isEmpty() && !pusher.equals(device)) return Envelope.fail(202, "直播间已有用户推流");
            live.addProperty("pushing_device", device);
            live.addProperty("living_status", "1");
        } else {
            live.addProperty("pushing_device", "");
            live.addProperty("living_status", "2");
            post("is_end", null, str(live, "pelvador_channel_id"));
        }
        return Envelope.ok(null);
    }

    // ================= 连麦 (co-host): an anchor joins another live room by its 房间ID (play_id, the room's id)

    /** The anchor's screen (0 landscape, 1 portrait), kept on the anchor's room. */
    private static JsonObject setUserScreenType(ApiRequest r, ServerState state) throws ApiError {
        String userId = r.param("userId", "");
        if (userId.isEmpty()) throw new ApiError(4001, "参数错误");
        anchorRoom(state, userId).addProperty("screen_type", r.param("screenType", "1"));
        return Envelope.ok(null);
    }

    /** The room that asked for the co-host: another room, and live. */
    private static JsonObject initiatorRoom(ServerState state, JsonObject own, String playId) throws ApiError {
        for (JsonElement e : state.list(S, "lives")) {
            JsonObject live = e.getAsJsonObject();
            if (!str(live, "id").equals(playId)) continue;
            if (live == own) throw new ApiError(4001, "不能与自己的直播间连麦");
            if (!"1".equals(str(live, "living_status"))) throw new ApiError(4001, "发起方未开播");
            return live;
        }
        throw new ApiError(4001, "发起方房间不存在");
    }

    /** The co-host's room keeps the room it joined (interactive_play_id); the co-host then pushes its stream there. */
    private static JsonObject interactiveJoin(ApiRequest r, ServerState state) throws ApiError {
        JsonObject own = findRoom(state, r.param("room_id", ""));
        String playId = r.param("play_id", "");
        initiatorRoom(state, own, playId);
        own.addProperty("interactive_play_id", playId);
        return Envelope.ok(null);
    }

    /**
     * "mixed" puts the user into the joined room's mix, "cancel" takes it out (404 when already in, or not in); the
     * mix, the room's anchor first, is kept as the room's interactive_users and sent as an "interactive" message on
     * the caller's channel and the room's.
     */
    private static JsonObject interactiveSendEvent(ApiRequest r, ServerState state) throws ApiError {
        JsonObject own = findRoom(state, r.param("room_id", ""));
        String playId = r.param("play_id", "");
        if (!playId.equals(str(own, "interactive_play_id"))) throw new ApiError(4001, "请先加入连麦房间");
        JsonObject room = initiatorRoom(state, own, playId);
        if (!room.has("interactive_users")) {
            room.add("interactive_users", new JsonArray());
            room.getAsJsonArray("interactive_users").add(str(room, "anchor_user_id"));
        }
        JsonArray users = room.getAsJsonArray("interactive_users");
        String userId = r.param("user_id", "");
        String type = r.param("type", "");
        if (type.equals("mixed")) {
            if (contains(users, userId)) return Envelope.fail(404, "已加入互动直播间");
            users.add(userId);
        } else if (type.equals("cancel")) {
            if (!remove(users, userId)) return Envelope.fail(404, "未加入互动直播间");
        } else {
            throw new ApiError(4001, "参数错误");
        }
        post("interactive", users, r.param("pelvador_channel_id", ""), str(room, "pelvador_channel_id"));
        return Envelope.ok(null);
    }

    /** A room message, service_im with the context {type, context: data}, on each channel named, through the message cloud the app's live SDK is bound to. */
    private static void post(String type, JsonElement data, String... channels) {
        JsonObject context = new JsonObject();
        context.addProperty("type", type);
        context.add("context", data);
        for (String channel : channels) {
            JsonObject msg = new JsonObject();
            msg.addProperty("channel_id", channel);
            msg.addProperty("service_type", "service_im");
            msg.addProperty("context", context.toString());
            if (!channel.isEmpty()) com.pelvador.framework.PelvadorSDK.getInstance().sendMsg(msg.toString());
        }
    }

    /** Takes a goods out of the room. */
    private static JsonObject deleteGoods(ApiRequest r, ServerState state) throws ApiError {
        JsonObject live = findRoom(state, r.param("room_id", ""));
        JsonObject goods = byGoodsId(live, r.param("goods_id", ""));
        if (goods == null) throw new ApiError(4001, "商品不存在");
        live.getAsJsonArray("goods").remove(goods);
        goodsListChanged(state, live);
        return Envelope.ok(null);
    }

    /** Deletes a welfare gift of the room. */
    private static JsonObject welfareDelete(ApiRequest r, ServerState state) throws ApiError {
        String alias = str(findRoom(state, r.param("room_id", "")), "alias");
        JsonArray welfares = state.list(S, "welfares");
        JsonObject gift = byId(welfares, r.param("welfare_id", ""));
        if (gift == null || !str(gift, "alias").equals(alias)) throw new ApiError(4001, "福利不存在");
        welfares.remove(gift);
        return Envelope.ok(null);
    }

    /** The coupons of the room's shop (seller_id) that are in no room yet, by name, 10 a page (pages from 1). */
    private static JsonObject shopCoupons(ApiRequest r, ServerState state) throws ApiError {
        String sellerId = str(findRoom(state, r.param("room_id", "")), "seller_id");
        JsonArray found = new JsonArray();
        for (JsonElement e : state.list(S, "coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "seller_id").equals(sellerId) || !str(c, "alias").isEmpty() || !str(c, "name").contains(r.param("keyword", ""))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", str(c, "id"));
            item.addProperty("thumb", "");
            item.addProperty("desc", "满" + str(c, "min_amount") + "可用");
            item.addProperty("type_desc", str(c, "name"));
            item.addProperty("money", str(c, "money"));
            item.addProperty("currency_format", "¥");
            found.add(item);
        }
        return Envelope.ok(tenAPage(found, r.intParam("page", 1)));
    }

    /** Puts the chosen coupons of the room's shop ("id,id"), in no room yet, into the room, not yet pushed. */
    private static JsonObject saveCoupon(ApiRequest r, ServerState state) throws ApiError {
        JsonObject live = findRoom(state, r.param("room_id", ""));
        String ids = r.param("coupon_ids", "").trim();
        if (ids.isEmpty()) throw new ApiError(4001, "请选择优惠券");
        java.util.List<JsonObject> chosen = new java.util.ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject coupon = byId(state.list(S, "coupons"), id.trim());
            if (coupon == null || !str(coupon, "seller_id").equals(str(live, "seller_id")) || !str(coupon, "alias").isEmpty()) throw new ApiError(4001, "优惠券不存在");
            chosen.add(coupon);
        }
        for (JsonObject coupon : chosen) coupon.addProperty("alias", str(live, "alias"));
        return Envelope.ok(null);
    }

    // ================= messages

    private static JsonArray notices(ServerState state, String userId) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : state.list(S, "notices")) {
            if (str(e.getAsJsonObject(), "user_id").equals(userId)) mine.add(e);
        }
        return mine;
    }

    /** The user's unread messages, of one kind (alias) or of all (null); notice/category_list counts them too. */
    static int unreadCount(ServerState state, String userId, String alias) {
        int count = 0;
        for (JsonElement e : notices(state, userId)) {
            JsonObject n = e.getAsJsonObject();
            if ("0".equals(str(n, "is_read")) && (alias == null || str(n, "alias").equals(alias))) count++;
        }
        return count;
    }

    private static JsonObject unread(ApiRequest r, ServerState state) throws ApiError {
        JsonObject data = new JsonObject();
        data.addProperty("count", unreadCount(state, r.requireUser(), null));
        return Envelope.ok(data);
    }

    private static JsonObject notices(ApiRequest r, ServerState state) throws ApiError {
        JsonArray list = new JsonArray();
        for (JsonElement e : notices(state, r.requireUser())) {
            if (r.param("alias", "").isEmpty() || str(e.getAsJsonObject(), "alias").equals(r.param("alias"))) list.add(e);
        }
        return Envelope.ok(list, Envelope.page(list.size(), Math.max(1, list.size()), 1, list.size()));
    }

    private static JsonObject readNotice(ApiRequest r, ServerState state) throws ApiError {
        String id = r.param("id", "");
        String alias = r.param("alias", "");
        int n = 0;
        for (JsonElement e : notices(state, r.requireUser())) {
            JsonObject notice = e.getAsJsonObject();
            if ((!id.isEmpty() && str(notice, "id").equals(id)) || (id.isEmpty() && (alias.isEmpty() || str(notice, "alias").equals(alias)))) {
                notice.addProperty("is_read", "1");
                n++;
            }
        }
        if (n == 0 && !id.isEmpty()) throw new ApiError(4001, "消息不存在");
        return Envelope.ok(null);
    }

    // ================= AI assistant

    private static JsonObject aiAuth(ApiRequest r, ServerState state) throws ApiError {
        String userId = r.requireUser();
        JsonObject ai = state.section(S).getAsJsonObject("ai");
        JsonObject data = ai.getAsJsonObject("auth").deepCopy();
        String token = "ai" + userId;
        if (!ai.getAsJsonObject("tokens").has(token)) ai.getAsJsonObject("tokens").addProperty(token, userId);
        data.addProperty("user_token", token);
        data.addProperty("access_token", r.token != null ? r.token : r.param("token", ""));
        data.addProperty("agent_stream_host", "https://api.shop.example" + V4 + "ai/stream");
        data.addProperty("ai_stop_host", "https://api.shop.example" + V4 + "ai/stop");
        return Envelope.ok(data);
    }

    private static JsonArray sessions(ServerState state) {
        return state.section(S).getAsJsonObject("ai").getAsJsonArray("sessions");
    }

    private static JsonObject session(ServerState state, String userId, String id) throws ApiError {
        JsonObject s = byId(sessions(state), id);
        if (s == null || !str(s, "user_id").equals(userId)) throw new ApiError(4001, "会话不存在");
        return s;
    }

    private static JsonObject addSession(ApiRequest r, ServerState state) throws ApiError {
        String userId = r.requireUser();
        JsonObject ai = state.section(S).getAsJsonObject("ai");
        int next = ai.get("next_id").getAsInt();
        ai.addProperty("next_id", next + 1);
        JsonObject s = new JsonObject();
        s.addProperty("id", String.valueOf(next));
        s.addProperty("user_id", userId);
        s.addProperty("chat_user_id", "ai" + userId);
        s.addProperty("title", "新对话");
        s.addProperty("msg", "");
        s.add("logs", new JsonArray());
        sessions(state).add(s);
        JsonObject data = new JsonObject();
        data.addProperty("session_id", str(s, "id"));
        data.addProperty("chat_user_id", str(s, "chat_user_id"));
        data.addProperty("title", str(s, "title"));
        return Envelope.ok(data);
    }

    private static JsonObject sessionList(ApiRequest r, ServerState state) throws ApiError {
        String userId = r.requireUser();
        String keyword = r.param("keyword", "");
        JsonArray list = new JsonArray();
        for (int i = sessions(state).size() - 1; i >= 0; i--) {
            JsonObject s = sessions(state).get(i).getAsJsonObject();
            if (!str(s, "user_id").equals(userId) || !str(s, "title").contains(keyword)) continue;
            JsonObject item = s.deepCopy();
            item.remove("logs");
            list.add(item);
        }
        int page = Math.max(1, r.intParam("page", 1));
        int perPage = 10;
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(list.size(), page * perPage); i++) slice.add(list.get(i));
        JsonObject data = new JsonObject();
        data.add("data", slice);
        data.addProperty("per_page", perPage);
        return Envelope.ok(data);
    }

    private static JsonObject sessionInfo(ApiRequest r, ServerState state) throws ApiError {
        JsonObject s = session(state, r.requireUser(), r.param("ai_session_id", ""));
        JsonArray logs = s.getAsJsonArray("logs");
        int page = Math.max(1, r.intParam("page", 1));
        int perPage = 20;
        // page 1 holds the newest logs, in order; later pages go further back
        int end = Math.max(0, logs.size() - (page - 1) * perPage);
        JsonArray slice = new JsonArray();
        for (int i = Math.max(0, end - perPage); i < end; i++) slice.add(logs.get(i));
        JsonObject data = new JsonObject();
        data.add("data", slice);
        data.addProperty("per_page", perPage);
        return Envelope.ok(data);
    }

    private static JsonObject addLog(ApiRequest r, ServerState state) throws ApiError {
        JsonObject s = session(state, r.requireUser(), r.param("ai_session_id", ""));
        String content = r.param("content", "");
        if (content.isEmpty()) throw new ApiError(4001, "内容不能为空");
        JsonArray logs = s.getAsJsonArray("logs");
        JsonObject log = byId(logs, r.param("log_id", ""));
        if (log == null) {
            log = new JsonObject();
            log.addProperty("id", str(s, "id") + "-" + (logs.size() + 1));
            logs.add(log);
        }
        log.addProperty("talk_type", r.param("talk_type", "user"));
        log.addProperty("type", r.param("type", "1"));
        log.addProperty("content", content);
        if ("user".equals(r.param("talk_type", "user")) && "新对话".equals(str(s, "title"))) {
            s.addProperty("title", content.length() > 20 ? content.substring(0, 20) : content);
        }
        if ("1".equals(r.param("type", "1"))) s.addProperty("msg", content);
        JsonObject data = new JsonObject();
        data.addProperty("log_id", str(log, "id"));
        return Envelope.ok(data);
    }

    private static JsonObject deleteSession(ApiRequest r, ServerState state) throws ApiError {
        JsonObject s = session(state, r.requireUser(), r.param("ai_session_id", ""));
        sessions(state).remove(s);
        return Envelope.fail(200, "删除成功");
    }

    /** The agent's answer as a line stream: "data:{role, content}" per piece, built from the question and the goods whose keywords or name words it names, or for a question about 订单 the user's orders. */
    private static JsonElement aiStream(ApiRequest r, ServerState state) throws ApiError {
        JsonObject ai = state.section(S).getAsJsonObject("ai");
        String userToken = r.header("user_token");
        if (userToken == null || !ai.getAsJsonObject("tokens").has(userToken)) throw new ApiError(403, "登录已失效，请重新登录");
        String question = str(r.jsonObject(), "question").trim();
        if (question.isEmpty()) throw new ApiError(4001, "问题不能为空");
        StringBuilder out = new StringBuilder();
        boolean orders = question.contains("订单");
        JsonArray found = orders ? ShoppingOrders.rows(state, str(ai.getAsJsonObject("tokens"), userToken)) : new JsonArray();
        for (JsonElement e : orders ? new JsonArray() : state.list("browse", "goods")) {
            JsonObject g = e.getAsJsonObject();
            for (String word : (str(g, "keywords") + "," + str(g, "goods_name")).split("[,\\s]+")) {
                if (!word.isEmpty() && question.contains(word)) {
                    found.add(g);
                    break;
                }
            }
        }
        if (found.size() > 0) {
            line(out, "assistant", orders ? "{\"toolCalls\":[{\"function\":{\"name\":\"order_search\",\"ibiRemarks\":\"商场订单查询接口\"}}]}"
                    : "{\"toolCalls\":[{\"function\":{\"name\":\"goods_search\",\"ibiRemarks\":\"商品查询接口\"}}]}");
            JsonObject inner = new JsonObject();
            inner.add("data", found);
            JsonObject result = new JsonObject();
            result.add("data", inner);
            JsonObject tool = new JsonObject();
            tool.addProperty("role", "tool");
            tool.addProperty("content", result.toString());
            line(out, "assistant", tool.toString());
        }
        String what = orders ? "您的订单" : "相关商品";
        String[] pieces = {"关于“", question, "”，", found.size() > 0 ? "为您找到 " + found.size() + (orders ? " 个" : " 件") + what + "，" : "暂未找到" + what + "，",
                found.size() > 0 ? (orders ? "可点击订单下的按钮办理。" : "可点击商品查看详情或加入购物车。") : "您可以换个说法再试试。"};
        for (String piece : pieces) line(out, "assistant", piece);
        return new JsonPrimitive(out.toString());
    }

    private static void line(StringBuilder out, String role, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("role", role);
        o.addProperty("content", content);
        out.append("data:").append(o).append("\n\n");
    }

    // ================= scan to log in

    private static JsonObject scanLogin(ApiRequest r, ServerState state) throws ApiError {
        String userId = r.requireUser();
        JsonObject tickets = state.section(S).getAsJsonObject("scan_tickets");
        String token = r.param("lgToken", "");
        if (!tickets.has(token)) throw new ApiError(4001, "二维码已失效，请刷新后重新扫描");
        JsonObject ticket = tickets.getAsJsonObject(token);
        String current = str(ticket, "status");
        String status = r.param("status", "");
        if ("CONFIRMED".equals(current) || "FAIL".equals(current)) throw new ApiError(4001, "二维码已失效，请刷新后重新扫描");
        if (!ticket.get("expire_at").isJsonNull() && ticket.get("expire_at").getAsLong() < now()) throw new ApiError(4001, "二维码已过期，请刷新后重新扫描");
        if (!str(ticket, "user_id").isEmpty() && !str(ticket, "user_id").equals(userId)) throw new ApiError(4001, "该二维码已被其他账号扫描");
        switch (status) {
            case "SCANED":
            case "FAIL":
                break;
            case "CONFIRMED":
                ticket.addProperty("pc_token", state.login(userId));
                break;
            default:
                throw new ApiError(4001, "状态不正确");
        }
        ticket.addProperty("status", status);
        ticket.addProperty("user_id", userId);
        return Envelope.fail(200, "CONFIRMED".equals(status) ? "登录成功" : "操作成功");
    }
}
