package com.bravonia.xwc.data;

public class MenuData {
    private int drawableId;
    private int drawableId2;
    private String title;
    private int unreadCount;

    public MenuData(int drawableId, int drawableId2, String title) {
        this.drawableId = drawableId;
        this.drawableId2 = drawableId2;
        this.title = title;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getDrawableId2() {
        return drawableId2;
    }

    public String getTitle() {
        return title;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
