/*
 * Holds one page-based list of GroundThrustInfo items filtered by a type string and exposes
 * results and error messages through two LiveData objects. A caller first calls getMutableLiveData
 * to store the type and get the LiveData to observe, then calls groupPushList for each page.
 * Responses are posted to the observers from the repository callback. A copy of the loaded items
 * is also kept in mList. Subscriptions are collected in mDisposables and cleared when the
 * ViewModel is cleared.
 */
package com.jalrifen.ground.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.mitenex.common.base.entity.ListEntity
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException

import com.jalrifen.ground.entity.GroundThrustInfo
import com.jalrifen.ground.net.HttpApiRepository

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class GroupPushViewModel : ViewModel() {

    private var mMutableLiveData: MutableLiveData<List<GroundThrustInfo>> = MutableLiveData()
    private var mErrorLiveData: MutableLiveData<String> = MutableLiveData()
    private var mList: MutableList<GroundThrustInfo> = ArrayList()
    private val mPageSize: Int = 10
    /**
     * Overwritten by getMutableLiveData, but groupPushList sends its own pageNum argument instead
     * of this field.
     */
    private var mPageNum: Int = 10
    private var mType: String = ""
    private val mDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Must run before groupPushList, because that call reads mType. Until then, mType is still an
     * empty string.
     */
    fun getMutableLiveData(pageNum: Int, type: String): MutableLiveData<List<GroundThrustInfo>> {
        mPageNum = pageNum
        mType = type
        return mMutableLiveData
    }

    fun getErrorMutableLiveData(pageNum: Int, type: String): MutableLiveData<String> {
        return mErrorLiveData
    }

    fun groupPushList(pageNum: Int, isMore: Boolean) {
        HttpApiRepository.getInstance().groupPushList(pageNum, mPageSize, null, mType)
            .subscribeWith(object : ApiSubscriber<ListEntity<GroundThrustInfo>>() {
                override fun onFail(error: NetErrorException) {
                    mErrorLiveData.postValue(error.message)
                }

                override fun onSuccess(bean: ListEntity<GroundThrustInfo>) {
                    // Observers get only the page that just arrived, not the accumulated mList.
                    mMutableLiveData.postValue(bean.data)
                    val dataList = bean.data
                    // A load-more appends to mList. Any other load replaces its contents with this
                    // page.
                    if (isMore) {
                        mList.addAll(dataList)
                    } else {
                        mList.clear()
                        mList.addAll(dataList)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    // Kept so that onCleared can dispose of calls that are still in flight.
                    mDisposables.add(d)
                }

            })
    }

    override fun onCleared() {
        mDisposables.clear()
        super.onCleared()
    }

}
