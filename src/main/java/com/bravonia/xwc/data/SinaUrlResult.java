/*
 * Holds one url_short string; unlike the result classes beside it, it does not extend BaseResult.
 */
package com.bravonia.xwc.data;

public class SinaUrlResult {
    private String url_short;

    public String getUrl_short() {
        return url_short;
    }

    public void setUrl_short(String url_short) {
        this.url_short = url_short;
    }
}
