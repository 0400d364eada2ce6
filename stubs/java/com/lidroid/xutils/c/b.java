// Small working replacement of xUtils 2's obfuscated HttpException (com.lidroid.xutils.c.b), the network error type.
package com.lidroid.xutils.c;

public class b extends Exception {
}
