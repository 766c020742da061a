// Stand-in for the Baidu OCR SDK's bank-card result (not served by any registry). The OCR service
// is not rebuilt, so no result is ever made; these are the getters the app calls.
package com.baidu.ocr.sdk.model;

public class BankCardResult {
    public enum BankCardType {
    }

    public String getBankCardNumber() {
        return null;
    }

    public BankCardType getBankCardType() {
        return null;
    }

    public String getBankName() {
        return null;
    }
}
