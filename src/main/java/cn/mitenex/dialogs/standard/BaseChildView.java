package cn.mitenex.dialogs.standard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import cn.mitenex.dialogs.CustomDialog;
import cn.mitenex.dialogs.data.dialogs.Models;

/**
 * 为 Dialog 视图提供外部调用接口
 */

public class BaseChildView extends FrameLayout {
    /**
     * 视图模式
     */
    public static final int MODE_ALERT = 0;
    /**
     * Mode values run from 0 to MODE_MAXNUM - 1, and MODE_MAXNUM is the number of modes.
     */
    public static final int MODE_LIST = 1;
    public static final int MODE_GRID = 2;
    public static final int MODE_CUSTOM = 3;
    public static final int MODE_MAXNUM = 4;
    /**
     * 弹窗依赖，作为子布局不可或缺
     */
    protected CustomDialog mDialog;
    /**
     * 数据
     */
    protected Models.AlertDataBank mDataBank;
    /**
     * 上下文环境
     */
    protected Context mContext;
    /**
     * 子 View 监听器
     */
    protected AdapterView.OnItemClickListener mItemClickListener;
    /**
     * 资源ID
     */
    protected int[] mResourceIds;

    /**
     * 构造方法，持有Context引用
     *
     * @param context 上下文环境【Activity】
     * @param attrs   属性，主要通过 style 等属性
     */
    public BaseChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Kept for subclasses, which inflate item layouts and read dimensions through it.
        mContext = context;
    }

    /**
     * 初始化弹窗内核
     *
     * @param dialog           弹窗
     * @param data             数据
     * @param itemClickListener 监听器
     */
    public void setDialog(CustomDialog dialog, Models.AlertDataBank data,
                          AdapterView.OnItemClickListener itemClickListener) {
        // Must be called before initialize(), since subclasses read mDialog and mDataBank there
        // without null checks.
        mDialog = dialog;
        mDataBank = data;
        mItemClickListener = itemClickListener;
    }

    /**
     * 初始化视图
     */
    public void initialize() {
    }

    /**
     * 寻找控件
     *
     * @param resourceIDs 视图资源ID
     */
    public void findChildViews(int[] resourceIDs) {
        // Stored as given. Subclasses index this array with their own RESID_ constants, so its
        // order must match those constants.
        mResourceIds = resourceIDs;
    }

    // ==============================关于被动调用和 ListView 相关的处理

    /**
     * 更新 Message 消息文本
     */
    public void updateMessage() {
    }

    /**
     * 更新自定义子布局
     */
    public void updateCustomView() {
    }

    /**
     * 更新数据源
     */
    public void swapAdaper() {
    }

    /**
     * 普通列表项
     *
     * @param position       位置
     * @param convertView    View缓存，已经存在的View，属于 RecycleBin 的 mViewTypeCount
     * @param text           文本
     * @param leftDrawable   左侧图标
     */
    public View getNormalListItem(int position, View convertView, CharSequence text, Drawable leftDrawable) {
        // Default for views without this item type. The item methods here return null unless a
        // subclass overrides them.
        return null;
    }

    /**
     * 单选项，注意选中状态的视图更新
     *
     * @param position       位置
     * @param convertView    View缓存，已经存在的View，属于 RecycleBin 的 mViewTypeCount
     * @param text           文本
     * @param checked        选中
     * @param leftDrawable   左侧图标
     */
    public View getSingleChoiceItem(int position, View convertView, CharSequence text, boolean checked, Drawable leftDrawable) {
        return null;
    }

    /**
     * 多选项，注意选中状态的视图更新
     *
     * @param position       位置
     * @param convertView    View缓存，已经存在的View，属于 RecycleBin 的 mViewTypeCount
     * @param text           文本
     * @param checked        选中
     * @param leftDrawable   左侧图标
     */
    public View getMultiChoiceItem(int position, View convertView, CharSequence text, boolean checked, Drawable leftDrawable) {
        return null;
    }

    /**
     * 网格项
     *
     * @param itemSize       尺寸类型
     * @param position       位置
     * @param convertView    View缓存，已经存在的View，属于 RecycleBin 的 mViewTypeCount
     * @param text           文本
     * @param leftDrawable   图标
     */
    public View getGridListItem(int itemSize, int position, View convertView, CharSequence text, Drawable leftDrawable) {
        return null;
    }
}
