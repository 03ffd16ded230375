/*
 * Tests CallbackAdapter as the user library's pages reach it, with each page hosted in a plain
 * FragmentActivity. Each test first triggers the page's own request with a click, a helper call or
 * just starting the page. assertFailureShown then checks that the request fails with
 * UserApi.NOT_SIGNED_IN. Finally the test calls onResult on a new CallbackAdapter with a kind
 * number, a code, a message and data, to take the success or error branch directly. The last test
 * only checks that the more-info screen's left title control finishes it.
 */
package app.callback;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.usersys.lib.UserApi;
import com.stark.usersys.lib.user.bean.User;
import com.stark.usersysui.lib.base.BaseBindPhoneFragment;
import com.stark.usersysui.lib.base.BaseModifyPhoneFragment;
import com.stark.usersysui.lib.base.BasePhoneLoginFragment;
import com.stark.usersysui.lib.base.LogoffHelper;
import com.stark.usersysui.lib.vip.BaseVipCenterFragment;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * CallbackAdapter's sign-in branches as the user library's pages reach them (the user API
 * stand-in fails: nobody is signed in), their success paths as the service would answer, and the
 * more-info screen's title bar.
 */
@RunWith(RobolectricTestRunner.class)
public class UserLibraryCallbackTest {

    @Before
    public void setUp() {
        // Gives utilcode the Robolectric application, which its toast and path helpers need; it
        // runs before any page is hosted.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    private static <F extends Fragment> F host(F fragment) {
        // A fresh, fully set-up activity per call, so no finishing state carries over between
        // pages.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist when host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The request showed the dialog; its failure closes it and shows the message. */
    private static void assertFailureShown(Fragment fragment) {
        // The latest dialog of the process, so this must run right after the request that showed
        // it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Advances 600 ms of main-looper time so the delayed failure handling can close the dialog
        // and show the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(dialog.isShowing());
        // utilcode puts the text in the toast's own view.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(UserApi.NOT_SIGNED_IN, message.getText().toString());
        // A failure leaves the page open.
        assertFalse(fragment.requireActivity().isFinishing());
    }

    @Test
    public void phoneCode() {
        BasePhoneLoginFragment fragment = host(new BasePhoneLoginFragment());
        fragment.sendCodeView.performClick();
        assertFailureShown(fragment);
        assertTrue(fragment.sendCodeView.isEnabled());

        // Success (200, true) disables the send-code button and starts its countdown at "60s" once
        // the looper runs.
        new CallbackAdapter(fragment, 10).onResult(200, "", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.sendCodeView.isEnabled());
        assertEquals("60s", fragment.sendCodeView.getText().toString());
    }

    @Test
    public void phoneLogin() {
        BasePhoneLoginFragment fragment = host(new BasePhoneLoginFragment());
        fragment.confirmView.performClick();
        assertFailureShown(fragment);

        new CallbackAdapter(fragment, 11).onResult(200, "", new User());
        // Sign-in success sets RESULT_OK and finishes the host.
        assertEquals(Activity.RESULT_OK, shadowOf(fragment.requireActivity()).getResultCode());
        assertTrue(fragment.requireActivity().isFinishing());
    }

    @Test
    public void bindPhone() {
        BaseBindPhoneFragment fragment = host(new BaseBindPhoneFragment());
        fragment.confirmView.performClick();
        assertFailureShown(fragment);

        new CallbackAdapter(fragment, 7).onResult(200, "", new User());
        assertTrue(fragment.requireActivity().isFinishing());
    }

    @Test
    public void modifyPhoneThenUserInfo() {
        BaseModifyPhoneFragment fragment = host(new BaseModifyPhoneFragment());
        fragment.confirmView.performClick();
        assertFailureShown(fragment);
        // A non-200 answer shows its own message ("no answer") as the toast.
        new CallbackAdapter(fragment, 9).onResult(500, "no answer", null);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("no answer", message.getText().toString());

        // Success fetches the user info (kind 8), which closes the page whatever it answers.
        new CallbackAdapter(fragment, 9).onResult(200, "", true);
        // The page is not closed yet; the user-info fetch finishes it only once the main looper
        // runs.
        assertFalse(fragment.requireActivity().isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.requireActivity().isFinishing());
    }

    @Test
    public void logoff() {
        LogoffHelper helper = new LogoffHelper(host(new BaseVipCenterFragment()));
        // Lets the page's startup request fail and its dialog close, so the dialog checked after
        // logoff() is logoff's own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        helper.logoff();
        assertFailureShown(helper.fragment);

        new CallbackAdapter(helper, 12).onResult(200, "", true);
        assertTrue(helper.fragment.requireActivity().isFinishing());
    }

    @Test
    public void vipPrices() {
        BaseVipCenterFragment fragment = host(new BaseVipCenterFragment());
        // The price request starts with the page itself, so its failure is already showing.
        assertFailureShown(fragment);
        assertEquals(0, BaseVipCenterFragment.getPriceAdapter(fragment).getData().size());
        // -1 while there are no prices; after two prices arrive, the first (index 0) is selected.
        assertEquals(-1, fragment.selectedPrice);

        new CallbackAdapter(fragment, 23).onResult(200, "", Arrays.asList("1 month", "1 year"));
        assertEquals(2, BaseVipCenterFragment.getPriceAdapter(fragment).getData().size());
        assertEquals(0, fragment.selectedPrice);
    }

    @Test
    public void moreInfoTitleBarLeftGoesBack() {
        CommonMoreInfoActivity activity = Robolectric.buildActivity(CommonMoreInfoActivity.class).setup().get();
        // The left title-bar control finishes the more-info activity.
        activity.titleLeft.performClick();
        assertTrue(activity.isFinishing());
    }
}
