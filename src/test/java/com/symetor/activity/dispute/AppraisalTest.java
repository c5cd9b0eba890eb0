/*
 * Robolectric tests for the judicial appraisal screens, driven through the TestApp and Steps
 * helpers: a click by visible text, then the Intent from TestApp.started(), which TestApp.open
 * turns into the next activity. The tests check the order of news and activities on the home
 * screen and the Intents its items start. They also check keyword, area and type filtering with
 * paging in search. On an institution's page they check its tabs, a like that stays after
 * reopening, and the consult row created when a message is started.
 */
package com.symetor.activity.dispute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.appraisal.activity.AppraisalHomeActivity;
import com.symetor.activity.appraisal.activity.AppraisalMechanismDetailActivity;
import com.symetor.activity.appraisal.activity.SearchAppraisalActivity;
import com.symetor.activity.law.activity.ActivityDetailsActivity;
import com.symetor.activity.notarization.activity.NotaryGuideActivity;
import com.symetor.activity.pub.activity.MainActivity;
import com.symetor.im.activity.IMActivity;
import com.symetor.view.ContentTextIconButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/** Jobs 5-7: judicial appraisal home, search, institution detail. */
@RunWith(RobolectricTestRunner.class)
public class AppraisalTest {

    /**
     * The caller chooses the MainActivity, so a test can enter either logged in or logged out.
     */
    static AppraisalHomeActivity openHome(MainActivity main) {
        TestApp.click(main, "司法鉴定");
        return TestApp.open(TestApp.started());
    }

    static SearchAppraisalActivity openSearch(MainActivity main) {
        TestApp.click(openHome(main), "查询");
        return TestApp.open(TestApp.started());
    }

