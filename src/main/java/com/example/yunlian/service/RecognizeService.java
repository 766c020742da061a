/*
 * Runs bank-card OCR on an image file through the Baidu OCR SDK and hands the card number, card
 * type name and issuing bank to a ServiceListener as a SaoYiSaoBackBean, or null on failure. The
 * static field is replaced on every callback, so it holds only the most recent outcome.
 */
package com.example.yunlian.service;

import android.util.Log;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.example.yunlian.bean.SaoYiSaoBackBean;

import java.io.File;

public class RecognizeService {
    private static SaoYiSaoBackBean saoYiSaoBackBean;

    /**
     * Returns before recognition ends; the listener is called from the SDK callback, from onResult
     * with a filled bean or from onError with null.
     */
    public static void recBankCard(String filePath, final ServiceListener listener) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance().recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                Log.e("yunlian",result+"==========================银行卡");
                String bankCardNumber = result.getBankCardNumber();
                // The card type is stored as the name of its enum constant, not as a readable
                // label.
                String bankCardType = result.getBankCardType().name();
                String bankName = result.getBankName();
                String builder = "卡号：" + bankCardNumber + "\n" +
                        "类型：" + bankCardType + "\n" +
                        "发卡行：" + bankName;

                saoYiSaoBackBean = new SaoYiSaoBackBean();
                saoYiSaoBackBean.setBankCardNumber(bankCardNumber);
                saoYiSaoBackBean.setBankCardTypeName(bankCardType);
                saoYiSaoBackBean.setBankName(bankName);
                listener.onResult(saoYiSaoBackBean);
            }

            @Override
            public void onError(OCRError error) {
                Log.e("yunlian", "银行卡识别失败: " + error.getMessage());
                saoYiSaoBackBean = null;
                // Callers get no error detail, only null, so they must treat null as failure; the
                // message goes to the log.
                listener.onResult(null);
            }
        });
    }

    /**
     * Receives the parsed card, or null when recognition failed.
     */
    public interface ServiceListener {
        void onResult(SaoYiSaoBackBean result);
    }
}
