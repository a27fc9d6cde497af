/*
 * Checks CommonPop.Builder under Robolectric. A listener given for a view id runs when the view
 * with that id inside the content is clicked, and create() keeps the given view as the pop's
 * content view. Creating without content throws IllegalArgumentException.
 */
package com.belrerel.tourist.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pop-up builder that the tourist QR and navigation pop-ups are built with. */
@RunWith(RobolectricTestRunner.class)
public class CommonPopTest {

    @Test
    public void clickListenersAreBoundToTheViewsOfTheContent() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout content = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setId(42);
        content.addView(cancel);
        // The one-element array lets the lambdas change the count. A result of 1 means only the
        // id-42 listener ran; running the id-7 one would add 100.
        int[] clicks = {0};

        CommonPop pop = new CommonPop.Builder(context)
                .setView(content)
                .setViewOnclickListener(42, () -> clicks[0]++)
                .setViewOnclickListener(7, () -> clicks[0] += 100)
                .create();
        cancel.performClick();

        assertSame(content, pop.getContentView());
        assertEquals(1, clicks[0]);
    }

    @Test
    public void aPopWithoutContentIsRefused() {
        CommonPop.Builder builder = new CommonPop.Builder(RuntimeEnvironment.getApplication());
        assertThrows(IllegalArgumentException.class, builder::create);
    }
}
