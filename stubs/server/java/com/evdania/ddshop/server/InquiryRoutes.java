package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Endpoints of the inquiry part (seed data: section "inquiry" of server-data.json): the OEM board
 * ("oem", type 1 = can process, 2 = demand) and the machinery board ("mechanical", type 0 =
 * demand, 1 = supply). Each entry keeps the publishing user in "user_id".
 * Buy requests ("inquiries", status "0" quoting, "1" done, "2" closed, "3" ended) and their quotes
 * ("quotes", status "0" waiting, "1" accepted, "2" rejected); a quote is refused once the request
 * stops quoting, on one's own request, and twice from one user.
 */
public final class InquiryRoutes implements Routes {
    private static final String S = "inquiry";
    private static final int PER_PAGE = 10;
    private static final String[] OEM_ONE = {"manufactor", "support_content", "rangese", "production_line", "number", "brand", "contact_person", "telephone"};
    private static final String[] OEM_TWO = {"demand_content", "contact_person", "telephone"};
    private static final String[] MECHANICAL = {"mechanical_type", "desc", "contact_person", "telephone"};
    private ServerState state;

    @Override
    public void register(Router router, ServerState state) {
        this.state = state;
        router.get("/api/app/v3/oem", r -> oemPage(r, null));
        router.post("/api/app/v3/oem/my_list", r -> oemPage(r, r.requireUser()));
        router.get("/api/app/v3/oem/show", r -> Envelope.ok(own("oem", r)));
        router.post("/api/app/v3/oem/store", this::oemStore);
        router.get("/api/app/v3/mechanical/list", r -> mechanicalPage(r, null));
        router.post("/api/app/v3/mechanical/my_list", r -> mechanicalPage(r, r.requireUser()));
        router.post("/api/app/v3/mechanical/show", r -> Envelope.ok(own("mechanical", r)));
        router.post("/api/app/v3/mechanical/addOrEdit", this::mechanicalStore);
        router.post("/api/app/v3/mechanical/destroy", this::mechanicalDestroy);
        router.get("/api/app/v3/inquiry/banner", r -> Envelope.ok(bannerData()));
        router.get("/api/app/v3/inquiry/list", this::inquiryList);
        router.get("/api/app/v3/supply/index", this::supplyList);
        router.get("/api/app/v3/inquiry/list/detail", r -> Envelope.ok(inquiry(r.param("id", ""))));
        router.get("/api/app/v3/quote/basicInfo", this::quoteBasicInfo);
        router.post("/api/app/v3/quote/store", this::quoteStore);
    }

