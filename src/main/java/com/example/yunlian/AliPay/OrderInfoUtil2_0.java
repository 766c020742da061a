package com.example.yunlian.AliPay;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Order helpers for Alipay payments.
 */
public class OrderInfoUtil2_0 {

    /**
     * A merchant trade number: the time to the second and three random digits.
     */
    public static String getOutTradeNo() {
        String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        return time + String.format("%03d", new Random().nextInt(1000));
    }
}
