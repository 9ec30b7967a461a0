/*
 * Models the detail view of one forum article in three parts: a CommunityDataBean for the article,
 * an AuthorBean for its writer, and a list of CommentBean entries. Each CommentBean may carry a
 * list of ChildBean replies. The outer class and the first two nested classes are plain mutable
 * beans. CommentBean and ChildBean implement Android Parcelable, so they can be flattened into a
 * Parcel and rebuilt. In both Parcelable classes, writeToParcel and the Parcel constructor must
 * touch the same fields in the same order, because a Parcel is read back sequentially with no
 * field names.
 */
package com.calvabex.bean.shouye;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The outer class implements neither Serializable nor Parcelable, so only its CommentBean and
 * ChildBean objects can be written to a Parcel, not an instance of this class as a whole.
 */
public class ProstheticForumArticleDetailsBean {

    /**
     * Null until setCommunityData is called; callers reaching into nested values need a null check
     * first.
     */
    private CommunityDataBean communityData;
    /**
     * Null until setAuthor is called; this is the article writer, separate from the plain author
     * String each CommentBean carries.
     */
    private AuthorBean author;
    /**
     * May be null if setComment was never called, so callers iterating it should check for null as
     * well as for an empty list.
     */
    private List<CommentBean> comment;

    /**
     * @return 获取CommunityDataBean实例
     */
    public CommunityDataBean getCommunityData() {
        return communityData;
    }

    /**
     * @param communityData 设置CommunityDataBean
     */
    public void setCommunityData(CommunityDataBean communityData) {
        this.communityData = communityData;
    }

    /**
     * @return 获取AuthorBean实例
     */
    public AuthorBean getAuthor() {
        return author;
    }

    /**
     * @param author 设置AuthorBean
     */
    public void setAuthor(AuthorBean author) {
        this.author = author;
    }

    /**
     * @return 获取CommentBean列表
     */
    public List<CommentBean> getComment() {
        // Returns the same list object given to setComment, not a copy, so adding or removing
        // entries through it changes this bean.
        return comment;
    }

    /**
     * @param comment 设置CommentBean
     */
    public void setComment(List<CommentBean> comment) {
        // Stores the caller's list reference; later edits to that list by the caller are seen by
        // getComment.
        this.comment = comment;
    }

    /**
     * Article data with no Parcelable or Serializable support. Its field names overlap
     * ProstheticForumBean's, but the two classes share no code, so a change to one does not reach
     * the other.
     */
    public static class CommunityDataBean {
        private int community_id;
        private String community_img;
        private String community_name;
        private String community_information;
        private int community_hot_id;
        /**
         * An int here, while comment times in CommentBean are Strings; the code does not say what
         * unit or epoch this value uses.
         */
        private int community_time;
        private int community_views;
        private int community_user_id;

        /**
         * These accessors sit above the field they use; Java member order has no effect, so moving
         * them changes nothing.
         */
        public int getAppreciatestatus() {
            return appreciatestatus;
        }

        public void setAppreciatestatus(int appreciatestatus) {
            this.appreciatestatus = appreciatestatus;
        }

        /**
         * Int status with no range check; reads as 0 until set.
         */
        private int appreciatestatus;

        public int getCollectstatus() {
            return collectstatus;
        }

        public void setCollectstatus(int collectstatus) {
            this.collectstatus = collectstatus;
        }

        /**
         * Same pattern as appreciatestatus: an int, 0 by default, with any value accepted by the
         * setter.
         */
        private int collectstatus;

        /**
         * A free-form String; no parsing or lookup happens here.
         */
        private String cate;
        /**
         * A stored count only. Nothing ties it to the size of the outer comment list, so the two
         * can disagree, for example 5 here with 2 entries in comment.
         */
        private int comment_number;

        /**
         * @return 获取community_id
         */
        public int getCommunity_id() {
            return community_id;
        }

        /**
         * @param community_id 设置community_id
         */
        public void setCommunity_id(int community_id) {
            this.community_id = community_id;
        }

        /**
         * @return 获取community_img
         */
        public String getCommunity_img() {
            return community_img;
        }

