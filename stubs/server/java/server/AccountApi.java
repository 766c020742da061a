/*
 * Answers the app's account requests from the in-memory data kept by Store: users is the user
 * list, tokens maps a token to a user id, codes holds verification codes under "purpose:phone"
 * keys, and pics holds picture bytes by key. Every handler that acts for a signed-in user first
 * resolves it with user(r) and answers fail(AUTH) when none matches. The exception is getToke,
 * which answers code 1000. A code is sent for a purpose and phone and is removed only by the step
 * that completes with it. This lets checkForgetPwdCode and checkOldPhone test a code that
 * changeUserPassword and bindPhone check again later. User rows are edited in place, so a change
 * shows in every later request.
 */
package server;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in server handlers: account and security, money, team and referral. Each public method
 * answers the NetUtil method of the same name.
 */
public class AccountApi extends Store {

    Row usersInfo(Req r, Row u) {
        return row("user_id", u.s("user_id"), "user_name", u.s("user_name"), "photo", photo(r, u),
                "user_type", u.s("user_type"), "invit_code", u.s("invit_code"), "sex", u.s("sex"),
                "province_name", regionName(u.s("province")), "city_name", regionName(u.s("city")),
                "district_name", regionName(u.s("district")), "mobile_phone", u.s("mobile_phone"));
    }

    static String photo(Req r, Row u) {
        return img(r, u.s("photo").isEmpty() ? "a" + u.s("user_id") : u.s("photo"));
    }

