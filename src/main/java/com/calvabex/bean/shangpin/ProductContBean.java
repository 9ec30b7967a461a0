/*
 * All the data for one product in five parts: product_info for the product itself, user_place for
 * one address, comments_list for comments, product_attributes for attribute groups with their
 * values, and pro_attr_sku for stock and price rows keyed by lists of value ids. Only
 * ProductInfoBean implements Serializable; the outer class and the other nested classes do not.
 * Every member is a getter or setter, and no code here connects an attribute value to a SKU row,
 * so the ids in attr_sku are matched outside these classes. Lists are null until set.
 */
package com.calvabex.bean.shangpin;

import java.io.Serializable;
import java.util.List;

public class ProductContBean {

    /**
     * The one part that implements Serializable. ProductContBean itself does not, so Java
     * serialization of a whole instance fails with NotSerializableException.
     */
    private ProductInfoBean product_info;
    /**
     * A single address object rather than a list; null until set.
     */
    private UserPlaceBean user_place;
    private List<CommentsListBean> comments_list;
    private List<ProductAttributesBean> product_attributes;
    /**
     * In the samples, each row's attr_sku lists value ids from product_attributes. For example, 7,
     * a value of sample group 3, appears in "4,7,13,".
     */
    private List<ProAttrSkuBean> pro_attr_sku;

    public UserPlaceBean getUser_place() {
        return user_place;
    }

    public void setUser_place(UserPlaceBean user_place) {
        this.user_place = user_place;
    }

    public ProductInfoBean getProduct_info() {
        return product_info;
    }

    public void setProduct_info(ProductInfoBean product_info) {
        this.product_info = product_info;
    }

    public List<CommentsListBean> getComments_list() {
        return comments_list;
    }

    public void setComments_list(List<CommentsListBean> comments_list) {
        this.comments_list = comments_list;
    }

    public List<ProductAttributesBean> getProduct_attributes() {
        return product_attributes;
    }

    public void setProduct_attributes(List<ProductAttributesBean> product_attributes) {
        this.product_attributes = product_attributes;
    }

    public List<ProAttrSkuBean> getPro_attr_sku() {
        return pro_attr_sku;
    }

    public void setPro_attr_sku(List<ProAttrSkuBean> pro_attr_sku) {
        this.pro_attr_sku = pro_attr_sku;
    }

    /**
     * Since no serialVersionUID is declared, Java derives one from this class's members. Adding,
     * removing or retyping a member changes it, and older serialized copies can then no longer be
     * read back.
     */
    public static class ProductInfoBean implements Serializable {

        private int id;
        /**
         * An int code rather than a boolean, and this class does not define what its values mean.
         * pro_rent_price below holds the rent price separately, as text.
         */
        private int pro_is_rent;
        private int is_collection;
        private int carts_count;

        private String pro_name;
        /**
         * Price, phone and rent price are kept as text, so any arithmetic or comparison needs a
         * parse first, and empty or null values have to be checked before that.
         */
        private String pro_price;
        private String pro_tel;
        private String pro_rent_price;
        private String pro_content;
        private String pro_description;
        /**
         * Nothing ties this list to pro_pic_other or pro_allpic_other; each has its own setter.
         */
        private List<String> pro_allpic;

        /**
         * A single string next to the list below. The two are set separately, and nothing here
         * keeps them consistent.
         */
        private String pro_pic_other;
        private List<String> pro_allpic_other;

        public String getPro_pic_other() {
            return pro_pic_other;
        }

        public void setPro_pic_other(String pro_pic_other) {
            this.pro_pic_other = pro_pic_other;
        }

        public List<String> getPro_allpic_other() {
            return pro_allpic_other;
        }

        public void setPro_allpic_other(List<String> pro_allpic_other) {
            this.pro_allpic_other = pro_allpic_other;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


        public String getPro_price() {
            return pro_price;
        }

        public void setPro_price(String pro_price) {
            this.pro_price = pro_price;
        }

        public String getPro_tel() {
            return pro_tel;
        }

        public void setPro_tel(String pro_tel) {
            this.pro_tel = pro_tel;
        }

        public String getPro_content() {
            return pro_content;
        }

        public void setPro_content(String pro_content) {
            this.pro_content = pro_content;
        }

        public String getPro_description() {
            return pro_description;
        }

        public void setPro_description(String pro_description) {
            this.pro_description = pro_description;
        }

        public String getPro_name() {
            return pro_name;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }

        public int getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }

        public int getCarts_count() {
            return carts_count;
        }

        public void setCarts_count(int carts_count) {
            this.carts_count = carts_count;
        }

        public int getPro_is_rent() {
            return pro_is_rent;
        }

        public void setPro_is_rent(int pro_is_rent) {
            this.pro_is_rent = pro_is_rent;
        }

        public String getPro_rent_price() {
            return pro_rent_price;
        }

        public void setPro_rent_price(String pro_rent_price) {
            this.pro_rent_price = pro_rent_price;
        }

