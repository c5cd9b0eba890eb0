/*
 * Robolectric tests that drive the law study and exam screens as a user would and check both the
 * screens and the rows in the Backend tables that TestApp provides. Every step that sends requests
 * runs inside asking, which counts the requests the backend has served and keeps calling
 * TestApp.settle until the expected number more have been answered. Screens are reached the way a
 * user would reach them: a text is clicked, the next started Intent is waited for, and that screen
 * is opened and loaded. The backend tables are shared by all tests, so each test that adds,
 * removes or edits rows puts them back in a finally block.
 */
package com.symetor.activity.law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.JsonObject;
import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.law.activity.AudioDetailActivity;
import com.symetor.activity.law.activity.LawConfigActivity;
import com.symetor.activity.law.activity.LawHomeActivity;
import com.symetor.activity.law.activity.TestFinishActivity;
import com.symetor.activity.law.activity.TestRemindNewActivity;
import com.symetor.activity.law.activity.TestingNewActivity;
import com.symetor.activity.law.activity.PlayVideoActivity;
import com.symetor.activity.law.activity.NewActivityDetailsActivity;
import com.symetor.activity.law.activity.NewConsultingDetailActivity;
import com.symetor.activity.law.activity.ReaderDetailDirectoryActivity;
import com.symetor.activity.law.activity.ReaderDetailsActivity;
import com.symetor.activity.law.activity.StudyLawListActivity;
import com.symetor.activity.law.activity.YASFDetailActivity;
import com.symetor.activity.pub.activity.LoginActivity;
import com.symetor.activity.pub.activity.MainActivity;
import com.symetor.activity.pub.bean.UserBean;
import com.symetor.activity.volunteer.activity.ApplyVolunteerActivity;
import com.umeng.socialize.ShareAction;
import com.symetor.activity.pub.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import backend.Backend;

