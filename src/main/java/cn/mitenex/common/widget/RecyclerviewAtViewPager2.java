/*
 * A RecyclerView that shares touch gestures with its parent through
 * requestDisallowInterceptTouchEvent. On a down event it records where the touch started and stops
 * the parent from intercepting. On each move it finds the main direction of travel and keeps the
 * parent out only while this list can still scroll that way. When the touch ends or is cancelled,
 * the parent may intercept again.
 */
package cn.mitenex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerviewAtViewPager2  extends RecyclerView {
    /**
     * Down-event coordinates, kept for every move of the same gesture.
     */
    private int startX;
    private int startY;

    public RecyclerviewAtViewPager2(Context context) {
        super(context);
    }
    public RecyclerviewAtViewPager2(Context context,AttributeSet attrs) {
        super(context, attrs);
    }
    public RecyclerviewAtViewPager2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch(ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int)ev.getX();
                startY = (int)ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int)ev.getX();
                int endY = (int)ev.getY();
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);
                // Ties, including no movement at all, take the vertical branch, because the test
                // is strict.
                if(disX > disY) {  //左右滑动拦截
                    // The direction is the finger's reverse travel. A move from x=300 to x=200
                    // gives +100, which asks whether the list can scroll toward its end; if it
                    // cannot, the parent is allowed to take the gesture.
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX));
                } else {
                    //上下滑动拦截
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Every event still reaches RecyclerView's own handling, whatever was decided for the
        // parent.
        return super.dispatchTouchEvent(ev);
    }
}