    /** Stores an uploaded picture (Base64 text); returns its key, or null if it is no Base64. */
    String upload(String base64) {
        try {
            String key = "u" + id();
            byte[] b = Base64.getMimeDecoder().decode(base64);
            if (b.length == 0) {
                return null;
            }
            pics.put(key, b);
            return key;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // A new token; the old one stays valid too (screens may still send it) until logout.
    public Object getToke(Req r) {
        Row u = user(r);
        if (u == null) {
            return row("code", 1000, "msg", "token过期");
        }
        return row("code", 1001, "msg", "token已刷新", "data", row("token", newToken(u)));
    }

    public Object loginUser(Req r) {
        Row u = find(users, "mobile_phone", r.p("username"));
        if (u == null) {
            return fail("该手机号未注册");
        }
        if (!u.s("password").equals(r.p("password"))) {
            return fail("密码错误");
        }
        return ok("登录成功", row("token", newToken(u), "users_info", usersInfo(r, u)));
    }

    public Object userOutLogin(Req r) {
        String id = tokens.get(r.p("token"));
        return id == null || !tokens.values().removeIf(id::equals) ? fail(AUTH) : ok("退出成功", null);
    }

    public Object registereSendCode(Req r) {
        String phone = r.p("mobile_phone");
        if (!isPhone(phone)) {
            return fail("手机号码格式不正确");
        }
        if (find(users, "mobile_phone", phone) != null) {
            return fail("该手机号已注册");
        }
        sendCode("register", phone);
        return ok("发送成功", null);
    }

    public Object registerUser(Req r) {
        String phone = r.p("mobile_phone");
        String password = r.p("password");
        if (!isPhone(phone)) {
            return fail("手机号码格式不正确");
        }
        if (find(users, "mobile_phone", phone) != null) {
            return fail("该手机号已注册");
        }
        if (!codeOk("register", phone, r.p("code"))) {
            return fail("验证码错误");
        }
        if (!isPassword(password)) {
            return fail("密码格式不正确");
        }
        if (!password.equals(r.p("password1"))) {
            return fail("两次密码不一致");
        }
        String from = r.p("from_code");
        if (!from.isEmpty() && find(users, "invit_code", from) == null) {
            return fail("推荐码不存在");
        }
        codes.remove("register:" + phone);
        String uid = id();
        Row u = row("user_id", uid, "mobile_phone", phone, "password", password, "pay_password", "",
                "user_name", "用户" + phone.substring(7), "user_type", "普通会员", "sex", "0", "from_code", from,
                "invit_code", code6(uid), "user_money", "0", "user_red_fen", "0", "user_white_fen", "0");
        users.add(u);
        return ok("注册成功", null);
    }

    public Object registerArticle(Req r) {
        return html(registerRule);
    }

    public Object getForgetPasswordCode(Req r) {
        String phone = r.p("mobile_phone");
        if (!isPhone(phone)) {
            return fail("手机号码格式不正确");
        }
        if (find(users, "mobile_phone", phone) == null) {
            return fail("该手机号未注册");
        }
        sendCode("forget", phone);
        return ok("发送成功", null);
    }

    public Object checkForgetPwdCode(Req r) {
        return codeOk("forget", r.p("mobile_phone"), r.p("code")) ? ok("验证码正确", null) : fail("验证码错误");
    }

    public Object changeUserPassword(Req r) {
        String phone = r.p("mobile_phone");
        String password = r.p("password");
        Row u = find(users, "mobile_phone", phone);
        if (u == null || !codeOk("forget", phone, r.p("code"))) {
            return fail("验证码错误");
        }
        if (!isPassword(password)) {
            return fail("密码格式不正确");
        }
        if (!password.equals(r.p("password1"))) {
            return fail("两次密码不一致");
        }
        codes.remove("forget:" + phone);
        u.put("password", password);
        return ok("密码修改成功", null);
    }

    public Object getPersonMessage(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        // Orders are paid as they are submitted, so none waits for payment.
        int receipt = 0, send = 0, finished = 0;
        for (Row o : u.l("orders")) {
            String status = o.s("shipping_status");
            receipt += status.equals("1") ? 1 : 0;
            send += status.equals("0") ? 1 : 0;
            // Received orders with goods still to review.
            finished += status.equals("2") && find(o.l("order_info"), "comment", "0") != null ? 1 : 0;
        }
        return ok("获取成功", row("users_info", usersInfo(r, u), "user_account", balances(u),
                "order_num", row("wait_pay_num", "0", "wait_receipt_num", "" + receipt, "wait_send_num", "" + send, "finish_order_num", "" + finished)));
    }

    static Row balances(Row u) {
        return row("user_money", u.s("user_money"), "user_white_fen", u.s("user_white_fen"), "user_red_fen", u.s("user_red_fen"));
    }

    public Object getUpdateUserInfo(Req r) {
        Row u = user(r);
        String v = r.p("value");
        if (u == null) {
            return fail(AUTH);
        }
        switch (r.p("key")) {
            case "headimg":
                String key = upload(v);
                if (key == null) {
                    return fail("图片格式不正确");
                }
                u.put("photo", key);
                break;
            case "sex":
                if (!v.matches("[012]")) {
                    return fail("性别参数错误");
                }
                u.put("sex", v);
                break;
            case "c_p_c_d":
                String[] ids = v.split("_");
                if (ids.length != 4) {
                    return fail("地区参数错误");
                }
                u.with("province", ids[1], "city", ids[2], "district", ids[3]);
                break;
            case "user_name":
                if (v.trim().isEmpty()) {
                    return fail("昵称不能为空");
                }
                u.put("user_name", v.trim());
                break;
            default:
                return fail("参数错误");
        }
        return ok("修改成功", null);
    }

    public Object hangeUserPassword(Req r) {
        Row u = user(r);
        String password = r.p("new_password");
        if (u == null) {
            return fail(AUTH);
        }
        if (!u.s("password").equals(r.p("old_password"))) {
            return fail("原密码错误");
        }
        if (!isPassword(password)) {
            return fail("密码格式不正确");
        }
        if (!password.equals(r.p("confirm_password"))) {
            return fail("两次密码不一致");
        }
        u.put("password", password);
        return ok("修改成功", null);
    }

    public Object bindPhoneCode(Req r) {
        Row u = user(r);
        String phone = r.p("mobile_phone");
        if (u == null) {
            return fail(AUTH);
        }
        if (!isPhone(phone)) {
            return fail("手机号码格式不正确");
        }
        Row owner = find(users, "mobile_phone", phone);
        if (owner != null && owner != u) {
            return fail("该手机号已被绑定");
        }
        sendCode("bind", phone);
        return ok("发送成功", null);
    }

    public Object checkOldPhone(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        if (!u.s("mobile_phone").equals(r.p("old_mobile"))) {
            return fail("原手机号不正确");
        }
        return codeOk("bind", r.p("old_mobile"), r.p("old_code")) ? ok("success", null) : fail("验证码错误");
    }

    public Object bindPhone(Req r) {
        Row u = user(r);
        String phone = r.p("mobile_phone");
        if (u == null) {
            return fail(AUTH);
        }
        if (!u.s("mobile_phone").equals(r.p("old_mobile")) || !codeOk("bind", r.p("old_mobile"), r.p("old_code"))) {
            return fail("原手机验证失败");
        }
        if (!isPhone(phone)) {
            return fail("手机号码格式不正确");
        }
        if (find(users, "mobile_phone", phone) != null) {
            return fail("该手机号已被绑定");
        }
        if (!codeOk("bind", phone, r.p("code"))) {
            return fail("验证码错误");
        }
        codes.remove("bind:" + phone);
        codes.remove("bind:" + r.p("old_mobile"));
        u.put("mobile_phone", phone);
        return ok("success", null);
    }

    public Object PayPasswordState(Req r) {
        Row u = user(r);
        return u == null ? fail(AUTH) : ok("查询成功", u.s("pay_password").isEmpty() ? 9 : 0);
    }

    String payPasswordError(String password, String confirm) {
        if (!password.matches("\\d{6}")) {
            return "支付密码为6位数字";
        }
        return password.equals(confirm) ? null : "两次密码不一致";
    }

    public Object setPayPassword(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        if (!u.s("pay_password").isEmpty() && !u.s("pay_password").equals(r.p("old_password"))) {
            return fail("原支付密码错误");
        }
        String error = payPasswordError(r.p("surplus_password"), r.p("confirm_password"));
        if (error != null) {
            return fail(error);
        }
        u.put("pay_password", r.p("surplus_password"));
        return ok("设置成功", null);
    }

    public Object sendPayPwdCode(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        sendCode("pay", u.s("mobile_phone"));
        return ok("发送成功", null);
    }

    public Object updatePayPwd(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        if (!codeOk("pay", u.s("mobile_phone"), r.p("code"))) {
            return fail("验证码错误");
        }
        String error = payPasswordError(r.p("surplus_password"), r.p("confirm_password"));
        if (error != null) {
            return fail(error);
        }
        codes.remove("pay:" + u.s("mobile_phone"));
        u.put("pay_password", r.p("surplus_password"));
        return ok("成功设置支付密码，请牢记", null);
    }

    // The stored-value payment switch.
    public Object surplusOpen(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        u.put("is_surplus_open", r.p("is_surplus_open"));
        return ok("success", null);
    }

    // Statements of points (white), red packets and stored value.
    public Object account(Req r) {
        return statement(r, "white");
    }

    public Object redLogs(Req r) {
        return statement(r, "red");
    }

    public Object accountLogs(Req r) {
        return statement(r, "money");
    }

    static long day(String s, boolean end) {
        Matcher m = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})").matcher(s);
        if (!m.find()) {
            return end ? Long.MAX_VALUE : 0;
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(toInt(m.group(1)), toInt(m.group(2)) - 1, toInt(m.group(3)) + (end ? 1 : 0));
        return c.getTimeInMillis();
    }

    Object statement(Req r, String kind) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        long from = day(r.p("start_time"), false), to = day(r.p("end_time"), true);
        int in = 0, out = 0;
        List<Row> rows = new ArrayList<>();
        for (Row l : u.l("logs")) {
            long t = (Long) l.get("time");
            int a = l.i("amount");
            if (!l.s("kind").equals(kind) || t < from || t >= to) {
                continue;
            }
            if (a > 0) {
                in += a;
            } else {
                out -= a;
            }
            String sign = a > 0 ? "+" : "-";
            Row x = row("log_id", l.s("log_id"), "user_id", u.s("user_id"));
            if (kind.equals("money")) {
                x.with("change_type", l.s("type"), "change_status", sign, "user_money", money(Math.abs(a)), "change_time", time(t));
            } else {
                x.with("log_type", l.s("type"), "change_type", sign, kind + "_info", Math.abs(a), "crate_time", time(t));
            }
            rows.add(0, x);
        }
        int page = toInt(r.p("page"));
        rows = page(rows, page, 15);
        if (rows.isEmpty()) {
            return fail(NO_MORE);
        }
        return ok("success", row("page", Math.max(page, 1), "account_in", money(in), "account_out", "-" + money(out),
                "account_total", money(u.i(balanceKey(kind))), "user_account", balances(u), "lists", rows));
    }

