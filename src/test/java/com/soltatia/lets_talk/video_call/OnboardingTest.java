/*
 * Walks the onboarding screens one at a time: the start screen with its ads, share, rate and
 * policy links, the privacy page, then name, age and gender, each checked by the intent it starts
 * and the extras it passes. The name typed on the name screen travels as the name extra all the
 * way to NewConnectionActivity. The _is_first_time_open_app preference decides whether the start
 * button goes through the privacy page, which must return RESULT_OK with both boxes ticked before
 * the flow continues. Ad state is reset before each test so unit ids from an earlier test do not
 * leak in.
 */
package com.soltatia.lets_talk.video_call;

import static com.soltatia.lets_talk.video_call.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;
import com.soltatia.lets_talk.video_call.NewVideoCall.NewConnectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdManager;
import app.ads.PrefsHolder;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @Before
    public void setUp() {
        resetAds();
    }

    @Test
    public void firstUseGoesThroughPrivacyAndOnlyAcceptedResultReachesName() {
        // A banner unit id must be set before the activity starts for an AdView to be added to
        // adsBanner.
        AdManager.bannerUnitId = "banner";
        GetStartActivity activity = start(GetStartActivity.class, null);
        idle();
        assertTrue(((ViewGroup) activity.findViewById(R.id.adsBanner)).getChildAt(0) instanceof AdView);
        assertTrue(activity.findViewById(R.id.adsBanner).isShown());
        Intent privacy = assertOpens(activity, R.id.getStart, PrivacyPolicyActivity.class);
        assertEquals("file:///android_asset/Live_Video_Chat_Girls_Random_Video_Chat.html", privacy.getStringExtra("url"));
        // The intent extra is 0 on the first-use path.
        assertEquals(0, privacy.getIntExtra("intent", -1));

        // A cancelled privacy result starts nothing and leaves the first-time flag true; reading
        // it with a default of false proves true was stored.
        shadowOf(activity).receiveResult(privacy, Activity.RESULT_CANCELED, new Intent());
        idle();
        assertNull(nextStarted(activity));
        assertTrue(PrefsHolder.prefs.getBoolean("_is_first_time_open_app", false));

        // Only an OK result opens the name screen and clears the flag, read with a default of true
        // so false must have been stored.
        shadowOf(activity).receiveResult(privacy, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals(NameActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertFalse(PrefsHolder.prefs.getBoolean("_is_first_time_open_app", true));
    }

    @Test
    public void returningUserGoesStraightToName() {
        PrefsHolder.editor.putBoolean("_is_first_time_open_app", false).commit();
        assertOpens(start(GetStartActivity.class, null), R.id.getStart, NameActivity.class);
    }

    @Test
    public void shareRateAndPolicyLinks() {
        GetStartActivity activity = start(GetStartActivity.class, null);
        activity.findViewById(R.id.share).performClick();
        // Share starts a send intent; rate first tries a market link.
        assertEquals(Intent.ACTION_SEND, nextStarted(activity).getAction());

        activity.findViewById(R.id.rate).performClick();
        assertEquals("market", nextStarted(activity).getData().getScheme());
        // Without a store app the listing opens on the web.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        activity.findViewById(R.id.rate).performClick();
        assertEquals("https", nextStarted(activity).getData().getScheme());

        TextView policy = activity.findViewById(R.id.privacypolicy);
        Spanned text = (Spanned) policy.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // The policy text holds two clickable spans: Terms first, then Privacy Policy.
        assertEquals("Terms ", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        spans[0].onClick(policy);
        Intent terms = nextStarted(activity);
        assertEquals("file:///android_asset/termsofuse.html", terms.getStringExtra("url"));
        // A page opened from the Terms link hides the acceptance layout, unlike a page opened with
        // only a url extra.
        PrivacyPolicyActivity page = start(PrivacyPolicyActivity.class, terms);
        assertEquals(View.GONE, page.policyLayout.getVisibility());
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());
        spans[1].onClick(policy);
        // The Privacy Policy span is expected to end in this toast here rather than a started
        // page.
        assertEquals("Proble while open privacy policy link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensExitDialogWhoseYesThanksAndNoStays() {
        GetStartActivity activity = start(GetStartActivity.class, null);
        // Back opens an exit dialog: no closes it and stays, yes closes it and opens the thanks
        // screen, whose own back finishes it.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted(activity));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(ThanksActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        ThanksActivity thanks = start(ThanksActivity.class, null);
        thanks.onBackPressed();
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void privacyPageReturnsOkOnlyWithBothBoxes() {
        Intent intent = new Intent().putExtra("url", "file:///android_asset/termsofuse.html");
        PrivacyPolicyActivity page = start(PrivacyPolicyActivity.class, intent);
        // The url extra is loaded into the WebView.
        assertEquals("file:///android_asset/termsofuse.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.policyLayout.getVisibility());
        // One box is not enough: a toast and the page stays; both boxes finish it with RESULT_OK,
        // while back returns RESULT_CANCELED.
        page.firstCheckBox.setChecked(true);
        page.randomChatButton.performClick();
        assertEquals("Please Accept all condition to continue this app", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        page.secondCheckBox.setChecked(true);
        page.randomChatButton.performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        PrivacyPolicyActivity other = start(PrivacyPolicyActivity.class, intent);
        other.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
        assertTrue(other.isFinishing());
    }

    @Test
    public void nameNeedsTextAndGoesToAgeWithIt() {
        NameActivity name = start(NameActivity.class, null);
        // An empty name toasts and starts nothing.
        name.findViewById(R.id.next).performClick();
        assertEquals("Enter Your Name", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(name));
        ((EditText) name.findViewById(R.id.et_name)).setText("Ann");
        assertEquals("Ann", assertOpens(name, R.id.next, AgeActivity.class).getStringExtra("name"));
        name.findViewById(R.id.back).performClick();
        assertTrue(name.isFinishing());
    }

    @Test
    public void ageOfSeventeenRefusedEighteenGoesOn() {
        AgeActivity age = start(AgeActivity.class, new Intent().putExtra("name", "Ann"));
        // 18 is the lowest age let through: 17 toasts and stays.
        age.agePicker.setValue(17);
        age.findViewById(R.id.next).performClick();
        assertEquals("You are not eligible", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(age));
        age.agePicker.setValue(18);
        assertEquals("Ann", assertOpens(age, R.id.next, GenderActivity.class).getStringExtra("name"));
        age.findViewById(R.id.back).performClick();
        assertTrue(age.isFinishing());
    }

    @Test
    public void genderMarksChoiceAndSaveNeedsNoticeAndPermissions() {
        GenderActivity gender = start(GenderActivity.class, new Intent().putExtra("name", "Ann"));
        // Only the chosen layout gets the selected background; the other goes back to white.
        gender.maleLayout.performClick();
        assertEquals(R.drawable.bg_gender_select, shadowOf(gender.maleLayout.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_gender_white, shadowOf(gender.femaleLayout.getBackground()).getCreatedFromResId());
        gender.femaleLayout.performClick();
        assertEquals(R.drawable.bg_gender_select, shadowOf(gender.femaleLayout.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_gender_white, shadowOf(gender.maleLayout.getBackground()).getCreatedFromResId());

        // Save first shows a notice dialog; accepting it asks for the camera permission and opens
        // nothing else.
        gender.saveView.performClick();
        assertTrue(gender.permissionDialog.isShowing());
        gender.permissionDialog.findViewById(R.id.accept).performClick();
        assertFalse(gender.permissionDialog.isShowing());
        // Permissions missing: they are asked for and nothing opens.
        assertEquals(Manifest.permission.CAMERA, shadowOf(gender).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request as a started activity, so it is read off
        // first and the queue is then empty.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(gender).getAction());
        assertNull(nextStarted(gender));

        // With camera and audio granted, save goes straight on to the waiting screen without
        // building a new notice.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Dialog notice = gender.permissionDialog;
        Intent next = assertOpens(gender, R.id.save, NewConnectionActivity.class);
        assertSame("the notice shows only until accepted once", notice, gender.permissionDialog);
        assertEquals("Ann", next.getStringExtra("name"));
        gender.findViewById(R.id.back).performClick();
        assertTrue(gender.isFinishing());
    }
}
