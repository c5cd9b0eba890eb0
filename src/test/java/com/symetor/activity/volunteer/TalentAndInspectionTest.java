/*
 * Robolectric tests of the legal talent module and the inspection-disclosure module, run with a
 * 3000dp tall screen. Each test opens a module through Steps and filters its list with the area
 * popups and the search screen. It then checks the texts shown, the intents started, the toasts
 * and the backend tables. The tab helper selects a tab of the delivery screen by its title and
 * reads the texts of the attached fragment of the given class.
 */
package com.symetor.activity.volunteer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.doublerandomopen.activity.DoubleRandomOpenHomeActivity;
import com.symetor.activity.doublerandomopen.activity.InspectionResultActivity;
import com.symetor.activity.talent.activity.MyDeliveryActivtiy;
import com.symetor.activity.talent.activity.ProfessiocnDetailActicity;
import com.symetor.activity.talent.activity.TalentHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;

/** Legal talent (job posts, deliveries) and double-random inspection jobs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class TalentAndInspectionTest {

    @Test
    public void browseJobPostsDeliverAResumeAndSeeTheCompany() {
        // The post list pages in tens: 10 rows at first, and one more after scrolling to the end.
        TalentHomeActivity posts = Steps.module(TestApp.login("13800138001", "abc123"), "法律人才服务");
        RecyclerView list = posts.findViewById(R.id.talent_home_recyclerview);
        assertEquals(10, list.getAdapter().getItemCount());
        TestApp.scrollToEnd(list);
        assertEquals(11, list.getAdapter().getItemCount());
        // Choosing a city and then a district narrows the list to one post with exactly these five
        // texts. Choosing 全部 clears the area again before the keyword search.
        TestApp.tap(posts.findViewById(R.id.choose_address_layout));
        Steps.choose("长沙市");
        Steps.choose("芙蓉区");
        assertEquals(List.of("诉讼律师助理", "6000-8000", "湖南星城律师事务所", "地址:湖南省长沙市芙蓉区", "时间:2026/12/01"), TestApp.texts(list));
        TestApp.tap(posts.findViewById(R.id.choose_address_layout));
        Steps.choose("全部");
        Steps.search(posts, "公证");
        assertEquals(1, list.getAdapter().getItemCount());

        TestApp.click(posts, "公证员");
        ProfessiocnDetailActicity post = TestApp.open(TestApp.started());
        Steps.shows(post, "公证员", "7000-9000", "湖南省株洲市荷塘区", "2026/11/20", "株洲公证处", "办理公证业务。", "具有公证员执业证。");
        // Delivering a second time is refused with a toast, and the deliveries table holds exactly
        // one row for that user and post.
        TestApp.click(post, "投递简历");
        assertEquals("投递成功！", TestApp.toast());
        TestApp.click(post, "投递简历");
        assertEquals("您已投递过该职位！", TestApp.toast());
        assertEquals(1, TestApp.backend().table("deliveries").stream()
                .filter(d -> "u1001".equals(Backend.str(d, "userLoginId")) && "p02".equals(Backend.str(d, "positionId"))).count());
        TestApp.click(post, "株洲公证处");
        Steps.shows(TestApp.open(TestApp.started()), "单位信息", "株洲公证处", "株洲市荷塘区新华路2号", "0731-22000002", "株洲市公证机构。");
    }

    /**
     * Selects each tab whose text equals the title, settles, then returns the texts of the first
     * attached fragment of the given class. The class, not the tab position, decides which page is
     * read, and a missing fragment throws.
     */
    private static List<String> tab(MyDeliveryActivtiy my, String title, Class<? extends Fragment> type) {
        TabLayout tabs = my.findViewById(R.id.my_delivery_tablayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
            }
        }
        TestApp.settle();
        for (Fragment f : my.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return TestApp.texts(f.getView());
            }
        }
        throw new AssertionError("no tab " + title);
    }

    @Test
    public void myJobApplicationsByState() {
        MyDeliveryActivtiy my = Steps.personal(TestApp.login("13800138037", "abc123"), R.id.personal_layout_talent);
        List<String> all = tab(my, "全部", com.symetor.activity.talent.fragment.AllDeliveryFragment.class);
        assertTrue(all.toString(), all.containsAll(List.of("职位:诉讼律师助理(6000-8000)", "状态：已投递", "职位:公证员(7000-9000)", "状态：被查看",
                "职位:法务专员1(5000)", "状态：有意向", "地址:湖南省株洲市荷塘区", "时间：2026-12-02")));
        assertEquals(List.of("职位:公证员(7000-9000)", "地址:湖南省株洲市荷塘区", "时间：2026-12-02", "状态：被查看"),
                tab(my, "被查看", com.symetor.activity.talent.fragment.CheckDeliveryFragment.class));
        assertTrue(tab(my, "有意向", com.symetor.activity.talent.fragment.IntentionDeliveyFragment.class).contains("职位:法务专员1(5000)"));
        // The 不合适 tab has no rows, so it shows no texts.
        assertEquals(List.of(), tab(my, "不合适", com.symetor.activity.talent.fragment.NoFitDeliveyFragment.class));
    }

    @Test
    public void inspectionPlansDetailsAndResults() {
        // Starts from TestApp's main screen. Plans page in tens, the keyword 检查 leaves three, and
        // the district filter leaves one.
        DoubleRandomOpenHomeActivity plans = Steps.module(TestApp.main(), "执法公开");
        RecyclerView list = plans.findViewById(R.id.double_random_open_recyclerview);
        assertEquals(10, list.getAdapter().getItemCount());
        TestApp.scrollToEnd(list);
        assertEquals(11, list.getAdapter().getItemCount());
        Steps.search(plans, "检查");
        assertEquals(3, list.getAdapter().getItemCount());
        TestApp.tap(plans.findViewById(R.id.choose_address_layout));
        Steps.choose("长沙市");
        Steps.choose("芙蓉区");
        assertEquals(List.of("芙蓉区基层法律服务所检查"), TestApp.texts(list).subList(0, 1));
        assertEquals(1, list.getAdapter().getItemCount());

        TestApp.click(plans, "芙蓉区基层法律服务所检查");
        Intent open = TestApp.started();
        // The plan screen is started with plan id pl02.
        assertEquals("pl02", open.getStringExtra("planId"));
        android.app.Activity plan = TestApp.open(open);
        Steps.shows(plan, "基层法律服务所", "李检查、王检查", "基层法律服务工作者");
        TestApp.click(plan, "基层法律服务所");
        android.app.Activity results = TestApp.open(TestApp.started());
        Steps.shows(results, "芙蓉区法律服务所");
        // The unit results list units only; the worker 黄某 is reached later through the other
        // object type.
        assertFalse(TestApp.texts(results).contains("黄某"));
        TestApp.click(results, "芙蓉区法律服务所");
        InspectionResultActivity result = TestApp.open(TestApp.started());
        Steps.shows(result, "基层法律服务所", "2026-11-20", "芙蓉区法律服务所", "0731-84111111", "芙蓉区司法局", "长沙市芙蓉区", "执业许可、收费公示：合格",
                "31430000MD1234567X");
        TestApp.tap(result.findViewById(R.id.inspection_result_phone));
        // Tapping the phone starts an intent whose data is a tel: URI of the shown number.
        assertEquals("tel:0731-84111111", TestApp.started().getDataString());
        TestApp.click(plan, "基层法律服务工作者");
        TestApp.click(TestApp.open(TestApp.started()), "黄某");
        Steps.shows(TestApp.open(TestApp.started()), "黄某", "33010200002", "芙蓉区法律服务所");
    }
}
