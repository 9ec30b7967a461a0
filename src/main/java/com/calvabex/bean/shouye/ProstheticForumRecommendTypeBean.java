/*
 * Carries one recommended community tag, an int id and a String name, that can be packed into an
 * Android Parcel. writeToParcel and the Parcel constructor mirror each other field for field.
 */
package com.calvabex.bean.shouye;

import android.os.Parcel;
import android.os.Parcelable;

/*社区推荐标签调用的数据类*/
public class ProstheticForumRecommendTypeBean implements Parcelable {
    private int hot_id;
    private String hot_name;

    public ProstheticForumRecommendTypeBean() {

    }

    /**
     * Reads in exactly the order writeToParcel writes, int then String. Reordering either side
     * reads values from the wrong positions and corrupts both fields.
     */
    protected ProstheticForumRecommendTypeBean(Parcel in) {
        hot_id = in.readInt();
        hot_name = in.readString();
    }

    /**
     * Android locates this field by the name CREATOR to rebuild instances, so it must stay public
     * static final.
     */
    public static final Creator<ProstheticForumRecommendTypeBean> CREATOR = new Creator<ProstheticForumRecommendTypeBean>() {
        @Override
        public ProstheticForumRecommendTypeBean createFromParcel(Parcel in) {
            return new ProstheticForumRecommendTypeBean(in);
        }

        @Override
        public ProstheticForumRecommendTypeBean[] newArray(int size) {
            return new ProstheticForumRecommendTypeBean[size];
        }
    };

    public int getHot_id() {
        return hot_id;
    }

    public void setHot_id(int hot_id) {
        this.hot_id = hot_id;
    }

    public String getHot_name() {
        return hot_name;
    }

    public void setHot_name(String hot_name) {
        this.hot_name = hot_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(hot_id);
        parcel.writeString(hot_name);
    }
}
