/*
 * Message object for EventBus. tag holds one of the numbered constants below and says which change
 * happened, and the other fields carry its payload. Each constructor fills only some fields, so a
 * receiver reads data, position or object according to the tag it matched. The constants run from
 * 1 to 38 with no repeats, so each tag maps to one event kind.
 */
package cn.mitenex.common.base;

import androidx.annotation.NonNull;

/**
 * EventBus 事件类
 */

public class EventBusEvent {
    //进入人际界面(1,"进入人际界面")
    public static final int GO_PEOPLE_FRAGMENT = 1;
    //更新好友关系 (2,"更新好友关系")
    public static final int UPDATE_FRIEND_STATUS = 2;
    //更新文章状态 (3,"更新文章状态")
    public static final int UPDATE_FRAGMENT_ARTICLE_ITEM = 3;
    //更新动静态状态 (4,"更新动静态状态")
    public static final int UPDATE_FRAGMENT_DYNAMIC_STATIC_ITEM = 4;
    //删除动静态 (5,"删除动静态")
    public static final int DELETE_FRAGMENT_DYNAMIC_STATIC_ITEM = 5;
    //更新经验状态 (6, "更新经验状态")
    public static final int UPDATE_FRAGMENT_EXPERIENCE_ITEM = 6;
    //更新关注状态 (7, "更新关注状态")
    public static final int UPDATE_FOLLOW_STATUS = 7;
    //更新总关注量 (8, "更新总关注量")
    public static final int UPDATE_FOLLOW_STATUS_ALL = 8;
    //更新粉丝状态 (9, "更新粉丝状态")
    public static final int UPDATE_FANS_STATUS = 9;
    //更新推荐列表 (10, "更新推荐列表")
    public static final int UPDATE_RECOMMEND_LIST = 10;
    //更新新朋友标识 (11, "更新新朋友标识")
    public static final int UPDATE_NEW_FRIEND_NOTIFY_STATUS = 11;
    //更新群聊标识 (12, "更新群聊标识")
    public static final int UPDATE_GROUP_NOTIFY_STATUS = 12;
    //重新连接互动雷达 (13, "重新连接互动雷达")
    public static final int RETRY_RADAR = 13;
    //发布供给需求成功 (14, "发布供给需求成功")
    public static final int RELEASE_SUPPLY_DEMAND_SUCCESS = 14;
    //删除企业资质成功 (15, "删除企业资质成功")
    public static final int DELETE_COMPANY_DETAILS_SUCCESS = 15;
    //添加企业资质成功 (16, "添加企业资质成功")
    public static final int ADD_COMPANY_DETAILS_SUCCESS = 16;
    //编辑企业资质成功 (17, "编辑企业资质成功")
    public static final int EDIT_COMPANY_DETAILS_SUCCESS = 17;
    //编辑商铺banner成功 (18, "编辑商铺banner成功")
    public static final int EDIT_SITE_DETAILS_BANNER_SUCCESS = 18;
    //编辑商铺营业时间成功 (19, "编辑商铺营业时间成功")
    public static final int EDIT_SITE_DETAILS_BUSINESS_TIME_SUCCESS = 19;
    //删除商铺营业时间成功 (20, "删除商铺营业时间成功")
    public static final int DEL_SITE_DETAILS_BUSINESS_TIME_SUCCESS = 20;
    //添加商铺资质成功 (21, "添加商铺资质成功")
    public static final int ADD_SITE_DETAILS_SUCCESS = 21;
    //编辑商铺资质成功 (22, "编辑商铺资质成功")
    public static final int EDIT_SITE_DETAILS_SUCCESS = 22;
    //删除商铺资质成功 (23, "删除商铺资质成功")
    public static final int DELETE_SITE_DETAILS_SUCCESS = 23;
    //删除供求信息成功 (24, "删除供求信息成功")
    public static final int DELETE_SUPPLY_DEMAND_DETAILS_SUCCESS = 24;
    //位置权限发生改变 (25, "位置权限发生改变")
    public static final int LOCATION_POSITION_SUCCESS = 25;
    //组织总简介,信息变更成功 (26, "组织总简介,信息变更成功")
    public static final int ASSOCIATION_GENERAL_INTRO_SUCCESS = 26;
    //组织架构发生变更(27, "组织架构发生变更")
    public static final int ASSOCIATION_ORGANIZATIONAL_STRUCTURE_SUCCESS = 27;
    //编辑组织大事纪(28, "编辑组织大事纪")
    public static final int ASSOCIATION_CHRONICLE_EVENT_SUCCESS = 28;
    //通知发布举报成功(29, "通知发布举报成功")
    public static final int ASSOCIATION_NOTICE_REPORT_SUCCESS = 29;
    //通知删除成功(30, "通知删除成功")
    public static final int ASSOCIATION_NOTICE_DELETE_SUCCESS = 30;
    //店务模块 (31, "店务模块")
    public static final int STORE_SETTING_UPDATE = 31;
    //店务设置详情 (32, "店务设置详情")
    public static final int STORE_SETTING_UPDATE_DETAILS = 32;
    //优惠券管理 (33, "优惠券管理")
    public static final int UPDATE_COUPON_MANAGER = 33;
    //拉群消息 (34, "拉群消息")
    public static final int UPDATE_GROUND_THRUST = 34;
    //展会报名状态变更 (35, "展会报名状态变更")
    public static final int UPDATE_EXHIBITION_SIGN_UP = 35;
    //产品管理状态变更 (36, "产品管理状态变更")
    public static final int UPDATE_PRODUCT = 36;
    //配置相关产品时更新 (37, "配置相关产品时更新")
    public static final int UPDATE_CONFIGURATION_RELEVANCE_PRODUCT = 37;
    //更新展会记录 (38, "更新展会记录")
    public static final int UPDATE_EXHIBITION_RECORD = 38;




    /**
     * One of the constants above. Receivers switch on it.
     */
    public int tag;
    /**
     * Set only by the three-argument constructor or setPosition, and 0 otherwise. Since 0 is also
     * a valid list index, receivers rely on the tag to know whether a position was sent.
     */
    public int position;
    /**
     * Filled only by the String constructor, and null for the other two.
     */
    public String data;
    /**
     * Filled by the Object constructors, and null when the String constructor was used.
     */
    public Object object;


    /**
     * The overload chosen depends on the static type. new EventBusEvent(3, "id") lands here and
     * sets data, while a String held in an Object variable goes to the next constructor and lands
     * in object.
     */
    public EventBusEvent(int tag, String data) {
        this.tag = tag;
        this.data = data;
    }

    public EventBusEvent(int tag, Object data) {
        this.tag = tag;
        this.object = data;
    }

    /**
     * The only constructor that sets position, for events tied to a list row.
     */
    public EventBusEvent(int tag, int position, Object data) {
        this.tag = tag;
        this.position = position;
        this.object = data;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints data in quotes and every field even when unset, for example tag=7, data='null',
        // position=0, object=null.
        return "EventBusEvent{" +
                "tag=" + tag +
                ", data='" + data + '\'' +
                ", position=" + position +
                ", object=" + object +
                '}';
    }
}
