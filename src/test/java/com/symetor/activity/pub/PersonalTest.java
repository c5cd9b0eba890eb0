/*
 * Exercises the 个人中心 screens and checks their effect on the backend's tables. Each test opens the
 * personal tab for an account given by phone number, walks one screen, and reads back rows of
 * "users" or "files" or paged list contents. Gallery is a content provider registered under the
 * MediaStore authority, so the album screen's query gets one row whose value is the path in the
 * static photo field. Tests that add to "lawAnswers" or "lawIgnored" undo it in a finally block,
 * so the change does not outlast the test even when an assertion fails. more() scrolls an
 * XRecyclerView to its end and collects the first text of each row the next page added.
 */
package com.symetor.activity.pub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.law.activity.ActivityDetailsActivity;
import com.symetor.activity.law.activity.AudioDetailActivity;
import com.symetor.activity.law.activity.ConsultingDetailActivity;
import com.symetor.activity.law.activity.NewActivityDetailsActivity;
import com.symetor.activity.law.activity.PlayVideoActivity;
import com.symetor.activity.law.activity.ReaderDetailDirectoryActivity;
import com.symetor.activity.law.activity.YASFDetailActivity;
import com.symetor.activity.pub.activity.AboutUsActivity;
import com.symetor.activity.pub.activity.AlbumActivity;
import com.symetor.activity.pub.activity.ChooseAreaActivity;
import com.symetor.activity.pub.activity.EvaluateDetailActivity;
import com.symetor.activity.pub.activity.MainActivity;
import com.symetor.activity.pub.activity.MyActivityActivity;
import com.symetor.activity.pub.activity.MyCollectionActivity;
import com.symetor.activity.pub.activity.MyComplaintActivity;
import com.symetor.activity.pub.activity.MyCreditActivity;
import com.symetor.activity.pub.activity.MyHandleActivity;
import com.symetor.activity.pub.activity.MyStudyLawActivity;
import com.symetor.activity.pub.activity.PersonalMessageActivity;
import com.symetor.activity.pub.activity.ServiceEvaluateActivity;
import com.symetor.activity.pub.activity.UpdatePersonalMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** 个人中心 jobs on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    /** The phone's photo gallery, holding one picture. */
    public static class Gallery extends ContentProvider {
        /**
         * Robolectric creates the provider instance itself, so the path is passed through this
         * static field. The test sets it after registering the provider and before the album
         * screen queries. If it is still null, the row holds null.
         */
        static String photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // The cursor takes whatever projection the caller passed, but each row has one value.
            // MatrixCursor.addRow throws IllegalArgumentException unless exactly one column was
            // asked for, so only single-column queries work.
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{photo});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 0;
        }
    }

    /**
     * Returns the "users" row with this phone; the tests read it after saving to see what was
     * stored rather than what is shown.
     */
    private static JsonObject user(String phone) {
        return TestApp.backend().find("users", "phone", phone);
    }

    @Test
    public void editPersonalInfo() throws Exception {
        MainActivity main = PubSteps.tab("13800138061", R.id.personal);
        assertTrue(TestApp.texts(main).containsAll(List.of("周八", "天天向上")));
        TestApp.click(main, "个人信息");
        PersonalMessageActivity info = PubSteps.next(PersonalMessageActivity.class);
        assertTrue(TestApp.texts(info).containsAll(List.of("周八", "男", "汉族", "13800138061")));

        TestApp.tap(info.findViewById(R.id.personal_message_nickname_layout));
        // The nickname screen is built from the intent the info screen started. After the save
        // tap, back returns to info, whose nickname text must show the new value.
        Intent edit = PubSteps.started(UpdatePersonalMessageActivity.class);
        UpdatePersonalMessageActivity nick = PubSteps.open(edit);
        ((EditText) nick.findViewById(R.id.personal_signature_edittext)).setText("小周");
        TestApp.tap(nick.findViewById(R.id.title_right_text));
        PubSteps.back(info, edit, nick);
        assertEquals("小周", PubSteps.text(info, R.id.personal_message_nickname_text));

        TestApp.tap(info.findViewById(R.id.personal_message_sex_layout));
        // Sex is picked from a popup and nation from a choice list; both are checked later on the
        // stored row as codes, not display text.
        PubSteps.popup("女");
        TestApp.tap(info.findViewById(R.id.personal_message_nation_layout));
        PubSteps.choose("土家族");

        TestApp.tap(info.findViewById(R.id.personal_message_address_layout));
        Intent pick = PubSteps.started(ChooseAreaActivity.class);
        ChooseAreaActivity area = PubSteps.open(pick);
        // Province, city and district are tapped in turn, and the address text joins them with
        // single spaces, for example "湖南省 长沙市 芙蓉区".
        TestApp.click(area, "湖南省");
        TestApp.click(area, "长沙市");
        TestApp.click(area, "芙蓉区");
        PubSteps.back(info, pick, area);
        assertEquals("湖南省 长沙市 芙蓉区", PubSteps.text(info, R.id.personal_message_address_text));

        // Writes a real 8×8 JPEG named me.jpg into the cache dir, so the album has a decodable
        // file. Its name is later matched on the uploaded "files" row.
        File photo = new File(info.getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Queries to the MediaStore authority now reach Gallery. photo is set after registration
        // but before the header tap that leads to the album query.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Gallery.photo = photo.getPath();
        TestApp.tap(info.findViewById(R.id.personal_message_header_layout));
        PubSteps.popup("从手机相册选取图片");
        Intent pickPhoto = PubSteps.started(AlbumActivity.class);
        AlbumActivity album = PubSteps.open(pickPhoto);
        PubSteps.row(album.findViewById(R.id.album_recyclerview), 0);
        // Selecting row 0 makes the completion button count one of one picture.
        assertEquals("（1/1）完成", PubSteps.text(album, R.id.album_completed));
        TestApp.tap(album.findViewById(R.id.album_completed));
        PubSteps.back(info, pickPhoto, album);
        // The album upload's file id is kept so the camera upload can be shown to replace it at
        // the end.
        String fromAlbum = Backend.str(user("13800138061"), "picture");
        assertEquals("me.jpg", Backend.str(TestApp.backend().find("files", "fileID", fromAlbum), "fileName"));

        TestApp.tap(info.findViewById(R.id.personal_message_header_layout));
        PubSteps.popup("拍照");
        Intent camera = TestApp.started();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera is not run: the test feeds the result straight in, RESULT_OK with a bitmap
        // under "data", where ACTION_IMAGE_CAPTURE returns its thumbnail. Settling lets the upload
        // and save finish.
        shadowOf(info).receiveResult(camera, android.app.Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        TestApp.settle();

        JsonObject saved = user("13800138061");
        assertEquals("小周", Backend.str(saved, "nickName"));
        assertEquals("sex_female", Backend.str(saved, "gender"));
        assertEquals("staff_nation_tjz", Backend.str(saved, "nation"));
        assertEquals("湖南省 长沙市 芙蓉区", Backend.str(saved, "address"));
        List<JsonObject> files = TestApp.backend().table("files");
        // The stored picture must be the last "files" row, the camera upload, and differ from the
        // earlier album upload.
        assertEquals(Backend.str(files.get(files.size() - 1), "fileID"), Backend.str(saved, "picture"));
        assertNotEquals(fromAlbum, Backend.str(saved, "picture"));
    }

    @Test
    public void profileEditsAreRefusedWhereTheCodeSays() {
        MainActivity main = PubSteps.tab("13800138061", R.id.personal);
        TestApp.click(main, "个人信息");
        PersonalMessageActivity info = PubSteps.next(PersonalMessageActivity.class);
        TestApp.tap(info.findViewById(R.id.personal_message_qq_layout));
        UpdatePersonalMessageActivity qq = PubSteps.next(UpdatePersonalMessageActivity.class);
        // Saving the QQ field while it is empty is refused with a toast.
        TestApp.tap(qq.findViewById(R.id.title_right_text));
        assertEquals("修改内容不能为空！", TestApp.toast());

        // For this second account, tapping the name or the avatar is refused with the same toast,
        // starts no screen, and leaves the stored name unchanged.
        main = PubSteps.tab("13800138002", R.id.personal);
        TestApp.click(main, "个人信息");
        info = PubSteps.next(PersonalMessageActivity.class);
        TestApp.tap(info.findViewById(R.id.personal_message_name_layout));
        assertEquals("国家公职人员信息不得修改！", TestApp.toast());
        assertNull(TestApp.started());
        TestApp.tap(info.findViewById(R.id.personal_message_header_layout));
        assertEquals("国家公职人员信息不得修改！", TestApp.toast());
        assertEquals("李四", Backend.str(user("13800138002"), "name"));
    }

    @Test
    public void creditsForBothKindsOfAccount() {
        MainActivity main = PubSteps.tab("13800138001", R.id.personal);
        TestApp.click(main, "我的积分");
        MyCreditActivity points = PubSteps.next(MyCreditActivity.class);
        // The first account's 我的积分 screen shows a points count of 12.
        assertEquals("12", PubSteps.text(points, R.id.my_credit_count));

        main = PubSteps.tab("13800138002", R.id.personal);
        TestApp.click(main, "我的学分");
        MyCreditActivity study = PubSteps.next(MyCreditActivity.class);
        // 12 from the records, and one for each right quiz answer on the post's tasks (the law tests answer some)
        int compulsory = Integer.parseInt(PubSteps.text(study, R.id.my_credit_public));
        // The total must be compulsory plus the 8 elective credits, for example 12 → "总学分：20".
        assertTrue(compulsory >= 12);
        assertEquals("8", PubSteps.text(study, R.id.my_credit_elective));
        assertEquals("总学分：" + (compulsory + 8), PubSteps.text(study, R.id.my_credit_total));

        // Adds one right answer for u1002 on q3, then reopens the credit screen and expects the
        // compulsory count to rise by exactly one. The finally removes the row even when the
        // assertion fails.
        JsonObject answer = new JsonObject();
        answer.addProperty("userLoginId", "u1002");
        answer.addProperty("questionId", "q3");
        answer.addProperty("trueAnswer", true);
        List<JsonObject> answers = TestApp.backend().table("lawAnswers");
        answers.add(answer);
        try {
            TestApp.click(main, "我的学分");
            study = PubSteps.next(MyCreditActivity.class);
            assertEquals(String.valueOf(compulsory + 1), PubSteps.text(study, R.id.my_credit_public));
        } finally {
            answers.remove(answer);
        }
    }

    @Test
    public void myActivitiesByKindOpenTheDetail() {
        MainActivity main = PubSteps.tab("13800138003", R.id.personal);
        TestApp.click(main, "我的活动");
        MyActivityActivity mine = PubSteps.next(MyActivityActivity.class);
        List<String> shown = TestApp.texts(mine);
        // The default list, 我参与的 and 我支持的 each show their own activities. Each switch must replace
        // the rows, checked by one title that must appear and one that must not.
        assertTrue(shown.contains("株洲禁毒宣传") && !shown.contains("民法典进社区"));
        TestApp.click(mine, "我参与的");
        shown = TestApp.texts(mine);
        assertTrue(shown.contains("宪法宣传周广场活动") && !shown.contains("民法典进社区"));
        TestApp.click(mine, "我支持的");
        shown = TestApp.texts(mine);
        assertTrue(shown.contains("民法典进社区") && !shown.contains("宪法宣传周广场活动"));
        TestApp.click(mine, "民法典进社区");
        Intent detail = PubSteps.started(ActivityDetailsActivity.class);
        // Tapping the supported activity starts ActivityDetailsActivity with id pa2 and the
        // businessCode extra.
        assertEquals("pa2", detail.getStringExtra("activityId"));
        assertEquals("zhiyuanzhe", detail.getStringExtra("businessCode"));
    }

    @Test
    public void studyCentreShowsExamsAndTasksAndIgnoresOne() {
        MainActivity main = PubSteps.tab("13800138002", R.id.personal);
        TestApp.click(main, "我的学法");
        MyStudyLawActivity study = PubSteps.next(MyStudyLawActivity.class);
        List<String> shown = TestApp.texts(study);
        // The shown texts are the failure message, so a missing entry prints the whole screen.
        assertTrue(shown.toString(), shown.containsAll(List.of("考试名称：年度学法考试", "考试分数：86", "宪法学习读本", "邻里漏水纠纷调解案")));
        TestApp.click(study, "宪法学习读本");
        ReaderDetailDirectoryActivity book = PubSteps.next(ReaderDetailDirectoryActivity.class);
        assertTrue(TestApp.texts(book).contains("第一章 总纲"));
        // Tapping 忽略 hides the book task. The finally clears "lawIgnored" so the ignore does not
        // outlast this test.
        try {
            TestApp.click(study, "忽略");
            assertFalse(TestApp.texts(study).contains("宪法学习读本"));
            TestApp.click(study, "历史任务");
            // 历史任务 shows past tasks. Back on 基本信息, the case task is still listed and the ignored
            // book is not.
            assertTrue(TestApp.texts(study).contains("中华人民共和国人民调解法"));
            TestApp.click(study, "基本信息");
            shown = TestApp.texts(study);
            assertTrue(shown.contains("邻里漏水纠纷调解案") && !shown.contains("宪法学习读本"));
        } finally {
            TestApp.backend().table("lawIgnored").clear();
        }
    }

    @Test
    public void eachCollectionOpensItsDetail() {
        MainActivity main = PubSteps.tab("13800138004", R.id.personal);
        TestApp.click(main, "我的收藏");
        MyCollectionActivity collections = PubSteps.next(MyCollectionActivity.class);
        XRecyclerView list = collections.findViewById(R.id.my_collection_recyclerview);
        // screens[i] is the detail class expected for row i, and row i's extras must contain "pc"
        // + i, for example row 3 → PlayVideoActivity with "pc3". Only the first 8 of the 10 loaded
        // rows are tapped.
        Class<?>[] screens = {ConsultingDetailActivity.class, YASFDetailActivity.class, ReaderDetailDirectoryActivity.class,
                PlayVideoActivity.class, NewActivityDetailsActivity.class, PlayVideoActivity.class, AudioDetailActivity.class,
                ReaderDetailDirectoryActivity.class};
        assertEquals(10, list.getAdapter().getItemCount());
        for (int type = 0; type < screens.length; type++) {
            PubSteps.row(list, type);
            Intent open = TestApp.started();
            assertEquals(screens[type].getName(), open.getComponent().getClassName());
            assertTrue(open.getExtras().toString(), open.getExtras().toString().contains("pc" + type));
        }
        // Paging must add exactly two rows, whose first texts are 收藏10 and 收藏11.
        assertEquals(List.of("收藏10", "收藏11"), more(list));
    }

    /** Scrolls a list to its end to load the next page; the texts of the rows it added. */
    private static List<String> more(XRecyclerView list) {
        // The count before scrolling marks where the new page starts: rows from before up to the
        // new count are the ones just loaded.
        int before = list.getAdapter().getItemCount();
        TestApp.scrollToEnd(list);
        List<String> added = new ArrayList<>();
        for (int i = before; i < list.getAdapter().getItemCount(); i++) {
            // Each new row is scrolled into view and settled so findViewHolderForAdapterPosition
            // returns a bound holder, not null; the row's first text is taken.
            list.scrollToPosition(i);
            TestApp.settle();
            added.add(TestApp.texts(list.findViewHolderForAdapterPosition(i).itemView).get(0));
        }
        return added;
    }

    @Test
    public void handledServicesOpenTheRatingOrTheSavedOne() {
        MainActivity main = PubSteps.tab("13800138001", R.id.personal);
        TestApp.click(main, "我的办事");
        MyHandleActivity handled = PubSteps.next(MyHandleActivity.class);
        // Account 13800138001 has one service still to rate (去评价) and one already rated (已评价).
        assertTrue(TestApp.texts(handled).containsAll(List.of("BL2026120001", "去评价", "BL2026120002", "已评价")));

        TestApp.click(handled, "已评价");
        // The rated row opens EvaluateDetailActivity, which must show the saved advice, item names
        // and reason.
        EvaluateDetailActivity saved = PubSteps.next(EvaluateDetailActivity.class);
        List<String> shown = TestApp.texts(saved);
        assertTrue(shown.toString(), shown.containsAll(List.of("希望缩短等待时间", "办事效率", "等待时间长", "服务态度")));

        TestApp.click(handled, "去评价");
        Intent rate = PubSteps.started(ServiceEvaluateActivity.class);
        // The unrated row passes its id ph1 as busiOid to the rating form. After a successful
        // submit, a freshly opened list no longer offers 去评价.
        assertEquals("ph1", rate.getStringExtra("busiOid"));
        ServiceEvaluateActivity form = PubSteps.open(rate);
        TestApp.click(form, "满意");
        TestApp.tap(form.findViewById(R.id.service_evaluate_submit));
        assertEquals("评价成功！", TestApp.toast());
        assertTrue(form.isFinishing());
        handled = PubSteps.open(new Intent(handled, MyHandleActivity.class));
        assertFalse(TestApp.texts(handled).contains("去评价"));
    }

    @Test
    public void complaintsAndAboutUs() {
        MainActivity main = PubSteps.tab("13800138001", R.id.personal);
        TestApp.click(main, "我的投诉");
        MyComplaintActivity complaints = PubSteps.next(MyComplaintActivity.class);
        assertTrue(TestApp.texts(complaints).containsAll(List.of("投诉对象：某律师事务所", "受理结果：已调查处理", "投诉状态：处理中")));
        // The second page of complaints must add exactly one row.
        assertEquals(List.of("投诉对象：投诉对象11"), more(complaints.findViewById(R.id.my_complaint_recyclerview)));

        TestApp.click(main, "关于我们");
        AboutUsActivity about = PubSteps.next(AboutUsActivity.class);
        // The about screen shows the version text 版本号：1.0.
        assertEquals("版本号：1.0", PubSteps.text(about, R.id.about_us_version));
    }
}
