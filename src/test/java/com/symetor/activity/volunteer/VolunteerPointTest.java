/*
 * Robolectric tests that walk the volunteer-point screens from the main screen and check each step
 * against both the views and the in-memory backend tables. Each step clicks or taps a view, takes
 * the Intent the app started from TestApp.started(), and opens it with TestApp.open to reach the
 * next screen. Assertions then read visible texts, extras, toasts and the rows in
 * TestApp.backend(), which the screens update as they run. The tall h3000dp screen lets long pages
 * and lists lay out more of their rows at once. One test adds a row directly to the vpoints table
 * and removes it again in a finally block.
 */
package com.symetor.activity.volunteer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.legalservice.activity.LawyerDetailActivity;
import com.symetor.activity.pub.activity.MainActivity;
import com.symetor.activity.volunteerpoint.activity.MyVpInfoActivity;
import com.symetor.activity.volunteerpoint.activity.SearchVpActivity;
import com.symetor.activity.volunteerpoint.activity.UpdateVpInfoActivity;
import com.symetor.activity.volunteerpoint.activity.VLTApplyActivity;
import com.symetor.activity.volunteerpoint.activity.VLTPointDetail;
import com.symetor.activity.volunteerpoint.activity.VolunteerPointHomeActivity;
import com.symetor.activity.volunteerpoint.activity.VpCancelActivity;
import com.symetor.activity.volunteerpoint.activity.VpExamineNoPassActivity;
import com.symetor.activity.volunteerpoint.bean.AroudVlTBean;
import com.symetor.map.MapRufaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import backend.Backend;

