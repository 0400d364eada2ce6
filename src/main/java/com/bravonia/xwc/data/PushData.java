/*
 * Mutable title and body pair with plain accessors and no logic.
 */
package com.bravonia.xwc.data;

public class PushData {
    private String title;
    private String body;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
