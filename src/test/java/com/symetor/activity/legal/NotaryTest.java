/*
 * Covers the notarization screens: the guide pages of the lawyer and notary services, the
 * notarization home with its news, nearby and most-consulted offices under a simulated GPS fix,
 * the two-tab search for offices and notaries, the office and notary detail pages with likes and
 * consultations, and a push notification that opens the list of left messages. Screens are opened
 * through the Legal helpers and the intents TestApp reports as started. Lists are read with
 * Legal.column, which lays out every row before reading its texts.
 */
package com.symetor.activity.legal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.law.activity.ConsultingDetailActivity;
import com.symetor.activity.legalservice.activity.LegalServiceHomeActivity;
import com.symetor.activity.notarization.activity.LeaveMessageActivity;
import com.symetor.activity.notarization.activity.NotarizationHomeActivity;
import com.symetor.activity.notarization.activity.NotaryDetailsActivity;
import com.symetor.activity.notarization.activity.NotaryGuideActivity;
import com.symetor.activity.notarization.activity.NotaryInfoListActivity;
import com.symetor.activity.notarization.activity.NotaryOfficeDetailsActivity;
import com.symetor.activity.notarization.activity.SearchNotaryActivity;
import com.symetor.activity.notarization.adapter.SearchNotaryViewPagerAdapter;
import com.symetor.im.activity.LeaveMessageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Notarization jobs (公证服务) and service guides on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NotaryTest {

    private static NotarizationHomeActivity home() {
        return Legal.menu(TestApp.main(), "公证服务");
    }

    /**
     * Returns the guide screen's title followed by the HTML it loaded into its web view, read from
     * the shadow's record of the last loadDataWithBaseURL call.
     */
    private static String guide(android.app.Activity from, int button) {
        TestApp.tap(from.findViewById(button));
        NotaryGuideActivity guide = TestApp.open(TestApp.started());
        return Legal.text(guide, R.id.title_content_text) + shadowOf((WebView) guide.findViewById(R.id.notary_guide_webview)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void serviceGuidesShowTheGuideOfEachBusiness() {
        LegalServiceHomeActivity lawyers = Legal.menu(TestApp.main(), "律师服务");
        assertEquals("法律服务指南<h3>律师服务指南</h3><p>委托律师需签订委托合同。</p>", guide(lawyers, R.id.legal_service_guide));
        // The lawyer and notary guide buttons each show their own guide, so one check per business
        // is enough.
        assertEquals("公证指南<h3>公证办理指南</h3><p>申办公证请携带身份证件。</p>", guide(home(), R.id.notarization_guide));
    }

    @Test
    public void homeShowsNewsNearbyAndMostConsultedOffices() {
        // Grants the fine location permission and feeds a fixed position before the home opens, so
        // the nearby list is built from that position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(28.22);
        here.setLongitude(112.91);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);
        NotarizationHomeActivity home = home();
        assertEquals(List.of("衡阳市公证服务进社区"), Legal.column(home.findViewById(R.id.notarization_information), R.id.nota_info_title));
        assertEquals(List.of("麓山公证处", "星城公证处"), Legal.column(home.findViewById(R.id.nearby_notary_office), R.id.nota_office_title));
        // Most-consulted offices come in their own order, 株洲 before 星城, unlike the nearby list.
        assertEquals(List.of("株洲公证处", "星城公证处"), Legal.column(home.findViewById(R.id.consulted_notary_office), R.id.nota_office_title));
        TestApp.click(home, "衡阳市公证服务进社区");
        Intent article = TestApp.started();
        assertEquals(ConsultingDetailActivity.class.getName(), article.getComponent().getClassName());
        // A news item opens the article screen by its consultId, while an office row opens its
        // detail by notary_id.
        assertEquals("news04", article.getStringExtra("consultId"));
        TestApp.click(home, "麓山公证处");
        assertEquals("nzoffice03", TestApp.started().getStringExtra("notary_id"));

        TestApp.tap(home.findViewById(R.id.notarization_info_more));
        NotaryInfoListActivity more = TestApp.open(TestApp.started());
        assertEquals(List.of("衡阳市公证服务进社区"), Legal.column(more.findViewById(R.id.notary_info_list_recyclerview), R.id.nota_info_title));
    }

    @Test
    public void searchNotaryOfficesAndNotaries() {
        TestApp.tap(home().findViewById(R.id.find_notarization));
        SearchNotaryActivity search = TestApp.open(TestApp.started());
        // The offices and notaries are two fragments of a view pager; the adapter's fields give
        // direct access to each fragment's view.
        SearchNotaryViewPagerAdapter pages = (SearchNotaryViewPagerAdapter) ((ViewPager) search.findViewById(R.id.search_notary_viewpager)).getAdapter();
        android.view.View offices = pages.mNotaryOfficeFragment.getView();
        RecyclerView officeList = offices.findViewById(R.id.search_notary_xrecyclerview);
        assertEquals(List.of("星城公证处", "株洲公证处", "麓山公证处"), Legal.column(officeList, R.id.nota_office_title));
        Legal.search(search, "星");
        assertEquals(List.of("星城公证处"), Legal.column(officeList, R.id.nota_office_title));
        Legal.search(search, "");
        // The region popup is picked in two steps, city then county, and 岳麓区 leaves only 麓山公证处.
        TestApp.tap(offices.findViewById(R.id.choose_address_layout));
        Legal.popupPick("长沙市");
        TestApp.click(Legal.popup().getContentView().findViewById(R.id.popwindow_select_recyc_child), "岳麓区");
        assertEquals(List.of("麓山公证处"), Legal.column(officeList, R.id.nota_office_title));
        TestApp.tap(offices.findViewById(R.id.choose_address_layout));
        // Choosing 全部 clears the region so only the foreign-qualification filter applies next.
        Legal.popupPick("全部");
        TestApp.tap(offices.findViewById(R.id.choose_state_layout));
        Legal.popupPick("具有涉外资质公证处");
        assertEquals(List.of("星城公证处"), Legal.column(officeList, R.id.nota_office_title));
        TestApp.click(officeList, "星城公证处");
        assertEquals("nzoffice01", TestApp.started().getStringExtra("notary_id"));

        // The radio button switches to the notary tab, whose list and filters are separate from
        // the office tab's.
        TestApp.tap(search.findViewById(R.id.search_notary_radio));
        android.view.View notaries = pages.mNotaryFragment.getView();
        RecyclerView notaryList = notaries.findViewById(R.id.search_notary_xrecyclerview);
        assertEquals(List.of("周敏", "吴磊", "郑洁"), Legal.column(notaryList, R.id.notary_name));
        TestApp.tap(notaries.findViewById(R.id.choose_state_layout));
        Legal.popupPick("具有涉外资质公证员");
        assertEquals(List.of("周敏", "郑洁"), Legal.column(notaryList, R.id.notary_name));
        // The keyword applies on top of the notary filter still in force; 郑洁 is both
        // foreign-qualified and matches 郑.
        Legal.search(search, "郑");
        assertEquals(List.of("郑洁"), Legal.column(notaryList, R.id.notary_name));
        TestApp.click(notaryList, "郑洁");
        Intent detail = TestApp.started();
        assertEquals(NotaryDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("notary03", detail.getStringExtra("notary_id"));
    }

    @Test
    public void notaryOfficeAndItsNotaryAreShownLikedAndConsulted() {
        // Logs in first so the likes and consultations are made as Legal.USER.
        Legal.home();
        TestApp.click(home(), "星城公证处");
        NotaryOfficeDetailsActivity office = TestApp.open(TestApp.started());
        Legal.assertShown(office, "星城公证处", "联系电话：0731-84440001", "上级主管机关：长沙市司法局", "公证员人数：1", "成立时间：2010/06/01",
                "是否取得涉外公证资格：是", "2023：文明公证处", "2021：警告", "周敏", "在线咨询", "3");
        TestApp.tap(office.findViewById(R.id.notary_office_details_zan));
        assertEquals("4", Legal.text(office, R.id.notary_office_details_zan));
        // An office consultation is dealt with by the office itself, with type ZP.
        Intent chat = Legal.consult(office, R.id.notary_office_details_consultation, "nzoffice01");
        assertEquals("ZP", chat.getStringExtra("consultType"));

        TestApp.click(office, "周敏");
        NotaryDetailsActivity notary = TestApp.open(TestApp.started());
        Legal.assertShown(notary, "周敏", "女", "联系电话：13900000011", "所属机构：星城公证处", "执业证编号：GZ2012001", "是否取得涉外公证资格：是",
                "2022：优秀公证员", "2022年11月11日：迟延出证", "4");
        TestApp.tap(notary.findViewById(R.id.notary_details_zan));
        assertEquals("5", Legal.text(notary, R.id.notary_details_zan));
        // A notary consultation is still dealt with by the office, but it targets the notary's
        // staff id and uses type ZW.
        chat = Legal.consult(notary, R.id.notary_details_consultation, "nzoffice01");
        assertEquals("staff_nz01", chat.getStringExtra("userId"));
        assertEquals("ZW", chat.getStringExtra("consultType"));
    }

    @Test
    public void readTheReplyToALeftMessage() {
        Legal.home();
        // Takes the intent already started by logging in, so the started() call after the
        // broadcast returns the screen the push opens.
        TestApp.started();
        // a consultation push (type 2) opens my consultations
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"2\"}").addCategory("com.symetor.activity"));
        // Lets the notification receiver run and start the left-message list.
        TestApp.settle();
        LeaveMessageListActivity list = TestApp.open(TestApp.started());
        RecyclerView rows = list.findViewById(R.id.recycview);
        // Scrolls to the last row so the newest rows are laid out and can be clicked by their
        // text.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        TestApp.settle();
        TestApp.click(list, "业务号：LY202612050001");
        LeaveMessageActivity answered = TestApp.open(TestApp.started());
        // An answered message shows the question, the reply and who answered it.
        Legal.assertShown(answered, "出生公证", "出生公证需要哪些材料？", "请携带出生医学证明和户口簿。", "解答者：周敏");
        // The list screen is still usable after opening the first message, so the second row is
        // clicked on the same list.
        TestApp.click(list, "业务号：LY202612060002");
        LeaveMessageActivity waiting = TestApp.open(TestApp.started());
        // A message without a reply shows a waiting notice in place of an answer.
        Legal.assertShown(waiting, "学历公证多久出证？", "工作人员还没回复,请耐心等待");
    }
}
