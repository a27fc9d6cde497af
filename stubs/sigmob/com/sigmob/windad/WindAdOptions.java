// Stand-in for the Sigmob ad SDK (com.sigmob): only the members the project calls.
package com.sigmob.windad;

public class WindAdOptions {
    public WindAdOptions(String appId, String appKey) {
    }
}
