/*
 * Holds two nested parts of a template reply: pic with just a URL, and doc with a URL and a name.
 * Either nested object stays null until it is set.
 */
package com.calvabex.bean.dingdan;

/** 发票模板接口 get_receipt_template 的返回（ReceiptActivity） */
public class ReceiptBean {
    private PicBean pic;
    private DocBean doc;

    public PicBean getPic() {
        return pic;
    }

    public void setPic(PicBean pic) {
        this.pic = pic;
    }

    public DocBean getDoc() {
        return doc;
    }

    public void setDoc(DocBean doc) {
        this.doc = doc;
    }

    /** 模板图片 */
    public static class PicBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /** 附件 */
    public static class DocBean {
        /**
         * Unlike PicBean, carries a name string next to the URL.
         */
        private String url;
        private String name;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
