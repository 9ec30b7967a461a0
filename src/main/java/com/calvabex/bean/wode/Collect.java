/*
 * Models a list of collected entries, each combining one nursing worker's details with the
 * collection record that refers to it. Collect carries a type string and a list of ListBean rows,
 * and both are plain fields read and written through getters and setters, with no logic between
 * them. The field types copy the sample response kept in the comments, so changing a field's name
 * or type also changes which incoming values it can hold.
 */
package com.calvabex.bean.wode;

import java.util.List;

public class Collect {

    /**
     * The getter is declared before its field. type is a String even though the sample shows the
     * bare number 1, so comparing it against 1 needs the text "1".
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * type : 1
     * list : [{"nursing_workers_id":32,"nursing_workers_age":40,"nursing_workers_experience":18,"nursing_workers_speciality":"家保胜任力","nursing_workers_headpic":"MRUHCGDACFRs12M0Is0bs.jpg","nursing_workers_departmentid":38,"nursing_workers_province":1,"nursing_workers_city":"130","nursing_workers_town":"50670","nursing_workers_sex":1,"nursing_rank_id":2,"collection_id":2,"collection_member_id":3,"collection_product_id":32,"collection_addtime":1581404381,"collection_type":1,"nursing_workers_proname":"上海","hospital":{"h_id":0,"h_name":""},"rank_name":"护士经理"}]
     */

    private String type;
    /**
     * The list stays null until set, and getList returns the stored reference itself, so changes a
     * caller makes to that list show up in this object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A flat row that mixes worker fields and collection fields in one object; the only nested
     * data is hospital.
     */
    public static class ListBean {
        /**
         * nursing_workers_id : 32
         * nursing_workers_age : 40
         * nursing_workers_experience : 18
         * nursing_workers_speciality : 家保胜任力
         * nursing_workers_headpic : MRUHCGDACFRs12M0Is0bs.jpg
         * nursing_workers_departmentid : 38
         * nursing_workers_province : 1
         * nursing_workers_city : 130
         * nursing_workers_town : 50670
         * nursing_workers_sex : 1
         * nursing_rank_id : 2
         * collection_id : 2
         * collection_member_id : 3
         * collection_product_id : 32
         * collection_addtime : 1581404381
         * collection_type : 1
         * nursing_workers_proname : 上海
         * hospital : {"h_id":0,"h_name":""}
         * rank_name : 护士经理
         */

        private int nursing_workers_id;
        /**
         * This field is not in the sample row, so it stays null whenever the source omits it.
         */
        private String nursing_workers_name;
        private int nursing_workers_age;
        private int nursing_workers_experience;
        private String nursing_workers_speciality;
        private String nursing_workers_headpic;
        private int nursing_workers_departmentid;
        /**
         * Province is an int while city and town are Strings, matching the sample where province
         * is 1 but city and town arrive quoted as "130" and "50670"; numeric use of city or town
         * needs parsing first, for example Integer.parseInt("130") gives 130.
         */
        private int nursing_workers_province;
        private String nursing_workers_city;
        private String nursing_workers_town;
        /**
         * Sex, rank id and the collection ids are ints that default to 0 when absent, so a 0
         * cannot be told apart from a missing value.
         */
        private int nursing_workers_sex;
        private int nursing_rank_id;
        private int collection_id;
        private int collection_member_id;
        /**
         * In the sample row this is 32, the same number as nursing_workers_id.
         */
        private int collection_product_id;
        /**
         * Stored as a 32-bit int, whose maximum of 2147483647 is above the sample value
         * 1581404381.
         */
        private int collection_addtime;
        private int collection_type;
        private String nursing_workers_proname;
        /**
         * Typed as Object because the sample sends a nested object with h_id and h_name;
         * getHospital returns whatever was stored here as is, so callers must check its runtime
         * type before reading those members.
         */
        private Object hospital;
        /**
         * Rank text sent alongside nursing_rank_id; the two are stored independently, and nothing
         * checks that they agree.
         */
        private String rank_name;

