/*
 * Response that adds four separate message strings, msg1 to msg4, to BaseResult. Each is null
 * until it is set.
 */
package com.bravonia.xwc.data;

public class RulemsgResult extends BaseResult {
    /**
     * The four are independent fields, not an array, so adding a fifth needs a new field with its
     * own getter and setter.
     */
    private String msg1;
    private String msg2;
    private String msg3;
    private String msg4;

    public String getMsg1() {
        return msg1;
    }

    public void setMsg1(String msg1) {
        this.msg1 = msg1;
    }

    public String getMsg2() {
        return msg2;
    }

    public void setMsg2(String msg2) {
        this.msg2 = msg2;
    }

    public String getMsg3() {
        return msg3;
    }

    public void setMsg3(String msg3) {
        this.msg3 = msg3;
    }

    public String getMsg4() {
        return msg4;
    }

    public void setMsg4(String msg4) {
        this.msg4 = msg4;
    }
}
