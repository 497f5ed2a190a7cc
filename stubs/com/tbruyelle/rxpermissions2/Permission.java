// Stand-in for com.tbruyelle.rxpermissions2.Permission of RxPermissions (not served by any
// registry): one runtime permission and whether the app holds it.
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
