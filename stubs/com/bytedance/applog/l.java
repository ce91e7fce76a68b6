// Stand-in for the AppLog analytics SDK (com.bytedance.applog), which cannot be had here, under the
// names the code calls it by: it records in the log what is reported.
package com.bytedance.applog;

// The init config: app id and channel, with the settings the code gives.
public class l {
    final String appId;
    final String channel;
    private int a;
    private boolean b;
    private boolean d;
    private boolean enabled;

    public l(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void a(int value) {
        a = value;
    }

    public void b(boolean value) {
        b = value;
    }

    public void d(boolean value) {
        d = value;
    }

    public void a(boolean value) {
        enabled = value;
    }

    @Override
    public String toString() {
        return "appId=" + appId + " channel=" + channel + " settings=" + a + "," + b + "," + d + "," + enabled;
    }
}
