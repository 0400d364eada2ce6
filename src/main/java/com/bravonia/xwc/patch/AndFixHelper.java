/*
 * An empty class that declares no members.
 */
package com.bravonia.xwc.patch;

public class AndFixHelper {
}