        public List<String> getPro_allpic() {
            return pro_allpic;
        }

        public void setPro_allpic(List<String> pro_allpic) {
            this.pro_allpic = pro_allpic;
        }

    }

    /**
     * One comment record. It holds its own id plus the ids of the commenter (uid), the item
     * commented on (commented_id with commented_type), a parent comment (parentid) and an order
     * (c_orderid), each as a plain int that reads 0 if never set.
     */
    public static class CommentsListBean {

        private int c_id;
        private int uid;
        /**
         * createtime is an int while create_time below is a String. Each has its own setter, and
         * neither is computed from the other.
         */
        private int createtime;
        private int c_type;
        private int commented_id;
        private int commented_type;
        private int parentid;
        private int c_status;
        /**
         * c_star_rank and star_percentage below are separate ints; neither is derived from the
         * other here.
         */
        private int c_star_rank;
        private int t_id;
        private int c_is_showname;
        private int c_orderid;
        private int star_percentage;
        private String t_name;
        private String full_name;
        private String email;
        private String c_content;
        private String create_time;
        private String member_list_headpic;
        private String tel;
        /**
         * Typed Object because nothing fixes its shape here, so readers need an instanceof check
         * or a cast. The same holds for contacts_name.
         */
        private Object path;
        /**
         * Text, unlike c_id, t_id and the other ids in this class, which are ints.
         */
        private String c_tags_id;
        private Object contacts_name;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getC_id() {
            return c_id;
        }

        public void setC_id(int c_id) {
            this.c_id = c_id;
        }

        public String getT_name() {
            return t_name;
        }

        public void setT_name(String t_name) {
            this.t_name = t_name;
        }

        public int getT_id() {
            return t_id;
        }

