package com.belrerel.tourist.bean.base;

/**
 * The server's envelope: code, msg and data.
 */
public class RespBean<T> extends BaseBean {

    public T data;

    public T getData() {
        return data;
    }
}
