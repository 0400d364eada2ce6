/*
 * Response that adds to BaseResult one TaskData, its KeywordData, a list of AddData and one
 * TuwenData. Each field has a plain getter and setter.
 */
package com.bravonia.xwc.data;

import java.util.List;

public class OrderbuyInfoResult extends BaseResult {
    private TaskData orderbuy;
    /**
     * KeywordData is observable, so a layout bound to this object refreshes its keyword text when
     * setKeyword is called on it.
     */
    private KeywordData orderbuy_keyword;
    /**
     * The getter returns the stored list itself, so changes a caller makes to it show up in this
     * result; it is null until set.
     */
    private List<AddData> orderselllist_com;
    /**
     * Despite the list-like name, this holds a single TuwenData object, not a collection.
     */
    private TuwenData orderselllist_tw;

    public TaskData getOrderbuy() {
        return orderbuy;
    }

    public void setOrderbuy(TaskData orderbuy) {
        this.orderbuy = orderbuy;
    }

    public KeywordData getOrderbuy_keyword() {
        return orderbuy_keyword;
    }

    public void setOrderbuy_keyword(KeywordData orderbuy_keyword) {
        this.orderbuy_keyword = orderbuy_keyword;
    }

    public List<AddData> getOrderselllist_com() {
        return orderselllist_com;
    }

    public void setOrderselllist_com(List<AddData> orderselllist_com) {
        this.orderselllist_com = orderselllist_com;
    }

    public TuwenData getOrderselllist_tw() {
        return orderselllist_tw;
    }

    public void setOrderselllist_tw(TuwenData orderselllist_tw) {
        this.orderselllist_tw = orderselllist_tw;
    }
}
