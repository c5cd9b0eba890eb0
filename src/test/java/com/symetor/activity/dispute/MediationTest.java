/*
 * Drives the mediation application screen as a logged-in user, filling the form through the Steps
 * helpers and the add-party popup, then checks the row written to the backend's
 * mediationApplications table. The first test fills in an organisation applicant, both areas, the
 * committee and two added parties (one then deleted), submits, and checks each stored field. The
 * second test submits at each stage of a half-filled form, expects the toast naming the first
 * missing item, and finally checks that no refused submit stored a row.
 */
package com.symetor.activity.dispute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.symetor.activity.dispute.Steps.choose;
import static com.symetor.activity.dispute.Steps.pickArea;
import static com.symetor.activity.dispute.Steps.popup;
import static com.symetor.activity.dispute.Steps.type;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.mediation.activity.ApplyMediationActivity;
import com.symetor.activity.pub.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Backend;

/** Job 1: applying for mediation from the home menu. */
@RunWith(RobolectricTestRunner.class)
public class MediationTest {

    /** Adds another party (a natural person) through the add-party popup. */
    static void addParty(ApplyMediationActivity apply, String name) {
        TestApp.click(apply, "添加当事人");
        // popup() returns the most recent popup window, so it must be read right after the tap
        // that opened the add-party popup.
        View party = popup().getContentView();
        type(party, R.id.apply_mediation_name, name);
        type(party, R.id.apply_mediation_natural_person_phone, "13900001111");
        // The document type comes from a list dialog, so the row must be tapped before choose()
        // looks up the latest alert dialog and clicks the item by its text.
        TestApp.tap(party.findViewById(R.id.apply_mediation_document_type_layout));
        choose("居民身份证");
        type(party, R.id.apply_mediation_document_number, "430102198001010011");
        TestApp.click(party, "确定");
    }

    /**
     * Long-presses the party row at the given child index of the party layout (0 is the first
     * party added) and confirms with the positive button of the dialog that appears; the cast
     * fails if the latest dialog is of another kind.
     */
    static void deleteParty(ApplyMediationActivity apply, int index) {
        ((LinearLayout) apply.findViewById(R.id.apply_mediation_add_party_layout)).getChildAt(index).performLongClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        TestApp.settle();
    }

    static ApplyMediationActivity openApply() {
        // Every test starts from its own login with this fixed account and opens the form from the
        // home menu item.
        MainActivity main = TestApp.login("13800138001", "abc123");
        TestApp.click(main, "申请调解");
        return TestApp.open(TestApp.started());
    }

    @Test
    public void anOrganisationAppliesForMediation() {
        ApplyMediationActivity apply = openApply();
        View form = apply.getWindow().getDecorView();
        // Switches the applicant from natural person to legal person, so the fields typed next are
        // the organisation's company, person in charge and phone.
        TestApp.click(apply, "自然人");
        choose("法人");
        type(form, R.id.apply_mediation_company, "星沙建材有限公司");
        type(form, R.id.apply_mediation_charge_person, "周经理");
        type(form, R.id.apply_mediation_legal_person_phone, "0731-5555555");
        TestApp.tap(apply.findViewById(R.id.apply_mediation_area_layout));
        pickArea(apply, "长沙市", "岳麓区");
        type(form, R.id.apply_mediation_address, "麓山路8号");
        TestApp.tap(apply.findViewById(R.id.apply_mediation_dispute_type_layout));
        choose("合同纠纷");
        type(form, R.id.apply_mediation_dispute_content, "货款拖欠三个月");
        // The dispute location is picked separately from the applicant's area, at three levels:
        // province, city, county.
        TestApp.tap(apply.findViewById(R.id.apply_mediation_dispute_address_text));
        pickArea(apply, "湖南省", "长沙市", "芙蓉区");
        TestApp.tap(apply.findViewById(R.id.apply_mediation_dispute_med_text));
        // Dispute location 芙蓉区 and applicant area 岳麓区 differ, so this proves the committee list
        // follows the dispute location: it holds a 芙蓉区 street committee but not 岳麓区's.
        List<String> committees = TestApp.texts(popup().getContentView());
        assertTrue(committees.toString(), committees.contains("定王台街道调解委员会") && !committees.contains("岳麓区人民调解委员会"));
        TestApp.click(popup().getContentView(), "芙蓉区人民调解委员会");
        addParty(apply, "钱五");
        addParty(apply, "孙六");
        // Adding 钱五 then 孙六 and deleting index 0 removes 钱五, so the first row must read 孙六.
        deleteParty(apply, 0);
        assertEquals("当事人：孙六", TestApp.texts(apply.findViewById(R.id.apply_mediation_add_party_layout)).get(0));

        TestApp.click(apply, "提交");
        assertEquals("申请调解成功！", TestApp.toast());
        assertTrue(apply.isFinishing());
        // Finds the stored row by its brief introduction; if several match, the last one wins, and
        // if none match, stored stays null.
        JsonObject stored = null;
        for (JsonObject row : TestApp.backend().table("mediationApplications")) {
            if ("货款拖欠三个月".equals(Backend.str(row, "briefIntroduction"))) {
                stored = row;
            }
        }
        assertEquals("u1001", Backend.str(stored, "userLoginId"));
        assertEquals("芙蓉区人民调解委员会", Backend.str(stored, "committeeName"));
        // The dispute type is stored as a code, not as the label chosen in the dialog.
        assertEquals("rmdjywxt_jflx_ht", Backend.str(stored, "disputeType"));
        // The list holds the added parties first and the applicant last, so index 0 is 孙六 and
        // index 1 is the organisation.
        JsonArray parties = stored.getAsJsonArray("disputePart");
        assertEquals(2, parties.size());
        assertEquals("孙六", Backend.str(parties.get(0).getAsJsonObject(), "partyName"));
        assertEquals("papers_type_identity", Backend.str(parties.get(0).getAsJsonObject(), "partyIdType"));
        JsonObject applicant = parties.get(1).getAsJsonObject();
        assertEquals("星沙建材有限公司", Backend.str(applicant, "partyName"));
        assertEquals("法人", Backend.str(applicant, "partytype"));
        assertEquals("system_manage_sfdq_huns_css_3", Backend.str(applicant, "countyCode"));
    }

