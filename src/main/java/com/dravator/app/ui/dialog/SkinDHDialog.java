/*
 * Shows a full-width dialog for redeeming a game skin with in-app coins, filled with the skin's
 * name and image. Pressing the exec area starts a progress animation. If the stored coin balance
 * covers the skin's cost, the coins are deducted, a SkinOrder is added to AppData and the Show
 * button appears; otherwise the Get button appears, which opens AddCoinS1Dialog. Only one instance
 * can be open, because the static dialog field is checked before building a new one.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.common.types.SkinOrder;
import com.dravator.app.graphql.gen.types.GCGameSkinOfSkinV1;
import com.dravator.app.ui.activity.main.MainActivity;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.ui.base.OnFastClickListener;
import com.dravator.app.ui.view.DHProgressView;
import com.dravator.app.ui.view.StrokeTextView;
import com.dravator.app.utils.DateUtils;
import com.dravator.app.utils.GlideUtils;
import com.dravator.app.utils.SEUtils;
import com.dravator.common.utils.UIUtils;

import java.util.Date;

public class SkinDHDialog {
    /**
     * Shared by every call to show(); it is never reset to null here, so the duplicate guard
     * depends on isShowing() alone.
     */
    private static Dialog dialog;

    public static void show(Context context, GCGameSkinOfSkinV1 skin, String game) {
        if (null != dialog && dialog.isShowing()) return;
        View view = View.inflate(context, R.layout.dialog_skin_dh, null);

        dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        // With cancelable false, Dialog ignores both back presses and outside touches even though
        // outside-touch cancel was enabled first, so only the dialog's own buttons close it.
        dialog.setCancelable(false);

        // The window attributes are changed after setContentView and before show, so the dialog
        // spans the screen width and its height follows the content.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();

        RelativeLayout _RelativeLayoutShow = view.findViewById(R.id._RelativeLayoutShow);
        ImageView _ImageViewShow = view.findViewById(R.id._ImageViewShow);
        StrokeTextView _StrokeTextViewShow = view.findViewById(R.id._StrokeTextViewShow);

        RelativeLayout _RelativeLayoutGet = view.findViewById(R.id._RelativeLayoutGet);
        ImageView _ImageViewGet = view.findViewById(R.id._ImageViewGet);
        StrokeTextView _StrokeTextViewGet = view.findViewById(R.id._StrokeTextViewGet);

        // INVISIBLE rather than GONE keeps space reserved for both result buttons; the progress
        // listeners reveal exactly one of them later.
        _RelativeLayoutShow.setVisibility(View.INVISIBLE);
        _RelativeLayoutGet.setVisibility(View.INVISIBLE);

        // Failure path: the skin dialog closes before the coin dialog opens, and that dialog's
        // close callback does nothing.
        OnFastClickListener getClickListener = new OnFastClickListener() {
            @Override
            public void onViewClick(View v) {
                dialog.dismiss();
                AddCoinS1Dialog.show(context, new AddCoinDialog.Listener() {
                    @Override
                    public void onClose() {

                    }
                });
            }
        };

        // Success path: closes the dialog and switches MainActivity to fragment index 3.
        OnFastClickListener showClickListener = new OnFastClickListener() {
            @Override
            public void onViewClick(View v) {
                dialog.dismiss();
                MainActivity.getInstance().showFragment(3);
            }
        };

        _RelativeLayoutShow.setOnClickListener(showClickListener);
        _ImageViewShow.setOnClickListener(showClickListener);
        _StrokeTextViewShow.setOnClickListener(showClickListener);

        _RelativeLayoutGet.setOnClickListener(getClickListener);
        _ImageViewGet.setOnClickListener(getClickListener);
        _StrokeTextViewGet.setOnClickListener(getClickListener);

        TextView _TextViewName = view.findViewById(R.id._TextViewName);
        _TextViewName.setText(skin.getName());

        ImageView _ImageViewSkin = view.findViewById(R.id._ImageViewSkin);
        GlideUtils.load(_ImageViewSkin, skin.getImage());

        ImageView _ImageViewClose = view.findViewById(R.id._ImageViewClose);
        _ImageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        DHProgressView _DHProgressView = view.findViewById(R.id._DHProgressView);

        // The progress bar stays hidden until the exec area is pressed.
        _DHProgressView.setVisibility(View.GONE);

        RelativeLayout _RelativeLayout0 = view.findViewById(R.id._RelativeLayout0);
        // Posted so the 350dp collapsed height is written after the view is attached.
        _RelativeLayout0.post(new Runnable() {
            @Override
            public void run() {
                _RelativeLayout0.getLayoutParams().height = UIUtils.dip2px(350);
            }
        });

        RelativeLayout _RelativeLayoutExec = view.findViewById(R.id._RelativeLayoutExec);
        ImageView _ImageViewExec0 = view.findViewById(R.id._ImageViewExec0);
        ImageView _ImageViewExec1 = view.findViewById(R.id._ImageViewExec1);

        // Shared by the exec layout and both exec images, so pressing any of the three runs one
        // redemption attempt.
        View.OnClickListener execClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _DHProgressView.setVisibility(View.VISIBLE);
                _RelativeLayout0.post(new Runnable() {
                    @Override
                    public void run() {
                        // Grows the container from 350dp to 430dp to make room for the now-visible
                        // progress bar.
                        _RelativeLayout0.getLayoutParams().height = UIUtils.dip2px(430);
                        // Net result of these toggles: the exec area ends INVISIBLE and the close
                        // button ends VISIBLE; a hidden exec area no longer receives touches, so
                        // coins cannot be deducted twice.
                        _RelativeLayoutExec.setVisibility(View.INVISIBLE);
                        _RelativeLayoutExec.setVisibility(View.VISIBLE);
                        _ImageViewClose.setVisibility(View.GONE);
                        _ImageViewClose.setVisibility(View.VISIBLE);
                        _RelativeLayoutExec.setVisibility(View.INVISIBLE);

                        // Example: with 500 coins and a cost of 300 the success branch runs and
                        // leaves 200; with 200 coins and the same cost the failure branch runs and
                        // nothing changes.
                        if (AppData.get().getCoin() >= skin.getCoinAmount()) {
                            _DHProgressView.startSuccess(new DHProgressView.Listener() {
                                @Override
                                public void onComplete() {
                                    _RelativeLayoutShow.setVisibility(View.VISIBLE);
                                }
                            });
                            // The balance drops immediately, before the success animation
                            // completes; only the Show button waits for onComplete.
                            AppData.get().setCoin(AppData.get().getCoin() - skin.getCoinAmount());

                            SkinOrder skinOrder = new SkinOrder();
                            skinOrder.setCreateTime(System.currentTimeMillis());
                            // The ID is "NO", then the current day formatted by
                            // DateUtils.yyyyMMdd, then the millisecond timestamp.
                            skinOrder.setOrderId("NO" + DateUtils.yyyyMMdd.format(new Date()) + System.currentTimeMillis());
                            skinOrder.setSkin(skin);
                            skinOrder.setGame(game);

                            // The order is appended to AppData's list first, and refreshSkinOrder
                            // runs after it, so the refresh sees the new entry.
                            AppData.get().getSkinOrders().add(skinOrder);
                            AppData.get().refreshSkinOrder();
                            SEUtils.get().jldhcgzcybl();
                        } else  {
                            _DHProgressView.startFailure(new DHProgressView.Listener() {
                                @Override
                                public void onComplete() {
                                    _RelativeLayoutGet.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                });
            }
        };

        _RelativeLayoutExec.setOnClickListener(execClickListener);
        _ImageViewExec0.setOnClickListener(execClickListener);
        _ImageViewExec1.setOnClickListener(execClickListener);
    }
}
