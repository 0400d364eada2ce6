/*
 * Observable record of one task: about thirty int codes and flags, seven double amounts and
 * twenty-two strings, each with a getter and setter. It extends BaseObservable so data binding
 * layouts can use it directly. Only sname, tbshopname and city are marked @Bindable, and only
 * their setters call notifyPropertyChanged, so a bound view redraws by itself only when one of
 * those three changes. A view bound to any other field shows the value it had at the last full
 * rebind. To make another field live, annotate its getter with @Bindable and call
 * notifyPropertyChanged with its BR id in the setter.
 */
package com.bravonia.xwc.data;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.bravonia.xwc.BR;

public class TaskData extends BaseObservable {
    /**
     * Primitive int, so a task without an id reads 0, not null.
     */
    private int id;
    /**
     * task_type, type, status and taskstatus are four separate int codes; the class never maps one
     * to another or interprets them.
     */
    private int task_type;
    private int type;
    private int status;
    private int taskstatus;
    private int plat;
    /**
     * The is_* fields, isappeal, canhurry, canrefund and istmallflow are ints, not booleans; any
     * nonzero test is done by callers, and an unset one reads 0.
     */
    private int isappeal;
    private int backmoneymode;
    private int canhurry;
    private int canrefund;
    /**
     * refundday and limit_backdays are plain ints with no range check, so negative values are
     * stored as given.
     */
    private int refundday;
    private int buynum;
    private int is_add;
    /**
     * Each is_limit_* flag sits beside a value only for province (limit_province); the other
     * limits keep just the flag here.
     */
    private int is_limit_province;
    private int is_limit_age;
    private int is_limit_sex;
    private int is_limit_hb;
    private int is_limit_tblevel;
    private int is_limit_fav;
    private int is_limit_back;
    private int is_fav_goods;
    private int is_fav_cart;
    private int is_fav_shop;
    private int is_refundtype;
    private int istmallflow;
    private int limit_backdays;
    /**
     * An int id like the others, not a reference to a user object.
     */
    private int selluserid;
    /**
     * All the amounts are doubles, so sums such as price times buynum can carry binary rounding
     * error; they read 0.0 when unset.
     */
    private double price;
    private double tbprice;
    private double allprice;
    private double refundprice;
    private double usergetcommission;
    /**
     * minprice and maxprice are stored as they are given; nothing here keeps minprice at or below
     * maxprice.
     */
    private double minprice;
    private double maxprice;
    /**
     * The time fields are kept as Strings; no parsing or format check happens in this class, and
     * each is null until set.
     */
    private String expirestime;
    private String gettime;
    private String paytime;
    private String refundtime;
    private String msgtime;
    private String endtime;
    /**
     * refundbank and refundaccount are plain strings passed through without any check.
     */
    private String refundbank;
    private String refundaccount;
    /**
     * statusString, statusNote and typeString are held apart from the int status and type codes,
     * so setting one does not update the other.
     */
    private String statusString;
    private String statusNote;
    private String typeString;
    private String tbuser;
    private String selltbuser;
    private String remark;
    /**
     * remark_img and pic are plain strings; nothing here loads or checks them.
     */
    private String remark_img;
    private String message1;
    /**
     * A single String, not a list, beside the is_limit_province flag.
     */
    private String limit_province;
    private String goodsid;
    private String pic;
    private String sname;
    private String tbshopname;
    private String city;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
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

