package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in server handlers: cart and buy-now, orders and reviews, delivery addresses. An order
 * is paid from the stored value when it is submitted and, as no merchant back office exists
 * here, counts as shipped at once.
 */
public class OrderApi extends ShopApi {

    /** "颜色:红 尺寸:L" for spec ids "21|35" (one value of each spec group), or null if they don't fit. */
    static String attr(Row g, String spec) {
        List<Row> spe = g.l("spe");
        String[] ids = spec.isEmpty() ? new String[0] : spec.split("\\|");
        if (ids.length != spe.size()) {
            return null;
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            Row v = find(spe.get(i).l("values"), "id", ids[i]);
            if (v == null) {
                return null;
            }
            b.append(i == 0 ? "" : " ").append(spe.get(i).s("name")).append(':').append(v.s("label"));
        }
        return b.toString();
    }

    Row cartRow(Req r, Row c) {
        Row g = goods(c.s("goods_id"));
        Row s = shop(g.s("supplier_id"));
        return goodsRow(r, g).with("rec_id", c.s("rec_id"), "goods_number", c.s("goods_number"), "goods_price", g.s("shop_price"),
                "goods_attr", c.s("goods_attr"), "supplier_id", s.s("supplier_id"), "supplier_name", s.s("supplier_name"));
    }

    /** Adds to the cart (buy "0") or makes the buy-now row (buy "1"); returns the row or the failure reply. */
    Row toCart(Req r, Row u, String buy) {
        Row g = goods(r.p("id"));
        int num = r.whole("num");
        if (g == null) {
            return fail("商品不存在");
        }
        String attr = attr(g, r.p("spec"));
        if (attr == null) {
            return fail("请选择商品规格");
        }
        if (num < 1) {
            return fail("购买数量不正确");
        }
        Row c = null;
        for (Row x : u.l("cart")) {
            if (buy.equals("0") && x.s("buy").equals("0") && x.s("goods_id").equals(g.s("goods_id")) && x.s("spec").equals(r.p("spec"))) {
                c = x;
            }
        }
        int total = num + (c == null ? 0 : c.i("goods_number"));
        if (total > g.i("stock")) {
            return fail("库存不足");
        }
        if (c == null) {
            u.l("cart").add(c = row("rec_id", id(), "goods_id", g.s("goods_id"), "spec", r.p("spec"), "goods_attr", attr, "buy", buy));
        }
        c.put("goods_number", "" + total);
        return c;
    }

    public Object getAddCar(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        Row c = toCart(r, u, "0");
        return c.containsKey("code") ? c : ok("加入购物车成功", null);
    }

    public Object buyNow(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        Row c = toCart(r, u, "1");
        return c.containsKey("code") ? c : ok("success", Arrays.asList(cartRow(r, c)));
    }

    public Object getShoppingCar(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        List<Row> l = new ArrayList<>();
        for (Row c : u.l("cart")) {
            if (c.s("buy").equals("0")) {
                l.add(cartRow(r, c));
            }
        }
        return l.isEmpty() ? fail(NO_MORE) : ok("success", l);
    }

    public Object updateCart(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        Row c = find(u.l("cart"), "rec_id", r.p("id"));
        int num = r.whole("num");
        if (c == null) {
            return fail("购物车商品不存在");
        }
        if (num < 1) {
            return fail("购买数量不正确");
        }
        if (num > goods(c.s("goods_id")).i("stock")) {
            return fail("库存不足");
        }
        c.put("goods_number", "" + num);
        return ok("修改成功", null);
    }

    public Object deletShoppingCar(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        boolean any = false;
        for (String id : r.p("id").split(",")) {
            any |= remove(u.l("cart"), "rec_id", id.trim());
        }
        return any ? ok("批量删除购物车成功", null) : fail("请选择要删除的商品");
    }

    List<Row> cartRows(Row u, String ids) {
        List<Row> l = new ArrayList<>();
        for (String id : ids.split(",")) {
            Row c = find(u.l("cart"), "rec_id", id.trim());
            if (c != null) {
                l.add(c);
            }
        }
        return l;
    }

    public Object addCarOrder(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        List<Row> l = new ArrayList<>();
        for (Row c : cartRows(u, r.p("id"))) {
            l.add(cartRow(r, c));
        }
        return l.isEmpty() ? fail("购物车商品不存在") : ok("success", l);
    }

