// Stand-in for the Aliyun player SDK (com.aliyun.player): only the members the project calls.
package com.aliyun.player.bean;

public class ErrorInfo {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
