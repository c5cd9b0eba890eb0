/*
 * Robolectric tests drive the home screen and its bottom tabs end to end. Each test starts the
 * main screen anonymously or logs in to a fixture account. It then taps views or labels, follows
 * the intent the app started into the next screen, and checks list contents, toast texts, loaded
 * web view URLs and the rows the test backend holds afterwards. Private helpers wrap gestures that
 * repeat: the area popup, the search screen round trip, a FunctionActivity add or delete mark, and
 * counting or reading list rows. A screen started for a result must have its result replayed with
 * PubSteps.back before the caller's state is checked, because the caller changes only on that
 * replay.
 */
package com.symetor.activity.pub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.law.activity.ActivityDetailsActivity;
import com.symetor.activity.lawsensibleperson.activity.LawSensiblePersonHomeActivity;
import com.symetor.activity.pub.activity.ActivityHomeActivity;
import com.symetor.activity.pub.activity.FunctionActivity;
import com.symetor.activity.pub.activity.InfoHomeActivity;
import com.symetor.activity.pub.activity.LegalInformationActivity;
import com.symetor.activity.pub.activity.LoginActivity;
import com.symetor.activity.pub.activity.MainActivity;
import com.symetor.activity.pub.activity.MyActivityActivity;
import com.symetor.activity.pub.activity.SearchActivity;
import com.symetor.activity.pub.activity.SearchInfoActActivity;
import com.symetor.activity.pub.activity.VisitAgreementActivity;
import com.symetor.activity.pub.activity.VisitApplyActivity;
import com.symetor.activity.pub.bean.UserBean;
import com.symetor.activity.volunteer.activity.ApplyVolunteerActivity;
import com.symetor.activity.volunteer.activity.VolunteerHomeActivity;
import com.symetor.activity.volunteerpoint.activity.VLTApplyActivity;
import com.symetor.dao.MessageDaoUtil;
import com.symetor.im.Bean.MessageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Home-screen jobs (menu, activities, news, web pages, gated items, visits) and the message and contact tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** The home grid's names, in order. */
    private static List<String> grid(MainActivity main) {
        // Reads every text view in the home grid, in the order TestApp.texts returns them. Tests
        // compare the result with an ordered list whose last entry is the 更多选择 cell.
        List<String> names = TestApp.texts(main.findViewById(R.id.home_fragment_recyc_lm));
        return names;
    }

    /** Taps the add or delete mark beside a label of one of FunctionActivity's lists. */
    private static void mark(Activity screen, int list, String label, int mark) {
        // The label is searched only inside the given list, so the same label in the other list of
        // the screen cannot be hit.
        View name = TestApp.find(screen.findViewById(list), label);
        // The label's grandparent is treated as the item root, so the mark is looked up within
        // that one item. A layout that nests the label at another depth would find the wrong view
        // or a null here.
        TestApp.tap(((View) name.getParent().getParent()).findViewById(mark));
    }

    /** Types a keyword on the search screen the title bar opens and hands it back. */
    private static void search(Activity screen, String keyword) {
        TestApp.tap(screen.findViewById(R.id.title_search_edittext));
        // started asserts the tap opened SearchActivity and returns its intent, which is reused
        // below as the request when the result is replayed.
        Intent request = PubSteps.started(SearchActivity.class);
        SearchActivity search = PubSteps.open(request);
        ((EditText) search.findViewById(R.id.search_edittext)).setText(keyword);
        TestApp.tap(search.findViewById(R.id.search_button));
        // The calling screen only filters its list once this replay reaches it, so row counts must
        // be read after this call, not after the search tap.
        PubSteps.back(screen, request, search);
    }

    /** Picks an area in the area popup: a city, then a county or 全部. */
    private static void area(Activity screen, String city, String county) {
        TestApp.tap(screen.findViewById(R.id.choose_address_layout));
        // The popup is whichever one opened last, so nothing may open another popup between the
        // tap and the clicks below.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestApp.click(popup, city);
        // The county is looked up only in the child list, so a county label cannot match an entry
        // of the city list.
        TestApp.click(popup.findViewById(R.id.popwindow_select_recyc_child), county);
    }

    private static int rows(Activity screen, int list) {
        // Counts adapter items rather than laid-out views, so rows scrolled out of sight still
        // count.
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void customiseTheHomeMenu() {
        // Without a login the menu editor still opens on the default menu, which is enough to
        // check the lower limit.
        MainActivity anonymous = TestApp.main();
        TestApp.click(anonymous, "更多选择");
        FunctionActivity one = PubSteps.next(FunctionActivity.class);
        TestApp.tap(one.findViewById(R.id.title_right_text));
        // Deletes all seven default common entries in turn. The last delete is refused, so the
        // final name stays as the only entry and a toast states the minimum of one.
        for (String name : List.of("公证服务", "学法考法", "申请调解", "司法鉴定", "志愿者服务", "如法资讯", "律师服务")) {
            mark(one, R.id.function_common_recyclerview, name, R.id.label_item_delete);
        }
        assertEquals("最少需要留1个常用功能！", TestApp.toast());
        assertEquals(List.of("律师服务"), TestApp.texts(one.findViewById(R.id.function_common_recyclerview)));

        // The logged-in account's menu already holds seven entries, so adding a recommended one is
        // refused until a common one is deleted.
        MainActivity main = PubSteps.tab("13800138062", R.id.home);
        TestApp.click(main, "更多选择");
        Intent request = PubSteps.started(FunctionActivity.class);
        FunctionActivity edit = PubSteps.open(request);
        TestApp.tap(edit.findViewById(R.id.title_right_text));
        mark(edit, R.id.function_recommend_recyclerview, "人民调解", R.id.label_item_add);
        assertEquals("最多只能添加7个常用功能！", TestApp.toast());
        mark(edit, R.id.function_common_recyclerview, "申请调解", R.id.label_item_delete);
        mark(edit, R.id.function_recommend_recyclerview, "人民调解", R.id.label_item_add);
        // Reorders through the static adapter directly, as a drag would, and onFinishDrag ends the
        // drag. onMove(0, 2) shifts the first common entry to index 2, which the grid order
        // asserted below reflects.
        FunctionActivity.mCommonFunctionAdapter.onMove(0, 2);
        edit.onFinishDrag();
        // The second tap on the title's right text saves. Saving runs through backend requests, so
        // until settles up to twenty rounds while the editor is not yet finishing.
        TestApp.tap(edit.findViewById(R.id.title_right_text));
        PubSteps.until(edit::isFinishing);
        assertTrue(edit.isFinishing());
        // The editor was started for a result, so its result is replayed to the main screen before
        // the grid is read.
        PubSteps.back(main, request, edit);

        List<String> order = List.of("公证服务", "学法考法", "律师服务", "司法鉴定", "志愿者服务", "如法资讯", "人民调解", "更多选择");
        assertEquals(order, grid(main));
        // The stored menu has seven items while the grid shows eight, so the trailing 更多选择 cell is
        // added by the screen and not stored in the menu.
        assertEquals(7, TestApp.backend().find("users", "phone", "13800138062").getAsJsonArray("menu").size());
    }

    @Test
    public void browseActivitiesByAreaKeywordAndIndustryAndSignUp() {
        MainActivity main = PubSteps.tab("13800138063", R.id.home);
        TestApp.click(main, "如法活动");
        ActivityHomeActivity home = PubSteps.next(ActivityHomeActivity.class);
        int list = R.id.activity_home_recyclerview;
        // Five activities are listed before any filter is applied.
        assertEquals(5, rows(home, list));
        ((RecyclerView) home.findViewById(list)).scrollToPosition(2);
        TestApp.settle();
        TestApp.click(home, "株洲禁毒宣传");
        ActivityDetailsActivity full = PubSteps.next(ActivityDetailsActivity.class);
        // This activity is full: its sign-up count text is checked, and joining it is refused with
        // a full-capacity toast.
        assertEquals("/1", PubSteps.text(full, R.id.activity_details_person_sumcount));
        TestApp.tap(full.findViewById(R.id.activity_details_cyactivity));
        assertEquals("报名人数已满！", TestApp.toast());
        // Filters stack on the same list: five rows, then two for the city, then one once the
        // keyword is added as well.
        area(home, "长沙市", "全部");
        assertEquals(2, rows(home, list));
        search(home, "民法典");
        assertEquals(1, rows(home, list));
        TestApp.click(home, "民法典进社区");
        // This click is checked only as an intent and is opened later, after the industry filter
        // has emptied the list, so the detail screen does not depend on the row still showing.
        Intent detail = PubSteps.started(ActivityDetailsActivity.class);
        assertEquals("pa2", detail.getStringExtra("activityId"));
        // The industry choice applies on top of the city and keyword filters, leaving no rows.
        TestApp.tap(home.findViewById(R.id.choose_state_layout));
        TestApp.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "司法行政");
        assertEquals(0, rows(home, list));

        // The detail screen is built from a parcelled copy of the intent, carrying activityId pa2.
        ActivityDetailsActivity join = PubSteps.open(detail);
        assertEquals("活动区域：长沙市天心区", PubSteps.text(join, R.id.activity_details_raea));
        assertEquals("0", PubSteps.text(join, R.id.activity_details_person_count));
        // Joining raises the shown count from 0 to 1 and writes a lawEnrolls row of kind join for
        // this account's login id.
        TestApp.click(join, "我要参与");
        assertEquals("1", PubSteps.text(join, R.id.activity_details_person_count));
        assertTrue(TestApp.backend().where("lawEnrolls", "userLoginId", "u6003").stream()
                .anyMatch(e -> "pa2".equals(Backend.str(e, "activityId")) && "join".equals(Backend.str(e, "kind"))));
        // The personal tab's activity list, under its participated tab, must now show the joined
        // activity.
        TestApp.tap(main.findViewById(R.id.personal));
        TestApp.click(main, "我的活动");
        MyActivityActivity mine = PubSteps.next(MyActivityActivity.class);
        TestApp.click(mine, "我参与的");
        assertTrue(TestApp.texts(mine).contains("民法典进社区"));
    }

    @Test
    public void newsHomeAndTheModuleSearch() {
        MainActivity main = TestApp.main();
        TestApp.click(main, "如法资讯");
        InfoHomeActivity news = PubSteps.next(InfoHomeActivity.class);
        // Ten news rows are listed before filtering.
        assertEquals(10, rows(news, R.id.info_home_recyclerview));
        // Choosing a city with 全部 keeps every county of that city, which leaves the four titles
        // asserted next.
        area(news, "湘潭市", "全部");
        assertEquals(List.of("湘潭市人民调解案例发布", "法律人才招聘会顺利举办", "仲裁服务助力企业发展", "民法典宣讲进校园"),
                titles(news, R.id.info_home_recyclerview));
        // The keyword narrows the four city rows to the single title that holds it.
        search(news, "民法典");
        assertEquals(List.of("民法典宣讲进校园"), titles(news, R.id.info_home_recyclerview));

        TestApp.click(main, "志愿者服务");
        VolunteerHomeActivity volunteers = PubSteps.next(VolunteerHomeActivity.class);
        // The volunteer home's more button opens a combined search screen that starts on its
        // activity tab.
        TestApp.tap(volunteers.findViewById(R.id.volunteer_home_act_more));
        SearchInfoActActivity found = PubSteps.next(SearchInfoActActivity.class);
        assertTrue(TestApp.texts(found).contains("民法典进社区"));
        TestApp.click(found, "资讯");
        assertTrue(TestApp.texts(found).contains("志愿者走进乡村普法"));
        // The keyword filters both tabs, so neither the news title nor the activity title seen
        // before stays on screen.
        search(found, "宪法");
        List<String> shown = TestApp.texts(found);
        assertFalse(shown.contains("志愿者走进乡村普法") || shown.contains("民法典进社区"));
    }

    private static List<String> titles(Activity screen, int list) {
        // Collects the first text of each row in adapter order.
        List<String> out = new ArrayList<>();
        RecyclerView view = screen.findViewById(list);
        for (int i = 0; i < view.getAdapter().getItemCount(); i++) {
            // Only bound rows have a view holder. Each position is scrolled to and settled first,
            // since findViewHolderForAdapterPosition returns null for a position that is not laid
            // out.
            view.scrollToPosition(i);
            TestApp.settle();
            // get(0) takes the row's first text as its title.
            out.add(TestApp.texts(view.findViewHolderForAdapterPosition(i).itemView).get(0));
        }
        return out;
    }

    @Test
    public void webPagesOpenInTheBrowserScreen() {
        MainActivity main = TestApp.main();
        // Anonymous taps on the top icons. The online icon starts the page screen with an address
        // checked only by its prefix, so the openId value itself is not fixed by this test.
        TestApp.tap(main.findViewById(R.id.iv_online));
        Intent online = PubSteps.started(LegalInformationActivity.class);
        String seats = online.getStringExtra("address");
        assertTrue(seats, seats.startsWith("http://hn.12348.gov.cn/HN12348/visitor/xcxapp/myindex.html#!/seatlist?openId="));
        LegalInformationActivity page = PubSteps.open(online);
        // The page screen loads exactly the address extra and shows the title extra in its title
        // bar.
        assertEquals(seats, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(online.getStringExtra("title"), PubSteps.text(page, R.id.title_content_text));
        // The message icon needs a login, so anonymously it starts the login screen instead of a
        // page.
        TestApp.tap(main.findViewById(R.id.iv_message));
        PubSteps.started(LoginActivity.class);
        TestApp.tap(main.findViewById(R.id.iv_tel));
        assertEquals("http://hn.12348.gov.cn/#/legalaid/hotlineService",
                PubSteps.started(LegalInformationActivity.class).getStringExtra("address"));
        TestApp.tap(main.findViewById(R.id.iv_address));
        // next opens the screen at once, so the loaded URL is read from the web view rather than
        // from the intent.
        page = PubSteps.next(LegalInformationActivity.class);
        assertEquals("http://hn.12348.gov.cn/#/legalaid/publicService", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Both icons open the page screen under the same title as the online page.
        assertEquals(online.getStringExtra("title"), PubSteps.text(page, R.id.title_content_text));
        TestApp.tap(main.findViewById(R.id.iv_intelligence));
        Intent smart = PubSteps.started(LegalInformationActivity.class);
        // Only the scheme of the intelligence icon's address is checked, not its full value.
        assertTrue(smart.getStringExtra("address").startsWith("https://"));
        page = PubSteps.open(smart);
        assertEquals(smart.getStringExtra("address"), shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(online.getStringExtra("title"), PubSteps.text(page, R.id.title_content_text));

        // Logged in, the grid shows the account's own menu, where some entries open fixed web
        // pages.
        main = PubSteps.tab("13800138063", R.id.home);
        TestApp.click(main, "人民调解");
        page = PubSteps.next(LegalInformationActivity.class);
        assertEquals("人民调解", PubSteps.text(page, R.id.title_content_text));
        assertEquals("http://203.0.113.10:8081/rmtj/third/apply/index.do",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // 法律咨询 opens the page screen with no page; the home leaves out 法律援助, which the account's menu holds
        TestApp.click(main, "法律咨询");
        page = PubSteps.next(LegalInformationActivity.class);
        assertEquals("", PubSteps.text(page, R.id.title_content_text));
        assertNull(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertFalse(grid(main).contains("法律援助"));
    }

    /** Opens 更多选择 and taps a recommended function. */
    private static FunctionActivity function(MainActivity main, String label) {
        // Each call opens a fresh FunctionActivity from the main screen and leaves it open. Tests
        // then check the toast or intent that the recommended entry produced.
        TestApp.click(main, "更多选择");
        FunctionActivity all = PubSteps.next(FunctionActivity.class);
        TestApp.click(all.findViewById(R.id.function_recommend_recyclerview), label);
        return all;
    }

    @Test
    public void categoryGatedFunctions() {
        // For this account both gated entries only show refusal toasts. Volunteer registration
        // opens with the account's user bean passed as a serializable extra.
        MainActivity main = PubSteps.tab("13800138001", R.id.home);
        function(main, "评价分析");
        assertEquals("您没有权限查看该数据！", TestApp.toast());
        function(main, "法律明白人");
        assertEquals("您不是该课程学员，无法进入！", TestApp.toast());
        function(main, "注册志愿者");
        Intent apply = PubSteps.started(ApplyVolunteerActivity.class);
        assertEquals("张三", ((UserBean) apply.getSerializableExtra("user_bean")).getName());
        function(main, "申请志愿点");
        // Applying for a volunteer point first shows a two-choice popup. The unit choice starts
        // the apply screen with apply_type set.
        PubSteps.popup("我要申请成为单位志愿点");
        assertEquals("mt_vlttype_u", PubSteps.started(VLTApplyActivity.class).getStringExtra("apply_type"));

        // A second account passes both gates: the analysis entry opens the page screen under its
        // title, and the course entry opens its own home screen.
        main = PubSteps.tab("13800138004", R.id.home);
        function(main, "评价分析");
        assertEquals("司法行政机关履职评价分析", PubSteps.started(LegalInformationActivity.class).getStringExtra("title"));
        function(main, "法律明白人");
        PubSteps.started(LawSensiblePersonHomeActivity.class);

        // A third account is already a volunteer, so registration is refused with a toast.
        main = PubSteps.tab("13800138003", R.id.home);
        function(main, "注册志愿者");
        assertEquals("您已经是志愿者了！", TestApp.toast());
    }

    @Test
    public void bookAVisit() {
        // Without a login the visit entry starts the login screen instead of the form.
        function(TestApp.main(), "探视预约");
        PubSteps.started(LoginActivity.class);
        MainActivity main = PubSteps.tab("13800138063", R.id.home);
        TestApp.click(main, "探视预约");
        VisitAgreementActivity rules = PubSteps.next(VisitAgreementActivity.class);
        TestApp.click(rules, "同意");
        VisitApplyActivity form = PubSteps.next(VisitApplyActivity.class);
        // The form is pre-filled with the account's name, phone and id card number.
        assertTrue(TestApp.texts(form).containsAll(List.of("郑十", "13800138063", "430102199707071234")));
        TestApp.tap(form.findViewById(R.id.visit_apply_submit));
        // Submitting first checks that both units are chosen, and the visited unit cannot be
        // opened before the booking unit.
        assertEquals("请选择预约单位和被探视单位！", TestApp.toast());
        TestApp.tap(form.findViewById(R.id.visit_apply_bts_layout));
        assertEquals("请先选择预约单位！", TestApp.toast());

        TestApp.tap(form.findViewById(R.id.visit_apply_ts_layout));
        // The visited-unit list depends on the booking unit chosen just before, so the order of
        // these two picks matters.
        PubSteps.choose("长沙监狱");
        TestApp.tap(form.findViewById(R.id.visit_apply_bts_layout));
        PubSteps.choose("长沙监狱二监区");
        ((EditText) form.findViewById(R.id.visit_apply_visited_name)).setText("郑一");
        TestApp.tap(form.findViewById(R.id.visit_apply_date_layout));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so 0 is January. The stored visitDate uses the
        // yyyy-MM-dd form asserted below.
        date.updateDate(2027, 0, 15);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // fields and companion are paired by index, so both arrays must keep the same order and
        // length.
        int[] fields = {R.id.visit_add_name, R.id.visit_add_sex, R.id.visit_add_relationship, R.id.visit_add_card_id, R.id.visit_add_phone};
        String[] companion = {"郑二", "女", "姐妹", "430102199808081234", "13900001111"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(companion[i]);
        }
        // The add button moves the typed companion into the visit's list of visitors before
        // submitting.
        TestApp.tap(form.findViewById(R.id.visit_add_button));
        TestApp.tap(form.findViewById(R.id.visit_apply_submit));
        assertEquals("预约提交成功！", TestApp.toast());

        List<JsonObject> visits = TestApp.backend().table("visits");
        // The newest visit is taken to be the last row of the table.
        JsonObject visit = visits.get(visits.size() - 1);
        assertEquals("vu12", Backend.str(visit, "btsDwId"));
        assertEquals("2027-01-15", Backend.str(visit, "visitDate"));
        assertEquals("430102199707071234", Backend.str(visit, "cardId"));
        assertEquals("郑二", Backend.str(visit.getAsJsonArray("visitors").get(0).getAsJsonObject(), "name"));
    }

    @Test
    public void contactsAndMessagesTabs() {
        // The contact tab lists each contact's name followed by its one-line description.
        MainActivity main = PubSteps.tab("13800138001", R.id.phone);
        List<String> shown = TestApp.texts(main.findViewById(R.id.contact_fragment_recycerview));
        assertEquals(List.of("刘律师", "专注婚姻家事", "陈调解员", "以和为贵"), shown);

        // Three messages are inserted straight into the local message dao, two with one sender and
        // one with another, all owned by the logged-in phone and sharing one time string.
        for (String[] m : new String[][]{{"imstaff01", "刘律师", "您好"}, {"imstaff02", "陈调解员", "请提供材料"}, {"imstaff01", "刘律师", "明天见"}}) {
            MessageInfo info = new MessageInfo();
            info.setMsgId(m[0]);
            info.setSendUserName(m[1]);
            info.setContent(m[2]);
            info.setTime("2026-12-14 10:00");
            info.setMyName("13800138001");
            MessageDaoUtil.newIntance(RuntimeEnvironment.getApplication()).getMessageInfoDao().insert(info);
        }
        // The message tab is expected to show one row per sender: the name, the time, and the
        // content inserted last for that sender.
        TestApp.tap(main.findViewById(R.id.message));
        List<String> messages = TestApp.texts(main.findViewById(R.id.message_fragment_recyclerview));
        assertEquals(List.of("刘律师", "2026-12-14 10:00", "明天见", "陈调解员", "2026-12-14 10:00", "请提供材料"), messages);
    }
}