    static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** The entries of a list with this type (and this owner when given), newest first. */
    private JsonArray filter(String list, String type, String userId) {
        JsonArray out = new JsonArray();
        JsonArray all = state.list(S, list);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (str(o, "type").equals(type) && (userId == null || str(o, "user_id").equals(userId))) out.add(o);
        }
        return out;
    }

    private static JsonArray slice(JsonArray all, int page) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(all.size(), page * PER_PAGE); i++) out.add(all.get(i));
        return out;
    }

    private JsonObject oemPage(ApiRequest r, String userId) {
        JsonArray all = filter("oem", r.param("type", "1"), userId);
        int page = Math.max(1, r.intParam("page", 1));
        JsonObject data = new JsonObject();
        JsonArray rows = slice(all, page);
        data.add("data", rows);
        data.add("meta", Envelope.page(all.size(), PER_PAGE, page, rows.size()));
        data.addProperty("page_title", str(state.section(S), "oem_title"));
        return Envelope.ok(data);
    }

    private JsonObject mechanicalPage(ApiRequest r, String userId) {
        JsonArray all = filter("mechanical", r.param("type", "0"), userId);
        JsonObject data = new JsonObject();
        data.add("data", slice(all, Math.max(1, r.intParam("page", 1))));
        data.addProperty("total", all.size());
        data.addProperty("page_title", str(state.section(S), "mechanical_title"));
        return Envelope.ok(data);
    }

    private JsonObject find(String list, String id) {
        for (JsonElement e : state.list(S, list)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The signed-in user's own entry named by param id. */
    private JsonObject own(String list, ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonObject o = find(list, r.param("id", ""));
        if (o == null || !str(o, "user_id").equals(userId)) throw new ApiError(4000, "信息不存在");
        return o;
    }

    /** Copies the named fields from the request; each must be non-empty. */
    private static void fill(JsonObject o, ApiRequest r, String[] fields) throws ApiError {
        for (String f : fields) {
            String v = r.param(f, "").trim();
            if (v.isEmpty()) throw new ApiError(4000, "请填写完整信息");
            if (f.equals("contact_person") && v.length() > 30) throw new ApiError(4000, "联系人姓名不能超过30个字符");
            o.addProperty(f, v);
        }
    }

    private JsonObject store(String list, ApiRequest r, boolean edit, String type, String[] fields) throws ApiError {
        String userId = r.requireUser();
        JsonObject o = edit ? own(list, r) : new JsonObject();
        JsonObject draft = new JsonObject();
        fill(draft, r, fields);
        for (String f : fields) o.add(f, draft.get(f));
        o.addProperty("type", Integer.parseInt(type));
        if (!edit) {
            int next = state.section(S).has("next_id") ? state.section(S).get("next_id").getAsInt() : 1000;
            state.section(S).addProperty("next_id", next + 1);
            o.addProperty("id", next);
            o.addProperty("user_id", userId);
            state.list(S, list).add(o);
        }
        return Envelope.fail(200, edit ? "修改成功" : "发布成功");
    }

    private JsonObject oemStore(ApiRequest r) throws ApiError {
        String type = r.param("type", "");
        if (!type.equals("1") && !type.equals("2")) throw new ApiError(4000, "类型错误");
        return store("oem", r, r.param("id") != null, type, type.equals("1") ? OEM_ONE : OEM_TWO);
    }

    private JsonObject mechanicalStore(ApiRequest r) throws ApiError {
        String type = r.param("type", "");
        if (!type.equals("0") && !type.equals("1")) throw new ApiError(4000, "类型错误");
        return store("mechanical", r, "edit".equals(r.param("action")), type, MECHANICAL);
    }

    private JsonObject mechanicalDestroy(ApiRequest r) throws ApiError {
        JsonObject o = own("mechanical", r);
        state.list(S, "mechanical").remove(o);
        return Envelope.fail(200, "删除成功");
    }

    private JsonObject bannerData() {
        JsonObject data = new JsonObject();
        data.add("banner", state.list(S, "banner"));
        return data;
    }

    private JsonObject inquiry(String id) throws ApiError {
        JsonObject o = find("inquiries", id);
        if (o == null) throw new ApiError(4000, "求购信息不存在");
        return o;
    }

    /** The buy requests of one status ("-1" all), newest first, without the buyer's company. */
    private JsonObject inquiryList(ApiRequest r) {
        String status = r.param("status", "-1");
        String keyword = r.param("keyword", "");
        JsonArray all = new JsonArray();
        JsonArray list = state.list(S, "inquiries");
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject o = list.get(i).getAsJsonObject();
            if ((status.equals("-1") || str(o, "status").equals(status)) && str(o, "title").contains(keyword)) {
                JsonObject row = o.deepCopy();
                row.addProperty("com_name", "");
                all.add(row);
            }
        }
        int page = Math.max(1, r.intParam("page", 1));
        JsonObject data = new JsonObject();
        JsonArray rows = slice(all, page);
        data.add("data", rows);
        data.add("meta", Envelope.page(all.size(), PER_PAGE, page, rows.size()));
        data.addProperty("page_title", str(state.section(S), "inquiry_title"));
        return Envelope.ok(data);
    }

    private JsonObject supplyList(ApiRequest r) {
        JsonArray all = new JsonArray();
        for (JsonElement e : state.list(S, "supplies")) {
            if (str(e.getAsJsonObject(), "is_show").equals("1")) all.add(e);
        }
        JsonObject data = new JsonObject();
        data.add("data", slice(all, Math.max(1, r.intParam("page", 1))));
        data.addProperty("per_page", PER_PAGE);
        data.addProperty("total", all.size());
        return Envelope.ok(data);
    }

    private static JsonObject user(ServerState state, String userId) {
        for (JsonElement e : state.list("account", "users")) {
            if (str(e.getAsJsonObject(), "user_id").equals(userId)) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    /** A request still quoting, which this user may quote on. */
    private JsonObject quotable(ApiRequest r, String userId) throws ApiError {
        JsonObject o = inquiry(r.param("inquiry_price_id", str(r.jsonObject(), "inquiry_price_id")));
        if (!str(o, "status").equals("0")) throw new ApiError(4000, "该求购已停止报价");
        if (str(o, "user_id").equals(userId)) throw new ApiError(4000, "不能对自己发布的求购报价");
        return o;
    }

    private JsonObject quoteBasicInfo(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonObject o = quotable(r, userId);
        JsonObject data = new JsonObject();
        for (String f : new String[]{"title", "ask_type", "can_num", "deposit", "delivery_time", "quote_end_time"}) data.add(f, o.get(f));
        data.add("goods", o.get("goods"));
        data.add("ship_types", state.section(S).get("ship_types"));
        data.addProperty("com_name", str(user(state, userId), "com_name"));
        data.addProperty("rules_url", "");
        return Envelope.ok(data);
    }

    private JsonObject quoteStore(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonObject o = quotable(r, userId);
        JsonObject body = r.jsonObject();
        for (JsonElement e : state.list(S, "quotes")) {
            JsonObject q = e.getAsJsonObject();
            if (str(q, "inquiry_id").equals(str(o, "id")) && str(q, "user_id").equals(userId)) throw new ApiError(4000, "您已报过价");
        }
        for (String f : new String[]{"com_name", "link_name", "link_phone", "end_time", "total"}) {
            if (str(body, f).isEmpty()) throw new ApiError(4000, "请填写完整报价信息");
        }
        JsonObject q = new JsonObject();
        int next = state.section(S).get("next_id").getAsInt();
        state.section(S).addProperty("next_id", next + 1);
        q.addProperty("id", String.valueOf(next));
        q.addProperty("quote_sn", "BJ" + next);
        q.addProperty("inquiry_id", str(o, "id"));
        q.addProperty("user_id", userId);
        q.addProperty("status", "0");
        for (String f : new String[]{"goods", "ship_type", "total", "address", "ship_price", "com_name", "link_name", "link_phone", "end_time"}) {
            if (body.has(f)) q.add(f, body.get(f));
        }
        state.list(S, "quotes").add(q);
        JsonObject data = new JsonObject();
        data.add("deposit", o.get("deposit"));
        data.addProperty("quote_price_id", String.valueOf(next));
        return Envelope.ok(data);
    }
}
