/*
 * Checks, under Robolectric, the JsbService calls the game script makes, from analytics events to
 * phone details. Each test launches AppActivity through Game and makes the call. Where the answer
 * is posted to the GL thread, Game.run runs it. The test then compares the logged analytics lines
 * or the scripts handed to evalString.
 */
package com.evsara.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.DisplayCutout;

import java.util.Arrays;
import java.util.Collections;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Game;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class JsbServiceTest {

    @Test
    public void onEventCountReportsTheMapSkippingEmptyKeys() {
        Game.launch();
        // Keys and values pair by position, and an empty key drops its value too: "a,,b" with
        // "1,2,3" keeps a=1 and b=3 and drops 2.
        JsbService.onEventCount("level", "a,,b", "1,2,3");
        // With values "1," only a gets a value, and b is reported empty.
        JsbService.onEventCount("level", "a,b", "1,");
        assertEquals(Arrays.asList("event level {a=1, b=3} value 1", "event level {a=1, b=} value 1"), Game.logs("UMGameAgent"));
    }

    @Test
    public void onEventCalculationReportsTheMapWithItsValue() {
        Game.launch();
        JsbService.onEventCalculation("score", "k", "9", 42);
        // The second key has no value, so m is reported empty while 42 still goes with the event.
        JsbService.onEventCalculation("score", "k,m", "9", 42);
        assertEquals(Arrays.asList("event score {k=9} value 42", "event score {k=9, m=} value 42"), Game.logs("UMGameAgent"));
    }

    @Test
    public void openOtherUrlStartsTheViewIntent() {
        AppActivity activity = Game.launch();
        JsbService.openOtherUrl("https://example.org");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.org", intent.getDataString());
    }

    @Test
    public void exitGameFinishesTheActivity() {
        AppActivity activity = Game.launch();
        JsbService.exitGame(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adaptiveTellsWhetherTheScreenHasANotch() {
        AppActivity activity = Game.launch();
        // adaptive answers the text "0" or "1", not a boolean.
        assertEquals("0", JsbService.adaptive());
        // The cutout is set on the display itself: an inset of 80 at the top and one 280-by-80
        // notch.
        shadowOf(activity.getWindowManager().getDefaultDisplay())
                .setDisplayCutout(new DisplayCutout(new Rect(0, 80, 0, 0), Collections.singletonList(new Rect(400, 0, 680, 80))));
        assertEquals("1", JsbService.adaptive());
    }

    @Test
    public void getNetWorkStateTellsWifiOrNoNetwork() {
        AppActivity activity = Game.launch();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        JsbService.getNetWorkState();
        // Game.run is needed after each call because the answer is posted to the GL thread.
        Game.run();
        // No active network at all is reported as none.
        shadowOf(manager).setActiveNetworkInfo(null);
        JsbService.getNetWorkState();
        Game.run();
        assertEquals(Arrays.asList(
                "game.jsb.JSB_CB_GET_NETWORKSTATE({success:true, netState:'wifi'})",
                "game.jsb.JSB_CB_GET_NETWORKSTATE({success:true, netState:'none'})"), Game.scripts());
    }

    @Test
    public void getCopyDataTellsTheClipboardTextOrThatItIsEmpty() {
        AppActivity activity = Game.launch();
        // Before anything is copied, the empty clipboard gives success:false.
        JsbService.getCopyData();
        Game.run();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The apostrophe checks that the text arrives quoted and cannot break the script.
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", "it's 42"));
        JsbService.getCopyData();
        Game.run();
        assertEquals(Arrays.asList(
                "game.jsb.JSB_CB_GET_COPYDATA({success:false, copyData:''})",
                "game.jsb.JSB_CB_GET_COPYDATA({success:true, copyData:\"it's 42\"})"), Game.scripts());
    }

    /**
     * Builds a package whose label is set as nonLocalizedLabel, so it reads back without string
     * resources. Its flags decide whether it counts as a system app.
     */
    private static PackageInfo app(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        return info;
    }

    @Test
    public void getPhoneInstallAppJsonNamesTheNonSystemApps() {
        AppActivity activity = Game.launch();
        shadowOf(activity.getPackageManager()).installPackage(app("org.example.chess", "Chess", 0));
        shadowOf(activity.getPackageManager()).installPackage(app("org.example.notes", "Notes", 0));
        // FLAG_SYSTEM marks this package as a system app, which the list must leave out.
        shadowOf(activity.getPackageManager()).installPackage(app("android.settings", "Settings", ApplicationInfo.FLAG_SYSTEM));
        JsbService.getPhoneInstallAppJson();
        Game.run();
        String script = Game.scripts().get(0);
        // The list arrives as a JSON array inside single quotes in the script.
        assertTrue(script, script.startsWith("game.jsb.JSB_CB_GET_INSTALLAPP({success:true, installApp:'[{"));
        assertTrue(script, script.contains("{\"a\":\"Chess\",\"p\":\"org.example.chess\"}"));
        assertTrue(script, script.contains("{\"a\":\"Notes\",\"p\":\"org.example.notes\"}"));
        assertFalse(script, script.contains("android.settings"));
    }

    /**
     * 360 by 640 dp at xxhdpi, three pixels per dp, gives 1080*1920.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void getScreenSizeGivesWidthTimesHeightInPixels() {
        assertEquals("1080*1920", PhoneInfoUtil.getScreenSize(Game.launch()));
    }

    @Test
    public void getSystemPropertyGivesTheFirstRomPropertySet() {
        assertEquals("SB-1.0 stand-in build", PhoneInfoUtil.getSystemProperty());
    }
}
