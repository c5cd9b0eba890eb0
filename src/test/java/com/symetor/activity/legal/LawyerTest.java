/*
 * Exercises the lawyer service screens: the home list of firms for a chosen city, the shared
 * search screen for firms and for lawyers with paging, keyword, region, years and service filters,
 * the firm and lawyer detail pages with likes and consultations, and the online delegation that
 * first sends an anonymous user to log in. Screens are reached through the Legal helpers, and each
 * opened screen comes from the intent the previous tap started. Before each test, BaseActivity's
 * static region fields are set to the whole province, so no test depends on a region left by
 * another.
 */
package com.symetor.activity.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.legalservice.activity.DelegationFinishActivity;
import com.symetor.activity.legalservice.activity.LawFirmDetailActivity;
import com.symetor.activity.legalservice.activity.LawyerDetailActivity;
import com.symetor.activity.legalservice.activity.LegalServiceHomeActivity;
import com.symetor.activity.legalservice.activity.OnlineDelegationActivity;
import com.symetor.activity.legalservice.activity.SearchLegalServiceActivity;
import com.symetor.activity.pub.activity.LoginActivity;
import com.symetor.activity.pub.activity.MainActivity;
import com.symetor.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import backend.Backend;

/** Lawyer service jobs (律师服务) on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LawyerTest {

    @Before
    public void allCities() {
        BaseActivity.city = "湖南省";
        BaseActivity.country = "";
    }

    /** Chooses a city (all its counties) in a region popup. */
    private static void chooseCity(String city) {
        // Picks the city in the parent list of the region popup, then 全部 in its child list so that
        // every county of that city is included.
        Legal.popupPick(city);
        TestApp.click(Legal.popup().getContentView().findViewById(R.id.popwindow_select_recyc_child), "全部");
    }

    /**
     * The firm and lawyer finders open the same search screen; which list it shows depends on the
     * button tapped on the lawyer service home.
     */
    private static SearchLegalServiceActivity search(int button) {
        LegalServiceHomeActivity home = Legal.menu(TestApp.main(), "律师服务");
        TestApp.tap(home.findViewById(button));
        return TestApp.open(TestApp.started());
    }

    private static LawFirmDetailActivity firm(String name) {
        LegalServiceHomeActivity home = Legal.menu(TestApp.main(), "律师服务");
        TestApp.click(home, name);
        return TestApp.open(TestApp.started());
    }

    private static void assertStarted(Class<?> screen, Intent intent) {
        // Compares class names because a started intent names its target component rather than
        // holding a screen object.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void homeListsTheFirmsOfTheChosenCity() {
        MainActivity main = TestApp.main();
        TestApp.tap(main.findViewById(R.id.title_right_text));
        // Choosing a city in the main title bar before opening the lawyer home sets which firms it
        // lists: two for 长沙市, each showing online status and phone.
        chooseCity("长沙市");
        LegalServiceHomeActivity home = Legal.menu(main, "律师服务");
        assertEquals(List.of("湘江律师事务所", "岳麓律师事务所"), Legal.column(home.findViewById(R.id.nearby_law_firm), R.id.law_firm_title));
        Legal.assertShown(home, "在线", "联系电话：0731-88880001");

        TestApp.tap(main.findViewById(R.id.title_right_text));
        chooseCity("湘潭市");
        home = Legal.menu(main, "律师服务");
        // A city without firms gives an empty list and no toast, so an empty result is silent.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.nearby_law_firm)).getAdapter().getItemCount());
        assertNull(TestApp.toast());
    }

    @Test
    public void searchLawFirmsPagesAndFilters() {
        SearchLegalServiceActivity search = search(R.id.find_law_firm);
        XRecyclerView list = search.findViewById(R.id.search_lawyer_xrecyclerview);
        // The first page holds ten firms; scrolling to the end loads the eleventh, so paging is
        // checked with eleven firms in all.
        assertEquals(10, list.getAdapter().getItemCount());
        TestApp.scrollToEnd(list);
        assertEquals(11, list.getAdapter().getItemCount());

        Legal.search(search, "湘");
        assertEquals(List.of("湘江律师事务所", "湘水律师事务所"), Legal.column(list, R.id.law_firm_title));
        // Searching with an empty keyword clears the keyword before the filters are tried one at a
        // time.
        Legal.search(search, "");
        TestApp.tap(search.findViewById(R.id.search_service_years_layout));
        Legal.popupPick("在线律所");
        assertEquals(List.of("湘江律师事务所", "荷塘律师事务所"), Legal.column(list, R.id.law_firm_title));
        TestApp.tap(search.findViewById(R.id.search_service_content_layout));
        // Filters combine: online firms are 湘江 and 荷塘, and adding the 民事代理 service leaves only 湘江.
        Legal.popupPick("民事代理");
        assertEquals(List.of("湘江律师事务所"), Legal.column(list, R.id.law_firm_title));
        TestApp.click(list, "湘江律师事务所");
        Intent detail = TestApp.started();
        assertStarted(LawFirmDetailActivity.class, detail);
        // The detail screen receives the firm's id, not its name, under lawofficeId.
        assertEquals("lawfirm01", detail.getStringExtra("lawofficeId"));

        TestApp.tap(search.findViewById(R.id.search_law_address_layout));
        chooseCity("株洲市");
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void searchLawyersByKeywordRegionYearsAndServiceTypeAndPage() {
        SearchLegalServiceActivity search = search(R.id.find_lawyer);
        XRecyclerView list = search.findViewById(R.id.search_lawyer_xrecyclerview);
        assertEquals(10, list.getAdapter().getItemCount());
        TestApp.scrollToEnd(list);
        assertEquals(11, list.getAdapter().getItemCount());

        Legal.search(search, "王");
        assertEquals(List.of("王芳"), Legal.column(list, R.id.lawyer_name));
        Legal.search(search, "");
        TestApp.tap(search.findViewById(R.id.search_law_address_layout));
        // With the keyword cleared, the region 长沙市 alone lists three lawyers; the years filter
        // then narrows this to 陈刚.
        chooseCity("长沙市");
        assertEquals(List.of("李明", "王芳", "陈刚"), Legal.column(list, R.id.lawyer_name));
        TestApp.tap(search.findViewById(R.id.search_service_years_layout));
        Legal.popupPick("20年以上");
        assertEquals(List.of("陈刚"), Legal.column(list, R.id.lawyer_name));
        TestApp.tap(search.findViewById(R.id.search_service_years_layout));
        // The years filter is reset to 全部 first, so only region and service type apply and 刑事辩护
        // leaves 王芳.
        Legal.popupPick("全部");
        TestApp.tap(search.findViewById(R.id.search_service_content_layout));
        Legal.popupPick("刑事辩护");
        assertEquals(List.of("王芳"), Legal.column(list, R.id.lawyer_name));
        TestApp.click(list, "王芳");
        Intent detail = TestApp.started();
        assertStarted(LawyerDetailActivity.class, detail);
        assertEquals("lawyer02", detail.getStringExtra("lawyerId"));
    }

    @Test
    public void lawFirmShowsItsDataAwardsAndTeamAndIsLikedAndConsulted() {
        // Logs in first so the like and the consultation below are made as Legal.USER.
        Legal.home();
        LawFirmDetailActivity firm = firm("湘江律师事务所");
        Legal.assertShown(firm, "传真：0731-88880002", "执业证编号：31430000A001", "所训：忠诚敬业", "成立时间：2005/01/01", "律师人数：2",
                "2023年度：优秀律师事务所", "2024年度考核：合格", "李明", "王芳", "在线咨询", "5");
        // A like raises the shown count from 5 to 6, and the same count is stored on the firm's
        // lawOffices row along with a marks row for the firm.
        TestApp.tap(firm.findViewById(R.id.famous));
        assertEquals("6", Legal.text(firm, R.id.famous));
        assertEquals(6, Backend.num(Backend.str(TestApp.backend().find("lawOffices", "id", "lawfirm01"), "famousNum"), 0));
        assertNotNull(TestApp.backend().find("marks", "contentId", "lawfirm01"));

        // A firm consultation goes to the firm's on-duty staff, 李明, with consult type ZP.
        Intent chat = Legal.consult(firm, R.id.law_firm_consultation, "lawfirm01");
        assertEquals("李明", chat.getStringExtra("receiverName"));
        assertEquals("ZP", chat.getStringExtra("consultType"));
        TestApp.click(firm, "王芳");
        assertEquals("lawyer02", TestApp.started().getStringExtra("lawyerId"));
    }

    @Test
    public void lawyerShowsCasesAndAnalysesAndIsLikedAndConsulted() {
        Legal.home();
        TestApp.click(firm("湘江律师事务所"), "李明");
        LawyerDetailActivity lawyer = TestApp.open(TestApp.started());
        Legal.assertShown(lawyer, "执业机构：湘江律师事务所", "开始执业时间：2015-01-01", "婚姻家事", "合同纠纷", "2022年度：优秀律师",
                "张某离婚纠纷案", "借款合同纠纷评析", "浏览量：12", "2");
        TestApp.tap(lawyer.findViewById(R.id.famous));
        assertEquals("3", Legal.text(lawyer, R.id.famous));

        // A lawyer consultation is still dealt with by the lawyer's firm, but it targets the
        // lawyer's own id and uses type ZW.
        Intent chat = Legal.consult(lawyer, R.id.lawyer_details_consultation, "lawfirm01");
        assertEquals("lawyer01", chat.getStringExtra("userId"));
        assertEquals("ZW", chat.getStringExtra("consultType"));
        TestApp.tap(lawyer.findViewById(R.id.lawyer_details_delegation));
        Intent delegate = TestApp.started();
        assertStarted(OnlineDelegationActivity.class, delegate);
        assertEquals("湘江律师事务所", delegate.getStringExtra("firm"));
    }

    @Test
    public void delegateACaseOnline() {
        SearchLegalServiceActivity search = search(R.id.find_lawyer);
        // No test login happens here, so the first submit must send the user to the login screen.
        TestApp.click(search, "委托");
        OnlineDelegationActivity delegation = TestApp.open(TestApp.started());
        Legal.assertShown(delegation, "当前委托律师：李明", "湘江律师事务所");
        TestApp.tap(delegation.findViewById(R.id.delegation_submit));
        assertStarted(LoginActivity.class, TestApp.started());

        // Logs in while the delegation screen stays open, relying on that screen reading the login
        // state when submit is tapped again.
        TestApp.login(Legal.USER, "abc123");
        TestApp.tap(delegation.findViewById(R.id.delegation_submit));
        assertEquals("委托诉求不能为空！", TestApp.toast());
        Legal.type(delegation, R.id.delegation_content, "合同纠纷，请代理诉讼");
        TestApp.tap(delegation.findViewById(R.id.delegation_submit));
        assertTrue(delegation.isFinishing());
        DelegationFinishActivity done = TestApp.open(TestApp.started());
        assertEquals("5秒后自动返回......", Legal.text(done, R.id.delegation_time));
        // Advancing the main looper by five seconds runs the finish screen's delayed close,
        // matching its countdown text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(done.isFinishing());
    }
}
