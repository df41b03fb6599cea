/*
 * Binds a list of redemption-code records into RecyclerView rows inflated from
 * adapter_redemption_code_1, and handles taps on a row or its image. Tapping an ORDINARY code
 * copies it to the clipboard and shows a toast. For any other type, the toast shown depends on how
 * many valid rewarded-video records CommonData holds. When tracking is enabled, a copy sends an
 * event, and so does a tap on another type once that count is at or above the threshold. Each
 * event carries the code name and the game passed to setGame. The list is kept by reference, so
 * callers change it and then notify the adapter.
 */
package com.dravator.app.ui.fragment.redemption_code;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.graphql.gen.types.GCGameSkinRedemptionCode;
import com.dravator.app.graphql.gen.types.GCGameSkinRedemptionCodeType;
import com.dravator.app.sdk.Track;
import com.dravator.app.ui.view.StrokeTextView;
import com.dravator.app.utils.APPToast;
import com.dravator.common.data.CommonData;
import com.dravator.common.utils.ClipBoardUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter is declared without a type argument, so onBindViewHolder has to cast to the inner
 * ViewHolder; the cast holds because onCreateViewHolder returns only that class.
 */
public class OrdinaryCodeAdapter extends RecyclerView.Adapter {
    /**
     * Null until setGame is called; events sent before that carry a null game_name.
     */
    private String game;
    private Context context;
    private List<GCGameSkinRedemptionCode> datas;

    public OrdinaryCodeAdapter(Context context, List<GCGameSkinRedemptionCode> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_redemption_code_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        GCGameSkinRedemptionCode gcGameSkinRedemptionCode = datas.get(position);

        holder._StrokeTextViewRewardName.setText(gcGameSkinRedemptionCode.getName());

        if (gcGameSkinRedemptionCode.getType() == GCGameSkinRedemptionCodeType.ADVANCED) {
            holder._TextViewCode.setText(gcGameSkinRedemptionCode.getCode());
        } else {
            holder._TextViewCode.setText(gcGameSkinRedemptionCode.getCode());
        }

        // A fresh listener is built on each bind and captures this row's record, so a recycled row
        // always acts on the record it was bound to last.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only ORDINARY codes are ever copied; every other type falls to the count check
                // below.
                if (gcGameSkinRedemptionCode.getType() == GCGameSkinRedemptionCodeType.ORDINARY) {
                    ClipBoardUtils.set(gcGameSkinRedemptionCode.getCode());
                    APPToast.show("\u590d\u5236\u6210\u529f");

                    if (com.dravator.app.sdk.Track.get().isEnabled()) {
                        Map<String, Object> properties = new HashMap<>();
                        String redemption_code_name = gcGameSkinRedemptionCode.getName();

                        properties.put("category", "copy_redemption_code");
                        properties.put("redemption_code_name", redemption_code_name);
                        properties.put("game_name", game);

                        com.dravator.app.sdk.Track.get().track(properties);
                    }
                } else {
                    // getRewardedVideoRewardVerify parses the whole stored ad-record history on
                    // every tap. With 87 valid rewarded videos the first toast shows and nothing
                    // is tracked. With 88 the second toast shows and, when tracking is on, an
                    // event goes out under category copy_redemption_code_88.
                    if (CommonData.get().getRewardedVideoRewardVerify() < 88) {
                        APPToast.show("\u672a\u89e3\u9501\u5151\u6362");
                    } else {
                        APPToast.show("\u5f88\u9057\u61be\uff0c\u672c\u573a\u6b21\u5151\u6362\u7801\u5df2\u5151\u5b8c\uff0c\u8bf7\u7559\u610f\u4e0b\u4e00\u573a\u6b21");

                        if (com.dravator.app.sdk.Track.get().isEnabled()) {
                            Map<String, Object> properties = new HashMap<>();
                            String redemption_code_name = gcGameSkinRedemptionCode.getName();

                            properties.put("category", "copy_redemption_code_88");
                            properties.put("redemption_code_name", redemption_code_name);
                            properties.put("game_name", game);

                            com.dravator.app.sdk.Track.get().track(properties);
                        }
                    }
                }
            }
        };
        // The row and its image share one listener, so tapping either behaves the same.
        holder.itemView.setOnClickListener(clickListener);
        holder._ImageViewDH.setOnClickListener(clickListener);

        // A fixed text, identical on every row and not taken from the record.
        holder._TextViewLQRS.setText("1050\u4eba\u5df2\u9886\u53d6");
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * The field is read when a tap happens, not when the row is bound, so setting it after binding
     * still reaches later events.
     */
    public void setGame(String game) {
        this.game = game;
    }

    /**
     * Looks up the four child views once per inflated row, so binding does no findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private StrokeTextView _StrokeTextViewRewardName;
        private TextView _TextViewCode, _TextViewLQRS;
        private ImageView _ImageViewDH;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            _StrokeTextViewRewardName = itemView.findViewById(R.id._StrokeTextViewRewardName);
            _TextViewCode = itemView.findViewById(R.id._TextViewCode);
            _TextViewLQRS = itemView.findViewById(R.id._TextViewLQRS);
            _ImageViewDH = itemView.findViewById(R.id._ImageViewDH);
        }
    }
}
