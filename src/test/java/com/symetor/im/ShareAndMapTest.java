package com.symetor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.law.activity.ConsultingDetailActivity;
import com.symetor.activity.mediation.activity.MediationCommitteeDetailActivity;
import com.symetor.activity.mediation.bean.MediationCommitteeBean;
import com.symetor.activity.pub.activity.MainActivity;
import com.symetor.activity.wxapi.WXEntryActivity;
import com.symetor.map.MapRufaActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Sharing an article on the share SDK stand-in, WeChat's callback screen, and the map of points. */
@RunWith(RobolectricTestRunner.class)
public class ShareAndMapTest {

    @Before
    public void setUp() {
    }

    @Test
    public void shareAnArticleAndComeBackFromWeChat() {
        MainActivity main = TestApp.main();
        TestApp.click(main, "湘潭市人民调解案例发布");
        ConsultingDetailActivity article = TestApp.open(TestApp.started());
        ShareAction.SHARED.clear();
        TestApp.tap(article.findViewById(R.id.title_right_image));
        UMWeb shared = ShareAction.SHARED.get(0);
        assertEquals("湘潭市人民调解案例发布", shared.getTitle());
        assertEquals(Backend.str(TestApp.backend().find("news", "contentId", "news03"), "url"), shared.getUrl());
        assertNull(shared.getThumb());
        assertEquals("分享成功", TestApp.toast());

        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }

    private static MediationCommitteeBean committee(String id, String name, double lat, double lng) {
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"committeeName\":\"" + name + "\",\"committeeTel\":\"0731-8800" + id.substring(2)
                + "\",\"addres\":\"长沙市" + name + "路1号\",\"latitude\":\"" + lat + "\",\"longitude\":\"" + lng + "\"}", MediationCommitteeBean.class);
    }

    /** Taps the map where it shows a place, at zoom 18 around the user's location. */
    private static void tapAt(View map, double dLat, double dLng) {
        double scale = 256 * Math.pow(2, 18) / 360;
        float x = (float) (map.getWidth() / 2 + dLng * scale);
        float y = (float) (map.getHeight() / 2 - dLat * scale);
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        TestApp.settle();
    }

    @Test
    public void theMapMarksThePointsAndOpensTheirDetail() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(28.2);
        here.setLongitude(112.98);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        ArrayList<Parcelable> points = new ArrayList<>(List.of(committee("mc01", "五一", 28.2, 112.9802), committee("mc02", "芙蓉", 28.2002, 112.98)));

        MapRufaActivity map = TestApp.open(new Intent(RuntimeEnvironment.getApplication(), MapRufaActivity.class).putParcelableArrayListExtra("data", points));
        List<String> shown = TestApp.texts(map);
        assertTrue(shown.toString(), shown.containsAll(List.of("为你找到2个调解委员会", "调委会名称：五一", "地址：长沙市五一路1号", "0731-880001", "调委会名称：芙蓉")));

        tapAt(map.findViewById(R.id.map_view), 0.0002, 0);
        List<String> sheet = TestApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(sheet.toString(), sheet.containsAll(List.of("芙蓉", "长沙市芙蓉路1号")));

        TestApp.click(map, "调委会名称：五一");
        Intent detail = TestApp.started();
        assertEquals(MediationCommitteeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("mc01", detail.getStringExtra("committee_id"));
    }
}
