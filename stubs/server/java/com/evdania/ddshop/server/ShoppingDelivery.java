package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import static com.evdania.ddshop.server.ShoppingRoutes.fmt;
import static com.evdania.ddshop.server.ShoppingRoutes.money;
import static com.evdania.ddshop.server.ShoppingRoutes.str;

/**
 * The shopping part's delivery applications: the buyer of a paid order asks the seller to ship
 * (type "1", to the buyer's address) or to have the goods picked up (type "2", with a date, a
 * transport mode and the drivers). Each application takes part of what a goods line has left; the
 * order keeps them in "deliveries"; a pickup names one of the seller's places (list "pickup_places").
 * Codes of new_delivery/create: 404 the order can't be delivered now. new_delivery/store: 4001 a
 * quantity beyond what is left or a missing field.
 */
final class ShoppingDelivery {
    private static final String[] TYPES = {"1", "配送到家", "2", "自提"};
    private final ShoppingRoutes shopping;
    private final ServerState state;

    ShoppingDelivery(ShoppingRoutes shopping, ServerState state) {
        this.shopping = shopping;
        this.state = state;
    }

    void register(Router router) {
        router.get("/api/app/v3/new_delivery/create", this::create);
        router.post("/api/app/v3/new_delivery/store", this::store);
        router.get("/api/app/v3/new/delivery/history", this::history);
    }

    private static JsonArray deliveries(JsonObject o) {
        if (!o.has("deliveries")) o.add("deliveries", new JsonArray());
        return o.getAsJsonArray("deliveries");
    }

    /** What is left to apply for of a goods line. */
    private static BigDecimal left(JsonObject o, JsonObject line) {
        BigDecimal applied = BigDecimal.ZERO;
        for (JsonElement d : o.has("deliveries") ? o.getAsJsonArray("deliveries") : new JsonArray()) {
            for (JsonElement g : d.getAsJsonObject().getAsJsonArray("deliverylist")) {
                if (str(g.getAsJsonObject(), "goodsCode").equals(str(line, "rec_id"))) applied = applied.add(money(str(g.getAsJsonObject(), "applicationQuantity")));
            }
        }
        return money(str(line, "goods_number")).subtract(applied);
    }

