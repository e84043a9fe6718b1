/*
 * Callbacks that PrivacyDialog fires when its agree or exit button is clicked.
 */
package cn.mitenex.common.gdpr;

public interface PrivacyListener {
    /**
     * 点击同意
     */
    void onAgreeListener();

    /**
     * 点击退出
     */
    void onExitListener();
}