    public Object getBackList(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        List<Row> l = new ArrayList<>();
        for (Row c : u.l("cards")) {
            if (!r.p("is_default").equals("1") || c.s("is_def").equals("1")) {
                l.add(c);
            }
        }
        return ok("success", l);
    }

    public Object deleteCard(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        return remove(u.l("cards"), "id", r.p("id")) ? ok("删除银行卡成功", null) : fail("银行卡不存在");
    }

    public Object setDefultCard(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        Row card = find(u.l("cards"), "id", r.p("id"));
        if (card == null) {
            return fail("银行卡不存在");
        }
        for (Row c : u.l("cards")) {
            c.put("is_def", c == card ? "1" : "0");
        }
        return ok("设置默认银行卡成功", null);
    }

    /** Checks the pay password and a whole positive amount; null if both are fine. */
    static String payCheck(Row u, String password, int amount) {
        if (u.s("pay_password").isEmpty()) {
            return "请先设置支付密码";
        }
        if (!u.s("pay_password").equals(password)) {
            return "支付密码错误";
        }
        return amount > 0 ? null : "请输入正确的金额";
    }

    public Object userCenterCash(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        boolean red = r.p("cash_type").equals("2");
        int amount = r.whole("cash_amount");
        String error = payCheck(u, r.p("password"), amount);
        if (error != null) {
            return fail(error);
        }
        if (find(u.l("cards"), "id", r.p("bank_id")) == null) {
            return fail("请选择银行卡");
        }
        if (amount > u.i(red ? "user_red_fen" : "user_money")) {
            return fail("余额不足");
        }
        if (red) {
            change(u, "red", -amount, "2");
        } else {
            change(u, "money", -amount, "1");
        }
        return ok("兑换申请提交成功，等待后台支付", null);
    }

