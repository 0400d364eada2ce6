/*
 * Response that adds a single uptoken string to BaseResult; it is null until set.
 */
package com.bravonia.xwc.data;

public class UptokenResult extends BaseResult {
    private String uptoken;

    public String getUptoken() {
        return uptoken;
    }

    public void setUptoken(String uptoken) {
        this.uptoken = uptoken;
    }
}
