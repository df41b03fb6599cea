/*
 * Renders a list of games, each a rounded icon and a name, and keeps a single-choice selection
 * inside the Item objects themselves. Binding reads each Item's select flag to choose the row's
 * look. Tapping an icon clears the flag on every item, sets it on the tapped one, rebinds the
 * whole list and then reports that game to the registered Listener. The adapter keeps the caller's
 * list rather than a copy, so selection changes made here are visible to whoever passed the list
 * in.
 */
package com.dravator.app.ui.activity.redemption_code;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.graphql.gen.types.GCGameSKinOfGame;
import com.dravator.app.utils.GlideUtils;

import java.util.List;

public class GameAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<Item> datas;

    /**
     * The list is stored as given, and clicks later rewrite the select flags of its items in
     * place.
     */
    public GameAdapter(Context context, List<Item> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        View root = LayoutInflater.from(context).inflate(R.layout.adapter_redemption_code_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        Item item = datas.get(position);

        GCGameSKinOfGame gcGameSKinOfGame = item.game;
        GlideUtils.loadRound(viewHolder._ImageViewIcon, gcGameSKinOfGame.getImage());
        viewHolder._TextViewName.setText(gcGameSKinOfGame.getName());

        // A selected row shows the check image with main-colour bold text. Otherwise the check is
        // INVISIBLE rather than GONE, so it keeps its space and names do not shift when the
        // selection moves.
        if (item.select) {
            viewHolder._ImageViewSelect.setVisibility(View.VISIBLE);
            viewHolder._TextViewName.setTextColor(context.getResources().getColor(R.color.main_1));
            viewHolder._TextViewName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            viewHolder._ImageViewSelect.setVisibility(View.INVISIBLE);
            viewHolder._TextViewName.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder._TextViewName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // A new listener is built on every bind and captures this row's Item and game. Because a
        // click rebinds every row, each row always holds a listener for its current data.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first is what keeps the choice single: after a click only
                // the tapped item is true, even if several started out selected.
                for (Item i : datas) {
                    i.select = false;
                }

                item.select = true;
                // The whole list is rebound because both the old and the new selected rows change
                // look.
                notifyDataSetChanged();

                // The listener is optional; when it is set, it runs only after the selection and
                // the redraw request are done.
                if (listener != null) {
                    listener.onSelect(gcGameSKinOfGame);
                }
            }
        };
        // Only the icon takes clicks; tapping the name or the empty part of the row does nothing.
        viewHolder._ImageViewIcon.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView _ImageViewIcon;
        private TextView _TextViewName;
        private ImageView _ImageViewSelect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _ImageViewIcon = itemView.findViewById(R.id._ImageViewIcon);
            _TextViewName = itemView.findViewById(R.id._TextViewName);
            _ImageViewSelect = itemView.findViewById(R.id._ImageViewSelect);
        }
    }

    /**
     * Pairs a game with its selection flag; the fields are package-private so the adapter can flip
     * select directly.
     */
    public static class Item {
        GCGameSKinOfGame game;
        boolean select;

        public Item(GCGameSKinOfGame game, boolean select) {
            this.game = game;
            this.select = select;
        }

        public GCGameSKinOfGame getGame() {
            return game;
        }
    }

    public interface Listener {
        void onSelect(GCGameSKinOfGame game);
    }

    /**
     * Stays null until setListener is called; clicks still move the selection without it.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