    public Object getUsersByPhone(Req r) {
        if (user(r) == null) {
            return fail(AUTH);
        }
        Row x = find(users, "mobile_phone", r.p("mobile_phone"));
        return x == null ? fail("用户不存在") : ok("success", row("userinfo", row("user_id", x.s("user_id"),
                "user_name", x.s("user_name"), "mobile_phone", x.s("mobile_phone"), "headimg", photo(r, x))));
    }

    public Object sendUserMoney(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        Row to = find(users, "user_id", r.p("to_user_id"));
        int amount = r.whole("amount");
        String error = payCheck(u, r.p("password"), amount);
        if (error != null) {
            return fail(error);
        }
        if (to == null || to == u) {
            return fail("用户不存在");
        }
        if (amount > u.i("user_money")) {
            return fail("储值卡余额不足");
        }
        change(u, "money", -amount, "4");
        change(to, "money", amount, "4");
        return ok("success", null);
    }

    // Red packets to stored value, less the platform's 13%.
    public Object changeRedToMoney(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        int amount = r.whole("red_fen");
        String error = payCheck(u, r.p("password"), amount);
        if (error != null) {
            return fail(error);
        }
        if (amount > u.i("user_red_fen")) {
            return fail("红包余额不足");
        }
        change(u, "red", -amount, "3");
        change(u, "money", amount * 87 / 100, "2");
        return ok("转换成功", null);
    }

