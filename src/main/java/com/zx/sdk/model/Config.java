/*
 * Root of the ad config: positions keyed by ad slot id.
 */
package com.zx.sdk.model;

import java.util.Map;

public class Config {
    private Map<String, Position> positions;

    public Map<String, Position> getPositions() {
        return positions;
    }
}
