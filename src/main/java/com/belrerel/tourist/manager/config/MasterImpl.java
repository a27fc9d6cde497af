/*
 * Configuration variant that keeps every IConfig default; its init does nothing.
 */
package com.belrerel.tourist.manager.config;

public class MasterImpl  extends IConfig{
    @Override
    void init() {

    }
}