    /**
     * Creates an online payment for the chosen pay app. Payment services are not rebuilt here:
     * the order stays unpaid, since no pay notification ever comes.
     */
    Object pay(Row u, String payType, double amount, String subject) {
        String no = "P" + System.currentTimeMillis() + id();
        u.l("pays").add(row("out_trade_no", no, "pay_type", payType, "amount", money(amount), "subject", subject, "paid", "0"));
        if (payType.equals("alipay")) {
            // An Alipay app payment needs an order string signed for the merchant's app. This one
            // carries only the trade number, amount and subject, so the Alipay SDK cannot complete
            // a payment with it.
            return ok("success", row("response", "out_trade_no=" + no + "&total_amount=" + money(amount) + "&subject=" + subject));
        }
        if (!payType.equals("wxpay")) {
            return fail("请选择支付方式");
        }
        // WeChat Pay checks sign against the merchant's key and prepayid against an order made
        // through its own service. A pay request built from these fields is therefore not accepted
        // by the WeChat app.
        return ok("下单成功", row("response", row("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1000000001",
                "prepayid", "wx" + no, "noncestr", Long.toHexString(random.nextLong()), "timestamp", seconds(),
                "package", "Sign=WXPay", "sign", Integer.toHexString(no.hashCode()).toUpperCase())));
    }

    public Object accountToPay(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        double amount = toDouble(r.p("amount"));
        return amount < 100 ? fail("最小充值金额为100.00元") : pay(u, r.p("pay_type"), amount, "储值卡充值");
    }

    public Object payUnderline(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        if (toDouble(r.p("amount")) <= 0) {
            return fail("请输入正确的金额");
        }
        if (r.p("bank_name").isEmpty() || r.p("bank_user_name").isEmpty()) {
            return fail("请填写汇款银行和户名");
        }
        String key = upload(r.p("bank_record_img"));
        if (key == null) {
            return fail("请上传转账凭证");
        }
        u.l("pays").add(row("out_trade_no", "T" + id(), "pay_type", "underline", "amount", r.p("amount"), "voucher", key,
                "bank_name", r.p("bank_name"), "bank_num", r.p("bank_num"), "bank_user_name", r.p("bank_user_name"),
                "user_note", r.p("user_note"), "paid", "0"));
        return ok("提交成功，等待审核", null);
    }

    // Paying a merchant (a user found by phone).
    public Object offLineSpend(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        Row merchant = find(users, "mobile_phone", r.p("phone"));
        double amount = toDouble(r.p("amount"));
        if (merchant == null) {
            return fail("商家不存在");
        }
        return amount <= 0 ? fail("请输入正确的金额") : pay(u, r.p("pay_type"), amount, "商家收款" + merchant.s("user_id"));
    }

    public Object upgradeUserLevel(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        return u.s("user_type").equals("铂钻会员") ? fail("您已是铂钻会员") : pay(u, r.p("pay_type"), 999, "会员升级");
    }

    public Object userTeam(Req r) {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        Row top = u.s("from_code").isEmpty() ? null : find(users, "invit_code", u.s("from_code"));
        List<Row> team = new ArrayList<>();
        for (Row x : users) {
            if (x.s("from_code").equals(u.s("invit_code"))) {
                team.add(row("user_name", x.s("user_name"), "headimg", photo(r, x)));
            }
        }
        return ok("success", row("tops", top == null ? "" : row("user_name", top.s("user_name"), "headimg", photo(r, top),
                "invit_code", top.s("invit_code")), "sum_count", team.size(), "lists", page(team, toInt(r.p("page")), 15)));
    }

    // A QR code of the user's invitation code (a friend enters it as from_code on registering).
    public Object mySpreedQrcode(Req r) throws Exception {
        Row u = user(r);
        if (u == null) {
            return fail(AUTH);
        }
        String key = "qr" + u.s("invit_code");
        if (!pics.containsKey(key)) {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(u.s("invit_code"), com.google.zxing.BarcodeFormat.QR_CODE, 232, 232);
            java.awt.image.BufferedImage im = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(),
                    java.awt.image.BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    im.setRGB(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
                }
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(im, "png", out);
            pics.put(key, out.toByteArray());
        }
        return ok("获取成功", row("qrcode_url", img(r, key)));
    }
}
