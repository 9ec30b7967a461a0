/*
 * Holds one bank card as four strings: account holder name, card number, area and bank name. Being
 * Serializable, it can be passed whole through Java serialization.
 */
package com.calvabex.bean.wode;

import java.io.Serializable;

/**
 * 银行卡（钱包：apply_withdrawal / bank_info）
 */
public class BankBean implements Serializable {
    private String bank_username;
    /**
     * Kept as a String so leading zeros and long digit runs stay exact; a numeric type would drop
     * or overflow them.
     */
    private String bank_no;
    private String bank_area;
    private String bank_name;

    public String getBank_username() {
        return bank_username;
    }

    public void setBank_username(String bank_username) {
        this.bank_username = bank_username;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public String getBank_area() {
        return bank_area;
    }

    public void setBank_area(String bank_area) {
        this.bank_area = bank_area;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }
}
