/*
 * Holds one spec string, one message string and three image path strings, each with a plain getter
 * and setter.
 */
package com.bravonia.xwc.data;

public class TuwenData {
    private String spec1;
    /**
     * Plain string with no length or format check.
     */
    private String message_tw;
    /**
     * Three fixed image slots rather than a list, so a fourth image needs a new field; an unused
     * slot stays null.
     */
    private String imgpath1;
    private String imgpath2;
    private String imgpath3;

    public String getSpec1() {
        return spec1;
    }

    public void setSpec1(String spec1) {
        this.spec1 = spec1;
    }

    public String getMessage_tw() {
        return message_tw;
    }

    public void setMessage_tw(String message_tw) {
        this.message_tw = message_tw;
    }

    public String getImgpath1() {
        return imgpath1;
    }

    public void setImgpath1(String imgpath1) {
        this.imgpath1 = imgpath1;
    }

    public String getImgpath2() {
        return imgpath2;
    }

    public void setImgpath2(String imgpath2) {
        this.imgpath2 = imgpath2;
    }

    public String getImgpath3() {
        return imgpath3;
    }

    public void setImgpath3(String imgpath3) {
        this.imgpath3 = imgpath3;
    }
}
