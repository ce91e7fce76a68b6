/*
 * Checks the toutiao reward video and interstitial reached through JsbService and
 * RewardADActivity, where ads arrive as tasks posted to the main looper. Game.run between load and
 * play lets the video arrive.
 */
package com.evsara.superblock.toutiaoAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evsara.service.JsbService;

import java.util.Collections;

import org.cocos2dx.javascript.Game;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardADActivityTest {

    @Test
    public void loadedRewardVideoPlaysAndTellsTheGameOfTheReward() {
        Game.launch();
        JsbService.loadAdvertisementBD();
        Game.run();
        JsbService.playAdvertisementBD();
        Game.run();
        assertEquals(Collections.singletonList("game.jsb.onADClose_cb({success:1})"), Game.scripts());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void playBeforeTheNextVideoIsCachedShowsTheToastOnly() {
        Game.launch();
        JsbService.loadAdvertisementBD();
        Game.run();
        JsbService.playAdvertisementBD();
        // Two plays with no run between them: the first takes the one loaded video and the second
        // finds none and shows the toast. Only one close reaches the game.
        JsbService.playAdvertisementBD();
        Game.run();
        assertEquals("没有广告，请稍后再试！ ", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("game.jsb.onADClose_cb({success:1})"), Game.scripts());
    }

    @Test
    public void interstitialIsLoadedRenderedAndShown() {
        Game.launch();
        // showInsertAd loads, renders and shows in one call; Game.run lets the posted render
        // finish before the dialog is checked.
        RewardADActivity.getInstance().showInsertAd();
        Game.run();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Game.logs("RewardADActivity").contains("bindAdListener   CB-------> onShow  广告展示: "));
    }
}
