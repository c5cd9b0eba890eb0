/*
 * Drives the service-rating screen through Robolectric and checks what reaches the backend's
 * "evaluations" table. Each test reaches ServiceEvaluateActivity from the home tab, taps grades
 * and reasons, and submits. The test then reads the newest stored row through lastRating. submit
 * and lastRating both depend on that table: submit checks that a refused tap leaves its size
 * unchanged, and lastRating takes the appended row from the end. The order of refusal toasts in
 * the first test shows that the form checks the area before the overall grade, then the per-item
 * grades, then a reason for a dissatisfied item.
 */
package com.symetor.activity.pub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.pub.activity.MainActivity;
import com.symetor.activity.pub.activity.ServiceEvaluateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/** Rating a service (满意度评价) from the home menu on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {

    /**
     * Takes the last element as the newest rating, so it must run right after a successful submit.
     * On an empty table the index is -1 and List.get throws IndexOutOfBoundsException.
     */
    private static JsonObject lastRating() {
        List<JsonObject> all = TestApp.backend().table("evaluations");
        return all.get(all.size() - 1);
    }

    private static void submit(ServiceEvaluateActivity form, String refusal) {
        // The size is read before the tap so the check below can prove that a refused submit added
        // no row. The toast must equal the given refusal text exactly.
        int saved = TestApp.backend().table("evaluations").size();
        TestApp.tap(form.findViewById(R.id.service_evaluate_submit));
        assertEquals(refusal, TestApp.toast());
        assertEquals(saved, TestApp.backend().table("evaluations").size());
    }

    /** Taps a grade or reason inside row `row` of the per-item list. */
    private static void rate(ServiceEvaluateActivity form, int row, String choice) {
        RecyclerView items = form.findViewById(R.id.second_recycler_view);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out. Calling rate
        // on such a row fails here with a NullPointerException, so it only works on rows currently
        // bound on screen.
        View item = items.findViewHolderForAdapterPosition(row).itemView;
        TestApp.click(item, choice);
    }

    @Test
    public void rateAnOrganAfterPickingItsArea() {
        MainActivity main = PubSteps.tab("13800138063", R.id.home);
        TestApp.click(main, "机关履职评价");
        ServiceEvaluateActivity form = PubSteps.next(ServiceEvaluateActivity.class);
        // Submitting before any area is picked must be refused with the prompt to choose a
        // province or city.
        submit(form, "请选择省/市！");

        TestApp.tap(form.findViewById(R.id.evaluate_city_layout));
        PubSteps.choose("长沙市");
        // Choosing only a city already fills the organ text at city level.
        assertEquals("长沙市司法局", PubSteps.text(form, R.id.evaluate_organ_text));
        TestApp.tap(form.findViewById(R.id.evaluate_street_layout));
        PubSteps.choose("天心区");
        // A district with no organ at the needed level gives a toast instead. The picker is then
        // opened again and a district that has an organ is chosen.
        assertEquals("该地区没有找到相应级别机构！", TestApp.toast());
        TestApp.tap(form.findViewById(R.id.evaluate_street_layout));
        PubSteps.choose("芙蓉区");
        assertEquals("芙蓉区司法局", PubSteps.text(form, R.id.evaluate_organ_text));
        submit(form, "请先评价再提交！");

        // The overall grade alone is not enough: the next submit is still refused. Grading both
        // items is also refused while row 0 is 不满意 without a reason. Only after the reason tap and
        // advice text does the submit succeed and finish the form.
        TestApp.click(form.findViewById(R.id.first_recycler_view), "不满意");
        submit(form, "请先评价再提交！");
        rate(form, 0, "不满意");
        rate(form, 1, "满意");
        submit(form, "请先评价再提交！");
        rate(form, 0, "等待时间长");
        ((android.widget.EditText) form.findViewById(R.id.proposal_content)).setText("窗口太少");
        TestApp.tap(form.findViewById(R.id.service_evaluate_submit));
        assertEquals("评价成功！", TestApp.toast());
        assertTrue(form.isFinishing());

        // The stored row must carry the organ id of the chosen district, the overall grade code
        // and the advice text. Its first secondAssess entry must carry the code of the reason
        // tapped for row 0.
        JsonObject rating = lastRating();
        assertEquals("org_css_1", Backend.str(rating, "org"));
        assertEquals("root_qzmyd_bmy", Backend.str(rating, "firstResult"));
        assertEquals("窗口太少", Backend.str(rating, "advice"));
        JsonObject first = rating.getAsJsonArray("secondAssess").get(0).getAsJsonObject();
        assertEquals("pj_xl_1", Backend.str(first, "thirdResult"));
    }

    @Test
    public void networkRatingGoesToTheProvinceOrgan() {
        MainActivity main = PubSteps.tab("13800138063", R.id.home);
        TestApp.click(main, "网络评价");
        ServiceEvaluateActivity form = PubSteps.next(ServiceEvaluateActivity.class);
        // The network rating hides the area chooser, so the overall grade alone lets the submit
        // succeed.
        assertFalse(form.findViewById(R.id.choose_area_layout).isShown());
        TestApp.click(form.findViewById(R.id.first_recycler_view), "满意");
        TestApp.tap(form.findViewById(R.id.service_evaluate_submit));
        assertEquals("评价成功！", TestApp.toast());
        JsonObject rating = lastRating();
        // The organ is checked by its name: the stored org id is looked up in the "orgs" table.
        assertEquals("湖南省司法厅", Backend.str(TestApp.backend().find("orgs", "id", Backend.str(rating, "org")), "name"));
        assertEquals("0", Backend.str(rating, "yjEvaluate"));
        // Index 1 of secondAssess must hold the overall grade code here.
        assertEquals("root_qzmyd_my", Backend.str(rating.getAsJsonArray("secondAssess").get(1).getAsJsonObject(), "assessResult"));
    }
}
