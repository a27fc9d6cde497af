// Stand-in for yzq zxing's com.yzq.zxinglibrary.bean.ZxingConfig: the scan settings passed to CaptureActivity.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    public void setDecodeBarCode(boolean b) { }
    public void setReactColor(int color) { }
    public void setFrameLineColor(int color) { }
    public void setScanLineColor(int color) { }
    public void setFullScreenScan(boolean b) { }
}
