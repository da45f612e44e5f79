package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Random;

import javax.crypto.Cipher;

/**
 * Endpoints of the account part (seed data: section "account" of server-data.json): users with their
 * passwords (MD5, sent RSA-encrypted), phones, SMS codes, profile, security questions, addresses,
 * followed goods and shops, certification, and the Mine tab.
 * An SMS code is drawn when sendCode is asked and kept in account.sms_codes (no SMS is sent).
 */
public final class AccountRoutes implements Routes {
    private static final String A = "account";
    private final Random random = new Random();
    private ServerState state;

    @Override
    public void register(Router router, ServerState state) {
        this.state = state;
        // Log in
        router.post("/api/app/v3/user/checkPhone", r -> {
            if (userByPhone(r.param("mobile_phone")) == null) throw new ApiError(1004, "该手机号未注册");
            return Envelope.ok(null);
        });
        router.post("/api/app/v3/user/sendCode", this::sendCode);
        router.post("/api/app/v3/user/login", r -> {
            JsonObject user = userByName(r.param("user_name"));
            if (user == null) user = userByPhone(r.param("user_name"));
            if (user == null || !str(user, "password_md5").equals(decrypt(r.param("password")))) {
                throw new ApiError(10005, "账号或密码错误");
            }
            return Envelope.ok(loginData(user, "login"));
        });
        router.post("/api/app/v3/user/phoneLogin", r -> {
            JsonObject user = userByPhone(r.param("mobile_phone"));
            if (user == null) throw new ApiError(1004, "该手机号未注册");
            useCode(r.param("mobile_phone"), "9", r.param("code"));
            return Envelope.ok(loginData(user, "login"));
        });
        router.post("/api/app/v3/user/phoneLoginOrRegister", r -> {
            useCode(r.param("mobile_phone"), "9", r.param("code"));
            JsonObject user = userByPhone(r.param("mobile_phone"));
            if (user == null) user = newUser(r.param("mobile_phone"), r.param("national_code", "86"), "");
            return Envelope.ok(loginData(user, "login"));
        });
        router.post("/api/app/v3/user/register", r -> {
            if (!"1".equals(r.param("agreement"))) throw new ApiError(1001, "请先同意用户协议");
            if (userByPhone(r.param("mobile_phone")) != null) throw new ApiError(1003, "该手机号已注册");
            useCode(r.param("mobile_phone"), "3", r.param("code"));
            return Envelope.ok(loginData(newUser(r.param("mobile_phone"), "86", r.param("parent_id", "")), "register"));
        });
        router.post("/api/app/v3/user/wechatLogin", r -> {
            JsonObject user = find(users(), "wechat_unionid", r.param("unionid"));
            if (user != null) return Envelope.ok(loginData(user, "login"));
            // no account has this WeChat yet: an empty token sends the app to bind a phone
            JsonObject data = new JsonObject();
            data.addProperty("token", "");
            data.addProperty("redirect_url", "");
            return Envelope.ok(data);
        });
        router.post("/api/app/v3/user/wechatBindPhone", r -> {
            String phone = r.param("phone", r.param("related_phone"));
            useCode(phone, "11", r.param("code"));
            JsonObject user = userByPhone(phone);
            if (user == null) {
                if (!"1".equals(r.param("type"))) throw new ApiError(1004, "该手机号未注册，是否关联");
                user = newUser(phone, "86", "");
            }
            user.addProperty("wechat_unionid", r.param("unionid"));
            JsonObject data = loginData(user, "login");
            data.addProperty("id", str(user, "user_id"));
            data.addProperty("name", str(user, "user_name"));
            return Envelope.ok(data);
        });
        router.post("/api/app/v3/user/tokenLogin", r -> {
            throw new ApiError(4001, "本机号码认证不可用");
        });
        router.get("/api/app/v3/areaCodeList", r -> Envelope.ok(section().get("area_codes")));
        router.post("/api/app/v3/user/logout", r -> {
            state.logout(r.token != null ? r.token : r.param("token"));
            return Envelope.ok(null);
        });
        // Register, passwords
        router.get("/api/app/v3/user/passwordRule", r -> {
            JsonObject data = new JsonObject();
            data.add("config", section().get("password_rule"));
            return Envelope.ok(data);
        });
        router.post("/api/app/v3/user/passwordVerify", r -> {
            checkPassword(decryptOrPlain(r.param("password")));
            return Envelope.ok(null);
        });
        router.post("/api/app/v3/user/password", r -> {
            JsonObject user = userByPhone(r.param("mobile_phone"));
            if (user == null) throw new ApiError(1004, "该手机号未注册");
            useCode(r.param("mobile_phone"), r.param("set_type", "4"), r.param("code"));
            String password = decryptOrPlain(r.param("password"));
            if (!password.equals(decryptOrPlain(r.param("password_confirmation")))) throw new ApiError(4000, "两次输入的密码不一致");
            checkPassword(password);
            user.addProperty("password_md5", md5(password));
            return Envelope.ok(null);
        });
        router.get("/api/app/v3/register/init", r -> Envelope.ok(section().get("positions")));
        router.get("/api/app/v3/set/userPosition/init", r -> Envelope.ok(section().get("positions")));
        router.post("/api/app/v3/set/userPosition/update", r -> {
            JsonObject user = user(r.requireUser());
            JsonObject position = find(section().getAsJsonArray("positions"), "value", r.param("position"));
            if (position == null) throw new ApiError(4000, "请选择岗位");
            user.addProperty("position", str(position, "value")); // as registration keeps it
            return Envelope.fail(200, "修改成功", null);
        });
        router.get("/api/app/v3/companyType/index", r -> Envelope.ok(section().get("company_types")));
        router.post("/api/app/v3/companyType/update", r -> {
            JsonObject user = user(r.requireUser());
            JsonObject type = find(section().getAsJsonArray("company_types"), "id", r.param("company_type_id"));
            if (type == null) throw new ApiError(4000, "请选择公司类型");
            user.add("company_type", type.deepCopy());
            return Envelope.fail(200, "修改成功", null);
        });
        router.get("/api/app/v3/industrialChain/index", r -> Envelope.ok(section().get("industrial_chains")));
        router.post("/api/app/v3/industrialChain/update", r -> {
            JsonObject user = user(r.requireUser());
            String id = r.param("industrial_chain_id", "");
            for (JsonElement e : section().getAsJsonArray("industrial_chains")) {
                JsonObject chain = e.getAsJsonObject();
                JsonObject picked = id.equals(str(chain, "id")) ? chain : find(chain.getAsJsonArray("selves"), "id", id);
                if (picked != null) {
                    JsonObject industry = new JsonObject();
                    industry.addProperty("id", id);
                    industry.addProperty("name", str(picked, "name"));
                    user.add("industry_chain", industry);
                    return Envelope.fail(200, "修改成功", null);
                }
            }
            throw new ApiError(4000, "请选择所属行业");
        });
        router.post("/api/app/v3/industrialChain/store", r -> {
            JsonObject user = user(r.requireUser());
            JsonArray picked = new JsonArray();
            for (String id : r.param("industrial_chain_ids", "").split(",")) {
                for (JsonElement e : section().getAsJsonArray("industrial_chains")) {
                    JsonObject chain = find(e.getAsJsonObject().getAsJsonArray("selves"), "id", id);
                    if (chain != null) picked.add(chain);
                }
            }
            if (picked.size() == 0) throw new ApiError(4000, "请选择感兴趣的产业链");
            user.add("interest_chains", picked);
            return Envelope.fail(200, "保存成功", null);
        });
        router.get("/api/app/v3/interestProduct/index", r -> Envelope.ok(section().get("interest_products")));
        router.post("/api/app/v3/interestProduct/update", r -> {
            JsonObject user = user(r.requireUser());
            JsonArray picked = new JsonArray();
            for (String id : r.param("interest_product_ids", "").split(",")) {
                JsonObject product = find(section().getAsJsonArray("interest_products"), "id", id);
                if (product != null) picked.add(product);
            }
            user.add("interest_product", picked);
            return Envelope.fail(200, "修改成功", null);
        });
        router.get("/api/app/v3/security/index", r -> Envelope.ok(section().get("security_questions")));
        router.post("/api/app/v3/security/update_security", r -> {
            JsonObject user = user(r.requireUser());
            user.add("securities", JsonParser.parseString(r.param("securities", "[]")));
            return Envelope.ok(null);
        });
        router.get("/api/app/v3/security/verify_phone", r -> {
            r.requireUser();
            useCode(r.param("phone"), "22", r.param("code"));
            return Envelope.ok(null);
        });
        router.post("/api/app/v3/security/resetPassword", r -> {
            JsonObject user = find(users(), "user_id", r.param("user_id"));
            if (user == null) throw new ApiError(4000, "用户不存在");
            String password = decryptOrPlain(r.param("password"));
            if (!password.equals(decryptOrPlain(r.param("confirm_password")))) throw new ApiError(4000, "两次输入的密码不一致");
            checkPassword(password);
            user.addProperty("password_md5", md5(password));
            return Envelope.ok(null);
        });
        // Register step 2 (user name, company, password, security answers), recovery by security answers:
        // checkUserName hands out a one-off user token (account.user_tokens: token -> user name) the next call sends.
        router.post("/api/app/v3/register/checkUserName", r -> {
            String name = r.param("user_name", "");
            boolean register = "1".equals(r.param("is_register"));
            if (register && userByName(name) != null) throw new ApiError(4000, "用户名已存在");
            if (!register && userByName(name) == null) throw new ApiError(4000, "用户名不存在");
            if (register && r.param("company_name", "").trim().isEmpty()) throw new ApiError(4000, "请输入公司名称");
            String token = Long.toHexString(random.nextLong());
            userTokens().addProperty(token, name);
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            return Envelope.ok(data);
        });
        router.post("/api/app/v3/register/security", r -> {
            String name = userToken(r);
            if (userByName(name) != null) throw new ApiError(4000, "用户名已存在");
            if (!"1".equals(r.param("register_agreement"))) throw new ApiError(1001, "请先同意用户协议");
            String password = decryptOrPlain(r.param("password"));
            if (!password.equals(decryptOrPlain(r.param("password_confirmation")))) throw new ApiError(4000, "两次输入的密码不一致");
            checkPassword(password);
            JsonObject user = newUser("", "86", r.param("parent_id", ""));
            user.addProperty("user_name", name);
            user.addProperty("password_md5", md5(password));
            user.addProperty("com_name", r.param("company_name", ""));
            user.addProperty("contacts", r.param("contacts", ""));
            user.addProperty("department_name", r.param("department_name", ""));
            user.addProperty("position", r.param("position", ""));
            if (r.param("security") != null) user.add("securities", JsonParser.parseString(r.param("security")));
            return Envelope.ok(loginData(user, "register"));
        });
        router.post("/api/app/v3/security/checkSecurity", r -> {
            JsonObject user = userByName(userToken(r));
            checkAnswers(user, r);
            JsonObject data = new JsonObject();
            data.addProperty("user_id", str(user, "user_id"));
            return Envelope.ok(data);
        });
        router.post("/api/app/v3/security/check_user_security", r -> {
            checkAnswers(user(r.requireUser()), r);
            return Envelope.ok(null);
        });
        // Account and security, profile
        router.get("/api/app/v3/set/getinfo", r -> Envelope.ok(userInfo(user(r.requireUser()))));
        router.get("/api/app/v3/user", r -> {
            JsonObject user = user(r.requireUser());
            JsonObject data = new JsonObject();
            for (String k : new String[]{"user_id", "user_name", "nickname", "portrait", "mobile_phone"}) {
                data.add(k, user.get(k));
            }
            data.addProperty("pay_points", RewardsRoutes.user(r).get("pay_points").getAsString()); // kept by the rewards part
            // "2" with the company's name once its certification is approved, "1" with the real name while certified in person
            JsonObject company = companies().has(str(user, "user_id")) ? companies().getAsJsonObject(str(user, "user_id")) : null;
            JsonObject p = personal(str(user, "user_id"));
            boolean companyCertified = company != null && "3".equals(str(company, "cert_status"));
            data.addProperty("is_attestation", companyCertified ? "2" : p.has("name") ? "1" : "0");
            data.addProperty("company", companyCertified ? str(company, "com_name") : str(p, "name"));
            return Envelope.ok(data);
        });
        for (String field : new String[]{"nickname", "portrait", "user_name"}) {
            String path = "/api/app/v3/set/" + ("user_name".equals(field) ? "user" : field);
            router.post(path, r -> {
                JsonObject user = user(r.requireUser());
                String value = r.param(field, "");
                if (value.trim().isEmpty()) throw new ApiError(4000, "内容不能为空");
                if ("user_name".equals(field) && userByName(value) != null && userByName(value) != user) {
                    throw new ApiError(4000, "用户名已存在");
                }
                user.addProperty(field, value);
                return Envelope.ok(null);
            });
        }
        router.post("/api/app/v3/set/userOther/contacts", r -> setField(r, "contacts", "contact"));
        router.post("/api/app/v3/set/userOther/department", r -> setField(r, "department_name", "department_name"));
        router.post("/api/app/v3/set/user_company_name", r -> setField(r, "com_name", "user_company_name"));
        router.post("/api/app/v3/bind/phone", r -> changePhone(r, "mobile_phone", "16"));
        router.post("/api/app/v3/pay/phone", r -> changePhone(r, "pay_phone", "15"));
        router.post("/api/app/v3/primary/phone", r -> {
            JsonObject user = user(r.requireUser());
            // the current phone's code: the pay phone's (sent as type 15) when type is 2, else the registration one's (16)
            useCode(r.param("phone"), "2".equals(r.param("type")) ? "15" : "16", r.param("code"));
            return Envelope.ok(null);
        });
        router.post("/api/app/v3/appWehcatBind", r -> {
            JsonObject user = user(r.requireUser());
            user.addProperty("wechat_unionid", r.param("unionid", ""));
            user.addProperty("app_wechat_nickname", r.param("nickname", ""));
            return Envelope.ok(null);
        });
        router.post("/api/app/v3/set/removeBind", r -> {
            JsonObject user = user(r.requireUser());
            user.addProperty("wechat_unionid", "");
            user.addProperty("app_wechat_nickname", "");
            return Envelope.ok(null);
        });
        router.post("/api/app/upload", r -> {
            r.requireUser();
            JsonObject data = new JsonObject();
            data.addProperty("file", "https://img.shop.example/upload/" + r.files.values().stream().findFirst().orElse("file"));
            return Envelope.ok(data);
        });
        // Settings
        router.post("/api/app/v3/feedback/store", r -> {
            String userId = r.requireUser();
            String content = r.param("msg_content", "");
            if (content.trim().isEmpty()) throw new ApiError(4000, "请输入反馈内容");
            JsonObject feedback = new JsonObject();
            feedback.addProperty("user_id", userId);
            feedback.addProperty("msg_content", content);
            feedback.addProperty("mobile_phone", r.param("mobile_phone", ""));
            // the pictures come as a JSON array of the uploaded files' addresses
            feedback.add("message_img", r.jsonObject().has("message_img") ? r.jsonObject().get("message_img") : new JsonArray());
            state.list(A, "feedback").add(feedback);
            return Envelope.ok(null);
        });
        router.get("/api/app/v4/notice/category_list", r -> {
            JsonObject switches = pushSwitches(r.requireUser());
            JsonArray list = new JsonArray();
            for (JsonElement e : section().getAsJsonArray("message_categories")) {
                JsonObject category = e.getAsJsonObject().deepCopy();
                category.addProperty("switchValue", switches.has(str(category, "alias")) ? str(switches, str(category, "alias")) : "1");
                category.addProperty("unread", LiveRoutes.unreadCount(state, r.requireUser(), str(category, "alias")));
                list.add(category);
            }
            return Envelope.ok(list);
        });
        router.post("/api/app/v4/push/set", r -> {
            JsonObject switches = pushSwitches(r.requireUser());
            String alias = r.param("alias", "");
            String value = r.param("value", "");
            if (find(section().getAsJsonArray("message_categories"), "alias", alias) == null) throw new ApiError(4000, "通知类型不存在");
            if (!"0".equals(value) && !"1".equals(value)) throw new ApiError(4000, "参数错误");
            switches.addProperty(alias, value);
            return Envelope.ok(null);
        });
        router.post("/api/app/v4/privacy_collection/userInfoDownload", r -> {
            String userId = r.requireUser();
            String email = r.param("email", "").trim();
            if (!email.matches("[\\w.-]+@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,6}")) throw new ApiError(4000, "请输入正确格式的邮箱");
            JsonObject request = new JsonObject();
            request.addProperty("user_id", userId);
            request.addProperty("email", email);
            state.list(A, "info_downloads").add(request);
            return Envelope.ok(null);
        });
        // The personal-data list, opened after an SMS code (type 27) to the account's phone: what the shop holds of
        // the user, counted from their data; the rows' purpose and scene texts are the seed's (account.privacy_collection)
        router.post("/api/app/v4/privacy_collection/verifyCode", r -> {
            JsonObject user = user(r.requireUser());
            if (!str(user, "mobile_phone").equals(r.param("phone"))) throw new ApiError(4000, "请使用账号绑定的手机号");
            useCode(r.param("phone"), "27", r.param("code"));
            return Envelope.ok("user_id=" + str(user, "user_id") + "&time=" + System.currentTimeMillis() / 1000);
        });
        router.post("/api/app/v4/privacy_collection/getUserData", r -> {
            String userId = r.requireUser();
            JsonObject user = user(userId);
            int profile = 0;
            for (String k : new String[]{"user_name", "nickname", "portrait", "com_name", "contacts", "department_name"}) {
                if (!str(user, k).isEmpty()) profile++;
            }
            int phones = str(user, "mobile_phone").isEmpty() ? 0 : str(user, "pay_phone").isEmpty() || str(user, "pay_phone").equals(str(user, "mobile_phone")) ? 1 : 2;
            return Envelope.ok(collected("collect_user_info", profile, "collect_phone", phones,
                    "collect_third_party", str(user, "wechat_unionid").isEmpty() ? 0 : 1, "collect_realname_auth", personal(userId).has("name") ? 1 : 0,
                    "collect_zizhi", companies().has(userId) ? 1 : 0, "collect_account", 1));
        });
        router.post("/api/app/v4/privacy_collection/getShoppingData", r -> {
            String userId = r.requireUser();
            int orders = 0, reviews = 0;
            for (JsonElement e : state.list("shopping", "orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!userId.equals(str(o, "user_id"))) continue;
                orders++;
                if (o.has("comment")) reviews += o.getAsJsonObject("comment").getAsJsonArray("goods").size();
            }
            return Envelope.ok(collected("collect_order", orders, "collect_appraise", reviews, "collect_contact", count(state.list(A, "addresses"), userId),
                    "collect_collection", count(state.list(A, "collect_goods"), userId), "collect_concern", count(state.list(A, "collect_shops"), userId)));
        });
        // the device rows the app reads: the names, systems and models of the user's devices (account.devices; the
        // requests carry none of them) and the addresses it came from
        router.post("/api/app/v4/privacy_collection/getDeviceInfo", r -> {
            String userId = r.requireUser();
            java.util.Set<String> ips = new java.util.HashSet<>(), names = new java.util.HashSet<>(), systems = new java.util.HashSet<>(), models = new java.util.HashSet<>();
            for (JsonObject v : visits(userId, 3)) ips.add(str(v, "ip"));
            for (JsonElement e : state.list(A, "devices")) {
                if (!userId.equals(str(e.getAsJsonObject(), "user_id"))) continue;
                names.add(str(e.getAsJsonObject(), "device_name"));
                systems.add(str(e.getAsJsonObject(), "system_version"));
                models.add(str(e.getAsJsonObject(), "device_model"));
            }
            return Envelope.ok(collected("collect_device_name", names.size(), "collect_system_version", systems.size(),
                    "collect_device_model", models.size(), "collect_ip", ips.size()));
        });
        router.post("/api/app/v4/privacy_collection/getUserIpData", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject v : visits(r.requireUser(), r.intParam("time_type", 1))) {
                JsonObject row = v.deepCopy();
                row.remove("user_id");
                String region = "未知";
                for (java.util.Map.Entry<String, JsonElement> e : section().getAsJsonObject("ip_regions").entrySet()) {
                    if (str(v, "ip").startsWith(e.getKey())) region = e.getValue().getAsString();
                }
                row.addProperty("address", region);
                list.add(row);
            }
            return Envelope.ok(list);
        });
        // the release the shop offers now (account.app_version); the app compares its own version code
        router.get("/api/app/v3/version", r -> Envelope.ok(section().get("app_version")));
        router.get("/api/app/v3/article/license/category_list", r -> {
            JsonObject data = new JsonObject();
            data.add("list", section().get("licenses"));
            return Envelope.ok(data);
        });
        // Certification
        router.post("/api/app/v4/personal/index", r -> {
            String userId = r.requireUser();
            JsonObject p = personal(userId);
            JsonObject data = new JsonObject();
            data.addProperty("personal_status", p.has("name") ? "1" : "0");
            // where the certification entry leads: "2" the company's (its form is in), "1" the real name (it is in), "3" the choice of the two
            data.addProperty("jump_type", companies().has(userId) ? "2" : p.has("name") ? "1" : "3");
            if (p.has("name")) {
                JsonObject info = new JsonObject();
                info.add("name", p.get("name"));
                String id = str(p, "identity_number");
                info.addProperty("hidden_identity_number", id.substring(0, 3) + "***********" + id.substring(id.length() - 4));
                data.add("personal_info", info);
            }
            return Envelope.ok(data);
        });
        router.post("/api/app/v4/personal/store", r -> {
            String userId = r.requireUser();
            String name = r.param("name", "").trim();
            String id = r.param("identity_number", "").trim();
            if (name.isEmpty()) throw new ApiError(4000, "请输入真实姓名");
            if (!id.matches("\\d{17}[\\dXx]")) throw new ApiError(4000, "身份证号码格式不正确");
            JsonObject p = personal(userId);
            p.addProperty("name", name);
            p.addProperty("identity_number", id);
            return Envelope.ok(null);
        });
        router.get("/api/app/v3/zizhi/judge", r -> {
            String userId = r.requireUser();
            JsonObject p = personal(userId);
            JsonObject company = companies().has(userId) ? companies().getAsJsonObject(userId) : null;
            JsonObject data = new JsonObject();
            boolean certified = company != null && "3".equals(str(company, "cert_status"));
            data.addProperty("cert_status", certified ? "3" : "0");
            // "2": the enterprise form is in and waits for the bank payment check (authentication_mode 1); "3": certified
            data.addProperty("data_status", certified ? "3" : company != null ? "2" : p.has("name") ? "1" : "0");
            data.addProperty("authentication_mode", "1");
            return Envelope.ok(data);
        });
        // an account holds one certification: the personal card while only the real name is in, else the company's;
        // "3" certified; the trade licences' cards show once a certification is begun (their pages: account.zizhi_config)
        router.get("/api/app/v3/zizhi/list", r -> {
            String userId = r.requireUser();
            JsonObject company = companies().has(userId) ? companies().getAsJsonObject(userId) : null;
            boolean personal = personal(userId).has("name") && company == null;
            boolean certified = personal || company != null && "3".equals(str(company, "cert_status"));
            String begun = personal || company != null ? "1" : "0";
            JsonObject data = new JsonObject();
            data.addProperty("zizhi_cert_status", certified ? "3" : "0");
            data.addProperty("company_cert_show", personal ? "0" : "1");
            data.addProperty("personal_cert_show", personal ? "1" : "0");
            data.addProperty("danger_cert_show", begun);
            data.addProperty("danger_cert_status", certified && company != null && "1".equals(str(company, "danger_mode")) ? "1" : "0");
            data.addProperty("danger_cert_url", str(section().getAsJsonObject("zizhi_config"), "danger_cert_url"));
            data.addProperty("transport_cert_show", begun);
            data.addProperty("transport_cert_status", "0");
            data.addProperty("transport_cert_url", str(section().getAsJsonObject("zizhi_config"), "transport_cert_url"));
            return Envelope.ok(data);
        });
        router.get("/api/app/v3/zizhi/config", r -> {
            r.requireUser();
            return Envelope.ok(section().get("zizhi_config"));
        });
        router.post("/api/app/v3/zizhi/store", r -> {
            String userId = r.requireUser();
            String[][] required = {{"com_name", "请输入企业名称"}, {"paper_name", "请输入法人姓名"}, {"open_time", "请选择营业执照期限"},
                    {"expiry_date", "请选择营业执照期限"}, {"reg_addr", "请输入企业地址"}, {"reg_tel", "请输入企业电话"},
                    {"open_bank", "请输入开户银行"}, {"bank_account", "请输入银行账户"}};
            for (String[] field : required) {
                if (r.param(field[0], "").trim().isEmpty()) throw new ApiError(4000, field[1]);
            }
            if (!r.param("taxer_no", "").matches("[0-9A-Z]{18}")) throw new ApiError(4000, "请输入正确的统一社会信息代码");
            companies().add(userId, r.jsonObject().deepCopy());
            return Envelope.ok(null);
        });
        // The bank payment check: the shop pays a random sum (0.01-0.99) into the company's account, kept as
        // the form's payout_amount (no bank here; tests read it there), and the user enters the sum received
        router.post("/api/app/v4/company/getBankDictionary", r -> Envelope.ok(banks(r.param("name", ""), null)));
        router.post("/api/app/v4/company/getBranch", r -> Envelope.ok(banks(r.param("name", ""), r.param("bankName", ""))));
        router.post("/api/app/v4/company/get_payouts_status", r -> Envelope.ok(payoutStatus(company(r.requireUser()))));
        router.post("/api/app/v4/company/confirm_bank", r -> {
            JsonObject company = company(r.requireUser());
            for (String k : new String[]{"verify_open_blank", "verify_branch", "verify_blank_account"}) {
                if (r.param(k, "").trim().isEmpty()) throw new ApiError(4000, "请完善对公账户信息");
            }
            for (String k : new String[]{"verify_open_blank", "verify_branch", "verify_blank_account", "verify_branch_number"}) {
                company.addProperty(k, r.param(k, ""));
            }
            company.addProperty("payout_amount", String.format("0.%02d", 1 + random.nextInt(99)));
            company.addProperty("payouts_status", "2");
            return Envelope.ok(null);
        });
        router.post("/api/app/v4/company/confirm_money", r -> {
            JsonObject company = company(r.requireUser());
            if (!"2".equals(str(company, "payouts_status"))) throw new ApiError(4000, "请先提交对公账户信息");
            java.math.BigDecimal money;
            try {
                money = new java.math.BigDecimal(r.param("money", ""));
            } catch (NumberFormatException e) {
                throw new ApiError(4000, "请输入数字金额");
            }
            if (money.compareTo(new java.math.BigDecimal(str(company, "payout_amount"))) != 0) {
                throw new ApiError(1007, "回填金额与打款金额不一致，请重新认证");
            }
            company.addProperty("cert_status", "3"); // the app's code for 审核通过 ("1" waits for the platform's review)
            return Envelope.ok(null);
        });
        router.get("/api/app/v3/zizhi/show", r -> Envelope.ok(company(r.requireUser())));
        // the company search before certifying: the registry (account.company_registry) by current or former name
        router.get("/api/app/v3/zizhi/index", r -> {
            r.requireUser();
            String name = r.param("company_name", "").trim();
            for (JsonElement e : state.list(A, "company_registry")) {
                JsonObject c = e.getAsJsonObject();
                if (!name.equals(str(c, "com_name")) && !name.equals(str(c, "former_name"))) continue;
                JsonObject data = new JsonObject();
                data.addProperty("is_original_name", !name.equals(str(c, "com_name")));
                data.addProperty("now_name", str(c, "com_name"));
                data.addProperty("com_name", name);
                return Envelope.ok(data);
            }
            throw new ApiError(4000, "未查询到该企业，请核对企业名称");
        });
        // reading a licence photo is an outside service, not rebuilt: refused, the form is filled in by hand
        router.post("/api/app/v3/zizhi/bizlicense", r -> {
            r.requireUser();
            throw new ApiError(4000, "暂不支持识别营业执照，请手动填写");
        });
        router.post("/api/app/v4/company/index", r -> {
            JsonObject company = company(r.requireUser());
            JsonObject info = new JsonObject();
            info.addProperty("hidden_blank_account", masked(str(company, "bank_account")));
            info.addProperty("hidden_reg_tel", masked(str(company, "reg_tel")));
            JsonObject data = new JsonObject();
            data.add("company_info", info);
            return Envelope.ok(data);
        });
        // Addresses
        router.get("/api/app/v3/region_group", r -> Envelope.ok(grouped(section().getAsJsonArray("regions"))));
        router.post("/api/app/v3/address/list", this::addressList);
        router.post("/api/app/v3/address/search_address", this::addressList);
        router.post("/api/app/v3/address/show", r -> Envelope.ok(address(r.requireUser(), r.param("address_id"))));
        router.post("/api/app/v3/address/store", r -> saveAddress(r, new JsonObject()));
        router.post("/api/app/v3/address/update", r -> saveAddress(r, address(r.requireUser(), r.param("address_id"))));
        router.post("/api/app/v3/address/default", r -> {
            String userId = r.requireUser();
            JsonObject address = address(userId, r.param("address_id"));
            boolean used = "1".equals(r.param("used"));
            if (used) clearDefault(userId);
            address.addProperty("used", used ? "1" : "0");
            return Envelope.ok(null);
        });
        router.post("/api/app/v3/address/delete", r -> {
            JsonObject address = address(r.requireUser(), r.param("address_id"));
            state.list(A, "addresses").remove(address);
            return Envelope.ok(null);
        });
        router.post("/api/app/v3/address/batch_del", r -> {
            String userId = r.requireUser();
            for (String id : r.param("address_ids", "").split(",")) {
                if (!id.trim().isEmpty()) state.list(A, "addresses").remove(address(userId, id.trim()));
            }
            return Envelope.ok(null);
        });
        // reading an address from a photo or a recording is an outside service, not rebuilt: refused
        router.post("/api/app/v3/address/image_distinguish", r -> {
            r.requireUser();
            throw new ApiError(4000, "暂不支持图片识别地址，请手动填写");
        });
        router.post("/api/app/v3/address/audio_distinguish", r -> {
            r.requireUser();
            throw new ApiError(4000, "暂不支持语音识别地址，请手动填写");
        });
        router.post("/api/app/v3/address/distinguish", r -> {
            r.requireUser();
            String text = r.param("address", "");
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("(\\S+?)[,，\\s]+(1\\d{10})[,，\\s]+(\\S+?省|\\S+?市)(\\S+?市)?(\\S+?[区县])(\\S+)").matcher(text);
            if (!m.find()) throw new ApiError(4000, "未能识别地址");
            JsonObject data = new JsonObject();
            data.addProperty("name", m.group(1));
            data.addProperty("mobile", m.group(2));
            data.addProperty("province", m.group(3));
            data.addProperty("city", m.group(4) == null ? m.group(3) : m.group(4));
            data.addProperty("region", m.group(5));
            data.addProperty("street", m.group(6));
            return Envelope.ok(data);
        });
        // Favourites
        router.get("/api/app/v3/collect/goods", r -> collected(r, "collect_goods"));
        // the goods tabs: type 1 those whose price dropped since followed, 2 those with a coupon
        router.get("/api/app/v3/collect/shop", r -> {
            // 人关注: the shop's followers now
            JsonObject body = collected(r, "collect_shops").getAsJsonObject();
            for (JsonElement e : body.getAsJsonArray("data")) e.getAsJsonObject().addProperty("count", shopFollowers(state, str(e.getAsJsonObject(), "seller_id")));
            return body;
        });
        router.post("/api/app/v3/collect/goods/edit", r -> unfollow(r, "collect_goods", "goods_id", r.param("goods_arr", "")));
        // the goods detail's heart: follows the goods, or unfollows it when followed; is_attention 1 when now followed
        router.post("/api/app/v3/collect/goods/attentionOrCancelGood", r -> {
            String userId = r.requireUser();
            JsonObject goods = find(state.list("browse", "goods"), "goods_id", r.param("goods_id"));
            if (goods == null) throw new ApiError(4001, "商品不存在");
            JsonObject followed = followedGoods(state, userId, str(goods, "goods_id"));
            if (followed == null) followGoods(state, userId, goods);
            else state.list(A, "collect_goods").remove(followed);
            JsonObject data = new JsonObject();
            data.addProperty("is_attention", followed == null ? 1 : 0);
            return Envelope.ok(data);
        });
        router.post("/api/app/v3/collect/shop/edit", r -> unfollow(r, "collect_shops", "seller_id", r.param("shop_arr", "")));
        router.post("/api/app/v3/collect/shop/top", r -> {
            String userId = r.requireUser();
            JsonArray shops = state.list(A, "collect_shops");
            JsonObject shop = find(shops, "collect_id", r.param("id"));
            if (shop == null || !userId.equals(str(shop, "user_id"))) throw new ApiError(4000, "店铺不存在");
            shops.remove(shop);
            shops.add(shop);
            shop.addProperty("top", "1".equals(str(shop, "top")) ? "0" : "1");
            return Envelope.ok(null);
        });
        // The Mine tab
        router.get("/api/app/v4/user/my", r -> {
            // the tab loads its components logged out too; the counts are the signed-in user's
            String userId = r.userId();
            JsonObject data = section().getAsJsonObject("mine").deepCopy();
            for (JsonElement c : data.getAsJsonArray("component_data")) {
                JsonObject component = c.getAsJsonObject();
                if (userId != null && "order_center".equals(str(component, "component_name"))) {
                    JsonObject counts = new JsonObject();
                    counts.addProperty("goods_num", String.valueOf(count(state.list(A, "collect_goods"), userId)));
                    counts.addProperty("shop_num", String.valueOf(count(state.list(A, "collect_shops"), userId)));
                    component.getAsJsonObject("order_data").add("collect", counts);
                    for (JsonElement item : component.getAsJsonObject("order_data").getAsJsonArray("order_items")) {
                        item.getAsJsonObject().addProperty("count", shortcutCount(str(item.getAsJsonObject(), "url"), userId));
                    }
                }
                if ("my_asset".equals(str(component, "component_name"))) {
                    JsonObject asset = component.getAsJsonObject("asset_data");
                    JsonObject u = userId == null ? null : RewardsRoutes.user(r);
                    asset.addProperty("coupon", u == null ? "0" : String.valueOf(RewardsRoutes.byStatus(u.getAsJsonArray("coupons"), 1).size()));
                    asset.addProperty("bonus", u == null ? "0" : String.valueOf(RewardsRoutes.byStatus(u.getAsJsonArray("bonus"), 1).size()));
                    // the tab shows what the coins are worth (多多币可抵 ¥)
                    asset.addProperty("pay_points", u == null ? "0" : ShoppingRoutes.fmt(ShoppingOffers.worth(state, u.get("pay_points").getAsInt())));
                    asset.addProperty("integral", u == null ? "0" : u.get("integral").getAsString());
                }
            }
            return Envelope.ok(data);
        });
        // the Mine tab's recommended goods: the goods on sale (browse.goods), 10 a page
        router.get("/api/app/v4/user/recommend", r -> {
            r.requireUser();
            JsonArray onSale = new JsonArray();
            for (JsonElement e : state.list("browse", "goods")) {
                JsonObject g = e.getAsJsonObject();
                if (!ShoppingRoutes.valid(g)) continue;
                JsonObject goods = new JsonObject();
                for (String k : new String[]{"goods_id", "goods_name", "goods_thumb", "shop_price", "unit"}) goods.addProperty(k, str(g, k));
                onSale.add(goods);
            }
            int page = Math.max(1, r.intParam("page", 1));
            JsonArray goods = new JsonArray();
            for (int i = (page - 1) * 10; i < onSale.size() && goods.size() < 10; i++) goods.add(onSale.get(i));
            JsonObject data = new JsonObject();
            data.add("goods", goods);
            data.addProperty("no_last_page", page * 10 < onSale.size());
            return Envelope.ok(data);
        });
        router.get("/api/app/v3/user/downloadInfo", r -> {
            r.requireUser();
            return Envelope.ok(section().get("share_app"));
        });
    }

    // ---- requests

    private JsonElement sendCode(ApiRequest r) throws ApiError {
        String phone = r.param("mobile_phone", "").trim();
        String type = r.param("type", "");
        if (!phone.matches("1\\d{10}")) throw new ApiError(4000, "请输入正确的手机号");
        JsonObject user = userByPhone(phone);
        if ("3".equals(type) && user != null) throw new ApiError(1003, "该手机号已注册");
        if (("4".equals(type) || "9".equals(type)) && user == null) throw new ApiError(1004, "该手机号未注册");
        JsonObject code = new JsonObject();
        code.addProperty("mobile_phone", phone);
        code.addProperty("type", type);
        code.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        state.list(A, "sms_codes").add(code);
        return Envelope.ok(null);
    }

    private JsonElement setField(ApiRequest r, String field, String param) throws ApiError {
        JsonObject user = user(r.requireUser());
        user.addProperty(field, r.param(param, ""));
        return Envelope.ok(null);
    }

    private JsonElement changePhone(ApiRequest r, String field, String type) throws ApiError {
        JsonObject user = user(r.requireUser());
        String phone = r.param("phone", "");
        JsonObject other = userByPhone(phone);
        if ("mobile_phone".equals(field) && other != null && other != user) throw new ApiError(1003, "该手机号已注册");
        useCode(phone, type, r.param("code"));
        user.addProperty(field, phone);
        return Envelope.ok(null);
    }

    private JsonElement addressList(ApiRequest r) throws ApiError {
        String userId = r.requireUser();
        String keywords = r.param("keywords", "");
        JsonArray list = new JsonArray();
        for (String used : new String[]{"1", "0"}) {
            for (JsonElement e : state.list(A, "addresses")) {
                JsonObject a = e.getAsJsonObject();
                if (!userId.equals(str(a, "user_id")) || !used.equals(str(a, "used"))) continue;
                if (keywords.isEmpty() || (str(a, "consignee") + str(a, "mobile") + str(a, "address")).contains(keywords)) list.add(a);
            }
        }
        return Envelope.ok(list, Envelope.page(list.size(), Math.max(list.size(), 1), 1, list.size()));
    }

    private JsonElement saveAddress(ApiRequest r, JsonObject address) throws ApiError {
        String userId = r.requireUser();
        String consignee = r.param("consignee", "").trim();
        String mobile = r.param("mobile_phone", "").trim();
        if (consignee.isEmpty()) throw new ApiError(4000, "请输入收货人姓名");
        if (!mobile.matches("1\\d{10}")) throw new ApiError(4000, "请输入正确的手机号");
        if (r.param("province", "").isEmpty() || r.param("address", "").trim().isEmpty()) throw new ApiError(4000, "请填写完整的地址");
        boolean isNew = !address.has("address_id");
        if (isNew) {
            JsonObject section = section();
            int next = section.has("next_address_id") ? section.get("next_address_id").getAsInt() : 100;
            section.addProperty("next_address_id", next + 1);
            address.addProperty("address_id", String.valueOf(next));
            address.addProperty("user_id", userId);
        }
        boolean used = "1".equals(r.param("used")) || count(state.list(A, "addresses"), userId) == 0;
        if (used) clearDefault(userId);
        address.addProperty("consignee", consignee);
        address.addProperty("mobile", mobile);
        for (String k : new String[]{"province", "city", "district", "address", "tel", "area_code"}) {
            address.addProperty(k, r.param(k, ""));
        }
        // the form sends its tag as 0/1/2 and reads it back, as the lists show it, as the word
        String tag = r.param("address_type", "");
        address.addProperty("address_type", tag.isEmpty() ? "" : new String[]{"家", "公司", "仓库"}[Integer.parseInt(tag)]);
        address.addProperty("used", used ? "1" : "0");
        if (isNew) state.list(A, "addresses").add(address);
        return Envelope.ok(null);
    }

    private JsonElement collected(ApiRequest r, String list) throws ApiError {
        String userId = r.requireUser();
        JsonArray items = new JsonArray();
        JsonArray all = state.list(A, list);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            String type = r.param("type", "0");
            if (!userId.equals(str(o, "user_id")) || "1".equals(type) && str(o, "price_diff").isEmpty()
                    || "2".equals(type) && !"1".equals(str(o, "has_coupon"))) continue;
            items.add(o);
        }
        JsonObject envelope = Envelope.ok(items);
        // these two lists read the misspelt "mate"
        envelope.add("mate", Envelope.page(items.size(), Math.max(items.size(), 1), 1, items.size()));
        return envelope;
    }

    /** The user's row of the goods in the followed goods (account.collect_goods), or null. */
    static JsonObject followedGoods(ServerState state, String userId, String goodsId) {
        for (JsonElement e : state.list(A, "collect_goods")) {
            JsonObject o = e.getAsJsonObject();
            if (userId.equals(str(o, "user_id")) && goodsId.equals(str(o, "goods_id"))) return o;
        }
        return null;
    }

    /** Adds the catalogue goods (browse.goods) to the user's followed goods, as 商品关注 lists them, unless followed already. */
    static void followGoods(ServerState state, String userId, JsonObject goods) {
        if (followedGoods(state, userId, str(goods, "goods_id")) != null) return;
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        for (String k : new String[]{"goods_id", "goods_name", "goods_thumb", "shop_price", "unit", "attribute_source"}) {
            row.addProperty(k, str(goods, k));
        }
        row.addProperty("is_on_sale", goods.get("status").getAsInt());
        row.addProperty("is_ziying", goods.has("is_ziying") ? goods.get("is_ziying").getAsInt() : 0);
        row.addProperty("has_coupon", find(state.list("rewards", "coupon_types"), "seller_id", str(goods, "seller_id")) == null ? 0 : 1);
        row.addProperty("is_group", TradingRoutes.groupOffer(state, str(goods, "goods_id")) != null);
        row.addProperty("act_type", "");
        row.addProperty("sign", "");
        row.addProperty("price_diff", "");
        state.list(A, "collect_goods").add(row);
    }

    /** The user's row of the shop in the followed shops (account.collect_shops), or null. */
    static JsonObject followedShop(ServerState state, String userId, String sellerId) {
        for (JsonElement e : state.list(A, "collect_shops")) {
            JsonObject o = e.getAsJsonObject();
            if (userId != null && userId.equals(str(o, "user_id")) && sellerId.equals(str(o, "seller_id"))) return o;
        }
        return null;
    }

    static int shopFollowers(ServerState state, String sellerId) {
        int n = 0;
        for (JsonElement e : state.list(A, "collect_shops")) if (sellerId.equals(str(e.getAsJsonObject(), "seller_id"))) n++;
        return n;
    }

    /** Follows the shop (browse.shops) as 店铺关注 lists it, or unfollows it when followed; true when now followed. */
    static boolean toggleShop(ServerState state, String userId, JsonObject shop) {
        JsonArray shops = state.list(A, "collect_shops");
        JsonObject followed = followedShop(state, userId, str(shop, "seller_id"));
        if (followed != null) {
            shops.remove(followed);
            return false;
        }
        int id = 0;
        for (JsonElement e : shops) id = Math.max(id, e.getAsJsonObject().get("collect_id").getAsInt());
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("collect_id", id + 1);
        for (String k : new String[]{"seller_id", "shop_name", "rank", "is_ziying", "sign"}) row.addProperty(k, str(shop, k));
        row.addProperty("wap_logo", str(shop, "shop_logo"));
        row.addProperty("is_act", "0");
        row.addProperty("has_coupon", find(state.list("rewards", "coupon_types"), "seller_id", str(shop, "seller_id")) == null ? 0 : 1);
        shops.add(row);
        return true;
    }

    private JsonElement unfollow(ApiRequest r, String list, String key, String ids) throws ApiError {
        String userId = r.requireUser();
        JsonArray items = state.list(A, list);
        if (ids.trim().isEmpty()) throw new ApiError(4000, "请选择要取消关注的内容");
        for (String id : ids.replaceAll("[\\[\\]\"\\s]", "").split(",")) {
            for (int i = items.size() - 1; i >= 0; i--) {
                JsonObject o = items.get(i).getAsJsonObject();
                if (userId.equals(str(o, "user_id")) && id.equals(str(o, key))) items.remove(i);
            }
        }
        return Envelope.ok(null);
    }

    // ---- state

    private JsonObject userTokens() {
        if (!section().has("user_tokens")) section().add("user_tokens", new JsonObject());
        return section().getAsJsonObject("user_tokens");
    }

    /** The user name a checkUserName token (header User-Token) stands for; the token is used up. */
    private String userToken(ApiRequest r) throws ApiError {
        String token = r.header("User-Token");
        JsonElement name = token == null ? null : userTokens().remove(token);
        if (name == null) throw new ApiError(4000, "请求已失效，请重试");
        return name.getAsString();
    }

    private void checkAnswers(JsonObject user, ApiRequest r) throws ApiError {
        JsonArray saved = user == null || !user.has("securities") ? new JsonArray() : user.getAsJsonArray("securities");
        for (String n : new String[]{"one", "two"}) {
            JsonObject s = find(saved, "security_id", r.param("security_" + n));
            if (s == null || !str(s, "answer").equals(r.param("answer_" + n))) throw new ApiError(4000, "密保问题或答案错误");
        }
    }

    private JsonObject section() {
        return state.section(A);
    }

    private JsonArray users() {
        return state.list(A, "users");
    }

    private JsonObject user(String userId) throws ApiError {
        JsonObject user = find(users(), "user_id", userId);
        if (user == null) throw new ApiError(403, "登录已失效，请重新登录");
        return user;
    }

    private JsonObject userByPhone(String phone) {
        return phone == null || phone.isEmpty() ? null : find(users(), "mobile_phone", phone);
    }

    private JsonObject userByName(String name) {
        return name == null || name.isEmpty() ? null : find(users(), "user_name", name);
    }

    private JsonObject newUser(String phone, String nationalCode, String parentId) {
        JsonObject section = section();
        int next = section.has("next_user_id") ? section.get("next_user_id").getAsInt() : 100;
        section.addProperty("next_user_id", next + 1);
        JsonObject user = new JsonObject();
        user.addProperty("user_id", "u" + next);
        user.addProperty("user_name", "user" + phone.substring(Math.max(0, phone.length() - 4)) + next);
        user.addProperty("mobile_phone", phone);
        user.addProperty("national_code", nationalCode);
        user.addProperty("nickname", "");
        user.addProperty("portrait", "");
        user.addProperty("parent_id", parentId);
        user.addProperty("password_md5", "");
        users().add(user);
        return user;
    }

    private JsonObject loginData(JsonObject user, String action) {
        JsonObject data = new JsonObject();
        data.addProperty("token", state.login(str(user, "user_id")));
        data.addProperty("action", action);
        data.addProperty("redirect_url", "");
        // a new account is asked for the industrial chains it is interested in (您感兴趣的产业链) until it names some
        data.addProperty("is_show_industry_chain", "register".equals(action) && !user.has("interest_chains"));
        return data;
    }

    private JsonObject userInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String k : new String[]{"user_name", "nickname", "portrait", "national_code", "pay_phone", "com_name",
                "contacts", "department_name", "app_wechat_nickname"}) {
            info.addProperty(k, str(user, k));
        }
        info.addProperty("phone", str(user, "mobile_phone"));
        info.addProperty("mobile_phone", str(user, "mobile_phone"));
        info.addProperty("national_city", "中国大陆");
        info.addProperty("is_modify", "1");
        info.addProperty("com_name_change", true);
        info.addProperty("is_show_industry_chain", true);
        if (user.has("industry_chain")) info.add("industry_chain", user.get("industry_chain"));
        if (user.has("company_type")) info.add("company_type", user.get("company_type"));
        JsonObject position = find(section().getAsJsonArray("positions"), "value", str(user, "position"));
        if (position != null) info.add("position", position);
        info.addProperty("is_show_interest_product", true);
        info.add("interest_product", user.has("interest_product") ? user.get("interest_product") : new JsonArray());
        for (String k : new String[]{"icp_number", "icp_number_url"}) info.add(k, section().getAsJsonObject("icp").get(k));
        return info;
    }

    /** The personal-data rows of the codes given with their counts, with their texts from account.privacy_collection. */
    private JsonArray collected(Object... codesAndCounts) {
        JsonArray rows = new JsonArray();
        for (int i = 0; i < codesAndCounts.length; i += 2) {
            JsonObject row = section().getAsJsonObject("privacy_collection").getAsJsonObject((String) codesAndCounts[i]).deepCopy();
            row.addProperty("code", (String) codesAndCounts[i]);
            row.addProperty("number", String.valueOf(codesAndCounts[i + 1]));
            rows.add(row);
        }
        return rows;
    }

    /** The user's visits (account.ip_visits, one per address and day) of the last 7 days (time_type 1), 3 months (2) or year (3), newest first. */
    private java.util.List<JsonObject> visits(String userId, int timeType) {
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        String since = (timeType == 3 ? now.minusYears(1) : timeType == 2 ? now.minusMonths(3) : now.minusDays(7))
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : state.list(A, "ip_visits")) {
            JsonObject v = e.getAsJsonObject();
            if (userId.equals(str(v, "user_id")) && str(v, "time").compareTo(since) >= 0) out.add(v);
        }
        out.sort(java.util.Comparator.comparing((JsonObject v) -> str(v, "time")).reversed());
        return out;
    }

    /** The user's push switches by category alias ("1" on, "0" off; on unless set). */
    private JsonObject pushSwitches(String userId) {
        if (!section().has("push_switches")) section().add("push_switches", new JsonObject());
        JsonObject all = section().getAsJsonObject("push_switches");
        if (!all.has(userId)) all.add(userId, new JsonObject());
        return all.getAsJsonObject(userId);
    }

    private JsonObject personal(String userId) {
        JsonObject all = section().has("personal") ? section().getAsJsonObject("personal") : new JsonObject();
        section().add("personal", all);
        if (!all.has(userId)) all.add(userId, new JsonObject());
        return all.getAsJsonObject(userId);
    }

    /** The user's enterprise certification form; 4000 when none is in. */
    private JsonObject company(String userId) throws ApiError {
        if (!companies().has(userId)) throw new ApiError(4000, "请先填写企业认证信息");
        return companies().getAsJsonObject(userId);
    }

    /** Banks (or, given the bank, its branches) whose name holds the words asked. */
    private JsonArray banks(String name, String bank) {
        JsonArray found = new JsonArray();
        for (JsonElement e : section().getAsJsonArray(bank == null ? "banks" : "bank_branches")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "bankName").contains(name.trim()) && (bank == null || bank.equals(str(b, "bank")))) found.add(b);
        }
        return found;
    }

    /** Where the payment check stands: "0" no account given yet, "2" paid out (the sum waits to be entered). */
    private JsonObject payoutStatus(JsonObject company) {
        JsonObject data = section().getAsJsonObject("payout").deepCopy();
        data.addProperty("payee_msg", str(company, "com_name"));
        data.addProperty("payouts_status", company.has("payouts_status") ? str(company, "payouts_status") : "0");
        data.addProperty("valid_payment", java.time.LocalDate.now().plusDays(7).toString());
        for (String k : new String[]{"verify_open_blank", "verify_branch", "verify_blank_account", "verify_branch_number"}) {
            data.addProperty(k, str(company, k));
        }
        data.addProperty("hidden_verify_blank_account", masked(str(company, "verify_blank_account")));
        return data;
    }

    /** An account or phone number with all but its first and last four characters hidden. */
    private static String masked(String number) {
        return number.length() < 8 ? number : number.substring(0, 4) + "********" + number.substring(number.length() - 4);
    }

    /** Enterprise certification forms by user id. */
    private JsonObject companies() {
        if (!section().has("companies")) section().add("companies", new JsonObject());
        return section().getAsJsonObject("companies");
    }

    private JsonObject address(String userId, String addressId) throws ApiError {
        JsonObject a = find(state.list(A, "addresses"), "address_id", addressId);
        if (a == null || !userId.equals(str(a, "user_id"))) throw new ApiError(4000, "地址不存在");
        return a;
    }

    private void clearDefault(String userId) {
        for (JsonElement e : state.list(A, "addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (userId.equals(str(a, "user_id"))) a.addProperty("used", "0");
        }
    }

    private void useCode(String phone, String type, String code) throws ApiError {
        useCode(state, phone, type, code);
    }

    /** Uses up the latest code sent to the phone for the type; a wrong or missing one answers 4000. */
    static void useCode(ServerState state, String phone, String type, String code) throws ApiError {
        JsonArray codes = state.list(A, "sms_codes");
        for (int i = codes.size() - 1; i >= 0; i--) {
            JsonObject c = codes.get(i).getAsJsonObject();
            if (str(c, "mobile_phone").equals(phone) && str(c, "type").equals(type)) {
                if (!str(c, "code").equals(code)) break;
                codes.remove(i);
                return;
            }
        }
        throw new ApiError(4000, "验证码错误");
    }

    private void checkPassword(String password) throws ApiError {
        JsonObject rule = section().getAsJsonObject("password_rule");
        int min = rule.get("min_len").getAsInt();
        int max = rule.get("max_len").getAsInt();
        if (password.length() < min || password.length() > max || !password.matches(".*[A-Za-z].*") || !password.matches(".*\\d.*")) {
            throw new ApiError(4000, str(rule, "err_msg"));
        }
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(str(o, key))) return o;
        }
        return null;
    }

    /** An order shortcut's count: the user's orders in the list tab its link names, or the open after-sales. */
    private int shortcutCount(String url, String userId) {
        int n = 0;
        if (url.contains("/refund_list")) {
            for (JsonElement e : state.list("shopping", "refunds")) {
                JsonObject f = e.getAsJsonObject();
                if (userId.equals(str(f, "user_id")) && !"5".equals(str(f, "status")) && !"6".equals(str(f, "status"))) n++;
            }
            return n;
        }
        String type = url.replaceAll(".*order_type=", "");
        for (JsonElement e : state.list("shopping", "orders")) {
            JsonObject o = e.getAsJsonObject();
            if (userId.equals(str(o, "user_id")) && !o.has("deleted_time") && ShoppingOrders.inTab(o, type)) n++;
        }
        return n;
    }

    private static int count(JsonArray list, String userId) {
        int n = 0;
        for (JsonElement e : list) if (userId.equals(str(e.getAsJsonObject(), "user_id"))) n++;
        return n;
    }

    /** Regions as the picker reads them: letter groups {key, children} by pinyin_first, each region's own in its list. */
    private static JsonArray grouped(JsonArray regions) {
        java.util.TreeMap<String, JsonArray> byLetter = new java.util.TreeMap<>();
        for (JsonElement e : regions) {
            JsonObject region = e.getAsJsonObject().deepCopy();
            if (region.has("children")) region.add("list", grouped(region.remove("children").getAsJsonArray()));
            byLetter.computeIfAbsent(str(region, "pinyin_first"), k -> new JsonArray()).add(region);
        }
        JsonArray groups = new JsonArray();
        byLetter.forEach((key, children) -> {
            JsonObject group = new JsonObject();
            group.addProperty("key", key);
            group.add("children", children);
            groups.add(group);
        });
        return groups;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- passwords: RSA with the stand-in's key pair (the app holds the public half), MD5 inside

    private static PrivateKey privateKey;

    private static synchronized PrivateKey privateKey() throws Exception {
        if (privateKey == null) {
            try (InputStream in = AccountRoutes.class.getResourceAsStream("/account-rsa-private.key")) {
                byte[] der = Base64.getMimeDecoder().decode(new String(in.readAllBytes(), StandardCharsets.US_ASCII));
                privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
            }
        }
        return privateKey;
    }

    /** The public half, Base64 X.509, for the app's password key setting. */
    static String publicKey() throws Exception {
        RSAPrivateCrtKey key = (RSAPrivateCrtKey) privateKey();
        return Base64.getEncoder().encodeToString(KeyFactory.getInstance("RSA")
                .generatePublic(new RSAPublicKeySpec(key.getModulus(), key.getPublicExponent())).getEncoded());
    }

    static String decrypt(String base64) throws ApiError {
        try {
            PrivateKey privateKey = privateKey();
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64 == null ? "" : base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError(4000, "密码解析失败");
        }
    }

    /** Passwords some screens send RSA-encrypted and others in plain text. */
    private static String decryptOrPlain(String value) throws ApiError {
        if (value == null) return "";
        return value.length() > 100 ? decrypt(value) : value;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
