// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): the partner, scripts and reference data of a session.
package com.iab.omid.library.brightcove.adsession;

import java.util.ArrayList;
import java.util.List;

public final class AdSessionContext {
    public final Partner partner;
    public final String omidJsScriptContent;
    public final List<VerificationScriptResource> verificationScriptResources;
    public final String customReferenceData;
    public final AdSessionContextType adSessionContextType;

    public AdSessionContext(Partner partner, String omidJsScriptContent, List<VerificationScriptResource> verificationScriptResources, String customReferenceData, AdSessionContextType adSessionContextType) {
        this.partner = partner;
        this.omidJsScriptContent = omidJsScriptContent;
        this.verificationScriptResources = new ArrayList<>(verificationScriptResources);
        this.customReferenceData = customReferenceData;
        this.adSessionContextType = adSessionContextType;
    }
}
