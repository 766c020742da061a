// Stand-in for the Baidu OCR SDK's bank-card result (not served by any registry). The OCR service
// is not rebuilt, so no result is ever made; these are the fields the app reads.
package com.baidu.ocr.sdk.model;

public class BankCardResult {
    public enum BankCardType {
    }

    private String bankCardNumber;
    private BankCardType bankCardType;
    private String bankName;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    public String getBankName() {
        return bankName;
    }
}
