// Stand-in for Umeng share's com.umeng.socialize.media.UMWeb: a shared web link.
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) { }
    public void setTitle(String title) { }
    public void setThumb(UMImage thumb) { }
    public void setDescription(String description) { }
}