    @Test
    public void homeShowsNewsActivitiesAndTheGuide() {
        AppraisalHomeActivity home = openHome(TestApp.main());
        List<String> news = Steps.texts(home, R.id.appraisal_home_info_recyclerview);
        assertEquals("司法鉴定机构年度评查结果公布", news.get(0));
        assertEquals("司法鉴定开放日", Steps.texts(home, R.id.appraisal_home_act_recyclerview).get(0));
        TestApp.click(home, "司法鉴定机构年度评查结果公布");
        // Clicking a news title starts an Intent carrying that item's consultId.
        assertEquals("news08", TestApp.started().getStringExtra("consultId"));
        TestApp.click(home, "司法鉴定开放日");
        Intent activity = TestApp.started();
        assertEquals(ActivityDetailsActivity.class.getName(), activity.getComponent().getClassName());
        assertEquals("hd02", activity.getStringExtra("activityId"));
        TestApp.click(home, "指南");
        Intent guide = TestApp.started();
        assertEquals(NotaryGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("司法鉴定指南", guide.getStringExtra("activity_title"));
        TestApp.click(home, "查询");
        assertEquals(SearchAppraisalActivity.class.getName(), TestApp.started().getComponent().getClassName());
    }

    @Test
    public void searchInstitutionsAndAppraisersByKeywordAreaAndType() {
        SearchAppraisalActivity search = openSearch(TestApp.main());
        Steps.search(search, "鉴定中心");
        // titles drops the contact lines, leaving only the institution names in list order.
        assertEquals(List.of("湖南省法医鉴定中心", "株洲司法鉴定中心"), titles(search));
        TestApp.click(search, "地区");
        Steps.area("长沙市", "全部");
        assertEquals(List.of("湖南省法医鉴定中心"), titles(search));

        TestApp.click(search, "鉴定人");
        RecyclerView people = search.findViewById(R.id.search_appraisal_people_xrecyclerview);
        // The first load shows 10 people; scrolling to the end loads the one remaining, 11 in all.
        assertEquals(10, people.getAdapter().getItemCount());
        TestApp.scrollToEnd(people);
        assertEquals(11, people.getAdapter().getItemCount());
        TestApp.click(people.getRootView(), "筛选");
        Steps.popItem("物证类");
        // The type chosen in the 筛选 pop-up cuts the list to 5.
        assertEquals(5, people.getAdapter().getItemCount());
        TestApp.click((android.view.View) people.getParent(), "地区");
        Steps.area("长沙市", "岳麓区");
        // Two appraisers remain, and each row adds its institution name and address, which gives
        // the repeated pair.
        assertEquals(List.of("长沙物证司法鉴定所", "岳麓区枫林路8号", "长沙物证司法鉴定所", "岳麓区枫林路8号"), TestApp.texts(people));
    }

    private static List<String> titles(SearchAppraisalActivity search) {
        List<String> out = new java.util.ArrayList<>();
        for (String text : TestApp.texts(search.findViewById(R.id.search_xrecyclerview))) {
            // For example, a row whose texts are 湖南省法医鉴定中心 and a line starting with 联系 contributes
            // only the name.
            if (!text.startsWith("联系")) {
                out.add(text);
            }
        }
        return out;
    }

    @Test
    public void anInstitutionShowsItsDataAndExpertsTakesALikeAndAMessage() {
        // The consult checked at the end must name this login's user, u1002.
        MainActivity main = TestApp.login("13800138002", "abc123");
        SearchAppraisalActivity search = openSearch(main);
        TestApp.click(search, "长沙物证司法鉴定所");
        Intent open = TestApp.started();
        assertEquals("jd02", open.getStringExtra("orgId"));
        AppraisalMechanismDetailActivity detail = TestApp.open(open);
        List<String> shown = TestApp.texts(detail);
        // The address is expected with a leading space, exactly as the screen text holds it.
        assertTrue(shown.toString(), shown.containsAll(List.of("长沙物证司法鉴定所", "0731-8700002", " 岳麓区枫林路8号")));
        TestApp.click(detail, "官方信息");
        shown = TestApp.texts(detail);
        assertTrue(shown.toString(), shown.containsAll(List.of("负责人：主任2", "许可证号：JD430002", "2025年度先进鉴定机构")));
        TestApp.click(detail, "专家团队");
        shown = TestApp.texts(detail);
        assertTrue(shown.toString(), shown.containsAll(List.of("陈鉴定", "张病理", "周文书")) && !shown.contains("刘法医"));

        ContentTextIconButton like = detail.findViewById(R.id.famous);
        assertEquals("3", like.getText().toString());
        TestApp.tap(like);
        assertEquals("4", like.getText().toString());
        // After one like the button is disabled, so a second tap cannot add another like.
        assertFalse(like.isEnabled());
        // Reopening from the same Intent builds a fresh activity, so the disabled state and the
        // count of 4 must come from saved state rather than from the first instance's views.
        AppraisalMechanismDetailActivity again = TestApp.open(open);
        assertFalse(((ContentTextIconButton) again.findViewById(R.id.famous)).isEnabled());
        assertEquals("4", ((ContentTextIconButton) again.findViewById(R.id.famous)).getText().toString());

        TestApp.click(detail, "我要留言");
        Intent chat = TestApp.started();
        assertEquals(IMActivity.class.getName(), chat.getComponent().getClassName());
        List<JsonObject> consults = TestApp.backend().table("consults");
        // The new consult is taken as the last row of the consults table, so this check relies on
        // rows being appended.
        JsonObject consult = consults.get(consults.size() - 1);
        assertEquals("u1002", Backend.str(consult, "userLoginId"));
        // The chat is tied to that row: its oid becomes the consultId extra.
        assertEquals(Backend.str(consult, "oid"), chat.getStringExtra("consultId"));
        assertEquals("长沙物证司法鉴定所", chat.getStringExtra("receiverName"));
        assertEquals("jd02", chat.getStringExtra("userId"));
        assertEquals("ZP", chat.getStringExtra("consultType"));
    }
}
