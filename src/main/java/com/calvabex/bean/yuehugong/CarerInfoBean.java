/*
 * Holds six values for one carer entry, an int id and five Strings, with a getter and setter for
 * each and no other behaviour. Every setter stores its argument unchanged, including null.
 */
package com.calvabex.bean.yuehugong;

/**
 * Unlike Carefordetails, it does not implement Serializable. Its nursing_workers_id is a separate
 * field with no link to InfoBean's id.
 */
public class CarerInfoBean {

    private int nursing_workers_id;
    private String nursing_workers_title;
    private String nursing_workers_bannerpic;
    /**
     * The amount is kept as a String, so arithmetic needs parsing first, and parsing throws on
     * null or non-numeric text.
     */
    private String nursing_workers_money;
    private String nursing_workers_mobile;
    private String nursing_workers_content;

    public int getNursing_workers_id() {
        return nursing_workers_id;
    }

    public void setNursing_workers_id(int nursing_workers_id) {
        this.nursing_workers_id = nursing_workers_id;
    }

    public String getNursing_workers_title() {
        return nursing_workers_title;
    }

    public void setNursing_workers_title(String nursing_workers_title) {
        this.nursing_workers_title = nursing_workers_title;
    }

    public String getNursing_workers_bannerpic() {
        return nursing_workers_bannerpic;
    }

    public void setNursing_workers_bannerpic(String nursing_workers_bannerpic) {
        this.nursing_workers_bannerpic = nursing_workers_bannerpic;
    }

    public String getNursing_workers_money() {
        return nursing_workers_money;
    }

    public void setNursing_workers_money(String nursing_workers_money) {
        this.nursing_workers_money = nursing_workers_money;
    }

    public String getNursing_workers_mobile() {
        return nursing_workers_mobile;
    }

    public void setNursing_workers_mobile(String nursing_workers_mobile) {
        this.nursing_workers_mobile = nursing_workers_mobile;
    }

    public String getNursing_workers_content() {
        return nursing_workers_content;
    }

    public void setNursing_workers_content(String nursing_workers_content) {
        this.nursing_workers_content = nursing_workers_content;
    }
}
