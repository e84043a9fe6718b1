/*
 * Runs the SMS login screen: initView wires the clear icons, the get-code button, the confirm
 * button and the two policy links to onClick, which dispatches by view id. Requesting a code and
 * logging in both validate the phone number through checkedPhone before calling the merchant
 * HttpApiRepository. A successful login saves the user with UserSpUtils, then routes by store
 * count: a store opens the main screen, while no store leads to requestMerchantHistory and the
 * account module's settlement record. Every routed path finishes this activity.
 */
package com.jalrifen.merchant.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import cn.mitenex.common.activity.SmartWebActivity;
import cn.mitenex.common.base.BaseActivity;
import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.base.entity.biz.StoreEntity;
import cn.mitenex.common.base.entity.biz.UserInfo;
import cn.mitenex.common.net.ApiSubscriber;
import cn.mitenex.common.net.cover.NetErrorException;
import cn.mitenex.common.util.CommonUtils;
import cn.mitenex.common.util.SMSCodeUtil;
import cn.mitenex.common.util.ToastUtils;
import cn.mitenex.common.util.UserSpUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalrifen.account.SettledIndexActivity;
import com.jalrifen.account.VerifyMerchantActivity;
import com.jalrifen.account.entity.query.StoreDetail;
import com.jalrifen.merchant.R;
import com.jalrifen.merchant.databinding.ActivityPhoneLoginBinding;
import com.jalrifen.merchant.entity.query.GetSms;
import com.jalrifen.merchant.entity.query.SmsLogin;
import com.jalrifen.merchant.net.HttpApiRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 手机号验证码登录。登录成功后保存用户，再按店铺情况跳转（与闪屏页已登录时相同）
 */
