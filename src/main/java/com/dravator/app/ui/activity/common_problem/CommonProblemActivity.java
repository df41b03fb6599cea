/*
 * Shows a fixed FAQ list. initView builds the Adapter around the activity's own datas list and
 * attaches it with a vertical LinearLayoutManager. getData then fills that list with eight
 * hard-coded question-and-answer entries and tells the adapter to redraw. The back arrow finishes
 * the activity.
 */
package com.dravator.app.ui.activity.common_problem;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.ui.base.AppBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CommonProblemActivity extends AppBaseActivity implements View.OnClickListener {
    private ImageView _ImageViewBack;
    protected RecyclerView _RecyclerView;
    protected Adapter adapter;
    /**
     * The list is created at construction, so the Adapter built in initView holds this same list
     * and sees whatever getData later adds in place.
     */
    protected List<Adapter.Item> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_problem;
    }

    @Override
    protected void initView() {
        super.initView();
        _ImageViewBack = findViewById(R.id._ImageViewBack);
        _RecyclerView = findViewById(R.id._RecyclerView);
        _ImageViewBack.setOnClickListener(this);
        adapter = new Adapter(this, datas);
        _RecyclerView.setAdapter(adapter);
        _RecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // This call must come after the adapter is assigned, because getData ends by calling
        // adapter.notifyDataSetChanged, which would fail on a null adapter.
        getData();
    }

    void getData() {
        // Clearing first means a repeated call replaces the eight entries instead of appending a
        // second copy.
        datas.clear();
        Adapter.Item tmp;
        tmp = new Adapter.Item("没有我想要的皮肤", "商品还在陆续上架中，您可以通过\"意见反馈“反馈我们，我们会尽快安排更新");
        datas.add(tmp);
        tmp = new Adapter.Item("兑换后多久能到账", "兑换完记得及时联系客服确认信息，一般会在三个工作日内进行处理");
        datas.add(tmp);
        tmp = new Adapter.Item("皮肤通过什么方式发放", "通过游戏内赠送皮肤或者点券充值的方式进行，部分稀有皮肤通过cdk进行发放");
        datas.add(tmp);
        tmp = new Adapter.Item("安卓和苹果都能兑换吗", "苹果客户端兑换成功后请联系客服进行发放");
        datas.add(tmp);
        tmp = new Adapter.Item("怎么查看是否兑换成功", "联系客服发放奖励后，请在游戏邮箱查看奖励，或者留意点券余额");
        datas.add(tmp);
        tmp = new Adapter.Item("是否真实免费兑换皮肤", "是的，兑换成功后您可以直接联系客服，客服会通知具体发货事宜。");
        datas.add(tmp);
        tmp = new Adapter.Item("联系客服", "您可以通过“意见反馈”联系我们");
        datas.add(tmp);
        tmp = new Adapter.Item("如何免费获得皮肤", "可以查看玩法规则，完成任务收集成功后就可以免费兑换皮肤");
        datas.add(tmp);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id._ImageViewBack) {
            finish();
        }
    }
}
