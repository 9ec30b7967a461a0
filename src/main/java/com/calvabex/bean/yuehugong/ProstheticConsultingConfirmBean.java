/*
 * Holds the reply of the appointment confirmation endpoint: the booking member and the assigned
 * nursing staff, each as a nested bean filled by JSON deserialization. The member type reuses
 * YuYueQueRen.MemberInfoBean unchanged, so nickname and phone are read the same way in both
 * replies. The nursing type is its own class, with is_free and rank_name in place of
 * department_name. Unlike YuYueQueRen, this reply carries no product category list.
 */
package com.calvabex.bean.yuehugong;

/** 预约确认接口 confirm_yuyue 的返回（ProstheticConsultingConfirmActivity） */
public class ProstheticConsultingConfirmBean {
    /**
     * Either field stays null when the reply omits its key, so check before reading.
     */
    private MemberInfoBean member_info;
    private NursingInfoBean nursing_info;

    public MemberInfoBean getMember_info() {
        return member_info;
    }

    public void setMember_info(MemberInfoBean member_info) {
        this.member_info = member_info;
    }

    public NursingInfoBean getNursing_info() {
        return nursing_info;
    }

    public void setNursing_info(NursingInfoBean nursing_info) {
        this.nursing_info = nursing_info;
    }

    /** 预约人 */
    public static class MemberInfoBean extends YuYueQueRen.MemberInfoBean {
    }

    /** 护理人员 */
    public static class NursingInfoBean {
        /**
         * is_free is an int, so a missing key reads as 0. The code here gives its values no other
         * meaning.
         */
        private int is_free;
        private String nursing_workers_name;
        private String nursing_workers_headpic;
        private String rank_name;
        /**
         * The average and the money are strings taken as they are from the JSON, so any arithmetic
         * on them needs parsing by the caller.
         */
        private String nursing_workers_avg;
        private String nursing_workers_money;

        public int getIs_free() {
            return is_free;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public String getNursing_workers_name() {
            return nursing_workers_name;
        }

        public void setNursing_workers_name(String nursing_workers_name) {
            this.nursing_workers_name = nursing_workers_name;
        }

        public String getNursing_workers_headpic() {
            return nursing_workers_headpic;
        }

        public void setNursing_workers_headpic(String nursing_workers_headpic) {
            this.nursing_workers_headpic = nursing_workers_headpic;
        }

        public String getRank_name() {
            return rank_name;
        }

        public void setRank_name(String rank_name) {
            this.rank_name = rank_name;
        }

        public String getNursing_workers_avg() {
            return nursing_workers_avg;
        }

        public void setNursing_workers_avg(String nursing_workers_avg) {
            this.nursing_workers_avg = nursing_workers_avg;
        }

        public String getNursing_workers_money() {
            return nursing_workers_money;
        }

        public void setNursing_workers_money(String nursing_workers_money) {
            this.nursing_workers_money = nursing_workers_money;
        }
    }
}