@Route(path = "/app/activity/PhoneLogin")
public class PhoneLoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in loadContentView; initView and every handler read it, so they rely on loadContentView
     * having run first.
     */
    private ActivityPhoneLoginBinding mBinding;
    /**
     * Bound to the get-code button in initView; start() is called only when the code request
     * returns data true.
     */
    private SMSCodeUtil mSmsCodeUtil;

    @Override
    protected View loadContentView() {
        mBinding = ActivityPhoneLoginBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mSmsCodeUtil = new SMSCodeUtil(this, mBinding.viewGetVerificationCodeTv);
        // Each clear icon shows only while its field has text.
        showCloseWhileText(mBinding.viewPhoneEt, mBinding.viewPhoneCloseIv);
        showCloseWhileText(mBinding.viewVerificationCodeEt, mBinding.viewVerificationCodeCloseIv);
        mBinding.viewPhoneCloseIv.setOnClickListener(this);
        mBinding.viewVerificationCodeCloseIv.setOnClickListener(this);
        mBinding.viewGetVerificationCodeTv.setOnClickListener(this);
        mBinding.viewConfirmTv.setOnClickListener(this);
        mBinding.viewUserAgreementTv.setOnClickListener(this);
        mBinding.viewPrivacyPolicyTv.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Keeps closeView's visibility in step with the field after each edit: typing the first
     * character shows it and clearing to length 0 hides it. Before the first edit the icon keeps
     * its layout visibility.
     */
    private void showCloseWhileText(EditText editText, View closeView) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                closeView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The clear icons empty their fields, which through the watchers from showCloseWhileText
        // also hides the icons again.
        int id = v.getId();
        if (id == R.id.viewPhoneCloseIv) {
            mBinding.viewPhoneEt.setText("");
        } else if (id == R.id.viewVerificationCodeCloseIv) {
            mBinding.viewVerificationCodeEt.setText("");
        } else if (id == R.id.viewGetVerificationCodeTv) {
            requestLoginSms();
        } else if (id == R.id.viewConfirmTv) {
            loginBySms();
        } else if (id == R.id.viewUserAgreementTv) {
            openWeb(CommonUtils.USER_AGREEMENT_URL);
        } else if (id == R.id.viewPrivacyPolicyTv) {
            openWeb(CommonUtils.PRIVACY_POLICY_URL);
        }
    }

    /**
     * Both policy links share this path, differing only in the CommonUtils constant passed.
     */
    private void openWeb(String url) {
        Intent intent = new Intent(this, SmartWebActivity.class);
        intent.putExtra("jumpUrl", url);
        startActivity(intent);
    }

    /**
     * @return the phone number, or null after a toast when it is empty or not 11 digits long
     */
    private String checkedPhone() {
        // Trimmed first, so surrounding spaces neither fail the length check nor reach the
        // request; only the length is compared with PHONE_NUM_LENGTH, not the characters.
        String phone = mBinding.viewPhoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, getString(R.string.please_input_phone_number));
            return null;
        }
        if (phone.length() != CommonUtils.PHONE_NUM_LENGTH) {
            ToastUtils.showToast(this, getString(R.string.please_enter_phone));
            return null;
        }
        return phone;
    }

    /**
     * Needs only a valid phone number; in this file the privacy checkbox is checked only at login,
     * and no loading dialog is shown for this request.
     */
    private void requestLoginSms() {
        String phone = checkedPhone();
        if (phone == null) {
            return;
        }
        HttpApiRepository.getInstance().requestLoginSms(new GetSms(phone))
                .subscribeWith(new ApiSubscriber<DataEntity<Boolean>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        ToastUtils.showToast(PhoneLoginActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(DataEntity<Boolean> entity) {
                        // Boolean.TRUE.equals treats null data like false, so a response without
                        // data shows the server message instead of starting mSmsCodeUtil.
                        if (Boolean.TRUE.equals(entity.getData())) {
                            mSmsCodeUtil.start();
                        } else {
                            ToastUtils.showToast(PhoneLoginActivity.this, entity.getMsg());
                        }
                    }
                });
    }

    /**
     * Checks run in a fixed order, phone, then code, then the privacy checkbox, and each failure
     * shows its own toast and stops before any request.
     */
    private void loginBySms() {
        String phone = checkedPhone();
        if (phone == null) {
            return;
        }
        String code = mBinding.viewVerificationCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(this, getString(R.string.enter_verification_code));
            return;
        }
        if (!mBinding.viewCheckPrivacyCb.isChecked()) {
            ToastUtils.showToast(this, getString(R.string.toast_policy_warning));
            return;
        }
        // The dialog opened here is dismissed first in both onFail and onSuccess, before any toast
        // or navigation.
        showLoadingDialog();
        HttpApiRepository.getInstance().loginBySms(new SmsLogin(phone, code))
                .subscribeWith(new ApiSubscriber<DataEntity<UserInfo>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(PhoneLoginActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(DataEntity<UserInfo> entity) {
                        dismissLoadingDialog();
                        UserInfo user = entity.getData();
                        // A reply without user data counts as failure: the server message is shown
                        // and nothing is saved.
                        if (user == null) {
                            ToastUtils.showToast(PhoneLoginActivity.this, entity.getMsg());
                            return;
                        }
                        // UserSpUtils.saveUser reads the store list, so it must not be null.
                        if (user.getStoreList() == null) {
                            user.setStoreList(new ArrayList<>());
                        }
                        // Saved before routing, so the user is stored even when the store lookup
                        // below ends on a settlement or review screen.
                        UserSpUtils.saveUser(user);
                        // With stores, the first entry wins: a list with ids [12, 30] opens the
                        // main screen for store 12.
                        if (user.getStoreList().isEmpty()) {
                            requestMerchantHistory(user);
                        } else {
                            toMainActivity(user.getStoreList().get(0).getId());
                        }
                    }
                });
    }

    /**
     * No store yet: the settlement record decides. None (or a failed request) → settlement sign-up;
     * approved → the store is added to the saved user and the main screen opens; under review or
     * refused → the review result page.
     */
    private void requestMerchantHistory(UserInfo user) {
        // Fully qualified because HttpApiRepository alone names the merchant module's class
        // imported above; this one is the account module's.
        com.jalrifen.account.net.HttpApiRepository.getInstance()
                .getMerchantSettledInfo()
                .subscribeWith(new ApiSubscriber<DataEntity<StoreDetail>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        startActivity(new Intent(PhoneLoginActivity.this, SettledIndexActivity.class));
                        finish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(DataEntity<StoreDetail> entity) {
                        StoreDetail data = entity.getData();
                        if (data == null) {
                            startActivity(new Intent(PhoneLoginActivity.this, SettledIndexActivity.class));
                            finish();
                        } else if (data.getReviewStatus() == 1) {
                            StoreEntity store = new StoreEntity();
                            store.setId(data.getStoreId());
                            store.setStoreName(data.getStoreName());
                            user.getStoreList().add(store);
                            user.setDefaultStoreId(data.getStoreId());
                            user.setDefaultStoreName(data.getStoreName());
                            // This second save is what stores the added store; the first save held
                            // the empty list.
                            UserSpUtils.saveUser(user);
                            toMainActivity(data.getStoreId());
                        } else {
                            // Any status other than 1 lands here, with the full record passed to
                            // the review page.
                            Intent intent = new Intent(PhoneLoginActivity.this, VerifyMerchantActivity.class);
                            intent.putExtra("StoreDetail", data);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    /**
     * Navigates by ARouter path with the store id as the int extra storeId, then finishes so Back
     * does not return to the login form.
     */
    private void toMainActivity(int storeId) {
        ARouter.getInstance().build("/app/activity/mainActivity").withInt("storeId", storeId).navigation();
        finish();
    }
}