    // Paid from the stored value (whole yuan), 15.00 shipping; each yuan paid earns a point.
    public Object submitOrder(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        Row a = find(u.l("addresses"), "address_id", r.p("addr_id"));
        List<Row> rows = cartRows(u, r.p("cart_id"));
        if (a == null) {
            return fail("请选择收货地址");
        }
        if (rows.isEmpty()) {
            return fail("购物车商品不存在");
        }
        String error = payCheck(u, r.p("pay_pwd"), 1);
        if (error != null) {
            return fail(error);
        }
        double sum = 15;
        for (Row c : rows) {
            Row g = goods(c.s("goods_id"));
            if (c.i("goods_number") > g.i("stock")) {
                return fail("库存不足");
            }
            sum += toDouble(g.s("shop_price")) * c.i("goods_number");
        }
        int pay = (int) sum; // the whole yuan, as the app shows it
        if (pay > u.i("user_money")) {
            return fail("储值卡余额不足");
        }
        List<Row> items = new ArrayList<>();
        for (Row c : rows) {
            Row g = goods(c.s("goods_id"));
            g.put("stock", "" + (g.i("stock") - c.i("goods_number")));
            g.put("sold", "" + (g.i("sold") + c.i("goods_number")));
            items.add(row("rec_id", id(), "goods_id", g.s("goods_id"), "goods_name", g.s("goods_name"), "goods_price", g.s("shop_price"),
                    "goods_number", c.s("goods_number"), "goods_attr", c.s("goods_attr"), "comment", "0"));
            u.l("cart").remove(c);
        }
        change(u, "money", -pay, "0");
        change(u, "white", pay, "1");
        String id = id();
        u.l("orders").add(0, row("order_id", id, "order_sn", new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + id,
                "order_status", "1", "shipping_status", "1",
                "consignee", a.s("consignee"), "mobile", a.s("mobile"), "province", a.s("province_name"), "city", a.s("city_name"),
                "district", a.s("district_name"), "address", a.s("address"), "shipping_name", "普通快递", "pay_name", "储值卡支付",
                "add_time", seconds(), "shipping_time", seconds(), "inv_type", r.p("need_inv").equals("1") ? r.p("inv_type") : "",
                "inv_payee_type", r.p("normal_invoice['inv_payee_type']"), "inv_payee", r.p("normal_invoice['inv_payee']"),
                "postscript", r.p("postscript"), "order_amount", money(sum), "shipping_fee", "15.00", "order_info", items));
        return ok("订单提交成功", toInt(id));
    }

    // Status "0" all, "3" unpaid, "6" to ship, "7" to receive, "8" received.
    public Object getOrderList(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        String want = r.p("status").equals("6") ? "0" : r.p("status").equals("7") ? "1" : r.p("status").equals("8") ? "2" : "";
        List<Row> l = new ArrayList<>();
        for (Row o : u.l("orders")) {
            if (r.p("status").equals("0") || o.s("shipping_status").equals(want)) {
                for (Row i : o.l("order_info")) {
                    l.add(row("order_id", o.s("order_id"), "order_status", o.s("order_status"), "shipping_status", o.s("shipping_status"),
                            "supplier_name", shop(goods(i.s("goods_id")).s("supplier_id")).s("supplier_name"), "goods_id", i.s("goods_id"), "rec_id", i.s("rec_id"),
                            "goods_name", i.s("goods_name"), "goods_img", img(r, "g" + i.s("goods_id")), "goods_price", i.s("goods_price"),
                            "goods_number", i.s("goods_number"), "order_amount", o.s("order_amount"), "shipping_fee", o.s("shipping_fee")));
                }
            }
        }
        l = page(l, toInt(r.p("page")), 15);
        return l.isEmpty() ? fail(NO_MORE) : ok("订单列表获取成功", row("lists", l));
    }

    public Object getOrderDetail(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        Row o = find(u.l("orders"), "order_id", r.p("id"));
        if (o == null) {
            return fail("订单不存在");
        }
        Row d = new Row();
        d.putAll(o);
        List<Row> items = new ArrayList<>();
        for (Row i : o.l("order_info")) {
            items.add(row("goods_img", img(r, "g" + i.s("goods_id")), "goods_name", i.s("goods_name"),
                    "goods_number", i.s("goods_number"), "goods_price", i.s("goods_price")));
        }
        d.put("order_info", items);
        return ok("订单数据查询成功", d);
    }

