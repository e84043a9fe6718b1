/*
 * Shows the stored user's avatar, nickname and phone, and links to account settings, a helper web
 * page and the protocol list. setDefaultView inflates the binding and sets up the status-bar view,
 * and initView routes three rows to onClick. Profile fields are re-read from UserSpUtils on every
 * onResume, so changes made on other screens show up when the user comes back. newInstance stores
 * two arguments, which onCreate reads back into param1 and param2.
 */
package com.jalrifen.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.mitenex.common.activity.SmartWebActivity
import cn.mitenex.common.base.BaseMvvmFragment
import cn.mitenex.common.util.GlideUtils
import cn.mitenex.common.util.UserSpUtils
import cn.mitenex.standard.R
import com.bumptech.glide.Glide
import com.jalrifen.mine.activity.AccountSettingActivity
import com.jalrifen.mine.activity.ProtocolListActivity
import com.jalrifen.mine.databinding.FragmentMineBinding

// Argument keys, file-private to this fragment
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A [Fragment] subclass.
 * Use the [MineFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MineFragment : BaseMvvmFragment(), View.OnClickListener {
    private lateinit var mBinding: FragmentMineBinding

    /**
     * Stays 0 when the fragment was created without an arguments bundle or without this key.
     */
    private var param1: Int = 0
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun setDefaultView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMineBinding.inflate(layoutInflater, container, false)
        initStatusBar(context, mBinding.viewStatusBar)
        return mBinding.root
    }

    override fun initView() {
        mBinding.viewAccountSettingsIsv.setOnClickListener(this)
        mBinding.viewServicesChatIsv.setOnClickListener(this)
        mBinding.viewServicesProtocolIsv.setOnClickListener(this)
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        // If the fragment is not attached and has no context, onResume stops here before loading
        // any image or text.
        val context = this.context?: return
        val user = UserSpUtils.getFullUser()
        val defaultRes = R.drawable.std_avatar_preview
        // url is typed Any so it can hold either the fallback drawable id or the avatar string for
        // Glide. For example, an empty or null avatar gives defaultRes.
        val url: Any = if (TextUtils.isEmpty(user.avatar)) defaultRes else user.avatar!!
        val options = GlideUtils.getAvatarOptions(context, 24)
        Glide.with(this).load(if (TextUtils.isEmpty(url.toString()))
            defaultRes
        else
            url).apply(options).into(mBinding.viewAvatarIv)
        if (TextUtils.isEmpty(user.nickname))
            // Placeholder nickname text, used when the stored nickname is empty or null.
            mBinding.viewNameTv.text = "用户昵称"
        else
            mBinding.viewNameTv.text = user.nickname

        if (TextUtils.isEmpty(user.mobile))
            // The text is set explicitly to empty so that a number shown on an earlier resume is
            // replaced.
            mBinding.viewPhoneTv.text = ""
        else
            mBinding.viewPhoneTv.text = user.mobile
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param storeId Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MineFragment.
         */
        fun newInstance(storeId: Int, param2: String?) =
            MineFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones onCreate reads, or the values come back as 0
                    // and null.
                    putInt(ARG_PARAM1, storeId)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onClick(v: View) {
        // Clicks that arrive while the fragment has no context are ignored.
        val context = this.context?: return
        when (v.id) {
            // View ids are qualified with the module's R because the plain name R is imported from
            // the standard package for the drawable.
            com.jalrifen.mine.R.id.viewAccountSettingsIsv -> startActivity(
                Intent(context, AccountSettingActivity::class.java))
            com.jalrifen.mine.R.id.viewServicesChatIsv -> startActivity(Intent(context, SmartWebActivity::class.java)
                .apply {
                    putExtra("jumpUrl", "https://agreement.example/agreement/storeHelper.html")
                })
            com.jalrifen.mine.R.id.viewServicesProtocolIsv ->
                startActivity(Intent(context, ProtocolListActivity::class.java))
            else -> {}
        }
    }
}
