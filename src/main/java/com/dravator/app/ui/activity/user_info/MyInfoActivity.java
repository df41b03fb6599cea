/*
 * Shows the signed-in user's details as a non-scrolling list of label and value rows, and offers
 * sign-out and account cancellation. refresh() rebuilds the shared row list from the viewer in
 * CommonData and the app config in AppData, then notifies the Adapter. The Adapter calls refresh()
 * again after a QQ binding completes. A static field exposes the live instance.
 */
package com.dravator.app.ui.activity.user_info;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.WApplication;
import com.dravator.app.common.data.AppData;
import com.dravator.app.graphql.gen.types.GCGameSKinAppConfig;
import com.dravator.app.graphql.gen.types.GCQQInfo;
import com.dravator.app.ui.activity.ActivityManager;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.app.ui.dialog.SignOutDialog;
import com.dravator.common.data.CommonData;
import com.dravator.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyInfoActivity extends AppBaseActivity implements View.OnClickListener {
    private ImageView _ImageViewBack;
    private RecyclerView _RecyclerView;
    private TextView _TextViewSigninOut;
    private TextView _TextViewLogOut;
    /**
     * Set in onCreate, cleared in onDestroy and returned by getInstance().
     */
    private static MyInfoActivity instance;

    /**
     * The Adapter is given this same list, so refresh() edits it in place instead of replacing it.
     */
    private List<Adapter.Item> datas = new ArrayList<>();

    private Adapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void initView() {

        _ImageViewBack = findViewById(R.id._ImageViewBack);
        _ImageViewBack.setOnClickListener(this);
        _RecyclerView = findViewById(R.id._RecyclerView);
        _TextViewSigninOut = findViewById(R.id._TextViewSigninOut);
        _TextViewLogOut = findViewById(R.id._TextViewLogOut);
        _TextViewSigninOut.setOnClickListener(this);
        _TextViewLogOut.setOnClickListener(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        instance = this;
        adapter = new Adapter(this, datas);
        adapter.setListener(new Adapter.Listener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // Both scroll directions are turned off, so every row is laid out inside the page and the
        // RecyclerView never scrolls itself.
        _RecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        _RecyclerView.setAdapter(adapter);
        refresh();
        showAd(MyInfoActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) instance = null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id._ImageViewBack) {
            finish();
        } else if (v.getId() == R.id._TextViewSigninOut) {

            try {
                SignOutDialog.show(this, new SignOutDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        finish();
                        CommonData.get().clearAll();
                        WApplication.get().close();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (v.getId() == R.id._TextViewLogOut) {
            ActivityManager.start(this, "注销");
        }
    }

    /**
     * The nickname is "游客用户" plus the first eight characters of the user ID, for example
     * "a1b2c3d4e5f6" becomes "游客用户a1b2c3d4". The ID must be at least eight characters long, or
     * substring throws. Without an app config only the nickname and ID rows appear.
     */
    private void refresh() {
        datas.clear();
        datas.add(new Adapter.Item("昵称", "游客用户" + CommonData.get().getGcViewer().getUserId().substring(0, 8)));
        datas.add(new Adapter.Item("用户ID", CommonData.get().getGcViewer().getUserId()));
        GCGameSKinAppConfig appConfig = AppData.get().getGCGameSKinAppConfig();
        if (appConfig != null) {
            Boolean enabledQQAuth = appConfig.getEnabledQQAuth();
            // The QQ row appears only when QQ auth is explicitly enabled. A null Boolean counts as
            // disabled. It shows "已绑定" when the viewer has a non-empty openid, and otherwise
            // "未绑定", which is the value the Adapter checks to open the bind dialog.
            if (enabledQQAuth != null && enabledQQAuth) {
                GCQQInfo gcqqInfo = CommonData.get().getGcViewer().getGetGCQQInfo();
                String value = "未绑定";
                if (gcqqInfo != null && !StringUtils.isNull(gcqqInfo.getOpenid())) {
                    value = "已绑定";
                }
                datas.add(new Adapter.Item("QQ",value));
            }


            String qqGroup = appConfig.getQqGroup();
            Boolean enabledQQGroupWelfare = appConfig.getEnabledQQGroupWelfare();
            // The group row needs both a non-empty group value and the welfare flag set to true.
            if (!StringUtils.isNull(qqGroup) && enabledQQGroupWelfare != null && enabledQQGroupWelfare) {
                datas.add(new Adapter.Item("福利群",qqGroup));
            }


        }

        adapter.notifyDataSetChanged();
    }

    public static MyInfoActivity getInstance() {
        return instance;
    }
}
