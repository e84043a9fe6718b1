/*
 * Lists the service and privacy agreements, and opening either one starts SmartWebActivity with
 * that page's address in the "jumpUrl" extra. The back view and both entries share one onClick,
 * which picks the action by view id.
 */
package com.jalrifen.mine.activity

import android.content.Intent
import android.view.View
import cn.mitenex.common.activity.SmartWebActivity
import cn.mitenex.common.base.BaseActivity
import com.jalrifen.mine.R
import com.jalrifen.mine.databinding.ActivityProtocolListBinding

class ProtocolListActivity : BaseActivity(), View.OnClickListener {
    private lateinit var mBinding: ActivityProtocolListBinding

    override fun loadContentView(): View {
        mBinding =  ActivityProtocolListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView() {
        mBinding.viewActionBarBackIv.setOnClickListener(this)
        mBinding.viewServiceIsv.setOnClickListener(this)
        mBinding.viewPrivacyIsv.setOnClickListener(this)
    }

    override fun initData() {}

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewActionBarBackIv -> finish()
            // Both agreement entries build the same kind of intent with the same extra key; only
            // the page address differs.
            R.id.viewServiceIsv -> startActivity(Intent(this, SmartWebActivity::class.java)
                .apply {
                    putExtra("jumpUrl", "https://agreement.example/agreement/storeServiceRule.html")
                })
            R.id.viewPrivacyIsv -> startActivity(Intent(this, SmartWebActivity::class.java)
                .apply {
                    putExtra("jumpUrl", "https://agreement.example/agreement/storeServicePrivacy.html")
                })
            else -> {}
        }
    }

}
