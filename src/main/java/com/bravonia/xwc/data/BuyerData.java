package com.bravonia.xwc.data;

public class BuyerData {
    private int id;
    private int type;
    private int status;
    private int level_status;
    private int hb_status;
    private int recaddr_status;
    private int sex;
    private int age;
    private int tblevel;
    private int daynum;
    private int weeknum;
    private int mouthnum;
    private String birthday;
    private String audit_img;
    private String hb_img;
    private String tbuser;
    private String statusString;
    private String receivename;
    private String cname;
    private String tel;
    private String province;
    private String city;
    private String county;
    private String address;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLevel_status() {
        return level_status;
    }

    public void setLevel_status(int level_status) {
        this.level_status = level_status;
    }

    public int getHb_status() {
        return hb_status;
    }

    public void setHb_status(int hb_status) {
        this.hb_status = hb_status;
    }

    public int getRecaddr_status() {
        return recaddr_status;
    }

    public void setRecaddr_status(int recaddr_status) {
        this.recaddr_status = recaddr_status;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getTblevel() {
        return tblevel;
    }

    public void setTblevel(int tblevel) {
        this.tblevel = tblevel;
    }

    public int getDaynum() {
        return daynum;
    }

    public void setDaynum(int daynum) {
        this.daynum = daynum;
    }

    public int getWeeknum() {
        return weeknum;
    }

    public void setWeeknum(int weeknum) {
        this.weeknum = weeknum;
    }

    public int getMouthnum() {
        return mouthnum;
    }

    public void setMouthnum(int mouthnum) {
        this.mouthnum = mouthnum;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAudit_img() {
        return audit_img;
    }

    public void setAudit_img(String audit_img) {
        this.audit_img = audit_img;
    }

    public String getHb_img() {
        return hb_img;
    }

    public void setHb_img(String hb_img) {
        this.hb_img = hb_img;
    }

    public String getTbuser() {
        return tbuser;
    }

    public void setTbuser(String tbuser) {
        this.tbuser = tbuser;
    }

    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public String getReceivename() {
        return receivename;
    }

    public void setReceivename(String receivename) {
        this.receivename = receivename;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