    public Object orderConfirm(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        Row o = find(u.l("orders"), "order_id", r.p("id"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (!o.s("shipping_status").equals("1")) {
            return fail(o.s("shipping_status").equals("2") ? "订单已确认收货" : "订单未发货");
        }
        o.put("shipping_status", "2");
        return ok("确认收货成功", null);
    }

    public Object orderJudge(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        Row o = find(u.l("orders"), "order_id", r.p("order_id"));
        Row i = o == null ? null : find(o.l("order_info"), "rec_id", r.p("rec_id"));
        if (i == null || !i.s("goods_id").equals(r.p("id_value"))) {
            return fail("订单商品不存在");
        }
        if (!o.s("shipping_status").equals("2")) {
            return fail("确认收货后才能评价");
        }
        if (i.s("comment").equals("1")) {
            return fail("该商品已评价");
        }
        if (r.p("content").trim().isEmpty()) {
            return fail("请填写评价内容");
        }
        List<Row> pics = new ArrayList<>();
        for (String b : r.p("images").split(",")) {
            String key = b.isEmpty() ? "" : upload(b);
            if (key == null) {
                return fail("图片格式不正确");
            }
            if (!key.isEmpty()) {
                pics.add(row("key", key));
            }
        }
        comments.add(row("goods_id", i.s("goods_id"), "user_id", u.s("user_id"), "goods_name", i.s("goods_name"),
                "goods_price", i.s("goods_price"), "content", r.p("content").trim(), "server", stars(r.p("server")),
                "send", stars(r.p("send")), "shipping", stars(r.p("shipping")), "hide_username", r.p("hide_username"),
                "images", pics, "add_time", seconds()));
        i.put("comment", "1");
        return ok("评价成功", null);
    }

    static String stars(String s) {
        return "" + Math.max(0, Math.min(5, toInt(s)));
    }

    public Object EvaluatiomList(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        List<Row> l = new ArrayList<>();
        for (Row c : comments) {
            if (c.s("user_id").equals(u.s("user_id"))) {
                l.add(0, row("content", c.s("content"), "comment_time", c.s("add_time"), "goods_name", c.s("goods_name"),
                        "goods_price", c.s("goods_price"), "goods_img", img(r, "g" + c.s("goods_id")), "images", imgs(r, c)));
            }
        }
        l = page(l, toInt(r.p("page")), 15);
        return l.isEmpty() ? fail(NO_MORE) : ok("评价列表获取成功", row("lists", l));
    }

    // The default address first.
    public Object getAddress(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        List<Row> l = new ArrayList<>();
        for (Row a : u.l("addresses")) {
            l.add(a.s("is_def").equals("1") ? 0 : l.size(), a);
        }
        return l.isEmpty() ? fail("用户没有地址信息") : ok("success", l);
    }

    /** Checks and stores the address fields of addrAdd and addrEdit; returns a failure text or null. */
    String address(Req r, Row u, Row a) {
        if (r.p("consignee").trim().isEmpty()) {
            return "请填写收货人";
        }
        if (!isPhone(r.p("mobile"))) {
            return "手机号码格式不正确";
        }
        if (r.p("province").isEmpty() || r.p("city").isEmpty() || r.p("district").isEmpty()) {
            return "请选择所在地区";
        }
        if (r.p("address").trim().isEmpty()) {
            return "请填写详细地址";
        }
        if (r.p("is_def").equals("1")) {
            for (Row x : u.l("addresses")) {
                x.put("is_def", "0");
            }
        }
        a.with("consignee", r.p("consignee").trim(), "mobile", r.p("mobile"), "is_def", r.p("is_def").equals("1") ? "1" : "0",
                "country", r.p("country"), "province", r.p("province"), "city", r.p("city"), "district", r.p("district"),
                "province_name", regionName(r.p("province")), "city_name", regionName(r.p("city")),
                "district_name", regionName(r.p("district")), "address", r.p("address").trim());
        return null;
    }

    public Object addrAdd(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        Row a = row("address_id", id());
        String error = address(r, u, a);
        if (error != null) {
            return fail(error);
        }
        u.l("addresses").add(a);
        return ok("用户地址新增成功", null);
    }

    public Object addrEdit(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        Row a = find(u.l("addresses"), "address_id", r.p("address_id"));
        String error = a == null ? "地址不存在" : address(r, u, a);
        return error != null ? fail(error) : ok("用户地址修改成功", null);
    }

    public Object deletAddrsss(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        return remove(u.l("addresses"), "address_id", r.p("address_id")) ? ok("地址删除成功", null) : fail("地址不存在");
    }
}
