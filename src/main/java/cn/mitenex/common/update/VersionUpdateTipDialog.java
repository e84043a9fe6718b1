/*
 * Shows the update prompt for a VersionUpdateBean: a title, a list of change notes, and confirm
 * and cancel buttons. onCreate inflates the layout, sizes the window and binds the data. A forced
 * update (is_update "1") hides cancel and blocks the back key. Clicks dismiss the dialog and
 * forward to the listener given to setOnButtonClickListener, except cancel on a forced update,
 * which only shows a toast.
 */
package cn.mitenex.common.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitenex.common.R;
import cn.mitenex.common.util.ScreenUtils;
import cn.mitenex.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VersionUpdateTipDialog extends Dialog implements View.OnClickListener {
    private OnButtonClickListener listener;
    private final Context mContext;
    private final VersionUpdateBean version;
    private TextView tvTitle;
    private TextView tv_cancel;
    private TextView tvOK;
    private RecyclerView recyclerView;

    public VersionUpdateTipDialog(Context context, VersionUpdateBean version) {
        super(context, R.style.defaultDialog);
        this.mContext = context;
        this.version = version;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_version_update_tip);
        setWindowSize(mContext);
        initView();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tvTitle);
        tv_cancel = findViewById(R.id.tv_cancel);
        tvOK = findViewById(R.id.tv_ok);
        tvOK.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        tvTitle.setText(version.getTitle());
        recyclerView = findViewById(R.id.recyclerView);
        List<String> list = new ArrayList<>();
        // Notes arrive as one string separated by "/", so "Fix A/Add B" becomes two rows, and a
        // string without "/" gives a single row.
        Collections.addAll(list, version.getDescription().split("/"));
        UpdateExplainAdapter adapter = new UpdateExplainAdapter(list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The value is compared with the string "1"; any other value, including "0", leaves the
        // dialog cancelable with both buttons shown.
        if (version.getIs_update().equals("1")) {
            this.setCancelable(false);
            //是否强制更新
            tv_cancel.setVisibility(View.GONE);
        } else {
            this.setCancelable(true);
        }
    }

    /**
     * 设置弹窗大小
     */
    private void setWindowSize(Context context) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // 80% of the screen width, so 864 px on a 1080 px screen, with the height following the
        // content.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8f); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            //点击取消按钮
            if (version.getIs_update().equals("1")) {
                //是否强制更新
                ToastUtils.showToast(mContext, "此版本强制更新才可使用！");
            } else {
                // Closes the prompt before calling back, so the listener can start the download or
                // open another dialog.
                dismiss();
                listener.cancel();
            }
        } else if (v.getId() == R.id.tv_ok) {
            dismiss();
            listener.ok();
        }
    }

    public interface OnButtonClickListener {
        void ok();

        void cancel();
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

}
