/*
 * Mutable title, int status and url for one uploaded image. status reads 0 and url null until they
 * are set.
 */
package com.bravonia.xwc.data;

public class UpLoadImgData {
    private String title;
    private int status;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
