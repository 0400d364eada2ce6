/*
 * Mutable user record: an int id, level, status, rate and appeal count, and five strings that
 * include name, avatar and ID card picture. It holds values only, with no checks.
 */
package com.bravonia.xwc.data;

public class UserData {
    /**
     * Primitive int, so a missing user id reads 0 and cannot be told apart from an id of 0.
     */
    private int userid;
    private String username;
    /**
     * ulevel, istatus and rate are raw ints; this class neither interprets them nor checks their
     * range.
     */
    private int ulevel;
    private String avatar;
    /**
     * qq is a String, so leading zeros or other non-digit content are kept as given.
     */
    private String qq;
    private int istatus;
    private String cname;
    /**
     * idcardpic is just a stored string; nothing here loads or checks the image it names.
     */
    private String idcardpic;
    private int rate;
    /**
     * appealcount is a plain counter that is never incremented here; callers set it directly.
     */
    private int appealcount;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getUlevel() {
        return ulevel;
    }

    public void setUlevel(int ulevel) {
        this.ulevel = ulevel;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public int getIstatus() {
        return istatus;
    }

    public void setIstatus(int istatus) {
        this.istatus = istatus;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getIdcardpic() {
        return idcardpic;
    }

    public void setIdcardpic(String idcardpic) {
        this.idcardpic = idcardpic;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getAppealcount() {
        return appealcount;
    }

    public void setAppealcount(int appealcount) {
        this.appealcount = appealcount;
    }
}
