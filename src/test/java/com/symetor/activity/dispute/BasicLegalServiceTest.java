/*
 * Robolectric tests for the basic legal service screens, reached from MainActivity through 更多选择.
 * They follow the news, guide and more Intents from the home screen, and filter stations and legal
 * workers by area, keyword and years of service, with paging. On a station's page they check that
 * consulting needs a login and that a like counts once. They also check that station and worker
 * chats point at the consult rows the backend recorded for user u1003.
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
import com.symetor.activity.basiclegalservice.activity.BasicLegalServiceHomeActivity;
import com.symetor.activity.basiclegalservice.activity.LegalPeopleDetailActivity;
import com.symetor.activity.basiclegalservice.activity.LegalStationDetailActivity;
import com.symetor.activity.basiclegalservice.activity.SearchLegalStationActivity;
import com.symetor.activity.notarization.activity.NotaryGuideActivity;
import com.symetor.activity.pub.activity.LoginActivity;
import com.symetor.activity.pub.activity.MainActivity;
import com.symetor.activity.pub.activity.SearchInfoActActivity;
import com.symetor.im.activity.IMActivity;
import com.symetor.view.ContentTextIconButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/** Jobs 8-10: basic legal service home, search, station and legal worker. */
@RunWith(RobolectricTestRunner.class)
public class BasicLegalServiceTest {

    /** 基层法律服务 is not in the default menu: it is reached through 更多选择. */
    static BasicLegalServiceHomeActivity openHome(MainActivity main) {
        TestApp.click(main, "更多选择");
        TestApp.click(TestApp.open(TestApp.started()), "基层法律服务");
        return TestApp.open(TestApp.started());
    }

    /**
     * Chains openHome, so it also passes through 更多选择.
     */
    static SearchLegalStationActivity openSearch(MainActivity main) {
        TestApp.click(openHome(main), "查询");
        return TestApp.open(TestApp.started());
    }

    static String screen(Intent intent) {
        // Throws NullPointerException for an Intent without a component.
        return intent.getComponent().getClassName();
    }

    @Test
    public void homeShowsNewsActivitiesGuideAndMore() {
        BasicLegalServiceHomeActivity home = openHome(TestApp.main());
        List<String> news = Steps.texts(home, R.id.basic_legal_service_info_recyclerview);
        assertTrue(news.toString(), news.containsAll(List.of("法律人才招聘会顺利举办", "基层法律服务所开展义诊")));
        assertEquals("基层法律服务进社区", Steps.texts(home, R.id.basic_legal_service_act_recyclerview).get(0));
        TestApp.click(home, "基层法律服务所开展义诊");
        assertEquals("news10", TestApp.started().getStringExtra("consultId"));
        TestApp.click(home, "指南");
        Intent guide = TestApp.started();
        assertEquals(NotaryGuideActivity.class.getName(), screen(guide));
        assertEquals("基层法律服务指南", guide.getStringExtra("activity_title"));
        assertEquals("jiceng", guide.getStringExtra("type"));
        // The more button is found by id and tapped rather than clicked by text.
        TestApp.tap(home.findViewById(R.id.basic_legal_service_act_more));
        Intent more = TestApp.started();
        assertEquals(SearchInfoActActivity.class.getName(), screen(more));
        // The default of -1 makes a missing extra fail this check, distinct from any real value.
        assertEquals(1, more.getIntExtra("search_type", -1));
        assertEquals("jiceng", more.getStringExtra("businessCode"));
        // Opening the more Intent must list the activity already seen on the home screen.
        assertTrue(TestApp.texts(TestApp.open(more)).contains("基层法律服务进社区"));
    }

