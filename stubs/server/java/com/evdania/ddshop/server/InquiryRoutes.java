package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Endpoints of the inquiry part (seed data: section "inquiry" of server-data.json): the OEM board
 * ("oem", type 1 = can process, 2 = demand) and the machinery board ("mechanical", type 0 =
 * demand, 1 = supply). Each entry keeps the publishing user in "user_id".
 * Buy requests ("inquiries", status "0" quoting, "1" done, "2" closed, "3" ended) and their quotes
 * ("quotes", status "0" waiting, "1" accepted, "2" rejected); a quote is refused once the request
 * stops quoting, on one's own request, and twice from one user. The buyer sees the quotes on his
 * request, ends its quoting, and accepts or rejects a waiting quote while the request quotes; the
 * supplier sees his quotes and the result. A quote on a request with a deposit stays unpaid
 * ("pay_status" "0"): the deposit is paid through WeChat, which is not rebuilt.
 * Supplies ("supplies", "is_show" "1" open, "0" closed) and intention orders ("intentions", status
 * "0" asked by the buyer, "1" price confirmed by the seller, "2" confirmed by the buyer, "3" cancelled).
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
        router.get("/api/app/v3/inquiry/list/detail", this::inquiryDetail);
        router.get("/api/app/v3/inquiry/shareInfo", this::inquiryShareInfo);
        router.post("/api/app/v3/inquiry/store", this::inquiryStore);
        router.get("/api/app/v3/supply/get_category", r -> Envelope.ok(state.list(S, "categories")));
        router.get("/api/app/v3/quote/basicInfo", this::quoteBasicInfo);
        router.post("/api/app/v3/quote/store", this::quoteStore);
        router.get("/api/app/v3/inquiry/index", this::myInquiries);
        router.get("/api/app/v3/inquiry/detail", r -> Envelope.ok(myInquiryDetail(r)));
        router.get("/api/app/v3/inquiry/detail/quote", this::inquiryQuotes);
        router.post("/api/app/v3/inquiry/endQuote", this::endQuote);
        router.post("/api/app/v3/inquiry/checkStatus", this::checkStatus);
        router.get("/api/app/v3/quote/index", this::myQuotes);
        router.get("/api/app/v3/quote/detail", this::quoteDetail);
        router.get("/api/app/v3/quote/show/notify", this::quoteNotify);
        router.post("/api/app/v3/order/quote/pay", this::quotePay);
        router.get("/api/app/v3/supply/my", this::mySupplies);
        router.post("/api/app/v3/supply/change", this::supplyChange);
        router.get("/api/app/v3/supply/get_poster", this::supplyPoster);
        router.get("/api/app/v3/supply/detail", this::supplyDetail);
        router.get("/api/app/v3/supply/show", this::supplyShow);
        router.get("/api/app/v3/supply/company", this::supplyCompany);
        router.post("/api/app/v3/supply/store", this::supplyStore);
        router.post("/api/app/v3/fancySupply/store", this::intentionStore);
        router.get("/api/app/v3/fancySupply/index", this::intentionList);
        router.get("/api/app/v3/fancySupply/editStatus", this::intentionEdit);
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    private int nextId() {
        int next = state.section(S).get("next_id").getAsInt();
        state.section(S).addProperty("next_id", next + 1);
        return next;
    }

    /** A list answer: the rows of one page in data, the pagination in meta. */
    private static JsonObject listPage(JsonArray all, ApiRequest r) {
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray rows = slice(all, page);
        return Envelope.ok(rows, Envelope.page(all.size(), PER_PAGE, page, rows.size()));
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
        return titledPage(filter("oem", r.param("type", "1"), userId), r, "oem_title");
    }

    /** A list answer with its page title (the section's title entry): data, meta and page_title in data. */
    private JsonObject titledPage(JsonArray all, ApiRequest r, String title) {
        int page = Math.max(1, r.intParam("page", 1));
        JsonObject data = new JsonObject();
        JsonArray rows = slice(all, page);
        data.add("data", rows);
        data.add("meta", Envelope.page(all.size(), PER_PAGE, page, rows.size()));
        data.addProperty("page_title", str(state.section(S), title));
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
        String keyword = r.param("keywords", "");
        JsonArray all = new JsonArray();
        JsonArray list = state.list(S, "inquiries");
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject o = list.get(i).getAsJsonObject();
            if ((status.equals("-1") || str(o, "status").equals(status)) && str(o, "title").contains(keyword)) {
                JsonObject row = o.deepCopy();
                row.addProperty("com_name", "");
                row.addProperty("address", str(o, "merge_address"));
                all.add(row);
            }
        }
        return titledPage(all, r, "inquiry_title");
    }

    private JsonObject supplyList(ApiRequest r) {
        JsonArray all = new JsonArray();
        for (JsonElement e : state.list(S, "supplies")) {
            if (str(e.getAsJsonObject(), "is_show").equals("1") && str(e.getAsJsonObject(), "goods_name").contains(r.param("keywords", ""))) all.add(e);
        }
        return supplyPage(all, r);
    }

    /** A page of supplies: data, per_page and total in data. */
    private static JsonObject supplyPage(JsonArray all, ApiRequest r) {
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
        data.addProperty("rules_url", str(state.section("start").getAsJsonObject("config"), "h5_url") + "article/inquiry_rules");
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
        int next = nextId();
        q.addProperty("id", String.valueOf(next));
        q.addProperty("quote_sn", "BJ" + next);
        q.addProperty("inquiry_id", str(o, "id"));
        q.addProperty("user_id", userId);
        q.addProperty("status", "0");
        q.addProperty("created_at", now());
        if (new java.math.BigDecimal(str(o, "deposit").isEmpty() ? "0" : str(o, "deposit")).signum() > 0) q.addProperty("pay_status", "0");
        for (String f : new String[]{"goods", "ship_type", "total", "address", "ship_price", "com_name", "link_name", "link_phone", "end_time"}) {
            if (body.has(f)) q.add(f, body.get(f));
        }
        state.list(S, "quotes").add(q);
        JsonObject data = new JsonObject();
        data.add("deposit", o.get("deposit"));
        data.addProperty("quote_price_id", String.valueOf(next));
        return Envelope.ok(data);
    }

    /** The signed-in user's own buy request named by this param. */
    private JsonObject myInquiry(ApiRequest r, String param) throws ApiError {
        String userId = r.requireUser();
        JsonObject o = inquiry(r.param(param, ""));
        if (!str(o, "user_id").equals(userId)) throw new ApiError(4000, "求购信息不存在");
        return o;
    }

    /** The signed-in user's entries of a list with the asked status ("-1" all), newest first. */
    private List<JsonObject> mine(String list, ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        String status = r.param("status", "-1");
        List<JsonObject> out = new ArrayList<>();
        JsonArray all = state.list(S, list);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (str(o, "user_id").equals(userId) && (status.equals("-1") || str(o, "status").equals(status))) out.add(o);
        }
        return out;
    }

    private JsonArray quotesOf(JsonObject inquiry) {
        JsonArray out = new JsonArray();
        for (JsonElement e : state.list(S, "quotes")) {
            if (str(e.getAsJsonObject(), "inquiry_id").equals(str(inquiry, "id"))) out.add(e);
        }
        return out;
    }

    /** The user's buy requests of one status ("-1" all), newest first, with their quote counts. */
    private JsonObject myInquiries(ApiRequest r) throws ApiError {
        JsonArray all = new JsonArray();
        for (JsonObject o : mine("inquiries", r)) {
            JsonObject row = new JsonObject();
            for (String f : new String[]{"id", "inquiry_sn", "title", "desc", "status"}) row.add(f, o.get(f));
            JsonArray quotes = quotesOf(o);
            int won = 0;
            for (JsonElement q : quotes) if (str(q.getAsJsonObject(), "status").equals("1")) won++;
            JsonObject info = new JsonObject();
            info.addProperty("count", String.valueOf(quotes.size()));
            info.addProperty("win_count", String.valueOf(won));
            row.add("quote_info", info);
            all.add(row);
        }
        return listPage(all, r);
    }

    /** One's own request; quoting can be ended while it quotes. */
    private JsonObject myInquiryDetail(ApiRequest r) throws ApiError {
        JsonObject row = myInquiry(r, "id").deepCopy();
        row.addProperty("is_show_end", str(row, "status").equals("0") ? "1" : "0");
        row.addProperty("inquiry_end_time_format", str(row, "inquiry_end_time"));
        for (String f : new String[]{"province", "city", "district"}) row.addProperty(f + "Name", regionName(str(row, f)));
        row.addProperty("quote_require", quoteRequire(row));
        return row;
    }

    /** 报价要求 as the hall's detail tells it from ask_type: "2" 非整单报价 (a part may be quoted), else 整单报价. */
    private static String quoteRequire(JsonObject o) {
        return str(o, "ask_type").equals("2") ? "非整单报价" : "整单报价";
    }

    /** The name of a region code in the regions the address picker offers (account section), "" when none. */
    private String regionName(String code) {
        java.util.ArrayDeque<JsonElement> open = new java.util.ArrayDeque<>();
        state.section("account").getAsJsonArray("regions").forEach(open::add);
        while (!open.isEmpty()) {
            JsonObject o = open.pop().getAsJsonObject();
            if (str(o, "value").equals(code)) return str(o, "label");
            if (o.has("children")) o.getAsJsonArray("children").forEach(open::add);
        }
        return "";
    }

    /** A quote as its buyer and its supplier see it, with its request's status. */
    private JsonObject quoteRow(JsonObject q) throws ApiError {
        JsonObject o = inquiry(str(q, "inquiry_id"));
        JsonObject row = q.deepCopy();
        row.addProperty("inquiry_status", str(o, "status"));
        row.addProperty("inquiry_sn", str(o, "inquiry_sn"));
        row.addProperty("title", str(o, "title"));
        row.addProperty("buy_com", str(o, "com_name"));
        row.addProperty("sell_com", str(q, "com_name"));
        return row;
    }

    private JsonObject inquiryQuotes(ApiRequest r) throws ApiError {
        JsonArray all = new JsonArray();
        for (JsonElement e : quotesOf(myInquiry(r, "id"))) all.add(quoteRow(e.getAsJsonObject()));
        return listPage(all, r);
    }

    /** Only a request still quoting can be ended (404 otherwise: the screen reloads). */
    private JsonObject endQuote(ApiRequest r) throws ApiError {
        JsonObject o = myInquiry(r, "id");
        if (!str(o, "status").equals("0")) throw new ApiError(404, "该求购已停止报价");
        o.addProperty("status", "3");
        return Envelope.fail(200, "已截止报价");
    }

    /** The buyer accepts ("1") or rejects ("2", with a reason) a waiting quote while the request quotes. */
    private JsonObject checkStatus(ApiRequest r) throws ApiError {
        JsonObject o = myInquiry(r, "inquiry_price_id");
        JsonObject q = find("quotes", r.param("id", ""));
        String status = r.param("status", "");
        if (q == null || !str(q, "inquiry_id").equals(str(o, "id"))) throw new ApiError(4000, "报价不存在");
        if (!status.equals("1") && !status.equals("2")) throw new ApiError(4000, "状态错误");
        if (!str(o, "status").equals("0")) throw new ApiError(4000, "该求购已停止报价");
        if (!str(q, "status").equals("0")) throw new ApiError(4000, "该报价已处理");
        if (status.equals("2") && r.param("fail_cause", "").isEmpty()) throw new ApiError(4000, "请选择未中标原因");
        q.addProperty("status", status);
        q.addProperty("check_time", now());
        q.addProperty("fail_cause", r.param("fail_cause", ""));
        return Envelope.fail(200, status.equals("1") ? "已接受报价" : "已拒绝报价");
    }

    /** The user's quotes of one status ("-1" all), newest first. */
    private JsonObject myQuotes(ApiRequest r) throws ApiError {
        JsonArray all = new JsonArray();
        for (JsonObject q : mine("quotes", r)) {
            JsonObject o = inquiry(str(q, "inquiry_id"));
            JsonObject row = new JsonObject();
            for (String f : new String[]{"id", "quote_sn", "created_at", "total", "ship_type", "status"}) row.add(f, q.get(f));
            row.addProperty("inquiry_sn", str(o, "inquiry_sn"));
            row.addProperty("inquiry_title", str(o, "title"));
            row.addProperty("deposit", new java.math.BigDecimal(str(o, "deposit").isEmpty() ? "0" : str(o, "deposit")).signum() > 0 ? str(o, "deposit") : "");
            all.add(row);
        }
        return listPage(all, r);
    }

    private JsonObject myQuote(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonObject q = find("quotes", r.param("id", ""));
        if (q == null || !str(q, "user_id").equals(userId)) throw new ApiError(4000, "报价不存在");
        return q;
    }

    /** One's quote and its request; the buyer's company shows once the quote is accepted. */
    private JsonObject quoteDetail(ApiRequest r) throws ApiError {
        JsonObject q = myQuote(r);
        JsonObject o = inquiry(str(q, "inquiry_id"));
        JsonObject info = new JsonObject();
        for (String f : new String[]{"goods", "deposit", "status", "inquiry_sn", "created_at", "pay_type", "invoicing", "address", "quote_end_time", "quote_require", "desc", "link_name", "link_phone"}) {
            if (o.has(f)) info.add(f, o.get(f));
        }
        info.addProperty("supplier", str(o, "supplier_desc"));
        info.addProperty("quote_require", quoteRequire(o));
        info.addProperty("com_name", str(q, "status").equals("1") ? str(o, "com_name") : "");
        JsonObject data = new JsonObject();
        data.add("quote_info", quoteRow(q));
        data.add("inquiry_info", info);
        return Envelope.ok(data);
    }

    /** The result notice of an accepted or rejected quote. */
    private JsonObject quoteNotify(ApiRequest r) throws ApiError {
        JsonObject q = myQuote(r);
        if (!str(q, "status").equals("1") && !str(q, "status").equals("2")) throw new ApiError(4000, "报价尚未处理");
        JsonObject o = inquiry(str(q, "inquiry_id"));
        JsonObject data = new JsonObject();
        for (String f : new String[]{"status", "check_time", "total", "fail_cause"}) data.addProperty(f, str(q, f));
        data.addProperty("title", str(o, "title"));
        data.addProperty("inquiry_sn", str(o, "inquiry_sn"));
        data.addProperty("inquiry_com_name", str(o, "com_name"));
        data.addProperty("quote_com_name", str(q, "com_name"));
        return Envelope.ok(data);
    }

    /** WeChat payment parameters for an unpaid deposit; the quote stays unpaid (WeChat is not rebuilt). */
    private JsonObject quotePay(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonObject q = find("quotes", r.param("order_id", ""));
        if (q == null || !str(q, "user_id").equals(userId)) throw new ApiError(4000, "报价不存在");
        if (!str(q, "pay_status").equals("0")) throw new ApiError(4000, "该报价无需支付订金");
        // Every field here is made locally: nothing is sent to WeChat, prepayid is built from
        // quote_sn, and partnerid, sign and appid are fixed strings. In a real WeChat Pay app
        // payment, WeChat issues the prepay id and the sign is computed over these fields, so the
        // WeChat SDK cannot complete a payment from this answer.
        JsonObject payment = new JsonObject();
        payment.addProperty("appid", "YOUR_WECHAT_APP_ID");
        payment.addProperty("partnerid", "stand-in");
        payment.addProperty("prepayid", "prepay_" + str(q, "quote_sn"));
        payment.addProperty("package", "Sign=WXPay");
        payment.addProperty("noncestr", str(q, "quote_sn"));
        payment.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        payment.addProperty("sign", "stand-in");
        JsonObject data = new JsonObject();
        data.add("payment", payment);
        return Envelope.ok(data);
    }

    /** The user's supplies, open and closed, newest first. */
    private JsonObject mySupplies(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonArray all = new JsonArray();
        JsonArray list = state.list(S, "supplies");
        for (int i = list.size() - 1; i >= 0; i--) {
            if (str(list.get(i).getAsJsonObject(), "user_id").equals(userId)) all.add(list.get(i));
        }
        return supplyPage(all, r);
    }

    /** Closes one's own open supply. */
    private JsonObject supplyChange(ApiRequest r) throws ApiError {
        JsonObject o = own("supplies", r);
        if (!str(o, "is_show").equals("1")) throw new ApiError(4000, "该供应已关闭");
        o.addProperty("is_show", "0");
        return Envelope.fail(200, "已关闭");
    }

    private JsonObject supplyPoster(ApiRequest r) throws ApiError {
        JsonObject o = find("supplies", r.param("id", ""));
        if (o == null) throw new ApiError(4000, "供应信息不存在");
        JsonObject data = new JsonObject();
        data.addProperty("img", str(state.section("start").getAsJsonObject("config"), "h5_url") + "poster/supply/" + str(o, "id") + ".png");
        return Envelope.ok(data);
    }

    /** A buyer's intention order on an open supply of another user. */
    private JsonObject intentionStore(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonObject supply = find("supplies", r.param("supply_id", ""));
        if (supply == null || !str(supply, "is_show").equals("1")) throw new ApiError(4000, "该供应已关闭");
        if (str(supply, "user_id").equals(userId)) throw new ApiError(4000, "不能对自己发布的供应下单");
        JsonObject o = new JsonObject();
        for (String f : new String[]{"user_name", "user_phone", "user_com"}) {
            if (r.param(f, "").trim().isEmpty()) throw new ApiError(4000, "请填写完整联系信息");
            o.addProperty(f, r.param(f).trim());
        }
        o.addProperty("id", String.valueOf(nextId()));
        o.addProperty("supply_id", str(supply, "id"));
        o.addProperty("user_id", userId);
        o.addProperty("seller_id", str(supply, "user_id"));
        o.addProperty("price", "");
        o.addProperty("address", str(supply, "address"));
        o.addProperty("status", "0");
        o.addProperty("created_at", now());
        state.list(S, "intentions").add(o);
        return Envelope.fail(200, "意向订单已提交");
    }

    /** The user's intention orders as buyer ("1"), seller ("2") or both (""), newest first, with their supply. */
    private JsonObject intentionList(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        String type = r.param("user_type", "");
        JsonArray all = new JsonArray();
        JsonArray list = state.list(S, "intentions");
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject o = list.get(i).getAsJsonObject();
            boolean buyer = str(o, "user_id").equals(userId);
            boolean seller = str(o, "seller_id").equals(userId);
            if (!(type.equals("1") ? buyer : type.equals("2") ? seller : buyer || seller) || str(o, "status").equals("3")) continue;
            JsonObject row = o.deepCopy();
            row.addProperty("is_buy", buyer ? "1" : "0");
            row.add("supply", find("supplies", str(o, "supply_id")));
            all.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("data", slice(all, Math.max(1, r.intParam("page", 1))));
        return Envelope.ok(data);
    }

    /** The seller confirms a price ("1"), then the buyer confirms it ("2"); either cancels ("3"). */
    private JsonObject intentionEdit(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonObject o = find("intentions", r.param("id", ""));
        if (o == null || !(str(o, "user_id").equals(userId) || str(o, "seller_id").equals(userId))) throw new ApiError(4000, "订单不存在");
        String status = r.param("status", "");
        String now = str(o, "status");
        if (status.equals("3")) {
            if (now.equals("2") || now.equals("3")) throw new ApiError(4000, "订单已完成，不能取消");
        } else if (status.equals("1")) {
            if (!str(o, "seller_id").equals(userId)) throw new ApiError(4000, "只有卖家可以确认价格");
            if (!now.equals("0") && !now.equals("1")) throw new ApiError(4000, "订单状态已变更");
            String price = r.param("price", "").trim();
            try {
                if (new java.math.BigDecimal(price).signum() <= 0) throw new NumberFormatException();
            } catch (NumberFormatException e) {
                throw new ApiError(4000, "请输入正确的价格");
            }
            o.addProperty("price", price);
        } else if (status.equals("2")) {
            if (!str(o, "user_id").equals(userId)) throw new ApiError(4000, "只有买家可以确认订单");
            if (!now.equals("1")) throw new ApiError(4000, "卖家尚未确认价格");
        } else {
            throw new ApiError(4000, "状态错误");
        }
        o.addProperty("status", status);
        return Envelope.fail(200, status.equals("3") ? "订单已取消" : "确认成功");
    }

    /** A request's detail; without an id, what the publish form starts from: the user's company and the supplier kinds. */
    private JsonObject inquiryDetail(ApiRequest r) throws ApiError {
        if (!r.param("id", "").isEmpty()) return Envelope.ok(inquiry(r.param("id")));
        JsonObject data = new JsonObject();
        data.addProperty("com_name", str(user(state, r.requireUser()), "com_name"));
        data.add("supplier_lists", state.list(S, "supplier_lists"));
        return Envelope.ok(data);
    }

    /** A buy request's share card (RFQGoodsShareBean): its goods, its page on the H5 site and who shares it. */
    private JsonObject inquiryShareInfo(ApiRequest r) throws ApiError {
        JsonObject sharer = user(state, r.requireUser());
        JsonObject o = inquiry(r.param("id", ""));
        JsonObject tdk = new JsonObject();
        tdk.addProperty("title", str(o, "title"));
        tdk.addProperty("desc", "报价截止" + str(o, "quote_end_time"));
        JsonObject data = new JsonObject();
        data.addProperty("name", str(sharer, "nickname"));
        data.addProperty("portrait", str(sharer, "portrait"));
        data.addProperty("time", now());
        data.addProperty("url", str(state.section("start").getAsJsonObject("config"), "h5_url") + "inquiry/" + str(o, "id"));
        data.addProperty("inquiry_share_word", str(o, "title") + "，" + str(tdk, "desc"));
        data.add("tdk", tdk);
        data.add("goods", o.get("goods"));
        return Envelope.ok(data);
    }

    /** Publishes a buy request, or edits one's own while it quotes; every field the form checks must be there. */
    private JsonObject inquiryStore(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        JsonObject body = r.jsonObject();
        boolean edit = !str(body, "id").isEmpty();
        JsonObject o = edit ? inquiry(str(body, "id")) : new JsonObject();
        if (edit && (!str(o, "user_id").equals(userId) || !str(o, "status").equals("0"))) throw new ApiError(4000, "该求购不能修改");
        for (String f : new String[]{"title", "quote_end_time", "inquiry_end_time", "com_name", "link_name", "link_phone"}) {
            if (str(body, f).trim().isEmpty()) throw new ApiError(4000, "请填写完整求购信息");
        }
        JsonArray goods = body.has("goods") && body.get("goods").isJsonArray() ? body.getAsJsonArray("goods") : new JsonArray();
        if (goods.size() == 0) throw new ApiError(4000, "请添加求购商品");
        for (JsonElement g : goods) {
            for (String f : new String[]{"goods_name", "number", "unit"}) {
                if (str(g.getAsJsonObject(), f).trim().isEmpty()) throw new ApiError(4000, "请填写完整商品信息");
            }
        }
        String now = now();
        if (str(body, "quote_end_time").compareTo(now) <= 0) throw new ApiError(4000, "报价截止时间不能小于当前时间");
        if (str(body, "inquiry_end_time").compareTo(str(body, "quote_end_time")) < 0) throw new ApiError(4000, "求购有效期必须大于等于报价截止时间");
        for (String f : new String[]{"title", "goods", "address", "com_name", "link_name", "link_phone", "desc", "quote_end_time", "inquiry_end_time", "can_part_quote", "can_change_num", "supplier", "province", "city", "district"}) {
            if (body.has(f)) o.add(f, body.get(f));
        }
        o.addProperty("quote_end_time_format", str(body, "quote_end_time"));
        // each goods line's category by the cat_id the form sends; the address after the picked region's names
        for (JsonElement g : o.getAsJsonArray("goods")) {
            for (JsonElement c : state.list(S, "categories")) {
                if (str(c.getAsJsonObject(), "cat_id").equals(str(g.getAsJsonObject(), "cat_id"))) g.getAsJsonObject().add("cat_name", c.getAsJsonObject().get("cat_name"));
            }
        }
        o.addProperty("merge_address", regionName(str(body, "province")) + regionName(str(body, "city")) + regionName(str(body, "district")) + str(body, "address"));
        String supplier = "";
        for (JsonElement e : state.list(S, "supplier_lists")) {
            if (str(e.getAsJsonObject(), "id").equals(str(body, "supplier"))) supplier = str(e.getAsJsonObject(), "name");
        }
        o.addProperty("supplier_desc", supplier);
        o.addProperty("ask_type", str(o, "can_part_quote").equals("1") ? "2" : "1"); // a part may be quoted: 非整单
        if (!edit) {
            String id = String.valueOf(nextId());
            o.addProperty("id", id);
            o.addProperty("inquiry_sn", "XJ" + id);
            o.addProperty("user_id", userId);
            o.addProperty("status", "0");
            o.addProperty("deposit", "0");
            o.addProperty("created_at", now);
            state.list(S, "inquiries").add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", str(o, "id"));
        return Envelope.ok(data);
    }

    /**
     * An open supply, valid for "supply_days" from its publishing day, with the signed-in buyer's own contact to start
     * an intention order from.
     */
    private JsonObject supplyDetail(ApiRequest r) throws ApiError {
        JsonObject o = find("supplies", r.param("id", ""));
        if (o == null || !str(o, "is_show").equals("1")) throw new ApiError(4000, "该供应已关闭");
        JsonObject data = o.deepCopy();
        if (!data.has("goods_images")) data.add("goods_images", new JsonArray());
        data.addProperty("exp_time", java.time.LocalDate.parse(str(o, "created_at").substring(0, 10))
                .plusDays(state.section(S).get("supply_days").getAsLong()).toString());
        JsonObject me = user(state, r.userId());
        data.addProperty("show_contacts", str(me, "contacts"));
        data.addProperty("show_mobile_phone", str(me, "mobile_phone"));
        data.addProperty("show_com_name", str(me, "com_name"));
        return Envelope.ok(data);
    }

    /** The company a new supply is published under: the user's own (empty lets the form take one). */
    private JsonObject supplyCompany(ApiRequest r) throws ApiError {
        JsonObject data = new JsonObject();
        data.addProperty("com_name", str(user(state, r.requireUser()), "com_name"));
        return Envelope.ok(data);
    }

    /** One's own supply as the edit form reads it: its category flat, its images as one comma-separated text. */
    private JsonObject supplyShow(ApiRequest r) throws ApiError {
        JsonObject o = own("supplies", r);
        JsonObject data = o.deepCopy();
        JsonObject category = o.has("category") ? o.getAsJsonObject("category") : new JsonObject();
        data.addProperty("cat_id", str(category, "cat_id"));
        data.addProperty("cat_name", str(category, "cat_name"));
        JsonArray images = o.has("goods_images") ? o.getAsJsonArray("goods_images") : new JsonArray();
        StringBuilder joined = new StringBuilder();
        for (JsonElement e : images) joined.append(joined.length() > 0 ? "," : "").append(e.getAsString());
        data.addProperty("goods_images", joined.toString());
        return Envelope.ok(data);
    }

    /** Publishes a supply, or edits one's own; the fields the form checks and an image are required. */
    private JsonObject supplyStore(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        boolean edit = !r.param("id", "").isEmpty();
        JsonObject o = edit ? own("supplies", r) : new JsonObject();
        for (String f : new String[]{"company_name", "contact", "phone", "goods_name", "goods_number", "shop_price", "unit", "goods_images"}) {
            if (r.param(f, "").trim().isEmpty()) throw new ApiError(4000, f.equals("goods_images") ? "请上传商品图片" : "请填写完整供应信息");
        }
        try {
            if (new java.math.BigDecimal(r.param("shop_price").trim()).signum() <= 0) throw new NumberFormatException();
        } catch (NumberFormatException e) {
            throw new ApiError(4000, "请输入正确的商品单价");
        }
        for (String f : new String[]{"company_name", "contact", "phone", "goods_name", "brand", "goods_sn", "goods_number", "shop_price", "unit", "desc", "delivery_warehouse", "province", "city", "district"}) {
            o.addProperty(f, r.param(f, "").trim());
        }
        JsonArray images = new JsonArray();
        for (String url : r.param("goods_images").split(",")) images.add(url);
        o.add("goods_images", images);
        JsonObject category = new JsonObject();
        for (JsonElement e : state.list(S, "categories")) {
            if (str(e.getAsJsonObject(), "cat_id").equals(r.param("cat_id", ""))) category = e.getAsJsonObject().deepCopy();
        }
        o.add("category", category);
        if (!edit) {
            o.addProperty("is_show", "1");
            o.addProperty("id", String.valueOf(nextId()));
            o.addProperty("user_id", userId);
            o.addProperty("created_at", now());
            o.add("user", new JsonObject());
            state.list(S, "supplies").add(o);
        }
        return Envelope.fail(200, edit ? "修改成功" : "发布成功");
    }
}
