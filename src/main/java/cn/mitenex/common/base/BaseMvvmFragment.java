/*
 * Base fragment that builds its root view once through setDefaultView and hands the same view back
 * on later onCreateView calls, so initView and initData run only the first time. It also sizes a
 * status bar placeholder and forwards loading dialogs to ProgressDialogUtil with the fragment's
 * context.
 */
package cn.mitenex.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.mitenex.common.util.ScreenUtils;
import cn.mitenex.dialogs.ProgressDialogUtil;

/**
 * Fragment基类，复用已创建的根布局
 */

public abstract class BaseMvvmFragment extends Fragment {
    //方便重写setDefaultView设置的默认布局View
    protected View mRootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached root may still sit in its old container, and a view with a parent cannot be
        // added again. So it is detached first, and endViewTransition ends any pending transition
        // before removeView.
        if (mRootView != null){
            ViewGroup viewGroup = (ViewGroup) mRootView.getParent();
            if (viewGroup != null){
                viewGroup.endViewTransition(mRootView);
                viewGroup.removeView(mRootView);
            }
        }else {
            // Runs only on first creation, and the state built in initView and initData lives on
            // in the reused view.
            mRootView = setDefaultView(inflater,container,savedInstanceState);
            initView();
            initData();
        }
        return mRootView;
    }

    public void initStatusBar(Context context, View view) {
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        if (statusBarHeight > 0) {
            view.getLayoutParams().height = statusBarHeight;
        }
    }


    public void showLoadingDialog() {
        ProgressDialogUtil.showLoadingDialog(getContext());
    }

    public void showLoadingDialog(String text) {
        ProgressDialogUtil.showLoadingDialog(getContext(), text, true);
    }


    public void showLoadingDialog(String text, boolean cancelable) {
        ProgressDialogUtil.showLoadingDialog(getContext(), text, cancelable);
    }

    public void dismissLoadingDialog() {
        ProgressDialogUtil.dismissLoadingDialog();
    }

    public abstract void initView();

    public abstract void initData();

    public abstract View setDefaultView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState);
}
