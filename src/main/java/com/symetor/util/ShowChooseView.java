/*
 * Builds the app's selection pop-ups: a list dialog, a drop-down list under a view, a two-option
 * bottom sheet, a date picker and a photo-source sheet. Choices come back through
 * OnGetCodePositionListener or OnGetStringListener, and the list pop-ups also report when they
 * close. The bottom sheets share showBottomTwoChoose. It inflates the popupview_two_choose layout,
 * wires the cancel button, shows the sheet at the bottom of the Activity's content view and
 * returns it, so callers attach the item handlers after the sheet is already visible.
 */
package com.symetor.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnGetCodePositionListener;
import com.symetor.activity.law.interfaces.OnGetStringListener;
import com.symetor.activity.pub.activity.AlbumActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 各种选择弹窗
 */
public class ShowChooseView {

    /**
     * 列表对话框，多项里选一项，回调所选文字和位置
     */
    public static void chooseMorType(Context context, final List<String> list, final OnGetCodePositionListener listener) {
        new AlertDialog.Builder(context)
                .setItems(list.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index into list, so the text and position always match.
                        listener.onGetCodePosition(list.get(which), which);
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // AlertDialog closes itself after an item tap, so this runs after
                        // onGetCodePosition as well as on back or outside taps.
                        listener.onPopupWindowDismiss();
                    }
                })
                .show();
    }

    /**
     * 在 view 下方弹出的筛选列表
     */
    public static void chooseActivityState(Context context, View view, final List<String> list, final OnGetCodePositionListener listener) {
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = (TextView) super.getView(position, convertView, parent);
                // Replaces the stock row layout's text color with a fixed dark gray.
                textView.setTextColor(Color.parseColor("#333333"));
                return textView;
            }
        });
        final PopupWindow popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup is focusable, and a background drawable lets outside touches and the back key
        // dismiss it on older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                listener.onGetCodePosition(list.get(position), position);
                // Dismissing after the callback means onPopupWindowDismiss follows every item pick
                // as well.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onPopupWindowDismiss();
            }
        });
        popupWindow.showAsDropDown(view);
    }

    /**
     * 底部弹窗，两项里选一项，回调所选文字
     */
    public static void chooseTwoType(Context context, final String top, final String down, final OnGetStringListener listener) {
        // The sheet is already showing when this returns; only cancel has a handler until the two
        // below are attached.
        final PopupWindow popupWindow = showBottomTwoChoose(context, top, down);
        View contentView = popupWindow.getContentView();
        contentView.findViewById(R.id.popupview_two_choose_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first removes the sheet before the listener reacts.
                popupWindow.dismiss();
                listener.onGetString(top);
            }
        });
        contentView.findViewById(R.id.popupview_two_choose_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                listener.onGetString(down);
            }
        });
    }

    /**
     * 日期选择，回调 yyyy-MM-dd；maxDate（yyyy-MM-dd HH:mm）是可选的最晚日期
     */
    public static void chooseDate(Context context, String maxDate, final OnGetStringListener listener) {
        Calendar calendar = Calendar.getInstance();
        long max = 0;
        try {
            // A null or badly formatted maxDate throws here and is caught, leaving max at 0 and
            // the picker with no upper limit.
            max = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(maxDate).getTime();
            // The picker opens on today, or on maxDate when that is earlier: a maxDate of
            // yesterday at 18:00 opens on yesterday.
            if (max < calendar.getTimeInMillis()) {
                calendar.setTimeInMillis(max);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // month is zero-based as in Calendar. The current time of day stays in picked, but
                // the format drops it.
                picked.set(year, month, dayOfMonth);
                listener.onGetString(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(picked.getTimeInMillis())));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (max > 0) {
            // setMaxDate takes the full timestamp, so a maxDate with an afternoon time still lets
            // that day be chosen.
            dialog.getDatePicker().setMaxDate(max);
        }
        dialog.show();
    }

    /**
     * 底部弹窗：从相册选（AlbumActivity，albumCode）或拍照（cameraCode）
     */
    public static void chooseCamera(final Context context, final int maxCount, final ArrayList<String> checkedPath, final int albumCode, final int cameraCode) {
        // The context must be an Activity, or this cast throws ClassCastException before anything
        // is shown.
        final Activity activity = (Activity) context;
        final PopupWindow popupWindow = showBottomTwoChoose(context, "从手机相册选取图片", "拍照");
        View contentView = popupWindow.getContentView();
        contentView.findViewById(R.id.popupview_two_choose_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(activity, AlbumActivity.class);
                // AlbumActivity gets the selection limit under max_count and the already chosen
                // paths under checked_path. Its result reaches the caller's onActivityResult with
                // albumCode.
                intent.putExtra("max_count", maxCount);
                intent.putStringArrayListExtra("checked_path", checkedPath);
                activity.startActivityForResult(intent, albumCode);
            }
        });
        contentView.findViewById(R.id.popupview_two_choose_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // No EXTRA_OUTPUT is set, so the camera returns only a small bitmap in the
                // result's data extra, delivered with cameraCode.
                activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraCode);
            }
        });
    }

    private static PopupWindow showBottomTwoChoose(Context context, String top, String down) {
        // Inflating with a null root ignores the layout params of the layout's root element, so
        // the popup size comes from the constructor below.
        View popupView = LayoutInflater.from(context).inflate(R.layout.popupview_two_choose, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // A transparent background lets outside touches close the sheet while showing only the
        // layout's own drawing.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The anim_menu_bottombar style supplies the show and hide animations.
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        ((TextView) popupView.findViewById(R.id.popupview_two_choose_top)).setText(top);
        ((TextView) popupView.findViewById(R.id.popupview_two_choose_down)).setText(down);
        popupView.findViewById(R.id.popupview_two_choose_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The Activity's content view anchors the window, so a non-Activity context fails at this
        // cast.
        popupWindow.showAtLocation((View) ((Activity) context).findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        return popupWindow;
    }
}
