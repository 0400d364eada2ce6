/*
 * Menu entry holding a normal drawable id, a selected drawable id, a title and an unread count.
 * Only the unread count can change after construction.
 */
package com.bravonia.xwc.data;

public class MenuData {
    private int drawableId;
    private int selectedDrawableId;
    private String title;
    /**
     * The constructor never sets this, so it starts at 0 until setUnreadCount is called.
     */
    private int unreadCount;

    public MenuData(int drawableId, int selectedDrawableId, String title) {
        this.drawableId = drawableId;
        this.selectedDrawableId = selectedDrawableId;
        this.title = title;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getSelectedDrawableId() {
        return selectedDrawableId;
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
