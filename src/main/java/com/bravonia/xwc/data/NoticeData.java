/*
 * Mutable holder for a single title string.
 */
package com.bravonia.xwc.data;

public class NoticeData {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
