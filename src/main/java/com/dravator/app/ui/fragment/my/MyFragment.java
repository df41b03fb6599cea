/*
 * initView binds the views, wires the two adapters to lists this fragment owns, and calls refresh.
 * refresh rebuilds every label and both lists from AppData and CommonData. It runs again on
 * onResume and whenever the tab becomes visible through onHiddenChanged. Taps on the header,
 * settings icon, collection and bound-UID rows are dispatched in onClick.
 */
package com.dravator.app.ui.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.common.types.SkinOrder;
import com.dravator.app.graphql.gen.types.GCGameSKinAppConfig;
import com.dravator.app.graphql.gen.types.GCViewer;
import com.dravator.app.ui.activity.ActivityManager;
import com.dravator.app.ui.activity.my_collect.MyCollectActivity;
import com.dravator.app.ui.base.AppBaseFragment;
import com.dravator.app.ui.dialog.WDSHDZDialog;
import com.dravator.app.utils.GlideUtils;
import com.dravator.common.data.CommonData;
import com.dravator.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The "My" tab: the user's header (tap opens 用户信息), the coin balance, the collection and the
 * bound game UIDs, the skins exchanged on this device (the local SkinOrder records, newest first)
 * and a menu whose entries are handed to ActivityManager by name. Everything is re-read each time
 * the tab is shown, since MainActivity only hides and shows it.
 */
public class MyFragment extends AppBaseFragment implements View.OnClickListener {

