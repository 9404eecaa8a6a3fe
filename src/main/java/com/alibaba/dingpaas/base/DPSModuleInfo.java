/*
 * Holds a single module name. The no-argument constructor leaves it empty, and toString prints it
 * unquoted.
 */
package com.alibaba.dingpaas.base;

public final class DPSModuleInfo {

    public String moduleName = "";

    public DPSModuleInfo(String moduleName) {
        this.moduleName = moduleName;
    }

    public DPSModuleInfo() {}

    public String getModuleName() {
        return moduleName;
    }

    @Override
    public String toString() {
        return "DPSModuleInfo{" + "moduleName=" + moduleName + "}";
    }
}
