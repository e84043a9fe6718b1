/*
 * Searches places by keyword with AMap input tips and sends the chosen one back to the map screen.
 * Pressing Enter or the keyboard's search action on the text field runs an asynchronous tips query
 * with the trimmed text, and the results arrive in onGetInputtips. That callback shows either the
 * empty view or the result list. The list adapter is built on the first non-empty result and
 * refilled afterwards. Tapping an item posts an EventBus event tagged 25 with the Tip and closes
 * this screen.
 */
package com.jalrifen.gaode;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.mitenex.common.base.BaseActivity;
import cn.mitenex.common.base.EventBusEvent;
import cn.mitenex.common.util.ToastUtils;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.jalrifen.gaode.adapter.MineSearchResultAdapter;
import com.jalrifen.gaode.databinding.ActivityGaoDeSearchBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 搜索页面，搜索输入数据
 */
public class GaoDeSearchActivity extends BaseActivity implements View.OnClickListener, Inputtips.InputtipsListener {
    // 视图绑定
    private ActivityGaoDeSearchBinding mBinding;

    // 搜索结果列表适配器
    private MineSearchResultAdapter mAdapter;
    // InputTip搜索工具类对象
    private Inputtips inputTips;

    // 用于搜索的关键字
    private String mSearchWords;

    /**
     * @describe 设置要显示的View
     */
    @Override
    protected View loadContentView() {
        mBinding = ActivityGaoDeSearchBinding.inflate(getLayoutInflater());
        // Created with no query; getData sets one before every request.
        inputTips = new Inputtips(this, (InputtipsQuery) null);
        // Results of every request come back to onGetInputtips on this activity.
        inputTips.setInputtipsListener(this);
        return mBinding.getRoot();
    }

    /**
     * @describe 点击键盘搜索时，根据输入内容进行搜索
     */
    @Override
    protected void initView() {
        mBinding.viewActionBarBackIv.setOnClickListener(this);
        mBinding.viewSearchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.viewSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Action 0 is IME_NULL (Enter key) and 3 is IME_ACTION_SEARCH. A soft keyboard's
            // search action arrives without a KeyEvent.
            if (actionId == 0 || actionId == 3) {
                // Of a key, only key-down is acted on, so one press starts one search.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    // The right text view becomes visible on any search attempt, even an empty
                    // one.
                    mBinding.viewActionBarRightTv.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(mBinding.viewSearchEt.getText().toString().trim())) {
                        ToastUtils.showToast(this, "搜索内容为空");
                    } else {
                        mSearchWords = mBinding.viewSearchEt.getText().toString().trim();
                        getData(mSearchWords);
                    }
                    // Returning true marks the action as handled.
                    return true;
                }
            }
            return false;
        });
    }

    @Override
    protected void initData() {

    }

    private void getData(String key) {
        // The keyword is the trimmed text; the city argument is left empty.
        InputtipsQuery inputQuery = new InputtipsQuery(key, "");
        inputTips.setQuery(inputQuery);
        inputTips.requestInputtipsAsyn();
    }

    /**
     * @describe 返回
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.viewActionBarBackIv) {
            finish();
        }
    }

    /**
     * @describe 输入内容自动补全的回调
     */
    @Override
    public void onGetInputtips(List<Tip> list, int resultCode) {

        // An empty list swaps the result list for the empty view.
        if (list.size() == 0) {
            // 显示空视图
            mBinding.viewErv.setVisibility(View.VISIBLE);
            mBinding.viewRv.setVisibility(View.GONE);
        } else {
            mBinding.viewErv.setVisibility(View.GONE);
            mBinding.viewRv.setVisibility(View.VISIBLE);
            // 初始化RecyclerView
            if (null == mAdapter) {
                mAdapter = new MineSearchResultAdapter(this, list);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                mBinding.viewRv.setLayoutManager(layoutManager);
                mBinding.viewRv.setAdapter(mAdapter);
                mBinding.viewRv.setNestedScrollingEnabled(false);
                mBinding.viewRv.setHasFixedSize(true);
                // 为RecyclerView的item绑定点击事件
                mAdapter.setOnItemClickListener(new MineSearchResultAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, Tip tip) {
                        tip.getPoint();
                        // Tag 25 is the one GaoDeMapActivity.getAppState handles. The activity
                        // finishes right after posting, which returns to the map.
                        EventBus.getDefault().post(new EventBusEvent(25, tip));
                        finish();
                    }
                });
            } else {
                mAdapter.updateList(list);
            }
        }
    }

}
