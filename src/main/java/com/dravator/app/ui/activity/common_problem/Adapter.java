/*
 * Binds question-and-answer items into collapsible rows. Each row shows its question, and shows
 * the answer only while the item's open flag is set, with an up or down arrow to match. Tapping a
 * row flips that flag on the Item itself and rebinds just that position, so the expanded state
 * survives view recycling.
 */
package com.dravator.app.ui.activity.common_problem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;

import java.util.List;

public class Adapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * The caller's list reference is kept as is, so CommonProblemActivity fills this same list and
     * then notifies the adapter.
     */
    private List<Item> datas;

    public Adapter(Context context, List<Item> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_help_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Item item = datas.get(position);
        final ViewHolder vh = (ViewHolder) holder;
        // Visibility and arrow are set in both branches because a recycled holder may still show
        // another row's state.
        if (item.open) {
            vh._TextViewAnswer.setVisibility(View.VISIBLE);
            vh._ImageViewEnter.setImageDrawable(context.getDrawable(R.drawable.ic_up));
        } else {
            vh._TextViewAnswer.setVisibility(View.GONE);
            vh._ImageViewEnter.setImageDrawable(context.getDrawable(R.drawable.ic_down));
        }
        vh._TextViewAnswer.setText(item.answer);
        vh._TextViewQuestion.setText(item.question);
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the flag and calling notifyItemChanged reruns onBindViewHolder for this
                // row, which picks the new visibility and arrow.
                item.open = !item.open;
                notifyItemChanged(position);
            }
        });
        // The divider is hidden on the first row only, so lines appear between rows but not above
        // the list.
        if (position == 0) {
            vh._ViewLine.setVisibility(View.GONE);
        } else {
            vh._ViewLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private View _ViewLine;
        private ImageView _ImageViewEnter;
        private TextView _TextViewQuestion;
        private TextView _TextViewAnswer;

        public ViewHolder(View itemView) {
            super(itemView);
            _ViewLine = itemView.findViewById(R.id._ViewLine);
            _ImageViewEnter = itemView.findViewById(R.id._ImageViewEnter);
            _TextViewQuestion = itemView.findViewById(R.id._TextViewQuestion);
            _TextViewAnswer = itemView.findViewById(R.id._TextViewAnswer);
        }
    }

    public static class Item {
        String question;
        String answer;
        /**
         * Defaults to false, so every item starts collapsed.
         */
        boolean open;

        public Item(String question, String answer) {
            this.question = question;
            this.answer = answer;
        }
    }
}
