/*
 * Mutable record of one account entry: five int codes and counts, two int limits and a tbuser
 * string. It holds values only; no method compares a count with its limit or reads plat or status.
 */
package com.bravonia.xwc.data;

public class TakeAccountsData {
    /**
     * plat, status and accstatus are raw int codes; they read 0 when unset and nothing here checks
     * their range.
     */
    private int plat;
    private int status;
    private int accstatus;
    /**
     * daynum goes with limit_day, and daynum_flow goes with limit_day_flow; any comparison of a
     * count with its limit happens outside this class.
     */
    private int daynum;
    private int limit_day;
    private int daynum_flow;
    private int limit_day_flow;
    /**
     * The only String field, so it is null rather than 0 when unset.
     */
    private String tbuser;

    public int getPlat() {
        return plat;
    }

    public void setPlat(int plat) {
        this.plat = plat;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAccstatus() {
        return accstatus;
    }

    public void setAccstatus(int accstatus) {
        this.accstatus = accstatus;
    }

    public int getDaynum() {
        return daynum;
    }

    public void setDaynum(int daynum) {
        this.daynum = daynum;
    }

    public int getLimit_day() {
        return limit_day;
    }

    public void setLimit_day(int limit_day) {
        this.limit_day = limit_day;
    }

    public int getDaynum_flow() {
        return daynum_flow;
    }

    public void setDaynum_flow(int daynum_flow) {
        this.daynum_flow = daynum_flow;
    }

    public int getLimit_day_flow() {
        return limit_day_flow;
    }

    public void setLimit_day_flow(int limit_day_flow) {
        this.limit_day_flow = limit_day_flow;
    }

    public String getTbuser() {
        return tbuser;
    }

    public void setTbuser(String tbuser) {
        this.tbuser = tbuser;
    }
}