    /**
     * Like every setter apart from the last three, this sends no change notification, so bound
     * views keep the old value until the binding is rebound.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getTaskstatus() {
        return taskstatus;
    }

    public void setTaskstatus(int taskstatus) {
        this.taskstatus = taskstatus;
    }

    public int getPlat() {
        return plat;
    }

    public void setPlat(int plat) {
        this.plat = plat;
    }

    public int getIsappeal() {
        return isappeal;
    }

    public void setIsappeal(int isappeal) {
        this.isappeal = isappeal;
    }

    public int getBackmoneymode() {
        return backmoneymode;
    }

    public void setBackmoneymode(int backmoneymode) {
        this.backmoneymode = backmoneymode;
    }

    public int getCanhurry() {
        return canhurry;
    }

    public void setCanhurry(int canhurry) {
        this.canhurry = canhurry;
    }

    public int getCanrefund() {
        return canrefund;
    }

    public void setCanrefund(int canrefund) {
        this.canrefund = canrefund;
    }

    public int getRefundday() {
        return refundday;
    }

    public void setRefundday(int refundday) {
        this.refundday = refundday;
    }

    public int getBuynum() {
        return buynum;
    }

    public void setBuynum(int buynum) {
        this.buynum = buynum;
    }

    public int getIs_add() {
        return is_add;
    }

    public void setIs_add(int is_add) {
        this.is_add = is_add;
    }

    public int getIs_limit_province() {
        return is_limit_province;
    }

    public void setIs_limit_province(int is_limit_province) {
        this.is_limit_province = is_limit_province;
    }

    public int getIs_limit_age() {
        return is_limit_age;
    }

    public void setIs_limit_age(int is_limit_age) {
        this.is_limit_age = is_limit_age;
    }

    public int getIs_limit_sex() {
        return is_limit_sex;
    }

    public void setIs_limit_sex(int is_limit_sex) {
        this.is_limit_sex = is_limit_sex;
    }

    public int getIs_limit_hb() {
        return is_limit_hb;
    }

    public void setIs_limit_hb(int is_limit_hb) {
        this.is_limit_hb = is_limit_hb;
    }

    public int getIs_limit_tblevel() {
        return is_limit_tblevel;
    }

    public void setIs_limit_tblevel(int is_limit_tblevel) {
        this.is_limit_tblevel = is_limit_tblevel;
    }

    public int getIs_limit_fav() {
        return is_limit_fav;
    }

    public void setIs_limit_fav(int is_limit_fav) {
        this.is_limit_fav = is_limit_fav;
    }

    public int getIs_limit_back() {
        return is_limit_back;
    }

    public void setIs_limit_back(int is_limit_back) {
        this.is_limit_back = is_limit_back;
    }

    public int getIs_fav_goods() {
        return is_fav_goods;
    }

    public void setIs_fav_goods(int is_fav_goods) {
        this.is_fav_goods = is_fav_goods;
    }

    public int getIs_fav_cart() {
        return is_fav_cart;
    }

    public void setIs_fav_cart(int is_fav_cart) {
        this.is_fav_cart = is_fav_cart;
    }

    public int getIs_fav_shop() {
        return is_fav_shop;
    }

    public void setIs_fav_shop(int is_fav_shop) {
        this.is_fav_shop = is_fav_shop;
    }

    public int getIs_refundtype() {
        return is_refundtype;
    }

    public void setIs_refundtype(int is_refundtype) {
        this.is_refundtype = is_refundtype;
    }

    public int getIstmallflow() {
        return istmallflow;
    }

    public void setIstmallflow(int istmallflow) {
        this.istmallflow = istmallflow;
    }

    public int getLimit_backdays() {
        return limit_backdays;
    }

    public void setLimit_backdays(int limit_backdays) {
        this.limit_backdays = limit_backdays;
    }

    public int getSelluserid() {
        return selluserid;
    }

    public void setSelluserid(int selluserid) {
        this.selluserid = selluserid;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getTbprice() {
        return tbprice;
    }

    public void setTbprice(double tbprice) {
        this.tbprice = tbprice;
    }

    public double getAllprice() {
        return allprice;
    }

    public void setAllprice(double allprice) {
        this.allprice = allprice;
    }

    public double getRefundprice() {
        return refundprice;
    }

    public void setRefundprice(double refundprice) {
        this.refundprice = refundprice;
    }

    public double getUsergetcommission() {
        return usergetcommission;
    }

    public void setUsergetcommission(double usergetcommission) {
        this.usergetcommission = usergetcommission;
    }

    public double getMinprice() {
        return minprice;
    }

    public void setMinprice(double minprice) {
        this.minprice = minprice;
    }

    public double getMaxprice() {
        return maxprice;
    }

    public void setMaxprice(double maxprice) {
        this.maxprice = maxprice;
    }

    public String getExpirestime() {
        return expirestime;
    }

    public void setExpirestime(String expirestime) {
        this.expirestime = expirestime;
    }

    public String getGettime() {
        return gettime;
    }

    public void setGettime(String gettime) {
        this.gettime = gettime;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getRefundtime() {
        return refundtime;
    }

    public void setRefundtime(String refundtime) {
        this.refundtime = refundtime;
    }

    public String getMsgtime() {
        return msgtime;
    }

    public void setMsgtime(String msgtime) {
        this.msgtime = msgtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getRefundbank() {
        return refundbank;
    }

    public void setRefundbank(String refundbank) {
        this.refundbank = refundbank;
    }

    public String getRefundaccount() {
        return refundaccount;
    }

    public void setRefundaccount(String refundaccount) {
        this.refundaccount = refundaccount;
    }

    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public String getStatusNote() {
        return statusNote;
    }

    public void setStatusNote(String statusNote) {
        this.statusNote = statusNote;
    }

    public String getTypeString() {
        return typeString;
    }

    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    public String getTbuser() {
        return tbuser;
    }

    public void setTbuser(String tbuser) {
        this.tbuser = tbuser;
    }

    public String getSelltbuser() {
        return selltbuser;
    }

    public void setSelltbuser(String selltbuser) {
        this.selltbuser = selltbuser;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark_img() {
        return remark_img;
    }

    public void setRemark_img(String remark_img) {
        this.remark_img = remark_img;
    }

    public String getMessage1() {
        return message1;
    }

    public void setMessage1(String message1) {
        this.message1 = message1;
    }

    public String getLimit_province() {
        return limit_province;
    }

    public void setLimit_province(String limit_province) {
        this.limit_province = limit_province;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @Bindable
    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
        // The field is assigned before the notification, so a listener that reads getSname already
        // sees the new value.
        notifyPropertyChanged(BR.sname);
    }

    @Bindable
    public String getTbshopname() {
        return tbshopname;
    }

    public void setTbshopname(String tbshopname) {
        this.tbshopname = tbshopname;
        // Also notifies after assigning; a null name is stored and announced like any other value.
        notifyPropertyChanged(BR.tbshopname);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    /**
     * The third and last field whose bound views refresh on their own when it changes.
     */
    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(BR.city);
    }
}