    public MyFragment() {
    }

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static MyFragment newInstance() {
        Bundle args = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    private RelativeLayout _RelativeLayoutUserInfo;
    private ImageView _ImageViewAvatar;
    private TextView _TextViewNickname;
    private TextView _TextViewUID;
    private ImageView _ImageViewSettings;
    private TextView _TextViewCoin;
    private RelativeLayout _RelativeLayoutWDXYD;
    private TextView _StrokeTextViewWDXYDNum;
    private RelativeLayout _RelativeLayoutWDSHDZ;
    private TextView _StrokeTextViewWDSHDZNum;
    private RecyclerView _RecyclerViewContent;
    private TextView _TextViewHintLatest;
    private RecyclerView _RecyclerViewFun;

    private SkinOrderAdapter skinOrderAdapter;
    /**
     * Shared with skinOrderAdapter by reference: refresh must clear and refill it, never reassign
     * it.
     */
    private List<SkinOrder> skinOrders = new ArrayList<>();
    private FunAdapter funAdapter;
    /**
     * Shared with funAdapter by reference, and rebuilt in place by refresh for the same reason.
     */
    private List<FunAdapter.Item> funs = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        _RelativeLayoutUserInfo = findViewById(R.id._RelativeLayoutUserInfo);
        _RelativeLayoutUserInfo.setOnClickListener(this);
        _ImageViewAvatar = findViewById(R.id._ImageViewAvatar);
        _TextViewNickname = findViewById(R.id._TextViewNickname);
        _TextViewUID = findViewById(R.id._TextViewUID);
        _ImageViewSettings = findViewById(R.id._ImageViewSettings);
        _ImageViewSettings.setOnClickListener(this);

        _TextViewCoin = findViewById(R.id._TextViewCoin);
        // Registered so that coin rewards refresh this label as well as the home one.
        AppData.get().addCoinTextView(_TextViewCoin);

        _RelativeLayoutWDXYD = findViewById(R.id._RelativeLayoutWDXYD);
        _RelativeLayoutWDXYD.setOnClickListener(this);
        _StrokeTextViewWDXYDNum = findViewById(R.id._StrokeTextViewWDXYDNum);
        _RelativeLayoutWDSHDZ = findViewById(R.id._RelativeLayoutWDSHDZ);
        _RelativeLayoutWDSHDZ.setOnClickListener(this);
        _StrokeTextViewWDSHDZNum = findViewById(R.id._StrokeTextViewWDSHDZNum);

        _RecyclerViewContent = findViewById(R.id._RecyclerViewContent);
        _TextViewHintLatest = findViewById(R.id._TextViewHintLatest);
        // The adapter gets the same list object that refresh fills later.
        skinOrderAdapter = new SkinOrderAdapter(getActivity(), skinOrders);
        _RecyclerViewContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        _RecyclerViewContent.setAdapter(skinOrderAdapter);

        _RecyclerViewFun = findViewById(R.id._RecyclerViewFun);
        funAdapter = new FunAdapter(getActivity(), funs);
        // The menu is laid out as a grid of 4 columns.
        _RecyclerViewFun.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        _RecyclerViewFun.setAdapter(funAdapter);

        // Fills the page once the views exist, since onResume may have run before initView.
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Showing a hidden tab does not trigger onResume, so the data is reloaded here.
            refresh();
        }
    }

    private void refresh() {
        // _RelativeLayoutUserInfo is assigned only in initView, so a call before the view exists
        // does nothing.
        if (_RelativeLayoutUserInfo == null) {
            return;
        }
        // Header: the same nickname rule as the user-info page.
        GCViewer viewer = CommonData.get().getGcViewer();
        // With no viewer or an empty user id, the header keeps whatever it showed before.
        if (viewer != null && !StringUtils.isNull(viewer.getUserId())) {
            String userId = viewer.getUserId();
            // At most the first 8 characters are used: the id abcdef123456 gives 游客用户abcdef12,
            // while a 5-character id is used whole.
            _TextViewNickname.setText("游客用户" + userId.substring(0, Math.min(8, userId.length())));
            _TextViewUID.setText("ID:" + userId);
            // Without an avatar URL no load happens, so the previous image remains.
            if (!StringUtils.isNull(viewer.getAvatar())) {
                GlideUtils.load(_ImageViewAvatar, viewer.getAvatar());
            }
        }

        _TextViewCoin.setText(String.valueOf(AppData.get().getCoin()));
        _StrokeTextViewWDXYDNum.setText(String.valueOf(AppData.get().getSkinCollectData().size()));
        _StrokeTextViewWDSHDZNum.setText(String.valueOf(AppData.get().getBindCount()));

        skinOrders.clear();
        List<SkinOrder> orders = AppData.get().getSkinOrders();
        // Copies the stored orders in reverse, so [A, B, C] is shown as C, B, A.
        for (int i = orders.size() - 1; i >= 0; i--) {
            skinOrders.add(orders.get(i));
        }
        skinOrderAdapter.notifyDataSetChanged();
        // The hint is shown only when there are no orders.
        _TextViewHintLatest.setVisibility(skinOrders.size() == 0 ? View.VISIBLE : View.GONE);

        // 客服 and 晒单有礼 follow the app config's switches, as the other config-driven rows do.
        GCGameSKinAppConfig config = AppData.get().getGCGameSKinAppConfig();
        // The menu always has 5 fixed entries, plus up to 2 that the config enables.
        funs.clear();
        funs.add(new FunAdapter.Item("用户信息", R.mipmap.ic_my_info));
        funs.add(new FunAdapter.Item("任务中心", R.mipmap.ic_task));
        // Boolean.TRUE.equals treats a null switch as off, as does a missing config.
        if (config != null && Boolean.TRUE.equals(config.getEnabledPostingOrders())) {
            funs.add(new FunAdapter.Item("晒单有礼", R.mipmap.ic_posting_orders));
        }
        if (config != null && Boolean.TRUE.equals(config.getEnabledCs())) {
            funs.add(new FunAdapter.Item("客服", R.mipmap.ic_cs));
        }
        funs.add(new FunAdapter.Item("兑换记录", R.mipmap.ic_exchange_record));
        funs.add(new FunAdapter.Item("免费兑换码", R.mipmap.mfdhm));
        funs.add(new FunAdapter.Item("设置", R.mipmap.ic_setting));
        funAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Any other clicked id does nothing.
        int id = v.getId();
        if (id == R.id._RelativeLayoutUserInfo) {
            ActivityManager.start(getActivity(), "用户信息");
        } else if (id == R.id._ImageViewSettings) {
            ActivityManager.start(getActivity(), "设置");
        } else if (id == R.id._RelativeLayoutWDXYD) {
            // The collection opens directly by class rather than by name through ActivityManager.
            startActivity(new Intent(getActivity(), MyCollectActivity.class));
        } else if (id == R.id._RelativeLayoutWDSHDZ) {
            WDSHDZDialog.show(getActivity());
        }
    }
}
