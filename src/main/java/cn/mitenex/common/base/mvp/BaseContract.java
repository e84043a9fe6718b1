/*
 * Groups the MVP view marker with the presenter's attach and detach calls, which are bound to a
 * view type.
 */
package cn.mitenex.common.base.mvp;

/**
 * MVP 契约基类
 */
public interface BaseContract {

    interface BaseView {
    }

    interface BasePresenter<V extends BaseView> {

        void attachView(V view);

        void detachView();
    }
}
