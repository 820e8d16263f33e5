/*
 * Three static int arrays of attribute ids, each mixing literal numbers with R.attr constants.
 */
package app.resources;

import com.fenleza.photofancie.lite.R;

public abstract class ResourceIds {
    /**
     * Three literals followed by the alpha and lStar attributes.
     */
    public static final int[] styleableAttrs = {16843173, 16843551, 16844359, R.attr.alpha, R.attr.lStar};
    /**
     * Eight font provider attributes, all from R.attr.
     */
    public static final int[] layoutAttrs = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFallbackQuery, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
    /**
     * Five literals followed by five R.attr font attributes.
     */
    public static final int[] themeAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
}
