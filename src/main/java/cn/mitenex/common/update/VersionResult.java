package cn.mitenex.common.update;

public class VersionResult {

    //*     "title": "标题",
    //*     "description": "新版更新内容描述1/新版更新内容描述2/新版更新内容描述3",
    //*     "url": "下载链接,严格按照URL规范接口",
    //*     "is_update": "是否强制更新，0：非强制更新；1：强制更新",
    //*     "is_new": "是否有新版本，1：有；0：无",

    public String title;
    public String description;
    public String url;
    public String is_new;
    public int is_update;
}
