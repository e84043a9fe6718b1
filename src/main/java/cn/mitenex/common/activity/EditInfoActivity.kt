/*
 * Lets the user edit one text value passed in through intent extras and returns it to the caller
 * as an activity result. initData reads the starting text, hint, title and maximum length, picks
 * input filters based on the title, and keeps a length counter up to date as the text changes. The
 * title also drives onClick: the confirm button maps it to one of the result codes declared in
 * EditInfoActivityKt, puts the edited text under "info", and finishes the activity.
 */
package cn.mitenex.common.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import cn.mitenex.common.R
import cn.mitenex.common.base.BaseActivity
import cn.mitenex.common.databinding.ActivityEditInfoBinding
import cn.mitenex.common.filter.EmojiExcludeFilter
import cn.mitenex.common.filter.SpeChatInputFilter

class EditInfoActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in loadContentView, and initView, initData and onClick all read it, so the view has
     * to be inflated before any of them runs.
     */
    private lateinit var mBinding: ActivityEditInfoBinding

    override fun loadContentView(): View {
        mBinding = ActivityEditInfoBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView() {
        mBinding.viewActionBarBackIv.setOnClickListener(this)
        mBinding.viewActionBarRightTv.setOnClickListener(this)
    }

    override fun initData() {
        val info = intent.getStringExtra("info")
        val hint = intent.getStringExtra("hint")
        val title: String? = intent.getStringExtra("title")
        // Falls back to 20 when the caller passes no "maxLength". The same value feeds both the
        // LengthFilter and the counter shown by updateConfirmButton.
        val maxLength = intent.getIntExtra("maxLength", 20)
        // Only the titles "兴趣爱好", "邮箱" and "微信号" skip SpeChatInputFilter and keep just the emoji
        // and length filters. Every other title gets all three filters, including a null title,
        // because equals on a nullable String returns false for a non-null argument.
        if (title.equals("兴趣爱好") || title.equals("邮箱") || title.equals("微信号")) {
            mBinding.viewEt.filters = arrayOf(
                EmojiExcludeFilter(), InputFilter.LengthFilter(maxLength)
            )
        } else {
            // 过滤特殊字符
            mBinding.viewEt.filters = arrayOf(
                EmojiExcludeFilter(), SpeChatInputFilter(),
                InputFilter.LengthFilter(maxLength)
            )
        }

        // The watcher is attached before setText(info), so a prefilled value updates the counter
        // right away; for example, five prefilled characters with the default limit show "5/20".
        mBinding.viewEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                try {
                    updateConfirmButton(maxLength)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // setText passes the text through the filters installed above, so a prefilled value longer
        // than maxLength is cut to that length.
        mBinding.viewEt.setText(info)
        mBinding.viewEt.hint = hint
        mBinding.viewActionBarTitleTv.text = title
    }

    @SuppressLint("SetTextI18n")
    private fun updateConfirmButton(maxLength: Int) {
        try {
            // Counts UTF-16 chars, which is the same unit LengthFilter limits, so the counter
            // never shows more than maxLength.
            val length = mBinding.viewEt.text.toString().length
            mBinding.viewLengthTv.text = "${length}/${maxLength}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewActionBarBackIv -> {
                finish()
            }
            R.id.viewActionBarRightTv -> {
                val s = mBinding.viewEt.text.toString()
                // Reads the title from the activity's own intent before the local val named intent
                // shadows it on the next line.
                val title = intent.getStringExtra("title")
                val intent = Intent()
                intent.putExtra("info", s)
                // A title that matches none of these branches sets no result, but finish still
                // runs, so the caller gets the default canceled result. "企业" and "企业名称" are
                // matched exactly and map to different codes.
                if (title.equals("企业")) {
                    setResult(EDIT_ENTER_PRISE_SUCCESS, intent)
                } else if (title.equals("职位")) {
                    setResult(EDIT_JOB_SUCCESS, intent)
                } else if (title.equals("毕业院校")) {
                    setResult(EDIT_GRADUATE_SCHOOL_SUCCESS, intent)
                } else if (title.equals("兴趣爱好")) {
                    setResult(EDIT_HOBBIES_SUCCESS, intent)
                } else if (title.equals("企业名称")) {
                    setResult(EDIT_COMPANY_NAME_SUCCESS, intent)
                } else if (title.equals("场地名称")) {
                    setResult(EDIT_SITE_NAME_SUCCESS, intent)
                } else if (title.equals("微信号")) {
                    setResult(WEIXIN_SUCCESS, intent)
                } else if (title.equals("邮箱")) {
                    setResult(EMAIL_SUCCESS, intent)
                }
                finish()
            }
        }
    }
}
