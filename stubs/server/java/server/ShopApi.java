package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in server handlers: home, catalogue, search, brands, merchants, product pages, shop pages
 * and collections.
 */
public class ShopApi extends AccountApi {

    public Object homeIndex(Req r) {
        List<Row> notices = new ArrayList<>(), ads = new ArrayList<>(), menus = new ArrayList<>(), brandRows = new ArrayList<>();
        List<Row> best = new ArrayList<>(), news = new ArrayList<>();
        for (Row a : articles) {
            notices.add(row("article_id", a.s("article_id"), "title", a.s("title")));
        }
        for (Row g : goods) {
            if (g.s("best").equals("1")) {
                ads.add(row("ad_id", g.s("goods_id"), "image", img(r, "ad" + g.s("goods_id"))));
                best.add(goodsRow(r, g));
            }
        }
        for (Object m : menu) {
            Row c = find(cats, "m_name", m.toString());
            menus.add(row("menu_name", m, "cate_num", c == null ? 0 : c.i("id")));
        }
        for (Row b : brands) {
            brandRows.add(row("brand_id", b.s("brand_id"), "brand_logo", img(r, "b" + b.s("brand_id"))));
        }
        for (Row g : sorted(new ArrayList<>(goods), "new", "")) {
            if (news.size() < 6) {
                news.add(goodsRow(r, g));
            }
        }
        return ok("获取成功", row("index_articles", notices, "ad_lists", ads, "index_menu", menus, "hot_goods", brandRows,
                "best_goods", best, "new_goods", news));
    }

    public Object articleIndex(Req r) {
        List<Row> l = new ArrayList<>();
        for (Row a : page(articles, toInt(r.p("page")), 15)) {
            l.add(row("article_id", a.s("article_id"), "title", a.s("title")));
        }
        return l.isEmpty() ? fail(NO_MORE) : ok("获取成功", row("index_articles", l));
    }

    /** A category tree as the classify tab reads it, with picture URLs. */
    static List<Row> tree(Req r, List<Row> nodes) {
        List<Row> l = new ArrayList<>();
        for (Row c : nodes) {
            Row x = row("id", c.s("id"), "name", c.s("name"), "img", img(r, "c" + c.s("id")), "cat_tree", tree(r, c.l("cat_tree")));
            if (c.containsKey("m_name")) {
                x.put("m_name", c.s("m_name"));
            }
            l.add(x);
        }
        return l;
    }

    public Object categoryCateTree(Req r) {
        return ok("获取成功", row("cate_tree", tree(r, cats)));
    }

    /** The category of this id and all below it: adds their ids to out; true if found. */
    static boolean below(List<Row> nodes, String id, boolean in, Set<String> out) {
        boolean found = false;
        for (Row c : nodes) {
            boolean here = in || c.s("id").equals(id);
            if (here) {
                out.add(c.s("id"));
            }
            found |= here | below(c.l("cat_tree"), id, here, out);
        }
        return found;
    }

    Row category(List<Row> nodes, String id) {
        for (Row c : nodes) {
            Row x = c.s("id").equals(id) ? c : category(c.l("cat_tree"), id);
            if (x != null) {
                return x;
            }
        }
        return null;
    }

    /** Sorts goods: "new" newest first, "update" last changed first, "hot" most sold first, then by price. */
    static List<Row> sorted(List<Row> l, String order, String price) {
        Comparator<Row> c = Comparator.comparing(g -> 0);
        if (order.equals("new")) {
            c = Comparator.comparing((Row g) -> g.s("add_time")).reversed();
        } else if (order.equals("update")) {
            c = Comparator.comparing((Row g) -> g.s("update_time")).reversed();
        } else if (order.equals("hot")) {
            c = Comparator.comparing((Row g) -> -g.i("sold"));
        }
        if (order.startsWith("price_") || !price.isEmpty()) {
            Comparator<Row> p = Comparator.comparing((Row g) -> toDouble(g.s("shop_price")));
            c = c.thenComparing(order.equals("price_down") || price.equals("1") ? p.reversed() : p);
        }
        Collections.sort(l, c);
        return l;
    }