        public int getNursing_workers_id() {
            return nursing_workers_id;
        }

        public void setNursing_workers_id(int nursing_workers_id) {
            this.nursing_workers_id = nursing_workers_id;
        }

        public String getNursing_workers_name() {
            return nursing_workers_name;
        }

        public void setNursing_workers_name(String nursing_workers_name) {
            this.nursing_workers_name = nursing_workers_name;
        }

        public int getNursing_workers_age() {
            return nursing_workers_age;
        }

        public void setNursing_workers_age(int nursing_workers_age) {
            this.nursing_workers_age = nursing_workers_age;
        }

        public int getNursing_workers_experience() {
            return nursing_workers_experience;
        }

        public void setNursing_workers_experience(int nursing_workers_experience) {
            this.nursing_workers_experience = nursing_workers_experience;
        }

        public String getNursing_workers_speciality() {
            return nursing_workers_speciality;
        }

        public void setNursing_workers_speciality(String nursing_workers_speciality) {
            this.nursing_workers_speciality = nursing_workers_speciality;
        }

        public String getNursing_workers_headpic() {
            return nursing_workers_headpic;
        }

        public void setNursing_workers_headpic(String nursing_workers_headpic) {
            this.nursing_workers_headpic = nursing_workers_headpic;
        }

        public int getNursing_workers_departmentid() {
            return nursing_workers_departmentid;
        }

        public void setNursing_workers_departmentid(int nursing_workers_departmentid) {
            this.nursing_workers_departmentid = nursing_workers_departmentid;
        }

        public int getNursing_workers_province() {
            return nursing_workers_province;
        }

        public void setNursing_workers_province(int nursing_workers_province) {
            this.nursing_workers_province = nursing_workers_province;
        }

        public String getNursing_workers_city() {
            return nursing_workers_city;
        }

        public void setNursing_workers_city(String nursing_workers_city) {
            this.nursing_workers_city = nursing_workers_city;
        }

        public String getNursing_workers_town() {
            return nursing_workers_town;
        }

        public void setNursing_workers_town(String nursing_workers_town) {
            this.nursing_workers_town = nursing_workers_town;
        }

        public int getNursing_workers_sex() {
            return nursing_workers_sex;
        }

        public void setNursing_workers_sex(int nursing_workers_sex) {
            this.nursing_workers_sex = nursing_workers_sex;
        }

        public int getNursing_rank_id() {
            return nursing_rank_id;
        }

        public void setNursing_rank_id(int nursing_rank_id) {
            this.nursing_rank_id = nursing_rank_id;
        }

        public int getCollection_id() {
            return collection_id;
        }

        public void setCollection_id(int collection_id) {
            this.collection_id = collection_id;
        }

        public int getCollection_member_id() {
            return collection_member_id;
        }

        public void setCollection_member_id(int collection_member_id) {
            this.collection_member_id = collection_member_id;
        }

        public int getCollection_product_id() {
            return collection_product_id;
        }

        public void setCollection_product_id(int collection_product_id) {
            this.collection_product_id = collection_product_id;
        }

        public int getCollection_addtime() {
            return collection_addtime;
        }

        public void setCollection_addtime(int collection_addtime) {
            this.collection_addtime = collection_addtime;
        }

        public int getCollection_type() {
            return collection_type;
        }

        public void setCollection_type(int collection_type) {
            this.collection_type = collection_type;
        }

        public String getNursing_workers_proname() {
            return nursing_workers_proname;
        }

        public void setNursing_workers_proname(String nursing_workers_proname) {
            this.nursing_workers_proname = nursing_workers_proname;
        }

        public Object getHospital() {
            return hospital;
        }

        public void setHospital(Object hospital) {
            this.hospital = hospital;
        }

        public String getRank_name() {
            return rank_name;
        }

        public void setRank_name(String rank_name) {
            this.rank_name = rank_name;
        }

    }
}
