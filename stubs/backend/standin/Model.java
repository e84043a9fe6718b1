package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in's in-memory state: what the platform knows about merchants, their stores, coupons,
 * markets, ground promotions and customers. One instance lives in {@link Backend}; every access
 * holds {@link Backend#LOCK}.
 */
final class Model {

    long seq = 1000;
    long clockOffset;

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    /** Keyed by purpose + ":" + mobile ("login", "enroll"). */
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<Long, Application> applications = new LinkedHashMap<>(); // by user id, latest one
    final Map<Long, Store> stores = new LinkedHashMap<>();
    final Map<String, Customer> customers = new LinkedHashMap<>(); // by mobile
    final List<Notice> notices = new ArrayList<>();
    final List<Named> tags = new ArrayList<>();
    final List<Named> businesses = new ArrayList<>();
    final Map<Long, Coupon> coupons = new LinkedHashMap<>();
    final List<UserCoupon> userCoupons = new ArrayList<>();
    final List<Verification> verifications = new ArrayList<>();
    final Map<Long, Market> markets = new LinkedHashMap<>();
    final List<Enroll> enrolls = new ArrayList<>();
    final Map<Long, Product> products = new LinkedHashMap<>();
    /** marketId -> product ids linked to that market. */
    final Map<Long, Set<Long>> links = new HashMap<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final Map<Long, GroupPush> pushes = new LinkedHashMap<>();
    final List<Member> members = new ArrayList<>();
    final List<Invite> invites = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<WalletLog> wallet = new ArrayList<>();
    final List<Version> versions = new ArrayList<>();
    final Map<String, Blob> files = new HashMap<>();
    String customerServiceQr;

    Model() {
        for (String t : new String[]{"美食", "丽人", "休闲娱乐", "亲子", "运动健身", "生活服务"}) tags.add(new Named(++seq, t));
        for (String b : new String[]{"餐饮", "服饰", "美妆护肤", "生鲜果蔬", "手工艺品", "文创"}) businesses.add(new Named(++seq, b));
    }

    long id() { return ++seq; }

    long now() { return System.currentTimeMillis() + clockOffset; }

    static final class User {
        long id;
        String mobile, nickname = "", avatar = "";
        final List<Long> stores = new ArrayList<>();
    }

    static final class Customer {
        long id;
        String mobile, nickname, avatar = "";
    }

    static final class Sms {
        String code;
        long time;
    }

    static final class Application {
        long id, userId, storeId, createTime, reviewTime;
        int reviewStatus; // 0 pending, 1 approved, 2 refused
        String failMsg = "";
        JsonObject form;
    }

    static final class Store {
        long id, ownerId;
        int tradeStatus; // 0 未营业, 1 营业中, 2 已关店
        String name = "", logo = "", promotionCode = "", provinceCode = "", cityCode = "", countryCode = "",
                locationAddress = "", addressDetail = "", longitude = "", latitude = "";
        List<String> concatPhone = new ArrayList<>(), fixedPhone = new ArrayList<>(), banner = new ArrayList<>();
        JsonArray introduce = new JsonArray(), tradeTime = new JsonArray();
    }

    static final class Notice {
        long id, createTime;
        String content;
    }

    static final class Named {
        final long id;
        final String name;
        Named(long id, String name) { this.id = id; this.name = name; }
    }

    static final class Coupon {
        long id, storeId, receiveStartTime, receiveEndTime, validStartTime, validEndTime, originalPrice, createTime;
        int type, totalNum, limitNum, limitSex, postitionType, validType, validDay, price;
        String name = "", typeName = "", worth = "0", threshold = "0", useRule = "", descDetail = "";
        List<String> brochureImg = new ArrayList<>(), tagIds = new ArrayList<>();
        List<Service> services = new ArrayList<>();
        boolean published, off;
    }

    static final class Service {
        long id;
        String name;
        int num;
    }

    static final class UserCoupon {
        long id, couponId, customerId, receiveTime;
        String code, remark = "";
        boolean used;
        final Map<Long, Integer> uses = new HashMap<>(); // service id -> uses, for service packages
    }

    static final class Verification {
        long id, userCouponId, couponId, storeId, customerId, serviceId, time;
        String serviceName = "";
    }

    static final class Market {
        long id, enrollStartTime, enrollEndTime, activityStartTime, activityEndTime;
        int enrollPrice;
        String name = "", mainBanner = "", longitude = "", latitude = "", locationAddress = "", addressDetail = "",
                descDetail = "", shareAppId = "", sharePath = "";
        List<String> concatPhone = new ArrayList<>();
    }

    static final class Enroll {
        long id, marketId, storeId, createTime, reviewTime;
        int verifyStatus; // 0 pending, 1 approved, 2 refused
        String storeName, storeUserName, storeUserMobile, marketMainBanner = "", reason = "";
        List<Long> mainBusiness = new ArrayList<>();
    }

    static final class Product {
        long id, storeId, createTime;
        int stockNum, originalPrice, price, showStatus, showSort; // showStatus 0 off shelf, 1 on shelf, 2 disabled
        String name = "";
        List<String> brochureImg = new ArrayList<>(), detailImg = new ArrayList<>();
    }

    static final class Order {
        long id, marketId, storeId, customerId, createTime, payTime, verifyTime, refundTime, cancelTime;
        int status; // 0 待支付, 1 待核销, 2 已核销, 3 退款中, 4 已退款, 5 已失效
        int totalAmount, discountAmount, payAmount, platformAmount;
        String no, verifyCode, payChannelName = "", payOrderId = "", refundMsg = "", verifyStoreName = "";
        final List<Item> items = new ArrayList<>();
    }

    static final class Item {
        long productId;
        String productName, productImg;
        int price, num;
    }

    static final class GroupPush {
        long id, storeId, startTime, endTime, createTime;
        String name, mainBanner, countryCode, latitude, longitude, locationAddress, addressDetail, ruleDesc;
    }

    static final class Member {
        long groupPushId, customerId, joinTime;
        int status; // 0 invited, 1 joined, 2 refused, 4 removed (3 expired is worked out from the dates)
    }

    static final class Invite {
        long groupPushId, memberId, customerId, time;
    }

    static final class WalletLog {
        long id, storeId, money, createTime;
        int type, bizType; // type 1 income, 2 expense
        String bizTypeName;
        boolean frozen;
    }

    static final class Version {
        int code, appType;
        String name, title, description, url;
        boolean force;
    }

    static final class Blob {
        final String type;
        final byte[] bytes;
        Blob(String type, byte[] bytes) { this.type = type; this.bytes = bytes; }
    }

    static Set<Long> newSet() { return new LinkedHashSet<>(); }
}
