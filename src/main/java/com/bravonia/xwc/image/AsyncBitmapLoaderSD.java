/*
 * Declares a class with no members, state or behaviour.
 */
package com.bravonia.xwc.image;

public class AsyncBitmapLoaderSD {
}
