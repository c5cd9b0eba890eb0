/*
 * Robolectric tests for the arbitration screens, reached from MainActivity through the 更多选择
 * screen. They check the home screen's news, commissions and guide Intents. They also check
 * commission search by keyword, arbitrator paging with keyword search, and a commission page's
 * info, arbitrator and member tabs. Navigation goes through TestApp: click by text, read the
 * started Intent, and open the next activity from it.
 */
package com.symetor.activity.dispute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.arbitration.activity.ArbitrationCommissionDetailActivity;
import com.symetor.activity.arbitration.activity.ArbitrationHomeActivity;
import com.symetor.activity.arbitration.activity.SearchArbitrationActivity;
import com.symetor.activity.law.activity.ConsultingDetailActivity;
import com.symetor.activity.notarization.activity.NotaryGuideActivity;
import com.symetor.activity.pub.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Jobs 2-4: arbitration home, search, commission detail. */
@RunWith(RobolectricTestRunner.class)
public class ArbitrationTest {

    /** 仲裁服务 is not in the default menu: it is reached through 更多选择. */
    static ArbitrationHomeActivity openHome() {
        // This helper starts from TestApp.main() itself, so callers cannot pass in a logged-in
        // MainActivity.
        MainActivity main = TestApp.main();
        TestApp.click(main, "更多选择");
        // The 更多选择 screen has to be opened from its Intent before 仲裁服务 can be clicked on it.
        TestApp.click(TestApp.open(TestApp.started()), "仲裁服务");
        return TestApp.open(TestApp.started());
    }

    static void assertStarted(Class<?> screen, Intent intent) {
        // Compares class names because the Intent identifies its target only through its
        // component.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void homeShowsNewsCommissionsAndTheGuide() {
        ArbitrationHomeActivity home = openHome();
        // subList(0, 1) checks only the first news item and throws if the list is empty.
        assertEquals(List.of("仲裁服务助力企业发展"), Steps.texts(home, R.id.arbitration_info).subList(0, 1));
        List<String> commissions = Steps.texts(home, R.id.arbitration_commission);
        // containsAll ignores order, and Steps.texts includes every text line of each row, so an
        // address line can be matched alongside the names.
        assertTrue(commissions.toString(), commissions.containsAll(List.of("长沙仲裁委员会", "株洲仲裁委员会", "联系地址：雨湖区建设路")));

        TestApp.click(home, "仲裁服务助力企业发展");
        Intent news = TestApp.started();
        assertStarted(ConsultingDetailActivity.class, news);
        assertEquals("news09", news.getStringExtra("consultId"));
        // Both the news Intent and the guide Intent carry the code zhongcai for this service.
        assertEquals("zhongcai", news.getStringExtra("businessCode"));
        TestApp.click(home, "仲裁指南");
        Intent guide = TestApp.started();
        assertStarted(NotaryGuideActivity.class, guide);
        assertEquals("仲裁指南", guide.getStringExtra("activity_title"));
        assertEquals("zhongcai", guide.getStringExtra("type"));
    }

    @Test
    public void searchCommissionsAndPageThroughArbitrators() {
        ArbitrationHomeActivity home = openHome();
        TestApp.click(home, "找仲裁委");
        SearchArbitrationActivity search = TestApp.open(TestApp.started());
        Steps.search(search, "株洲");
        assertEquals(List.of("株洲仲裁委员会", "联系电话：0731-8600002", "联系地址：荷塘区新华路"),
                Steps.texts(search, R.id.search_arbit_commiss_recyclerview));
        Steps.search(search, "北京");
        // A search with no match yields an empty list, so each search replaces the previous
        // results.
        assertEquals(List.of(), Steps.texts(search, R.id.search_arbit_commiss_recyclerview));

        TestApp.click(search, "仲裁员");
        RecyclerView arbitrators = search.findViewById(R.id.search_arbitrator_recyclerview);
        // The first page shows 10 arbitrators, and scrolling to the end loads the remaining one.
        assertEquals(10, arbitrators.getAdapter().getItemCount());
        TestApp.scrollToEnd(arbitrators);
        assertEquals(11, arbitrators.getAdapter().getItemCount());
        Steps.search(search, "杨");
        // The keyword search on this tab returns one arbitrator, whose row shows name, gender and
        // commission.
        assertEquals(List.of("杨帆", "女", "湘潭仲裁委员会"), Steps.texts(search, R.id.search_arbitrator_recyclerview));
    }

    @Test
    public void aCommissionShowsItsInfoArbitratorsAndMembers() {
        ArbitrationHomeActivity home = openHome();
        TestApp.click(home, "长沙仲裁委员会");
        Intent open = TestApp.started();
        assertEquals("zc01", open.getStringExtra("arbitration_commission_id"));
        ArbitrationCommissionDetailActivity detail = TestApp.open(open);
        List<String> info = TestApp.texts(detail);
        assertTrue(info.toString(), info.containsAll(List.of("法人代表：负责人1", "证书编号：ZC43001", "电子邮箱：zc01@example.com")));
        TestApp.click(detail, "仲裁员");
        List<String> arbitrators = TestApp.texts(detail);
        assertTrue(arbitrators.toString(), arbitrators.containsAll(List.of("王建国", "刘洋", "赵磊", "吴芳")) && !arbitrators.contains("李明"));
        TestApp.click(detail, "组成人员");
        List<String> members = TestApp.texts(detail);
        assertTrue(members.toString(), members.containsAll(List.of("秘书长孙立", "副主任何丽")));
    }
}
