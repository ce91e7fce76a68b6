/*
 * Checks what AppActivity starts and reports: the splash ad and SDK start-up, app-log events, the
 * action report on each resume, the GDT reward video with and without IDs, and a custom action
 * event. Expectations are read from the services' log lines and from the scripts sent to the game.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.evsara.service.JsbService;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startShowsTheSplashAdUntilItsCountdownEndsAndStartsTheSdks() {
        AppActivity activity = Game.launch();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // idle runs only the tasks that are due now, so the splash has shown but its three-second
        // countdown has not run out.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, content.getChildCount());
        // Advancing the clock three seconds fires the countdown, after which the splash view is
        // gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, content.getChildCount());
        assertEquals(Collections.singletonList("init appId=YOUR_CSJ_APP_ID"), Game.logs("TTVfSdk"));
        assertTrue(Game.logs("GDTAction").contains("init userActionSet=YOUR_GDT_USER_ACTION_SET_ID channel=channel_6"));
    }

    @Test
    public void startInitialisesAppLogAndReportsTheTwoEvents() {
        Game.launch();
        assertEquals(Arrays.asList(
                "init appId=YOUR_APPLOG_APP_ID channel=channel_6 settings=0,true,true,true",
                "appId=YOUR_APPLOG_APP_ID channel=channel_6 event [wechat, true]",
                "appId=YOUR_APPLOG_APP_ID channel=channel_6 event [gift, flower, 008, 1, wechat, ¥, true, 1]"),
                Game.logs("AppLog"));
    }

    @Test
    public void eachResumeReportsStartApp() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // setup has already resumed once, so pause then resume gives the second START_APP.
        controller.pause().resume();
        String startApp = "userActionSet=YOUR_GDT_USER_ACTION_SET_ID action=START_APP";
        // Entry 0 of the GDTAction log is the init line, so the two reports are entries 1 and 2.
        assertEquals(Arrays.asList(startApp, startApp), Game.logs("GDTAction").subList(1, 3));
    }

    @Test
    public void playerIdLoadsTheGdtRewardVideoThatPlaysWithAReward() {
        Game.launch();
        JsbService.setGGWAdSpaceID("pos1", "app1");
        // The load happens in setPlayerId, using the IDs set just before; Game.run lets the video
        // cache so the play finds it.
        JsbService.setPlayerId("p1");
        Game.run();
        JsbService.playGDTVideo();
        Game.run();
        assertEquals("p1", JsbService.playerId);
        assertEquals(Collections.singletonList("game.jsb.onADClose_cb({success:1})"), Game.scripts());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void gdtVideoWithoutIdsFailsToLoadAndPlayShowsTheToast() {
        Game.launch();
        JsbService.setPlayerId("p1");
        Game.run();
        JsbService.playGDTVideo();
        Game.run();
        // With both IDs empty the load fails with error 4001 and nothing is cached, so play shows
        // the toast and onADClose never sends a script.
        assertEquals(Collections.singletonList("GDT rewardVideoAd onError: 4001, app id or placement id is empty"), Game.logs("AppActivity"));
        assertEquals("没有广告，请稍后再试！ ", ShadowToast.getTextOfLatestToast());
        assertTrue(Game.scripts().isEmpty());
    }

    @Test
    public void gdtEventReportsTheActionWithValueAndName() {
        Game.launch();
        JsbService.GDTEvent("PURCHASE", "6", "3");
        assertTrue(Game.logs("GDTAction").contains(
                "userActionSet=YOUR_GDT_USER_ACTION_SET_ID action=PURCHASE params={\"value\":\"6\",\"name\":\"3\"}"));
    }
}
