/*
 * Static helpers that read device details: screen size as a "width*height" string, a ROM
 * identification string found by running getprop for several properties, and the list of installed
 * non-system apps as JSON. For that list, each package's label and package name go into an AppInfo
 * through setA and setP, and Gson serialises the whole list.
 */
package com.evsara.service;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class PhoneInfoUtil {

    //手机宽高
    public static String getScreenSize(Context context){

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        // Example: a 1080 by 1920 pixel display gives "1080*1920".
        return displayMetrics.widthPixels + "*" + displayMetrics.heightPixels;
    }

    public static void getPhoneInfo(){

    }

    public static String getSystemProperty() {

        // The properties are probed in this order, and the first one whose value is not blank
        // wins.
        String propName[] = {"ro.miui.ui.version.name", "ro.smartisan.version", "ro.build.version.emui", "ro.yulong.version.kernel", "ro.rom.different.version", "ro.build.display.id"};
        String properties = "";

        BufferedReader input = null;

        try {

            for (int i = 0; i < propName.length; i++) {

                // Each property needs its own getprop process; only the first line of its output
                // is read.
                java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName[i]);
                input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
                properties = input.readLine();
                input.close();
                p.destroy();
                if (properties != null && !"".equals(properties.trim())) {

                    break;
                }
            }

            //当区分不出是哪个厂商时，拿出手机默认属性(DISPLAY)
            if (properties == null || "".equals(properties.trim())) {

                // Reached when no property gave a non-blank value, so the result is always
                // prefixed with "DISPLAY: " in this case.
                String buildDisplay = Build.DISPLAY;

                properties = "DISPLAY: " + buildDisplay;
            }

        } catch (IOException ex) {
            // An IOException returns null, so callers must handle null as well as the normal
            // string.
            return null;
        } finally {
            // The reader may already have been closed in the loop; closing a BufferedReader again
            // has no effect.
            if (null != input) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
        }
        return properties;
    }

    //获取安装应用列表
    public static String getPhoneInstallAppJson(Context con){

        List<AppInfo> appInfoList = new ArrayList<AppInfo>(); //用来存储获取的应用信息数据

        PackageManager packageManager = con.getPackageManager();

        List<PackageInfo> packages = packageManager.getInstalledPackages(0);

        if (packages != null && packages.size() > 0){

            for (PackageInfo packageInfo : packages) {  //判断是否为非系统的应用程序

                // System apps are left out, so the JSON lists only apps whose FLAG_SYSTEM bit is
                // clear.
                if (isSystemApp(packageInfo)) {
                    continue;
                }

                String appName = "";
                String packName = "";

                // If loadLabel throws, packName is never assigned, so the entry is still added
                // with both fields as "".
                try {
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    appName = applicationInfo.loadLabel(packageManager).toString();
                    packName = packageInfo.packageName;
                } catch (Exception e){
                }

                AppInfo tmpInfo = new AppInfo();
                tmpInfo.setA(appName);
                tmpInfo.setP(packName);

                appInfoList.add(tmpInfo);
            }
        }

        Gson gson = new Gson();

        // With no qualifying packages, this yields "[]".
        return gson.toJson(appInfoList);
    }

    //applicationInfo的flags中含FLAG_SYSTEM时为系统应用
    private static boolean isSystemApp(PackageInfo pkgInfo) {
        // Tests a single bit of the flags mask; other flag bits do not affect the result.
        return ((pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
    }
}
