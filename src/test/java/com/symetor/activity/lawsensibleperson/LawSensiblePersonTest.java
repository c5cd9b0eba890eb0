/*
 * Robolectric tests that drive the law course screens end to end through TestApp. Each test logs
 * in, walks through 更多选择 and 法律明白人 to the course home, then taps views. It checks the texts,
 * started intents, toasts and dialogs, and the rows the backend tables hold afterwards. The
 * helpers chain together: lesson registers a media length with ShadowMediaPlayer before the video
 * screen opens, and play advances the main looper so that timed playback and study reports run.
 * The test-taking test also reads the static LawTestActivity.mAnswers list directly.
 */
package com.symetor.activity.lawsensibleperson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.symetor.TestApp;
import com.symetor.activity.R;
import com.google.gson.JsonObject;
import com.symetor.activity.lawsensibleperson.activity.AnswerQuestionActivity;
import com.symetor.activity.lawsensibleperson.activity.LawCertificateActivity;
import com.symetor.activity.lawsensibleperson.activity.LawSensiblePersonHomeActivity;
import com.symetor.activity.lawsensibleperson.activity.LawTestActivity;
import com.symetor.activity.lawsensibleperson.activity.SearchVideoActivity;
import com.symetor.activity.lawsensibleperson.activity.SubmitCommentActivity;
import com.symetor.activity.lawsensibleperson.activity.SubmitProblemActivity;
import com.symetor.activity.lawsensibleperson.activity.VideoDetailActivity;
import com.symetor.activity.pub.activity.FunctionActivity;
import com.symetor.activity.pub.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.List;

import backend.Backend;

/** The law-sensible-person course: home, lessons, the lesson question, comments, the test and certificates. */
@RunWith(RobolectricTestRunner.class)
public class LawSensiblePersonTest {

    /** Logs in and opens 更多选择 → 法律明白人. */
    private static LawSensiblePersonHomeActivity home(String phone) {
        // Each step opens the screen that the previous click started, so the order login, 更多选择,
        // 法律明白人 must hold; the result is the activity named by the last started intent.
        MainActivity main = TestApp.login(phone, "abc123");
        TestApp.click(main, "更多选择");
        TestApp.click(TestApp.open(TestApp.started()), "法律明白人");
        return TestApp.open(TestApp.started());
    }

    @Test
    public void homeShowsHoursAndScoresForCourseMembersOnly() {
        // The steps are spelled out here instead of calling home, because this login is refused
        // with a toast at the 法律明白人 entry and home would go on to open a next started screen.
        MainActivity main = TestApp.login("13800138001", "abc123");
        TestApp.click(main, "更多选择");
        FunctionActivity functions = TestApp.open(TestApp.started());
        TestApp.click(functions, "法律明白人");
        assertEquals("您不是该课程学员，无法进入！", TestApp.toast());

        // A course member sees the greeting, the counters 3/3 and 1/1, and the goal and points
        // lines with total points 10 and test score 92, as the backend data for this login holds
        // them.
        LawSensiblePersonHomeActivity home = home("13800138004");
        List<String> shown = TestApp.texts(home);
        assertTrue(shown.toString(), shown.containsAll(List.of("赵六学员，您好", "3/3", "1/1",
                "1、您已经达成学习目标，可以获得法律明白人结业证书。", "2、您的总积分为10，您的考试成绩为92。")));
    }

    @Test
    public void lessonsPageByKindAndOpenTheVideo() {
        LawSensiblePersonHomeActivity home = home("13800138004");
        // The required-lessons tile starts the lesson list with flag "0"; the elective tile
        // further down starts another list holding two lessons.
        TestApp.tap(home.findViewById(R.id.compulsory_layout));
        Intent required = TestApp.started();
        assertEquals("0", required.getStringExtra("flag"));
        SearchVideoActivity lessons = TestApp.open(required);
        RecyclerView list = lessons.findViewById(R.id.video_list_recyclerview);
        // The first page holds 10 lessons; scrolling to the end loads one more, giving 11.
        assertEquals(10, list.getAdapter().getItemCount());
        List<String> shown = TestApp.texts(lessons);
        // The six texts starting at a title belong to that row, in this order: title, publish
        // time, publisher, kind label, learned state and length.
        int first = shown.indexOf("宪法基础");
        assertEquals(List.of("宪法基础", "发布时间：2026-11-04", "发布者：省司法厅", "必修：", "已学", "视频时长：00:10:00"), shown.subList(first, first + 6));
        TestApp.click(lessons, "宪法基础");
        Intent video = TestApp.started();
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("c01", video.getStringExtra("vodId"));
        // The duration extra is in milliseconds: the row shows 00:10:00, ten minutes, which is
        // 600000.
        assertEquals(600000, video.getIntExtra("duration", 0));
        TestApp.scrollToEnd(list);
        assertEquals(11, list.getAdapter().getItemCount());

        TestApp.tap(home.findViewById(R.id.elective_layout));
        SearchVideoActivity elective = TestApp.open(TestApp.started());
        shown = TestApp.texts(elective);
        assertEquals(2, ((RecyclerView) elective.findViewById(R.id.video_list_recyclerview)).getAdapter().getItemCount());
        // Elective rows carry the 选修： label and mix learned and unlearned states.
        assertTrue(shown.containsAll(List.of("法律援助条例", "信访条例", "选修：", "已学", "未学")));
    }

