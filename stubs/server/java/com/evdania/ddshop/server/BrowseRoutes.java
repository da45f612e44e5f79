/*
 * Serves the browse endpoints from the "browse" section of ServerState. register must run before
 * any handler, since every handler reads the state it stores. Each handler filters that section's
 * seed lists in memory, pages the result at ten rows per page through page, pageMeta or
 * pageObject, and wraps it with Envelope.ok. Category filters take in every category below the one
 * asked, through collectCats. Per-user flags are written back into the section as maps from user
 * id to an array of ids, created on first use by userList, and counts scan all users' arrays.
 * Unknown ids answer an ApiError such as 404, 3004 or 4001 in place of data.
 */
package com.evdania.ddshop.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Endpoints of the browse part (seed data: section "browse" of server-data.json): category pages,
 * goods and shop search, shops (home, goods, categories, credentials, follows, membership), news
 * articles with likes and collections, the information portal with its subscription accounts,
 * the configurable home and public pages, and the login link for H5 pages.
 *
 * State kept per user (followed shops are account.collect_shops, see AccountRoutes): membership applications
 * ("vip_applies"), liked, collected and read articles ("article_likes", "article_collects", "article_reads"), followed
 * subscription accounts ("subscribe_follows"), each a map from user id to a list of ids.
 */
public final class BrowseRoutes implements Routes {
    private static final String S = "browse";
    private static final int PER_PAGE = 10;
    private ServerState state;

    @Override
    public void register(Router router, ServerState state) {
        this.state = state;
        // Categories
        router.get("/api/app/v4/cate", this::categoryPage);
        router.get("/api/app/v4/home/nav", this::homeNav);
        router.get("/api/app/v4/cate_tree", this::cateTree);
        router.get("/api/app/v3/category/recommend", this::categoryRecommend);
        router.get("/api/app/v3/shopcrop", this::supermarket);
        router.get("/api/app/v3/shopcrop/load", r -> Envelope.ok(catGoods(r.param("cat_id", ""), r.intParam("page", 1))));
        // Search
        router.get("/api/app/v3/search/find", r -> Envelope.ok(list("hot_words")));
        router.any("/api/app/v3/search/keywords", this::keywordHints);
        router.any("/api/app/v4/search", this::searchGoods);
        router.any("/api/app/v4/search/page", this::searchGoods);
        router.any("/api/app/v3/search/shop", this::searchShops);
        router.post("/api/app/v3/cross_platform/resolve_url", this::resolveOtherPlatformUrl);
        // Shops
        router.any("/api/app/v3/shop/index", this::shopIndex);
        router.any("/api/app/v3/shop/show", this::shopShow);
        router.any("/api/app/v3/shop/allGoods", this::shopAllGoods);
        router.any("/api/app/v3/shop/newGoods", this::shopNewGoods);
        router.any("/api/app/v3/shop/catlist", this::shopCategories);
        router.any("/api/app/v3/shop/search", this::shopSearch);
        router.get("/api/app/v3/shop/license", this::shopLicense);
        router.any("/api/app/v3/shop/streetlist", this::shopStreet);
        router.get("/api/app/v3/shop/card", r -> Envelope.ok(shop(r.param("seller_id")).get("card")));
        router.any("/api/app/v3/shop/toShopSign", this::shopSign);
        router.post("/api/app/v3/collect/shop/attentionOrCancelShop", this::followShop);
        router.any("/api/app/v3/membership/show", this::membershipShow);
        router.post("/api/app/v3/membership/store", this::membershipApply);
        // News
        router.get("/api/app/v3/article/menu", this::articleMenu);
        router.get("/api/app/v3/article/list", this::articleList);
        router.get("/api/app/v3/article/detail", this::articleDetail);
        router.post("/api/app/v3/article/like", r -> articleToggle(r, "article_likes", "like_num"));
        router.post("/api/app/v3/article/collection", r -> articleToggle(r, "article_collects", "collect_num"));
        router.post("/api/app/v3/article/index", this::articleIndex);
        router.get("/api/app/v3/article/industry_type", this::industryTypes);
        router.get("/api/app/v3/article/industry_list", this::industryList);
        // Information portal and subscriptions
        router.get("/api/app/v4/zixun/label", r -> Envelope.ok(section().get("zixun_label")));
        router.get("/api/app/v4/zixun/index", this::zixunIndex);
        router.get("/api/app/v4/zixun/futures", r -> Envelope.ok(list("futures")));
        router.get("/api/app/v4/zixun_cate", r -> Envelope.ok(list("zixun_cates")));
        router.any("/api/app/v4/subscribe/follow", this::subscribeFollow);
        router.get("/api/app/v4/subscribe/followList", this::subscribeFollowList);
        router.get("/api/app/v4/subscribe/index", this::subscribeIndex);
        router.get("/api/app/v4/subscribe/getPage", this::subscribePage);
        router.post("/api/app/v3/video/collection", r -> toggleVideo(r, "video_collects"));
        router.post("/api/app/v3/video/like", r -> toggleVideo(r, "video_likes"));
        router.get("/api/app/v4/subscribe/log", this::subscribeLog);
        router.get("/api/app/v4/zixun/subscribe", this::zixunSubscribe);
        // Home and configurable pages
        router.get("/api/app/v4/home", r -> Envelope.ok(withNews(section().getAsJsonObject("home"))));
        router.get("/api/app/v4/public", this::publicPage);
        router.get("/api/app/v4/home/recommend", this::recommendGoods);
        router.get("/api/app/v4/home/recommend_theme", this::recommendTheme);
        router.get("/api/app/v4/public/recommend", this::recommendGoods);
        router.get("/api/app/v4/industrial", this::industrial);
        router.get("/api/app/v4/industrial/recommend", this::industrialRecommend);
        router.get("/api/app/v4/getHotGoodByItemCatId", this::hotGoods);
        router.get("/api/app/v4/new/article", this::newArticles);
        router.get("/api/app/v4/new/second", r -> Envelope.ok(newSecond(newsSection(r.param("item_id", "")), r.param("cat_id", ""))));
        router.get("/api/app/v4/zixun", r -> Envelope.ok(section().get("zixun_page")));
        // Links
        router.post("/api/app/v3/user/generate", this::generate);
        // Shares: each share of a shop (type 1), goods (2) or activity (3) is kept, with who shared it and when
        router.post("/api/app/v3/share/record", r -> {
            JsonObject share = new JsonObject();
            share.addProperty("id", r.param("id", ""));
            share.addProperty("type", r.param("type", ""));
            share.addProperty("user_id", r.userId() == null ? "" : r.userId());
            share.addProperty("time", InquiryRoutes.now());
            list("share_records").add(share);
            return Envelope.ok(null);
        });
    }