    @Test
    public void theFormRefusesAMissingFieldOrParty() {
        ApplyMediationActivity apply = openApply();
        View form = apply.getWindow().getDecorView();
        // Records the table size now so the last assertion can show that none of the refused
        // submits stored anything.
        int stored = TestApp.backend().table("mediationApplications").size();
        TestApp.click(apply, "提交");
        assertEquals("姓名不能为空！", TestApp.toast());
        type(form, R.id.apply_mediation_name, "张三");
        type(form, R.id.apply_mediation_natural_person_phone, "13800138001");
        // A document number is typed without choosing a type, so the next refusal is about the
        // type, not the number.
        type(form, R.id.apply_mediation_document_number, "430102199001011234");
        TestApp.click(apply, "提交");
        assertEquals("请选择证件类型！", TestApp.toast());
        TestApp.tap(apply.findViewById(R.id.apply_mediation_document_type_layout));
        choose("护照");
        TestApp.tap(apply.findViewById(R.id.apply_mediation_dispute_type_layout));
        choose("邻里纠纷");
        type(form, R.id.apply_mediation_dispute_content, "楼上漏水");
        TestApp.click(apply, "提交");
        assertEquals("请添加当事人！", TestApp.toast());
        // Opening the committee picker before any dispute location is refused with a toast instead
        // of a popup.
        TestApp.tap(apply.findViewById(R.id.apply_mediation_dispute_med_text));
        assertEquals("请选择纠纷地点", TestApp.toast());

        // Once a party exists, submit complains about the committee, which shows the party check
        // runs before the committee check.
        addParty(apply, "钱五");
        TestApp.click(apply, "提交");
        assertEquals("请选择调委会", TestApp.toast());
        TestApp.tap(apply.findViewById(R.id.apply_mediation_dispute_address_text));
        // 天心区 has no committees, so the picker refuses again; choosing 岳麓区 next yields a popup
        // with its committee.
        pickArea(apply, "湖南省", "长沙市", "天心区");
        TestApp.tap(apply.findViewById(R.id.apply_mediation_dispute_med_text));
        assertEquals("该地区没有调委会", TestApp.toast());
        TestApp.tap(apply.findViewById(R.id.apply_mediation_dispute_address_text));
        pickArea(apply, "湖南省", "长沙市", "岳麓区");
        TestApp.tap(apply.findViewById(R.id.apply_mediation_dispute_med_text));
        TestApp.click(popup().getContentView(), "岳麓区人民调解委员会");
        // Deleting the only party brings back the party error even though every other field is now
        // filled.
        deleteParty(apply, 0);
        TestApp.click(apply, "提交");
        assertEquals("请添加当事人！", TestApp.toast());
        assertEquals(stored, TestApp.backend().table("mediationApplications").size());
    }
}