        public void setT_id(int t_id) {
            this.t_id = t_id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getCommented_id() {
            return commented_id;
        }

        public void setCommented_id(int commented_id) {
            this.commented_id = commented_id;
        }

        public int getCommented_type() {
            return commented_type;
        }

        public void setCommented_type(int commented_type) {
            this.commented_type = commented_type;
        }

        public String getFull_name() {
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public String getC_content() {
            return c_content;
        }

        public void setC_content(String c_content) {
            this.c_content = c_content;
        }

        public int getC_type() {
            return c_type;
        }

        public void setC_type(int c_type) {
            this.c_type = c_type;
        }

        public int getParentid() {
            return parentid;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
        }

        public Object getPath() {
            return path;
        }

        public void setPath(Object path) {
            this.path = path;
        }

        public int getC_status() {
            return c_status;
        }

        public void setC_status(int c_status) {
            this.c_status = c_status;
        }

        public String getC_tags_id() {
            return c_tags_id;
        }

        public void setC_tags_id(String c_tags_id) {
            this.c_tags_id = c_tags_id;
        }

        public int getC_star_rank() {
            return c_star_rank;
        }

        public void setC_star_rank(int c_star_rank) {
            this.c_star_rank = c_star_rank;
        }

        public int getC_is_showname() {
            return c_is_showname;
        }

        public void setC_is_showname(int c_is_showname) {
            this.c_is_showname = c_is_showname;
        }

        public int getC_orderid() {
            return c_orderid;
        }

        public void setC_orderid(int c_orderid) {
            this.c_orderid = c_orderid;
        }

        public Object getContacts_name() {
            return contacts_name;
        }

        public void setContacts_name(Object contacts_name) {
            this.contacts_name = contacts_name;
        }

        public String getMember_list_headpic() {
            return member_list_headpic;
        }

        public void setMember_list_headpic(String member_list_headpic) {
            this.member_list_headpic = member_list_headpic;
        }

        public int getStar_percentage() {
            return star_percentage;
        }

        public void setStar_percentage(int star_percentage) {
            this.star_percentage = star_percentage;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }

    /**
     * Attribute group. In the sample, group id 3 is repeated as name_id in each of its three
     * values (ids 6, 7 and 8), which is how a value points back to its group.
     */
    public static class ProductAttributesBean {
        /**
         * id : 3
         * product : -1
         * name : 机身颜色
         * values : [{"id":6,"value":"黑色","name_id":3,"price":""},{"id":7,"value":"白色","name_id":3,"price":""},{"id":8,"value":"灰色","name_id":3,"price":""}]
         */
        private int productId;
        /**
         * productId above has no key in the sample and is a separate field from product below.
         */
        private int id;
        /**
         * Starts at -1, the value shown in the sample, so an instance whose setter never runs
         * reads -1 rather than 0, while productId starts at 0.
         */
        private int product=-1;
        private String name;
        private List<ValuesBean> values;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public int getProduct() {
            return product;
        }

        public void setProduct(int product) {
            this.product = product;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ValuesBean> getValues() {
            return values;
        }

        public void setValues(List<ValuesBean> values) {
            this.values = values;
        }

        /**
         * One attribute value. id, value, name_id and price follow the sample keys; sku_stock,
         * pitchOn and selection are extra fields that the sample does not have.
         */
        public static class ValuesBean {
            /**
             * id : 6
             * value : 黑色
             * name_id : 3
             * price :
             */

            private int sku_stock;
            private int id;
            private int name_id;
            private String value;
            /**
             * Text, and empty in the sample, so an empty price has to be allowed for before any
             * parse.
             */
            private String price;

            /**
             * Both flags start false. They are two separate booleans with separate setters, and
             * nothing here keeps pitchOn and selection in step.
             */
            private boolean pitchOn;//是否被选中。
            private boolean selection;

            /**
             * This per-value stock is separate from ProAttrSkuBean.sku_stock; nothing here copies
             * one into the other.
             */
            public int getSku_stock() {
                return sku_stock;
            }

            public void setSku_stock(int sku_stock) {
                this.sku_stock = sku_stock;
            }

            public boolean isPitchOn() {
                return pitchOn;
            }

            public void setPitchOn(boolean pitchOn) {
                this.pitchOn = pitchOn;
            }

            public boolean isSelection() {
                return selection;
            }

            public void setSelection(boolean selection) {
                this.selection = selection;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getName_id() {
                return name_id;
            }

            public void setName_id(int name_id) {
                this.name_id = name_id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }

    /**
     * One address. Region ids (address_province, address_city, address_town) and region names
     * (province, city, county) are separate fields with separate setters, so nothing here keeps an
     * id matched to its name.
     */
    public static class UserPlaceBean {

        private int address_id;

        private String address_username;
        private int address_userphone_type;
        /**
         * The phone is stored as text, which keeps leading zeros and symbols that an int would
         * lose. address_userphone_type above is a separate int code.
         */
        private String address_userphone;
        private int address_province;
        private int address_city;
        private int address_town;
        /**
         * address_userplace and address_information below are two independent strings; neither is
         * built from the other or from the region fields.
         */
        private String address_userplace;
        private int address_label;
        private int address_default;
        private int address_status;
        private int address_userid;
        private String province;
        private String city;
        private String county;
        private String address_information;

        public int getAddress_id() {
            return address_id;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public String getAddress_username() {
            return address_username;
        }

        public void setAddress_username(String address_username) {
            this.address_username = address_username;
        }

        public int getAddress_userphone_type() {
            return address_userphone_type;
        }

        public void setAddress_userphone_type(int address_userphone_type) {
            this.address_userphone_type = address_userphone_type;
        }

        public String getAddress_userphone() {
            return address_userphone;
        }

        public void setAddress_userphone(String address_userphone) {
            this.address_userphone = address_userphone;
        }

        public int getAddress_province() {
            return address_province;
        }

        public void setAddress_province(int address_province) {
            this.address_province = address_province;
        }

        public int getAddress_city() {
            return address_city;
        }

        public void setAddress_city(int address_city) {
            this.address_city = address_city;
        }

        public int getAddress_town() {
            return address_town;
        }

        public void setAddress_town(int address_town) {
            this.address_town = address_town;
        }

        public String getAddress_userplace() {
            return address_userplace;
        }

        public void setAddress_userplace(String address_userplace) {
            this.address_userplace = address_userplace;
        }

        public int getAddress_label() {
            return address_label;
        }

        public void setAddress_label(int address_label) {
            this.address_label = address_label;
        }

        public int getAddress_default() {
            return address_default;
        }

        public void setAddress_default(int address_default) {
            this.address_default = address_default;
        }

        public int getAddress_status() {
            return address_status;
        }

        public void setAddress_status(int address_status) {
            this.address_status = address_status;
        }

        public int getAddress_userid() {
            return address_userid;
        }

        public void setAddress_userid(int address_userid) {
            this.address_userid = address_userid;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getAddress_information() {
            return address_information;
        }

        public void setAddress_information(String address_information) {
            this.address_information = address_information;
        }
    }

    /**
     * One stock and price row. In the sample attr_sku is "4,7,13," with a trailing comma.
     * String.split(",") drops the trailing empty entry and gives "4", "7", "13", but a splitter
     * that keeps empty entries would return an empty fourth item.
     */
    public static class ProAttrSkuBean {
        /**
         * id : 16
         * attr_sku : 4,7,13,
         * sku_price : 15698
         * sku_stock : 1
         */

        private int id;
        /**
         * Stock as an int, 1 in the sample; it is separate from the sku_stock on ValuesBean.
         */
        private int sku_stock;
        private String attr_sku;
        /**
         * Text, like the other prices here ("15698" in the sample), so parse it before comparing
         * or adding.
         */
        private String sku_price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAttr_sku() {
            return attr_sku;
        }

        public void setAttr_sku(String attr_sku) {
            this.attr_sku = attr_sku;
        }

        public String getSku_price() {
            return sku_price;
        }

        public void setSku_price(String sku_price) {
            this.sku_price = sku_price;
        }

        public int getSku_stock() {
            return sku_stock;
        }

        public void setSku_stock(int sku_stock) {
            this.sku_stock = sku_stock;
        }
    }
}
