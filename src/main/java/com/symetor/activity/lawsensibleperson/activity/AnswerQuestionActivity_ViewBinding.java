/*
 * Connects AnswerQuestionActivity to its layout with ButterKnife. The constructor looks up the
 * question text view and the option list, assigns them into the activity, and routes clicks on the
 * submit button to onViewClicked. unbind reverses this by clearing those fields and the click
 * listener, and a second unbind call throws.
 */
package com.symetor.activity.lawsensibleperson.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import com.symetor.view.CommListView;

public class AnswerQuestionActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AnswerQuestionActivity target;

    /**
     * Submit button kept so that unbind can detach its click listener.
     */
    private View view2131296375;

    @UiThread
    public AnswerQuestionActivity_ViewBinding(AnswerQuestionActivity target) {
        // With no view given, the window's decor view is the root for lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnswerQuestionActivity_ViewBinding(final AnswerQuestionActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mQuestionDescribe = Utils.findRequiredViewAsType(source, R.id.question_describe, "field 'mQuestionDescribe'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.question_option_list_view, "field 'mListView'", CommListView.class);
        view = Utils.findRequiredView(source, R.id.answer_submit, "method 'onViewClicked'");
        view2131296375 = view;
        // ButterKnife's debouncing listener filters out rapid repeat taps before calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AnswerQuestionActivity target = this.target;
        // Clearing target first makes a second unbind fail fast instead of touching released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQuestionDescribe = null;
        target.mListView = null;

        view2131296375.setOnClickListener(null);
        view2131296375 = null;

        // The parent's bindings are released last, after this class's own fields.
        super.unbind();
    }
}
