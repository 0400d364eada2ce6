// Small working replacement of xUtils 2's HttpException, the network error type.
package com.lidroid.xutils.exception;

/**
 * Has only the no-argument constructor, unlike xUtils' HttpException, which also takes a message
 * and an exception code.
 */
public class HttpException extends Exception {
}
