/*
 * Robolectric tests for separate helpers: SnackbarUtils display, ShadowRenderer's derived colors,
 * the sign-in binder stub's dispatch by transaction code, ItemListHolder's list ownership,
 * Decryptor's round trip and SignalingHostnameVerifier's refusals. Several tests build
 * VideoChatActivity only to get a real window and content view. The call helper writes parcels in
 * the presence-flag layout that ParcelHelper reads.
 */
package app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.listener.SnackbarUtils;
import com.soltatia.lets_talk.video_call.R;
import com.soltatia.lets_talk.video_call.TestSupport;
import com.soltatia.lets_talk.video_call.VideoChatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.Decryptor;
import app.shadow.ShadowRenderer;
import app.state.ItemListHolder;
import app.videocall.handlers.SignalingHostnameVerifier;
import screen.ScreenEntry;
import signin.BaseSignInCallbacks;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * Interface token the stub checks on each transaction; it must match the descriptor that
     * BaseSignInCallbacks passes to its superclass.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInCallbacks";

    /**
     * Records every response, null included, so the tests can check what reached the callback and
     * in what order.
     */
    private static class Callbacks extends BaseSignInCallbacks {
        final List<zak> responses = new ArrayList<>();

        @Override
        public void onSignInResponse(zak response) {
            responses.add(response);
        }
    }

    /**
     * Builds request data: the token first, then each argument as a 0 or 1 flag followed by its
     * contents when present.
     */
    private static Parcel call(String token, Object... parcelables) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(token);
        for (Object parcelable : parcelables) {
            data.writeInt(parcelable == null ? 0 : 1);
            if (parcelable != null)
                ((android.os.Parcelable) parcelable).writeToParcel(data, 0);
        }
        // Rewound so that the stub reads from the start.
        data.setDataPosition(0);
        return data;
    }

    @Test
    public void snackbarShowsUnderCoordinatorAndActionReachesListener() {
        Activity activity = Robolectric.buildActivity(VideoChatActivity.class).setup().get();
        CoordinatorLayout coordinator = new CoordinatorLayout(activity, null);
        TextView anchor = new TextView(activity);
        coordinator.addView(anchor);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(coordinator);
        List<String> events = new ArrayList<>();
        SnackbarUtils.show(anchor, "Saved", BaseTransientBottomBar.LENGTH_INDEFINITE, "Undo", v -> events.add("clicked"),
                new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    @Override
                    public void onDismissed(Snackbar bar, int event) {
                        events.add("dismissed " + event);
                    }
                });
        // The looper is idled so that queued show work runs before the view tree is inspected.
        TestSupport.idle();
        // The anchor is child 0, so the bar must be child 1.
        assertEquals(2, coordinator.getChildCount());
        View bar = coordinator.getChildAt(1);
        assertEquals("Saved", ((TextView) bar.findViewById(R.id.snackbar_text)).getText().toString());
        TextView action = bar.findViewById(R.id.snackbar_action);
        assertEquals("Undo", action.getText().toString());
        action.performClick();
        TestSupport.idle();
        // The action listener runs before the dismiss callback, and the dismiss event reports an
        // action dismissal.
        assertEquals(List.of("clicked", "dismissed " + BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION), events);
        assertEquals(1, coordinator.getChildCount());
    }

    @Test
    public void snackbarUnderContentShowsOneAtATime() {
        Activity activity = Robolectric.buildActivity(VideoChatActivity.class).setup().get();
        FrameLayout content = activity.findViewById(android.R.id.content);
        // With no coordinator, the anchor is the layout root inside the content frame.
        View anchor = content.getChildAt(0);
        SnackbarUtils.show(anchor, "First", BaseTransientBottomBar.LENGTH_SHORT, null, null, null);
        TestSupport.idle();
        assertEquals(2, content.getChildCount());
        SnackbarUtils.show(anchor, "Second", BaseTransientBottomBar.LENGTH_SHORT, null, null, null);
        TestSupport.idle();
        assertEquals("the first makes way for the second", 2, content.getChildCount());
        assertEquals("Second", ((TextView) content.getChildAt(1).findViewById(R.id.snackbar_text)).getText().toString());
        // With no action text, the action view stays hidden.
        assertEquals(View.GONE, content.getChildAt(1).findViewById(R.id.snackbar_action).getVisibility());
    }

    @Test(expected = IllegalArgumentException.class)
    public void snackbarWithoutSuitableParentThrows() {
        Activity activity = Robolectric.buildActivity(VideoChatActivity.class).setup().get();
        // A view never attached to a hierarchy has no parent that can hold a snackbar.
        SnackbarUtils.show(new View(activity), "No parent", BaseTransientBottomBar.LENGTH_SHORT, null, null, null);
    }

    @Test
    public void shadowColorsComeFromOneBaseColor() {
        ShadowRenderer renderer = new ShadowRenderer();
        // Before any color is set, ambient is black at alpha 0x44.
        assertEquals(0x44000000, renderer.ambientColor);
        renderer.setShadowColor(Color.RED);
        // One base color gives three alphas: red becomes 0x44 ambient, 0x14 penumbra and 0x00
        // umbra, and the paint follows the ambient value.
        assertEquals(0x44FF0000, renderer.ambientColor);
        assertEquals(0x14FF0000, renderer.penumbraColor);
        assertEquals(0x00FF0000, renderer.umbraColor);
        assertEquals(renderer.ambientColor, renderer.shadowPaint.getColor());
    }

    @Test
    public void signInStubHandsOnlyCode8OnAndRefusesWrongToken() throws Exception {
        Callbacks callbacks = new Callbacks();
        Parcel reply = Parcel.obtain();
        // Code 8 unparcels a zak and passes it on; its code here is 5.
        assertTrue(callbacks.transact(8, call(DESCRIPTOR, new zak(5)), reply, 0));
        reply.setDataPosition(0);
        // readException must not throw, which shows that the stub wrote a no-exception reply.
        reply.readException();
        assertEquals(5, callbacks.responses.get(0).code);
        // A 0 flag makes the stub pass null instead of reading a zak.
        assertTrue(callbacks.transact(8, call(DESCRIPTOR, (Object) null), Parcel.obtain(), 0));
        assertNull(callbacks.responses.get(1));

        // Code 3 is accepted and reads a ConnectionResult and a zaa, but it does not call
        // onSignInResponse, so the count stays 2.
        assertTrue(callbacks.transact(3, call(DESCRIPTOR, new ConnectionResult(2), new zaa(0)), Parcel.obtain(), 0));
        assertEquals(2, callbacks.responses.size());
        assertFalse(callbacks.transact(5, call(DESCRIPTOR), Parcel.obtain(), 0));
        // A token other than the descriptor is rejected with SecurityException before any callback
        // runs.
        assertThrows(SecurityException.class, () -> callbacks.onTransact(8, call("other.Interface", new zak(1)), Parcel.obtain(), 0));
    }

    @Test
    public void itemListHolderKeepsTheCallersOwnList() {
        List<ScreenEntry> entries = new ArrayList<>();
        // The holder is given an activity that was built but never created.
        ItemListHolder holder = new ItemListHolder(Robolectric.buildActivity(VideoChatActivity.class).get(), entries, new Bundle(), null);
        // Adding after construction, and seeing the size change, proves that the holder shares the
        // list rather than copying it.
        entries.add(new ScreenEntry());
        assertSame(entries, holder.entries);
        assertEquals(1, holder.entries.size());
    }

    @Test
    public void decryptorReadsWhatTheAppKeyEncrypted() throws Exception {
        // TestSupport.encrypt produces input in the form Decryptor expects, so the text must come
        // back unchanged.
        assertEquals("http://127.0.0.1:8089/config", Decryptor.decrypt(TestSupport.encrypt("http://127.0.0.1:8089/config")));
        // Input that is not valid ciphertext must throw rather than return a value.
        assertThrows(Exception.class, () -> Decryptor.decrypt("00112233"));
    }

    @Test
    public void hostnameVerifierRefusesMissingHostOrSession() {
        // A null host or a null session must be refused without throwing.
        assertFalse(SignalingHostnameVerifier.instance.verify(null, null));
        assertFalse(SignalingHostnameVerifier.instance.verify("127.0.0.1", null));
    }
}
