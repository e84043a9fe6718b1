/*
 * Shows a list of help entries, or the view named viewErv when the list passed to updateList is
 * empty. loadContentView fills the lateinit mBinding, and initView and initData both read it, so
 * they depend on it having run first. The adapter is created on the first non-empty list and
 * reused for later ones. Tapping an entry opens SmartWebActivity with that entry's URL and title,
 * and the back icon closes the activity.
 */
package com.jalrifen.account

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.mitenex.common.activity.SmartWebActivity
import cn.mitenex.common.base.BaseActivity

import com.jalrifen.account.adapter.HelpCenterAdapter
import com.jalrifen.account.databinding.ActivityMerchantHelpBinding
import com.jalrifen.account.entity.UserHelpCenterInfo

class MerchantHelpActivity : BaseActivity(), View.OnClickListener{


    private lateinit var mBinding:ActivityMerchantHelpBinding
    /**
     * Stays null until a non-empty list arrives; after that, each new list goes into the same
     * adapter.
     */
    private var mAdapter:HelpCenterAdapter?=null

    override fun loadContentView(): View {
        mBinding = ActivityMerchantHelpBinding.inflate(layoutInflater)
        return mBinding.root
    }


    override fun initView() {
        mBinding.viewErv.setMode(2)
        mBinding.viewActionBarBackIv.setOnClickListener(this)
    }


    override fun initData() {
        helpCenterList()
    }

    private fun helpCenterList(){
    }

    private fun updateList(list:List<UserHelpCenterInfo>){
        // An empty list swaps the two views but leaves any existing adapter and its items in
        // place.
        if (list.isEmpty()){
            mBinding.viewRv.visibility = View.GONE
            mBinding.viewErv.visibility = View.VISIBLE
        }else{
            mBinding.viewRv.visibility = View.VISIBLE
            mBinding.viewErv.visibility = View.GONE
            // The elvis branch runs only while mAdapter is null, so the layout manager and the
            // click listener are set up once.
            mAdapter?.updateList(list)?:let {
                mAdapter = HelpCenterAdapter(this,list)
                mBinding.viewRv.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
                mBinding.viewRv.adapter = mAdapter
                mAdapter!!.setOnItemClickListener{_,info->
                    val intent = Intent(this, SmartWebActivity::class.java)
                    intent.putExtra("jumpUrl",info.helpUrl)
                    intent.putExtra("title",info.helpTitle)
                    startActivity(intent)
                }
            }
        }
    }



    override fun onClick(v: View) {
        when(v.id){
            // This listener is registered only on the back icon, in initView.
            R.id.viewActionBarBackIv->{
                finish()
            }
        }
    }
}
