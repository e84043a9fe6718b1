package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Backend.Refused;
import standin.Backend.Req;
import standin.Model.Application;
import standin.Model.Coupon;
import standin.Model.Customer;
import standin.Model.Enroll;
import standin.Model.GroupPush;
import standin.Model.Invite;
import standin.Model.Item;
import standin.Model.Market;
import standin.Model.Member;
import standin.Model.Named;
import standin.Model.Order;
import standin.Model.Product;
import standin.Model.Service;
import standin.Model.Sms;
import standin.Model.Store;
import standin.Model.User;
import standin.Model.UserCoupon;
import standin.Model.Verification;
import standin.Model.WalletLog;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static standin.Json.i;
import static standin.Json.l;
import static standin.Json.o;
import static standin.Json.s;
import static standin.Json.strs;
import static standin.Json.t;

/** The app's paths: each works from its request and the stand-in's state. */
final class Routes {

    static final long DAY = 24L * 3600 * 1000;
    /** The platform's promotion fee on market orders, in percent of the amount paid. */
    static final int PLATFORM_FEE_PERCENT = 5;
    static final String SHARE_APP_ID = "gh_standin_mini";

    interface Fn {
        Object run(Req r);
    }

    static final class Route {
        final String method;
        final boolean session, bool;
        final Fn fn;

        Route(String method, boolean session, boolean bool, Fn fn) {
            this.method = method;
            this.session = session;
            this.bool = bool;
            this.fn = fn;
        }
    }

    private Routes() {
    }

    private static Model m() {
        return Backend.st;
    }

    private static void add(String method, String path, boolean session, boolean bool, Fn fn) {
        Backend.ROUTES.put(path, new Route(method, session, bool, fn));
    }

    private static void get(String path, Fn fn) { add("GET", path, true, false, fn); }

    private static void post(String path, Fn fn) { add("POST", path, true, false, fn); }

    /** A path answering DataEntity<Boolean>. */
    private static void getB(String path, Fn fn) { add("GET", path, true, true, fn); }

    private static void postB(String path, Fn fn) { add("POST", path, true, true, fn); }

    static Refused no(String msg) {
        return new Refused(msg);
    }

