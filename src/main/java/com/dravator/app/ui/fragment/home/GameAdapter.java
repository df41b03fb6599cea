/*
 * Shows games as a list of round icons and lets a tap mark exactly one of them selected. Rows are
 * drawn from the Item list given to the constructor, which the adapter reads and changes in place,
 * so the caller sees selection changes through its own list. The tap handler updates the flags,
 * redraws all rows and then tells the optional Listener which game was picked.
 */
package com.dravator.app.ui.fragment.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.graphql.gen.types.GCGameSKinOfGame;
import com.dravator.app.utils.GlideUtils;

import java.util.List;

public class GameAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<Item> datas;
    private Listener listener;

    public GameAdapter(Context context, List<Item> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolde(LayoutInflater.from(context).inflate(R.layout.view_game, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolde viewHolder = (ViewHolde) holder;
        // The item is captured at bind time, so the tap handler acts on the row's item even after
        // other rows change.
        Item item = datas.get(position);

        GlideUtils.loadRound(viewHolder._ImageViewIcon, item.game.getImage());

        if (item.select) {
            viewHolder._ImageViewSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder._ImageViewSelect.setVisibility(View.INVISIBLE);
        }

        // Clears every flag, marks this item and redraws the whole list, since the previous
        // selection can be in any row; the listener runs after the flags are updated.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (Item i : datas) {
                    i.select = false;
                }
                item.select = true;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelect(item.game);
                }
            }
        };
        // The row and the icon share one handler, so a tap on either selects.
        viewHolder.itemView.setOnClickListener(clickListener);
        viewHolder._ImageViewIcon.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Optional; without a listener, taps still change the selection.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Pairs a game with the flag that shows or hides its selection marker.
     */
    public static class Item {
        GCGameSKinOfGame game;
        boolean select;

        public Item(GCGameSKinOfGame game, boolean select) {
            this.game = game;
            this.select = select;
        }
    }

    /**
     * Keeps the icon and marker views of one R.layout.view_game row for reuse while binding.
     */
    static class ViewHolde extends RecyclerView.ViewHolder {
        private ImageView _ImageViewIcon;
        private ImageView _ImageViewSelect;

        public ViewHolde(View view) {
            super(view);
            _ImageViewIcon = view.findViewById(R.id._ImageViewIcon);
            _ImageViewSelect = view.findViewById(R.id._ImageViewSelect);
        }
    }

    /**
     * Receives the tapped game after the selection flags have been updated.
     */
    public interface Listener {
        void onSelect(GCGameSKinOfGame game);
    }
}
