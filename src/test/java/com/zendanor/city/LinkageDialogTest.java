/*
 * Drives LinkageDialog under Robolectric with a three-level tree of places. open() builds and
 * shows a dialog on a fresh activity, pick() taps a place by its text, and the callback stores one
 * name per level. The test checks a full choice, with the dialog closing after it, and a childless
 * province.
 */
package com.zendanor.city;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belrerel.tourist.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The city picker: province, city and district, one level per tab. */
@RunWith(RobolectricTestRunner.class)
public class LinkageDialogTest {

    /**
     * The name doubles as the id. With no child arguments, getChild() gives an empty list, as for
     * 台湾省.
     */
    static LinkageItem place(String name, LinkageItem... child) {
        return new LinkageItem() {
            public String getLinkageName() { return name; }
            public String getLinkageId() { return name; }
            public List<LinkageItem> getChild() { return Arrays.asList(child); }
        };
    }

    static final List<LinkageItem> PROVINCES = Arrays.asList(
            place("浙江省", place("宁波市", place("海曙区")), place("杭州市", place("上城区"), place("西湖区"))),
            place("台湾省"));

    @Test
    public void thePickerReturnsTheChosenProvinceCityAndDistrict() {
        // One holder shared by both open() calls, so the second assertion sees the array from the
        // second choice.
        String[][] chosen = new String[1][];
        LinkageDialog dialog = open(chosen);
        pick(dialog, "浙江省");
        pick(dialog, "杭州市");
        pick(dialog, "西湖区");
        assertArrayEquals(new String[]{"浙江省", "杭州市", "西湖区"}, chosen[0]);
        assertFalse(dialog.isShowing());

        // A place without a lower level ends the choice there; the levels below stay empty.
        dialog = open(chosen);
        pick(dialog, "台湾省");
        assertArrayEquals(new String[]{"台湾省", null, null}, chosen[0]);
    }

    private static LinkageDialog open(String[][] chosen) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Both assertions show the callback's array has 3 slots. A level not chosen arrives as
        // null and stays null after the mapping to names.
        LinkageDialog dialog = new LinkageDialog.Builder(activity, 3)
                .setItems(PROVINCES)
                .setCallback(items -> chosen[0] = Arrays.stream(items).map(i -> i == null ? null : i.getLinkageName()).toArray(String[]::new))
                .create();
        dialog.show();
        // Runs what show() posted to the main looper before anything is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** Taps the place in the list of the current level. */
    private static void pick(LinkageDialog dialog, String name) {
        // Finds the view showing the name inside R.id.vp_linkage; the idle after the click lets
        // its effects run before the next pick.
        View item = TestApp.withText(dialog.findViewById(R.id.vp_linkage), name);
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
