package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * In-memory state of the replacement backend (part of the stand-in server, not the original):
 * seeded from seed.json (class path resource server/seed.json, else the file named by the system
 * property yunlian.seed, default stubs/server/data/seed.json). Each user row also holds that
 * user's lists (cards, addresses, cart, orders, collects, follows, logs, pays), made on first
 * use. Region names come from the app's own region file (system property yunlian.regions,
 * default src/main/assets/city).
 * The handlers live in the subclasses AccountApi, ShopApi and OrderApi.
 */
class Store {
    static final String AUTH = "用户身份验证错误";
    static final String NO_MORE = "^_^没有更多了...";

    /** A JSON object; rows of the state are sent as they are, or copied into replies. */
    static class Row extends LinkedHashMap<String, Object> {
        Row with(Object... kv) {
            for (int i = 0; i < kv.length; i += 2) {
                put((String) kv[i], kv[i + 1]);
            }
            return this;
        }

        String s(String k) {
            Object v = get(k);
            return v == null ? "" : v.toString();
        }

        int i(String k) {
            return toInt(s(k));
        }

        @SuppressWarnings("unchecked")
        List<Row> l(String k) {
            Object v = get(k);
            if (v == null) {
                put(k, v = new ArrayList<Row>());
            }
            return (List<Row>) v;
        }
    }

    /** The request: GET query and POST form fields, and the host the client called. */
    static class Req {
        final Map<String, String> p;
        final String host;

        Req(Map<String, String> p, String host) {
            this.p = p;
            this.host = host;
        }

        String p(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        /** The field as a whole number, or 0 if it is anything but digits. */
        int whole(String k) {
            return p(k).matches("\\d+") ? toInt(p(k)) : 0;
        }
    }

    final Random random = new Random();
    final List<Row> users, cats, brands, shops, goods, articles, comments = new ArrayList<>();
    final List<Object> menu, keywords;
    final String registerRule;
    final Map<String, String> tokens = new HashMap<>(), codes = new HashMap<>(), regions = new HashMap<>();
    final Map<String, byte[]> pics = new HashMap<>();
    int seq = 1000;

    @SuppressWarnings("unchecked")
    Store() {
        Row seed;
        try {
            InputStream in = Store.class.getResourceAsStream("seed.json");
            if (in == null) {
                in = new FileInputStream(System.getProperty("yunlian.seed", "stubs/server/data/seed.json"));
            }
            try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                seed = (Row) conv(JsonParser.parseReader(r));
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json: " + e, e);
        }
        try (InputStreamReader r = new InputStreamReader(new FileInputStream(
                System.getProperty("yunlian.regions", "src/main/assets/city")), StandardCharsets.UTF_8)) {
            regions(conv(JsonParser.parseReader(r)));
        } catch (Exception e) {
            System.out.println("no region file (" + e + "): region ids stay without names");
        }
        users = seed.l("users");
        cats = seed.l("categories");
        brands = seed.l("brands");
        shops = seed.l("shops");
        goods = seed.l("goods");
        articles = seed.l("articles");
        menu = (List<Object>) seed.get("menu");
        keywords = (List<Object>) seed.get("keywords");
        registerRule = seed.s("register_rule");
        for (Row u : users) {
            u.put("invit_code", code6(u.s("user_id")));
            for (Row a : u.l("addresses")) {
                a.with("province_name", regionName(a.s("province")), "city_name", regionName(a.s("city")),
                        "district_name", regionName(a.s("district")));
            }
            // The seeded balances enter the statements as their first entries.
            log(u, "money", u.i("user_money"), "0");
            log(u, "red", u.i("user_red_fen"), "1");
            log(u, "white", u.i("user_white_fen"), "1");
        }
    }

