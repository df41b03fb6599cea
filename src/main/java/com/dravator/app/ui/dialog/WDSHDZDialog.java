/*
 * Shows a full-width dialog where the user picks a game from a horizontal icon list and stores a
 * UID against that game's name. show() builds the dialog and wires its buttons. It then loads the
 * game list on an io thread with an RxJava Flowable and fills the adapter on the main thread,
 * marking the first game selected. Selection changes and successful binds both go through
 * refresh(), which clears the UID field and picks the bound panel or the input panel from
 * AppData's stored value for the game name. The adapter's list is shared state: the load callback
 * fills it and the click handlers read the selected item from it.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.graphql.gen.types.GCGameSKinOfGame;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.ui.base.OnFastClickListener;
import com.dravator.app.utils.APPToast;
import com.dravator.app.utils.GlideUtils;
import com.dravator.common.resource.MyResource;
import com.dravator.common.utils.StringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WDSHDZDialog {
    /**
     * Holds the icon and selection-marker views found in the R.layout.view_game row, so binding
     * does not search the row again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView _ImageViewIcon;
        private ImageView _ImageViewSelect;

        public ViewHolder(View view) {
            super(view);
            _ImageViewIcon = view.findViewById(R.id._ImageViewIcon);
            _ImageViewSelect = view.findViewById(R.id._ImageViewSelect);
        }
    }

    /**
     * Pairs a game with its selection flag; the load callback and the click handler each leave at
     * most one flag set in the list.
     */
    public static class Item {
        GCGameSKinOfGame game;
        boolean select;

        public Item(GCGameSKinOfGame game, boolean select) {
            this.game = game;
            this.select = select;
        }
    }

    public interface Listener {
        void onSelect(GCGameSKinOfGame game);
    }

    public static class GameAdapter extends RecyclerView.Adapter {
        private Context context;
        private List<Item> datas;
        private Listener listener;

        /**
         * Scans in list order and returns the first flagged item, or null when the list is empty
         * or nothing is flagged, as before the game list has loaded.
         */
        public Item getSelect() {
            for (Item i : datas) {
                if (i.select) {
                    return i;
                }
            }
            return null;
        }

        public GameAdapter(Context context, List<Item> datas) {
            this.context = context;
            this.datas = datas;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_game, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            Item item = datas.get(position);

            GlideUtils.loadRound(viewHolder._ImageViewIcon, item.game.getImage());

            if (item.select) {
                viewHolder._ImageViewSelect.setVisibility(View.VISIBLE);
            } else {
                viewHolder._ImageViewSelect.setVisibility(View.INVISIBLE);
            }

            // Clears every flag, marks this item and redraws the whole list, because the
            // previously selected row can be anywhere; the listener runs after the flags change,
            // so getSelect already returns the new item.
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
            // Both the row and its icon get the same handler, so a tap on either selects the item.
            viewHolder.itemView.setOnClickListener(clickListener);
            viewHolder._ImageViewIcon.setOnClickListener(clickListener);
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        /**
         * Optional; with no listener set, taps still move the selection but nobody is told.
         */
        public void setListener(Listener listener) {
            this.listener = listener;
        }
    }


    public static void show(Context context) {
        View view = View.inflate(context, R.layout.dialog_wdshdz, null);

        Dialog dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);// 设置布局
        dialog.setCancelable(false);
        // Forces the window to fill the screen width and wrap its content height; the changed
        // attributes take effect only once written back with setAttributes.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attributes);
        dialog.show();

        view.findViewById(R.id._ImageViewClose).setOnClickListener(new OnFastClickListener() {
            @Override
            public void onViewClick(View view) {
                // Dismisses only while the dialog is still showing, so a repeated tap does
                // nothing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        // The adapter and the load callback share this list instance; the callback changes it in
        // place and then notifies the adapter, so it must not be replaced.
        List<Item> datas = new ArrayList<>();
        GameAdapter adapter = new GameAdapter(context, datas);
        RecyclerView _RecyclerViewGame = view.findViewById(R.id._RecyclerViewGame);
        _RecyclerViewGame.setAdapter(adapter);
        _RecyclerViewGame.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        RelativeLayout _RelativeLayoutBind0 = view.findViewById(R.id._RelativeLayoutBind0);
        RelativeLayout _RelativeLayoutBind1 = view.findViewById(R.id._RelativeLayoutBind1);

        // 切换
        RelativeLayout _RelativeLayoutChangeUID = view.findViewById(R.id._RelativeLayoutChangeUID);
        ImageView _ImageViewChangeUID0 = view.findViewById(R.id._ImageViewChangeUID0);
        ImageView _ImageViewChangeUID1 = view.findViewById(R.id._ImageViewChangeUID1);
        // Only swaps the panels to show the UID input; the stored binding is left untouched until
        // a new one is saved.
        OnFastClickListener changeUidClickListener = new OnFastClickListener() {
            @Override
            public void onViewClick(View v) {
                _RelativeLayoutBind0.setVisibility(View.INVISIBLE);
                _RelativeLayoutBind1.setVisibility(View.VISIBLE);
            }
        };
        _RelativeLayoutChangeUID.setOnClickListener(changeUidClickListener);
        _ImageViewChangeUID0.setOnClickListener(changeUidClickListener);
        _ImageViewChangeUID1.setOnClickListener(changeUidClickListener);

        EditText _EditTextUID = view.findViewById(R.id._EditTextUID);
        RelativeLayout _RelativeLayoutBindRole = view.findViewById(R.id._RelativeLayoutBindRole);
        ImageView _ImageViewBindRole0 = view.findViewById(R.id._ImageViewBindRole0);
        ImageView _ImageViewBindRole1 = view.findViewById(R.id._ImageViewBindRole1);
        // Binding needs a UID that passes StringUtils.isNull and a selected game. The UID is saved
        // under the game's name, the bind count goes up, and refresh then finds the stored value.
        // For example, game A with "123" entered ends on the bound panel showing "UID:123".
        OnFastClickListener onFastClickListener = new OnFastClickListener() {
            @Override
            public void onViewClick(View v) {
                String uid = _EditTextUID.getText().toString();
                if (StringUtils.isNull(uid)) {
                    APPToast.show("请输入UID");
                    return;
                }
                // 游戏列表尚未加载时没有选中项
                if (adapter.getSelect() == null) {
                    return;
                }
                AppData.get().setBindInfo(adapter.getSelect().game.getName(), uid);
                APPToast.show("绑定成功");
                AppData.get().addBindCount();
                refresh(view, adapter.getSelect().game);
            }
        };
        _RelativeLayoutBindRole.setOnClickListener(onFastClickListener);
        _ImageViewBindRole0.setOnClickListener(onFastClickListener);
        _ImageViewBindRole1.setOnClickListener(onFastClickListener);

        // Each selection change reloads the panel state for the newly picked game.
        adapter.setListener(new Listener() {
            @Override
            public void onSelect(GCGameSKinOfGame game) {
                refresh(view, game);
            }
        });

        // Runs the API call on an io scheduler thread and delivers its one result on the main
        // thread, where the views and the shared list may be touched.
        Flowable.create(new FlowableOnSubscribe<MyResource<List<GCGameSKinOfGame>>>() {
                    @Override
                    public void subscribe(FlowableEmitter<MyResource<List<GCGameSKinOfGame>>> e) throws Throwable {
                        e.onNext(Api.get().getGCGameSKinOfGame());
                    }
                }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyResource<List<GCGameSKinOfGame>>>() {
                    @Override
                    public void accept(MyResource<List<GCGameSKinOfGame>> res) throws Throwable {
                        // A result that carries an exception is ignored, which leaves the list and
                        // the panels as they were.
                        if (res.getException() == null) {
                            List<GCGameSKinOfGame> data = res.getData();
                            datas.clear();

                            // Only the first game starts selected; for [A, B, C], A is flagged and
                            // B and C are not.
                            boolean first = false;
                            for (GCGameSKinOfGame bizDataBean : data) {
                                if (!first) {
                                    first = true;
                                    datas.add(new Item(bizDataBean, true));
                                } else {
                                    datas.add(new Item(bizDataBean, false));
                                }
                            }

                            // An empty result leaves nothing selected, so refresh is skipped and
                            // the panels stay as they were.
                            if (adapter.getSelect() != null) {
                                refresh(view, adapter.getSelect().game);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Finds the views again from the dialog's root on each call and clears the UID input. It then
     * uses the binding stored for the game's name to choose a panel: with nothing stored the input
     * panel shows, and a stored "123" shows the bound panel with "UID:123". INVISIBLE keeps the
     * hidden panel's layout space.
     */
    private static void refresh(View view, GCGameSKinOfGame game) {
        RelativeLayout _RelativeLayoutBind0 = view.findViewById(R.id._RelativeLayoutBind0);
        RelativeLayout _RelativeLayoutBind1 = view.findViewById(R.id._RelativeLayoutBind1);
        TextView _TextViewUID = view.findViewById(R.id._TextViewUID);
        EditText _EditTextUID = view.findViewById(R.id._EditTextUID);
        _EditTextUID.setText("");
        String gameName = game.getName();
        String bindInfo = AppData.get().getBindInfo(gameName);
        if (StringUtils.isNull(bindInfo)) {
            _RelativeLayoutBind0.setVisibility(View.INVISIBLE);
            _RelativeLayoutBind1.setVisibility(View.VISIBLE);
        } else {
            _RelativeLayoutBind0.setVisibility(View.VISIBLE);
            _RelativeLayoutBind1.setVisibility(View.INVISIBLE);
            _TextViewUID.setText("UID:" + bindInfo);
        }
    }
}
