/*
 * Binds a list of label and value rows into the user-info screen and gives tapped rows actions
 * that depend on their label text. The item list is the same list object MyInfoActivity rebuilds,
 * so its clear-and-add followed by notifyDataSetChanged is what refreshes these rows. Tapping the
 * user ID row copies the ID. Tapping an unbound QQ row opens the bind dialog. After binding, it
 * fetches the viewer again off the main thread, stores it in CommonData, and calls the Listener
 * back on the main thread so the screen rebuilds its rows.
 */
package com.dravator.app.ui.activity.user_info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.graphql.gen.types.GCViewer;
import com.dravator.app.sdk.gcapi.Api;
import com.dravator.app.ui.dialog.BindQQDialog;
import com.dravator.app.ui.dialog.LoadingUtils;
import com.dravator.app.utils.APPToast;
import com.dravator.common.data.CommonData;
import com.dravator.common.resource.MyResource;
import com.dravator.common.utils.ClipBoardUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class Adapter extends RecyclerView.Adapter {
    private static final String TAG = "Adapter";

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView _TextViewName;
        TextView _TextViewValue;
        public ViewHolder(View view) {
            super(view);
            _TextViewName = view.findViewById(R.id._TextViewName);
            _TextViewValue = view.findViewById(R.id._TextViewValue);
        }
    }

    /**
     * Called on the main thread after the post-binding viewer fetch, so the owner can rebuild its
     * rows from the updated CommonData.
     */
    public interface Listener {
        void onRefresh();
    }

    public static class Item {
        String name;
        String value;

        public Item(String name, String value) {
            this.name = name;
            this.value = value;
        }



    }

    /**
     * Held by reference and never copied here, so changes the owner makes appear after it calls
     * notifyDataSetChanged.
     */
    private List<Item> datas;
    private Context context;

    private Listener listener;

    public Adapter(Context context, List<Item> datas) {
        this.context = context;
        this.datas = datas;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_my_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Item item = datas.get(position);
        viewHolder._TextViewName.setText(item.name + ":");

        viewHolder._TextViewValue.setText(item.value);

        viewHolder.itemView.setOnClickListener(v -> {

            // Actions are chosen by matching the display labels exactly. The labels set in
            // MyInfoActivity must stay identical to these strings, or the taps do nothing.
            if ("用户ID".equals(item.name)) {
                ClipBoardUtils.set(item.value);
                APPToast.show("复制成功");
            } else if ("QQ".equals(item.name)) {

                // Only an unbound account ("未绑定") opens the dialog, so tapping a bound QQ row does
                // nothing.
                if ("未绑定".equals(item.value)) {
                    BindQQDialog.show(context, new BindQQDialog.Listener() {
                        @Override
                        public void onRefresh() {
                            LoadingUtils.get().show(context);
                            // The network call runs on the IO scheduler and the result is
                            // delivered on the main thread, so the listener and the loading dialog
                            // are touched only from the UI thread.
                            Flowable.create(new FlowableOnSubscribe<MyResource<GCViewer>>() {
                                @Override
                                public void subscribe(FlowableEmitter<MyResource<GCViewer>> emitter) throws Throwable {

                                    MyResource<GCViewer> gcViewer = Api.get().getGCViewer();
                                    // CommonData is updated only when the fetch has no exception.
                                    // The result is still emitted either way, so the loading
                                    // dialog is always dismissed and the rows rebuild from
                                    // whatever viewer is stored.
                                    if (gcViewer.getException() == null) {
                                        GCViewer data = gcViewer.getData();
                                        CommonData.get().setGCViewer(data);
                                    }
                                    emitter.onNext(gcViewer);
                                }
                            }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MyResource<GCViewer>>() {
                                @Override
                                public void accept(MyResource<GCViewer> gcViewerMyResource) throws Throwable {
                                    if (listener != null) {
                                        listener.onRefresh();
                                    }

                                    LoadingUtils.get().dismiss();
                                }
                            });
                        }
                    });
                }

            } else if ("福利".equals(item.name)) {

            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
