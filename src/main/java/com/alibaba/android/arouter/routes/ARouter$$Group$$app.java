/*
 * Fills a caller-supplied route map with this group's three activity routes, each keyed by its
 * path and built as route metadata.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalrifen.merchant.activity.ManualInputVerificationCodeActivity;
import com.jalrifen.merchant.main.MainActivity;
import com.jalrifen.merchant.user.PhoneLoginActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case, while the path stored inside the metadata is lowercased. A
    // key already in the map is overwritten.
    atlas.put("/app/activity/ManualInputVerificationCodeActivity", RouteMeta.build(RouteType.ACTIVITY, ManualInputVerificationCodeActivity.class, "/app/activity/manualinputverificationcodeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/activity/PhoneLogin", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/app/activity/phonelogin", "app", null, -1, -2147483648));
    // This is the only route that declares a parameter: storeId, with type code 3.
    atlas.put("/app/activity/mainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/activity/mainactivity", "app", new HashMap<String, Integer>() {{put("storeId", 3); }}, -1, -2147483648));
  }
}
