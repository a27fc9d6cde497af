// Stand-in for king AppUpdater's com.king.app.updater.UpdateConfig: the download settings.
package com.king.app.updater;

public class UpdateConfig {
    String url, path;

    public void setUrl(String url) { this.url = url; }
    public void setInstallApk(boolean b) { }
    public void setReDownload(boolean b) { }
    public void setAuthority(String authority) { }
    public void setPath(String path) { this.path = path; }
}
