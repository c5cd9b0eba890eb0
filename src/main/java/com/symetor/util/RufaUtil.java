/*
 * Sizes a ListView to the full height of its rows, and splits or joins strings by a separator.
 */
package com.symetor.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 列表与字符串工具
 */
public class RufaUtil {

    /**
     * 按所有行的高度设置 ListView 的高度（ListView 放在滚动布局里时用）
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // With no width yet (before layout), rows are measured with no width limit, which can give
        // different heights than the final wrapped width.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), listView.getWidth() > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: three rows of 100 px with 2 px dividers give 300 + 2 × 2
        // = 304.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }

    /**
     * 按分隔符拆成列表，空串得到空列表
     */
    public static List<String> StringToListFormat(String str, String separator) {
        if (str == null || str.isEmpty()) {
            return new ArrayList<>();
        }
        // split takes a regular expression and drops trailing empty strings. Splitting a,b,, by a
        // comma gives [a, b], and a separator such as a period or a bar must be escaped.
        return new ArrayList<>(Arrays.asList(str.split(separator)));
    }

    /**
     * 用分隔符连接列表
     */
    public static String listToStringFormat(List<String> list, String separator) {
        // An empty list gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
