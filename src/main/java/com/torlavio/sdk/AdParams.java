/*
 * Mutable description of one ad: its placement kind and coarse type, price figures, readiness and
 * reward flags, load time, value level, ids and error text. Every setter returns this so values
 * can be chained, e.g. new AdParams().setType(AdType.Video).setReady(true).setEcpm(1.5). Defaults
 * are UNKNOWN and Unknown, zeros, false, eventLevel 5 and empty strings. No setter validates its
 * value or checks that instType and type agree, and the object has no locking.
 */
package com.torlavio.sdk;

public class AdParams {
    /**
     * Holds the finer kind, such as TemplateInters, while type holds a coarse group such as
     * Inters; the two are set separately.
     */
    private AdInstType instType = AdInstType.UNKNOWN;
    private AdType type = AdType.Unknown;
    /// 最终价格，未知时为0
    private double ecpm = 0;
    /// 上报广告价格
    private double revenue = 0;
    /// 广告是否准备好
    private boolean isReady = false;
    /// 激励视频获得奖励状态
    private boolean isReward = false;
    /// 激励视频当普通插屏播
    private boolean isVideoAsInters = false;
    /// 插屏当激励视频
    private boolean isIntersAsVideo = false;
    /// 加载广告时用的时间戳
    private long adLoadTime = 0;
    /// 广告价值等级
    private int eventLevel = 5;
    /// 广告id
    private String adId  = "";
    /// 场景号
    private String sceneId = "";
    /// 广告插件名
    private String adPlugName  = "";
    /// 错误信息
    private String errorMsg  = "";

    public AdParams(){

    }

    @Override
    public String toString() {
        // Enums print as constant names rather than their string keys, the four string fields
        // appear in single quotes, and a null passed to a string setter prints as null.
        return "AdParams{" +
                "instType=" + instType +
                ", type=" + type +
                ", ecpm=" + ecpm +
                ", revenue=" + revenue +
                ", isReady=" + isReady +
                ", isReward=" + isReward +
                ", isVideoAsInters=" + isVideoAsInters +
                ", isIntersAsVideo=" + isIntersAsVideo +
                ", adLoadTime=" + adLoadTime +
                ", eventLevel=" + eventLevel +
                ", adId='" + adId + '\'' +
                ", sceneId='" + sceneId + '\'' +
                ", adPlugName='" + adPlugName + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }

    public AdInstType getInstType() {
        return instType;
    }

    public AdParams setInstType(AdInstType instType) {
        this.instType = instType;
        return this;
    }

    public AdType getType() {
        return type;
    }

    public AdParams setType(AdType type) {
        this.type = type;
        return this;
    }

    public double getEcpm() {
        return ecpm;
    }

    /**
     * Stores any double, including negatives, without clamping.
     */
    public AdParams setEcpm(double ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public double getRevenue() {
        return revenue;
    }

    public AdParams setRevenue(double revenue) {
        this.revenue = revenue;
        return this;
    }

    public boolean isReady() {
        return isReady;
    }

    public AdParams setReady(boolean ready) {
        isReady = ready;
        return this;
    }

    public boolean isReward() {
        return isReward;
    }

    public AdParams setReward(boolean reward) {
        isReward = reward;
        return this;
    }

    public boolean isVideoAsInters() {
        return isVideoAsInters;
    }

    public AdParams setVideoAsInters(boolean videoAsInters) {
        isVideoAsInters = videoAsInters;
        return this;
    }

    public boolean isIntersAsVideo() {
        return isIntersAsVideo;
    }

    public AdParams setIntersAsVideo(boolean intersAsVideo) {
        isIntersAsVideo = intersAsVideo;
        return this;
    }

    public long getAdLoadTime() {
        return adLoadTime;
    }

    /**
     * Stores whatever timestamp it is given; this class fixes no unit or clock.
     */
    public AdParams setAdLoadTime(long adLoadTime) {
        this.adLoadTime = adLoadTime;
        return this;
    }

    public int getEventLevel() {
        return eventLevel;
    }

    /**
     * No range check is applied, so values outside the default of 5 are kept as given.
     */
    public AdParams setEventLevel(int eventLevel) {
        this.eventLevel = eventLevel;
        return this;
    }

    public String getAdId() {
        return adId;
    }

    public AdParams setAdId(String adId) {
        this.adId = adId;
        return this;
    }

    public String getSceneId() {
        return sceneId;
    }

    public AdParams setSceneId(String sceneId) {
        this.sceneId = sceneId;
        return this;
    }

    public String getAdPlugName() {
        return adPlugName;
    }

    public AdParams setAdPlugName(String adPlugName) {
        this.adPlugName = adPlugName;
        return this;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public AdParams setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

}
