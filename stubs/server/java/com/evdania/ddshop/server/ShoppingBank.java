package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Random;

import static com.evdania.ddshop.server.ShoppingRoutes.fmt;
import static com.evdania.ddshop.server.ShoppingRoutes.money;
import static com.evdania.ddshop.server.ShoppingRoutes.str;

/**
 * The cashier's bank channels (seed data: "bank_accounts" of section "shopping"). The banks are outside
 * payment services, so a user's account at one is plain state: "bank_accounts".user.pay_code holds its
 * balance and the phone the bank texts; Ping An's also the balance of its same-name merchant sub-account.
 * A user without an entry has not opened that account. Paying takes the order's amount from the account
 * and marks the order paid. The codes a bank texts are kept in "bank_codes" (no text message is sent).
 */
final class ShoppingBank {
    private static final String S = "shopping";
    /** pay_code, name, what the cashier shows while the account is not opened. */
    private static final String[][] CHANNELS = {
            {"ping_an", "平安见证宝", "您暂未开通平安见证宝账户"},
            {"shanghai", "上海银行", "您暂未开通上海银行账户"},
            {"hxb", "华夏银行", "您暂未在华夏银行开通存管账户"},
    };
    private final ShoppingRoutes shopping;
    private final ServerState state;
    private final Random random = new Random();

    ShoppingBank(ShoppingRoutes shopping, ServerState state) {
        this.shopping = shopping;
        this.state = state;
    }

    void register(Router router) {
        router.post("/api/app/v3/order/paymentMethod/pingan/checkBalance", this::pinganCheckBalance);
        router.post("/api/app/v3/order/paymentMethod/pingan/checkMoney", this::pinganCheckMoney);
        router.post("/api/app/v3/order/paymentMethod/pingan/sendCode", this::pinganSendCode);
        router.post("/api/app/v3/order/paymentMethod/pingan/merchantTransferToNormal", this::pinganTransfer);
        router.post("/api/app/v3/order/paymentMethod/shanghai/sendCode", this::shanghaiSendCode);
        router.post("/api/app/v3/order/paymentMethod/shanghai/pay", this::shanghaiPay);
    }

    /** The user's opened account at the bank of payCode, or null (not opened, or not a bank channel). */
    JsonObject account(String user, String payCode) {
        JsonObject s = state.section(S);
        JsonObject all = s.has("bank_accounts") ? s.getAsJsonObject("bank_accounts") : new JsonObject();
        JsonObject accounts = all.has(user) ? all.getAsJsonObject(user) : new JsonObject();
        return accounts.has(payCode) ? accounts.getAsJsonObject(payCode) : null;
    }

    /** The cashier's row of each bank channel: usable where the user opened the account, with its balance. */
    JsonArray rows(String user) {
        JsonArray rows = new JsonArray();
        for (String[] channel : CHANNELS) {
            JsonObject account = account(user, channel[0]);
            JsonObject row = new JsonObject();
            row.addProperty("pay_code", channel[0]);
            row.addProperty("pay_name", channel[1]);
            row.addProperty("can_use", account != null);
            row.addProperty("amount_limit", -1);
            row.addProperty("selected", false);
            if (account == null) {
                row.addProperty("msg", channel[2]);
            } else {
                row.addProperty("use_balance", str(account, "balance"));
                row.addProperty("use_balance_format", "¥" + str(account, "balance"));
                row.addProperty("mobile_phone", str(account, "mobile_phone"));
                row.addProperty("phone_msg", "验证码将发送至您在" + channel[1] + "预留的手机号");
            }
            rows.add(row);
        }
        return rows;
    }

    /** Takes what the order is due (ShoppingRoutes.due) from the account and marks it paid; answers as the pay endpoints do. */
    static JsonObject take(JsonObject order, JsonObject account, String payCode) {
        JsonObject answer = take(account, money(ShoppingRoutes.due(order)));
        if (answer.get("code").getAsInt() == 200) ShoppingRoutes.markPaid(order, payCode);
        return answer;
    }

    /** Takes the amount from the account (also the trading part's deposits paid at the cashier); 4001 when it is short. */
    static JsonObject take(JsonObject account, BigDecimal amount) {
        BigDecimal left = money(str(account, "balance")).subtract(amount);
        if (left.signum() < 0) return Envelope.fail(4001, "余额不足");
        account.addProperty("balance", fmt(left));
        return Envelope.fail(200, "支付成功");
    }

    JsonObject opened(ApiRequest r, String payCode) throws ApiError {
        JsonObject account = account(r.requireUser(), payCode);
        if (account == null) throw new ApiError(4001, "您暂未开通该银行账户");
        return account;
    }

    JsonObject codes(String user, String payCode) {
        JsonObject s = state.section(S);
        if (!s.has("bank_codes")) s.add("bank_codes", new JsonObject());
        JsonObject all = s.getAsJsonObject("bank_codes");
        if (!all.has(user)) all.add(user, new JsonObject());
        if (!all.getAsJsonObject(user).has(payCode)) all.getAsJsonObject(user).add(payCode, new JsonObject());
        return all.getAsJsonObject(user).getAsJsonObject(payCode);
    }

