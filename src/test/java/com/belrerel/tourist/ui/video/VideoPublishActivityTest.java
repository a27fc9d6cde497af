/*
 * Walks a logged-in user through VideoPublishActivity. The picker's result callback is given a
 * 4096-byte file in the cache directory, and the play intent is checked for a readable content
 * URI. A title is typed, and the link is taken from the clipboard. 发布 is then tapped until the
 * upload no longer fails, after which the activity must finish with 发布成功. The new work is looked
 * for on VideoProfileActivity, opened with the same user id.
 */
package com.belrerel.tourist.ui.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrerel.tourist.R;
import com.belrerel.tourist.TestApp;
import com.belrerel.tourist.manager.UserManager;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Publishing a short video: pick, compress, upload, publish (the link is optional), then the user's works. */
@RunWith(RobolectricTestRunner.class)
public class VideoPublishActivityTest {

    @After
    public void endTest() throws InterruptedException {
        TestApp.endTest();
    }

    @Test
    public void aPublishedVideoAppearsInTheUsersWorks() throws Exception {
        TestApp.startMain();
        TestApp.login("13800000031");
        VideoPublishActivity publish = Robolectric.buildActivity(VideoPublishActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picker ignores taps in its first 600 ms
        publish.findViewById(R.id.image).performClick();
        File video = new File(publish.getCacheDir(), "sunrise.mp4");
        // The file is written before the callback, so the path it is given exists.
        Files.write(video.toPath(), new byte[4096]);
        LocalMedia media = new LocalMedia();
        media.setRealPath(video.getAbsolutePath());
        // The selection goes straight through the registered onResultCallListener, with one item
        // whose real path is the written file.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        publish.findViewById(R.id.play).performClick(); // the picked video plays in another app, through a content uri it may read
        Intent play = shadowOf(publish).getNextStartedActivity();
        assertEquals("content", play.getData().getScheme());
        // Masking with the flag checks that read permission is granted, whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, play.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);

        ((EditText) ((View) publish.findViewById(R.id.image).getParent()).findViewById(R.id.title)).setText("山顶看日出");
        ClipboardManager clipboard = (ClipboardManager) publish.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "快来看 fairymountain://platform/app?id=11071"));
        // Only the app link is expected in the link field, not the words before it in the
        // clipboard text.
        TestApp.runUntil("link pasted", () -> "fairymountain://platform/app?id=11071".contentEquals(((TextView) publish.findViewById(R.id.link)).getText()));
        View send = TestApp.withText(publish.getWindow().getDecorView(), "发布");
        // The toast is reset before each tap so the check reads this tap's toast and not an
        // earlier one. The wait ends on any other toast, or on none.
        TestApp.runUntil("uploaded", () -> { // the user taps 发布 until the upload is back
            ShadowToast.reset();
            send.performClick();
            return !"视频上传失败,请重新上传".equals(ShadowToast.getTextOfLatestToast());
        });
        TestApp.runUntil("published", publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        Intent mine = new Intent(publish, VideoProfileActivity.class).putExtra("uid", UserManager.getUserId());
        VideoProfileActivity profile = Robolectric.buildActivity(VideoProfileActivity.class, mine).setup().get();
        TestApp.runUntil("works shown", () -> TestApp.withText(profile.getWindow().getDecorView(), "山顶看日出") != null);
        // The cast reads back the view found by its exact text; 作品 1 means one work is listed.
        assertEquals("作品 1", ((TextView) TestApp.withText(profile.getWindow().getDecorView(), "作品 1")).getText().toString());
    }
}
