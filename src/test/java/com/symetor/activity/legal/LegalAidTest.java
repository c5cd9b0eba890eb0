/*
 * Walks the legal aid pre-application through its four screens in order: agreement, applicant
 * information, party information, and upload of materials. On each screen the test first taps the
 * next or submit button with something missing and checks the refusal toast, then fills that item
 * and moves on; each following screen is opened from the intent the last tap started. After
 * submitting, the finish screen is left for five seconds, after which the main screen is started
 * again.
 */
package com.symetor.activity.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.legalhelp.activity.LegalApplicantInfoActivity;
import com.symetor.activity.legalhelp.activity.LegalApplyProtocolActivity;
import com.symetor.activity.legalhelp.activity.LegalPartyInfoActivity;
import com.symetor.activity.legalhelp.activity.LegalPreApplyFinishActivity;
import com.symetor.activity.legalhelp.activity.LegalUploadMaterialActivity;
import com.symetor.activity.pub.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The legal aid pre-application (法律援助预申请) on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LegalAidTest {

    /**
     * Taps a button that must be refused and checks the toast names the missing item.
     */
    private static void next(android.app.Activity step, int button, String refused) {
        TestApp.tap(step.findViewById(button));
        assertEquals(refused, TestApp.toast());
    }

    @Test
    public void applyForLegalAidInSteps() {
        LegalApplyProtocolActivity protocol = Legal.menu(Legal.home(), "法律援助预申请");
        // The next button stays disabled until the agreement is ticked.
        assertFalse(protocol.findViewById(R.id.apply_delegation_to).isEnabled());
        TestApp.tap(protocol.findViewById(R.id.apply_delegation_agreement));
        TestApp.tap(protocol.findViewById(R.id.apply_delegation_to));

        LegalApplicantInfoActivity applicant = TestApp.open(TestApp.started());
        // The applicant screen comes pre-filled from the logged-in user's profile, including
        // Legal.USER's phone number.
        Legal.assertShown(applicant, "钱七", "男", "居民身份证", "430103199505051234", "汉族", "1995/05/05", "13800138081", "长沙市芙蓉区五一大道1号");
        TestApp.tap(applicant.findViewById(R.id.applicant_info_document_layout));
        assertEquals(List.of("居民身份证", "护照"), Legal.dialogItems());
        Legal.dialogPick("护照");
        assertEquals("护照", Legal.text(applicant, R.id.applicant_info_document_text));
        // Once the document type is set, the household location is the first missing field; after
        // it, the case summary is.
        next(applicant, R.id.applicant_info_next_step, "请选择户籍所在地！");
        Legal.area(applicant, R.id.applicant_info_location_layout, "湖南省", "长沙市", "芙蓉区");
        assertEquals("湖南省长沙市芙蓉区", Legal.text(applicant, R.id.applicant_info_location_text));
        next(applicant, R.id.applicant_info_next_step, "案情及申请理由概述不能为空！");
        Legal.type(applicant, R.id.applicant_info_case_content, "被拖欠工资，申请法律援助");
        TestApp.tap(applicant.findViewById(R.id.applicant_info_next_step));

        LegalPartyInfoActivity party = TestApp.open(TestApp.started());
        next(party, R.id.party_info_next_step, "案件发生地不能为空！");
        Legal.type(party, R.id.party_info_case_address, "长沙市芙蓉区");
        Legal.type(party, R.id.party_info_agency_address, "芙蓉区人民法院");
        // Here the refused tap is on the agency name row, which needs an area chosen first.
        next(party, R.id.party_info_agency_name_layout, "请先选择地区！");
        TestApp.tap(party.findViewById(R.id.party_info_agency_area_layout));
        Legal.dialogPick("长沙市");
        TestApp.tap(party.findViewById(R.id.party_info_agency_name_layout));
        // After choosing 长沙市, only that city's aid centres are offered: the city centre and 岳麓区's.
        assertEquals(List.of("长沙市法律援助中心", "岳麓区法律援助中心"), Legal.dialogItems());
        Legal.dialogPick("岳麓区法律援助中心");
        TestApp.tap(party.findViewById(R.id.party_info_next_step));

        LegalUploadMaterialActivity upload = TestApp.open(TestApp.started());
        // Submit is disabled until the upload agreement is ticked; once enabled, it refuses
        // without an ID card image.
        assertFalse(upload.findViewById(R.id.legal_upload_submit).isEnabled());
        TestApp.tap(upload.findViewById(R.id.legal_upload_agreement));
        next(upload, R.id.legal_upload_submit, "请上传身份证！");
        TestApp.tap(((RecyclerView) upload.findViewById(R.id.card_recycler_view)).getChildAt(0));
        Legal.popupPick("从手机相册选取图片");
        // Hands back a picked image path under checked_path, as the album picker would, after
        // which the card list grows from one cell to two.
        Legal.result(upload, new Intent().putStringArrayListExtra("checked_path", new ArrayList<>(List.of("/sdcard/DCIM/id_front.jpg"))));
        assertEquals(2, ((RecyclerView) upload.findViewById(R.id.card_recycler_view)).getAdapter().getItemCount());
        TestApp.tap(upload.findViewById(R.id.legal_upload_submit));
        LegalPreApplyFinishActivity done = TestApp.open(TestApp.started());
        assertTrue(TestApp.texts(done).toString().contains("5秒后自动返回"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five seconds later the finish screen starts the main screen.
        assertEquals(MainActivity.class.getName(), TestApp.started().getComponent().getClassName());
    }
}
