// Stand-in for Google Analytics' consent types.
package unnamed;

public enum mw3 {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
