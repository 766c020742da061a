package com.example.yunlian.AliPay;

import android.app.Activity;
import android.view.View;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays an order through Alipay: new MyAliPay().build(activity), set the order details, pay(), and
 * get the outcome through the PayCallBackListener.
 */
public class MyAliPay {

    public Builder build(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private String subTitle;
        private String orderMessage;
        private String price;
        private String outTradeNo;
        private PayCallBackListener payCallBackListener;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setOrderMessage(String orderMessage) {
            this.orderMessage = orderMessage;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public void setPayCallBackListener(PayCallBackListener payCallBackListener) {
            this.payCallBackListener = payCallBackListener;
        }

        /**
         * Hands the order text (signed by the server) to Alipay on a background thread. The
         * listener, which may be set after this call, is told on the main thread: 9000 paid, 8000
         * result pending, 0 anything else (failed or cancelled).
         */
        public void pay(View view, final String orderInfo) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String resultStatus = result.get("resultStatus");
                            int code = 0;
                            if ("9000".equals(resultStatus)) {
                                code = 9000;
                            } else if ("8000".equals(resultStatus)) {
                                code = 8000;
                            }
                            if (payCallBackListener != null) {
                                payCallBackListener.onPayCallBack(code, resultStatus, result.get("memo"));
                            }
                        }
                    });
                }
            }).start();
        }

        public interface PayCallBackListener {
            void onPayCallBack(int code, String resultStatus, String memo);
        }
    }
}
