/*
 * Lists the redemption codes of one game, each row showing the code's name, the code itself and an
 * action label chosen by the code's type. A click on the row or on the label runs the same
 * handler. An ORDINARY code is copied to the clipboard and a toast is shown. Any other type
 * compares a verify count read from CommonData with 88 and shows one of two toasts. The copy path
 * and the 88-or-above path send a tracking event when Track is enabled, and setGame supplies the
 * game name recorded in those events.
 */
package com.dravator.app.ui.activity.redemption_code;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.graphql.gen.types.GCGameSkinRedemptionCode;
import com.dravator.app.graphql.gen.types.GCGameSkinRedemptionCodeType;
import com.dravator.app.sdk.Track;
import com.dravator.app.utils.APPToast;
import com.dravator.common.data.CommonData;
import com.dravator.common.utils.ClipBoardUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfoAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<GCGameSkinRedemptionCode> datas;
    /**
     * Game name written into tracking events; it stays null until setGame is called, and is then
     * recorded as null.
     */
    private String game;

    public InfoAdapter(Context context, List<GCGameSkinRedemptionCode> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View root = LayoutInflater.from(context).inflate(R.layout.adapter_redemption_code_info_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        GCGameSkinRedemptionCode gcGameSkinRedemptionCode = datas.get(position);

        viewHolder._TextViewName.setText(gcGameSkinRedemptionCode.getName());

        // The code text is the same in both branches; only the label differs. The label test
        // checks for ADVANCED while the click test checks for ORDINARY, so a type that is neither
        // gets the second label but takes the click's non-ORDINARY path.
        if (gcGameSkinRedemptionCode.getType() == GCGameSkinRedemptionCodeType.ADVANCED) {
            viewHolder._TextViewCode.setText(gcGameSkinRedemptionCode.getCode());
            viewHolder._TextViewCopy.setText("兑换");
        } else {
            viewHolder._TextViewCode.setText(gcGameSkinRedemptionCode.getCode());
            viewHolder._TextViewCopy.setText("复制");
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only ORDINARY codes reach the clipboard; no other type copies anything.
                if (gcGameSkinRedemptionCode.getType() == GCGameSkinRedemptionCodeType.ORDINARY) {
                    ClipBoardUtils.set(gcGameSkinRedemptionCode.getCode());
                    APPToast.show("复制成功");

                    // The map is built only when tracking is on, with keys category,
                    // redemption_code_name and game_name.
                    if (Track.get().isEnabled()) {
                        Map<String, Object> map = new HashMap<>();
                        String redemption_code_name = gcGameSkinRedemptionCode.getName();

                        map.put("category", "copy_redemption_code");
                        map.put("redemption_code_name", redemption_code_name);
                        map.put("game_name", game);

                        Track.get().track(map);
                    }
                } else {
                    // A count below 88 just shows a toast. A count of 88 or more shows a different
                    // toast and, with tracking on, sends an event whose category is
                    // copy_redemption_code_88.
                    if (CommonData.get().getRewardedVideoRewardVerify() < 88) {
                        APPToast.show("未解锁兑换");
                    } else {
                        APPToast.show("很遗憾，本场次兑换码已兑完，请留意下一场次");

                        if (Track.get().isEnabled()) {
                            Map<String, Object> map = new HashMap<>();
                            String redemption_code_name = gcGameSkinRedemptionCode.getName();

                            map.put("category", "copy_redemption_code_88");
                            map.put("redemption_code_name", redemption_code_name);
                            map.put("game_name", game);

                            Track.get().track(map);
                        }
                    }
                }
            }
        };

        // The whole row and the label share one handler, so both trigger the same action.
        viewHolder.itemView.setOnClickListener(onClickListener);
        viewHolder._TextViewCopy.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView _TextViewName;
        private TextView _TextViewCode;
        private TextView _TextViewCopy;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _TextViewName = itemView.findViewById(R.id._TextViewName);
            _TextViewCode = itemView.findViewById(R.id._TextViewCode);
            _TextViewCopy = itemView.findViewById(R.id._TextViewCopy);
        }
    }

    public void setGame(String game) {
        this.game = game;
    }
}