/** Volunteer-point jobs: home, search and detail, nearby points, apply, claim, my point. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class VolunteerPointTest {

    /**
     * Reads a counter shown on the home screen as an int; the text must be a plain integer or
     * Integer.parseInt throws NumberFormatException.
     */
    private static int number(VolunteerPointHomeActivity home, int id) {
        return Integer.parseInt(((TextView) home.findViewById(id)).getText().toString());
    }

    @Test
    public void homeCountsPointsAndShowsTheNewestAndMostLiked() {
        // Steps.module opens the volunteer-point home screen from the main screen's "志愿点" entry
        // and returns it.
        VolunteerPointHomeActivity home = Steps.module(TestApp.main(), "志愿点");
        // Both counters are read before the table changes, so the later assertions check an
        // increase of one rather than fixed fixture counts.
        int total = number(home, R.id.volunteer_point_service_num);
        int month = number(home, R.id.volunteer_point_view_num);
        // The two pagers list the same three points in different orders, so each pager is checked
        // for its own ranking.
        Steps.inOrder(TestApp.texts(home.findViewById(R.id.volunteer_point_hottest_viewpager)), "天心区调解志愿点", "芙蓉区律师志愿点", "岳麓区公证志愿点");
        Steps.inOrder(TestApp.texts(home.findViewById(R.id.volunteer_point_distinctive_viewpager)), "芙蓉区律师志愿点", "天心区调解志愿点", "岳麓区公证志愿点");

        Backend b = TestApp.backend();
        // deepCopy keeps the vp05 row untouched while the copy gets a new id, name, date and
        // likers.
        JsonObject fresh = b.find("vpoints", "id", "vp05").deepCopy();
        fresh.addProperty("id", "vpfresh");
        fresh.addProperty("volunteerName", "本月新增志愿点");
        // Today's date puts the new point in the current month, so the monthly counter should rise
        // along with the total.
        fresh.addProperty("createDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        // An empty likers array gives the new point no likes of its own.
        fresh.add("likers", new JsonArray());
        b.table("vpoints").add(fresh);
        try {
            // A fresh home screen is opened because the first one has already rendered its
            // counters and pagers.
            VolunteerPointHomeActivity again = TestApp.open(new Intent(home, VolunteerPointHomeActivity.class));
            assertEquals(total + 1, number(again, R.id.volunteer_point_service_num));
            assertEquals(month + 1, number(again, R.id.volunteer_point_view_num));
            // The newest point is expected first in the hottest pager, ahead of the three fixture
            // points.
            assertEquals("本月新增志愿点", TestApp.texts(again.findViewById(R.id.volunteer_point_hottest_viewpager)).get(0));
            TestApp.click(again, "本月新增志愿点");
            Intent open = TestApp.started();
            assertEquals(VLTPointDetail.class.getName(), open.getComponent().getClassName());
            // The detail screen receives the point's id through the vp_id extra.
            assertEquals("vpfresh", open.getStringExtra("vp_id"));
        } finally {
            // Removing the row in finally restores the table whether or not the assertions above
            // pass.
            b.table("vpoints").remove(fresh);
        }
    }

    @Test
    public void searchPointsThenViewLikeAndDialOne() {
        VolunteerPointHomeActivity home = Steps.module(TestApp.main(), "志愿点");
        TestApp.click(home, "查询志愿点");
        SearchVpActivity search = TestApp.open(TestApp.started());
        RecyclerView list = search.findViewById(R.id.search_vp_recyclerview);
        Steps.shows(search, "天心区调解志愿点", "荷塘区劳动调解点", "芙蓉区社区法律服务点");
        // The area filter is a two-level choice: the city first, then the district.
        TestApp.tap(search.findViewById(R.id.search_law_address_layout));
        Steps.choose("长沙市");
        Steps.choose("芙蓉区");
        Steps.shows(search, "芙蓉区律师志愿点", "芙蓉区社区法律服务点");
        // After the district filter, the list must drop points outside that district.
        assertFalse(TestApp.texts(list).contains("天心区调解志愿点"));
        TestApp.tap(search.findViewById(R.id.search_service_content_layout));
        Steps.listItem("单位");
        // The 单位 type leaves no rows for this district; choosing 个人 again brings them back.
        assertEquals(0, list.getAdapter().getItemCount());
        TestApp.tap(search.findViewById(R.id.search_service_content_layout));
        Steps.listItem("个人");
        TestApp.tap(search.findViewById(R.id.search_service_years_layout));
        Steps.choose("人民调解");
        // 人民调解 also empties the list, and 法律服务 restores it before the keyword search.
        assertEquals(0, list.getAdapter().getItemCount());
        TestApp.tap(search.findViewById(R.id.search_service_years_layout));
        Steps.choose("法律服务");
        Steps.search(search, "社区");
        // Only the first text of the list is compared, because each row shows more than one text.
        assertEquals(List.of("芙蓉区社区法律服务点"), TestApp.texts(list).subList(0, 1));
        assertEquals(1, list.getAdapter().getItemCount());

        // The click counter is read before opening the detail. Backend.num is given 0 as its
        // fallback argument.
        int clicks = Backend.num(Backend.str(TestApp.backend().find("vpoints", "id", "vp05"), "volunteerClick"), 0);
        TestApp.click(search, "芙蓉区社区法律服务点");
        VLTPointDetail point = TestApp.open(TestApp.started());
        // This same object is read again after the like at the end of the test, so the test
        // expects find to return the stored row itself rather than a copy.
        JsonObject record = TestApp.backend().find("vpoints", "id", "vp05");
        // Opening the detail screen must raise volunteerClick by exactly one.
        assertEquals(clicks + 1, Backend.num(Backend.str(record, "volunteerClick"), 0));
        Steps.shows(point, "芙蓉区社区法律服务点", "芙蓉区司法局", "有问必答", "13800130000", "律师认领");
        int likes = Backend.num(Backend.str(record, "volunteerLike"), 0);
        TestApp.tap(point.findViewById(R.id.famous));
        // The like label is shown with a leading space, so five likes would read " 6" after one
        // tap.
        assertEquals(" " + (likes + 1), ((TextView) point.findViewById(R.id.famous)).getText().toString());
        // The like button is disabled after one tap, so a user can like a point only once.
        assertFalse(point.findViewById(R.id.famous).isEnabled());
        VLTPointDetail again = TestApp.open(new Intent(point, VLTPointDetail.class).putExtra("vp_id", "vp05"));
        // A newly opened detail screen for the same point keeps the button disabled, so the like
        // is stored and not just screen state.
        assertFalse(again.findViewById(R.id.famous).isEnabled());
        assertEquals(likes + 1, Backend.num(Backend.str(record, "volunteerLike"), 0));

        TestApp.tap(point.findViewById(R.id.phone_layout));
        Intent dial = TestApp.started();
        // Tapping the phone row starts ACTION_DIAL with a tel: URI, which opens the dialer without
        // placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800130000", dial.getDataString());
    }

    @Test
    public void nearbyPointsGoToTheMap() {
        // The located position is the origin for the distances the nearby list carries.
        Steps.locate(28.1945, 112.9835);
        VolunteerPointHomeActivity home = Steps.module(TestApp.main(), "志愿点");
        TestApp.click(home, "周边志愿点");
        Intent map = TestApp.started();
        assertEquals(MapRufaActivity.class.getName(), map.getComponent().getClassName());
        // The map screen receives the points as a parcelable list under the "data" extra.
        ArrayList<AroudVlTBean> points = map.getParcelableArrayListExtra("data");
        // The points are expected in order of distance from the located position, nearest first.
        assertEquals(List.of("芙蓉区律师志愿点", "芙蓉区社区法律服务点", "天心区调解志愿点", "岳麓区公证志愿点"),
                points.stream().map(AroudVlTBean::getVolunteerName).collect(Collectors.toList()));
        // getJuli is the distance the bean carries: under 100 for the nearest point and over 4000
        // for the farthest.
        assertTrue(points.get(0).getJuli() < 100 && points.get(3).getJuli() > 4000);

        MapRufaActivity shown = TestApp.open(map);
        assertTrue(TestApp.texts(shown).containsAll(List.of("为你找到4个志愿点", "志愿点名称：芙蓉区律师志愿点", "地址：芙蓉区中山路8号")));
        // The tap lands slightly north and west of the map centre; the dialog it opens must name
        // the nearest point.
        tapAt(shown.findViewById(R.id.map_view), 0.0005, -0.0005);
        assertTrue(TestApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("芙蓉区律师志愿点"));
        // The list under the map also opens a point's detail screen directly.
        TestApp.click(shown, "志愿点名称：芙蓉区社区法律服务点");
        VLTPointDetail point = TestApp.open(TestApp.started());
        Steps.shows(point, "芙蓉区社区法律服务点", "有问必答");
    }

    /** Taps the map where it shows a place, at zoom 18 around the user's location. */
    private static void tapAt(View map, double dLat, double dLng) {
        // Pixels per degree at zoom 18 with 256-pixel tiles: 256 × 2^18 / 360 ≈ 186413.5. An
        // offset of 0.0005 degrees therefore moves the tap about 93 pixels from the centre. The
        // same scale is used for latitude, which ignores the Mercator stretch.
        double scale = 256 * Math.pow(2, 18) / 360;
        float x = (float) (map.getWidth() / 2 + dLng * scale);
        // Latitude is subtracted because screen y grows downward, so a positive dLat moves the tap
        // up.
        float y = (float) (map.getHeight() / 2 - dLat * scale);
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point and time make a single tap.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // settle lets the map's tap handling and the dialog it shows finish before the caller
        // inspects them.
        TestApp.settle();
    }

    @Test
    public void aLawyerClaimsAPoint() {
        VolunteerPointHomeActivity home = Steps.module(TestApp.main(), "志愿点");
        TestApp.click(home, "岳麓区公证志愿点");
        VLTPointDetail point = TestApp.open(TestApp.started());
        TestApp.click(point, "律师认领");
        // Confirming the empty form must be refused with a name-required toast.
        TestApp.click(Steps.popup().getContentView(), "确认认领");
        assertEquals("律师姓名不能为空！", TestApp.toast());
        // A wrong password is refused with its own toast, and the point stays unclaimed.
        claim(point, "赵律师", "lawyer000");
        assertEquals("账号密码错误，请重试！", TestApp.toast());
        claim(point, "赵律师", "lawyer123");
        assertEquals("律师认领成功！", TestApp.toast());
        Steps.shows(point, "赵律师", "湖南星城律师事务所");
        // Once the point is claimed, the claim button is hidden.
        assertEquals(View.GONE, point.findViewById(R.id.vp_detail_lawyer).getVisibility());
        // The claim stores the lawyer's oid in a nested lawyer object on the point's record.
        assertEquals("law01", Backend.str(TestApp.backend().find("vpoints", "id", "vp03").getAsJsonObject("lawyer"), "oid"));
        TestApp.tap(point.findViewById(R.id.lawyer_layout));
        Intent lawyer = TestApp.started();
        assertEquals(LawyerDetailActivity.class.getName(), lawyer.getComponent().getClassName());
        // Tapping the lawyer row opens the lawyer's detail screen with the id and name as extras.
        assertEquals("law01 赵律师", lawyer.getStringExtra("lawyerId") + " " + lawyer.getStringExtra("lawyerName"));
    }

    /**
     * Each call opens a new claim popup. The law firm and account are always the same, so only the
     * name and password change the outcome.
     */
    private static void claim(VLTPointDetail point, String name, String password) {
        TestApp.click(point, "律师认领");
        View form = Steps.popup().getContentView();
        ((TextView) form.findViewById(R.id.lawyer_claim_name)).setText(name);
        ((TextView) form.findViewById(R.id.lawyer_claim_lawfirm)).setText("湖南星城律师事务所");
        ((TextView) form.findViewById(R.id.lawyer_claim_account)).setText("13900000001");
        ((TextView) form.findViewById(R.id.lawyer_claim_password)).setText(password);
        TestApp.click(form, "确认认领");
    }

    /** Fills the application form up to the map field, which it leaves for the caller. */
    private static void fill(VLTApplyActivity apply, String name) {
        // fill taps vp_apply_check first; every later field is filled in after that.
        TestApp.tap(apply.findViewById(R.id.vp_apply_check));
        TestApp.click(apply, "所在地区");
        // Area is picked city then district, and street then community, matching the summary texts
        // checked later.
        Steps.pick(apply, "长沙市", "芙蓉区");
        TestApp.click(apply, "街道社区");
        Steps.pick(apply, "定王台街道", "登仁桥社区");
        Steps.type(apply, R.id.apply_vp_address, "五一大道100号");
        TestApp.click(apply, "行业类型");
        // Industry is a three-level pick; its last level becomes the stored industryCode.
        Steps.pick(apply, "法律服务", "律师服务", "诉讼代理");
        Steps.type(apply, R.id.apply_vp_title, name);
        Steps.type(apply, R.id.apply_vp_about, "提供免费法律咨询");
        Steps.type(apply, R.id.appl_vp_declaration, "有求必应");
        Steps.addPhotos(apply, R.id.apply_vp_cover_recyclerview, 1);
        // One cover photo and two detail photos are needed; the saved record's files count is 1 +
        // 2 = 3.
        Steps.addPhotos(apply, R.id.apply_vp_detail_recyclerview, 2);
    }

    @Test
    public void applyForAPointOnce() {
        // This location becomes the lat and lng stored with the application.
        Steps.locate(28.1962, 112.9871);
        VLTApplyActivity apply = apply("我要申请成为个人志愿点");
        Steps.shows(apply, "个人志愿点申请", "吴一", "430102198809095678", "13800138034");
        fill(apply, "定王台法律志愿点");
        TestApp.click(apply, "提交");
        // With everything but the map filled in, submit is refused until the map field is set.
        assertEquals("请选择地图！", TestApp.toast());
        TestApp.tap(apply.findViewById(R.id.apply_vp_map_text));
        // two details picked again, the first deleted while the uploads are under way: one is missing
        Steps.pickAgainDeletingOne(apply, R.id.apply_vp_detail_recyclerview, 2);
        TestApp.click(apply, "提交");
        // The application needs two detail pictures. With one lost, submit is refused until two
        // more are added.
        assertEquals("请上传2张志愿点宣传细节图片！", TestApp.toast());
        Steps.addPhotos(apply, R.id.apply_vp_detail_recyclerview, 2);
        Steps.shows(apply, "长沙市芙蓉区", "定王台街道登仁桥社区", "诉讼代理", "已选择地图");
        TestApp.click(apply, "提交");
        assertEquals("提交申请成功，请等待审核！", TestApp.toast());
        assertTrue(apply.isFinishing());
        JsonObject point = TestApp.backend().find("vpoints", "volunteerName", "定王台法律志愿点");
        // Fields are joined with spaces in key order and compared in one string. The status is 审核中
        // while the application awaits approval.
        assertEquals("u3004 mt_vlttype_p 28.1962 112.9871 biz_flfw_ls_1 定王台街道 登仁桥社区 审核中", String.join(" ",
                List.of("ownerLoginId", "volunteerType", "lat", "lng", "industryCode", "townName", "villageName", "statusName")
                        .stream().map(k -> Backend.str(point, k)).collect(Collectors.toList())));
        assertEquals(3, point.getAsJsonArray("files").size());

        // The same user now starts a unit application, which needs the extra company fields.
        VLTApplyActivity unit = apply("我要申请成为单位志愿点");
        fill(unit, "定王台单位志愿点");
        TestApp.tap(unit.findViewById(R.id.apply_vp_map_text));
        TestApp.click(unit, "提交");
        // A unit application also requires the unit name, checked before the duplicate-application
        // rule.
        assertEquals("请输入单位名称！", TestApp.toast());
        Steps.type(unit, R.id.apply_vp_company_title, "定王台社区服务中心");
        Steps.type(unit, R.id.apply_vp_company_code, "12430100MB0000000X");
        TestApp.click(unit, "成立时间");
        // reduce((x, y) -> y) keeps the last DatePickerDialog shown, which is the one the 成立时间
        // click just opened.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof DatePickerDialog).reduce((x, y) -> y).get();
        // DatePicker months are zero-based, so the middle argument is one less than the calendar
        // month.
        date.updateDate(2015, 5, 1);
        TestApp.tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        Steps.type(unit, R.id.apply_vp_company_legal, "黄主任");
        TestApp.click(unit, "提交");
        // A user who already has an application is refused. The screen stays open and no record is
        // written for the second name.
        assertEquals("已申请过志愿点！", TestApp.toast());
        assertFalse(unit.isFinishing());
        assertEquals(null, TestApp.backend().find("vpoints", "volunteerName", "定王台单位志愿点"));
    }

    /** 更多选择 → 申请志愿点 as 吴一, then the type chosen in the popup. */
    private static VLTApplyActivity apply(String type) {
        // Logging in each time gives every call a fresh main screen as this user.
        TestApp.login("13800138034", "abc123");
        Steps.module(TestApp.main(), "申请志愿点");
        // The type is picked in the popup that 申请志愿点 opens, and its label decides personal or unit
        // form.
        Steps.choose(type);
        return TestApp.open(TestApp.started());
    }

    /** 个人中心 → 我的志愿点 for a user; returns the screen it opens, if any. */
    private static <T extends android.app.Activity> T myPoint(String phone) {
        // Logs in, opens the personal tab, then taps the volunteer-point entry.
        MainActivity main = TestApp.login(phone, "abc123");
        TestApp.tap(main.findViewById(R.id.personal));
        TestApp.tap(main.findViewById(R.id.personal_layout_volunteer_point));
        Intent next = TestApp.started();
        // Returns null when nothing was started, as when the app only shows a toast; callers then
        // check the toast instead. The cast to T is unchecked.
        return next == null ? null : TestApp.open(next);
    }

    @Test
    public void myPointViewUpdateCancelAndResubmit() {
        MyVpInfoActivity mine = myPoint("13800138035");
        // The counters carry a leading space, the same format as the like label on the detail
        // screen.
        Steps.shows(mine, "芙蓉区文艺路志愿点", "行业类型：民事公证", "成立日期：2026-06-01", " 9", " 1");
        TestApp.click(mine, "查看志愿点");
        Steps.shows(TestApp.open(TestApp.started()), "芙蓉区文艺路志愿点", "芙蓉区文艺路志愿点为群众提供免费法律咨询。");

        TestApp.click(mine, "修改志愿点信息");
        UpdateVpInfoActivity update = TestApp.open(TestApp.started());
        Steps.shows(update, "芙蓉区文艺路志愿点为群众提供免费法律咨询。", "有问必答");
        // The edited introduction replaces the stored volunteerIntroduction on submit.
        Steps.type(update, R.id.vp_update_introduction, "周末提供公证咨询");
        // a new cover deleted while its upload is under way leaves none
        Steps.pickAgainDeletingOne(update, R.id.update_vp_cover_recyclerview, 1);
        TestApp.click(update, "提交");
        // Without a cover, submit is refused until a new one is added.
        assertEquals("请上传志愿点宣传封面图片！", TestApp.toast());
        Steps.addPhotos(update, R.id.update_vp_cover_recyclerview, 1);
        TestApp.click(update, "提交");
        assertEquals("提交申请成功，请等待审核！", TestApp.toast());
        JsonObject point = TestApp.backend().find("vpoints", "id", "vp07");
        // The new cover's file id is the first entry of files, and a files row must exist for it.
        String cover = point.getAsJsonArray("files").get(0).getAsString();
        assertTrue(TestApp.backend().find("files", "fileID", cover) != null);
        // Only the cover is replaced; the two detail file ids stay in place after it.
        assertEquals("周末提供公证咨询 [\"" + cover + "\",\"vp07_d1\",\"vp07_d2\"]", Backend.str(point, "volunteerIntroduction") + " " + point.get("files"));

        TestApp.click(mine, "注销志愿点");
        VpCancelActivity cancel = TestApp.open(TestApp.started());
        TestApp.click(cancel, "提交");
        assertEquals("注销原因不能为空！", TestApp.toast());
        Steps.type(cancel, R.id.cancel_vp_reason, "搬迁");
        TestApp.click(cancel, "提交");
        assertEquals("注销成功！", TestApp.toast());
        // Cancelling sets status and keeps the reason in delReason.
        assertEquals("注销 搬迁", Backend.str(point, "status") + " " + Backend.str(point, "delReason"));
        myPoint("13800138035");
        // After cancelling, the my-point entry shows a toast instead of opening a screen.
        assertEquals("志愿点已注销！", TestApp.toast());

        // This location becomes the lat and lng stored on the resubmitted point.
        Steps.locate(28.1811, 112.9712);
        // A user whose application was rejected reaches the no-pass screen, which shows the
        // rejection reason and the earlier form values.
        VpExamineNoPassActivity again = myPoint("13800138036");
        Steps.shows(again, "地址不详，请补充门牌号", "冯三", "长沙市天心区", "坡子街街道西湖桥社区", "经济公证", "已选择地图");
        Steps.type(again, R.id.apply_vp_address, "天心区解放西路8号");
        // 地图位置 picks the map again at the located position.
        TestApp.click(again, "地图位置");
        // a new cover deleted while its upload is under way leaves none
        Steps.pickAgainDeletingOne(again, R.id.apply_vp_cover_recyclerview, 1);
        TestApp.click(again, "提交");
        assertEquals("请上传志愿点宣传封面图片！", TestApp.toast());
        Steps.addPhotos(again, R.id.apply_vp_cover_recyclerview, 1);
        TestApp.click(again, "提交");
        assertEquals("提交成功，请等待审核！", TestApp.toast());
        JsonObject resubmitted = TestApp.backend().find("vpoints", "id", "vp06");
        // After resubmission the point is back in review and handleResult is empty, hence the
        // trailing space in the expected string.
        assertEquals("天心区解放西路8号 28.1811 112.9712 审核中 ", String.join(" ", List.of("volunteerAddress", "lat", "lng", "statusName", "handleResult")
                .stream().map(k -> Backend.str(resubmitted, k)).collect(Collectors.toList())));
        myPoint("13800138036");
        // The same entry now only reports that the point is under review.
        assertEquals("您的志愿点正在审核中！", TestApp.toast());
    }
}
