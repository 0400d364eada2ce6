/*
 * Response that adds four int plat counts, an int rate and a list of TakeAccountsData to
 * BaseResult. The counts and the list are set separately, so nothing makes them agree with each
 * other.
 */
package com.bravonia.xwc.data;

import java.util.List;

public class TakeAccountsResult extends BaseResult {
    /**
     * tbplatnum, jdplatnum, mlsplatnum and mgjplatnum are stored as given; a missing one reads 0,
     * not null.
     */
    private int tbplatnum;
    private int jdplatnum;
    private int mlsplatnum;
    private int mgjplatnum;
    /**
     * An int, so any fractional value has to be scaled before it is stored.
     */
    private int rate;
    /**
     * The getter returns the stored list itself, not a copy, and it is null until setList is
     * called.
     */
    private List<TakeAccountsData> list;

    public int getTbplatnum() {
        return tbplatnum;
    }

    public void setTbplatnum(int tbplatnum) {
        this.tbplatnum = tbplatnum;
    }

    public int getJdplatnum() {
        return jdplatnum;
    }

    public void setJdplatnum(int jdplatnum) {
        this.jdplatnum = jdplatnum;
    }

    public int getMlsplatnum() {
        return mlsplatnum;
    }

    public void setMlsplatnum(int mlsplatnum) {
        this.mlsplatnum = mlsplatnum;
    }

    public int getMgjplatnum() {
        return mgjplatnum;
    }

    public void setMgjplatnum(int mgjplatnum) {
        this.mgjplatnum = mgjplatnum;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public List<TakeAccountsData> getList() {
        return list;
    }

    public void setList(List<TakeAccountsData> list) {
        this.list = list;
    }
}
