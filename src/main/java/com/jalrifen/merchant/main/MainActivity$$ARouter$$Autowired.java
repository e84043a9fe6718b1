/*
 * Fills MainActivity's storeId from the launching intent's "storeId" int extra. When the extra is
 * absent, the field keeps its current value, which is 0 by default. MainActivity triggers it
 * through ARouter's inject in loadContentView, before onCreate reads storeId.
 */
package com.jalrifen.merchant.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // The current field value serves as the default, so a missing extra never overwrites it.
    substitute.storeId = substitute.getIntent().getIntExtra("storeId", substitute.storeId);
  }
}
