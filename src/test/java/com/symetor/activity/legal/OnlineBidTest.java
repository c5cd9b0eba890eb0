/*
 * Drives one online notarization application through its screens: purposes and matters, notary
 * office, parties, extra info and material pictures. On each screen it first checks the refusal
 * toast, then fills in what that screen asks for. Each screen is opened from the intent the
 * previous one started. At the end it reads the stored application from the backend to check that
 * the purposes, office, parties and uploaded file names arrived as entered.
 */
package com.symetor.activity.legal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.notarization.activity.AddPartyActivity;
import com.symetor.activity.notarization.activity.ChooseNotaryActivity;
import com.symetor.activity.notarization.activity.MaterialUploadActivity;
import com.symetor.activity.notarization.activity.NotarizationHomeActivity;
import com.symetor.activity.notarization.activity.OnlineBidActivity;
import com.symetor.activity.notarization.activity.OtherInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Applying for notarization online (申办公证) on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnlineBidTest {

    /**
     * Taps the button and asserts the latest toast; the final success toast goes through this
     * helper as well.
     */
    private static void refused(Activity step, int button, String toast) {
        TestApp.tap(step.findViewById(button));
        assertEquals(toast, TestApp.toast());
    }

    /** Fills the party popup the button opens and confirms it. */
    private static View party(AddPartyActivity add, int button, String name, String phone, String matter) {
        // The form is returned so a caller can correct a field after a refusal and confirm again.
        TestApp.tap(add.findViewById(button));
        View form = Legal.popup().getContentView();
        ((EditText) form.findViewById(R.id.popupview_name)).setText(name);
        TestApp.tap(form.findViewById(R.id.popupview_sex_layout));
        Legal.popupPick("男");
        TestApp.tap(form.findViewById(R.id.popupview_document_type_layout));
        Legal.dialogPick("居民身份证");
        ((EditText) form.findViewById(R.id.popupview_document_id)).setText("430102198001011234");
        ((EditText) form.findViewById(R.id.popupview_phone)).setText(phone);
        TestApp.tap(form.findViewById(R.id.popupview_birth_date_layout));
        // The tap opens a DatePickerDialog, and its positive button sets the birth date.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1980, 0, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        // A null matter leaves the 保证事项 field empty, which the popup refuses.
        if (matter != null) {
            TestApp.tap(form.findViewById(R.id.popupview_bzsx_layout));
            Legal.dialogPick(matter);
        }
        TestApp.tap(form.findViewById(R.id.popupview_confirm));
        return form;
    }

    /** Picks a picture from the album for the material grid of a row. */
    private static void picture(MaterialUploadActivity upload, int list, int row, String path) {
        // row is a child index, so it addresses only the rows laid out on screen.
        RecyclerView materials = upload.findViewById(list);
        RecyclerView grid = materials.getChildAt(row).findViewById(R.id.required_material_recyclerview);
        // Tapping the first grid cell opens the picture source popup.
        TestApp.tap(grid.getChildAt(0));
        Legal.popupPick("从手机相册选取图片");
        // Delivers the album result as the screen would receive it, with a one-element
        // "checked_path" list.
        Legal.result(upload, new Intent().putStringArrayListExtra("checked_path", new ArrayList<>(List.of(path))));
    }

    @Test
    public void applyForNotarizationOnline() {
        OnlineBidActivity bid = Legal.menu(Legal.home(), "申办公证");
        refused(bid, R.id.onlin_bid_next_step, "请选择公证用途！");
        TestApp.tap(bid.findViewById(R.id.online_bid_nota_business_layout));
        // The purpose dialog offers exactly these two choices.
        assertEquals(List.of("探亲", "留学"), Legal.dialogItems());
        Legal.dialogPick("探亲");
        // The added purpose row starts empty, so the next step is still refused.
        TestApp.tap(bid.findViewById(R.id.online_bid_add_business));
        refused(bid, R.id.onlin_bid_next_step, "请选择公证用途！");
        ViewGroup added = bid.findViewById(R.id.online_bid_add_business_linearlayout);
        TestApp.tap(added.getChildAt(0).findViewById(R.id.online_bid_nota_business_layout));
        Legal.dialogPick("留学");
        TestApp.tap(bid.findViewById(R.id.online_bid_nota_matter_layout));
        Legal.dialogPick("出生公证");
        TestApp.tap(bid.findViewById(R.id.online_bid_add_matter));
        added = bid.findViewById(R.id.online_bid_add_matter_linearlayout);
        TestApp.tap(added.getChildAt(0).findViewById(R.id.online_bid_nota_matter_layout));
        Legal.dialogPick("学历公证");
        // With purposes and matters chosen, the next refusal concerns the household registration
        // place.
        refused(bid, R.id.onlin_bid_next_step, "请选择户籍地！");
        Legal.area(bid, R.id.online_bid_hjd_layout, "湖南省", "长沙市", "芙蓉区");
        Legal.area(bid, R.id.online_bid_jzd_layout, "湖南省", "长沙市", "岳麓区");
        assertEquals("湖南省长沙市岳麓区", Legal.text(bid, R.id.online_bid_jzd_text));
        TestApp.tap(bid.findViewById(R.id.online_bid_syd_layout));
        Legal.dialogPick("美国");
        TestApp.tap(bid.findViewById(R.id.online_bid_syyy_layout));
        Legal.dialogPick("英文");
        Legal.type(bid, R.id.online_bid_gzsfs_text, "2");
        TestApp.tap(bid.findViewById(R.id.onlin_bid_next_step));

        ChooseNotaryActivity choose = TestApp.open(TestApp.started());
        // After the two offices, the list ends with an item that opens more offices.
        assertEquals(List.of("星城公证处", "麓山公证处", "点击查看更多公证处"), Legal.column(choose.findViewById(R.id.choose_notary_recyclerview), R.id.choose_notary_recyclerview_item_button));
        refused(choose, R.id.choose_notary_button, "请选择公证处！");
        TestApp.click(choose, "麓山公证处");
        TestApp.tap(choose.findViewById(R.id.choose_notary_button));

        AddPartyActivity add = TestApp.open(TestApp.started());
        refused(add, R.id.add_party_next_step, "每一个事项必须有一个当事人或关系人！");
        // A 10-digit phone is refused while the popup stays open.
        View form = party(add, R.id.add_party_dsr_button, "张三", "1380013800", "出生公证");
        assertEquals("请输入正确的手机号码！", TestApp.toast());
        ((EditText) form.findViewById(R.id.popupview_phone)).setText("13800138000");
        TestApp.tap(form.findViewById(R.id.popupview_confirm));
        // A relation party without a matter is refused.
        party(add, R.id.add_party_gxr_button, "赵六", "13800138003", null);
        assertEquals("保证事项不能为空！", TestApp.toast());
        party(add, R.id.add_party_gxr_button, "李四", "13800138001", "学历公证");
        party(add, R.id.add_party_dsr_button, "王五", "13800138002", "出生公证");
        ViewGroup parties = add.findViewById(R.id.add_party_dsr_layout);
        // Long-clicks the second 当事人 row, the last one added; confirming the dialog deletes it.
        parties.getChildAt(1).performLongClick();
        TestApp.tap(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Only the first party's row remains.
        assertEquals(List.of("当事人：张三"), TestApp.texts(parties));
        TestApp.tap(add.findViewById(R.id.add_party_next_step));

        OtherInfoActivity other = TestApp.open(TestApp.started());
        Legal.type(other, R.id.other_info_name, "钱七");
        TestApp.tap(other.findViewById(R.id.other_info_next_step));

        MaterialUploadActivity upload = TestApp.open(TestApp.started());
        assertEquals(List.of("身份证"), Legal.column(upload.findViewById(R.id.material_upload_public_recyclerview), R.id.required_material_item_title));
        assertEquals(List.of("出生医学证明", "毕业证书"), Legal.column(upload.findViewById(R.id.material_upload_other_recyclerview), R.id.required_material_item_title));
        refused(upload, R.id.material_upload_submit, "请把图片补充完整！");
        picture(upload, R.id.material_upload_public_recyclerview, 0, "/sdcard/DCIM/id.jpg");
        picture(upload, R.id.material_upload_other_recyclerview, 0, "/sdcard/DCIM/birth.jpg");
        picture(upload, R.id.material_upload_other_recyclerview, 1, "/sdcard/DCIM/diploma.jpg");
        refused(upload, R.id.material_upload_submit, "申办完成，请耐心等待！");
        // Submitting moves on to the notarization home screen.
        assertEquals(NotarizationHomeActivity.class.getName(), TestApp.started().getComponent().getClassName());

        Backend b = TestApp.backend();
        JsonObject application = Legal.last(b.table("notaryApplications"));
        // The application is stored under the login id the backend gives the test user.
        assertEquals("u8001", Backend.str(application, "userLoginId"));
        assertEquals("钱七", Backend.str(application.getAsJsonObject("extraInfo"), "name"));
        JsonObject archives = application.getAsJsonObject("archives");
        // Purposes are joined with a comma in the order they were picked, and notaryOfficeId is
        // the id of the office clicked.
        assertEquals(List.of("nzoffice03", "探亲,留学", "美国", "英文"), List.of(Backend.str(archives, "notaryOfficeId"),
                Backend.str(archives, "purposes"), Backend.str(archives, "usePlace"), Backend.str(archives, "language")));
        List<String> attached = new ArrayList<>();
        for (JsonElement matter : application.getAsJsonArray("matters")) {
            for (JsonElement party : matter.getAsJsonObject().getAsJsonArray("partyList")) {
                // Flattens each matter's parties to "matter:name".
                attached.add(Backend.str(matter.getAsJsonObject(), "matterName") + ":" + Backend.str(party.getAsJsonObject(), "cnName"));
            }
        }
        // The deleted party is gone, and the relation party is attached to its matter.
        assertEquals(List.of("出生公证:张三", "学历公证:李四"), attached);
        List<String> files = new ArrayList<>();
        for (JsonElement material : application.getAsJsonArray("archivesMaterials")) {
            // Each material's uploadCode is looked up by fileID in the backend's files table.
            files.add(Backend.str(b.find("files", "fileID", Backend.str(material.getAsJsonObject(), "uploadCode")), "fileName"));
        }
        // Each name is the picked file name plus "@" and the material title, as LoginHelper.upload
        // builds it.
        assertEquals(List.of("id.jpg@身份证", "birth.jpg@出生医学证明", "diploma.jpg@毕业证书"), files);
    }
}
