/*
 * Presents an app update offer: version text, change notes, and buttons to update, skip, cancel or
 * exit. Callers launch it through start(), which puts the update data and a callback in static
 * fields before the activity exists. onCreate closes the page if no update data was given.
 * onResume fills the page through refresh(). Pressing update hands the download to the
 * DownloadManager library, which calls back into start(), downloading(), done() and error(). Every
 * way of leaving reports to the callback: onNotUpdate to go on without updating, or onExit when a
 * forced update is refused or fails.
 */
package com.dravator.app.ui.activity.update;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.util.ApkUtil;
import com.dravator.app.R;
import com.dravator.app.graphql.gen.types.GCClientUpdate;
import com.dravator.app.graphql.gen.types.GCUpdateCategory;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.app.utils.APPLOG;
import com.dravator.app.utils.APPToast;
import com.dravator.common.utils.ApkUtils;

import java.io.File;
import java.util.List;

/**
 * 升级页面
 */
public class UpdateActivity extends AppBaseActivity implements View.OnClickListener, OnDownloadListener {

    private static final String TAG = "UpdateActivity";
    /**
     * Static so that start() can hand the update to the instance before it is created; onDestroy
     * clears it, so a later start() must supply it again.
     */
    private static GCClientUpdate _GCClientUpdate;
    private RelativeLayout _RelativeLayoutDownload;
    private RelativeLayout _RelativeLayoutLatest;
    private RelativeLayout _RelativeLayoutLoading;

    private ProgressBar _ProgressBar;
    private TextView _TextViewProgress;
    private TextView _TextViewOk;
    private TextView _TextViewCancel;
    private TextView _TextViewUpdate;
    private TextView _TextViewNewVersion;
    private TextView _TextViewUpdateDesc;
    private TextView _TextViewCancelDownload;
    private LinearLayout _LinearLayoutProgress;
    private TextView _TextViewInstall;

    /**
     * Set by start() and never cleared, so it keeps the most recent caller's callback until
     * start() replaces it.
     */
    private static Listener LISTENER;

    private DownloadManager downloadManager;
    private File fileApk;
    private TextView _TextViewExit;
    private ImageView _ImageViewClose;


    /**
     * Set on the first progress callback; with downloadFinsh it stops onResume from running
     * refresh() again, which would reset the buttons in the middle of a download.
     */
    private boolean downloadIng = false;
    private boolean downloadFinsh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    protected void initView() {
        _RelativeLayoutDownload = findViewById(R.id._RelativeLayoutDownload);
        _RelativeLayoutLatest = findViewById(R.id._RelativeLayoutLatest);
        _RelativeLayoutLoading = findViewById(R.id._RelativeLayoutLoading);

        _ProgressBar = findViewById(R.id._ProgressBar);
        _ProgressBar.setMax(100);
        _ProgressBar.setProgress(0);
        _TextViewProgress = findViewById(R.id._TextViewProgress);
        _TextViewOk = findViewById(R.id._TextViewOk);
        _TextViewCancel = findViewById(R.id._TextViewCancel);
        _TextViewUpdate = findViewById(R.id._TextViewUpdate);
        _TextViewNewVersion = findViewById(R.id._TextViewNewVersion);
        _TextViewUpdateDesc = findViewById(R.id._TextViewUpdateDesc);
        _TextViewCancelDownload = findViewById(R.id._TextViewCancelDownload);
        _LinearLayoutProgress = findViewById(R.id._LinearLayoutProgress);
        _TextViewInstall = findViewById(R.id._TextViewInstall);
        _LinearLayoutProgress.setVisibility(View.GONE);
        _TextViewInstall.setVisibility(View.GONE);
        _TextViewExit = findViewById(R.id._TextViewExit);
        _ImageViewClose = findViewById(R.id._ImageViewClose);


        _TextViewOk.setOnClickListener(this);
        _TextViewCancel.setOnClickListener(this);
        _TextViewUpdate.setOnClickListener(this);
        _TextViewCancelDownload.setOnClickListener(this);
        _TextViewInstall.setOnClickListener(this);
        _ImageViewClose.setOnClickListener(this);
        _TextViewExit.setOnClickListener(this);

    }

    private void showLatest() {
        _RelativeLayoutDownload.setVisibility(View.GONE);
        _RelativeLayoutLatest.setVisibility(View.VISIBLE);
        _RelativeLayoutLoading.setVisibility(View.GONE);
    }

    private void showDownload() {
        _RelativeLayoutDownload.setVisibility(View.VISIBLE);
        _RelativeLayoutLatest.setVisibility(View.GONE);
        _RelativeLayoutLoading.setVisibility(View.GONE);
    }

    private void showLoadinging() {
        _RelativeLayoutDownload.setVisibility(View.GONE);
        _RelativeLayoutLatest.setVisibility(View.GONE);
        _RelativeLayoutLoading.setVisibility(View.VISIBLE);
    }

