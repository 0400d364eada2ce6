// Small working replacement of SuperListview's OnMoreListener: asked for more items when the list nears its end.
package com.quentindommerc.superlistview;

public interface OnMoreListener {
    void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos);
}
