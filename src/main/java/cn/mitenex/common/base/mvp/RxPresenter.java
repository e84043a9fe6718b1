/*
 * Holds the view between attachView and detachView. mView is null before and after, so subclasses
 * must check it before use.
 */
package cn.mitenex.common.base.mvp;

/**
 * Presenter基类：持有 View，detachView 后不再持有
 */
public class RxPresenter<V extends BaseContract.BaseView> implements BaseContract.BasePresenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
