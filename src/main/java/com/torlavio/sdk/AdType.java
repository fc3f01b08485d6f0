/*
 * Coarse ad categories, each with a lowercase string key from getAdType; Unknown is the default in
 * AdParams.
 */
package com.torlavio.sdk;

public enum  AdType {
    Splash("splash"),
    Banner("banner"),
    Inters("inters"),
    Video("video"),
    NativeBig("nativeBig"),
    Float("float"),
    Unknown("unknown");

    private String adType;

    private AdType(String adType){
        this.adType = adType;
    }

    public String getAdType(){
        return adType;
    }
}
