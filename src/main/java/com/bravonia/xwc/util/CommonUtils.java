package com.bravonia.xwc.util;

/**
 * The same helpers under the second package name the screens import.
 */
public class CommonUtils extends com.bravonia.xwc.utils.CommonUtils {
}
