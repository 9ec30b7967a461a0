/*
 * Holds the member's profile fields from the personal center response. Being Serializable, it is
 * copied into the screen that is started with it, so edits made there don't reach the sender's
 * instance. All nine fields travel in that copy.
 */
package com.calvabex.bean.wode;

import java.io.Serializable;

/** 个人中心接口 member/index 的返回（FiveFragment，经 Intent "personal" 给个人资料页） */
public class PersonalCenter implements Serializable {
    /**
     * Defaults to 0 when absent, so 0 can't be told apart from a missing role.
     */
    private int member_role_id;
    private String member_list_username;
    private String member_list_nickname;
    private String member_list_headpic;
    private String member_list_tel;
    private String member_list_hxpwd;
    private String call_me;
    /**
     * An int that defaults to 0 when absent; this class assigns no meaning to its values.
     */
    private int member_list_sex;
    /**
     * Separate from member_list_username and member_list_nickname; none of the three is filled in
     * from another here.
     */
    private String name;

    public int getMember_role_id() {
        return member_role_id;
    }

    public void setMember_role_id(int member_role_id) {
        this.member_role_id = member_role_id;
    }

    public String getMember_list_username() {
        return member_list_username;
    }

    public void setMember_list_username(String member_list_username) {
        this.member_list_username = member_list_username;
    }

    public String getMember_list_nickname() {
        return member_list_nickname;
    }

    public void setMember_list_nickname(String member_list_nickname) {
        this.member_list_nickname = member_list_nickname;
    }

    public String getMember_list_headpic() {
        return member_list_headpic;
    }

    public void setMember_list_headpic(String member_list_headpic) {
        this.member_list_headpic = member_list_headpic;
    }

    public String getMember_list_tel() {
        return member_list_tel;
    }

    public void setMember_list_tel(String member_list_tel) {
        this.member_list_tel = member_list_tel;
    }

    public String getMember_list_hxpwd() {
        return member_list_hxpwd;
    }

    public void setMember_list_hxpwd(String member_list_hxpwd) {
        this.member_list_hxpwd = member_list_hxpwd;
    }

    public String getCall_me() {
        return call_me;
    }

    public void setCall_me(String call_me) {
        this.call_me = call_me;
    }

    public int getMember_list_sex() {
        return member_list_sex;
    }

    public void setMember_list_sex(int member_list_sex) {
        this.member_list_sex = member_list_sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
