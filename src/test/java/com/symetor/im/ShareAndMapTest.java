/*
 * Opens a news article from the main screen, taps its share icon and checks what was shared. The
 * shared item must carry the article's title and link and no thumbnail, and a success toast must
 * appear. The test then checks that WeChat's entry screen finishes itself as soon as it is set up.
 */
package com.symetor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.law.activity.ConsultingDetailActivity;
import com.symetor.activity.pub.activity.MainActivity;
import com.symetor.activity.wxapi.WXEntryActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sharing an article on the share SDK stand-in and WeChat's callback screen (the map of points: VolunteerPointTest). */
@RunWith(RobolectricTestRunner.class)
public class ShareAndMapTest {

    @Test
    public void shareAnArticleAndComeBackFromWeChat() {
        MainActivity main = TestApp.main();
        TestApp.click(main, "湘潭市人民调解案例发布");
        ConsultingDetailActivity article = TestApp.open(TestApp.started());
        // SHARED is a static list, so it is cleared first and index 0 is then the share from this
        // tap.
        ShareAction.SHARED.clear();
        TestApp.tap(article.findViewById(R.id.title_right_image));
        UMWeb shared = ShareAction.SHARED.get(0);
        assertEquals("湘潭市人民调解案例发布", shared.getTitle());
        assertEquals("http://example.org/news/news03", shared.getUrl());
        assertNull(shared.getThumb());
        assertEquals("分享成功", TestApp.toast());

        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }
}