    String draw() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    /**
     * Whether the Ping An account covers the payable: 200 when it does; 4005 with the same-name transfer's
     * title and content when the merchant sub-account makes up what is short; 4001 otherwise.
     */
    private JsonObject pinganCheckBalance(ApiRequest r) throws ApiError {
        JsonObject account = opened(r, "ping_an");
        BigDecimal payable = money(r.param("payable", ""));
        BigDecimal balance = money(str(account, "balance"));
        BigDecimal merchant = money(str(account, "merchant_balance"));
        if (balance.compareTo(payable) >= 0) return Envelope.ok(null);
        BigDecimal short_ = payable.subtract(balance);
        if (merchant.compareTo(short_) < 0) return Envelope.fail(4001, "平安见证宝账户余额不足");
        JsonObject data = new JsonObject();
        data.addProperty("title", "付款账号余额不足");
        data.addProperty("content", "付款账号可用余额¥" + fmt(balance) + "，本次需支付¥" + fmt(payable)
                + "。可从同名商户子账户（可用¥" + fmt(merchant) + "）划转¥" + fmt(short_) + "至付款账号后支付。");
        return Envelope.fail(4005, "付款账号余额不足", data);
    }

    /** Before the pay code is sent: the amount must be above 0 and within the Ping An account's balance. */
    private JsonObject pinganCheckMoney(ApiRequest r) throws ApiError {
        JsonObject order = shopping.order(r.requireUser(), r.param("order_id", ""));
        if (!ShoppingRoutes.payable(order)) return Envelope.fail(4004, "订单已支付或已取消");
        JsonObject account = opened(r, "ping_an");
        BigDecimal amount = money(r.param("pay_amount", ""));
        if (amount.signum() <= 0) return Envelope.fail(4001, "支付金额应大于0");
        if (money(str(account, "balance")).compareTo(amount) < 0) return Envelope.fail(4001, "平安见证宝账户余额不足");
        return Envelope.ok(null);
    }

    /** Texts the code of a same-name transfer (kept with its message number). */
    private JsonObject pinganSendCode(ApiRequest r) throws ApiError {
        opened(r, "ping_an");
        JsonObject sent = codes(r.requireUser(), "ping_an");
        sent.addProperty("message_no", "PA" + draw());
        sent.addProperty("code", draw());
        JsonObject data = new JsonObject();
        data.addProperty("message_no", str(sent, "message_no"));
        return Envelope.ok(data);
    }

    /** Moves what the payable is short of from the merchant sub-account to the Ping An account. */
    private JsonObject pinganTransfer(ApiRequest r) throws ApiError {
        JsonObject account = opened(r, "ping_an");
        JsonObject sent = codes(r.requireUser(), "ping_an");
        if (!"1".equals(r.param("is_agree", ""))) return Envelope.fail(4001, "请先同意划转");
        if (!sent.has("code") || !str(sent, "message_no").equals(r.param("message_no", ""))
                || !str(sent, "code").equals(r.param("code", ""))) return Envelope.fail(4001, "验证码错误");
        BigDecimal short_ = money(r.param("payable", "")).subtract(money(str(account, "balance")));
        if (short_.signum() > 0) {
            BigDecimal merchant = money(str(account, "merchant_balance"));
            if (merchant.compareTo(short_) < 0) return Envelope.fail(4001, "商户子账户余额不足");
            account.addProperty("merchant_balance", fmt(merchant.subtract(short_)));
            account.addProperty("balance", fmt(money(str(account, "balance")).add(short_)));
        }
        sent.remove("code");
        return Envelope.fail(200, "划转成功");
    }

    /** Shanghai bank texts the pay code to the account's phone; the token it answers goes with the payment. */
    private JsonObject shanghaiSendCode(ApiRequest r) throws ApiError {
        JsonObject order = shopping.order(r.requireUser(), r.param("order_id", ""));
        if (!ShoppingRoutes.payable(order)) throw new ApiError(4004, "订单已支付或已取消");
        opened(r, "shanghai");
        JsonObject sent = codes(r.requireUser(), "shanghai");
        sent.addProperty("token", "SH" + draw());
        sent.addProperty("code", draw());
        JsonObject data = new JsonObject();
        data.addProperty("token", str(sent, "token"));
        return Envelope.ok(data);
    }

    private JsonObject shanghaiPay(ApiRequest r) throws ApiError {
        JsonObject order = shopping.order(r.requireUser(), r.param("order_id", ""));
        if (!ShoppingRoutes.payable(order)) return Envelope.fail(4004, "订单已支付或已取消");
        ShoppingRoutes.balanceWindow(order);
        JsonObject account = opened(r, "shanghai");
        JsonObject sent = codes(r.requireUser(), "shanghai");
        if (!sent.has("code") || !str(sent, "token").equals(r.param("token", ""))
                || !str(sent, "code").equals(r.param("code", ""))) return Envelope.fail(4001, "验证码错误");
        JsonObject answer = take(order, account, "shanghai");
        if (answer.get("code").getAsInt() == 200) sent.remove("code");
        return answer;
    }
}
