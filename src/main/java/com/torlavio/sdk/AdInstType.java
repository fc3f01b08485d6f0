/*
 * Fine-grained ad placement kinds, each carrying a lowerCamel string key returned by
 * getAdInstType; UNKNOWN is the default kind in AdParams.
 */
package com.torlavio.sdk;

public enum AdInstType {
    Splash("splash"),
    Banner("banner"),
    NativeBanner("nativeBanner"),
    TemplateBanner("templateBanner"),
    NativeBig("nativeBig"),
    TemplateBig("templateBig"),
    Inters("inters"),
    IntersVideo("intersVideo"),
    NativeInters("nativeInters"),
    TemplateInters("templateInters"),
    Video("video"),
    FloatIcon("floatIcon"),
    FloatBanner("floatBanner"),
    UNKNOWN("unknown");


    private String instAdType;

    private AdInstType(String instAdType){
        this.instAdType = instAdType;
    }

    public String getAdInstType(){
        return instAdType;
    }

}
