package com.bravonia.xwc.data;

public class ConnectedUserData {
    private int id;
    private int bid;
    private int s_userid;
    private int r_userid;
    private String lastcontent;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public int getS_userid() {
        return s_userid;
    }

    public void setS_userid(int s_userid) {
        this.s_userid = s_userid;
    }

    public int getR_userid() {
        return r_userid;
    }

    public void setR_userid(int r_userid) {
        this.r_userid = r_userid;
    }

    public String getLastcontent() {
        return lastcontent;
    }

    public void setLastcontent(String lastcontent) {
        this.lastcontent = lastcontent;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
