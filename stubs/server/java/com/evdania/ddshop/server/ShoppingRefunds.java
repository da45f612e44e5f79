package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import static com.evdania.ddshop.server.ShoppingRoutes.fmt;
import static com.evdania.ddshop.server.ShoppingRoutes.money;
import static com.evdania.ddshop.server.ShoppingRoutes.str;

/**
 * The shopping part's after-sale endpoints (seed data: "refund_config" of section "shopping"; the
 * applications are kept in its list "refunds"). A goods line of a paid order can have one open
 * application: type "0" refunds only (the only type before shipping), type "1" returns the goods.
 * Status: "0" waiting for the seller, "1" refused by the seller, "2" goods to send back, "3" waiting
 * for the seller to receive them, "4" waiting for the refund, "5" refunded, "6" closed.
 * Codes: 4000 the line can't have an after-sale, 4005 the order no longer allows one, 4006/4007 an
 * application is open already, 4001 a field the form checks.
 */
final class ShoppingRefunds {
    private static final String S = "shopping";
    private static final long SELLER_DAYS = 2 * 24 * 3600;
    private final ShoppingRoutes shopping;
    private final ServerState state;

    ShoppingRefunds(ShoppingRoutes shopping, ServerState state) {
        this.shopping = shopping;
        this.state = state;
    }

    void register(Router router) {
        router.get("/api/app/v4/apply_refund/init_base", this::initBase);
        router.get("/api/app/v4/apply_refund/verify", this::verify);
        router.get("/api/app/v4/apply_refund/init_by_type", this::initByType);
        router.post("/api/app/v4/apply_refund/save", this::save);
        router.get("/api/app/v4/apply_refund/detail", this::detail);
        router.get("/api/app/v3/apply_refund_revoke", this::revoke);
        router.get("/api/app/v4/apply_refund/log", this::log);
        router.get("/api/app/v3/apply_refund_ship_info", this::shipInfo);
        router.post("/api/app/v3/apply_refund_add_ship", this::addShip);
        router.get("/api/app/v3/refund/index", this::refundList);
    }

    private JsonObject config() {
        JsonObject s = state.section(S);
        return s.has("refund_config") ? s.getAsJsonObject("refund_config") : new JsonObject();
    }

    private JsonObject line(JsonObject order, String orderGoodsId) throws ApiError {
        for (JsonElement e : order.getAsJsonArray("goods")) {
            if (str(e.getAsJsonObject(), "rec_id").equals(orderGoodsId)) return e.getAsJsonObject();
        }
        throw new ApiError(4000, "订单商品不存在");
    }

    /** Paid orders only: before payment or after cancelling there is nothing to refund. */
    private static boolean refundable(JsonObject order) {
        String status = str(order, "status");
        return "paid".equals(status) || "shipped".equals(status) || "received".equals(status);
    }

