/*
 * Mutable data holder for one posted item, carrying the poster's profile, the item's text, images,
 * industry, labels, cooperation area, timing and a friend status. Each of the nineteen private
 * fields has a getter and setter that read or write it directly, with no checks, copies or derived
 * values. Nested parts reuse ProfessionInfo, EnterpriseInfo and CurrentLiveAddressInfo, so their
 * shape comes from those classes. Only type starts with a non-default value, and toString renders
 * every field in declaration order.
 */
package cn.mitenex.common.entity.body;

import cn.mitenex.common.base.entity.biz.CurrentLiveAddressInfo;
import cn.mitenex.common.base.entity.biz.ProfessionInfo;
import cn.mitenex.common.entity.EnterpriseInfo;

import java.util.List;

public class SupplyDemandDetailsBody {

    private String id;
    private String userAvatar;
    private String userId;
    private String userNickName;//发起人昵称
    private String userJob;    //发起人当前职位
    private String userEnterpriseName;
    private ProfessionInfo userIndustry;//发起人行业类别
    private EnterpriseInfo userEnterprise;
    private String title;   //信息标题
    private String content;
    private List<String> descImages;
    /**
     * Starts as the string "1" rather than null, so an object that never calls setType still
     * reports type "1". setType can replace it with any string, including null.
     */
    private String type = "1";
    /**
     * A separate ProfessionInfo from userIndustry, so setting one leaves the other unchanged.
     */
    private ProfessionInfo industry;
    private List<ProfessionInfo> labels;
    private CurrentLiveAddressInfo cooperationArea;
    /**
     * Kept as a string, unlike uploadTime, so its format is whatever the setter receives; nothing
     * here parses or compares it.
     */
    private String expireTime;
    /**
     * A primitive long, so it reads 0 until set and can never be null.
     */
    private long uploadTime;
    private String friendStatus;
    /**
     * Held apart from userEnterpriseName and userEnterprise; no code here keeps the three in step.
     */
    private String companyName;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while uploadTime and the object and list
        // fields are appended bare through their own toString. A null in either kind prints as the
        // word null, so an unset title gives title='null' and unset labels give labels=null.
        return "SupplyDemandDetailsBody{" +
                "id='" + id + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", userId='" + userId + '\'' +
                ", userNickName='" + userNickName + '\'' +
                ", userJob='" + userJob + '\'' +
                ", userEnterpriseName='" + userEnterpriseName + '\'' +
                ", userIndustry=" + userIndustry +
                ", userEnterprise=" + userEnterprise +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", descImages=" + descImages +
                ", type='" + type + '\'' +
                ", industry=" + industry +
                ", labels=" + labels +
                ", cooperationArea=" + cooperationArea +
                ", expireTime='" + expireTime + '\'' +
                ", uploadTime=" + uploadTime +
                ", friendStatus='" + friendStatus + '\'' +
                ", companyName='" + companyName + '\'' +
                '}';
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public ProfessionInfo getUserIndustry() {
        return userIndustry;
    }

    public void setUserIndustry(ProfessionInfo userIndustry) {
        this.userIndustry = userIndustry;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public EnterpriseInfo getUserEnterprise() {
        return userEnterprise;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUserEnterprise(EnterpriseInfo userEnterprise) {
        this.userEnterprise = userEnterprise;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserJob() {
        return userJob;
    }

    public void setUserJob(String userJob) {
        this.userJob = userJob;
    }

    public String getUserEnterpriseName() {
        return userEnterpriseName;
    }

    public void setUserEnterpriseName(String userEnterpriseName) {
        this.userEnterpriseName = userEnterpriseName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object and
     * in toString.
     */
    public List<String> getDescImages() {
        return descImages;
    }

    /**
     * Stores the caller's list reference without copying; null is accepted and later printed as
     * null.
     */
    public void setDescImages(List<String> descImages) {
        this.descImages = descImages;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ProfessionInfo getIndustry() {
        return industry;
    }

    public void setIndustry(ProfessionInfo industry) {
        this.industry = industry;
    }

    /**
     * Shares the list the same way as descImages: the reference is returned as is.
     */
    public List<ProfessionInfo> getLabels() {
        return labels;
    }

    /**
     * Stores the given list reference without copying, so later changes by the caller are seen
     * here.
     */
    public void setLabels(List<ProfessionInfo> labels) {
        this.labels = labels;
    }

    public CurrentLiveAddressInfo getCooperationArea() {
        return cooperationArea;
    }

    public void setCooperationArea(CurrentLiveAddressInfo cooperationArea) {
        this.cooperationArea = cooperationArea;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getFriendStatus() {
        return friendStatus;
    }

    public void setFriendStatus(String friendStatus) {
        this.friendStatus = friendStatus;
    }
}
