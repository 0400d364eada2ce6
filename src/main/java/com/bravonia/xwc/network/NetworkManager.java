/*
 * Declares an empty class with no fields or methods.
 */
package com.bravonia.xwc.network;

public class NetworkManager {
}