    // ---- helpers ----

    private JsonObject section() {
        return state.section(S);
    }

    private JsonArray list(String name) {
        return state.list(S, name);
    }

    private static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static BigDecimal price(JsonObject goods) {
        try {
            return new BigDecimal(str(goods, "shop_price"));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private JsonObject find(String listName, String key, String value) {
        for (JsonElement e : list(listName)) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject shop(String sellerId) throws ApiError {
        JsonObject shop = find("shops", "seller_id", sellerId == null ? "" : sellerId);
        if (shop == null) throw new ApiError(404, "店铺不存在");
        return shop;
    }

    /** The ids a user has put in one of the per-user lists. */
    private JsonArray userList(String name, String userId) {
        JsonObject map = section().has(name) ? section().getAsJsonObject(name) : new JsonObject();
        section().add(name, map);
        if (!map.has(userId)) map.add(userId, new JsonArray());
        return map.getAsJsonArray(userId);
    }

    private boolean inUserList(String name, String userId, String id) {
        return userId != null && userList(name, userId).contains(new JsonPrimitive(id));
    }

    /** Adds the id when absent, removes it when present; true when it is now in the list. */
    private boolean toggle(String name, String userId, String id) {
        JsonArray ids = userList(name, userId);
        JsonPrimitive p = new JsonPrimitive(id);
        if (ids.contains(p)) {
            ids.remove(p);
            return false;
        }
        ids.add(p);
        return true;
    }

    private static JsonArray page(List<JsonObject> all, int page) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (page - 1) * PER_PAGE);
        for (int i = from; i < Math.min(all.size(), from + PER_PAGE); i++) out.add(all.get(i));
        return out;
    }

    private static JsonObject pageMeta(List<JsonObject> all, int page) {
        return Envelope.page(all.size(), PER_PAGE, page, page(all, page).size());
    }

    /** A Laravel-style page object: data, total, per_page, current_page, last_page, total_pages. */
    private static JsonObject pageObject(List<JsonObject> all, int page) {
        JsonObject o = new JsonObject();
        int last = Math.max(1, (all.size() + PER_PAGE - 1) / PER_PAGE);
        o.add("data", page(all, page));
        o.addProperty("total", all.size());
        o.addProperty("per_page", PER_PAGE);
        o.addProperty("current_page", page);
        o.addProperty("last_page", last);
        o.addProperty("total_pages", last);
        return o;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    private List<JsonObject> goodsOf(String sellerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : objects(list("goods"))) if (str(g, "seller_id").equals(sellerId)) out.add(g);
        return out;
    }

    private static boolean matches(JsonObject goods, String keywords) {
        if (keywords == null || keywords.trim().isEmpty()) return true;
        String k = keywords.trim().toLowerCase(Locale.ROOT);
        return str(goods, "goods_name").toLowerCase(Locale.ROOT).contains(k)
                || str(goods, "goods_subtitle").toLowerCase(Locale.ROOT).contains(k)
                || str(goods, "brand_name").toLowerCase(Locale.ROOT).contains(k);
    }

    /** The category and the ids of every category below it. */
    private static void collectCats(JsonArray tree, String catId, List<String> out, boolean inside) {
        for (JsonElement e : tree) {
            JsonObject c = e.getAsJsonObject();
            boolean here = inside || str(c, "cat_id").equals(catId);
            if (here) out.add(str(c, "cat_id"));
            if (c.has("children")) collectCats(c.getAsJsonArray("children"), catId, out, here);
        }
    }

    // ---- Categories ----

    /** A category's special page: its name and the goods of it and the categories below it, ten a page. */
    private JsonElement categoryRecommend(ApiRequest r) throws ApiError {
        List<String> cats = new ArrayList<>();
        collectCats(list("categories"), r.param("cat_id", ""), cats, false);
        if (cats.isEmpty()) throw new ApiError(3004, "分类不存在");
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : objects(list("goods"))) if (cats.contains(str(g, "cat_id"))) goods.add(g);
        JsonObject data = new JsonObject();
        data.addProperty("title", str(findCat(list("categories"), cats.get(0)), "name"));
        data.add("banner", new JsonArray());
        data.add("data", page(goods, r.intParam("page", 1)));
        return Envelope.ok(data);
    }

    /**
     * The supermarket channel (section "supermarket": title, banners, entries): the top categories, or the one asked
     * (top_cat_id), each with its second-level ones and their first page of goods.
     */
    private JsonElement supermarket(ApiRequest r) {
        JsonObject data = state.section(S).getAsJsonObject("supermarket").deepCopy();
        JsonArray tops = new JsonArray();
        for (JsonObject top : objects(list("categories"))) {
            if (r.param("top_cat_id") != null && !str(top, "cat_id").equals(r.param("top_cat_id"))) continue;
            JsonArray seconds = new JsonArray();
            for (JsonObject second : objects(top.getAsJsonArray("children"))) {
                JsonObject row = new JsonObject();
                row.addProperty("cat_name", str(second, "name"));
                row.addProperty("cat_id", Integer.parseInt(str(second, "cat_id")));
                row.add("data", catGoods(str(second, "cat_id"), 1));
                seconds.add(row);
            }
            JsonObject row = new JsonObject();
            row.addProperty("cat_name", str(top, "name"));
            row.addProperty("cat_id", Integer.parseInt(str(top, "cat_id")));
            row.add("secondCatArr", seconds);
            tops.add(row);
        }
        data.add("data", tops);
        return Envelope.ok(data);
    }

