/*
 * Immutable holder for a position id, a name and a title, set once in the constructor and only
 * read back through getters. It implements Serializable so instances can be written and restored
 * with Java object serialization.
 */
package com.bravonia.xwc.data;

import java.io.Serializable;

public class ImgData implements Serializable {
    private int mPositionId;
    private String mName;
    private String mTitle;

    public ImgData(int positionId, String name, String title) {
        mPositionId = positionId;
        mName = name;
        mTitle = title;
    }

    public int getmPositionId() {
        return mPositionId;
    }

    public String getmName() {
        return mName;
    }

    public String getmTitle() {
        return mTitle;
    }
}
