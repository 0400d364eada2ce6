/*
 * Subclass of the library's CircleBitmapDisplayer that adds no behaviour of its own.
 */
package com.bravonia.xwc.image;

import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

public class CircleDisplayer extends CircleBitmapDisplayer {
}
