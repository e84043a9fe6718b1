package com.jalrifen.mine;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_mine_account_settings=0x7f0800ef;

    public static int ic_mine_services_chat=0x7f0800f0;

    public static int ic_mine_services_protocol=0x7f0800f1;

    private drawable() {
    }
  }

  public static final class id {
    public static int container=0x7f0900be;

    public static int main=0x7f0901dc;

    public static int tv_name_lable=0x7f090366;

    public static int user_name=0x7f090380;

    public static int viewAccountSettingsIsv=0x7f090391;

    public static int viewActionBarBackIv=0x7f090392;

    public static int viewAvatarIv=0x7f0903a4;

    public static int viewCancelAccountTv=0x7f0903ab;

    public static int viewConfirmTv=0x7f0903b8;

    public static int viewNameTv=0x7f0903f5;

    public static int viewPhoneTv=0x7f090401;

    public static int viewPrivacyIsv=0x7f090406;

    public static int viewServiceIsv=0x7f090424;

    public static int viewServicesChatIsv=0x7f090426;

    public static int viewServicesProtocolIsv=0x7f090427;

    public static int viewStatusBar=0x7f090435;

    public static int viewUserPhoneTv=0x7f090453;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_account_setting=0x7f0c001c;

    public static int activity_cancel_account=0x7f0c001e;

    public static int activity_protocol_list=0x7f0c003c;

    public static int fragment_mine=0x7f0c0098;

    private layout() {
    }
  }
}
