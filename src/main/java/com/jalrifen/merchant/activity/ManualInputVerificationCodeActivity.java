/*
 * Screen where a merchant types a verification code by hand. The confirm tap runs commit. Codes
 * starting with J or j open the exhibition record details with the first character removed. Other
 * codes go to scanCouponQrCode, which sends the code with a null user id and type 0. The reply
 * picks a dialog: coupon type "4" gets the product dialog and any other value gets the ticket
 * dialog. Either dialog's confirm callback opens a success dialog with the same info object.
 * Server failures and empty payloads are shown as toasts.
 */
package com.jalrifen.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.mitenex.common.base.BaseActivity;
import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.net.ApiSubscriber;
import cn.mitenex.common.net.cover.NetErrorException;
import cn.mitenex.common.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalrifen.exhibition.activity.ExhibitionRecordDetailsActivity;
import com.jalrifen.merchant.R;
import com.jalrifen.merchant.databinding.ActivityManualInputVerificationCodeBinding;
import com.jalrifen.merchant.dialogs.TicketProductVerificationDialogFragment;
import com.jalrifen.merchant.dialogs.TicketVerificationDialogFragment;
import com.jalrifen.merchant.dialogs.TicketVerificationSuccessDialogFragment;
import com.jalrifen.merchant.entity.CancelAfterVerificationInfo;
import com.jalrifen.merchant.net.HttpApiRepository;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

@Route(path = "/app/activity/ManualInputVerificationCodeActivity")
public class ManualInputVerificationCodeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityManualInputVerificationCodeBinding mBinding;

    @Override
    protected View loadContentView() {
        mBinding = ActivityManualInputVerificationCodeBinding.inflate(getLayoutInflater());
        // Routing injection runs before the root is returned, so any injected values exist before
        // initView.
        ARouter.getInstance().inject(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Both taps go to onClick, which dispatches on the view id.
        mBinding.viewActionBarBackIv.setOnClickListener(this);
        mBinding.viewConfirmTv.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * An empty code returns without a request or toast; commit already blocks empty input, so this
     * guard only matters for other callers.
     */
    private void scanCouponQrCode(String uid, String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("verifyCode", code);
        // uid is null when called from commit; a HashMap accepts the null value, so the key is
        // still sent.
        map.put("userId", uid);
        map.put("type", 0);
        HttpApiRepository.getInstance()
                .scanCouponQrCode(map)
                .subscribeWith(new ApiSubscriber<DataEntity<CancelAfterVerificationInfo>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        ToastUtils.showToast(ManualInputVerificationCodeActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(DataEntity<CancelAfterVerificationInfo> entity) {
                        CancelAfterVerificationInfo data = entity.getData();
                        // A reply with no payload shows the server's message instead of a dialog.
                        if (data == null) {
                            ToastUtils.showToast(ManualInputVerificationCodeActivity.this, entity.getMsg());
                        } else {
                            // Only the exact string "4" selects the product dialog.
                            if (data.getCouponType().equals("4")) {
                                showTicketProductVerificationDialog(uid, code, data);
                            } else {
                                showTicketVerificationDialog(uid, code, data);
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Repeats the empty-code check; on the path from scanCouponQrCode the code is never empty
     * here.
     */
    private void showTicketProductVerificationDialog(String uid, String code, CancelAfterVerificationInfo data) {
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(ManualInputVerificationCodeActivity.this, "核销码为空");
            return;
        }
        TicketProductVerificationDialogFragment fragment = new TicketProductVerificationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        // The code is stored as a Serializable rather than with putString, so the fragment has to
        // read it the same way.
        bundle.putSerializable("code", code);
        bundle.putSerializable("info", data);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "verify");
        // The confirm listener is attached after show is called, and it passes along the same info
        // object this screen received.
        fragment.setOnConfirmClick(v -> showConfirmDialog(data));
    }

    private void showTicketVerificationDialog(String uid, String code, CancelAfterVerificationInfo data) {
        // The try keeps a failing show, for example an IllegalStateException after the activity
        // state is saved, from crashing the screen.
        try {
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast(ManualInputVerificationCodeActivity.this, "核销码为空");
                return;
            }
            TicketVerificationDialogFragment fragment = new TicketVerificationDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("uid", uid);
            bundle.putSerializable("code", code);
            bundle.putSerializable("info", data);
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), "verify");
            fragment.setOnConfirmClick(v -> showConfirmDialog(data));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showConfirmDialog(CancelAfterVerificationInfo info) {
        // A null info shows nothing. The success dialog reuses the tag "verify", the same tag as
        // the dialog that opened it.
        if (info == null) return;
        try {
            TicketVerificationSuccessDialogFragment fragment = new TicketVerificationSuccessDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", info);
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), "verify");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void commit() {
        // The input is not trimmed, so " J12" has a leading space and goes to the coupon lookup as
        // " J12".
        String trim = mBinding.viewEt.getText().toString();
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.showToast(this, "请输入核销码");
            return;
        }

        // 以 J 开头的是展会记录码，其余按优惠券核销码处理
        if (!trim.startsWith("J") && !trim.startsWith("j")) {
            // For example, "AB12" is sent as the coupon code "AB12".
            scanCouponQrCode(null, trim);
        } else {
            // For example, "J1234" opens the record details with code "1234" and showButton true.
            Intent intent = new Intent(this, ExhibitionRecordDetailsActivity.class);
            intent.putExtra("showButton", true);
            intent.putExtra("code", trim.substring(1));
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon and confirm text are handled; clicks from other ids are ignored.
        int id = v.getId();
        if (id == R.id.viewActionBarBackIv) {
            finish();
        } else if (id == R.id.viewConfirmTv) {
            commit();
        }
    }
}
