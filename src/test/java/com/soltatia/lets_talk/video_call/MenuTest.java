/*
 * Robolectric tests of the menu screens: each one starts an activity through TestSupport, clicks
 * its tiles and checks which activity each click launches, then checks that the back control
 * finishes the screen. Ad state is reset before every test so that each one starts from the same
 * ads setup.
 */
package com.soltatia.lets_talk.video_call;

import static com.soltatia.lets_talk.video_call.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Before
    public void setUp() {
        resetAds();
    }

    /**
     * Clicks the screen's own back view and requires the activity to be finishing afterwards.
     */
    private static void assertBackFinishes(Activity activity) {
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeAsksMissingPermissionsAndOpensTiles() {
        MainActivity main = start(MainActivity.class, null);
        // With nothing granted, all ten permissions are requested in one call.
        assertEquals(10, shadowOf(main).getLastRequestedPermission().requestedPermissions.length);
        // Takes one intent that was already started off the queue, so the tile checks below read
        // only their own launches.
        nextStarted(main);
        assertOpens(main, R.id.ll_advice, AdviceActivity.class);
        assertOpens(main, R.id.ll_go_to, GoToActivity.class);
        assertOpens(main, R.id.ll_stranger, RoomActivity.class);
        main.findViewById(R.id.ll_share_app).performClick();
        // Share goes out as a send intent, not to an app screen.
        assertEquals(Intent.ACTION_SEND, nextStarted(main).getAction());
        main.onBackPressed();
        // Back on the home screen does not finish it.
        assertFalse(main.isFinishing());
    }

    @Test
    public void homeWithAllPermissionsAsksNothing() {
        // Granting the same ten permissions first leaves nothing to request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CAMERA, Manifest.permission.CHANGE_NETWORK_STATE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAPTURE_VIDEO_OUTPUT, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = start(MainActivity.class, null);
        assertNull(shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void goToTiles() {
        GoToActivity goTo = start(GoToActivity.class, null);
        assertOpens(goTo, R.id.ll_video_call, AdviceActivity.class);
        assertOpens(goTo, R.id.ll_random, RoomActivity.class);
        // The random and fake-call tiles both lead to RoomActivity.
        assertOpens(goTo, R.id.ll_fake_call, RoomActivity.class);
        assertOpens(goTo, R.id.ll_stranger, ChatRoomActivity.class);
        assertBackFinishes(goTo);
    }

    @Test
    public void adviceTiles() {
        AdviceActivity advice = start(AdviceActivity.class, null);
        assertOpens(advice, R.id.iv_sexy_girl, SexyGirlActivity.class);
        // Two different image tiles open the same SexyGirlActivity.
        assertOpens(advice, R.id.iv_video_chat, SexyGirlActivity.class);
        assertOpens(advice, R.id.iv_live_video_chat, LiveVideoChatActivity.class);
        assertOpens(advice, R.id.iv_inside_live, InsideLiveActivity.class);
        assertOpens(advice, R.id.join_room_1, RoomActivity.class);
        assertOpens(advice, R.id.join_room_2, RoomActivity.class);
        assertBackFinishes(advice);
    }

    @Test
    public void everyRoomOpensGender() {
        RoomActivity room = start(RoomActivity.class, null);
        // All four rooms lead to GenderActivity.
        for (int id : new int[]{R.id.room1, R.id.room2, R.id.room3, R.id.room4})
            assertOpens(room, id, GenderActivity.class);
        assertBackFinishes(room);
    }

    @Test
    public void chatRoomListsThirteenCategoriesEachOpeningRoom() {
        ChatRoomActivity chat = start(ChatRoomActivity.class, null);
        ViewGroup list = chat.findViewById(R.id.rvChatRoom);
        // All thirteen rows must be laid out as children of the list.
        assertEquals(13, list.getChildCount());
        for (int i = 0; i < 13; i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            // Each row's title and description come from the activity's lists at the same index.
            assertEquals(chat.friendCategories.get(i), ((TextView) row.findViewById(R.id.chat_title)).getText().toString());
            assertEquals(chat.categoryDescriptions.get(i), ((TextView) row.findViewById(R.id.content)).getText().toString());
            // The member count must be a four-digit number from 1000 to 9999.
            int count = Integer.parseInt(((TextView) row.findViewById(R.id.count)).getText().toString());
            assertTrue(count >= 1000 && count <= 9999);
        }
        assertEquals("Hollywood", chat.friendCategories.get(12));
        // Tapping the last row must open RoomActivity.
        list.getChildAt(12).performClick();
        assertEquals(RoomActivity.class.getName(), nextStarted(chat).getComponent().getClassName());
        assertBackFinishes(chat);
    }

    @Test
    public void videoScreensLeadOnAndBack() {
        SexyGirlActivity girls = start(SexyGirlActivity.class, null);
        assertOpens(girls, R.id.iv_live_video_chat, LiveVideoChatActivity.class);
        assertOpens(girls, R.id.iv_voov_video, VideoChatActivity.class);
        assertOpens(girls, R.id.iv_vlive_chat, InsideLiveActivity.class);
        assertBackFinishes(girls);

        InsideLiveActivity inside = start(InsideLiveActivity.class, null);
        assertOpens(inside, R.id.iv_voov_video, ChatRoomActivity.class);
        assertBackFinishes(inside);

        LiveVideoChatActivity live = start(LiveVideoChatActivity.class, null);
        assertOpens(live, R.id.iv_vlive_chat, InsideLiveActivity.class);
        assertBackFinishes(live);

        VideoChatActivity video = start(VideoChatActivity.class, null);
        // This screen is finished through onBackPressed instead of a back view.
        video.onBackPressed();
        assertTrue(video.isFinishing());
    }
}