    private JsonObject openRefund(String user, String orderId, String orderGoodsId) {
        for (JsonElement e : state.list(S, "refunds")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "user_id").equals(user) && str(f, "order_id").equals(orderId)
                    && str(f, "order_goods_id").equals(orderGoodsId) && !"6".equals(str(f, "status"))) return f;
        }
        return null;
    }

    private JsonObject refund(String user, String applyRefundId) throws ApiError {
        return state.owned(S, "refunds", "id", applyRefundId, user, 4001, "售后申请不存在");
    }

    private static BigDecimal maxAmount(JsonObject line) {
        return money(str(line, "goods_price")).multiply(money(str(line, "goods_number")));
    }

    private JsonArray reasons(String type) {
        JsonArray out = new JsonArray();
        String key = "0".equals(type) ? "refund_reasons" : "return_reasons";
        if (config().has(key)) {
            for (JsonElement e : config().getAsJsonArray(key)) {
                JsonObject reason = new JsonObject();
                reason.addProperty("reason", e.getAsString());
                out.add(reason);
            }
        }
        return out;
    }

    /**
     * An order's goods lines as the order screens show them: value is the line's order_goods_id,
     * is_show_after_sales "0" no after-sale, "1" can apply, "2" an application is open, "3" refunded.
     */
    void markLines(JsonObject order, JsonObject view) {
        if (!view.has("goods")) return;
        for (JsonElement e : view.getAsJsonArray("goods")) {
            JsonObject line = e.getAsJsonObject();
            line.addProperty("value", str(line, "rec_id"));
            JsonObject open = openRefund(str(order, "user_id"), str(order, "order_id"), str(line, "rec_id"));
            line.addProperty("is_show_after_sales", !refundable(order) ? "0" : open == null ? "1" : "5".equals(str(open, "status")) ? "3" : "2");
        }
    }

    private JsonElement initBase(ApiRequest r) throws ApiError {
        JsonObject order = shopping.order(r.requireUser(), r.param("order_id", ""));
        if (!refundable(order)) throw new ApiError(4000, "该订单不能申请售后");
        JsonObject line = line(order, r.param("order_goods_id", ""));
        JsonObject goods = new JsonObject();
        for (String f : new String[]{"goods_id", "goods_name", "goods_thumb", "goods_price", "goods_number", "unit"}) {
            goods.addProperty(f, str(line, f));
        }
        goods.addProperty("goods_attr", "");
        goods.addProperty("order_id", str(order, "order_id"));
        goods.addProperty("order_goods_id", str(line, "rec_id"));
        goods.addProperty("is_show_after_sales", openRefund(r.requireUser(), str(order, "order_id"), str(line, "rec_id")) == null ? "1" : "2");
        JsonArray types = new JsonArray();
        types.add(refundType("0", "仅退款", "未收到货，或与商家协商一致不用退货"));
        if (!"paid".equals(str(order, "status"))) types.add(refundType("1", "退货退款", "已收到货，需要退还收到的货物"));
        JsonObject data = new JsonObject();
        data.add("goods_info", goods);
        data.add("refund_type", types);
        return Envelope.ok(data);
    }

    private static JsonObject refundType(String value, String label, String desc) {
        JsonObject t = new JsonObject();
        t.addProperty("value", value);
        t.addProperty("label", label);
        t.addProperty("desc", desc);
        return t;
    }

    private JsonElement verify(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject order = shopping.order(user, r.param("order_id", ""));
        line(order, r.param("order_goods_id", ""));
        if (!refundable(order)) throw new ApiError(4005, "该订单已不能申请售后");
        if (openRefund(user, str(order, "order_id"), r.param("order_goods_id", "")) != null) {
            throw new ApiError(4006, "该商品已申请售后");
        }
        return Envelope.ok(null);
    }

    private JsonObject limits(JsonObject line) {
        JsonObject detail = new JsonObject();
        detail.addProperty("refund_max_amount", fmt(maxAmount(line)));
        detail.addProperty("refund_max_number", str(line, "goods_number"));
        detail.addProperty("unit", str(line, "unit"));
        detail.addProperty("shipping_fee", "0");
        return detail;
    }

    private JsonElement initByType(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject order = shopping.order(user, r.param("order_id", ""));
        JsonObject line = line(order, r.param("order_goods_id", ""));
        if (openRefund(user, str(order, "order_id"), str(line, "rec_id")) != null) {
            throw new ApiError(4007, "该商品已申请售后，请查看售后详情");
        }
        String type = "0".equals(r.param("type", "0")) || "paid".equals(str(order, "status")) ? "0" : "1";
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("explain", str(config(), "explain"));
        data.add("reason", reasons(type));
        data.add("order_detail", limits(line));
        return Envelope.ok(data);
    }

    private void addLog(JsonObject refund, String user, String action, JsonObject shipping) {
        JsonObject entry = new JsonObject();
        entry.addProperty("name", "seller".equals(user) ? "商家" : "买家");
        entry.addProperty("img", "");
        entry.addProperty("created_at", InquiryRoutes.now());
        entry.addProperty("type", "seller".equals(user) ? "1" : "0");
        entry.addProperty("action", action);
        if (shipping == null) {
            for (String f : new String[]{"reason", "money", "refund_number", "unit", "apply_comment"}) {
                entry.addProperty(f, str(refund, f));
            }
            entry.add("certificate", refund.getAsJsonArray("certificate").deepCopy());
        } else {
            entry.add("certificate", new JsonArray());
            entry.add("apply_refund_shipping", shipping);
        }
        if (!refund.has("log")) refund.add("log", new JsonArray());
        refund.getAsJsonArray("log").add(entry);
    }

    private static JsonArray urls(String joined) {
        JsonArray out = new JsonArray();
        for (String url : joined.split(",")) {
            if (!url.trim().isEmpty()) out.add(url.trim());
        }
        return out;
    }

    /**
     * Files an application, or (with apply_refund_id) edits one the seller refused; the amount and
     * count can't pass what the line was paid for.
     */
    private JsonElement save(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject order = shopping.order(user, r.param("order_id", ""));
        JsonObject line = line(order, r.param("order_goods_id", ""));
        if (!refundable(order)) throw new ApiError(4005, "该订单已不能申请售后");
        String reason = r.param("reason", "").trim();
        if (reason.isEmpty()) throw new ApiError(4001, "请选择退款原因");
        BigDecimal amount = money(r.param("money", ""));
        if (amount.signum() <= 0 || amount.compareTo(maxAmount(line)) > 0) throw new ApiError(4001, "退款金额不正确");
        BigDecimal number = money(r.param("refund_number", ""));
        if (number.signum() <= 0 || number.compareTo(money(str(line, "goods_number"))) > 0) throw new ApiError(4001, "退款数量不正确");
        String applyRefundId = r.param("apply_refund_id", "");
        JsonObject refund;
        if (applyRefundId.isEmpty()) {
            if (openRefund(user, str(order, "order_id"), str(line, "rec_id")) != null) throw new ApiError(4006, "该商品已申请售后");
            JsonObject s = state.section(S);
            int id = s.has("next_id") ? s.get("next_id").getAsInt() : 1000;
            s.addProperty("next_id", id + 1);
            refund = new JsonObject();
            refund.addProperty("id", String.valueOf(id));
            refund.addProperty("flow_sn", "TK" + (20260000000L + id));
            refund.addProperty("user_id", user);
            refund.addProperty("order_id", str(order, "order_id"));
            refund.addProperty("order_goods_id", str(line, "rec_id"));
            refund.addProperty("created_at", InquiryRoutes.now());
            state.list(S, "refunds").add(refund);
        } else {
            refund = refund(user, applyRefundId);
            if (!"1".equals(str(refund, "status"))) throw new ApiError(4006, "售后申请处理中，不能修改");
        }
        refund.addProperty("type", "0".equals(r.param("type", "0")) || "paid".equals(str(order, "status")) ? "0" : "1");
        refund.addProperty("reason", reason);
        refund.addProperty("money", fmt(amount));
        refund.addProperty("refund_number", r.param("refund_number", ""));
        refund.addProperty("unit", str(line, "unit"));
        refund.addProperty("apply_comment", r.param("apply_comment", ""));
        refund.add("certificate", urls(r.param("certificate", "")));
        refund.addProperty("status", "0");
        refund.addProperty("comment", "");
        refund.addProperty("updated_at", InquiryRoutes.now());
        refund.addProperty("job_time", String.valueOf(TradingRoutes.now() + SELLER_DAYS));
        addLog(refund, user, applyRefundId.isEmpty() ? "买家发起了退款申请" : "买家修改了退款申请", null);
        JsonObject data = new JsonObject();
        data.addProperty("apply_refund_id", str(refund, "id"));
        return Envelope.ok(data);
    }

    private JsonElement detail(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        String applyRefundId = r.param("apply_refund_id", "");
        JsonObject refund = applyRefundId.isEmpty()
                ? openRefund(user, r.param("order_id", ""), r.param("order_goods_id", ""))
                : refund(user, applyRefundId);
        if (refund == null) return Envelope.ok(null);
        JsonObject order = shopping.order(user, str(refund, "order_id"));
        JsonObject line = line(order, str(refund, "order_goods_id"));
        String status = str(refund, "status");
        JsonObject info = new JsonObject();
        for (String f : new String[]{"id", "status", "updated_at", "comment", "money", "refund_number", "reason", "apply_comment", "flow_sn", "job_time"}) {
            info.addProperty(f, str(refund, f));
        }
        info.addProperty("refund_money", str(refund, "money"));
        info.addProperty("system_time", String.valueOf(TradingRoutes.now()));
        info.addProperty("is_revoke", "0".equals(status) || "1".equals(status) || "2".equals(status) ? "0" : "1");
        info.add("certificate", refund.getAsJsonArray("certificate").deepCopy());
        JsonObject goods = limits(line);
        for (String f : new String[]{"goods_name", "goods_thumb", "goods_price", "goods_number"}) {
            goods.addProperty(f, str(line, f));
        }
        goods.addProperty("goods_attr", "");
        JsonObject fromInit = new JsonObject();
        fromInit.addProperty("refund_max_amount", fmt(maxAmount(line)));
        fromInit.addProperty("refund_max_number", str(line, "goods_number"));
        fromInit.add("reason", reasons(str(refund, "type")));
        JsonObject address = new JsonObject();
        JsonObject returns = config().has("return_addresses") ? config().getAsJsonObject("return_addresses") : new JsonObject();
        if (returns.has(str(order, "seller_id"))) address.add("shop_address", returns.get(str(order, "seller_id")).deepCopy());
        JsonObject data = new JsonObject();
        data.addProperty("type", str(refund, "type"));
        data.addProperty("is_ziying", "0");
        data.addProperty("explain", str(config(), "explain"));
        data.add("refund_info", info);
        data.add("order_detail", goods);
        data.add("address", address);
        data.add("from_init", fromInit);
        return Envelope.ok(data);
    }

    /** Withdraws an application the seller has not taken the goods back for yet; it is then closed. */
    private JsonElement revoke(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject refund = refund(user, r.param("apply_refund_id", ""));
        String status = str(refund, "status");
        if (!"0".equals(status) && !"1".equals(status) && !"2".equals(status)) throw new ApiError(4001, "当前状态不能撤销");
        refund.addProperty("status", "6");
        refund.addProperty("comment", "买家撤销了退款申请");
        refund.addProperty("updated_at", InquiryRoutes.now());
        addLog(refund, user, "买家撤销了退款申请", null);
        return Envelope.fail(200, "撤销成功");
    }

    private JsonElement log(ApiRequest r) throws ApiError {
        JsonObject refund = refund(r.requireUser(), r.param("apply_refund_id", ""));
        JsonArray all = refund.has("log") ? refund.getAsJsonArray("log") : new JsonArray();
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1 - (page - 1) * 9, n = 0; i >= 0 && n < 9; i--, n++) out.add(all.get(i));
        return Envelope.ok(out, Envelope.page(all.size(), 9, page, out.size()));
    }

    private JsonElement shipInfo(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        refund(user, r.param("apply_refund_id", ""));
        JsonArray companies = new JsonArray();
        if (config().has("ship_companies")) {
            for (JsonElement e : config().getAsJsonArray("ship_companies")) {
                JsonObject company = new JsonObject();
                company.addProperty("name", e.getAsString());
                companies.add(company);
            }
        }
        String mobile = "";
        JsonObject account = state.section("account");
        if (account.has("users")) {
            for (JsonElement e : account.getAsJsonArray("users")) {
                if (str(e.getAsJsonObject(), "user_id").equals(user)) mobile = str(e.getAsJsonObject(), "mobile_phone");
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("mobile", mobile);
        data.add("ship_company", companies);
        return Envelope.ok(data);
    }

    /** The return's waybill: only while the goods are to be sent back; then the seller is to receive them. */
    private JsonElement addShip(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject refund = refund(user, r.param("apply_refund_id", ""));
        if (!"2".equals(str(refund, "status"))) throw new ApiError(4001, "当前状态不能填写退货物流");
        if (r.param("sn", "").trim().isEmpty()) throw new ApiError(4001, "请填写物流单号");
        if (r.param("company", "").trim().isEmpty()) throw new ApiError(4001, "请选择物流公司");
        JsonObject shipping = new JsonObject();
        shipping.addProperty("company", r.param("company", ""));
        shipping.addProperty("sn", r.param("sn", ""));
        shipping.addProperty("phone", r.param("phone", ""));
        shipping.addProperty("commit", r.param("commit", ""));
        shipping.add("certificate", urls(r.param("certificate", "")));
        refund.add("shipping", shipping);
        refund.addProperty("status", "3");
        refund.addProperty("updated_at", InquiryRoutes.now());
        refund.addProperty("job_time", String.valueOf(TradingRoutes.now() + SELLER_DAYS));
        addLog(refund, user, "买家已退货", shipping.deepCopy());
        return Envelope.fail(200, "提交成功");
    }

    private JsonElement refundList(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        String keywords = r.param("keywords", "").trim();
        JsonArray out = new JsonArray();
        JsonArray all = state.list(S, "refunds");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject f = all.get(i).getAsJsonObject();
            if (!str(f, "user_id").equals(user)) continue;
            JsonObject order = shopping.order(user, str(f, "order_id"));
            JsonObject line = line(order, str(f, "order_goods_id"));
            if (!keywords.isEmpty() && !str(line, "goods_name").contains(keywords) && !str(f, "flow_sn").contains(keywords)) continue;
            JsonObject row = new JsonObject();
            for (String x : new String[]{"id", "flow_sn", "money", "status", "type", "order_id", "created_at"}) row.addProperty(x, str(f, x));
            for (String x : new String[]{"goods_id", "goods_name", "goods_thumb"}) row.addProperty(x, str(line, x));
            row.addProperty("goods_attr", "");
            row.addProperty("seller_id", str(order, "seller_id"));
            row.addProperty("shop_name", str(order, "shop_name"));
            row.addProperty("seller_deal_end_time", str(f, "job_time"));
            row.addProperty("now_time", String.valueOf(TradingRoutes.now()));
            out.add(row);
        }
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * 10; i < out.size() && i < page * 10; i++) rows.add(out.get(i));
        JsonObject data = new JsonObject();
        data.add("data", rows);
        return Envelope.ok(data, Envelope.page(out.size(), 10, page, rows.size()));
    }
}