    /** Opens a required lesson from the lesson list, its video being playable for the given length. */
    private static VideoDetailActivity lesson(String phone, String title, String vodId, int seconds) {
        // The media length must be registered under the exact URL the video screen loads (backend
        // url + "vod/" + id + ".mp4") before that screen opens; it is given in milliseconds, so 15
        // seconds becomes 15000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TestApp.backend().url() + "vod/" + vodId + ".mp4"),
                new ShadowMediaPlayer.MediaInfo(seconds * 1000, 100));
        TestApp.tap(home(phone).findViewById(R.id.compulsory_layout));
        SearchVideoActivity lessons = TestApp.open(TestApp.started());
        ((RecyclerView) lessons.findViewById(R.id.video_list_recyclerview)).scrollToPosition(Integer.parseInt(vodId.substring(1)) - 1);
        TestApp.settle();
        TestApp.click(lessons, title);
        VideoDetailActivity video = TestApp.open(TestApp.started());
        // One second of play lets the screen start playback and create the study row that callers
        // then look up.
        play(1);
        return video;
    }

    /** Lets the video play for some seconds. */
    private static void play(int seconds) {
        // Moves the main looper's clock forward by the given seconds so posted playback and timer
        // work runs; settle then lets any work that results finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        TestApp.settle();
    }

    /**
     * Scans the studies table for the first row matching both the login id and the content id, and
     * returns null when there is no such row. The tests read the returned object again after more
     * playback and expect new values in it.
     */
    private static JsonObject study(String loginId, String vodId) {
        for (JsonObject s : TestApp.backend().table("studies")) {
            if (loginId.equals(Backend.str(s, "loginId")) && vodId.equals(Backend.str(s, "contentId"))) {
                return s;
            }
        }
        return null;
    }

    @Test
    public void watchALessonResumingWhereItPausedAndReportingTheStudy() {
        // A 15-second video; after the first second of play, its study row already has a start
        // time.
        VideoDetailActivity video = lesson("13800138011", "婚姻家庭编", "c05", 15);
        List<String> shown = TestApp.texts(video);
        assertTrue(shown.toString(), shown.containsAll(List.of("婚姻家庭编", "讲得很清楚", "赵六", "提问：婚前财产如何认定？", "回答：以取得时间为准")));
        assertTrue(shadowOf((WebView) video.findViewById(R.id.video_detail_content)).getLastLoadDataWithBaseURL().data.contains("婚姻家庭编：课程介绍。"));
        JsonObject study = study("u1011", "c05");
        String started = Backend.str(study, "startTime");
        assertNotNull(started);

        // Tapping start_video after five more seconds of play records lastPlayTime 5.
        play(5);
        TestApp.tap(video.findViewById(R.id.start_video));
        assertEquals("5", Backend.str(study, "lastPlayTime"));

        // Reopening with the same intent resumes at 00:05 and keeps the original start time. Ten
        // more seconds reach the 15-second end, which sets status 2 and an end time and opens the
        // dialog offering the question.
        video = TestApp.open(video.getIntent());
        play(1);
        assertEquals("00:05", ((TextView) video.findViewById(R.id.current_time)).getText().toString());
        assertEquals(started, Backend.str(study, "startTime"));
        play(10);
        assertEquals("2", Backend.str(study, "status"));
        assertNotNull(Backend.str(study, "endTime"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("已经学习完毕了，请问是否立刻答题来获取积分，答对获得2积分，答错不计分。",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void answerTheLessonQuestionAfterWatching() {
        // Playing the 20-second lesson for 20 more seconds reaches its end and shows the
        // completion dialog, whose negative button is 去答题.
        VideoDetailActivity video = lesson("13800138011", "物权编", "c04", 20);
        play(20);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("去答题", done.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestApp.settle();
        Intent answer = TestApp.started();
        // The question screen gets the study row's id as study_id, which ties the answer to that
        // study.
        assertEquals(Backend.str(study("u1011", "c04"), "id"), answer.getStringExtra("study_id"));
        AnswerQuestionActivity question = TestApp.open(answer);
        assertTrue(TestApp.texts(question).contains("1、不动产物权的设立，一般自何时发生效力？A.签订合同时 B.依法登记时 C.交付时"));
        // Submitting with no option chosen only toasts. A wrong answer at option 0 toasts and
        // finishes the screen, so it is reopened from the same intent. Option 1 is then correct
        // and adds 2 answer points.
        TestApp.tap(question.findViewById(R.id.answer_submit));
        assertEquals("请先答题再提交！", TestApp.toast());
        ListView options = question.findViewById(R.id.question_option_list_view);
        shadowOf(options).performItemClick(0);
        TestApp.tap(question.findViewById(R.id.answer_submit));
        assertEquals("本题回答错误！", TestApp.toast());
        assertTrue(question.isFinishing());

        question = TestApp.open(answer);
        shadowOf((ListView) question.findViewById(R.id.question_option_list_view)).performItemClick(1);
        TestApp.tap(question.findViewById(R.id.answer_submit));
        assertEquals("本题回答正确！", TestApp.toast());
        JsonObject learner = TestApp.backend().find("learners", "loginId", "u1011");
        assertEquals("2", Backend.str(learner, "answerPoint"));
    }

    @Test
    public void readAndWriteLessonCommentsAndQuestions() {
        VideoDetailActivity video = lesson("13800138011", "婚姻家庭编", "c05", 15);
        // An empty comment is refused with a toast; a filled one toasts success and finishes the
        // submit screen.
        TestApp.tap(video.findViewById(R.id.comment_submit));
        SubmitCommentActivity comment = TestApp.open(TestApp.started());
        TestApp.tap(comment.findViewById(R.id.submit_problem));
        assertEquals("评论内容不能为空！", TestApp.toast());
        ((EditText) comment.findViewById(R.id.problem_content)).setText("讲解很实用");
        TestApp.tap(comment.findViewById(R.id.submit_problem));
        assertEquals("提交评论成功！", TestApp.toast());
        assertTrue(comment.isFinishing());
        TestApp.tap(video.findViewById(R.id.comment_more));
        List<String> comments = TestApp.texts(TestApp.open(TestApp.started()));
        // In the comment list, the author's name sits two texts before the content, and the new
        // comment comes before the older one.
        int mine = comments.indexOf("讲解很实用");
        assertEquals("孙七", comments.get(mine - 2));
        assertTrue(mine < comments.indexOf("讲得很清楚"));

        TestApp.tap(video.findViewById(R.id.problem_submit));
        SubmitProblemActivity ask = TestApp.open(TestApp.started());
        TestApp.tap(ask.findViewById(R.id.submit_problem));
        assertEquals("提问内容不能为空！", TestApp.toast());
        ((EditText) ask.findViewById(R.id.problem_content)).setText("彩礼能否返还？");
        TestApp.tap(ask.findViewById(R.id.submit_problem));
        assertEquals("提交问题成功！", TestApp.toast());
        TestApp.tap(video.findViewById(R.id.problem_more));
        List<String> asks = TestApp.texts(TestApp.open(TestApp.started()));
        // In the question list, the asker's name sits three texts before the question and the 我的提问
        // marker two texts before it.
        int asked = asks.indexOf("提问：彩礼能否返还？");
        assertEquals(List.of("孙七", "我的提问"), asks.subList(asked - 3, asked - 1));
        // at the top among the user's own questions, and again among all of them
        assertEquals(2, java.util.Collections.frequency(asks, "提问：彩礼能否返还？"));
        assertTrue(asks.contains("提问：婚前财产如何认定？"));
        // Each accepted comment and each accepted question adds one point to the learner's
        // counters.
        JsonObject learner = TestApp.backend().find("learners", "loginId", "u1011");
        assertEquals("1", Backend.str(learner, "commentPoint"));
        assertEquals("1", Backend.str(learner, "questionPoint"));
    }

    /** The options of the question page the test shows now. */
    private static ListView options(ViewPager pager) {
        // Asks the pager adapter for the fragment of the current page and finds the option list in
        // that fragment's view.
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
        return page.findViewById(R.id.options_listview);
    }

    @Test
    public void takeTheTestAndHandItIn() {
        LawSensiblePersonHomeActivity home = home("13800138011");
        TestApp.tap(home.findViewById(R.id.test_layout));
        LawTestActivity test = TestApp.open(TestApp.started());
        ViewPager pager = test.findViewById(R.id.law_test_viewpager);
        // There are three questions. A single-choice one advances on one tap. The multiple-choice
        // one keeps confirm disabled with one option chosen and advances on confirm after a second
        // option. Page 3, after the last question, is the answer sheet.
        assertTrue(TestApp.texts(test).containsAll(List.of("单选题", "（1/3）", "我国的根本大法是？", "宪法")));
        shadowOf(options(pager)).performItemClick(0);
        TestApp.settle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(TestApp.texts(test).containsAll(List.of("多选题", "（2/3）", "下列属于人民调解原则的有？")));
        ListView multi = options(pager);
        Button confirm = ((View) multi.getParent()).findViewById(R.id.confirm_options);
        shadowOf(multi).performItemClick(0);
        assertFalse(confirm.isEnabled());
        shadowOf(multi).performItemClick(2);
        TestApp.tap(confirm);
        assertEquals(2, pager.getCurrentItem());
        shadowOf(options(pager)).performItemClick(0);
        TestApp.settle();
        assertEquals(3, pager.getCurrentItem());
        // The answer sheet has one cell per recorded answer, and tapping cell 1 jumps back to the
        // second question.
        GridView sheet = ((Fragment) pager.getAdapter().instantiateItem(pager, 3)).getView().findViewById(R.id.answer_sheet_gridview);
        assertEquals(3, LawTestActivity.mAnswers.size());
        assertEquals(3, sheet.getCount());
        shadowOf(sheet).performItemClick(1);
        TestApp.settle();
        assertEquals(1, pager.getCurrentItem());

        // Handing in through the dialog's positive button finishes the test screen and stores
        // score 66 on the learner.
        TestApp.tap(test.findViewById(R.id.law_submit_test));
        AlertDialog hand = (AlertDialog) ShadowDialog.getLatestDialog();
        hand.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        assertTrue(test.isFinishing());
        assertEquals("66", Backend.str(TestApp.backend().find("learners", "loginId", "u1011"), "score"));
    }

    @Test
    public void certificatesForQualifiedLearnersAreSavedWhereTheCodeSays() {
        // A learner short of the goal only gets a toast. A qualified one gets a popup with two
        // choices; the lower one starts the certificate screen with type "1", titled 荣誉证书.
        LawSensiblePersonHomeActivity home = home("13800138011");
        TestApp.tap(home.findViewById(R.id.certificate_layout));
        assertEquals("您还未达成学习目标，不能获取结业证书！", TestApp.toast());

        home = home("13800138004");
        TestApp.tap(home.findViewById(R.id.certificate_layout));
        PopupWindow choose = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestApp.tap(choose.getContentView().findViewById(R.id.popupview_two_choose_down));
        Intent honour = TestApp.started();
        assertEquals("1", honour.getStringExtra("type"));
        LawCertificateActivity certificate = TestApp.open(honour);
        assertEquals("荣誉证书", ((android.widget.TextView) certificate.findViewById(R.id.title_content_text)).getText().toString());
        assertNotNull(((ImageView) certificate.findViewById(R.id.certificate_image)).getDrawable());
        // Saving toasts a path under external storage. The file name is the login phone followed
        // by the certificate title and ".png", and the decoded image is 600 pixels wide.
        TestApp.tap(certificate.findViewById(R.id.load_image));
        String told = TestApp.toast();
        assertTrue(told, told.startsWith("证书保存地址：" + Environment.getExternalStorageDirectory()));
        File saved = new File(told.substring("证书保存地址：".length()));
        assertEquals("13800138004荣誉证书.png", saved.getName());
        assertEquals(600, BitmapFactory.decodeFile(saved.getPath()).getWidth());
    }
}
