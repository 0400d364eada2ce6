/*
 * Observable holder for a keyword and two other strings, which data binding layouts can bind to.
 * Only keyword is wired for change notification: its setter tells bound views to reread it.
 */
package com.bravonia.xwc.data;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.bravonia.xwc.BR;

public class KeywordData extends BaseObservable {
    private String keyword;
    private String sortmsg;
    private String position;

    @Bindable
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyPropertyChanged(BR.keyword);
    }

    public String getSortmsg() {
        return sortmsg;
    }

    /**
     * This setter and setPosition send no notification, so views bound to sortmsg or position do
     * not refresh when they change.
     */
    public void setSortmsg(String sortmsg) {
        this.sortmsg = sortmsg;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
