/*
 * Robolectric tests for the volunteer module: home screen, team search, team detail, volunteer
 * registration, the volunteer's own page and team management. Each test logs in or starts from the
 * main screen, clicks through screens by text or view id, and opens the Intent the app started to
 * reach the next one. Results are checked on screen, through toasts, and in the backend tables
 * (volunteers, teams, users, marks, files) that the screens change. Several tests read rows again
 * after acting, relying on the stored rows showing the app's writes.
 */
package com.symetor.activity.volunteer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.symetor.TestApp;
import com.symetor.activity.R;
import com.google.gson.JsonObject;
import com.symetor.activity.pub.activity.MainActivity;
import com.symetor.activity.volunteer.activity.ApplyVolunteerActivity;
import com.symetor.activity.volunteer.activity.CreateTeamActivity;
import com.symetor.activity.volunteer.activity.MaintainTeamActivity;
import com.symetor.activity.volunteer.activity.MyTeamActivity;
import com.symetor.activity.volunteer.activity.MyVolunteerActivity;
import com.symetor.activity.volunteer.activity.VolunteerInfoMaintainActivity;
import com.symetor.activity.volunteer.activity.SearchVolunteerActivity;
import com.symetor.activity.volunteer.activity.VolunteerHomeActivity;
import com.symetor.activity.volunteer.activity.VolunteerTeamDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Stream;

import backend.Backend;

