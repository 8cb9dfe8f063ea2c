/*
 * Drives the main screen through Robolectric to check the notice dialog and the back-button
 * feedback prompt. Each test seeds the stored launch count with launch, which also starts and
 * resumes the main screen. message replaces the notice, and a pause then resume makes the screen
 * look at the notice again. Buttons are checked by clicking them and reading the data of the next
 * started activity. The posted feedback comment is read from the API server rule's recorded
 * comment list.
 */
package org.weltadex.proxylist.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.weltadex.proxylist.ui.activity.LoadingActivityTest.runUntil;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import app.ads.AdConfig;
import app.ads.PrefsUtil;
import app.network.ProxyApiTest;

import com.google.android.api.models.responses.ProxiesResponse;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.weltadex.proxylist.R;
import org.weltadex.proxylist.service.MyFirebaseMessagingServiceTest;

import pb.NoticeDialog;

/**
 * Notices and feedback: the app starts from its launcher against the API server stand-in, whose login
 * answer carries a one-time text notice ("Welcome", button to the app's store page).
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeAndFeedbackTest {
    /**
     * Expected data of the intent that both the store action and the feedback's positive answer
     * start.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=org.weltadex.proxylist";
    /**
     * Rule-managed API server; the feedback tests read its recorded comments, and one stops it to
     * make a post fail.
     */
    @Rule
    public final ProxyApiTest.Server server = new ProxyApiTest.Server();

    /** Launches the app after the given count of launches; resumes the main screen that it opens. */
    static ActivityController<MainActivity> launch(int launches) throws Exception {
        // Stored before start so the main screen reads it as the count of earlier launches:
        // launch(1) is seen as the second launch.
        PrefsUtil.getPrefs().edit().putInt("launch", launches).apply();
        return MainActivityTest.start();
    }

    /** Has the next login answer carry the notice with the given fields. */
    static void message(String fields) {
        // Wraps the given comma-joined JSON members, written without braces, after show true: for
        // fields "mode":"text" it parses {"show":true,"mode":"text"}. The screen picks the new
        // notice up on its next resume.
        AdConfig.proxiesMessage = new Gson().fromJson("{\"show\":true," + fields + "}", ProxiesResponse.Message.class);
    }

    @Test
    public void oneTimeNoticesShowOnceAndTheirButtonOpensTheStorePageOrTheUrl() throws Exception {
        ActivityController<MainActivity> main = launch(0);
        // The login answer's notice is already showing when launch returns; its title and body
        // come from that answer.
        NoticeDialog notice = main.get().noticeDialog;
        assertTrue(notice.isShowing());
        assertEquals("Welcome", ((TextView) notice.findViewById(R.id.notice_title)).getText().toString());
        assertEquals("New proxies are added every day.", ((TextView) notice.findViewById(R.id.notice_body)).getText().toString());
        notice.findViewById(R.id.notice_button).performClick();
        assertFalse(notice.isShowing());
        // One click both dismisses the dialog and starts a view of the store page.
        assertEquals(STORE, shadowOf(main.get()).getNextStartedActivity().getDataString());
        main.pause().resume();
        // The same instance after pause and resume means a one-time notice already shown is not
        // rebuilt.
        assertSame(notice, main.get().noticeDialog);
        // A one-time notice with a new uniqueId still shows, and its url action opens the target
        // as given.
        message("\"mode\":\"text\",\"oneTime\":true,\"uniqueId\":\"n2\",\"action\":\"url\",\"target\":\"https://localhost/n2\"");
        main.pause().resume();
        main.get().noticeDialog.findViewById(R.id.notice_button).performClick();
        assertEquals("https://localhost/n2", shadowOf(main.get()).getNextStartedActivity().getDataString());
    }

    @Test
    public void repeatingNoticesShowOnEachResumeAForcedOneClosesByItsButtonOnlyAnotherByItsClose() throws Exception {
        ActivityController<MainActivity> main = launch(0);
        // Closes the launch notice so the loop below starts from a closed dialog.
        main.get().noticeDialog.findViewById(R.id.notice_close).performClick();
        assertFalse(main.get().noticeDialog.isShowing());
        // Local image server; its port goes into the notice's image address, and it is stopped
        // once the image rounds are done.
        HttpServer images = MyFirebaseMessagingServiceTest.serveImage();
        message("\"mode\":\"image\",\"force\":true,\"image\":\"http://127.0.0.1:" + images.getAddress().getPort()
                + "/icon.png\",\"action\":\"url\",\"target\":\"https://localhost/new\"");
        // Two rounds show that a repeating notice comes back on each resume, even after its button
        // closed it.
        for (int i = 0; i < 2; i++) {
            main.pause().resume();
            NoticeDialog notice = main.get().noticeDialog;
            // Back does not close a forced notice, and force hides its close view; image mode
            // hides the body text.
            notice.onBackPressed();
            assertTrue(notice.isShowing());
            assertEquals(View.GONE, notice.findViewById(R.id.notice_close).getVisibility());
            assertEquals(View.GONE, notice.findViewById(R.id.notice_body).getVisibility());
            // The image loads asynchronously, so the looper runs until the view has a drawable
            // before the button is clicked.
            runUntil(() -> ((ImageView) notice.findViewById(R.id.notice_image)).getDrawable() != null);
            notice.findViewById(R.id.notice_button).performClick();
            assertFalse(notice.isShowing());
            assertEquals("https://localhost/new", shadowOf(main.get()).getNextStartedActivity().getDataString());
        }
        images.stop(0);
        // An org action takes a package name as its target; the button below opens that package's
        // store page, the same data as STORE.
        message("\"mode\":\"text\",\"action\":\"org\",\"target\":\"org.weltadex.proxylist\"");
        main.pause().resume();
        // A notice that is not forced closes by its close view, yet shows again on the next resume
        // because it is not one-time.
        main.get().noticeDialog.findViewById(R.id.notice_close).performClick();
        assertFalse(main.get().noticeDialog.isShowing());
        main.pause().resume();
        main.get().noticeDialog.findViewById(R.id.notice_button).performClick();
        assertEquals(STORE, shadowOf(main.get()).getNextStartedActivity().getDataString());
    }

    @Test
    public void backOnTheThirdLaunchAsksAndANegativeAnswerPostsTheCommentThenBackExits() throws Exception {
        // The main screen counts this launch as the second, and 2 % 3 == 3 - 1.
        MainActivity activity = launch(1).get();
        // The launch notice would cover the prompt, so it is dismissed before back is pressed.
        activity.noticeDialog.dismiss();
        activity.onBackPressed();
        // The negative answer swaps the prompt for the comment form, so the positive button is
        // gone.
        activity.findViewById(R.id.feedback_negative).performClick();
        assertNull(activity.findViewById(R.id.feedback_positive));
        EditText comment = activity.findViewById(R.id.comment_text);
        Button send = activity.findViewById(R.id.comment_submit);
        comment.setText("bad");
        // Send is enabled by the comment text: disabled for "bad", enabled for "Fast and stable".
        assertFalse(send.isEnabled());
        comment.setText("Fast and stable");
        assertTrue(send.isEnabled());
        send.performClick();
        // The form is removed only after the post returns, so the looper runs until the send
        // button is detached.
        runUntil(() -> activity.findViewById(R.id.comment_submit) == null);
        // The server stores the comment after a prefix ending in a colon, so only the end is
        // compared.
        assertTrue(server.api.comments.get(0).endsWith(": Fast and stable"));
        assertFalse(activity.isFinishing());
        // Once feedback is posted, back no longer asks and finishes the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterAsksOnEveryNinthLaunchAFailedPostKeepsTheFormAndYesRates() throws Exception {
        // A stored count of 0 makes this the first launch, on which back does not ask.
        MainActivity activity = launch(0).get();
        activity.noticeDialog.dismiss();
        // Counts the backs that go on to the system instead of asking.
        int[] passed = {0};
        activity.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                passed[0]++;
            }
        });
        SharedPreferences prefs = PrefsUtil.getPrefs();
        // On the first launch, back goes through to the counting callback.
        activity.onBackPressed();
        assertEquals(1, passed[0]);
        // Stored counts are read when back is pressed, so setting 5 here makes the next back ask
        // without relaunching.
        prefs.edit().putInt("launch", 5).apply();
        activity.onBackPressed();
        // A tap on the area outside the prompt counts as later: it stores delayed_feedback and
        // removes the prompt, and the next back passes through.
        activity.findViewById(R.id.feedback_main_parent).performClick();
        assertTrue(prefs.getBoolean("delayed_feedback", false));
        assertNull(activity.findViewById(R.id.feedback_main_parent));
        activity.onBackPressed();
        assertEquals(2, passed[0]);

        // With delayed_feedback set, the prompt comes back at a stored count of 8.
        prefs.edit().putInt("launch", 8).apply();
        activity.onBackPressed();
        activity.findViewById(R.id.feedback_negative).performClick();
        ((EditText) activity.findViewById(R.id.comment_text)).setText("Too slow");
        Button send = activity.findViewById(R.id.comment_submit);
        // Stopping the API server makes the post fail.
        server.api.server.stop(0);
        send.performClick();
        // Send is deactivated while the post runs and activated again when it fails, with an error
        // toast and the form left in place.
        assertFalse(send.isActivated());
        runUntil(send::isActivated);
        assertEquals("Error occurred", ShadowToast.getTextOfLatestToast());
        assertNotNull(send.getParent());
        // Back adds nothing over the form; a tap outside it is "later".
        activity.onBackPressed();
        assertNull(activity.findViewById(R.id.feedback_positive));
        activity.findViewById(R.id.feedback_main_parent).performClick();
        assertNull(activity.findViewById(R.id.feedback_main_parent));

        // The prompt asks again because the last answer was later; the positive answer stores
        // rated and opens the store page, and the next back passes through.
        activity.onBackPressed();
        activity.findViewById(R.id.feedback_positive).performClick();
        assertNull(activity.findViewById(R.id.feedback_main_parent));
        assertTrue(prefs.getBoolean("rated", false));
        assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());
        activity.onBackPressed();
        assertEquals(3, passed[0]);
    }
}
