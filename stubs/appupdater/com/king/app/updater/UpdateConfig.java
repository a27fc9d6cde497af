// Stand-in for king AppUpdater's com.king.app.updater.UpdateConfig: the download settings.
package com.king.app.updater;

public class UpdateConfig {
    String url, path, authority;
    boolean installApk;

    public void setUrl(String url) { this.url = url; }
    public void setInstallApk(boolean b) { installApk = b; }
    /**
     * Ignored: the stub always downloads and overwrites.
     */
    public void setReDownload(boolean b) { }
    public void setAuthority(String authority) { this.authority = authority; }
    public void setPath(String path) { this.path = path; }
}
