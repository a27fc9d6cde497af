/*
 * Holds the library's UTF-8 Charset, looked up once by name when the class loads.
 */
package com.zendanor.simplelib;

import java.nio.charset.Charset;

/**
 * 库内常量
 */
public class Const {

    public static final Charset CHARSET_UTF_8 = Charset.forName("UTF-8");
}
