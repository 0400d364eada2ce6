/*
 * Login response that adds the user record, three int flags or codes and a version string to
 * BaseResult. It holds values only and makes no checks of its own.
 */
package com.bravonia.xwc.data;

public class LoginResult extends BaseResult {
    private UserData user;
    /**
     * isfirstlogin and isfreeze are ints, not booleans; an unset value reads 0, and nothing here
     * limits which values they can hold.
     */
    private int isfirstlogin;
    private int isfreeze;
    /**
     * codeversion is held as an int and version as a String, so the two are never compared or
     * converted here.
     */
    private int codeversion;
    private String version;

    public UserData getUser() {
        return user;
    }

    public void setUser(UserData user) {
        this.user = user;
    }

    public int getIsfirstlogin() {
        return isfirstlogin;
    }

    public void setIsfirstlogin(int isfirstlogin) {
        this.isfirstlogin = isfirstlogin;
    }

    public int getIsfreeze() {
        return isfreeze;
    }

    public void setIsfreeze(int isfreeze) {
        this.isfreeze = isfreeze;
    }

    public int getCodeversion() {
        return codeversion;
    }

    public void setCodeversion(int codeversion) {
        this.codeversion = codeversion;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