    static Object conv(JsonElement e) {
        if (e.isJsonObject()) {
            Row r = new Row();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                r.put(x.getKey(), conv(x.getValue()));
            }
            return r;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) {
                l.add(conv(x));
            }
            return l;
        }
        return e.isJsonNull() ? null : e.getAsString();
    }

    private void regions(Object o) {
        if (o instanceof List) {
            for (Object x : (List<?>) o) {
                regions(x);
            }
        } else if (o instanceof Row) {
            Row r = (Row) o;
            regions.put(r.s("region_id"), r.s("region_name"));
            regions(r.get("childs"));
        }
    }

    String regionName(String id) {
        String n = regions.get(id);
        return n == null ? "" : n;
    }

    static Row row(Object... kv) {
        return new Row().with(kv);
    }

    static Row ok(String msg, Object data) {
        return row("code", 1, "msg", msg, "data", data);
    }

    static Row fail(String msg) {
        return row("code", 0, "msg", msg);
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double toDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String seconds() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    static boolean isPhone(String s) {
        return s.matches("1[3-9]\\d{9}");
    }

    static boolean isPassword(String s) {
        return s.matches("[A-Za-z0-9]{6,16}");
    }

    String id() {
        return String.valueOf(++seq);
    }

    /** A user's invitation code, derived from the user id. */
    static String code6(String userId) {
        return "YL" + String.format("%04d", toInt(userId));
    }

    /** URL of a picture this server serves (see StubServer: /img/KEY.png). */
    static String img(Req r, String key) {
        return "http://" + r.host + "/img/" + key + ".png";
    }

    /** URLs of the pictures of a review. */
    static List<String> imgs(Req r, Row comment) {
        List<String> l = new ArrayList<>();
        for (Row p : comment.l("images")) {
            l.add(img(r, p.s("key")));
        }
        return l;
    }

    /** A web page of the given body. */
    static String html(String body) {
        return "<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
    }

    static Row find(List<Row> l, String k, String v) {
        for (Row x : l) {
            if (x.s(k).equals(v)) {
                return x;
            }
        }
        return null;
    }

    static boolean remove(List<Row> l, String k, String v) {
        for (Iterator<Row> it = l.iterator(); it.hasNext(); ) {
            if (it.next().s(k).equals(v)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /** The user of the request's token, or null. */
    Row user(Req r) {
        String id = tokens.get(r.p("token"));
        return id == null ? null : find(users, "user_id", id);
    }

    String newToken(Row u) {
        String t;
        do {
            t = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Integer.toHexString(random.nextInt());
        } while (tokens.containsKey(t));
        tokens.put(t, u.s("user_id"));
        return t;
    }

    /** Sends a code "by SMS": no SMS service here, so the code is printed to the server's log. */
    void sendCode(String purpose, String phone) {
        String c = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + phone, c);
        System.out.println("SMS to " + phone + " (" + purpose + "): code " + c);
    }

    boolean codeOk(String purpose, String phone, String code) {
        return !code.isEmpty() && code.equals(codes.get(purpose + ":" + phone));
    }

    /** A statement row: kind "money" (stored value), "red" (red packets) or "white" (points). */
    void log(Row u, String kind, int amount, String type) {
        if (amount != 0) {
            u.l("logs").add(row("log_id", id(), "kind", kind, "amount", amount, "type", type, "time", System.currentTimeMillis()));
        }
    }

    /** The user field that holds the balance of a statement kind. */
    static String balanceKey(String kind) {
        return kind.equals("money") ? "user_money" : kind.equals("red") ? "user_red_fen" : "user_white_fen";
    }

    /** Changes a balance (user_money, user_red_fen or user_white_fen) and writes its statement row. */
    void change(Row u, String kind, int amount, String type) {
        String key = balanceKey(kind);
        u.put(key, String.valueOf(u.i(key) + amount));
        log(u, kind, amount, type);
    }

    Row shop(String id) {
        return find(shops, "supplier_id", id);
    }

    Row goods(String id) {
        return find(goods, "goods_id", id);
    }

    /** Goods as the list rows of several screens. */
    static Row goodsRow(Req r, Row g) {
        return row("goods_id", g.s("goods_id"), "goods_name", g.s("goods_name"), "goods_thumb", img(r, "g" + g.s("goods_id")),
                "shop_price", g.s("shop_price"), "market_price", g.s("market_price"), "goods_number", g.s("sold"));
    }

    static <T> List<T> page(List<T> l, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return new ArrayList<>(l.subList(Math.min(from, l.size()), Math.min(from + size, l.size())));
    }
}
