package com.renritro.tsdydemeiwork.ui.ui_package_ticket.bean;

/**
 * One line of the package ticket summary.
 */
public class PackTickInfo {

    private String packageInfo;

    public String getPackageInfo() {
        return packageInfo;
    }

    public void setPackageInfo(String packageInfo) {
        this.packageInfo = packageInfo;
    }
}