    public Object searchGoods(Req r) {
        String key = r.p("keywords").trim().toLowerCase(Locale.ROOT);
        Set<String> catIds = new HashSet<>();
        below(cats, r.p("cat_id"), false, catIds);
        List<Row> found = new ArrayList<>();
        for (Row g : goods) {
            if (g.s("goods_name").toLowerCase(Locale.ROOT).contains(key) && (r.p("cat_id").isEmpty() || catIds.contains(g.s("cat_id")))) {
                found.add(g);
            }
        }
        int size = toInt(r.p("pageSize"));
        List<Row> l = new ArrayList<>();
        for (Row g : page(sorted(found, r.p("orderBy"), ""), toInt(r.p("page")), size > 0 ? size : 10)) {
            l.add(goodsRow(r, g).with("goods_images", Collections.singletonList(row("img_url", img(r, "g" + g.s("goods_id"))))));
        }
        return ok("获取成功", row("lists", l));
    }

    public Object getHotKeywords(Req r) {
        return ok("success", row("keywords", keywords));
    }

    public Object getAllBrands(Req r) {
        List<Row> all = new ArrayList<>(), tj = new ArrayList<>();
        for (Row b : brands) {
            Row x = row("brand_id", b.s("brand_id"), "brand_name", b.s("brand_name"), "brand_logo", img(r, "b" + b.s("brand_id")));
            all.add(x);
            if (b.s("tj").equals("1")) {
                tj.add(x);
            }
        }
        return ok("success", row("tj_lists", tj, "lists", all));
    }

    public Object getBrandShopping(Req r) {
        List<Row> l = new ArrayList<>();
        for (Row s : shops) {
            if (s.s("brand_id").equals(r.p("brand_id"))) {
                l.add(row("supplier_id", s.s("supplier_id"), "supplier_name", s.s("supplier_name"),
                        "shop_logo", img(r, "s" + s.s("supplier_id")), "shop_notice", s.s("shop_notice")));
            }
        }
        return ok("success", row("lists", l));
    }

