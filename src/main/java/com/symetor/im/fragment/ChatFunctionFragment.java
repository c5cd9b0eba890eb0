/*
 * Offers a picture button that opens the gallery, resolves the chosen image to a file path and
 * posts a MessageInfo holding only that path. The picker is started through the fragment, so its
 * result comes back to this fragment's own onActivityResult.
 */
package com.symetor.im.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symetor.activity.R;
import com.symetor.im.Bean.MessageInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能面板：选择图片，把本地路径放进 MessageInfo.imageUrl 经 EventBus 交给聊天页上传发送
 */
public class ChatFunctionFragment extends Fragment {
    private static final int REQUEST_PICTURE = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_function, container, false);
        view.findViewById(R.id.chat_function_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICTURE);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancellations and results without a URI, so backing out of
        // the gallery posts nothing.
        if (requestCode != REQUEST_PICTURE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = getPath(data.getData());
        // A path that cannot be resolved is dropped without posting.
        if (path != null) {
            MessageInfo messageInfo = new MessageInfo();
            messageInfo.setImageUrl(path);
            EventBus.getDefault().post(messageInfo);
        }
    }

    /**
     * file URIs give their path directly; other URIs are queried for the MediaStore DATA column,
     * returning null when the query yields no cursor or no row.
     */
    private String getPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = getActivity().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