        /**
         * @param community_img 设置community_img
         */
        public void setCommunity_img(String community_img) {
            this.community_img = community_img;
        }

        /**
         * @return 获取community_name
         */
        public String getCommunity_name() {
            return community_name;
        }

        /**
         * @param community_name 设置community_name
         */
        public void setCommunity_name(String community_name) {
            this.community_name = community_name;
        }

        /**
         * @return 获取community_information
         */
        public String getCommunity_information() {
            return community_information;
        }

        /**
         * @param community_information 设置community_information
         */
        public void setCommunity_information(String community_information) {
            this.community_information = community_information;
        }

        /**
         * @return 获取community_hot_id
         */
        public int getCommunity_hot_id() {
            return community_hot_id;
        }

        /**
         * @param community_hot_id 设置community_hot_id
         */
        public void setCommunity_hot_id(int community_hot_id) {
            this.community_hot_id = community_hot_id;
        }

        /**
         * @return 获取community_time
         */
        public int getCommunity_time() {
            return community_time;
        }

        /**
         * @param community_time 设置community_time
         */
        public void setCommunity_time(int community_time) {
            this.community_time = community_time;
        }

        /**
         * @return 获取community_views
         */
        public int getCommunity_views() {
            return community_views;
        }

        /**
         * @param community_views 设置community_views
         */
        public void setCommunity_views(int community_views) {
            this.community_views = community_views;
        }

        /**
         * @return 获取community_user_id
         */
        public int getCommunity_user_id() {
            return community_user_id;
        }

        /**
         * @param community_user_id 设置community_user_id
         */
        public void setCommunity_user_id(int community_user_id) {
            this.community_user_id = community_user_id;
        }

        /**
         * @return 获取cate
         */
        public String getCate() {
            return cate;
        }

        /**
         * @param cate 设置cate
         */
        public void setCate(String cate) {
            this.cate = cate;
        }

        /**
         * @return 获取comment_number
         */
        public int getComment_number() {
            return comment_number;
        }

        /**
         * @param comment_number 设置comment_number
         */
        public void setComment_number(int comment_number) {
            this.comment_number = comment_number;
        }
    }

    /**
     * Describes the writer with an id, nickname, head picture, hospital id and names, status, job
     * and follow flag; it has no parceling support.
     */
    public static class AuthorBean {

        private int member_list_id;
        private String member_list_nickname;
        private String member_list_headpic;
        /**
         * An int id stored next to the hospital and hospitalcate Strings; nothing here keeps the
         * id and names consistent.
         */
        private int member_hospital_id;
        private String hospital;
        private String hospitalcate;
        private int member_status;
        private String job;
        /**
         * An int flag accepted as given; the code defines no allowed values.
         */
        private int followstatus;

        /**
         * @return 获取member_list_id
         */
        public int getMember_list_id() {
            return member_list_id;
        }

        /**
         * @param member_list_id 设置member_list_id
         */
        public void setMember_list_id(int member_list_id) {
            this.member_list_id = member_list_id;
        }

        /**
         * @return 获取member_list_nickname
         */
        public String getMember_list_nickname() {
            return member_list_nickname;
        }

        /**
         * @param member_list_nickname 设置member_list_nickname
         */
        public void setMember_list_nickname(String member_list_nickname) {
            this.member_list_nickname = member_list_nickname;
        }

        /**
         * @return 获取member_list_headpic
         */
        public String getMember_list_headpic() {
            return member_list_headpic;
        }

        /**
         * @param member_list_headpic 设置member_list_headpic
         */
        public void setMember_list_headpic(String member_list_headpic) {
            this.member_list_headpic = member_list_headpic;
        }

        /**
         * @return 获取member_hospital_id
         */
        public int getMember_hospital_id() {
            return member_hospital_id;
        }

        /**
         * @param member_hospital_id 设置member_hospital_id
         */
        public void setMember_hospital_id(int member_hospital_id) {
            this.member_hospital_id = member_hospital_id;
        }

        /**
         * @return 获取hospital
         */
        public String getHospital() {
            return hospital;
        }

        /**
         * @param hospital 设置hospital
         */
        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        /**
         * @return 获取hospitalcate
         */
        public String getHospitalcate() {
            return hospitalcate;
        }

