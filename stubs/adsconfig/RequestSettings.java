package adsconfig;

/**
 * Stand-in for the ads SDK's request configuration; -1 means a setting is not given.
 */
public final class RequestSettings {
    public int childDirectedSetting = -1;
    public int underAgeSetting = -1;
}
