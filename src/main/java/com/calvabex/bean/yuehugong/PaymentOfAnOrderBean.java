/*
 * Holds the WeChat Pay parameters returned by the payment and recharge endpoints. JSON
 * deserialization fills the seven string fields of DataBean, and callers read them back through
 * the getters. Only the nested DataBean carries data; the outer class has no fields of its own.
 */
package com.calvabex.bean.yuehugong;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/** 支付、充值接口返回的微信支付参数（PaymentOfAnOrderActivity、RechargeActivity） */
public class PaymentOfAnOrderBean {

    /** 调起微信支付用的 appid、partnerid、prepayid、noncestr、timestamp、package、sign */
    public static class DataBean {
        /**
         * Field and accessor names must match the JSON keys exactly. Renaming any of them, other
         * than packageValue, stops it being filled under both Gson and fastjson.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * timestamp is kept as a String, so it is passed on exactly as the server sent it, with no
         * numeric conversion.
         */
        private String timestamp;
        // package 是 Java 关键字，字段换名，JSON 里仍叫 package
        @SerializedName("package")
        @JSONField(name = "package")
        private String packageValue;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * The accessors are named after packageValue. The key stays "package" only because of the
         * two annotations on the field, so removing either one breaks that library's mapping.
         */
        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
