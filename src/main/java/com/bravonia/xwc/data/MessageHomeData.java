/*
 * Mutable pair of the last content string and an int status, with plain accessors and no logic.
 */
package com.bravonia.xwc.data;

public class MessageHomeData {
    private String lastcontent;
    /**
     * Plain int with no range check; it reads 0 until set.
     */
    private int status;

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
