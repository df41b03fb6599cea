/*
 * Asks the user to confirm deleting their account. The back image closes the screen. The confirm
 * button works only once the agreement box is checked, and then clears local data and ends the app
 * process.
 */
package com.dravator.app.ui.activity.logout;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.WApplication;
import com.dravator.app.ui.base.AppBaseActivity;
import com.dravator.app.utils.APPToast;
import com.dravator.common.data.CommonData;

public class LogOutActivity extends AppBaseActivity implements View.OnClickListener {
    private ImageView _ImageViewBack;
    private TextView _TextViewConfirmLogout;
    private CheckBox _CheckBoxProtocol;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    protected void initView() {
        _ImageViewBack = findViewById(R.id._ImageViewBack);_ImageViewBack.setOnClickListener(this);
        _TextViewConfirmLogout = findViewById(R.id._TextViewConfirmLogout);_TextViewConfirmLogout.setOnClickListener(this);
        _CheckBoxProtocol = findViewById(R.id._CheckBoxProtocol);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id._ImageViewBack){
            finish();
        } else if (id == R.id._TextViewConfirmLogout){
            // With the box unchecked, the button only shows a hint and returns, and no data is
            // touched.
            if (!_CheckBoxProtocol.isChecked()){
                APPToast.show("请勾选同意注销");
                return;
            }
            showLoadingHint();

            // Clear all local data and terminate the process
            try {
                // The order is: finish the activity, clear local data through CommonData, close
                // the application, then kill the process. If any step throws, the exception is
                // printed and System.exit(0) still ends the process.
                finish();
                CommonData.get().clearAll();

                WApplication.get().close();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }catch (Exception e){
                e.printStackTrace();
                System.exit(0);
            }
        }
    }
}