    /** Distance in km between two points given in degrees. */
    static double km(double lng1, double lat1, double lng2, double lat2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    // Without a position every shop is near; with one, those within "distance" km, nearest first.
    public Object categoryNearSeller(Req r) {
        boolean at = !r.p("lng").trim().isEmpty() && !r.p("lat").trim().isEmpty();
        double lng = toDouble(r.p("lng").trim()), lat = toDouble(r.p("lat").trim()), max = toDouble(r.p("distance"));
        String key = r.p("keywords").trim();
        List<Row> l = new ArrayList<>();
        for (Row s : shops) {
            double d = at ? km(lng, lat, toDouble(s.s("lng")), toDouble(s.s("lat"))) : -1;
            if (s.s("supplier_name").contains(key) && (!at || key.length() > 0 || r.p("distance").isEmpty() || d <= max)) {
                l.add(row("supplier_id", s.s("supplier_id"), "supplier_name", s.s("supplier_name"), "supplier_desc", s.s("supplier_desc"),
                        "district_name", s.s("district_name"), "logo", img(r, "s" + s.s("supplier_id")),
                        "round", d < 0 ? "" : String.format("%.1fkm", d), "distance", d));
            }
        }
        l.sort(Comparator.comparing((Row x) -> (Double) x.get("distance")));
        for (int i = 0; i < l.size(); i++) {
            l.get(i).remove("distance");
            l.get(i).put("sort", i + 1);
        }
        return ok("success", row("sellers", l));
    }

    int fans(Row s) {
        int n = s.i("fans");
        for (Row u : users) {
            n += find(u.l("follows"), "supplier_id", s.s("supplier_id")) == null ? 0 : 1;
        }
        return n;
    }

    List<Row> shopGoods(String supplierId) {
        List<Row> l = new ArrayList<>();
        for (Row g : goods) {
            if (g.s("supplier_id").equals(supplierId)) {
                l.add(g);
            }
        }
        return l;
    }

    Object detail(Req r, Row u) {
        Row g = goods(r.p("id"));
        if (g == null) {
            return fail("商品不存在");
        }
        String id = g.s("goods_id");
        Row s = shop(g.s("supplier_id"));
        List<Row> tui = new ArrayList<>(), preArr = new ArrayList<>(), ofShop = shopGoods(s.s("supplier_id"));
        for (Row x : ofShop) {
            if (x != g && tui.size() < 6) {
                tui.add(goodsRow(r, x));
            }
        }
        List<String> combos = Collections.singletonList("");
        for (Row spec : g.l("spe")) {
            List<String> next = new ArrayList<>();
            for (String c : combos) {
                for (Row v : spec.l("values")) {
                    next.add(c.isEmpty() ? v.s("id") : c + "|" + v.s("id"));
                }
            }
            combos = next;
        }
        for (String c : g.l("spe").isEmpty() ? Collections.<String>emptyList() : combos) {
            preArr.add(row("goods_attr", c, "price", g.s("shop_price"), "num", g.s("stock")));
        }
        double server = 0, shipping = 0, rank = 0;
        int n = 0, good = 0, count = 0;
        for (Row c : comments) {
            if (goods(c.s("goods_id")).s("supplier_id").equals(s.s("supplier_id"))) {
                n++;
                server += c.i("server");
                shipping += c.i("send");
                rank += c.i("shipping");
                good += c.i("shipping") >= 4 ? 1 : 0;
                count += c.s("goods_id").equals(id) ? 1 : 0;
            }
        }
        List<Row> pictures = new ArrayList<>();
        for (String k : new String[]{"g" + id, "g" + id + "b", "g" + id + "c"}) {
            pictures.add(row("img_id", "" + (pictures.size() + 1), "img_url", img(r, k)));
        }
        return ok("获取成功", row("goods_id", id, "goods_name", g.s("goods_name"), "goods_img", img(r, "g" + id),
                "shop_price", g.s("shop_price"), "market_price", g.s("market_price"),
                "zhekou", String.format("%.1f", toDouble(g.s("shop_price")) * 10 / toDouble(g.s("market_price"))),
                "comments_num", "" + count, "goods_number", g.s("stock"),
                "is_collect", u != null && find(u.l("collects"), "goods_id", id) != null ? 1 : 0,
                "pictures", pictures, "spe", g.l("spe"), "pre_arr", preArr, "tui_goods_lists", tui,
                "shops_info", row("supplier_id", s.s("supplier_id"), "is_ziying", s.i("is_ziying"), "shop_logo", img(r, "s" + s.s("supplier_id")),
                        "shop_name", s.s("shop_name"), "store_goods_num", "" + ofShop.size(), "guanzhu_num", "" + fans(s)),
                "shop_comments_fen", row("server", money(n == 0 ? 5 : server / n), "shipping", money(n == 0 ? 5 : shipping / n),
                        "rank", money(n == 0 ? 5 : rank / n), "haoping", (n == 0 ? 100 : good * 100 / n) + "%")));
    }

    public Object goodsGoodsDetail(Req r) {
        Row u = user(r);
        return u == null ? fail(AUTH) : detail(r, u);
    }

    public Object goodsNoTokenGoodsDetail(Req r) {
        return detail(r, null);
    }

    public Object goodsDetailEvaluation(Req r) {
        List<Row> l = new ArrayList<>();
        for (Row c : comments) {
            if (c.s("goods_id").equals(r.p("id"))) {
                Row u = find(users, "user_id", c.s("user_id"));
                boolean hide = c.s("hide_username").equals("1");
                l.add(0, row("user_name", hide ? "匿名用户" : u.s("user_name"), "headimg", hide ? "" : photo(r, u),
                        "content", c.s("content"), "add_time", time(Long.parseLong(c.s("add_time")) * 1000).substring(0, 10), "c_imgs", imgs(r, c)));
            }
        }
        return l.isEmpty() ? fail(NO_MORE) : ok("获取成功", row("comments", l));
    }

    // A product's description, or a news article's text (the seed keeps article ids apart from goods ids).
    public Object getDetailMessage(Req r) {
        Row g = goods(r.p("id")), a = find(articles, "article_id", r.p("id"));
        if (g == null && a != null) {
            return html("<h3>" + a.s("title") + "</h3><p>" + a.s("content") + "</p>");
        }
        return g == null ? "" : html("<p>" + g.s("desc") + "</p><img style=\"width:100%\" src=\"" + img(r, "g" + g.s("goods_id") + "b") + "\">");
    }

    public Object collocationProduct(Req r) {
        Row u = user(r);
        String id = r.p("goods_id");
        if (u == null) {
            return fail(AUTH);
        }
        if (goods(id) == null) {
            return fail("商品不存在");
        }
        if (find(u.l("collects"), "goods_id", id) != null) {
            return fail("已收藏该商品");
        }
        u.l("collects").add(row("rec_id", id(), "goods_id", id));
        return ok("收藏成功", null);
    }

    // By goods_id (product page) or rec_id (collection list).
    public Object collocationgDeletProduct(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        boolean done = r.p.containsKey("rec_id") ? remove(u.l("collects"), "rec_id", r.p("rec_id"))
                : remove(u.l("collects"), "goods_id", r.p("goods_id"));
        return done ? ok("取消成功", null) : fail("未收藏该商品");
    }

    public Object homeStoreIndex(Req r) {
        Row u = user(r);
        if (r.p.containsKey("token") && u == null) {
            return fail(AUTH);
        }
        Row s = shop(r.p("id"));
        if (s == null) {
            return fail(NO_MORE);
        }
        List<Row> banner = new ArrayList<>(), l = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            banner.add(row("src", img(r, "s" + s.s("supplier_id") + "b" + i)));
        }
        for (Row g : sorted(shopGoods(s.s("supplier_id")), "hot", "")) {
            l.add(goodsRow(r, g));
        }
        return ok("success", row("shop_name", s.s("shop_name"), "shop_logo", img(r, "s" + s.s("supplier_id")), "fans", "" + fans(s),
                "follow", u != null && find(u.l("follows"), "supplier_id", s.s("supplier_id")) != null ? 1 : 0, "banner", banner, "goods", l));
    }

