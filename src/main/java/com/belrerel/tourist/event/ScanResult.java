/*
 * Mutable holder pairing a scan result string with a project id; each setter returns this, so both
 * values can be set in one chained expression.
 */
package com.belrerel.tourist.event;

public class ScanResult
{
    String scanResult;
    String projectId;

    public String getProjectId() {
        return projectId;
    }

    public ScanResult setProjectId(String projectId) {
        this.projectId = projectId;
        return this;
    }

    public String getScanResult() {
        return scanResult;
    }

    public ScanResult setScanResult(String scanResult) {
        this.scanResult = scanResult;
        return this;
    }
}
