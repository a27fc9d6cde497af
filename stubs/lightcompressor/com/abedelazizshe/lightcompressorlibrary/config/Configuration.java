// Stand-in for LightCompressor's com.abedelazizshe.lightcompressorlibrary.config.Configuration.
package com.abedelazizshe.lightcompressorlibrary.config;

import com.abedelazizshe.lightcompressorlibrary.VideoQuality;

public class Configuration {
    /**
     * All arguments are dropped, whereas LightCompressor encodes by them.
     */
    public Configuration(VideoQuality quality, Integer frameRate, boolean isMinBitrateCheckEnabled, Integer videoBitrate) {
    }
}