    @Test
    public void findAStationAndALegalWorker() {
        SearchLegalStationActivity search = openSearch(TestApp.main());
        RecyclerView stations = search.findViewById(R.id.search_xrecyclerview);
        assertEquals(3, stations.getAdapter().getItemCount());
        TestApp.click(stations.getRootView(), "地区");
        Steps.area("长沙市", "全部");
        // The 长沙市 / 全部 area choice leaves 2 of the 3 stations.
        assertEquals(2, stations.getAdapter().getItemCount());
        Steps.search(search, "岳麓");
        // One station matches, shown as its name, phone and address lines.
        assertEquals(List.of("岳麓区法律服务所", "联系方式：0731-8800002", "地   址：长沙市岳麓区中心路2号"), TestApp.texts(stations));

        TestApp.click(search, "法律服务工作者");
        RecyclerView workers = search.findViewById(R.id.search_appraisal_people_xrecyclerview);
        assertEquals(10, workers.getAdapter().getItemCount());
        TestApp.scrollToEnd(workers);
        // The first page shows 10 workers, and scrolling to the end brings the total to 11.
        assertEquals(11, workers.getAdapter().getItemCount());
        TestApp.click((android.view.View) workers.getParent(), "筛选");
        Steps.popItem("20年以上");
        // The 20年以上 filter leaves two workers in different cities.
        assertEquals(List.of("许服务", "株洲市荷塘区", "蒋理", "长沙市岳麓区"), TestApp.texts(workers));
        TestApp.click((android.view.View) workers.getParent(), "地区");
        Steps.area("长沙市", "全部");
        // Adding the 长沙市 area keeps only 蒋理, so the two filters combine.
        assertEquals(List.of("蒋理", "长沙市岳麓区"), TestApp.texts(workers));
        TestApp.click(workers, "蒋理");
        Intent open = TestApp.started();
        assertEquals(LegalPeopleDetailActivity.class.getName(), screen(open));
        assertEquals("jcw08", open.getStringExtra("peopleId"));
    }

    @Test
    public void aStationAndItsWorkerShowTheirDataTakeALikeAndAConsultation() {
        SearchLegalStationActivity search = openSearch(TestApp.main());
        TestApp.click(search, "芙蓉区法律服务所");
        Intent open = TestApp.started();
        assertEquals("jc01", open.getStringExtra("legalId"));
        LegalStationDetailActivity station = TestApp.open(open);
        List<String> shown = TestApp.texts(station);
        assertTrue(shown.toString(), shown.containsAll(List.of("芙蓉区法律服务所", "0731-8800001", "负责人：所长1",
                "所属地区：长沙市芙蓉区", "2025：优秀法律服务所", "2025：合格", "周律", "执业证号：JC4300001", "韩议", "在线咨询")));
        TestApp.click(station, "在线咨询");
        // Before login, the consult button starts LoginActivity instead of a chat.
        assertEquals(LoginActivity.class.getName(), screen(TestApp.started()));

        TestApp.login("13800138003", "abc123");
        // The station is reopened from the same Intent after login so its screen is built for the
        // logged-in user; the MainActivity that login returns is not needed.
        station = TestApp.open(open);
        ContentTextIconButton like = station.findViewById(R.id.legal_station_details_zan);
        assertEquals("5", like.getText().toString());
        TestApp.tap(like);
        assertEquals("6", like.getText().toString());
        assertFalse(like.isEnabled());
        TestApp.click(station, "在线咨询");
        Intent chat = TestApp.started();
        assertEquals(IMActivity.class.getName(), screen(chat));
        assertEquals("周律", chat.getStringExtra("receiverName"));
        assertEquals("jc01", chat.getStringExtra("userId"));
        assertEquals("ZP", chat.getStringExtra("consultType"));
        // The chat's consultId must match the newest consult row for this station and user.
        assertEquals(lastConsult("jc01"), chat.getStringExtra("consultId"));

        TestApp.click(station, "韩议");
        Intent worker = TestApp.started();
        // From the station page the worker Intent is checked by peopleName, whereas the search
        // list's Intent was checked by peopleId.
        assertEquals("韩议", worker.getStringExtra("peopleName"));
        LegalPeopleDetailActivity people = TestApp.open(worker);
        shown = TestApp.texts(people);
        assertTrue(shown.toString(), shown.containsAll(List.of("韩议", "执业证号：JC4300010", "联系电话：13900000010", "从事基层法律服务6年。")));
        TestApp.click(people, "在线咨询");
        chat = TestApp.started();
        assertEquals("韩议", chat.getStringExtra("receiverName"));
        assertEquals("jcw10", chat.getStringExtra("userId"));
        // A worker chat uses type ZW, where the station chat used ZP.
        assertEquals("ZW", chat.getStringExtra("consultType"));
        assertEquals(lastConsult("jcw10"), chat.getStringExtra("consultId"));
    }

    /** The consultation the stand-in opened last for the caller with a station or worker. */
    static String lastConsult(String target) {
        // Stays null when no row matches.
        String id = null;
        for (JsonObject row : TestApp.backend().table("consults")) {
            // Later matches overwrite earlier ones, so the last matching row wins: rows with oid A
            // and then B for jc01 and u1003 give B.
            if (target.equals(Backend.str(row, "targetId")) && "u1003".equals(Backend.str(row, "userLoginId"))) {
                id = Backend.str(row, "oid");
            }
        }
        return id;
    }
}
