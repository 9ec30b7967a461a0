/*
 * Holds the order list response; the order entries and their products are Parcelable so a single
 * order can travel through an Intent. Each ListBean writes its fields to a Parcel in a fixed
 * order, and its Parcel constructor reads them back in that same order. The last item is the
 * products list, which is written and rebuilt through ProductsBean's own writeToParcel and
 * CREATOR. The outer Myorder is not Parcelable and only holds the list.
 */
package com.calvabex.bean.wode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** 我的订单接口 my_orders 的返回（ThreeFragment；ListBean 经 Intent "orderBean_comment" 给 CommentActivity） */
public class Myorder {
    /**
     * The holder itself can't be parceled; pass individual ListBean entries, not this object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** 一个订单；orderStatus：0 待付款，1 待发货，2 待收货，3 待评价，4 已完成，5 已关闭；isRefund：1 已申请退款 */
    public static class ListBean implements Parcelable {
        private int orderId;
        private String orderNo;
        private int orderStatus;
        private int isRefund;
        private String totalMoney;
        /**
         * createTime (int) and create_time (String) are separate fields. Both are parceled, and
         * neither is derived from the other here.
         */
        private int createTime;
        private String create_time;
        private int service_id;
        private List<ProductsBean> products;

        /**
         * Leaves every field at its default, so an order made this way has null strings, zero ints
         * and a null products list.
         */
        public ListBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: int, String, int, int,
         * String, int, String, int, then the typed list. A new field must go at the same position
         * in both methods, or every later read returns the wrong value.
         */
        protected ListBean(Parcel in) {
            orderId = in.readInt();
            orderNo = in.readString();
            orderStatus = in.readInt();
            isRefund = in.readInt();
            totalMoney = in.readString();
            createTime = in.readInt();
            create_time = in.readString();
            service_id = in.readInt();
            // createTypedArrayList returns null when the list was written as null, so a null
            // products list comes back as null, not empty.
            products = in.createTypedArrayList(ProductsBean.CREATOR);
        }

        /**
         * Android looks up this public static CREATOR field by name when unparceling a ListBean;
         * renaming it or making it non-static breaks reading orders from an Intent.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null; it is used when a
                // Parcel holds an array of orders.
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(orderId);
            dest.writeString(orderNo);
            dest.writeInt(orderStatus);
            dest.writeInt(isRefund);
            dest.writeString(totalMoney);
            dest.writeInt(createTime);
            dest.writeString(create_time);
            dest.writeInt(service_id);
            // Writes the list length and then each element through ProductsBean.writeToParcel; a
            // null list is written as a length of -1.
            dest.writeTypedList(products);
        }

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

        public int getIsRefund() {
            return isRefund;
        }

        public void setIsRefund(int isRefund) {
            this.isRefund = isRefund;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getService_id() {
            return service_id;
        }

        public void setService_id(int service_id) {
            this.service_id = service_id;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        /** 订单里的一件商品 */
        public static class ProductsBean implements Parcelable {
            private int pro_id;
            private String pro_name;
            private String pro_pic;
            private String attr_sku_text;
            /**
             * price is text, as is totalMoney on the order. Nothing here checks that totalMoney
             * equals the sum of price times num over the products.
             */
            private String price;
            private int num;

            public ProductsBean() {
            }

            /**
             * Mirrors ProductsBean.writeToParcel: an int, four Strings, then an int. For example,
             * price is the fifth value written and must stay the fifth value read.
             */
            protected ProductsBean(Parcel in) {
                pro_id = in.readInt();
                pro_name = in.readString();
                pro_pic = in.readString();
                attr_sku_text = in.readString();
                price = in.readString();
                num = in.readInt();
            }

            /**
             * Used by createTypedArrayList in the order's Parcel constructor; without it the
             * products list can't be rebuilt.
             */
            public static final Creator<ProductsBean> CREATOR = new Creator<ProductsBean>() {
                @Override
                public ProductsBean createFromParcel(Parcel in) {
                    return new ProductsBean(in);
                }

                @Override
                public ProductsBean[] newArray(int size) {
                    return new ProductsBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(pro_id);
                dest.writeString(pro_name);
                dest.writeString(pro_pic);
                dest.writeString(attr_sku_text);
                dest.writeString(price);
                dest.writeInt(num);
            }

            public int getPro_id() {
                return pro_id;
            }

            public void setPro_id(int pro_id) {
                this.pro_id = pro_id;
            }

            public String getPro_name() {
                return pro_name;
            }

            public void setPro_name(String pro_name) {
                this.pro_name = pro_name;
            }

            public String getPro_pic() {
                return pro_pic;
            }

            public void setPro_pic(String pro_pic) {
                this.pro_pic = pro_pic;
            }

            public String getAttr_sku_text() {
                return attr_sku_text;
            }

            public void setAttr_sku_text(String attr_sku_text) {
                this.attr_sku_text = attr_sku_text;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
