// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): only the members the project calls.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