/** Volunteer jobs: home, teams, registration, my identity, my teams. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class VolunteerTest {

    @Test
    public void homeShowsStarsTeamsNewsAndActivities() {
        // Steps.module opens the volunteer home screen from the main screen's 志愿者服务 entry.
        VolunteerHomeActivity home = Steps.module(TestApp.main(), "志愿者服务");
        List<String> shown = TestApp.texts(home);
        // inOrder checks the sections in page order: star volunteers, then teams, then news, then
        // activities.
        Steps.inOrder(shown, "刘一", "陈二", "王五", "芙蓉区法律志愿服务队", "荷塘区社区矫正志愿队", "雨湖区调解志愿队",
                "志愿者走进社区开展普法宣传", "法律志愿服务月活动启动", "志愿者培训班结业", "宪法宣传日进社区", "法律援助咨询日");
        // This heading must not appear on the home screen.
        assertFalse(shown.contains("往期志愿服务回顾"));
        TestApp.click(home, "荷塘区社区矫正志愿队");
        // Tapping a team opens its detail with the team id in the VolunteerTeamID extra.
        assertEquals("vteam05", TestApp.started().getStringExtra("VolunteerTeamID"));

        TestApp.tap(home.findViewById(R.id.title_right_text));
        // The title's right text switches the city, and the team list is reloaded for it.
        Steps.item("株洲市");
        shown = TestApp.texts(home);
        // The list's texts are passed as the failure message so a mismatch shows what was on
        // screen.
        assertTrue(shown.toString(), shown.contains("荷塘区社区矫正志愿队") && !shown.contains("芙蓉区法律志愿服务队"));
    }

    @Test
    public void searchTeamsByAreaAndKeywordPageByPage() {
        VolunteerHomeActivity home = Steps.module(TestApp.main(), "志愿者服务");
        TestApp.tap(home.findViewById(R.id.title_search_edittext));
        SearchVolunteerActivity search = TestApp.open(TestApp.started());
        RecyclerView list = search.findViewById(R.id.search_volunteer_recyclerview);
        // The first page holds 10 teams; scrolling to the end loads the next page, which adds one.
        assertEquals(10, list.getAdapter().getItemCount());
        TestApp.scrollToEnd(list);
        assertEquals(11, list.getAdapter().getItemCount());

        Steps.search(search, "法援");
        List<String> shown = TestApp.texts(list);
        assertTrue(shown.toString(), shown.contains("芙蓉区老年法援志愿队") && shown.contains("湘潭市法援志愿队"));
        // The keyword alone matches teams in several cities, 6 in all.
        assertEquals(6, list.getAdapter().getItemCount());
        TestApp.tap(search.findViewById(R.id.choose_address_layout));
        Steps.choose("长沙市");
        Steps.choose("芙蓉区");
        // Adding an area keeps the keyword, and no team in that district matches it.
        assertEquals(0, list.getAdapter().getItemCount());
        TestApp.tap(search.findViewById(R.id.choose_address_layout));
        Steps.choose("株洲市");
        Steps.choose("荷塘区");
        // An empty search clears the keyword but keeps the district, leaving one team and its
        // three texts.
        Steps.search(search, "");
        assertEquals(List.of("荷塘区社区矫正志愿队", "团队人数：1", "服务方向：社区矫正"), TestApp.texts(list));
        TestApp.click(search, "荷塘区社区矫正志愿队");
        Intent detail = TestApp.started();
        assertEquals(VolunteerTeamDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("vteam05", detail.getStringExtra("VolunteerTeamID"));
    }

    @Test
    public void viewATeamJoinItAndLikeIt() {
        // This account already has a volunteer record (vol01), so it may join teams.
        VolunteerHomeActivity home = Steps.module(TestApp.login("13800138003", "abc123"), "志愿者服务");
        TestApp.click(home, "雨湖区调解志愿队");
        VolunteerTeamDetailsActivity team = TestApp.open(TestApp.started());
        // The activity tab is opened so its entries are among the texts read next.
        TestApp.click(team, "团队活动");
        List<String> shown = TestApp.texts(team);
        assertTrue(shown.toString(), shown.containsAll(List.of("雨湖区调解志愿队", "团队联系人：刘一", "团队积分：200", "刘一", "法律援助咨询日")));
        // The member list does not yet include the volunteer who is about to join.
        assertFalse(shown.contains("王五"));

        TestApp.click(team, "加入团队");
        assertEquals("加入志愿团队成功！", TestApp.toast());
        // After joining, the join button is disabled, and the team's memberIds contains vol01.
        assertFalse(team.findViewById(R.id.volunteer_team_join).isEnabled());
        assertTrue(TestApp.backend().find("teams", "id", "vteam03").getAsJsonArray("memberIds").toString().contains("vol01"));
        TestApp.tap(team.findViewById(R.id.famous));
        // The like count shows as a bare number here, unlike the space-prefixed point likes.
        assertEquals("1", ((TextView) team.findViewById(R.id.famous)).getText().toString());
        // The like is stored as a marks row with kind famous, keyed by team id and user login.
        assertTrue(TestApp.backend().table("marks").stream().anyMatch(m -> "vteam03".equals(Backend.str(m, "contentId"))
                && "famous".equals(Backend.str(m, "kind")) && "u1003".equals(Backend.str(m, "userLoginId"))));

        // A new detail screen for the same team shows the new member, and both buttons stay
        // disabled.
        VolunteerTeamDetailsActivity again = TestApp.open(new Intent(team, VolunteerTeamDetailsActivity.class).putExtra("VolunteerTeamID", "vteam03"));
        assertTrue(TestApp.texts(again).contains("王五"));
        assertFalse(again.findViewById(R.id.volunteer_team_join).isEnabled());
        assertFalse(again.findViewById(R.id.famous).isEnabled());

        TestApp.login("13800138001", "abc123");
        // This account is not a volunteer, so joining is refused with a toast.
        TestApp.click(TestApp.open(new Intent(team, VolunteerTeamDetailsActivity.class).putExtra("VolunteerTeamID", "vteam05")), "加入团队");
        assertEquals("您还不是志愿者，不能加入团队，请先申请成为志愿者！", TestApp.toast());
        // The refused join leaves the other team's member list unchanged.
        assertFalse(TestApp.backend().find("teams", "id", "vteam05").getAsJsonArray("memberIds").toString().contains("vol01"));
    }

    @Test
    public void registerAsAVolunteer() {
        VolunteerHomeActivity home = Steps.module(TestApp.login("13800138032", "abc123"), "志愿者服务");
        TestApp.click(home, "申请志愿者");
        ApplyVolunteerActivity apply = TestApp.open(TestApp.started());
        Steps.type(apply, R.id.apply_volunteer_occupation, "教师");
        // Submit checks fields in order: the agreement first, then education, then service region.
        // Each step fixes one and expects the next refusal.
        TestApp.click(apply, "提交");
        assertEquals("请同意志愿者注册协议！", TestApp.toast());
        TestApp.tap(apply.findViewById(R.id.apply_volunteer_agreement));
        TestApp.click(apply, "提交");
        assertEquals("学历不能为空！", TestApp.toast());
        TestApp.click(apply, "学历");
        Steps.item("本科");
        TestApp.click(apply, "政治面貌");
        Steps.item("共青团员");
        Steps.type(apply, R.id.apply_volunteer_company, "长沙市第一中学");
        TestApp.click(apply, "提交");
        assertEquals("服务区域不能为空！", TestApp.toast());
        TestApp.click(apply, "服务区域");
        Steps.pick(apply, "长沙市", "天心区");
        // These two toggles become the certificates and volserviceType values stored with the
        // record.
        TestApp.tap(apply.findViewById(R.id.apply_volunteer_law));
        TestApp.tap(apply.findViewById(R.id.apply_volunteer_fvyz));
        TestApp.click(apply, "提交");
        assertEquals("志愿者信息提交成功！", TestApp.toast());
        assertTrue(apply.isFinishing());
        // Steps.result passes the finished form's result back to the home screen, which then hides
        // its apply entry.
        Steps.result(home, apply);
        assertEquals(View.GONE, home.findViewById(R.id.volunteer_home_apply).getVisibility());

        JsonObject mine = TestApp.backend().find("volunteers", "idcode", "430102199506151234");
        // serviceRegion holds the full province-city-district path, while countyName holds only
        // the district.
        assertEquals("孙九 sex_female 本科 共青团员 教师 长沙市第一中学 湖南省长沙市天心区 天心区 法律职业资格证书 法律援助",
                String.join(" ", Stream.of("volName", "sex", "educBg", "poliStat", "firstCareer", "company", "serviceRegion", "countyName",
                        "certificates", "volserviceType").map(k -> Backend.str(mine, k)).toArray(String[]::new)));
        // Registering also adds the volunteer category tag to the user's record.
        assertTrue(Backend.str(TestApp.backend().find("users", "loginId", "u3002"), "category").contains("pub_qtyhlb_volunteer"));
    }

    @Test
    public void myVolunteerIdentity() {
        MainActivity main = TestApp.login("13800138003", "abc123");
        // Steps.personal opens the volunteer page from the personal tab.
        MyVolunteerActivity my = Steps.personal(main, R.id.personal_layout_volunteer);
        Steps.shows(my, "志愿者编号：HN2026000103", "我的积分：120");

        TestApp.click(my, "信息修改");
        VolunteerInfoMaintainActivity edit = TestApp.open(TestApp.started());
        Steps.shows(edit, "王五", "男", "1992/03/03", "芙蓉区司法局", "湖南省长沙市芙蓉区");
        Steps.type(edit, R.id.volunteer_info_maintain_company, "长沙市司法局");
        TestApp.click(edit, "政治面貌");
        Steps.item("中共党员");
        TestApp.click(edit, "提交");
        assertEquals("修改信息成功！", TestApp.toast());
        JsonObject record = TestApp.backend().find("volunteers", "id", "vol01");
        // Only the edited company and the newly picked political status change; certificates and
        // countyName keep their stored values.
        assertEquals("长沙市司法局 中共党员 法律职业资格证书 芙蓉区", Backend.str(record, "company") + " " + Backend.str(record, "poliStat")
                + " " + Backend.str(record, "certificates") + " " + Backend.str(record, "countyName"));

        TestApp.click(my, "我的培训");
        // Training and certificate pages are only checked for their texts; nothing is changed
        // there.
        assertTrue(TestApp.texts(TestApp.open(TestApp.started())).containsAll(List.of("人民调解实务培训", "普法讲师培训", "组织者：长沙市司法局")));
        TestApp.click(my, "我的证书");
        assertTrue(TestApp.texts(TestApp.open(TestApp.started())).contains("我的证书"));

        MyVolunteerActivity leaving = Steps.personal(TestApp.login("13800138033", "abc123"), R.id.personal_layout_volunteer);
        TestApp.click(leaving, "注销志愿者身份");
        assertEquals("注销志愿者身份成功！", TestApp.toast());
        // Deregistering closes the page, deletes the volunteer record and removes the volunteer
        // tag from the user.
        assertTrue(leaving.isFinishing());
        assertEquals(null, TestApp.backend().find("volunteers", "userLoginId", "u3003"));
        assertFalse(Backend.str(TestApp.backend().find("users", "loginId", "u3003"), "category").contains("pub_qtyhlb_volunteer"));
    }

    @Test
    public void myTeamsCancelQuitAndCreate() {
        MyVolunteerActivity my = Steps.personal(TestApp.login("13800138031", "abc123"), R.id.personal_layout_volunteer);
        TestApp.click(my, "我的团队");
        MyTeamActivity teams = TestApp.open(TestApp.started());
        RecyclerView list = teams.findViewById(R.id.my_team_recyclerview);
        // The created-teams tab lists this user's teams, each with a 注销团队 action.
        Steps.shows(teams, "芙蓉区法律志愿服务队", "天心区普法志愿队", "岳麓区青年普法队", "注销团队");
        // Steps.row finds the list row holding the given text, so the cancel button belongs to
        // that team.
        TestApp.tap(Steps.row(list, "天心区普法志愿队").findViewById(R.id.team_item_cancellation));
        assertEquals("成功注销团队！", TestApp.toast());
        assertFalse(TestApp.texts(list).contains("天心区普法志愿队"));
        // Cancelling deletes the team row from the teams table, not just from the list.
        assertEquals(null, TestApp.backend().find("teams", "id", "vteam02"));

        TestApp.click(teams, "我加入的团队");
        // The joined-teams tab shows one team, checked by its first text.
        assertEquals(List.of("雨湖区调解志愿队"), TestApp.texts(list).subList(0, 1));
        TestApp.click(teams, "退出团队");
        assertEquals("成功退出团队！", TestApp.toast());
        assertEquals(0, list.getAdapter().getItemCount());
        // Quitting empties the list and removes vol02 from that team's memberIds.
        assertFalse(TestApp.backend().find("teams", "id", "vteam03").getAsJsonArray("memberIds").toString().contains("vol02"));

        TestApp.click(teams, "创建团队");
        CreateTeamActivity create = TestApp.open(TestApp.started());
        // The creation form comes filled in with the user's name and phone as contact details.
        Steps.shows(create, "钱八", "13800138031");
        Steps.type(create, R.id.create_team_title, "芙蓉区青年普法志愿队");
        Steps.type(create, R.id.create_team_introduce, "面向青少年的普法队伍");
        // This direction becomes the serviceDirect value stored on the new team.
        TestApp.tap(create.findViewById(R.id.create_team_direction_fzxc));
        TestApp.click(create, "提交");
        // Submit is refused until a logo is chosen.
        assertEquals("团队徽标不能为空！", TestApp.toast());
        TestApp.tap(create.findViewById(R.id.create_team_logo));
        Steps.photos(create, 1);
        // the first picture is deleted while the uploads are under way: only the other two are sent
        List<String> pictures = Steps.addDeletingFirst(create, R.id.create_team_pictures_recyclerview, 3);
        TestApp.click(create, "提交");
        assertEquals("提交申请成功，请耐心等待审核！", TestApp.toast());
        JsonObject made = TestApp.backend().find("teams", "teamName", "芙蓉区青年普法志愿队");
        assertEquals("钱八 法治宣传", Backend.str(made, "linkman") + " " + Backend.str(made, "serviceDirect"));
        // Steps.names of the two surviving pictures must equal Steps.uploaded of resumePic, so the
        // deleted first picture is not stored.
        assertEquals(Steps.names(pictures.subList(1, 3)), Steps.uploaded(Backend.str(made, "resumePic")));
        // logPic holds a file id, and a files row must exist for it.
        assertTrue(TestApp.backend().find("files", "fileID", Backend.str(made, "logPic")) != null);
        // A newly opened team list includes the team, even though it is still under review.
        Steps.shows(TestApp.open(new Intent(teams, MyTeamActivity.class)), "芙蓉区青年普法志愿队");
    }

    @Test
    public void maintainATeam() {
        MyVolunteerActivity my = Steps.personal(TestApp.login("13800138031", "abc123"), R.id.personal_layout_volunteer);
        TestApp.click(my, "我的团队");
        MyTeamActivity teams = TestApp.open(TestApp.started());
        // The maintain button is taken from the row holding the team's name.
        TestApp.tap(Steps.row(teams.findViewById(R.id.my_team_recyclerview), "岳麓区青年普法队").findViewById(R.id.team_item_maintain));
        MaintainTeamActivity maintain = TestApp.open(TestApp.started());
        // The screen is filled with the team's stored name, date, contact, slogan and member
        // names.
        Steps.shows(maintain, "岳麓区青年普法队", "2026/10/05", "钱八", "法治同行", "刘一", "陈二");
        Steps.type(maintain, R.id.maintain_team_info_slogan, "普法先行");
        TestApp.click(maintain, "提交");
        assertEquals("修改志愿团队基本信息成功！", TestApp.toast());
        JsonObject team = TestApp.backend().find("teams", "id", "vteam04");
        // resumePic is a comma-separated list of file ids; changing only the slogan leaves it
        // unchanged.
        assertEquals("普法先行 f_t4a,f_t4b", Backend.str(team, "teamSlogan") + " " + Backend.str(team, "resumePic"));

        // two new pictures; the first is deleted while the uploads are under way
        List<String> pictures = Steps.addDeletingFirst(maintain, R.id.maintain_team_info_pictures_recyclerview, 2);
        TestApp.click(maintain, "提交");
        // Only the surviving new picture has to match what Steps.uploaded reads from the stored
        // resumePic.
        assertEquals(Steps.names(pictures.subList(1, 2)), Steps.uploaded(Backend.str(team, "resumePic")));

        // On the members tab, clicking a member's name removes that member from the team.
        TestApp.click(maintain, "团队成员");
        TestApp.click(maintain, "陈二");
        assertEquals("删除团队成员成功！", TestApp.toast());
        assertFalse(TestApp.texts(maintain).contains("陈二"));
        // memberIds keeps the remaining ids in order.
        assertEquals("[\"vol02\",\"vol04\"]", team.get("memberIds").toString());
    }
}
