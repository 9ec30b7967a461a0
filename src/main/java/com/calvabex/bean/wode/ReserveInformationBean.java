/*
 * Holds one reservation: order id and number, order status, payment flag, patient field, the
 * member's nickname and phone, creation time, and a service time with a companion int. It has no
 * logic beyond plain accessors.
 */
package com.calvabex.bean.wode;

/** 预约信息的一条（ReserveInformationActivity、ReserveInformationAdapter） */
public class ReserveInformationBean {
    private int orderId;
    private String orderNo;
    private int orderStatus;
    /**
     * isPay, orderStatus and service_show_time_having are ints that default to 0 when absent, so a
     * 0 can mean either a real value or a missing key.
     */
    private int isPay;
    /**
     * is_patient is text rather than an int, so compare it as a String; a numeric check like == 1
     * won't compile against it.
     */
    private String is_patient;
    private String member_list_nickname;
    private String member_list_tel;
    private String create_time;
    /**
     * Kept as text. Its pairing with service_show_time_having is not enforced here, so either may
     * be set without the other.
     */
    private String service_show_time;
    private int service_show_time_having;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public String getIs_patient() {
        return is_patient;
    }

    public void setIs_patient(String is_patient) {
        this.is_patient = is_patient;
    }

    public String getMember_list_nickname() {
        return member_list_nickname;
    }

    public void setMember_list_nickname(String member_list_nickname) {
        this.member_list_nickname = member_list_nickname;
    }

    public String getMember_list_tel() {
        return member_list_tel;
    }

    public void setMember_list_tel(String member_list_tel) {
        this.member_list_tel = member_list_tel;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getService_show_time() {
        return service_show_time;
    }

    public void setService_show_time(String service_show_time) {
        this.service_show_time = service_show_time;
    }

    public int getService_show_time_having() {
        return service_show_time_having;
    }

    public void setService_show_time_having(int service_show_time_having) {
        this.service_show_time_having = service_show_time_having;
    }
}
