/*
 * Covers the start of the app. One test reaches the main screen through TestApp.startMain and
 * checks the tab bar labels in order. The other builds AppStartActivity on its own, closes the
 * privacy dialog, and checks that the activity finishes without the confirm_app preference being
 * set. printTexts writes every visible text to standard output, one per line, indented one space
 * per level of depth.
 */
package com.belrerel.tourist.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrerel.tourist.R;
import com.belrerel.tourist.TestApp;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.zendanor.simplelib.core.PrefHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The program's start: the launcher, its privacy gate and splash, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void endTest() throws InterruptedException {
        TestApp.endTest();
    }

    @Test
    public void acceptingThePrivacyDialogLeadsToTheMainScreenWithItsTabs() throws Exception {
        MainConfigActivity main = TestApp.startMain();
        ViewGroup tabs = main.findViewById(R.id.main_tab_bar);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Every child of the tab bar is cast to TextView. Each label is followed by a space,
            // so the expected string ends with one.
            shown.append(((TextView) tabs.getChildAt(i)).getText()).append(' ');
        }
        // The printout is only for reading; the assertion below does the checking.
        System.out.println("main screen tabs: " + shown);
        printTexts(main.getWindow().getDecorView(), "  ");
        assertEquals("旅游 视频 门票 我的 ", shown.toString());
    }

    @Test
    public void refusingThePrivacyDialogClosesTheApp() throws Exception {
        AppStartActivity start = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        // The dialog appears only after setup. The latest shown dialog is then taken to be the
        // privacy one.
        TestApp.runUntil("privacy dialog shown", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();

        // The close button must finish the launcher rather than go on to the splash.
        assertTrue(start.isFinishing());
        // The flag must stay at its default of false after a refusal.
        assertFalse(PrefHelper.getBoolean("confirm_app", false));
    }

    /** What the screen shows: every visible text, indented by depth. */
    static void printTexts(View view, String indent) {
        // An invisible view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), indent + " ");
            }
        }
    }
}
