/*
 * Settings screen that fills a vertical RecyclerView with six fixed rows through the settings
 * Adapter and closes on the back button. initView finds the views, hands the shared datas list to
 * the adapter, then calls getData, which rebuilds that list and notifies the adapter.
 */
package com.dravator.app.ui.activity.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.ui.base.AppBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SettingsActivity extends AppBaseActivity implements View.OnClickListener {
    private RecyclerView _RecyclerView;
    private ImageView _ImageViewBack;
    private TextView _TextViewTitle;

    private Adapter adapter;
    private List<Adapter.Item> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initView() {
        _RecyclerView = findViewById(R.id._RecyclerView);
        _ImageViewBack = findViewById(R.id._ImageViewBack);
        _ImageViewBack.setOnClickListener(this);
        _TextViewTitle = findViewById(R.id._TextViewTitle);
        _TextViewTitle.setOnClickListener(this);

        // The adapter keeps this same list instance, so getData's edits appear only after
        // notifyDataSetChanged.
        adapter = new Adapter(this, datas);
        _RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        _RecyclerView.setAdapter(adapter);

        getData();
    }

    /**
     * 获取数据
     */
    void getData() {
        // Clearing first keeps a repeated call from doubling the rows.
        datas.clear();

        datas.add(new Adapter.Item("用户协议", R.drawable.ic_user_agreement));
        datas.add(new Adapter.Item("隐私政策", R.drawable.ic_privacy_policy));
        datas.add(new Adapter.Item("问题反馈", R.drawable.ic_feedback));
        datas.add(new Adapter.Item("检查更新", R.drawable.ic_check_update));
        datas.add(new Adapter.Item("关于", R.drawable.ic_about));
        // Titles double as keys: the adapter matches this one to show its switch, and every title
        // is passed to ActivityManager on tap.
        datas.add(new Adapter.Item("个性化推荐", R.drawable.ic_recommend));

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the back button's id is handled; a click on the title reaches this method but
        // matches nothing.
        if (id == R.id._ImageViewBack) {
            finish();
        }
    }
}