    /** A page of the goods of a category and those below it, as goods cards: {data, total}. */
    private JsonObject catGoods(String catId, int page) {
        List<String> cats = new ArrayList<>();
        collectCats(list("categories"), catId, cats, false);
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : objects(list("goods"))) {
            if (!cats.contains(str(g, "cat_id"))) continue;
            JsonObject card = new JsonObject();
            for (String k : new String[]{"goods_id", "goods_name", "shop_name", "is_ziying", "seller_id", "shop_price", "unit", "attribute_source"}) card.addProperty(k, str(g, k));
            card.addProperty("image", str(g, "goods_thumb"));
            card.addProperty("act_type", "0");
            goods.add(card);
        }
        JsonObject data = new JsonObject();
        data.add("data", page(goods, page));
        data.addProperty("total", goods.size());
        return data;
    }

    private static JsonObject findCat(JsonArray tree, String catId) {
        for (JsonElement e : tree) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "cat_id").equals(catId)) return c;
            JsonObject below = c.has("children") ? findCat(c.getAsJsonArray("children"), catId) : null;
            if (below != null) return below;
        }
        return null;
    }


    /** A category page by id; an unknown id answers 3004, which the page shows as empty. */
    private JsonElement categoryPage(ApiRequest r) throws ApiError {
        JsonObject page = find("category_pages", "id", r.param("id", ""));
        if (page == null) throw new ApiError(3004, "分类不存在");
        JsonObject out = new JsonObject();
        out.addProperty("name", str(page, "name"));
        out.add("cate_data", section().getAsJsonArray("categories"));
        if (page.has("cate_ids")) {
            JsonArray picked = new JsonArray();
            for (JsonElement c : section().getAsJsonArray("categories")) {
                if (page.getAsJsonArray("cate_ids").contains(c.getAsJsonObject().get("cat_id"))) picked.add(c);
            }
            out.add("cate_data", picked);
        }
        return Envelope.ok(out);
    }

    private JsonElement homeNav(ApiRequest r) {
        JsonObject nav = new JsonObject();
        nav.add("search_word_list", list("search_words"));
        nav.add("base_data", section().has("home_base_data") ? section().get("home_base_data") : new JsonObject());
        return Envelope.ok(nav);
    }

    private JsonElement cateTree(ApiRequest r) {
        String id = r.param("cate_id", "");
        for (JsonElement e : list("categories")) {
            if (str(e.getAsJsonObject(), "cat_id").equals(id)) return Envelope.ok(e.getAsJsonObject().get("children"));
        }
        return Envelope.ok(list("categories"));
    }

    // ---- Search ----

    private JsonElement keywordHints(ApiRequest r) {
        String k = r.param("keywords", "").trim();
        JsonArray out = new JsonArray();
        if (k.isEmpty()) return Envelope.ok(out);
        for (JsonElement e : list("keywords")) {
            if (e.getAsString().contains(k)) out.add(e);
        }
        return Envelope.ok(out);
    }

    /** Goods matching keywords, category, brands and price range, sorted by sort_type. */
    private JsonElement searchGoods(ApiRequest r) {
        String catId = r.param("cat_id", r.param("catId", ""));
        List<String> cats = new ArrayList<>();
        if (!catId.isEmpty()) collectCats(list("categories"), catId, cats, false);
        String brands = r.param("brand_id", "");
        BigDecimal min = decimal(r.param("min_price")), max = decimal(r.param("max_price"));
        List<JsonObject> hits = new ArrayList<>(), found = new ArrayList<>();
        for (JsonObject g : objects(list("goods"))) {
            if (!matches(g, r.param("keywords"))) continue;
            if (!catId.isEmpty() && !cats.contains(str(g, "cat_id"))) continue;
            found.add(g);
            if (!brands.isEmpty() && !("," + brands + ",").contains("," + str(g, "brand_id") + ",")) continue;
            if (min != null && price(g).compareTo(min) < 0) continue;
            if (max != null && price(g).compareTo(max) > 0) continue;
            hits.add(g);
        }
        String sort = r.param("sort_type", "");
        if ("price_asc".equals(sort)) hits.sort(Comparator.comparing(BrowseRoutes::price));
        if ("price_desc".equals(sort)) hits.sort(Comparator.comparing(BrowseRoutes::price).reversed());
        if ("sale_desc".equals(sort)) hits.sort(Comparator.comparing((JsonObject g) -> g.get("sales").getAsInt()).reversed());
        int page = r.intParam("page", 1);
        JsonObject data = new JsonObject();
        data.addProperty("keywords", r.param("keywords", ""));
        data.add("list", page(hits, page));
        JsonArray brandList = new JsonArray();
        List<String> seen = new ArrayList<>();
        // the brands of the goods found before the brand filter, so that a picked brand leaves the others to add
        for (JsonObject g : found) {
            if (str(g, "brand_id").isEmpty() || seen.contains(str(g, "brand_id"))) continue;
            seen.add(str(g, "brand_id"));
            JsonObject b = new JsonObject();
            b.addProperty("brand_id", str(g, "brand_id"));
            b.addProperty("brand_name", str(g, "brand_name"));
            brandList.add(b);
        }
        data.add("brands", brandList);
        JsonObject filters = new JsonObject();
        filters.add("categories", new JsonArray());
        filters.add("places", new JsonArray());
        filters.add("attributes", new JsonArray());
        filters.add("date_range", new JsonArray());
        data.add("filters", filters);
        data.add("cross_platform_recommendations", otherPlatforms(r.param("keywords", "")));
        return Envelope.ok(data, pageMeta(hits, page));
    }

    /** The other platforms' goods that match a keyword, by platform (none without a keyword). */
    private JsonArray otherPlatforms(String keywords) {
        JsonArray found = new JsonArray();
        if (keywords.trim().isEmpty()) return found;
        for (JsonObject p : objects(list("other_platforms"))) {
            JsonArray goods = new JsonArray();
            for (JsonObject g : objects(p.getAsJsonArray("goods"))) {
                if (!matches(g, keywords)) continue;
                JsonObject o = g.deepCopy();
                o.addProperty("cross_platform_target", str(p, "cross_platform_target"));
                goods.add(o);
            }
            if (goods.size() == 0) continue;
            JsonObject o = p.deepCopy();
            o.add("goods", goods);
            found.add(o);
        }
        return found;
    }

    /** Where another platform opens: one of its goods (type goods), or its search for the keyword (type search). */
    private JsonElement resolveOtherPlatformUrl(ApiRequest r) throws ApiError {
        JsonObject p = find("other_platforms", "cross_platform_target", r.param("platform", ""));
        if (p == null) throw new ApiError(4001, "平台不存在");
        JsonObject data = new JsonObject();
        if ("goods".equals(r.param("type"))) {
            JsonObject g = null;
            for (JsonObject o : objects(p.getAsJsonArray("goods"))) if (str(o, "goods_id").equals(r.param("goods_id", ""))) g = o;
            if (g == null) throw new ApiError(4001, "商品不存在");
            data.addProperty("native_url", str(g, "native_url"));
            data.addProperty("h5_url", str(g, "h5_url"));
        } else {
            String k = java.net.URLEncoder.encode(r.param("keyword", ""), java.nio.charset.StandardCharsets.UTF_8);
            data.addProperty("native_url", str(p, "search_native_url") + k);
            data.addProperty("h5_url", str(p, "search_h5_url") + k);
        }
        return Envelope.ok(data);
    }

    private static BigDecimal decimal(String value) {
        try {
            return value == null || value.isEmpty() ? null : new BigDecimal(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JsonElement searchShops(ApiRequest r) {
        String k = r.param("keywords", "").trim();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject s : objects(list("shops"))) {
            if (k.isEmpty() || str(s, "shop_name").contains(k)) hits.add(shopCard(s));
        }
        int page = r.intParam("page", 1);
        JsonObject data = new JsonObject();
        data.add("list", page(hits, page));
        return Envelope.ok(data, pageMeta(hits, page));
    }

    private JsonObject shopCard(JsonObject s) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"seller_id", "shop_name", "shop_logo", "sign", "is_ziying", "rank"}) o.addProperty(f, str(s, f));
        o.addProperty("street_logo", str(s, "shop_logo"));
        o.addProperty("focus_counts", followers(str(s, "seller_id")));
        JsonArray goods = new JsonArray();
        for (JsonObject g : goodsOf(str(s, "seller_id"))) if (goods.size() < 3) goods.add(g);
        o.add("goods", goods);
        return o;
    }

    // ---- Shops ----

    /** The shop's followers: the rows of the followed shops (account.collect_shops, which 店铺关注 lists) that name it. */
    private int followers(String sellerId) {
        return AccountRoutes.shopFollowers(state, sellerId);
    }

    /** A shop's home; an unknown or closed shop answers 4001, which the store page shows as its error page. */
    private JsonElement shopIndex(ApiRequest r) throws ApiError {
        JsonObject s = find("shops", "seller_id", r.param("id", ""));
        if (s == null) throw new ApiError(4001, "店铺不存在");
        String sellerId = str(s, "seller_id");
        JsonObject info = new JsonObject();
        for (String f : new String[]{"seller_id", "shop_name", "shop_type", "com_name", "rank", "kf_tel", "shop_logo", "is_ziying", "sign"}) {
            info.addProperty(f, str(s, f));
        }
        info.addProperty("focus_count", String.valueOf(followers(sellerId)));
        info.addProperty("collect_shop", AccountRoutes.followedShop(state, r.userId(), sellerId) != null ? "1" : "0");
        JsonObject data = new JsonObject();
        data.add("shop_info", info);
        data.addProperty("server_is_show", "0");
        JsonArray nav = new JsonArray();
        for (String name : new String[]{"精选", "全部商品", "上新"}) {
            JsonObject n = new JsonObject();
            n.addProperty("name", name);
            nav.add(n);
        }
        data.add("nav", nav);
        JsonObject share = new JsonObject();
        share.addProperty("share_title", str(s, "shop_name"));
        share.addProperty("share_desc", str(s, "sign"));
        share.addProperty("share_url", "https://h5.demoshop.example/shop/" + sellerId);
        data.add("share_data", share);
        JsonArray loop = new JsonArray();
        JsonArray coupons = new JsonArray();
        for (JsonElement c : state.section("rewards").getAsJsonArray("coupon_types")) {
            // the card shows its condition line (满 min_amount 元可用) only when limit is set
            JsonObject k = c.getAsJsonObject().deepCopy();
            k.addProperty("limit", str(k, "min_amount"));
            if (sellerId.equals(str(k, "seller_id"))) coupons.add(k);
        }
        if (coupons.size() > 0) {
            JsonObject couponModule = new JsonObject();
            couponModule.addProperty("module_type", 4);
            couponModule.add("loop_list", coupons);
            loop.add(couponModule);
        }
        JsonObject goodsModule = new JsonObject();
        goodsModule.addProperty("module_type", 3);
        JsonObject title = new JsonObject();
        title.addProperty("title", "店铺推荐");
        title.addProperty("categoryId", "");
        goodsModule.add("module_values", title);
        goodsModule.add("loop_list", new JsonArray());
        for (JsonObject g : goodsOf(sellerId)) {
            // the cards show the price's whole and cents parts apart
            JsonObject card = g.deepCopy();
            String[] price = price(g).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString().split("\\.");
            card.addProperty("shop_price_integer", price[0]);
            card.addProperty("shop_price_decimal", price[1]);
            goodsModule.getAsJsonArray("loop_list").add(card);
        }
        loop.add(goodsModule);
        data.add("loop_list", loop);
        return Envelope.ok(data);
    }

    private JsonElement shopShow(ApiRequest r) throws ApiError {
        JsonObject s = shop(r.param("id"));
        JsonObject data = new JsonObject();
        for (String f : new String[]{"seller_id", "shop_name", "shop_logo", "sign", "is_ziying", "kf_qq", "kf_tel", "country",
                "province", "city", "shop_address", "com_profile"}) {
            data.addProperty(f, str(s, f));
        }
        data.addProperty("focus_counts", String.valueOf(followers(str(s, "seller_id"))));
        data.addProperty("follow", AccountRoutes.followedShop(state, r.userId(), str(s, "seller_id")) != null ? "1" : "0");
        return Envelope.ok(data);
    }

    private JsonElement shopAllGoods(ApiRequest r) throws ApiError {
        JsonObject s = shop(r.param("id"));
        return Envelope.ok(pageObject(goodsOf(str(s, "seller_id")), r.intParam("page", 1)));
    }

    /** The shop's goods grouped by the day they were put on sale, newest first. */
    private JsonElement shopNewGoods(ApiRequest r) throws ApiError {
        JsonObject s = shop(r.param("id"));
        List<JsonObject> goods = goodsOf(str(s, "seller_id"));
        goods.sort(Comparator.comparing((JsonObject g) -> str(g, "add_date")).reversed());
        JsonArray days = new JsonArray();
        JsonObject day = null;
        for (JsonObject g : goods) {
            if (day == null || !str(day, "date").equals(str(g, "add_date"))) {
                day = new JsonObject();
                day.addProperty("date", str(g, "add_date"));
                day.add("list", new JsonArray());
                days.add(day);
            }
            day.getAsJsonArray("list").add(g);
        }
        return Envelope.ok(days);
    }

    private JsonElement shopCategories(ApiRequest r) throws ApiError {
        return Envelope.ok(shop(r.param("seller_id")).get("cats"));
    }

    private JsonElement shopSearch(ApiRequest r) throws ApiError {
        JsonObject s = shop(r.param("seller_id"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject g : goodsOf(str(s, "seller_id"))) {
            if (r.param("cat_id", "").isEmpty() && !matches(g, r.param("keywords"))) continue;
            if (!r.param("cat_id", "").isEmpty() && !r.param("cat_id").equals(str(g, "seller_cat_id"))) continue;
            JsonObject o = g.deepCopy();
            o.addProperty("images", str(g, "goods_thumb"));
            hits.add(o);
        }
        if ("1".equals(r.param("price"))) hits.sort(Comparator.comparing(BrowseRoutes::price));
        if ("2".equals(r.param("price"))) hits.sort(Comparator.comparing(BrowseRoutes::price).reversed());
        int page = r.intParam("page", 1);
        return Envelope.ok(page(hits, page), pageMeta(hits, page));
    }

    private JsonElement shopLicense(ApiRequest r) throws ApiError {
        return Envelope.ok(shop(r.param("seller_id")).get("license"));
    }

    private JsonElement shopStreet(ApiRequest r) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject s : objects(list("shops"))) cards.add(shopCard(s));
        return Envelope.ok(pageObject(cards, r.intParam("page", 1)));
    }

    private JsonElement shopSign(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        shop(r.param("id"));
        if (!toggleOnce("shop_signs", user, r.param("id") + "@" + today())) throw new ApiError(4000, "今日已签到");
        return Envelope.ok(null);
    }

    private boolean toggleOnce(String name, String user, String id) {
        if (inUserList(name, user, id)) return false;
        userList(name, user).add(id);
        return true;
    }

    private static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    /** Follows a shop, or stops following it when the user already does; is_attention 1 when now followed (the live square reads it). */
    private JsonElement followShop(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        boolean now = AccountRoutes.toggleShop(state, user, shop(r.param("seller_id")));
        JsonObject data = new JsonObject();
        data.addProperty("is_attention", now ? 1 : 0);
        JsonObject body = Envelope.ok(data);
        body.addProperty("message", now ? "关注成功" : "取消关注成功");
        return body;
    }

    private JsonElement membershipShow(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject s = shop(r.param("seller_id"));
        JsonObject vip = s.has("vip") ? s.getAsJsonObject("vip").deepCopy() : new JsonObject();
        String status = applyStatus(user, str(s, "seller_id"));
        vip.addProperty("rank_status", status);
        vip.addProperty("status", "1".equals(status));
        if (!vip.has("ranks")) vip.addProperty("ranks", "");
        // a member (the shop has taken the application) holds the first rank
        if ("1".equals(status) && str(vip, "ranks").isEmpty()) vip.addProperty("ranks", str(vip.getAsJsonArray("list").get(0).getAsJsonObject(), "name"));
        return Envelope.ok(vip);
    }

    /** The user's membership application at a shop: "" none, "0" waiting, "1" a member (set only by the shop: no endpoint here). */
    private String applyStatus(String user, String sellerId) {
        JsonObject applies = section().has("vip_applies") ? section().getAsJsonObject("vip_applies") : new JsonObject();
        section().add("vip_applies", applies);
        String key = user + "@" + sellerId;
        return applies.has(key) ? applies.get(key).getAsString() : "";
    }

    /** Applies for membership; the answer is the user's application, which waits for the shop ("0"). */
    private JsonElement membershipApply(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject s = shop(r.param("seller_id"));
        String sellerId = str(s, "seller_id");
        String status = applyStatus(user, sellerId);
        if (status.isEmpty()) section().getAsJsonObject("vip_applies").addProperty(user + "@" + sellerId, status = "0");
        JsonObject data = new JsonObject();
        data.addProperty("check_status", status);
        data.addProperty("check_comment", "");
        data.addProperty("rank_name", "");
        return Envelope.ok(data);
    }

    // ---- News ----

    private JsonElement articleMenu(ApiRequest r) {
        JsonObject data = new JsonObject();
        JsonObject menu = section().getAsJsonObject("article_menu");
        data.addProperty("page_title", str(menu, "page_title"));
        data.add("content", menu.get("content"));
        JsonObject share = new JsonObject();
        share.addProperty("share_title", str(menu, "page_title"));
        share.addProperty("share_url", "https://h5.demoshop.example/news");
        data.add("share_data", share);
        return Envelope.ok(data);
    }

    private JsonElement articleList(ApiRequest r) {
        String cat = r.param("cat_id", "");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject a : objects(list("articles"))) {
            if (cat.isEmpty() || cat.equals(str(a, "cat_id"))) hits.add(articleCard(a));
        }
        JsonObject data = new JsonObject();
        int page = r.intParam("page", 1);
        data.add("data", page(hits, page));
        data.addProperty("total", hits.size());
        return Envelope.ok(data);
    }

    /**
     * The article index page: banners and experts of the seed, the meetings grouped by their type,
     * and the articles of the papers' and the formulas' categories as linked rows.
     */
    private JsonElement articleIndex(ApiRequest r) {
        JsonObject index = section().getAsJsonObject("article_index");
        JsonObject data = new JsonObject();
        data.add("banner", index.get("banner"));
        data.add("experts_data", index.get("experts"));
        JsonArray groups = new JsonArray();
        for (JsonObject m : objects(list("meetings"))) {
            JsonObject group = null;
            for (JsonElement g : groups) {
                if (str(g.getAsJsonObject().getAsJsonObject("type"), "name").equals(str(m, "type_name"))) group = g.getAsJsonObject();
            }
            if (group == null) {
                group = new JsonObject();
                JsonObject type = new JsonObject();
                type.addProperty("name", str(m, "type_name"));
                group.add("type", type);
                group.add("meeting", new JsonArray());
                groups.add(group);
            }
            group.getAsJsonArray("meeting").add(m);
        }
        JsonObject resMeeting = new JsonObject();
        resMeeting.add("data", groups);
        data.add("resMeeting", resMeeting);
        data.add("show_data", articleRows(str(index, "show_cat")));
        data.add("formula_data", articleRows(str(index, "formula_cat")));
        return Envelope.ok(data);
    }

    private JsonArray articleRows(String catId) {
        JsonArray out = new JsonArray();
        for (JsonObject a : objects(list("articles"))) {
            if (!catId.equals(str(a, "cat_id"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("cat_id", catId);
            o.addProperty("title", str(a, "title"));
            o.addProperty("show_add_time", str(a, "add_time"));
            o.addProperty("url", "demoshopapp://ddshop/newsDetail?article_id=" + str(a, "article_id"));
            out.add(o);
        }
        return out;
    }

    /** The meetings' filters: the seed's categories and types, and the years the meetings are held in. */
    private JsonElement industryTypes(ApiRequest r) {
        JsonObject data = new JsonObject();
        JsonObject cat = new JsonObject();
        cat.add("data", list("meeting_categories"));
        data.add("cat", cat);
        JsonArray times = new JsonArray();
        List<String> years = new ArrayList<>();
        for (JsonObject m : objects(list("meetings"))) {
            String year = str(m, "start_time").substring(0, 4);
            if (years.contains(year)) continue;
            years.add(year);
            JsonObject t = new JsonObject();
            t.addProperty("label", year + "年");
            t.addProperty("value", year);
            times.add(t);
        }
        data.add("time", times);
        JsonObject catdite = new JsonObject();
        catdite.add("data", list("meeting_codes"));
        data.add("catdite", catdite);
        return Envelope.ok(data);
    }

    /** The meetings that match every filter given (category, year, type code), a page at a time. */
    private JsonElement industryList(ApiRequest r) {
        String cat = r.param("category_id", ""), time = r.param("time", ""), code = r.param("code", "");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject m : objects(list("meetings"))) {
            if ((cat.isEmpty() || cat.equals(str(m, "category_id"))) && (time.isEmpty() || str(m, "start_time").startsWith(time))
                    && (code.isEmpty() || code.equals(str(m, "code")))) hits.add(m);
        }
        JsonObject data = new JsonObject();
        data.add("rows", page(hits, r.intParam("pageNumber", 1)));
        data.addProperty("per_page", PER_PAGE);
        return Envelope.ok(data);
    }

    private static JsonObject articleCard(JsonObject a) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"article_id", "article_type", "title", "add_time", "file_url"}) o.addProperty(f, str(a, f));
        o.addProperty("click_count", a.get("click_count").getAsString());
        o.addProperty("need_login", false);
        return o;
    }

    /** An article with the user's like and collect flags; each read counts one click. */
    private JsonElement articleDetail(ApiRequest r) throws ApiError {
        JsonObject a = find("articles", "article_id", r.param("article_id", r.param("id", "")));
        if (a == null) throw new ApiError(404, "文章不存在");
        a.addProperty("click_count", a.get("click_count").getAsInt() + 1);
        String user = r.userId();
        String id = str(a, "article_id");
        if (user != null) {
            userList("article_reads", user).remove(new JsonPrimitive(id));
            userList("article_reads", user).add(id);
        }
        JsonObject d = new JsonObject();
        for (String f : new String[]{"article_id", "article_type", "title", "author", "add_time", "description", "content", "file_url1"}) {
            d.addProperty(f, str(a, f));
        }
        d.addProperty("article_type_sign", "article");
        d.addProperty("click_count", a.get("click_count").getAsString());
        d.addProperty("like_num", String.valueOf(a.get("like_num").getAsInt()));
        d.addProperty("collect_num", String.valueOf(a.get("collect_num").getAsInt()));
        d.addProperty("is_like", inUserList("article_likes", user, id) ? "1" : "0");
        d.addProperty("is_collect", inUserList("article_collects", user, id) ? "1" : "0");
        JsonObject sub = find("subscribes", "id", str(a, "subscribe_id"));
        if (sub != null) {
            JsonObject sb = sub.deepCopy();
            sb.addProperty("is_collect", inUserList("subscribe_follows", user, str(sub, "id")));
            d.add("subscribe", sb);
        }
        JsonArray detail = new JsonArray();
        detail.add(d);
        JsonObject data = new JsonObject();
        data.add("detail", detail);
        JsonArray hot = new JsonArray();
        for (JsonObject o : objects(list("articles"))) if (!str(o, "article_id").equals(id) && hot.size() < 3) hot.add(articleCard(o));
        data.add("hot", hot);
        data.addProperty("is_zixun_article", "0");
        JsonObject share = new JsonObject();
        share.addProperty("share_title", str(a, "title"));
        share.addProperty("share_desc", str(a, "description"));
        share.addProperty("share_url", "https://h5.demoshop.example/news/" + id);
        share.addProperty("logo", str(a, "file_url"));
        data.add("share_data", share);
        return Envelope.ok(data);
    }

    /** Likes or collects an article, or takes it back; answers the new flag and count. */
    private JsonElement articleToggle(ApiRequest r, String list, String counter) throws ApiError {
        String user = r.requireUser();
        JsonObject a = find("articles", "article_id", r.param("id", ""));
        if (a == null) throw new ApiError(404, "文章不存在");
        boolean on = toggle(list, user, str(a, "article_id"));
        a.addProperty(counter, a.get(counter).getAsInt() + (on ? 1 : -1));
        JsonObject data = new JsonObject();
        data.addProperty("status", on ? "1" : "0");
        data.addProperty("count", String.valueOf(a.get(counter).getAsInt()));
        return Envelope.ok(data);
    }

    // ---- Information portal ----

    /** The portal's sections as the seed sets them; a news section lists the seed's articles, newest first. */
    private JsonElement zixunIndex(ApiRequest r) {
        JsonObject page = section().getAsJsonObject("zixun_index").deepCopy();
        List<JsonObject> articles = objects(list("articles"));
        articles.sort(Comparator.comparing((JsonObject a) -> str(a, "add_time")).reversed());
        for (JsonElement e : page.getAsJsonArray("data")) {
            if (!"news".equals(str(e.getAsJsonObject(), "component_name"))) continue;
            JsonArray items = new JsonArray();
            for (JsonObject a : articles) {
                JsonObject item = new JsonObject();
                item.addProperty("article_id", str(a, "article_id"));
                item.addProperty("title", str(a, "title"));
                items.add(item);
            }
            e.getAsJsonObject().add("items", items);
        }
        return Envelope.ok(page);
    }

    private JsonObject subscribeCard(JsonObject s, String user) {
        JsonObject o = s.deepCopy();
        o.addProperty("is_collect", inUserList("subscribe_follows", user, str(s, "id")));
        return o;
    }

    /** Follows a subscription account, or stops following it. */
    private JsonElement subscribeFollow(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        JsonObject s = find("subscribes", "id", r.param("id", r.param("subscribe_id", "")));
        if (s == null) throw new ApiError(404, "订阅号不存在");
        boolean on = toggle("subscribe_follows", user, str(s, "id"));
        JsonObject data = new JsonObject();
        data.addProperty("is_follow", on ? "1" : "0");
        return Envelope.ok(data);
    }

    private JsonElement subscribeFollowList(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        List<JsonObject> followed = new ArrayList<>();
        JsonArray hot = new JsonArray();
        for (JsonObject s : objects(list("subscribes"))) {
            // The follow page reads a row's follow state as is_follow and opens it by subscribe_id.
            JsonObject card = subscribeCard(s, user);
            card.addProperty("subscribe_id", str(s, "id"));
            card.add("is_follow", card.get("is_collect"));
            if (card.get("is_follow").getAsBoolean()) followed.add(card);
            else hot.add(card);
        }
        int page = r.intParam("page", 1);
        JsonObject collect = new JsonObject();
        collect.add("data", page(followed, page));
        collect.add("meta", pageMeta(followed, page).get("meta"));
        JsonObject data = new JsonObject();
        data.add("collect_data", collect);
        data.add("hot_subscribe", hot);
        return Envelope.ok(data);
    }

    private List<JsonObject> feedOf(String subscribeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : objects(list("articles"))) {
            if (!str(a, "subscribe_id").equals(subscribeId)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", str(a, "article_id"));
            o.addProperty("title", str(a, "title"));
            o.addProperty("poster", str(a, "file_url"));
            o.addProperty("created_at", str(a, "add_time"));
            o.addProperty("click_count", a.get("click_count").getAsString());
            o.addProperty("like_num", a.get("like_num").getAsString());
            o.addProperty("itemType", 1); // the article row (SubscribeFeedAdapter: 1 article, 2 video)
            out.add(o);
        }
        return out;
    }

    /** An account's articles, then its videos (seed "videos") with the user's 收藏 and 点赞 and their counts. */
    private List<JsonObject> feedOf(String subscribeId, String userId) {
        List<JsonObject> out = feedOf(subscribeId);
        for (JsonObject v : objects(list("videos"))) {
            if (!str(v, "subscribe_id").equals(subscribeId)) continue;
            JsonObject o = v.deepCopy();
            o.addProperty("click_count", String.valueOf(videoCount("video_collects", str(v, "id"))));
            o.addProperty("like_num", String.valueOf(videoCount("video_likes", str(v, "id"))));
            o.addProperty("is_collect", inUserList("video_collects", userId, str(v, "id")));
            o.addProperty("is_like", inUserList("video_likes", userId, str(v, "id")));
            o.addProperty("itemType", 2);
            out.add(o);
        }
        return out;
    }

    private int videoCount(String name, String videoId) {
        int n = 0;
        JsonObject map = section().has(name) ? section().getAsJsonObject(name) : new JsonObject();
        for (String user : map.keySet()) if (map.getAsJsonArray(user).contains(new JsonPrimitive(videoId))) n++;
        return n;
    }

    /** 收藏 or 点赞 of a video, or taken back: status "1" when now on, with the video's count (CollectionLikeResultBean). */
    private JsonElement toggleVideo(ApiRequest r, String name) throws ApiError {
        String user = r.requireUser();
        String id = r.param("id", "");
        if (find("videos", "id", id) == null) throw new ApiError(404, "视频不存在");
        JsonArray mine = userList(name, user);
        boolean on = !mine.remove(new JsonPrimitive(id));
        if (on) mine.add(id);
        JsonObject data = new JsonObject();
        data.addProperty("status", on ? "1" : "0");
        data.addProperty("count", String.valueOf(videoCount(name, id)));
        return Envelope.ok(data);
    }

    private JsonElement subscribeIndex(ApiRequest r) throws ApiError {
        JsonObject s = find("subscribes", "id", r.param("id", ""));
        if (s == null) throw new ApiError(404, "订阅号不存在");
        JsonObject data = subscribeCard(s, r.userId());
        List<JsonObject> feed = feedOf(str(s, "id"), r.userId());
        data.addProperty("content_num", String.valueOf(feed.size()));
        data.addProperty("follow_people", String.valueOf(countFollowers(str(s, "id"))));
        JsonObject listObj = new JsonObject();
        listObj.add("data", page(feed, 1));
        listObj.add("meta", pageMeta(feed, 1).get("meta"));
        data.add("list", listObj);
        return Envelope.ok(data);
    }

    private int countFollowers(String id) {
        int n = 0;
        JsonObject map = section().has("subscribe_follows") ? section().getAsJsonObject("subscribe_follows") : new JsonObject();
        for (String user : map.keySet()) if (map.getAsJsonArray(user).contains(new JsonPrimitive(id))) n++;
        return n;
    }

    /** An account's content of the type asked: 0 all (articles and videos), 2 articles; the video (1) and live (3) tabs have none here. */
    private JsonElement subscribePage(ApiRequest r) {
        String type = r.param("type", "0");
        List<JsonObject> feed = "0".equals(type) ? feedOf(r.param("id", ""), r.userId()) : "2".equals(type) ? feedOf(r.param("id", "")) : new ArrayList<>();
        int page = r.intParam("page", 1);
        JsonObject data = new JsonObject();
        data.add("data", page(feed, page));
        data.add("meta", pageMeta(feed, page).get("meta"));
        return Envelope.ok(data);
    }

    /** What the followed accounts published, optionally narrowed to a keyword. */
    /**
     * The user's collected (log_type 1), liked (2) or read (3) articles, the latest first; type 1
     * asks for videos only, of which there are none.
     */
    private JsonElement subscribeLog(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        String logType = r.param("log_type", "");
        String k = r.param("keywords", "");
        JsonArray ids = userList("1".equals(logType) ? "article_collects" : "2".equals(logType) ? "article_likes" : "article_reads", user);
        List<JsonObject> logs = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0 && !"1".equals(r.param("type", "")); i--) {
            JsonObject a = find("articles", "article_id", ids.get(i).getAsString());
            if (a == null || !k.isEmpty() && !str(a, "title").contains(k)) continue;
            JsonObject sub = find("subscribes", "id", str(a, "subscribe_id"));
            JsonObject o = new JsonObject();
            o.addProperty("data_id", str(a, "article_id"));
            o.addProperty("data_type", "1");
            o.addProperty("type", "1");
            o.addProperty("title", str(a, "title"));
            o.addProperty("poster", str(a, "file_url"));
            o.addProperty("subscribe", str(sub, "name"));
            o.addProperty("created_at", str(a, "add_time"));
            logs.add(o);
        }
        int page = r.intParam("page", 1);
        JsonObject data = new JsonObject();
        data.add("data", page(logs, page));
        data.add("meta", pageMeta(logs, page).get("meta"));
        return Envelope.ok(data);
    }

    private JsonElement zixunSubscribe(ApiRequest r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject s : objects(list("subscribes"))) all.add(subscribeCard(s, r.userId()));
        int page = r.intParam("page", 1);
        return Envelope.ok(page(all, page), pageMeta(all, page));
    }

    // ---- Home and configurable pages ----

    private JsonElement publicPage(ApiRequest r) throws ApiError {
        JsonObject page = find("pages", "id", r.param("id", ""));
        if (page == null) throw new ApiError(3004, "页面不存在");
        return Envelope.ok(page);
    }

    /** Recommended goods of a category (all when empty), one page of goods cards (type 1). */
    private JsonObject recommendPage(String catId, int page) {
        List<String> cats = new ArrayList<>();
        if (!catId.isEmpty()) collectCats(list("categories"), catId, cats, false);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject g : objects(list("goods"))) {
            if (!catId.isEmpty() && !cats.contains(str(g, "cat_id"))) continue;
            JsonObject card = g.deepCopy();
            card.addProperty("type", 1);
            hits.add(card);
        }
        JsonObject data = new JsonObject();
        data.add("goods_data", page(hits, page));
        // no_last_page: this page is the last one
        data.addProperty("no_last_page", page * PER_PAGE >= hits.size());
        return data;
    }

    private JsonElement recommendGoods(ApiRequest r) {
        return Envelope.ok(recommendPage(r.param("cat_id", ""), r.intParam("page", 1)));
    }

    /**
     * An industry's home (industry_id, a top category), in the form of v4/home: a recommend section of the
     * category's goods, no sections when it has none; an unknown id answers 3004.
     */
    private JsonElement industrial(ApiRequest r) throws ApiError {
        String id = r.param("industry_id", "");
        JsonObject industry = null;
        for (JsonObject c : objects(list("categories"))) if (str(c, "cat_id").equals(id)) industry = c;
        if (industry == null) throw new ApiError(3004, "分类不存在");
        JsonObject data = recommendPage(id, 1);
        JsonObject out = new JsonObject();
        out.addProperty("name", str(industry, "name"));
        out.addProperty("is_last_recommend", "1");
        JsonArray content = new JsonArray();
        if (data.getAsJsonArray("goods_data").size() > 0) {
            JsonObject cat = new JsonObject();
            cat.addProperty("cat_id", id);
            cat.addProperty("cat_alars", str(industry, "name"));
            cat.addProperty("selected", true);
            JsonArray cats = new JsonArray();
            cats.add(cat);
            data.add("cat", cats);
            data.add("goods", data.remove("goods_data"));
            JsonObject section = new JsonObject();
            section.addProperty("id", "industry" + id);
            section.addProperty("component_name", "recommend_cat_or_center");
            section.addProperty("type", "recommend_cat");
            section.addProperty("name", str(industry, "name"));
            section.add("data", data);
            content.add(section);
        }
        out.add("content", content);
        return Envelope.ok(out);
    }

    /** More goods of an industry's recommend section: of cat_id, else of the industry. */
    private JsonElement industrialRecommend(ApiRequest r) {
        String catId = r.param("cat_id", "");
        return Envelope.ok(recommendPage(catId.isEmpty() ? r.param("industry_id", "") : catId, r.intParam("page", 1)));
    }

    /** The home page's last section: recommend categories with the first page of the first one's goods. */
    private JsonElement recommendTheme(ApiRequest r) {
        JsonObject theme = section().getAsJsonObject("recommend_theme");
        JsonArray cats = theme.getAsJsonArray("categories");
        JsonObject data = recommendPage(cats.size() > 0 ? str(cats.get(0).getAsJsonObject(), "cat_id") : "", 1);
        data.add("recommend_good_data", data.remove("goods_data"));
        data.add("recommend_good_category", cats);
        JsonObject section = new JsonObject();
        section.addProperty("component_name", "recommend_theme");
        section.addProperty("name", str(theme, "name"));
        section.add("data", data);
        return Envelope.ok(section);
    }

    private JsonElement hotGoods(ApiRequest r) {
        List<JsonObject> all = objects(list("goods"));
        all.sort(Comparator.comparing((JsonObject g) -> g.get("sales").getAsInt()).reversed());
        String catId = r.param("cat_id", "");
        JsonArray out = new JsonArray();
        for (JsonObject g : all) if (catId.isEmpty() || catId.equals(str(g, "cat_id"))) out.add(g);
        return Envelope.ok(out);
    }

    private JsonElement newArticles(ApiRequest r) {
        JsonArray out = new JsonArray();
        String cat = r.param("cat_id", "");
        for (JsonObject a : objects(list("articles"))) if (cat.isEmpty() || cat.equals(str(a, "cat_id"))) out.add(articleRow(a));
        return Envelope.ok(out);
    }

    private static JsonObject articleRow(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(a, "article_id"));
        o.addProperty("article_id", str(a, "article_id"));
        o.addProperty("title", str(a, "title"));
        o.addProperty("created_at", str(a, "add_time"));
        o.addProperty("click_count", a.get("click_count").getAsString());
        o.addProperty("url", "demoshopapp://ddshop/newsDetail?article_id=" + str(a, "article_id"));
        return o;
    }

    /** The home page; a news section with categories (primary_class) comes with its first category's. */
    private JsonObject withNews(JsonObject page) {
        page = page.deepCopy();
        for (JsonElement e : page.getAsJsonArray("content")) {
            JsonObject c = e.getAsJsonObject();
            if (!"news".equals(str(c, "component_name")) || !c.has("primary_class")) continue;
            JsonObject first = newSecond(c, str(c.getAsJsonArray("primary_class").get(0).getAsJsonObject(), "cat_id"));
            c.add("second_class", first.get("second_class"));
            c.add("items", first.get("article_data"));
        }
        return page;
    }

    /** A section of the home page by its id. */
    private JsonObject newsSection(String id) {
        for (JsonElement e : section().getAsJsonObject("home").getAsJsonArray("content")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    /** A news section's category: its sub-categories (the section's "children" of it) and its articles and theirs, newest first. */
    private JsonObject newSecond(JsonObject section, String catId) {
        JsonArray children = new JsonArray();
        if (section.has("children") && section.getAsJsonObject("children").has(catId)) children = section.getAsJsonObject("children").getAsJsonArray(catId);
        List<String> cats = new ArrayList<>(List.of(catId));
        for (JsonElement c : children) cats.add(str(c.getAsJsonObject(), "cat_id"));
        List<JsonObject> articles = objects(list("articles"));
        articles.sort(Comparator.comparing((JsonObject a) -> str(a, "add_time")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject a : articles) if (cats.contains(str(a, "cat_id"))) rows.add(articleRow(a));
        JsonObject data = new JsonObject();
        data.add("second_class", children);
        data.add("article_data", rows);
        return data;
    }

    // ---- Links ----

    /** A signed-in user's H5 link, carrying a one-time login for the page. */
    private JsonElement generate(ApiRequest r) throws ApiError {
        String user = r.requireUser();
        String redirect = r.param("redirect_url", "");
        if (redirect.isEmpty()) throw new ApiError(4000, "缺少跳转地址");
        JsonObject data = new JsonObject();
        String sep = redirect.contains("?") ? "&" : "?";
        data.addProperty("auth_url", redirect + sep + "auth_user=" + user);
        return Envelope.ok(data);
    }
}
