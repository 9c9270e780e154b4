/*
 * Parses a <Verification> element into its vendor attribute and its child resources. parse() first
 * scans the attributes, then loops over child start tags, routing each by name into one of two
 * lists or into a single held element. Finally it hands the first event that is not a start tag to
 * finish() to close the element. The getters only return what parse() stored, so they have values
 * only after parse() has run.
 */
package com.brightcove.iab.vast;

import com.brightcove.iab.impl.XppBase;
import com.brightcove.iab.vmap.TrackingEvents;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Verification extends XppBase {
    public static final String TAG = Verification.class.getSimpleName();

    /**
     * Holds the TrackingEvents type imported from the vmap package.
     */
    private TrackingEvents trackingEvents;
    private VerificationParameters verificationParameters;
    private List<JavaScriptResource> javaScriptResources = new ArrayList<>();
    private List<ExecutableResource> executableResources = new ArrayList<>();
    private String vendor;

    public Verification(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    public final void parse() throws XmlPullParserException {
        for (int i = 0; i < xpp.getAttributeCount(); ++i) {
            String attrName = xpp.getAttributeName(i);
            String attrValue = xpp.getAttributeValue(i);
            // Attribute names are matched ignoring case, so "Vendor" also sets vendor; any other
            // attribute is skipped without being reported.
            if (attrName.equalsIgnoreCase("vendor")) {
                vendor = attrValue;
            }
        }

        int eventType = getNextElementEvent();
        while (eventType == XmlPullParser.START_TAG) {
            String elName = xpp.getName();
            switch (elName) {
                case "JavaScriptResource":
                    // The list field is passed in, so repeated children of this name are gathered
                    // into it rather than replacing a single field.
                    processInlineElementList(elName, JavaScriptResource.class, javaScriptResources);
                    break;
                case "ExecutableResource":
                    processInlineElementList(elName, ExecutableResource.class, executableResources);
                    break;
                case "VerificationParameters":
                    verificationParameters = getElement(elName, VerificationParameters.class);
                    break;
                case "TrackingEvents":
                    trackingEvents = getElement(elName, TrackingEvents.class, trackingEvents);
                    break;
                default:
                    processUnexpectedElement(elName);
                    break;
            }
            eventType = getNextElementEvent();
        }
        // TAG is the simple class name "Verification", which matches the element being closed.
        finish(eventType, TAG);
    }

    public List<ExecutableResource> getExecutableResources() {
        return executableResources;
    }

    public List<JavaScriptResource> getJavaScriptResources() {
        return javaScriptResources;
    }

    public TrackingEvents getTrackingEvents() {
        return trackingEvents;
    }

    public String getVendor() {
        return vendor;
    }

    public VerificationParameters getVerificationParameters() {
        return verificationParameters;
    }
}
