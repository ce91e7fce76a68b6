/*
 * One installed app; the installed-app JSON uses its fields as the keys a and p.
 */
package com.evsara.service;

//已安装应用: a 应用名, p 包名
public class AppInfo {
    private String a;
    private String p;

    public void setA(String a) {
        this.a = a;
    }

    public void setP(String p) {
        this.p = p;
    }
}