    private JsonObject address(JsonObject o) {
        JsonObject account = state.section("account");
        if (!account.has("addresses")) return null;
        for (JsonElement e : account.getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "address_id").equals(str(o, "address_id"))) {
                JsonObject out = new JsonObject();
                for (String f : new String[]{"address_id", "province", "city", "district", "address", "consignee"}) out.addProperty(f, str(a, f));
                out.addProperty("all_mobile_phone", str(a, "mobile"));
                return out;
            }
        }
        return null;
    }

    /** The places where the order's seller lets its goods be picked up (addr, fullAddress). */
    private JsonArray places(JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonElement e : state.list("shopping", "pickup_places")) {
            if (str(e.getAsJsonObject(), "seller_id").equals(str(o, "seller_id"))) out.add(e);
        }
        return out;
    }

    private JsonElement create(ApiRequest r) throws ApiError {
        JsonObject o = shopping.order(r.requireUser(), r.param("orderId", ""));
        JsonObject data = new JsonObject();
        data.addProperty("order_sn", str(o, "order_sn"));
        data.addProperty("orderNumber", str(o, "order_sn"));
        if (!"paid".equals(str(o, "status"))) return Envelope.fail(404, "该订单当前不能申请发货", data);
        JsonArray goods = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject line = e.getAsJsonObject();
            if (left(o, line).signum() <= 0) continue;
            JsonObject g = new JsonObject();
            g.addProperty("goodsCode", str(line, "rec_id"));
            g.addProperty("goodsName", str(line, "goods_name"));
            g.addProperty("goodsNumber", str(line, "goods_number"));
            g.addProperty("totalNumber", left(o, line).stripTrailingZeros().toPlainString());
            g.addProperty("unit", str(line, "unit"));
            g.addProperty("price", str(line, "goods_price"));
            g.addProperty("applicationQuantity", "");
            goods.add(g);
        }
        if (goods.size() == 0) return Envelope.fail(404, "该订单的商品已全部申请发货", data);
        JsonArray types = new JsonArray();
        for (int i = 0; i < TYPES.length; i += 2) {
            JsonObject t = new JsonObject();
            t.addProperty("ordertihuoTypeValue", TYPES[i]);
            t.addProperty("ordertihuoType", TYPES[i + 1]);
            JsonArray places = "2".equals(TYPES[i]) ? places(o) : new JsonArray(), names = new JsonArray();
            for (JsonElement p : places) names.add(str(p.getAsJsonObject(), "addr"));
            t.add("orderTihuoAddr", names);
            t.add("orderTihuoAddress", places);
            types.add(t);
        }
        JsonArray transport = new JsonArray();
        for (String t : new String[]{"汽车", "火车", "船运", "空运"}) transport.add(t);
        data.add("orderGoodsInfo", goods);
        JsonObject address = address(o);
        if (address != null) data.add("address", address);
        data.add("applyForDeliveryRecords", new JsonArray());
        data.addProperty("orderTihuoTypeValue", TYPES[0]);
        data.addProperty("orderTihuoType", TYPES[1]);
        data.add("orderTihuoDetail", types);
        data.addProperty("fahuoWay", "0");
        data.addProperty("transportTypeValue", 0);
        data.add("hasOtherTransportType", transport);
        data.addProperty("erpOrderType", "1");
        data.addProperty("delivery_apply", "https://h5.demoshop.example/delivery_apply?order_id=" + str(o, "order_id"));
        return Envelope.ok(data);
    }

    private JsonElement store(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject body = r.jsonObject();
        JsonObject o = null;
        for (JsonElement e : state.list("shopping", "orders")) {
            if (str(e.getAsJsonObject(), "order_sn").equals(str(body, "orderSn")) && str(e.getAsJsonObject(), "user_id").equals(user)) o = e.getAsJsonObject();
        }
        if (o == null) return Envelope.fail(4001, "订单不存在");
        if (!"paid".equals(str(o, "status"))) return Envelope.fail(4001, "该订单当前不能申请发货");
        JsonArray list = body.has("deliverylist") && body.get("deliverylist").isJsonArray() ? body.getAsJsonArray("deliverylist") : new JsonArray();
        if (list.size() == 0) return Envelope.fail(4001, "请选择申请发货的商品");
        for (JsonElement e : list) {
            JsonObject g = e.getAsJsonObject();
            JsonObject line = null;
            for (JsonElement l : o.getAsJsonArray("goods")) if (str(l.getAsJsonObject(), "rec_id").equals(str(g, "goodsCode"))) line = l.getAsJsonObject();
            if (line == null) return Envelope.fail(4001, "订单商品不存在");
            BigDecimal q = money(str(g, "applicationQuantity"));
            if (q.signum() <= 0) return Envelope.fail(4001, "请输入申请发货数量");
            if (q.compareTo(left(o, line)) > 0) return Envelope.fail(4001, str(line, "goods_name") + "申请数量超过可发货数量" + fmt(left(o, line)));
        }
        if ("2".equals(str(body, "deliveryType")) || "自提".equals(str(body, "deliveryType"))) {
            if (str(body, "yujiExtractDate").isEmpty() || str(body, "transportType").isEmpty()) return Envelope.fail(4001, "请填写提货日期和运输方式");
            boolean offered = false;
            for (JsonElement p : places(o)) offered |= str(p.getAsJsonObject(), "addr").equals(str(body, "address"));
            if (!offered) return Envelope.fail(4001, "请选择提货地点");
        } else if (str(body, "address_id").isEmpty()) {
            return Envelope.fail(4001, "请选择收货地址");
        }
        JsonObject delivery = body.deepCopy();
        delivery.addProperty("created_at", TradingRoutes.now());
        deliveries(o).add(delivery);
        boolean more = false;
        for (JsonElement l : o.getAsJsonArray("goods")) more |= left(o, l.getAsJsonObject()).signum() > 0;
        if (!more) o.addProperty("delivery", "applied");
        JsonObject data = new JsonObject();
        data.addProperty("show_delivery", more);
        return Envelope.ok(data);
    }

    /** The drivers and vehicles this user entered before for a transport mode, newest first. */
    private JsonElement history(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        String mode = r.param("transport_mode", "");
        JsonArray out = new JsonArray();
        JsonArray orders = state.list("shopping", "orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            if (!str(o, "user_id").equals(user) || !o.has("deliveries")) continue;
            for (JsonElement d : o.getAsJsonArray("deliveries")) {
                JsonObject dl = d.getAsJsonObject();
                if (!mode.isEmpty() && !mode.equals(str(dl, "transportType"))) continue;
                if (!dl.has("driverlist") || !dl.get("driverlist").isJsonArray()) continue;
                for (JsonElement x : dl.getAsJsonArray("driverlist")) {
                    JsonObject driver = x.getAsJsonObject();
                    JsonObject h = new JsonObject();
                    h.addProperty("plate_number", str(driver, "carNo"));
                    h.addProperty("mobile", str(driver, "phone"));
                    h.addProperty("id_card", str(driver, "idCardNo"));
                    h.addProperty("name", str(driver, "name"));
                    out.add(h);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", out);
        return Envelope.ok(data);
    }
}
