/*
 * Three strings describing one scanned card, each returned exactly as stored, with no format or
 * digit check.
 */
package com.example.yunlian.bean;

/**
 * Result of a bank-card scan.
 */
public class SaoYiSaoBackBean {

    /**
     * Kept as a string, so leading zeros and any spacing in the number survive unchanged.
     */
    private String bankCardNumber;
    private String bankCardTypeName;
    private String bankName;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getBankCardTypeName() {
        return bankCardTypeName;
    }

    public void setBankCardTypeName(String bankCardTypeName) {
        this.bankCardTypeName = bankCardTypeName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