    static void register() {
        // ---- session, version, files ----
        add("POST", "app-api/business/store-user-info/send-sms-code", false, true, r -> {
            sendSms("login", mobileOf(r.json()));
            r.msg = "验证码已发送";
            return true;
        });
        add("POST", "app-api/business/store-user-info/sms-login", false, false, Routes::smsLogin);
        add("POST", "user/v1/common/version", false, false, Routes::version);
        post("app-api/infra/file/upload", r -> {
            Media.Part p = Media.part(r.contentType, r.body, "file");
            if (p == null || p.bytes.length == 0) throw no("请选择要上传的文件");
            r.msg = "上传成功";
            return Media.keep(p.filename, p.type, p.bytes);
        });
        // OCR: the fields are read from a QR code in the picture; what can't be read is answered as nothing
        // (no field), so the app's form stays empty for the merchant to fill in.
        post("app-api/system/ocr/businessLicenseOcr", r -> {
            Map<String, String> f = ocr(r, "无法识别营业执照，请上传清晰的营业执照照片");
            return o("name", f.get("name"), "registerNumber", f.get("registerNumber"),
                    "address", f.get("address"), "legalPerson", f.get("legalPerson"));
        });
        post("app-api/system/ocr/identityCardOcr", r -> {
            Map<String, String> f = ocr(r, "back".equals(r.q("side")) ? "无法识别身份证国徽面，请重新上传" : "无法识别身份证人像面，请重新上传");
            return o("name", f.get("name"), "idNumber", f.get("idNumber"),
                    "startDate", f.get("startDate"), "endDate", f.get("endDate"));
        });

        // ---- mine (paths chosen here: the tree does not name them) ----
        postB("app-api/business/store-user-info/update", r -> {
            JsonObject j = r.json();
            if (Json.has(j, "id") && l(j, "id", 0) != r.user.id) throw no("只能修改自己的资料");
            // The app sends the whole profile; an empty name (a user who never set one) leaves it as it is.
            if (!t(j, "nickname").isEmpty()) r.user.nickname = t(j, "nickname");
            if (s(j, "avatar") != null) r.user.avatar = t(j, "avatar");
            r.msg = "修改成功";
            return true;
        });
        postB("app-api/business/store-user-info/logout", r -> {
            m().tokens.remove(bearer(r));
            r.msg = "已退出登录";
            return true;
        });
        postB("app-api/business/store-user-info/cancel-account", r -> {
            long id = r.user.id;
            m().tokens.values().removeIf(v -> v == id);
            m().users.remove(id);
            m().applications.remove(id);
            for (Store s : m().stores.values()) if (s.ownerId == id) s.ownerId = 0;
            r.msg = "账号已注销";
            return true;
        });

        // ---- settlement (account) ----
        postB("app-api/business/store-review-record/create", r -> {
            JsonObject f = r.json();
            Application a = m().applications.get(r.user.id);
            if (a != null && a.reviewStatus == 0) throw no("入驻申请正在审核中，请勿重复提交");
            if (a != null && a.reviewStatus == 1) throw no("您已入驻成功，无需重复申请");
            if (t(f, "storeName").isEmpty()) throw no("请设置店铺名字");
            if (t(f, "idName").isEmpty() || t(f, "idNo").isEmpty()) throw no("请填写经营者姓名和身份证号");
            a = new Application();
            a.id = m().id();
            a.userId = r.user.id;
            a.form = f.deepCopy();
            a.form.addProperty("storeUserId", r.user.id);
            a.createTime = m().now();
            m().applications.put(r.user.id, a);
            r.msg = "提交成功，请等待平台审核";
            return true;
        });
        get("app-api/business/store-review-record/get", r -> {
            Application a = m().applications.get(r.user.id);
            if (a == null) {
                r.msg = "暂无入驻记录";
                return null;
            }
            JsonObject d = a.form.deepCopy();
            d.addProperty("id", a.id);
            d.addProperty("reviewStatus", a.reviewStatus);
            d.addProperty("storeId", a.storeId);
            d.addProperty("storeSubjectType", i(a.form, "storeSubjectType", 1));
            d.addProperty("createTime", String.valueOf(a.createTime));
            if (a.reviewStatus != 0) d.addProperty("reviewTime", String.valueOf(a.reviewTime));
            d.addProperty("failMsg", a.failMsg);
            return d;
        });

        // ---- store (merchant) ----
        get("app-api/business/store-message/getStoreMessage", r -> storeDetail(ownStore(r, r.ql("storeId", 0))));
        get("app-api/business/store-message/getLoginStoreMessage", r -> {
            Store s = myStore(r);
            long[] w = money(s.id);
            return o("id", String.valueOf(s.id), "storeName", s.name,
                    "storeAddressDetail", (s.locationAddress + " " + s.addressDetail).trim(),
                    "storeTradeTime", s.tradeTime, "storeIncomeMoney", w[0], "storeFreezeMoney", w[1], "storeDrawMoney", w[2]);
        });
        postB("app-api/business/store-message/saveStore", r -> {
            JsonObject j = r.json();
            Store s = ownStore(r, l(j, "storeId", 0));
            int trade = i(j, "tradeStatus", s.tradeStatus);
            if (trade < 0 || trade > 2) throw no("营业状态不正确");
            if (s(j, "storeName") != null && t(j, "storeName").isEmpty()) throw no("店铺名称不能为空");
            s.tradeStatus = trade;
            if (s(j, "storeLogo") != null) s.logo = t(j, "storeLogo");
            if (s(j, "storeName") != null) s.name = t(j, "storeName");
            if (s(j, "storeProvinceCode") != null) s.provinceCode = t(j, "storeProvinceCode");
            if (s(j, "storeCityCode") != null) s.cityCode = t(j, "storeCityCode");
            if (s(j, "storeCountryCode") != null) s.countryCode = t(j, "storeCountryCode");
            if (s(j, "storeLocationAddress") != null) s.locationAddress = t(j, "storeLocationAddress");
            if (s(j, "addressDetail") != null) s.addressDetail = t(j, "addressDetail");
            if (s(j, "longitude") != null) s.longitude = t(j, "longitude");
            if (s(j, "latitude") != null) s.latitude = t(j, "latitude");
            if (Json.arr(j, "concatPhone") != null) s.concatPhone = strs(j, "concatPhone");
            if (Json.arr(j, "fixedPhone") != null) s.fixedPhone = strs(j, "fixedPhone");
            r.msg = "保存成功";
            return true;
        });
        postB("app-api/business/store-message/saveStoreIntroduce", r -> {
            JsonObject j = r.json();
            Store s = ownStore(r, l(j, "storeId", 0));
            List<String> banner = strs(j, "storeBanner");
            JsonArray intro = Json.arr(j, "storeIntroduce");
            if (banner.size() > 6) throw no("店铺图片最多6张");
            if (intro != null && intro.size() > 3) throw no("店铺介绍最多3段");
            if (intro != null) for (JsonElement e : intro) {
                JsonObject x = e.getAsJsonObject();
                if (t(x, "title").isEmpty() || t(x, "content").isEmpty()) throw no("介绍的标题和正文不能为空");
            }
            s.banner = banner;
            s.introduce = intro == null ? new JsonArray() : intro.deepCopy();
            r.msg = "保存成功";
            return true;
        });
        postB("app-api/business/store-message/saveStoreTradeTime", r -> {
            JsonObject j = r.json();
            Store s = ownStore(r, l(j, "storeId", 0));
            JsonArray times = Json.arr(j, "tradeTime");
            if (times == null) times = new JsonArray();
            for (JsonElement e : times) {
                JsonObject x = e.getAsJsonObject();
                if (strs(x, "dayList").isEmpty() || strs(x, "timeList").isEmpty()) throw no("请选择营业日和时间段");
                for (String span : strs(x, "timeList")) {
                    String[] p = span.split("-");
                    if (p.length != 2 || !p[0].matches("\\d{2}:\\d{2}") || !p[1].matches("\\d{2}:\\d{2}") || p[0].compareTo(p[1]) >= 0) {
                        throw no("营业时间段不正确: " + span);
                    }
                }
            }
            s.tradeTime = times.deepCopy();
            r.msg = "保存成功";
            return true;
        });
        get("app-api/business/storeNotification/getNotifications", r -> {
            List<Object> out = new ArrayList<>();
            for (Model.Notice n : m().notices) out.add(o("id", n.id, "content", n.content, "createTime", n.createTime));
            return out;
        });
        get("app-api/business/customerService/getQrCode", r -> {
            if (m().customerServiceQr == null) throw no("暂未分配客户经理");
            return m().customerServiceQr;
        });
        get("app-api/business/store-account-log/page", r -> {
            Store s = ownStore(r, r.ql("storeId", 0));
            long type = r.ql("type", 0);
            List<Object> out = new ArrayList<>();
            for (int k = m().wallet.size() - 1; k >= 0; k--) {
                WalletLog w = m().wallet.get(k);
                if (w.storeId != s.id || (type != 0 && w.type != type)) continue;
                out.add(o("id", w.id, "type", w.type, "bizType", w.bizType, "bizTypeName", w.bizTypeName,
                        "changeMoney", w.type == 1 ? w.money : -w.money, "createTime", w.createTime));
            }
            return page(r, out);
        });
        get("app-api/business/bodyTestReport/getStoreTestReportData", r -> {
            Store s = storeOrNull(r);
            List<Object> out = new ArrayList<>();
            if (s != null) for (int k = m().reports.size() - 1; k >= 0; k--) {
                JsonObject x = m().reports.get(k);
                if (l(x, "storeId", 0) == s.id) out.add(x);
            }
            return page(r, out);
        });

        // ---- coupon verification (merchant) ----
        post("app-api/business/store-user-coupon/scanCouponQrCode", r -> {
            Store s = myStore(r);
            UserCoupon uc = usableCoupon(r, s);
            Map<String, Object> info = verifyInfo(uc, "核销确认");
            info.put("verifyTime", 0);
            return info;
        });
        post("app-api/business/store-user-coupon/verifyCoupon", r -> {
            Store s = myStore(r);
            UserCoupon uc = usableCoupon(r, s);
            Coupon c = m().coupons.get(uc.couponId);
            Verification v = new Verification();
            if (c.type == 4) {
                long serviceId = l(r.json(), "serviceId", 0);
                Service sv = null;
                for (Service x : c.services) if (x.id == serviceId) sv = x;
                if (sv == null) throw no("请选择要核销的服务项目");
                int used = uc.uses.getOrDefault(sv.id, 0);
                if (used >= sv.num) throw no("该服务项目次数已用完");
                uc.uses.put(sv.id, used + 1);
                v.serviceId = sv.id;
                v.serviceName = sv.name;
            } else {
                uc.used = true;
            }
            v.id = m().id();
            v.userCouponId = uc.id;
            v.couponId = c.id;
            v.storeId = s.id;
            v.customerId = uc.customerId;
            v.time = m().now();
            m().verifications.add(v);
            Map<String, Object> info = verifyInfo(uc, "核销成功");
            info.put("verifyTime", v.time);
            info.put("serviceName", v.serviceName);
            r.msg = "核销成功";
            return info;
        });
        get("app-api/business/store-user-coupon/getVerifyRecords", r -> {
            Store s = storeOrNull(r);
            List<Object> out = new ArrayList<>();
            if (s != null) for (int k = m().verifications.size() - 1; k >= 0; k--) {
                Verification v = m().verifications.get(k);
                if (v.storeId != s.id) continue;
                Coupon c = m().coupons.get(v.couponId);
                Customer cu = customerById(v.customerId);
                int times = 0;
                for (Verification x : m().verifications) if (x.storeId == s.id && x.customerId == v.customerId && x.id <= v.id) times++;
                UserCoupon uc = userCoupon(v.userCouponId);
                out.add(o("verifyTime", v.time, "userNickname", cu.nickname, "userMobile", cu.mobile, "type", c.type,
                        "typeName", c.typeName, "worth", c.worth, "threshold", c.threshold, "couponName", c.name,
                        "tagName", tagNames(c), "timesCount", times, "remark", uc.remark, "serviceName", v.serviceName));
            }
            return page(r, out);
        });

        // ---- coupons ----
        postB("app-api/business/store-coupon/createStoreCoupon", Routes::createCoupon);
        get("app-api/business/store-coupon/couponList", r -> {
            Store s = storeOrNull(r);
            long type = r.ql("statusType", 0);
            List<Object> out = new ArrayList<>();
            if (s != null) for (Coupon c : reversed(m().coupons.values())) {
                int st = status(c);
                boolean in = type == 0 || (type == 1 && st == 0) || (type == 2 && (st == 1 || st == 4)) || (type == 3 && (st == 2 || st == 3));
                if (c.storeId == s.id && in) out.add(couponBean(c, false));
            }
            return page(r, out);
        });
        get("app-api/business/store-coupon/getStoreCouponDetail", r -> couponBean(ownCoupon(r, r.ql("id", 0)), true));
        get("app-api/business/store-coupon/getWaitStoreCouponDetail", r -> {
            Coupon c = ownCoupon(r, r.ql("id", 0));
            if (c.published) throw no("该卡券已发布，不能再编辑");
            List<Object> tags = new ArrayList<>();
            for (Named n : m().tags) if (c.tagIds.contains(String.valueOf(n.id))) tags.add(o("id", n.id, "name", n.name));
            return o("id", c.id, "name", c.name, "totalNum", c.totalNum, "brochureImg", c.brochureImg, "tagId", c.tagIds,
                    "tagMessageList", tags, "type", c.type, "typeName", c.typeName, "limitNum", c.limitNum, "limitSex", c.limitSex,
                    "receiveStartTime", c.receiveStartTime, "receiveEndTime", c.receiveEndTime, "postitionType", c.postitionType,
                    "validType", c.validType, "validDay", c.validDay, "validStartTime", c.validStartTime,
                    "validEndTime", c.validEndTime, "useRule", c.useRule, "originalPrice", c.originalPrice);
        });
        get("app-api/business/store-coupon-tag/getAllTag", r -> {
            List<Object> out = new ArrayList<>();
            for (Named n : m().tags) out.add(o("id", n.id, "name", n.name));
            return out;
        });
        getB("app-api/business/store-coupon/offCoupon", r -> {
            Coupon c = ownCoupon(r, r.ql("id", 0));
            if (!c.published) throw no("未发布的卡券无需下架");
            if (c.off) throw no("该卡券已下架");
            c.off = true;
            r.msg = "下架成功";
            return true;
        });
        getB("app-api/business/store-coupon/delCoupon", r -> {
            Coupon c = ownCoupon(r, r.ql("id", 0));
            if (c.published) throw no("已发布的卡券不能删除");
            m().coupons.remove(c.id);
            r.msg = "删除成功";
            return true;
        });
        getB("app-api/business/store-coupon/publishCoupon", r -> {
            Coupon c = ownCoupon(r, r.ql("id", 0));
            if (c.published) throw no("该卡券已发布");
            if (c.receiveEndTime <= m().now()) throw no("领取结束时间已过，请修改后再发布");
            c.published = true;
            r.msg = "发布成功";
            return true;
        });
        post("app-api/business/store-coupon/getProductCouponList", r -> {
            long storeId = l(r.json(), "storeId", 0);
            if (storeId == 0) storeId = myStore(r).id;
            List<Object> out = new ArrayList<>();
            for (Coupon c : m().coupons.values()) {
                if (c.storeId != storeId || c.type != 4 || !c.published || c.off) continue;
                List<Object> services = new ArrayList<>();
                for (Service sv : c.services) services.add(o("serviceId", sv.id, "serviceName", sv.name, "serviceNum", sv.num));
                out.add(o("id", c.id, "name", c.name, "originalPrice", c.originalPrice, "price", c.price, "serviceList", services));
            }
            return out;
        });
        post("app-api/business/store-coupon/getCouponDetail", r -> {
            JsonObject j = r.json();
            Coupon c = m().coupons.get(l(j, "couponId", 0));
            if (c == null || !c.published) throw no("卡券不存在");
            Store s = m().stores.get(c.storeId);
            Map<String, Object> shop = o("storeId", s.id, "storeName", s.name, "storeScore", "", "tradeTime", s.tradeTime,
                    "storeAddressDetail", s.addressDetail, "storeLocationAddress", s.locationAddress,
                    "distance", distance(s(j, "latitude"), s(j, "longitude"), s.latitude, s.longitude),
                    "longitude", s.longitude, "latitude", s.latitude);
            return o("brochureImg", c.brochureImg, "id", c.id, "name", c.name, "limitNum", c.limitNum,
                    "receiveEndTime", c.receiveEndTime, "receiveStartTime", c.receiveStartTime, "storeName", s.name,
                    "storeScore", "", "tag", tagNames(c), "useRule", c.useRule, "validDay", c.validDay,
                    "validEndTime", c.validEndTime, "validStartTime", c.validStartTime, "validType", c.validType,
                    "type", c.type, "worth", c.worth, "threshold", c.threshold, "originalPrice", c.originalPrice,
                    "price", c.price, "applicableStoreFlag", false, "applicableStoreList", List.of(shop),
                    "shareRebate", 0, "shareAppId", SHARE_APP_ID,
                    "shareCouponDetailPath", "pages/coupon/detail?couponId=" + c.id,
                    "couponQrCodePath", Backend.base + "h5/coupon?couponId=" + c.id, "descDetail", c.descDetail);
        });

        // ---- markets (exhibition) ----
        get("app-api/business/marketMessage/enrollStartMarketList", r -> {
            Store s = storeOrNull(r);
            long now = m().now();
            List<Market> open = new ArrayList<>();
            for (Market k : m().markets.values()) if (k.enrollStartTime <= now && now <= k.enrollEndTime) open.add(k);
            open.sort((x, y) -> Long.compare(x.activityStartTime, y.activityStartTime));
            List<Object> out = new ArrayList<>();
            for (Market k : open) out.add(marketInfo(k, s, false));
            return page(r, out);
        });
        get("app-api/business/marketMessage/marketDetail", r -> marketInfo(market(r.ql("marketId", 0)), storeOrNull(r), true));
        get("app-api/business/marketJoinStore/storeMainBusinessList", r -> {
            List<Object> out = new ArrayList<>();
            for (Named n : m().businesses) out.add(o("id", n.id, "name", n.name, "status", false));
            return out;
        });
        post("app-api/business/marketJoinStore/enrollJoinSendCode", r -> {
            String mobile = mobileOf(r.json());
            sendSms("enroll", mobile);
            r.msg = "验证码已发送";
            return mobile;
        });
        postB("app-api/business/marketJoinStore/enrollJoinMarket", r -> {
            Store s = myStore(r);
            JsonObject j = r.json();
            Market k = market(l(j, "marketId", 0));
            long now = m().now();
            if (now < k.enrollStartTime) throw no("报名尚未开始");
            if (now > k.enrollEndTime || now > k.activityEndTime) throw no("报名已结束");
            Enroll e = enrollOf(k.id, s.id);
            if (e != null && e.verifyStatus == 0) throw no("已报名，正在审核中");
            if (e != null && e.verifyStatus == 1) throw no("已报名成功，无需重复报名");
            String userName = t(j, "storeUserName"), storeName = t(j, "storeName"), mobile = t(j, "storeUserMobile");
            if (userName.isEmpty()) throw no("请填写姓名");
            if (storeName.isEmpty()) throw no("请填写商家名称");
            if (!mobile.matches("1\\d{10}")) throw no("请填写正确的手机号");
            if (!mobile.equals(r.user.mobile)) checkSms("enroll", mobile, t(j, "code"));
            List<Long> biz = Json.longs(j, "mainBusiness");
            if (biz.isEmpty()) throw no("请选择主营业务");
            for (long id : biz) if (m().businesses.stream().noneMatch(n -> n.id == id)) throw no("主营业务不存在");
            Enroll n = new Enroll();
            n.id = m().id();
            n.marketId = k.id;
            n.storeId = s.id;
            n.storeName = storeName;
            n.storeUserName = userName;
            n.storeUserMobile = mobile;
            n.mainBusiness = biz;
            n.marketMainBanner = s.logo;
            n.createTime = now;
            m().enrolls.add(n);
            r.msg = "报名成功，请等待审核";
            return true;
        });
        get("app-api/business/marketJoinStore/enrollMarketList", r -> {
            Store s = storeOrNull(r);
            long verify = r.ql("verifyStatus", -1);
            List<Object> out = new ArrayList<>();
            if (s != null) for (Enroll e : latestEnrolls(s.id)) {
                if (verify != -1 && e.verifyStatus != verify) continue;
                Market k = m().markets.get(e.marketId);
                out.add(o("marketId", k.id, "name", k.name, "mainBanner", k.mainBanner, "addressDetail", k.addressDetail,
                        "enrollPrice", k.enrollPrice, "activityStartTime", k.activityStartTime, "activityEndTime", k.activityEndTime,
                        "verifyStatus", e.verifyStatus, "status", activityStatus(k), "enrollStoreNum", enrollStoreNum(k)));
            }
            return page(r, out);
        });
        get("app-api/business/marketJoinStore/marketJoinStoreList", r -> {
            Market k = market(r.ql("marketId", 0));
            List<Object> out = new ArrayList<>();
            for (Enroll e : m().enrolls) {
                if (e.marketId != k.id || e.verifyStatus != 1) continue;
                Store s = m().stores.get(e.storeId);
                out.add(o("storeId", s.id, "storeName", s.name, "marketMainBanner", e.marketMainBanner));
            }
            return page(r, out);
        });
        get("app-api/business/marketJoinStore/joinMarketDetail", r -> {
            Enroll e = joined(r, r.ql("marketId", 0));
            return o("marketId", e.marketId, "name", m().markets.get(e.marketId).name, "marketMainBanner", e.marketMainBanner);
        });
        post("app-api/business/marketJoinStore/setMarketMainBanner", r -> {
            Enroll e = joined(r, l(r.json(), "marketId", 0));
            String url = t(r.json(), "marketMainBanner");
            if (url.isEmpty()) throw no("请上传展示图");
            e.marketMainBanner = url;
            r.msg = "设置成功";
            return url;
        });
        get("app-api/business/marketJoinStore/storeJoinMarketList", r -> {
            Store s = storeOrNull(r);
            List<Object> out = new ArrayList<>();
            if (s != null) for (Enroll e : latestEnrolls(s.id)) {
                if (e.verifyStatus == 1) out.add(o("marketId", e.marketId, "marketName", m().markets.get(e.marketId).name));
            }
            return out;
        });
        get("app-api/business/marketJoinStore/marketStatistics", r -> {
            Store s = myStore(r);
            long marketId = r.ql("marketId", 0);
            int num = 0, amount = 0, vNum = 0, vAmount = 0;
            for (Order d : m().orders.values()) {
                if (d.storeId != s.id || (marketId != 0 && d.marketId != marketId)) continue;
                if (d.status == 1 || d.status == 2) {
                    num++;
                    amount += d.payAmount;
                }
                if (d.status == 2) {
                    vNum++;
                    vAmount += d.payAmount - d.platformAmount;
                }
            }
            return o("successOrderNum", num, "successOrderAmount", amount, "verifyOrderNum", vNum, "verifyOrderAmount", vAmount);
        });
        get("app-api/business/marketJoinStore/marketStatisticsDetail", r -> {
            Store s = myStore(r);
            long marketId = r.ql("marketId", 0);
            List<Object> out = new ArrayList<>();
            for (Product p : reversed(m().products.values())) {
                if (p.storeId != s.id) continue;
                int sold = 0, verified = 0;
                boolean sales = false;
                for (Order d : m().orders.values()) {
                    if (marketId != 0 && d.marketId != marketId) continue;
                    for (Item it : d.items) {
                        if (it.productId != p.id) continue;
                        sales = true;
                        if (d.status == 1 || d.status == 2) sold += it.num;
                        if (d.status == 2) verified += it.num;
                    }
                }
                if (marketId != 0 && !sales && !m().links.getOrDefault(marketId, Set.of()).contains(p.id)) continue;
                out.add(o("id", p.id, "name", p.name, "productImg", first(p.brochureImg), "saleNum", sold,
                        "verifyNum", verified, "showStatus", p.showStatus));
            }
            return page(r, out);
        });

        // ---- store products and their market links ----
        post("app-api/business/storeProduct/createStoreProduct", r -> {
            Store s = myStore(r);
            JsonObject j = r.json();
            long id = l(j, "id", -1);
            Product p = id > 0 ? ownProduct(s, id) : new Product();
            if (p.showStatus == 2) throw no("商品已被平台禁用，不能编辑");
            String name = t(j, "name");
            int show = i(j, "showStatus", 0);
            if (name.isEmpty()) throw no("请填写商品名称");
            if (i(j, "stockNum", 0) < 0 || i(j, "price", 0) < 0 || i(j, "originalPrice", 0) < 0) throw no("库存和价格不能为负数");
            if (show != 0 && show != 1) throw no("上架状态不正确");
            if (strs(j, "brochureImg").isEmpty()) throw no("请添加产品图册");
            if (strs(j, "detailImg").isEmpty()) throw no("请添加产品详情");
            p.name = name;
            p.stockNum = i(j, "stockNum", 0);
            p.originalPrice = i(j, "originalPrice", 0);
            p.price = i(j, "price", 0);
            p.showStatus = show;
            p.showSort = i(j, "showSort", 0);
            p.brochureImg = strs(j, "brochureImg");
            p.detailImg = strs(j, "detailImg");
            if (id <= 0) {
                p.id = m().id();
                p.storeId = s.id;
                p.createTime = m().now();
                m().products.put(p.id, p);
            }
            r.msg = id > 0 ? "保存成功" : "发布成功";
            return String.valueOf(p.id);
        });
        get("app-api/business/storeProduct/storeProductList", r -> {
            Store s = storeOrNull(r);
            long show = r.ql("showStatus", -1);
            List<Product> list = new ArrayList<>();
            if (s != null) for (Product p : reversed(m().products.values())) {
                if (p.storeId == s.id && (show == -1 || p.showStatus == show)) list.add(p);
            }
            list.sort((x, y) -> Integer.compare(x.showSort, y.showSort));
            return page(r, productInfos(list));
        });
        post("app-api/business/storeProduct/storeProductUp", r -> {
            Product p = ownProduct(myStore(r), l(r.json(), "storeProductId", 0));
            int show = i(r.json(), "showStatus", -1);
            if (p.showStatus == 2) throw no("商品已被平台禁用");
            if (show != 0 && show != 1) throw no("上架状态不正确");
            p.showStatus = show;
            r.msg = show == 1 ? "上架成功" : "下架成功";
            return String.valueOf(p.id);
        });
        get("app-api/business/storeProduct/storeProductDetail", r -> {
            Product p = ownProduct(myStore(r), r.ql("productId", 0));
            return o("id", p.id, "name", p.name, "stockNum", p.stockNum, "originalPrice", p.originalPrice, "price", p.price,
                    "showStatus", p.showStatus, "showSort", p.showSort, "brochureImg", p.brochureImg, "detailImg", p.detailImg);
        });
        get("app-api/business/marketStoreProduct/connectProductList", r -> {
            Store s = myStore(r);
            Set<Long> linked = m().links.getOrDefault(r.ql("marketId", 0), Set.of());
            return relevance(r, s, p -> p.showStatus == 1 && !linked.contains(p.id));
        });
        get("app-api/business/marketStoreProduct/connectedProductList", r -> {
            Store s = myStore(r);
            Set<Long> linked = m().links.getOrDefault(r.ql("marketId", 0), Set.of());
            return relevance(r, s, p -> linked.contains(p.id));
        });
        post("app-api/business/marketStoreProduct/connectProduct", r -> {
            JsonObject j = r.json();
            Enroll e = joined(r, l(j, "marketId", 0));
            Store s = m().stores.get(e.storeId);
            List<Long> ids = Json.longs(j, "productId");
            int type = i(j, "type", 1);
            if (ids.isEmpty()) throw no("请选择门店商品");
            for (long id : ids) {
                Product p = ownProduct(s, id);
                if (type == 1 && p.showStatus != 1) throw no("商品未上架: " + p.name);
            }
            Set<Long> linked = m().links.computeIfAbsent(e.marketId, k -> Model.newSet());
            if (type == 1) linked.addAll(ids);
            else linked.removeAll(ids);
            r.msg = type == 1 ? "关联成功" : "已取消关联";
            return String.valueOf(ids.size());
        });

        // ---- market orders ----
        get("app-api/business/marketOrder/marketOrderVerifyRecord", r -> {
            Store s = storeOrNull(r);
            long tab = r.ql("status", -1);
            List<Object> out = new ArrayList<>();
            if (s != null) for (Order d : reversed(m().orders.values())) {
                if (d.storeId != s.id) continue;
                if ((tab == 0 && d.status != 1) || (tab == 1 && d.status != 2) || (tab == 2 && d.status != 3 && d.status != 4)) continue;
                out.add(o("id", d.id, "userName", customerById(d.customerId).nickname, "status", d.status,
                        "createTime", d.createTime, "orderItem", items(d)));
            }
            return page(r, out);
        });
        get("app-api/business/marketOrder/marketOrderDetail", r -> {
            Store s = myStore(r);
            long id = r.ql("orderId", 0);
            Order d = id > 0 ? m().orders.get(id) : orderByCode(s, r.q("verifyCode"));
            if (d == null || d.storeId != s.id) throw no(id > 0 ? "订单不存在" : "核销码无效");
            Market k = m().markets.get(d.marketId);
            return o("id", d.id, "no", d.no, "userId", d.customerId, "marketId", d.marketId, "marketName", k.name,
                    "totalAmount", d.totalAmount, "discountAmount", d.discountAmount, "payAmount", d.payAmount,
                    "status", d.status, "payTime", d.payTime, "payChannelName", d.payChannelName, "verifyCode", d.verifyCode,
                    "verifyTime", d.verifyTime, "verifyStoreName", d.verifyStoreName, "refundTime", d.refundTime,
                    "refundMsg", d.refundMsg, "createTime", d.createTime, "cancelTime", d.cancelTime,
                    "platformAmount", d.platformAmount, "orderItem", items(d), "payOrderId", d.payOrderId);
        });
        post("app-api/business/marketOrder/marketOrderVerify", r -> {
            Store s = myStore(r);
            JsonObject j = r.json();
            Order d = orderByCode(s, s(j, "verifyCode"));
            if (d == null || d.storeId != s.id || (Json.has(j, "userId") && l(j, "userId", 0) != d.customerId)) throw no("核销码无效");
            switch (d.status) {
                case 0: throw no("订单未支付，不能核销");
                case 2: throw no("该订单已核销");
                case 3: case 4: throw no("订单已退款，不能核销");
                case 5: throw no("订单已失效");
                default: break;
            }
            d.status = 2;
            d.verifyTime = m().now();
            d.verifyStoreName = s.name;
            r.msg = "核销成功";
            return d.no;
        });

        // ---- ground promotion ----
        postB("app-api/business/groupPush/createGroupPush", r -> {
            Store s = myStore(r);
            JsonObject j = r.json();
            if (t(j, "name").isEmpty() || t(j, "mainBanner").isEmpty() || t(j, "locationAddress").isEmpty()
                    || t(j, "addressDetail").isEmpty() || t(j, "latitude").isEmpty() || t(j, "longitude").isEmpty()) {
                throw no("请填写基本信息");
            }
            long start = l(j, "startTime", 0), end = l(j, "endTime", 0);
            if (start <= 0 || end <= start) throw no("请配置活动时间");
            if (end <= m().now()) throw no("活动结束时间已过");
            if (t(j, "ruleDesc").isEmpty()) throw no("请配置规则说明");
            GroupPush g = new GroupPush();
            g.id = m().id();
            g.storeId = s.id;
            g.name = t(j, "name");
            g.mainBanner = t(j, "mainBanner");
            g.countryCode = t(j, "countryCode");
            g.latitude = t(j, "latitude");
            g.longitude = t(j, "longitude");
            g.locationAddress = t(j, "locationAddress");
            g.addressDetail = t(j, "addressDetail");
            g.startTime = start;
            g.endTime = end;
            g.ruleDesc = t(j, "ruleDesc");
            g.createTime = m().now();
            m().pushes.put(g.id, g);
            r.msg = "创建成功";
            return true;
        });
        get("app-api/business/groupPush/groupPushList", r -> {
            Store s = storeOrNull(r);
            String status = r.q("status"), country = r.q("countryCode");
            List<Object> out = new ArrayList<>();
            if (s != null) for (GroupPush g : reversed(m().pushes.values())) {
                if (g.storeId != s.id) continue;
                if (!blank(status) && !status.equals(String.valueOf(pushStatus(g)))) continue;
                if (!blank(country) && !country.equals(g.countryCode)) continue;
                long[] total = pushTotals(g);
                int userNum = 0;
                for (Member mb : m().members) if (mb.groupPushId == g.id && mb.status == 1) userNum++;
                User owner = m().users.get(s.ownerId);
                out.add(o("id", g.id, "name", g.name, "mainBanner", g.mainBanner, "addressDetail", g.addressDetail,
                        "startTime", g.startTime, "endTime", g.endTime, "leaderMobile", owner == null ? "" : owner.mobile,
                        "status", pushStatus(g), "inviteNum", total[0], "verifyAmount", total[1], "userNum", userNum));
            }
            return page(r, out);
        });
        get("app-api/business/groupPush/groupPushDetail", r -> {
            GroupPush g = ownPush(r, r.ql("groupPushId", 0));
            return o("id", g.id, "name", g.name, "mainBanner", g.mainBanner, "longitude", g.longitude, "latitude", g.latitude,
                    "locationAddress", g.locationAddress, "addressDetail", g.addressDetail, "startTime", g.startTime,
                    "endTime", g.endTime, "ruleDesc", g.ruleDesc, "status", pushStatus(g));
        });
        get("app-api/business/groupPush/groupPushUserList", r -> {
            GroupPush g = ownPush(r, r.ql("groupPushId", 0));
            List<Object> out = new ArrayList<>();
            for (Member mb : m().members) {
                if (mb.groupPushId != g.id) continue;
                Customer c = customerById(mb.customerId);
                int status = mb.status == 0 && pushStatus(g) == 2 ? 3 : mb.status;
                out.add(o("mobile", c.mobile, "name", c.nickname, "joinTime", mb.joinTime, "uid", c.id, "status", status));
            }
            return out;
        });
        get("app-api/business/groupPush/groupPushInviteStatistics", r -> {
            GroupPush g = ownPush(r, r.ql("groupPushId", 0));
            List<Object> users = new ArrayList<>();
            for (Member mb : m().members) {
                if (mb.groupPushId != g.id || (mb.status != 1 && mb.status != 4)) continue;
                Customer c = customerById(mb.customerId);
                long[] st = memberStats(g, c.id);
                users.add(o("name", c.nickname, "photo", c.avatar, "mobile", c.mobile, "inviteNum", st[0], "verifyAmount", st[1]));
            }
            long[] total = pushTotals(g);
            return o("inviteNum", total[0], "verifyAmount", total[1], "userList", users);
        });
        postB("app-api/business/groupPushUser/addGroupUser", r -> {
            JsonObject j = r.json();
            GroupPush g = ownPush(r, l(j, "groupPushId", 0));
            String mobile = t(j, "mobile");
            if (!mobile.matches("1\\d{10}")) throw no("请输入正确的手机号");
            if (pushStatus(g) == 2) throw no("活动已结束，不能添加组员");
            Member old = member(g.id, mobile);
            if (old != null && old.status == 0) throw no("已邀请，等待对方确认");
            if (old != null && old.status == 1) throw no("该用户已是组员");
            if (old != null) m().members.remove(old);
            Member mb = new Member();
            mb.groupPushId = g.id;
            mb.customerId = customer(mobile, null).id;
            mb.joinTime = m().now();
            m().members.add(mb);
            r.msg = "邀请已发送，等待对方确认";
            return true;
        });
        postB("app-api/business/groupPushUser/removeGroupUser", r -> {
            JsonObject j = r.json();
            GroupPush g = ownPush(r, l(j, "groupPushId", 0));
            long uid = l(j, "uid", 0);
            Member mb = null;
            for (Member x : m().members) if (x.groupPushId == g.id && x.customerId == uid) mb = x;
            if (mb == null || mb.status != 1) throw no("该用户不是组员");
            mb.status = 4;
            r.msg = "移除成功";
            return true;
        });
    }

