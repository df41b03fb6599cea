/*
 * Collects a feedback message with a title, content, contact and a bug-or-opinion category, checks
 * it and hands it to the view model for sending. initView binds the fields and routes the back and
 * submit clicks into onClick. onClick checks the network and each required field in turn, and
 * stops with a hint at the first failure. Otherwise it logs an optional tracking event and posts
 * the request map to createGCFeedback. A background timer then shows a success toast and closes
 * the page 2.5 seconds later.
 */
package com.dravator.app.ui.activity.feedback;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dravator.app.R;
import com.dravator.app.base.utils.EventListener;
import com.dravator.app.graphql.gen.types.GCFeedbackType;
import com.dravator.app.sdk.Track;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.app.utils.APPToast;
import com.dravator.common.resource.MyResource;
import com.dravator.common.utils.NetworkUtils;
import com.dravator.sdk.statusbar.utils.StatusBarUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class FeedbackActivity extends AppBaseActivity<FeedbackActivityViewModel> implements View.OnClickListener {
    private RadioGroup _RadioGroup;
    private EditText _EditTextContact;
    private EditText _EditTextContent;
    private TextView _TextViewSubmit;
    private ImageView _ImageViewBack;
    private EditText _EditTextTitle;
    private LinearLayout _LinearLayoutBack;

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTranslucent(this, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected FeedbackActivityViewModel initViewModel() {
        // ViewModelProvider scopes the view model to this activity, so the same instance survives
        // configuration changes such as rotation.
        return new ViewModelProvider(this).get(FeedbackActivityViewModel.class);
    }

    @Override
    protected void initView() {
        _LinearLayoutBack = findViewById(R.id._LinearLayoutBack);
        _EditTextTitle = findViewById(R.id._EditTextTitle);
        _ImageViewBack = findViewById(R.id._ImageViewBack);
        _TextViewSubmit = findViewById(R.id._TextViewSubmit);
        _EditTextContent = findViewById(R.id._EditTextContent);
        _EditTextContact = findViewById(R.id._EditTextContact);
        _RadioGroup = findViewById(R.id._RadioGroup);

        // The two back views and the submit button share one EventListener built around this
        // activity, which itself implements View.OnClickListener.
        EventListener listener = new EventListener(this);
        _LinearLayoutBack.setOnClickListener(listener);
        _ImageViewBack.setOnClickListener(listener);
        _TextViewSubmit.setOnClickListener(listener);
    }

    private Observer<MyResource<Boolean>> observer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observer = new Observer<MyResource<Boolean>>() {
            @Override
            public void onChanged(final MyResource<Boolean> r) {
            }
        };
        // The observation is bound to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        viewModel.feedback.observe(this, observer);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Checks run in a fixed order: network, title, content, contact. The first failure shows
        // its hint and returns before anything is posted. Emptiness is tested on trimmed text, so
        // a field holding only spaces counts as empty.
        if (id == R.id._TextViewSubmit){
            if (!NetworkUtils.getInstance().isAvailable()){
                showErrorHint("网络未连接");
                return;
            }
            {
                String content_ = _EditTextTitle.getText().toString().trim();
                if (content_.isEmpty()){
                    showErrorHint("请输入标题");
                    return;
                }
            }
            {
                String content_ = _EditTextContent.getText().toString().trim();
                if (content_.isEmpty()){
                    showErrorHint("请输入内容");
                    return;
                }
            }
            {
                String contact = _EditTextContact.getText().toString().trim();
                if (contact.isEmpty()){
                    showErrorHint("请输入联系方式");
                    return;
                }
            }
            // Nothing in this method hides the loading hint; the delayed finish below ends the
            // page instead.
            showLoadingHint();

            // The tracking event is sent only when tracking is enabled. It carries the trimmed
            // content and contact but not the title.
            if (Track.get().isEnabled()){
                Map<String, Object> data = new HashMap<>();
                data.put("category", "feedback");
                data.put("page_name", FeedbackActivity.class.getCanonicalName());
                data.put("content", _EditTextContent.getText().toString().trim());
                data.put("contact", _EditTextContact.getText().toString().trim());
                Track.get().track(data);
            }

            // The request sends the field text untrimmed. The category is BUG only when the BUG
            // radio button is checked. It is OPINION otherwise, including when nothing is checked
            // and getCheckedRadioButtonId returns -1.
            Map<String, Object> data = new HashMap<>();
            data.put("title", _EditTextTitle.getText().toString());
            data.put("content", _EditTextContent.getText().toString());
            data.put("contact", _EditTextContact.getText().toString());
            data.put("category", _RadioGroup.getCheckedRadioButtonId() == R.id._RadioButtonBUG ? GCFeedbackType.BUG : GCFeedbackType.OPINION);
            JSONArray jsonArray = new JSONArray();
            // images is always an empty JSON array, sent as the string "[]".
            data.put("images", jsonArray.toString());
            // postValue hands the map over to createGCFeedback from any thread; its observers
            // receive it later on the main thread.
            viewModel.createGCFeedback.postValue(data);

            // Show success and close the page after a fixed delay
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The sleep blocks only this worker thread. After 2500 ms, runOnUiThread shows
                    // the toast and calls finish on the main thread, whatever the request's
                    // outcome.
                    SystemClock.sleep(2500);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            APPToast.show("反馈成功");
                            finish();
                        }
                    });
                }
            }).start();

        } else if (id == R.id._LinearLayoutBack || id == R.id._ImageViewBack){
            // A back press from either the layout or the image logs a button_click event when
            // tracking is enabled, then closes the page.
            if (Track.get().isEnabled()){
                Map<String, Object> data = new HashMap<>();
                data.put("category", "button_click");
                data.put("page_name", FeedbackActivity.class.getCanonicalName());
                data.put("button_name", "返回");
                Track.get().track(data);
            }
            finish();
        }
    }

    @Override
    protected boolean fullScreen() {
        return false;
    }
}
