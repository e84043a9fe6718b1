/*
 * Shows a paged list of coupon cards filtered by a status code given at creation, and lets the
 * user publish, take off or delete a card after a confirmation dialog. Every load goes through
 * couponList, which sends a paged request and, on success, either replaces or appends to mList
 * before updateData shows the list or the empty view. mPageNum and mTotal are shared by refresh,
 * load-more, the EventBus handler and the action callbacks. Each full reload resets them to 1 and
 * 10 first, and load-more stops once the last page came back shorter than mPageSize.
 */
package com.jalrifen.coupons.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.mitenex.common.base.BaseMvvmFragment;
import cn.mitenex.common.base.EventBusEvent;
import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.base.entity.ListEntity;
import cn.mitenex.common.databinding.LayoutRefreshNormalListBinding;
import cn.mitenex.common.net.ApiSubscriber;
import cn.mitenex.common.net.cover.NetErrorException;
import cn.mitenex.common.util.ToastUtils;
import cn.mitenex.dialogs.AlertDialog;
import cn.mitenex.dialogs.ProgressDialogUtil;

import com.jalrifen.coupons.CreateCouponsActivity;
import com.jalrifen.coupons.TicketDetailsActivity;
import com.jalrifen.coupons.adapter.CouponManagerAdapter;
import com.jalrifen.coupons.entity.CouponCardBean;
import com.jalrifen.coupons.entity.FetchCouponListRequest;
import com.jalrifen.coupons.net.HttpApiRepository;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponFragment extends BaseMvvmFragment {
    /**
     * Bundle keys under which newInstance stores its two arguments and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    /**
     * Sent as the request's statusType on every couponList call, so one fragment instance only
     * ever lists one status.
     */
    private int mParam2;
    /**
     * The one list backing the adapter: a reload clears and refills it, load-more appends to it
     * and a delete removes from it in place, and updateData hands this same instance on each time.
     */
    private final List<CouponCardBean> mList =new ArrayList<>();
    private CouponManagerAdapter mAdapter;
    /**
     * mPageNum is the last page requested, counting from 1; mTotal is the row count of the last
     * successful page, seeded with 10 so a load-more before any response is not blocked.
     */
    private int mPageNum=1;
    private final int mPageSize=10;
    private int mTotal=10;

    public CouponFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CouponFragment.
     */
    public static CouponFragment newInstance(String param1, int param2) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields keep their defaults, so mParam2 is 0 and that 0 is sent as
        // the status.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getInt(ARG_PARAM2);
        }
        // Registered here and unregistered in onDestroy, so the pair holds each time the pager
        // adds this same instance again (the reused view does not run setDefaultView again).
        EventBus.getDefault().register(this);
    }

    private LayoutRefreshNormalListBinding mBinding;

    @Override
    public View setDefaultView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because initView, updateData and every network callback reach the
        // refresh layout and both list views through it.
        mBinding = LayoutRefreshNormalListBinding.inflate(getLayoutInflater(), container, false);

        return mBinding.getRoot();
    }

    /**
     * Sticky on the main thread with priority 1000: a sticky event already posted is delivered as
     * soon as register runs in onCreate, and this handler runs ahead of lower-priority
     * subscribers. Only tag 33 starts a full reload from page 1, and an exception thrown while
     * starting that request is caught and printed.
     */
    @Subscribe(priority = 1000, sticky = true, threadMode = ThreadMode.MAIN)
    public void getAppState(EventBusEvent eventBusEvent) {
        try {
            if (eventBusEvent.getTag() == 33) {
                mPageNum=1;
                mTotal=10;
                couponList(mParam2,1,false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
    @Override
    public void initView() {
        // Resets paging before the first load, so a view made again for the same instance starts
        // at page 1 with load-more allowed.
        mPageNum=1;
        mTotal=10;
        couponList(mParam2,1,false);

        mBinding.layoutSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //数据为0  不显示“没有更多数据” 小于pagesize 为就是已经没有了
                if (mTotal < mPageSize) {
                    // The last page was short, e.g. 7 rows against a page size of 10, so the
                    // spinner is closed without a request and mPageNum stays as it is.
                    mBinding.layoutSrl.finishLoadMore();
                    return;
                }
                // The pre-increment stores the new page number and sends it in one step; if that
                // request fails, onFail steps it back.
                couponList(mParam2,++mPageNum,true);


            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // mTotal is reset too, so a short last page from before does not go on blocking
                // load-more after the refresh.
                mPageNum=1;
                mTotal=10;
                couponList(mParam2,mPageNum,false);
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Returns with no dialog if the fragment is detached or no card is given. On confirm, a
     * loading dialog opens and stays until a callback in delCoupon dismisses it.
     */
    private void showDelDialog(int position, CouponCardBean cardBean) {
        if (getContext()==null){
            return;
        }
        if (cardBean==null){
            return;
        }
        AlertDialog dialog=new  AlertDialog(getContext());
        dialog.setMessage("确定要删除吗？");
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (dialog1, which) -> {
            ProgressDialogUtil.showLoadingDialog(getContext());
            delCoupon(cardBean.getId());
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
        dialog.show();


    }
    /**
     * Same checks as showDelDialog; the loading dialog opened on confirm is closed by the
     * callbacks in offCoupon.
     */
    private void showCancelDialog(int position, CouponCardBean cardBean) {
        if (getContext()==null){
            return;
        }
        if (cardBean==null){
            return;
        }
        AlertDialog dialog=new  AlertDialog(getContext());
        dialog.setMessage("确定要下架吗？");
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (dialog1, which) -> {
            ProgressDialogUtil.showLoadingDialog(getContext());
            offCoupon(cardBean.getId());
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
        dialog.show();

    }
    /**
     * Same checks again; the loading dialog opened on confirm is closed by the callbacks in
     * publishCoupon.
     */
    private void showPublishDialog(int position, CouponCardBean cardBean) {
        if (getContext()==null){
            return;
        }
        if (cardBean==null){
            return;
        }
        AlertDialog dialog=new  AlertDialog(getContext());
        dialog.setMessage("确定要发布吗？");
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (dialog1, which) -> {
            ProgressDialogUtil.showLoadingDialog(getContext());
            publishCoupon(cardBean.getId());
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
        dialog.show();
    }

    /**
     * An empty list shows the empty view and hides the RecyclerView. The adapter, layout manager
     * and click listener are set up only for the first non-empty list, and later lists go through
     * updateList. Returns early when detached, since the adapter is built with a Context.
     */
    private void updateData(final List<CouponCardBean> list) {
        Context context = getContext();
        if (context == null) return;
        if (list.isEmpty()){
            mBinding.viewRv.setVisibility(View.GONE);
            mBinding.viewErv.setVisibility(View.VISIBLE);
        }else {
            mBinding.viewRv.setVisibility(View.VISIBLE);
            mBinding.viewErv.setVisibility(View.GONE);
            if (mAdapter == null) {
                mAdapter = new CouponManagerAdapter(context, list);
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                mBinding.viewRv.setLayoutManager(manager);
                mBinding.viewRv.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new CouponManagerAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItemListener(int position,CouponCardBean cardBean){
                        // Unpublished cards open CreateCouponsActivity and any other status opens
                        // TicketDetailsActivity; both get the card id under the extra key "id".
                        if (cardBean.getStatus()==CouponCardBean.STATUS_UNPUBLISHED){
                            Intent intent=new Intent(getContext(), CreateCouponsActivity.class);
                            intent.putExtra("id",cardBean.getId());
                            startActivity(intent);
                        }else {
                            Intent intent=new Intent(getContext(), TicketDetailsActivity.class);
                            intent.putExtra("id",cardBean.getId());
                            startActivity(intent);
                        }
                    }
                    @Override
                    public void onPublishClick(int position,CouponCardBean cardBean){
                        showPublishDialog(position,cardBean);

                    }
                    @Override
                    public void onDelClick(int position, CouponCardBean cardBean) {
                        showDelDialog(position,cardBean);
                    }
                    @Override
                    public void onCancelClick(int position,CouponCardBean cardBean){
                        showCancelDialog(position,cardBean);
                    }
                });

            } else {
                mAdapter.updateList(list);
            }
        }

    }

    /**
     * Builds the paged request from status, pageNo and mPageSize and subscribes to it. Both the
     * refresh and the load-more spinners are closed on either outcome, whichever one was running.
     */
    private void couponList(int status, int pageNo,boolean isLoadMore) {
        FetchCouponListRequest fetchCouponListRequest=new FetchCouponListRequest();
        fetchCouponListRequest.setPageNo(pageNo);
        fetchCouponListRequest.setStatusType(status);
        fetchCouponListRequest.setPageSize(mPageSize);
        HttpApiRepository.getInstance()
                .couponList(fetchCouponListRequest)
                .subscribeWith(new ApiSubscriber<ListEntity<CouponCardBean>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        // Undoes the step made by onLoadMore only if no other load has changed
                        // mPageNum since. E.g. a failed page-3 request while mPageNum is still 3
                        // sets it back to 2, so the next load-more asks for page 3 again, while a
                        // refresh that set mPageNum to 1 in between is left alone.
                        if (isLoadMore && mPageNum == pageNo) {
                            mPageNum--;
                        }
                        mBinding.layoutSrl.finishRefresh();
                        mBinding.layoutSrl.finishLoadMore();
                        ToastUtils.showToast(getContext(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(ListEntity<CouponCardBean> entity) {
                        mBinding.layoutSrl.finishRefresh();
                        mBinding.layoutSrl.finishLoadMore();
                        ToastUtils.showToast(getContext(),entity.getMessage());
                        List<CouponCardBean> data = entity.getData();
                        // The count actually returned, e.g. 4 rows, makes the next onLoadMore stop
                        // without a request.
                        mTotal=data.size();
                        // Load-more appends the page to the rows already shown; a first-page load
                        // clears the list first, so pages from before the reload are dropped.
                        if (isLoadMore){
                            mList.addAll(data);
                        }else {
                            mList.clear();
                            mList.addAll(data);
                        }
                        updateData(mList);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });

    }
    /**
     * Sends the delete for one card id. The loading dialog opened by showDelDialog is dismissed on
     * both paths, and only fixed success or failure toasts are shown, not the server's message.
     */
    private void delCoupon(long id){


        HttpApiRepository.getInstance()
                .delCoupon(id)
                .subscribeWith(new ApiSubscriber<DataEntity<Boolean>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastUtils.showToast(getContext(), "删除失败");

                    }

                    @Override
                    public void onSuccess(DataEntity<Boolean> entity) {
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastUtils.showToast(getContext(), "删除成功");
                        // The item is looked up in mList by id, since the list may have reloaded
                        // after the dialog opened. It is removed without a reload, and every row is
                        // rebound so the positions the rows report stay current (an emptied list
                        // shows the empty view).
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).getId() == id) {
                                mList.remove(i);
                                break;
                            }
                        }
                        updateData(mList);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });

    }
    /**
     * Unlike delete, a successful take-off reloads page 1 of this status from the server instead
     * of editing mList, so the list is rebuilt from what the server now returns.
     */
    private void offCoupon(long id){


        HttpApiRepository.getInstance()
                .offCoupon(id)
                .subscribeWith(new ApiSubscriber<DataEntity<Boolean>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastUtils.showToast(getContext(), "下架失败");

                    }

                    @Override
                    public void onSuccess(DataEntity<Boolean> entity) {
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastUtils.showToast(getContext(), "下架成功");

                        mPageNum=1;
                        mTotal=10;
                        couponList(mParam2,mPageNum,false);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });

    }
    /**
     * Follows the same flow as offCoupon: fixed toasts, the loading dialog dismissed on both
     * paths, and on success paging reset and page 1 reloaded.
     */
    private void publishCoupon(long id){


        HttpApiRepository.getInstance()
                .publishCoupon(id)
                .subscribeWith(new ApiSubscriber<DataEntity<Boolean>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastUtils.showToast(getContext(), "发布失败");

                    }

                    @Override
                    public void onSuccess(DataEntity<Boolean> entity) {
                        ToastUtils.showToast(getContext(), "发布成功");
                        ProgressDialogUtil.dismissLoadingDialog();
                        mPageNum=1;
                        mTotal=10;
                        couponList(mParam2,mPageNum,false);

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });

    }
}
