package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static com.evdania.ddshop.server.ShoppingRoutes.str;

/**
 * The shopping part's contract endpoints (seed: list "contracts" of section "shopping"). A contract
 * belongs to a user as buyer (type 1) or seller (type 2). Status: "1" waiting for the seller to sign,
 * "2" waiting for the buyer, "3" signed by both, "0" revoked. The buyer signs on the signing page
 * the app opens from the sign answer (on the shop's H5 host, with the one-time login auth_user that
 * /user/generate puts on the link); the seller can revoke a contract the buyer has not signed yet.
 * Code 4000: the contract's state no longer allows what was asked.
 */
final class ShoppingContracts {
    private static final String S = "shopping";
    private static final int PER_PAGE = 10;
    private final ServerState state;

    ShoppingContracts(ServerState state) {
        this.state = state;
    }

    void register(Router router) {
        router.get("/api/app/v3/contract/index", this::list);
        router.post("/api/app/v3/contract/adaptationCheckStatus", this::checkStatus);
        router.post("/api/app/v3/contract/sign", this::signLink);
        router.get("/contract/sign", this::signPage);
        router.post("/contract/sign", r -> {
            move(r.param("auth_user", ""), r, "1", "3", "签署成功");
            return new JsonPrimitive("<html><body><p>签署成功</p></body></html>");
        });
        router.post("/api/app/v3/contract/adaptationRevoke", this::revoke);
    }

    /** A service provider's order's buyer contract, as the seed's read: waiting for the buyer, who signs it from the order's 签署合同. */
    static void open(ServerState state, JsonObject order) {
        JsonObject u = RewardsRoutes.find(state.list("account", "users"), "user_id", str(order, "user_id"));
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(ShoppingRoutes.nextId(state)));
        c.addProperty("user_id", str(order, "user_id"));
        c.addProperty("type", "1");
        c.addProperty("order_id", str(order, "order_id"));
        c.addProperty("order_sn", "HT" + str(order, "order_sn").substring(2));
        c.addProperty("com_name", str(order, "shop_name"));
        c.addProperty("principal", str(u, "nickname"));
        c.addProperty("phone", str(u, "mobile_phone"));
        for (String f : new String[]{"a_time", "up_time"}) c.addProperty(f, ShoppingOrders.time(str(order, "add_time")));
        c.addProperty("status", "2");
        c.addProperty("url", "");
        c.addProperty("contract_type", "1");
        c.addProperty("transaction_url", "");
        state.list(S, "contracts").add(c);
    }

    private JsonObject contract(String user, String id) throws ApiError {
        return state.owned(S, "contracts", "id", id, user, 4000, "合同不存在");
    }

    private JsonElement list(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        String type = r.param("type", "1");
        JsonArray all = new JsonArray();
        for (JsonElement e : state.list(S, "contracts")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "user_id").equals(user) && str(c, "type").equals(type)) all.add(c);
        }
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < all.size() && i < page * PER_PAGE; i++) {
            JsonObject row = all.get(i).getAsJsonObject().deepCopy();
            row.remove("user_id");
            out.add(row);
        }
        return Envelope.ok(out, Envelope.page(all.size(), PER_PAGE, page, out.size()));
    }

    /** Whether this user may sign (type 1: a buyer's contract waiting for the buyer) or revoke (type 2: a seller's contract waiting for the buyer). */
    private void requireAllowed(JsonObject c, String action) throws ApiError {
        boolean buyer = "1".equals(str(c, "type"));
        boolean waitingForBuyer = "2".equals(str(c, "status"));
        if ("1".equals(action) && !(buyer && waitingForBuyer)) throw new ApiError(4000, "合同状态已变更，无法签署");
        if ("2".equals(action) && !(!buyer && waitingForBuyer)) throw new ApiError(4000, "合同状态已变更，无法撤销");
    }

    private JsonElement checkStatus(ApiRequest r) throws ApiError {
        requireAllowed(contract(r.requireUser(), r.param("id", "")), r.param("type", ""));
        return Envelope.ok(null);
    }

    /** The link of the contract's signing page, for a contract the user may sign. */
    private JsonElement signLink(ApiRequest r) throws ApiError {
        JsonObject c = contract(r.requireUser(), r.param("id", ""));
        requireAllowed(c, "1");
        JsonObject data = new JsonObject();
        data.addProperty("url", str(state.section("start").getAsJsonObject("config"), "h5_url") + "contract/sign?id=" + str(c, "id"));
        return Envelope.ok(data);
    }

    /** The signing page: the contract and the form whose submit signs it. */
    private JsonElement signPage(ApiRequest r) throws ApiError {
        JsonObject c = contract(r.param("auth_user", ""), r.param("id", ""));
        requireAllowed(c, "1");
        return new JsonPrimitive("<html><body><p>合同 " + str(c, "order_sn") + " " + str(c, "com_name")
                + "</p><form method=\"post\"><button>确认签署</button></form></body></html>");
    }

    private JsonElement revoke(ApiRequest r) throws ApiError {
        return move(r.requireUser(), r, "2", "0", "撤销成功");
    }

    /** Signs (action 1) or revokes (action 2) the user's contract when its status allows: it takes the new status. */
    private JsonElement move(String user, ApiRequest r, String action, String status, String message) throws ApiError {
        JsonObject c = contract(user, r.param("id", ""));
        requireAllowed(c, action);
        c.addProperty("status", status);
        c.addProperty("up_time", ShoppingOrders.time(String.valueOf(TradingRoutes.now())));
        return Envelope.fail(200, message);
    }
}
