/*
 * Shows a grid of emoji plus a trailing delete key and hands taps to the shared click manager,
 * which writes into the attached input field.
 */
package com.symetor.im.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.im.util.GlobalOnItemClickManagerUtils;

/**
 * 表情面板：点击表情由 GlobalOnItemClickManagerUtils 插入输入框
 */
public class ChatEmotionFragment extends Fragment {
    /**
     * Each emoji is split out by code point below, so one made of a single code point can be added
     * by appending it to this string.
     */
    private static final String EMOJI = "😀😁😂😃😄😅😆😉😊😋😎😍😘🙂🤗🤔😐😑😶🙄😏😣😥😮😯😪😫😴😌😛😜😝😒😓😔😕🙃😲😞😟😤😢😭😦😨😩😬😰😱😳😵😡😠👍👎👏🙏💪🌹🎉";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_emotion, container, false);
        GridView grid = (GridView) view.findViewById(R.id.emotion_grid);
        // One slot per code point, plus one for the delete key at the end.
        String[] items = new String[EMOJI.codePointCount(0, EMOJI.length()) + 1];
        // Steps by code point rather than by char so surrogate pairs stay whole; 😀 is two chars
        // but one code point, giving one cell.
        for (int i = 0, offset = 0; offset < EMOJI.length(); i++) {
            int next = EMOJI.offsetByCodePoints(offset, 1);
            items[i] = EMOJI.substring(offset, next);
            offset = next;
        }
        items[items.length - 1] = GlobalOnItemClickManagerUtils.DELETE;
        grid.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                // Centers the glyph inside its grid cell.
                tv.setGravity(Gravity.CENTER);
                return tv;
            }
        });
        // The listener reads whatever EditText the singleton holds at click time, so a screen must
        // attach one or taps do nothing.
        grid.setOnItemClickListener(GlobalOnItemClickManagerUtils.getInstance(getActivity()).getOnItemClickListener());
        return view;
    }
}