    /**
     * start() must be used to open this page, because onCreate finishes at once if _GCClientUpdate
     * is still null.
     */
    public static void start(Context context, GCClientUpdate clientUpdate, Listener listener) {
        LISTENER = listener;
        _GCClientUpdate = clientUpdate;
        Intent intent = new Intent(context, UpdateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean fullScreen() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (_GCClientUpdate == null) {
            finish();
            return;
        }

    }

    /**
     * Joins each description line with a trailing newline, for example ["Fix A", "Fix B"] becomes
     * "Fix A\nFix B\n". A forced update hides the cancel button and the close icon and shows exit
     * instead, so the only ways out are updating or leaving the app.
     */
    private void refresh() {
        if (_GCClientUpdate != null) {
            showDownload();
            _TextViewNewVersion.setText("版本:" + _GCClientUpdate.getNewVersionName());
            List<String> descs = _GCClientUpdate.getDescs();
            StringBuilder str = new StringBuilder();
            if (descs != null) {
                for (String s : descs) {
                    str.append(s).append("\n");
                }
            }
            _TextViewUpdateDesc.setText(str.toString());

            if (_GCClientUpdate.getUpdateCategory() == GCUpdateCategory.FORCE_UPDATE) {
                _TextViewCancel.setVisibility(View.GONE);
                _ImageViewClose.setVisibility(View.GONE);
                _TextViewExit.setVisibility(View.VISIBLE);
            } else {
                _TextViewCancel.setVisibility(View.VISIBLE);
            }
        } else {
            showLatest();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After returning from the installer or another screen, this only hides the cancel
        // controls and leaves the progress and install views as they are.
        if (downloadFinsh || downloadIng) {
            _TextViewCancel.setVisibility(View.GONE);
            _TextViewCancelDownload.setVisibility(View.GONE);
        } else {
            refresh();
        }
    }

    /**
     * The file name is the app name followed by the version name, for example "App" and "2.1.0"
     * give "App2.1.0.apk". The URL and MD5 come from the server update record. The library is set
     * to open the install page itself when the download ends, to show no notification or
     * background toast, and to report progress to this activity.
     */
    private void update(GCClientUpdate clientUpdate) {
        APPLOG.log(TAG, clientUpdate + "");
        String appName = ApkUtils.getInstance().getAppName();
        DownloadManager.Builder builder = new DownloadManager.Builder(this).smallIcon(R.mipmap.ic_launcher).
                apkName(appName + clientUpdate.getNewVersionName() + ".apk").
                apkUrl(clientUpdate.getUrl()).
                apkMD5(clientUpdate.getMd5()).
                //下载完成后跳转安装页面
                jumpInstallPage(true).

                //弹出的下载提示通知，可以不要显示
                showNotification(false).
                showBgdToast(false).
                //添加自己的监听器
                onDownloadListener(this);
        downloadManager = builder.build();
        downloadManager.download();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id._TextViewOk) {
            finish();
        } else if (v.getId() == R.id._TextViewUpdate) {
            if (_GCClientUpdate != null) {
                if (_GCClientUpdate.getUpdateCategory() != GCUpdateCategory.FORCE_UPDATE) {
                    _TextViewCancelDownload.setVisibility(View.VISIBLE);
                }
                _TextViewCancel.setVisibility(View.GONE);
                _TextViewUpdate.setVisibility(View.GONE);
                update(_GCClientUpdate);
            } else {
                APPToast.show("出现错误");
                finish();
            }
        } else if (v.getId() == R.id._TextViewCancel) {
            finish();
            if (LISTENER != null) {
                LISTENER.onNotUpdate();
            }
        } else if (v.getId() == R.id._TextViewCancelDownload) {
            if (downloadManager != null) {
                downloadManager.cancel();
                APPToast.show("取消成功");
                finish();
                if (LISTENER != null) {
                    LISTENER.onNotUpdate();
                }
            }
        } else if (v.getId() == R.id._TextViewInstall) {
            // fileApk is set only by done(), so before a download finishes this button starts the
            // download again. The FileProvider authority is the package name plus ".fileProvider"
            // and must match the provider declared for the app.
            if (fileApk != null) {
                ApkUtil.Companion.installApk(this, getPackageName() + ".fileProvider", fileApk);
            } else {
                update(_GCClientUpdate);
            }
        } else if (v.getId() == R.id._ImageViewClose) {
            finish();
            if (LISTENER != null) {
                LISTENER.onNotUpdate();
            }
        } else if (v.getId() == R.id._TextViewExit) {
            finish();
            if (LISTENER != null) {
                LISTENER.onExit();
            }
        }
    }

    @Override
    public void cancel() {

    }

    @Override
    public void done(File file) {
        // Showing the install button lets the user retry installation if the page the library
        // opened automatically was dismissed.
        downloadFinsh = true;
        _TextViewInstall.setVisibility(View.VISIBLE);
        this.fileApk = file;

    }

    @Override
    public void downloading(int max, int progress) {
        // The bar takes the library's raw max and progress, and the label shows a percentage. For
        // example, max 2048000 and progress 512000 give 0.25 × 100, which is "25%".
        downloadIng = true;
        _ProgressBar.setMax(max);
        _ProgressBar.setProgress(progress);
        int p = 0;
        try {
            p = (int) ((double) progress / max * 100d);
            _TextViewProgress.setText(p + "%");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void error(Throwable e) {
        // Any download failure closes the page after a toast. An optional update goes on without
        // it; a forced one leaves the app.
        APPToast.show("出现错误");
        finish();
        if (LISTENER != null) {
            if (_GCClientUpdate != null && _GCClientUpdate.getUpdateCategory() == GCUpdateCategory.FORCE_UPDATE) {
                LISTENER.onExit();
            } else {
                LISTENER.onNotUpdate();
            }
        }
    }

    @Override
    public void start() {
        _LinearLayoutProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back does nothing during a forced update, so the user has to update or press exit.
        if (_GCClientUpdate != null) {
            if (_GCClientUpdate.getUpdateCategory() == GCUpdateCategory.FORCE_UPDATE) {
                return;
            }
        }

        super.onBackPressed();
        if (LISTENER != null) {
            LISTENER.onNotUpdate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        _GCClientUpdate = null;
    }

    /**
     * Callback for the code that opened this page. onNotUpdate means carry on without the update,
     * and onExit means the user left a forced update or it failed.
     */
    public interface Listener {
        void onNotUpdate();

        void onExit();
    }
}
