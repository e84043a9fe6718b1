/*
 * Callbacks for the left, middle, right and close buttons of shared dialogs.
 */
package cn.mitenex.common.base;

/**
 * 全局BottomDialog、Dialog点击事件回调
 */

public interface DialogListener {
    void onLeftBtnClickedListener();

    void onMidBtnClickedListener();

    void onRightBtnClickedListener();

    void onCloseBtnClickedListener();
}
