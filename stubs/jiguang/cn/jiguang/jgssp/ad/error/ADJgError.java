// Stand-in for the Jiguang ad SDK (cn.jiguang.jgssp): only the members the project calls.
package cn.jiguang.jgssp.ad.error;

public class ADJgError {
    private final int code;
    private final String error;

    public ADJgError(int code, String error) {
        this.code = code;
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }
}
