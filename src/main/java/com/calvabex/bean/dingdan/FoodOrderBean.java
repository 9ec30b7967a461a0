/*
 * Holds a top-level nursing_id plus a list of orders, each carrying money amounts, int flags,
 * times and a list of product lines. The classes only store and return values: nothing is
 * computed, validated or copied. Getters hand back the same List objects that were set, so callers
 * share them. Until a setter runs, int fields read 0, and String fields and both lists read null.
 */
package com.calvabex.bean.dingdan;

import java.util.List;

public class FoodOrderBean {

    /**
     * This top-level nursing_id is a separate field from ListBean's nursing_id. Setting one never
     * changes the other, so code that needs them to agree must set both.
     */
    private int nursing_id;
    /**
     * Stays null until setList is called, so iterating getList() on a fresh instance throws
     * NullPointerException. An empty list means there are no orders.
     */
    private List<ListBean> list;

    public int getNursing_id() {
        return nursing_id;
    }

    public void setNursing_id(int nursing_id) {
        this.nursing_id = nursing_id;
    }

    /**
     * Returns the stored reference itself, so adding or removing through the returned list changes
     * this object's contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so instances can be created without any FoodOrderBean, and a ListBean is not
     * tied to the bean whose list holds it.
     */
    public static class ListBean {

        private int orderId;
        private String orderNo;
        private int nursing_id;
        /**
         * goodsMoney, totalMoney and realTotalMoney are held as text. Any sum or comparison has to
         * parse them first and handle a null or non-numeric value at that point. Nothing here
         * relates the three amounts to one another.
         */
        private String goodsMoney;
        private String totalMoney;
        private String realTotalMoney;
        /**
         * The flags from isClosed to is_delete_user are plain ints with no range check. Any value,
         * including a negative one, is stored as given, and an unset one reads 0.
         */
        private int isClosed;
        private int payType;
        private int isRefund;
        private int orderStatus;
        private int isPay;
        /**
         * service_begin_time, service_end_time and createTime are 32-bit ints, so they only hold
         * values within the int range.
         */
        private int service_begin_time;
        private int service_end_time;
        private int orderType;
        /**
         * createTime (int) and create_time (String) are independent fields; setting one leaves the
         * other unchanged.
         */
        private int createTime;
        private int dataFlag;
        private int is_delete;
        private int is_delete_user;
        private String nursing_name;
        private String nursing_rank_name;
        private String nursing_workers_headpic;
        /**
         * orders_status is a String kept apart from the int orderStatus, and neither is derived
         * from the other here.
         */
        private String orders_status;
        /**
         * op_count_hugong, op_count_product and sum are stored as given, with no check against the
         * size of the product list.
         */
        private int op_count_hugong;
        private int op_count_product;
        private String create_time;
        /**
         * service_show_time (String) and service_show_time_having (int) are likewise set
         * separately, with nothing linking them.
         */
        private String service_show_time;
        private int service_show_time_having;
        private int sum;
        private String service_day;
        /**
         * Null until setProduct runs, and each entry is a ProductBean.
         */
        private List<ProductBean> product;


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

        public int getNursing_id() {
            return nursing_id;
        }

        public void setNursing_id(int nursing_id) {
            this.nursing_id = nursing_id;
        }

        public String getGoodsMoney() {
            return goodsMoney;
        }

        public void setGoodsMoney(String goodsMoney) {
            this.goodsMoney = goodsMoney;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getRealTotalMoney() {
            return realTotalMoney;
        }

        public void setRealTotalMoney(String realTotalMoney) {
            this.realTotalMoney = realTotalMoney;
        }

        public int getIsClosed() {
            return isClosed;
        }

        public void setIsClosed(int isClosed) {
            this.isClosed = isClosed;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getIsRefund() {
            return isRefund;
        }

        public void setIsRefund(int isRefund) {
            this.isRefund = isRefund;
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

        public int getService_begin_time() {
            return service_begin_time;
        }

        public void setService_begin_time(int service_begin_time) {
            this.service_begin_time = service_begin_time;
        }

        public int getService_end_time() {
            return service_end_time;
        }

        public void setService_end_time(int service_end_time) {
            this.service_end_time = service_end_time;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getDataFlag() {
            return dataFlag;
        }

        public void setDataFlag(int dataFlag) {
            this.dataFlag = dataFlag;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public int getIs_delete_user() {
            return is_delete_user;
        }

        public void setIs_delete_user(int is_delete_user) {
            this.is_delete_user = is_delete_user;
        }

        public String getNursing_name() {
            return nursing_name;
        }

        public void setNursing_name(String nursing_name) {
            this.nursing_name = nursing_name;
        }

        public String getNursing_rank_name() {
            return nursing_rank_name;
        }

        public void setNursing_rank_name(String nursing_rank_name) {
            this.nursing_rank_name = nursing_rank_name;
        }

        public String getNursing_workers_headpic() {
            return nursing_workers_headpic;
        }

        public void setNursing_workers_headpic(String nursing_workers_headpic) {
            this.nursing_workers_headpic = nursing_workers_headpic;
        }

        public String getOrders_status() {
            return orders_status;
        }

        public void setOrders_status(String orders_status) {
            this.orders_status = orders_status;
        }

        public int getOp_count_hugong() {
            return op_count_hugong;
        }

        public void setOp_count_hugong(int op_count_hugong) {
            this.op_count_hugong = op_count_hugong;
        }

        public int getOp_count_product() {
            return op_count_product;
        }

        public void setOp_count_product(int op_count_product) {
            this.op_count_product = op_count_product;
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

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public String getService_day() {
            return service_day;
        }

        public void setService_day(String service_day) {
            this.service_day = service_day;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this order.
         */
        public List<ProductBean> getProduct() {
            return product;
        }

        public void setProduct(List<ProductBean> product) {
            this.product = product;
        }

    }

    /**
     * Static nested holder for one product line. op_product_price and op_product_totalprice are
     * strings, and nothing here checks that the total matches price times op_product_num. For
     * example, num 3, price "2.00" and total "5.00" are stored exactly as given.
     */
    public static class ProductBean {

        private int cate_id;
        private String cate_name;
        private String cate_content;
        private String cate_img;
        private int op_product_num;
        private int op_product_type;
        private String op_product_price;
        private String op_product_totalprice;

        public int getCate_id() {
            return cate_id;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getCate_content() {
            return cate_content;
        }

        public void setCate_content(String cate_content) {
            this.cate_content = cate_content;
        }

        public String getCate_img() {
            return cate_img;
        }

        public void setCate_img(String cate_img) {
            this.cate_img = cate_img;
        }

        public int getOp_product_num() {
            return op_product_num;
        }

        public void setOp_product_num(int op_product_num) {
            this.op_product_num = op_product_num;
        }

        public int getOp_product_type() {
            return op_product_type;
        }

        public void setOp_product_type(int op_product_type) {
            this.op_product_type = op_product_type;
        }

        public String getOp_product_price() {
            return op_product_price;
        }

        public void setOp_product_price(String op_product_price) {
            this.op_product_price = op_product_price;
        }

        public String getOp_product_totalprice() {
            return op_product_totalprice;
        }

        public void setOp_product_totalprice(String op_product_totalprice) {
            this.op_product_totalprice = op_product_totalprice;
        }
    }
}