        /**
         * @param hospitalcate 设置hospitalcate
         */
        public void setHospitalcate(String hospitalcate) {
            this.hospitalcate = hospitalcate;
        }

        /**
         * @return 获取member_status
         */
        public int getMember_status() {
            return member_status;
        }

        /**
         * @param member_status 设置member_status
         */
        public void setMember_status(int member_status) {
            this.member_status = member_status;
        }

        /**
         * @return 获取job
         */
        public String getJob() {
            return job;
        }

        /**
         * @param job 设置job
         */
        public void setJob(String job) {
            this.job = job;
        }

        /**
         * @return 获取followstatus
         */
        public int getFollowstatus() {
            return followstatus;
        }

        /**
         * @param followstatus 设置followstatus
         */
        public void setFollowstatus(int followstatus) {
            this.followstatus = followstatus;
        }
    }

    /**
     * One top-level comment that can be parceled. Its replies in child are written and read with
     * it, so one Parcel round trip restores the whole comment and its reply list.
     */
    public static class CommentBean implements Parcelable {

        private int community_comment_id;
        private int community_comment_news;
        private int community_comment_users_id;
        private int community_comment_pid;
        private String community_comment_time;
        private String community_comment_text;
        private int community_comment_status;
        /**
         * A plain String, unlike the outer class's AuthorBean, so only the name and image string
         * travel with each comment.
         */
        private String author;
        private String author_img;
        /**
         * Replies to this comment. A null list survives a Parcel round trip as null, because
         * writeTypedList writes -1 for null and createTypedArrayList returns null for it.
         */
        private List<ChildBean> child;

        /**
         * Leaves ints at 0 and strings and child at null. It exists alongside the Parcel
         * constructor so instances can also be built directly and filled through setters.
         */
        public CommentBean() {
        }

        /**
         * Rebuilds a comment in exactly the order writeToParcel wrote it: four ints, two strings,
         * one int, two strings, then the reply list. Reordering, adding or removing a read on only
         * one side shifts every later read, so values land in the wrong fields.
         */
        protected CommentBean(Parcel in) {
            community_comment_id = in.readInt();
            community_comment_news = in.readInt();
            community_comment_users_id = in.readInt();
            community_comment_pid = in.readInt();
            // readString returns null where writeString wrote null, so an unset time or text stays
            // null after the round trip.
            community_comment_time = in.readString();
            community_comment_text = in.readString();
            community_comment_status = in.readInt();
            author = in.readString();
            author_img = in.readString();
            // Reads the length that writeTypedList stored, then rebuilds each element through
            // ChildBean.CREATOR. A stored length of -1 gives null instead of a list.
            child = in.createTypedArrayList(ChildBean.CREATOR);
        }

        /**
         * Android locates this through the public static final field named CREATOR when
         * unparceling, including inside createTypedArrayList, so the name and modifiers must stay
         * as they are. Creator here resolves to Parcelable.Creator because the class implements
         * Parcelable.
         */
        public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
            @Override
            public CommentBean createFromParcel(Parcel in) {
                // Delegates to the protected Parcel constructor, which consumes the Parcel in
                // writeToParcel's order.
                return new CommentBean(in);
            }

