package com.belrerel.tourist.bean.base;

/**
 * The server's envelope without data. "2000" is the one success code; any other code (2001, 3000,
 * 4012, ...) is a failure that callers may tell apart through getCode().
 */
public class BaseBean {

    public String code;
    public String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isCodeSuc() {
        return "2000".equals(code);
    }

    public boolean isCodeFail() {
        return !isCodeSuc();
    }
}