/** Law study and exam jobs (学法考法) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LawTest {

    private static Backend backend() {
        return TestApp.backend();
    }

    /** Runs a step that asks the stand-in, and lets the app work until that many more requests are answered. */
    private static void asking(int requests, Runnable step) {
        // The target is counted from the served total before the step. For example, with 7 served
        // and requests = 2, the loop runs until served() reaches 9.
        int before = served();
        step.run();
        // The loop ends at whichever comes first, the request count or a 10 second wall-clock
        // deadline; a timeout does not fail by itself, and the assertions after the step report
        // it.
        for (long end = System.currentTimeMillis() + 10_000; served() < before + requests && System.currentTimeMillis() < end; ) {
            TestApp.settle();
        }
        // One more settle after the last answer is counted, so the app can also handle that
        // response (update lists, texts, toasts) before the test reads the screen.
        TestApp.settle();
    }

    private static int served() {
        int n;
        // A negative count is never passed on; the loop busy-waits until the backend reports zero
        // or more.
        while ((n = backend().served()) < 0) {
            Thread.onSpinWait();
        }
        return n;
    }

    /** Taps a view whose action asks the stand-in once. */
    private static void send(View view) {
        asking(1, view::performClick);
    }

    /** The next screen the app starts, waiting for it while the app works. */
    private static Intent next() {
        // Polls for up to 10 seconds while the app works; returns null if no screen was started in
        // that time.
        Intent next = TestApp.started();
        for (long end = System.currentTimeMillis() + 10_000; next == null && System.currentTimeMillis() < end; next = TestApp.started()) {
            TestApp.settle();
        }
        return next;
    }

    /** Brings up a screen that loads from the stand-in. */
    private static <T extends Activity> T launch(Intent intent) {
        // A list carries the result out of the lambda, because a lambda cannot assign to a local
        // variable; opening happens inside asking so that the screen's first load request is
        // waited for.
        List<T> out = new ArrayList<>();
        asking(1, () -> out.add(TestApp.open(intent)));
        return out.get(0);
    }

    /** MainActivity's home menu 学法考法 → LawHomeActivity. */
    private static LawHomeActivity lawHome(MainActivity main) {
        TestApp.click(main, "学法考法");
        return launch(next());
    }

    /** The study list a grid icon of the law home opens. */
    private static StudyLawListActivity studyList(MainActivity main, String icon) {
        return open(lawHome(main), icon);
    }

    /** The page the study list shows now. */
    private static View page(StudyLawListActivity list) {
        return page((ViewPager) list.findViewById(R.id.study_law_viewpage));
    }

    private static View page(ViewPager pager) {
        // Takes the fragment the adapter gives for the current position and returns its root view,
        // so the casts assume a fragment-based pager adapter.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    /** Selects a tab of the study list, as a tap on it does. */
    private static void tab(StudyLawListActivity list, int index) {
        // Selecting the tab programmatically triggers the same listener as a tap, and the tab's
        // list load is waited for as one request.
        asking(1, () -> ((TabLayout) list.findViewById(R.id.study_law_list_tabLayout)).getTabAt(index).select());
    }

    /** Taps items in the popup window the app showed last; each asks the stand-in. */
    private static void pick(String... items) {
        // The popup is fetched once, before the loop, so every item is clicked in that same
        // window; for pick("长沙市", "芙蓉区") the city and then the county are tapped there, each
        // waited for as one request.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (String item : items) {
            asking(1, () -> TestApp.click(popup.getContentView(), item));
        }
    }

    /** Taps a row's text on a screen and brings up the screen it opens. */
    private static <T extends Activity> T open(View root, String text) {
        // The tap itself sends no request; the request waited for is the one the started screen
        // makes when it loads.
        TestApp.click(root, text);
        return launch(next());
    }

    private static <T extends Activity> T open(Activity screen, String text) {
        return open(screen.getWindow().getDecorView(), text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String html(WebView web) {
        // Reads only what the WebView last received through loadDataWithBaseURL, which is how the
        // app supplies article and chapter bodies.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void homeShowsItsThreeStates() {
        // The three logins show three home layouts: without a login there is news but no 积分 line,
        // 13800138001 gets 积分 and a medal level, and 13800138002 gets the current-task view.
        LawHomeActivity home = lawHome(TestApp.main());
        List<String> shown = TestApp.texts(home);
        assertTrue(shown.toString(), shown.contains("最新推荐") && shown.contains("全省法治宣传教育工作会议召开") && !shown.contains("积分："));
        YASFDetailActivity detail = open(home, "邻里漏水纠纷调解案");
        assertEquals("邻里漏水纠纷调解案", detail.getIntent().getStringExtra("yasfTitle"));

        home = lawHome(TestApp.login("13800138001", "abc123"));
        shown = TestApp.texts(home);
        assertTrue(shown.toString(), shown.contains("积分：") && shown.contains("最新推荐") && shown.contains("宪法学习读本"));
        assertEquals("1", text(home, R.id.law_home_medalLev));

        home = lawHome(TestApp.login("13800138002", "abc123"));
        shown = TestApp.texts(home);
        assertTrue(shown.toString(), shown.contains("当前任务") && shown.contains("部门行业:司法行政") && shown.contains("国家工作人员学法考试")
                && !shown.contains("积分："));
        // A broadcast row on the task home opens the audio screen rather than a text detail.
        Activity broadcast = open(home, "法治之声：物业纠纷怎么办");
        assertTrue(broadcast instanceof AudioDetailActivity);
    }

    @Test
    public void ignoringATaskRemovesIt() {
        MainActivity main = TestApp.login("13800138002", "abc123");
        LawHomeActivity home = lawHome(main);
        RecyclerView tasks = home.findViewById(R.id.law_home_latest_recyc);
        // The adapter count before the ignore, so the check below can expect exactly one row
        // fewer.
        int before = tasks.getAdapter().getItemCount();
        View row = TestApp.find(home.getWindow().getDecorView(), "邻里漏水纠纷调解案");
        // Climbs from the title text to the view that is a direct child of the RecyclerView, so
        // the lookup of the ignore button is limited to that one row.
        while (row.getParent() != tasks) {
            row = (View) row.getParent();
        }
        try {
            send(row.findViewById(R.id.item_law_home_new_mission_neglect));
            assertEquals(before - 1, tasks.getAdapter().getItemCount());
            assertFalse(TestApp.texts(home).contains("邻里漏水纠纷调解案"));
            // The ignore is checked in the backend too: the lawIgnored row for content cs1 must
            // belong to user u1002.
            assertEquals("u1002", Backend.str(backend().find("lawIgnored", "contentId", "cs1"), "userLoginId"));
            // A freshly loaded law home must also leave the task out, which shows the ignore is
            // read back from the backend and not only removed from the adapter.
            assertFalse(TestApp.texts(lawHome(main)).contains("邻里漏水纠纷调解案"));
        } finally {
            // The whole lawIgnored table is emptied so later tests see the task again.
            backend().table("lawIgnored").clear();
        }
    }

    @Test
    public void browseFilterSearchAndPageTheStudyLists() {
        StudyLawListActivity list = studyList(TestApp.main(), "以案释法");
        assertTrue(TestApp.texts(page(list)).containsAll(List.of("邻里漏水纠纷调解案", "劳动报酬追索案")));
        send(page(list).findViewById(R.id.choose_address_layout));
        // Choosing city and then county narrows the cases to 芙蓉区; the labour case has to drop out.
        pick("长沙市", "芙蓉区");
        List<String> shown = TestApp.texts(page(list));
        assertTrue(shown.toString(), shown.contains("芙蓉区") && shown.contains("邻里漏水纠纷调解案") && !shown.contains("劳动报酬追索案"));
        send(page(list).findViewById(R.id.choose_state_layout));
        // A second filter on the department field combines with the area filter, and the remaining
        // case is not filed under 公安.
        pick("公安");
        assertFalse(TestApp.texts(page(list)).contains("邻里漏水纠纷调解案"));

        tab(list, 0);
        assertTrue(TestApp.texts(page(list)).containsAll(List.of("公共必修", "宪法学习读本", "民法典学习读本")));
        // The search box does not filter in place; it starts SearchActivity for a result.
        TestApp.tap(list.findViewById(R.id.title_search_edittext));
        Intent ask = next();
        SearchActivity search = TestApp.open(ask);
        ((EditText) search.findViewById(R.id.search_edittext)).setText("民法典");
        TestApp.tap(search.findViewById(R.id.search_button));
        // The search screen's result Intent is delivered back to the list as onActivityResult
        // would be, and the list reload it causes is waited for as one request.
        asking(1, () -> shadowOf(list).receiveResult(ask, Activity.RESULT_OK, shadowOf(search).getResultIntent()));
        shown = TestApp.texts(page(list));
        assertTrue(shown.toString(), shown.contains("民法典学习读本") && !shown.contains("宪法学习读本"));

        tab(list, 5);
        RecyclerView programmes = page(list).findViewById(R.id.fragment_screenrecyc);
        // The programme tab loads 10 items on its first page.
        assertEquals(10, programmes.getAdapter().getItemCount());
        programmes.scrollToPosition(9);
        // Lets the scroll finish before the idle state is reported, so the list sees its last item
        // as shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Calling the scroll listener with SCROLL_STATE_IDLE stands in for the user stopping at
        // the end, which makes the list load its next page; the count grows from 10 to 11.
        asking(1, () -> programmes.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE));
        assertEquals(11, programmes.getAdapter().getItemCount());
    }

    @Test
    public void eachPageOfReadersHasBothSets() {
        List<JsonObject> contents = backend().table("lawContents");
        for (int i = 1; i <= 10; i++) {
            // Copies reader rd1 with deepCopy so the new ids and titles do not change the original
            // row.
            JsonObject reader = backend().find("lawContents", "id", "rd1").deepCopy();
            reader.addProperty("id", "rdx" + i);
            reader.addProperty("title", "法治读本第" + i + "册");
            contents.add(reader);
        }
        try {
            RecyclerView readers = page(studyList(TestApp.main(), "法治读本")).findViewById(R.id.public_reader_recyc);
            // After the ten copies are added, the first load shows 11 readers.
            assertEquals(11, readers.getAdapter().getItemCount());
            // the next page brings the eleventh; then there are no more, and each scroll to the end still asks
            for (int more = 0; more < 3; more++) {
                readers.scrollToPosition(readers.getAdapter().getItemCount() - 1);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                int before = served();
                // Each load at the end of the list sends two requests, and the count stays at 12
                // on every later pass, so scrolling after the last page still asks without adding
                // rows.
                asking(2, () -> readers.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE));
                assertEquals(before + 2, served());
                assertEquals(12, readers.getAdapter().getItemCount());
            }
        } finally {
            // Removes only the copies, identified by their rdx id prefix.
            contents.removeIf(r -> Backend.str(r, "id").startsWith("rdx"));
        }
    }

    @Test
    public void readABookChapterByChapter() {
        MainActivity main = TestApp.main();
        ReaderDetailDirectoryActivity book = open(page(studyList(main, "法律法规")), "中华人民共和国人民调解法");
        // The directory screen gets the content id through the publicReaderId extra, both for a
        // law (lw1) and for a reader (rd1).
        assertEquals("lw1", book.getIntent().getStringExtra("publicReaderId"));
        assertTrue(TestApp.texts(book).contains("第一章 总则"));

        book = open(page(studyList(main, "法治读本")), "宪法学习读本");
        assertEquals("rd1", book.getIntent().getStringExtra("publicReaderId"));
        List<String> shown = TestApp.texts(book);
        // Section rows carry four leading spaces in their text, and no progress count such as 0/2
        // is shown here.
        assertTrue(shown.toString(), shown.containsAll(List.of("第一章 总纲", "    第一节 国家性质", "    第二节 国家机构")) && !shown.contains("0/2"));
        ReaderDetailsActivity reader = open(book, "    第二节 国家机构");
        assertEquals("第二节 国家机构", text(reader, R.id.title_content_text));
        ViewPager pager = reader.findViewById(R.id.reader_details_viewpager);
        // The reader opens on the tapped section: item 2 is 第二节 and, as the title check below
        // shows, item 1 is 第一节.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(html(chapter(pager)).contains("全国人民代表大会"));
        // Turning to another page loads that chapter, which is waited for as one request.
        asking(1, () -> pager.setCurrentItem(1));
        assertEquals("第一节 国家性质", text(reader, R.id.title_content_text));
        assertTrue(html(chapter(pager)).contains("人民民主专政"));
        // The quiz area under the chapter stays hidden for the user shown here.
        assertEquals(View.GONE, page(pager).findViewById(R.id.reader_details_ll).getVisibility());
    }

    private static WebView chapter(ViewPager pager) {
        return page(pager).findViewById(R.id.html_cs);
    }

    /** Picks options of the quiz question at a row of a question list. */
    private static void answer(ListView questions, int row, int... options) {
        // getChildAt uses positions among the rows laid out now, so this only reaches rows and
        // options that are on screen.
        ListView choices = questions.getChildAt(row).findViewById(R.id.question_options);
        for (int option : options) {
            // Position and id are both given as the option index; clicking several options selects
            // all of them on a multiple-choice question.
            choices.performItemClick(choices.getChildAt(option), option, option);
        }
    }

    /** 提交 under a chapter's quiz: the answers are saved and the quiz reloads with its marks. */
    private static void submitQuiz(ViewPager pager) {
        // Two requests: one saves the answers and one reloads the quiz with its marks.
        asking(2, () -> page(pager).findViewById(R.id.question_answer_submit).performClick());
    }

    private static String mark(ListView questions, int row) {
        TextView check = questions.getChildAt(row).findViewById(R.id.answer_check);
        // A hidden mark reads as the empty string, so an unmarked question cannot pass as marked.
        return check.getVisibility() == View.VISIBLE ? check.getText().toString() : "";
    }

    /** 李四's task 宪法学习读本 → its chapter 第一节, which has a quiz. */
    private static ViewPager quizChapter() {
        // The task row on 李四's law home opens the book; 第一节 is the chapter with a quiz.
        ReaderDetailDirectoryActivity book = open(lawHome(TestApp.login("13800138002", "abc123")), "宪法学习读本");
        return open(book, "    第一节 国家性质").findViewById(R.id.reader_details_viewpager);
    }

    @Test
    public void answerTheQuizUnderAChapter() {
        ViewPager pager = quizChapter();
        ListView questions = page(pager).findViewById(R.id.reader_details_recycleview);
        // The chapter has two questions.
        assertEquals(2, questions.getAdapter().getCount());
        // Question 0 gets option 1 and is marked wrong; question 1 gets options 0, 1 and 2 and is
        // marked right.
        answer(questions, 0, 1);
        answer(questions, 1, 0, 1, 2);
        submitQuiz(pager);
        assertEquals("错误", mark(questions, 0));
        assertEquals("正确", mark(questions, 1));
        // Stored answers are option letters joined by commas, so indexes 0, 1 and 2 are saved as
        // "A,B,C".
        assertEquals("A,B,C", Backend.str(backend().find("lawAnswers", "questionId", "q2"), "answer"));

        ReaderDetailDirectoryActivity book = open(lawHome(TestApp.main()), "宪法学习读本");
        // With one of the two questions right, the directory shows 1/2.
        assertTrue(TestApp.texts(book).contains("1/2"));
    }

    /** A right answer of 李四's today, as a quiz stores it. */
    private static JsonObject rightAnswer(String question) {
        JsonObject credit = new JsonObject();
        credit.addProperty("userLoginId", "u1002");
        credit.addProperty("questionId", question);
        credit.addProperty("trueAnswer", true);
        // Today's date in yyyy-MM-dd form, so the row counts against today's credit limit.
        credit.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        return credit;
    }

    @Test
    public void quizIsForOfficialsWithinTheDailyCreditLimit() {
        ReaderDetailDirectoryActivity book = open(page(studyList(TestApp.login("13800138001", "abc123"), "法治读本")), "宪法学习读本");
        ViewPager pager = open(book, "    第一节 国家性质").findViewById(R.id.reader_details_viewpager);
        // The quiz area stays hidden for 13800138001 on the same chapter that shows a quiz to 李四.
        assertEquals(View.GONE, page(pager).findViewById(R.id.reader_details_ll).getVisibility());

        List<JsonObject> answers = backend().table("lawAnswers");
        for (int i = 0; i < 5; i++) {
            // Five right answers already dated today fill 李四's daily limit before he answers.
            answers.add(rightAnswer("earlier" + i));
        }
        try {
            pager = quizChapter();
            ListView questions = page(pager).findViewById(R.id.reader_details_recycleview);
            answer(questions, 0, 0);
            // The submit is refused after one request, and no reload follows.
            send(page(pager).findViewById(R.id.question_answer_submit));
            assertEquals("当天可获得学分已达上限，请明天再来答题！", TestApp.toast());
            JsonObject q1 = backend().find("lawAnswers", "questionId", "q1");
            // The refused answer A to q1 must not have been saved.
            assertTrue(q1 == null || !"A".equals(Backend.str(q1, "answer")));
        } finally {
            // Removes only the rows added above, identified by their earlier prefix.
            answers.removeIf(a -> Backend.str(a, "questionId").startsWith("earlier"));
        }
    }

    @Test
    public void readACaseExplanation() {
        YASFDetailActivity detail = open(page(studyList(TestApp.main(), "以案释法")), "邻里漏水纠纷调解案");
        ListView rows = detail.findViewById(R.id.yasf_detail_listview);
        List<String> shown = TestApp.texts(rows);
        // The case detail shows its title, place, department, section heading and body text as
        // list rows.
        assertTrue(shown.toString(), shown.containsAll(List.of("邻里漏水纠纷调解案", "湖南省长沙市芙蓉区", "司法行政", "基本案情", "楼上住户水管破裂，楼下住户要求赔偿。")));
    }

    @Test
    public void readANewsArticle() {
        NewConsultingDetailActivity article = open(page(studyList(TestApp.main(), "资讯")), "全省法治宣传教育工作会议召开");
        assertEquals("nw1", article.getIntent().getStringExtra("consultId"));
        List<String> shown = TestApp.texts(article);
        assertTrue(shown.toString(), shown.containsAll(List.of("全省法治宣传教育工作会议召开", "湖南省司法厅", "司法行政", "湖南省长沙市", "2024/06/03")));
        // The article body is checked in the HTML handed to the WebView, not in the text views.
        assertTrue(html(article.findViewById(R.id.webView)).contains("会议部署了全省法治宣传教育工作"));
    }

    /** The activity detail a row of the 活动 list opens, for a user or anonymously. */
    private static NewActivityDetailsActivity activity(MainActivity main, String title) {
        return open(page(studyList(main, "活动")), title);
    }

    @Test
    public void signUpForAnActivityAsParticipantOrVolunteer() {
        NewActivityDetailsActivity detail = activity(TestApp.login("13800138001", "abc123"), "宪法进社区志愿服务");
        // The participant count starts at 0 out of a limit shown as /20.
        assertEquals("0", text(detail, R.id.activity_details_person_count));
        assertEquals("/20", text(detail, R.id.activity_details_person_sumcount));
        send(detail.findViewById(R.id.activity_details_cyactivity));
        assertEquals("1", text(detail, R.id.activity_details_person_count));
        CheckBox join = detail.findViewById(R.id.activity_details_cyactivity);
        // After joining, the box stays checked and is disabled, so the user cannot leave or join
        // twice.
        assertTrue(join.isChecked() && !join.isEnabled());
        assertTrue(backend().table("lawEnrolls").stream().anyMatch(e -> "u1001".equals(Backend.str(e, "userLoginId"))
                && "ac1".equals(Backend.str(e, "activityId")) && "join".equals(Backend.str(e, "kind"))));

        NewActivityDetailsActivity detail2 = activity(TestApp.login("13800138003", "abc123"), "宪法进社区志愿服务");
        assertEquals("1", text(detail2, R.id.activity_details_person_count));
        // Signing up as a volunteer sends two requests.
        asking(2, () -> detail2.findViewById(R.id.activity_details_zycactivty).performClick());
        assertEquals("1", text(detail2, R.id.activity_details_volunteer_count));
        assertTrue(((CheckBox) detail2.findViewById(R.id.activity_details_zycactivty)).isChecked());
    }

    @Test
    public void activitySignUpIsRefusedOutsideItsRules() {
        NewActivityDetailsActivity detail = activity(TestApp.main(), "宪法进社区志愿服务");
        TestApp.tap(detail.findViewById(R.id.activity_details_cyactivity));
        // Without a login, the join box opens the login screen.
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        MainActivity main = TestApp.login("13800138002", "abc123");
        detail = activity(main, "法律知识竞赛");
        TestApp.tap(detail.findViewById(R.id.activity_details_cyactivity));
        // Each refusal is a toast and sends no request: a full activity, and below an activity
        // whose sign-up has not opened, for both participant and volunteer.
        assertEquals("报名人数已满！", TestApp.toast());
        detail = activity(main, "民法典专题讲座");
        TestApp.tap(detail.findViewById(R.id.activity_details_cyactivity));
        assertEquals("报名还未开始！", TestApp.toast());
        TestApp.tap(detail.findViewById(R.id.activity_details_zycactivty));
        assertEquals("报名还未开始！", TestApp.toast());

        detail = activity(main, "宪法进社区志愿服务");
        TestApp.tap(detail.findViewById(R.id.activity_details_zycactivty));
        Intent apply = next();
        // For 李四 the volunteer box opens the volunteer application first and passes his UserBean,
        // and the box stays unchecked.
        assertEquals(ApplyVolunteerActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("李四", ((UserBean) apply.getSerializableExtra("user_bean")).getName());
        assertFalse(((CheckBox) detail.findViewById(R.id.activity_details_zycactivty)).isChecked());
    }

    @Test
    public void listenToALawBroadcast() {
        // Registers a 180 000 ms duration for the broadcast's URL, which the screen shows as 03:00
        // (180 seconds).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://example.org/audio/bc1.mp3"), new ShadowMediaPlayer.MediaInfo(180_000, 0));
        AudioDetailActivity audio = open(page(studyList(TestApp.main(), "广播")), "法治之声：物业纠纷怎么办");
        assertTrue(TestApp.texts(audio).containsAll(List.of("法治之声：物业纠纷怎么办", "湖南省司法厅", "司法行政")));
        assertEquals("03:00", text(audio, R.id.audio_details_date_end));
        ImageView play = audio.findViewById(R.id.audio_details_view_startorstop);
        // The stop icon shows while the audio plays, and playback begins on its own when the
        // screen opens.
        assertEquals(R.drawable.audio_stop, shadowOf(play.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        // After 3.5 seconds the position label shows whole seconds, 00:03.
        assertEquals("00:03", text(audio, R.id.audio_details_date_start));
        TestApp.tap(play);
        assertEquals(R.drawable.audio_start, shadowOf(play.getDrawable()).getCreatedFromResId());
        SeekBar seek = audio.findViewById(R.id.audio_details_view_audio_pro);
        // A user seek to 90 000 ms while paused moves the position to 01:30, and five idle seconds
        // leave it there.
        audio.onProgressChanged(seek, 90_000, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("01:30", text(audio, R.id.audio_details_date_start));
        TestApp.tap(play);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // Comparing the texts works because mm:ss always has the same width, so a later time sorts
        // after 01:30.
        assertTrue(text(audio, R.id.audio_details_date_start).compareTo("01:30") > 0);
    }

    @Test
    public void watchAProgrammeOrAMicroFilm() {
        MainActivity main = TestApp.main();
        PlayVideoActivity video = open(page(studyList(main, "节目")), "法治在线第1期");
        // Programmes open the video screen with type "1", micro films with type "2", and both play
        // from their own URL.
        assertEquals("1", video.getIntent().getStringExtra("type"));
        VideoView view = video.findViewById(R.id.play_video_view);
        assertEquals("http://example.org/video/pg1.mp4", shadowOf(view).getVideoURIString());
        // START means the screen called start() on the VideoView after setting its URI.
        assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());
        assertTrue(TestApp.texts(video).containsAll(List.of("法治在线第1期", "湖南省司法厅", "司法行政")));

        video = open(page(studyList(main, "微电影")), "微电影《守护》");
        assertEquals("2", video.getIntent().getStringExtra("type"));
        assertEquals("http://example.org/video/fm1.mp4", shadowOf((VideoView) video.findViewById(R.id.play_video_view)).getVideoURIString());
        assertTrue(TestApp.texts(video).contains("株洲市司法局"));
    }

    private static boolean marked(String kind, String user, String contentId) {
        // A mark matches only when kind, user and content id are all equal.
        return backend().table("marks").stream().anyMatch(m -> kind.equals(Backend.str(m, "kind"))
                && user.equals(Backend.str(m, "userLoginId")) && contentId.equals(Backend.str(m, "contentId")));
    }

    @Test
    public void likeTreadCollectAndShareAnArticle() {
        YASFDetailActivity detail = open(page(studyList(TestApp.login("13800138001", "abc123"), "以案释法")), "劳动报酬追索案");
        CheckBox famous = detail.findViewById(R.id.famous);
        CheckBox treads = detail.findViewById(R.id.treads);
        CheckBox collect = detail.findViewById(R.id.collect);
        assertEquals("2", famous.getText().toString());
        send(famous);
        assertEquals("3", famous.getText().toString());
        // A like raises the count from 2 to 3 and disables both like and tread, so one user can
        // vote once in either direction.
        assertTrue(famous.isChecked() && !famous.isEnabled() && !treads.isEnabled());
        send(collect);
        assertTrue(collect.isChecked() && marked("collect", "u1001", "cs2"));
        TestApp.tap(detail.findViewById(R.id.title_right_image));
        // Sharing uses the content's URL, read from the last ShareAction that was built.
        assertEquals("http://example.org/law/cs2", ShareAction.SHARED.get(ShareAction.SHARED.size() - 1).getUrl());

        detail = open(page(studyList(TestApp.main(), "以案释法")), "劳动报酬追索案");
        famous = detail.findViewById(R.id.famous);
        collect = detail.findViewById(R.id.collect);
        // The reopened detail reads the like and the collect back from the backend.
        assertTrue("3".equals(famous.getText().toString()) && !famous.isEnabled() && collect.isChecked());
        send(collect);
        // Tapping collect again removes the mark both from the box and from the marks table.
        assertFalse(collect.isChecked() || marked("collect", "u1001", "cs2"));

        detail = open(page(studyList(TestApp.login("13800138003", "abc123"), "以案释法")), "劳动报酬追索案");
        treads = detail.findViewById(R.id.treads);
        // 13800138003 has not voted on cs2, so tread is still enabled.
        assertTrue(treads.isEnabled());
        send(treads);
        assertEquals("1", treads.getText().toString());
        // The tread count is written back to the content row as treadsNum.
        assertEquals("1", Backend.str(backend().find("lawContents", "id", "cs2"), "treadsNum"));
    }

    /** Sets the exam's start time to now plus some minutes, as the passing of time would. */
    private static void examStartsIn(int minutes) {
        // The minutes are widened to long before multiplying, and the time is formatted in the
        // device's zone; for example, 2 sets a start two minutes ahead and -5 one five minutes
        // ago.
        String start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + minutes * 60_000L));
        backend().find("lawExams", "examId", "ex1").addProperty("startTime", start);
    }

    /** 李四's law home → the exam row's 参加考试 → the exam notice. */
    private static TestRemindNewActivity examNotice() {
        return open(lawHome(TestApp.login("13800138002", "abc123")), "参加考试");
    }

    private static void choose(ViewPager pager, int... options) {
        ListView choices = page(pager).findViewById(R.id.options_listview);
        for (int option : options) {
            choices.performItemClick(choices.getChildAt(option), option, option);
        }
    }

    /** 交卷, then 确定 in the dialog it asks with. */
    private static void handIn(TestingNewActivity exam, int requests) {
        // The tap only shows the confirm dialog and sends nothing; the 确定 action is on the
        // dialog's negative button.
        TestApp.tap(exam.findViewById(R.id.submit_test));
        asking(requests, () -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick());
    }

    /** 李四's exam asks for 2 credits on his tasks and 1 on other contents, each a right quiz answer. */
    @Test
    public void theExamWaitsForTheQuizCredits() {
        // Removes any paper already handed in for ex1, so the exam is not shown as done.
        backend().table("lawPapers").removeIf(p -> "ex1".equals(Backend.str(p, "examId")));
        List<JsonObject> answers = backend().table("lawAnswers");
        // A full copy of the answers, so the finally block can restore them exactly after 李四's
        // rows are removed.
        List<JsonObject> earlier = new ArrayList<>(answers);
        answers.removeIf(a -> "u1002".equals(Backend.str(a, "userLoginId")));
        try {
            LawHomeActivity home = lawHome(TestApp.login("13800138002", "abc123"));
            assertTrue(TestApp.texts(home).containsAll(List.of("0/2", "得分1离要求2分还差1分")));
            TestApp.click(home, "参加考试");
            // With no credits the exam button only toasts and starts nothing.
            assertEquals("请先学法达到学分要求才能参加考试！", TestApp.toast());

            ViewPager pager = quizChapter();
            ListView questions = page(pager).findViewById(R.id.reader_details_recycleview);
            answer(questions, 0, 0);
            answer(questions, 1, 0, 1, 2);
            submitQuiz(pager);
            // Clears earlier toasts so the next check sees a new toast and not this one.
            ShadowToast.reset();
            TestApp.click(lawHome(TestApp.main()), "参加考试");
            // Two task credits are not enough while the credit on other content is still missing.
            assertEquals("请先学法达到学分要求才能参加考试！", TestApp.toast());

            ReaderDetailDirectoryActivity book = open(page(studyList(TestApp.main(), "法治读本")), "民法典学习读本");
            ViewPager other = open(book, "第一章 合同").findViewById(R.id.reader_details_viewpager);
            answer(page(other).findViewById(R.id.reader_details_recycleview), 0, 0);
            submitQuiz(other);
            // A right answer in another book supplies that credit, and the exam notice now opens
            // with the exam's title.
            assertEquals("国家工作人员学法考试", examNotice().getIntent().getStringExtra("testTitle"));
        } finally {
            answers.clear();
            answers.addAll(earlier);
        }
    }

    @Test
    public void takeAnOnlineExam() {
        backend().table("lawPapers").removeIf(p -> "ex1".equals(Backend.str(p, "examId")));
        // Right answers to q1, q2 and q5 meet the credit rule for this test.
        List<JsonObject> credits = List.of(rightAnswer("q1"), rightAnswer("q2"), rightAnswer("q5"));
        backend().table("lawAnswers").addAll(credits);
        // With a start two minutes ahead, the countdown shows less than two full minutes, so it
        // begins at 01 分 and the start button is disabled.
        examStartsIn(2);
        try {
            TestRemindNewActivity notice = examNotice();
            assertTrue(text(notice, R.id.test_remind_time_down).startsWith("距离开考时间倒计时：01 分"));
            assertFalse(notice.findViewById(R.id.test_remind_start).isEnabled());
            // Advances the main looper by two minutes so the countdown reaches zero and enables
            // the start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
            TestApp.settle();
            assertEquals("考试时间到，您已经可以进入考试!", text(notice, R.id.test_remind_time_down));
            TestingNewActivity exam = open(notice.findViewById(R.id.test_remind_start), "开始考试");
            ViewPager pager = exam.findViewById(R.id.testing_viewpager);
            // The paper has four questions.
            assertEquals(4, pager.getAdapter().getCount());
            assertTrue(TestApp.texts(page(pager)).containsAll(List.of("单选题", "宪法是国家的根本法")));
            // On a single-choice question one pick saves the answer (one request) and moves to the
            // next page.
            asking(1, () -> choose(pager, 0));
            assertEquals(1, pager.getCurrentItem());
            // A multiple-choice question needs its picks confirmed, and the confirm sends the one
            // request.
            choose(pager, 0, 1);
            send(page(pager).findViewById(R.id.confirm_options));
            assertEquals(2, pager.getCurrentItem());
            TestApp.tap(exam.findViewById(R.id.answer_sheet));
            GridView sheet = page(pager).findViewById(R.id.answer_sheet_gridview);
            // The answer sheet jumps to the tapped question, here index 2, which is where the
            // pager already is.
            sheet.performItemClick(sheet.getChildAt(2), 2, 2);
            TestApp.settle();
            assertEquals(2, pager.getCurrentItem());
            handIn(exam, 1);
            // The first hand-in is refused because the exam began less than a minute ago.
            assertEquals("考试开始1分钟后才能提交试卷！", TestApp.toast());

            // Moves the start five minutes into the past so the one-minute rule no longer blocks
            // the hand-in.
            examStartsIn(-5);
            exam = open(examNotice().findViewById(R.id.test_remind_start), "开始考试");
            handIn(exam, 1);
            // a question is left: the app asks again, and the stand-in refuses the paper
            asking(1, () -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick());
            assertEquals("您题目未答完！", TestApp.toast());
            exam = open(examNotice().findViewById(R.id.test_remind_start), "开始考试");
            ViewPager again = exam.findViewById(R.id.testing_viewpager);
            // Reopening the exam resumes at question 2, the one still unanswered.
            assertEquals(2, again.getCurrentItem());
            asking(1, () -> choose(again, 1));
            // The final hand-in takes two requests, and the result screen is started with the
            // score as a double.
            handIn(exam, 2);
            Intent finish = next();
            assertEquals(66.7, finish.getDoubleExtra("test_score", 0), 0.001);
            TestFinishActivity result = TestApp.open(finish);
            assertEquals("66.7", text(result, R.id.test_score));
            assertEquals("恭喜您，通过此次考试！", text(result, R.id.test_summary));
            // The task row on the law home now reads 考试完成.
            assertTrue(TestApp.texts(lawHome(TestApp.main())).contains("考试完成"));
        } finally {
            backend().table("lawAnswers").removeAll(credits);
            // Restores a start time in the past for the other tests.
            examStartsIn(-5);
        }
    }

    @Test
    public void configureTheLiteracyTest() {
        TestApp.tap(lawHome(TestApp.login("13800138001", "abc123")).findViewById(R.id.imageView3));
        LawConfigActivity config = TestApp.open(next());
        // The department picker loads its list with one request; the level picker below is a plain
        // tap that sends none.
        send(config.findViewById(R.id.indes));
        TestApp.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "公安");
        assertEquals("公安", text(config, R.id.wh_view));
        TestApp.tap(config.findViewById(R.id.nd));
        TestApp.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "中等");
        assertEquals("中等", text(config, R.id.nd_tview));
        TestApp.tap(config.findViewById(R.id.button));
        // Saving the settings only toasts that the function is not open yet.
        assertEquals("此功能暂未开放！", TestApp.toast());
    }
}