    // Type "1"/"2" newest first, "3" most sold first; price "0" cheapest first, "1" dearest first.
    public Object grepStoreGoods(Req r) {
        String type = r.p("type");
        List<Row> l = new ArrayList<>();
        List<Row> all = sorted(shopGoods(r.p("id")), type.equals("3") ? "hot" : type.isEmpty() ? "" : "new", r.p("price"));
        for (Row g : page(all, toInt(r.p("page")), 15)) {
            l.add(goodsRow(r, g));
        }
        return l.isEmpty() ? fail(NO_MORE) : ok("success", l);
    }

    // The categories of the shop's goods.
    public Object storeCategory(Req r) {
        if (shop(r.p("id")) == null) {
            return fail("店铺不存在");
        }
        List<Row> l = new ArrayList<>();
        for (Row g : shopGoods(r.p("id"))) {
            Row c = category(cats, g.s("cat_id"));
            if (c != null && find(l, "cat_id", c.s("id")) == null) {
                l.add(row("cat_id", c.s("id"), "cat_name", c.s("name")));
            }
        }
        return ok("店铺分类查询成功", l);
    }

    public Object followShopInsert(Req r) {
        Row u = user(r);
        String id = r.p("supplier_id");
        if (u == null) {
            return fail(AUTH);
        }
        if (shop(id) == null) {
            return fail("店铺不存在");
        }
        if (find(u.l("follows"), "supplier_id", id) != null) {
            return fail("已关注");
        }
        u.l("follows").add(row("id", id(), "supplier_id", id));
        return ok("添加关注成功", null);
    }

    public Object collocationProductList(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        List<Row> l = new ArrayList<>();
        for (Row c : u.l("collects")) {
            l.add(0, goodsRow(r, goods(c.s("goods_id"))).with("rec_id", c.s("rec_id")));
        }
        return ok("获取成功", row("lists", l));
    }

    public Object collecationShopList(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        List<Row> l = new ArrayList<>();
        for (Row f : u.l("follows")) {
            Row s = shop(f.s("supplier_id"));
            l.add(0, row("id", f.s("id"), "supplier_id", s.s("supplier_id"), "supplier_name", s.s("supplier_name"),
                    "shop_name", s.s("shop_name"), "address", s.s("address"), "shop_logo", img(r, "s" + s.s("supplier_id"))));
        }
        return ok("获取成功", row("lists", l));
    }

    public Object collectaionDeletShop(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        return remove(u.l("follows"), "id", r.p("id")) ? ok("取消关注成功", null) : fail("未关注该店铺");
    }
}