            @Override
            public CommentBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null; the caller fills
                // it.
                return new CommentBean[size];
            }
        };

        /**
         * @return 获取community_comment_id
         */
        public int getCommunity_comment_id() {
            return community_comment_id;
        }

        /**
         * @param community_comment_id 设置community_comment_id
         */
        public void setCommunity_comment_id(int community_comment_id) {
            this.community_comment_id = community_comment_id;
        }

        /**
         * @return 获取community_comment_news
         */
        public int getCommunity_comment_news() {
            return community_comment_news;
        }

        /**
         * @param community_comment_news 设置community_comment_news
         */
        public void setCommunity_comment_news(int community_comment_news) {
            this.community_comment_news = community_comment_news;
        }

        /**
         * @return 获取community_comment_users_id
         */
        public int getCommunity_comment_users_id() {
            return community_comment_users_id;
        }

        /**
         * @param community_comment_users_id 设置community_comment_users_id
         */
        public void setCommunity_comment_users_id(int community_comment_users_id) {
            this.community_comment_users_id = community_comment_users_id;
        }

        /**
         * @return 获取community_comment_pid
         */
        public int getCommunity_comment_pid() {
            return community_comment_pid;
        }

        /**
         * @param community_comment_pid 设置community_comment_pid
         */
        public void setCommunity_comment_pid(int community_comment_pid) {
            this.community_comment_pid = community_comment_pid;
        }

        /**
         * @return 获取community_comment_time
         */
        public String getCommunity_comment_time() {
            return community_comment_time;
        }

        /**
         * @param community_comment_time 设置community_comment_time
         */
        public void setCommunity_comment_time(String community_comment_time) {
            this.community_comment_time = community_comment_time;
        }

        /**
         * @return 获取community_comment_text
         */
        public String getCommunity_comment_text() {
            return community_comment_text;
        }

        /**
         * @param community_comment_text 设置community_comment_text
         */
        public void setCommunity_comment_text(String community_comment_text) {
            this.community_comment_text = community_comment_text;
        }

        /**
         * @return 获取community_comment_status
         */
        public int getCommunity_comment_status() {
            return community_comment_status;
        }

        /**
         * @param community_comment_status 设置community_comment_status
         */
        public void setCommunity_comment_status(int community_comment_status) {
            this.community_comment_status = community_comment_status;
        }

        /**
         * @return 获取author
         */
        public String getAuthor() {
            return author;
        }

        /**
         * @param author 设置author
         */
        public void setAuthor(String author) {
            this.author = author;
        }

        /**
         * @return 获取author_img
         */
        public String getAuthor_img() {
            return author_img;
        }

        /**
         * @param author_img 设置author_img
         */
        public void setAuthor_img(String author_img) {
            this.author_img = author_img;
        }

        /**
         * @return 获取ChildBean列表
         */
        public List<ChildBean> getChild() {
            // Returns the stored list reference, which may be null; edits through it change this
            // comment.
            return child;
        }

        /**
         * @param child 设置ChildBean
         */
        public void setChild(List<ChildBean> child) {
            // Stores the given list without copying, and it is written to the Parcel as it stands
            // at writeToParcel time.
            this.child = child;
        }

        /**
         * Writes the fields in the fixed order the Parcel constructor reads them; flags is passed
         * in but not used here.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Ints are written as raw values, so an unset id goes out and comes back as 0.
            dest.writeInt(community_comment_id);
            dest.writeInt(community_comment_news);
            dest.writeInt(community_comment_users_id);
            dest.writeInt(community_comment_pid);
            // writeString accepts null, so unset Strings need no special handling before writing.
            dest.writeString(community_comment_time);
            dest.writeString(community_comment_text);
            dest.writeInt(community_comment_status);
            dest.writeString(author);
            dest.writeString(author_img);
            // writeTypedList writes the list size, or -1 for null, then each ChildBean through its
            // own writeToParcel. This must stay last, because the Parcel constructor reads the
            // list after author_img.
            dest.writeTypedList(child);
        }

        /**
         * Returns 0, the value for contents without file descriptors. Neither the fields nor the
         * replies hold any.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A reply nested under a CommentBean. It has the same fields in the same parcel order as
         * CommentBean but no child list, so replies nest only one level deep in this model.
         */
        public static class ChildBean implements Parcelable {

            private int community_comment_id;
            private int community_comment_news;
            private int community_comment_users_id;
            private int community_comment_pid;
            private String community_comment_time;
            private String community_comment_text;
            private int community_comment_status;
            /**
             * As in CommentBean, the author is a String, not an AuthorBean.
             */
            private String author;
            private String author_img;

            /**
             * Leaves ints at 0 and Strings at null; used when a reply is built and filled through
             * setters instead of from a Parcel.
             */
            public ChildBean() {

            }


            /**
             * Reads nine values in writeToParcel's order. Unlike CommentBean it reads no list, so
             * a ChildBean's data ends after author_img and the next element in a typed list starts
             * right after it.
             */
            protected ChildBean(Parcel in) {
                community_comment_id = in.readInt();
                community_comment_news = in.readInt();
                community_comment_users_id = in.readInt();
                community_comment_pid = in.readInt();
                community_comment_time = in.readString();
                community_comment_text = in.readString();
                community_comment_status = in.readInt();
                author = in.readString();
                // Last read; it matches the last write in writeToParcel, so both sides consume the
                // same number of values.
                author_img = in.readString();
            }

            /**
             * Used by CommentBean's createTypedArrayList to rebuild each reply; the field must
             * keep this name and stay public static final for Android to find it.
             */
            public static final Creator<ChildBean> CREATOR = new Creator<ChildBean>() {
                @Override
                public ChildBean createFromParcel(Parcel in) {
                    return new ChildBean(in);
                }

                @Override
                public ChildBean[] newArray(int size) {
                    // Creates an empty array of the requested size for the caller to fill.
                    return new ChildBean[size];
                }
            };

            /**
             * @return 获取community_comment_id
             */
            public int getCommunity_comment_id() {
                return community_comment_id;
            }

            /**
             * @param community_comment_id 设置community_comment_id
             */
            public void setCommunity_comment_id(int community_comment_id) {
                this.community_comment_id = community_comment_id;
            }

            /**
             * @return 获取community_comment_news
             */
            public int getCommunity_comment_news() {
                return community_comment_news;
            }

            /**
             * @param community_comment_news 设置community_comment_news
             */
            public void setCommunity_comment_news(int community_comment_news) {
                this.community_comment_news = community_comment_news;
            }

            /**
             * @return 获取community_comment_users_id
             */
            public int getCommunity_comment_users_id() {
                return community_comment_users_id;
            }

            /**
             * @param community_comment_users_id 设置community_comment_users_id
             */
            public void setCommunity_comment_users_id(int community_comment_users_id) {
                this.community_comment_users_id = community_comment_users_id;
            }

            /**
             * @return 获取community_comment_pid
             */
            public int getCommunity_comment_pid() {
                return community_comment_pid;
            }

            /**
             * @param community_comment_pid 设置community_comment_pid
             */
            public void setCommunity_comment_pid(int community_comment_pid) {
                this.community_comment_pid = community_comment_pid;
            }

            /**
             * @return 获取community_comment_time
             */
            public String getCommunity_comment_time() {
                return community_comment_time;
            }

            /**
             * @param community_comment_time 设置community_comment_time
             */
            public void setCommunity_comment_time(String community_comment_time) {
                this.community_comment_time = community_comment_time;
            }

            /**
             * @return 获取community_comment_text
             */
            public String getCommunity_comment_text() {
                return community_comment_text;
            }

            /**
             * @param community_comment_text 设置community_comment_text
             */
            public void setCommunity_comment_text(String community_comment_text) {
                this.community_comment_text = community_comment_text;
            }

            /**
             * @return 获取community_comment_status
             */
            public int getCommunity_comment_status() {
                return community_comment_status;
            }

            /**
             * @param community_comment_status 设置community_comment_status
             */
            public void setCommunity_comment_status(int community_comment_status) {
                this.community_comment_status = community_comment_status;
            }

            /**
             * @return 获取author
             */
            public String getAuthor() {
                return author;
            }

            /**
             * @param author 设置author
             */
            public void setAuthor(String author) {
                this.author = author;
            }

            /**
             * @return 获取author_img
             */
            public String getAuthor_img() {
                return author_img;
            }

            /**
             * @param author_img 设置author_img
             */
            public void setAuthor_img(String author_img) {
                this.author_img = author_img;
            }

            /**
             * Returns 0 because a reply holds only ints and Strings, no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the same nine fields in the same order as the start of
             * CommentBean.writeToParcel. The two methods are separate code, so a change in one is
             * not reflected in the other.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(community_comment_id);
                dest.writeInt(community_comment_news);
                dest.writeInt(community_comment_users_id);
                dest.writeInt(community_comment_pid);
                dest.writeString(community_comment_time);
                dest.writeString(community_comment_text);
                dest.writeInt(community_comment_status);
                dest.writeString(author);
                // Final write; nothing follows it, which is why the Parcel constructor stops after
                // reading author_img.
                dest.writeString(author_img);
            }
        }
    }
}