    // ---- session ----

    static User session(Req r) {
        Long id = m().tokens.get(bearer(r));
        return id == null ? null : m().users.get(id);
    }

    private static String bearer(Req r) {
        String h = r.authorization;
        return h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : null;
    }

    static User userByMobile(String mobile) {
        for (User u : m().users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    private static String mobileOf(JsonObject j) {
        return firstNonNull(s(j, "mobile"), s(j, "phone"));
    }

    private static void sendSms(String purpose, String mobile) {
        if (mobile == null || !mobile.trim().matches("1\\d{10}")) throw no("请输入正确的手机号");
        mobile = mobile.trim();
        Sms sms = new Sms();
        sms.code = String.format("%06d", Backend.RND.nextInt(1_000_000));
        sms.time = m().now();
        m().sms.put(purpose + ":" + mobile, sms);
        m().lastSms.put(mobile, sms.code);
        // Nothing goes to the phone. The code is only printed to standard output and stored in the
        // sms and lastSms maps, whereas a real SMS service would deliver it as a text message. To
        // log in, read the code from the console.
        System.out.println("[backend stand-in] SMS code for " + mobile + " (" + purpose + "): " + sms.code);
    }

    /** Checks and uses up the code sent for this purpose. */
    private static void checkSms(String purpose, String mobile, String code) {
        if (blank(code)) throw no("请输入验证码");
        Sms sms = m().sms.get(purpose + ":" + mobile);
        if (sms == null || !sms.code.equals(code.trim())) throw no("验证码错误");
        m().sms.remove(purpose + ":" + mobile);
        if (m().now() - sms.time > 5 * 60_000) throw no("验证码已过期，请重新获取");
    }

    private static Object smsLogin(Req r) {
        JsonObject j = r.json();
        String mobile = mobileOf(j);
        if (mobile == null || !mobile.trim().matches("1\\d{10}")) throw no("请输入正确的手机号");
        mobile = mobile.trim();
        checkSms("login", mobile, firstNonNull(s(j, "code"), s(j, "smsCode")));
        User u = userByMobile(mobile);
        if (u == null) {
            u = new User();
            u.id = m().id();
            u.mobile = mobile;
            m().users.put(u.id, u);
        }
        String token = Long.toHexString(Backend.RND.nextLong()) + Long.toHexString(Backend.RND.nextLong());
        m().tokens.put(token, u.id);
        List<Object> stores = new ArrayList<>();
        for (long id : u.stores) {
            Store s = m().stores.get(id);
            if (s != null) stores.add(o("id", s.id, "storeName", s.name));
        }
        r.msg = "登录成功";
        return o("userId", u.id, "mobile", u.mobile, "nickname", u.nickname, "avatar", u.avatar,
                "accessToken", token, "refreshToken", token, "storeList", stores);
    }

    // ---- version ----

    private static Object version(Req r) {
        JsonObject j = r.json();
        long current = l(j, "version", 0);
        int appType = i(j, "appType", 2);
        Model.Version latest = null;
        boolean force = false;
        for (Model.Version v : m().versions) {
            if (v.appType != appType || v.code <= current) continue;
            if (latest == null || v.code > latest.code) latest = v;
            force |= v.force;
        }
        if (latest == null) {
            r.msg = "已是最新版本";
            return o("is_new", "0", "is_update", "0", "title", "", "description", "", "url", "");
        }
        r.msg = "发现新版本";
        return o("is_new", "1", "is_update", force ? "1" : "0", "title", latest.title, "description", latest.description,
                "url", latest.url, "versionCode", latest.code, "versionName", latest.name);
    }

    static void publishVersion(int code, String name, String title, String description, boolean force, byte[] apk) {
        if (apk == null || apk.length == 0) throw new IllegalArgumentException("a version needs its APK");
        Model.Version v = new Model.Version();
        v.code = code;
        v.appType = 2;
        v.name = nz(name);
        v.title = nz(title);
        v.description = nz(description);
        v.force = force;
        String file = "merchant-" + code + ".apk";
        m().files.put(file, new Model.Blob(Media.typeOf(".apk"), apk));
        v.url = Backend.base + "files/" + file;
        m().versions.removeIf(x -> x.code == code && x.appType == 2);
        m().versions.add(v);
    }

    // ---- stores ----

    static long reviewStore(String mobile, boolean approve, String reason) {
        User u = userByMobile(mobile);
        Application a = u == null ? null : m().applications.get(u.id);
        if (a == null || a.reviewStatus != 0) throw new IllegalStateException("no pending store application for " + mobile);
        a.reviewTime = m().now();
        if (!approve) {
            a.reviewStatus = 2;
            a.failMsg = nz(reason);
            return 0;
        }
        JsonObject f = a.form;
        Store s = new Store();
        s.id = m().id();
        s.ownerId = u.id;
        s.name = t(f, "storeName");
        s.logo = t(f, "storeDoorPhoto");
        s.provinceCode = t(f, "storeProvinceCode");
        s.cityCode = t(f, "storeCityCode");
        s.countryCode = t(f, "storeCountryCode");
        s.locationAddress = t(f, "storeAddressDetail");
        s.longitude = t(f, "longitude");
        s.latitude = t(f, "latitude");
        s.concatPhone.add(u.mobile);
        for (String p : t(f, "storeInnerPhoto").split(",")) if (!p.isBlank()) s.banner.add(p.trim());
        String code;
        do {
            code = Long.toString(Backend.RND.nextInt(60_466_176) + 60_466_176L, 36).toUpperCase(); // 6 characters
        } while (promotionCodeTaken(code));
        s.promotionCode = code;
        m().stores.put(s.id, s);
        u.stores.add(s.id);
        a.reviewStatus = 1;
        a.storeId = s.id;
        return s.id;
    }

    private static boolean promotionCodeTaken(String code) {
        for (Store s : m().stores.values()) if (s.promotionCode.equals(code)) return true;
        return false;
    }

    private static Store storeOrNull(Req r) {
        for (long id : r.user.stores) {
            Store s = m().stores.get(id);
            if (s != null) return s;
        }
        return null;
    }

    private static Store myStore(Req r) {
        Store s = storeOrNull(r);
        if (s == null) throw no("您还没有入驻的店铺");
        return s;
    }

    private static Store ownStore(Req r, long id) {
        Store s = m().stores.get(id);
        if (s == null || s.ownerId != r.user.id) throw no("店铺不存在");
        return s;
    }

    private static Object storeDetail(Store s) {
        int got = 0, used = 0;
        for (UserCoupon uc : m().userCoupons) if (m().coupons.get(uc.couponId).storeId == s.id && today(uc.receiveTime)) got++;
        for (Verification v : m().verifications) if (v.storeId == s.id && today(v.time)) used++;
        return o("storeId", s.id, "tradeStatus", String.valueOf(s.tradeStatus), "storeLogo", s.logo,
                "promotionCode", s.promotionCode, "storeName", s.name, "storeProvinceCode", s.provinceCode,
                "storeCityCode", s.cityCode, "storeCountryCode", s.countryCode, "storeLocationAddress", s.locationAddress,
                "addressDetail", s.addressDetail, "longitude", s.longitude, "latitude", s.latitude, "storeBanner", s.banner,
                "storeIntroduce", s.introduce, "concatPhone", s.concatPhone, "fixedPhone", s.fixedPhone,
                "tradeTime", s.tradeTime, "todayGetCoupons", got, "todayWriteOff", used, "storeMoney", money(s.id)[3]);
    }

    /** income, frozen, withdrawn, balance (cents). */
    private static long[] money(long storeId) {
        long income = 0, frozen = 0, drawn = 0;
        for (WalletLog w : m().wallet) {
            if (w.storeId != storeId) continue;
            if (w.type == 1) {
                income += w.money;
                if (w.frozen) frozen += w.money;
            } else {
                drawn += w.money;
            }
        }
        return new long[]{income, frozen, drawn, income - frozen - drawn};
    }

    static long walletMove(long storeId, int type, String bizTypeName, long cents, boolean frozen) {
        if (m().stores.get(storeId) == null) throw new IllegalArgumentException("no store " + storeId);
        if (type != 1 && type != 2) throw new IllegalArgumentException("type is 1 (income) or 2 (expense)");
        if (cents <= 0) throw new IllegalArgumentException("amount must be > 0");
        if (type == 2 && cents > money(storeId)[3]) throw new IllegalStateException("余额不足");
        WalletLog w = new WalletLog();
        w.id = m().id();
        w.storeId = storeId;
        w.type = type;
        w.bizType = type == 2 ? 3 : frozen ? 2 : 1;
        w.bizTypeName = blank(bizTypeName) ? (type == 2 ? "提现" : "收入") : bizTypeName;
        w.money = cents;
        w.frozen = type == 1 && frozen;
        w.createTime = m().now();
        m().wallet.add(w);
        return w.id;
    }

    static void unfreeze(long logId) {
        for (WalletLog w : m().wallet) if (w.id == logId && w.frozen) {
            w.frozen = false;
            return;
        }
        throw new IllegalStateException("no frozen wallet entry " + logId);
    }

    static String addTestReport(long storeId, JsonObject j) {
        if (m().stores.get(storeId) == null) throw new IllegalArgumentException("no store " + storeId);
        JsonObject x = new JsonObject();
        x.addProperty("id", String.valueOf(m().id()));
        for (String k : new String[]{"name", "mobile"}) x.addProperty(k, t(j, k));
        x.addProperty("age", i(j, "age", 0));
        x.addProperty("sex", i(j, "sex", 0));
        for (String k : new String[]{"tall", "weight", "heartRate", "risk", "bmi", "compressBlood", "diastoleBlood", "bodyStatusName"}) {
            x.addProperty(k, t(j, k));
        }
        x.addProperty("createTime", l(j, "createTime", m().now()));
        x.addProperty("storeId", storeId);
        m().reports.add(x);
        return x.get("id").getAsString();
    }

    // ---- coupons ----

    private static Object createCoupon(Req r) {
        Store s = myStore(r);
        JsonObject j = r.json();
        long id = l(j, "id", -1);
        Coupon c = id > 0 ? ownCoupon(r, id) : new Coupon();
        if (c.published) throw no("已发布的卡券不能修改");
        String name = t(j, "name");
        int total = i(j, "totalNum", 0), limit = i(j, "limitNum", 0), validType = i(j, "validType", 0);
        long rs = l(j, "receiveStartTime", 0), re = l(j, "receiveEndTime", 0);
        long vs = l(j, "validStartTime", 0), ve = l(j, "validEndTime", 0);
        int validDay = i(j, "validDay", 0), publishType = i(j, "publishType", 0);
        List<String> tagIds = strs(j, "tagIds"), imgs = strs(j, "brochureImgs");
        if (name.isEmpty()) throw no("请填写卡券名称");
        if (name.length() > 20) throw no("名字长度不能超过20个字符");
        if (total <= 0 || total > 100000) throw no("发放数量需在1到10万之间");
        if (limit <= 0 || limit > 1000) throw no("每人限领数量需在1到1000之间");
        if (rs <= 0 || re <= rs) throw no("请配置领取设置");
        if (validType < 0 || validType > 2 || (validType == 1 && (vs <= 0 || ve <= vs)) || (validType == 2 && validDay <= 0)) {
            throw no("请配置使用时间");
        }
        if (tagIds.isEmpty()) throw no("请选择标签");
        for (String tag : tagIds) if (m().tags.stream().noneMatch(n -> String.valueOf(n.id).equals(tag))) throw no("标签不存在");
        if (imgs.isEmpty()) throw no("请添加产品图册");
        if (publishType == 1 && re <= m().now()) throw no("领取结束时间已过，无法发布");
        c.name = name;
        c.totalNum = total;
        c.limitNum = limit;
        c.limitSex = i(j, "limitSex", 0);
        c.receiveStartTime = rs;
        c.receiveEndTime = re;
        c.postitionType = i(j, "postitionType", 0);
        c.validType = validType;
        c.validDay = validType == 2 ? validDay : 0;
        c.validStartTime = validType == 1 ? vs : 0;
        c.validEndTime = validType == 1 ? ve : 0;
        c.useRule = t(j, "useRule");
        c.originalPrice = l(j, "originalPrice", 0);
        c.brochureImg = imgs;
        c.tagIds = tagIds;
        c.type = 0;
        c.typeName = "兑换券";
        if (id <= 0) {
            c.id = m().id();
            c.storeId = s.id;
            c.createTime = m().now();
            m().coupons.put(c.id, c);
        }
        c.published = publishType == 1;
        r.msg = c.published ? "发布成功" : "已保存到草稿箱";
        return true;
    }

    static long addServicePackage(long storeId, JsonObject j) {
        if (m().stores.get(storeId) == null) throw new IllegalArgumentException("no store " + storeId);
        if (t(j, "name").isEmpty()) throw new IllegalArgumentException("a service package needs a name");
        JsonArray services = Json.arr(j, "services");
        if (services == null || services.size() == 0) throw new IllegalArgumentException("a service package needs services");
        long now = m().now();
        Coupon c = new Coupon();
        c.id = m().id();
        c.storeId = storeId;
        c.type = 4;
        c.typeName = "服务套餐";
        c.name = t(j, "name");
        c.price = i(j, "price", 0);
        c.originalPrice = l(j, "originalPrice", c.price);
        c.totalNum = i(j, "totalNum", 100);
        c.limitNum = i(j, "limitNum", 1);
        c.brochureImg = strs(j, "brochureImg");
        c.useRule = t(j, "useRule");
        c.descDetail = t(j, "descDetail");
        c.receiveStartTime = l(j, "receiveStartTime", now);
        c.receiveEndTime = l(j, "receiveEndTime", now + 30 * DAY);
        c.validType = i(j, "validType", 0);
        c.validDay = i(j, "validDay", 0);
        c.validStartTime = l(j, "validStartTime", 0);
        c.validEndTime = l(j, "validEndTime", 0);
        c.tagIds = strs(j, "tagIds");
        for (JsonElement e : services) {
            Service sv = new Service();
            sv.id = m().id();
            sv.name = t(e.getAsJsonObject(), "serviceName");
            sv.num = i(e.getAsJsonObject(), "serviceNum", 1);
            c.services.add(sv);
        }
        c.published = true;
        c.createTime = now;
        m().coupons.put(c.id, c);
        return c.id;
    }

    static String receiveCoupon(long couponId, String nickname, String mobile, String remark) {
        Coupon c = m().coupons.get(couponId);
        long now = m().now();
        if (c == null || !c.published || c.off) throw new IllegalStateException("coupon " + couponId + " is not on offer");
        if (now < c.receiveStartTime || now > c.receiveEndTime) throw new IllegalStateException("not within the coupon's receiving time");
        if (received(c) >= c.totalNum) throw new IllegalStateException("the coupon is all received");
        Customer cu = customer(mobile, nickname);
        int mine = 0;
        for (UserCoupon uc : m().userCoupons) if (uc.couponId == c.id && uc.customerId == cu.id) mine++;
        if (mine >= c.limitNum) throw new IllegalStateException("the customer reached the limit of " + c.limitNum);
        UserCoupon uc = new UserCoupon();
        uc.id = m().id();
        uc.couponId = c.id;
        uc.customerId = cu.id;
        uc.receiveTime = now;
        uc.remark = nz(remark);
        do {
            uc.code = String.format("%012d", (Backend.RND.nextLong() & Long.MAX_VALUE) % 1_000_000_000_000L);
        } while (m().userCoupons.stream().anyMatch(x -> x.code.equals(uc.code)));
        m().userCoupons.add(uc);
        return uc.code;
    }

    static String couponQr(String code) {
        for (UserCoupon uc : m().userCoupons) if (uc.code.equals(code)) return "had://hexiaoma?uid=" + uc.customerId + "&code=" + code;
        throw new IllegalArgumentException("no coupon code " + code);
    }

    /** The received coupon named by verifyCode (and userId), checked to be this store's and usable now. */
    private static UserCoupon usableCoupon(Req r, Store s) {
        JsonObject j = r.json();
        String code = t(j, "verifyCode"), uid = t(j, "userId");
        if (code.isEmpty()) throw no("核销码为空");
        UserCoupon uc = null;
        for (UserCoupon x : m().userCoupons) if (x.code.equals(code)) uc = x;
        if (uc == null || (!uid.isEmpty() && !uid.equals(String.valueOf(uc.customerId)))) throw no("核销码无效");
        Coupon c = m().coupons.get(uc.couponId);
        if (c.storeId != s.id) throw no("不是本店的卡券，不能核销");
        if (c.type == 4) {
            boolean left = false;
            for (Service sv : c.services) left |= uc.uses.getOrDefault(sv.id, 0) < sv.num;
            if (!left) throw no("该套餐的服务次数已用完");
        } else if (uc.used) {
            throw no("该券已核销，不能重复核销");
        }
        long now = m().now();
        boolean valid = c.validType == 1 ? now >= c.validStartTime && now <= c.validEndTime
                : c.validType != 2 || now <= uc.receiveTime + c.validDay * DAY;
        if (!valid) throw no("该券不在有效期内");
        return uc;
    }

    private static Map<String, Object> verifyInfo(UserCoupon uc, String title) {
        Coupon c = m().coupons.get(uc.couponId);
        Customer cu = customerById(uc.customerId);
        List<Object> services = new ArrayList<>();
        for (Service sv : c.services) {
            int used = uc.uses.getOrDefault(sv.id, 0);
            services.add(o("status", false, "serviceId", sv.id, "serviceName", sv.name, "serviceNum", sv.num,
                    "verifyNum", used, "remainNum", sv.num - used));
        }
        return o("title", title, "userNickname", cu.nickname, "userMobile", cu.mobile, "couponName", c.name,
                "verifyTime", 0L, "remark", uc.remark, "couponType", String.valueOf(c.type), "serviceName", "",
                "serviceList", services);
    }

    private static Coupon ownCoupon(Req r, long id) {
        Coupon c = m().coupons.get(id);
        if (c == null || !r.user.stores.contains(c.storeId)) throw no("卡券不存在");
        return c;
    }

    /** 0 待发布, 1 领取中, 2 已领完/已结束, 3 已下架, 4 未到领取时间. */
    private static int status(Coupon c) {
        long now = m().now();
        if (!c.published) return 0;
        if (c.off) return 3;
        if (received(c) >= c.totalNum || now > c.receiveEndTime) return 2;
        return now < c.receiveStartTime ? 4 : 1;
    }

    private static int received(Coupon c) {
        int n = 0;
        for (UserCoupon uc : m().userCoupons) if (uc.couponId == c.id) n++;
        return n;
    }

    private static Map<String, Object> couponBean(Coupon c, boolean detail) {
        int verified = 0;
        for (Verification v : m().verifications) if (v.couponId == c.id) verified++;
        Map<String, Object> o = o("id", c.id, "name", c.name, "totalNum", c.totalNum, "receiveNum", received(c),
                "verifyNum", verified, detail ? "brochureImg" : "brochureImgs", c.brochureImg, "tagName", tagNames(c),
                "type", c.type, "typeName", c.typeName, "limitNum", c.limitNum, "limitSex", c.limitSex,
                "receiveStartTime", c.receiveStartTime, "receiveEndTime", c.receiveEndTime, "postitionType", c.postitionType,
                "validType", c.validType, "validDay", c.validDay, "validStartTime", c.validStartTime,
                "validEndTime", c.validEndTime, "useRule", c.useRule, "status", status(c));
        if (detail) {
            Store s = m().stores.get(c.storeId);
            o.put("storeName", s.name);
            o.put("tradeTime", s.tradeTime);
            o.put("storeAddressDetail", (s.locationAddress + " " + s.addressDetail).trim());
            o.put("provinceCode", s.provinceCode);
            o.put("cityCode", s.cityCode);
            o.put("countyCode", s.countryCode);
        }
        return o;
    }

    private static List<String> tagNames(Coupon c) {
        List<String> out = new ArrayList<>();
        for (Named n : m().tags) if (c.tagIds.contains(String.valueOf(n.id))) out.add(n.name);
        return out;
    }

    private static UserCoupon userCoupon(long id) {
        for (UserCoupon uc : m().userCoupons) if (uc.id == id) return uc;
        return null;
    }

    // ---- customers ----

    private static Customer customer(String mobile, String nickname) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new IllegalArgumentException("not a mobile number: " + mobile);
        Customer c = m().customers.get(mobile);
        if (c == null) {
            c = new Customer();
            c.id = m().id();
            c.mobile = mobile;
            c.nickname = mobile.substring(0, 3) + "****" + mobile.substring(7);
            m().customers.put(mobile, c);
        }
        if (!blank(nickname)) c.nickname = nickname;
        return c;
    }

    private static Customer customerById(long id) {
        for (Customer c : m().customers.values()) if (c.id == id) return c;
        throw new IllegalStateException("no customer " + id);
    }

    // ---- markets ----

    static long publishMarket(JsonObject j) {
        long now = m().now();
        Market k = new Market();
        k.name = t(j, "name");
        if (k.name.isEmpty()) throw new IllegalArgumentException("a market needs a name");
        k.mainBanner = t(j, "mainBanner");
        k.longitude = t(j, "longitude");
        k.latitude = t(j, "latitude");
        k.locationAddress = t(j, "locationAddress");
        k.addressDetail = t(j, "addressDetail");
        k.concatPhone = strs(j, "concatPhone");
        k.enrollPrice = i(j, "enrollPrice", 0);
        k.enrollStartTime = l(j, "enrollStartTime", now);
        k.enrollEndTime = l(j, "enrollEndTime", now + 7 * DAY);
        k.activityStartTime = l(j, "activityStartTime", now);
        k.activityEndTime = l(j, "activityEndTime", now + 14 * DAY);
        k.descDetail = t(j, "descDetail");
        k.shareAppId = Json.has(j, "shareAppId") ? t(j, "shareAppId") : SHARE_APP_ID;
        k.sharePath = t(j, "sharePath");
        if (k.enrollEndTime <= k.enrollStartTime || k.activityEndTime <= k.activityStartTime) {
            throw new IllegalArgumentException("a market's end times must follow its start times");
        }
        k.id = m().id();
        if (k.sharePath.isEmpty()) k.sharePath = "pages/market/detail?marketId=" + k.id;
        m().markets.put(k.id, k);
        return k.id;
    }

    static void reviewSignUp(long marketId, long storeId, boolean approve, String reason) {
        Enroll e = enrollOf(marketId, storeId);
        if (e == null || e.verifyStatus != 0) throw new IllegalStateException("no pending sign-up of store " + storeId + " for market " + marketId);
        e.verifyStatus = approve ? 1 : 2;
        e.reason = approve ? "" : nz(reason);
        e.reviewTime = m().now();
    }

    private static Market market(long id) {
        Market k = m().markets.get(id);
        if (k == null) throw no("集市不存在");
        return k;
    }

    /** 0 报名中 (activity not begun), 1 报名中 (activity running), 2 报名已结束. */
    private static int enrollStatus(Market k) {
        long now = m().now();
        if (now > k.enrollEndTime || now > k.activityEndTime) return 2;
        return now < k.activityStartTime ? 0 : 1;
    }

    /** 0 not begun, 1 running, 2 ended. */
    private static int activityStatus(Market k) {
        long now = m().now();
        return now < k.activityStartTime ? 0 : now <= k.activityEndTime ? 1 : 2;
    }

    private static Enroll enrollOf(long marketId, long storeId) {
        Enroll found = null;
        for (Enroll e : m().enrolls) if (e.marketId == marketId && e.storeId == storeId) found = e;
        return found;
    }

    private static List<Enroll> latestEnrolls(long storeId) {
        List<Enroll> out = new ArrayList<>();
        for (int k = m().enrolls.size() - 1; k >= 0; k--) {
            Enroll e = m().enrolls.get(k);
            if (e.storeId == storeId && out.stream().noneMatch(x -> x.marketId == e.marketId)) out.add(e);
        }
        return out;
    }

    private static int enrollStoreNum(Market k) {
        int n = 0;
        for (Enroll e : m().enrolls) if (e.marketId == k.id && e.verifyStatus != 2) n++;
        return n;
    }

    private static Map<String, Object> marketInfo(Market k, Store s, boolean detail) {
        Enroll e = s == null ? null : enrollOf(k.id, s.id);
        int storeStatus = e == null ? 0 : e.verifyStatus + 1;
        Map<String, Object> o = o("id", k.id, "name", k.name, "mainBanner", k.mainBanner, "longitude", k.longitude,
                "latitude", k.latitude, "locationAddress", k.locationAddress, "addressDetail", k.addressDetail,
                "concatPhone", k.concatPhone, "enrollPrice", k.enrollPrice, "enrollStartTime", k.enrollStartTime,
                "enrollEndTime", k.enrollEndTime, "activityStartTime", k.activityStartTime,
                "activityEndTime", k.activityEndTime, "enrollStatus", enrollStatus(k), "storeEnrollStatus", storeStatus,
                "enrollStoreNum", enrollStoreNum(k));
        if (detail) {
            o.put("descDetail", k.descDetail);
            o.put("shareAppId", k.shareAppId);
            o.put("sharePath", k.sharePath);
        }
        return o;
    }

    /** The store's approved sign-up for the market. */
    private static Enroll joined(Req r, long marketId) {
        Store s = myStore(r);
        market(marketId);
        Enroll e = enrollOf(marketId, s.id);
        if (e == null || e.verifyStatus != 1) throw no("未通过该集市的报名审核");
        return e;
    }

    // ---- products and orders ----

    static Product product(long id) {
        Product p = m().products.get(id);
        if (p == null) throw new IllegalArgumentException("no product " + id);
        return p;
    }

    private static Product ownProduct(Store s, long id) {
        Product p = m().products.get(id);
        if (p == null || p.storeId != s.id) throw no("商品不存在");
        return p;
    }

    private static List<Object> productInfos(List<Product> list) {
        List<Object> out = new ArrayList<>();
        for (Product p : list) {
            out.add(o("id", p.id, "name", p.name, "stockNum", p.stockNum, "originalPrice", p.originalPrice,
                    "price", p.price, "showStatus", p.showStatus, "brochureImg", first(p.brochureImg), "isSelect", false));
        }
        return out;
    }

    private static Object relevance(Req r, Store s, Predicate<Product> which) {
        List<Product> list = new ArrayList<>();
        for (Product p : reversed(m().products.values())) if (p.storeId == s.id && which.test(p)) list.add(p);
        return o("total", list.size(), "list", page(r, productInfos(list)));
    }

    static long placeMarketOrder(long marketId, long productId, int num, String userName, String mobile) {
        Market k = m().markets.get(marketId);
        Product p = product(productId);
        long now = m().now();
        if (k == null) throw new IllegalArgumentException("no market " + marketId);
        if (!m().links.getOrDefault(marketId, Set.of()).contains(productId)) throw new IllegalStateException("the product is not in this market");
        if (p.showStatus != 1) throw new IllegalStateException("the product is not on sale");
        if (now < k.activityStartTime || now > k.activityEndTime) throw new IllegalStateException("the market is not open");
        if (num <= 0 || num > p.stockNum) throw new IllegalStateException("not enough stock");
        p.stockNum -= num;
        Order d = new Order();
        d.id = m().id();
        d.no = "MO" + d.id;
        d.marketId = marketId;
        d.storeId = p.storeId;
        d.customerId = customer(mobile, userName).id;
        Item it = new Item();
        it.productId = p.id;
        it.productName = p.name;
        it.productImg = first(p.brochureImg);
        it.price = p.price;
        it.num = num;
        d.items.add(it);
        d.totalAmount = p.originalPrice * num;
        d.payAmount = p.price * num;
        d.discountAmount = d.totalAmount - d.payAmount;
        d.platformAmount = d.payAmount * PLATFORM_FEE_PERCENT / 100;
        d.createTime = now;
        // No payment takes place. The order is written as paid at once, with a fixed channel name
        // and a pay order id built from its own id, instead of being confirmed by a payment
        // service. So every order placed here starts at status 1 and never waits at status 0.
        d.payTime = now;
        d.payChannelName = "微信支付";
        d.payOrderId = "PAY" + d.id;
        d.status = 1;
        do {
            d.verifyCode = String.format("%010d", (Backend.RND.nextLong() & Long.MAX_VALUE) % 10_000_000_000L);
        } while (m().orders.values().stream().anyMatch(x -> x.verifyCode.equals(d.verifyCode)));
        m().orders.put(d.id, d);
        return d.id;
    }

    static Order order(long id) {
        Order d = m().orders.get(id);
        if (d == null) throw new IllegalArgumentException("no order " + id);
        return d;
    }

    static void refundOrder(long orderId, String reason) {
        Order d = order(orderId);
        if (d.status != 1) throw new IllegalStateException("only a paid, unverified order can be refunded");
        d.status = 4;
        d.refundTime = m().now();
        d.refundMsg = nz(reason);
        for (Item it : d.items) {
            Product p = m().products.get(it.productId);
            if (p != null) p.stockNum += it.num;
        }
    }

    private static Order orderByCode(Store s, String code) {
        if (blank(code)) return null;
        for (Order d : m().orders.values()) if (d.storeId == s.id && d.verifyCode.equals(code.trim())) return d;
        return null;
    }

    private static List<Object> items(Order d) {
        List<Object> out = new ArrayList<>();
        for (Item it : d.items) {
            out.add(o("productId", it.productId, "productName", it.productName, "productImg", it.productImg,
                    "price", it.price, "num", it.num));
        }
        return out;
    }

    // ---- ground promotion ----

    private static GroupPush ownPush(Req r, long id) {
        GroupPush g = m().pushes.get(id);
        if (g == null || !r.user.stores.contains(g.storeId)) throw no("地推活动不存在");
        return g;
    }

    /** 0 未开始, 1 进行中, 2 已结束, from the campaign's dates. */
    private static int pushStatus(GroupPush g) {
        long now = m().now();
        return now < g.startTime ? 0 : now <= g.endTime ? 1 : 2;
    }

    private static Member member(long groupPushId, String mobile) {
        Customer c = m().customers.get(mobile);
        if (c != null) for (Member mb : m().members) if (mb.groupPushId == groupPushId && mb.customerId == c.id) return mb;
        return null;
    }

    static void answerGroupInvite(long groupPushId, String mobile, boolean accept) {
        GroupPush g = m().pushes.get(groupPushId);
        Member mb = member(groupPushId, mobile);
        if (g == null || mb == null || mb.status != 0) throw new IllegalStateException("no pending invitation for " + mobile);
        if (pushStatus(g) == 2) throw new IllegalStateException("the invitation has expired");
        mb.status = accept ? 1 : 2;
        mb.joinTime = m().now();
    }

    static void recordInvite(long groupPushId, String memberMobile, String customerMobile) {
        GroupPush g = m().pushes.get(groupPushId);
        Member mb = member(groupPushId, memberMobile);
        if (g == null || mb == null || mb.status != 1) throw new IllegalStateException(memberMobile + " is not a member");
        if (pushStatus(g) != 1) throw new IllegalStateException("the campaign is not running");
        Customer c = customer(customerMobile, null);
        for (Invite iv : m().invites) {
            if (iv.groupPushId == groupPushId && iv.customerId == c.id) throw new IllegalStateException(customerMobile + " is already invited");
        }
        Invite iv = new Invite();
        iv.groupPushId = groupPushId;
        iv.memberId = mb.customerId;
        iv.customerId = c.id;
        iv.time = m().now();
        m().invites.add(iv);
    }

    /** Invites by the member, and what their invitees' verified market orders at the store came to (cents). */
    private static long[] memberStats(GroupPush g, long memberId) {
        long n = 0, amount = 0;
        for (Invite iv : m().invites) {
            if (iv.groupPushId != g.id || iv.memberId != memberId) continue;
            n++;
            for (Order d : m().orders.values()) {
                if (d.storeId == g.storeId && d.customerId == iv.customerId && d.status == 2
                        && d.verifyTime >= iv.time && d.verifyTime <= g.endTime) amount += d.payAmount;
            }
        }
        return new long[]{n, amount};
    }

    private static long[] pushTotals(GroupPush g) {
        long n = 0, amount = 0;
        for (Member mb : m().members) {
            if (mb.groupPushId != g.id) continue;
            long[] st = memberStats(g, mb.customerId);
            n += st[0];
            amount += st[1];
        }
        return new long[]{n, amount};
    }

    // ---- small helpers ----

    private static <T> List<T> page(Req r, List<T> all) {
        long no = Math.max(1, r.ql("pageNo", 1)), size = Math.max(1, r.ql("pageSize", 10));
        long from = (no - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    private static <T> List<T> reversed(java.util.Collection<T> c) {
        List<T> l = new ArrayList<>(c);
        Collections.reverse(l);
        return l;
    }

    private static boolean today(long time) {
        ZoneId z = ZoneId.systemDefault();
        return LocalDate.ofInstant(Instant.ofEpochMilli(time), z).equals(LocalDate.ofInstant(Instant.ofEpochMilli(m().now()), z));
    }

    /** Straight-line distance between two points given as text ("" when either is unknown). */
    private static String distance(String lat1, String lon1, String lat2, String lon2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1)), a2 = Math.toRadians(Double.parseDouble(lat2));
            double dLat = a2 - a1, dLon = Math.toRadians(Double.parseDouble(lon2) - Double.parseDouble(lon1));
            double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(a1) * Math.cos(a2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
            double meters = 2 * 6_371_000 * Math.asin(Math.min(1, Math.sqrt(h)));
            return meters < 1000 ? Math.round(meters) + "m" : String.format("%.1fkm", meters / 1000);
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String first(List<String> l) {
        return l.isEmpty() ? "" : l.get(0);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, String> ocr(Req r, String unreadable) {
        Map<String, String> f = Media.qrFields(Media.bytesOf(r.q("imageUrl")));
        if (f == null) {
            r.msg = unreadable;
            return new HashMap<>();
        }
        return f;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    @SafeVarargs
    private static <T> T firstNonNull(T... xs) {
        for (T x : xs) if (x != null) return x;
        return null;
    }
}
