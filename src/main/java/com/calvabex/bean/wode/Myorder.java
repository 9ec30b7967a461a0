package com.calvabex.bean.wode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** 我的订单接口 my_orders 的返回（ThreeFragment；ListBean 经 Intent "orderBean_comment" 给 CommentActivity） */
public class Myorder {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** 一个订单 */
    public static class ListBean implements Parcelable {
        private int orderId;
        private int service_id;

        public ListBean() {
        }

        protected ListBean(Parcel in) {
            orderId = in.readInt();
            service_id = in.readInt();
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(orderId);
            dest.writeInt(service_id);
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getService_id() {
            return service_id;
        }

        public void setService_id(int service_id) {
            this.service_id = service_id;
        }
    }
}
